/*
 * Callback set through which a caller receives a token on success, a code and message on failure,
 * and several UI events.
 */
package com.landanex.lib_common.export.phoneauth

import android.widget.LinearLayout

interface PhoneAuthCallBack {
    fun onSuccess(token:String)

    fun onFail(code:String,error:String)

    fun onWeChatCallBack(loadingView:LinearLayout)

    fun onCodeLoginCallBack()

    fun onLoadingDis()

    fun onConServiceCallBack()
}
