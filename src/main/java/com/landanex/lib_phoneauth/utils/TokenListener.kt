/*
 * Turns the auth SDK's JSON result strings into PhoneAuthCallBack calls.
 */
package com.landanex.lib_phoneauth.utils

import com.landanex.lib_common.export.phoneauth.PhoneAuthCallBack
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 一键登录结果：授权页唤起后关闭加载，取得token回调成功，其余按失败回调
 */
class TokenListener(private val callBack: PhoneAuthCallBack) : TokenResultListener {

    override fun onTokenSuccess(ret: String) {
        // ret is JSON and is parsed into a TokenRet to read its code.
        val tokenRet = TokenRet.fromJson(ret)
        // Codes other than these two call nothing.
        when (tokenRet.code) {
            ResultCode.CODE_START_AUTHPAGE_SUCCESS -> callBack.onLoadingDis()
            ResultCode.CODE_SUCCESS -> callBack.onSuccess(tokenRet.token)
        }
    }

    override fun onTokenFailed(ret: String) {
        val tokenRet = TokenRet.fromJson(ret)
        // Every failure reports the parsed code and message.
        callBack.onFail(tokenRet.code, tokenRet.msg)
    }
}
