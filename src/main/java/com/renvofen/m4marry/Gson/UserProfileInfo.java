/*
 * Read-only pair of view values typed Object, so callers must check each one's runtime type before
 * use.
 */
package com.renvofen.m4marry.Gson;

import java.io.Serializable;

public class UserProfileInfo implements Serializable{
    private Object profileImageViews;

    public Object getProfileImageViews() {
        return profileImageViews;
    }

    public Object getIntroVideoViews() {
        return introVideoViews;
    }

    private Object introVideoViews;
}
