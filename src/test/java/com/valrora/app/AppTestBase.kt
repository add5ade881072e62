/*
 * Shared base for these Robolectric tests. pointAppAtServer runs before each test and rebuilds
 * process-wide state that a phone gets fresh in each process but a shared JVM carries over.
 * waitUntil and settle alternate idling the main looper with real sleeps, so work on other threads
 * can finish. nextStarted turns the latest started intent into a live activity,
 * onApi28WithoutPhoneState fakes an older device without the permission for one block, and texts
 * collects visible text.
 */
package com.valrora.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.utils.MMKVUtils
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/**
 * Host set-up shared by the tests: one stand-in server per JVM (on the port the start command passes
 * as start.port, 0 = any), reset to its seed before each test, and the app pointed at it through its own
 * setting (MMKV base_url_key).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        /**
         * Lazy, so the server starts on first access from whichever test runs first; "0" asks for
         * any free port, and a non-numeric property throws NumberFormatException.
         */
        val server: StubServer by lazy { StubServer.start(System.getProperty("start.port", "0").toInt()) }
    }

    @Before
    fun pointAppAtServer() {
        server.reset()
        // Uses the port actually bound, which differs from start.port when that is 0.
        MMKVUtils.setString(ProjectConfig.BASE_URL_KEY, "http://127.0.0.1:${server.port()}")
        // The application object is new in each test, so everything holding the previous one is
        // redirected below.
        val app = RuntimeEnvironment.getApplication()
        // a phone starts each process afresh: ARouter, set up once per JVM here, gets this test's app
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // its process-wide paths point into this test's app folders
        val appPath = app.externalCacheDir.toString() + File.separator + ProjectConfig.COMMON_FILE_PATH
        // The prefix swap chains across tests: once APP_PATH is rewritten it becomes the next
        // test's old value. For example, old + "/img" turns into appPath + "/img", while fields
        // not starting with old, and null fields, stay as they are.
        val old = ProjectConfig.APP_PATH
        // The FileProvider strategy cache cleared next is static as well, and would otherwise keep
        // roots taken from an earlier test's app.
        ProjectConfig::class.java.declaredFields.filter { it.type == String::class.java }.forEach { f ->
            f.isAccessible = true
            (f.get(ProjectConfig) as? String)?.takeIf { it.startsWith(old) }?.let { f.set(ProjectConfig, appPath + it.substring(old.length)) }
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // PictureSelector keeps its last open time in a static, 0 in a new process, where a phone's clock is long past
        // its 600 ms double-tap window; this clock restarts near 0 per test, so it is set a window back
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -600L)
        // a phone has room on its storage (Robolectric's StatFs reports none; downloaders check it)
        ShadowStatFs.registerStats(app.externalCacheDir, 100000, 100000, 100000)
        // and installs the manifest's content providers at start
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Each provider is built and attached with its manifest info; when the manifest lists
            // none, providers is null and the loop is skipped.
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Runs the main looper until [done] holds (requests go to the server on other threads). */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        // The deadline is real time; the looper clock is moved forward separately.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // idleFor moves the looper clock 20 ms and runs what falls due, so delayed posts fire
            // as time would pass on a phone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A condition that is already true returns after one idle, without sleeping.
            if (done()) return
            // Fails with IllegalStateException("timed out") once the real time has run out, 10 s
            // by default.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives other threads real time to deliver their results.
            Thread.sleep(20)
        }
    }

    /** Lets the app work for [ms] of real time, running the main looper. */
    fun settle(ms: Long = 500) {
        // Always runs for the full span: 500 ms gives at most about 25 rounds of 20 ms of looper
        // time plus 20 ms of sleep.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, created and shown as the system would, or null. */
    fun nextStarted(): Activity? {
        // Reading nextStartedActivity removes the intent, so each started activity is returned
        // only once; null when none is waiting.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        // Only explicit intents work here; an intent with no component throws.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start and resume, as the system would before the screen shows.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs block as on an API 28 phone whose user has not granted the phone-state permission. */
    fun <T> onApi28WithoutPhoneState(block: () -> T): T {
        val telephony = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        // Both the SDK level and the permission are restored in finally. The level goes back to
        // VANILLA_ICE_CREAM whatever it was before the call.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        telephony.setReadPhoneStatePermission(false)
        try {
            return block()
        } finally {
            telephony.setReadPhoneStatePermission(true)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
    }

    /**
     * A view that is not visible prunes its whole subtree; blank texts are dropped, and the order
     * is depth first.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
