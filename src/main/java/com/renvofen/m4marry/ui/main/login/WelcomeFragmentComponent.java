package com.renvofen.m4marry.ui.main.login;

/**
 * Implemented by the component that fills WelcomeFragment's injected fields.
 */
public interface WelcomeFragmentComponent {
  /**
   * Injects the dependencies of the given fragment.
   */
  void injectWelcomeFragment(WelcomeFragment fragment);
}
