/*
 * Checks SearchActivity: typing a keyword and tapping search shows results or a no-content view, a
 * refused search shows no detail card, the search history in MMKV holds at most fifteen entries
 * with the newest first and no repeats, and an empty keyword is turned away with a toast. Each
 * test logs in and builds the screen fresh, and search() types, taps and then lets the looper
 * settle.
 */
package com.valrora.module_work

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SearchTest : AppTestBase() {
    private lateinit var screen: SearchActivity

    @Before
    fun open() {
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
        // Built after logging in, so searches carry this user's token.
        screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun search(text: String) {
        screen.findViewById<EditText>(R.id.search_news_edit).setText(text)
        screen.findViewById<View>(R.id.tv_search).performClick()
        // Lets the search request and its posted results run before the caller checks.
        settle(300)
    }

    @Test
    fun searchShowsResultsOrNoContent() {
        search("农场")
        val results = screen.findViewById<RecyclerView>(R.id.recycler_result)
        // The adapter may not exist until the first results arrive, hence the null-safe count.
        waitFor { results.adapter?.itemCount == 1 }
        search("没有这个任务")
        waitFor { screen.findViewById<View>(R.id.tv_no_contact).visibility == View.VISIBLE }
    }

    @Test
    fun aFailedSearchShowsNoCardThatWasNotAskedFor() {
        // the session has ended, so the server refuses the search
        UserDataUtils.setUserData(UserData(10001L, "bad-token", "", "", "13800000001", true))
        // Rebuilt after the new user data, so searches from this screen carry the bad token.
        screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search("农场")
        settle(500)
        // A refused search must leave the detail card hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ctl_detail).visibility)
    }

    @Test
    fun historyKeepsFifteenNewestWithoutRepeats() {
        // Sixteen searches push out the oldest, "词1".
        for (i in 1..16) search("词$i")
        // Repeating a keyword moves it to the front instead of adding it again.
        search("词5")
        val history = MMKVUtils.getList<String>("mkkv_search_data")
        assertEquals(15, history.size)
        assertEquals("词5", history[0])
        assertEquals(1, history.count { it == "词5" })
        assertTrue("词1" !in history)
    }

    @Test
    fun emptyKeywordIsRefused() {
        // The empty keyword is refused with a toast before any search runs.
        search("")
        assertEquals("请输入搜索内容!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
