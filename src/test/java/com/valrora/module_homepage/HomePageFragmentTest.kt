/*
 * Drives the home tab for a logged-in user against the test server. home() stores the user, hosts
 * the routed fragment in a plain activity and waits for the loading overlay to go. The tests then
 * tap views and read what follows: dialogs are found by an id inside them, and started activities
 * are taken one by one from the app's queue. The inviter dialog shows even for user 10001, so
 * tests that tap the page dismiss it first.
 */
package com.valrora.module_homepage

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.homepage.ModuleHomePageApi
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_homepage.fragment.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Timer
import java.util.TimerTask

class HomePageFragmentTest : AppTestBase() {

    /** The home tab as the main screen shows it, for a logged-in user; waits for the home data. */
    private fun home(userid: Long = 10001L, token: String = "seed-token-$userid"): HomePageFragment {
        // The user must be stored before the fragment is built. The default token for 10001 is
        // "seed-token-10001"; a different token, such as "stale", gets the user's requests
        // refused.
        UserDataUtils.setUserData(UserData(userid, token, "", "", "", true))
        // MainActivityTest shows the main screen storing the selected tab under this key, with 1
        // and 2 for the other tabs; 0 is written here for home.
        MMKVUtils.setInt("mkkv_main_tab_position", 0)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ModuleHomePageApi.navToHomePageFragment() as HomePageFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The home data arrives asynchronously; the overlay's GONE state marks its end, so
        // assertions that follow see filled views.
        waitUntil { fragment.dataBinding.loading.ctlLoading.visibility == View.GONE }
        return fragment
    }

    /**
     * Searches from the newest dialog back and skips dismissed ones, so a dialog closed earlier is
     * never returned. Gives null when no showing dialog holds the view.
     */
    private fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun started(): Intent {
        // peek leaves the intent in the queue; the next line removes it, so each call returns the
        // next start and a later call will not see this one again.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun homeShowsTheUsersData() {
        val b = home().dataBinding
        assertEquals("8.50", b.tvMoney.text.toString())
        assertEquals(View.VISIBLE, b.ctlVip.visibility)
        assertEquals(2, b.rlAct.adapter!!.itemCount)
        assertEquals(3, b.rlvJxrw.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.ivTwo.visibility)
        assertTrue(b.tvLjTx.text.endsWith("¥0.00"))
        assertEquals(1, b.rlDjz.adapter!!.itemCount)
    }

    @Test
    fun pullToRefreshReloadsWithoutAskingForTheInviterAgain() {
        val b = home().dataBinding
        // The inviter dialog is closed first, so a dialog found later can only have been shown
        // again by the refresh.
        dialogWith(R.id.et_code)!!.dismiss()
        b.refresh.isRefreshing = true
        // SwipeRefreshLayout calls its listener only from a drag. Reading its private mListener
        // calls the fragment's own handler, as a pull would. isRefreshing was set first, so the
        // spinner stopping proves the reload finished.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(b.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { !b.refresh.isRefreshing }
        settle()
        assertEquals(null, dialogWith(R.id.et_code))
    }

    @Test
    fun theRollsTimerEndsWithTheView() {
        val fragment = home()
        // The timer is read before the fragment is removed, because the removal is what must
        // cancel it.
        val timer = HomePageFragment::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(fragment) as Timer
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        // a cancelled timer takes no more tasks
        assertThrows(IllegalStateException::class.java) { timer.schedule(object : TimerTask() { override fun run() {} }, 1000) }
    }

    @Test
    fun aRefusedRequestStopsTheSpinnerAndFillsNothing() {
        // With a refused token the spinner still has to stop. The balance keeps its "0.00" default
        // and the pop-up is never shown.
        val b = home(token = "stale").dataBinding
        assertFalse(b.refresh.isRefreshing)
        assertEquals("0.00", b.tvMoney.text.toString())
        assertEquals(null, dialogWith(R.id.kiv))
    }

    @Test
    fun thePopUpFollowsItsRouteWhenTapped() {
        home()
        // The pop-up comes after the home data, so it is waited for separately.
        waitUntil { dialogWith(R.id.kiv) != null }
        val dialog = dialogWith(R.id.kiv)!!
        dialog.findViewById<View>(R.id.kiv).performClick()
        assertFalse(dialog.isShowing)
        val intent = started()
        assertEquals("com.valrora.module_web.activity.H5Activity", intent.component!!.className)
        assertEquals(ProjectConfig.BASE_URL + "/Pages/activity/index.html", intent.getStringExtra("/web/web_url"))
    }

    @Test
    fun aFirstTimeUserBindsAnInviter() {
        home(10002L)
        // 10002 has no inviter yet. Confirming an empty code draws the server's refusal toast and
        // the dialog stays open. Entering 10001, the seeded user's id, binds the inviter and
        // closes it.
        val dialog = dialogWith(R.id.et_code)!!
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请人不存在" }
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_code).setText("10001")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun tapsFollowTheirRoutes() {
        val f = home()
        dialogWith(R.id.et_code)!!.dismiss()
        val b = f.dataBinding
        val web = "com.valrora.module_web.activity.H5Activity"
        val cpl = "com.valrora.module_work.activity.CPLWorkActivity"
        val withdraw = "com.valrora.module_my.activity.WithdrawActivity"
        // started() takes one intent per click, so each pair checks the start that its own click
        // made. The last two entries are the first rows of the activity list and of the task list.
        for ((view, target) in listOf(b.ivVip to "com.valrora.module_my.activity.MemberCenterActivity", b.ivThree to web,
                b.ivOne to cpl, b.ivTwo to withdraw, b.tvTx to withdraw, b.llNews to web, b.tvDetail to web,
                b.rlAct.getChildAt(0) to withdraw, b.rlvJxrw.getChildAt(0) to cpl)) {
            view.performClick()
            val intent = started()
            assertEquals(target, intent.component!!.className)
            // Both the task shortcut and the first task row open task 101.
            if (target == cpl) assertEquals(101L, intent.getLongExtra("work_adid", 0))
            if (view == b.llNews) assertEquals(ProjectConfig.BASE_URL + "/Pages/mymessage/index.aspx", intent.getStringExtra("/web/web_url"))
            if (view == b.tvDetail) assertEquals(ProjectConfig.BASE_URL + "/Pages/amountdetails/index.aspx", intent.getStringExtra("/web/web_url"))
        }
    }

    @Test
    fun moreTasksOpensMainOnTheWorkTab() {
        val b = home().dataBinding
        b.tvMoreWork.performClick()
        val intent = started()
        assertEquals("com.valrora.module_main.main.MainActivity", intent.component!!.className)
        // The extra is read as a Long. The -1 default would show that no tab index was passed.
        assertEquals(1L, intent.getLongExtra("/main/tabIndex", -1))
    }

    @Test
    fun customerServiceShowsTheContactDialog() {
        val f = home()
        // The pop-up is awaited first, so its late arrival cannot add to the count taken below.
        waitUntil { dialogWith(R.id.kiv) != null }
        val before = ShadowDialog.getShownDialogs().size
        f.dataBinding.llKf.performClick()
        // Exactly one new dialog proves the tap opened one dialog.
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        val contact = ShadowDialog.getLatestDialog()
        // The new dialog is neither the pop-up nor the inviter dialog.
        assertTrue(contact.isShowing && contact.findViewById<View>(R.id.kiv) == null && contact.findViewById<View>(R.id.et_code) == null)
    }
}
