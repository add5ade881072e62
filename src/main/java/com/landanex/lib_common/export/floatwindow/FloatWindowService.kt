/*
 * Declares an ARouter provider for float windows, each addressed by a caller-chosen tag; the same
 * tag string must be passed to hide, isShowing or dismiss to reach a window shown earlier.
 */
package com.landanex.lib_common.export.floatwindow

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * showWorkFloat needs an Application while showGetMoneyFloat accepts any Context.
 */
interface FloatWindowService : IProvider {
    /**
     * 显示领钱包悬浮窗
     */
    fun showGetMoneyFloat(context: Context, tag: String, callBack: FloatWindowCallBack? = null)

    /**
     * 显示做任务赚值得钱悬浮窗
     */
    fun showWorkFloat(context: Application, tag: String, callBack: FloatWindowCallBack? = null)

    /**
     * 隐藏指定的悬浮窗
     */
    fun hide(tag: String)

    /**
     * 当前是否展示了指定的悬浮窗
     */
    fun isShowing(tag: String): Boolean

    /**
     * 关闭悬浮窗
     */
    fun dismiss(tag: String)
}
