/*
 * Untagged result pair delivering a NotificationJSON on success or a PostCallback on error.
 */
package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;

public interface NotificationCallback {

    void onSuccess(NotificationJSON notificationJSON);

    void onError(PostCallback callback);
}
