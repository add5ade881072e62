/*
 * Response type extending BaseData whose data holds a nullable list of Item records.
 */
package com.valrora.module_my.data

import com.landanex.lib_common.data.BaseData

data class WithDrawRecord(
    val `data`: Data,
) : BaseData() {
    /**
     * items defaults to null, so callers must handle both null and an empty list.
     */
    data class Data(
        val items: List<Item>? = null
    )

    data class Item(
        val account: String,
        val itime: String,
        val money: String,
        val ptime: String,
        val rn: Int,
        val statuscolor: Int,
        val statusmsg: String
    )
}
