/*
 * Gets the QuaraNixApi from RetrofitModule for the client passed in; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.QuaraNixApi;

/**
 * Provide QuaraNixApi instance
 *
 */
public final class QuaraNixApiProvider {


    public static QuaraNixApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideQuaraNixApi(client));
    }
}
