/*
 * Builds and shows the hint dialog that MainActivity opens: it inflates a layout into a MyDialog,
 * sizes the window to a fraction of the screen width, loads a remote image into one view with Coil
 * and wires the close icon to dismiss the dialog.
 */
package com.valrora.module_main.main.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.landanex.lib_common.dialog.MyDialog
import com.valrora.module_main.R

object MainDialogUtils {

    /**
     * OAID弹窗
     */
    fun oaidHintDialog(activity: Activity?) {

        // A null activity shows nothing.
        if (activity==null)
        {return}
        // 加载弹窗
        val dialogView: View =
            View.inflate(activity, R.layout.dialog_main_oaid, null)
        val circleDialog: MyDialog =
            MyDialog(activity, 0, 0, dialogView, com.landanex.lib_common.R.style.circle_dialog)
        // Back cancels the dialog, but touches outside it do not.
        circleDialog.setCancelable(true)
        circleDialog.show()
        circleDialog.setCanceledOnTouchOutside(false)

        // 获取屏幕宽度做适配
        val manager: WindowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // width / 10 * 8 divides with integers before multiplying: a 1080 px screen gives 864 px,
        // and 1085 px also gives 864 px.
        val width: Int = manager.getDefaultDisplay().getWidth()

        // 获取弹窗的布局大小
        val layoutParams: WindowManager.LayoutParams = circleDialog.window!!.attributes
        // 设置弹窗宽度
        layoutParams.width = width / 10 * 8

        // 装载布局参数
        circleDialog.window!!.attributes = layoutParams


        // 关闭弹窗
        val ivDel: ImageView = dialogView.findViewById<ImageView>(R.id.iv_del)
        val ctlBg: ConstraintLayout = dialogView.findViewById<ConstraintLayout>(R.id.ctl_bg)
        // Coil enqueues the request and fills ivService asynchronously once the image arrives.
        val ivService: ImageView = dialogView.findViewById<ImageView>(R.id.iv_service)
        // 特定使用ConstraintLayout的LayoutParams
        val params: ViewGroup.LayoutParams? = ivService.getLayoutParams() as? ConstraintLayout.LayoutParams

        // 设置图片参数
        ivService.setLayoutParams(params)
        // 加载网络图片到布局
        Coil.imageLoader(ivService.context).enqueue(
            ImageRequest.Builder(ivService.context)
                .data("https://static.example/images/homepage/2026092110482381921063.png")
                .target(ivService)
                .build()
        )

        ivDel.setOnClickListener { circleDialog.dismiss() }
    }

}
