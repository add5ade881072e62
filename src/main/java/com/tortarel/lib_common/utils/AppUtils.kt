/*
 * Device and app helpers built on platform services: they apply a bundled font to text views,
 * guess whether the code runs on an emulator, read SIM state, launch or look up installed
 * packages, open URLs and test whether an activity is on top. getDeviceId chains several
 * identifier sources. It tries the telephony device ID and the per-slot IMEI only on API 28 and
 * below, then falls back to the OAID cached in MMKV and finally to ANDROID_ID. getIMEI and getMEID
 * call TelephonyManager methods by reflection and return an empty string on any failure.
 */
package com.tortarel.lib_common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast

import com.landanex.lib_common.utils.MMKVUtils

import java.io.File

object AppUtils {
    fun setTextCustomeSize(activity: Context, textView: TextView) {
        val fontPath = "fonts/DINPRO-MEDIUM.OTF"
        // The typeface is created from assets on every call. The vararg overload below loads it
        // once and reuses it for every view.
        val tf = Typeface.createFromAsset(activity.assets, fontPath)
        textView.typeface = tf
    }

    fun setTextCustomeSize(activity: Context, vararg textViews: TextView) {
        val fontPath = "fonts/DINPRO-MEDIUM.OTF"
        val tf = Typeface.createFromAsset(activity.assets, fontPath)
        for (tv in textViews) {
            tv.typeface = tf
        }
    }

    fun isEmulator(): Boolean {
        // A match on any one check marks the device as an emulator. An x86 ABI alone is enough, so
        // x86 hardware also returns true.
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.contains("generic")
                || Build.PRODUCT.contains("sdk")
                || File("/dev/socket/qemud").exists()
                ||  Build.CPU_ABI.contains("x86"))
    }

    fun isSimCardPresent(context: Context): Boolean {
        val simState = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
        // Only SIM_STATE_READY counts as present. Locked or not-ready cards return false.
        return simState == TelephonyManager.SIM_STATE_READY
    }

    fun openApp(activity: Context, packagename: String?) {
        try {
            val manager = activity.packageManager
            // A null package name or an unusable launch intent makes this block fail, and the
            // catch turns any such failure into a toast.
            val i: Intent? = manager.getLaunchIntentForPackage(packagename!!)
            activity.startActivity(i)
        } catch (e: Exception) {
            Toast.makeText(activity, "没有安装", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取mac地址，始终返回空字符串
     */
    fun getMacAddress(context: Context):String {
        return ""
    }

    /**
     * 是否存在SIM卡
     * @param context
     * @return 存在返回1，否则返回0
     */
    fun hasSimCard(context: Context): Int {
        var result = 1
        val mTelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = mTelephonyManager.simState
        // Unlike isSimCardPresent, only ABSENT and UNKNOWN give 0. Locked or not-ready cards count
        // as present and give 1.
        when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> result = 0
            TelephonyManager.SIM_STATE_UNKNOWN -> result = 0
        }
        return result
    }

    fun getDeviceId(context: Context): String {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var deviceId: String? = ""
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Without READ_PHONE_STATE a SecurityException is thrown; mapping it to empty lets the
            // fallbacks run.
            deviceId = try { telephonyManager.deviceId } catch (e: SecurityException) { "" }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getIMEI(context, 0)
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getIMEI(context, 1)
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getOAID()
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        // The elvis operator covers the null that the telephony or Settings lookups can return.
        return deviceId ?: ""
    }

    fun getDeviceidRes(context: Context): String {
        var res = ""
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // Joins the slot 0 IMEI, the slot 1 IMEI and the MEID with commas. Missing values
            // leave empty fields, so an empty slot 1 and MEID give a value ending in ",,".
            res = getIMEI(context, 0) + "," + getIMEI(context, 1) + "," + getMEID(context)
        } else {
            res = getOAID()
        }
        return res
    }

    fun getIMEI(context: Context, slotId: Int): String {
        var imei: String = ""
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // getImei(int) is looked up by reflection. Any failure, such as a missing method, a
            // denied permission or a null result failing the cast, leaves the empty default.
            val method = telephonyManager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
            imei = method.invoke(telephonyManager, slotId) as String
        } catch (e: Exception) {
        }
        return imei
    }

    fun getMEID(context: Context): String {
        var meid = ""
        val mTelephonyMgr =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            // getDeclaredMethod finds only methods declared on the runtime class itself. Throwable
            // is caught, so errors also fall back to an empty string.
            val method =
                mTelephonyMgr.javaClass.getDeclaredMethod("getMeid")
            meid = method.invoke(mTelephonyMgr) as String //调用getMeid方法，获取手机唯一标识码
        } catch (e: Throwable) {
        }
        return meid
    }

    fun getOAID(): String {
        // Returns empty when no OAID has been stored under this key.
        return MMKVUtils.getString("valrora_oaid") ?: ""
    }

    @SuppressLint("MissingPermission")
    fun isAppInstalledOld(context: Context, packagename: String): Boolean {
        // Scans the installed packages linearly and stops at the first exact name match.
        val info: List<PackageInfo> = context.packageManager.getInstalledPackages(0)
        for (i in info.indices) {
            if (info[i].packageName == packagename) {
                return true
            }
        }
        return false
    }

    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // MATCH_ALL is used on API 30 and above. NameNotFoundException is what signals that
            // the package is not installed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getPackageInfo(packageName, PackageManager.MATCH_ALL)
            } else {
                context.packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 判断某个Activity是否位于任务栈顶端
     * @param activity 要判断的Activity
     * @return 是否位于栈顶
     */
    fun isForeground(activity: Activity?): Boolean {
        if (activity != null) {
            val cmdName = activity.javaClass.name
            if (TextUtils.isEmpty(cmdName)) {
                return false
            }
            val am: ActivityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the top task is requested. Its top activity's class name must equal this
            // activity's, and the activity must not be finishing.
            val taskInfo: List<ActivityManager.RunningTaskInfo>? = am.getRunningTasks(1)
            if (taskInfo != null && taskInfo.size > 0) {
                val topActivity: ComponentName? = taskInfo[0].topActivity
                if (cmdName == topActivity!!.className && !activity.isFinishing) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 打开网页
     *
     * @param activity
     * @param url
     */
    fun openWeb(activity: Context, url: String?) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        // No check is made that an app can handle the URL, so startActivity throws if none can.
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }
}
