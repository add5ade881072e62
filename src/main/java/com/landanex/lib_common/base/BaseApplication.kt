/*
 * Starts the app's shared services when the process begins. It first publishes the Application
 * instance through the companion, then initialises logging, toasts, MMKV storage, ARouter, the
 * Umeng module, the OAID lookup, the ad SDK and the X5 web core, in that order. The OAID step
 * stores the device identifier and a limited flag through MMKVUtils under ProjectConfig keys.
 */
package com.landanex.lib_common.base

import android.app.Application
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.csjad.TTAdManager
import com.landanex.lib_common.export.umeng.ModuleUmengApi
import com.landanex.lib_common.oaid.OaidUtils
import com.landanex.lib_common.utils.MMKVUtils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk

class BaseApplication : Application() {

    companion object {
        @get:JvmName("baseApplication")
        lateinit var baseApplication: BaseApplication

        // Callers read it through this get-call as well as through the property.
        fun getBaseApplication(): BaseApplication = baseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because the companion's lateinit baseApplication is read elsewhere, for
        // example by ProjectConfig to build APP_PATH, and reading it before this line throws.
        baseApplication = this
        setLogger()
        //初始化toast
        Toaster.init(this)
        // MMKV is initialised before initOAID, which writes its results through MMKVUtils.
        MMKV.initialize(this)
        ARouter.init(this)
        // The Umeng config call runs before the pre-init that receives this Application.
        ModuleUmengApi.navToUmengService().run {
            uMengInitConfig()
            uMengPreInit(this@BaseApplication)
        }
        initOAID()
        // 穿山甲广告
        TTAdManager.initAd(this)
        TTAdManager.startSdk()
        initX5()

    }

    /**
     * 设置Logger
     */
    private fun setLogger() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag(ProjectConfig.APP_TAG)
            .build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            // Whether a message is logged depends only on ProjectConfig.DEBUG_MODE, whatever its
            // priority or tag.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return ProjectConfig.DEBUG_MODE
            }
        })
    }


    /**
     * 初始化x5
     */
    private fun initX5() {
        // Allows the X5 core to download over mobile data; the init callbacks below take no action
        // on the outcome.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setCoreMinVersion(45912)
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
    }

    /**
     * initOAID
     */
    private fun initOAID() {
        // 大于安卓9.0
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Only attempted above API 28. Older devices, any Exception here and a missing native
            // library (an Error) record ISLIMITED as true.
            try {
                System.loadLibrary("msaoaidsec")
                // On success both the OAID and its limited flag are stored. On failure the stored
                // OAID is overwritten with an empty string and the flag is set to true.
                OaidUtils.getOaid(this,
                    object : OaidUtils.OaidCallback {
                        override fun onSuccess(ids: String, oaid: String, isLimited: Boolean) {
                            MMKVUtils.setString(ProjectConfig.MKKV_OAID, oaid)
                            MMKVUtils.setBoolean(ProjectConfig.MKKV_ISLIMITED, isLimited)
                            Logger.d("oaid:" + oaid + "\n" + ids)
                        }

                        override fun onFail(error: String) {
                            MMKVUtils.setString(ProjectConfig.MKKV_OAID, "")
                            MMKVUtils.setBoolean(ProjectConfig.MKKV_ISLIMITED, true)
                        }
                    })
            } catch (e: Throwable) {
                MMKVUtils.setBoolean(ProjectConfig.MKKV_ISLIMITED, true)
            }
        } else {
            MMKVUtils.setBoolean(ProjectConfig.MKKV_ISLIMITED, true)
        }

    }

}
