/*
 * Builds the splash-screen dialogs: a notice with one action button, a privacy agreement gated by
 * a checkbox, and an app-update dialog that downloads and installs an APK. Each builder inflates a
 * layout into a MyDialog, shows it, and then sets the window width to four fifths of the display
 * width. User choices go back to the caller only through the nested callback interfaces. The
 * update path runs in a fixed order: storage permission, then a check for a finished earlier
 * download, then either installing right away or starting downloadFile, whose callbacks update the
 * button text and progress bar until installation.
 */
package com.valrora.module_main.splash.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.hjq.toast.Toaster
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.export.permission.ModulePermissionApi
import com.landanex.lib_common.export.permission.PermissionCallBack
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.download.ApkInstaller
import com.landanex.lib_common.utils.download.DownLoadUtils
import com.liulishuo.okdownload.StatusUtil
import com.valrora.module_main.R
import java.io.File

object SplashDialogUtils {
    /**
     * Storage permission requested before an update is downloaded; only WRITE_EXTERNAL_STORAGE is
     * asked for.
     */
    private var PERMISSIONS_STORAGE = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The dialog's cancelability is set last from isForce, so a forced notice cannot be closed
     * with back, while a normal one can. The button dismisses the dialog and then calls leftClick.
     */
    fun noticeDialog(activity: Activity, title: String, isForce: Boolean, lucky28DialogCallBack: Lucky28DialogCallBack,dialogBack: DialogBack): MyDialog {
        val inflate = View.inflate(activity, R.layout.dialog_notice, null)
        val dialog = MyDialog(activity, 0, 0, inflate, R.style.main_circle_dialog)
        dialog.setCancelable(true)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        // Integer division runs before the multiply, so the remainder is dropped: a width of 1082
        // gives 1082 / 5 = 216, then 216 * 4 = 864.
        lp.width = width / 5 * 4
        dialogWindow.attributes = lp
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val tvUpdateNow = inflate.findViewById<TextView>(R.id.tv_update_now)
        val rlBg = inflate.findViewById<RelativeLayout>(R.id.rl_bg)
        rlBg.setBackCornersSolid(
            Color.parseColor("#FFFFFFFF"),
            floatArrayOf(
                8f.dpToPx(activity), 8f.dpToPx(activity),
                8f.dpToPx(activity), 8f.dpToPx(activity)
            )
        )
        tvUpdateNow.setBackCornersSolid(
            Color.parseColor("#ff5d51"),
            floatArrayOf(
                0f.dpToPx(activity), 0f.dpToPx(activity),
                0f.dpToPx(activity), 0f.dpToPx(activity)
            )
        )
        // This overrides the setCancelable(true) made before show(), so isForce alone decides
        // whether back can close the dialog.
        if (isForce) {
            dialog.setCancelable(false)
        } else {
            dialog.setCancelable(true)
        }

        // Turns literal backslash-n pairs in the incoming text into real line breaks.
        tvTitle.text=title.replace("\\n","\n")
        tvUpdateNow.setOnClickListener {
            dialog.dismiss()
            lucky28DialogCallBack.leftClick()
        }
        // Reacts only to the first ACTION_DOWN of a back press, so dialogBack fires once even if
        // the key repeats. Returning false leaves the default back handling in place, which
        // dismisses the dialog only when it is cancelable.
        dialog.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
                dialogBack.dialogBack()
            }
            false
        }
        return dialog
    }

    /**
     * The dialog is never cancelable, so it closes only through the confirm button once the
     * checkbox is ticked.
     */
    fun noticePrivacyDialog(activity: Activity,title:String?,content:String,callBack:CallBack):MyDialog{
        val inflate = View.inflate(activity, R.layout.main_dialog_notice_privacy, null)
        val dialog = MyDialog(activity, 0,0,inflate,R.style.main_circle_dialog)
        dialog.setCancelable(false)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        val wm=activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width=wm.defaultDisplay.width
        val dialogWindow=dialog.window
        val lp=dialogWindow!!.attributes
        lp.width=width / 5 * 4
        dialogWindow.attributes=lp
        val tvOk = inflate.findViewById<TextView>(R.id.tv_ok)
        val box = inflate.findViewById<CheckBox>(R.id.checkbox)
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val tvContact = inflate.findViewById<TextView>(R.id.tv_contact)
        val tvTipRight = inflate.findViewById<TextView>(R.id.tv_tip_right)
        tvTitle.text=title
        tvContact.text=content.replace("\\n","\n");

        // With the checkbox unticked, a toast is shown and the dialog stays open; nothing is
        // stored.
        tvOk.setOnClickListener {
            if (!box.isChecked){
                Toaster.show("请确认已阅读并完成勾选")
                return@setOnClickListener
            }
            // Records acceptance before dismissing, then reports it through quit().
            MMKVUtils.setBoolean("pceggs_privacy",true)
            dialog.dismiss()
            callBack.quit()
        }
        // Calls enter() without dismissing, so the agreement dialog stays on screen behind
        // whatever the caller opens.
        tvTipRight.setOnClickListener {
            callBack.enter()
        }


        return dialog
    }



    /**
     * fragmentActivity is used only for the permission request; views, the cache directory and
     * installation all use activity.
     */
    fun downLoadSplashDialog(fragmentActivity: Activity,activity: Activity,url:String,title: String?,version:String, isForce: Boolean, lucky28DialogCallBack: Lucky28DialogCallBack,dialogBack: DialogBack){
        val inflate = View.inflate(activity, R.layout.main_dialog_down_load, null)
        val dialog = MyDialog(activity, 0, 0, inflate, R.style.main_circle_dialog)
        dialog.setCancelable(true)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        lp.width = width / 5 * 4
        dialogWindow.attributes = lp
        val tvTitle = inflate.findViewById<TextView>(R.id.tv_title)
        val tvUpdateNow = inflate.findViewById<TextView>(R.id.tv_update_now)
        val llUpdateNow = inflate.findViewById<LinearLayout>(R.id.ll_update_now)
        val rlSkip = inflate.findViewById<View>(R.id.rl_skip)
        val ivUpdate = inflate.findViewById<ImageView>(R.id.iv_update)
        val tvVersion = inflate.findViewById<TextView>(R.id.tv_version)
        val progressBar = inflate.findViewById<ProgressBar>(R.id.progress_bar)
        tvVersion.text = "V$version"
        llUpdateNow.visibility=View.VISIBLE
        // This runs after the earlier setCancelable(true), so the update dialog is never
        // cancelable; isForce only decides whether the skip area is shown.
        dialog.setCancelable(false)
        if (isForce) {
            rlSkip.visibility=View.GONE
        } else {
            rlSkip.visibility=View.VISIBLE
        }
        tvTitle.text=title
        rlSkip.setOnClickListener {
            dialog.dismiss()
            lucky28DialogCallBack.leftClick()
        }
        tvUpdateNow.setOnClickListener {
            val permissionService = ModulePermissionApi.navToPermissionService()
            // If the permission service is null, tapping the button does nothing.
            permissionService?.getPermissions(fragmentActivity, PERMISSIONS_STORAGE, object : PermissionCallBack {
                override fun permissionGranted() {
                    if (!isForce) {
                        rlSkip.visibility=View.GONE
                    }
                    tvUpdateNow.isEnabled=false
                    tvUpdateNow.setBackgroundResource(com.landanex.lib_common.R.drawable.shape_common_jb)
                    // File name from the last URL segment; ".apk" is appended when missing
                    val nameStartIndex = url.lastIndexOf("/")+1

                    // For a last segment of "abcdefghijklmnop" (16 characters), the last 10 are
                    // kept and the name becomes "ghijklmnop.apk". If the URL has no slash,
                    // lastIndexOf gives -1, so the whole URL becomes the name.
                    var apkName = url.substring(nameStartIndex)
                    if (apkName.contains(".apk").not()){
                        if (apkName.length>10){
                            apkName = apkName.substring(apkName.length-10)
                        }
                        apkName = "$apkName.apk"
                    }
                    // Downloads are stored in a "valrora" folder under the app's external cache
                    // directory.
                    val path = activity.externalCacheDir.toString() + File.separator + "valrora"
                    // Both okdownload's completion record and the file itself must exist;
                    // otherwise the APK is downloaded again.
                    val isCompleteForSingle = StatusUtil.isCompleted(url, path, apkName)
                    val apkFile = File(path + File.separator + apkName)
                    if (isCompleteForSingle && apkFile.exists()) {
                        ApkInstaller.installApk(activity, apkFile)
                        tvUpdateNow.isEnabled=true
                    } else{
                        // The button stays disabled, and the skip area hidden for non-forced
                        // updates, until downloadFile reports success or failure.
                        downLoadApp(activity, apkName, path, url, tvUpdateNow, progressBar)
                    }
                }
                override fun permissionDenied() {

                }
            })

        }
        dialog.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
                dialogBack.dialogBack()
            }
            false
        }
    }

    /**
     * The download callbacks write directly to the passed TextView and ProgressBar, so they should
     * run on the UI thread.
     */
    private fun downLoadApp(activity: Activity, apkName: String, path: String, url: String, tv: TextView, progressBar: ProgressBar) {
        DownLoadUtils.downLoadFile(apkName, path, url, object : DownLoadUtils.DownLoadCallBack {
            // The progress value is shown as a percentage on the button and on the bar.
            override fun downLoadProgress(progress: Int) {
                tv.text = "下载安装($progress%)"
                progressBar.progress = progress
            }

            // Sets the display to 100% and re-enables the button before installing the file from
            // the same path and name that were downloaded.
            override fun downLoadSuccess() {
                tv.text="下载安装(100%)"
                progressBar.progress = 100
                tv.isEnabled=true
                ApkInstaller.installApk(activity, File("$path${File.separator}$apkName"))
            }

            // Only re-enables the button so the user can retry; the progress shown so far is left
            // as it was.
            override fun downLoadFail() {
                tv.isEnabled=true
                "下载失败".toast()
            }
        }
        )
    }

    /**
     * enter() is called when the tip text is tapped, and quit() after the agreement has been
     * accepted and stored.
     */
    interface CallBack{
        fun enter()
        fun quit()
    }

    /**
     * Called on the first back key-down in the notice and update dialogs.
     */
    interface DialogBack {
        fun dialogBack()
    }
    /**
     * leftClick is called by the notice's action button and by the update dialog's skip area, in
     * both cases after the dialog is dismissed.
     */
    interface Lucky28DialogCallBack {
        fun leftClick()
        fun rightClick()
    }
}
