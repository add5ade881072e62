/*
 * Holds the homepage dialog payload: image URL, click string, image size and a first flag.
 */
package com.valrora.module_homepage.data

import com.landanex.lib_common.data.BaseData

data class HomePageDialogData(val data: Data) : BaseData() {


    data class Data(
        val imgurl: String,
        val click: String,
        val imgwidth: Int,
        val imgheight: Int,
        val first: Int
    )
}
