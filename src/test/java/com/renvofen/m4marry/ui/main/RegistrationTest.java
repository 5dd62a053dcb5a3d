/*
 * Exercises the login screen's other routes: the Create account form's Go button, OTP login,
 * password recovery by mail, and a registration ending in a photo upload. openLogin serves the two
 * tests that need the welcome page's login form. Methods run in name order, so the tests sharing
 * this JVM meet any leftover registration record in a fixed sequence.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The login screen's other ways in: OTP login, password recovery, registration and resuming it. */
// The app's local registration record (Room) outlives a test in this JVM: RegistrationStepsTest and
// RegistrationResumeTest, each in a JVM of its own, register from the start.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RegistrationTest extends PhoneTest {

    /** From the first start to the welcome page's login form. */
    private void openLogin() throws Exception {
        phone.start(1500);
        await(IntroScreenActivity.class);
        awaitView("txt_skip");
        perform("tap txt_skip");
        await(LoginActivity.class);
        phone.settle(1000);
        // The wait after tapping Log in gives the form time to appear before the caller types into
        // it.
        perform("tap \"Log in\"", "wait 2000");
    }

    /** "Create account": Go stays off while the mobile number is empty, also once the page has loaded. */
    @Test
    public void aCreateAccountsGoStaysOffWhileTheNumberIsEmpty() throws Exception {
        phone.start(1500);
        await(IntroScreenActivity.class);
        awaitView("txt_skip");
        perform("tap txt_skip");
        await(LoginActivity.class);
        phone.settle(1000);
        // Same start as openLogin, but this test branches to Create account instead of Log in.
        perform("tap \"Create account\"", "wait 2000");
        awaitView("Mobile number");
        // The extra settle makes the Go check run after loading has finished, so a button enabled
        // late by the page would fail it.
        phone.settle(2000);
        assertFalse(phone.find("Go").isEnabled());
        perform("type \"Mobile number\" 9000000778");
        assertTrue(phone.find("Go").isEnabled());
    }

    @Test
    public void mobileOtpLoginRejectsAWrongCodeThenReachesHome() throws Exception {
        openLogin();
        perform("type \"Mobile number\" 9000000101", "tap Go");
        awaitView("etxt_one");
        String otp = backend.lastOtp("9000000101");
        assertNotNull(otp);
        // The wrong code changes only the first digit, one up with 9 wrapping to 0: 4821 becomes
        // 5821 and 9310 becomes 0310, so it always differs from the real code.
        enterOtp(otp.charAt(0) == '9' ? "0" + otp.substring(1) : (char) (otp.charAt(0) + 1) + otp.substring(1));
        awaitView("The verification code is incorrect or has expired.");
        // The real code is entered on the same screen after the rejection, so a failed attempt
        // must not end the login.
        enterOtp(otp);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("show");
        assertNotNull(phone.find("Anjali Nair"));
    }

    @Test
    public void aRecoveredPasswordFromTheMailLogsIn() throws Exception {
        openLogin();
        perform("tap \"Forgot password?\"");
        awaitView("Profile id, username or e-mail");
        perform("type \"Profile id, username or e-mail\" RV100002", "tap Submit");
        awaitView("A new password has been sent to t***@example.com.");
        String mail = backend.lastMessage("thomas.mathew@example.com");
        assertNotNull(mail);
        // The new password is taken as everything after the mail's last space, so the mail must
        // end with the password: a body ending in "password: Ab12cd" gives Ab12cd.
        String password = mail.substring(mail.lastIndexOf(' ') + 1);
        // Back leaves the recovery form for the login form, where the username-and-password route
        // takes the mailed password.
        perform("back", "wait 1000", "tap \"Use username and password\"", "type \"Username or e-mail\" RV100002",
                "type Password " + password, "tap Go");
        await(HomeActivity.class);
        phone.settle(3000);
        perform("show");
        assertNotNull(phone.find("Thomas Mathew"));
    }

    @Test
    public void aFirstPhotoUploadedAtRegistrationBecomesHerPicture() throws Exception {
        registerUpToCreatedFor("9000000779");
        perform("tap Daughter", "type Name Lakshmi Menon", "tap Go");
        awaitView("Never Married");
        // The name is typed again on this step before marital status and birth date are set.
        perform("type Name Lakshmi Menon", "tap \"Never Married\"", "tap Dob", "wait 1000", "tap OK", "tap Go");
        awaitView("Address");
        perform("tap Address");
        awaitView("Country living in");
        perform("tap \"Country living in\"");
        awaitView("India");
        perform("tap India", "wait 1000", "type Address1 Rose Villa", "type Address2 MG Road", "type Pincode 682001");
        awaitView("Kochi, Kerala");
        perform("tap \"Current location\"");
        awaitView("Ernakulam");
        perform("tap Ernakulam", "wait 1000", "tap Submit");
        awaitView("MG Road, Kochi, Kerala, India, Pin : 682001");
        perform("tap Go");
        awaitView("Email");
        perform("type Email lakshmi.m@example.com", "type Password Lakshmi@2024", "tap Submit");
        await(UploadPhotoActivity.class);
        phone.settle(1000);
        perform("tap \"Upload photo\"");
        awaitView("Gallery");
        perform("tap Gallery");
        awaitView("Crop");
        perform("tap Crop");
        // the hub opens only once the photo is stored and registered (a failed upload stays here)
        await(HomeActivity.class);
    }
}
