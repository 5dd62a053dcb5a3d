package com.renvofen.m4marry.RelativeProfiles;

/**
 * One related profile as the old home screen lists it: its id, gender and picture.
 */
public class RelatedProfilesModel {

    private String id;
    private String gender;
    private String image;

    public void setId(String id) {
        this.id = id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
