/*
 * Models a rank list response as nested data classes; generated equality and copy use only
 * constructor properties, not BaseData state.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

data class RankListData(val data: Data) : BaseData() {
    data class Data(val RankList: List<Rank>)
    data class Rank(
        val adid: Int,
        val dlevel: Int,
        val gameid: String,
        val goldmoney: String,
        val itime: String,
        val rn: Int,
        val userid: String
    )
}
