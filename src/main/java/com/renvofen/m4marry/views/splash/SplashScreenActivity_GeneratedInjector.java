/*
 * Single-method contract that takes a SplashScreenActivity for member injection.
 */
package com.renvofen.m4marry.views.splash;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
