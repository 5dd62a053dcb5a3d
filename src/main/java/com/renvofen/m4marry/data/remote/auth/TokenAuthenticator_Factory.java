/*
 * Builds TokenAuthenticator objects around an AuthRepository. The provider stays unused until
 * get(), which fetches one repository per call and passes it to newInstance, so each get() returns
 * a distinct authenticator. newInstance can also be called directly with a ready repository.
 */
package com.renvofen.m4marry.data.remote.auth;

import com.renvofen.m4marry.data.repository.AuthRepository;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Provider {
   private final Provider<AuthRepository> authRepositoryProvider;

   public TokenAuthenticator_Factory(Provider<AuthRepository> authRepositoryProvider) {
       this.authRepositoryProvider = authRepositoryProvider;
  }

   @Override
  public TokenAuthenticator get() {
       return newInstance(authRepositoryProvider.get());
   }

   public static TokenAuthenticator_Factory create(Provider<AuthRepository> authRepositoryProvider) {
       return new TokenAuthenticator_Factory(authRepositoryProvider);
  }

   public static TokenAuthenticator newInstance(AuthRepository authRepository) {
       return new TokenAuthenticator(authRepository);
   }
}
