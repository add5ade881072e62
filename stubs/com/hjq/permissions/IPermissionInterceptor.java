// Stand-in for XXPermissions (com.hjq.permissions): the hook every request result passes through.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * XXPermissions' defaults return when callback is null, but these call it directly, so a null
 * callback throws here.
 */
public interface IPermissionInterceptor {
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
        callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, boolean doNotAskAgain, OnPermissionCallback callback) {
        callback.onDenied(deniedPermissions, doNotAskAgain);
    }
}
