// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): a device without the carrier's number-auth gateway. The auth page shows with the custom layout; a token is never issued.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private boolean backDisabled;
    private Dialog page;
    private CheckBox privacyBox;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context, listener);
        } else if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The secret only unlocks the carrier gateway, which this device has not got. */
    public void setAuthSDKInfo(String secretInfo) {
        reporter.log("auth sdk info set");
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    /** true: the back key does not close the auth page. */
    public void closeAuthPageReturnBack(boolean disable) {
        backDisabled = disable;
    }

    public boolean queryCheckBoxIsChecked() {
        return privacyBox != null && privacyBox.isChecked();
    }

    /** Prepares the auth page: needs a SIM; reports the SIM's operator. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        // The timeout is ignored here, while the SDK limits its gateway request to that timeout.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            preListener.onTokenFailed("", TokenRet.toJson(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", ""));
        } else {
            preListener.onTokenSuccess(tm.getSimOperatorName());
        }
    }

    /**
     * Without a SIM the request fails at once. With one the auth page opens (custom layouts,
     * privacy box, one-key button); the button asks the carrier gateway for a token, which fails here.
     */
    public void getLoginToken(Context activity, int timeout) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only the SIM state is checked, and the timeout is unused. The SDK also fails when mobile
        // data is off, because it reaches the carrier gateway over it.
        if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            fail(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡");
            return;
        }
        showPage((Activity) activity);
        if (listener != null) {
            listener.onTokenSuccess(TokenRet.toJson(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", ""));
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.dismiss();
            page = null;
            privacyBox = null;
        }
    }

    private void fail(String code, String msg) {
        reporter.log(code + " " + msg);
        if (listener != null) {
            listener.onTokenFailed(TokenRet.toJson(code, msg, ""));
        }
    }

    private void showPage(Activity activity) {
        quitLoginPage();
        FrameLayout root = new FrameLayout(activity);
        for (AuthRegisterXmlConfig config : xmlConfigs) {
            View custom = LayoutInflater.from(activity).inflate(config.layoutId, root, false);
            root.addView(custom);
            config.delegate.onViewCreated(custom);
        }
        // Of AuthUIConfig, only the login button's text and colour and the privacy name and colour
        // are used. The SDK's page also shows the masked phone number and applies the rest of the
        // config.
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        Button login = new Button(activity);
        login.setText(uiConfig.logBtnText);
        login.setTextColor(uiConfig.logBtnTextColor);
        privacyBox = new CheckBox(activity);
        privacyBox.setText("同意" + uiConfig.privacyName);
        privacyBox.setTextColor(uiConfig.privacyColor);
        column.addView(login);
        column.addView(privacyBox);
        root.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        login.setOnClickListener(v -> {
            if (!queryCheckBoxIsChecked()) {
                Toast.makeText(activity, "请同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            fail(ResultCode.CODE_ERROR_GET_TOKEN_FAIL, "获取token失败");
        });
        page = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        page.setContentView(root);
        page.setCancelable(!backDisabled);
        page.setOnCancelListener(d -> fail(ResultCode.CODE_ERROR_USER_CANCEL, "用户取消登录"));
        page.show();
    }
}
