package com.renvofen.m4marry.ui.main;

import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity;
import com.renvofen.m4marry.ui.main.home.HomeActivity;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** Account settings, reached from the More tab: the member's password and profile status. */
public class SettingsTest extends PhoneTest {

    /** From the hub: the More tab's "Account settings" row opens the settings of the signed-in member. */
    private void openSettings() throws Exception {
        signedInBefore("RV100400", "Lakshmi@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 4 && phone.find("Account settings") == null; i++) perform("scroll");
        perform("tap \"Account settings\"");
        await(AccountSettingsActivity.class);
        awaitView("Change Password");
    }

    /** The stand-in's answer to a password login: 200 when it logs in. */
    private int logIn(String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("grant_type=password&username=RV100400&password=" + password)
                .getBytes(StandardCharsets.UTF_8));
        return c.getResponseCode();
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOneAndTheNewOneLogsIn() throws Exception {
        openSettings();
        perform("tap \"Change Password\"");
        awaitView("Current password");
        perform("type \"Current password\" Wrong@2024", "type \"New password\" Lakshmi@2025", "tap Submit");
        awaitView("The current password you entered is incorrect.");
        assertEquals(200, logIn("Lakshmi@2024"));

        perform("type \"Current password\" Lakshmi@2024");
        phone.settle(1500); // the buttons take one tap a second
        perform("tap Submit");
        // The sheet closes once the stand-in has taken the new password.
        for (int i = 0; i < 50 && phone.find("Current password") != null; i++) phone.settle(200);
        assertEquals(null, phone.find("Current password"));
        assertEquals(200, logIn("Lakshmi@2025"));
        assertEquals(400, logIn("Lakshmi@2024"));
    }
}
