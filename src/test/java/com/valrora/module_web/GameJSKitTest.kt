/*
 * Exercises each method of the "appJS" bridge on a ThirdGameH5Activity opened for game "g7",
 * checking only what a page could observe: the activity finishing, a toast, a started screen or
 * the JSON returned. Setup logs in, routes to the activity through ModuleAllApi, builds it and
 * takes the registered bridge object from the WebView's shadow. Every test then calls the bridge
 * through fromPage, so the call runs off the main thread and the main looper is drained before any
 * assertion.
 */
package com.valrora.module_web

import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.utils.AppUtils
import com.valrora.app.AppTestBase
import com.valrora.module_web.activity.GameJSKit
import com.valrora.module_web.activity.H5Activity
import com.valrora.module_web.activity.ThirdGameH5Activity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each method of the "appJS" bridge, called as a third-party game would on ThirdGameH5Activity. */
class GameJSKitTest : AppTestBase() {
    /**
     * A getter, so the URL is built from ProjectConfig.BASE_URL at each use rather than once when
     * the test object is made.
     */
    private val url get() = ProjectConfig.BASE_URL + "/Pages/activity/index.html"
    private lateinit var act: ThirdGameH5Activity
    private lateinit var kit: GameJSKit

    @Before
    fun open() {
        // Must run before the activity is built; the token returned by getGameNeedInfo is checked
        // against the TOKEN set here.
        logIn()
        ModuleAllApi.navToAnyActivity("""{"path":"/web/ThirdGameH5Activity","/web/web_url":"$url","/web/web_gameId":"g7"}""")
        act = started(ThirdGameH5Activity::class.java).setup().get()
        // Fails setup with a cast error if anything other than a GameJSKit is registered under
        // "appJS".
        kit = shadowOf(engine(act)).getJavascriptInterface("appJS") as GameJSKit
    }

    @Test
    fun closeGameClosesTheGame() {
        fromPage { kit.closeGame() }
        assertTrue(act.isFinishing)
    }

    @Test
    fun notEnoughTellsThePlayerToExchangeCoins() {
        fromPage { kit.notEnough() }
        assertEquals("乐豆不足,请返回平台兑换！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun getGameNeedInfoHandsTheGameItsPlayerAndDevice() {
        var info = ""
        fromPage { info = kit.getGameNeedInfo() }
        val json = JSONObject(info)
        assertEquals("g7", json.getString("gameId"))
        assertEquals(TOKEN, json.getString("token"))
        assertEquals(AppUtils.getDeviceId(act), json.getString("deviceId"))
        assertEquals(0L, json.getLong("userId"))
        assertEquals("android", json.getString("platform"))
    }

    @Test
    fun hideCloseIconAndRechargeOnlyLog() {
        // Both calls run together; the test passes only if neither finishes the activity nor shows
        // any toast.
        fromPage { kit.hideCloseIcon(); kit.recharge() }
        assertFalse(act.isFinishing)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun gameLoadedShowsItsToast() {
        fromPage { kit.gameLoaded() }
        assertEquals("gameLoaded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun goAllPagerOpensTheScreenTheJsonNames() {
        fromPage { kit.goAllPager("""{"path":"/web/H5Activity","/web/web_url":"$url"}""") }
        // goAllPager only starts an activity, so started() first checks that the queued intent
        // targets H5Activity, then setup() builds it to read the web_url extra back.
        assertEquals(url, started(H5Activity::class.java).setup().get().webUrl)
    }
}
