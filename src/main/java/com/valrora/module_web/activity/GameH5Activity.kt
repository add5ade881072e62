/*
 * Hosts an H5 game page in a WebView created at runtime, with an optional native toolbar above it
 * and a loading overlay on top. initView reads the launch extras, then builds the signed request
 * headers, then creates the WebView that loads the URL with those headers (also set as cookies),
 * and finally hooks scrolling; each step reads state the step before it fills. The shared headers
 * map is also handed to AppJSKit, which page script sees as "android". The chrome and view clients
 * drive the progress bar and the title, and back presses walk the WebView history before the
 * screen closes.
 */
package com.valrora.module_web.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.export.umeng.ModuleUmengApi
import com.landanex.lib_common.ext.setGradientColor
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.valrora.module_web.R
import com.valrora.module_web.databinding.WebGameH5Binding

/**
 * Reachable through ARouter at this route; the companion launch helpers start it directly with an
 * explicit Intent.
 */
@Route(path = ModuleWebApi.ROUTER_WEB_GAMEH5ACTIVITY)
class GameH5Activity : BaseActivity<WebGameH5Binding>() {
    companion object {
        private const val BUNDLE_URL = "bundle_url"
        private const val SHOW_BACK = "show_back"
        /**
         * This overload adds FLAG_ACTIVITY_NEW_TASK because Android requires it when an activity
         * is started from a non-Activity context.
         */
        fun launch(activity: Context, url: String) {
            val intent = Intent(activity, GameH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        fun launch(activity: Activity, url: String) {
            val intent = Intent(activity, GameH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            activity.startActivity(intent)
        }

        /**
         * Any non-empty showBack is stored under SHOW_BACK and makes initView hide the native
         * toolbar.
         */
        fun launch(activity: Activity, url: String, showBack: String) {
            val intent = Intent(activity, GameH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(SHOW_BACK, showBack)
            activity.startActivity(intent)
        }

        /**
         * Started with startActivityForResult, so the caller gets a callback under requestCode
         * when this screen finishes.
         */
        fun launch(activity: Activity, url: String, requestCode: Int) {
            val intent = Intent(activity, GameH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Last progress value that triggered a bar animation; onProgressChanged measures each new
     * value against it, and onPageFinished checks it for 100.
     */
    private var currentProgress = 0
    /**
     * Set by onPageFinished; from then on onProgressChanged stops animating and only hides the
     * overlay when progress reaches 100.
     */
    private var isPageFinished = false
    /**
     * Created in setWebContainer, so the scroll hook, back handling, onResume and onDestroy all
     * need initView to have run first.
     */
    private lateinit var mWebView: WebView
    /**
     * Built after mWebViewClient is attached but before loadUrl, so it exists by the time
     * onPageStarted writes pageUrl.
     */
    private lateinit var webJsKit: AppJSKit

    /**
     * The ARouter injector fills it from the "/web/web_url" extra; it is used only when the
     * BUNDLE_URL extra is empty.
     */
    @JvmField
    var webUrl: String? = null//传入的URL

    /**
     * The ARouter injector fills it from "/web/web_showback"; getBundleData falls back to it when
     * the SHOW_BACK extra is empty.
     */
    @JvmField
    var webShowBack: String? = null//为空时显示原生标题栏

    override fun setLayoutResourceID(): Int {
        return R.layout.web_game_h5
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.activity = this
        getBundleData()
        // True when neither launch path passed a flag; the same value sets llToolbar visibility
        // and is passed to initToolbar.
        val showBack = TextUtils.isEmpty(showback)
        Logger.d("showBack.....${TextUtils.isEmpty(showback)}")
        if (showBack) {
            dataBinding.llToolbar.visibility = View.VISIBLE
        } else {
            dataBinding.llToolbar.visibility = View.GONE
        }
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back_white, showBack)
        // Toolbar back works like the hardware back key: it steps back through page history first
        // and finishes only when no history is left.
        dataBinding.bar.toolbar.setNavigationOnClickListener {
            Logger.d("toolbar click.....${mWebView}.goBack()")
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else
                finish()
        }

        // The title starts hidden; the scroll listener shows it once the page moves away from the
        // top.
        dataBinding.bar.tvTitle.visibility = View.GONE

        // Order matters: setHeadData fills the headers that setWebContainer sends, and
        // onScrollListener needs the mWebView that setWebContainer creates.
        setHeadData()
        setWebContainer()
        onScrollListener()

    }

    /**
     * url and showback come from the plain launch extras; an empty showback is replaced by
     * webShowBack here, while an empty url is resolved against webUrl later, in setHeadData and
     * setWebContainer.
     */
    private fun getBundleData() {
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL)
            showback = intent.getStringExtra(SHOW_BACK)
            Logger.d("showback:$showback.....webShowBack:$webShowBack")
            if (TextUtils.isEmpty(showback)) {
                showback = webShowBack
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Uses R.id.top_view as the status bar placeholder, with a transparent bar and dark icons
        // at first; the scroll listener later blends the bar toward white.
        ImmersionBar.with(this).statusBarView(R.id.top_view)
            .navigationBarColor(R.color.web_black)
            .fullScreen(false)
            .statusBarColor(R.color.web_transparent)
            .statusBarDarkFont(true)
            .init()
    }

    fun click(view: View) {
    }

    /**
     * The back key pops WebView history when it can and consumes the event; otherwise the default
     * back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 监听滚动，按滚动距离调整标题、返回图标和状态栏的透明度
     */
    private fun onScrollListener() {
        // Scroll distance is clamped to 200 and turned into a scale from 0 to 1: scrollY 50 gives
        // 0.25, and scrollY 400 gives 1.
        mWebView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val temp = when {
                scrollY > 200 -> 200
                else -> scrollY
            }

            val scale = temp.toFloat() / 200
            // At the very top the title hides and the white back icon returns; any scroll switches
            // to the dark icon, whose alpha then follows the distance.
            if (scale == 0f) {
                dataBinding.bar.tvTitle.visibility = View.GONE
                dataBinding.bar.toolbar.setNavigationIcon(com.landanex.lib_common.R.mipmap.img_back_white)
            } else {
                dataBinding.bar.tvTitle.visibility = View.VISIBLE
                dataBinding.bar.toolbar.setNavigationIcon(com.landanex.lib_common.R.mipmap.img_back)

                // Passes the raw scrollY, not the clamped temp; the alpha is clamped inside, so
                // scrollY 400 gives 510, clamped to 255.
                adjustToolbarNavigationIconAlpha(dataBinding.bar.toolbar, scrollY, 200)
            }

            // Blends the status bar and toolbar toward web_white by scale, so they are transparent
            // at the top and fully white from 200 down.
            ImmersionBar.with(this).statusBarColorTransform(R.color.web_white)
                .addViewSupportTransformColor(dataBinding.bar.toolbar).barAlpha(scale)
                .init()

            // The title color also moves with scale, fading in along with the bars.
            dataBinding.bar.tvTitle.setGradientColor(this,
                com.landanex.lib_common.R.color.title_color, scale)
        }
    }

    /**
     * 动态调整 toolbar 中 navigationIcon 的透明度
     *
     * @param toolbar 目标 Toolbar
     * @param scrollY 当前滚动的垂直距离
     * @param maxScroll 最大滚动距离
     */
    fun adjustToolbarNavigationIconAlpha(toolbar: Toolbar, scrollY: Int, maxScroll: Int) {
        val navigationIcon = toolbar.navigationIcon ?: return // 获取当前的导航按钮

        // 创建一个新的 Drawable，确保不影响共享实例
        val newDrawable = navigationIcon.constantState?.newDrawable()?.mutate()

        // constantState can be null for some drawables; in that case the icon is left as it was.
        if (newDrawable != null) {
            // 获取 Drawable 并确保它可以被修改
            val wrappedDrawable = DrawableCompat.wrap(newDrawable)

            // 计算透明度的比例（0 到 1）
            val alphaRatio = scrollY.toFloat() / maxScroll
            // Example: scrollY 50 with maxScroll 200 gives 0.25 * 255 = 63.75, which truncates to
            // 63.
            val alphaValue =
                (alphaRatio * 255).toInt().coerceIn(0, 255) // 确保透明值范围在 0 到 255

            // 设置透明度
            wrappedDrawable.alpha = alphaValue

            // 应用新的 Drawable 到 Toolbar 的 navigation icon
            toolbar.navigationIcon = wrappedDrawable
        }
    }

    /**
     * 组装 H5 请求头，包含签名、设备与版本信息
     */
    private fun setHeadData() {

        //originStr = "2" + deviceid + userid + token + unix + url + app_key
        //keycode = MD5(originStr)

        val currentTimeMillis = System.currentTimeMillis()
        val baseUrl = if (TextUtils.isEmpty(url)) webUrl else url
        // keycode is the MD5 of the fields that include the URL part taken by
        // StringUtils.subStringUrl, while h5_keycode hashes the same fields without the URL; both
        // use one timestamp, which is also sent as the unix header.
        val originStr =
            "2" + AppUtils.getDeviceId(BaseApplication.getBaseApplication()) + userid + token + currentTimeMillis + StringUtils.subStringUrl(
                baseUrl.toString()
            ) + ProjectConfig.APP_KEY
        val originStr_key =
            "2" + AppUtils.getDeviceId(BaseApplication.getBaseApplication()) + userid + token + currentTimeMillis + ProjectConfig.APP_KEY
        val h5_keycode = MD5Utils.string2MD5(originStr_key)
        val keycode = MD5Utils.string2MD5(originStr)
        // SIM presence is sent as 1 or 0.
        val containsSIMCard =
            if (AppUtils.isSimCardPresent(BaseApplication.getBaseApplication())) 1 else 0

        headers["h5_keycode"] = h5_keycode + ""
        headers["userid"] = "" + userid
        headers["token"] = "" + token
        headers["unix"] = "" + currentTimeMillis
        headers["keycode"] = keycode + ""
        headers["ptype"] = "2"
        headers["phonemodel"] = android.os.Build.MODEL + ""
        headers["osversion"] = android.os.Build.VERSION.RELEASE + ""
        headers["simtype"] = containsSIMCard.toString() + "" //1:有sim卡 0：无sim卡
        headers["deviceid"] = AppUtils.getDeviceId(BaseApplication.getBaseApplication()) + ""
        headers["mac"] = AppUtils.getMacAddress(BaseApplication.getBaseApplication()) + ""
        headers["appversion"] = ProjectConfig.VERSION_NAME
        headers["appversionid"] = ProjectConfig.VERSION_CODE.toString() //版本id
        headers["channelid"] = "13"
        headers["ruserid"] = ProjectConfig.RUSER_ID.toString() + ""
        // Status bar height, converted from px to dp.
        headers["barheight"] =
            DensityUtil.px2dp(DensityUtil.getStatusBarHeight(BaseApplication.getBaseApplication()))
                .toString()
        // Written as height, then "X", then width.
        headers["resolution"] =
            "" + DensityUtil.getHeigth(BaseApplication.getBaseApplication()) + "X" + DensityUtil.getWidth(
                BaseApplication.getBaseApplication()
            )
    }

    /**
     * setHeadData fills it, and it is then used three times: as cookies on ProjectConfig.BASE_URL,
     * as extra headers on the first loadUrl, and inside AppJSKit. As a property initializer it
     * already exists before initView runs.
     */
    private val headers = HashMap<String, String>()
    /**
     * Accepts third-party cookies for this WebView, writes each map entry as a "key=value" cookie
     * for url, and flushes so the cookies are persisted before the caller goes on.
     */
    fun setWebViewCookies(webView: WebView, url: String, cookies: Map<String, String>) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        for (entry in cookies.entries) {
            cookieManager.setCookie(url, "${entry.key}=${entry.value}")
        }
        cookieManager.flush()
    }

    private fun setWebContainer() {
        // The WebView is built in code and added to the container to fill it, rather than inflated
        // from the layout.
        mWebView = WebView(this)
        mWebView.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dataBinding.container.addView(mWebView)

        mWebView.settings.defaultTextEncodingName = "UTF-8"//设置默认为utf-8
        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.setSupportZoom(true)
        mWebView.settings.databaseEnabled = true
        mWebView.settings.allowFileAccess = true
        mWebView.settings.domStorageEnabled = true
        mWebView.webChromeClient = mWebChromeClient
        mWebView.webViewClient = mWebViewClient

        // Page script sees it as "android"; it receives this activity, the WebView, llToolbar, the
        // shared headers map and an empty string.
        webJsKit = AppJSKit(this, mWebView, dataBinding.llToolbar, headers, "")
        mWebView.addJavascriptInterface(webJsKit, "android")

        val baseUrl = if (TextUtils.isEmpty(url)) webUrl else url

        // Cookies are set before loadUrl so the first request can carry them; they are scoped to
        // ProjectConfig.BASE_URL, not to the loaded page URL.
        setWebViewCookies(mWebView, ProjectConfig.BASE_URL, headers)

        // Extra headers passed to loadUrl apply to this request only, not to later navigations
        // inside the page.
        mWebView.loadUrl(baseUrl.toString(), headers)
        Logger.d(baseUrl.toString())
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // The page title goes into the toolbar title, which only shows after scrolling.
        override fun onReceivedTitle(view: WebView, title: String) {
            dataBinding.bar.tvTitle.text = title
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (!isPageFinished) {
                // Only jumps of at least 10 or the final 100 are animated: from 0, a report of 5
                // is skipped, 12 animates to 12 over 300 ms, and 85 animates to 100 over 800 ms
                // and stores 85.
                if (newProgress - currentProgress >= 10 || newProgress == 100) {
                    if (newProgress < 80) {
                        animateProgressBar(newProgress, 300) // 根据需要调整动画时长
                    } else {
                        animateProgressBar(100, 800) // 为最后一点进度设置稍长的动画时长
                    }
                    currentProgress = newProgress
                }
            } else if (newProgress == 100) {
                hideProgressBar()
            }
        }
    }

    private val mWebViewClient = object : WebViewClient() {

        // Keeps AppJSKit told of the URL each time a navigation starts.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webJsKit.pageUrl = url

        }

        // Hides the overlay only if progress 100 was already recorded; otherwise the later 100
        // report in onProgressChanged hides it.
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            isPageFinished = true
            if (currentProgress == 100) {
                hideProgressBar()
            }

        }
    }

    private fun animateProgressBar(toProgress: Int, duration: Int) {
        // Starts from the bar's current value, so each animation picks up where the last one
        // reached.
        val animator = ValueAnimator.ofInt(dataBinding.loading.progressBar.progress, toProgress)
        animator.duration = duration.toLong()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            dataBinding.loading.progressBar.progress = value
            dataBinding.loading.tvProgress.text = "加载中：$value%"
        }
        animator.start()
    }

    private fun hideProgressBar() {
        // Fades the bar, then hides the whole R.id.loading overlay, text included.
        dataBinding.loading.progressBar.animate().alpha(0f).setDuration(500).withEndAction {
            findViewById<View>(R.id.loading).visibility = View.GONE
        }.start()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Calls the page's global AppRefresh function on every resume, the first one right after
        // initView included.
        mWebView.loadUrl("javascript:AppRefresh()")
    }

    override fun onDestroy() {
        // The WebView is stopped, cleared and destroyed before super.onDestroy.
        mWebView.stopLoading()
        mWebView.clearHistory()
        mWebView.clearCache(true)
        mWebView.freeMemory()
        mWebView.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to the Umeng service, which handles its own request codes.
        ModuleUmengApi.navToUmengService().uMengOnActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * getBundleData sets these from the launch extras; both start empty.
     */
    private var url: String? = ""
    private var showback: String? = ""
}
