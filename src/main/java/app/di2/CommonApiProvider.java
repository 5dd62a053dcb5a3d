package app.di2;

import com.renvofen.m4marry.data.remote.CommonApi;

/**
 * Provides the CommonApi instance
 */
public final class CommonApiProvider implements od.a_2 {


  /**
   * Api comes from RetrofitModule using the given client unchanged.
   */
  public static CommonApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideCommonApi(client));
  }
}
