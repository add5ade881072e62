/*
 * Listener that a PermissionService reports each request's outcome to, through one of two methods.
 */
package com.landanex.lib_common.export.permission

/**
 * Result of a permission request: granted only when every asked permission is granted.
 */
interface PermissionCallBack {
    fun permissionGranted()

    fun permissionDenied()
}
