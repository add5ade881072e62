/*
 * Requests home-page content, a home dialog and an online binding from a Retrofit API, and exposes
 * each response through its own LiveData for the UI to observe. Each public method calls launch
 * with three blocks: the request, which logs the response as JSON and posts it; an error handler,
 * which posts to the inherited errorLiveData; and a cancel block, which clears loadingLiveData.
 * All three methods share one lazily built api instance and the inherited error and loading
 * LiveData, and no order of calls is required.
 */
package com.valrora.module_homepage.io

import androidx.lifecycle.MutableLiveData
import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.data.ApiErrorData
import com.landanex.lib_common.data.BaseData
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.retrofit.RetrofitManager
import com.orhanobut.logger.Logger
import com.valrora.module_homepage.config.ProjectApi
import com.valrora.module_homepage.data.HomePageData
import com.valrora.module_homepage.data.HomePageDialogData

class HomePageViewModel : BaseViewModel() {
    /**
     * The API is built on first use, and that single instance serves all three requests.
     */
    private val api: ProjectApi by lazy { RetrofitManager.create(ProjectApi::class.java) }


    var apiErrorLiveData: MutableLiveData<ApiErrorData> = MutableLiveData()

    /**
     * Holds only the most recently posted response, so a repeated call replaces the earlier page
     * data.
     */
    var homePageDataLiveData: MutableLiveData<HomePageData> = MutableLiveData()

    var homePageDialogDataLiveData: MutableLiveData<HomePageDialogData> = MutableLiveData()

    var bindOnlineDataLiveData: MutableLiveData<BaseData> = MutableLiveData()


    /**
     * 获取首页信息
     */
    fun getHomePageData(time: String, keycode: String, userid: String, token: String) {
        // postValue works from any thread; if two results arrive before the main thread runs,
        // observers get only the latest. The cancel block runs last in every case and only resets
        // the loading flag.
        launch(block = {
            val data = api.getHomePageData(time, keycode, userid, token)
            Logger.json(data.toJson())
            homePageDataLiveData.postValue(data)
        }, error = {
            errorLiveData.postValue(it)
        }, cancel = {
            loadingLiveData.postValue(false)
        })
    }


    /**
     * 首页弹窗
     */
    fun getHomeDialog(time: String, keycode: String, userid: String, token: String) {
        // This has the same three-block shape as getHomePageData, and a failure here reaches the
        // same shared errorLiveData.
        launch(block = {
            val data = api.getDialog(time, keycode, userid, token)
            Logger.json(data.toJson())
            homePageDialogDataLiveData.postValue(data)
        }, error = {
            errorLiveData.postValue(it)
        }, cancel = {
            loadingLiveData.postValue(false)
        })
    }


    fun bindOnline(time: String, keycode: String, userid: String, token: String, ruserid: String) {
        // The extra ruserid argument is passed to the API unchanged, and the reply is kept as a
        // plain BaseData.
        launch(block = {
            val data = api.bindOnline(time, keycode, userid, token, ruserid)
            Logger.json(data.toJson())
            bindOnlineDataLiveData.postValue(data)
        }, error = {
            errorLiveData.postValue(it)
        }, cancel = {
            loadingLiveData.postValue(false)
        })
    }
}
