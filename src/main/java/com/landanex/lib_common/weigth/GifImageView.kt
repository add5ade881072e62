/*
 * ImageView that plays an animated GIF named by the gifSrc XML attribute. The constructor reads
 * the attribute, starts a Glide GIF load into the view itself when the attribute is set, and then
 * recycles the typed array; no other method changes the source.
 */
package com.landanex.lib_common.weigth

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.landanex.lib_common.R

class GifImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GifImageView)
        // -1 means the attribute is absent, and then nothing loads.
        val gifResId = typedArray.getResourceId(R.styleable.GifImageView_gifSrc, -1)
        if (gifResId != -1) {
            loadGif(gifResId)
        }
        typedArray.recycle()
    }

    private fun loadGif(gifResource: Int) {
        // Decodes in RGB 565 and keeps both disk and memory caching on.
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)

        Glide.with(context)
            .asGif()
            .load(gifResource)
            .apply(requestOptions)
            .into(this)
    }
}
