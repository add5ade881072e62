/*
 * Small app helpers: window flags, package checks, launching intents, SIM and emulator checks, and
 * the device identifiers that RetrofitManager puts into request headers. getDeviceId tries several
 * sources in turn and returns the first non-empty one, or "". getDeviceidRes joins the IMEI and
 * MEID values on API 28 and below, and uses the stored OAID on newer systems. The getters that use
 * reflection catch their errors and return "".
 */
package com.landanex.lib_common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import android.widget.Toast
import com.landanex.lib_common.config.ProjectConfig
import java.io.File

/**
 * 对App进行操作
 */
object AppUtils {

    /**
     * 保持屏幕常亮
     *
     * @param activity
     * @param keepOn
     */
    fun keepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 检查当前手机是否安装指定包
     *
     * @param context
     * @param packageName
     * @return true 安装 false 没有
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager = context.packageManager
        return try {
            // Presence depends only on whether NameNotFoundException is thrown; the flag differs
            // only by API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 30
                packageManager.getPackageInfo(packageName, PackageManager.MATCH_ALL)
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 当前程序是否在前台运行
     *
     * @param activity
     * @return
     */
    fun isForeground(activity: Activity?): Boolean {
        if (activity == null) return false
        val name = activity.javaClass.name
        if (!TextUtils.isEmpty(name)) {
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Compares this activity's class name with the top activity of the first task
            // returned; the result is also false while the activity is finishing.
            val tasks = am.getRunningTasks(1)
            if (tasks != null && tasks.size > 0) {
                val topActivity = tasks[0].topActivity
                return name == topActivity!!.className && !activity.isFinishing
            }
        }
        return false
    }

    /**
     * 打开浏览器链接
     *
     * @param activity
     * @param url
     */
    fun openWeb(activity: Context, url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // There is no catch here: if no app can handle the URI, startActivity throws.
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    /**
     * 跳到设置
     *
     * @param activity
     */
    fun goSetting(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
    }


    fun isEmulator(): Boolean {
        // A single match is enough: for example, any device whose CPU_ABI contains "x86" is
        // reported as an emulator.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.contains("generic")
                || Build.PRODUCT.contains("sdk")
                || File("/dev/socket/qemud").exists()
                || Build.CPU_ABI.contains("x86"))
    }

    /**
     * 判断是否有sim卡
     *
     * @param context
     * @return 有true 没有false
     */
    fun isSimCardPresent(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only READY counts, so a SIM that is locked or waiting for a PIN gives false.
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    fun openApp(activity: Context, packagename: String?) {
        try {
            val packageManager = activity.packageManager
            // Any exception here, such as one caused by a null package name, ends in the "not
            // installed" toast.
            val intent = packageManager.getLaunchIntentForPackage(packagename!!)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(activity, "没有安装", Toast.LENGTH_SHORT).show()
        }
    }

    // 不采集 MAC 地址，始终返回空字符串
    fun getMacAddress(context: Context): String {
        return ""
    }


    // 查看 Sim 卡是否存在
    fun hasSimCard(context: Context): Int {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = telephonyManager.simState
        // Every other state, including PIN_REQUIRED and READY, returns 1.
        return when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> 0
            TelephonyManager.SIM_STATE_UNKNOWN -> 0
            else -> 1
        }
    }

    fun getDeviceId(context: Context): String {
        var result: String? = ""
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // The telephony device id and IMEI sources are tried only on API 28 and below.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { // <= 28
            // Requires READ_PHONE_STATE; without it the IMEI and later sources are tried.
            result = try { telephonyManager.deviceId } catch (e: SecurityException) { "" }
            if (TextUtils.isEmpty(result)) {
                result = getIMEI(context, 0)
            }
            if (TextUtils.isEmpty(result)) {
                result = getIMEI(context, 1)
            }
        }

        // On API 29 and above, the OAID stored in MMKV is the first source tried.
        if (TextUtils.isEmpty(result)) {
            result = getOAID()
        }

        if (TextUtils.isEmpty(result)) {
            //当上面的方法都为空时调用   设备唯一性
            result = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        // Settings.Secure.getString can return null, so null becomes "" and the String return type
        // holds.
        if (result == null) {
            result = ""
        }
        return result
    }

    fun getDeviceidRes(context: Context): String {
        // Output has the form "imei0,imei1,meid"; a missing part leaves an empty field, for
        // example ",,".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { // <= 28
            val sb: StringBuilder = StringBuilder()
            sb.append(getIMEI(context, 0))
            sb.append(",")
            sb.append(getIMEI(context, 1))
            sb.append(",")
            sb.append(getMEID(context))
            return sb.toString()
        } else {
            return getOAID()
        }
    }

    // 获取IMEI
    fun getIMEI(context: Context, slotId: Int): String {
        return try {
            // 1.拿到telephonyManager
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // 2.拿到Method
            val method = telephonyManager::class.java.getMethod(
                "getImei",
                Int::class.javaPrimitiveType
            )
            // 3. 方法反射执行
            method.invoke(telephonyManager, slotId) as String
        } catch (e: Exception) {
            ""
        }
    }

    // 获取MEID
    fun getMEID(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @SuppressLint("MissingPermission") val meid: String = try {
            // getDeclaredMethod looks only at the runtime class itself; catching Throwable turns
            // any failure into "".
            val method = telephonyManager::class.java.getDeclaredMethod("getMeid")
            method.invoke(telephonyManager) as String
        } catch (e: Throwable) {
            ""
        }
        return meid
    }

    // 获取OAID
    fun getOAID(): String {
        // OAID 存储在 MMKV 中
        return MMKVUtils.getString(ProjectConfig.MKKV_OAID) ?: ""
    }

    fun injectSubdomainPrefix(originalUrl: String, prefix: String): String {
        // The default value is used when nothing is stored under BASE_URL_KEY.
        val env = MMKVUtils.getString(ProjectConfig.BASE_URL_KEY, "https://app-api.example").toString()
        // The URL is returned unchanged in the default environment, or when it already contains
        // the prefix anywhere.
        if (env == "https://app-api.example" || originalUrl.contains(prefix)) {
            return originalUrl
        }
        if (originalUrl.isEmpty()) return ""

        // 正则匹配 http:// 或 https:// 开头
        val protocolRegex = Regex("^(https?://)")
        return protocolRegex.replaceFirst(originalUrl, "$1$prefix")
    }
}
