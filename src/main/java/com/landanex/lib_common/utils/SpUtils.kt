/*
 * Reads one string from the private preferences file ProjectConfig.SP_DATA; an absent key gives
 * null, the default passed in.
 */
package com.landanex.lib_common.utils

import android.content.Context
import com.landanex.lib_common.base.BaseApplication
import com.landanex.lib_common.config.ProjectConfig

/**
 * SharedPreferences (ProjectConfig.SP_DATA) 存储
 */
object SpUtils {
    fun getString(key: String): String? =
        BaseApplication.baseApplication.getSharedPreferences(ProjectConfig.SP_DATA, Context.MODE_PRIVATE)
            .getString(key, null)
}
