/*
 * Tests the real-name screen against the test server. A fresh user is verified and the screen
 * closes. For an empty field and for a user who is already verified, the screen stays open with a
 * toast.
 */
package com.valrora.module_my

import android.view.View
import android.widget.EditText
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class AuthenticationActivityTest : AppTestBase() {
    private fun submit(screen: AuthenticationActivity, name: String, idcard: String) {
        // et_pwd receives the name and et_re_pwd the ID number.
        screen.findViewById<EditText>(R.id.et_pwd).setText(name)
        screen.findViewById<EditText>(R.id.et_re_pwd).setText(idcard)
        screen.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun verifiesANewUserAndCloses() {
        // TestUsers.fresh sets up a user on the server with this number before the screen is
        // built.
        TestUsers.fresh(server, "13900000002")
        val screen = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        submit(screen, "李四", "11010119900101123X")
        waitUntil { screen.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusesAnEmptyFieldAndKeepsARefusedScreenOpen() {
        TestUsers.seed()
        val screen = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        submit(screen, "张三", "")
        // An empty ID number is refused on the screen itself, before any request.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        submit(screen, "张三", "110101199001011234")
        // The seeded user is already verified, so the server refuses and its message is shown; the
        // screen stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "您已完成实名认证" }
        assertFalse(screen.isFinishing)
    }
}
