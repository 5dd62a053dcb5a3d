/*
 * Wraps a profile response. Gson reads the nested profileDetails object through the ProfileDetails
 * class, the forwardDisplay flag as a boolean, and profileId as text, using the keys in the
 * annotations.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {

    @SerializedName("profileDetails")
    private ProfileDetails profileDetails;

    /**
     * As a primitive, forwardDisplay stays false when the key is missing or null, so
     * {"profileId":"42"} gives isForwardDisplay() false.
     */
    @SerializedName("forwardDisplay")
    private boolean forwardDisplay;

    @SerializedName("profileId")
    private String profileId;

    public void setProfileDetails(ProfileDetails profileDetails) {
        this.profileDetails = profileDetails;
    }

    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    public void setForwardDisplay(boolean forwardDisplay) {
        this.forwardDisplay = forwardDisplay;
    }

    public boolean isForwardDisplay() {
        return forwardDisplay;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getProfileId() {
        return profileId;
    }

    /**
     * profileDetails is printed through its own toString, or as null when the key was absent.
     */
    @Override
    public String toString() {
        return
                "UserProfileResponse{" +
                        "profileDetails = '" + profileDetails + '\'' +
                        ",forwardDisplay = '" + forwardDisplay + '\'' +
                        ",profileId = '" + profileId + '\'' +
                        "}";
    }
}
