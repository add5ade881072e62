/*
 * Models the withdrawal payload as nested data classes extending BaseData: one Data object groups
 * lists of activity entries, selectable amount options and user records.
 */
package com.valrora.module_my.data

import com.landanex.lib_common.data.BaseData

data class WithDrawBaseData(
    val data: Data
) : BaseData() {
    data class Data(
        val actlist: List<Actlist>,
        val selectMoney: List<SelectMoney>,
        val userinfo: List<Userinfo>
    )

    data class Actlist(
        val click: String,
        val imgurl: String,
        val tip: String,
        val title: String
    )

    /**
     * Besides the payload fields, isCheck defaults to false and, like smscheck, is a var, so a
     * list item can be flagged or updated in place without copying the object.
     */
    data class SelectMoney(
        val btnclick: String,
        val btnname: String,
        val content: String,
        val goldmoney: Int,
        val iswithdraw: Int,
        val money: String,
        val rnum: Int,
        var smscheck: Int,
        val sxpopup: Int,
        val tipdes: String,
        val tipimg: String,
        val title: String,
        var isCheck: Boolean = false
    )

    /**
     * Money fields mix types: totalmoney is a Double while goldmoney is an Int, and money in
     * SelectMoney is a String.
     */
    data class Userinfo(
        val bankcode: String,
        val bannerclick: String,
        val bannerimg: String,
        val cashtip: String,
        val cname: String,
        val floatclick: String,
        val floatimg: String,
        val goldmoney: Int,
        val headframe: String,
        val headimg: String,
        val imgheight: Int,
        val imgwidth: Int,
        val isalipay: Int,
        val ischeckid: Int,
        val issxpop: Int,
        val lessclick: String,
        val mobileno: String,
        val mobilestatus: Int,
        val nickname: String,
        val notes: String,
        val popcontent: String,
        val totalmoney: Double
    )
}
