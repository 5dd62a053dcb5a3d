/*
 * Success passes a ProfileDetailsGson with an int code and a token string; error passes a
 * PostCallback and tag instead.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;

public interface UpdateProfileCallback {
    public void updateProfile(ProfileDetailsGson profileDetailsGson,int code,String token);
    public void ErrorResponseVolley(PostCallback postCallback, String tag);

}
