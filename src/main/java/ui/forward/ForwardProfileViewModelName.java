/*
 * Fully qualified ForwardProfileViewModel class name, read by the key provider.
 */
package ui.forward;

public final class ForwardProfileViewModelName {
  public static String get() {
    return "com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel";
  }
}
