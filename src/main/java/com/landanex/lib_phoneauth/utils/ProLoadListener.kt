/*
 * Receives the outcome of preloading the one-tap login page and only writes the vendor, and on
 * failure the ret text, to the log.
 */
package com.landanex.lib_phoneauth.utils

import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.orhanobut.logger.Logger

/**
 * 授权页预加载结果，仅记录日志
 */
class ProLoadListener : PreLoginResultListener {

    override fun onTokenSuccess(vendor: String) {
        Logger.d("accelerateLoginPage success: $vendor")
    }

    override fun onTokenFailed(vendor: String, ret: String) {
        Logger.d("accelerateLoginPage failed: $vendor $ret")
    }
}
