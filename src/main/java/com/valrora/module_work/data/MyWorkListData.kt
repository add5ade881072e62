/*
 * Response listing the user's own tasks, one ListBean for each task.
 */
package com.valrora.module_work.data

import com.landanex.lib_common.data.BaseData

/**
 * 我的任务列表
 */
data class MyWorkListData(
    val data: Data
) : BaseData() {
    data class Data(
        val list: List<ListBean>
    )

    /**
     * Each entry carries the money amount as a display string and the remaining days as an Int.
     */
    data class ListBean(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val dismoney: String,
        val imgurl: String,
        val remainday: Int
    )
}
