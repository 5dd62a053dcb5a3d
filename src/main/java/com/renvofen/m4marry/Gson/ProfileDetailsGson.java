/*
 * Wraps one profile response. The profile content sits in a nested ProfileDetails, and the
 * surrounding fields carry interest, favourite, note, block, reminder, photo and horoscope
 * request, and mutual-match state returned with it. Gson binds by field name, so keys must match
 * the field spellings, such as interestRecievedStatus and hororscopePwdRequestStatus, not the
 * getter names. Most flags start as false so an absent key still gives a value; favourite,
 * forwardDisplay, interestExpressed and reminderAlreadySent have no default and come back null.
 * sessionId has no @Expose, so Gson skips it.
 */
package com.renvofen.m4marry.Gson;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Map;

public class ProfileDetailsGson implements Serializable {

    /**
     * Null when the response has no profileDetails key. Every profile section is reached through
     * it, so check it before chaining getters.
     */
    @Expose
    private ProfileDetails profileDetails;

    @Expose
    private Map<String, String> interestSentStatus;

    @Expose
    private Boolean forwardDisplay;

    @Expose
    private Boolean sendReminderDisplay = false;

    /**
     * The JSON key must be spelled interestRecievedStatus, exactly as the field is, for Gson to
     * fill it.
     */
    @Expose
    private Map<String,String> interestRecievedStatus;

    @Expose
    private Boolean favourite;

    public String getProfileNote() {
        return profileNote;
    }

    @Expose
    private String profileNote;

    public String getFavouriteIdentifier() {
        return favouriteIdentifier;
    }

    @Expose
    private String favouriteIdentifier;


    @Expose
    private Boolean interestExpressed;


    @Expose
    private Boolean blockedStatus = false;

    @Expose
    private Boolean profileBlockedStatus = false;


    @Expose
    private Boolean reminderAlreadySent;

    /**
     * Held as text, so a numeric JSON id such as 1024 is stored as "1024".
     */
    @Expose
    private String profileId;

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    int sessionId;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * A String rather than a Boolean, so a JSON true arrives as "true" and must be compared as
     * text.
     */
    @Expose
    private String hasIntroVideo;

    public PremiumFields getPremEmptyFieldsData() {
        return premEmptyFieldsData;
    }

    /**
     * Null when the key is absent. Only a getter is offered, so the value comes from
     * deserialization alone.
     */
    @Expose
    private PremiumFields premEmptyFieldsData;

    @Expose
    private Boolean horoscopeRequestStatus = false;

    @Expose
    private Boolean photoRequestStatus = false;

    @Expose
    private Boolean photoPwdRequestStatus = false;

    /**
     * Gson fills this from the key hororscopePwdRequestStatus, while the getter that reads it is
     * spelled getHoroscopePwdRequestStatus.
     */
    @Expose
    private Boolean hororscopePwdRequestStatus = false;

    @Expose
    private Boolean canSendMutualMatch = false;


    @Expose
    private Boolean mutualMatchAlreadySent = false;

    /**
     * Starts as the empty string, so a missing key still gives a non-null value. An explicit JSON
     * null would replace it with null.
     */
    @Expose
    private String mutualMatchType = "";

    /**
     * Taken from the outer level of the response. It is separate from the photoPassword inside
     * profileDetails, and nothing here keeps the two in step.
     */
    @Expose
    private String photoPassword;

    /**
     * The lower-case h keeps bean-style lookups from finding this getter. It returns the raw
     * string from the payload.
     */
    public String gethasIntroVideo() {
        return hasIntroVideo;
    }

    public String getPhotoPassword() {
        return photoPassword;
    }

    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    public void setProfileDetails(ProfileDetails profileDetails) {
        this.profileDetails = profileDetails;
    }

    public Map<String, String> getInterestSentStatus() {
        return interestSentStatus;
    }

    public void setInterestSentStatus(Map<String, String> interestSentStatus) {
        this.interestSentStatus = interestSentStatus;
    }

    public Map<String, String> getInterestRecievedStatus() {
        return interestRecievedStatus;
    }

    public void setInterestRecievedStatus(Map<String, String> interestRecievedStatus) {
        this.interestRecievedStatus = interestRecievedStatus;
    }

    public Boolean getForwardDisplay() {
        return forwardDisplay;
    }

    public void setForwardDisplay(Boolean forwardDisplay) {
        this.forwardDisplay = forwardDisplay;
    }

    public void setProfileNote(String profileNote) {
        this.profileNote = profileNote;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public Boolean getInterestExpressed() {
        return interestExpressed;
    }

    public void setInterestExpressed(Boolean interestExpressed) {
        this.interestExpressed = interestExpressed;
    }

    public Boolean getSendReminderDisplay() {
        return sendReminderDisplay;
    }

    public void setSendReminderDisplay(Boolean sendReminderDisplay) {
        this.sendReminderDisplay = sendReminderDisplay;
    }

    public Boolean getReminderAlreadySent() {
        return reminderAlreadySent;
    }

    public void setReminderAlreadySent(Boolean reminderAlreadySent) {
        this.reminderAlreadySent = reminderAlreadySent;
    }


    public Boolean getBlockedStatus() {
        return blockedStatus;
    }

    public void setBlockedStatus(Boolean blockedStatus) {
        this.blockedStatus = blockedStatus;
    }

    public Boolean getProfileBlockedStatus() {
        return profileBlockedStatus;
    }

    public void setProfileBlockedStatus(Boolean profileBlockedStatus) {
        this.profileBlockedStatus = profileBlockedStatus;
    }

    public Boolean getHoroscopeRequestStatus() {
        return horoscopeRequestStatus;
    }

    public void setHoroscopeRequestStatus(Boolean horoscopeRequestStatus) {
        this.horoscopeRequestStatus = horoscopeRequestStatus;
    }

    public Boolean getPhotoRequestStatus() {
        return photoRequestStatus;
    }

    public void setPhotoRequestStatus(Boolean photoRequestStatus) {
        this.photoRequestStatus = photoRequestStatus;
    }

    public Boolean getPhotoPwdRequestStatus() {
        return photoPwdRequestStatus;
    }

    public void setPhotoPwdRequestStatus(Boolean photoPwdRequestStatus) {
        this.photoPwdRequestStatus = photoPwdRequestStatus;
    }

    public Boolean getHoroscopePwdRequestStatus() {
        return hororscopePwdRequestStatus;
    }

    public Boolean getCanSendMutualMatch() {
        return canSendMutualMatch;
    }

    public void setCanSendMutualMatch(Boolean canSendMutualMatch) {
        this.canSendMutualMatch = canSendMutualMatch;
    }

    public String getMutualMatchType() {
        return mutualMatchType;
    }

    public void setMutualMatchType(String mutualMatchType) {
        this.mutualMatchType = mutualMatchType;
    }

    public Boolean getMutualMatchAlreadySent() {
        return mutualMatchAlreadySent;
    }

    public void setMutualMatchAlreadySent(Boolean mutualMatchAlreadySent) {
        this.mutualMatchAlreadySent = mutualMatchAlreadySent;
    }

}
