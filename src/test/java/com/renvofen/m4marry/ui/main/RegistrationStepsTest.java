/*
 * Walks a new member's registration from where registerUpToCreatedFor leaves it: gender and name,
 * marital status and birth date, a typed address, then email and password. It skips the photo,
 * logs out and logs back in with the email and password just registered. Most actions follow an
 * awaitView or await for the screen they target, so taps reach that screen rather than the one
 * being left.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.register.uploadphoto.UploadPhotoActivity;

import org.junit.Test;

/**
 * Registration step by step, her mobile verified by a call, from the welcome screen to the hub, in a JVM of its own (see
 * RegistrationTest).
 */
public class RegistrationStepsTest extends PhoneTest {

    @Test
    public void aNewMemberRegistersStepByStepThenLogsInWithWhatSheRegistered() throws Exception {
        registerUpToCreatedFor("9000000777", true);
        perform("tap Myself", "tap Gender");
        awaitView("Female");
        perform("tap Female", "type Name Priya Menon", "tap Go");
        awaitView("Never Married");
        perform("tap \"Never Married\"", "tap Dob", "wait 1000", "tap OK", "tap Go");
        awaitView("Enter the address myself");
        perform("tap \"Enter the address myself\"", "wait 2000", "tap Address");
        awaitView("Country living in");
        perform("tap \"Country living in\"");
        awaitView("India");
        perform("tap India", "wait 1000", "type Address1 Rose Villa", "type Address2 MG Road", "type Pincode 682001");
        // Typing the pincode must fill in the city and state before the current location is
        // picked.
        awaitView("Kochi, Kerala");
        perform("tap \"Current location\"");
        awaitView("Ernakulam");
        perform("tap Ernakulam", "wait 1000", "tap Submit");
        awaitView("MG Road, Kochi, Kerala, India, Pin : 682001");
        perform("tap Go");
        awaitView("Email");
        // A five-character password is tried first, so the length message must appear before the
        // valid one is typed.
        perform("type Email priya.menon@example.com", "type Password short", "tap Submit");
        awaitView("The password should not be less than 8 characters");
        perform("wait 1500", "type Password Priya@2024", "tap Submit");
        await(UploadPhotoActivity.class);
        phone.settle(1000);
        perform("tap Later");
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        perform("tap Logout");
        phone.settle(2000);
        perform("tap Logout");
        await(LoginActivity.class);
        phone.settle(1000);
        // Logging in with the registered email as the username shows that the account accepts the
        // address given at registration.
        perform("tap \"Log in\"", "wait 2000", "tap \"Use username and password\"",
                "type \"Username or e-mail\" priya.menon@example.com", "type Password Priya@2024", "tap Go");
        await(HomeActivity.class);
        phone.settle(3000);
        perform("show");
        assertNotNull(phone.find("Priya Menon"));
    }
}
