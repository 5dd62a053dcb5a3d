package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.data.models.ErrorData;

/**
 * The answer to an OTP check (v3/otp/varify).
 */
public class OTPVerificationCompleteGson implements java.io.Serializable {

    private ErrorData success;

    public ErrorData getSuccess() {
        return success;
    }
}
