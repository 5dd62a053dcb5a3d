/*
 * Builds LocalizationInterceptor objects from a Context provider. get() reads one Context and
 * passes it to the constructor through newInstance, so each call returns a new interceptor.
 * Whether the Context is shared depends on what the provider returns.
 */
package com.renvofen.m4marry.data.remote;

import android.content.Context;

import javax.inject.Provider;

public final class LocalizationInterceptor_Factory implements Provider {
   private final Provider<Context> contextProvider;

   public LocalizationInterceptor_Factory(Provider<Context> contextProvider) {
       this.contextProvider = contextProvider;
  }

   @Override
  public LocalizationInterceptor get() {
       return newInstance(contextProvider.get());
   }

   public static LocalizationInterceptor_Factory create(Provider<Context> contextProvider) {
       return new LocalizationInterceptor_Factory(contextProvider);
  }

   public static LocalizationInterceptor newInstance(Context context) {
       return new LocalizationInterceptor(context);
   }
}
