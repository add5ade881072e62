/*
 * Real-name check response, holding the server's message and status under data.
 */
package com.valrora.module_my.data

import com.landanex.lib_common.data.BaseData

/**
 * 实名认证返回结果对应实体类
 */
data class AuthenticationData(
    val `data`: Data
) : BaseData() {
    data class Data(
        val responseMsg: String,
        val responseStatus: Int
    )
}
