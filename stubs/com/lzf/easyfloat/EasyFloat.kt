// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), written from this app's calls.
package com.lzf.easyfloat

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.utils.DisplayUtils
import kotlin.math.abs

/**
 * Floats added to the window manager of the context they are shown with, kept by tag: a tag shows
 * at most one float, and hide, isShow and dismiss act on the float of the tag given.
 */
class EasyFloat private constructor() {

    class Builder internal constructor(private val context: Context) {
        private var tag = DEFAULT_TAG
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var location: Pair<Int, Int>? = null
        private var dragEnable = true
        private var sidePattern = SidePattern.DEFAULT
        private var changedGravity = Gravity.START
        private var border: IntArray? = null
        private var showPattern = ShowPattern.CURRENT_ACTIVITY
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null

        fun setTag(tag: String) = apply { this.tag = tag }
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) =
            apply { this.gravity = gravity; this.offsetX = offsetX; this.offsetY = offsetY }
        fun setLocation(x: Int, y: Int) = apply { location = x to y }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setLayoutChangedGravity(gravity: Int) = apply { changedGravity = gravity }
        fun setBorder(left: Int, top: Int, right: Int, bottom: Int) = apply { border = intArrayOf(left, top, right, bottom) }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        /** No enter or exit animation is played here, with or without an animator. */
        fun setAnimator(animator: Any?) = this
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) =
            apply { this.layoutId = layoutId; this.invokeView = invokeView }

        fun show() {
            if (floats.containsKey(tag)) return
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val frame = FloatFrame(context)
            // A layout id of 0, left when setLayout is never called, throws on inflating here;
            // EasyFloat instead ends the show with a no-layout failure.
            LayoutInflater.from(context).inflate(layoutId, frame, true)
            invokeView?.invoke(frame)
            frame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val sw = DisplayUtils.getScreenWidth(context)
            val sh = DisplayUtils.getScreenHeight(context)
            val b = border ?: intArrayOf(0, 0, sw, sh)
            // The window is added with no check or request for the overlay permission, which
            // EasyFloat makes before showing a float outside the current activity; a
            // CURRENT_ACTIVITY float also goes into this window, not into the activity's content
            // view as in EasyFloat.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                if (context is Activity) WindowManager.LayoutParams.TYPE_APPLICATION
                else if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            )
            params.gravity = Gravity.TOP or Gravity.START
            val w = frame.measuredWidth
            val h = frame.measuredHeight
            val at = location ?: (place(gravity and Gravity.HORIZONTAL_GRAVITY_MASK, sw - w) + offsetX to
                    place(gravity and Gravity.VERTICAL_GRAVITY_MASK, sh - h) + offsetY)
            params.x = at.first.coerceIn(b[0], maxOf(b[0], b[2] - w))
            params.y = at.second.coerceIn(b[1], maxOf(b[1], b[3] - h))
            frame.setup(windowManager, params, b, dragEnable, sidePattern, changedGravity)
            val float = Shown(windowManager, frame, showPattern)
            floats[tag] = float
            windowManager.addView(frame, params)
            if (showPattern == ShowPattern.BACKGROUND) float.watchForeground(context.applicationContext as Application)
        }

        private fun place(gravity: Int, free: Int) = when (gravity) {
            Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL -> free / 2
            Gravity.RIGHT, Gravity.END, Gravity.BOTTOM -> free
            else -> 0
        }
    }

    private class Shown(val windowManager: WindowManager, val view: FloatFrame, val pattern: ShowPattern) {
        var hidden = false
        var started = 0
        var callbacks: Application.ActivityLifecycleCallbacks? = null

        fun showState() {
            val inForeground = started > 0
            val shown = !hidden && (pattern != ShowPattern.BACKGROUND || !inForeground)
            view.visibility = if (shown) View.VISIBLE else View.GONE
        }

        fun watchForeground(app: Application) {
            callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) { started++; showState() }
                override fun onActivityStopped(activity: Activity) { started--; showState() }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            }.also { app.registerActivityLifecycleCallbacks(it) }
        }
    }

    /** The float's root: moves with a drag and, for RESULT_HORIZONTAL, snaps to the nearer side. */
    private class FloatFrame(context: Context) : FrameLayout(context) {
        private lateinit var windowManager: WindowManager
        private lateinit var params: WindowManager.LayoutParams
        private lateinit var border: IntArray
        private var dragEnable = true
        private var sidePattern = SidePattern.DEFAULT
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        fun setup(wm: WindowManager, lp: WindowManager.LayoutParams, b: IntArray, drag: Boolean, side: SidePattern, changedGravity: Int) {
            windowManager = wm; params = lp; border = b; dragEnable = drag; sidePattern = side
            // a float that grows or shrinks keeps the edge its changed-gravity names
            addOnLayoutChangeListener { _, l, _, r, _, ol, _, or, _ ->
                val grown = (r - l) - (or - ol)
                if (or != ol && grown != 0 && (changedGravity and Gravity.HORIZONTAL_GRAVITY_MASK) in intArrayOf(Gravity.END, Gravity.RIGHT)) {
                    params.x -= grown
                    windowManager.updateViewLayout(this, params)
                }
            }
        }

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (!dragEnable) return false
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> { downX = ev.rawX; downY = ev.rawY; dragging = false }
                MotionEvent.ACTION_MOVE -> dragging = abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
            }
            return dragging
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (!dragEnable) return super.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { downX = event.rawX; downY = event.rawY }
                MotionEvent.ACTION_MOVE -> {
                    moveTo(params.x + (event.rawX - downX).toInt(), params.y + (event.rawY - downY).toInt())
                    downX = event.rawX; downY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                    val left = params.x - border[0]
                    val right = border[2] - width - params.x
                    // The snap is immediate here, while EasyFloat animates the float to the side.
                    moveTo(if (left <= right) border[0] else border[2] - width, params.y)
                }
            }
            return true
        }

        private fun moveTo(x: Int, y: Int) {
            params.x = x.coerceIn(border[0], maxOf(border[0], border[2] - width))
            params.y = y.coerceIn(border[1], maxOf(border[1], border[3] - height))
            windowManager.updateViewLayout(this, params)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, Shown>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** Removes the float of the tag (the default tag when none is given). */
        @JvmStatic
        fun dismiss(tag: String? = null) {
            val float = floats.remove(tag ?: DEFAULT_TAG) ?: return
            float.callbacks?.let { (float.view.context.applicationContext as Application).unregisterActivityLifecycleCallbacks(it) }
            float.windowManager.removeViewImmediate(float.view)
        }

        @JvmStatic
        fun hide(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.apply { hidden = true; showState() }
        }

        @JvmStatic
        fun isShow(tag: String? = null): Boolean = floats[tag ?: DEFAULT_TAG]?.view?.visibility == View.VISIBLE
    }
}
