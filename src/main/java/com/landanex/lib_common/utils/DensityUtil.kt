/*
 * Reads the display metrics to give the screen size in pixels, convert between dp and px with
 * rounding, and look up the status bar height. dip2px(ctx, 10) at density 2.75 gives 27.5 + 0.5,
 * truncated to 28.
 */
package com.landanex.lib_common.utils

import android.content.Context
import android.content.res.Resources

/**
 * Screen size helpers. A null context falls back to the system display metrics.
 */
object DensityUtil {
    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    fun getWidth(context: Context?): Int = resources(context).displayMetrics.widthPixels

    fun getHeigth(context: Context?): Int = resources(context).displayMetrics.heightPixels

    /**
     * dp to px, rounded to the nearest pixel.
     */
    fun dip2px(context: Context?, dp: Int): Int = (dp * resources(context).displayMetrics.density + 0.5f).toInt()

    /**
     * Always uses the system metrics, since there is no context parameter.
     */
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * The status bar height in px, 0 when the system gives none.
     */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
