/*
 * Builds and shows two homepage dialogs on an Activity through MyDialog: an image popup and a
 * code-entry form. Each method inflates its layout, shows the dialog, sets the window width from
 * the screen width, and wires the close icon and a callback supplied by the caller. The image
 * popup sets the image's aspect ratio before it loads the image. The code form passes the typed
 * text and the dialog itself to the callback, which decides when to close it.
 */
package com.valrora.module_homepage.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.weigth.KindImageView
import com.valrora.module_homepage.R

class HomePageDialogUtils {
    companion object {

        fun actDialog(
            activity: Activity?,
            imgUrl: String,
            imgWidth: Int,
            imgHeight: Int,
            callBack: DialogClickCallBack
        ) {
            // Without an activity there is nothing to inflate into, so the call does nothing.
            activity ?: return
            val view = View.inflate(activity, R.layout.dialog_act, null)
            val dialog = MyDialog(
                activity,
                0,
                0,
                view,
                com.landanex.lib_common.R.style.circle_dialog_transparent
            )
            dialog.setCancelable(true)
            dialog.show()
            // Taps outside no longer close the dialog, but the back key still cancels it because
            // setCancelable is true.
            dialog.setCanceledOnTouchOutside(false)

            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = wm.defaultDisplay.width
            val dialogWindow = dialog.window

            val lp = dialogWindow!!.attributes
            // Integer division rounds the screen width down to a multiple of ten, so 1083 becomes
            // 1080.
            val dialogWidth = width / 10 * 10
            lp.width = dialogWidth
            dialog.window!!.attributes = lp

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)
            val kiv = view.findViewById<KindImageView>(R.id.kiv)
            // A zero width would divide by zero below, so in that case no ratio is set and no
            // image is loaded.
            if (imgWidth != 0) {
                // Scales the height to the dialog width, so a 720x600 image gives 600 * 1080 / 720
                // = 900.
                val imgScaledHeight = imgHeight * dialogWidth / imgWidth
                val set = ConstraintSet()
                set.clone(ctlBg)
                // The "h," prefix makes the height follow the width, for example "h,720:600".
                val ratio = "h," + imgWidth + ":" + imgHeight
                set.setDimensionRatio(kiv.id, ratio)
                set.applyTo(ctlBg)
                kiv.load(imgUrl, dialogWidth, imgScaledHeight)
            }
            // The popup is dismissed before the callback runs.
            kiv.setOnClickListener {
                dialog.dismiss()
                callBack.click()
            }

            ivDel.setOnClickListener {
                dialog.dismiss()
            }
        }


        fun bindOnline(activity: Activity, callBack: CallBack): MyDialog {
            val view = View.inflate(activity, R.layout.dialog_bind_online, null)
            val dialog = MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            dialog.setCancelable(true)
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)

            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = wm.defaultDisplay.width
            val dialogWindow = dialog.window

            val lp = dialogWindow!!.attributes
            // Four fifths of the screen width, so 1080 becomes 864.
            lp.width = width / 5 * 4
            dialog.window!!.attributes = lp

            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val etCode = view.findViewById<EditText>(R.id.et_code)
            val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
            val ctlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)

            etCode.setBackCornersSolid(
                Color.parseColor("#FFFFFFFF"),
                floatArrayOf(
                    dpToPx(4F, activity),
                    dpToPx(4F, activity),
                    dpToPx(4F, activity),
                    dpToPx(4F, activity)
                )
            )
            ctlBg.setBackCornersSolid(
                Color.parseColor("#FFF2EEFF"),
                floatArrayOf(
                    dpToPx(8F, activity),
                    dpToPx(8F, activity),
                    dpToPx(8F, activity),
                    dpToPx(8F, activity)
                )
            )

            ivDel.setOnClickListener {
                dialog.dismiss()
            }
            tvConfirm.setOnClickListener {
                // Confirm does not dismiss the dialog; the callback receives it and can close it
                // after it handles the code.
                callBack.bindOnline(etCode.text.toString(), dialog)
            }
            // The dialog is returned so the caller can keep it and dismiss it later.
            return dialog
        }
    }

    interface DialogClickCallBack {
        fun click()
    }

    interface CallBack {
        /**
         * Receives the typed code together with the open dialog.
         */
        fun bindOnline(ruserId: String, alertDialog: MyDialog)
    }

}
