/*
 * Returns the view model's fully qualified class name as a constant string.
 */
package app.registration;

public final class ResumeRegistrationViewModelName {
    public static String name() {
        return "com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel";
    }
}
