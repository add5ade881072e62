package com.valrora.module_work

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.CPAWorkActivity
import com.valrora.module_work.activity.CplRankActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class TaskDetailTest : AppTestBase() {
    @Before
    fun logIn() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
    }

    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    @Test
    fun cpaTaskLoadsItsSteps() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CPAWorkActivity::class.java).putExtra(ModuleWorkApi.ROUTER_WORK_ADID, 201L)
        val screen = Robolectric.buildActivity(CPAWorkActivity::class.java, intent).setup().get()
        waitFor { screen.findViewById<RecyclerView>(R.id.rl_work).adapter!!.itemCount == 4 }
        assertEquals("注册领现金", screen.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("0", screen.adstatus)
    }

    @Test
    fun rankingListsTheOpenersRanks() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CplRankActivity::class.java)
            .putExtra("adid", "101").putExtra("awardGroup", "7").putExtra("extratype", "1").putExtra("dlevel", "1")
        val screen = Robolectric.buildActivity(CplRankActivity::class.java, intent).setup().get()
        waitFor { screen.findViewById<RecyclerView>(R.id.rl_work).adapter!!.itemCount == 2 }
        // ordered by money: G8802 (5.00) before G8801 (3.00)
        waitFor { texts(screen.window.decorView).indexOf("G8802") in 0 until texts(screen.window.decorView).indexOf("G8801") }
    }
}
