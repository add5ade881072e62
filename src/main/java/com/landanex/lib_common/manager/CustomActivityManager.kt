/*
 * Registry of open Activities for the whole process, used to finish them all at once or to exit
 * the app.
 */
package com.landanex.lib_common.manager

import android.app.Activity
import android.content.Context
import android.os.Process

/**
 * Keeps the open screens: BaseActivity adds every screen here, so all of them can be closed at once.
 */
object CustomActivityManager {
    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        // Screens already closed are dropped, so the list holds only live ones.
        activities.removeAll { it.isFinishing || it.isDestroyed }
        activities.add(activity)
    }

    fun finishAllActivity() {
        // Screens that are already finishing are skipped, so finish() is not called on them twice.
        for (activity in activities) {
            if (!activity.isFinishing) activity.finish()
        }
        // Cleared after the loop, so the list starts empty for screens opened later.
        activities.clear()
    }

    /**
     * Exits the app: closes every screen, then ends the process.
     */
    fun appExit(context: Context) {
        finishAllActivity()
        Process.killProcess(Process.myPid())
    }
}
