/*
 * Holds the fully qualified class name used as SecureAccountViewModel's key.
 */
package mirenor;

public final class SecureAccountViewModelName {
  public static String name() {
    return "com.renvofen.m4marry.ui.main.register.secureaccount.SecureAccountViewModel";
  }
}
