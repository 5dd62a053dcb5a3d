package app.editprofile;

public final class LifestyleViewModelName {
    /** Returns the fully qualified class name for {@link LifestyleEditViewModel}. */
    public static String viewModelClassName() {
        // The literal has to match the ViewModel's full class name. Renaming or moving that class
        // leaves it stale.
        return "com.renvofen.m4marry.ui.main.editprofile.lifestyle.LifestyleEditViewModel";
    }
}
