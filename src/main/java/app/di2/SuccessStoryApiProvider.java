package app.di2;

import com.renvofen.m4marry.data.remote.SuccessStoryApi;

/**
 * Provides the SuccessStoryApi instance
 */
public final class SuccessStoryApiProvider implements od.a_2 {


    /**
     * Api is built on whichever client the caller passes in.
     */
    public static SuccessStoryApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideSuccessStoryApi(client));
    }
}
