/*
 * Compresses picked images one by one on the calling thread, decoding each twice: first for its
 * size only, then at a power-of-two scale, before writing a JPEG to the cache folder.
 */
package com.valrora.lib_pictureselector.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

/**
 * Re-encodes each picked image as a JPEG of at most 1280 px a side in the cache folder; an image
 * that cannot be read keeps its original file (null result).
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        for (uri in source) {
            // keyed by the path the picker queued: a plain path for files, the uri for content
            call.onCallback(if (uri.scheme == "file") uri.path else uri.toString(), compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // An unreadable or missing stream leaves the size unset, so null keeps the picker's
        // original file.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Halves until the long side fits, e.g. 4000x3000 tests 4000, 2000, then 1000, so sample
        // is 4 and the decode is 1000x750.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return null
        // The name mixes the time with the uri hash, so two images done in the same millisecond
        // still get distinct names unless their hashes match.
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return out.absolutePath
    }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
