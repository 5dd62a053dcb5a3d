/*
 * Callback for the OTP request: parsed reply on success, error payload on failure.
 */
package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.Gson.PostCallback;

public interface OTPVerification {

    void onSuccess(OTPVerificationGson model);
    void onError(PostCallback error);
}
