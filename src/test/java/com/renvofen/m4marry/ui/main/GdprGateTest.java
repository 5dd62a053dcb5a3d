/*
 * Starts with a stored session, accepts consent on the landing screen, and expects the app to
 * continue to the hub.
 */
package com.renvofen.m4marry.ui.main;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.landing.LandingActivity;

import org.junit.Test;

public class GdprGateTest extends LandingGateTest {

    @Test
    public void gdprConsentIsAskedThenHome() throws Exception {
        signedInBefore("RV100004", "Rahul@2024");
        phone.start(1500);
        await(LandingActivity.class);
        // Waiting for the accept text makes sure the consent screen has drawn before the tap.
        awaitView(text(com.renvofen.m4marry.R.string.txt_accept));
        perform("tap " + text(com.renvofen.m4marry.R.string.txt_accept));
        await(HomeActivity.class);
    }
}
