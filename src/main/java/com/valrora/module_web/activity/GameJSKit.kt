/*
 * Bridges a game page in a Tencent X5 WebView to the hosting Activity. Each @JavascriptInterface
 * method is called from the page's script, logs the call, and then either acts on the Activity or
 * answers with data. Work that touches the Activity or shows a toast is posted through
 * runOnUiThread so it runs on the main thread. The companion eval calls the other way, into the
 * page's walletUpdate function.
 */
package com.valrora.module_web.activity

import android.app.Activity
import android.webkit.JavascriptInterface
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.SystemLanguageUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

class GameJSKit(
    private val mContext: Activity,
    private val gameId: String,
    private val orientation: Long
) {


    companion object {
        /**
         * Runs walletUpdate() inside the given page with no result callback, so any value it
         * returns is dropped.
         */
        fun eval(webView: WebView) {
            webView.evaluateJavascript("walletUpdate()", null)
        }

    }

    @JavascriptInterface
    fun closeGame() {
        Logger.d("closeGame")
        mContext.runOnUiThread {
            mContext.finish()
        }
    }

    @JavascriptInterface
    fun notEnough() {
        Logger.d("notEnough")
        mContext.runOnUiThread {

            Logger.d("orientation:" + orientation + "......" + orientation.equals(1))
            if (orientation == 1L) {

                toast("乐豆不足,请返回平台兑换！")
            } else {
                toast("乐豆不足,请返回平台兑换！")
            }
        }

    }

    @JavascriptInterface
    fun getGameNeedInfo(): String {
        Logger.d("gameNeedInfo")
        try {
            val jsonObject = JSONObject()
            jsonObject.put("userId", MMKVUtils.getLong(ProjectConfig.MMKK_GAME_USER_INFO))
            jsonObject.put("platform", "android")
            jsonObject.put("appVersion", ProjectConfig.VERSION_NAME)
            jsonObject.put("channel", 13)
            jsonObject.put("deviceId", AppUtils.getDeviceId(mContext))
            jsonObject.put("language", SystemLanguageUtils.getLanguageCode())
            jsonObject.put("country", SystemLanguageUtils.getCountryCode())
            jsonObject.put("gameId", gameId)
            jsonObject.put("anchorId", 0)
            jsonObject.put("roomId", 0)
            jsonObject.put("token", UserDataUtils.getToken())
            // the token is kept out of the log
            Logger.d("getGameNeedInfo：${JSONObject(jsonObject.toString()).apply { remove("token") }}")
            // The log line works on a re-parsed copy, so the text returned here still carries the
            // token.
            return jsonObject.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "{}"
    }

    @JavascriptInterface
    fun hideCloseIcon() {
        Logger.i("hideCloseIcon")

    }

    @JavascriptInterface
    fun recharge() {
        Logger.i("recharge")

    }

    @JavascriptInterface
    fun gameLoaded() {
        Logger.i("gameLoaded")
        mContext.runOnUiThread {

            toast("gameLoaded")
        }
    }

    @JavascriptInterface
    fun goAllPager(json: String) {
        Logger.d("goAllPagerNew:" + json)
        // The JSON string is handed to ModuleAllApi.navToAnyActivity unchanged.
        ModuleAllApi.navToAnyActivity(json)
    }

}
