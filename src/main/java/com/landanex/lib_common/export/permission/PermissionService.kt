package com.landanex.lib_common.export.permission

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface PermissionService : IProvider {
    /**
     * 申请权限; the answer comes through callBack.
     */
    fun getPermissions(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack)

    fun getPermission(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack)
}
