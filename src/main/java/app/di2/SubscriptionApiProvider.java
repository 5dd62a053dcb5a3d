package app.di2;

import com.renvofen.m4marry.data.remote.SubscriptionApi;

/**
 * Provides the SubscriptionApi instance
 */
public final class SubscriptionApiProvider implements od.a_2 {


    /**
     * Api comes from RetrofitModule using the given client unchanged.
     */
    public static SubscriptionApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideSubscriptionApi(client));
    }
}
