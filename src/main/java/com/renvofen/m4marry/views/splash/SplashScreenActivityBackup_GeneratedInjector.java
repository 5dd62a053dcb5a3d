/*
 * Single-method contract that takes a SplashScreenActivityBackup for member injection.
 */
package com.renvofen.m4marry.views.splash;

public interface SplashScreenActivityBackup_GeneratedInjector {
  void injectSplashScreenActivityBackup(SplashScreenActivityBackup splashScreenActivityBackup);
}
