package com.renvofen.m4marry.ui.main.login;

/**
 * Implemented by the component that fills LoginFragment's injected fields.
 */
public interface LoginFragmentComponent {
  /**
   * Injects the dependencies of the given fragment.
   */
  void injectLoginFragment(LoginFragment fragment);
}
