/*
 * Builds AuthInterceptor objects around an AuthRepository. create() only wraps the provider, so no
 * repository is requested until get() runs. get() then fetches the repository each time and
 * constructs a new interceptor via newInstance.
 */
package com.renvofen.m4marry.data.remote.auth;

import com.renvofen.m4marry.data.repository.AuthRepository;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Provider {
   private final Provider<AuthRepository> authRepositoryProvider;

   public AuthInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider) {
       this.authRepositoryProvider = authRepositoryProvider;
  }

   @Override
  public AuthInterceptor get() {
       return newInstance(authRepositoryProvider.get());
   }

   public static AuthInterceptor_Factory create(Provider<AuthRepository> authRepositoryProvider) {
       return new AuthInterceptor_Factory(authRepositoryProvider);
  }

   public static AuthInterceptor newInstance(AuthRepository authRepository) {
       return new AuthInterceptor(authRepository);
   }
}
