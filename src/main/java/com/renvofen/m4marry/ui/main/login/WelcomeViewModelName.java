/*
 * Supplies WelcomeViewModel's fully qualified class name as a fixed string.
 */
package com.renvofen.m4marry.ui.main.login;

public final class WelcomeViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.login.WelcomeViewModel";
  }
}
