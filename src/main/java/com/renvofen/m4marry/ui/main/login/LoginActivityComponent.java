package com.renvofen.m4marry.ui.main.login;

/**
 * Implemented by the component that fills LoginActivity's injected fields.
 */
public interface LoginActivityComponent {
  /**
   * Injects the dependencies of the given activity.
   */
  void injectLoginActivity(LoginActivity activity);
}
