/*
 * Callback for the missed-call status check, implemented by the missed-call polling service.
 */
package com.renvofen.m4marry.verification;

import com.renvofen.m4marry.Gson.PostCallback;

public interface MissedCall {

    void onSuccess(MissedCallGson model);

    void onError(PostCallback error);
}
