/*
 * Sends the verification-code and login requests through a lazily built API client and posts each
 * response to its own LiveData. Both methods pass launch a success block, an error block and a
 * loading-off block.
 */
package com.valrora.module_main.login.io

import androidx.lifecycle.MutableLiveData
import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.retrofit.RetrofitManager
import com.orhanobut.logger.Logger
import com.valrora.module_main.config.ProjectApi
import com.valrora.module_main.login.data.LoginCodeData
import com.valrora.module_main.login.data.LoginData

class LoginViewModel : BaseViewModel() {

    /**
     * Built on first use, so no client is created until a request runs.
     */
    private val api by lazy {
        RetrofitManager.create(ProjectApi::class.java)
    }


    // postValue 可在子线程调用，数据会切换到主线程分发
    var loginCodeLiveData: MutableLiveData<LoginCodeData> =
        MutableLiveData<LoginCodeData>()

    var loginDataLiveData: MutableLiveData<LoginData> =
        MutableLiveData<LoginData>()

    // 请求接口获得验证码
    fun getLoginCode(time: String, keycode: String, phone: String, sendType: String) {
        launch({
            val data = api.getLoginCode(time, keycode, phone, sendType)
            Logger.json(data.toJson())
            this.loginCodeLiveData.postValue(data)
        }, {
            errorLiveData.postValue(it)
        }, {
            // Nothing in this class posts true, so only turning loading off happens here.
            loadingLiveData.postValue(false)
        })

    }

    // 请求接口登录

    fun login(time: String, keycode: String, phone: String, verificationcode: String,urlcode:String) {
        // Same flow as getLoginCode, but the response lands in loginDataLiveData.
        launch({
            val data = api.login(time,keycode,phone,verificationcode,urlcode)
            Logger.json(data.toJson())
            this.loginDataLiveData.postValue(data)
        }, {
            errorLiveData.postValue(it)
        }, {
            loadingLiveData.postValue(false)
        })

    }



}
