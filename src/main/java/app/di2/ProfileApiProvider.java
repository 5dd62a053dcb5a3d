package app.di2;

import com.renvofen.m4marry.data.remote.ProfileApi;

/**
 * Provides the ProfileApi instance
 */
public final class ProfileApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static ProfileApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideProfileApi(client));
  }
}
