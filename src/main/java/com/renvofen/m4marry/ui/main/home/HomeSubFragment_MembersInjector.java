package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Targets HomeFragment. Each method overwrites its field on every call, with no null check.
 */
public final class HomeSubFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public static void injectStringHelper(HomeFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectDataStoreHelper(HomeFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
