/*
 * Returns the client RetrofitModule makes from the auth, error-handling and localization
 * interceptors plus the token authenticator, failing with NullPointerException on null.
 */
package app.di2;

import com.renvofen.m4marry.data.remote.ErrorHandlerInterceptor;
import com.renvofen.m4marry.data.remote.LocalizationInterceptor;
import com.renvofen.m4marry.data.remote.auth.AuthInterceptor;
import com.renvofen.m4marry.data.remote.auth.TokenAuthenticator;

/**
 * Provides the client built with the auth interceptor and token authenticator
 */
public final class OkHttpClientProvider {


  public static okhttp3.OkHttpClient provide(AuthInterceptor authInterceptor,
      ErrorHandlerInterceptor errorHandlerInterceptor,
      LocalizationInterceptor localizationInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    // Arguments are positional and go on in declaration order: auth, error handler, localization,
    // authenticator; swapping the two interceptors of different types would not compile, but the
    // order must still match provideAuthClient.
    return
        dagger.internal.Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideAuthClient(authInterceptor, errorHandlerInterceptor, localizationInterceptor, tokenAuthenticator));
  }
}
