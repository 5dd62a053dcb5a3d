package app.registration;

public final class ResumeRegistrationViewModelKey implements od.a_2 {
    public static String key() {
        // Derived from the name string, so it changes whenever that string changes.
        return md.d_2.d(ResumeRegistrationViewModelName.name());
    }
}
