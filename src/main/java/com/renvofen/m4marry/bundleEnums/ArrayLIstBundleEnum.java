/*
 * Hands one raw ArrayList from a setter to a later reader through a single enum constant; the
 * reader's call empties the slot, so each stored list is taken once.
 */
package com.renvofen.m4marry.bundleEnums;

import java.util.ArrayList;

public enum ArrayLIstBundleEnum {
    ARRAY_LIST_DATA; // Enum works as singleton

    private ArrayList data;

    public static boolean hasProfileData() {
        return ARRAY_LIST_DATA.data != null;
    }

    public static void setProfileData(ArrayList profileData) {
        ARRAY_LIST_DATA.data = profileData;
    }

    public static ArrayList getProfileData() {
        ArrayList profileData = ARRAY_LIST_DATA.data;
        ARRAY_LIST_DATA.data = null;
        return profileData;
    }
}
