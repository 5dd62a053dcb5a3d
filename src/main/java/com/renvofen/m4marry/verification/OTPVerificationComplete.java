/*
 * Callback for OTP completion: parsed reply on success, error payload on failure.
 */
package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.Gson.PostCallback;

public interface OTPVerificationComplete {
    void onSuccess(OTPVerificationCompleteGson model);
    void onError(PostCallback error);

}
