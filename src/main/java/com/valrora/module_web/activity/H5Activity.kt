/*
 * Hosts a web page in a full-screen X5 WebView, opened through ARouter or the launch helpers.
 * initView reads the URL and flags from the intent and fills the shared headers map, and only then
 * builds the WebView. That order lets one map feed the AppJSKit bridge, the cookies for BASE_URL
 * and the headers of the first load. The chrome and view clients share currentProgress and
 * isPageFinished to drive the progress bar and then hide it. Back presses walk page history before
 * closing, and onDestroy tears the WebView down.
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.landanex.lib_common.base.BaseActivity
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.web.ModuleWebApi
import com.landanex.lib_common.export.umeng.ModuleUmengApi
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.DensityUtil
import com.landanex.lib_common.utils.MD5Utils
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.valrora.module_web.R
import com.valrora.module_web.databinding.WebActivityH5Binding

@Route(path = ModuleWebApi.ROUTER_WEB_H5ACTIVITY)
class H5Activity : BaseActivity<WebActivityH5Binding>() {
    /**
     * Created in setWebContainer during initView. onKeyDown, the toolbar listener, onResume and
     * onDestroy all read it, so they rely on initView having run first.
     */
    private lateinit var mWebView: WebView
    /**
     * Assigned through also() before the first load, so onPageStarted can already write pageUrl
     * into it.
     */
    private lateinit var webJsKit: AppJSKit

    @JvmField
    @Autowired(name = "/web/web_url")
    var webUrl: String? = null

    @JvmField
    @Autowired(name = "/web/web_showback")
    var webShowBack: String? = null
    /**
     * One map instance is shared by the bridge, the cookies and loadUrl, so setHeadData must fill
     * it before setWebContainer reads it.
     */
    private val headers = HashMap<String, String>()
    private var url: String? = ""
    private var showback: String? = ""
    private var playdata: String? = ""
    /**
     * Holds the last event value that passed the 10-step filter, not the animated bar value, so it
     * can read 85 while the bar shows 100.
     */
    private var currentProgress = 0
    private var isPageFinished = false


    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            dataBinding.bar.tvTitle.text = title
        }

        // Before the page finishes, an event less than 10 above currentProgress is dropped unless
        // it is 100. Starting from 30, an event of 35 is ignored and 42 animates to 42 over 300
        // ms. An event of 85 animates straight to 100 over 800 ms but stores 85. After
        // onPageFinished, only a 100 event matters, and it hides the bar.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (!isPageFinished) {
                if (newProgress - currentProgress < 10 && newProgress != 100) {
                    return
                }

                if (newProgress >= 80) {
                    animateProgressBar(100, 800)
                } else {
                    animateProgressBar(newProgress, 300)
                }
                currentProgress = newProgress
            } else {
                if (newProgress == 100) {
                    hideProgressBar()
                }
            }
        }
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, s, bitmap)
            webJsKit.pageUrl = s
        }

        // Hides the bar here only if a 100 event was already seen. Otherwise the later 100 event
        // takes the isPageFinished branch of onProgressChanged and hides it there, so either order
        // of the two callbacks ends with the bar hidden.
        override fun onPageFinished(webView: WebView?, s: String?) {
            super.onPageFinished(webView, s)
            isPageFinished = true
            if (currentProgress == 100) {
                hideProgressBar()
            }
        }
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.web_activity_h5
    }

    override fun initView(savedInstanceState: Bundle?) {

        dataBinding.activity = this
        getBundleData()

        initToolbar(dataBinding.bar.toolbar, com.landanex.lib_common.R.mipmap.img_back, true)
        dataBinding.bar.toolbar.setNavigationOnClickListener { v: View? ->

            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }

        // Any non-empty showback value hides the toolbar row; null or empty shows it.
        if (!TextUtils.isEmpty(showback)) {
            dataBinding.bar.rlToolbar.visibility = View.GONE
        } else {
            dataBinding.bar.rlToolbar.visibility = View.VISIBLE
        }
        setHeadData()
        setWebContainer()
    }

    /**
     * Intent extras take priority. showback falls back to the ARouter-injected webShowBack here,
     * while the url fallback to webUrl happens in setWebContainer.
     */
    private fun getBundleData() {
        if (intent != null) {

            url = intent.getStringExtra(BUNDLE_URL)
            showback = intent.getStringExtra(SHOW_BACK)
            playdata = intent.getStringExtra(PLAYDATA)

            Logger.d("showback:" + showback + ".....webShowBack:" + webShowBack)
            if (TextUtils.isEmpty(showback)) showback = webShowBack
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view) //解决状态栏和布局重叠问题
            .navigationBarColor(R.color.web_black)
            .fullScreen(false)
            .statusBarColor(com.landanex.lib_common.R.color.white)
            .statusBarDarkFont(true)
            .init()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first pops WebView history; only when no history is left does the key reach the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Enables cookies, including third-party ones for this WebView, and then stores each map entry
     * as a "key=value" cookie for the given URL. flush writes them out before the page load that
     * follows.
     */
    fun setWebViewCookies(
        webView: WebView,
        url: String,
        cookies: Map<String, String>
    ) {
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        val cookieManager = CookieManager.getInstance()
        for ((key, value) in cookies) {
            cookieManager.setCookie(url, "$key=$value")
        }
        cookieManager.flush()
    }

    private fun setWebContainer() {
        mWebView = WebView(this)
        mWebView.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dataBinding.container.addView(mWebView)
        mWebView.settings.run {

            javaScriptEnabled = true

            allowFileAccess = true//Setting whether the WebView supports file access
            setSupportZoom(true)//Setting whether the WebView supports zooming
            databaseEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        mWebView.webChromeClient = mWebChromeClient
        mWebView.webViewClient = mWebViewClient


        //add interface for js
        mWebView.addJavascriptInterface(
            AppJSKit(
                this@H5Activity,
                mWebView,
                dataBinding.bar.rlToolbar,
                headers,
                playdata
            ).also { webJsKit = it }, "android"
        )

        // A non-empty intent url wins; otherwise the ARouter-injected webUrl is used.
        val targetUrl = if (TextUtils.isEmpty(url)) {
            webUrl.toString()
        } else {
            url.toString()
        }

        // Every header entry, token included, also becomes a cookie on ProjectConfig.BASE_URL,
        // which can differ from targetUrl. The same map then goes out as extra request headers on
        // this loadUrl call.
        setWebViewCookies(mWebView, ProjectConfig.BASE_URL, headers)
        mWebView.loadUrl(targetUrl, headers)
        Logger.d(targetUrl)

    }

    private fun setHeadData() {
        // keycode is the MD5 of "2" + device id + user id + token + nowTime + APP_KEY. h5_keycode
        // is built from the same parts with the same nowTime, and unix carries that nowTime too,
        // so all three agree on one instant.
        val nowTime = System.currentTimeMillis()
        val keycode =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) +
                getUserid() + getToken() + nowTime + ProjectConfig.APP_KEY
        val md5Keycode = MD5Utils.string2MD5(keycode)
        val h5_keycode =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) +
                getUserid() + getToken() + nowTime + ProjectConfig.APP_KEY
        val md5h5_keycode = MD5Utils.string2MD5(h5_keycode)
        val simtype = if (AppUtils.isSimCardPresent(BaseApplication.baseApplication)) "1" else "0"

        headers["h5_keycode"] = "" + md5h5_keycode
        headers["userid"] = "" + getUserid()
        headers["token"] = "" + getToken()
        headers["unix"] = "" + nowTime
        headers["keycode"] = "" + md5Keycode
        headers["ptype"] = "2"
        headers["phonemodel"] = "" + Build.MODEL
        headers["osversion"] = "" + Build.VERSION.RELEASE
        headers["simtype"] = simtype
        headers["simid"] = ""
        headers["deviceid"] =
            "" + AppUtils.getDeviceId(BaseApplication.baseApplication)
        headers["mac"] =
            "" + AppUtils.getMacAddress(BaseApplication.baseApplication)
        headers["appversion"] = ProjectConfig.VERSION_NAME
        headers["appversionid"] = ProjectConfig.VERSION_CODE.toString()
        headers["channelid"] = "13"
        headers["ruserid"] = "" + ProjectConfig.RUSER_ID
        headers["barheight"] = DensityUtil.px2dp(
            DensityUtil.getStatusBarHeight(BaseApplication.baseApplication)
        ).toString()
        // Height comes first: a height of 2400 and a width of 1080 give "2400X1080".
        headers["resolution"] =
            DensityUtil.getHeigth(BaseApplication.baseApplication)
                .toString() + "X" + DensityUtil.getWidth(BaseApplication.baseApplication)
                .toString()
        // the token is kept out of the log
        Logger.d(headers.filterKeys { it != "token" })
    }

    /**
     * Starts from the bar's present value, so each animation continues from wherever the previous
     * one reached rather than jumping.
     */
    private fun animateProgressBar(toProgress: Int, duration: Long) {
        val animator = ValueAnimator.ofInt(dataBinding.progressBar.progress, toProgress)
        animator.duration = duration
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            dataBinding.progressBar.progress = value
        }
        animator.start()
    }


    private fun hideProgressBar() {
        dataBinding.progressBar.animate().alpha(0f).setDuration(500).withEndAction {
            dataBinding.progressBar.visibility = View.GONE
        }.start()
    }


    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()

        // Calls the page's AppRefresh function on every resume, including the first resume after
        // creation.
        mWebView.loadUrl("javascript:AppRefresh()")
    }

    /**
     * Stops loading, clears history and cache (true includes disk files), releases memory and
     * destroys the WebView, all before super.onDestroy. The WebView must not be used after this.
     */
    override fun onDestroy() {

        mWebView.stopLoading()
        mWebView.clearHistory()
        mWebView.clearCache(true)
        mWebView.freeMemory()
        mWebView.destroy()
        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        ModuleUmengApi.navToUmengService().uMengOnActivityResult(
            this@H5Activity,
            requestCode,
            resultCode,
            data
        )
    }

    companion object {
        private const val BUNDLE_URL = "bundle_url"
        private const val SHOW_BACK = "show_back"
        private const val PLAYDATA = "playdata"
        /**
         * Context overload: it adds FLAG_ACTIVITY_NEW_TASK because a non-Activity context cannot
         * start an activity without it.
         */
        fun launch(activity: Context, url: String) {
            val intent = Intent(activity, H5Activity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        fun launch(activity: Activity, url: String) {
            val intent = Intent(activity, H5Activity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        fun launch(activity: Activity, url: String, showBack: String) {
            val intent = Intent(activity, H5Activity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            bundle.putString(SHOW_BACK, showBack)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * Starts the screen for a result, so the caller's onActivityResult receives requestCode
         * when this screen closes.
         */
        fun launch(activity: Activity, url: String, requestCode: Int) {
            val intent = Intent(activity, H5Activity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The only overload that passes playdata, which reaches the page through AppJSKit.
         */
        fun launch(activity: Activity, url: String, playdata: String, showBack: String) {
            val intent = Intent(activity, H5Activity::class.java)
            val bundle = Bundle()
            bundle.putString(BUNDLE_URL, url)
            bundle.putString(PLAYDATA, playdata)
            bundle.putString(SHOW_BACK, showBack)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
