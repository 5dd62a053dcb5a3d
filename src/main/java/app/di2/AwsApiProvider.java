/*
 * Gets the AwsApi from RetrofitModule for the supplied client; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.AwsApi;

/**
 * Provides the AwsApi instance
 */
public final class AwsApiProvider {


  public static AwsApi provide(okhttp3.OkHttpClient client) {
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAwsApi(client));
  }
}
