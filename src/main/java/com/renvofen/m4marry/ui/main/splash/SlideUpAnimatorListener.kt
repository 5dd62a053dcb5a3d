/*
 * Listens to the splash icon's slide-up animation and removes the splash screen view when it ends.
 * The start, cancel and repeat callbacks do nothing.
 */
package com.renvofen.m4marry.ui.main.splash

import android.animation.Animator
import androidx.core.splashscreen.SplashScreenViewProvider

class SlideUpAnimatorListener(private val splashScreenView: SplashScreenViewProvider) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Once an exit animation listener is set, the splash view stays until remove() is called, so
     * this is what finally takes it off screen.
     */
    override fun onAnimationEnd(animation: Animator) {
        // remove SplashScreen after animation is completed
        splashScreenView.remove()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {

    }
}
