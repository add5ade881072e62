/*
 * Reads a text asset line by line into one string, and returns an empty string if the asset cannot
 * be opened or read.
 */
package com.tortarel.lib_common.utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object AssetFileUtils {


    /**
     * 从asset中读取文本内容, 并返回
     *
     * @param context
     * @param fileName
     * @return 读取失败时返回空字符串
     */
    fun readAssetFileToString(context: Context, fileName: String): String {
        val sb = StringBuilder()
        val input: InputStream
        try {
            // Opening is kept apart so that a missing asset returns early, before any reader is
            // created.
            input = context.assets.open(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        //使用完毕自动关闭
        try {
            // use closes the reader and the stream even when reading throws.
            input.use {
                BufferedReader(InputStreamReader(it)).use { br ->
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        // readLine strips line endings, so '\n' is appended to each line. A file
                        // "a\r\nb" therefore becomes "a\nb\n", with a trailing newline even if the
                        // file had none.
                        sb.append(line).append('\n')
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A read error discards any partial content instead of returning it.
            return ""
        }


        return sb.toString()
    }

}
