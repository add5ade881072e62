// Stand-in for the Pangle ad SDK settings (not served).
package com.bytedance.sdk.openadsdk

/**
 * Keeps only four settings; Pangle's builder also takes others, such as title bar theme and
 * allowed download network types.
 */
class TTAdConfig private constructor(
    private val appId: String,
    private val appName: String,
    private val debug: Boolean,
    private val useMediation: Boolean
) {
    class Builder {
        private var appId = ""
        private var appName = ""
        private var debug = false
        private var useMediation = false

        fun appId(appId: String) = apply { this.appId = appId }
        fun appName(appName: String) = apply { this.appName = appName }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun useMediation(useMediation: Boolean) = apply { this.useMediation = useMediation }
        fun build() = TTAdConfig(appId, appName, debug, useMediation)
    }
}
