/*
 * Checks MainActivity for a user stored before each test: tab switching and its stored position,
 * the routes that open main on a given tab, the banner that the "mkkv_isLimited" flag controls,
 * and the double back press. started() only peeks at the next started intent. Routes start the
 * activity asynchronously, so those tests wait for the start before reading it.
 */
package com.valrora.module_main.main

import android.view.View
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_main.R
import com.valrora.module_work.fragment.WorkFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTestBase() {
    @Before
    fun logIn() {
        // Runs before every test, so each activity is created with this user already stored.
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "", true))
    }

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun threeTabsSwitchThePageAndStoreThePosition() {
        val main = launch()
        assertEquals(3, main.dataBinding.viewpager.adapter!!.itemCount)
        // navigation_four maps to page 2 and navigation_three to page 1. Each change is also
        // written under the key HomePageFragmentTest sets to 0.
        main.dataBinding.bottomNv.selectedItemId = R.id.navigation_four
        assertEquals(2, main.dataBinding.viewpager.currentItem)
        assertEquals(2, MMKVUtils.getInt("mkkv_main_tab_position"))
        main.dataBinding.bottomNv.selectedItemId = R.id.navigation_three
        assertEquals(1, main.dataBinding.viewpager.currentItem)
        assertEquals(1, MMKVUtils.getInt("mkkv_main_tab_position"))
    }

    @Test
    fun specifyMainActivityOpensOnTheGivenTabAndWorkSubTab() {
        // The arguments give main tab 1 and the work fragment's sub-tab 1, as the asserts below
        // read them.
        ModuleMainApi.navToSpecifyMainActivity(1, 1)
        waitUntil { started() != null }
        val main = nextStarted() as MainActivity
        assertEquals(1, main.dataBinding.viewpager.currentItem)
        assertEquals(R.id.navigation_three, main.dataBinding.bottomNv.selectedItemId)
        val work = main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().single()
        // The work pager gets its adapter only later, so the sub-tab is checked after that.
        waitUntil { work.dataBinding.vp.adapter != null }
        assertEquals(1, work.dataBinding.vp.currentItem)
        assertTrue(work.classifyList[1].isCheck)
    }

    @Test
    fun oaidBannerShowsWhileLimitedAndOpensTheNotice() {
        // The flag is written before launch, so the activity reads it when it is created.
        MMKVUtils.setBoolean("mkkv_isLimited", true)
        val main = launch()
        assertEquals(View.VISIBLE, main.dataBinding.viewOaid.visibility)
        main.dataBinding.viewOaid.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun oaidBannerHiddenWhenNotLimited() {
        MMKVUtils.setBoolean("mkkv_isLimited", false)
        assertEquals(View.GONE, launch().dataBinding.viewOaid.visibility)
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val main = launch()
        main.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Only a second back press finishes; the first one just shows the toast.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun jsonRouteOpensItsPathWithStringAndNumberExtras() {
        // "path" chooses the route, and the other keys are passed on as extras. "from" arrives as
        // a string extra, and the number 2 sets the tab.
        ModuleAllApi.navToAnyActivity("{\"path\":\"/main/MainActivity\",\"/main/tabIndex\":2,\"from\":\"banner\"}")
        waitUntil { started() != null }
        // started() only peeks, so the same intent is still there for nextStarted below.
        assertEquals("banner", started()!!.getStringExtra("from"))
        val main = nextStarted() as MainActivity
        assertEquals(2, main.dataBinding.viewpager.currentItem)
    }

    @Test
    fun jsonRouteWithoutPathOpensNothing() {
        ModuleAllApi.navToAnyActivity("{\"/main/tabIndex\":1}")
        // The pause gives an asynchronous start time to appear. The queue must still be empty.
        settle(500)
        assertNull(started())
    }
}
