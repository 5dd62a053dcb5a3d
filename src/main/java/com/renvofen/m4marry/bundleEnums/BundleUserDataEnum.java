/*
 * Carries one UserProfileResponse from setData to a single later getData, which clears the stored
 * reference; both setting null and reading it once make hasData return false again.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;

public enum BundleUserDataEnum {
    STATIC_DATA_HOLDER; // Enum works as singleton

    private UserProfileResponse mdata;

    public static boolean hasData() {
        return STATIC_DATA_HOLDER.mdata != null;
    }

    public static void setData(UserProfileResponse data) {
        STATIC_DATA_HOLDER.mdata = data;
    }

    public static UserProfileResponse getData() {
        UserProfileResponse mData = STATIC_DATA_HOLDER.mdata;
        STATIC_DATA_HOLDER.mdata = null;
        return mData;
    }
}
