/*
 * getDeviceIds starts the SDK with this object as its listener. The SDK later calls onSupport,
 * which stores the support flags and passes the ids on to callback. requestOAIDPermission only
 * forwards to the SDK.
 */
package com.landanex.lib_common.oaid

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * Wraps the MSA OAID SDK. Each query reports through callback: a summary of the ids, the OAID (null
 * when the device gives none) and whether ad tracking is limited. libName is the SDK's native
 * library, which the caller loads first.
 */
class DemoHelper(
    private val callback: (ids: String?, oaid: String?, isLimited: Boolean) -> Unit,
    private val libName: String
) : IIdentifierListener {

    /**
     * These stay false until onSupport runs, and afterwards hold the last answer.
     */
    var isSupported = false
        private set
    var isLimited = false
        private set
    var isSupportRequestOAIDPermission = false
        private set

    fun getDeviceIds(context: Context) {
        // Asks for the OAID only, not the VAID or AAID.
        getDeviceIds(context, true, false, false)
    }

    fun getDeviceIds(context: Context, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean) {
        MdidSdkHelper.InitSdk(context, false, isGetOAID, isGetVAID, isGetAAID, this)
    }

    override fun onSupport(supplier: IdSupplier) {
        isSupported = supplier.isSupported
        isLimited = supplier.isLimited
        // The flags are stored before callback runs, so the callback can read them.
        isSupportRequestOAIDPermission = supplier.isSupportRequestOAIDPermission
        // A null OAID shows as "OAID: null" in this summary, while callback's oaid argument is
        // null.
        val ids = "support: $isSupported\nlimit: $isLimited\nOAID: ${supplier.oaid}"
        callback(ids, supplier.oaid, isLimited)
    }

    fun requestOAIDPermission(context: Context, listener: IPermissionCallbackListener) {
        MdidSdkHelper.requestOAIDPermission(context, listener)
    }
}
