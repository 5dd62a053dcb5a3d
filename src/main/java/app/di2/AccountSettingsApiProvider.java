/*
 * Passes the OkHttp client to RetrofitModule's account-settings factory; checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.AccountSettingsApi;

/**
 * Provides the AccountSettingsApi instance
 */
public final class AccountSettingsApiProvider {


  public static AccountSettingsApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAccountSettingsApi(client));
  }
}
