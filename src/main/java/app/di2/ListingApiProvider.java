package app.di2;

import com.renvofen.m4marry.data.remote.ListingApi;

/**
 * Provides the ListingApi instance
 */
public final class ListingApiProvider implements od.a_2 {


    /**
     * Api comes from RetrofitModule using the given client unchanged.
     */
    public static ListingApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideListingApi(client));
    }
}
