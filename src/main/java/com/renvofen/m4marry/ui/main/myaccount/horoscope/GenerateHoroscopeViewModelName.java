package com.renvofen.m4marry.ui.main.myaccount.horoscope;

public final class GenerateHoroscopeViewModelName {
    /**
     * Returns the fully qualified class name. GenerateHoroscopeViewModelKey checks it is non-null.
     */
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeViewModel";
    }
}
