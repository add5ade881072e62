// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the auth page's look; the stand-in page draws the button and privacy line, other settings are accepted and not drawn.
package com.mobile.auth.gatewayauth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    final String logBtnText;
    final int logBtnTextColor;
    final String privacyName;
    final int privacyColor;

    private AuthUIConfig(Builder b) {
        logBtnText = b.logBtnText;
        logBtnTextColor = b.logBtnTextColor;
        privacyName = b.privacyName;
        privacyColor = b.privacyColor;
    }

    public static class Builder {
        private String logBtnText = "本机号码一键登录";
        private int logBtnTextColor = Color.WHITE;
        private String privacyName = "";
        private int privacyColor = Color.BLUE;

        public Builder setLogBtnText(String text) { logBtnText = text; return this; }
        public Builder setLogBtnTextColor(int color) { logBtnTextColor = color; return this; }
        /**
         * The url is dropped here; in the SDK it is the page opened when the privacy name is
         * tapped.
         */
        public Builder setAppPrivacyTwo(String name, String url) { privacyName = name; return this; }
        /**
         * The base color, which the SDK uses for the privacy line's plain text, is dropped here.
         */
        public Builder setAppPrivacyColor(int base, int color) { privacyColor = color; return this; }

        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setLogBtnTextSizeDp(int size) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnBackgroundPath(String path) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setWebNavReturnImgDrawable(Drawable drawable) { return this; }
        public Builder setProtocolGravity(int gravity) { return this; }
        public Builder setWebNavTextColor(int color) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setProtocolAction(String action) { return this; }
        public Builder setPackageName(String packageName) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setUncheckedImgPath(String path) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setCheckBoxWidth(int width) { return this; }
        public Builder setCheckBoxHeight(int height) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
