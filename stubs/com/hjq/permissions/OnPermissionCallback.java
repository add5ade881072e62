// Stand-in for XXPermissions (com.hjq.permissions): the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions that were granted; allGranted is true when every requested one was. Not called when none was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions that were denied; doNotAskAgain is true when one of them can no longer be asked for. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
