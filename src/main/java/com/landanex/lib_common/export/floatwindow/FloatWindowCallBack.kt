/*
 * Listener that a float window implementation calls back with its single event.
 */
package com.landanex.lib_common.export.floatwindow

interface FloatWindowCallBack {
    /**
     * 悬浮窗被点击
     */
    fun click()
}
