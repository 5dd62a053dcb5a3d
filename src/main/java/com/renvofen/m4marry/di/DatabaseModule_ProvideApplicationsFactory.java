/*
 * Dagger factory that supplies M4MApplication from a Context. On every get call it asks
 * appContextProvider for the context again and passes it to
 * DatabaseModule.INSTANCE.provideApplications; nothing is cached in this class.
 */
package com.renvofen.m4marry.di;

import android.content.Context;

import com.renvofen.m4marry.M4MApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideApplicationsFactory implements Factory<M4MApplication> {
  private final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideApplicationsFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public M4MApplication get() {
    return provideApplications(appContextProvider.get());
  }

  public static DatabaseModule_ProvideApplicationsFactory create(
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideApplicationsFactory(appContextProvider);
  }

  public static M4MApplication provideApplications(Context appContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // an injected M4MApplication is never null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideApplications(appContext));
  }
}
