/*
 * Checks how KindImageView chooses a child view from the URL. An image URL loads into iv_content
 * through Coil with the svga view hidden. An .svga URL shows the svga view at the given width and
 * height and hides the image. A .json URL hides both.
 */
package com.landanex.lib_common.weigth

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.landanex.lib_common.R
import com.valrora.app.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class KindImageViewTest : AppTestBase() {
    // on a shown screen, as Coil waits for the view's laid-out size
    private val kiv by lazy {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The 60 by 40 layout params give Coil a laid-out size to wait for.
        KindImageView(activity).also { activity.setContentView(it, ViewGroup.LayoutParams(60, 40)) }
    }
    private val image get() = kiv.findViewById<ImageView>(R.id.iv_content)
    private val svga get() = kiv.findViewById<View>(R.id.svga_content)

    @Test
    fun imageUrlLoadsThroughCoil() {
        // The picture is served by the local StubServer, so the load goes out over a real socket.
        kiv.load("http://127.0.0.1:${server.port()}/Pages/img/hb1.png", 8, 60, 40)
        // Coil sets the drawable after work on other threads, so the test polls instead of
        // asserting at once.
        waitUntil { image.drawable != null }
        assertEquals(View.GONE, svga.visibility)
    }

    @Test
    fun svgaUrlGoesToThePlayerSizedAndJsonHidesBoth() {
        kiv.load("http://127.0.0.1:${server.port()}/Pages/img/a.svga", 60, 40)
        // The svga switch and resizing happen synchronously inside load, so no waiting is needed.
        assertEquals(listOf(View.VISIBLE, View.GONE, 60, 40),
            listOf(svga.visibility, image.visibility, svga.layoutParams.width, svga.layoutParams.height))
        // The ?v=1 query after .json must not stop the URL being treated as JSON.
        kiv.load("http://127.0.0.1/a.json?v=1", 60, 40)
        assertEquals(listOf(View.GONE, View.GONE), listOf(svga.visibility, image.visibility))
    }
}
