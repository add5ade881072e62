/*
 * Checks CacheCleaner's two clean-up calls on the test app's own folders. put writes a
 * one-character file and creates its parent folders, and each test then asserts which files
 * survive. clearInternalCache must empty the cache folder while keeping the folder itself, files
 * and databases. clearAllCache, with external storage removed, must also clear files and
 * shared_prefs, keep databases, and return false.
 */
package com.landanex.lib_common.utils

import android.os.Environment
import com.valrora.app.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

class CacheCleanerTest : AppTestBase() {
    private val ctx get() = RuntimeEnvironment.getApplication()

    /**
     * parentFile is never null here because the file always sits under dir.
     */
    private fun put(dir: File, name: String) = File(dir, name).apply { parentFile!!.mkdirs(); writeText("x") }

    @Test
    fun clearInternalCacheEmptiesTheCacheFolderOnly() {
        val cached = put(ctx.cacheDir, "img/a.png")
        val kept = listOf(put(ctx.filesDir, "a.txt"), put(File(ctx.filesDir.parent, "databases"), "a.db"))
        assertTrue(CacheCleaner.clearInternalCache(ctx))
        // Checks the subfolder, not just the file, so the cleaner must remove nested folders too.
        assertFalse(cached.parentFile!!.exists())
        assertTrue(ctx.cacheDir.exists())
        assertTrue(kept.all { it.exists() })
    }

    @Test
    fun clearAllCacheKeepsDatabasesAndReportsAnUnmountedCard() {
        // With external storage removed, clearAllCache reports false even though the internal
        // folders are still cleared.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val cleared = listOf(put(ctx.cacheDir, "a"), put(ctx.filesDir, "b"), put(File(ctx.filesDir.parent, "shared_prefs"), "c.xml"))
        val db = put(File(ctx.filesDir.parent, "databases"), "a.db")
        assertFalse(CacheCleaner.clearAllCache(ctx))
        assertEquals(emptyList<File>(), cleared.filter { it.exists() })
        assertTrue(db.exists())
    }
}
