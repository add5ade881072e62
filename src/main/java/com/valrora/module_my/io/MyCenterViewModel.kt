/*
 * Fetches the user's center data through a lazily created Retrofit service and publishes it to
 * observers through LiveData. getMyCenterData runs the request inside the base class's launch
 * helper. A successful response is logged as JSON and posted to myCenterDataLiveData. Errors go to
 * the inherited errorLiveData, and cancellation clears the inherited loading flag.
 */
package com.valrora.module_my.io

import androidx.lifecycle.MutableLiveData
import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.data.ApiErrorData
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.retrofit.RetrofitManager
import com.orhanobut.logger.Logger
import com.valrora.module_my.config.ProjectApi
import com.valrora.module_my.data.MyCenterData

class MyCenterViewModel: BaseViewModel() {
    /**
     * Built on first use, so no Retrofit service exists until the first request.
     */
    private val api: ProjectApi by lazy { RetrofitManager.create(ProjectApi::class.java) }
    var apiErrorLiveData = MutableLiveData<ApiErrorData>()
    var myCenterDataLiveData = MutableLiveData<MyCenterData>()

    //获取我的中心的数据
    fun getMyCenterData(time: String,keycode: String, userid: String,token: String){
        launch(
            block = {
                val data = api.getMyCenter(time,keycode,userid, token)
                Logger.json(data.toJson())
                myCenterDataLiveData.postValue(data)
            },
            error = {
                errorLiveData.postValue(it)
            },
            cancel = {
                loadingLiveData.postValue(false)
            })
    }

}
