/*
 * Hosts a web page in a WebView created in code, opened either through an ARouter route or through
 * the companion launch helpers. It passes device and user identity to the page three ways: as
 * extra request headers, as cookies set on ProjectConfig.BASE_URL, and through a JavaScript bridge
 * exposed as "android". initView fixes the order: read the extras, set toolbar visibility, fill
 * the headers map, create and load the WebView, and only then attach the scroll listener, which
 * needs mWebView. Scrolling fades the title and status bar in over the first 200 pixels, and
 * progress callbacks animate a bar until the page finishes. The back key and the toolbar arrow
 * step back through web history before closing, onResume calls a page function named AppRefresh,
 * and onDestroy tears the WebView down.
 */
package com.valrora.module_web.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.valrora.module_web.R
import com.valrora.module_web.databinding.WebActivityHeadH5Binding

/**
 * @desc 免登精简版
 */
@Route(path = ModuleWebApi.ROUTER_WEB_HEAD5ACTIVITY)
class HeadH5Activity : BaseActivity<WebActivityHeadH5Binding>() {
    /**
     * Created in setWebContainer rather than inflated from the layout. The toolbar click,
     * onKeyDown, onResume, onDestroy and the scroll listener all assume setWebContainer has
     * already run; otherwise the lateinit access throws.
     */
    private lateinit var mWebView: WebView
    /**
     * Assigned through also() when the bridge is registered. onPageStarted writes pageUrl into it,
     * which works because addJavascriptInterface runs before loadUrl.
     */
    private lateinit var webJsKit: AppJSKit


    /*** 外部开关控制，通过arouter 进行跳转 ，操作**/
    @JvmField
    @Autowired(name = "/web/web_url")
    var webUrl: String? = null

    /**
     * ARouter-injected flag, read only as a fallback when the SHOW_BACK intent extra is null or
     * empty.
     */
    @JvmField
    @Autowired(name = "/web/web_showback")
    var webShowBack: String? = null

    /**
     * The resolved flag. A null or empty value shows the toolbar, and any non-empty value hides
     * it.
     */
    private var showback: String? = ""

    /**
     * Taken from the BUNDLE_URL extra. When it is non-empty it wins over the routed webUrl.
     */
    private var url: String? = ""

    /**
     * Progress value at the last animation step. onProgressChanged compares new values against it
     * so the bar moves in jumps of at least 10.
     */
    private var currentProgress = 0
    /**
     * Set by onPageFinished. From then on, progress callbacks only hide the bar when they report
     * 100.
     */
    private var isPageFinished = false // 标记页面是否已加载完成

    /***
     * 免登拼接
     * */
    private val headers = HashMap<String, String>()

    /**
     * Layout providing the toolbar include, the container the WebView is added to, and the
     * progress bar.
     */
    override fun setLayoutResourceID(): Int = R.layout.web_activity_head_h5

    /**
     * The steps depend on each other: showback must be resolved before visibility is chosen, and
     * headers must be filled before setWebContainer sends them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.activity = this@HeadH5Activity
        getBundleData()
        // True when no flag arrived from either source, so by default the toolbar is shown.
        val showBack = TextUtils.isEmpty(showback)
        Logger.d("showBack....." + showBack)


        //这个field让他能否显示webtitle
        if (showBack) {
            dataBinding.llToolbar.visibility = View.VISIBLE
        } else {
            dataBinding.llToolbar.visibility = View.GONE
        }
        val toolbar = dataBinding.bar.toolbar


        initToolbar(toolbar, com.landanex.lib_common.R.mipmap.img_back_white, showBack)


        //设置点击监听
        dataBinding.bar.toolbar.setNavigationOnClickListener {
            Logger.d("toolbar click....." + mWebView + ".goBack()")
            // Walks back through the page history first, and closes the activity only when there
            // is no earlier page.
            if (mWebView.canGoBack()) {
                mWebView.goBack()
            } else {
                finish()
            }
        }
        // Starts hidden. The scroll listener shows it once scrollY is above 0.
        dataBinding.bar.tvTitle.visibility = View.GONE


        // setHeadData must come before setWebContainer, because the same map is used for the
        // request headers, the cookies and the bridge.
        setHeadData()
        setWebContainer()
        onScrollListener()
    }

    /**
     * Intent extras written by the launch helpers take precedence, and the ARouter field is only
     * consulted when SHOW_BACK is missing or empty.
     */
    private fun getBundleData() {
        //获取外链的url地址。
        if (intent != null) {
            url = intent.getStringExtra(BUNDLE_URL)
            showback = intent.getStringExtra(SHOW_BACK)
            Logger.d("showback:" + showback + ".....webShowBack:" + webShowBack)

            if (TextUtils.isEmpty(showback)) {
                showback = webShowBack
            }
        }
    }

    /**
     * The top_view placeholder takes the status bar height, and the bar starts transparent. The
     * scroll listener later blends it toward web_white.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarView(R.id.top_view)
            .navigationBarColor(R.color.web_black)
            .fullScreen(false)
            .statusBarColor(R.color.web_transparent)
            .statusBarDarkFont(true)// 状态栏字体是深色，不写默认为亮色.导航栏图标是深色，不写默认为白色
            .init()
    }

    /**
     * 监听返回键，实现网页的回退，这是一个比较常用的监听；监听自己创建的WebView返回按钮；
     * 建议直接从HTML入手解决
     *
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back press while web history exists. Otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 监听滚动条，设置title背景色和返回按钮色
     */
    private fun onScrollListener() {
        // Maps scroll position onto an alpha from 0 to 1 capped at 200 px. For example, scrollY 50
        // gives 0.25, and scrollY 300 is clamped to 200, giving 1.0.
        mWebView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // 定义滚动阈值(单位:像素)
            val maxScroll = 200
            val temp = if (scrollY > maxScroll) maxScroll else scrollY

            // 计算透明度（0-1范围）- 使用temp确保不超过阈值
            val alpha = temp.toFloat() / maxScroll

            // Only at the very top: the white back icon returns and the title hides.
            if (alpha == 0f) {
                dataBinding.bar.tvTitle.visibility = View.GONE
                dataBinding.bar.toolbar.setNavigationIcon(com.landanex.lib_common.R.mipmap.img_back_white) // 初始图标
            } else {
                dataBinding.bar.tvTitle.visibility = View.VISIBLE
                // Switches to the dark icon first. adjustToolbarNavigationIconAlpha then replaces
                // it with a faded copy of that icon.
                dataBinding.bar.toolbar.setNavigationIcon(com.landanex.lib_common.R.mipmap.img_back)

                //动态调整返回按钮的透明度 不修改底层图标颜色，只调整透明度
                adjustToolbarNavigationIconAlpha(dataBinding.bar.toolbar, scrollY, maxScroll)
            }

            // Re-initialised on every scroll event so the status bar and the toolbar share the
            // same alpha toward web_white.
            ImmersionBar.with(this)
                .statusBarColorTransform(R.color.web_white)
                .addViewSupportTransformColor(dataBinding.bar.toolbar)
                .barAlpha(alpha)
                .init()

            // 用更丝滑的 setGradientColor
            setGradientColor(
                dataBinding.bar.tvTitle,
                this,
                com.landanex.lib_common.R.color.title_color,
                alpha
            )
        }
    }


    /**
     * 动态调整Toolbar返回按钮的透明度
     */
    fun adjustToolbarNavigationIconAlpha(toolbar: Toolbar, scrollY: Int, maxScroll: Int) {
        // Alpha is scrollY / maxScroll × 255, clamped to 0..255. For example, 100 of 200 gives
        // 127, and anything above 200 gives 255. The icon is copied through its constant state and
        // mutated so the shared resource drawable is untouched. When no constant state exists, the
        // icon stays as it is.
        val navIcon = toolbar.navigationIcon
        navIcon?.let { originalIcon ->
            // 创建Drawable的拷贝，避免影响原始图标
            val wrappedIcon = originalIcon.constantState?.newDrawable()?.mutate()?.let { DrawableCompat.wrap(it) }

            // 根据滚动位置计算透明度
            val alpha = (scrollY.toFloat() / maxScroll * 255).toInt().coerceIn(0, 255)

            if (wrappedIcon != null) {
                // 设置透明度
                wrappedIcon.alpha = alpha

                // 更新Toolbar的图标
                toolbar.navigationIcon = wrappedIcon
            }
        }
    }

    /**
     * 修改Toolbar返回按钮的颜色。
     * @param toolbar 要修改的Toolbar对象。
     * @param colorFilterColor 新的颜色值。
     * @param alpha 透明度值(0-255)。
     */
    fun setToolbarNavigationIconColor(toolbar: Toolbar, colorFilterColor: Int, alpha: Int) {
        // 获取Toolbar的导航图标
        val navIcon = toolbar.navigationIcon
        // 使用DrawableCompat.wrap包装原始图标，以兼容不同版本Android的Drawable绘制
        val wrappedIcon: Drawable? = navIcon?.let { DrawableCompat.wrap(it) }
        // SRC_IN tinting replaces the icon's colours while keeping its shape. Nothing happens when
        // the toolbar has no navigation icon.
        wrappedIcon?.let {
            // 设置图标的颜色
            DrawableCompat.setTint(wrappedIcon, colorFilterColor)
            // 设置颜色应应用的模式，这里是将颜色作为图标的颜色使用
            wrappedIcon.setTintMode(PorterDuff.Mode.SRC_IN)
            // 设置图标的透明度
            wrappedIcon.alpha = alpha
            // 更新Toolbar的图标
            toolbar.navigationIcon = wrappedIcon
        }
    }

    /**
     * Fills the activity-wide headers map. The same millisecond timestamp goes into both digests
     * and into the "unix" header, so the receiver sees the exact value that was hashed.
     */
    private fun setHeadData() {
        //时间戳
        val unix = System.currentTimeMillis()
        //加密串（规则 MD5("2"+设备串deviceid+用户ID+token + unix + APP_KEY））
        val keyText =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken() + unix + ProjectConfig.APP_KEY

        val md5KeyText = MD5Utils.string2MD5(keyText)

        /*** 加密串（规则 MD5("2"+设备串deviceid+用户ID+token + unix + APP_KEY））***/
        val h5KeyText =
            "2" + AppUtils.getDeviceId(BaseApplication.baseApplication) + getUserid() + getToken() + unix + ProjectConfig.APP_KEY
        val md5H5KeyText = MD5Utils.string2MD5(h5KeyText)

        /*** sim卡状态**/
        val simType: String
        // Reported as "1" when a SIM card is present and "0" otherwise, under the simtype key.
        val isSim = AppUtils.isSimCardPresent(BaseApplication.baseApplication)
        if (isSim) {
            simType = "1"
        } else {
            simType = "0"
        }

        /***拼接 参数  再传入到webview中*/
        //加密串
        headers["h5_keycode"] = "" + md5H5KeyText
        //用户id
        headers["userid"] = "" + getUserid()
        // The "" + prefix turns a null result into the text "null" rather than storing a null
        // value.
        headers["token"] = "" + getToken()

        //时间戳
        headers["unix"] = "" + unix
        //加密串
        headers["keycode"] = "" + md5KeyText
        headers["ptype"] = "2"

        //手机型号
        headers["phonemodel"] = "" + Build.MODEL
        //操作系统版本号
        headers["osversion"] = "" + Build.VERSION.RELEASE
        //是否带sim卡标志 0 ,;1
        headers["simtype"] = "" + simType
        //设备id
        headers["deviceid"] = "" + AppUtils.getDeviceId(BaseApplication.baseApplication)

        //mac地址
        headers["mac"] = "" + AppUtils.getMacAddress(BaseApplication.baseApplication)


        //app版本号
        headers["appversion"] = ProjectConfig.VERSION_NAME

        //app版本号id
        headers["appversionid"] = ProjectConfig.VERSION_CODE.toString()
        //渠道号
        headers["channelid"] = "13"
        //资源包id
        headers["ruserid"] = "" + ProjectConfig.RUSER_ID


        //状态栏高度
        headers["barheight"] =
            "" + DensityUtil.px2dp(DensityUtil.getStatusBarHeight(BaseApplication.baseApplication))

        //屏幕parames,高*宽
        headers["resolution"] =
            "" + DensityUtil.getHeigth(BaseApplication.baseApplication) + "X" + DensityUtil.getWidth(
                BaseApplication.baseApplication
            )

        //打印输出相关数据
        Logger.d(headers.keys)
    }

    /**
     * Each map entry becomes one name=value cookie on the given URL. flush() writes them to
     * storage immediately instead of waiting for the cookie manager's own sync.
     */
    fun setWebViewCookies(
        webView: WebView, url: String, cookies: Map<String, String>
    ) {
        val cookieManager = CookieManager.getInstance()


        cookieManager.setAcceptCookie(true)
        // Enables third-party cookies for this particular WebView, in addition to the global
        // acceptance set above.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)


        cookies.forEach { (key, value) ->
            cookieManager.setCookie(url, "$key=$value")
        }

        //将Cookie立刻持久化写入本地
        cookieManager.flush()
    }

    /**
     * 配置并创建自己的WebView 设置WebView的参数
     */
    private fun setWebContainer() {
        // 创建一个自己的WebView
        mWebView = WebView(this)
        // The WebView is built here and fills the binding's container, so its lifetime is tied to
        // this activity instance.
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // 设置WebView 填充父窗口
        mWebView.layoutParams = layoutParams
        // 将自定义的WebView 添加到容器当中
        dataBinding.container.addView(mWebView)

        // 准备WebView配置
        val webSettings: WebSettings = mWebView.settings

        // 字符集
        webSettings.defaultTextEncodingName = "UTF-8"
        // 解决JS失效问题
        webSettings.javaScriptEnabled = true
        // css js 访问本地文件
        webSettings.allowFileAccess = true
        // 支持页面缩放
        webSettings.setSupportZoom(true)
        // 本地缓存
        webSettings.setDatabaseEnabled(true)
        webSettings.allowFileAccess = true
        // DOM 存储
        webSettings.domStorageEnabled = true
        // 缓存设置
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        // 设置Web视图。内核的；
        mWebView.webChromeClient = mWebChromeClient
        // Both clients must be set before loadUrl so the first page's title, progress and start
        // and finish events are all seen.
        mWebView.webViewClient = mWebViewClient
        // The bridge receives the same HashMap instance that setHeadData already filled, and the
        // page reaches it as window.android.
        mWebView.addJavascriptInterface(
            AppJSKit(this, mWebView, dataBinding.llToolbar, headers, "").also { webJsKit = it },
            "android"
        )
        // A non-empty intent URL wins. Otherwise webUrl is used, and when that is also null,
        // toString() yields the text "null".
        val targetUrl = if (TextUtils.isEmpty(url)) {
            webUrl.toString()
        } else {
            url.toString()
        }


        /***配置自己的WebView的Cookie**/
        setWebViewCookies(mWebView, ProjectConfig.BASE_URL, headers)
        // The extra headers go with this initial request. Navigations inside the page carry
        // identity through the cookies set just above.
        mWebView.loadUrl(targetUrl, headers)

        Logger.d(targetUrl)
    }

    /*** 自定义Web视图加强版*/
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // The title is stored even while hidden and becomes visible once the page is scrolled.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            // 设置标题
            dataBinding.bar.tvTitle.text = title
        }

        // Worked steps from 0: a report of 10 animates to 10, 15 is skipped, 25 animates to 25,
        // and 85 animates straight to 100 over 800 ms.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {

            if (!isPageFinished) {
                // 阶段性更新进度
                if (newProgress - currentProgress >= 10 || newProgress == 100) {
                    if (newProgress >= 80) {
                        animateProgressBar(100, 800) // 快速完成剩余进度
                    } else {
                        animateProgressBar(newProgress, 300) // 平稳加载
                    }
                    currentProgress = newProgress
                }
            } else if (newProgress == 100) {
                // Reached when progress reports 100 after onPageFinished has already run.
                hideProgressBar() // 确保最终隐藏
            }
        }
    }

    /**
     * 自定义WebViewClient 回调方法
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        // Keeps the bridge's pageUrl in step with every navigation start, including redirects.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webJsKit.pageUrl = url
        }

        // Hides the bar now only if the animation already reached 100. Otherwise a later progress
        // report of 100 does it.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isPageFinished = true
            if (currentProgress == 100) {
                hideProgressBar()
            }
        }

    }


    /**
     * 动画更新进度条
     */
    private fun animateProgressBar(targetProgress: Int, duration: Long) {
        // Animates from whatever the bar currently shows, so each step continues from the previous
        // animation's value.
        val animator = ValueAnimator.ofInt(dataBinding.progressBar.progress, targetProgress).apply {
            this.duration = duration
            addUpdateListener {
                dataBinding.progressBar.progress = it.animatedValue as Int
            }
        }
        animator.start()
    }

    /**
     * 隐藏进度条（带淡出动画）
     */
    private fun hideProgressBar() {
        // Fades the bar out over 500 ms, then removes it from layout so it takes no space.
        dataBinding.progressBar.animate().alpha(0f).setDuration(500).withEndAction {
            dataBinding.progressBar.visibility = View.GONE
        }.start()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 回到前台时通知页面刷新
     */
    override fun onResume() {
        super.onResume()
        // Calls the page's global AppRefresh on every resume, including the first one right after
        // initView starts the load.
        mWebView.loadUrl("javascript:AppRefresh()")
    }

    /**
     * 释放资源的回调
     */
    override fun onDestroy() {
        // Loading is stopped and history, cache and memory are cleared before destroy, all ahead
        // of super.onDestroy.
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
     * 友盟界面回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the service returned by
        // ModuleUmengApi.navToUmengService.
        ModuleUmengApi.navToUmengService().uMengOnActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Extra keys shared by the launch helpers and getBundleData.
     */
    companion object {
        private const val BUNDLE_URL = "bundle_url"
        private const val SHOW_BACK = "show_back"

        /**
         * 提供便捷的方法获取启动这个界面的意图 外链跳转参数 options
         *
         * @param activity
         * @param url
         */
        fun launch(activity: Context, url: String) {
            // The Context variant adds FLAG_ACTIVITY_NEW_TASK because a non-activity context
            // cannot start an activity without a task.
            val intent = Intent(activity, HeadH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK // 从非Activity的Context启动需要新的任务栈
            activity.startActivity(intent)
        }

        /**
         * 重载用于 提供便捷的方法获取启动这个界面的意图
         *
         * @param activity
         * @param url
         */
        fun launch(activity: Activity, url: String) {
            // Starts from an existing activity's task, so no task flag is needed.
            val intent = Intent(activity, HeadH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            activity.startActivity(intent)
        }


        /**
         * 传递是否显示 或 隐藏title
         */
        fun launch(activity: Activity, url: String, showBack: String) {
            // Any non-empty showBack hides the toolbar, as resolved in initView.
            val intent = Intent(activity, HeadH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(SHOW_BACK, showBack)
            activity.startActivity(intent)
        }

        /**
         * 提供IntentForResult 目的返回结果
         *
         * @param activity
         * @param url
         * @param requestCode
         */
        fun launch(activity: Activity, url: String, requestCode: Int) {
            // The result comes back to the caller's onActivityResult under requestCode.
            val intent = Intent(activity, HeadH5Activity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
