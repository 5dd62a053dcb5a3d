/*
 * Builds DeviceSignatureInterceptor objects from a SignatureRepository provider. create() and the
 * constructor only store the provider. Each get() call then pulls one repository from it and hands
 * it to newInstance, which calls the constructor, so every call yields a new interceptor.
 */
package com.renvofen.m4marry.data.remote;

import com.renvofen.m4marry.data.repository.SignatureRepository;

import javax.inject.Provider;

public final class DeviceSignatureInterceptor_Factory implements Provider {
   private final Provider<SignatureRepository> repositoryProvider;

   public DeviceSignatureInterceptor_Factory(Provider<SignatureRepository> repositoryProvider) {
       this.repositoryProvider = repositoryProvider;
  }

   @Override
  public DeviceSignatureInterceptor get() {
       return newInstance(repositoryProvider.get());
   }

   public static DeviceSignatureInterceptor_Factory create(Provider<SignatureRepository> repositoryProvider) {
       return new DeviceSignatureInterceptor_Factory(repositoryProvider);
  }

   public static DeviceSignatureInterceptor newInstance(SignatureRepository repository) {
       return new DeviceSignatureInterceptor(repository);
   }
}
