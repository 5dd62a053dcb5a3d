/*
 * Keeps two separate one-shot slots on one enum constant: a list of objects and a list of
 * ImageEntry values. Each getter returns its own slot and clears it, while the has methods only
 * look.
 */
package com.renvofen.m4marry.bundleEnums;

import com.valmerex.imagepicker.model.ImageEntry;

import java.util.ArrayList;

public enum ArrayLIstStringBundleEnum {

    ARRAY_LIST_DATA; // Enum works as singleton

    private ArrayList<Object> data;
    private ArrayList<ImageEntry> ImageEntrydata;

    public static boolean hasData() {
        return ARRAY_LIST_DATA.data != null;
    }

    public static void setData(ArrayList<Object> profileData) {
        ARRAY_LIST_DATA.data = profileData;
    }

    public static ArrayList<Object> getData() {
        ArrayList<Object> profileData = ARRAY_LIST_DATA.data;
        ARRAY_LIST_DATA.data = null;
        return profileData;
    }


    public static boolean hasImageEnryData() {
        return ARRAY_LIST_DATA.ImageEntrydata != null;
    }

    public static void setImageEntryData(ArrayList<ImageEntry> profileData) {
        ARRAY_LIST_DATA.ImageEntrydata = profileData;
    }

    public static ArrayList<ImageEntry> getImageEntrydataData() {
        ArrayList<ImageEntry> profileData = ARRAY_LIST_DATA.ImageEntrydata;
        // Clearing here means that a second call, or hasImageEnryData afterwards, sees null until
        // setImageEntryData runs again.
        ARRAY_LIST_DATA.ImageEntrydata = null;
        return profileData;
    }


}
