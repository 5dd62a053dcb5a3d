package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.data.models.ErrorData;

/**
 * The answer to an OTP request (v3/otp).
 */
public class OTPVerificationGson implements java.io.Serializable {

    private ErrorData success;

    public ErrorData getSuccess() {
        return success;
    }
}
