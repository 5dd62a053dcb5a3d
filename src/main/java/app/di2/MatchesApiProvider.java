/*
 * Gets the MatchesApi from RetrofitModule for whichever client is passed; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.MatchesApi;

/**
 *
 * Provides the MatchesApi instance
 */
public final class MatchesApiProvider {


  public static MatchesApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMatchesApi(client));
  }
}
