/*
 * Registers the permission module under an ARouter path and forwards requests to PermissionUtils,
 * which reports back through the caller's PermissionCallBack. init does nothing.
 */
package com.valrora.lib_permission.service

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import com.landanex.lib_common.export.permission.ModulePermissionApi
import com.landanex.lib_common.export.permission.PermissionCallBack
import com.landanex.lib_common.export.permission.PermissionService
import com.valrora.lib_permission.utils.PermissionUtils

/**
 * 权限服务
 */
@Route(path = ModulePermissionApi.ROUTER_PERMISSION_SERVICE)
class PermissionServiceImp : PermissionService {

    override fun init(context: Context?) {

    }

    override fun getPermissions(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack) {
        PermissionUtils.getPermissions(activity, permissions, callBack)
    }

    /**
     * Takes an array like getPermissions and goes through the same array overload, so the two
     * methods report identically.
     */
    override fun getPermission(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack){
        PermissionUtils.getPermissions(activity, permissions, callBack)
    }
}
