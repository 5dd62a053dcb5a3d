package com.renvofen.m4marry.ui.main.login;

/**
 * Implemented by the component that fills ForgotPasswordFragment's injected fields.
 */
public interface ForgotPasswordFragmentComponent {
  /**
   * Injects the dependencies of the given fragment.
   */
  void injectForgotPasswordFragment(ForgotPasswordFragment fragment);
}
