/*
 * Returns the view model's fully qualified class name, which the Key class null-checks.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

public final class ViewHoroscopeViewModelName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeViewModel";
    }
}
