/*
 * Sets the dataStoreHelper field of an existing ErrorHandlerInterceptor. injectMembers takes the
 * value from the held provider, and the static injectDataStoreHelper takes a given value. The
 * factory uses the static form right after construction.
 */
package com.renvofen.m4marry.data.remote;

import dagger.MembersInjector;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ErrorHandlerInterceptor_MembersInjector implements MembersInjector<ErrorHandlerInterceptor> {
   private final Provider<DataStoreHelper> dataStoreHelperProvider;

   public ErrorHandlerInterceptor_MembersInjector(Provider<DataStoreHelper> dataStoreHelperProvider) {
       this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

   @Override
  public void injectMembers(ErrorHandlerInterceptor instance) {
       // Asks the provider for a value on every call, so injecting the same instance twice may
       // store a different helper if the provider returns new objects.
       injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

   public static MembersInjector<ErrorHandlerInterceptor> create(
           Provider<DataStoreHelper> dataStoreHelperProvider) {
       return new ErrorHandlerInterceptor_MembersInjector(dataStoreHelperProvider);
  }

   public static void injectDataStoreHelper(ErrorHandlerInterceptor instance,
                                            DataStoreHelper dataStoreHelper) {
       // Writes the field directly, which compiles only because the field is not private and both
       // classes share this package.
       instance.dataStoreHelper = dataStoreHelper;
  }
}
