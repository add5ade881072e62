/*
 * Walks SplashActivity through first and later runs: the guide, the privacy dialog, permissions
 * and routing to login or main. It also covers the notice and update dialogs, which the test
 * server sets through setNotice and setUpdate. Flags in MMKV choose the path: "splash_second"
 * false skips the guide, and "pceggs_privacy" true counts as consent. The splash waits on the main
 * looper's clock, so started() moves that clock forward while it polls.
 */
package com.valrora.module_main.splash

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_main.R
import com.valrora.module_main.login.LoginActivity
import com.valrora.module_main.main.MainActivity
import com.valrora.module_main.splash.dialog.SplashDialogUtils
import com.valrora.module_web.activity.H5Activity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SplashActivityTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * privacyOkNeedsTheBoxThenAsksForPermissions expects exactly these permissions, in this order.
     */
    private val startup = arrayOf(
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    )

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** A later run with consent given and all permissions granted: straight to the server. */
    private fun launchConsented(): SplashActivity {
        // With both flags set and every permission granted, launch goes straight on to the server
        // calls.
        MMKVUtils.setBoolean("splash_second", false)
        MMKVUtils.setBoolean("pceggs_privacy", true)
        shadowOf(app).grantPermissions(*startup)
        return launch()
    }

    private fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        // the splash holds for a second of the looper's clock before it routes
        waitUntil {
            // Each poll advances the looper 100 ms, so the one-second hold passes after about ten
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Each read removes an intent from the queue, and intents without a component are
            // dropped. The one returned is the first start with a component.
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.also { intent = it } != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return intent!!
    }

    /**
     * A view that is not VISIBLE hides its whole subtree, so a match under a hidden parent is
     * never returned.
     */
    private fun visible(root: View, id: Int): View? = when {
        root.visibility != View.VISIBLE -> null
        root.id == id -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { visible(root.getChildAt(it), id) }
        else -> null
    }

    /**
     * Throws when no dialog has been shown.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun appStartsOnTheGuideWhoseLastButtonEndsIt() {
        val splash = launch()
        assertTrue(app is BaseApplication)
        assertEquals(View.VISIBLE, splash.dataBinding.llFirst.visibility)
        // The jump to page 2 is made without scrolling; the pause then lets the page lay out
        // before its button is looked up.
        splash.dataBinding.banner.setCurrentItem(2, false)
        settle(300)
        visible(splash.dataBinding.banner, R.id.tv_guide_bottom)!!.performClick()
        // With true as the default, false can only come from a written value, so the guide's last
        // button stored it.
        assertFalse(MMKVUtils.getBoolean("splash_second", true))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun laterRunShowsSplashImageAndPrivacyDialog() {
        MMKVUtils.setBoolean("splash_second", false)
        val splash = launch()
        assertEquals(View.VISIBLE, splash.dataBinding.llSecond.visibility)
        assertEquals(R.mipmap.main_img_splash, shadowOf(splash.dataBinding.splashBg.drawable).createdFromResId)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun privacyOkNeedsTheBoxThenAsksForPermissions() {
        MMKVUtils.setBoolean("splash_second", false)
        val splash = launch()
        dialogView().findViewById<View>(R.id.tv_ok).performClick()
        // Without the tick, tv_ok only toasts: consent is not stored and no permission request is
        // made.
        assertEquals("请确认已阅读并完成勾选", ShadowToast.getTextOfLatestToast())
        assertFalse(MMKVUtils.getBoolean("pceggs_privacy"))
        assertNull(shadowOf(splash).lastRequestedPermission)

        dialogView().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialogView().findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(MMKVUtils.getBoolean("pceggs_privacy"))
        assertEquals(startup.toList(), shadowOf(splash).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun privacyLinkOpensThePolicyPage() {
        MMKVUtils.setBoolean("splash_second", false)
        launch()
        dialogView().findViewById<View>(R.id.tv_tip_right).performClick()
        val page = started(H5Activity::class.java)
        assertEquals(ProjectConfig.PRIVATE_URL, page.getStringExtra(ModuleWebApi.ROUTER_WEB_H5URL))
    }

    @Test
    fun deniedPermissionsKeepTheSplash() {
        MMKVUtils.setBoolean("splash_second", false)
        MMKVUtils.setBoolean("pceggs_privacy", true)
        val splash = launch()
        // Consent is stored but nothing is granted, so the launch itself requests the permissions.
        val request = shadowOf(splash).lastRequestedPermission
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Two seconds takes the clock past the one-second hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // One start is expected, and it has no component; the next line then requires the queue to
        // be empty.
        assertNull(shadowOf(app).nextStartedActivity.component)
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun grantedPermissionsAutoLoginAndOpenLoginForLoginstate10() {
        val splash = launchConsented()
        started(LoginActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun continuingNoticeGoesOnToTheVersionCheck() {
        // Notice 0 lets startup go on. Update 1 is the optional update, whose dialog keeps the
        // skip button; update 2 hides it.
        server.setNotice(0)
        server.setUpdate(1)
        launchConsented()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(dialogView()).contains("暂不更新"))
    }

    @Test
    fun loggedInUserOpensMain() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "", true))
        val splash = launchConsented()
        started(MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun skippedOptionalUpdateIsNotOfferedAgain() {
        server.setUpdate(1)
        launchConsented()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog offers V1.1.3, one step above the V1.1.2 that AboutAppActivityTest reads.
        assertTrue(texts(dialogView()).contains("V1.1.3"))
        dialogView().findViewById<View>(R.id.rl_skip).performClick()
        started(LoginActivity::class.java)

        // Clearing the recorded starts and dialogs leaves the second launch's asserts with only
        // its own. No dialog there means the skipped version was not offered again.
        shadowOf(app).clearNextStartedActivities()
        ShadowDialog.reset()
        launch()
        started(LoginActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun forcedUpdateDownloadsAndInstallsTheApk() {
        server.setUpdate(2)
        launchConsented()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.GONE, dialogView().findViewById<View>(R.id.rl_skip).visibility)
        dialogView().findViewById<View>(R.id.tv_update_now).performClick()
        var install: Intent? = null
        // Reading from the queue drops any other starts until the installer's ACTION_VIEW arrives.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.valrora.app.fileprovider", install!!.data!!.authority)
        // backed out of the installer: the downloaded apk can be installed again
        dialogView().findViewById<View>(R.id.tv_update_now).performClick()
        waitUntil { shadowOf(app).nextStartedActivity?.action == Intent.ACTION_VIEW }
        assertTrue(dialogView().findViewById<View>(R.id.tv_update_now).isEnabled)
    }

    @Test
    fun aFailedUpdateDownloadCanBeTriedAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val none = object : SplashDialogUtils.Lucky28DialogCallBack { override fun leftClick() {}; override fun rightClick() {} }
        // The dialog is opened directly in a plain activity, with callbacks that do nothing. The
        // URL is on the test server's port, and the test expects the download to fail there.
        SplashDialogUtils.downLoadSplashDialog(activity, activity, "http://127.0.0.1:${server.port()}/Pages/download/none.apk",
            "", "1.1.3", true, none, object : SplashDialogUtils.DialogBack { override fun dialogBack() {} })
        dialogView().findViewById<View>(R.id.tv_update_now).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        // After the failure the button is enabled again, so the download can be retried.
        assertTrue(dialogView().findViewById<View>(R.id.tv_update_now).isEnabled)
    }

    @Test
    fun blockingNoticeStopsStartup() {
        server.setNotice(1)
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Before launch, the activity manager is set to report SplashActivity as the task's top
        // activity.
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app, SplashActivity::class.java)
        }))
        launchConsented()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(dialogView()).contains("系统维护中，请稍后再试"))
        // Even past the hold, the blocking notice leaves nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
