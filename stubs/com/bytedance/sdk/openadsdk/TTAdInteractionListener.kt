// Stand-in for the Pangle ad SDK event listener (not served).
package com.bytedance.sdk.openadsdk

fun interface TTAdInteractionListener {
    fun onAdEvent(code: Int, map: Map<String, Any>?)
}
