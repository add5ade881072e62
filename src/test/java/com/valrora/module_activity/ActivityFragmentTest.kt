/*
 * Checks that the route from ModuleActivityApi gives an ActivityFragment, and that this fragment
 * shows only the placeholder text once it is attached to a bare activity.
 */
package com.valrora.module_activity

import androidx.appcompat.app.AppCompatActivity
import com.landanex.lib_common.export.activity.ModuleActivityApi
import com.valrora.app.AppTestBase
import com.valrora.module_activity.fragment.ActivityFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ActivityFragmentTest : AppTestBase() {
    @Test
    fun theActivityRouteGivesThePageItShows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ModuleActivityApi.navToActivityFragment() as ActivityFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // texts collects every text on the page, so a list of one means nothing else is shown.
        assertEquals(listOf("Hello blank fragment"), texts(fragment.requireView()))
    }
}
