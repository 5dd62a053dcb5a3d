/*
 * Gets the HomeApi from RetrofitModule for the supplied client; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.HomeApi;

/**
 * Provides the HomeApi instance
 */
public final class HomeApiProvider {


  public static HomeApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideHomeApi(client));
  }
}
