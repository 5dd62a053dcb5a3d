/*
 * Gets the MyAccountApi from RetrofitModule for the client passed in; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.MyAccountApi;

/**
 * Provides the MyAccountApi instance
 */
public final class MyAccountApiProvider {


    public static MyAccountApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMyAccountApi(client));
    }
}
