/*
 * Hashes strings with a fresh JDK MessageDigest on every call, so calls share no state.
 */
package com.landanex.lib_common.utils

import java.security.MessageDigest

object MD5Utils {
    /**
     * MD5 of the UTF-8 bytes, as 32 lowercase hex digits.
     */
    fun string2MD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
