package com.landanex.lib_common.data

/**
 * 接口异常数据
 */
class ApiErrorData
