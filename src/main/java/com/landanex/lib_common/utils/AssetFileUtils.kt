/*
 * Reads a text asset line by line into one string, and use closes both the stream and the reader.
 * Any failure, such as a missing file, prints the stack trace and returns "".
 */
package com.landanex.lib_common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetFileUtils {
    fun readAssetFileToString(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).use { inputStream ->
                val stringBuilder = StringBuilder()
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        // Every line, the last one included, gets '\n', so the text "a\nb" comes
                        // back as "a\nb\n", and CRLF line endings become LF.
                        stringBuilder.append(line).append('\n')
                    }
                }
                stringBuilder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "" // 返回空字符串
        }
    }
}
