package com.renvofen.m4marry.Interface;

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.model.WelneZoDashboard;

/**
 * Success carries the dashboard plus a token string and an int verification flag.
 */
public interface DashboardCallback {
    public void onSuccess(WelneZoDashboard dashboard, String token, int isVerified);

    public void onError(PostCallback callback, String str);
}
