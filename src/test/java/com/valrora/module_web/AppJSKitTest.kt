/*
 * Tests each method of the AppJSKit bridge registered on H5Activity as "android". open() routes a
 * JSON description through ModuleAllApi.navToAnyActivity, builds the H5Activity that starts, takes
 * the kit from the WebView and reports the page start, so the kit treats the app's own page as
 * current. Results are read from the WebView's last loaded URL (scripts sent to the page appear as
 * javascript: URLs), and from toasts, dialogs, the clipboard and started intents. goOutside()
 * moves the WebView to an external site, where the bridge must do nothing.
 */
package com.valrora.module_web

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_web.activity.AppJSKit
import com.valrora.module_web.activity.H5Activity
import com.valrora.module_web.activity.HeadH5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Each method of the "android" bridge, called as a page would on the H5Activity that gave it. */
class AppJSKitTest : AppTestBase() {
    /**
     * A getter, so it reads BASE_URL at each use.
     */
    private val url get() = ProjectConfig.BASE_URL + "/Pages/activity/index.html"
    private lateinit var act: H5Activity
    private lateinit var kit: AppJSKit
    /**
     * Scripts the kit runs in the page show up here as javascript: URLs, as the assertions below
     * expect.
     */
    private val lastScript get() = shadowOf(engine(act)).lastLoadedUrl

    /**
     * With resume false only create() runs, so the activity is never started or resumed.
     */
    private fun open(json: String = """{"path":"/web/H5Activity","/web/web_url":"$url"}""", resume: Boolean = true) {
        ModuleAllApi.navToAnyActivity(json)
        val c = started(H5Activity::class.java)
        act = (if (resume) c.setup() else c.create()).get()
        // Taken from the WebView's registered interfaces, so each test calls the same object a
        // page would.
        kit = shadowOf(engine(act)).getJavascriptInterface("android") as AppJSKit
        // the engine starts the page the screen asked for
        shadowOf(engine(act)).webViewClient.onPageStarted(engine(act), url, null)
    }

    /** The user follows a link from the app's page to an outside site. */
    private fun goOutside(): String {
        val outside = "https://example.org/news.html"
        // Pushed to history as well, so the WebView's current entry is the outside site too.
        shadowOf(engine(act)).pushEntryToHistory(outside)
        shadowOf(engine(act)).webViewClient.onPageStarted(engine(act), outside, null)
        return outside
    }

    private fun sent(chooser: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared intent travels inside the chooser as EXTRA_INTENT. A chooser without it fails
        // on !!.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun showToolbarHidesAndShowsTheTitleBar() {
        open()
        fromPage { kit.showToolbar(0) }
        assertEquals(View.GONE, act.dataBinding.bar.rlToolbar.visibility)
        fromPage { kit.showToolbar(1) }
        assertEquals(View.VISIBLE, act.dataBinding.bar.rlToolbar.visibility)
    }

    @Test
    fun browserUrlOpensTheLinkInTheBrowser() {
        open()
        fromPage { kit.BrowserUrl(url) }
        val view = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(url, view.dataString)
    }

    @Test
    fun clipboardContentHandsThePageTheClipboardAsAQuotedString() {
        open()
        (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", "say \"hi\""))
        fromPage { kit.ClipboardContent() }
        // The clipboard text is escaped and quoted: say "hi" becomes "say \"hi\"" inside
        // APPReturnClipboard(...).
        assertEquals("javascript:APPReturnClipboard(\"say \\\"hi\\\"\")", lastScript)
    }

    @Test
    fun checkAppAnswersWhetherAnAppIsInstalled() {
        open()
        fromPage { kit.CheckAPP(act.packageName) }
        // The app's own package counts as installed and answers '1'; an absent package answers
        // '0'.
        assertEquals("javascript:APPReturnResult('1')", lastScript)
        fromPage { kit.CheckAPP("com.example.absent") }
        assertEquals("javascript:APPReturnResult('0')", lastScript)
    }

    @Test
    fun scriptsReachThePageOnlyFromTheUiThread() {
        open(resume = false)
        // the bridge's thread, left to run alone: it must not touch the WebView itself
        Thread { kit.ClipboardContent(); kit.CheckAPP(act.packageName); kit.refreshHome() }.apply { start(); join() }
        // Nothing from the background thread has reached the WebView yet, so the last load is
        // still the page itself.
        assertEquals(url, lastScript)
        // Running the queued main-thread work delivers the scripts in order. The last one, from
        // refreshHome, is AppRefresh.
        idle(0)
        assertEquals("javascript:AppRefresh()", lastScript)
    }

    @Test
    fun toastShowsThePagesText() {
        open()
        fromPage { kit.toast("签到成功") }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginOutClearsTheUserAndRestartsAtTheSplashScreen() {
        logIn()
        open()
        fromPage { kit.loginOut() }
        assertEquals(0L, UserDataUtils.getUserId())
        assertEquals("", UserDataUtils.getToken())
        val splash = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.valrora.module_main.splash.SplashActivity", splash.component!!.className)
    }

    @Test
    fun getPlaydataHandsThePageThePlaydataItWasOpenedWith() {
        open("""{"path":"/web/H5Activity","/web/web_url":"$url","playdata":"level-3"}""")
        fromPage { kit.getPlaydata() }
        // The playdata value from the opening JSON comes back as a quoted string.
        assertEquals("javascript:playData(\"level-3\")", lastScript)
    }

    @Test
    fun refreshHomeRunsAppRefreshInThePage() {
        open(resume = false)
        // Before the call, the last load is the page itself.
        assertEquals(url, lastScript)
        fromPage { kit.refreshHome() }
        assertEquals("javascript:AppRefresh()", lastScript)
    }

    @Test
    fun shareFriendSharesTheLinkThroughTheUmengServiceAndGetsItsResult() {
        open()
        fromPage { kit.shareFriend(1, url, "一起来赚", "完成任务领奖励", ProjectConfig.BASE_URL + "/Pages/img/share.png") }
        val chooser = shadowOf(act).nextStartedActivityForResult
        // The shared text is title, description and link joined by newlines. The image address is
        // not part of it.
        assertEquals("一起来赚\n完成任务领奖励\n$url", sent(chooser.intent).getStringExtra(Intent.EXTRA_TEXT))
        // the sheet's result reaches the service through the activity
        shadowOf(act).receiveResult(chooser.intent, Activity.RESULT_OK, null)
    }

    @Test
    fun refreshWebReloadsThePageWithItsHeaders() {
        logIn()
        open()
        // Makes the app's page the current history entry, so refreshWeb reloads it.
        shadowOf(engine(act)).pushEntryToHistory(url)
        fromPage { kit.refreshWeb() }
        assertEquals(url, lastScript)
        // A reload of the app's own page carries the signed-in user's id as a header.
        assertEquals("$USER", shadowOf(engine(act)).lastAdditionalHttpHeaders["userid"])
    }

    @Test
    fun refreshWebReloadsAnOutsidePageWithoutTheUsersHeaders() {
        logIn()
        open()
        val outside = goOutside()
        fromPage { kit.refreshWeb() }
        assertEquals(outside, lastScript)
        // The outside page is reloaded without the userid header.
        assertNull(shadowOf(engine(act)).lastAdditionalHttpHeaders["userid"])
    }

    @Test
    fun anOutsidePageIsNotServedTheBridge() {
        logIn()
        open()
        val outside = goOutside()
        // A snapshot taken after moving outside, so any script the calls below ran would change
        // lastScript.
        val script = lastScript
        fromPage {
            kit.goAllPager("""{"path":"${ModuleWebApi.ROUTER_WEB_HEAD5ACTIVITY}","/web/web_url":"$url"}""")
            kit.BrowserUrl(outside)
            kit.ClipboardContent()
            kit.loginOut()
        }
        // None of the four calls may start a screen, run a script or sign the user out.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(script, lastScript)
        assertEquals(USER, UserDataUtils.getUserId())
    }

    @Test
    fun goAllPagerOpensTheScreenTheJsonNames() {
        open()
        fromPage { kit.goAllPager("""{"path":"${ModuleWebApi.ROUTER_WEB_HEAD5ACTIVITY}","/web/web_url":"$url"}""") }
        // The HeadH5Activity named in the JSON starts and keeps the url the JSON gave it.
        assertEquals(url, started(HeadH5Activity::class.java).setup().get().webUrl)
    }

    @Test
    fun finishActivityClosesThePage() {
        open()
        fromPage { kit.finishActivity() }
        assertTrue(act.isFinishing)
    }

    @Test
    fun copyTextCopiesAndSaysSo() {
        open()
        fromPage { kit.copyText("INV-10001") }
        assertEquals("INV-10001", ClipboardUtils.getText().toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareUrlOpensTheSystemShareSheet() {
        open()
        fromPage { kit.shareUrl(url) }
        assertEquals(url, sent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun shareInviteImgSharesAQrImageOfTheLink() {
        open()
        // The link carries the inviter query. The test checks only that a PNG of more than 100
        // bytes is shared.
        fromPage { kit.shareInviteImg("$url?inviter=$USER") }
        val image = sent(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("image/png", image.type)
        // The stream uri is read back through the activity's own resolver, so it must be one this
        // process can open.
        val png = act.contentResolver.openInputStream(image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        assertTrue(png.size > 100)
    }

    @Test
    fun contactServiceOpensTheServiceDialog() {
        open()
        fromPage { kit.contactService() }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
