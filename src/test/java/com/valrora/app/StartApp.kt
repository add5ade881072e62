/*
 * Starts the app from its launcher activity, runs a scripted session and prints each screen. start
 * reads start.* properties to set up the server, launches the app, and then carries out each step
 * in start.steps. A step can click, type, enter a code, answer a permission request, go back,
 * navigate, swipe, relaunch or wait, and show follows every step. show reports the activity as the
 * task's top, settles, and follows every activity started in the meantime. It then prints the
 * class, visible texts, dialog texts, any new permission request and any new toast.
 */
package com.valrora.app

import android.app.Activity
import android.app.ActivityManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landanex.lib_common.export.ModuleAllApi
import com.landanex.lib_common.export.main.ModuleMainApi
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start command (tools/start): launches the launcher activity the way a phone does, against the
 * stand-in server, and prints what is on screen. Not part of the test run (its name is no test's).
 */
class StartApp : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The number of toasts already printed, so show reports only a newer one.
     */
    private var toasts = 0
    /**
     * The permission request last answered, so show does not print it again under asks.
     */
    private var answered: Any? = null

    @Test
    fun start() {
        // Missing and empty properties both give null, so unset options leave the server's
        // defaults in place.
        val opt = { name: String -> System.getProperty("start.$name", "").takeIf { it.isNotEmpty() } }
        // Anything other than "true", in any case, turns forced login off.
        opt("forceLogin")?.let { server.forceLogin(it.toBoolean()) }
        opt("update")?.let { server.setUpdate(it.toInt()) }
        opt("notice")?.let { server.setNotice(it.toInt()) }
        var top = show(launch())
        // steps are split at commas outside a JSON object
        for (step in System.getProperty("start.steps", "").split(Regex(",(?![^{]*})")).filter { it.isNotBlank() }) {
            // Only the first comma in click:ok,type:et={"a":1,"b":2} splits, because after the
            // second comma the text up to } holds no {.
            println("> $step")
            // Steps without a colon, such as back, keep the whole step as arg, which those
            // branches ignore.
            val arg = step.substringAfter(':')
            when {
                // The click goes to the nearest clickable ancestor of the view that was found.
                step.startsWith("click:") -> tapped(find(top, arg)).performClick()
                // limit = 2 lets the typed text contain '='; a step with no '=' throws when
                // destructured.
                step.startsWith("type:") -> arg.split('=', limit = 2).let { (v, t) -> (find(top, v) as TextView).text = t }
                // Enters the last code the server issued for that phone number.
                step.startsWith("code:") -> arg.split('=', limit = 2).let { (v, phone) -> (find(top, v) as TextView).text = server.lastCode(phone) }
                step == "grant" || step == "deny" -> shadowOf(top).lastRequestedPermission.let { r ->
                    answered = r
                    // grant first marks the permissions as granted on the app, so later checks
                    // agree with the result; deny only delivers the result.
                    if (step == "grant") shadowOf(app).grantPermissions(*r.requestedPermissions)
                    val result = if (step == "grant") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    // Every requested permission gets the same answer.
                    top.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size) { result })
                }
                // With a dialog showing, back goes to the top one as a key-down and key-up pair;
                // the activity's onBackPressed runs only when no dialog is showing.
                step == "back" -> dialogs(top).lastOrNull()?.let {
                    it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                } ?: top.onBackPressed()
                // The argument is two longs separated by '/'.
                step.startsWith("specify:") -> arg.split('/').let { (t, w) -> ModuleMainApi.navToSpecifyMainActivity(t.toLong(), w.toLong()) }
                step.startsWith("route:") -> ModuleAllApi.navToAnyActivity(arg)
                step == "swipe" -> top.window.decorView.let { d -> // a finger drawn right to left across the screen
                    val t = SystemClock.uptimeMillis()
                    // Four points move from 80% to 20% of the width at mid-height, 30 ms apart,
                    // from one shared down time.
                    listOf(MotionEvent.ACTION_DOWN to .8f, MotionEvent.ACTION_MOVE to .6f, MotionEvent.ACTION_MOVE to .4f, MotionEvent.ACTION_UP to .2f)
                        .forEachIndexed { i, (a, x) -> d.dispatchTouchEvent(MotionEvent.obtain(t, t + 30L * i, a, d.width * x, d.height / 2f, 0)) }
                }
                // Stale started intents are cleared so show does not follow them after the
                // relaunch.
                step == "relaunch" -> { shadowOf(app).clearNextStartedActivities(); top = launch() }
                step == "wait" -> settle(3000)
                else -> error("unknown step $step")
            }
            // top is replaced by whatever activity ended up in front after the step.
            top = show(top)
        }
    }

    /** The launcher activity, started as the system starts it. */
    private fun launch(): Activity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolving the launcher intent within the app's package finds the same activity a home
        // screen would start.
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        launch.setClassName(app, info.name)
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), launch).setup().get()
    }

    /** The showing dialogs of this activity. */
    private fun dialogs(a: Activity) = ShadowDialog.getShownDialogs().filter { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === a }
    }

    /** The view on screen with this id name or text, in the top dialog first. */
    /** A tap on a view that takes no clicks goes to the nearest parent that does, as on a phone. */
    private fun tapped(v: View): View = if (v.isClickable || v.parent !is View) v else tapped(v.parent as View)

    private fun find(top: Activity, name: String): View {
        // getIdentifier returns 0 for an unknown name, and then only text matches count.
        val id = top.resources.getIdentifier(name, "id", top.packageName)
        // Search order is the newest dialog first, then older dialogs, then the activity; the
        // first root with a match wins.
        return (dialogs(top).reversed().map { it.window!!.decorView } + top.window.decorView).firstNotNullOfOrNull { root ->
            views(root).firstOrNull { (id != 0 && it.id == id) || (it as? TextView)?.text?.toString() == name }
        } ?: error("nothing on screen named $name")
    }

    /** The views shown within the screen's width (a pager's other pages are beside it). */
    private fun views(v: View): List<View> {
        val xy = IntArray(2).also { v.getLocationOnScreen(it) }
        // Skips views lying wholly outside the screen width. With a 1080-wide root, a page at x
        // 1080 is dropped, and so is one at x -1080 of width 1080, because -1080 + 1080 = 0.
        if (v.visibility != View.VISIBLE || xy[0] >= v.rootView.width || xy[0] + v.width <= 0) return emptyList()
        return listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }

    /** The system reports this activity on top of the task, as a phone does. */
    private fun front(a: Activity) = a.also {
        // A single task whose top is this activity is what code checking for the foreground
        // activity reads.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = a.componentName }))
    }

    private fun show(current: Activity): Activity {
        var top = front(current)
        // Lets the new screen finish its start-up work before its started intents are read.
        settle(1500)
        while (true) {
            // peek leaves the intent queued; each branch below removes one, which is what ends the
            // loop.
            val next = shadowOf(app).peekNextStartedActivity() ?: break
            // Prints the target class or action, the data URI, and every extra whose key does not
            // start with "android.".
            println("   -> ${next.component?.className ?: next.action}${next.data?.let { " $it" } ?: ""}" +
                (next.extras?.let { b -> b.keySet().filter { !it.startsWith("android.") }.joinToString("") { " $it=${b.get(it)}" } } ?: ""))
            // Explicit intents become the new top activity and get time to settle; implicit ones
            // are only removed from the queue.
            if (next.component != null) top = front(nextStarted()!!).also { settle(1500) } else shadowOf(app).nextStartedActivity
        }
        // Shows whether the top activity is already finishing.
        println("== ${top.javaClass.name}${if (top.isFinishing) " (finishing)" else ""}")
        // Newlines are replaced with spaces so each text prints on one line.
        val text = { root: View -> views(root).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank)?.replace('\n', ' ') } }
        text(top.window.decorView).forEach { println("   $it") }
        dialogs(top).forEach { d -> println("   [dialog]"); text(d.window!!.decorView).forEach { println("     $it") } }
        // Printed only for a request that has not been answered by a grant or deny step yet.
        shadowOf(top).lastRequestedPermission?.takeIf { it !== answered }?.let { println("   asks: ${it.requestedPermissions.joinToString()}") }
        // The count only grows, so a rise means a toast appeared since the last printout.
        ShadowToast.shownToastCount().takeIf { it > toasts }?.let { toasts = it; println("   toast: ${ShadowToast.getTextOfLatestToast()}") }
        return top
    }
}
