/*
 * Drives the app from a first start through the intro and login screens to the
 * username-and-password form. One test checks that a wrong password shows the app's error and that
 * the mobile form's country picker sets a dialling code. The other test checks that a correct
 * login reaches home with the member's name and stays signed in after a restart.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;

public class LoginTest extends PhoneTest {

    /** From the first start to the login form, then logs in with the password form. */
    private void logIn(String username, String password) throws Exception {
        phone.start(1500);
        await(IntroScreenActivity.class);
        awaitView("txt_skip");
        // Skipping the intro is what opens the login screen, so the test awaits the skip view
        // before tapping it.
        perform("tap txt_skip");
        await(LoginActivity.class);
        phone.settle(1000);
        // The first "Log in" tap opens the sign-in choices, and the last one submits the typed
        // username and password.
        perform("tap \"Log in\"", "wait 2000", "tap \"Use username and password\"",
                "type \"Username or e-mail\" " + username, "type Password " + password, "tap \"Log in\"");
    }

    @Test
    public void aWrongPasswordShowsTheAppsError() throws Exception {
        logIn("RV100001", "Wrong@2024");
        phone.settle(1000);
        assertNotNull(phone.find("The username or password you entered is incorrect."));
        // Picking Germany should put its dialling code, +49, on the form.
        perform("tap \"Use mobile number\"", "tap lyt_input", "tap Germany"); // the country picker
        assertNotNull(phone.find("+49"));
    }

    @Test
    public void aSeededMemberReachesHomeWithTheirData() throws Exception {
        logIn("RV100001", "Anjali@2024");
        await(HomeActivity.class);
        phone.settle(3000);
        perform("show");
        assertNotNull(phone.find("Anjali Nair"));
        perform("restart"); // the app closed and opened again: still signed in
        await(HomeActivity.class);
        awaitView("Anjali Nair");
    }
}
