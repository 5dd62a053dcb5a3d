package app.di2;

import com.renvofen.m4marry.data.remote.MatchesApi;

/**
 *
 * Provides the MatchesApi instance
 */
public final class MatchesApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static MatchesApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideMatchesApi(client));
  }
}
