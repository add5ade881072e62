/*
 * Tests the host-switching dialog from ChangeAddressDialogUtils. openWithStored writes a host
 * under BASE_URL_KEY in MMKV, registers the activity with CustomActivityManager and opens the
 * dialog. confirm presses the confirm area and expects the process to exit. The tests check that
 * the radio button for the stored host starts checked and that confirm writes back the shown host
 * or the newly chosen one.
 */
package com.landanex.lib_common.utils.shake

import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.landanex.lib_common.R
import com.landanex.lib_common.config.ProjectConfig
import com.landanex.lib_common.dialog.MyDialog
import com.landanex.lib_common.manager.CustomActivityManager
import com.landanex.lib_common.utils.MMKVUtils
import com.valrora.app.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import java.security.Permission

class ChangeAddressDialogUtilsTest : AppTestBase() {
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun openWithStored(host: String): MyDialog {
        MMKVUtils.setString(ProjectConfig.BASE_URL_KEY, host)
        // The activity is registered so that the finish checked in confirm can reach it.
        CustomActivityManager.addActivity(activity)
        return ChangeAddressDialogUtils.changeAddress(activity)
    }

    /** Presses confirm; the exit that follows the write is stopped here so the test host lives on. */
    private fun confirm(dialog: MyDialog) {
        // An empty checkPermission lets the manager be installed and other checks pass; checkExit
        // throws, so System.exit unwinds as a SecurityException, which is caught below.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            dialog.findViewById<View>(R.id.constraint_right).performClick()
            // Getting here means the click returned without trying to exit.
            fail("confirm should end the process")
        } catch (e: SecurityException) {
        } finally {
            // Removed in finally, so the manager never outlasts this one click, even if the
            // assertions fail.
            System.setSecurityManager(null)
        }
        // The dismiss and the finish must both happen before the exit call.
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun confirmWritesTheHostTheDialogShows() {
        val dialog = openWithStored("https://test.api.example")
        // The stored host is shown preselected on rb_test.
        assertTrue(dialog.findViewById<RadioButton>(R.id.rb_test).isChecked)
        confirm(dialog)
        assertEquals("https://test.api.example", MMKVUtils.getString(ProjectConfig.BASE_URL_KEY))
    }

    @Test
    fun choosingTheFormalHostWritesIt() {
        val dialog = openWithStored("https://test.api.example")
        // The click changes the selection before confirm, so the value written comes from the
        // radio button and not from the stored host.
        dialog.findViewById<RadioButton>(R.id.rb_formal).performClick()
        confirm(dialog)
        assertEquals("https://api.example", MMKVUtils.getString(ProjectConfig.BASE_URL_KEY))
    }
}
