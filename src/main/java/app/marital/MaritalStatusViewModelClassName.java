/*
 * Supplies the fully qualified MaritalStatusViewModel class name as a fixed string literal.
 */
package app.marital;

public final class MaritalStatusViewModelClassName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel";
    }
}
