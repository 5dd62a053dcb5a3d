/*
 * Gets the RegisterApi from RetrofitModule for the client passed in; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.register.RegisterApi;

/**
 * Provides the RegisterApi instance
 */
public final class RegisterApiProvider {


  public static RegisterApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRegisterApi(client));
  }
}
