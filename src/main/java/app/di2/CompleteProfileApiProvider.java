/*
 * Gets the CompleteProfileApi from RetrofitModule for the client passed in;
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.CompleteProfileApi;

/**
 * Provides the CompleteProfileApi instance
 */
public final class CompleteProfileApiProvider {


  public static CompleteProfileApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCompleteProfileApi(client));
  }
}
