// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the result codes in TokenRet.
package com.mobile.auth.gatewayauth;

/**
 * Only the codes this stub reports are defined here; the SDK's ResultCode has many more.
 */
public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String CODE_ERROR_GET_TOKEN_FAIL = "600011";
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private ResultCode() {
    }
}
