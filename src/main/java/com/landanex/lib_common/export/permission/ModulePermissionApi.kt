/*
 * Gets the permission module's PermissionService from ARouter by route path.
 */
package com.landanex.lib_common.export.permission

import com.alibaba.android.arouter.launcher.ARouter

object ModulePermissionApi {
    const val ROUTER_PERMISSION_SERVICE = "/permission/Service"

    /**
     * null when no permission module is registered at this path.
     */
    fun navToPermissionService(): PermissionService? {
        // A provider of another type at this path throws ClassCastException.
        return ARouter.getInstance().build(ROUTER_PERMISSION_SERVICE).navigation() as PermissionService?
    }
}
