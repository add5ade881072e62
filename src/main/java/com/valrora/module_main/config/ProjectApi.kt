package com.valrora.module_main.config

import com.landanex.lib_common.data.BaseData
import com.valrora.module_main.login.data.LoginCodeData
import com.valrora.module_main.login.data.LoginData
import com.valrora.module_main.splash.data.SplashBaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 启动/登录api
 */
interface ProjectApi {
    /**
     * 闪屏数据（设备自动登录）
     * @return SplashBaseBean
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_DEVICE_AUTO_LOGIN)
    suspend fun splashData(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("dotype") dotype:String,
        @Field("userid") userid:String,
        @Field("token") token:String
    ): SplashBaseBean

    /**
     * 删除版本检测数据
     * @return BaseData
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_USER_VERSION_RECORD)
    suspend fun delVersionCheck(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("userid") userid:String,
        @Field("token") token:String
    ): BaseData

    /**
     * 获取登录验证码
     * @return LoginCodeData
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_SEND_LOGIN_CODE)
    suspend fun getLoginCode(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("phone") phone:String,
        @Field("sendtype") sendType:String
    ): LoginCodeData

    /**
     * 手机号登录
     * @return LoginData
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_PHONE_LOGIN)
    suspend fun login(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("phone") phone:String,
        @Field("verificationcode") verificationcode:String,
        @Field("urlcode") urlcode:String
    ): LoginData
}
