/*
 * Hands out FestiveThemeUtils objects, which need no dependencies, through one shared factory;
 * get() still builds a new FestiveThemeUtils on every call.
 */
package com.renvofen.m4marry.util.festive;

import javax.inject.Provider;

public final class FestiveThemeUtils_Factory implements Provider<FestiveThemeUtils> {
  @Override
  public FestiveThemeUtils get() {
    return newInstance();
  }

  public static FestiveThemeUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FestiveThemeUtils newInstance() {
    return new FestiveThemeUtils();
  }

  /**
   * The holder class loads on the first create() call, which makes the shared factory lazy and
   * thread-safe by class-loading rules.
   */
  private static final class InstanceHolder {
    private static final FestiveThemeUtils_Factory INSTANCE = new FestiveThemeUtils_Factory();
  }
}
