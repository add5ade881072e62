// Stand-in for the Pangle rewarded video (not served): it has nothing to play, so showing it opens and closes it.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class TTRewardVideoAd {
    private var rewardListener: RewardAdInteractionListener? = null
    private var eventListener: TTAdInteractionListener? = null

    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onVideoError()
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String)
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle)
        fun onSkippedVideo()
    }

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener?) {
        rewardListener = listener
    }

    fun setAdInteractionListener(listener: TTAdInteractionListener?) {
        eventListener = listener
    }

    fun showRewardVideoAd(activity: Activity?) {
        val listener = rewardListener ?: return
        val handler = Handler(Looper.getMainLooper())
        // Never sends onVideoComplete or onRewardArrived, which the SDK sends once the reward is
        // earned; here only show and close follow.
        handler.post { listener.onAdShow() }
        handler.post { listener.onAdClose() }
    }
}
