/*
 * Empties app directories: each public method picks a directory and passes it to
 * deleteFilesByDirectory, which deletes the directory's contents but keeps the directory itself. A
 * result is true only when every child was deleted, and a missing directory gives false.
 * clearAllCache runs four of these cleaners and combines their results.
 */
package com.landanex.lib_common.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheCleaner {

    // 删除内部缓存
    fun clearInternalCache(context: Context): Boolean {
        return deleteFilesByDirectory(context.cacheDir)
    }

    // 删除外部缓存
    fun clearExternalCache(context: Context): Boolean {
        // When external storage is not mounted, false is returned and nothing is deleted.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir)
        } else {
            false
        }
    }

    // 清除APP的 shared_pref 文件
    fun clearSharedPreference(context: Context): Boolean {
        // filesDir.parent is the app's data directory, which holds shared_prefs and databases.
        val sharedPrefsDir = File(context.filesDir.parent, "shared_prefs")
        return deleteFilesByDirectory(sharedPrefsDir)
    }

    // 删除数据库
    fun clearDatabases(context: Context): Boolean {
        val dbDir = File(context.filesDir.parent, "databases")
        return deleteFilesByDirectory(dbDir)
    }

    // 删除文件目录
    fun clearFiles(context: Context): Boolean {
        return deleteFilesByDirectory(context.filesDir)
    }

    // 清除自定义目录缓存
    fun clearCustomCache(path: String): Boolean {
        return deleteFilesByDirectory(File(path))
    }

    /**
     * 清除所有缓存（包括内部和外部）
     */
    fun clearAllCache(context: Context): Boolean {
        var result = true
        // listOf evaluates all four calls before the loop, so one failure does not stop the
        // others; databases are not cleared here.
        listOf(
            clearInternalCache(context),
            clearExternalCache(context),
            clearSharedPreference(context),
            clearFiles(context)

        ).forEach {
            if (!it) {
                result = false
            }
        }
        return result
    }

    // 递归删除目录下的所有文件
    private fun deleteFilesByDirectory(dir: File?): Boolean {
        // A missing directory gives false; an empty one gives true.
        if (dir == null || !dir.exists()) return false

        var result = true
        // If listFiles returns null, nothing is deleted and the result stays true.
        dir.listFiles()?.forEach {
            result = result and deleteRecursively(it)
        }
        return result
    }

    // 递归方式删除文件或目录
    private fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            // The children's results are ignored; if a child is left behind, the directory is not
            // empty, its delete() returns false, and that is the value reported.
            file.listFiles()?.forEach { deleteRecursively(it) }
        }
        return file.delete()
    }
}
