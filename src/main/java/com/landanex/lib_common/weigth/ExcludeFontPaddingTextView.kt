/*
 * Text view that trims each line's height down to the drawn glyphs. Every text passed to setText
 * is copied into a SpannableStringBuilder carrying one LineHeightSpan across the whole text. At
 * layout time its chooseHeight rewrites the font metrics from the paint's bounds for that text.
 * includeFontPadding is switched off in init so the platform adds no padding of its own.
 */
package com.landanex.lib_common.weigth

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ExcludeFontPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getCustomText(text), type)
    }

    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        // Null text stays null, so the view is cleared as usual.
        text ?: return null
        return SpannableStringBuilder(text).apply {
            // Shrink the line metrics towards the glyph bounds to drop the font's extra padding
            setSpan(object : LineHeightSpan {
                override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int,
                                          lineHeight: Int, fm: Paint.FontMetricsInt) {
                    val targetRect = Rect()
                    // Bounds are measured over the whole text passed in, not just the current
                    // line.
                    paint.getTextBounds(text.toString(), 0, text.length, targetRect)
                    val originHeight = fm.descent - fm.ascent
                    val expectHeight = max(textSize.toInt(), targetRect.bottom - targetRect.top)
                    val topSpace = abs(fm.ascent - targetRect.top)
                    val bottomSpace = fm.descent - targetRect.bottom
                    val minSpace = min(topSpace, bottomSpace)

                    // Example: ascent -30, descent 8, bounds top -22 and bottom 2, text size 28
                    // give origin 38, expect 28, top space 8 and bottom space 6. The surplus of 5
                    // is below 6, so ascent becomes -25 and descent 3. Otherwise the side with
                    // less space is pinned to the glyph edge and expectHeight is measured from
                    // there.
                    val surSpace = (originHeight - expectHeight) / 2
                    if (surSpace < minSpace) {
                        fm.ascent += surSpace
                        fm.descent -= surSpace
                    } else if (topSpace < bottomSpace) {
                        fm.ascent = targetRect.top
                        fm.descent = fm.ascent + expectHeight
                    } else {
                        fm.descent = targetRect.bottom
                        fm.ascent = fm.descent - expectHeight
                    }
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
