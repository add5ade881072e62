/*
 * Stores a UserData as JSON in MMKV and reads it back through Gson, so every getter decodes the
 * stored text anew and sees the latest write.
 */
package com.landanex.lib_common.utils

import com.google.gson.Gson
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.data.UserData

/**
 * The user's data, kept as JSON under ProjectConfig.MKKV_LOGIN_DATA. With nothing stored the user id is
 * 0 and the token empty.
 */
object UserDataUtils {

    fun setUserData(userData: UserData) {
        MMKVUtils.setString(ProjectConfig.MKKV_LOGIN_DATA, Gson().toJson(userData))
    }

    /**
     * Each call decodes afresh; the fallback is built new each time and is never written back.
     */
    private fun getUserData(): UserData =
        MMKVUtils.getString(ProjectConfig.MKKV_LOGIN_DATA)?.let { Gson().fromJson(it, UserData::class.java) }
            ?: UserData(0L, "", "", "", "", false)

    fun getUserId(): Long = getUserData().userid

    fun getToken(): String = getUserData().token

    /**
     * Logs out: drops the id and token, keeps the rest.
     */
    fun clearUserIdToken() {
        setUserData(getUserData().copy(userid = 0L, token = ""))
    }
}
