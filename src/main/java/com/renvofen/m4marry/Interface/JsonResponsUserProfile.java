/*
 * Result pair: dataFromApi receives a parsed UserProfileResponse, ErrorResponseVolley a
 * PostCallback, each accompanied by a tag string.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;

public interface JsonResponsUserProfile {
    public void dataFromApi(UserProfileResponse userProfileResponse, String tag);

    public void ErrorResponseVolley(PostCallback postCallback, String tag);
}
