package com.renvofen.m4marry.verification;

/**
 * The state of an IVR verification call (v3/ivr/status).
 */
public class IVRVerificationCompleteGson implements java.io.Serializable {

    private String approvalStatus;

    public String getApprovalStatus() {
        return approvalStatus;
    }
}
