/*
 * Gets the picture selector module's service from ARouter by route path, typed as
 * PictureSelectorService.
 */
package com.landanex.lib_common.export.pictureselector

import com.alibaba.android.arouter.launcher.ARouter

object ModulePictureSelectorApi {
    /**
     * Must equal the path the provider registers under.
     */
    const val ROUTER_PICTURESELECTOR_SERVICE = "/pictureselector/Service"

    /**
     * null when no picture selector module is registered at this path.
     */
    fun navToPictureSelectorService(): PictureSelectorService? {
        return ARouter.getInstance().build(ROUTER_PICTURESELECTOR_SERVICE).navigation() as PictureSelectorService?
    }
}
