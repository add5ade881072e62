package com.landanex.lib_common.data

/**
 * The signed-in user. An empty one (userid 0, isLogin false) stands for a logged-out user.
 */
data class UserData(
    val userid: Long,
    val token: String,
    val nickname: String,
    val headimg: String,
    val phone: String,
    val isLogin: Boolean
)
