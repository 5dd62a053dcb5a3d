package app.di2;

import com.renvofen.m4marry.data.remote.HomeApi;

/**
 * Provides the HomeApi instance
 */
public final class HomeApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static HomeApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideHomeApi(client));
  }
}
