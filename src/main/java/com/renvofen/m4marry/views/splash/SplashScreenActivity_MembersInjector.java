/*
 * Injects the update manager, executor and application object into a SplashScreenActivity. The
 * constructor keeps three providers. injectMembers asks each provider for a value in turn and
 * passes it to a static setter that assigns the activity's field. Callers that already hold the
 * values can use those setters directly, with no provider involved.
 */
package com.renvofen.m4marry.views.splash;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.renvofen.m4marry.M4MApplication;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<Executor> playServiceExecutorProvider;

  private final Provider<M4MApplication> appcontrollerProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<Executor> playServiceExecutorProvider,
      Provider<M4MApplication> appcontrollerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.playServiceExecutorProvider = playServiceExecutorProvider;
    this.appcontrollerProvider = appcontrollerProvider;
  }

  /**
   * Behaves like the constructor; the providers are kept unqueried until injection.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<Executor> playServiceExecutorProvider,
      Provider<M4MApplication> appcontrollerProvider) {
    return new SplashScreenActivity_MembersInjector(appUpdateManagerProvider, playServiceExecutorProvider, appcontrollerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The three fields are written in this fixed order, and a failing provider stops the remaining
    // assignments.
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPlayServiceExecutor(instance, playServiceExecutorProvider.get());
    injectAppcontroller(instance, appcontrollerProvider.get());
  }

  public static void injectAppUpdateManager(SplashScreenActivity instance,
      AppUpdateManager appUpdateManager) {
    // Direct assignment with no null check, which needs the field to be accessible from this
    // package.
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectPlayServiceExecutor(SplashScreenActivity instance,
      Executor playServiceExecutor) {
    instance.playServiceExecutor = playServiceExecutor;
  }

  public static void injectAppcontroller(SplashScreenActivity instance,
      M4MApplication appcontroller) {
    instance.appcontroller = appcontroller;
  }
}
