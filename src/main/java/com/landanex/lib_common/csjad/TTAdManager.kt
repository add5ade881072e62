/*
 * Initializes the ad SDK with a fixed configuration built here, then starts it. startSdk's
 * callback only logs the outcome, including the SDK's readiness flag on success and the code and
 * message on failure, and reports nothing back to any caller.
 */
package com.landanex.lib_common.csjad

import android.content.Context

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.orhanobut.logger.Logger

object TTAdManager {

    fun initAd(context: Context) {
        TTAdSdk.init(context, buildConfig(context))
    }

    fun startSdk() {
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                Logger.d("success: ${TTAdSdk.isSdkReady()}")
            }

            override fun fail(code: Int, msg: String) {
                Logger.d("fail:  code = $code msg = $msg")
            }

        })
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .appName("蛋咖")
                .debug(false)
                .useMediation(true)
                .build()
    }

}
