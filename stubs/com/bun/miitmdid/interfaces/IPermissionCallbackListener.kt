// Stand-in for the MSA OAID SDK permission callback (not served).
package com.bun.miitmdid.interfaces

interface IPermissionCallbackListener {
    fun onGranted(grPermission: Array<String>)
    fun onDenied(dePermissions: List<String>)
    fun onAskAgain(asPermissions: List<String>)
}
