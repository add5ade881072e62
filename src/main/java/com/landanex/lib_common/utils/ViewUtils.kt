/*
 * Renders a view off-screen into a new ARGB bitmap of the view's own measured size.
 */
package com.landanex.lib_common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewUtils {
    /**
     * Draws a view that need not be attached: it is measured at its own size and laid out first.
     */
    fun layoutToBitmap(view: View): Bitmap {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // createBitmap throws when the measured width or height is 0, e.g. for an empty layout.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
