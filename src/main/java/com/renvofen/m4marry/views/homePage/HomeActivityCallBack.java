package com.renvofen.m4marry.views.homePage;

/** The host of the home and inbox fragments; each registers itself (null when it goes away). */
public interface HomeActivityCallBack {
    void onHomeRestart(HomeCallBack homeCallBack);

    void onInboxRestart(InboxCallBack inboxCallBack);
}
