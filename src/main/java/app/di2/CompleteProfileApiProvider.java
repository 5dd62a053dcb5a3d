package app.di2;

import com.renvofen.m4marry.data.remote.CompleteProfileApi;

/**
 * Provides the CompleteProfileApi instance
 */
public final class CompleteProfileApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static CompleteProfileApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideCompleteProfileApi(client));
  }
}
