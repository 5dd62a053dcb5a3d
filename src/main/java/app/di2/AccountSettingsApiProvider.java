package app.di2;

import com.renvofen.m4marry.data.remote.AccountSettingsApi;

/**
 * Provides the AccountSettingsApi instance
 */
public final class AccountSettingsApiProvider implements od.a_2 {


  /**
   * Api is built on whichever client the caller passes in.
   */
  public static AccountSettingsApi provide(re.z_2 client) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideAccountSettingsApi(client));
  }
}
