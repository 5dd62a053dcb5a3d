/*
 * Callback for the IVR completion check, implemented by the IVR polling service.
 */
package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.Gson.PostCallback;

public interface IVRVerificationComplete {
    void onSuccess(IVRVerificationCompleteGson model);
    void onError(PostCallback error);
}
