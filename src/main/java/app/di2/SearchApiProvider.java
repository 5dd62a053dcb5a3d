/*
 * Gets the SearchApi from RetrofitModule for whichever client is passed; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.SearchApi;

/**
 * Provides the SearchApi instance
 */
public final class SearchApiProvider {


    public static SearchApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSearchApi(client));
    }
}
