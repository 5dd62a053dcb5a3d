/*
 * Supplies the fully qualified class name of HideProfileStatusViewModel as a constant key.
 */
package hideprofile;

public final class HideProfileViewModelKeys {

    public static String getViewModelClassName() {
        return "com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel";
    }
}
