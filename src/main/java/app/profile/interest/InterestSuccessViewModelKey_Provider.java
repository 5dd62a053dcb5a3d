package app.profile.interest;

public final class InterestSuccessViewModelKey_Provider implements od.a_2 {
    public static String viewModelKey() {
        // The key comes from the class name string, so changing that string changes the key.
        return md.d_2.d(InterestSuccessFreeUserViewModelName.viewModelClassName());
    }
}
