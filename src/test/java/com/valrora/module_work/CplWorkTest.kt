/*
 * Drives CPLWorkActivity the way a user does: a task is opened through ModuleWorkApi, its detail
 * awaited, then views are tapped, tabs switched and the screen left and resumed while texts,
 * dialogs, toasts, started intents and the float window are checked. The controller field holds
 * the open screen; @After tears down whichever one is left, and tests that destroy it themselves
 * set it to null. waitFor advances the main looper 100 ms on each poll, so posted and delayed work
 * keeps running while the condition is awaited. Several steps consume started intents in order, so
 * each tap that starts an activity is followed by exactly one started() call.
 */
package com.valrora.module_work

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.utils.UserDataUtils
import com.lzf.easyfloat.EasyFloat
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.CPLWorkActivity
import com.valrora.module_work.activity.CplRankActivity
import com.valrora.module_work.fragment.ConsumableRewardFragment
import com.valrora.module_work.fragment.TaskRewardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.net.URL
import java.time.Duration

class CplWorkTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Nullable so that tests which never open a task leave close() with nothing to tear down.
     */
    private var controller: ActivityController<CPLWorkActivity>? = null
    /**
     * Throws if no task has been opened.
     */
    private val screen get() = controller!!.get()

    @Before
    fun logIn() = UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))

    @After
    fun close() { controller?.pause()?.stop()?.destroy() }

    /**
     * Each poll advances the main looper 100 ms and then checks the condition.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Opens the task as the work list does, through ModuleWorkApi, and waits for its detail. */
    private fun open(adid: Long) {
        ModuleWorkApi.navToCPLWorkActivity(adid)
        // Navigation may be posted rather than immediate, so the intent is awaited before the
        // activity is built.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(CPLWorkActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The detail counts as loaded once the task name is filled.
        waitFor { view<TextView>(R.id.tv_work_name).text.isNotEmpty() }
    }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)
    private fun tap(id: Int) = view<View>(id).performClick()
    private fun shown() = texts(screen.window.decorView)
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Only dialogs still showing count, and only if one of them has the given text.
     */
    private fun dialogShown(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(text) }
    /**
     * The page index follows the order of the screen's fragments, which the tab tests take to be
     * the tab order.
     */
    private fun page(i: Int) = screen.fragments[i].requireView()
    /**
     * Consumes one queued intent and returns null when none is queued.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Leaves the screen and comes back (e.g. from the game or the installer). */
    private fun comeBack() = controller!!.pause().stop().restart().start().resume()

    /** The game is installed on the phone with a launcher activity. */
    private fun installGame() {
        val pkg = "com.example.xinghai"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        // A MAIN and LAUNCHER filter lets the package's launch intent resolve to the Main
        // activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** The user joins the task by its browser-download link. */
    private fun join() {
        tap(R.id.tv_brower_down)
        // Consumes the browser intent so later started() calls see only what follows.
        started()
        settle(300)
        comeBack()
        // The play-info section appears once the task is joined.
        waitFor { shown().contains("试玩信息") }
    }

    /**
     * The row must already be laid out; findViewHolderForAdapterPosition returns null otherwise
     * and the !! throws.
     */
    private fun tab(list: View, id: Int, pos: Int) = list.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(pos)!!.itemView.performClick()

    @Test
    fun detailShowsTheTaskAndItsRewardTabs() {
        open(101)
        assertTrue(shown().containsAll(listOf("星海物语", "38.50元", "15天", "尚未注册", "[提示]请勿更换账号", "立即下载")))
        assertEquals(3, view<RecyclerView>(R.id.rl_work_tab).adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(R.id.ctl_banner).visibility)
        tap(R.id.iv_banner)
        // The banner opens its link in H5Activity.
        assertEquals("com.valrora.module_web.activity.H5Activity", started()!!.component!!.className)
    }

    @Test
    fun aTaskWithOnlyTasksOpensWithOneTab() {
        open(102)
        // Task 102 has a single reward tab.
        assertEquals(1, view<RecyclerView>(R.id.rl_work_tab).adapter!!.itemCount)
        waitFor { shown().contains("完成新手引导") }
    }

    @Test
    fun awardGroupsAndRewardTabsSwitchTheSteps() {
        open(101)
        waitFor { texts(page(0)).contains("注册并登录游戏") }
        tab(page(0), R.id.rl_tab, 1)
        // Switching the award group replaces the steps: the new step must appear and the old one
        // disappear.
        waitFor { texts(page(0)).contains("角色达到60级") && !texts(page(0)).contains("注册并登录游戏") }
        tab(screen.window.decorView, R.id.rl_work_tab, 1)
        waitFor { texts(page(1)).contains("累计充值6元") }
        // the unnamed group gets no tab: the one tab shown is 月卡's
        tab(page(1), R.id.rl_tab, 0)
        waitFor { texts(page(1)).contains("购买月卡") && !texts(page(1)).contains("累计充值6元") }
    }

    @Test
    fun rewardTabsWithNoAwardsShowTheirPlaceholderRows() {
        // A plain host activity, so each reward fragment is tested on its own with no
        // CPLWorkActivity around it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // task 201 has no task rewards and 102 no consumable ones
        for ((rewards, rows) in listOf(TaskRewardFragment.newInstance("201", "1") to 4, ConsumableRewardFragment.newInstance("102", "2") to 6)) {
            // commitNow, so requireView() works on the next line.
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, rewards).commitNow()
            // Rows are polled until the count matches the number expected for a fragment with no
            // awards.
            waitFor { rewards.requireView().findViewById<RecyclerView>(R.id.rl_work).adapter!!.itemCount == rows }
        }
    }

    @Test
    fun extraRewardCardOpensItsRanking() {
        open(101)
        // The third reward tab.
        tab(screen.window.decorView, R.id.rl_work_tab, 2)
        waitFor { texts(page(2)).contains("冲级排行") }
        page(2).findViewById<View>(R.id.tv_rank).performClick()
        // The rank screen is built from the intent the tap queued.
        val rank = Robolectric.buildActivity(CplRankActivity::class.java, started()).setup().get()
        waitFor { texts(rank.window.decorView).containsAll(listOf("G8802", "G8801")) }
        // ordered by money: G8802 (5.00) before G8801 (3.00)
        assertTrue(texts(rank.window.decorView).let { it.indexOf("G8802") < it.indexOf("G8801") })
        // a card with no rank tiers yet opens its ranking too
        page(2).findViewById<RecyclerView>(R.id.rl_work).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_rank).performClick()
        assertEquals(CplRankActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun downloadReportsTheClickAndInstallsTheApk() {
        open(101)
        tap(R.id.tv_brower_down)
        // The browser download opens the task's apk URL on the local server port.
        assertEquals("http://127.0.0.1:${server.port()}/Pages/download/task_101.apk", started()!!.dataString)
        // Tapping the progress area downloads inside the app; once finished, the installer intent
        // is queued.
        tap(R.id.rl_progress)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("application/vnd.android.package-archive", started()!!.type)
        // The apk is saved under externalCacheDir with a name of its own.
        assertTrue(File(screen.externalCacheDir, "valrora/valrora_9101.apk").length() > 0)
        assertEquals(100, view<ProgressBar>(R.id.progress_bar_down).progress)
        assertEquals("立即安装", view<TextView>(R.id.tv_progress_down).text.toString())
        // a finished download installs at once
        tap(R.id.rl_progress)
        assertEquals("application/vnd.android.package-archive", started()!!.type)
        // the clicks were reported: back on the screen, the user has joined
        comeBack()
        waitFor { shown().containsAll(listOf("试玩信息", "账号ID：G10001")) }
    }

    @Test
    fun startOpensTheInstalledGame() {
        installGame()
        open(101)
        // Joining comes before starting; without it the button asks for a reinstall instead.
        join()
        assertEquals("开始试玩", view<TextView>(R.id.tv_start_work).text.toString())
        tap(R.id.tv_start_work)
        // The start button launches the installed package.
        assertEquals("com.example.xinghai", started()!!.component!!.packageName)
    }

    @Test
    fun startAsksToRemoveAnOldInstallFirst() {
        installGame()
        open(101)
        // With the game installed but the task not joined, the button asks for the old version to
        // be removed.
        assertEquals("请卸载老版本，重新安装领取奖励", view<TextView>(R.id.tv_start_work).text.toString())
        tap(R.id.tv_start_work)
        assertEquals("请卸载本地游戏APP，再安装新游戏APP", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun claimCreditsTheRewardThenRefusesWhenNothingIsLeft() {
        installGame()
        open(101)
        join()
        // A joined task with an installed game has a reward to claim, shown in a dialog.
        tap(R.id.tv_get_money)
        waitFor { dialogShown("+1.50") }
        // the detail reloads with nothing left to claim
        waitFor { view<TextView>(R.id.tv_get_money).currentTextColor == Color.parseColor("#FFBDBDBD") }
        tap(R.id.tv_get_money)
        assertEquals("暂无奖励可领取", ShadowToast.getTextOfLatestToast())
        // The balance is read from the server's page with the user's id and token as headers,
        // confirming that the claim was credited.
        val page = URL("http://127.0.0.1:${server.port()}/Pages/amountdetails/index.aspx").openConnection()
            .apply { setRequestProperty("userid", "10001"); setRequestProperty("token", "seed-token-10001") }
        assertTrue(page.getInputStream().reader().readText().contains("当前余额：10.00元"))
    }

    @Test
    fun gameTipIsShownUntilTheUserTicksDoNotShowAgain() {
        open(101)
        // The tip dialog shows as soon as the task opens.
        val tip = dialog()
        assertTrue(texts(tip.window!!.decorView).contains("试玩提示"))
        // The confirm button becomes usable only after a delay, so it is polled for.
        waitFor { tip.findViewById<View>(R.id.tv_know).isEnabled }
        tip.findViewById<View>(R.id.tv_know).performClick()
        // A refresh shows the tip again while its box is unticked.
        tap(R.id.tv_refresh)
        waitFor { dialog() !== tip }
        val again = dialog()
        waitFor { again.findViewById<View>(R.id.tv_know).isEnabled }
        again.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        again.findViewById<View>(R.id.tv_know).performClick()
        // Lets the dismissal and saving of the choice run before the next refresh.
        settle(500)
        tap(R.id.tv_refresh)
        waitFor { !view<SwipeRefreshLayout>(R.id.refresh).isRefreshing }
        // Once the box is ticked, a refresh shows no new dialog, so the latest is still the old
        // one.
        assertSame(again, dialog())
    }

    @Test
    fun errorFloatDialogShowsOncePerScreen() {
        open(102)
        // Task 102 opens with its binding-error dialog.
        val float = dialog()
        assertTrue(texts(float.window!!.decorView).containsAll(listOf("绑定异常", "试玩账号未绑定", "请使用手机号注册的新账号试玩")))
        tap(R.id.tv_refresh)
        waitFor { !view<SwipeRefreshLayout>(R.id.refresh).isRefreshing }
        // After a refresh, no second dialog was shown.
        assertSame(float, dialog())
    }

    @Test
    fun floatWindowClaimsOnTapAndHidesOnReturn() {
        open(101)
        // The float window is shown under the tag "cpl_work_float" while the screen is open.
        assertTrue(EasyFloat.isShow("cpl_work_float"))
        val float = Shadow.extract<ShadowWindowManagerImpl>(screen.windowManager).views
            .firstNotNullOf { it.findViewById<View>(com.landanex.lib_floatwindow.R.id.tv_float) }
        float.performClick()
        // Tapping the float claims the reward, like the claim button.
        waitFor { dialogShown("+1.50") }
        comeBack()
        // Coming back to the screen hides the float.
        assertFalse(EasyFloat.isShow("cpl_work_float"))
        // leaving the task takes its float away
        val windows = Shadow.extract<ShadowWindowManagerImpl>(screen.windowManager)
        controller!!.pause().stop().destroy()
        // Set to null so close() does not tear down a destroyed controller again.
        controller = null
        assertTrue(windows.views.none { it.findViewById<View>(com.landanex.lib_floatwindow.R.id.tv_float) != null })
    }

    @Test
    fun titleBarOpensCustomerService() {
        open(101)
        tap(R.id.ll_right)
        // The right side of the title bar opens a dialog whose service view comes from module_my.
        assertTrue(dialog().isShowing)
        assertTrue(dialog().findViewById<View>(com.valrora.module_my.R.id.iv_service) != null)
    }
}
