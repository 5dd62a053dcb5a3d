/*
 * Gets the CommonApi from RetrofitModule for the supplied client; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.CommonApi;

/**
 * Provides the CommonApi instance
 */
public final class CommonApiProvider {


  public static CommonApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideCommonApi(client));
  }
}
