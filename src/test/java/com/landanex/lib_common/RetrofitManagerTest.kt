/*
 * Tests the app's Retrofit client and BaseViewModel.launch against the local StubServer. call
 * signs a form POST the way the app does and decodes the reply into BaseData. The first two tests
 * compare the status for the seeded token and for an unknown token, including on API 28 without
 * the phone-state permission. The third test checks that launch routes an exception to its error
 * lambda and then runs its end lambda.
 */
package com.landanex.lib_common

import com.landanex.lib_common.base.BaseViewModel
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.BaseData
import com.landanex.lib_common.retrofit.RetrofitManager
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.valrora.app.AppTestBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class RetrofitManagerTest : AppTestBase() {
    interface Api {
        @FormUrlEncoded
        @POST("/IFS/NewBeta/NB_MyCenter.ashx")
        suspend fun call(@Field("unix") unix: String, @Field("keycode") keycode: String,
                         @Field("userid") userid: String, @Field("token") token: String): BaseData
    }

    private fun call(token: String): BaseData = runBlocking {
        // The same millisecond timestamp goes into both the sign and the unix field, so the two
        // must come from this one value.
        val unix = System.currentTimeMillis().toString()
        // the server checks the sign against the deviceid header the interceptor adds
        val sign = "2" + AppUtils.getDeviceId(RuntimeEnvironment.getApplication()) + "10001" + token + unix +
                StringUtils.subStringUrl("/IFS/NewBeta/NB_MyCenter.ashx") + ProjectConfig.APP_KEY
        // keycode is the MD5 of the sign string, and userid repeats the "10001" built into it;
        // changing either one alone makes the server refuse the request.
        RetrofitManager.create<Api>().call(unix, MD5Utils.string2MD5(sign).toString(), "10001", token)
    }

    @Test
    fun signedRequestCarriesDeviceHeadersAndReplyDecodes() {
        // The seeded token is accepted with status 0.
        assertEquals(0, call("seed-token-10001").status)
        val refused = call("wrong")
        // An unknown token comes back as a decoded BaseData with status 102 and a non-empty msg,
        // not as an exception.
        assertEquals(102, refused.status)
        assertTrue(refused.msg!!.isNotEmpty())
    }

    @Test
    fun aPhoneWithoutThePhoneStatePermissionStillSignsItsRequests() {
        // Without the permission, getDeviceId must still give a value that the sign and the
        // interceptor's header agree on.
        assertEquals(0, onApi28WithoutPhoneState { call("seed-token-10001") }.status)
    }

    @Test
    fun launchHandsAnExceptionToTheErrorLambdaAndEndsWithTheThird() {
        val steps = mutableListOf<String>()
        val vm = object : BaseViewModel() {}
        // The block throws IllegalStateException("down"), and the error lambda posts it to
        // errorLiveData.
        vm.launch({ error("down") }, { vm.errorLiveData.postValue(it); steps += "error" }, { steps += "end" })
        // launch finishes asynchronously, so the test polls the main looper until both steps are
        // recorded.
        waitUntil { steps.size == 2 }
        assertEquals(listOf("error", "end"), steps)
        assertEquals("down", vm.errorLiveData.value!!.message)
    }
}
