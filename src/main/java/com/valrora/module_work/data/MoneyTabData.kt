/*
 * Tab entry for the coin-earning page: a name, a numeric type and a checked flag.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

/**
 * 金币赚Tab类型
 */
data class MoneyTabData(
    val data: Data
) : BaseData() {
    /**
     * A plain class with var properties, so its checked state can be changed in place.
     */
    class Data(
        var tabName:String,
        var type:Int,
        var isCheck:Boolean
    )
}
