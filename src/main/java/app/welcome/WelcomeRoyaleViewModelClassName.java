/*
 * Supplies the fully qualified WelcomeRoyaleViewModel class name as a fixed string literal.
 */
package app.welcome;

public final class WelcomeRoyaleViewModelClassName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.login.royale.WelcomeRoyaleViewModel";
    }
}
