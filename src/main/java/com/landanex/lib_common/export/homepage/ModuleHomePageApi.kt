/*
 * Builds an ARouter request for the home page fragment path and casts the result to Fragment,
 * which throws if no fragment is registered there.
 */
package com.landanex.lib_common.export.homepage

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

object ModuleHomePageApi {
    const val ROUTER_HOMEPAGE_HOMEPAGEFRAGMENT = "/homepage/HomePageFragment"
    fun navToHomePageFragment(): Fragment {
        return ARouter.getInstance().build(ROUTER_HOMEPAGE_HOMEPAGEFRAGMENT).navigation() as Fragment
    }
}
