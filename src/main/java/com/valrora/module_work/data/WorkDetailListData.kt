/*
 * Holds an immutable tree of records under a BaseData subclass: one Data value carries lists of
 * Award groups, each with Elist entries, lists of Extra sections, each with Ranklist rows, plus
 * one ExtraNum record.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

data class WorkDetailListData(
    val data: Data
):BaseData(){
    data class Data(
        val awardList: List<Award>,
        val ExtraList: List<Extra>,
        val ExtraNum: ExtraNum
    )

    data class Award(
        val awardgroup: String,
        val elist: List<Elist>,
        val groupname: String,
        val playmemo: String
    )

    data class Extra(
        val describe: String,
        val ranklist: List<Ranklist>,
        val remark: String,
        val title: String
    )

    /**
     * These fields are Long, while Elist.awardgroup is Int, so comparing the two needs a
     * conversion.
     */
    data class ExtraNum(
        val adid: Long,
        val awardgroup: Long,
        val extratype: Long
    )

    /**
     * Only eventList may be null, so readers must check it before iterating.
     */
    data class Elist(
        val awardgroup: Int,
        val eventList: List<String>?,
        val tipimg: String,
        val grouporderid: Int,
        val moneycolor: Int,
        val numcolor: Int,
        val playmemo: String,
        val rn: Int,
        val showeggs: String,
        val status: Int,
        val taskcolor: Int,
        val tasktitle: String,
        val tasktype: Int,
        val isBuzu: Boolean
    )

    data class Ranklist(
        val dlevelstr: String,
        val goldmoney: Long,
        val require: String,
        val showmoney: String
    )
}
