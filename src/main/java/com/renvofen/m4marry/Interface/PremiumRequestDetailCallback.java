/*
 * Untagged result pair: RequestDetails on success, PostCallback on error, unlike
 * RequestDetailCallback, which uses RequestDetail.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.RequestDetails;

public interface PremiumRequestDetailCallback {
    public void onSuccess(RequestDetails requestDetails);

    public void onError(PostCallback postCallback);

}
