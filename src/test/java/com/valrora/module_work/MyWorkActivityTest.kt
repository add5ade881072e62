/*
 * Checks MyWorkActivity's list and the image viewer. The list tests first add the user to four
 * tasks through the server, then open the screen, wait on the adapter's item count, and drive
 * paging through SmartRefreshLayout's autoLoadMore and autoRefresh. One test opens the first row's
 * detail; the other makes a refresh fail by changing the server token, then checks that a later
 * load-more starts after the rows already shown. The viewer test opens ShowPicActivity once with a
 * file and once with a URL.
 */
package com.valrora.module_work

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.utils.UserDataUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.CPLWorkActivity
import com.valrora.module_work.activity.MyWorkActivity
import com.valrora.module_work.activity.ShowPicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class MyWorkActivityTest : AppTestBase() {
    @Test
    fun myTasksPageByLoadMoreAndOpenTheirDetail() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
        // The order of the joins is also the order the rows are expected in: the first row opens
        // task 101.
        listOf(101L, 102L, 103L, 201L).forEach { server.join(10001L, it) }
        ModuleWorkApi.navToMyWorkActivity()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // nextStarted builds the activity that was just started.
        val screen = nextStarted() as MyWorkActivity
        val list = screen.findViewById<RecyclerView>(R.id.rl_work)
        // The first page holds three of the four rows.
        waitUntil { list.adapter!!.itemCount == 3 }
        // the page size is 3 on the stand-in server: load-more brings the fourth
        screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh).autoLoadMore()
        waitUntil { list.adapter!!.itemCount == 4 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CPLWorkActivity::class.java.name, intent.component!!.className)
        // The detail gets the task id through the ROUTER_WORK_ADID extra.
        assertEquals(101L, intent.getLongExtra(ModuleWorkApi.ROUTER_WORK_ADID, 0))
    }

    @Test
    fun aFailedRefreshEndsItsSpinnerAndLoadMoreGoesOnAfterTheRowsShown() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
        listOf(101L, 102L, 103L, 201L).forEach { server.join(10001L, it) }
        // Built directly, not through the router, since only the list is under test.
        val screen = Robolectric.buildActivity(MyWorkActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rl_work)
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
        waitUntil { list.adapter!!.itemCount == 3 }
        refresh.autoLoadMore()
        // Waits for the load-more to finish as well, so the refresh that follows starts from an
        // idle layout.
        waitUntil { list.adapter!!.itemCount == 4 && refresh.state == RefreshState.None }
        // the session ends on another phone, so the refresh fails
        server.setToken(10001L, "other-token")
        refresh.autoRefresh()
        // The failure shows up as the session-expired toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        // A failed refresh still returns the layout to the None state.
        waitUntil { refresh.state == RefreshState.None }
        // The real token is restored, so the next load-more succeeds.
        server.setToken(10001L, "seed-token-10001")
        refresh.autoLoadMore()
        // the two pages shown are all there is: no row comes twice
        waitUntil { screen.findViewById<View>(R.id.tv_no_more_data).visibility == View.VISIBLE || list.adapter!!.itemCount != 4 }
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun imageViewerShowsAFileOrAUrlAndClosesOnTap() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pic.png")
        // A real 4 x 4 PNG, so the viewer has a bitmap to decode from the file.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each pair passes either a file path or a URL, with the other left null.
        for ((name, url) in listOf(file.path to null, null to "http://127.0.0.1:${server.port()}/Pages/img/a.png")) {
            val opener = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            ShowPicActivity.launch(opener, name, url)
            // The viewer is built from the intent that launch queued.
            val viewer = nextStarted()!!
            val pic = viewer.findViewById<ImageView>(R.id.iv_pic)
            // The image is loaded asynchronously, so its drawable is polled for.
            waitUntil { pic.drawable != null }
            // A tap anywhere on the root closes the viewer.
            viewer.findViewById<android.view.View>(R.id.rl_parent).performClick()
            assertTrue(viewer.isFinishing)
        }
    }
}
