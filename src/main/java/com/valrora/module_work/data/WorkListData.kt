/*
 * Models a work-list response as data classes with read-only properties: a Data payload groups a
 * banner list and an index list of ad items.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

data class WorkListData(
    val data: Data
) : BaseData() {
    /**
     * banner
     */
    data class Banner(
        val align: String,
        val click: String,
        val imgurl: String
    )
    data class Data(
        // banner
        val banner: List<Banner>,
        val indexlist: List<Indexlist>,
    )
    /**
     * Amounts and flags such as dismoney and iscjrank are held as strings, so callers must parse
     * them before computing or branching on them.
     */
    data class Indexlist(
        // id
        val adid: Long,
        // 标题
        val adname: String,
        val apptemplate: Long,
        // 赚钱数量
        val dismoney: String,
        // 版本
        val edition: String,
        // 备注
        val highmsg: String,
        // url
        val imgurl: String,
        // 是否在排行榜
        val iscjrank: String,
        val pimgurl: String,
        val remainday: Int
    )
}
