/*
 * Tests helpers in this utils package on a Robolectric activity: the asset reader's empty result
 * for a missing file, getDeviceId falling back to the Android ID, setTextCustomeSize setting a
 * font, and startNetOpen showing a banner only while offline.
 */
package com.tortarel.lib_common.utils

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valrora.app.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class TortarelUtilsTest : AppTestBase() {
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Test
    fun assetReadGivesEmptyForAMissingFile() {
        assertEquals("", AssetFileUtils.readAssetFileToString(RuntimeEnvironment.getApplication(), "fonts/none.txt"))
    }

    @Test
    fun deviceIdFallsBackToTheAndroidIdWithoutThePhoneStatePermission() {
        // Setting a known ANDROID_ID makes the fallback value predictable.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        // The wrapper makes the phone-state path unavailable, so only the fallback can produce
        // this value.
        assertEquals("a1b2c3", onApi28WithoutPhoneState { AppUtils.getDeviceId(activity) })
    }

    @Test
    fun textCustomeSizeSetsThePackagedFont() {
        val tv = TextView(activity)
        AppUtils.setTextCustomeSize(activity, tv)
        // Any typeface other than the default passes; which font it is stays unchecked.
        assertNotEquals(Typeface.DEFAULT, tv.typeface)
    }

    @Test
    fun netOpenBannerShowsOnlyOfflineAndOpensSettings() {
        val tv = TextView(activity)
        AnimationUtils.startNetOpen(activity, tv, 40)
        // With Robolectric's default connected network, the banner stays hidden.
        assertEquals(View.GONE, tv.visibility)
        // A null active network reads as offline.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AnimationUtils.startNetOpen(activity, tv, 40)
        assertEquals(View.VISIBLE, tv.visibility)
        tv.performClick()
        // The click must start the system settings screen, which is read back from the activity's
        // shadow.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
