/*
 * ARouter provider contract for Umeng setup and link sharing: configuration and pre-init at
 * start-up, then share calls that report through UmengShareCallBack, with activity results passed
 * back.
 */
package com.landanex.lib_common.export.umeng

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider

interface UmengService : IProvider {
    /**
     * Configures Umeng; called before uMengPreInit.
     */
    fun uMengInitConfig()

    /**
     * Takes the Application, so it can run before any Activity exists.
     */
    fun uMengPreInit(application: Application)

    /**
     * Hands a share screen's result back to the share SDK.
     */
    fun uMengOnActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * Shares a link; the outcome comes through callBack.
     */
    fun uMengShareLinks(
        activity: Activity, shareType: Int, shareUrl: String, imgUrl: String,
        shareDes: String, shareTitle: String, callBack: UmengShareCallBack
    )
}
