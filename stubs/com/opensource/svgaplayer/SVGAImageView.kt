// Stand-in for the SVGAPlayer view (not served): an ImageView that shows its drawable, with no movie frames to step through.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * No animator runs and no callback is told anything, whereas SVGAPlayer's view animates the
     * frames and reports to its SVGACallback.
     */
    fun startAnimation() {
        invalidate()
    }
}
