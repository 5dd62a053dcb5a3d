/*
 * dataFromApi gets a ProfileDetailsGson and ErrorResponseVolley a PostCallback; the string beside
 * each is named for a device ID, not a tag.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;

public interface JsonResponseInterfaceProfile {
    public void dataFromApi(ProfileDetailsGson profileDetailsGson, String deviceID);

    public void ErrorResponseVolley(PostCallback postCallback, String loadDeviceId);

}
