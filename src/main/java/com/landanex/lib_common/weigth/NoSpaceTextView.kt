/*
 * Applies one fixed setting during construction and adds no other behaviour.
 */
package com.landanex.lib_common.weigth

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView without the font's extra top and bottom padding.
 */
class NoSpaceTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Runs after the XML attributes are applied, so it overrides an includeFontPadding
        // attribute.
        includeFontPadding = false
    }
}
