package com.landanex.lib_common.data

/**
 * 用户信息; an empty one (userid 0, isLogin false) stands for a logged-out user.
 */
data class UserData(
    val userid: Long,
    val token: String,
    val nickname: String,
    val headimg: String,
    val phone: String,
    val isLogin: Boolean
)
