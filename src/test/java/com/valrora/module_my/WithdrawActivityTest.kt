/*
 * Tests WithdrawActivity against the StubServer with three kinds of user. The seed user has an
 * Alipay account and a balance of 8.5; fresh users have no verification and no Alipay; one user
 * has a stale token. open() waits for the balance text, and pick() taps an amount tile and then
 * the withdraw button. The checks read the latest dialog or toast, or wait for the balance to drop
 * after the server accepts a withdrawal.
 */
package com.valrora.module_my

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.utils.UserDataUtils
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.AuthenticationActivity
import com.valrora.module_my.activity.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WithdrawActivityTest : AppTestBase() {
    private fun open(): WithdrawActivity {
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // The balance comes from the server after setup, so every test that reads it must wait
        // first.
        waitUntil { money(screen).isNotEmpty() }
        return screen
    }

    private fun money(screen: WithdrawActivity) = screen.findViewById<TextView>(R.id.tv_money).text.toString()

    private fun pick(screen: WithdrawActivity, index: Int) {
        // The tile index picks the amount. Tile 0 needs no SMS check and takes 8.5 to 8.2. Tile 1
        // needs an SMS code and ends at 7.5. Tile 3 is more than the balance.
        screen.findViewById<RecyclerView>(R.id.rl_money).getChildAt(index).performClick()
        screen.findViewById<View>(R.id.tv_withdraw).performClick()
    }

    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun withdrawsWithoutAnSmsCheck() {
        TestUsers.seed()
        val screen = open()
        assertEquals("8.5", money(screen))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ctl_verification).visibility)
        assertEquals("切换账户>", screen.findViewById<TextView>(R.id.tv_alipay_state).text.toString())
        pick(screen, 0)
        // 8.5 minus 0.3 for tile 0. The dialog is read only after the balance has refreshed.
        waitUntil { money(screen) == "8.2" }
        assertEquals("提现申请已提交", shownDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun withdrawsWithTheSmsCodeAndRefusesAWrongOne() {
        TestUsers.seed()
        val screen = open()
        pick(screen, 1)
        var dialog = shownDialog()
        assertEquals("138****0001", dialog.findViewById<TextView>(R.id.my_phone_numb).text.toString())
        dialog.findViewById<View>(R.id.get_check_numb).performClick()
        // The countdown text appears at once, while the code request itself goes out later.
        assertEquals("60s", dialog.findViewById<TextView>(R.id.get_check_numb).text.toString())
        // the code request goes out 3 s after the tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { server.lastCode("13800000001") != null }
        // Picks a code that cannot be the real one: 000000, or 111111 if 000000 happens to be the
        // code that was sent.
        dialog.findViewById<EditText>(R.id.et_check_num).setText("000000".takeIf { it != server.lastCode("13800000001") } ?: "111111")
        dialog.findViewById<View>(R.id.tv_withdraw_confirm).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        // The wrong code leaves no withdrawal behind, so a second pick opens a new dialog for the
        // correct code.
        pick(screen, 1)
        dialog = shownDialog()
        // The code sent last is entered, so the withdrawal goes through and the balance falls to
        // 7.5.
        dialog.findViewById<EditText>(R.id.et_check_num).setText(server.lastCode("13800000001"))
        dialog.findViewById<View>(R.id.tv_withdraw_confirm).performClick()
        waitUntil { money(screen) == "7.5" }
    }

    @Test
    fun withdrawAndAccountTapsDoNothingUntilTheBaseInfoLoads() {
        // A token the server won't accept, so the base info never loads and a toast shows instead.
        UserDataUtils.setUserData(UserData(10001L, "stale", "", "", "13800000001", true))
        val screen = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // Waiting for that toast means the failed load has finished before the taps below.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        screen.findViewById<View>(R.id.tv_withdraw).performClick()
        screen.findViewById<View>(R.id.tv_alipay_state).performClick()
        // No dialog at all: neither the withdraw tap nor the account tap did anything.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun anAmountAboveTheBalanceOpensTheLowBalanceDialog() {
        TestUsers.seed()
        val screen = open()
        // Tile 3 exceeds the 8.5 balance, so the low-balance dialog shows instead of a withdrawal.
        pick(screen, 3)
        assertEquals("账户余额不足", shownDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun bindsAnAlipayAccountAndRefusesAnEmptyOne() {
        TestUsers.fresh(server, "13900000003")
        val screen = open()
        // A fresh user has no Alipay account, so the link offers to bind one rather than switch.
        assertEquals("绑定账户>", screen.findViewById<TextView>(R.id.tv_alipay_state).text.toString())
        screen.findViewById<View>(R.id.tv_alipay_state).performClick()
        val dialog = shownDialog()
        // Confirming with empty fields only shows a toast. The same dialog stays in use for the
        // second attempt.
        dialog.findViewById<View>(R.id.tv_withdraw_confirm).performClick()
        assertEquals("支付宝账号不能为空!", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.tv_zfb_numb).setText("13900000003")
        dialog.findViewById<EditText>(R.id.et_zfb_name).setText("王五")
        dialog.findViewById<View>(R.id.tv_withdraw_confirm).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.tv_alipay_state).text.toString() == "切换账户>" }
        assertEquals("13900000003", screen.findViewById<TextView>(R.id.tv_zfb_account).text.toString())
    }

    @Test
    fun anUnverifiedUserGoesToVerification() {
        TestUsers.fresh(server, "13900000004")
        val screen = open()
        // Fresh users are unverified, so the verification strip shows and a withdrawal leads to
        // AuthenticationActivity.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ctl_verification).visibility)
        pick(screen, 0)
        assertEquals(AuthenticationActivity::class.java.name, nextScreen())
    }

    @Test
    fun changesTheBoundAlipayAccountWhenTheNameMatchesTheVerifiedOne() {
        TestUsers.seed()
        val screen = open()
        // Opens the change dialog anew on each call and submits one fixed account under the given
        // name.
        fun change(name: String) {
            screen.findViewById<View>(R.id.tv_alipay_state).performClick()
            val dialog = shownDialog()
            assertEquals("更换支付宝", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
            dialog.findViewById<EditText>(R.id.tv_zfb_numb).setText("zhangsan@example.com")
            dialog.findViewById<EditText>(R.id.et_zfb_name).setText(name)
            dialog.findViewById<View>(R.id.tv_withdraw_confirm).performClick()
        }
        // A name different from the verified one is refused with a toast. The second name is the
        // seed user's verified name, and with it the shown account updates.
        change("李四")
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付宝姓名须与实名认证姓名一致" }
        change("张三")
        waitUntil { screen.findViewById<TextView>(R.id.tv_zfb_account).text.toString() == "zhangsan@example.com" }
    }
}
