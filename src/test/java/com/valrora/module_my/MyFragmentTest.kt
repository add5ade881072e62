package com.valrora.module_my

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.utils.MMKVUtils
import com.valrora.app.AppTestBase
import com.valrora.module_my.fragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MyFragmentTest : AppTestBase() {
    @Test
    fun showsTheUserAndAnswersTheActivityGrid() {
        TestUsers.seed()
        MMKVUtils.setInt("mkkv_main_tab_position", 2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val my = MyFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, my).commitNow()
        val view = my.requireView()
        waitUntil { view.findViewById<TextView>(R.id.tv_id).text.toString() == "ID:10001" }
        assertEquals("8.5", view.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.ctl_vip).visibility)

        val grid = view.findViewById<RecyclerView>(R.id.rl_act)
        grid.getChildAt(1).performClick()
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
        grid.getChildAt(0).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_service))
    }
}
