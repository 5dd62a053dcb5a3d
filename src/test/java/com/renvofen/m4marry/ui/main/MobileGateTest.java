/*
 * Starts a member whose stored session lands on the verification gate and asks for an SMS code. It
 * reads the code the test backend recorded for her number, types it in and expects home.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.landing.LandingActivity;

import org.junit.Test;

public class MobileGateTest extends LandingGateTest {

    @Test
    public void mobileIsVerifiedByOtpThenHome() throws Exception {
        signedInBefore("RV100003", "Fathima@2024");
        phone.start(1500);
        await(LandingActivity.class);
        awaitView("txt_sms");
        perform("tap txt_sms");
        // text() quotes the resource string so that a label with spaces is found as one view.
        awaitView(text(com.renvofen.m4marry.R.string.generate_otp));
        perform("tap " + text(com.renvofen.m4marry.R.string.generate_otp));
        awaitView("etxt_one");
        String otp = backend.lastOtp("9000000103");
        assertNotNull(otp);
        // The five boxes each take one character, so a code shorter than five characters would
        // throw here before the verify tap.
        perform("type etxt_one " + otp.charAt(0), "type etxt_two " + otp.charAt(1), "type etxt_three " + otp.charAt(2),
                "type etxt_four " + otp.charAt(3), "type etxt_five " + otp.charAt(4),
                "tap " + text(com.renvofen.m4marry.R.string.verify));
        await(HomeActivity.class);
    }
}
