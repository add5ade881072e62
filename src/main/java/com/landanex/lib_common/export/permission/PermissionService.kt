/*
 * ARouter provider contract for asking for runtime permissions from a given Activity, with the
 * result delivered to a PermissionCallBack.
 */
package com.landanex.lib_common.export.permission

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface PermissionService : IProvider {
    /**
     * Asks for the permissions; the answer comes through callBack.
     */
    fun getPermissions(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack)

    fun getPermission(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack)
}
