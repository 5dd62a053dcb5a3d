/*
 * Holds the fully qualified class name used as MyActivityViewModel's key.
 */
package activitylog;

public final class MyActivityViewModelName {
  public static String name() {
    return "com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel";
  }
}
