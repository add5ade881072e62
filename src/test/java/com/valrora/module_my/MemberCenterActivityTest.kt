/*
 * Runs MemberCenterActivity through Robolectric and checks two things. Tapping the third level tab
 * turns ctl_djs from GONE to VISIBLE and leaves four items in the work list. Tapping the record
 * link starts a MemberDetailActivity whose list lays out five rows.
 */
package com.valrora.module_my

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.MemberCenterActivity
import com.valrora.module_my.activity.MemberDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MemberCenterActivityTest : AppTestBase() {
    @Test
    fun levelTabsRestyleTheCard() {
        val screen = Robolectric.buildActivity(MemberCenterActivity::class.java).setup().get()
        val djs = screen.findViewById<View>(R.id.ctl_djs)
        assertEquals(View.GONE, djs.visibility)
        // getChildAt counts laid-out children, so index 2 is the third tab on screen. This works
        // only because setup() has already measured and laid out the list.
        screen.findViewById<RecyclerView>(R.id.rl_member_list).getChildAt(2).performClick()
        assertEquals(View.VISIBLE, djs.visibility)
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.rl_work).adapter!!.itemCount)
    }

    @Test
    fun recordLinkOpensMemberDetailWithItsList() {
        val screen = Robolectric.buildActivity(MemberCenterActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_member_record).performClick()
        val detail = nextStarted() as MemberDetailActivity
        // childCount counts attached views rather than adapter items, so all five rows must fit on
        // the screen for this check to hold.
        assertEquals(5, detail.findViewById<RecyclerView>(R.id.rl_work).childCount)
    }
}
