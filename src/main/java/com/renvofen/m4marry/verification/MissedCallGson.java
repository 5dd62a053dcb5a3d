package com.renvofen.m4marry.verification;

/**
 * The state of a missed-call verification (v3/misscall/status).
 */
public class MissedCallGson implements java.io.Serializable {

    private String approvalStatus;

    public String getApprovalStatus() {
        return approvalStatus;
    }
}
