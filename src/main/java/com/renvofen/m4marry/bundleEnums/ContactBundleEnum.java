/*
 * Offers four separate one-shot slots, for profile details, contact details, a post callback and
 * photos, each reached through its own enum constant. Every trio of has, set and get methods
 * touches one field of one constant only, so the four values never replace each other. A get call
 * returns the stored reference and sets that field back to null, so a value is read at most once
 * per set.
 */
package com.renvofen.m4marry.bundleEnums;

import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;

enum ContactBundleEnum {
    PROFILEDATA,
    CONTACTDETAILS,
    POSTCALLBACK,
    PHOTOACTIVITY;
    /**
     * Every constant carries all four fields, yet each accessor group reads just the field on its
     * own constant, for example PHOTOACTIVITY.photosGson.
     */
    private ProfileDetailsGson mvalues;
    private UserContactDetails contactDetails;
    private PostCallback postCallback;
    private PhotosGson photosGson;

    public static boolean hasProfileData() {
        return PROFILEDATA.mvalues != null;
    }

    public static void setProfileData(ProfileDetailsGson profileData) {
        PROFILEDATA.mvalues = profileData;
    }

    public static ProfileDetailsGson getProfileData() {

        ProfileDetailsGson profileData = PROFILEDATA.mvalues;
        PROFILEDATA.mvalues = null;
        return profileData;
    }


    public static boolean hasContactDetailsData() {
        return CONTACTDETAILS.contactDetails != null;
    }

    /**
     * Overwrites any contact details still waiting to be read.
     */
    public static void setContactDetailseData(UserContactDetails contactDetails) {
        CONTACTDETAILS.contactDetails = contactDetails;
    }

    public static UserContactDetails getContactDetails() {
        UserContactDetails contactDetails = CONTACTDETAILS.contactDetails;
        CONTACTDETAILS.contactDetails = null;
        return contactDetails;
    }


    public static boolean hasPostCallbackData() {
        return POSTCALLBACK.postCallback != null;
    }

    public static void setPostCallbacData(PostCallback Data) {
        POSTCALLBACK.postCallback = Data;
    }

    public static PostCallback getPostCallbackData() {
        PostCallback postCallback = POSTCALLBACK.postCallback;
        POSTCALLBACK.postCallback = null;
        return postCallback;
    }


    public static boolean hasPhotosGsonData() {
        return PHOTOACTIVITY.photosGson != null;
    }

    public static void setPhotosGsonData(PhotosGson Data) {
        PHOTOACTIVITY.photosGson = Data;
    }

    public static PhotosGson getPhotosGsonData() {
        PhotosGson photosGson = PHOTOACTIVITY.photosGson;
        PHOTOACTIVITY.photosGson = null;
        return photosGson;
    }
}
