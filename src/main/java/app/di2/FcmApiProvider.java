/*
 * Gets the FCmApi from RetrofitModule for the supplied client; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.FCmApi;

/**
 * Provides the FCmApi instance
 */
public final class FcmApiProvider {


  public static FCmApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideFcmApi(client));
  }
}
