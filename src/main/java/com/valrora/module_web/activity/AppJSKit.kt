/*
 * Exposes native actions to JavaScript running in a Tencent X5 WebView. Each bridge method except
 * refreshWeb first checks that pageUrl's host equals the host of ProjectConfig.BASE_URL, and
 * otherwise returns without doing anything. Bridge calls do not arrive on the UI thread, so work
 * that touches views, the WebView or the activity is posted through runOnUiThread or WebView.post.
 * Results go back to the page by loading javascript: URLs that call page functions such as
 * APPReturnClipboard, APPReturnResult and playData.
 */
package com.valrora.module_web.activity

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.main.ModuleMainApi
import com.landanex.lib_common.export.my.ModuleMyApi
import com.landanex.lib_common.export.my.ModuleMyService
import com.landanex.lib_common.export.umeng.ModuleUmengApi
import com.landanex.lib_common.export.umeng.UmengShareCallBack
import com.landanex.lib_common.ext.toast
import com.landanex.lib_common.utils.AppUtils
import com.landanex.lib_common.utils.UserDataUtils
import com.landanex.lib_common.utils.image.ShareUtils
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

class AppJSKit(
    private val mContext: Activity,
    private val mWebView: WebView,
    private val toolbar: View,
    private val headers: HashMap<String, String>,
    private val playdata: String?
) {
    /** The page the WebView last started, as its screen's WebViewClient reports it; the bridge serves only the app's own server. */
    @Volatile
    var pageUrl: String? = null

    /**
     * Compares hosts only, so scheme, port and path are ignored; an http page and an https page on
     * the BASE_URL host both pass. The "$url" template turns a null url into the text "null", so
     * Uri.parse never receives null.
     */
    private fun isOwnServer(url: String?) = Uri.parse("$url").host == Uri.parse(ProjectConfig.BASE_URL).host

    /**
     * 是否显示titlebar
     */
    @JavascriptInterface
    fun showToolbar(showType: Int) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("showToolbar:" + showType)
        mContext.runOnUiThread {
            // Only the value 1 shows the toolbar; 0 and any other number hide it with GONE, which
            // also frees its layout space.
            if (showType == 1) {
                toolbar.visibility = View.VISIBLE
            } else {
                toolbar.visibility = View.GONE
            }
        }
    }

    /**
     * 打开浏览器到指定地址
     */
    @JavascriptInterface
    fun BrowserUrl(url: String) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("BrowserUrl:" + url)
        AppUtils.openWeb(mContext, url)
    }

    /**
     * 获取剪贴板内容
     */
    @JavascriptInterface
    fun ClipboardContent() {
        if (!isOwnServer(pageUrl)) return
        Logger.i("ClipboardContent:")
        val text = ClipboardUtils.getText()
        // 剪贴板内容需转义后再拼入脚本
        mContext.runOnUiThread {
            // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
            // control characters. For example, He said "hi" becomes "He said \"hi\"", which stays
            // a single string literal in the script.
            mWebView.loadUrl("javascript:APPReturnClipboard(${JSONObject.quote("$text")})")
        }
    }

    /**
     * 检查app是否安装
     */
    @JavascriptInterface
    fun CheckAPP(pagename: String) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("CheckAPP:" + pagename)
        val isAppInstalled = AppUtils.isAppInstalled(mContext, pagename)
        // The result goes back as the string '1' or '0', not as a JavaScript boolean.
        val result = if (isAppInstalled) "1" else "0"
        mContext.runOnUiThread { mWebView.loadUrl("javascript:APPReturnResult('$result')") }
    }

    /**
     * Native toast * 弹出toast
     */
    @JavascriptInterface
    fun toast(msg: String?) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("alert:$msg")
        msg?.toast()
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    fun loginOut() {
        if (!isOwnServer(pageUrl)) return
        Logger.d("loginOut")
        // The stored user data is overwritten with a record whose id is 0 and whose flag is false
        // before navigating, so the splash screen reads the replaced record.
        UserDataUtils.setUserData(UserData(0L, "", "", "", "", false))
        ModuleMainApi.navToSplashActivity()
    }

    /**
     * 将播放数据传给网页
     */
    @JavascriptInterface
    fun getPlaydata() {
        if (!isOwnServer(pageUrl)) return
        mContext.runOnUiThread{
            // When playdata is null, the template passes the quoted string "null" to the page, not
            // JavaScript null.
            mWebView.loadUrl("javascript:playData(${JSONObject.quote("$playdata")})")
        }
    }

    /**
     * 刷新首页数据
     */
    @JavascriptInterface
    fun refreshHome() {
        if (!isOwnServer(pageUrl)) return
        Logger.d("refreshHome")
        // Calls the page's own AppRefresh function instead of reloading the WebView.
        mContext.runOnUiThread { mWebView.loadUrl("javascript:AppRefresh()") }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun shareFriend(
        shareType: Int,
        shareUrl: String,
        shareTitle: String,
        shareDes: String,
        imgUrl: String
    ) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("shareFriend:$shareType..$shareUrl..$shareTitle..$shareDes..$imgUrl")
        // The bridge receives the title, description and image in one order, but they are passed
        // on as imgUrl, shareDes, shareTitle.
        ModuleUmengApi
            .navToUmengService()
            .uMengShareLinks(mContext, shareType, shareUrl, imgUrl, shareDes, shareTitle,
                object : UmengShareCallBack {
                    override fun onShareSuccess() {

                    }

                    override fun onShareFail(msg: String) {

                    }

                }
            )
    }

    @JavascriptInterface
    fun refreshWeb() {
        Logger.d("refreshWeb")
        // The host test here reads mWebView.url at reload time, not pageUrl. It runs inside post
        // because WebView methods belong on the UI thread.
        mWebView.post {
            // the user's id, token and signatures go only to the app's own server
            mWebView.loadUrl(mWebView.url, if (isOwnServer(mWebView.url)) headers else HashMap())
        }
    }

    /**
     * 带参跳转页面
     */
    @JavascriptInterface
    fun goAllPager(json: String){
        if (!isOwnServer(pageUrl)) return
        Logger.d("goAllPager:$json")
        // The JSON string is passed on without parsing; navToAnyActivity decides which screen it
        // opens.
        ModuleAllApi.navToAnyActivity(json)
    }

    /**
     * 结束当前页面
     */
    @JavascriptInterface
    fun finishActivity() {
        if (!isOwnServer(pageUrl)) return
        Logger.d("finishActivity")
        mContext.runOnUiThread { mContext.finish() }
    }

    /**
     * 复制内容到剪贴板
     */
    @JavascriptInterface
    fun copyText(text: String) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("copyText:$text")
        ClipboardUtils.copyText(text)
        "复制成功".toast()
    }

    /**
     * 分享链接
     */
    @JavascriptInterface
    fun shareUrl(url: String) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("shareUrl:$url")
        mContext.runOnUiThread {
            ShareUtils.shareLink(
                mContext,
                url,
            )
        }
    }

    /**
     * 分享邀请好友图片
     */
    @JavascriptInterface
    fun shareInviteImg(url: String) {
        if (!isOwnServer(pageUrl)) return
        Logger.d("shareInviteImg:$url")
        mContext.runOnUiThread {
            ShareUtils.shareInviteImg(
                mContext,
                url
            )
        }
    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    fun contactService() {
        if (!isOwnServer(pageUrl)) return
        Logger.d("contactService")
        mContext.runOnUiThread {
            // ARouter looks up the service registered under ROUTER_MY_CALLBACK, and the result is
            // cast to ModuleMyService before use.
            val myService = ARouter.getInstance().build(ModuleMyApi.ROUTER_MY_CALLBACK).navigation() as ModuleMyService
            myService.selectContactService(mContext)
        }
    }

}
