/*
 * Hands a list of Photos from setData to one later getData through the ARRAY_LIST_PHOTO constant;
 * getData empties the slot, so a repeat read returns null.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.Photos;

import java.util.List;

public enum PhotoListBundleEnum {
ARRAY_LIST_PHOTO;
    private List<Photos> data ;

    public static boolean hasData() {
        return ARRAY_LIST_PHOTO.data != null;
    }

    public static void setData(List<Photos> profileData) {
        ARRAY_LIST_PHOTO.data = profileData;
    }

    public static List<Photos> getData() {
        List<Photos> profileData = ARRAY_LIST_PHOTO.data;
        ARRAY_LIST_PHOTO.data = null;
        return profileData;
    }


}
