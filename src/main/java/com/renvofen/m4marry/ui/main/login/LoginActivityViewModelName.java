/*
 * Supplies LoginActivityViewModel's fully qualified class name as a fixed string.
 */
package com.renvofen.m4marry.ui.main.login;

public final class LoginActivityViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.login.LoginActivityViewModel";
  }
}
