/*
 * Gets the MyAlbumApi from RetrofitModule for whichever client is passed; a null result raises
 * NullPointerException.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.MyAlbumApi;

/**
 * Provides the MyAlbumApi instance
 */
public final class MyAlbumApiProvider {


    public static MyAlbumApi provide(okhttp3.OkHttpClient client) {
        return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMyAlbumApi(client));
    }
}
