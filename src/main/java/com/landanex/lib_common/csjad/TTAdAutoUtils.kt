/*
 * Loads a reward video ad for a given code id and shows it as soon as it loads, reporting load
 * failure, load success and close to a caller's CsjCallBack. loadRewardVideoAd builds the slot,
 * creates both listeners through initListeners, then requests the ad. The load listener passes the
 * loaded ad to showRewardVideoAd, which attaches the stored interaction listener. Both listeners
 * live in shared object fields, so each load replaces the ones from the previous load.
 */
package com.landanex.lib_common.csjad

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.orhanobut.logger.Logger

object TTAdAutoUtils {
    /**
     * Set by initListeners; showRewardVideoAd attaches whichever instance the most recent load
     * created.
     */
    private var mRewardVideoAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener? = null
    private var mRewardVideoListener: TTAdNative.RewardVideoAdListener? = null
    fun loadRewardVideoAd(mMediaId: String, activity: Activity, ttAdCallBack: CsjCallBack) {
        val adSlot = AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(1) //方向（竖屏）
                .build()
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // This must run before the request below, because the request passes mRewardVideoListener,
        // which this call fills in.
        initListeners(activity, ttAdCallBack)
        adNative.loadRewardVideoAd(adSlot, mRewardVideoListener)
    }

    fun showRewardVideoAd(activity: Activity?, mTTRewardVideoAd: TTRewardVideoAd) {
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener)
        mTTRewardVideoAd.showRewardVideoAd(activity)
    }

    private fun initListeners(activity: Activity, ttAdCallBack: CsjCallBack) {
        mRewardVideoListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(i: Int, s: String) {
                Logger.i("reward load fail: errCode: $i, errMsg: $s")
                ttAdCallBack.onError()
            }

            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                Logger.i("reward load success")
                // The ad is shown before the caller is told of the load, so onRewardVideoAdLoad
                // reaches the caller after the show has been requested.
                showRewardVideoAd(activity, ttRewardVideoAd)
                ttAdCallBack.onRewardVideoAdLoad()
            }

            override fun onRewardVideoCached() {
                Logger.i("reward cached success")
            }

            override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
                Logger.i("reward cached success 2")
            }
        }
        mRewardVideoAdInteractionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                Logger.i("reward show")
            }

            override fun onAdVideoBarClick() {
                Logger.i("reward click")
            }

            override fun onAdClose() {
                Logger.i("reward close")
                // Close is the only interaction event forwarded to the caller; show, click,
                // completion, error, reward and skip events are only logged.
                ttAdCallBack.close()
            }

            override fun onVideoComplete() {
                Logger.i("reward onVideoComplete")
            }

            override fun onVideoError() {
                Logger.i("reward onVideoError")
            }

            override fun onRewardVerify(b: Boolean, i: Int, s: String, i1: Int, s1: String) {
                Logger.i("reward onRewardVerify")
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                Logger.i("reward onRewardArrived")
            }

            override fun onSkippedVideo() {
                Logger.i("reward onSkippedVideo")
            }
        }
    }

    /**
     * onError follows a failed load, onRewardVideoAdLoad follows a loaded ad being shown, and
     * close follows the shown ad being dismissed.
     */
    interface CsjCallBack {
        fun onRewardVideoAdLoad()
        fun onError()
        fun close()
    }
}
