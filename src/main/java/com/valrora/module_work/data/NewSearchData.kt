/*
 * Response of a keyword search, holding the ads that matched the keyword.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData
import java.io.Serializable

/**
 * 新搜索数据
 */
data class NewSearchData(
    val data: Data
) : BaseData() {
    /**
     * list may be null, so callers must check it before iterating.
     */
    data class Data(
        val list: List<ListBean>? = null
    ) : Serializable

    /**
     * Implements Serializable, as Data does, so results can pass through Java serialization.
     */
    data class ListBean(
        val adid: Long,
        val adname: String,
        val apptemplate: Long,
        val dismoney: String,
        val edition: String,
        val imgurl: String,
        val intro: String
    ) : Serializable
}
