/*
 * Carries one recommended profile as twenty-seven text fields with getters only, covering
 * identity, location, religion and caste, images, account state and several flags. Every field is
 * a String, so numbers and yes/no values arrive as text. With no setters or constructors, the
 * fields can be filled only by reflection-based binding such as Gson or by code inside the class.
 * No field is annotated, so a Gson set to keep only @Expose fields would leave them all null.
 */
package com.renvofen.m4marry.Gson;

public class ReccommendedProfileModel {

    private String lastLogin;
    private String country;
    private String gender;
    private String locationText;
    /**
     * familyImagesThumb, profileImagesThumb and profileThumbImages are three separate keys with
     * near-identical names, and each getter returns only its own field.
     */
    private String familyImagesThumb;
    private String profileStatus;
    private String profileImagesThumb;
    private String profileImage;
    private String imageStatus;
    private String accountStatus;
    private String mailAlerts;
    private String locationId;
    private String id;
    private String packageName;
    /**
     * isApproved, isCompleted, emailVerified and photoProtected are strings, so a JSON true
     * becomes "true" under Gson and must be compared as text rather than unboxed.
     */
    private String isApproved;
    /**
     * Height and age are held as text. A JSON number 27 is stored as "27", so parse these before
     * comparing or sorting, because string order puts "9" after "27".
     */
    private String height;
    private String isCompleted;
    private String profileThumbImages;
    private String caste;
    private String accountType;
    private String countryLivingIn;
    private String religion;
    private String currentLocation;
    private String emailVerified;
    private String photoProtected;
    private String name;
    private String age;

    public String getLastLogin() {
        return lastLogin;
    }

    public String getCountry() {
        return country;
    }

    public String getGender() {
        return gender;
    }

    public String getLocationText() {
        return locationText;
    }

    public String getFamilyImagesThumb() {
        return familyImagesThumb;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public String getProfileImagesThumb() {
        return profileImagesThumb;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getMailAlerts() {
        return mailAlerts;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getHeight() {
        return height;
    }

    public String getIsCompleted() {
        return isCompleted;
    }

    public String getProfileThumbImages() {
        return profileThumbImages;
    }

    public String getCaste() {
        return caste;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCountryLivingIn() {
        return countryLivingIn;
    }

    public String getReligion() {
        return religion;
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public String getPhotoProtected() {
        return photoProtected;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    @Override
    public String toString() {
        return
                "ReccommendedProfileModel{" +
                        "lastLogin='" + lastLogin + '\'' +
                        ", country='" + country + '\'' +
                        ", gender='" + gender + '\'' +
                        ", locationText='" + locationText + '\'' +
                        ", familyImagesThumb='" + familyImagesThumb + '\'' +
                        ", profileStatus='" + profileStatus + '\'' +
                        ", profileImagesThumb='" + profileImagesThumb + '\'' +
                        ", profileImage='" + profileImage + '\'' +
                        ", imageStatus='" + imageStatus + '\'' +
                        ", accountStatus='" + accountStatus + '\'' +
                        ", mailAlerts='" + mailAlerts + '\'' +
                        ", locationId='" + locationId + '\'' +
                        ", id='" + id + '\'' +
                        ", packageName='" + packageName + '\'' +
                        ", isApproved='" + isApproved + '\'' +
                        ", height='" + height + '\'' +
                        ", isCompleted='" + isCompleted + '\'' +
                        ", profileThumbImages='" + profileThumbImages + '\'' +
                        ", caste='" + caste + '\'' +
                        ", accountType='" + accountType + '\'' +
                        ", countryLivingIn='" + countryLivingIn + '\'' +
                        ", religion='" + religion + '\'' +
                        ", currentLocation='" + currentLocation + '\'' +
                        ", emailVerified='" + emailVerified + '\'' +
                        ", photoProtected='" + photoProtected + '\'' +
                        ", name='" + name + '\'' +
                        ", age='" + age + '\'' +
                        "}";
    }
}
