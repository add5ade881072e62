package com.valrora.app

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.utils.MMKVUtils
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The start command (tools/start): launches the launcher activity the way a phone does, against the
 * stand-in server, and prints what is on screen. Not part of the test run (its name is no test's).
 */
class StartApp : AppTestBase() {
    @Test
    fun start() {
        val port = System.getProperty("start.port", "0").toInt()
        val own = if (port != 0) StubServer.start(port) else server
        MMKVUtils.setString(ProjectConfig.BASE_URL_KEY, "http://127.0.0.1:${own.port()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        launch.setClassName(app, info.name)
        var top: Activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), launch).setup().get()
        top = show(top)
        for (step in System.getProperty("start.steps", "").split(',').filter { it.isNotBlank() }) {
            println("> $step")
            val id = { name: String -> top.resources.getIdentifier(name, "id", top.packageName).also { require(it != 0) { "no id $name" } } }
            when {
                step.startsWith("click:") -> top.findViewById<android.view.View>(id(step.substring(6))).performClick()
                step.startsWith("type:") -> step.substring(5).split('=', limit = 2).let { (v, t) -> top.findViewById<TextView>(id(v)).text = t }
                step == "back" -> top.onBackPressed()
                step == "wait" -> settle(3000)
            }
            top = show(top)
        }
        if (own !== server) own.stop()
    }

    private fun show(current: Activity): Activity {
        settle(1500)
        var top = current
        while (true) top = nextStarted()?.also { settle(1500) } ?: break
        println("== ${top.javaClass.name}${if (top.isFinishing) " (finishing)" else ""}")
        texts(top.window.decorView).forEach { println("   $it") }
        return top
    }
}
