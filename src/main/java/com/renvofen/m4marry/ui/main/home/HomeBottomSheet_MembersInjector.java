package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Targets HomeFragment2. The field is overwritten on every call, null included.
 */
public final class HomeBottomSheet_MembersInjector implements MembersInjector<HomeFragment2> {
  public static void injectStringHelper(HomeFragment2 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
