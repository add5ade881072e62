/*
 * Puts a signed-in user in place before a screen opens. seed() stores the fixed user 10001
 * directly. fresh() asks the StubServer to send a login code, logs in with the code the server
 * recorded, and stores the returned id and token. post() sends each of these as a signed form
 * request that carries the device id as a header.
 */
package com.valrora.module_my

import com.google.gson.JsonParser
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Test set-up: signs a user in as the seed user, or registers a new one (unverified, no Alipay) on the stand-in server. */
object TestUsers {
    fun seed() = UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))

    fun fresh(server: StubServer, phone: String) {
        post(server, "/IFS/Account/ac_SendLoginCode.ashx", phone, mapOf("sendtype" to "1"))
        // lastCode is read after the send request has returned, because execute() blocks until the
        // reply arrives.
        val data = post(server, "/IFS/Account/ac_PhoneLogin.ashx", phone, mapOf("verificationcode" to server.lastCode(phone)))
        // A phone that already has a session gets a new token here, which is how
        // WithdrawalRecordsActivityTest ends the seed user's session.
        UserDataUtils.setUserData(UserData(data.get("userid").asLong, data.get("token").asString, "", "", phone, true))
    }

    /**
     * One timestamp string goes into both the signature and the unix field, so the two always
     * match.
     */
    private fun post(server: StubServer, path: String, phone: String, extra: Map<String, String>) =
        System.currentTimeMillis().toString().let { unix ->
            val device = AppUtils.getDeviceId(BaseApplication.baseApplication)
            // The signature hashes, in this order: "2", the device id, the phone, the timestamp,
            // the path as StringUtils.subStringUrl returns it, and the app key. Changing any part
            // or the order changes the hash.
            val sign = MD5Utils.string2MD5("2" + device + phone + unix + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY)
            val form = FormBody.Builder().add("phone", phone).add("unix", unix).add("keycode", sign.toString())
            extra.forEach { (k, v) -> form.add(k, v) }
            val request = Request.Builder().url("http://127.0.0.1:${server.port()}$path").header("deviceid", device).post(form.build()).build()
            // Returns the reply's "data" object, and use closes the response. A reply with no body
            // throws on !!.
            OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        }
}

/** The class name of the next screen the app asked for. */
fun nextScreen(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
