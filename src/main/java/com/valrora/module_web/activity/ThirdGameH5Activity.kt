/*
 * Hosts a third-party H5 game page in a WebView that is built at runtime and added to the layout's
 * container. initView reads the launch extras, falling back to the router-injected fields, and
 * sets toolbar visibility. It then builds a signed header map, creates and loads the WebView with
 * those headers, and finally hooks scrolling to fade the toolbar in. The chrome and page clients
 * share currentProgress and isPageFinished to drive a loading bar. Back handling, onResume and
 * onDestroy all use mWebView, so they rely on initView having already run.
 */
package com.valrora.module_web.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.ext.setGradientColor
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.utils.MD5Utils
import com.landanex.lib_common.utils.StringUtils
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.valrora.module_web.R
import com.valrora.module_web.databinding.WebThirdGameH5Binding
import java.util.HashMap

@Route(path = ModuleWebApi.ROUTER_WEB_THIRDGAMEH5ACTIVITY)
class ThirdGameH5Activity : BaseActivity<WebThirdGameH5Binding>() {
    /**
     * Assigned only in setWebContainer; as a lateinit, any access before that throws.
     */
    private lateinit var mWebView: WebView
    /**
     * Taken from the BUNDLE_URL extra; when empty, webUrl is loaded and signed instead.
     */
    private var url: String? = ""
    /**
     * Empty or null shows the toolbar; any non-empty value hides it.
     */
    private var showback: String? = ""
    /**
     * Filled by setHeadData and passed only to the single loadUrl call in setWebContainer.
     */
    private val headers = HashMap<String,String>()

    // Filled in by ThirdGameH5Activity$$ARouter$$Autowired
    @JvmField
    var webUrl: String? = null

    /**
     * Used only when the SHOW_BACK extra is missing or empty.
     */
    @JvmField
    var webShowBack: String? = null

    /**
     * Handed to GameJSKit; stays empty when neither the extra nor the router supplies it.
     */
    @JvmField
    var gameId:String=""
    /**
     * Handed to GameJSKit together with gameId.
     */
    @JvmField
    var orientation:Long=0L


    override fun setLayoutResourceID(): Int {
        return R.layout.web_third_game_h5
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.activity = this@ThirdGameH5Activity

        // getBundleData must come first because setHeadData and setWebContainer read url, gameId
        // and orientation. setWebContainer must precede onScrollListener because it assigns
        // mWebView.
        getBundleData()
        // For example, launch(activity, url) leaves showback empty and shows the toolbar, while
        // launch(activity, url, "1") hides it.
        val showBar = TextUtils.isEmpty(showback)
        if (showBar) {
            dataBinding.llToolbar.visibility = View.VISIBLE
        } else {
            dataBinding.llToolbar.visibility = View.GONE
        }

        // The white back icon suits the transparent bar at scroll position 0; onScrollListener
        // swaps icons once the page moves.
        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back_white, showBar)
        // Steps back through the WebView history first and closes the activity only when there is
        // nowhere to go back, mirroring onKeyDown.
        dataBinding.bar.toolbar.setNavigationOnClickListener {
            Logger.d("toolbar click.....$mWebView.goBack()")
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }

        // The title stays hidden until the page is scrolled, at which point onScrollListener shows
        // it.
        dataBinding.bar.tvTitle.visibility = View.GONE

        setHeadData()
        setWebContainer()
        onScrollListener()
    }

    /**
     * Explicit extras win over router-injected fields. webShowBack only fills showback when
     * SHOW_BACK is empty, and gameId keeps its injected value unless GAME_ID is present.
     */
    private fun getBundleData() {
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL)
            showback = intent.getStringExtra(SHOW_BACK)
            if (intent.getStringExtra(GAME_ID) != null) {
                gameId = intent.getStringExtra(GAME_ID).toString()
            }
            // Unlike gameId, orientation is always overwritten here, becoming 0 when the
            // ORIENTATION extra is absent.
            orientation = intent.getLongExtra(ORIENTATION, 0L)
            Logger.d("showback:$showback.....webShowBack:$webShowBack....gameid:$gameId....orientation:$orientation")
            if (TextUtils.isEmpty(showback)) {
                showback = webShowBack
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Reserves top_view as the status-bar spacer and starts with a transparent bar and dark
        // icons; onScrollListener later blends the bar toward white.
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.web_black)
            .fullScreen(false)
            .statusBarColor(R.color.web_transparent)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Walks back through WebView history first; with no history left, default handling closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onScrollListener() {
        mWebView.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            var temp = 0
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                // Clamping to 200px keeps alpha within 0..1. For example, scrollY 50 gives 0.25,
                // and anything past 200 gives 1.
                temp = if (scrollY > 200) {
                    200
                } else {
                    scrollY
                }
                val alpha: Float = temp.toFloat() / 200
                // At the very top the bar shows only the white icon and no title; any scroll
                // switches to the dark icon and shows the title.
                if (alpha == 0F) {

                    dataBinding.bar.tvTitle.visibility = View.GONE
                    dataBinding.bar.toolbar.setNavigationIcon(com.landanex.lib_common.R.mipmap.img_back_white)
                } else {
                    dataBinding.bar.tvTitle.visibility = View.VISIBLE
                    dataBinding.bar.toolbar.setNavigationIcon(com.landanex.lib_common.R.mipmap.img_back)
                    // Passes the raw scrollY; adjustToolbarNavigationIconAlpha clamps the result
                    // itself.
                    adjustToolbarNavigationIconAlpha(dataBinding.bar.toolbar, scrollY, 200)
                }
                // ImmersionBar is re-initialised on every scroll event so the status bar and
                // toolbar fade toward white in step with alpha.
                ImmersionBar.with(this@ThirdGameH5Activity)
                    .statusBarColorTransform(R.color.web_white)
                    .addViewSupportTransformColor(dataBinding.bar.toolbar)
                    .barAlpha(alpha)
                    .init()
                dataBinding.bar.tvTitle.setGradientColor(
                    this@ThirdGameH5Activity,
                    com.landanex.lib_common.R.color.title_color,
                    alpha
                )

            }
        })
    }


    /**
     * Copies the current navigation icon through its constant state and mutates the copy, so the
     * alpha change stays off other drawables sharing that resource. For example, scrollY 100 with
     * maxScroll 200 gives 127, and anything past maxScroll clamps to 255. Nothing changes when the
     * icon has no constant state.
     */
    fun adjustToolbarNavigationIconAlpha(toolbar: Toolbar, scrollY: Int, maxScroll: Int) {
        val icon = toolbar.navigationIcon
        icon?.let {
            val constantState = it.constantState
            val newDrawable = constantState?.newDrawable()
            val mutableDrawable: Drawable? = newDrawable?.mutate()
            val wrappedDrawable: Drawable? =
                if (mutableDrawable != null) DrawableCompat.wrap(mutableDrawable) else null

            wrappedDrawable?.let {
                val alpha = ((scrollY.toFloat() / maxScroll) * 255).toInt().coerceIn(0, 255)
                it.alpha = alpha
                toolbar.setNavigationIcon(it)
            }
        }
    }


    /**
     * Builds the headers with two MD5 signatures over the same device, user, token, timestamp and
     * app-key fields. keycode also includes the URL part from StringUtils.subStringUrl, while
     * h5_keycode omits it. Both share one unix value, which is sent as its own header.
     */
    private fun setHeadData() {
        val unix = System.currentTimeMillis()
        // Uses the same URL choice as setWebContainer, so the signed URL matches the one actually
        // loaded.
        val url_keycode = if (TextUtils.isEmpty(url)) webUrl.toString() else url.toString()
        val key =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + unix + StringUtils.subStringUrl(
                url_keycode
            ) + ProjectConfig.APP_KEY
        val h5_key =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + userid + token + unix + ProjectConfig.APP_KEY
        val h5_keycode = MD5Utils.string2MD5(h5_key)
        val keycode = MD5Utils.string2MD5(key)
        // "1" when a SIM card is detected, otherwise "0".
        val simtype =
            if (AppUtils.isSimCardPresent(BaseApplication.baseApplication)) "1" else "0"
        val width = DensityUtil.getWidth(BaseApplication.baseApplication)
        val height = DensityUtil.getHeigth(BaseApplication.baseApplication)

        headers["h5_keycode"] = h5_keycode.toString()
        headers["userid"] = userid.toString()
        headers["token"] = token.toString()
        headers["unix"] = unix.toString()
        headers["keycode"] = keycode.toString()
        headers["ptype"] = "2"
        headers["phonemodel"] = Build.MODEL.toString()
        headers["osversion"] = Build.VERSION.RELEASE.toString()
        headers["simtype"] = simtype + ""
        headers["deviceid"] = AppUtils.getDeviceId(BaseApplication.baseApplication).toString()
        headers["mac"] = AppUtils.getMacAddress(BaseApplication.baseApplication).toString()
        headers["appversion"] = ProjectConfig.VERSION_NAME
        headers["appversionid"] = ProjectConfig.VERSION_CODE.toString()
        headers["channelid"] = "13"
        headers["ruserid"] = "" + ProjectConfig.RUSER_ID
        // The status bar height is sent in dp, not pixels.
        headers["barheight"] =
            DensityUtil.px2dp(DensityUtil.getStatusBarHeight(BaseApplication.baseApplication))
                .toString()
        // Height comes before width, for example 2400X1080.
        headers["resolution"] =
            height.toString() + "X" + width.toString()

        // Logs every header except token.
        Logger.d(headers.filterKeys { it != "token" })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebContainer() {
        // Creates the WebView in code to fill the container, registers both clients and the appJS
        // bridge, then loads the chosen URL with the setHeadData headers.
        mWebView = WebView(this)
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        mWebView.layoutParams = params
        dataBinding.container.addView(mWebView)
        val webSettings = mWebView.settings
        //设置字符编码
        webSettings.defaultTextEncodingName = "UTF-8"
        //允许执行js
        webSettings.javaScriptEnabled = true
        //允许文件访问
        webSettings.allowFileAccess = true
        //开启本地DOM存储
        webSettings.domStorageEnabled = true
        //html5的数据库是否打开
        webSettings.databaseEnabled = true
        //允许文件访问
        webSettings.allowFileAccess = true
        //缩放打开
        webSettings.setSupportZoom(true)
        //默认缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.webChromeClient = mWebChromeClient
        mWebView.webViewClient = mWebViewClient
        // Page scripts reach this object as window.appJS, carrying the launch's gameId and
        // orientation.
        val gameJSKit = GameJSKit(this,gameId,orientation)
        mWebView.addJavascriptInterface(gameJSKit, "appJS")
        // The BUNDLE_URL extra wins; webUrl from the router is used only when it is empty.
        val targetUrl = if (TextUtils.isEmpty(url)) {
            webUrl.toString()
        } else {
            url.toString()
        }
        mWebView.loadUrl(targetUrl, headers)
        Logger.d(targetUrl)
    }

    /**
     * Last progress value that triggered an animation; new reports are compared against it to
     * throttle updates.
     */
    private var currentProgress = 0
    /**
     * Set by onPageFinished; after that the chrome client stops animating and only watches for
     * 100.
     */
    private var isPageFinished = false

    /**
     * Animates from the bar's current value to toProgress and mirrors each step in the percentage
     * label.
     */
    private fun animateProgressBar(toProgress: Int, duration: Long) {
        val animator =
            ValueAnimator.ofInt(
                dataBinding.loading.progressBar.progress,
                toProgress
            )
        animator.duration = duration
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            dataBinding.loading.progressBar.progress = value
            dataBinding.loading.tvProgress.text = "加载中：$value%"
        }
        animator.start()
    }

    private fun hideProgressBar() {
        // Fades only the progress bar, then hides the whole loading view when the 500ms fade ends.
        dataBinding.loading.progressBar.animate().alpha(0f).setDuration(500).withEndAction {
            findViewById<View>(R.id.loading).visibility = View.GONE
        }.start()
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            dataBinding.bar.tvTitle.text = title
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Before the page finishes, the bar only moves on steps of at least 10 points or on
            // 100, and any report of 80 or more runs it to 100 over 800ms. For example, reports 5,
            // 12, 25 and 83 animate at 12 and 25, and 83 then goes straight to 100.
            if (!isPageFinished) {
                if (newProgress - currentProgress >= 10 || newProgress == 100) {
                    if (newProgress >= 80) {
                        animateProgressBar(100, 800)
                    } else {
                        animateProgressBar(newProgress, 300)
                    }
                    currentProgress = newProgress
                }
            } else {
                // After onPageFinished, a report of 100 hides the bar.
                if (newProgress == 100) {
                    hideProgressBar()
                }
            }
        }
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isPageFinished = true
            // Hides the bar at once only if a report of exactly 100 arrived earlier; otherwise the
            // chrome client hides it on its next 100.
            if (currentProgress == 100) {
                hideProgressBar()
            }
            Logger.d("onPageFinished.....$isPageFinished....$currentProgress......${mWebView.url}")
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the screen awake only while the game is in the foreground, paired with onResume.
        AppUtils.keepScreenOn(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after initView, so AppRefresh is
        // called then too.
        AppUtils.keepScreenOn(this, true)
        //调用js刷新页面
        mWebView.loadUrl("javascript:AppRefresh()")
    }

    override fun onDestroy() {
        // Cleans up the WebView before super.onDestroy; clearCache(true) removes disk-cached files
        // as well.
        mWebView.stopLoading()
        mWebView.clearHistory()
        mWebView.clearCache(true)
        mWebView.freeMemory()
        mWebView.destroy()
        super.onDestroy()
    }

    fun click(view: View) {

    }

    /**
     * getBundleData reads these keys back; router navigation uses different keys, filled in by the
     * Autowired injector.
     */
    companion object {
        private const val BUNDLE_URL = "bundle_url"
        private const val SHOW_BACK = "show_back"
        private const val GAME_ID = "gameId"
        private const val ORIENTATION = "orientation"
        /**
         * Needs FLAG_ACTIVITY_NEW_TASK because the caller may be a Context outside an Activity.
         */
        fun launch(activity: Context, url: String) {
            val intent = Intent(activity, ThirdGameH5Activity::class.java)
            //获取Webview访问的URL地址
            intent.putExtra(BUNDLE_URL, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        fun launch(activity: Activity, url: String) {
            val intent = Intent(activity, ThirdGameH5Activity::class.java)
            //获取Webview访问的URL地址
            intent.putExtra(BUNDLE_URL, url)
            activity.startActivity(intent)
        }

        /**
         * Any non-empty showBack hides the toolbar.
         */
        fun launch(activity: Activity, url: String, showBack: String) {
            val intent = Intent(activity, ThirdGameH5Activity::class.java)
            //获取Webview访问的URL地址
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(SHOW_BACK, showBack)
            activity.startActivity(intent)
        }

        /**
         * The only launcher that supplies gameId and orientation for the appJS bridge.
         */
        fun launch(activity: Activity, url: String, showBack: String, gameId: String,orientation: Long) {
            val intent = Intent(activity, ThirdGameH5Activity::class.java)
            //获取Webview访问的URL地址
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(SHOW_BACK, showBack)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(ORIENTATION, orientation)
            activity.startActivity(intent)
        }

        fun launch(activity: Activity, url: String, requestCode: Int) {
            val intent = Intent(activity, ThirdGameH5Activity::class.java)
            //获取Webview访问的URL地址
            intent.putExtra(BUNDLE_URL, url)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
