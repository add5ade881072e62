/*
 * Gets the float window module's service from ARouter by route path, typed as FloatWindowService.
 */
package com.landanex.lib_common.export.floatwindow

import com.alibaba.android.arouter.launcher.ARouter

object ModuleFloatWindowApi {
    /**
     * Must equal the path the provider is registered under.
     */
    const val ROUTER_FLOATWINDOW_SERVICE = "/floatwindow/Service"

    /**
     * null when no float window module is registered at this path.
     */
    fun navToFloatWindowService(): FloatWindowService? {
        return ARouter.getInstance().build(ROUTER_FLOATWINDOW_SERVICE).navigation() as FloatWindowService?
    }
}
