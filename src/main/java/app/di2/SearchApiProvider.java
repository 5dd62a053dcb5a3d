package app.di2;

import com.renvofen.m4marry.data.remote.SearchApi;

/**
 * Provides the SearchApi instance
 */
public final class SearchApiProvider implements od.a_2 {


    /**
     * Api is built on whichever client the caller passes in.
     */
    public static SearchApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideSearchApi(client));
    }
}
