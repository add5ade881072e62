/*
 * Builds and shows the modal dialogs for the "My" screen: contact service, logout confirmation,
 * low balance notice, withdrawal success, account binding, SMS code entry and device code copy.
 * Each companion method inflates its own layout and wraps it in a MyDialog, then shows it. It then
 * sizes the window to about four fifths of the screen width, rounds the background, fills in the
 * given text or image, and wires the close and action views. Results reach the caller only through
 * the CallBack, WithBindZfbCallBack and SmsVerificationCodeCallBack interfaces, fired from click
 * listeners just before or just after the dialog is dismissed. No state is kept between calls, and
 * every call builds a fresh view and dialog.
 */
package com.valrora.module_my.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setBackCornersStroke
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.ext.toast
import com.valrora.module_my.R

/**
 * Holds no instance state: every entry point lives in the companion object, so callers use
 * MyDialogUtils.name(...) without creating an instance.
 */
class MyDialogUtils {
    /**
     * Used by the logout, low balance and withdrawal success dialogs, each of which dismisses
     * itself before calling, so an implementation should not expect the dialog to still be on
     * screen.
     */
    interface CallBack {
        fun callback()
    }

    /**
     * clickSms gets the raw, unmasked number passed to smsVerificationCodeDialog plus the tapped
     * TextView, so the caller can request a code and update that view itself. confirm gets the
     * typed code only after it passed the empty check, and runs before the dialog is dismissed.
     */
    interface SmsVerificationCodeCallBack {
        fun clickSms(phone: String, clickView: TextView)
        fun confirm(code: String)
    }

    /**
     * Called from withBindZfbDialog only after both fields passed the empty check, and before the
     * keyboard is hidden and the dialog closed.
     */
    interface WithBindZfbCallBack {
        /**
         * showStatus is echoed from withBindZfbDialog: 0 when binding, 1 when changing.
         */
        fun callback(zfbNum: String, zfbName: String, showStatus: Int)
    }

    /**
     * Each method inflates views and shows a window straight away, so it belongs on the main
     * thread with an Activity that is still alive.
     */
    companion object {
        //我的 点击联系客服
        fun contactService(activity: Activity?) {
            // A null Activity makes the call a silent no-op: nothing is shown.
            if (activity == null) {
                return
            }
            // The inflater gets a null root, so layout attributes on the layout's root element are
            // not applied. The window width set below decides the dialog size instead.
            val view = View.inflate(activity, R.layout.dialog_my_center_connectservice, null)
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            // The back key may close the dialog, but outside taps are blocked just after show().
            // The only ways out are therefore the back key and the views wired below.
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            // display.width is the default display's pixel width. With integer math, 1080 px gives
            // 1080 / 10 * 8 = 864.
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            // The width is changed after show(). window is forced with !!, which throws if the
            // dialog has no window.
            val params = myDialog.window!!.attributes
            // Division runs first and drops the remainder: a 1085 px screen yields 108 * 8 = 864,
            // slightly under four fifths.
            params.width =
                screenWidth / 10 * 8
            // Writing the params back is what applies the new width to the already showing window.
            myDialog.window!!.setAttributes(params)

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvNo = view.findViewById<TextView>(R.id.tv_no)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)
            val imgService = view.findViewById<ImageView>(R.id.iv_service)
            // The image address is fixed here and not taken from any argument.
            val url = "https://cdn.example/advimg/20240816/2024081616281630985310.jpg"
            // Coil loads the image asynchronously into imgService. The dialog is already visible,
            // so the picture appears when the request completes.
            val imageLoader = Coil.imageLoader(imgService.context)
            val request = ImageRequest.Builder(imgService.context)
                .data(url)
                .target(imgService)
                .build()
            imageLoader.enqueue(request)

            // Each radius is 8 dp converted to pixels for this Activity's density, so the rounding
            // looks the same across screens.
            ctlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )
            // Both the close icon and tvNo only dismiss; this dialog reports nothing back to the
            // caller.
            ivDel.setOnClickListener {
                myDialog.dismiss()
            }
            tvNo.setOnClickListener {
                myDialog.dismiss()
            }
        }

        /**
         * 我的-退出登录弹窗
         */
        fun loginOutDialog(activity: Activity?, price: String, callBack: CallBack) {
            // Same null guard as contactService; on return, callBack is never called.
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_my_center_loginout, null)
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            val params = myDialog.window!!.attributes
            params.width =
                screenWidth / 10 * 8
            myDialog.window!!.setAttributes(params)

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvQuit = view.findViewById<TextView>(R.id.tv_quit)
            val tvNo = view.findViewById<TextView>(R.id.tv_no)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)

            // These 90 values go to setBackCornersStroke as given, not through dpToPx like the 8
            // dp background radii.
            val floats = floatArrayOf(90f, 90f, 90f, 90f)
            val colorInt = Color.parseColor("#ffffff")
            val colorInt2 = Color.parseColor("#FFE5E5E5")

            //确定按钮
            tvQuit.setBackCornersStroke(colorInt, 1, colorInt2, floats)
            //背景
            ctlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )

            // price is parsed with toHtml, so markup in the string styles the description text.
            tvDes.text = price.toHtml()
            ivDel.setOnClickListener {
                myDialog.dismiss()
            }
            // Only the quit button reports back: the dialog is dismissed first, then
            // callBack.callback() runs.
            tvQuit.setOnClickListener {
                myDialog.dismiss()
                callBack.callback()
            }
            // Cancelling closes the dialog without calling callBack.
            tvNo.setOnClickListener {
                myDialog.dismiss()
            }
        }

        /**
         * 账户余额较低
         */
        fun accountBalanceLowDialog(activity: Activity?, title: String, content: String, callBack: CallBack) {
            // With a null Activity the call returns at once and callBack never fires.
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_account_balance_low, null)
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            val params = myDialog.window!!.attributes
            params.width =
                screenWidth / 10 * 8
            myDialog.window!!.setAttributes(params)

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvNo = view.findViewById<TextView>(R.id.tv_no)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)

            //背景
            ctlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )
            // title and content are set as plain text, unlike the HTML descriptions in the logout
            // and withdrawal success dialogs.
            tvTitle.text = title
            tvDes.text = content
            // The close icon dismisses silently, while tvNo dismisses and then calls back. The
            // caller hears only of the tvNo path.
            ivDel.setOnClickListener {
                myDialog.dismiss()
            }
            tvNo.setOnClickListener {
                myDialog.dismiss()
                callBack.callback()
            }
        }

        /**
         * 提现 ---提现成功
         */
        fun withdrawSuccessDialog(activity: Activity?, title: String, content: String, tip: String, callBack: CallBack) {
            // Same null guard; no dialog and no callback when activity is null.
            if (activity == null) {
                return
            }
            val view = View.inflate(activity, R.layout.dialog_withdraw_success, null)
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            val params = myDialog.window!!.attributes
            params.width =
                screenWidth / 10 * 8
            myDialog.window!!.setAttributes(params)

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvTip = view.findViewById<TextView>(R.id.tv_tip)
            val tvNo = view.findViewById<TextView>(R.id.tv_no)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)
            //背景
            ctlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )
            //知道了
            tvNo.setBackCornersSolid(
                Color.parseColor("#FFF2EEFF"), floatArrayOf(
                    90f.dpToPx(activity),
                    90f.dpToPx(activity),
                    90f.dpToPx(activity),
                    90f.dpToPx(activity)
                )
            )
            tvTitle.text = title
            // Only content goes through toHtml; title and tip are shown as plain text.
            tvDes.text = content.toHtml()
            tvTip.text = tip
            // As in the low balance dialog, the close icon reports nothing and only tvNo triggers
            // callBack.
            ivDel.setOnClickListener { myDialog.dismiss() }
            tvNo.setOnClickListener {
                myDialog.dismiss()
                callBack.callback()
            }
        }

        /**
         * 提现---支付宝账号
         */
        fun withBindZfbDialog(activity: Activity, showStatus: Int, callBack: WithBindZfbCallBack) {
            /**
             * showStatus: 0 绑定支付宝 1 更换支付宝
             */
            val view = View.inflate(activity, R.layout.dialog_bind_zfb, null)
            // No null guard is needed here because activity is non-null by type.
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            val params = myDialog.window!!.attributes
            // Written as / 5 * 4 rather than / 10 * 8, so truncation differs: 1085 px gives 217 *
            // 4 = 868 here, versus 864 in the other dialogs.
            params.width =
                screenWidth / 5 * 4
            myDialog.window!!.setAttributes(params)

            val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvZfbNumb = view.findViewById<EditText>(R.id.tv_zfb_numb)
            val etZfbName = view.findViewById<EditText>(R.id.et_zfb_name)
            val tvWithdrawConfirm = view.findViewById<TextView>(R.id.tv_withdraw_confirm)
            val rlBg = view.findViewById<RelativeLayout>(R.id.rl_bg)

            rlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )

            // Any value other than 0 or 1 keeps the title from the layout. showStatus is passed
            // back to the callback unchanged either way.
            when (showStatus) {
                0 -> {
                    tvTitle.text = "绑定支付宝"
                }
                1 -> {
                    tvTitle.text = "更换支付宝"
                }
            }

            // Both fields are read when the button is tapped. The account is checked before the
            // name, so with both empty only the first toast shows and nothing is sent.
            // TextUtils.isEmpty tests length only, so text made of spaces passes.
            tvWithdrawConfirm.setOnClickListener {
                val zfbNum = tvZfbNumb.text.toString()
                val zfbName = etZfbName.text.toString()
                if (TextUtils.isEmpty(zfbNum)) {
                    "支付宝账号不能为空!".toast()
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(zfbName)) {
                    "支付宝名称不能为空!".toast()
                    return@setOnClickListener
                }

                // The callback runs before the keyboard is hidden and the dialog dismissed, so the
                // dialog is still showing while it executes.
                callBack.callback(zfbNum, zfbName, showStatus)
                KeyboardUtils.hideSoftInput(tvZfbNumb)
                KeyboardUtils.hideSoftInput(etZfbName)
                myDialog.dismiss()
            }
            // Closing hides the keyboard for both fields and reports nothing.
            ivDelete.setOnClickListener {
                KeyboardUtils.hideSoftInput(tvZfbNumb)
                KeyboardUtils.hideSoftInput(etZfbName)
                myDialog.dismiss()
            }

        }

        /**
         * 提现---验证码Dialog
         */
        fun smsVerificationCodeDialog(activity: Activity, mobileno: String, smsVerificationCodeCallBack: SmsVerificationCodeCallBack) {

            val view = View.inflate(activity, R.layout.dialog_draw_phone_msg, null)
            // activity is non-null by type, so this method has no null guard.
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            val params = myDialog.window!!.attributes
            // Same four-fifths sizing as withBindZfbDialog, with the same truncation after
            // dividing by 5.
            params.width =
                screenWidth / 5 * 4
            myDialog.window!!.setAttributes(params)

            val rlBg = view.findViewById<RelativeLayout>(R.id.rl_bg)
            val ivDelete = view.findViewById<ImageView>(R.id.iv_delete)
            val myPhoneNumb = view.findViewById<TextView>(R.id.my_phone_numb)
            val etCheckNum = view.findViewById<EditText>(R.id.et_check_num)
            val getCheckNumb = view.findViewById<TextView>(R.id.get_check_numb)
            val tvWithdrawConfirm = view.findViewById<TextView>(R.id.tv_withdraw_confirm)

            rlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )

            // 11 位手机号中间四位打码显示
            if (!TextUtils.isEmpty(mobileno) && mobileno.length == 11) {
                // For 13812345678, front is 138 and last is substring(7, 11) = 5678, so
                // 138****5678 is shown. An empty number or any other length leaves the layout's
                // text in place and only shows a toast; the dialog stays open.
                val front = mobileno.substring(0, 3)
                val last = mobileno.substring(7, mobileno.length)
                myPhoneNumb.text = "$front****$last"
            } else {
                "电话号码有异常".toast()
            }
            getCheckNumb.setOnClickListener {
                // Passes the raw mobileno, not the masked text, together with the button so the
                // caller can change it.
                smsVerificationCodeCallBack.clickSms(mobileno, getCheckNumb)
            }
            tvWithdrawConfirm.setOnClickListener {
                // This check reads the displayed number, which after masking is the masked form,
                // not mobileno; only code is passed on.
                val phone = myPhoneNumb.text.toString()
                val code = etCheckNum.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    "手机号码不能为空!".toast()
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(code)) {
                    "验证码不能为空!".toast()
                    return@setOnClickListener
                }
                // The button is disabled before confirm runs, so a second tap cannot send the code
                // again while the dialog closes.
                tvWithdrawConfirm.isEnabled = false

                KeyboardUtils.hideSoftInput(etCheckNum)
                smsVerificationCodeCallBack.confirm(code)
                myDialog.dismiss()

            }
            // Closing hides the keyboard and does not call either callback method.
            ivDelete.setOnClickListener {
                KeyboardUtils.hideSoftInput(etCheckNum)
                myDialog.dismiss()
            }
        }

        /**
         * 设备码弹窗，点击可复制
         */
        fun checkDeviceCode(activity: Activity, deviceid: String) {
            val view = View.inflate(activity, R.layout.dialog_check_deviceid, null)
            // activity is non-null by type; the dialog is built and shown the same way as the
            // others.
            val myDialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val screenWidth = display.width

            val params = myDialog.window!!.attributes
            params.width =
                screenWidth / 10 * 8
            myDialog.window!!.setAttributes(params)

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val tvNo = view.findViewById<TextView>(R.id.tv_no)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)

            ctlBg.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"), floatArrayOf(
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity),
                    8f.dpToPx(activity)
                )
            )

            // The device id is shown as plain text, and the copy handler reads it back from this
            // view.
            tvDes.text = deviceid

            ivDel.setOnClickListener {
                myDialog.dismiss()
            }

            // Copying does not close the dialog; only the close icon or the back key does.
            tvNo.setOnClickListener {
                // Copies whatever tvDes currently holds, which is the deviceid set above, then
                // confirms with a toast.
                val copyText = tvDes.text
                ClipboardUtils.copyText(copyText)
                "复制成功".toast()
            }
        }
    }
}
