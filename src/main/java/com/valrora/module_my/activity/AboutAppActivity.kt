/*
 * Shows an about screen with the installed app version and lets the user copy a fixed contact
 * number. The layout is bound back to this activity, so taps reach click. initView fills the
 * toolbar and version text, and initImmersionBar styles the status bar to match the white toolbar.
 */
package com.valrora.module_my.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.export.my.ModuleMyApi
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.ext.toast
import com.valrora.module_my.R
import com.valrora.module_my.databinding.ActivityAboutAppBinding

@Route(path = ModuleMyApi.ROUTER_MY_ABOUTAPPACTIVITY)
class AboutAppActivity: BaseActivity<ActivityAboutAppBinding>() {
    override fun setLayoutResourceID(): Int {
        return R.layout.activity_about_app
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.activity = this
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.bar.tvTitle.text = "关于我们"
        dataBinding.bar.rlToolbar.setBackgroundColor(resources.getColor(R.color.white))
        // The version is read from the package manager at run time, so a versionName of 1.2.0 is
        // shown as V1.2.0.
        dataBinding.tvVersion.text = "V${packageManager.getPackageInfo(packageName, 0).versionName}"
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        // Not full screen and fitting system windows keeps the content below the white status bar,
        // and the dark font keeps its icons readable.
        ImmersionBar.with(this)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    fun click(view:View){
        when(view.id){
            // Only ll_sw is handled; taps on any other bound view fall through with no effect.
            R.id.ll_sw->{//复制商务合作QQ
                "已经成功复制商务合作QQ".toast()
                ClipboardUtils.copyText("123456789")
            }
        }
    }
}
