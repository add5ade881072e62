/*
 * Adds a PNG entry to the shared image collection through the ContentResolver, then streams the
 * bitmap into it.
 */
package com.landanex.lib_common.utils.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

object ImageSaver {
    /**
     * Saves the bitmap to the gallery as "<name>.png" and returns the gallery entry's Uri, or null
     * if the gallery refused it.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            // The MIME type matches the PNG encoding used below.
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        // A null insert result ends the call before any bytes are written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
