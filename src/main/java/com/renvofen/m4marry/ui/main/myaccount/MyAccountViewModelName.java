/*
 * Returns the view model's fully qualified name, which the Key class null-checks.
 */
package com.renvofen.m4marry.ui.main.myaccount;

public final class MyAccountViewModelName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel";
    }
}
