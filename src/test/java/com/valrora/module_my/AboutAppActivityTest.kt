/*
 * Opens AboutAppActivity and checks the version it shows. It also checks that tapping the business
 * row copies the contact number to the clipboard and confirms with a toast.
 */
package com.valrora.module_my

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.AboutAppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class AboutAppActivityTest : AppTestBase() {
    @Test
    fun showsVersionAndCopiesTheNumber() {
        val about = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        assertEquals("V1.1.2", about.findViewById<TextView>(R.id.tv_version).text.toString())
        about.findViewById<android.view.View>(R.id.ll_sw).performClick()
        val clip = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy goes into the clipboard's first item as plain text.
        assertEquals("123456789", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已经成功复制商务合作QQ", ShadowToast.getTextOfLatestToast())
    }
}
