/*
 * Tests paging on WithdrawalRecordsActivity for the seed user, who has 35 records on the server.
 * The first load shows 30 rows, one load-more adds 5, the next load-more shows the no-more-data
 * view, and a refresh goes back to 30 and hides that view. The second test ends the seed session
 * by signing the same phone in again. It then checks that a load-more shows a toast, keeps the
 * rows and returns the layout to idle.
 */
package com.valrora.module_my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.WithdrawActivity
import com.valrora.module_my.activity.WithdrawalRecordsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class WithdrawalRecordsActivityTest : AppTestBase() {
    /**
     * Counts adapter items rather than laid-out views, so rows off screen count too.
     */
    private fun rows(screen: WithdrawalRecordsActivity) = screen.findViewById<RecyclerView>(R.id.rl_work).adapter!!.itemCount

    private fun layout(screen: WithdrawalRecordsActivity) = screen.findViewById<SmartRefreshLayout>(R.id.swipe_refresh)

    @Test
    fun opensFromTheWithdrawScreenAndPagesByThirty() {
        TestUsers.seed()
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // ctl_act is checked only by class name. nextScreen() pops that entry, so the ll_right tap
        // below is read on its own.
        withdraw.findViewById<View>(R.id.ctl_act).performClick()
        assertEquals(WithdrawalRecordsActivity::class.java.name, nextScreen())
        withdraw.findViewById<View>(R.id.ll_right).performClick()
        val records = nextStarted() as WithdrawalRecordsActivity
        waitUntil { rows(records) == 30 }
        layout(records).autoLoadMore()
        // Waiting for state None as well ensures the load-more has fully finished before the next
        // one starts.
        waitUntil { rows(records) == 35 && layout(records).state == RefreshState.None }
        layout(records).autoLoadMore()
        val end = records.findViewById<View>(R.id.tv_no_more_data)
        // The second load-more finds nothing left after 35, so the end marker shows.
        waitUntil { end.visibility == View.VISIBLE && layout(records).state == RefreshState.None }
        layout(records).autoRefresh()
        // A refresh starts again from the first page, so the count drops back to 30 and the end
        // marker hides.
        waitUntil { rows(records) == 30 && end.visibility == View.GONE && layout(records).state == RefreshState.None }
    }

    @Test
    fun aSessionEndedElsewhereToastsAndStopsTheLoader() {
        TestUsers.seed()
        val records = Robolectric.buildActivity(WithdrawalRecordsActivity::class.java).setup().get()
        waitUntil { rows(records) == 30 }
        // the same phone number signs in on another phone: this one's token is no longer good
        TestUsers.fresh(server, "13800000001")
        layout(records).autoLoadMore()
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        // Lets the failed load finish its callbacks before the layout state is read.
        settle()
        assertEquals(RefreshState.None, layout(records).state)
        // Rows loaded before the failure stay in the list.
        assertEquals(30, rows(records))
    }
}
