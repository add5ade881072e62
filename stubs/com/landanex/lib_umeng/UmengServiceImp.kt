// Stand-in for the Umeng share module (Umeng's share SDK is not served): shares links through the system share sheet.
package com.landanex.lib_umeng

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.export.umeng.ModuleUmengApi
import com.landanex.lib_common.export.umeng.UmengService
import com.landanex.lib_common.export.umeng.UmengShareCallBack

@Route(path = ModuleUmengApi.ROUTER_UMENG_SERVICE)
class UmengServiceImp : UmengService {
    // the share waiting for its sheet's result
    private var pending: UmengShareCallBack? = null

    override fun init(context: Context?) {}

    override fun uMengInitConfig() {}

    override fun uMengPreInit(application: Application) {}

    /** shareType picks a platform in the SDK; here every type goes to the system sheet. */
    override fun uMengShareLinks(
        activity: Activity, shareType: Int, shareUrl: String, imgUrl: String,
        shareDes: String, shareTitle: String, callBack: UmengShareCallBack
    ) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            .putExtra(Intent.EXTRA_TEXT, "$shareTitle\n$shareDes\n$shareUrl")
        activity.runOnUiThread {
            pending = callBack
            activity.startActivityForResult(Intent.createChooser(send, shareTitle), REQUEST_SHARE)
        }
    }

    override fun uMengOnActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val callBack = pending
        if (requestCode != REQUEST_SHARE || callBack == null) return
        pending = null
        if (resultCode == Activity.RESULT_OK) callBack.onShareSuccess() else callBack.onShareFail("share cancelled")
    }

    companion object {
        private const val REQUEST_SHARE = 0x5A4E
    }
}
