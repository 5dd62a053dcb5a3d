/*
 * Static setters, each of which writes one field of a SplashActivity. Each one stores the value it
 * is given as is, so calling the same setter twice overwrites the earlier value.
 */
package com.renvofen.m4marry.ui.main.splash;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

import java.util.concurrent.Executor;

import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.MembersInjector;

/**
 * Sets the injected fields of {@link SplashActivity}.
 */
public final class SplashActivityMembersInjector {
  /**
   * The AppUpdateManager ends up in the appUpdateManager field.
   */
  public static void injectDependency(SplashActivity object, AppUpdateManager dependency) {
	  object.appUpdateManager = dependency;
  }

  public static void injectDataStoreHelper(SplashActivity object,
      DataStoreHelper dataStoreHelper) {
	  object.dataStoreHelper = dataStoreHelper;
  }

  /**
   * The Executor goes into the playServiceExecutor field, whose name differs from this method's
   * name.
   */
  public static void injectExecutor(SplashActivity object, Executor executor) {
	  object.playServiceExecutor = executor;
  }

  public static void injectStringHelper(SplashActivity object,
      StringHelper stringHelper) {
	  object.stringHelper = stringHelper;
  }
}
