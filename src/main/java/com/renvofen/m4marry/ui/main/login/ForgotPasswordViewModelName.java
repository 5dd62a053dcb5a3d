/*
 * Supplies ForgotPasswordViewModel's fully qualified class name as a fixed string.
 */
package com.renvofen.m4marry.ui.main.login;

public final class ForgotPasswordViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.login.ForgotPasswordViewModel";
  }
}
