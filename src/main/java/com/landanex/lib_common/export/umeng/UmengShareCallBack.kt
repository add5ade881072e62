/*
 * Listener for one share: success, or failure with a message.
 */
package com.landanex.lib_common.export.umeng

interface UmengShareCallBack {
    fun onShareSuccess()

    fun onShareFail(msg: String)
}
