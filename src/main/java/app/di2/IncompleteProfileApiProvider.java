/*
 * Gets the IncompleteProfileApi from RetrofitModule for the client passed in;
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.IncompleteProfileApi;

/**
 * Provides the IncompleteProfileApi instance
 */
public final class IncompleteProfileApiProvider {


  public static IncompleteProfileApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideIncompleteProfileApi(client));
  }
}
