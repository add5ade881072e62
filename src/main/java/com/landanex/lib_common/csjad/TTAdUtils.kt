/*
 * Loads a reward video ad for a code id and shows it as soon as either the load callback or the
 * cached callback delivers it, logging lifecycle events and showing a toast on load errors. loadAd
 * asks for permissions where needed and creates a fresh AdLoadListener for each request. That
 * listener attaches an AdLifeListener and an authorization-logging listener to the ad before
 * showing it in the same activity. Because each request gets its own listener, the show-once guard
 * in handleAd applies per request, not across requests.
 */
package com.landanex.lib_common.csjad

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdInteractionListener
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.landanex.lib_common.ext.toast
import com.orhanobut.logger.Logger

import java.lang.ref.WeakReference

object TTAdUtils {

    private class AdLoadListener(private val mActivity: Activity) : TTAdNative.RewardVideoAdListener {

        /**
         * Logs the open_uid entry of the map only for events with code 1 and a non-null map; every
         * other event is ignored.
         */
        private val mInteractionListener: TTAdInteractionListener = TTAdInteractionListener { i, map ->
            if (i == 1 && null != map) {
                Logger.d("授权成功 --> uid：${map["open_uid"]}")
            }
        }

        override fun onError(code: Int, message: String) {
            Logger.d("Callback --> onError: $code, $message")
            // The SDK's error message itself is shown to the user as a toast.
            toast(message)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            Logger.d("Callback --> onRewardVideoAdLoad")

            handleAd(ad)
        }

        /**
         * The no-argument cached callback carries no ad, so only the overload below can feed
         * handleAd.
         */
        override fun onRewardVideoCached() {}

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            Logger.d("Callback --> onRewardVideoCached")

            handleAd(ad)
        }

        /**
         * Null until the first ad reaches handleAd, then holds that ad for the rest of this
         * listener's life.
         */
        private var mAd: TTRewardVideoAd? = null

        fun handleAd(ad: TTRewardVideoAd) {
            // The first of the load and cached callbacks keeps its ad in mAd, so the later one
            // returns here and the ad is shown once.
            if (null != mAd) {
                return
            }

            mAd = ad
            mAd!!.setRewardAdInteractionListener(AdLifeListener(mActivity))
            mAd!!.setAdInteractionListener(mInteractionListener)

            showAd()
        }

        fun showAd() {
            val ad = mAd
            if (null == ad) {
                toast("当前广告未加载好，请先点击加载广告")
                return
            }

            ad.showRewardVideoAd(mActivity)
        }
    }

    /**
     * Only logs the show, click, close, completion, error and skip events; both reward callbacks
     * have empty bodies, so no reward is acted on here.
     */
    private class AdLifeListener(context: Context) : TTRewardVideoAd.RewardAdInteractionListener {
        private val mContextRef = WeakReference(context)

        override fun onAdShow() {
            Logger.d("Callback --> rewardVideoAd show")
        }

        override fun onAdVideoBarClick() {
            Logger.d("Callback --> rewardVideoAd bar click")
        }

        override fun onAdClose() {
            Logger.d("Callback --> rewardVideoAd close")
        }

        override fun onVideoComplete() {
            Logger.d("Callback --> rewardVideoAd complete")
        }

        override fun onVideoError() {
            Logger.d("Callback --> rewardVideoAd error")
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        }

        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int,
                                    rewardName: String, errorCode: Int, errorMsg: String) {
        }

        override fun onSkippedVideo() {
            Logger.d("Callback --> rewardVideoAd has onSkippedVideo")
        }

    }

    /**
     * 加载激励视频广告，加载完成后直接展示
     *
     * @param activity 展示广告的 Activity
     */
    fun loadAd(activity: Activity, codeId: String) {
        val adManager = TTAdSdk.getAdManager()
        adManager.requestPermissionIfNecessary(activity)

        val adNative = adManager.createAdNative(activity)

        val adSlot: AdSlot = AdSlot.Builder()
                // 广告 id
                .setCodeId(codeId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()

        adNative.loadRewardVideoAd(adSlot, AdLoadListener(activity))
    }
}
