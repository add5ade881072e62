/*
 * Plain-string helpers for a path's last name and for keyword colouring; neither keeps any state.
 */
package com.landanex.lib_common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object StringUtils {
    /**
     * The endpoint name used in request signatures: the last path segment without its
     * extension, e.g. "/IFS/NewBeta/NB_IndexInfoNew.ashx" gives "NB_IndexInfoNew".
     */
    fun subStringUrl(path: String): String {
        val name = path.substringAfterLast('/')
        // With no dot the whole segment is kept, and with no slash the whole path is used.
        return name.substringBeforeLast('.')
    }

    /**
     * text with every occurrence of keyword drawn in color.
     */
    fun matcherSearchTitle(color: Int, text: String, keyword: String): CharSequence {
        val result = SpannableString(text)
        if (keyword.isEmpty()) return result
        // Quoting makes characters such as '.' or '+' match literally; find() never overlaps, so
        // 'aa' in 'aaa' colours only the first two letters.
        val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(text)
        while (matcher.find()) {
            result.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }
}
