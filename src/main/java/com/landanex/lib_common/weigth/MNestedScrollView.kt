package com.landanex.lib_common.weigth

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scroll listener takes a plain Kotlin lambda
 * (view, scrollX, scrollY, oldScrollX, oldScrollY).
 */
class MNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    fun setOnScrollChangeListener(listener: (NestedScrollView, Int, Int, Int, Int) -> Unit) {
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener(listener))
    }
}
