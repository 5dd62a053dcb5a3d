/*
 * Returns the client RetrofitModule makes from the register, localization, error-handling and
 * device-signature interceptors, failing with NullPointerException on null.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.DeviceSignatureInterceptor;
import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor;
import com.renvofen.m4marry.data.remote.LocalizationInterceptor;
import com.renvofen.m4marry.data.remote.register.RegisterInterceptor;

/**
 * Provides the client used for registration
 */
public final class RegisterClientProvider {


  public static okhttp3.OkHttpClient provide(RegisterInterceptor registerInterceptor,
      LocalizationInterceptor localizationInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor,
      DeviceSignatureInterceptor deviceSignatureInterceptor) {
    // Arguments go in declaration order, register interceptor first, as provideRegisterClient
    // takes them; this class does not choose which client any API receives, the caller does.
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRegisterClient(registerInterceptor, localizationInterceptor, errorHandlerInterceptor, deviceSignatureInterceptor));
  }
}
