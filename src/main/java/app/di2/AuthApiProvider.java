package app.di2;

import com.renvofen.m4marry.data.remote.auth.AuthApi;

/**
 * Provides the AuthApi instance
 */
public final class AuthApiProvider implements od.a_2 {


    /**
     * Api comes from RetrofitModule using the given client unchanged.
     */
    public static AuthApi provide(re.z_2 client) {
        return
        md.d_2.d(RetrofitModule.INSTANCE.provideAuthApi(client));
    }
}
