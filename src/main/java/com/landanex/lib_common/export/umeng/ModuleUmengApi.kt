/*
 * Gets the Umeng service from ARouter by route path.
 */
package com.landanex.lib_common.export.umeng

import com.alibaba.android.arouter.launcher.ARouter

object ModuleUmengApi {
    const val ROUTER_UMENG_SERVICE = "/umeng/Service"

    fun navToUmengService(): UmengService {
        // The cast is non-null, so a missing provider throws instead of giving null.
        return ARouter.getInstance().build(ROUTER_UMENG_SERVICE).navigation() as UmengService
    }
}
