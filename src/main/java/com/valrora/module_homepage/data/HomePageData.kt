/*
 * Models the home page payload as nested immutable data classes: an outer wrapper that extends
 * BaseData holds one Data object, which groups several entry lists and a single user record.
 */
package com.valrora.module_homepage.data

import com.landanex.lib_common.data.BaseData

data class HomePageData(
    val data: Data
) : BaseData() {
    data class Data(
        val awardlist: List<Awardlist>,
        val hotbanner1: List<Hotbanner1>,
        val hotbanner2: List<Hotbanner1>,
        val indexlist: List<Indexlist>,
        val myfunction: List<Myfunction>,
        val userinfo: Userinfo
    )

    /**
     * Amounts such as dismoney are held as String, not numbers, so any arithmetic needs parsing
     * first.
     */
    data class Indexlist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val dismoney: String,
        val imgurl: String
    )

    data class Awardlist(
        val adname: String,
        val dismoney: String,
        val headimg: String,
        val imgurl: String,
        val money: String,
        val nickname: String
    )

    data class Hotbanner1(
        val bid: Int,
        val click: String,
        val imgurl: String,
        val ranking: Int
    )

    data class Userinfo(
        val dbclick: String,
        val dbimgurl: String,
        val headimg: String,
        val totalchange: String,
        val totalmoney: String,
        val userid: Long,
        val first: Int
    )

    /**
     * Each entry carries its image size as Int imgwidth and imgheight next to imgurl.
     */
    data class Myfunction(
        val click: String,
        val fid: Int,
        val fname: String,
        val imgheight: Int,
        val imgurl: String,
        val imgwidth: Int,
        val memo: String
    )
}
