/*
 * Tests MyFragment inside a bare AppCompatActivity. open() stores the seed user and a tab
 * position, attaches the fragment and waits until the user ID is shown; only then does each test
 * tap views. The results are read from the latest toast, the latest dialog or the class name of
 * the next started activity. Taps and checks must stay paired in order, because nextScreen() pops
 * one queued activity at a time.
 */
package com.valrora.module_my

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.utils.MMKVUtils
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.PersonalInfoActivity
import com.valrora.module_my.activity.SettingActivity
import com.valrora.module_my.activity.WithdrawActivity
import com.valrora.module_my.activity.WithdrawalRecordsActivity
import com.valrora.module_my.fragment.MyFragment
import com.valrora.module_work.activity.CPLWorkActivity
import com.valrora.module_work.activity.MyWorkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class MyFragmentTest : AppTestBase() {
    /** The my tab as the main screen shows it, for the seed user, once its data is in. */
    private fun open(): View {
        TestUsers.seed()
        // Set before the fragment exists, so anything read while the fragment is created already
        // sees position 2.
        MMKVUtils.setInt("mkkv_main_tab_position", 2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val my = MyFragment()
        // commitNow attaches the fragment synchronously, so requireView() on the next line finds a
        // view instead of throwing.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, my).commitNow()
        val view = my.requireView()
        // The ID text appears only once the user's data is in. Assertions made before this wait
        // would race the load.
        waitUntil { view.findViewById<TextView>(R.id.tv_id).text.toString() == "ID:10001" }
        return view
    }

    @Test
    fun showsTheUserAndAnswersTheActivityGrid() {
        val view = open()
        assertEquals("8.5", view.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.ctl_vip).visibility)

        val grid = view.findViewById<RecyclerView>(R.id.rl_act)
        // Written to filesDir before the cache-clearing tap, so the test can show that clearing
        // leaves the app's files in place.
        val kept = File(view.context.filesDir, "kept.txt").apply { writeText("x") }
        grid.getChildAt(1).performClick()
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(kept.exists())
        // Each tap is checked right away because every assertion reads only the most recent toast,
        // dialog or started activity.
        grid.getChildAt(0).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_service))
        grid.getChildAt(2).performClick()
        assertEquals(WithdrawalRecordsActivity::class.java.name, nextScreen())
    }

    @Test
    fun buttonsAndTheHeadOpenWithdrawSettingsMyTasksAndPersonalInfo() {
        val view = open()
        for ((id, screen) in listOf(R.id.tv_tx to WithdrawActivity::class.java, R.id.rl_setting to SettingActivity::class.java,
                R.id.tv_zisw to MyWorkActivity::class.java, R.id.riv_head to PersonalInfoActivity::class.java)) {
            view.findViewById<View>(id).performClick()
            assertEquals(screen.name, nextScreen())
        }
    }

    @Test
    fun adStripOpensTheCplTask() {
        // The first ad in rl_zjsw must carry ad id 101. getLongExtra falls back to 0 when
        // work_adid is missing, so a missing extra fails the check below.
        open().findViewById<RecyclerView>(R.id.rl_zjsw).getChildAt(0).performClick()
        val task = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CPLWorkActivity::class.java.name, task.component!!.className)
        assertEquals(101L, task.getLongExtra("work_adid", 0))
    }
}
