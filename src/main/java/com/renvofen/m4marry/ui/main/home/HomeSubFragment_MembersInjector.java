/*
 * Fills a HomeFragment's StringHelper and DataStoreHelper fields from two providers, one value
 * each per injectMembers call, through static setters that can also be called on their own.
 */
package com.renvofen.m4marry.ui.main.home;

import javax.inject.Provider;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;

import dagger.MembersInjector;

/**
 * Targets HomeFragment. Each method overwrites its field on every call, with no null check.
 */
public final class HomeSubFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Queried on every injectMembers call; whether the same StringHelper comes back depends on its
   * binding.
   */
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public HomeSubFragment_MembersInjector(Provider<StringHelper> stringHelperProvider, Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // StringHelper is set before DataStoreHelper.
    injectStringHelper(instance, stringHelperProvider.get());
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  public static void injectStringHelper(HomeFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  /**
   * Writes dataStoreHelper directly, so the field must be visible within this package.
   */
  public static void injectDataStoreHelper(HomeFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
