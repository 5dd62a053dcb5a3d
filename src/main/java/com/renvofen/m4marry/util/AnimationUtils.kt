/*
 * Slides a ConstraintLayout closed or open by animating its layout height. hideViewBySlide stores
 * the view's measured height in the shared height field, and revealViewBySlide always grows back
 * to that stored value. So reveal reaches full size only after a hide of the same view; otherwise
 * it targets 220 or the height of whichever view was hidden last. Both functions run callBck when
 * their animator ends.
 */
package com.renvofen.m4marry.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

object AnimationUtils {
    private var height = 220
    fun hideViewBySlide(
        view: ConstraintLayout,
        animationStartValue: Int,
        animationEndValue: Int,
        durationVal: Long = 1400,
        callBck: () -> Unit
    ) {
        println("Height of info text ${view.measuredHeight}")
        // Read at call time, so a view not yet measured stores 0, and a later reveal then has no
        // height to grow to.
        height = view.measuredHeight
        // The view runs from the start value to the end value, but not below 0, so the special
        // negative heights are never set. For example, an end value of -200 collapses it to zero.
        val animate = ValueAnimator.ofInt(animationStartValue, animationEndValue.coerceAtLeast(0)).setDuration(durationVal)
        animate.addUpdateListener { animation ->
            val value = animate.animatedValue as Int
            // A new layoutParams.height takes effect only after requestLayout.
            view.layoutParams.height = value
            view.requestLayout()
        }
        animate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Animator also calls onAnimationEnd after a cancel, so callBck runs in that case too.
            override fun onAnimationEnd(animation: Animator?) {
                view.invalidate()
                callBck.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animate.start()
    }

    fun revealViewBySlide(
        view: ConstraintLayout,
        animationStartValue: Int,
        animationEndValue: Int,
        callBck: () -> Unit
    ) {
        val animate = ValueAnimator.ofInt(animationStartValue, height).setDuration(500)
        animate.addUpdateListener { animation ->
            val value = animate.animatedValue as Int
            view.layoutParams.height = value
            // This is integer half of the end value: with an end of 300 the view becomes visible
            // from 150 on. Nothing here sets it back to hidden.
            if (value >= animationEndValue / 2)
                view.visibility = View.VISIBLE
            view.requestLayout()
        }
        animate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                callBck.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animate)
        animatorSet.start()
    }
}
