/*
 * Does the crop in code without showing a crop screen: decode, cut the centred square, optionally
 * mask it round, write a PNG to the destination, then report to the fragment through
 * onActivityResult. Success and error both reach the fragment synchronously, before onStartCrop
 * returns.
 */
package com.valrora.lib_pictureselector.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * Crops the picked image to its centre square (a circle when circleCrop) into destinationUri and
 * hands the result back to the picker as a crop screen would.
 */
class ImageFileCropEngine(style: PictureSelectorStyle, private val circleCrop: Boolean) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val resolver = fragment.requireContext().contentResolver
        val source = resolver.openInputStream(srcUri)?.use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            // An unreadable source is reported as a crop error with empty data.
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        val side = minOf(source.width, source.height)
        // E.g. 1200x800 gives side 800 and offsets 200 and 0, the middle 800x800.
        val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
        val result = if (circleCrop) circle(square) else square
        // PNG keeps the transparent corners of a round crop.
        resolver.openOutputStream(destinationUri)?.use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The extras give the output Uri and the square's size, with aspect ratio 1.
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }

    private fun circle(square: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(square.width, square.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The square's half width is both the centre and the radius.
        val r = square.width / 2f
        canvas.drawCircle(r, r, r, paint)
        // SRC_IN keeps the image only where the disc was drawn, so pixels outside it stay
        // transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(square, 0f, 0f, paint)
        return out
    }
}
