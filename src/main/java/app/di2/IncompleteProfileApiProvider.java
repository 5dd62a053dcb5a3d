package app.di2;

import com.renvofen.m4marry.data.remote.IncompleteProfileApi;

/**
 * Provides the IncompleteProfileApi instance
 */
public final class IncompleteProfileApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static IncompleteProfileApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideIncompleteProfileApi(client));
  }
}
