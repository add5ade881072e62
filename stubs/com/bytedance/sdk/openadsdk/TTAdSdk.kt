// Stand-in for the Pangle ad SDK entry point (not served): init and start always succeed.
package com.bytedance.sdk.openadsdk

import android.content.Context

object TTAdSdk {
    private var config: TTAdConfig? = null
    private var ready = false

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String)
    }

    fun init(context: Context, config: TTAdConfig) {
        this.config = config
    }

    fun start(callback: Callback) {
        ready = true
        callback.success()
    }

    fun isSdkReady(): Boolean = ready

    fun getAdManager(): TTAdManager = TTAdManager()
}
