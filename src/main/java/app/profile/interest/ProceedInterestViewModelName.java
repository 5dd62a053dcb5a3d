package app.profile.interest;

public final class ProceedInterestViewModelName {
    /** Returns the fully qualified class name for {@link ProceedInterestViewModel}. */
    public static String viewModelClassName() {
        // Has to match the ViewModel's full class name exactly, or it names a class that does not
        // exist.
        return "com.renvofen.m4marry.ui.main.profiledetail.interest.ProceedInterestViewModel";
    }
}
