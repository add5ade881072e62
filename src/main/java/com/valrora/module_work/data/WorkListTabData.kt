/*
 * Response model extending BaseData, whose payload nests banners, classification entries, an image
 * URL and optional hot recommendations.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

data class WorkListTabData(
    val data: Data
):BaseData(){
    /**
     * Only hotrecommend is declared nullable, so callers must handle its absence.
     */
    data class Data(
        val banner: List<Banner>,
        val classifylist: List<Classifylist>,
        val imgurl: String,
        val hotrecommend: List<Hotrecommend>?
    )

    data class Banner(
        val align: String,
        val click: String,
        val imgurl: String
    )

    /**
     * isCheck is mutable, so its value can change on an existing instance.
     */
    data class Classifylist(
        val id: String,
        val img: String,
        val name: String,
        var isCheck: Boolean
    )

    /**
     * intro, edition, dismoney and apptemplate are var, so they can be reassigned after creation.
     */
    data class Hotrecommend(
        val adid: Long,
        val adname: String,
        val imgurl: String,
        var intro: String,
        var edition: String,
        var dismoney: String,
        var apptemplate: Long
    )
}
