package app.editprofile;

public final class LifestyleViewModelKey_Provider implements od.a_2 {
    public static String viewModelKey() {
        // The key is derived from the class name, so it changes whenever that name string changes.
        return md.d_2.d(LifestyleViewModelName.viewModelClassName());
    }
}
