/*
 * Response for claiming a reward: info carries the credited money as a string.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

/**
 * 获取奖励信息
 */
data class AwardData(
    val data: Data
) : BaseData() {
    data class Data(
        val info: Info
    )

    data class Info(
        val money: String
    )
}
