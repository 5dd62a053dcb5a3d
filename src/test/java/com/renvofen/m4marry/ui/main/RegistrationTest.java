package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;

/** The login screen's other ways in: OTP login, password recovery, registration and resuming it. */
public class RegistrationTest extends PhoneTest {

    /** From the first start to the welcome page's login form. */
    private void openLogin() throws Exception {
        phone.start(1500);
        await(IntroScreenActivity.class);
        awaitView("txt_skip");
        perform("tap txt_skip");
        await(LoginActivity.class);
        phone.settle(1000);
        perform("tap \"Log in\"", "wait 2000");
    }

    /** Types a five-digit code into the OTP fields and taps Verify. */
    private void enterOtp(String otp) throws Exception {
        perform("type etxt_one " + otp.charAt(0), "type etxt_two " + otp.charAt(1), "type etxt_three " + otp.charAt(2),
                "type etxt_four " + otp.charAt(3), "type etxt_five " + otp.charAt(4), "tap Verify");
    }

    @Test
    public void mobileOtpLoginRejectsAWrongCodeThenReachesHome() throws Exception {
        openLogin();
        perform("type \"Mobile number\" 9000000101", "tap Go");
        awaitView("etxt_one");
        String otp = backend.lastOtp("9000000101");
        assertNotNull(otp);
        enterOtp(otp.charAt(0) == '9' ? "0" + otp.substring(1) : (char) (otp.charAt(0) + 1) + otp.substring(1));
        awaitView("The verification code is incorrect or has expired.");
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
        String password = mail.substring(mail.lastIndexOf(' ') + 1);
        perform("back", "wait 1000", "tap \"Use username and password\"", "type \"Username or e-mail\" RV100002",
                "type Password " + password, "tap Go");
        await(HomeActivity.class);
        phone.settle(3000);
        perform("show");
        assertNotNull(phone.find("Thomas Mathew"));
    }
}
