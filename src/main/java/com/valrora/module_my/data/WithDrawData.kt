/*
 * Response type extending BaseData that wraps one nested Data record.
 */
package com.valrora.module_my.data

import com.landanex.lib_common.data.BaseData

/**
 * description：提现页面数据
 */
data class WithDrawData(
    val `data`: Data
) : BaseData (){
    /**
     * All four fields are non-nullable strings.
     */
    data class Data(
        val content: String,
        val detail: String,
        val imgpath: String,
        val title: String
    )
}
