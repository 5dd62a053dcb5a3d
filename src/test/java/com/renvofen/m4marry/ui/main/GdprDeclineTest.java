/*
 * Starts with a stored session, waits for the landing screen's decline button, taps it and expects
 * the login screen. This shows that declining consent ends the session.
 */
package com.renvofen.m4marry.ui.main;

import com.renvofen.m4marry.ui.main.landing.LandingActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;

public class GdprDeclineTest extends LandingGateTest {

    @Test
    public void decliningGdprConsentLogsOut() throws Exception {
        signedInBefore("RV100004", "Rahul@2024");
        phone.start(1500);
        await(LandingActivity.class);
        // The button text comes from the string resource, so the tap matches whatever locale is in
        // use.
        awaitView(text(com.renvofen.m4marry.R.string.txt_decline));
        perform("tap " + text(com.renvofen.m4marry.R.string.txt_decline));
        await(LoginActivity.class);
    }
}
