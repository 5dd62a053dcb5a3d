/*
 * Supplies LoginViewModel's fully qualified class name as a fixed string.
 */
package com.renvofen.m4marry.ui.main.login;

public final class LoginViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.login.LoginViewModel";
  }
}
