/*
 * Fetches device identifiers through DemoHelper and passes them to an OaidCallback, then may ask
 * the user for the OAID permission. getOaid builds a new DemoHelper whose result lambda calls
 * onSuccess or onFail and then requestOaidPermission, and then starts the lookup with
 * getDeviceIds. demoHelper is shared state that is replaced on every getOaid call. When the
 * permission is granted, getDeviceIds runs again and its result goes through the same lambda, so
 * one getOaid call can produce more than one callback.
 */
package com.landanex.lib_common.oaid

import android.content.Context
import com.bun.miitmdid.interfaces.IPermissionCallbackListener

object OaidUtils {

    /**
     * lateinit: reading this before the first getOaid call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var demoHelper: DemoHelper

    fun getOaid(
        context: Context,
        callback: OaidCallback
    ) {
        demoHelper = DemoHelper({ ids: String?, oaid: String?, isLimited: Boolean ->
            if (ids != null) {
                // If ids is non-null but oaid is null, neither onSuccess nor onFail is called for
                // this result.
                oaid?.let {
                    callback.onSuccess(
                        ids,
                        it,
                        isLimited
                    )
                }
            } else {
                callback.onFail("oaid is null")
            }

            // Runs after every result, whether it was reported as success or as failure.
            requestOaidPermission(context, demoHelper, callback)
        }, "msaoaidsec")
        // The result reaches the caller only through the lambda passed to the constructor above.
        demoHelper.getDeviceIds(context, true, false, false)
    }

    private fun requestOaidPermission(
        activity: Context,
        demoHelper: DemoHelper,
        callback: OaidCallback
    ) {
        // The permission is requested only when the helper is supported, limited and able to
        // request it; in every other case nothing more happens.
        if (demoHelper.isSupported) {
            if (demoHelper.isLimited) {
                if (demoHelper.isSupportRequestOAIDPermission) {
                    demoHelper.requestOAIDPermission(
                        activity,
                        object : IPermissionCallbackListener {
                            override fun onGranted(grPermission: Array<String>) { //用户授权 grPermission:授权的权限列表。
                                // The new lookup result goes through the lambda set in getOaid, so
                                // the callback is called again.
                                demoHelper.getDeviceIds(activity)
                            }

                            override fun onDenied(dePermissions: List<String>) { //用户拒绝
                                callback.onFail("oaid permission denied")
                            }

                            override fun onAskAgain(asPermissions: List<String>) { // 再次询问，弹窗引导用户

                                callback.onFail("oaid permission ask again")

                            }
                        })
                }
            }
        }
    }

    /**
     * OAID请求回调
     *
     * @property onSuccess 成功 - oaid: 设备唯一标识 isLimited: 是否启用了“广告跟踪限制”
     * @property onFail 失败
     */
    interface OaidCallback {
        fun onSuccess(ids: String, oaid: String, isLimited: Boolean)
        fun onFail(error: String)
    }
}
