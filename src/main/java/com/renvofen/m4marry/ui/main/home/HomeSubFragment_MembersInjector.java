package com.renvofen.m4marry.ui.main.home;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Targets HomeFragment3. Each method overwrites its field on every call, with no null check.
 */
public final class HomeSubFragment_MembersInjector implements MembersInjector<HomeFragment3> {
  public static void injectStringHelper(HomeFragment3 instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectDataStoreHelper(HomeFragment3 instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
