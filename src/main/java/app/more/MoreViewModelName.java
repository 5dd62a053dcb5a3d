/*
 * Holds the fully qualified class name of MoreViewModel as a constant string.
 */
package app.more;

public final class MoreViewModelName {
  public static String getClassName() {
    return "com.renvofen.m4marry.ui.main.moremenu.MoreViewModel";
  }
}
