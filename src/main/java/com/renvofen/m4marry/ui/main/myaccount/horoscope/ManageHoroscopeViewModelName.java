/*
 * Returns the view model's fully qualified class name, which the Key class null-checks.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

public final class ManageHoroscopeViewModelName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.myaccount.horoscope.ManageHoroscopeViewModel";
    }
}
