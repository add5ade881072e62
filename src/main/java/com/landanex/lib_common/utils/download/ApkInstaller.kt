/*
 * Hands a local APK file to the system package installer through a FileProvider content Uri, and
 * shows a toast asking the user to remove an already installed app.
 */
package com.landanex.lib_common.utils.download

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import com.landanex.lib_common.ext.toast
import com.orhanobut.logger.Logger

import java.io.File

object ApkInstaller {

    /**
     * 提示用户卸载本地游戏APP */
     fun uninstallApp(activity: Activity, packageName: String) {

        Logger.d(packageName)
        "请卸载本地游戏APP，再安装新游戏APP".toast()
    }

    /**
     * 安装APK
     * @param context 环境
     * @param apkFile APK对应的file */
    fun installApk(context: Context, apkFile: File) {
        // Throws IllegalArgumentException before any intent is built, so a missing file never
        // reaches the installer.
        if (!apkFile.exists()) {
            throw IllegalArgumentException("APK file does not exist!")
        }

        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority must match a provider declared as packageName + ".fileprovider", or
        // getUriForFile throws.
        val apkUri =
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                apkFile
            ) //通过FileProvider创建一个content类型的Uri
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
