/*
 * Untagged result pair delivering an ActivityLogModel on success or a PostCallback on error.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.ActivityLogModel;
import com.renvofen.m4marry.Gson.PostCallback;

public interface ActivityLogCallback {
    public void onLogSuccess(ActivityLogModel model);

    public void onLogError(PostCallback callback);
}
