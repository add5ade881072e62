package com.valrora.module_homepage.config

/**
 * 主页面 api请求地址限定
 */
object RequestCodeSet {

    /**
     * 主页数据
     */
    const val RQ_INDEXINFONEW = "/IFS/NewBeta/NB_IndexInfoNew.ashx"

    /**
     * 首页弹窗
     */
    const val RQ_ALERT_DIALOG = "/IFS/Index/Index_AlterDialog.ashx"

    /**
     * 绑定上线
     */
    const val RQ_BIND_ONLINE = "/IFS/BaseData/AppInvitebindAPP.ashx"

}
