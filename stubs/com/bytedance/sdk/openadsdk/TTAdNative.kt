// Stand-in for the Pangle ad SDK loader (not served): a numeric code id loads an empty rewarded video, "" or any other id fails.
package com.bytedance.sdk.openadsdk

import android.os.Handler
import android.os.Looper

class TTAdNative {

    interface RewardVideoAdListener {
        fun onError(code: Int, message: String)
        fun onRewardVideoAdLoad(ad: TTRewardVideoAd)
        fun onRewardVideoCached()
        fun onRewardVideoCached(ad: TTRewardVideoAd)
    }

    /** Answers on the main thread: loaded, then cached, with the same ad. */
    fun loadRewardVideoAd(adSlot: AdSlot, listener: RewardVideoAdListener?) {
        listener ?: return
        Handler(Looper.getMainLooper()).post {
            if (adSlot.codeId.isEmpty() || !adSlot.codeId.all { it.isDigit() }) {
                listener.onError(40006, "unknown code id: ${adSlot.codeId}")
            } else {
                val ad = TTRewardVideoAd()
                listener.onRewardVideoAdLoad(ad)
                listener.onRewardVideoCached()
                listener.onRewardVideoCached(ad)
            }
        }
    }
}
