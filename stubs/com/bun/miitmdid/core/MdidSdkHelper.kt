// Stand-in for the MSA OAID SDK (not served): answers as a device without OAID support, with no id.
package com.bun.miitmdid.core

import android.content.Context
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IPermissionCallbackListener
import com.bun.miitmdid.interfaces.IdSupplier

object MdidSdkHelper {

    private val unsupported = object : IdSupplier {
        override val isSupported = false
        override val isLimited = false
        override val isSupportRequestOAIDPermission = false
        override val oaid: String? = null
    }

    /**
     * Returns nothing, unlike the SDK's InitSdk, which returns an int result code.
     */
    fun InitSdk(context: Context, isLogOn: Boolean, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean, listener: IIdentifierListener) {
        listener.onSupport(unsupported)
    }

    /** No OAID service to ask, so the permission is denied. */
    fun requestOAIDPermission(context: Context, listener: IPermissionCallbackListener) {
        listener.onDenied(emptyList())
    }
}
