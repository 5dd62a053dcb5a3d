/*
 * Callback for the IVR verification request; the reply or the error may be null.
 */
package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.Gson.PostCallback;

import javax.annotation.Nullable;

public interface IVRVerification {

    void onSuccess(@Nullable IVRVerificationGson model);

    void onError(@Nullable PostCallback error);
}
