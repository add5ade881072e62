package com.valrora.module_my.data

/**
 * 我的界面底部列表填充数据
 */
data class SettingData(
    var name: String,
    var des: String
)
