/*
 * Tests SetPersonInfoActivity opened by open(type) with the extras PersonalInfoActivity sends:
 * name, sex, birthday and an entertype. Type 1 shows the nickname editor, 2 the sex choice and 3
 * the birthday picker. Each test checks the starting value, changes it through the UI and checks
 * what follows.
 */
package com.valrora.module_my

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.SetPersonInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SetPersonInfoActivityTest : AppTestBase() {
    private fun open(type: Int) = Robolectric.buildActivity(SetPersonInfoActivity::class.java,
        Intent().putExtra("/web/name", "用户").putExtra("/web/sex", "男").putExtra("/web/bir", "92-11-27")
            .putExtra("/web/entertype", type)).setup().get()

    @Test
    fun clearsTheNicknameAndSavesAsTheCodeDoes() {
        val screen = open(1)
        val name = screen.findViewById<EditText>(R.id.et_name)
        assertEquals("用户", name.text.toString())
        screen.findViewById<View>(R.id.iv_name_close).performClick()
        assertEquals("", name.text.toString())
        // Saving an emptied nickname is expected to show the success toast.
        screen.findViewById<View>(R.id.tv_right).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun picksSexAndBirthday() {
        val sex = open(2)
        assertEquals(View.VISIBLE, sex.findViewById<View>(R.id.iv_select_man).visibility)
        sex.findViewById<View>(R.id.ctl_woman).performClick()
        assertEquals(View.GONE, sex.findViewById<View>(R.id.iv_select_man).visibility)
        assertEquals(View.VISIBLE, sex.findViewById<View>(R.id.iv_select_woman).visibility)

        val bir = open(3)
        assertEquals("92-11-27", bir.findViewById<TextView>(R.id.tv_bir).text.toString())
        bir.findViewById<View>(R.id.ctl_bir).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from 0, so 10 means November. After confirming, the text reads
        // 1992-11-27, a four-digit year, even though the screen was given 92-11-27.
        picker.updateDate(1992, 10, 27)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // The test waits rather than asserting at once, because it allows the text to change after
        // the click returns.
        waitUntil { bir.findViewById<TextView>(R.id.tv_bir).text.toString() == "1992-11-27" }
    }
}
