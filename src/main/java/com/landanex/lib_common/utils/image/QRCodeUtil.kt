/*
 * Encodes text as a 500 px square QR code, paints its modules into a bitmap and stamps a logo in
 * the centre.
 */
package com.landanex.lib_common.utils.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QRCodeUtil {
    private const val SIZE = 500

    /**
     * A black-on-white QR code of content with logo drawn over its middle fifth; the high error
     * correction level keeps it readable under the logo. null when content cannot be encoded.
     */
    fun createQRCodeWithLogo(content: String, logo: Bitmap): Bitmap? {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints)
        } catch (e: WriterException) {
            // Text the writer cannot encode ends here with null instead of an exception.
            return null
        }
        // Pixels are stored row by row: index i is column i % 500 and row i / 500, e.g. i = 501 is
        // column 1, row 1.
        val pixels = IntArray(SIZE * SIZE) { i -> if (matrix[i % SIZE, i / SIZE]) Color.BLACK else Color.WHITE }
        // A bitmap made from a pixel array is immutable, so a mutable copy is taken for the Canvas
        // below.
        val bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        val logoSize = SIZE / 5
        // With SIZE 500 the logo is 100 px and starts at 200, filling 200 to 300 on both axes.
        val left = (SIZE - logoSize) / 2
        Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + logoSize, left + logoSize), null)
        return bitmap
    }
}
