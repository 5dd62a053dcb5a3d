package app.di2;

import com.renvofen.m4marry.data.remote.RoyalDashboardApi;

/**
 * Provides the RoyalDashboardApi instance
 */
public final class RoyalDashboardApiProvider implements od.a_2 {


    /**
     * Api is built on whichever client the caller passes in.
     */
    public static RoyalDashboardApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideRoyalDashboardApi(client));
    }
}
