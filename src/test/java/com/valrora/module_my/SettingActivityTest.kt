/*
 * Tests SettingActivity's logout and rows. row() taps a child of one of three lists (rlv_wx,
 * rlv_set or rlv_card) by its laid-out index, so each index here stands for a fixed row in
 * on-screen order. The checks read toasts, the latest dialog, the clipboard, files in the cache
 * and files folders, and the next activity queued to start.
 */
package com.valrora.module_my

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.AboutAppActivity
import com.valrora.module_my.activity.AuthenticationActivity
import com.valrora.module_my.activity.SettingActivity
import com.valrora.module_web.activity.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingActivityTest : AppTestBase() {
    /**
     * getChildAt returns null for an index past the laid-out rows, and performClick would then
     * throw.
     */
    private fun row(screen: SettingActivity, list: Int, index: Int) =
        screen.findViewById<RecyclerView>(list).getChildAt(index).performClick()

    @Test
    fun logoutClearsTheUserAndClosesEveryScreen() {
        // Signs a user in, so the logout has a stored id and token to clear.
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_loginout).performClick()
        // The logout button only opens a dialog. The user is cleared once tv_quit in that dialog
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_quit).performClick()
        // After logout the id reads back as 0 and the token as an empty string.
        assertEquals(0L, UserDataUtils.getUserId())
        assertEquals("", UserDataUtils.getToken())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rowsAnswerAsTheCodeDoes() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        row(screen, R.id.rlv_wx, 0)
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
        row(screen, R.id.rlv_set, 4)
        assertEquals("注销审核中", ShadowToast.getTextOfLatestToast())
        row(screen, R.id.rlv_card, 0)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // The dialog's code is read back rather than written into the test, so the check holds for
        // whatever value the screen shows.
        val code = dialog.findViewById<TextView>(R.id.tv_des).text.toString()
        // In this dialog tv_no is the button that copies the code. The test then expects the code
        // on the clipboard and the copy toast.
        dialog.findViewById<View>(R.id.tv_no).performClick()
        val clip = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearCacheEmptiesTheCacheAndKeepsTheAppsFiles() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // One file in cacheDir and one in filesDir: clearing the cache must delete the first and
        // keep the second.
        val cached = File(screen.cacheDir, "page.tmp").apply { writeText("x") }
        val kept = File(screen.filesDir, "kept.txt").apply { writeText("x") }
        row(screen, R.id.rlv_set, 0)
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
        assertFalse(cached.exists())
        assertTrue(kept.exists())
    }

    @Test
    fun rowsOpenVerificationPrivacyAndAbout() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        row(screen, R.id.rlv_card, 1)
        assertEquals(AuthenticationActivity::class.java.name, nextScreen())
        row(screen, R.id.rlv_set, 2)
        // Read directly instead of through nextScreen(), because the URL extra is checked too.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        assertEquals(ProjectConfig.BASE_URL + "/Pages/agreement/index.html", page.getStringExtra("/web/web_url"))
        row(screen, R.id.rlv_set, 3)
        assertEquals(AboutAppActivity::class.java.name, nextScreen())
    }
}
