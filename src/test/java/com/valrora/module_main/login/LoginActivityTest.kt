/*
 * Covers LoginActivity's code login and its one-key auth page against the test server. sendCode
 * types a number, taps the send button and waits until the server has recorded a code, which login
 * then reads back through server.lastCode. Unless the SIM is set absent, launching shows the
 * one-key page as a dialog, and the code-form tests work beneath it.
 */
package com.valrora.module_main.login

import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_main.R
import com.valrora.module_main.main.MainActivity
import com.valrora.module_web.activity.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun LoginActivity.sendCode(phone: String) {
        dataBinding.etPhone.setText(phone)
        dataBinding.tvGetCode.performClick()
        // Waiting for the server's record, not for a toast, makes sure the code exists before
        // login types it.
        waitUntil { server.lastCode(phone) != null }
    }

    private fun LoginActivity.login(code: String) {
        dataBinding.etCode.setText(code)
        // login taps tvTipLeft before logging in. loginNeedsThePrivacyBox shows that a login
        // without this tap is refused.
        dataBinding.tvTipLeft.performClick()
        dataBinding.tvLogin.performClick()
    }

    @Test
    fun codeIsRefusedForAnEmptyOrMalformedNumber() {
        val login = launch()
        login.dataBinding.tvGetCode.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // Ten digits, so the app refuses the number before any request.
        login.dataBinding.etPhone.setText("2380000000")
        login.dataBinding.tvGetCode.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        settle(300)
        // The pause gives a request time to reach the server. No code recorded means none was
        // sent.
        assertNull(server.lastCode("2380000000"))
    }

    @Test
    fun codeIsSentAndTheButtonCountsDown() {
        val login = launch()
        login.sendCode("13800000002")
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        assertFalse(login.dataBinding.tvGetCode.isEnabled)
        // While counting down, the button is disabled and its text ends in a seconds suffix.
        assertTrue(login.dataBinding.tvGetCode.text.endsWith("s"))
    }

    @Test
    fun rightCodeStoresTheUserAndOpensMain() {
        val login = launch()
        login.sendCode("13800000001")
        login.login(server.lastCode("13800000001")!!)
        // peek keeps the intent queued, so the check does not consume the start.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertEquals(10001L, UserDataUtils.getUserId())
        assertTrue(UserDataUtils.getToken().isNotEmpty())
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStays() {
        val login = launch()
        login.sendCode("13800000001")
        // Picks a code that differs from the real one: when the server sent "000000", "111111" is
        // used. So the wrong code can never match by chance.
        val wrong = if (server.lastCode("13800000001") == "000000") "111111" else "000000"
        login.login(wrong)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        // A user id of 0 means no user was stored.
        assertEquals(0L, UserDataUtils.getUserId())
    }

    @Test
    fun loginNeedsThePrivacyBox() {
        val login = launch()
        login.dataBinding.etPhone.setText("13800000001")
        login.dataBinding.etCode.setText("123456")
        login.dataBinding.tvLogin.performClick()
        assertEquals("请阅读并同意用户协议与隐私政策", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyLinkOpensThePolicyPage() {
        launch().dataBinding.tvPrivacy.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(H5Activity::class.java.name, page.component!!.className)
        assertEquals(ProjectConfig.PRIVATE_URL, page.getStringExtra(ModuleWebApi.ROUTER_WEB_H5URL))
    }

    @Test
    fun oneKeyLoginWithoutSimFallsBackToTheCodeForm() {
        // The SIM state is set before launch, so the activity skips the one-key page and shows no
        // dialog.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        launch()
        assertEquals("未检测到sim卡", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun oneKeyAuthPageGoesToCodeLoginOnlyWithItsBoxTicked() {
        launch()
        val page = ShadowDialog.getLatestDialog()
        assertTrue(page.isShowing)
        val root = page.window!!.decorView
        root.findViewById<View>(com.landanex.lib_phoneauth.R.id.ll_login_phonecode).performClick()
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isShowing)

        // The box has no id here, so it is found by walking the page's views.
        checkBox(root)!!.isChecked = true
        root.findViewById<View>(com.landanex.lib_phoneauth.R.id.ll_login_phonecode).performClick()
        assertFalse(page.isShowing)
    }

    /**
     * Walks the tree depth-first and returns the first CheckBox in child order, or null when there
     * is none.
     */
    private fun checkBox(v: View): CheckBox? = when (v) {
        is CheckBox -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { checkBox(v.getChildAt(it)) }
        else -> null
    }
}
