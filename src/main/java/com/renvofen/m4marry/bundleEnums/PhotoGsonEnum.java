/*
 * Passes one PhotosGson reference through the PHOTO_GSON constant: setPhotosGsonData stores it,
 * hasPhotosGsonData tests it, and getPhotosGsonData returns it once and clears it.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;

public enum PhotoGsonEnum {
    PHOTO_GSON;
    private ProfileDetailsGson mvalues;
    private UserContactDetails contactDetails;
    private PostCallback postCallback;
    private PhotosGson photosGson;

    public static boolean hasPhotosGsonData() {
        return PHOTO_GSON.photosGson != null;
    }

    public static void setPhotosGsonData(PhotosGson Data) {
        PHOTO_GSON.photosGson = Data;
    }

    /**
     * After this call, hasPhotosGsonData is false until a new value is set.
     */
    public static PhotosGson getPhotosGsonData() {
        PhotosGson photosGson = PHOTO_GSON.photosGson;
        PHOTO_GSON.photosGson = null;
        return photosGson;
    }
}
