/*
 * Supplies the fully qualified GeneralInfoViewModel class name, which serves as its key.
 */
package app.accountsettings;

public final class GeneralInfoViewModelClassName {
  public static String get() {
    return "com.renvofen.m4marry.ui.main.accountsettings.generalinfo.GeneralInfoViewModel";
  }
}
