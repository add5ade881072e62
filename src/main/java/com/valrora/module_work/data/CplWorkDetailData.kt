/*
 * Models a work detail result as nested data classes, where a BaseData subclass wraps one Data
 * that pairs an ADInfo record with a ButInfo record.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

/**
 * Data classes build equals, hashCode, copy and toString from their constructor properties, so
 * adding or reordering a parameter changes all of these and breaks positional constructor calls.
 */
data class CplWorkDetailData(
    val data: Data
) : BaseData() {

    data class Data(
        val ADInfo: ADInfo,
        val ButInfo: ButInfo
    )

    /**
     * Most properties are read-only, but the six var properties from iserrorfloat through
     * isgametip can be reassigned on an existing instance, which also changes its equals and
     * hashCode results.
     */
    data class ADInfo(
        val adid: Int,
        val adname: String,
        val deviceid: String,
        val displayMoney: String,
        val displayunit: String,
        val edition: String,
        val imgUrl: String,
        val iosPagename: String,
        val iosUrlSchemes: String,
        val isandroid10: Int,
        val isextra: Int,
        val ispay: Int,
        val istask: Int,
        val merid: String,
        val pagename: String,
        val pclick: String,
        val pimgurl: String,
        val playData: String,
        val playremain: String,
        val remainday: Int,
        val showBut: Int,
        val showMsg: List<String>,
        val status: Int,
        val uStatus: Int,
        val xwuserid: Int,
        var iserrorfloat: Int,
        var errorfloattitle: String,
        var errorfloatdetail: String,
        var errorfloatcontent: String,
        var errorfloatsubtitle: String,
        var isgametip: Int
    )

    /**
     * Every ButInfo property is a non-null val, so a changed value needs copy.
     */
    data class ButInfo(
        val appurlid: Int,
        val buttonname: String,
        val buttontype: Int,
        val downurl: String,
        val isbind: Int,
        val isshow: Int,
        val isaward: Int
    )
}
