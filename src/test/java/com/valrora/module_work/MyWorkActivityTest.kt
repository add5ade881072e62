package com.valrora.module_work

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.utils.UserDataUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import java.io.File

class MyWorkActivityTest : AppTestBase() {
    @Test
    fun myTasksPageByLoadMoreAndOpenTheirDetail() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
        listOf(101L, 102L, 103L, 201L).forEach { server.join(10001L, it) }
        ModuleWorkApi.navToMyWorkActivity()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val screen = nextStarted() as MyWorkActivity
        val list = screen.findViewById<RecyclerView>(R.id.rl_work)
        waitUntil { list.adapter!!.itemCount == 3 }
        // the page size is 3 on the stand-in server: load-more brings the fourth
        screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh).autoLoadMore()
        waitUntil { list.adapter!!.itemCount == 4 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CPLWorkActivity::class.java.name, intent.component!!.className)
        assertEquals(101L, intent.getLongExtra(ModuleWorkApi.ROUTER_WORK_ADID, 0))
    }

    @Test
    fun imageViewerShowsAFileOrAUrlAndClosesOnTap() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pic.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        for ((name, url) in listOf(file.path to null, null to "http://127.0.0.1:${server.port()}/Pages/img/a.png")) {
            val opener = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            ShowPicActivity.launch(opener, name, url)
            val viewer = nextStarted()!!
            val pic = viewer.findViewById<ImageView>(R.id.iv_pic)
            waitUntil { pic.drawable != null }
            viewer.findViewById<android.view.View>(R.id.rl_parent).performClick()
            assertTrue(viewer.isFinishing)
        }
    }
}
