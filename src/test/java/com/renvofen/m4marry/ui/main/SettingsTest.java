package com.renvofen.m4marry.ui.main;

import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.util.DeviceID;
import com.renvofen.m4marry.util.webview.CommonWebViewActivity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account settings, reached from the More tab: the member's password and profile status. */
public class SettingsTest extends PhoneTest {

    /** From the hub: the More tab's "Account settings" row opens the settings of the signed-in member. */
    private void openSettings() throws Exception {
        // With a stored session, the start goes straight to the hub instead of the login screen.
        // The 3000 ms settle lets the hub finish loading before the More tab is tapped.
        signedInBefore("RV100400", "Lakshmi@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        fromMoreToSettings();
    }

    /** The hub's More tab, then its "Account settings" row. */
    private void fromMoreToSettings() throws Exception {
        perform("tap menu_more");
        awaitView("Logout");
        // The row can sit below the fold, so this scrolls at most four times and stops as soon as
        // the row shows.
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
        // Only the status code is read, not the body, so a refused login returns 400 instead of
        // throwing, as getInputStream would on an error status.
        return c.getResponseCode();
    }

    /** The e-mail alerts the stand-in keeps for RV100400, as it answers v4/email/alerts. */
    private String emailAlerts() throws Exception {
        // Each call gets a new token with the starting password. The body comes back as raw JSON
        // text, so callers can match a substring of it.
        HttpURLConnection login = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.getOutputStream().write("grant_type=password&username=RV100400&password=Lakshmi@2024"
                .getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/email/alerts").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Whether RV100400 is among the match-watch profiles the stand-in lists for RV100150 (all pages). */
    private boolean listedForOthers() throws Exception {
        // This logs in as the other member, RV100150, because the check is whether RV100400
        // appears in someone else's listing.
        HttpURLConnection login = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.getOutputStream().write("grant_type=password&username=RV100150&password=Arjun@2024"
                .getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        // Pages are counted from 1. For example, if totalPages is 3 and the id is on none of them,
        // pages 1, 2 and 3 are fetched before it returns false. If totalPages is 0, it returns
        // false after fetching page 1.
        for (int page = 1; ; page++) {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/matchwatch?offset=" + page)
                    .openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The id is matched with its quotes so that a longer id that starts the same way does
            // not count.
            if (body.contains("\"RV100400\"")) return true;
            if (page >= JsonParser.parseString(body).getAsJsonObject().get("totalPages").getAsInt()) return false;
        }
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOneAndTheNewOneLogsIn() throws Exception {
        openSettings();
        perform("tap \"Change Password\"");
        awaitView("Current password");
        perform("type \"Current password\" Wrong@2024", "type \"New password\" Lakshmi@2025", "tap Submit");
        awaitView("The current password you entered is incorrect.");
        // A wrong current password must leave the old password working.
        assertEquals(200, logIn("Lakshmi@2024"));

        perform("type \"Current password\" Lakshmi@2024");
        phone.settle(1500); // the buttons take one tap a second
        perform("tap Submit");
        // The sheet closes once the stand-in has taken the new password.
        for (int i = 0; i < 50 && phone.find("Current password") != null; i++) phone.settle(200);
        assertEquals(null, phone.find("Current password"));
        // After the change, the new password logs in and the old one is refused with 400.
        assertEquals(200, logIn("Lakshmi@2025"));
        assertEquals(400, logIn("Lakshmi@2024"));
    }

    @Test
    public void hidingTheProfileTakesItOutOfTheListingsUntilItIsActiveAgain() throws Exception {
        // This precondition shows the profile is listed before it is hidden, so the later false
        // can only come from hiding it.
        assertTrue(listedForOthers());
        openSettings();
        awaitView("Active");
        perform("tap switch_profile_status");
        // Waiting for the duration option makes sure the hide sheet has opened before Hide is
        // tapped.
        awaitView("1 week");
        perform("tap Hide");
        // The sheet closes once the stand-in has hidden the profile.
        for (int i = 0; i < 50 && phone.find("Hide my profile") != null; i++) phone.settle(200);
        assertEquals(null, phone.find("Hide my profile"));
        awaitView("Hidden");
        assertFalse(listedForOthers());

        // On a hidden profile the same switch asks whether to make it active again, and Yes
        // confirms.
        perform("tap switch_profile_status");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("Active");
        assertTrue(listedForOthers());
    }

    @Test
    public void deletingTheProfileNeedsAReasonAndEndsTheLogin() throws Exception {
        openSettings();
        perform("tap \"Delete Profile\"");
        awaitView("Marriage fixed through this app");
        // "Other reason" sits low in rv_reasons, so the list is scrolled at most six times until
        // it shows.
        for (int i = 0; i < 6 && phone.find("Other reason") == null; i++) perform("scroll down rv_reasons");
        // With no reason picked, Delete only shows the toast, and the login that still works
        // proves nothing was deleted.
        perform("tap Delete");
        phone.settle(500);
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        assertEquals(200, logIn("Lakshmi@2024"));

        perform("tap \"Other reason\"", "type \"Enter the reason for deleting\" Moving abroad");
        phone.settle(1500); // the buttons take one tap a second
        perform("tap Delete");
        // This polls at most 50 times at 200 ms, about 10 seconds, until the settings screen
        // leaves the top.
        for (int i = 0; i < 50 && phone.top() instanceof AccountSettingsActivity; i++) phone.settle(200);
        assertFalse(phone.top() instanceof AccountSettingsActivity);
        assertEquals(400, logIn("Lakshmi@2024"));
    }

    @Test
    public void aPhotoPasswordIsCheckedKeptAndShownAgain() throws Exception {
        openSettings();
        perform("tap \"Set photo video password\"");
        awaitView("Protect with a password");
        perform("tap \"Protect with a password\"");
        awaitView("Submit");
        // The five-letter "short" is refused for its length before anything is sent.
        perform("type Password short", "tap Submit");
        awaitView("The password should not be less than 8 characters");

        perform("type Password Photo@2024");
        phone.settle(1500); // the buttons take one tap a second
        perform("tap Submit");
        for (int i = 0; i < 50 && phone.find("Protect with a password") != null; i++) phone.settle(200);
        assertEquals(null, phone.find("Protect with a password"));
        // Opened again, the sheet shows the password the stand-in keeps, the first time.
        perform("tap \"Set photo video password\"");
        awaitView("Photo@2024");
    }

    @Test
    public void anEmailAlertTurnedOffStaysOffWhenTheSheetIsOpenedAgain() throws Exception {
        openSettings();
        perform("tap \"Email Alerts\"");
        awaitView("Newsletter and offers");
        perform("tap \"Newsletter and offers\"", "tap Submit");
        // This polls at most 50 times. Each poll logs in again and reads the whole alerts body
        // until the newsletter entry reads "no".
        for (int i = 0; i < 50 && !emailAlerts().contains("\"newsletter\",\"name\":\"Newsletter and offers\",\"value\":\"no\""); i++) {
            phone.settle(200);
        }
        assertTrue(emailAlerts().contains("\"newsletter\",\"name\":\"Newsletter and offers\",\"value\":\"no\""));

        // Opened again, the sheet shows the alert off: submitting it unchanged keeps it off.
        phone.settle(1500);
        perform("tap \"Email Alerts\"");
        awaitView("Newsletter and offers");
        perform("tap Submit");
        phone.settle(2000);
        assertTrue(emailAlerts().contains("\"newsletter\",\"name\":\"Newsletter and offers\",\"value\":\"no\""));
        // Only the newsletter was touched, so "New matches" must still read "yes".
        assertTrue(emailAlerts().contains("\"newMatches\",\"name\":\"New matches\",\"value\":\"yes\""));
    }

    @Test
    public void theRecommendationSwitchIsKeptAndShownAgain() throws Exception {
        openSettings();
        for (int i = 0; i < 4 && phone.find("switch_recommended_profile") == null; i++) perform("scroll");
        // The switch gets its state after loading, so this waits at most 5 seconds for it to show
        // checked before it is turned off.
        for (int i = 0; i < 25 && !((SwitchCompat) phone.find("switch_recommended_profile")).isChecked(); i++) {
            phone.settle(200);
        }
        assertTrue(((SwitchCompat) phone.find("switch_recommended_profile")).isChecked());
        perform("tap switch_recommended_profile");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("Your recommendation setting has been saved.");

        perform("back");
        await(HomeActivity.class);
        fromMoreToSettings();
        phone.settle(3000);
        for (int i = 0; i < 4 && phone.find("switch_recommended_profile") == null; i++) perform("scroll");
        // After leaving and reopening the settings, the switch must show the off state it was
        // saved with.
        assertFalse(((SwitchCompat) phone.find("switch_recommended_profile")).isChecked());
    }

    @Test
    public void theAstroMatchSwitchIsKeptAndShownAgain() throws Exception {
        openSettings();
        for (int i = 0; i < 4 && phone.find("switch_astro_match") == null; i++) perform("scroll");
        phone.settle(2000);
        // The astro-match switch starts off here, so the later assertTrue shows the saved change.
        assertFalse(((SwitchCompat) phone.find("switch_astro_match")).isChecked());
        perform("tap switch_astro_match");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("Your preference has been saved.");

        perform("back");
        await(HomeActivity.class);
        fromMoreToSettings();
        phone.settle(3000);
        for (int i = 0; i < 4 && phone.find("switch_astro_match") == null; i++) perform("scroll");
        assertTrue(((SwitchCompat) phone.find("switch_astro_match")).isChecked());
    }

    /** The notification topics the stand-in sends to this phone, as it answers fcm/topics. */
    private String myTopics() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "fcm/topics").openConnection();
        c.setRequestProperty("deviceuid", DeviceID.INSTANCE.getID(RuntimeEnvironment.getApplication()));
        // The topic array comes back serialized, so callers compare it as exact text, and the
        // order of the topics matters.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("myTopics").toString();
    }

    @Test
    public void aNotificationTopicTurnedOffStaysOffAndTheOtherGroupsKeepTheirs() throws Exception {
        openSettings();
        perform("tap Offers");
        awaitView("Offers and news");
        perform("tap \"Offers and news\"", "tap txt_done");
        String left = "[\"newMatches\",\"premiumMatches\",\"interests\",\"messages\",\"requests\"]";
        for (int i = 0; i < 50 && !myTopics().equals(left); i++) phone.settle(200);
        assertEquals(left, myTopics());

        // Opened again, the sheet shows the topic off: confirming it unchanged keeps it off.
        phone.settle(1500);
        perform("tap Offers");
        awaitView("Offers and news");
        perform("tap txt_done");
        phone.settle(2000);
        assertEquals(left, myTopics());
    }

    @Test
    public void theGeneralInformationOpensItsPagesFromTheSite() throws Exception {
        openSettings();
        for (int i = 0; i < 4 && phone.find("General information") == null; i++) perform("scroll");
        perform("tap \"General information\"");
        awaitView("Terms and conditions");
        perform("tap \"Terms and conditions\"");
        WebView web = await(CommonWebViewActivity.class).findViewById(com.renvofen.m4marry.R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "terms?locale=en", url);
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("<h1>Terms and conditions</h1>"));
        // The web view shows only once its page has loaded, so this waits at most about 10 seconds
        // for it to become visible.
        for (int i = 0; i < 50 && web.getVisibility() != View.VISIBLE; i++) phone.settle(200); // shown once loaded
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
