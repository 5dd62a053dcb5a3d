/*
 * Returns the client RetrofitModule makes from just the locale and error-handling interceptors,
 * with no auth interceptor, failing on null.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor;
import com.renvofen.m4marry.data.remote.LocalizationInterceptor;

/**
 * Provides the client without authentication
 */
public final class BasicClientProvider {


  public static okhttp3.OkHttpClient provide(LocalizationInterceptor localeInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor) {
    // Arguments are positional: locale interceptor first, error handler second, as
    // provideClientWithoutAuth takes them.
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideClientWithoutAuth(localeInterceptor, errorHandlerInterceptor));
  }
}
