/*
 * Both read the current default Locale on every call, so nothing is cached.
 */
package com.landanex.lib_common.utils

import java.util.Locale

object SystemLanguageUtils {
    //系统语言, e.g. "zh"
    fun getLanguageCode(): String = Locale.getDefault().language

    //系统国家, e.g. "CN"
    fun getCountryCode(): String = Locale.getDefault().country
}
