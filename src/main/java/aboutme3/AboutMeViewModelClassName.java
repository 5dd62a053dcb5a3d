/*
 * Supplies the fully qualified AboutMeViewModel class name, which serves as its key.
 */
package aboutme3;

public final class AboutMeViewModelClassName {
  public static String get() {
    return "com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel";
  }
}
