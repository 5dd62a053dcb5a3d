/*
 * Returns the client RetrofitModule makes from the localization, error-handling and
 * device-signature interceptors, failing with NullPointerException on null.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.DeviceSignatureInterceptor;
import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor;
import com.renvofen.m4marry.data.remote.LocalizationInterceptor;

/**
 * Provides the client with the device signature interceptor
 */
public final class DeviceSignatureClientProvider {


  public static okhttp3.OkHttpClient provide(LocalizationInterceptor localizationInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor,
      DeviceSignatureInterceptor deviceSignatureInterceptor) {
    // Order here is localization, error handler, device signature; OkHttpClientProvider passes
    // error handler before localization, so each order must match its own module method.
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDefaultClient(localizationInterceptor, errorHandlerInterceptor, deviceSignatureInterceptor));
  }
}
