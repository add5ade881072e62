/*
 * Builds draggable float windows with EasyFloat, each inflated from the same layout whose tv_float
 * view forwards taps to the caller's callback. There are two window kinds: a bottom-anchored one
 * whose dragging is bounded to the screen, and a background-only one placed at a fixed start
 * location. Each kind has two overloads that differ only in callback type: the nullable
 * FloatWindowCallBack or the local non-null CallBack.
 */
package com.landanex.lib_floatwindow.utils

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.landanex.lib_common.export.floatwindow.FloatWindowCallBack
import com.landanex.lib_floatwindow.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils

object FloatWindowUtils {
    /**
     * With a null callBack the window still shows, but taps do nothing.
     */
    fun showGetMoneyFloat(
        context: Context,
        tag: String,
        callBack: FloatWindowCallBack?
    ) {
        EasyFloat.with(context) // 设置浮窗xml布局文件，并可设置详细信息
            .setTag(tag)
            .setGravity(Gravity.CENTER)
            .setDragEnable(true)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayoutChangedGravity(Gravity.END)
            .setBorder(
                0,
                -DisplayUtils.getStatusBarHeight(context),
                DisplayUtils.getScreenWidth(context),
                DisplayUtils.getScreenHeight(context) - DisplayUtils.dp2px(context, 150F)
            )
            .setGravity(Gravity.BOTTOM, 0, -150)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {
                val textView = it.findViewById<TextView>(R.id.tv_float)
                textView.setOnClickListener {
                    callBack?.click()
                }
            }
            .show()
    }


    /**
     * Takes an Application because this window is not tied to one activity.
     */
    fun showWorkFloat(context: Application, tag: String, callBack: FloatWindowCallBack?) {
        EasyFloat.with(context) // 设置浮窗xml布局文件，并可设置详细信息
            .setTag(tag)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setShowPattern(ShowPattern.BACKGROUND)
            .setLocation(0, DisplayUtils.getScreenWidth(context) / 2)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {
                val textView = it.findViewById<View>(R.id.tv_float)
                textView.setOnClickListener {
                    callBack?.click()
                }
            }
            .show()
    }


    fun showGetMoneyFloat(
        context: Context,
        tag: String,
        callBack: CallBack
    ) {
        EasyFloat.with(context) // 设置浮窗xml布局文件，并可设置详细信息
            .setTag(tag)
            .setGravity(Gravity.CENTER)
            .setDragEnable(true)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayoutChangedGravity(Gravity.END)
            .setBorder(
                0,
                -DisplayUtils.getStatusBarHeight(context),
                DisplayUtils.getScreenWidth(context),
                DisplayUtils.getScreenHeight(context) - DisplayUtils.dp2px(context, 150F)
            )
            .setGravity(Gravity.BOTTOM, 0, -150)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {
                val textView = it.findViewById<TextView>(R.id.tv_float)
                textView.setOnClickListener {
                    callBack.click()
                }
            }
            .show()
    }


    fun showWorkFloat(context: Application, tag: String, callBack: CallBack) {
        EasyFloat.with(context) // 设置浮窗xml布局文件，并可设置详细信息
            .setTag(tag)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setShowPattern(ShowPattern.BACKGROUND)
            .setLocation(0, DisplayUtils.getScreenWidth(context) / 2)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {
                val textView = it.findViewById<View>(R.id.tv_float)
                textView.setOnClickListener {
                    callBack.click()
                }
            }
            .show()
    }

    /**
     * Click contract for the non-null overloads, invoked on each tap of tv_float.
     */
    interface CallBack {
         fun click()
    }
}
