/*
 * Holds one PostCallback for a single handoff: hasData checks without clearing, setData replaces
 * any waiting value, and getData returns the value and resets it to null.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.PostCallback;

public enum PostCallbackBundleEnum {
    POST_CALL_DATA; // Enum works as singleton

    private PostCallback data;

    public static boolean hasData() {
        return POST_CALL_DATA.data != null;
    }

    public static void setData(PostCallback profileData) {
        POST_CALL_DATA.data = profileData;
    }

    public static PostCallback getData() {
        PostCallback profileData = POST_CALL_DATA.data;
        POST_CALL_DATA.data = null;
        return profileData;
    }
}
