/*
 * Collects a name and an ID number, signs the request and submits it through WithDrawViewModel for
 * real-name authentication. initView binds the layout, styles the panels and registers the
 * LiveData observers before any submission can happen. click checks both fields, then
 * authentication builds an MD5 signature and calls the view model. The observer toasts the server
 * message and closes the screen only on status 0, while view-model errors are shown as toasts.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.export.my.ModuleMyApi
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.valrora.module_my.R
import com.valrora.module_my.config.RequestCodeSet
import com.valrora.module_my.databinding.ActivityAuthenticationBinding
import com.valrora.module_my.io.WithDrawViewModel

@Route(path = ModuleMyApi.ROUTER_MY_AUTHENTICATIONACTIVITY)
class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {

    /**
     * Created lazily on first use, which is startObserve during initView. It is scoped to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(WithDrawViewModel::class.java) }

    override fun setLayoutResourceID(): Int {
        return R.layout.activity_authentication
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.bar.tvTitle.text = "实名认证"
        dataBinding.activity = this
        setBg()
        // The observers must be registered before any tap so that responses to later submissions
        // are delivered. Using this as the owner stops delivery once the activity is destroyed.
        startObserve()
    }

    private fun setBg() {
        // Corner radii are converted from dp to pixels for this context: 4dp on every corner for
        // the title tip and 8dp for the info card.
        dataBinding.tvTitle.setBackCornersSolid(
            Color.parseColor("#FFFFF9E5"), dpToPx(4f, this),
            dpToPx(4f, this),
            dpToPx(4f, this),
            dpToPx(4f, this)
        )
        dataBinding.ctlInfo.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),   // 白色
            dpToPx(8f, this),       // 四个角的半径都 = 8dp
            dpToPx(8f, this),
            dpToPx(8f, this),
            dpToPx(8f, this)
        )
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fullScreen(true)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFAFAFA")
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 身份验证
     */
    private fun authentication(cname: String, idcard: String) {
        // One timestamp is both hashed and sent, so the sign and the time field always agree. Two
        // separate clock reads could differ.
        val nowTime = System.currentTimeMillis()
        // The order of the concatenation decides the MD5. It is the literal 2, device id, user id,
        // token, timestamp, the path extracted from the real-name request code, then the app key,
        // with no separators.
        val signString =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken() + nowTime+ StringUtils.subStringUrl(RequestCodeSet.RQ_CHANGE_REALNAME) + ProjectConfig.APP_KEY
        val sign = MD5Utils.string2MD5(signString)
        // The result arrives later through identityAuthenticationLiveData or errorLiveData, not as
        // a return value.
        viewModel.identityAuthentication(
            nowTime.toString(), sign, getUserid(),
            getToken(), cname, idcard
        )
    }


    private fun startObserve() {
        //身份验证
        viewModel.identityAuthenticationLiveData.observe(this, Observer {
            // A null emission is ignored. Status 0 hides the keyboard and finishes the screen; any
            // other status only shows the message and leaves the form open for retry.
            if (it != null) {
                if (it.data.responseStatus == 0) {
                    it.data.responseMsg.toast()
                    KeyboardUtils.hideSoftInput(dataBinding.etPwd)
                    finish()
                } else {
                    it.data.responseMsg.toast()
                }
            }

        })
        // If the message is null, toString yields the text null instead of throwing.
        viewModel.errorLiveData.observe(this, Observer { e ->
            e.message.toString().toast()
        })
    }

    fun click(view:View){
        when(view.id){
            R.id.tv_confirm->{//确定
                // Fields are checked in order and only for emptiness. The first empty one stops
                // submission with a toast, so input made only of spaces still passes.
                if (dataBinding.etPwd.text.toString().isEmpty()) {
                    "请输入姓名".toast()
                    return
                }
                if (dataBinding.etRePwd.text.toString().isEmpty()) {
                    "请输入身份证号".toast()
                    return
                }
                authentication(dataBinding.etPwd.text.toString(), dataBinding.etRePwd.text.toString())
            }
        }
    }

}
