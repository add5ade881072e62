/*
 * Runs the launch screen: on first launch a two-page guide pager, on later launches a static
 * splash image, then a privacy dialog, a runtime permission request and a signed startup request
 * sent through SplashViewModel. The observer registered in initView takes that response and picks
 * between a blocking notice dialog, an upgrade dialog and routing to MainActivity or
 * LoginActivity. Each step starts from a callback of the one before: setVpAndSplash or the guide
 * button calls openPrivateDialog, which leads to initPermission, whose grant callback sends the
 * request. MMKV flags decide whether the guide and the privacy dialog are shown, and results come
 * back only through the ViewModel's LiveData.
 */
package com.valrora.module_main.splash

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.export.permission.ModulePermissionApi
import com.landanex.lib_common.export.permission.PermissionCallBack
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.ext.toJson
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.manager.CustomActivityManager
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.FileUtils
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.MMKVUtils
import com.landanex.lib_common.utils.SpUtils
import com.landanex.lib_common.utils.StringUtils
import com.orhanobut.logger.Logger
import com.valrora.module_main.R
import com.valrora.module_main.config.RequestCodeSet
import com.valrora.module_main.databinding.MainActivitySplashBinding
import com.valrora.module_main.login.LoginActivity
import com.valrora.module_main.main.MainActivity
import com.valrora.module_main.splash.adapter.SplashBannerAdapter
import com.valrora.module_main.splash.data.SplashBaseBean
import com.valrora.module_main.splash.dialog.SplashDialogUtils
import com.valrora.module_main.splash.io.SplashViewModel
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = ModuleMainApi.ROUTER_MAIN_SPLASHACTIVITY)
class SplashActivity : BaseActivity<MainActivitySplashBinding>() {

    /**
     * Permissions passed to the permission service in initPermission; being granted is the only
     * way the startup request gets sent.
     */
    private var PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * User-facing title and body passed to noticePrivacyDialog when consent has not been stored.
     */
    private val privacyTitle = "易玩用户协议与隐私政策"
    private val privacyContent = "1.我们会遵循隐私政策收集、使用信息，但不会仅因同意本隐私政策而采用强制捆绑的方式收集信息;\n" +
            "2.在仅浏览时，为保障服务所必需，我们会收集设备信息与日志信息用于您体验商家信息;\n" +
            "3.摄像头、打开程序、读写文件权限、相册权限、读取手机状态权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过您授权的权限收集信息。"

    /**
     * Created on first access, which is startObserve during initView, and scoped to this Activity
     * through ViewModelProvider.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    /**
     * ImmersionBar sizes the R.id.top_view placeholder to the status bar so the layout starts
     * below it.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .init()
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.main_activity_splash
    }

    fun openPrivateDialog() {
        // The flag is only read in this class; when it is true the dialog is skipped and
        // permissions are requested at once.
        if (MMKVUtils.getBoolean("pceggs_privacy")) {
            initPermission()
        } else {
            SplashDialogUtils.noticePrivacyDialog(this,
                privacyTitle,
                privacyContent,
                callBack = object : SplashDialogUtils.CallBack {
                    override fun enter() {
                        // Opening the policy page does not move the flow on; only quit() continues
                        // to the permission request.
                        ModuleWebApi.navToH5Activity(ProjectConfig.PRIVATE_URL)//打开隐私政策H5
                    }

                    override fun quit() {
                        initPermission() //退出隐私跳授权页面
                    }
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // LiveData hands its latest value to an observer once it becomes active, so a request
        // started inside setVpAndSplash before startObserve runs does not lose its result.
        setVpAndSplash()
        startObserve()
    }

    private fun initPermission() {
        ModulePermissionApi.navToPermissionService()
            ?.getPermissions(this, PERMISSIONS_STORAGE, object : PermissionCallBack {
                override fun permissionGranted() {
                    // Calls the no-argument overload, which sends the request; the overload taking
                    // a DataBean handles the response.
                    versionCheck()
                }

                override fun permissionDenied() {
                }
            })
    }

    /**
     * Only the first entry of versioncheck is used; a null or empty list goes straight to
     * autoLogin.
     */
    private fun versionCheck(dataBean: SplashBaseBean.DataBean) {
        dataBean.versioncheck?.let { checkList ->
            checkList.getOrNull(0)?.let { historyBean ->
                val newVersion = historyBean.version
                // Joins the notes with newlines and none after the last, e.g. ["a", "b", "c"]
                // gives "a\nb\nc".
                var notes = ""
                historyBean.note?.let {
                    for (i in it.indices) {
                        val string = it[i]!!
                        notes += if (i != it.size - 1) {
                            string + "\n"
                        } else {
                            string
                        }
                    }
                }
                // Upgrade 2 shows a forced dialog whose dismissal exits the app and never reaches
                // autoLogin; 1 continues to autoLogin only from the left button; any other value,
                // e.g. 0, logs in directly.
                historyBean.upgrade.let { upgradeType ->
                    historyBean.url.let { downloadUrl ->
                        when (upgradeType) {
                            // 升级类型：2强制更新-前台会弹出不可取消的升级窗口；1非强制更新-前台启动会弹出可取消的升级窗口
                            2 -> SplashDialogUtils.downLoadSplashDialog(this,
                                this,
                                downloadUrl!!,
                                notes,
                                newVersion!!,
                                isForce = true,
                                lucky28DialogCallBack = object : SplashDialogUtils.Lucky28DialogCallBack {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {

                                    }
                                },
                                dialogBack = object : SplashDialogUtils.DialogBack {
                                    override fun dialogBack() {
                                        CustomActivityManager.appExit(this@SplashActivity)
                                    }
                                })

                            1 -> SplashDialogUtils.downLoadSplashDialog(this, this, downloadUrl!!,
                                notes,
                                newVersion!!,
                                isForce = false,
                                lucky28DialogCallBack = object : SplashDialogUtils.Lucky28DialogCallBack {
                                    override fun leftClick() {
                                        // autoLogin returns at once and navigates after its delay,
                                        // so the delete request below is sent before the splash
                                        // leaves.
                                        autoLogin(dataBean)
                                        delVersionCheck() //删除版本监测数据。
                                    }

                                    override fun rightClick() {

                                    }
                                },
                                dialogBack = object : SplashDialogUtils.DialogBack {
                                    override fun dialogBack() {
                                        CustomActivityManager.appExit(this@SplashActivity)
                                    }
                                })

                            else -> autoLogin(dataBean)
                        }

                    }
                }

            } ?: autoLogin(dataBean)
        } ?: autoLogin(dataBean)

    }

    /**
     * Routes on loginstate after one second: 0 opens MainActivity and finishes, 10 opens
     * LoginActivity and finishes, any other value, e.g. 5, opens LoginActivity but leaves the
     * splash on the back stack.
     */
    fun autoLogin(data: SplashBaseBean.DataBean) {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so navigation is cancelled if the Activity is destroyed
            // during the delay.
            delay(1000)
            when (data.loginstate) {
                0 -> {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
                10 -> {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
                else -> {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                }
            }
        }

    }

    private fun startObserve() {
        viewModel.splashBaseDataLiveData.observe(this) { baseBean ->

            baseBean?.let {
                // Logs the whole response as JSON before acting on it.
                Logger.json(it.toJson())
                val data = baseBean.data
                val status = baseBean.status
                val checked = data!!.checked  //弹窗
                val textBean = data.text    //文案
                // Status 0 with non-empty checked and text lists may show a notice; any other
                // status, e.g. 1, goes straight to the version check.
                when (status) {
                    0 -> {
                        if (checked != null && textBean != null && checked.size > 0 && textBean.size > 0) {
                            val noticeType = checked[0]?.type
                            // Writes the first checked entry's qq into the shared ProjectConfig
                            // field.
                            ProjectConfig.COMM_QQ = checked[0]?.qq!! //可用QQ群
                            val textBaseBean = textBean[0]
                            val url = textBaseBean?.agrurl
                            val content = textBaseBean?.content
                            val title = textBaseBean?.title
                            // Type 1 shows a blocking notice only while the app is in the
                            // foreground; type 0 continues to the version check; any other type
                            // neither shows a dialog nor navigates.
                            if (noticeType == 1) {
                                //做弹窗处理
                                if (AppUtils.isForeground(this)) {
                                    // In this notice both the left button and dismissing the
                                    // dialog end the process with System.exit(0).
                                    SplashDialogUtils.noticeDialog(this, content!!, isForce = true, lucky28DialogCallBack = object : SplashDialogUtils.Lucky28DialogCallBack{
                                        override fun leftClick() {
                                            System.exit(0)
                                        }

                                        override fun rightClick() {

                                        }
                                    }, dialogBack = object : SplashDialogUtils.DialogBack{
                                        override fun dialogBack() {
                                            System.exit(0)
                                        }

                                    })
                                }

                            } else if(noticeType == 0) {
                                versionCheck(data)
                            }
                        } else {
                            versionCheck(data)
                        }
                    }
                    else -> {
                        versionCheck(data)
                    }
                }
            }
        }
        // Request failures show only a toast with the error message and do not navigate.
        viewModel.errorLiveData.observe(this) {
            it.message.toString().toast()
        }
    }

    //删除检测
    private fun delVersionCheck(){
        // The same timestamp goes into the hash and is sent as its own parameter, so both carry
        // one value.
        val timeStamp = System.currentTimeMillis()
        // Concatenated in fixed order: "2", device id, user id, token, timestamp, the part of the
        // version-record URL returned by subStringUrl and APP_KEY, then hashed with MD5.
        val sign =
            "2" + AppUtils.getDeviceId(this) +
                    getUserid() +
                    getToken() +
                    timeStamp +
                    StringUtils.subStringUrl(RequestCodeSet.RQ_USER_VERSION_RECORD) +
                    ProjectConfig.APP_KEY

        val string2MD5 = MD5Utils.string2MD5(sign)

        viewModel.delVersionCheck(timeStamp.toString(),
            string2MD5.toString(),
            getUserid(),
            getToken())

    }

    //开始检测
    private fun versionCheck(){
        val timeStamp = System.currentTimeMillis()
        // Same signing order as delVersionCheck, but with the auto-login request URL in place of
        // the version-record one.
        val sign =
            "2" + AppUtils.getDeviceId(this) +
                    getUserid() +
                    getToken() +
                    timeStamp +
                    StringUtils.subStringUrl(RequestCodeSet.RQ_DEVICE_AUTO_LOGIN) +
                    ProjectConfig.APP_KEY

        val string2MD5 = MD5Utils.string2MD5(sign)

        // Sends the signed startup request; the response arrives in splashBaseDataLiveData and is
        // handled in startObserve.
        viewModel.getSplashData(timeStamp.toString(),
            string2MD5.toString(),
            "1",
            getUserid(),
            getToken())
    }

    private fun setVpAndSplash() {
        // The flag defaults to true, so a first launch shows the guide pager. The last guide page's
        // button clears it, and later launches show the static splash instead.
        if (MMKVUtils.getBoolean("splash_second", true)) {
            //打开引导页viewPager
            dataBinding.llFirst.visibility = View.VISIBLE
            dataBinding.llSecond.visibility = View.GONE
            initViewPager()
        } else {
            dataBinding.llFirst.visibility = View.GONE
            dataBinding.llSecond.visibility = View.VISIBLE
            //开启固定Splash页
            val path = SpUtils.getString("loadingUrl")
            // Uses the image file cached at the stored path when it exists and decodes; a missing
            // file or a null bitmap falls back to the bundled splash image.
            if (FileUtils.fileIsExists(path)) {
                val bitmap = FileUtils.getBitmap(path)
                if (bitmap != null) {
                    dataBinding.splashBg.setImageDrawable(BitmapDrawable(bitmap))
                } else {
                    dataBinding.splashBg.setImageResource(R.mipmap.main_img_splash)
                }
            } else {
                dataBinding.splashBg.setImageResource(R.mipmap.main_img_splash)
            }

            // Only the static branch starts the privacy step here; the guide branch waits for the
            // button on its last page.
            openPrivateDialog()
        }

    }

    private fun initViewPager() {
        // List order is page order, so guide_1 is shown first.
        val imgList: MutableList<Int> = ArrayList()
        imgList.add(R.mipmap.main_img_splash_guide_1)
        imgList.add(R.mipmap.main_img_splash_guide_2)

        val mBanner = dataBinding.banner
        // Ties the banner to this Activity's lifecycle and gives it the adapter that carries the
        // last-page button listener.
        mBanner.addBannerLifecycleObserver(this)
            .setAdapter(SplashBannerAdapter(this, imgList, object : SplashBannerAdapter.OnClickListener{
                // The button on the last guide page ends the guide for good and starts the
                // privacy step.
                override fun invoke(holder: SplashBannerAdapter.ViewHolder?, position: Int) {
                    // Cleared before openPrivateDialog, so the guide is skipped on the next launch
                    // even if the app is closed during the privacy step.
                    MMKVUtils.setBoolean("splash_second", false)
                    openPrivateDialog()
                }
            })
            ).setIndicator(object : RectangleIndicator(this){})
    }

    fun click(view: View){
    }
}
