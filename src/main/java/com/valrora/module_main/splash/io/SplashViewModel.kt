/*
 * Requests splash data and a version-check deletion from ProjectApi, each in a coroutine started
 * by the inherited launch helper. Splash results are logged as JSON and posted to
 * splashBaseDataLiveData for observers, while the deletion discards its result.
 */
package com.valrora.module_main.splash.io

import androidx.lifecycle.MutableLiveData
import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.data.ApiErrorData
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.retrofit.RetrofitManager
import com.orhanobut.logger.Logger
import com.valrora.module_main.config.ProjectApi
import com.valrora.module_main.splash.data.SplashBaseBean

class SplashViewModel() : BaseViewModel() {
    /**
     * Built lazily on first use, so no Retrofit service exists until a request runs; both request
     * methods then share this instance.
     */
    private val api by lazy { RetrofitManager.create(ProjectApi::class.java) }
    //请求异常
    var apiErrorLiveData = MutableLiveData<ApiErrorData>()
    //闪屏数据
    var splashBaseDataLiveData = MutableLiveData<SplashBaseBean>()
//获取闪屏数据
    fun getSplashData(time: String, keycode: String, dotype: String, userid: String, token: String) {
        // Failures go to the inherited errorLiveData, and cancel clears loading after success or
        // failure; postValue can be called from any thread.
        launch(block = {
            val splashBaseBean = api.splashData(time,keycode,dotype,userid,token)
            Logger.json(toJson(splashBaseBean))
            splashBaseDataLiveData.postValue(splashBaseBean)
        }, error = {
            errorLiveData.postValue(it)
        }, cancel = {
            loadingLiveData.postValue(false)
        })
    }
//删除版本校验，结果与异常均忽略
    fun delVersionCheck(time: String, keycode: String, userid: String, token: String) {
        // With empty error and cancel blocks, this call posts nothing to errorLiveData or
        // loadingLiveData, so observers get no signal from it.
        launch(block = {
            api.delVersionCheck(time,keycode,userid,token)
        }, error = {
        }, cancel = {
        })
    }
}
