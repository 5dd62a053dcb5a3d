package app.di2;

import com.renvofen.m4marry.data.remote.MyAccountApi;

/**
 * Provides the MyAccountApi instance
 */
public final class MyAccountApiProvider implements od.a_2 {


    /**
     * Api is built on whichever client the caller passes in.
     */
    public static MyAccountApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideMyAccountApi(client));
    }
}
