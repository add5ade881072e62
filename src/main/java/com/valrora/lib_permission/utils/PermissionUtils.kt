/*
 * Requests permissions through XXPermissions with a PermissionInterceptor attached, then reduces
 * the library's granted and denied results to a single granted-or-denied signal on the caller's
 * callback. The two array overloads differ only in callback type, while getPermission takes a
 * single permission string.
 */
package com.valrora.lib_permission.utils

import android.app.Activity

import com.landanex.lib_common.export.permission.PermissionCallBack
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Three request overloads share one rule: exactly one of granted or denied is reported, from
 * onGranted when anything was granted and from onDenied when nothing was.
 */
object PermissionUtils {
    fun getPermissions(activity: Activity, permissions: Array<String>, callBack: CallBack) {
        // Each call builds a fresh XXPermissions request with a new interceptor, so this object
        // keeps no state between requests.
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    // A partial grant (allGranted false) is reported as permissionDenied, so callers
                    // never see which ones were granted.
                    override fun onGranted(permissionList: List<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            callBack.permissionDenied()
                            return
                        }
                        callBack.permissionGranted()
                    }

                    override fun onDenied(permissionList: List<String>, doNotAskAgain: Boolean) {
                        // Only the counts are compared. With three requested and one denied, 1 !=
                        // 3, so nothing is sent from here; with three requested and three denied,
                        // 3 == 3 and permissionDenied fires.
                        if (permissionList.size == permissions.size) callBack.permissionDenied()
                    }
                })
    }

    fun getPermissions(activity: Activity, permissions: Array<String>, callBack: PermissionCallBack) {
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissionList: List<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            callBack.permissionDenied()
                            return
                        }
                        callBack.permissionGranted()
                    }

                    override fun onDenied(permissionList: List<String>, doNotAskAgain: Boolean) {
                        // This applies the same count rule as the CallBack overload.
                        if (permissionList.size == permissions.size) callBack.permissionDenied()
                    }
                })
    }

    fun getPermission(activity: Activity, permissions: String, callBack: CallBack) {
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissionList: List<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            callBack.permissionDenied()
                            return
                        }
                        callBack.permissionGranted()
                    }

                    override fun onDenied(permissionList: List<String>, doNotAskAgain: Boolean) {
                        // With one permission requested, any denial is total, so no count check is
                        // made.
                        callBack.permissionDenied()
                    }
                })
    }

    /**
     * Local callback used by two of the overloads; the PermissionCallBack overload serves the
     * shared service interface.
     */
    interface CallBack {
        fun permissionGranted()
        fun permissionDenied()
    }
}
