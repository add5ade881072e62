/*
 * Checks the work tab as the app builds it through ModuleWorkApi, hosted in a bare
 * AppCompatActivity: its tabs and paging, the marquee, the join button and opening a task. Two
 * more tests put WorkItemFragment pages in directly, to check a refresh that comes back empty and
 * a page that fails. Every test runs as the user set in logIn, except the last, which replaces the
 * token first. Task names are what the AppTestBase test server returns, such as 星海物语 on the first
 * page.
 */
package com.valrora.module_work

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.gongwen.marqueen.SimpleMarqueeView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.utils.UserDataUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.CPLWorkActivity
import com.valrora.module_work.activity.MyWorkActivity
import com.valrora.module_work.activity.SearchActivity
import com.valrora.module_work.fragment.WorkItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class WorkTabTest : AppTestBase() {
    private lateinit var host: AppCompatActivity

    @Before
    fun logIn() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
    }

    private fun showWorkTab(): View {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ModuleWorkApi.navToWorkFragment(0)
        // commitNow attaches the fragment before returning, so its views exist for the wait that
        // follows.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The first page counts as loaded once one of its titles, 星海物语, is on screen.
        waitFor { texts(host.window.decorView).contains("星海物语") }
        return host.window.decorView
    }

    /** Waits as the app would run: the main looper's clock moves on, so delayed posts and animations run. */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The next screen the app opens (ARouter starts it from its own thread). */
    private fun opened(): Any? {
        // peek leaves the Intent in the queue, so nextStarted() of AppTestBase still finds it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return nextStarted()
    }

    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id)

    @Test
    fun workTabShowsTabsAndPagesTheList() {
        val root = showWorkTab()
        val tabs = list(root, R.id.rl_tab)
        // The tab strip holds exactly two tabs.
        assertEquals(2, tabs.adapter!!.itemCount)
        // tab 1 holds 101, 102, 201 on page 1 (page size 3); load-more brings 103
        root.findViewById<SmartRefreshLayout>(R.id.swipe_refresh).autoLoadMore()
        waitFor { texts(root).contains("消除达人") }
        // the second tab lists 101 and 104
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // 赛车先锋 is among the second tab's tasks, so its showing means the tap loaded that tab.
        waitFor { texts(root).contains("赛车先锋") }
    }

    @Test
    fun marqueeTapOpensSearchOnThatTask() {
        val root = showWorkTab()
        val marquee = root.findViewById<SimpleMarqueeView<*>>(R.id.simpleMarqueeView)
        // Child 1 is the marquee's second item; its tap opens search on that task, whose name
        // lands in tv_adname.
        marquee.getChildAt(1).performClick()
        val search = nextStarted() as SearchActivity
        settle()
        assertEquals("农场日记", search.findViewById<TextView>(R.id.tv_adname).text.toString())
    }

    @Test
    fun joinOpensMyTasks() {
        val root = showWorkTab()
        root.findViewById<View>(R.id.rl_join).performClick()
        // opened() waits for the start before reading it, unlike the marquee test, which reads it
        // straight away.
        assertTrue(opened() is MyWorkActivity)
    }

    @Test
    fun aTaskOpensItsDetail() {
        val root = showWorkTab()
        // Rows arrive with the first page, so the test waits for position 0 to be laid out before
        // tapping it.
        waitFor { list(root, R.id.rl_work).findViewHolderForAdapterPosition(0) != null }
        list(root, R.id.rl_work).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CPLWorkActivity::class.java.name, intent.component!!.className)
        // The first row is task 101, first of 101, 102, 201 on page 1, and its id travels as the
        // ROUTER_WORK_ADID extra.
        assertEquals(101L, intent.getLongExtra(ModuleWorkApi.ROUTER_WORK_ADID, 0))
    }

    @Test
    fun aRefreshThatComesBackEmptyClearsTheRowsShown() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WorkItemFragment.newInstance("2", 1)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
        // Waiting for RefreshState.None as well lets the first load finish, since autoRefresh of
        // SmartRefreshLayout starts only from that state.
        waitFor { texts(page.requireView()).contains("赛车先锋") && refresh.state == RefreshState.None }
        // both tasks of the tab leave it
        server.setTabs(101L)
        server.setTabs(104L)
        refresh.autoRefresh()
        // Rows already shown must go when the refresh returns no tasks, rather than being kept.
        waitFor { !texts(page.requireView()).contains("赛车先锋") }
    }

    @Test
    fun failedPageStopsTheSpinnerAndShowsTheMessage() {
        // Replaces logIn's user for this test alone; the bad token makes the page's request fail.
        UserDataUtils.setUserData(UserData(10001L, "bad-token", "", "", "", true))
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WorkItemFragment.newInstance("1", 0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Any toast counts as the failure message; its text is not checked.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        settle(300)
        // The refresh spinner must stop after the failure rather than keep spinning.
        assertTrue(!page.requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh).isRefreshing)
    }
}
