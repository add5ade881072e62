/*
 * Shared reply fields; ConverterFactory reads the same status key.
 */
package com.landanex.lib_common.data

import java.io.Serializable

/**
 * 接口返回基类: status 0 为成功, 否则 msg 为提示
 */
open class BaseData : Serializable {
    var status: Int = 0
    var msg: String? = null
}
