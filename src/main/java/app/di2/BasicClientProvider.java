package app.di2;

import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor;
import com.renvofen.m4marry.data.remote.LocalizationInterceptor;

/**
 * Provides the client without authentication
 */
public final class BasicClientProvider implements od.a_2 {


  /**
   * Carries no auth interceptor or authenticator, only localization and error handling.
   */
  public static re.z_2 provide(LocalizationInterceptor localeInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideClientWithoutAuth(localeInterceptor, errorHandlerInterceptor));
  }
}
