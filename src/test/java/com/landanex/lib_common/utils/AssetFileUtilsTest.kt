/*
 * Checks AssetFileUtils.readAssetFileToString on the test application: a packaged font file comes
 * back ending in a newline, and a missing asset gives an empty string rather than an exception.
 */
package com.landanex.lib_common.utils

import com.valrora.app.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AssetFileUtilsTest : AppTestBase() {
    @Test
    fun readsAPackagedAssetAndGivesEmptyForAMissingOne() {
        val ctx = RuntimeEnvironment.getApplication()
        assertTrue(AssetFileUtils.readAssetFileToString(ctx, "fonts/DINPRO-MEDIUM.OTF").endsWith("\n"))
        assertEquals("", AssetFileUtils.readAssetFileToString(ctx, "fonts/none.txt"))
    }
}
