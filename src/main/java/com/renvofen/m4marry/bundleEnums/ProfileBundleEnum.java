/*
 * Carries one ProfileDetailsGson between callers on the PROFILEDATA constant; getProfileData
 * returns it and clears the field, so hasProfileData reports whether an unread value is waiting.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.ProfileDetailsGson;

public enum ProfileBundleEnum {
    PROFILEDATA;
    private ProfileDetailsGson mvalues;

    public static boolean hasProfileData() {
        return PROFILEDATA.mvalues != null;
    }

    public static void setProfileData(ProfileDetailsGson profileData) {
        PROFILEDATA.mvalues = profileData;
    }

    public static ProfileDetailsGson getProfileData() {

        ProfileDetailsGson profileData = PROFILEDATA.mvalues;
        PROFILEDATA.mvalues = null;
        return profileData;
    }
}
