/*
 * Covers the module's four web screens: each is routed through ModuleWebApi or ModuleAllApi, built
 * from the intent it queued, and then fed page-load and progress callbacks to stand in for the
 * engine. The tests check the signed request headers and cookie, the title bar, back navigation
 * through history, the loading overlay and the keep-screen-on flag. The expected keycode is
 * recomputed with md5 from the headers actually sent, so a change to the signing inputs or their
 * order fails here.
 */
package com.valrora.module_web

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.web.ModuleWebApi
import com.tencent.smtt.sdk.CookieManager
import com.valrora.app.AppTestBase
import com.valrora.module_web.activity.GameH5Activity
import com.valrora.module_web.activity.H5Activity
import com.valrora.module_web.activity.HeadH5Activity
import com.valrora.module_web.activity.ThirdGameH5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebPagesTest : AppTestBase() {
    /**
     * A getter, so BASE_URL is read at each use.
     */
    private val activityPage get() = ProjectConfig.BASE_URL + "/Pages/activity/index.html"

    @Test
    fun h5LoadsTheSignedPageShowsItsTitleAndRefreshesItOnResume() {
        logIn()
        val url = ProjectConfig.BASE_URL + "/Pages/amountdetails/index.aspx"
        ModuleWebApi.navToH5Activity(url)
        // Only created, not resumed, so the page can load first and the reload on resume can be
        // seen on its own.
        val c = started(H5Activity::class.java).create()
        val act = c.get()
        val web = engine(act)
        val h = shadowOf(web).lastAdditionalHttpHeaders
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The keycode is the MD5 of the literal "2", the deviceid header, the user id, the token,
        // the unix header and APP_KEY joined in that order; deviceid and unix are read back from
        // the headers because they differ between runs.
        assertEquals(md5("2" + h["deviceid"] + USER + TOKEN + h["unix"] + ProjectConfig.APP_KEY), h["keycode"])
        // Logging in also places the token in the X5 cookie store for BASE_URL.
        assertTrue(CookieManager.getInstance().getCookie(ProjectConfig.BASE_URL).contains("token=$TOKEN"))

        // loadPage sends the recorded headers with its request, so the returned page is the one
        // served for this signed request.
        assertTrue(loadPage(web).contains("当前余额：8.50元"))
        assertEquals(View.VISIBLE, act.dataBinding.bar.rlToolbar.visibility)
        // The title comes from onReceivedTitle, which loadPage feeds with the page's <title>.
        assertEquals("余额明细", act.dataBinding.bar.tvTitle.text.toString())
        assertEquals(View.GONE, act.dataBinding.progressBar.visibility)
        // Resuming an already loaded page makes javascript:AppRefresh() the last URL loaded.
        c.start().resume()
        assertEquals("javascript:AppRefresh()", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun h5HidesItsTitleBarWhenTheRouteAsks() {
        // A web_showback of "1" in the route is what hides the toolbar.
        ModuleAllApi.navToAnyActivity("""{"path":"/web/H5Activity","/web/web_url":"${ProjectConfig.PRIVATE_URL}","/web/web_showback":"1"}""")
        val act = started(H5Activity::class.java).setup().get()
        assertEquals(View.GONE, act.dataBinding.bar.rlToolbar.visibility)
    }

    @Test
    fun backGoesThroughThePageHistoryThenCloses() {
        ModuleWebApi.navToH5Activity(ProjectConfig.PRIVATE_URL)
        val act = started(H5Activity::class.java).setup().get()
        val web = engine(act)
        // Two history entries, so that one back step still leaves a page to show.
        shadowOf(web).pushEntryToHistory(ProjectConfig.PRIVATE_URL)
        shadowOf(web).pushEntryToHistory(activityPage)
        val toolbar = act.dataBinding.bar.toolbar
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        // The toolbar's navigation button is its ImageButton child; clicking it goes back one
        // entry instead of closing.
        assertEquals(ProjectConfig.PRIVATE_URL, web.url)
        assertFalse(act.isFinishing)
        // With a single entry left, a full back press, down then up, finishes the activity.
        act.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        act.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(act.isFinishing)
    }

    @Test
    fun headH5ShowsItsTitleOnceThePageScrolls() {
        ModuleWebApi.navToHeadH5Activity(activityPage)
        val c = started(HeadH5Activity::class.java).create()
        // The page loads while the activity is only created; start and resume follow.
        loadPage(engine(c.get()))
        val act = c.start().resume().get()
        val title = act.dataBinding.bar.tvTitle
        assertEquals(View.VISIBLE, act.dataBinding.llToolbar.visibility)
        assertEquals(View.GONE, title.visibility)
        // Scrolling 100 px brings in the title at alpha 127 out of 255.
        engine(act).scrollTo(0, 100)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals("活动", title.text.toString())
        assertEquals(127, Color.alpha(title.currentTextColor))
    }

    @Test
    fun gameH5ShowsTheLoadingPercentageUntilThePageHasLoaded() {
        logIn()
        // Compared with H5Activity, this signature adds the literal "index" between the unix
        // header and APP_KEY.
        ModuleWebApi.navToGameH5Activity(activityPage)
        val act = started(GameH5Activity::class.java).create().get()
        val web = engine(act)
        val h = shadowOf(web).lastAdditionalHttpHeaders
        assertEquals(md5("2" + h["deviceid"] + USER + TOKEN + h["unix"] + "index" + ProjectConfig.APP_KEY), h["keycode"])
        shadowOf(web).webChromeClient.onProgressChanged(web, 50)
        // Advancing the looper 1000 ms lets any posted progress update run before the text is
        // read.
        idle(1000)
        assertEquals("加载中：50%", act.dataBinding.loading.tvProgress.text.toString())
        loadPage(web)
        // Looked up by id on the activity, since the check is on the root view of the loading
        // include.
        assertEquals(View.GONE, act.findViewById<View>(R.id.loading).visibility)
    }

    @Test
    fun gameLoadingHidesWhenTheLastStepToAHundredIsUnderTen() {
        ModuleWebApi.navToGameH5Activity(activityPage)
        val game = started(GameH5Activity::class.java).create().get()
        // started() takes intents in the order they were queued, so the game screen's intent must
        // be consumed before this second route.
        ModuleWebApi.navToThirdGameH5Activity(activityPage)
        val third = started(ThirdGameH5Activity::class.java).create().get()
        for (act in listOf(game, third)) {
            // 95, then 100 as the page loads
            shadowOf(engine(act)).webChromeClient.onProgressChanged(engine(act), 95)
            // loadPage reports 100, so the last step is 5, which is under 10.
            loadPage(engine(act))
            assertEquals(View.GONE, act.findViewById<View>(R.id.loading).visibility)
        }
    }

    @Test
    fun thirdGameKeepsTheScreenOnWhileShownAndOffersTheAppJsBridge() {
        ModuleAllApi.navToAnyActivity("""{"path":"/web/ThirdGameH5Activity","/web/web_url":"$activityPage","/web/web_gameId":"g7"}""")
        val c = started(ThirdGameH5Activity::class.java).setup()
        // A lambda, so the window flags are read again at each check.
        val keepOn = { c.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(keepOn())
        assertNotNull(shadowOf(engine(c.get())).getJavascriptInterface("appJS"))
        assertNull(shadowOf(engine(c.get())).getJavascriptInterface("android"))
        // Pausing clears FLAG_KEEP_SCREEN_ON.
        c.pause()
        assertFalse(keepOn())
    }
}
