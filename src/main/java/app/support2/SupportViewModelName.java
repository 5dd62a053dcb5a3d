/*
 * Fully qualified SupportViewModel class name, read by SupportViewModelKeyProvider.
 */
package app.support2;

public final class SupportViewModelName {
  public static String get() {
    return "com.renvofen.m4marry.ui.main.support.SupportViewModel";
  }
}
