/*
 * Gets the AuthApi from RetrofitModule for whichever client the caller passes; a null result
 * raises NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.auth.AuthApi;

/**
 * Provides the AuthApi instance
 */
public final class AuthApiProvider {


    public static AuthApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthApi(client));
    }
}
