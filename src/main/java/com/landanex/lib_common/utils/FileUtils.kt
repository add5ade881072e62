/*
 * File checks by path; a null path gives false or null instead of an exception.
 */
package com.landanex.lib_common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object FileUtils {
    fun fileIsExists(path: String?): Boolean = path != null && File(path).exists()

    /**
     * null when the file is missing or not an image.
     */
    fun getBitmap(path: String?): Bitmap? = path?.let { BitmapFactory.decodeFile(it) }
}
