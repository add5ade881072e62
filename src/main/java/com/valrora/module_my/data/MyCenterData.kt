/*
 * getMyCenter response: the required header Info plus optional ad and entry lists, all nested
 * under data.
 */
package com.valrora.module_my.data

import com.landanex.lib_common.data.BaseData

/**
 * 个人中心顶部数据
 */
data class MyCenterData(
    val `data`: Data
): BaseData() {
    /**
     * Both lists default to null when absent, so callers must null-check them; info has no
     * default.
     */
    data class Data(
        val adlist: List<Adlist>? = null,
        val info: Info,
        val list: List<ListBean>? = null
    )
    data class Adlist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val dismoney: String,
        val imgurl: String
    )
    data class ListBean(
        val click: String,
        val img: String,
        val name: String
    )
    /**
     * totalmoney arrives as a Double, while the other display values are strings.
     */
    data class Info(
        val dbclick: String,
        val dbimgurl: String,
        val headimg: String,
        val nickname: String,
        val totalmoney: Double,
        val userid: Long
    )
}
