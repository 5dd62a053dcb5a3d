/*
 * Exposes the CommonWebViewViewModel key string as an injectable Provider. One shared factory
 * lives in a lazy holder class, and each call reads the key from KeyModule.provide.
 */
package com.renvofen.m4marry.util.webview;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's precondition throws if the module returns null, so a missing key fails at once.
    return Preconditions.checkNotNullFromProvides(CommonWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
