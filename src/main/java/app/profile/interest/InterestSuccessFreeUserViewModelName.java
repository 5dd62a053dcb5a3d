package app.profile.interest;

public final class InterestSuccessFreeUserViewModelName {
    /** Returns the fully qualified class name for {@link InterestSuccessFreeUserViewModel}. */
    public static String viewModelClassName() {
        // Must equal the ViewModel's full class name. It goes stale if that class is renamed or
        // moved.
        return "com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel";
    }
}
