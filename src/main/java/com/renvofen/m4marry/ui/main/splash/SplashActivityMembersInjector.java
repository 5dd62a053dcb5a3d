package com.renvofen.m4marry.ui.main.splash;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

import java.util.concurrent.Executor;

import l6.b_2;

/**
 * Sets the injected fields of {@link SplashActivity}.
 */
public final class SplashActivityMembersInjector implements cd.a_2<SplashActivity> {
  /**
   * Each method here assigns one field directly, with no null check. The fields must stay visible
   * within this package.
   */
  public static void injectDependency(SplashActivity object, b_2 dependency) {
	  object.dependency = dependency;
  }

  public static void injectDataStoreHelper(SplashActivity object,
      DataStoreHelper dataStoreHelper) {
	  object.dataStoreHelper = dataStoreHelper;
  }

  /**
   * The executor is stored as given; this class does not decide which thread it runs on.
   */
  public static void injectExecutor(SplashActivity object, Executor executor) {
	  object.executor = executor;
  }

  public static void injectStringHelper(SplashActivity object,
      StringHelper stringHelper) {
	  object.stringHelper = stringHelper;
  }
}
