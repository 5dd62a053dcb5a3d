package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;

/**
 * Photos variant; both callbacks also carry the caller's tag.
 */
public interface PhotoInterface {
    public void photosCallback(PhotosGson photosGson, String tag);

    public void ErrorResponsePhotos(PostCallback postCallback, String tag);

}
