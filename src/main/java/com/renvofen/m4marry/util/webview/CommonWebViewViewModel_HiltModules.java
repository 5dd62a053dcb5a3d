/*
 * Groups the Hilt modules for CommonWebViewViewModel: one binds it as a ViewModel and one supplies
 * its string key. Neither class can be instantiated.
 */
package com.renvofen.m4marry.util.webview;

import androidx.lifecycle.ViewModel;

public final class CommonWebViewViewModel_HiltModules {
  private CommonWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommonWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.renvofen.m4marry.util.webview.CommonWebViewViewModel";
    }
  }
}
