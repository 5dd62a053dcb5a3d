/*
 * Static setters that write a StringHelper and a DataStoreHelper straight into a LoginFragment's
 * fields, with no null check, so those fields must be visible within this package.
 */
package com.renvofen.m4marry.ui.main.login;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.util.StringHelper;
import dagger.MembersInjector;

public final class LoginFragmentMembersInjector {
  public static void injectStringHelper(LoginFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectDataStoreHelper(LoginFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
