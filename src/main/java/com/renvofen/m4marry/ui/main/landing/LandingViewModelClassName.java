package com.renvofen.m4marry.ui.main.landing;

/**
 * Class used as container for class name of [LandingViewModel].
 */

public final class LandingViewModelClassName {

    /**
     * Must equal LandingViewModel's fully qualified name. Moving or renaming that class without
     * updating this string breaks key matches.
     */
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.landing.LandingViewModel";
    }
}
