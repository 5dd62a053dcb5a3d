/*
 * Declares the one call SplashActivityBase uses to inject a SplashActivity.
 */
package com.renvofen.m4marry.ui.main.splash;

public interface SplashActivityComponent {
	  void injectActivity(SplashActivity injectedActivity);
}
