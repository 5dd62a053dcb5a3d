package app.register.hilt;

import cd.a_2;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

public final class DataStoreMembersInjector implements a_2<VerifyOtpFragment> {
  /**
   * Assigns the field directly, so VerifyOtpFragment must keep dataStoreHelper non-private.
   */
  public static void injectDataStoreHelper(VerifyOtpFragment instance,
      DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
