/*
 * Declares the Retrofit service for the task module. Each suspend function sends one
 * form-url-encoded POST to a relative path taken from a RequestCodeSet constant, and the response
 * body is converted into one of the module's data classes. The base URL and the body converter
 * come from whichever Retrofit instance creates the implementation. Every call starts with the
 * same four fields, unix, keycode and userid plus token, and then adds the fields for its own
 * endpoint. Because the functions suspend, callers must invoke them from a coroutine.
 */
package com.valrora.module_work.config

import com.valrora.module_work.data.AwardData
import com.valrora.module_work.data.CplWorkDetailData
import com.valrora.module_work.data.MyWorkListData
import com.valrora.module_work.data.NewCpaData
import com.valrora.module_work.data.NewSearchData
import com.valrora.module_work.data.RankListData
import com.valrora.module_work.data.WorkDetailListData
import com.valrora.module_work.data.WorkListData
import com.valrora.module_work.data.WorkListTabData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * All field values are Strings, so the caller converts page numbers, page sizes and ids to text
 * before the call, and Retrofit URL-encodes them into the form body. For a suspend function that
 * returns a body type, a non-2xx response makes Retrofit throw an HttpException instead of
 * returning. getWorkListTab declares a nullable result, so its caller has to handle a null body.
 * setUpTip and adDownLoadClick return Any, so their bodies are not mapped to a module type.
 * getWorkDetailList sends its dotype parameter under the form key "gtype".
 */
interface ProjectApi {

    /**
     * 获取任务列表Tab
     */
    @POST(RequestCodeSet.RQ_AWALL_ADLIST)
    @FormUrlEncoded
    suspend fun getWorkListTab(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String
    ): WorkListTabData?

    /**
     * 获取任务列表（分页）
     */
    @POST(RequestCodeSet.RQ_ADLISTNEW)
    @FormUrlEncoded
    suspend fun getWorkList(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adtype") adtype: String,
        @Field("pageno") pageno: String,
        @Field("pagesize") pagesize: String
    ): WorkListData

    /**
     * 查看我的任务
     */
    @POST(RequestCodeSet.RQ_AWALL_MYAD)
    @FormUrlEncoded
    suspend fun getMyWorkList(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("pageno") pageno: String,
        @Field("pagesize") pagesize: String,
    ): MyWorkListData

    /**
     * 设置提醒状态
     */
    @POST(RequestCodeSet.RQ_UP_TIP)
    @FormUrlEncoded
    suspend fun setUpTip(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String
    ): Any

    /**
     * 查看排行榜加成
     */
    @POST(RequestCodeSet.RQ_EXTRARANKLIST)
    @FormUrlEncoded
    suspend fun getRankList(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String,
        @Field("awardgroup") awardgroup: String,
        @Field("extratype") extratype: String,
        @Field("needlevel") needlevel: String
    ): RankListData

    /**
     * 关键词搜索
     */
    @POST(RequestCodeSet.RQ_KEYWORD_RETRIEVAL)
    @FormUrlEncoded
    suspend fun getSearchData(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("keyword") keyword: String
    ): NewSearchData

    /**
     * 对广告点击行为上报
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_AWALL_ADCLICK)
    suspend fun adDownLoadClick(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String,
        @Field("dotype") dotype: String,
        @Field("appurlid") appurlid: String
    ): Any

    /**
     * 获得广告详情数据
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_AWALL_ADDETAIL)
    suspend fun getCplWorkDetail(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String,
    ): CplWorkDetailData

    /**
     * 获取详情列表
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_AWALL_ADDETAILITEM)
    suspend fun getWorkDetailList(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String,
        @Field("gtype") dotype: String
    ): WorkDetailListData

    /**
     * 领取奖励
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_GET_AWALL_AWARD)
    suspend fun getAward(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String,
    ): AwardData

    /**
     * CPA任务详情
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_AWALL_CPADETAIL)
    suspend fun getCpaData(
        @Field("unix") time: String,
        @Field("keycode") keycode: String,
        @Field("userid") userid: String,
        @Field("token") token: String,
        @Field("adid") adid: String,
    ): NewCpaData
}
