package com.renvofen.m4marry.views.homePage;

/** The home page fragment: HomeActivity asks it to reload when the activity restarts. */
public interface HomeCallBack {
    void onRestart();
}
