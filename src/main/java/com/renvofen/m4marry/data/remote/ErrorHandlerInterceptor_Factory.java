/*
 * Builds ErrorHandlerInterceptor objects in two steps. The constructor receives only a Context.
 * The DataStoreHelper is then written into the new object's field through
 * ErrorHandlerInterceptor_MembersInjector. Each get() call creates a fresh interceptor and reads
 * each provider once, the Context first and the helper second.
 */
package com.renvofen.m4marry.data.remote;

import android.content.Context;

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

import javax.inject.Provider;

public final class ErrorHandlerInterceptor_Factory implements Provider {
   private final Provider<Context> contextProvider;

   private final Provider<DataStoreHelper> dataStoreHelperProvider;

   public ErrorHandlerInterceptor_Factory(Provider<Context> contextProvider,
                                          Provider<DataStoreHelper> dataStoreHelperProvider) {
       this.contextProvider = contextProvider;
       this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

   @Override
  public ErrorHandlerInterceptor get() {
       // The helper is set only after construction, so it is still unset while the constructor
       // runs, and constructor code cannot use it.
       ErrorHandlerInterceptor instance = newInstance(contextProvider.get());
      ErrorHandlerInterceptor_MembersInjector.injectDataStoreHelper(instance, dataStoreHelperProvider.get());
       return instance;
   }

   public static ErrorHandlerInterceptor_Factory create(Provider<Context> contextProvider,
                                                        Provider<DataStoreHelper> dataStoreHelperProvider) {
       return new ErrorHandlerInterceptor_Factory(contextProvider, dataStoreHelperProvider);
  }

   /**
    * Returns an object whose dataStoreHelper is not yet set; a caller using only this method has
    * to call injectDataStoreHelper separately.
    */
   public static ErrorHandlerInterceptor newInstance(Context context) {
       return new ErrorHandlerInterceptor(context);
   }
}
