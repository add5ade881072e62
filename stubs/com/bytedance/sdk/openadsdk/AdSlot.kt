// Stand-in for the Pangle ad SDK ad request (not served).
package com.bytedance.sdk.openadsdk

/**
 * Keeps only three settings; Pangle's builder also takes others, such as user id, image size and
 * reward name.
 */
class AdSlot private constructor(internal val codeId: String, private val orientation: Int, private val adLoadType: TTAdLoadType) {
    class Builder {
        private var codeId = ""
        private var orientation = 1
        private var adLoadType = TTAdLoadType.LOAD

        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun setAdLoadType(adLoadType: TTAdLoadType) = apply { this.adLoadType = adLoadType }
        fun build() = AdSlot(codeId, orientation, adLoadType)
    }
}
