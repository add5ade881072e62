/*
 * Drives one-click phone number login through a single PhoneNumberAuthHelper that this object
 * creates on first use. setAuthSDK styles the SDK's login page and hands over the secret, and
 * proLoad can prepare that page in advance. phoneLogin adds a custom layout and requests a token,
 * whose result goes to a TokenListener built around the caller's callback; quit closes the page.
 * Because all calls share the helper, setAuthSDK should run before proLoad or phoneLogin so the
 * SDK has its style and credentials.
 */
package com.landanex.lib_phoneauth.utils

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.export.phoneauth.PhoneAuthCallBack
import com.landanex.lib_common.ext.toast
import com.landanex.lib_phoneauth.R
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

object PhoneLoginUtils {
   /**
    * Shared by every method, so styling and listeners set by one call stay in place for the next.
    */
   var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

   init {
      mPhoneNumberAuthHelper =
         PhoneNumberAuthHelper.getInstance(BaseApplication.baseApplication, null)
   }
   fun quit() {
      mPhoneNumberAuthHelper.quitLoginPage()

   }

   fun proLoad(timeout: Int) {
      // Lets the SDK prepare the login page ahead of phoneLogin within timeout; the outcome goes
      // to a fresh ProLoadListener.
      mPhoneNumberAuthHelper.accelerateLoginPage(timeout, ProLoadListener())
   }

   fun phoneLogin(activity: Activity, callBack: PhoneAuthCallBack) {
      val mTokenListener = TokenListener(callBack)
      val builder = AuthRegisterXmlConfig.Builder()
      val mLoginViewConfig = builder
         .setLayout(R.layout.item_phone_login_custome,
            object : AbstractPnsViewDelegate() {
               override fun onViewCreated(view: View) {
                  val wechatLayout = view.findViewById<LinearLayout>(R.id.ll_login_wechate)
                  val phoneCodeLayout = view.findViewById<LinearLayout>(R.id.ll_login_phonecode)
                  val serviceIcon = view.findViewById<ImageView>(R.id.iv_zxkf)
                  val loadingLayout=view.findViewById<LinearLayout>(R.id.ll_loading)
                  wechatLayout.setOnClickListener {
                     // The WeChat and code-login buttons act only once the privacy checkbox on the
                     // SDK page is ticked; otherwise a toast asks the user to accept the terms.
                     if (mPhoneNumberAuthHelper.queryCheckBoxIsChecked()){
                        // Passes the page's loading layout along with the click.
                        callBack.onWeChatCallBack(loadingLayout)
                     }else{
                        "请同意服务条款".toast()
                     }

                  }
                  phoneCodeLayout.setOnClickListener {
                     if (mPhoneNumberAuthHelper.queryCheckBoxIsChecked()){
                        callBack.onCodeLoginCallBack()
                     }else{
                        "请同意服务条款".toast()
                     }
                  }
                  // The service icon needs no consent and always forwards the tap.
                  serviceIcon.setOnClickListener {
                     callBack.onConServiceCallBack()
                  }
               }
            }).build()
      mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(mLoginViewConfig)
      mPhoneNumberAuthHelper.closeAuthPageReturnBack(true)
      // Set before the token request so the result has a receiver.
      mPhoneNumberAuthHelper.setAuthListener(mTokenListener) //设置一键登录监听
      // Opens the login page and requests a token, waiting up to 50000 ms.
      mPhoneNumberAuthHelper.getLoginToken(activity, 50000)

   }

   fun setAuthSDK(secretInfo: String) {

      // Images such as the button background and the checkbox states are given by drawable name
      // rather than id, so those resources must exist under exactly those names. The vertical
      // offsets stack the number at 353, the slogan at 383 and the login button at 420, which is
      // 30 and 37 apart, with the privacy text 50 from the bottom.
      mPhoneNumberAuthHelper.setAuthUIConfig(
         AuthUIConfig.Builder()
            .setNavHidden(true)
            .setStatusBarColor(0)
            .setStatusBarUIFlag(1024)
            .setLightColor(true)
            .setLogBtnText("一键登录")
            .setLogBtnTextSizeDp(23)
            .setLogBtnMarginLeftAndRight(60)
            .setLogBtnHeight(58)
            .setLogBtnBackgroundPath("img_ty_phone_login")
            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
            .setLogBtnOffsetY(420)
            .setNumberColor(Color.WHITE)
            .setNumberSize(22)
            .setNumFieldOffsetY(353)
            .setSloganTextColor(Color.parseColor("#FFFFFE"))
            .setSloganTextSize(11)
            .setSloganOffsetY(383)
            .setSwitchAccHidden(true)
            .setAppPrivacyTwo(
               "《用户隐私协议》",
               ProjectConfig.PRIVATE_URL
            )
            .setWebNavReturnImgDrawable(ContextCompat.getDrawable(BaseApplication.baseApplication, com.landanex.lib_common.R.mipmap.img_back))
            .setProtocolGravity(Gravity.LEFT)
            .setWebNavTextColor(Color.parseColor("#333333"))
            .setNavTextColor(Color.parseColor("#333333"))
            .setWebNavColor(Color.WHITE)
            .setWebViewStatusBarColor(Color.WHITE)
            .setProtocolAction("com.aliqin.mytel.protocolWeb")
            .setPackageName("com.example.happybird")
            .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor("#DE7700"))
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setUncheckedImgPath("img_uncheck")
            .setCheckedImgPath("img_check")
            .setCheckBoxWidth(26)
            .setCheckBoxHeight(26)
            .setPrivacyTextSize(12)
            .setPrivacyOffsetY_B(50)
            .create()
      )
      mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)

      // Credentials are handed over last, after the UI config and logging are in place.
      mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo)
   }
}
