/*
 * Holds the relative endpoint paths for the task module as compile-time constants, because
 * annotation arguments such as ProjectApi's @POST values must be constants.
 */
package com.valrora.module_work.config

/**
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment that the base URL carries.
 */
object RequestCodeSet {

    /**
     * 任务页Tab
     */
    const val RQ_AWALL_ADLIST = "/Pages/IntegralWall/IW_Awall_adList.ashx"

    /**
     * 任务页列表
     */
    const val RQ_LIST_ADLISTNEW = "/IFS/AdRetrieval/AR_Tab_AdList2021.ashx"

    /**
     * 任务页列表（分页）
     */
    const val RQ_ADLISTNEW = "/Pages/IntegralWall/IW_Awall_AdListNew.ashx"

    /**
     * 我的任务列表
     */
    const val RQ_AWALL_MYAD = "/Pages/IntegralWall/IW_Awall_MyAd.ashx"

    /**
     * 设置提醒状态
     */
    const val RQ_UP_TIP = "/Pages/IntegralWall/IW_Awall_UpdateGameTip.ashx"

    /**
     * 排行榜加成
     */
    const val RQ_EXTRARANKLIST = "/Pages/IntegralWall/IW_Awall_ExtraRankList.ashx"

    /**
     * 关键词搜索
     */
    const val RQ_KEYWORD_RETRIEVAL = "/Pages/IntegralWall/IW_Awall_KeywordRetrieval.ashx"

    /**
     * 任务页点击
     */
    const val RQ_AWALL_ADCLICK = "/Pages/IntegralWall/IW_Awall_ADClick.ashx"

    /**
     * 详情页面
     */
    const val RQ_AWALL_ADDETAIL = "/Pages/IntegralWall/IW_Awall_addetail.ashx"

    /**
     * 详情页面列表
     */
    const val RQ_AWALL_ADDETAILITEM = "/Pages/IntegralWall/IW_Awall_addetailitem.ashx"

    /**
     * 获取奖励信息
     */
    const val RQ_GET_AWALL_AWARD = "/Pages/IntegralWall/IW_Awall_Award.ashx"

    /**
     * CPA任务详情
     */
    const val RQ_AWALL_CPADETAIL = "/Pages/IntegralWall/IW_Awall_CpaDetail.ashx"
}
