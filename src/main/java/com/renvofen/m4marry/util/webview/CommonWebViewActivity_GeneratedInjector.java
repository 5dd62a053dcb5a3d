/*
 * Declares the hook that injects fields into a CommonWebViewActivity instance.
 */
package com.renvofen.m4marry.util.webview;

public interface CommonWebViewActivity_GeneratedInjector {
  void injectCommonWebViewActivity(CommonWebViewActivity unsafeCast);
}
