/*
 * Alipay binding response whose data payload carries no fields.
 */
package com.valrora.module_my.data

import com.landanex.lib_common.data.BaseData

/**
 * 绑定支付宝实体
 */
data class BindAlipayData(val data: Data) : BaseData() {
    class Data()
}
