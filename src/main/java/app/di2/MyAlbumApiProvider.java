package app.di2;

import com.renvofen.m4marry.data.remote.MyAlbumApi;

/**
 * Provides the MyAlbumApi instance
 */
public final class MyAlbumApiProvider implements od.a_2 {


    /**
     * Api comes from RetrofitModule using the given client unchanged.
     */
    public static MyAlbumApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideMyAlbumApi(client));
    }
}
