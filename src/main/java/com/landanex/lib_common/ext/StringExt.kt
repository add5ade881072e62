/*
 * Small string helpers: toasts through Toaster, HTML to Spanned, and JSON through Gson.
 */
package com.landanex.lib_common.ext

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.google.gson.Gson
import com.hjq.toast.Toaster

/**
 * Shows the text as a toast; null or empty text shows nothing.
 */
fun CharSequence?.toast() {
    Toaster.show(this)
}

/**
 * The JvmName keeps this apart from the extension, which compiles to the same static
 * toast(CharSequence) signature.
 */
@JvmName("toastText")
fun toast(msg: CharSequence?) {
    msg.toast()
}

/**
 * Renders HTML markup such as <font color='#ff6261'>.
 */
fun String.toHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else @Suppress("DEPRECATION") Html.fromHtml(this)

/**
 * Uses a new Gson with default settings on every call.
 */
fun Any.toJson(): String = Gson().toJson(this)

@JvmName("toJsonOf")
fun toJson(any: Any): String = any.toJson()
