package app.di2;

import com.renvofen.m4marry.data.remote.QuaraNixApi;

/**
 * Provide QuaraNixApi instance
 *
 */
public final class QuaraNixApiProvider implements od.a_2 {


    /**
     * Api comes from RetrofitModule using the given client unchanged.
     */
    public static QuaraNixApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideQuaraNixApi(client));
    }
}
