/*
 * Dagger factory for AppUpdateManager. On each get it takes an Activity from its provider and
 * passes it to app.di2.UiModule.INSTANCE.provideActivityClient, with no caching here.
 */
package com.renvofen.m4marry.di;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatesApplicationModule_ProvidesInAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Activity> applicationProvider;

  public UpdatesApplicationModule_ProvidesInAppUpdateManagerFactory(
      Provider<Activity> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppUpdateManager get() {
    return providesInAppUpdateManager(applicationProvider.get());
  }

  public static UpdatesApplicationModule_ProvidesInAppUpdateManagerFactory create(
      Provider<Activity> applicationProvider) {
    return new UpdatesApplicationModule_ProvidesInAppUpdateManagerFactory(applicationProvider);
  }

  /**
   * Static entry point that needs no factory instance. The result is null-checked, so a null from
   * provideActivityClient surfaces as NullPointerException instead of being injected.
   */
  public static AppUpdateManager providesInAppUpdateManager(Activity application) {
    return Preconditions.checkNotNullFromProvides(app.di2.UiModule.INSTANCE.provideActivityClient(application));
  }
}
