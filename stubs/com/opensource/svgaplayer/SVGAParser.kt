// Stand-in for the SVGAPlayer parser (not served): it decodes no SVGA movie, so every parse reports an error.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(private val context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Answers on the main thread, as the player does. */
    fun parse(url: URL, callback: ParseCompletion) {
        Handler(Looper.getMainLooper()).post { callback.onError() }
    }
}
