/*
 * Gets the SubscriptionApi from RetrofitModule for the client passed in; checkNotNullFromProvides
 * rejects a null result with NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.SubscriptionApi;

/**
 * Provides the SubscriptionApi instance
 */
public final class SubscriptionApiProvider {


    public static SubscriptionApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSubscriptionApi(client));
    }
}
