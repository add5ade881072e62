// Stand-in for the Pangle ad SDK manager (not served).
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdManager {
    fun createAdNative(context: Context): TTAdNative = TTAdNative()

    /** The stand-in needs no device permission, so there is nothing to ask. */
    fun requestPermissionIfNecessary(context: Context) {}
}
