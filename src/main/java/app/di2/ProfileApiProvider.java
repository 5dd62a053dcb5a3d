/*
 * Gets the ProfileApi from RetrofitModule for whichever client is passed; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.ProfileApi;

/**
 * Provides the ProfileApi instance
 */
public final class ProfileApiProvider {


  public static ProfileApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideProfileApi(client));
  }
}
