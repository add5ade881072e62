/*
 * Builds an ARouter request for the activity fragment path and casts the result to Fragment, which
 * throws if no fragment is registered there.
 */
package com.landanex.lib_common.export.activity

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

object ModuleActivityApi {
    const val ROUTER_ACTIVITY_ACTIVITYFRAGMENT = "/activity/activityFragment"
    fun navToActivityFragment(): Fragment {
        return ARouter.getInstance().build(ROUTER_ACTIVITY_ACTIVITYFRAGMENT).navigation() as Fragment
    }
}
