/*
 * Holds the main module's route paths and one navigation helper per page, plus a variant that
 * opens the main activity with tab and work indexes as Long extras.
 */
package com.landanex.lib_common.export.main

import com.alibaba.android.arouter.launcher.ARouter

object ModuleMainApi {
    const val ROUTER_MAIN_SPLASHACTIVITY = "/main/SplashActivity"
    const val ROUTER_MAIN_LOGINACTIVITY = "/main/LoginActivity"
    const val ROUTER_MAIN_MAINACTIVITY = "/main/MainActivity"
    const val ROUTER_MAIN_CALLBACK = "/main/CallBack"

    /**
     * These are extra keys, not routes: the receiving activity must read the indexes under these
     * exact strings.
     */
    const val ROUTER_MAIN_TAB_INDEX = "/main/tabIndex"
    const val ROUTER_MAIN_WORK_INDEX = "/main/workIndex"
    fun navToSplashActivity() {
        ARouter.getInstance().build(ROUTER_MAIN_SPLASHACTIVITY).navigation()
    }

    fun navToLoginActivity() {
        ARouter.getInstance().build(ROUTER_MAIN_LOGINACTIVITY).navigation()
    }

    fun navToMainActivity() {
        ARouter.getInstance().build(ROUTER_MAIN_MAINACTIVITY).navigation()
    }

    /**
     * navToSpecifyMainActivity(2, 1) starts /main/MainActivity with /main/tabIndex = 2L and
     * /main/workIndex = 1L, while plain navToMainActivity sends neither key.
     */
    fun navToSpecifyMainActivity(tabIndex: Long, workIndex: Long) {
        ARouter.getInstance().build(ROUTER_MAIN_MAINACTIVITY)
            .withLong(ROUTER_MAIN_TAB_INDEX,tabIndex)
            .withLong(ROUTER_MAIN_WORK_INDEX,workIndex).navigation()
    }
}
