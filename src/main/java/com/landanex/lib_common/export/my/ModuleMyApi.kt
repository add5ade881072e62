/*
 * Collects the my module's route paths and wraps each in a navigation helper, so callers open
 * pages without building ARouter requests themselves. Most helpers navigate with no extras.
 * navToSetPersonInfoActivity is the only one that carries data, and navToMyFragment returns an
 * instance instead of starting a page.
 */
package com.landanex.lib_common.export.my

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

object ModuleMyApi {
    const val ROUTER_MY_SETPERSONINFOACTIVITY = "/my/SetPersonInfoActivity"
    /**
     * These are extra keys, not routes: they name the values put on the SetPersonInfoActivity
     * request, and the receiving page must read them under the same strings.
     */
    const val ROUTER_MY_NAME = "/web/name"
    const val ROUTER_MY_SEX = "/web/sex"
    const val ROUTER_MY_BIR = "/web/bir"
    const val ROUTER_MY_ENTER_TYPE = "/web/entertype"
    const val ROUTER_MY_MEMBERCENTERACTIVITY = "/my/MemberCenterActivity"
    const val ROUTER_MY_MEMBERDETAILACTIVITY = "/my/MemberDetailActivity"
    const val ROUTER_MY_PERSONALINFOACTIVITY = "/my/PersonalInfoActivity"
    const val ROUTER_MY_AUTHENTICATIONACTIVITY = "/my/AuthenticationActivity"
    const val ROUTER_MY_WITHDRAWRECORDSACTIVITY = "/my/WithdrawalRecordsActivity"
    const val ROUTER_MY_WITHDRAWACTIVITY = "/my/WithdrawActivity"
    const val ROUTER_MY_CALLBACK = "/my/CallBack"
    const val ROUTER_MY_ABOUTAPPACTIVITY = "/my/AboutAppActivity"
    const val ROUTER_MY_SETTINGACTIVITY = "/my/SettingActivity"
    const val ROUTER_MY_MYFRAGMENT = "/my/MyFragment"

    /**
     * The three strings go in via withString, but enterType goes in as an Int via withInt, so the
     * reader must fetch it as an Int under ROUTER_MY_ENTER_TYPE.
     */
    fun navToSetPersonInfoActivity(name: String, sex:String, bir:String, enterType:Int) {
        ARouter.getInstance().build(ROUTER_MY_SETPERSONINFOACTIVITY)
            .withString(ROUTER_MY_NAME, name)
            .withString(ROUTER_MY_SEX, sex)
            .withString(ROUTER_MY_BIR, bir)
            .withInt(ROUTER_MY_ENTER_TYPE, enterType).navigation()
    }

    fun navToMemberCenterActivity() {
        ARouter.getInstance().build(ROUTER_MY_MEMBERCENTERACTIVITY).navigation()
    }

    fun navToMemberDetailActivity() {
        ARouter.getInstance().build(ROUTER_MY_MEMBERDETAILACTIVITY).navigation()
    }

    fun navToPersonalInfoActivity() {
        ARouter.getInstance().build(ROUTER_MY_PERSONALINFOACTIVITY).navigation()
    }

    fun navToAuthenticationActivity() {
        ARouter.getInstance().build(ROUTER_MY_AUTHENTICATIONACTIVITY).navigation()
    }

    fun navToWithdrawRecordsActivity() {
        ARouter.getInstance().build(ROUTER_MY_WITHDRAWRECORDSACTIVITY).navigation()
    }

    fun navToWithdrawActivity() {
        ARouter.getInstance().build(ROUTER_MY_WITHDRAWACTIVITY).navigation()
    }

    fun navToAboutAppActivity() {
        ARouter.getInstance().build(ROUTER_MY_ABOUTAPPACTIVITY).navigation()
    }

    fun navToSettingActivity() {
        ARouter.getInstance().build(ROUTER_MY_SETTINGACTIVITY).navigation()
    }

    /**
     * Returns the fragment registered at ROUTER_MY_MYFRAGMENT. The non-null cast throws if
     * navigation yields null or another type, so the caller gets an exception rather than an empty
     * value.
     */
    fun navToMyFragment(): Fragment {
        return ARouter.getInstance().build(ROUTER_MY_MYFRAGMENT).navigation() as Fragment
    }
}
