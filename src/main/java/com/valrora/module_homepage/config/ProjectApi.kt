package com.valrora.module_homepage.config

import com.landanex.lib_common.data.BaseData
import com.valrora.module_homepage.data.HomePageData
import com.valrora.module_homepage.data.HomePageDialogData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 主页面api
 */
interface ProjectApi {
    /**
     * 首页数据
     * @return HomePageData
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_INDEXINFONEW)
    suspend fun getHomePageData(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("userid") userid:String,
        @Field("token") token:String
    ): HomePageData

    /**
     * 首页弹窗数据
     * @return HomePageDialogData
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_ALERT_DIALOG)
    suspend fun getDialog(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("userid") userid:String,
        @Field("token") token:String
    ): HomePageDialogData

    /**
     * 绑定上线
     * @return BaseData
     */
    @FormUrlEncoded
    @POST(RequestCodeSet.RQ_BIND_ONLINE)
    suspend fun bindOnline(
        @Field("unix") unix:String,
        @Field("keycode") keycode:String,
        @Field("userid") userid:String,
        @Field("token") token:String,
        @Field("ruserid") ruserid: String
    ): BaseData
}
