/*
 * Builds and shows one-off modal popups over an Activity for the work module. Each function
 * follows the same order: inflate its own layout, wrap it in a MyDialog with the circle_dialog
 * style, and show it. It then writes a new width, a fraction of the screen width, back to the
 * window, and only after that finds the views and attaches click handlers. The dialogs share no
 * state; each call creates an independent dialog. Only submitResult hands the dialog back to the
 * caller; the others are fire-and-forget.
 */
package com.valrora.module_work.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.ext.dpToPx
import com.landanex.lib_common.ext.setBackCornersSolid
import com.landanex.lib_common.ext.setCustomTypeFace
import com.landanex.lib_common.ext.toHtml
import com.landanex.lib_common.weigth.KindImageView
import com.valrora.module_work.R

/**
 * Holds no state; every entry point lives in the companion object so callers use it without an
 * instance.
 */
class WorkDialogUtils {
    /**
     * submitResult calls this from its confirm button, and cplWorkTopUpTip calls it from its
     * button only when the checkbox is ticked; in both cases the dialog is dismissed first.
     */
    interface CallBack {
        fun callback()
    }

    companion object {
        //通用弹窗
        fun genericPopupDialog(activity: Activity?, callBack: CallBack){
             // A null activity makes the call return silently with no dialog shown.
             if (activity==null)return
            val myDialog: MyDialog?
            val view = View.inflate(activity, R.layout.dialog_generic_popup, null)
            myDialog =
                MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = m.defaultDisplay // 获取屏幕
            val params: WindowManager.LayoutParams? = myDialog.window!!.attributes
            // Integer division truncates before the multiply, so a 1085px-wide screen gives
            // 1085/10=108, then 108*8=864px.
            params!!.width = display.width / 10 * 8
            myDialog.window!!.setAttributes(params)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val rlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)
            val kiv = view.findViewById<KindImageView>(R.id.kiv)
            // Fills the card white, passing the same 8dp value for all four radius entries.
            setBackCornersSolid(rlBg, Color.parseColor("#FFFFFFFF"),floatArrayOf(dpToPx(8f,activity),dpToPx(8f,activity),dpToPx(8f,activity),dpToPx(8f,activity)))

            // This is the close path; touching outside does nothing here, but back still cancels
            // because the dialog is cancelable.
            ivDel.setOnClickListener {
                myDialog.dismiss()
            }

        }

        /*
        *
        * 结果提交
        *
        * */
        fun submitResult(
            activity: Activity,
            des: String?,
            enterDes: String?,
            callBack: CallBack
        ): MyDialog {
            // The dialog is returned so the caller can keep a handle to it and dismiss it later.
            var myDialog: MyDialog? = null
            val view = View.inflate(activity, R.layout.dialog_submit_result, null)
            myDialog =
                MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            // Unlike the other popups, an outside touch cancels this one, and that path never
            // reaches the callback.
            myDialog.setCanceledOnTouchOutside(true)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = m.defaultDisplay // 获取屏幕
            val params: WindowManager.LayoutParams? = myDialog.window!!.attributes
            // Same target as the 8/10 width, but truncation differs: for 1085px, 1085/5=217 and
            // 217*4=868px, versus 864px in the other dialogs.
            params!!.width = display.width / 5 * 4
            myDialog.window!!.setAttributes(params)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvEnter = view.findViewById<TextView>(R.id.tv_enter)
            val tvDes = view.findViewById<TextView>(R.id.tv_des)
            val rlBg = view.findViewById<RelativeLayout>(R.id.rl_bg)
            // Either string may be null, which leaves the view empty.
            tvDes.setText(des)
            tvEnter.setText(enterDes)
            setBackCornersSolid(rlBg, Color.parseColor("#FFFFFFFF"),floatArrayOf(dpToPx(8f,activity),dpToPx(8f,activity),dpToPx(8f,activity),dpToPx(8f,activity)))
            setBackCornersSolid(tvEnter, Color.parseColor("#fe4b48"),floatArrayOf(dpToPx(90f,activity),dpToPx(90f,activity),dpToPx(90f,activity),dpToPx(90f,activity)))

            ivDel.setOnClickListener {
                myDialog.dismiss()
            }
            // Only this button triggers the callback; closing by icon, back or outside touch does
            // not.
            tvEnter.setOnClickListener {
                myDialog.dismiss()
                callBack.callback()
            }
            return myDialog
        }

        //赚钱任务顶部提示弹窗
        fun cplWorkTopUpTip(activity: Activity?,callBack: CallBack){
            if (activity==null)return
            val myDialog: MyDialog?
            val view = View.inflate(activity, R.layout.dialog_cpl_work_tip, null)
            myDialog =
                MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = m.defaultDisplay // 获取屏幕
            val params: WindowManager.LayoutParams? = myDialog.window!!.attributes
            params!!.width = display.width / 10 * 8
            myDialog.window!!.setAttributes(params)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val knowView = view.findViewById<TextView>(R.id.tv_know)
            val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
            // The confirm text stays disabled until the countdown below has finished.
            knowView.isEnabled = false
            // The countdown runs 5000ms with 1000ms ticks; each tick shows whole seconds left by
            // integer division, so 4987ms remaining displays as 4.
            val timer: CountDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    knowView.setText("知道了" + millisUntilFinished / 1000 + "秒")
                }

                // At the end the label loses its seconds suffix and the button becomes clickable.
                override fun onFinish() {
                    knowView.setText("知道了")
                    knowView.isEnabled = true

                }
            }.start()

            // The dialog closes either way; the callback fires only if the checkbox is ticked at
            // the moment of the click.
            knowView.setOnClickListener {
                if (checkbox.isChecked){
                    myDialog.dismiss()
                    callBack.callback()
                }else{
                    myDialog.dismiss()

                }
            }
            // The close icon dismisses without consulting the checkbox, so no callback follows.
            ivDel.setOnClickListener {
                myDialog.dismiss()


            }

        }


        @SuppressLint("ResourceType", "SetTextI18n")
        //获取金钱成功提示
        fun cplGetMoneySuccess(
            price:String, activity: Activity?
         ) {
            if (activity==null)return
            val myDialog: MyDialog?
            val view = View.inflate(activity, R.layout.dialog_cpl_success_tip, null)
            myDialog =
                MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = m.defaultDisplay // 获取屏幕宽
            val params: WindowManager.LayoutParams? = myDialog.window!!.attributes
            params!!.width = display.width / 10 * 8
            myDialog.window!!.setAttributes(params)
            var knowView = view.findViewById<TextView>(R.id.tv_know)
            var priceView = view.findViewById<TextView>(R.id.tv_price)
            // The price string is shown as given with a plus prefix, e.g. "1.50" becomes "+1.50".
            priceView.text="+$price"
            priceView.setCustomTypeFace()
            // The button only dismisses; back also cancels, but touching outside does not.
            knowView.setOnClickListener {
                myDialog.dismiss()
            }
        }

        //公共绑定提示弹窗
        fun cplBindInfoTip(activity: Activity?,
                           title:String,subTitle:String,content:String) {
            if (activity==null)return
            val myDialog: MyDialog?
            val view = View.inflate(activity, R.layout.dialog_cpl_bind_tip, null)
            myDialog =
                MyDialog(activity, 0, 0, view, com.landanex.lib_common.R.style.circle_dialog)
            myDialog.setCancelable(true)
            myDialog.show()
            myDialog.setCanceledOnTouchOutside(false)
            val m = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = m.defaultDisplay // 获取屏幕
            val params: WindowManager.LayoutParams? = myDialog.window!!.attributes
            params!!.width = display.width / 10 * 8
            myDialog.window!!.setAttributes(params)
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val tvSubTitle = view.findViewById<TextView>(R.id.tv_subTitle)
            val tvContent= view.findViewById<TextView>(R.id.tv_content)

            val tvKnow = view.findViewById<TextView>(R.id.tv_know)



            val rlBg = view.findViewById<ConstraintLayout>(R.id.ctl_bg)

            setBackCornersSolid(rlBg, Color.parseColor("#FFFFFFFF"),floatArrayOf(dpToPx(8f,activity),dpToPx(8f,activity),dpToPx(8f,activity),dpToPx(8f,activity)))


            // Empty or null subtitle or content removes that view from the layout (GONE), so the
            // remaining views close the gap.
            if (TextUtils.isEmpty(subTitle)){
                tvSubTitle.visibility=View.GONE
            }
            if (TextUtils.isEmpty(content)){
                tvContent.visibility=View.GONE
            }
            tvTitle.text=title
            // The text is still assigned even when the view was hidden above.
            tvSubTitle.text=subTitle
            // Only the content passes through toHtml for markup; title and subtitle are shown as
            // plain text.
            tvContent.text=content.toHtml()

            ivDel.setOnClickListener {
                myDialog.dismiss()
            }
            // Both the know button and the close icon only dismiss the dialog.
            tvKnow.setOnClickListener {
                myDialog.dismiss()
            }
        }
    }
}
