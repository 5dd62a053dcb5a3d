package com.renvofen.m4marry.views.homePage;

/** The inbox fragment: HomeActivity asks it to reload when the activity restarts. */
public interface InboxCallBack {
    void onRestart();
}
