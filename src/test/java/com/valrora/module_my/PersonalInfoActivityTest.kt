package com.valrora.module_my

import androidx.recyclerview.widget.RecyclerView
import com.valrora.app.AppTestBase
import com.valrora.module_my.activity.PersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class PersonalInfoActivityTest : AppTestBase() {
    @Test
    fun showsItsRows() {
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rlv_info)
        assertEquals(6, rows.childCount)
        // the avatar row shows its picture instead of the address
        assertTrue(texts(rows).containsAll(listOf("账号", "13000000000", "头像", "昵称", "用户", "生日", "92-11-27")))
        assertTrue("https://img.example/advimg/avatar.jpg" !in texts(rows))
    }
}
