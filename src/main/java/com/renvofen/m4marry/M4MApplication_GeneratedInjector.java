/*
 * SingletonC implements this, so the root component fills the application's injected members.
 */
package com.renvofen.m4marry;

public interface M4MApplication_GeneratedInjector {
  void injectM4MApplication(M4MApplication m4MApplication);
}
