/*
 * Drives the CPA task detail screen for task 201 under Robolectric, from the navigation call that
 * opens it to the actions on its five step rows. open() must run first, because it sets the
 * lateinit screen that take(), row() and slot() read. take() then accepts the task, after which
 * the step actions act instead of prompting. Names, links, the code ABC123 and the sample picture
 * are what the AppTestBase test server returns for task 201, and its port builds the expected
 * URLs.
 */
package com.valrora.module_work

import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landanex.lib_common.data.UserData
import com.landanex.lib_common.export.work.ModuleWorkApi
import com.landanex.lib_common.utils.UserDataUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.CPAWorkActivity
import com.valrora.module_work.activity.ShowPicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class TaskDetailTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set only by open(); every helper below reads it, so each test calls open() before anything
     * else.
     */
    private lateinit var screen: CPAWorkActivity

    /**
     * Each check first moves the main looper's clock on by 100 ms, so delayed posts and animations
     * run between checks; waitUntil of AppTestBase repeats the block.
     */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Opens the CPA task through ModuleWorkApi, on top of the task as a phone shows it, and waits for its steps. */
    private fun open() {
        // A user with token seed-token-10001 is in place before the screen opens; WorkTabTest
        // shows that another token makes a page's request fail.
        UserDataUtils.setUserData(UserData(10001L, "seed-token-10001", "", "", "13800000001", true))
        ModuleWorkApi.navToCPAWorkActivity(201)
        // The Intent can be recorded after the navigation call returns, so the test waits for it
        // and then builds the activity from that very Intent, keeping task 201 in its extras.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        screen = Robolectric.buildActivity(CPAWorkActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Robolectric's ActivityManager lists no running tasks until setTasks gives it some, so it
        // is given one whose top is this screen.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = screen.componentName }))
        // Five rows, in order: open link, QR image, code to copy, phone number field, picture
        // slots, as the rows used below show.
        waitFor { screen.findViewById<RecyclerView>(R.id.rl_work).adapter!!.itemCount == 5 }
        settle(200)
    }

    /** Takes the task as the user does: a step action brings the prompt, and its 领取任务 button takes it. */
    private fun take() {
        row(0).findViewById<View>(R.id.tv_open).performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("请先领取任务", prompt.findViewById<TextView>(R.id.tv_des).text.toString())
        prompt.findViewById<View>(R.id.tv_enter).performClick()
        // adstatus is "0" before taking, as the first test asserts, and waiting for "1" covers the
        // take's round trip.
        waitFor { screen.adstatus == "1" }
        settle(200)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !! then
     * fails the test right here.
     */
    private fun row(pos: Int) = screen.findViewById<RecyclerView>(R.id.rl_work).findViewHolderForAdapterPosition(pos)!!.itemView
    /**
     * Picture slots are a nested RecyclerView (nsrl) inside the last step row, position 4; slot 0
     * is its first.
     */
    private fun slot(i: Int = 0) = row(4).findViewById<RecyclerView>(R.id.nsrl).findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * The open step and the QR code both lead to this link on the local test server.
     */
    private fun downurl() = "http://127.0.0.1:${server.port()}/Pages/download/task_201.apk"

    @Test
    fun cpaTaskIsTakenThroughItsPromptThenOpensItsLinkAndCopiesTheCode() {
        open()
        assertEquals("注册领现金", screen.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("0", screen.adstatus)
        // the phone number typed before taking the task stays in its field when the steps reload
        row(3).findViewById<EditText>(R.id.et_num_five).setText("13900000000")
        take()
        assertEquals("13900000000", row(3).findViewById<EditText>(R.id.et_num_five).text.toString())
        // Taking starts no screen of its own, and reading the queue empties it, so the next Intent
        // read comes from the click below.
        assertNull(shadowOf(app).nextStartedActivity)
        row(0).findViewById<View>(R.id.tv_open).performClick()
        // With the task taken, the same click now opens the download link as the Intent's data.
        assertEquals(downurl(), shadowOf(app).nextStartedActivity.dataString)
        row(2).findViewById<View>(R.id.tv_copy).performLongClick()
        // A long press on the copy step puts the code on the clipboard as its first item.
        assertEquals("ABC123", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    /**
     * Native graphics give the QR bitmap real pixels, which decoding it on long press needs; the
     * legacy mode does not draw them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun qrCodeIsDecodedToItsLinkAndSaved() {
        open()
        take()
        val qr = row(1).findViewById<ImageView>(R.id.iv_qr)
        // The QR image arrives after the screen opens, so the test waits for its drawable before
        // pressing it.
        waitFor { qr.drawable != null }
        qr.performLongClick()
        assertEquals(downurl(), shadowOf(app).nextStartedActivity.dataString)
        row(1).findViewById<View>(R.id.tv_download_pic).performClick()
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRefusedPicturePermissionIsToldToTheUser() {
        open()
        take()
        slot().findViewById<View>(R.id.iv_add).performClick()
        waitFor { shadowOf(screen).lastRequestedPermission != null }
        val ask = shadowOf(screen).lastRequestedPermission
        // Robolectric shows no system dialog, so the test answers the recorded request itself,
        // with DENIED for each permission it named.
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor { ShadowToast.getTextOfLatestToast() == "请开启相册权限" }
    }

    @Test
    fun pictureSlotShowsTheSampleTakesAPickedPictureAndDeletesItOrTheServers() {
        open()
        take()
        // the second slot holds the picture the server has: deleting it blanks that slot alone
        slot(1).findViewById<View>(R.id.iv_del).performClick()
        settle(200)
        // lists[4] is the picture step's data; its checkpicture now reads as two comma-separated
        // entries, both empty.
        assertEquals(",", screen.lists[4].checkpicture)
        assertEquals(View.INVISIBLE, slot(1).findViewById<View>(R.id.iv_del).visibility)
        slot().findViewById<View>(R.id.iv_slt).performClick()
        // Tapping the sample opens a viewer with the sample's URL in extra "url"; which activity
        // opens is not checked.
        assertEquals("http://127.0.0.1:${server.port()}/Pages/img/cpa2.png", shadowOf(app).nextStartedActivity.getStringExtra("url"))
        slot().findViewById<View>(R.id.iv_add).performClick()
        waitFor { shadowOf(screen).lastRequestedPermission != null }
        val ask = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitFor { shadowOf(app).nextStartedActivity?.component?.className == "com.luck.picture.lib.basic.PictureSelectorSupporterActivity" }
        // the user picks a picture in the selector
        val picture = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1)) }.path
        // Rather than tapping through the selector's screen, the test calls the result listener
        // left in the selector's shared config, with the one-byte file as the pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(picture, "image/png")))
        settle(200)
        assertEquals(picture, screen.lists[4].fileName)
        assertEquals(View.VISIBLE, slot().findViewById<View>(R.id.iv_del).visibility)
        // With a picture in the slot, iv_add opens ShowPicActivity on that file instead of asking
        // for permission again.
        slot().findViewById<View>(R.id.iv_add).performClick()
        val show = shadowOf(app).nextStartedActivity
        assertEquals(ShowPicActivity::class.java.name to picture, show.component!!.className to show.getStringExtra("fileName"))
        // Deleting a local pick sets fileName to "" rather than null and hides iv_del again.
        slot().findViewById<View>(R.id.iv_del).performClick()
        settle(200)
        assertEquals("", screen.lists[4].fileName)
        assertEquals(View.INVISIBLE, slot().findViewById<View>(R.id.iv_del).visibility)
    }
}
