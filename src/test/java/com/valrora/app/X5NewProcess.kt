/*
 * Stops X5's handler thread left by an earlier test and clears the X5 statics that still refer to
 * that thread or to the earlier app, before the next Application is created. The thread is ended
 * first and the statics are cleared after it, so a thread still at work cannot fill them again. If
 * the thread will not end, setup fails with its stack trace rather than letting the next test hang
 * on it.
 */
package com.valrora.app

import android.os.HandlerThread
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Host set-up, for every test (a Robolectric plugin, listed in META-INF/services): a phone starts each app in a
 * new process, but Robolectric creates each test's Application in the same JVM, where X5 (tbssdk 44286) keeps its
 * handler thread, the handlers on it and the objects it made for the app it started with in statics. So an earlier
 * test's X5 thread went on working into the next test, and once waited for good for a settings write that the end
 * of its test had dropped, holding TbsDownloadConfig's lock, which the next app's X5 start then waited for.
 * Before each Application is created, this ends that thread and clears those statics, so X5 starts as in a new process.
 */
class X5NewProcess : TestEnvironmentLifecyclePlugin {
    /**
     * Returns at once when no thread is stored, as before any X5 start. quit() lets the looper
     * finish; the one-second join gives it time to do so. interrupt() then wakes a thread blocked
     * in a wait, and the 30-second join allows for that.
     */
    override fun onSetupApplicationState() {
        val thread = field("com.tencent.smtt.sdk.TbsHandlerThread", "a").get(null) as HandlerThread? ?: return
        thread.quit()
        thread.join(1000)
        thread.interrupt() // still at work, or waiting for a write that its test's end dropped
        thread.join(30000)
        check(!thread.isAlive) { "X5's thread of an earlier test did not end:\n  " + thread.stackTrace.joinToString("\n  ") }
        // Each listed static is set to null in the map's order. A renamed field makes
        // getDeclaredField throw, so setup fails loudly.
        CARRIED.forEach { (cls, names) -> names.forEach { field(cls, it).set(null, null) } }
    }

    /**
     * Passing false to forName loads the class without running its static initialiser, so a class
     * X5 never touched is not set up just to be cleared.
     */
    private fun field(cls: String, name: String) =
        Class.forName(cls, false, javaClass.classLoader).getDeclaredField(name).apply { isAccessible = true }

    companion object {
        /** X5's statics that hold that thread, a handler on it, or an object made for the earlier app (seen after a test). */
        private val CARRIED = mapOf(
            "com.tencent.smtt.sdk.TbsHandlerThread" to listOf("a"), // the thread
            "com.tencent.smtt.sdk.TbsDownloader" to listOf("h", "d", "g"), // the thread, a handler on it, an object holding the app
            "com.tencent.smtt.sdk.m" to listOf("c", "m"), // a singleton (making it makes the handler), a handler on the thread
            "com.tencent.smtt.utils.TbsLog" to listOf("b", "c"), // a handler on the thread, a log client holding the app
            "com.tencent.smtt.sdk.TbsLogReport" to listOf("a"), // holds a handler on the thread and the app
            "com.tencent.smtt.sdk.TbsDownloadConfig" to listOf("a"), // the app's X5 settings and their lock
            "com.tencent.smtt.utils.k" to listOf("a", "b"), // settings of the app and their editor
            "com.tencent.smtt.utils.o" to listOf("c"), // holds the app
        )
    }
}
