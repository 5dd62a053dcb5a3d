/*
 * Holds a few account counters and alert settings as read-only values, plus a toString that prints
 * all four.
 */
package com.renvofen.m4marry.Gson;

public class ProfileInfo {

    private String profilesVisitedByMeCount;

    private boolean emailVerificationMailSent;

    private String smsAlerts;

    private String totalProfileVisitedCount;

    public String getSmsAlerts() {
        return smsAlerts;
    }


    public boolean isEmailVerificationMailSent() {
        return emailVerificationMailSent;
    }

    public String getProfilesVisitedByMeCount() { return profilesVisitedByMeCount;}

    public String getTotalProfileVisitedCount() {
        return totalProfileVisitedCount;
    }

    @Override
    public String toString(){
        return
                "ProfileInfo{" +
                        "smsAlerts = '" + smsAlerts + '\'' +
                        ",emailVerificationMailSent = '" + emailVerificationMailSent + '\'' +
                        ",profilesVisitedByMeCount = '" + profilesVisitedByMeCount + '\'' +
                        ",totalProfileVisitedCount = '" + totalProfileVisitedCount + '\'' +
                        "}";
    }
}
