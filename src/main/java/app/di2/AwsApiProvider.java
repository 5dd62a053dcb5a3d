package app.di2;

import com.renvofen.m4marry.data.remote.AwsApi;

/**
 * Provides the AwsApi instance
 */
public final class AwsApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static AwsApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideAwsApi(client));
  }
}
