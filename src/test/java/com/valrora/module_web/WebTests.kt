/*
 * Shared helpers for the web tests: logging in, hashing, building the activity the app just
 * started, finding the engine inside the X5 view, playing a page load, and making bridge calls the
 * way the WebView's own thread would. Robolectric's main looper only advances when told to, so the
 * helpers that trigger posted work finish by calling idle.
 */
package com.valrora.module_web

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.utils.UserDataUtils
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.time.Duration

// Helpers of module_web's tests. Under Robolectric the X5 WebView runs on Android's own WebView,
// which loads nothing: the tests play its engine and the page's script.

const val USER = 10001L
/**
 * The same token appears in the signed headers, the cookie and the bridge's JSON.
 */
const val TOKEN = "seed-token-10001"

fun logIn() = UserDataUtils.setUserData(UserData(USER, TOKEN, "", "", "13800000001", true))

/**
 * Lowercase hex with two digits per byte; a byte of -1 prints as "ff" and a byte of 10 as "0a".
 */
fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

/** The activity the app has just asked for, built but not created yet. */
fun <T : Activity> started(cls: Class<T>): ActivityController<T> {
    // nextStartedActivity removes the intent from the queue, so each call consumes one start; if
    // nothing was started it is null, and the next line throws.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    // Fails as soon as the app started some other activity.
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent)
}

/** Android's WebView inside the X5 WebView the activity shows. */
fun engine(act: Activity): android.webkit.WebView {
    // Depth-first search of the view tree; the first X5 WebView found is used.
    fun find(v: View): com.tencent.smtt.sdk.WebView? = v as? com.tencent.smtt.sdk.WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // The X5 view's inner view is the Android WebView that the shadows record on.
    return find(act.window.decorView)!!.view as android.webkit.WebView
}

/** As the engine: fetches the page last asked for from the stand-in server with its headers, then reports it loaded. */
fun loadPage(web: android.webkit.WebView): String {
    val url = shadowOf(web).lastLoadedUrl
    val conn = URL(url).openConnection() as HttpURLConnection
    // The same extra headers the activity passed to loadUrl go with the request, so signed pages
    // are fetched exactly as the activity asked.
    shadowOf(web).lastAdditionalHttpHeaders?.forEach { (k, v) -> conn.setRequestProperty(k, v) }
    val html = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    // The page is fetched before any callback runs; the callbacks then follow the engine's usual
    // order: started, progress 100, title, finished.
    shadowOf(web).webViewClient.onPageStarted(web, url, null)
    shadowOf(web).webChromeClient.onProgressChanged(web, 100)
    // The page must contain a <title>, otherwise the !! throws; the non-greedy match takes the
    // first title.
    shadowOf(web).webChromeClient.onReceivedTitle(web, Regex("<title>(.*?)</title>").find(html)!!.groupValues[1])
    shadowOf(web).webViewClient.onPageFinished(web, url)
    // Advances the looper 2000 ms so work the clients post or delay has run before the caller
    // checks views.
    idle(2000)
    return html
}

/** Calls a bridge method off the UI thread, as the WebView's bridge thread does, then lets the UI thread run. */
fun fromPage(call: () -> Unit) {
    var error: Throwable? = null
    // An error thrown inside the thread is caught and rethrown on the test thread after join, so a
    // failed assertion in call still fails the test.
    Thread { try { call() } catch (e: Throwable) { error = e } }.apply { start(); join() }
    error?.let { throw it }
    // Runs whatever the bridge posted to the main thread before the caller asserts.
    idle(0)
}

fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
