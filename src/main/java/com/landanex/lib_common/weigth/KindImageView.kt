/*
 * Container that shows a picture from a URL or resource in one of two inflated children: a plain
 * ImageView loaded through Coil, or an SVGAImageView playing an SVGA animation. The load overloads
 * pick the path by a substring of the URL. Every loader first sets which child is visible, so at
 * most one shows at a time. ivContent and svgaContent are looked up once in init and used with !!
 * afterwards, which needs kind_img_view to contain both ids.
 */
package com.landanex.lib_common.weigth

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.landanex.lib_common.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.MalformedURLException
import java.net.URL

class KindImageView @JvmOverloads constructor(
    private val context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attach set to true, so the layout's views are added to this container.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.kind_img_view, this, true)
    private var ivContent: ImageView? = null
    private var svgaContent: SVGAImageView? = null
    init {
        initView()
    }

    private fun initView() {
        ivContent = view.findViewById(R.id.iv_content)
        svgaContent = view.findViewById(R.id.svga_content)
    }


    /**
     * This overload takes no size, so an SVGA URL is not checked for here and goes down the Coil
     * path.
     */
    fun load(url: String){
        if(url.contains(".json")){
            loadLottie(url)
            return
        }
        loadImage(url)
    }

    fun load(url: String, width: Int, height: Int){
        // ".svga" is tested first, so a URL containing both ".svga" and ".json" plays as SVGA.
        if(url.contains(".svga")){
            loadSVGA(url, width, height)
            return
        }
        if(url.contains(".json")){
            loadLottie(url)
            return
        }
        loadImage(url)
    }

     /**
      * radius is the radius of all four corners, in pixels.
      */
     fun load(url: String, radius: Int, width: Int, height: Int){
        if(url.contains(".svga")){
            loadSVGA(url, width, height)
            return
        }
        if(url.contains(".json")){
            loadLottie(url)
            return
        }
        loadImage(url, radius)
    }

     /**
      * Each call builds a new request on Coil's shared image loader and enqueues it, so the image
      * reaches ivContent asynchronously.
      */
     private fun loadImage(url: String, radius: Int){
        svgaContent!!.visibility = GONE
        ivContent!!.visibility = VISIBLE
        ivContent!!.apply {
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context).data(url) .target(this).apply {
                crossfade(true)
                transformations(RoundedCornersTransformation(radius.toFloat(), radius.toFloat(),
                    radius.toFloat(), radius.toFloat())) }.build()
            loader.enqueue(request)
            }
    }


    private fun loadImage(url: String){
        svgaContent!!.visibility = GONE
        ivContent!!.visibility = VISIBLE
        ivContent!!.apply {
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context).data(url) .target(this).apply {
                crossfade(true)
                // Zero radii leave the corners square.
                transformations(RoundedCornersTransformation(0f, 0f, 0f, 0f)) }.build()
            loader.enqueue(request)
        }
    }

    @SuppressLint("CheckResult")
    fun loadImage( mipmap: Int) {
        svgaContent!!.visibility = GONE
        ivContent!!.visibility = VISIBLE
        ivContent!!.setImageResource(mipmap)
    }



    /**
     * Sizes the SVGA child first, then parses the URL in the background. On success the drawable
     * is set and the animation started; on a parse error nothing changes.
     */
    private fun loadSVGA(url: String, width: Int, height: Int) {
        svgaContent!!.visibility = VISIBLE
        ivContent!!.visibility = GONE
        try {
            // LayoutParams here resolves to ConstraintLayout's, so the cast needs the child's
            // parent to be a ConstraintLayout.
            val params = svgaContent!!.layoutParams as LayoutParams
            params.width = width
            params.height = height
            svgaContent!!.layoutParams = params
            val svgaParser = SVGAParser(context)
            svgaParser.parse(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    svgaContent!!.setImageDrawable(drawable)
                    svgaContent!!.startAnimation()
                }
                override fun onError() {
                }
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * Hides both children and starts no load, so a ".json" URL leaves the view blank.
     */
    private fun loadLottie(url: String) {
        svgaContent!!.visibility = GONE
        ivContent!!.visibility = GONE
    }

    /**
     * Resizes only the image child; the SVGA child gets its size from the load overloads.
     */
    fun setImageViewSize(width: Int,  height: Int){
        val  params = ivContent!!.layoutParams as LayoutParams
        params.width = width
        params.height = height
        ivContent!!.layoutParams = params
    }

}
