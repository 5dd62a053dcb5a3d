/*
 * Holds one account-status record: counts and flags kept as strings, nested ProfileInfo, Account,
 * YetToBeContacted, YetToBeViewed and Astro objects, an int SMS flag and a religion value. Nearly
 * every field is exposed only through a getter. Only religion, isApproved and latestPushCount also
 * have setters, so every other field keeps whatever value it held when the object was built.
 */
package com.renvofen.m4marry.Gson;

public class MyAccountStatus {

    private ProfileInfo profileInfo;


    private Account account;

    private String email;

    private String name;

    private String userId;

    private String emailVerified;

    private String profileImageViews;

    private String myContactViewed;

    private String favouritesMe;

    private String pushNotficationCount;

    private String isApproved;


    private YetToBeContacted yetToBeContacted;

    private YetToBeViewed yetToBeViewed;

    private String accountStatus;

    private String remainingContactViews;

    private String latestPushCount;

    private String profileVisitedCount;

    private String matchHistoryCount;

    /**
     * A primitive int, so it reads 0 when never assigned, unlike the String fields, which read
     * null.
     */
    private int smsAllowed;

    private Astro astro;

    /**
     * Starts at -1, so getHoroscopeMatches returns -1 rather than null when no value was stored.
     * This Integer is separate from the String field of the same name inside Astro.
     */
    private Integer horoscopeMatches = -1;


    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    private String religion;

    public String getMatchHistoryCount() {
        return matchHistoryCount;
    }

    public int getSmsAllowed() {
        return smsAllowed;
    }

    public String getProfileVisitedCount() {
        return profileVisitedCount;
    }

    public String getName() {
        return name;
    }

    public YetToBeViewed getYetToBeViewed() {
        return yetToBeViewed;
    }

    public Astro getAstro() {
        return astro;
    }

    public String getRemainingContactViews() {
        return remainingContactViews;
    }

    public String getEmail() {
        return email;
    }

    public YetToBeContacted getYetToBeContacted() {
        return yetToBeContacted;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    /**
     * Returns the userId field; the getter name carries an Account prefix that the field does not.
     */
    public String getAccountUserId() {
        return userId;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public Account  getAccount() {
        return account;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }


    public String getProfileImageViews() {
        return profileImageViews;
    }

    public String getMyContactViewed() {
        return myContactViewed;
    }

    public String getFavouritesMe() {
        return favouritesMe;
    }

    public String getPushNotficationCount() {
        return pushNotficationCount;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getLatestPushCount() {
        return latestPushCount;
    }

    public void setLatestPushCount(String latestPushCount) {
        this.latestPushCount = latestPushCount;
    }

    public Integer getHoroscopeMatches() {
        return horoscopeMatches;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing MyAccountStatus. Its
     * getters assign each field to itself before returning it, so they act as plain reads.
     * formatedDate starts null, while horoscopeMatches starts as an empty string.
     */
    public class Astro{

        public String getFormattedDate() {
            return formatedDate = formatedDate;
        }

        public String formatedDate;

        public String getHoroscopeMatches() {
            return horoscopeMatches = horoscopeMatches;
        }

        public String horoscopeMatches = "";
    }
}
