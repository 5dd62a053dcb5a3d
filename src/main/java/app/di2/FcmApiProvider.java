package app.di2;

import com.renvofen.m4marry.data.remote.FCmApi;

/**
 * Provides the FCmApi instance
 */
public final class FcmApiProvider implements od.a_2 {


  /**
   * Api comes from RetrofitModule using the given client unchanged.
   */
  public static FCmApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideFcmApi(client));
  }
}
