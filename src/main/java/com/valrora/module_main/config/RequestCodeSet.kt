package com.valrora.module_main.config

/**
 * 启动/登录 api请求地址限定
 */
object RequestCodeSet {

    /**
     * 设备自动登录（闪屏数据）
     */
    const val RQ_DEVICE_AUTO_LOGIN = "/IFS/Account/ac_DeviceAutoLogin.ashx"

    /**
     * 删除版本检测记录
     */
    const val RQ_USER_VERSION_RECORD = "/IFS/BaseData/UserVersionRecord.ashx"

    /**
     * 发送登录验证码
     */
    const val RQ_SEND_LOGIN_CODE = "/IFS/Account/ac_SendLoginCode.ashx"

    /**
     * 手机号登录
     */
    const val RQ_PHONE_LOGIN = "/IFS/Account/ac_PhoneLogin.ashx"

}
