/*
 * Covers PersonalInfoActivity's six rows: their texts, the editor that rows 3 to 5 open with the
 * current values, and the avatar row, which goes through the picture picker. Gallery is set up
 * under the "media" authority, so the picker's MediaStore queries see one PNG that the test writes
 * itself. The avatar test writes that file, opens the screen, backs out of the picker once, then
 * selects the photo, and checks the avatar's image address after each step.
 */
package com.valrora.module_my

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.result
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.PersonalInfoActivity
import com.valrora.module_my.activity.SetPersonInfoActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PersonalInfoActivityTest : AppTestBase() {
    /** The phone's gallery as MediaStore answers the picker: one photo. */
    class Gallery : ContentProvider() {
        /**
         * Computed from the provider's context on every access, so the test and the provider
         * resolve the same path without sharing any state.
         */
        val photo get() = File(context!!.getExternalFilesDir("Pictures"), "photo.png")
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, args: Bundle?, cancel: CancellationSignal?) = MatrixCursor(columns).apply {
            // Only the first page gets a row. With no Bundle or no limit, the safe call yields
            // null, and null != false is true, so the row is added. A limit ending in " offset 0"
            // also gets the row. Any later offset gets an empty cursor, which ends paging.
            if (args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" offset 0") != false) addRow(columns!!.map {
                // Each requested column is looked up in this map, and a column not listed yields
                // null. Width 90 and height 60 match the image the test writes.
                mapOf("_id" to 1L, "_data" to photo.path, "mime_type" to "image/png", "width" to 90, "height" to 60, "_size" to photo.length(),
                    "bucket_id" to 1L, "bucket_display_name" to "Camera", "_display_name" to photo.name, "date_added" to 1700000000L)[it]
            })
        }
        /**
         * The selection-based overload forwards with a null Bundle, so it always takes the
         * first-page branch.
         */
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) = query(uri, columns, null as Bundle?, null)
        /**
         * Every uri opens the same file read-only, so the picker and any compressor read the bytes
         * the test wrote.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun open() = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()

    private fun row(screen: PersonalInfoActivity, index: Int) = screen.findViewById<RecyclerView>(R.id.rlv_info).getChildAt(index)

    @Test
    fun showsItsRows() {
        val rows = open().findViewById<RecyclerView>(R.id.rlv_info)
        // childCount counts laid-out rows, so all six must fit on screen.
        assertEquals(6, rows.childCount)
        // the avatar row shows its picture instead of the address
        assertTrue(texts(rows).containsAll(listOf("账号", "13000000000", "头像", "昵称", "用户", "生日", "92-11-27")))
        assertTrue("https://img.example/advimg/avatar.jpg" !in texts(rows))
    }

    @Test
    fun nicknameSexAndBirthdayRowsOpenTheEditorWithTheirValues() {
        val screen = open()
        // Rows 3, 4 and 5 give entertype 1, 2 and 3 (index - 2). These are the same types
        // SetPersonInfoActivityTest uses to open the nickname, sex and birthday editors.
        for (index in 3..5) {
            row(screen, index).performClick()
            // nextStartedActivity pops the queue, so each turn of the loop reads the intent from
            // its own click.
            val edit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(SetPersonInfoActivity::class.java.name, edit.component!!.className)
            assertEquals(listOf("用户", "男", "92-11-27", index - 2), listOf(edit.getStringExtra("/web/name"),
                edit.getStringExtra("/web/sex"), edit.getStringExtra("/web/bir"), edit.getIntExtra("/web/entertype", 0)))
        }
    }

    @Test
    fun avatarRowPicksAPhotoThroughThePickerAndKeepsTheOldOneWhenCancelled() {
        // Granted before the screen opens, so the picker's permission check passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = Robolectric.setupContentProvider(Gallery::class.java, "media").photo
        // Fills each pixel from its coordinates, giving a non-uniform 90 by 60 PNG, the size
        // Gallery reports.
        ImageIO.write(BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 90) for (y in 0 until 60) setRGB(x, y, x * y * 7919) }, "png", photo)
        val screen = open()
        // A lambda, so each call reads the avatar's current Coil request. It yields "null" when no
        // request has run yet.
        val avatar = { row(screen, 2).findViewById<ImageView>(R.id.riv_head).result?.request?.data.toString() }
        // Each call idles past the picker's open guard, taps the avatar row and returns the
        // started picker after letting it settle for 500 ms.
        val picker = {
            // the picker takes no open within 600 ms of its last one (at 0 in a new process) on the phone's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row(screen, 2).performClick()
            nextStarted()!!.also { settle(500) }
        }
        // Backing out of the picker must leave the original avatar address in place.
        picker().onBackPressed()
        settle()
        assertEquals("https://img.example/advimg/avatar.jpg", avatar())

        val gallery = picker()
        // Ticks the check box of the grid's second cell, then confirms the selection.
        gallery.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler).getChildAt(1).findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        gallery.findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
        // compressed and cropped to a square
        waitUntil { gallery.isFinishing && avatar().contains("CROP_") }
    }
}
