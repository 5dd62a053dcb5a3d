/*
 * Carries the account summary part of a user's profile response: login times, package data, view
 * and visit counters, contact approval states and profile media. Each is a String that Gson fills
 * from the key in its @SerializedName annotation. Gson assigns fields directly by reflection, so
 * the setters never run during parsing, and keys missing from the JSON leave their fields null.
 * Numeric, boolean and date values all arrive as text, so every consumer has to parse them and
 * handle null first.
 */
package com.renvofen.m4marry.Gson.myProfile;

import com.google.gson.annotations.SerializedName;

public class UserProfileInfo {

    /**
     * lastLogin and previousLogin are two independent keys; the class does not shift one into the
     * other, so both hold exactly what the server sent in that response.
     */
    @SerializedName("lastLogin")
    private String lastLogin;

    /**
     * profileImages and profileImagesThumb are separate keys, each read as a single String; if a
     * JSON array arrives here instead, Gson fails the whole parse with a JsonSyntaxException.
     */
    @SerializedName("profileImages")
    private String profileImages;

    @SerializedName("introVideo")
    private String introVideo;

    @SerializedName("gender")
    private String gender;

    /**
     * The primary mobile, secondary mobile and landline each get their own pair of keys, an
     * approval status and an on-hold value. These are kept separately with no shared field, so
     * updating one contact's state never touches the others.
     */
    @SerializedName("mobile1ApprovalStatus")
    private String mobile1ApprovalStatus;

    /**
     * Counters such as contactViews are Strings: a JSON number 12 reads back as "12". Turning it
     * into an int with Integer.parseInt throws NumberFormatException when the key was absent and
     * the value is null, or on any non-digit text.
     */
    @SerializedName("contactViews")
    private String contactViews;

    @SerializedName("profileImagesThumb")
    private String profileImagesThumb;

    @SerializedName("createdOn")
    private String createdOn;

    @SerializedName("landlineOnhold")
    private String landlineOnhold;

    @SerializedName("accountStatus")
    private String accountStatus;

    /**
     * packageDescription, packageId and packageExpire are three independent keys; nothing here
     * checks that they agree, so they are only as consistent as the response that filled them.
     */
    @SerializedName("packageDescription")
    private String packageDescription;

    /**
     * profileVisitedByGuestCount and profileVisitedCount are separate counters from separate keys;
     * no code here adds or compares them.
     */
    @SerializedName("profileVisitedByGuestCount")
    private String profileVisitedByGuestCount;

    @SerializedName("mobile1Onhold")
    private String mobile1Onhold;

    @SerializedName("profileImageViews")
    private String profileImageViews;

    /**
     * smsAllowed and emailVerified are text, so a JSON false becomes "false", which is a non-null,
     * non-empty string; test them with equals rather than with a null or empty check.
     */
    @SerializedName("smsAllowed")
    private String smsAllowed;

    @SerializedName("previousLogin")
    private String previousLogin;

    /**
     * star and religion hold whatever text the server sends; the class applies no list of allowed
     * values.
     */
    @SerializedName("star")
    private String star;

    @SerializedName("packageId")
    private String packageId;

    @SerializedName("mobile2ApprovalStatus")
    private String mobile2ApprovalStatus;

    @SerializedName("religion")
    private String religion;

    @SerializedName("emailVerified")
    private String emailVerified;

    @SerializedName("introVideoViews")
    private String introVideoViews;

    /**
     * packageExpire, like createdOn and lastUpdate, is kept unparsed, so comparing it to the
     * current time needs a date parse whose format this class does not fix.
     */
    @SerializedName("packageExpire")
    private String packageExpire;

    @SerializedName("lastUpdate")
    private String lastUpdate;

    @SerializedName("profileVisitedCount")
    private String profileVisitedCount;

    @SerializedName("name")
    private String name;

    @SerializedName("mobile2Onhold")
    private String mobile2Onhold;

    @SerializedName("landlineApprovalStatus")
    private String landlineApprovalStatus;

    /**
     * Each setter stores its argument unchanged, null included; callers building an instance by
     * hand get no defaults and no validation.
     */
    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public void setProfileImages(String profileImages) {
        this.profileImages = profileImages;
    }

    public String getProfileImages() {
        return profileImages;
    }

    public void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public void setMobile1ApprovalStatus(String mobile1ApprovalStatus) {
        this.mobile1ApprovalStatus = mobile1ApprovalStatus;
    }

    public String getMobile1ApprovalStatus() {
        return mobile1ApprovalStatus;
    }

    public void setContactViews(String contactViews) {
        this.contactViews = contactViews;
    }

    public String getContactViews() {
        return contactViews;
    }

    public void setProfileImagesThumb(String profileImagesThumb) {
        this.profileImagesThumb = profileImagesThumb;
    }

    public String getProfileImagesThumb() {
        return profileImagesThumb;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setLandlineOnhold(String landlineOnhold) {
        this.landlineOnhold = landlineOnhold;
    }

    public String getLandlineOnhold() {
        return landlineOnhold;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setProfileVisitedByGuestCount(String profileVisitedByGuestCount) {
        this.profileVisitedByGuestCount = profileVisitedByGuestCount;
    }

    public String getProfileVisitedByGuestCount() {
        return profileVisitedByGuestCount;
    }

    public void setMobile1Onhold(String mobile1Onhold) {
        this.mobile1Onhold = mobile1Onhold;
    }

    public String getMobile1Onhold() {
        return mobile1Onhold;
    }

    public void setProfileImageViews(String profileImageViews) {
        this.profileImageViews = profileImageViews;
    }

    public String getProfileImageViews() {
        return profileImageViews;
    }

    public void setSmsAllowed(String smsAllowed) {
        this.smsAllowed = smsAllowed;
    }

    public String getSmsAllowed() {
        return smsAllowed;
    }

    public void setPreviousLogin(String previousLogin) {
        this.previousLogin = previousLogin;
    }

    public String getPreviousLogin() {
        return previousLogin;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStar() {
        return star;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setMobile2ApprovalStatus(String mobile2ApprovalStatus) {
        this.mobile2ApprovalStatus = mobile2ApprovalStatus;
    }

    public String getMobile2ApprovalStatus() {
        return mobile2ApprovalStatus;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getReligion() {
        return religion;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setIntroVideoViews(String introVideoViews) {
        this.introVideoViews = introVideoViews;
    }

    public String getIntroVideoViews() {
        return introVideoViews;
    }

    public void setPackageExpire(String packageExpire) {
        this.packageExpire = packageExpire;
    }

    public String getPackageExpire() {
        return packageExpire;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setProfileVisitedCount(String profileVisitedCount) {
        this.profileVisitedCount = profileVisitedCount;
    }

    public String getProfileVisitedCount() {
        return profileVisitedCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMobile2Onhold(String mobile2Onhold) {
        this.mobile2Onhold = mobile2Onhold;
    }

    public String getMobile2Onhold() {
        return mobile2Onhold;
    }

    public void setLandlineApprovalStatus(String landlineApprovalStatus) {
        this.landlineApprovalStatus = landlineApprovalStatus;
    }

    public String getLandlineApprovalStatus() {
        return landlineApprovalStatus;
    }

    /**
     * Builds one line naming all fields in declaration order, each in single quotes. A null field
     * prints as 'null', so 'null' in the output may mean a missing key or a literal text value.
     */
    @Override
    public String toString() {
        return
                "UserProfileInfo{" +
                        "lastLogin = '" + lastLogin + '\'' +
                        ",profileImages = '" + profileImages + '\'' +
                        ",introVideo = '" + introVideo + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",mobile1ApprovalStatus = '" + mobile1ApprovalStatus + '\'' +
                        ",contactViews = '" + contactViews + '\'' +
                        ",profileImagesThumb = '" + profileImagesThumb + '\'' +
                        ",createdOn = '" + createdOn + '\'' +
                        ",landlineOnhold = '" + landlineOnhold + '\'' +
                        ",accountStatus = '" + accountStatus + '\'' +
                        ",packageDescription = '" + packageDescription + '\'' +
                        ",profileVisitedByGuestCount = '" + profileVisitedByGuestCount + '\'' +
                        ",mobile1Onhold = '" + mobile1Onhold + '\'' +
                        ",profileImageViews = '" + profileImageViews + '\'' +
                        ",smsAllowed = '" + smsAllowed + '\'' +
                        ",previousLogin = '" + previousLogin + '\'' +
                        ",star = '" + star + '\'' +
                        ",packageId = '" + packageId + '\'' +
                        ",mobile2ApprovalStatus = '" + mobile2ApprovalStatus + '\'' +
                        ",religion = '" + religion + '\'' +
                        ",emailVerified = '" + emailVerified + '\'' +
                        ",introVideoViews = '" + introVideoViews + '\'' +
                        ",packageExpire = '" + packageExpire + '\'' +
                        ",lastUpdate = '" + lastUpdate + '\'' +
                        ",profileVisitedCount = '" + profileVisitedCount + '\'' +
                        ",name = '" + name + '\'' +
                        ",mobile2Onhold = '" + mobile2Onhold + '\'' +
                        ",landlineApprovalStatus = '" + landlineApprovalStatus + '\'' +
                        "}";
    }
}
