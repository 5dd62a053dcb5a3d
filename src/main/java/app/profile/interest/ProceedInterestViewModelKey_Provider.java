package app.profile.interest;

public final class ProceedInterestViewModelKey_Provider implements od.a_2 {
    public static String viewModelKey() {
        // Derived from the class name above, so the key follows any change to that string.
        return md.d_2.d(ProceedInterestViewModelName.viewModelClassName());
    }
}
