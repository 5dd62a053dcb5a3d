/*
 * Keeps one UserContactDetails reference for one read: setData stores it as given, hasData tests
 * it against null, and getData returns it and empties the slot.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.UserContactDetails;

public enum UserContactBundleEnum {
    USER_CONTACT; // Enum works as singleton

    private UserContactDetails data;

    public static boolean hasData() {
        return USER_CONTACT.data != null;
    }

    public static void setData(UserContactDetails profileData) {
        USER_CONTACT.data = profileData;
    }

    public static UserContactDetails getData() {
        UserContactDetails profileData = USER_CONTACT.data;
        USER_CONTACT.data = null;
        return profileData;
    }
}
