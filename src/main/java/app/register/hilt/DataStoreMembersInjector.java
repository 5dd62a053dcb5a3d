/*
 * Stores a DataStoreHelper into the dataStoreHelper field of an already constructed
 * VerifyOtpFragment.
 */
package app.register.hilt;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

public final class DataStoreMembersInjector {
  public static void injectDataStoreHelper(VerifyOtpFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
