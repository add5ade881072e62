/*
 * Stateless helpers that start view animations: an endless vertical bob, an endless spin, a pulse
 * that scales out and back, rocking and thumbs-up animators, and an offline banner that collapses
 * and opens system settings when tapped. Most use legacy view Animations started with
 * startAnimation, while the hand and thumbs helpers use property ObjectAnimators. startHeart
 * drives playHeartbeatAnimation from a Timer thread, posts each round to the UI thread, and
 * returns the Timer so the caller can cancel it.
 */
package com.tortarel.lib_common.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.NetworkUtils
import com.landanex.lib_common.base.BaseApplication

import java.util.Timer
import java.util.TimerTask

object AnimationUtils {

    //位移Y轴
    fun translate(v: View) {
        //Y轴平移
        val mAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0.0f, TranslateAnimation.RELATIVE_TO_SELF,
            0.0f, TranslateAnimation.RELATIVE_TO_SELF,
            0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.2f
        )
        // The view moves from its own top down by 20% of its own height over 500 ms. With REVERSE
        // and INFINITE repeat it bobs back and forth until the animation is cleared.
        mAnimation.duration = 500
        mAnimation.repeatCount = Animation.INFINITE
        mAnimation.repeatMode = Animation.REVERSE
        v.startAnimation(mAnimation)
    }

    // 旋转动画
    fun startRotate(view: View, durationMillis: Long) {
        // The pivot is the view's center (0.5 of its own width and height), so the view spins in
        // place.
        val rotateAnimation = RotateAnimation(
            0f,360f,
            Animation.RELATIVE_TO_SELF,0.5f,
            Animation.RELATIVE_TO_SELF,0.5f
        )
        rotateAnimation.fillAfter = true
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.duration = durationMillis
        // AccelerateInterpolator starts each repeat from rest, so every 360-degree turn speeds up
        // instead of spinning evenly.
        rotateAnimation.interpolator = AccelerateInterpolator()
        view.startAnimation(rotateAnimation)
    }

    // 打开未联网
    fun startNetOpen(context: Context, view: TextView, dpHeight: Int) {
        // The banner is shown only while NetworkUtils reports no connection. Otherwise it is
        // hidden and no click handler is set.
        if (!NetworkUtils.isConnected()) {
            view.visibility = View.VISIBLE
            // The height is converted with BaseApplication's density rather than the passed
            // context. For example, 40 dp at density 2.75 gives (110 + 0.5).toInt() = 110 px.
            val dp2px: Int = dp2px(BaseApplication.baseApplication, dpHeight.toFloat())
            view.height = dp2px
            view.setOnClickListener { v ->
                val height = dp2px
                val animation: Animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                        // The height shrinks linearly toward 0 over 100 ms. At interpolatedTime
                        // 0.5, a 110 px banner is 55 px tall.
                        view.height = (height - height * interpolatedTime).toInt()
                    }
                }
                animation.duration = 100
                view.startAnimation(animation)
                // Settings is launched right after the collapse starts, without waiting for it to
                // finish.
                context.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        } else {
            view.visibility = View.GONE
        }
    }

    fun dp2px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 1.75 gives 17.5 + 0.5 = 18.
        return (dp * scale + 0.5f).toInt()
    }

    //心怦怦跳
    internal fun playHeartbeatAnimation(
        view: View,
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        animTime: Int
    ) {
        // With true, all child animations share the set's interpolator.
        val animationSet = AnimationSet(true)
        //缩放动画
        val scaleAnimation =
            ScaleAnimation(
                fromX,
                toX,
                fromY,
                toY,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        animationSet.addAnimation(scaleAnimation)
        // 匀速效果
        animationSet.interpolator = LinearInterpolator()
        //缩放动画时间,例如1s
        animationSet.duration = animTime.toLong()
        // 保持结束的状态
        animationSet.fillAfter = true
        //动画播放完成后接着执行反向缩放
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // When the first set ends, a second set plays the reverse scale (to back to from) with
            // the same duration. One call therefore grows and then shrinks back once, and
            // fillAfter holds each end state.
            override fun onAnimationEnd(animation: Animation) {
                val animationSet = AnimationSet(true)
                //缩放动画
                val scaleAnimation =
                    ScaleAnimation(
                        toX,
                        fromX,
                        toY,
                        fromY,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                animationSet.addAnimation(scaleAnimation)
                // 匀速效果
                animationSet.interpolator = LinearInterpolator()
                //缩放动画时间,例如1s
                animationSet.duration = animTime.toLong()
                // 保持结束的状态
                animationSet.fillAfter = true
                view.startAnimation(animationSet)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        //最后执行
        view.startAnimation(animationSet)

    }

    /**
     * The task runs at delay 0 and then every time ms. Timer threads cannot touch views, which is
     * why each pulse goes through runOnUiThread. If time is shorter than twice animTime, a new
     * pulse replaces the reverse scale before it ends.
     */
    fun startHeart(activity: Activity,view: View, fromX: Float, toX: Float, fromY: Float, toY: Float,time:Int,animTime:Int):Timer {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {

                    playHeartbeatAnimation(view,fromX,toX,fromY,toY,animTime)
                }

            }

        }, 0, time.toLong()) // 立即启动任务，每隔time毫秒执行一次
        // The Timer keeps firing until the caller cancels it, for example when the activity is
        // destroyed.
        return timer
    }

    fun startHandAnim(view: View, duration: Long?) {

        // The block is posted so width and height are measured before the pivot is set to the
        // center.
        view.post {
            val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 10f, -10f)
            //将View从原点移动至此点的距离,设置以矩形中心旋转
            view.pivotY = (view.height / 2).toFloat()
            view.pivotX = (view.width / 2).toFloat()
            // A null duration throws here when the posted block runs.
            animator.duration = duration!!
            // -1 is ValueAnimator.INFINITE, so the rocking continues through the keyframes 0, 10
            // and -10 degrees until the animator is cancelled.
            animator.repeatCount = -1
            animator.interpolator = LinearInterpolator()
            animator.start()
        }
    }


    /**
     * Unlike the overload above, this runs at once. The bottom-right pivot therefore uses the
     * current size, which is 0 if the view has not been laid out yet.
     */
    fun startHandAnim(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 15f, 0f)
        //将View从原点移动至此点的距离,设置以右下角旋转
        view.pivotY = view.height.toFloat()
        view.pivotX = view.width.toFloat()
        animator.duration = 500
        animator.repeatCount = -1
        animator.interpolator = LinearInterpolator()
        animator.start()

    }


    /**
     * Scale overshoots to 1.3 and settles at 1, while rotation moves from -25 to 0 degrees. All
     * three run together in 300 ms.
     */
    fun startThumbsAnim(targetView: ImageView?) {
        val animatorSet = AnimatorSet()
        val scaleXAnim = ObjectAnimator.ofFloat(targetView, "scaleX", 0.2f, 1.3f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(targetView, "scaleY", 0.2f, 1.3f, 1f)
        val rotate = ObjectAnimator.ofFloat(targetView, "rotation", -25f, -10f, 0f)
        animatorSet.playTogether(rotate, scaleXAnim, scaleYAnim)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 300
        animatorSet.start()

    }

}
