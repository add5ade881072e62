/*
 * Opens task 101's detail screen for the seeded user and taps the bar's right button. The contact
 * dialog must then show with its service image, and its close button must dismiss it.
 */
package com.valrora.module_my

import android.content.Intent
import android.view.View
import com.valrora.app.AppTestBase
import com.valrora.module_work.activity.CPLWorkActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The contact-service dialog as the task detail fetches it through /my/CallBack (home's and the web bridge's callers: HomePageFragmentTest, AppJSKitTest). */
class ContactServiceTest : AppTestBase() {
    @Test
    fun taskDetailOpensTheDialogAndItsCloseButtonShutsIt() {
        TestUsers.seed()
        // Task 101 is the id that home's task row opens in HomePageFragmentTest.
        val task = Robolectric.buildActivity(CPLWorkActivity::class.java, Intent().putExtra("work_adid", 101L)).setup().get()
        task.dataBinding.bar.llRight.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.iv_service) != null)
        // iv_del is the close button; a dismissed dialog stops showing.
        dialog.findViewById<View>(R.id.iv_del).performClick()
        assertFalse(dialog.isShowing)
    }
}
