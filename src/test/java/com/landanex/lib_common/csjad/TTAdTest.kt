/*
 * Tests the reward-video helpers TTAdUtils and TTAdAutoUtils inside a Robolectric activity. Each
 * test starts a load and idles the main looper so posted callbacks run. It then reads what the
 * helpers left behind: log lines captured through a Logger adapter, the latest toast, or the order
 * of CsjCallBack events.
 */
package com.landanex.lib_common.csjad

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import com.valrora.app.AppTestBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TTAdTest : AppTestBase() {
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Runs every main-looper task that is already due, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The adapter accepts every priority and collects each message; dropLogs removes it after each
     * test so it never gathers a later test's lines.
     */
    private fun appLogs() = mutableListOf<String>().also { list ->
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) { list += message }
        })
    }

    @After
    fun dropLogs() = Logger.clearLogAdapters()

    @Test
    fun loadAdShowsTheLoadedVideoOnce() {
        val logs = appLogs()
        // Counting exact log lines shows whether the double report turns into one show or two.
        TTAdUtils.loadAd(activity, "945000001")
        idle()
        // the SDK reports both loaded and cached for the same ad
        assertEquals(1, logs.count { it.endsWith("rewardVideoAd show") })
        assertEquals(1, logs.count { it.endsWith("rewardVideoAd close") })
    }

    @Test
    fun loadAdToastsAFailedLoad() {
        // With an empty code id, the toast ends at the colon with nothing after it.
        TTAdUtils.loadAd(activity, "")
        idle()
        assertEquals("unknown code id: ", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Records each callback in the order it arrives, so a test can compare the whole sequence.
     */
    private fun callBack(seen: MutableList<String>) = object : TTAdAutoUtils.CsjCallBack {
        override fun onRewardVideoAdLoad() { seen += "load" }
        override fun onError() { seen += "error" }
        override fun close() { seen += "close" }
    }

    @Test
    fun autoLoadShowsTheAdThenReportsItsClose() {
        val seen = mutableListOf<String>()
        TTAdAutoUtils.loadRewardVideoAd("945000001", activity, callBack(seen))
        idle()
        // Exactly load then close, with no error in between.
        assertEquals(listOf("load", "close"), seen)
    }

    @Test
    fun autoLoadReportsAFailedLoad() {
        val seen = mutableListOf<String>()
        TTAdAutoUtils.loadRewardVideoAd("no-such-slot", activity, callBack(seen))
        idle()
        // An unknown slot gives only error, with no load or close after it.
        assertEquals(listOf("error"), seen)
    }
}
