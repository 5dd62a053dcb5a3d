/*
 * Builds RegisterInterceptor objects from an AuthRepository supplied through repositoryProvider.
 * Construction is deferred: create() stores the provider, and each get() obtains a repository and
 * returns a new interceptor from newInstance. Callers that already hold a repository can call
 * newInstance and skip the provider.
 */
package com.renvofen.m4marry.data.remote.register;

import com.renvofen.m4marry.data.repository.AuthRepository;

import javax.inject.Provider;

public final class RegisterInterceptor_Factory implements Provider {
   private final Provider<AuthRepository> repositoryProvider;

   public RegisterInterceptor_Factory(Provider<AuthRepository> repositoryProvider) {
       this.repositoryProvider = repositoryProvider;
  }

   @Override
  public RegisterInterceptor get() {
       return newInstance(repositoryProvider.get());
   }

   public static RegisterInterceptor_Factory create(Provider<AuthRepository> repositoryProvider) {
       return new RegisterInterceptor_Factory(repositoryProvider);
  }

   public static RegisterInterceptor newInstance(AuthRepository repository) {
       return new RegisterInterceptor(repository);
   }
}
