package app.di2;

import com.renvofen.m4marry.data.remote.DeviceSignatureInterceptor;
import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor;
import com.renvofen.m4marry.data.remote.LocalizationInterceptor;

/**
 * Provides the client with the device signature interceptor
 */
public final class DeviceSignatureClientProvider implements od.a_2 {


  /**
   * Same interceptors as the registration client minus RegisterInterceptor, passed to
   * provideDefaultClient rather than a register variant.
   */
  public static re.z_2 provide(LocalizationInterceptor localizationInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor,
      DeviceSignatureInterceptor deviceSignatureInterceptor) {
    return
        md.d_2.d(RetrofitModule.INSTANCE.provideDefaultClient(localizationInterceptor, errorHandlerInterceptor, deviceSignatureInterceptor));
  }
}
