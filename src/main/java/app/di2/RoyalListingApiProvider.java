/*
 * Gets the RoyalListingApi from RetrofitModule for the client passed in; checkNotNullFromProvides
 * rejects a null result with NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.RoyalListingApi;

/**
 * Provides the RoyalListingApi instance
 */
public final class RoyalListingApiProvider {


    public static RoyalListingApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRoyalListingApi(client));
    }
}
