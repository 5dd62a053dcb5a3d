package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.landing.LandingActivity;

import org.junit.Test;

/** After login: the mobile verified by an IVR call at the mobile gate, and a partly filled profile's first step. */
public class RegistrationGatesTest extends PhoneTest {

    @Test
    public void mobileIsVerifiedByAnIvrCallThenHome() throws Exception {
        signedInBefore("RV100003", "Fathima@2024");
        phone.start(1500);
        await(LandingActivity.class);
        awaitView("txt_missed_call");
        perform("tap txt_missed_call");
        awaitView("Ivr verification");
        perform("tap \"Ivr verification\"");
        // the stand-in's IVR call is confirmed after a few seconds; the app's polling sees it
        await(HomeActivity.class);
    }

    @Test
    public void anIncompleteProfileOpensItsFirstStepWithHerAnswers() throws Exception {
        signedInBefore("RV100550", "Devika@2024");
        phone.start(1500);
        await(HomeActivity.class);
        awaitView("Complete profile");
        perform("tap \"Complete profile\"");
        // the marital-status step, her star and residential status read from the stand-in's profile
        awaitView("Rohini");
        assertNotNull(phone.find("Citizen"));
        perform("tap \"Marital status\"");
        awaitView("Never Married");
        perform("tap \"Never Married\"", "wait 1000", "tap Go");
        awaitView("Please enter your permanent location");
    }
}
