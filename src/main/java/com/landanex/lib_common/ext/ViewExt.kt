/*
 * View helpers that work in pixels: dp conversion, rounded backgrounds as solid or bordered
 * GradientDrawables, a cached asset font, text colour faded by alpha, and Coil image loading with
 * rounded corners. The plain functions marked with JvmName forward to the extensions under their
 * own JVM names, since each extension would otherwise compile to the same static signature.
 */
package com.landanex.lib_common.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

/**
 * dp to px; a null context uses the system display metrics.
 */
fun Float.dpToPx(context: Context?): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, (context?.resources ?: Resources.getSystem()).displayMetrics)

/**
 * dpToPx(16f, ctx) on a screen of density 3 gives 48f.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float, context: Context?): Float = dp.dpToPx(context)

/**
 * radii are 4 px radii: top-left, top-right, bottom-right, bottom-left.
 */
private fun cornerRadii(radii: FloatArray) =
    floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3])

/**
 * A solid background of color with rounded corners (radii as above).
 */
fun View.setBackCornersSolid(color: Int, radii: FloatArray) {
    background = GradientDrawable().apply {
        setColor(color)
        // GradientDrawable needs eight values, an x and a y radius for each corner; cornerRadii
        // copies each of the four into both, so radii needs at least four entries. (8f, 8f, 0f,
        // 0f) rounds only the top corners.
        cornerRadii = cornerRadii(radii)
    }
}

/**
 * Takes the four corner radii as separate arguments, in the same order.
 */
fun View.setBackCornersSolid(color: Int, r1: Float, r2: Float, r3: Float, r4: Float) =
    setBackCornersSolid(color, floatArrayOf(r1, r2, r3, r4))

@JvmName("setBackCornersSolidOf")
fun setBackCornersSolid(view: View, color: Int, radii: FloatArray) = view.setBackCornersSolid(color, radii)

/**
 * Like setBackCornersSolid, with a border strokeWidth px wide.
 */
fun View.setBackCornersStroke(solidColor: Int, strokeWidth: Int, strokeColor: Int, radii: FloatArray) {
    background = GradientDrawable().apply {
        setColor(solidColor)
        setStroke(strokeWidth, strokeColor)
        cornerRadii = cornerRadii(radii)
    }
}

private const val CUSTOM_FONT = "fonts/DINPRO-MEDIUM.OTF"
/**
 * Shared by every TextView; the first call fills it.
 */
private var customTypeface: Typeface? = null

/**
 * The digits font: the app's DIN font asset, loaded once.
 */
fun TextView.setCustomTypeFace() {
    typeface = customTypeface ?: Typeface.createFromAsset(context.assets, CUSTOM_FONT).also { customTypeface = it }
}

/**
 * Text colour color at opacity alpha (0 transparent .. 1 opaque), for titles fading in on scroll.
 */
fun TextView.setGradientColor(context: Context, @ColorRes color: Int, alpha: Float) {
    // Clamped first, then truncated: alpha 0.5 gives 127, and 1.4 gives 255.
    val opacity = (alpha.coerceIn(0f, 1f) * 255).toInt()
    setTextColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, color), opacity))
}

@JvmName("setGradientColorOf")
fun setGradientColor(textView: TextView, context: Context, @ColorRes color: Int, alpha: Float) =
    textView.setGradientColor(context, color, alpha)

/**
 * Loads url with all four corners rounded by radius px.
 */
fun ImageView.loadRoundedImage(context: Context, url: String, radius: Int) {
    val request = ImageRequest.Builder(context).data(url).target(this)
        .transformations(RoundedCornersTransformation(radius.toFloat())).build()
    // enqueue is asynchronous; the image appears in this view when the load ends.
    Coil.imageLoader(context).enqueue(request)
}
