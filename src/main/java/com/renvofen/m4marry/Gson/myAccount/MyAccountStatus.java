/*
 * Carries an account status payload: plain values plus nested StatusMessage, Astro, YetToBeViewed,
 * YetToBeContacted, ProfileInfo and Account objects. No field has @SerializedName, so with Gson's
 * default naming each JSON key must match the field name exactly, including the spelling
 * pushNotficationCount. Only religion, star, statusMessage, isApproved and latestPushCount have
 * setters. Every other field keeps its initial value unless set by reflection, as Gson does.
 */
package com.renvofen.m4marry.Gson.myAccount;

import com.renvofen.m4marry.Gson.Account;
import com.renvofen.m4marry.Gson.ProfileInfo;
import com.renvofen.m4marry.Gson.YetToBeContacted;
import com.renvofen.m4marry.Gson.YetToBeViewed;

public class MyAccountStatus {

    private String religion;

    private String star;

    /**
     * This stays null when the payload has no statusMessage object, so callers must check it
     * before reading its fields.
     */
    private StatusMessage statusMessage;

    private String matchHistoryCount;

    /**
     * As a primitive, this reads 0 when the key is absent, unlike the String version in
     * UserProfileInfo, which reads null.
     */
    private int smsAllowed;

    private String profileVisitedCount;

    private String name;

    private YetToBeViewed yetToBeViewed;

    private Astro astro;

    private String remainingContactViews;

    private String email;

    private YetToBeContacted yetToBeContacted;

    private ProfileInfo profileInfo;

    private String userId;

    private String emailVerified;

    private Account account;

    private String isApproved;

    private String profileImageViews;

    private String myContactViewed;

    private String favouritesMe;

    private String pushNotficationCount;

    private String accountStatus;

    private String latestPushCount;

    /**
     * Gson calls the implicit no-argument constructor, so this initializer runs first. If the key
     * is absent, -1 survives, which tells a missing value apart from a real 0. An explicit JSON
     * null replaces it with null.
     */
    private Integer horoscopeMatches = -1;

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }


    public StatusMessage getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(StatusMessage statusMessage) {
        this.statusMessage = statusMessage;
    }



    public String getMatchHistoryCount(){
        return matchHistoryCount;
    }

    public int getSmsAllowed(){
        return smsAllowed;
    }

    public String getProfileVisitedCount(){
        return profileVisitedCount;
    }

    public String getName(){
        return name;
    }

    public YetToBeViewed getYetToBeViewed(){
        return yetToBeViewed;
    }

    public Astro getAstro(){
        return astro;
    }

    public String getRemainingContactViews(){
        return remainingContactViews;
    }

    public String getEmail(){
        return email;
    }

    public YetToBeContacted getYetToBeContacted(){
        return yetToBeContacted;
    }

    public ProfileInfo getProfileInfo(){
        return profileInfo;
    }

    /**
     * The getter name differs from the field. Mapping goes by the field, so the JSON key is
     * userId, not accountUserId.
     */
    public String getAccountUserId(){
        return userId;
    }

    public String getEmailVerified(){
        return emailVerified;
    }

    public Account getAccount(){
        return account;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getProfileImageViews(){
        return profileImageViews;
    }

    public String getMyContactViewed(){
        return myContactViewed;
    }

    public String getFavouritesMe(){
        return favouritesMe;
    }

    public String getPushNotficationCount(){
        return pushNotficationCount;
    }

    public String getAccountStatus(){
        return accountStatus;
    }

    public String getLatestPushCount(){
        return latestPushCount;
    }

    public void setLatestPushCount(String latestPushCount) {
        this.latestPushCount = latestPushCount;
    }

    /**
     * Filled from a nested astro object. Its String horoscopeMatches is separate from the outer
     * Integer field of the same name: one is read through getAstro().getHoroscopeMatches(), the
     * other through getHoroscopeMatches().
     */
    public class Astro{

        public String formatedDate;

        public String horoscopeMatches = "";


        public String getFormattedDate() {

            return formatedDate = formatedDate;

        }
        public String getHoroscopeMatches(){

            return horoscopeMatches = horoscopeMatches;
        }
    }
    /**
     * Returns the boxed value. Unboxing it to int throws NullPointerException when the field holds
     * null, so check for null before comparing it with -1.
     */
    public Integer getHoroscopeMatches() {
        return horoscopeMatches;
    }
}
