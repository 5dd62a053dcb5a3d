/*
 * Gets the RoyalDashboardApi from RetrofitModule for the client passed in;
 * checkNotNullFromProvides rejects a null result with NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.RoyalDashboardApi;

/**
 * Provides the RoyalDashboardApi instance
 */
public final class RoyalDashboardApiProvider {


    public static RoyalDashboardApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRoyalDashboardApi(client));
    }
}
