package com.valrora.module_my.config

import com.landanex.lib_common.data.BaseData
import com.valrora.module_my.data.AuthenticationData
import com.valrora.module_my.data.BindAlipayData
import com.valrora.module_my.data.MyCenterData
import com.valrora.module_my.data.WithDrawBaseData
import com.valrora.module_my.data.WithDrawData
import com.valrora.module_my.data.WithDrawRecord
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 业务请求接口
 */
interface ProjectApi {

    //获取我的界面顶部基本数据
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_NB_MYCENTER)
    suspend fun getMyCenter(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String
    ):MyCenterData

    //提现
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_WITHDRAW_ALIPAYNEW)
    suspend fun confirmWithDraw(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("money") money: String,
        @Field("code") code: String
    ): WithDrawData
    //得到提现基本数据
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_WITHDRAW_BASE_INFO)
    suspend fun getWithDrawBaseInfo(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String
    ):WithDrawBaseData
    //获取提现获得乐币记录
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_MYCENTER_CHANGEMONEY)
    suspend fun getWithDrawRecords(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("pagesize") pagesize: String,
        @Field("pageno") pageno: String
    ):WithDrawRecord
    //获取验证码
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_CLOCKIN_SENDSMS)
    suspend fun getVerificationCode(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("mobileno") mobileno: String,
        @Field("sendtype") sendtype: String
    ): BaseData
    //实名认证
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_CHANGE_REALNAME)
    suspend fun identityAuthentication(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("cname") cname: String,
        @Field("idcard") idcard: String
    ):AuthenticationData
    //绑定支付宝
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_WITHDRAW_BINDALIPAY)
    suspend fun bindAlipay(
        @Field("unix") unix: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("bankcode") bankcode: String,
        @Field("cname") cname: String
    ):BindAlipayData
}
