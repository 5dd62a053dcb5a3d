package app.di2;

import com.renvofen.m4marry.data.remote.register.RegisterApi;

/**
 * Provides the RegisterApi instance
 */
public final class RegisterApiProvider implements od.a_2 {


  /**
   * Api comes from RetrofitModule using the given client unchanged.
   */
  public static RegisterApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideRegisterApi(client));
  }
}
