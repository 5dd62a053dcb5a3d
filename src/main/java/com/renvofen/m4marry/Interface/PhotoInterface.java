package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Photos variant; both callbacks also carry a device-ID string.
 */
public interface PhotoInterface {
    public void photosCallback(PhotosGson photosGson, String deviceID);

    public void ErrorResponsePhotos(PostCallback postCallback, String loadDeviceId);

}
