package app.di2;

import com.renvofen.m4marry.data.remote.RoyalListingApi;

/**
 * Provides the RoyalListingApi instance
 */
public final class RoyalListingApiProvider implements od.a_2 {


    /**
     * Api comes from RetrofitModule using the given client unchanged.
     */
    public static RoyalListingApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideRoyalListingApi(client));
    }
}
