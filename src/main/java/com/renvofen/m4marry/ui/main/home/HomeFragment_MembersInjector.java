package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Stores stringHelper as given. A null argument is stored unchanged.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<PackageExpiryFragment> {
  public static void injectStringHelper(PackageExpiryFragment instance, StringHelper stringHelper) {
    instance._stringHelper = stringHelper;
  }
}
