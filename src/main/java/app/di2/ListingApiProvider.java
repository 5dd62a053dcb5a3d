/*
 * Gets the ListingApi from RetrofitModule for whichever client is passed; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.ListingApi;

/**
 * Provides the ListingApi instance
 */
public final class ListingApiProvider {


    public static ListingApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideListingApi(client));
    }
}
