package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.model.WelneZoDashboard;

/**
 * Success carries the dashboard plus the caller's tag and the position of the row acted on.
 */
public interface DashboardCallback {
    public void onSuccess(WelneZoDashboard dashboard, String tag, int position);

    public void onError(PostCallback callback, String tag);
}
