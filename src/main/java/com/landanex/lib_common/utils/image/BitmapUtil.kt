/*
 * Saves a bitmap as a lossless PNG into the invite folder and returns a file Uri to it.
 */
package com.landanex.lib_common.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.landanex.lib_common.config.ProjectConfig
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {
    /**
     * Writes "<name>.png" into ProjectConfig.DIR_INVITE and gives its file Uri, or null when the
     * file cannot be written.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap, name: String): Uri? {
        val dir = File(ProjectConfig.DIR_INVITE)
        dir.mkdirs()
        // An existing file of the same name is overwritten; a folder that could not be made makes
        // the stream open throw, which gives null.
        val file = File(dir, "$name.png")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        } catch (e: java.io.IOException) {
            null
        }
    }
}
