/*
 * Untagged result pair delivering a RequestDetail on success or a PostCallback on error.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.RequestDetail;

public interface RequestDetailCallback {

    void onSuccess(RequestDetail requestDetail);

    void onError(PostCallback postCallback);

}
