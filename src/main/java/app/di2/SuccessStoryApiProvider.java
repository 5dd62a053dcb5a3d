/*
 * Gets the SuccessStoryApi from RetrofitModule for the client passed in; checkNotNullFromProvides
 * rejects a null result with NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.SuccessStoryApi;

/**
 * Provides the SuccessStoryApi instance
 */
public final class SuccessStoryApiProvider {


    public static SuccessStoryApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSuccessStoryApi(client));
    }
}
