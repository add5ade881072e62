/*
 * Measures two views with the same text, size and unbounded specs: a plain TextView with
 * includeFontPadding off, and an ExcludeFontPaddingTextView. The second must come out shorter, so
 * its trimming goes past what turning off font padding alone does.
 */
package com.landanex.lib_common.weigth

import android.view.View.MeasureSpec
import android.widget.TextView
import com.valrora.app.AppTestBase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Real font metrics: the legacy graphics shadows measure no glyphs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExcludeFontPaddingTextViewTest : AppTestBase() {
    @Test
    fun lineIsTrimmedTowardsTheGlyphs() {
        val ctx = RuntimeEnvironment.getApplication()
        val plain = TextView(ctx).apply { includeFontPadding = false }
        val trimmed = ExcludeFontPaddingTextView(ctx)
        // Size 0 with UNSPECIFIED lets each view take its natural height, with no parent limit to
        // hide a difference.
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (tv in listOf(plain, trimmed)) { tv.textSize = 40f; tv.text = "08"; tv.measure(spec, spec) }
        // The failure message shows both heights.
        assertTrue("${trimmed.measuredHeight} < ${plain.measuredHeight}", trimmed.measuredHeight < plain.measuredHeight)
    }
}
