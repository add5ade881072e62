/*
 * Wraps the login request's response: a nested user id and token.
 */
package com.valrora.module_main.login.data

import com.landanex.lib_common.data.BaseData

data class LoginData(val data: Data) : BaseData() {

    class Data(

        var userid: Long,
        val token: String
    )

}
