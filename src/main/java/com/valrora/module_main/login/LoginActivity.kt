/*
 * Login screen that first opens a one-key phone authorization flow and otherwise logs in with a
 * phone number and a verification code. initView sets the binding's activity so layout clicks
 * reach click, starts observing the view model, and then launches the authorization page. The
 * get-code and login buttons validate the phone and sign the request with the device id, phone,
 * timestamp, endpoint path and app key before calling the view model. The observers then either
 * run a 60-second countdown on the code button, or store the returned user id and token and open
 * MainActivity.
 */
package com.valrora.module_main.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.my.ModuleMyService
import com.landanex.lib_common.export.phoneauth.PhoneAuthCallBack
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.ext.countDown
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.landanex.lib_phoneauth.utils.PhoneLoginUtils
import com.valrora.module_main.R
import com.valrora.module_main.config.RequestCodeSet
import com.valrora.module_main.databinding.MainActivityLoginBinding
import com.valrora.module_main.login.io.LoginViewModel
import com.valrora.module_main.main.MainActivity
import kotlinx.coroutines.Job

/**
 * 登录页：先唤起一键登录授权页，失败或选择验证码登录时用手机号+验证码登录
 */
@Route(path = ModuleMainApi.ROUTER_MAIN_LOGINACTIVITY)
class LoginActivity : BaseActivity<MainActivityLoginBinding>() {

    /** 号码认证秘钥 */
    private val authSecret = "YOUR_AUTH_SECRET"

    /**
     * Holds the running code-button countdown, so a new successful send cancels the old one before
     * starting another.
     */
    private var job: Job? = null

    /**
     * ViewModelProvider scopes this to the activity. The first access, in startObserve, creates
     * it, and later clicks reuse the same instance.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.main_activity_login
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout routes its clicks to click through this variable.
        dataBinding.activity = this
        startObserve()
        // Observers are registered before the authorization flow starts, so results from either
        // login path are handled.
        phoneLogin()
    }

    /**
     * 一键登录；授权页上的验证码登录、失败或取消都回到本页
     */
    private fun phoneLogin() {
        // The SDK is configured before phoneLogin opens its page.
        PhoneLoginUtils.setAuthSDK(authSecret)
        PhoneLoginUtils.phoneLogin(this, object : PhoneAuthCallBack {
            // No endpoint of the app takes a one-key token, so the code form stays the way in.
            override fun onSuccess(token: String) {
                PhoneLoginUtils.quit()
            }

            override fun onFail(code: String, error: String) {
                // Closing the authorization page on failure leaves the code form underneath as the
                // way to log in.
                PhoneLoginUtils.quit()
                error.toast()
            }

            override fun onWeChatCallBack(loadingView: LinearLayout) {
                "暂不支持微信登录".toast()
            }

            override fun onCodeLoginCallBack() {
                // Choosing code login only closes the authorization page, because this activity
                // already shows the form.
                PhoneLoginUtils.quit()
            }

            override fun onLoadingDis() {
            }

            // Opens the contact-service screen through the service that the my module exports via
            // the router.
            override fun onConServiceCallBack() {
                (ARouter.getInstance().build(ModuleMyApi.ROUTER_MY_CALLBACK).navigation() as ModuleMyService)
                    .selectContactService(this@LoginActivity)
            }
        })
    }

    fun click(view: View) {
        when (view.id) {
            // The close button ends the activity without logging in.
            R.id.iv_close -> finish()
            // isSelected serves as the agreement checkbox state, which tv_login checks before
            // logging in.
            R.id.tv_tip_left -> dataBinding.tvTipLeft.isSelected = !dataBinding.tvTipLeft.isSelected
            R.id.tv_privacy -> ModuleWebApi.navToH5Activity(ProjectConfig.PRIVATE_URL)
            R.id.tv_get_code -> {
                // When checkPhone returns null it has already shown a message, so the click simply
                // ends.
                val phone = checkPhone() ?: return
                val timeStamp = System.currentTimeMillis().toString()
                // The signature covers the RQ_SEND_LOGIN_CODE path and the same timestamp that is
                // sent with it.
                viewModel.getLoginCode(timeStamp, sign(phone, timeStamp, RequestCodeSet.RQ_SEND_LOGIN_CODE), phone, "1")
            }
            R.id.tv_login -> {
                val phone = checkPhone() ?: return
                val code = dataBinding.etCode.text.toString().trim()
                if (code.isEmpty()) {
                    "请输入验证码".toast()
                    return
                }
                // This check runs after the field checks, so an empty phone or code field is
                // reported first.
                if (!dataBinding.tvTipLeft.isSelected) {
                    "请阅读并同意用户协议与隐私政策".toast()
                    return
                }
                val timeStamp = System.currentTimeMillis().toString()
                // Signing works as for get-code but over the RQ_PHONE_LOGIN path, with a fresh
                // timestamp rather than the one used for the code request.
                viewModel.login(timeStamp, sign(phone, timeStamp, RequestCodeSet.RQ_PHONE_LOGIN), phone, code, "")
            }
        }
    }

    /** 手机号为空或不是11位1开头时提示并返回null */
    private fun checkPhone(): String? {
        val phone = dataBinding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            "请输入手机号".toast()
            return null
        }
        // matches requires the whole string to match: a 1 followed by ten digits. So 10000000000
        // passes, while a ten-digit number or one starting with 0 fails.
        if (!Regex("1\\d{10}").matches(phone)) {
            "请输入正确的手机号".toast()
            return null
        }
        return phone
    }

    // The login calls have no user yet: the sign is MD5 of "2", device id, phone, timestamp, the
    // trimmed endpoint path and the app key.
    private fun sign(phone: String, timeStamp: String, path: String): String {
        return MD5Utils.string2MD5(
            "2" + AppUtils.getDeviceId(this) + phone + timeStamp +
                    StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY
        ).toString()
    }

    private fun startObserve() {
        viewModel.loginCodeLiveData.observe(this) {
            it.msg.toast()
            // The message is shown whatever the status, but only status 0 starts the countdown.
            if (it.status == 0) {
                job?.cancel()
                // before disables the button, onTick writes the remaining seconds such as 42s, and
                // onFinish re-enables the button and restores its label.
                job = countDown(this, 60,
                    before = { dataBinding.tvGetCode.isEnabled = false },
                    onTick = { second -> dataBinding.tvGetCode.text = "${second}s" },
                    onFinish = {
                        dataBinding.tvGetCode.isEnabled = true
                        dataBinding.tvGetCode.text = "获取验证码"
                    })
            }
        }
        viewModel.loginDataLiveData.observe(this) {
            // Any non-zero status shows the returned message and leaves the user on this page.
            if (it.status != 0) {
                it.msg.toast()
                return@observe
            }
            // Only the user id and token come from the response. The other fields are stored empty
            // and the flag is stored as false.
            UserDataUtils.setUserData(UserData(it.data.userid, it.data.token, "", "", "", false))
            MainActivity.launch(this)
            // Finishing after the launch keeps the login screen off the back stack.
            finish()
        }
        viewModel.errorLiveData.observe(this) {
            // Request errors appear only as a toast, and the form keeps its contents.
            it.message.toString().toast()
        }
    }
}
