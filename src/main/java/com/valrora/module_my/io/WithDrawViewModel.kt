/*
 * Runs the server calls behind a withdrawal screen and hands each result to a LiveData for the UI
 * to observe: binding an Alipay account, identity verification, withdrawal base info, SMS codes,
 * confirming a withdrawal and withdrawal records. Every public method has the same shape, passing
 * three lambdas to the inherited launch: call the matching ProjectApi method, log the response as
 * JSON, then post it; on error, post to the inherited errorLiveData; at the end, post false to
 * loadingLiveData. Callers must supply time, keycode, userid and token, which every call forwards
 * first and unchanged.
 */
package com.valrora.module_my.io

import androidx.lifecycle.MutableLiveData
import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.data.ApiErrorData
import com.landanex.lib_common.data.BaseData
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.retrofit.RetrofitManager
import com.orhanobut.logger.Logger
import com.valrora.module_my.config.ProjectApi
import com.valrora.module_my.data.AuthenticationData
import com.valrora.module_my.data.BindAlipayData
import com.valrora.module_my.data.WithDrawBaseData
import com.valrora.module_my.data.WithDrawData
import com.valrora.module_my.data.WithDrawRecord

class WithDrawViewModel:BaseViewModel() {
    /**
     * Built by RetrofitManager on first use and then shared by every request in this view model.
     */
    private val api by lazy { RetrofitManager.create(ProjectApi::class.java) }
    //接口错误
    var apiErrorLiveData = MutableLiveData<ApiErrorData>()
    //提现基本信息
    var withDrawBaseDataLiveData = MutableLiveData<WithDrawBaseData>()
    //实名认证
    var identityAuthenticationLiveData = MutableLiveData<AuthenticationData>()
    //绑定支付宝
    var bindAlipayLiveData = MutableLiveData<BindAlipayData>()
    //获取短信验证码
    var verifyCodeLiveData = MutableLiveData<BaseData>()
    //确认提现
    var withDrawLiveData = MutableLiveData<WithDrawData>()
    //提现记录
    var withDrawRecordsLiveData = MutableLiveData<WithDrawRecord>()

    //绑定支付宝
    fun bindAlipay(time:String,keycode:String,userid:String,token:String,bankcode:String,cname:String){
        // The first lambda does the request, the second takes the error passed as it, and the
        // third clears loading; the same pattern repeats in each method below.
        launch({
            val data: BindAlipayData = api.bindAlipay(time,keycode,userid,token,bankcode,cname)
            // The response is serialized back to JSON only for logging, so the logged text is what
            // toJson produces, not the raw server body.
            Logger.json(data.toJson())
            // postValue rather than setValue, so the result can be delivered from a thread other
            // than the main thread.
            bindAlipayLiveData.postValue(data)
        },{
            // Errors go to the shared errorLiveData from the base class, so observers of
            // bindAlipayLiveData get nothing when the request fails.
            errorLiveData.postValue(it)
        },{
            // Posts false whether or not the request succeeded; nothing in this class posts true.
            loadingLiveData.postValue(false)
        })
    }
    //进行实名认证
    fun identityAuthentication(time: String,
                                      keycode: String,
                                      userid: String,
                                      token: String,
                                      cname: String,
                                      idcard: String){
        launch({
            val data:AuthenticationData = api.identityAuthentication(time,keycode,userid,token,cname,idcard)
            Logger.json(data.toJson())
            identityAuthenticationLiveData.postValue(data)
        },{
            errorLiveData.postValue(it)
        },{
            loadingLiveData.postValue(false)
        })
    }


    //提现基本信息
    fun getWithDrawBaseInfo(time: String,keycode: String,userid: String,token: String){
        launch({
          val data:WithDrawBaseData = api.getWithDrawBaseInfo(time,keycode,userid,token)
            Logger.json(data.toJson())
            withDrawBaseDataLiveData.postValue(data)
        },{
            errorLiveData.postValue(it)
        },{
            loadingLiveData.postValue(false)
        })
    }
    //获取短信验证码
    fun getVerifyCode(time: String,keycode: String,userid: String,token: String,mobileno:String,sendtype:String){
        launch({
            val data:BaseData = api.getVerificationCode(time,keycode,userid,token,mobileno,sendtype)
            Logger.json(data.toJson())
            verifyCodeLiveData.postValue(data)
        },{
            errorLiveData.postValue(it)
        },{
            loadingLiveData.postValue(false)
        })
    }
    //确认提现
    fun confirmWithDraw(time: String,keycode: String,userid: String,token: String,money:String,code:String){
        launch({
         // The amount and the SMS code are passed as strings exactly as given, with no parsing or
         // range check here.
         val data:WithDrawData = api.confirmWithDraw(time,keycode,userid,token,money,code)
            Logger.json(data.toJson())
            withDrawLiveData.postValue(data)
        },{
            errorLiveData.postValue(it)
        },{
            loadingLiveData.postValue(false)
        })
    }
    //获取提现记录
    fun getWithDrawRecords(time: String,keycode: String,userid: String,token: String,pagesize: String,pageno: String){
        launch({
        // Page size and page number are also strings, so any paging arithmetic is up to the
        // caller.
        val data:WithDrawRecord = api.getWithDrawRecords(time,keycode,userid,token,pagesize,pageno)
            Logger.json(data.toJson())
            withDrawRecordsLiveData.postValue(data)
        },{
            errorLiveData.postValue(it)
        },{
            loadingLiveData.postValue(false)
        })
    }
}
