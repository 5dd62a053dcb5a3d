/*
 * Returns the view model's fully qualified class name, which the matching Key class null-checks.
 */
package com.renvofen.m4marry.ui.main.myaccount;

public final class MyAccountStructureViewModelName {
    public static String getClassName() {
        return "com.renvofen.m4marry.ui.main.myaccount.MyAccountStructureViewModel";
    }
}
