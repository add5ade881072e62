/*
 * Dialog that takes a ready-made view as its content and centres its window.
 */
package com.landanex.lib_common.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

/**
 * A custom dialog: shows view in a centred window of the given style. A width or height of 0 keeps
 * the style's size; callers set the width after show().
 */
class MyDialog(context: Context, width: Int, height: Int, view: View, style: Int) : Dialog(context, style) {
    init {
        setContentView(view)
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        // Only positive sizes are applied, so MATCH_PARENT (-1) or WRAP_CONTENT (-2) also keeps
        // the style's size.
        if (width > 0) params.width = width
        if (height > 0) params.height = height
        window!!.attributes = params
    }
}
