/*
 * Builds and shows EasyFloat windows from one shared layout, item_window_float, whose tv_float
 * view forwards clicks to the caller's callback. There are two styles. The first is a draggable
 * window that snaps to an edge and stays inside set screen bounds. The second is a background
 * window at a fixed spot that uses the Application context. Each style has two overloads that
 * configure the float identically and differ only in taking the shared nullable
 * FloatWindowCallBack or the local non-null CallBack.
 */
package com.valrora.lib_floatwindow.utils

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.landanex.lib_common.export.floatwindow.FloatWindowCallBack
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import com.valrora.lib_floatwindow.R

/**
 * 悬浮窗工具类
 */
object FloatWindowUtils {
    /**
     * 提现赚钱悬浮窗
     */
    fun showGetMoneyFloat(context: Context, tag: String, callBack: FloatWindowCallBack?) {
        // The drag limits set the top edge at minus the status bar height, so the window can move
        // over that bar, and stop the bottom 150dp above the screen bottom. On a 2340px-tall
        // screen at density 3 that is 2340 - 450 = 1890. The later setGravity(BOTTOM, 0, -150)
        // replaces CENTER, placing the window at the bottom lifted by a raw 150px offset.
        EasyFloat.with(context)
            .setTag(tag)
            .setGravity(Gravity.CENTER)
            .setDragEnable(true)
            //设置最大贴边
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayoutChangedGravity(Gravity.END)
            .setBorder(
                0,
                -DisplayUtils.getStatusBarHeight(context),
                DisplayUtils.getScreenWidth(context),
                DisplayUtils.getScreenHeight(context) - DisplayUtils.dp2px(context, 150f)
            )
            .setGravity(Gravity.BOTTOM, 0, -150)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {

                it.findViewById<TextView>(R.id.tv_float).setOnClickListener {
                    callBack?.click()
                }
            }
            .show() //创建并显示已配置的浮窗
    }

    /**
     * 工作悬浮窗
     */
    fun showWorkFloat(context: Application, tag: String, callBack: FloatWindowCallBack?) {
        // This uses the same layout and click wiring as above but sets no drag bounds or gravity.
        // setLocation puts x at 0 and y at half the screen width, e.g. 540px down on a 1080px-wide
        // screen.
        EasyFloat.with(context)//这里使用的是全局Context，因此注意Application与Activity的差别
            .setTag(tag)
            //设置最大贴边
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setShowPattern(ShowPattern.BACKGROUND)
            .setLocation(0, DisplayUtils.getScreenWidth(context) / 2)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {
                
                // The view is looked up as a plain View because only a click listener is attached
                // to it.
                it.findViewById<View>(R.id.tv_float).setOnClickListener {
                    callBack?.click()
                }
            }
            .show() //创建并显示已配置的浮窗
    }

    /**
     * 提现赚钱悬浮窗
     */
    fun showGetMoneyFloat(context: Context, tag: String, callBack: CallBack) {
        // The setup is the same as in the FloatWindowCallBack overload, but here callBack cannot
        // be null, so every click reaches it.
        EasyFloat.with(context)
            .setTag(tag)
            .setGravity(Gravity.CENTER)
            .setDragEnable(true)
            //设置最大贴边
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLayoutChangedGravity(Gravity.END)
            .setBorder(
                0,
                -DisplayUtils.getStatusBarHeight(context),
                DisplayUtils.getScreenWidth(context),
                DisplayUtils.getScreenHeight(context) - DisplayUtils.dp2px(context, 150f)
            )
            .setGravity(Gravity.BOTTOM, 0, -150)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {

                it.findViewById<TextView>(R.id.tv_float).setOnClickListener {
                    callBack.click()
                }
            }
            .show() //创建并显示已配置的浮窗
    }

    /**
     * 工作悬浮窗
     */
    fun showWorkFloat(context: Application, tag: String, callBack: CallBack) {
        EasyFloat.with(context)//这里使用的是全局Context，因此注意Application与Activity的差别
            .setTag(tag)
            //设置最大贴边
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setShowPattern(ShowPattern.BACKGROUND)
            .setLocation(0, DisplayUtils.getScreenWidth(context) / 2)
            .setAnimator(null)
            .setLayout(R.layout.item_window_float) {
                
                it.findViewById<View>(R.id.tv_float).setOnClickListener {
                    callBack.click()
                }
            }
            .show() //创建并显示已配置的浮窗
    }
    
    
    interface CallBack {
        fun click()
    }
}
