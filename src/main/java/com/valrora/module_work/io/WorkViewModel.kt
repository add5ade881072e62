/*
 * Wraps the project's network endpoints in one view model. Each public method takes the caller's
 * time, keycode, userid and token plus endpoint-specific arguments, calls the lazily created
 * Retrofit ProjectApi inside the inherited launch helper, logs the response as JSON and posts it
 * to that endpoint's own LiveData. Every call hands launch three lambdas: the request, a failure
 * handler and a final step. Failures mostly go to the inherited errorLiveData, and most final
 * steps post false to the inherited loadingLiveData.
 */
package com.valrora.module_work.io

import androidx.lifecycle.MutableLiveData
import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.data.ApiErrorData
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.retrofit.RetrofitManager
import com.orhanobut.logger.Logger
import com.valrora.module_work.config.ProjectApi
import com.valrora.module_work.data.AwardData
import com.valrora.module_work.data.CplWorkDetailData
import com.valrora.module_work.data.MyWorkListData
import com.valrora.module_work.data.NewCpaData
import com.valrora.module_work.data.NewSearchData
import com.valrora.module_work.data.RankListData
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.data.WorkListData
import com.valrora.module_work.data.WorkListTabData

/**
 * Because LiveData keeps the last posted value, an observer attached after a response arrives
 * still receives it, so screens may subscribe before or after calling a method.
 */
class WorkViewModel: BaseViewModel() {
    //api 接口
    private val api by lazy { RetrofitManager.create(ProjectApi::class.java) }

    var apiErrorLiveData = MutableLiveData<ApiErrorData>()

    //search new 接口
    var searchNewData = MutableLiveData<NewSearchData>()

    //worklistTab接口
    var workListTabLivedata = MutableLiveData<WorkListTabData>()

    //worklist接口
    var workListLivedata = MutableLiveData<WorkListData>()

    //cplWorkDetail接口
    var cplWorkDetailLiveData = MutableLiveData<CplWorkDetailData>()

    //workDetail 接口
    var workDetailDataLiveData = MutableLiveData<WorkDetailListData>()

    // 排行榜数据
    var rankListDataLiveData = MutableLiveData<RankListData>()

    // 奖励接口数据
    var awardDataLiveData = MutableLiveData<AwardData>()

    // 我的接单列表数据
    var myWorkListDataLiveData = MutableLiveData<MyWorkListData>()

    //cplWorkDetail接口 错误回调
    val workErrorLiveData = MutableLiveData<Throwable>()

    //顶置接口
    var upTipDataLiveData = MutableLiveData<Any>()

    // CPA任务详情
    var cpaDataLiveData = MutableLiveData<NewCpaData>()

    /**
     * worklistTab接口
     */
    fun getWorkListTab(time:String,keycode:String,userid:String,token:String) = launch({
        // postValue hands the value to the main thread, so it works from whichever thread launch
        // runs the block on; when two responses land before dispatch, only the later one reaches
        // observers.
        api.getWorkListTab(time,keycode,userid,token).apply {
            // Unlike the other calls, the result is reached through a safe call, and whatever is
            // returned, null included, is then posted unchanged to workListTabLivedata.
            Logger.json(this?.toJson())
            workListTabLivedata.postValue(this)
        }
    },{
        errorLiveData.postValue(it)
    },{
        // Nothing in this class posts true to loadingLiveData, so showing the loading state is up
        // to the caller before it calls a method.
        loadingLiveData.postValue(false)
    })

    /**
     * search new 接口
     */
    fun getSearchData(time:String,keycode:String,userid:String,token:String,keyword:String) = launch({
        api.getSearchData(time,keycode,userid,token,keyword).apply {
            Logger.json(this.toJson())
            searchNewData.postValue(this)
        }
    },{
        errorLiveData.postValue(it)
    },{
        loadingLiveData.postValue(false)
    })

    /**
     * worklist 接口
     */
    fun getWorkList(time:String,keycode:String,userid:String,token:String,adtype:String,pageno:String,pagesize:String) = launch({
        // pageno and pagesize pass through as strings, so page numbering and size limits are set
        // by the caller and the server, not here.
        api.getWorkList(time,keycode,userid,token,adtype,pageno,pagesize).apply {
            Logger.json(this.toJson())
            workListLivedata.postValue(this)
        }
    },{
        errorLiveData.postValue(it)
    },{
        loadingLiveData.postValue(false)
    })

    /**
     * cplWorkDetail
     * 任务详情接口
     */
    fun getCplWorkDetail(time:String,keycode:String,userid:String,token:String,adid:String) = launch({
        api.getCplWorkDetail(time,keycode,userid,token,adid).apply {
            Logger.json(this.toJson())
            cplWorkDetailLiveData.postValue(this)
        }
    },{
        // Failures of this call go to workErrorLiveData instead of errorLiveData, so an observer
        // of the general error stream never sees them.
        workErrorLiveData.postValue(it)
    },{
        loadingLiveData.postValue(false)
    })

    /**
     * adDownLoadClick 接口
     */
    fun adDownLoadClick(time:String,keycode:String,userid:String,token:String,adid:String,dotype:String,appurlid:String) = launch({
        // The response is not posted and the error and final lambdas are empty, so nothing reaches
        // any LiveData from this call on success or failure, and loadingLiveData is left as it
        // was.
        api.adDownLoadClick(time,keycode,userid,token,adid,dotype,appurlid).apply {
        }
    },{

    },{

    })

    //任务榜数据
    fun getWorkDetailList(time:String,keycode:String,userid:String,token:String,adid:String,gtype:String) = launch({
        api.getWorkDetailList(time,keycode,userid,token,adid,gtype).apply {
            Logger.json(this.toJson())
            workDetailDataLiveData.postValue(this)
        }
    },{
        errorLiveData.postValue(it)
    },{
        loadingLiveData.postValue(false)
    })

    // 排行榜
    fun getRankList(time: String, keycode: String, userid: String, token: String, adid: String, awardgroup: String, extratype: String, needlevel: String) = launch({
        api.getRankList(time, keycode, userid, token, adid, awardgroup, extratype, needlevel).apply {
            Logger.json(this.toJson())
            rankListDataLiveData.postValue(this)
        }
    }, {
        errorLiveData.postValue(it)
    }, {
        loadingLiveData.postValue(false)
    })

    // 奖励接口
    fun getAward(time: String, keycode: String, userid: String, token: String, adid: String) = launch({
        api.getAward(time, keycode, userid, token, adid).apply {
            Logger.json(this.toJson())
            awardDataLiveData.postValue(this)
        }
    }, {
        errorLiveData.postValue(it)
    }, {
        loadingLiveData.postValue(false)
    })

    /**
     * 获取我的列表接单
     */
    fun getMyWorkList(time: String, keycode: String, userid: String, token: String, pageno: String, pagesize: String) = launch({
        api.getMyWorkList(time, keycode, userid, token, pageno, pagesize).apply {
            Logger.json(this.toJson())
            myWorkListDataLiveData.postValue(this)
        }
    }, {
        errorLiveData.postValue(it)
    }, {
        loadingLiveData.postValue(false)
    })

    /**
     * 顶置接口
     */
    fun setUpTip(time: String, keycode: String, userid: String, token: String,adid: String) = launch({
        api.setUpTip(time, keycode, userid, token,adid).apply {
            Logger.json(this.toJson())
            // upTipDataLiveData is typed Any, so its observers must cast the value; the empty
            // final lambda below leaves loadingLiveData unchanged.
            upTipDataLiveData.postValue(this)
        }
    }, {
        errorLiveData.postValue(it)
    }, {

    })

    /**
     * CPA任务详情
     */
    fun getCpaData(time: String, keycode: String, userid: String, token: String, adid: String) = launch({
        api.getCpaData(time, keycode, userid, token, adid).apply {
            Logger.json(this.toJson())
            // Each call posts whatever it receives, so with two overlapping calls for different
            // adid values the LiveData ends with whichever response is posted last.
            cpaDataLiveData.postValue(this)
        }
    }, {
        errorLiveData.postValue(it)
    }, {
        loadingLiveData.postValue(false)
    })
}
