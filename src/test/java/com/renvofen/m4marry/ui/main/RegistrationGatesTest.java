package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.landing.LandingActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** After login: the mobile verified by an IVR call at the mobile gate, and a partly filled profile completed. */
public class RegistrationGatesTest extends PhoneTest {

    @Test
    public void mobileIsVerifiedByAnIvrCallThenHome() throws Exception {
        signedInBefore("RV100003", "Fathima@2024");
        phone.start(1500);
        await(LandingActivity.class);
        awaitView("txt_missed_call");
        perform("tap txt_missed_call");
        awaitView("IVR verification");
        perform("tap \"IVR verification\"");
        // the stand-in's IVR call is confirmed after a few seconds; the app's polling sees it
        await(HomeActivity.class);
    }

    /** Marital status, height, education, occupation, about me and partner preference, each saved, then the hub. */
    @Test
    public void anIncompleteProfileIsCompletedStepByStepThenHome() throws Exception {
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
        perform("tap \"Permanent location\"", "wait 1000", "tap India", "wait 1000", "tap Go");
        // her height, then the partner's, each on its slider
        awaitView("min_height_slider");
        perform("tap min_height_slider", "wait 500", "tap go_button");
        awaitView("max_height_feet");
        perform("tap max_height_slider", "wait 500", "tap go_button");
        awaitView("layout_education_search");
        perform("tap layout_education_search", "wait 1000", "tap MBA", "wait 500", "tap button_confirm", "wait 1500",
                "tap Go");
        awaitView("Partner preference"); // the prompt to the partner's education, then its skip row
        perform("tap \"Partner preference\"");
        awaitView("Skip");
        perform("tap Skip");
        awaitView("layout_occupation_search");
        perform("tap layout_occupation_search", "wait 1000", "tap \"Software Professional\"", "wait 500",
                "tap button_confirm", "wait 1500", "tap Go", "wait 2000", "tap \"Partner preference\"", "wait 2000",
                "tap layout_occupation_search", "wait 1000", "tap Engineer", "wait 500", "tap button_confirm",
                "wait 1500", "tap Go");
        awaitView("About me");
        perform("back"); // the occupation step again, not the partner's height laid over about me
        awaitView("layout_occupation_search");
        perform("tap Go");
        awaitView("About me");
        perform("type \"About me\" I work in Kochi and love music, travel and time with my family.", "tap Go");
        // the partner preference: her stored age range is kept, so it is refused for the missing mother tongue
        awaitView("slider_age");
        awaitView("27 - 33"); // the kept age range's text, on the screen
        awaitView("5 ft 9 in  - 5 ft 9 in"); // her partner height range from the height step, not the full range
        // logged in again, the hub opens this step first: her age range, none of her answers stored on the phone yet
        perform("restart");
        awaitView("Complete profile");
        perform("tap menu_more");
        awaitView("Logout");
        perform("tap Logout");
        phone.settle(2000);
        perform("tap Logout");
        await(LoginActivity.class);
        phone.settle(1000);
        perform("tap \"Log in\"", "wait 2000", "tap \"Use username and password\"",
                "type \"Username or e-mail\" RV100550", "type Password Devika@2024", "tap \"Log in\"");
        awaitView("Complete profile");
        perform("tap \"Complete profile\"");
        awaitView("27 - 33");
        perform("tap Go");
        awaitView("Please select a mother tongue");
        perform("tap \"Mother tongue\"", "wait 1000", "tap Malayalam", "tap txt_done", "wait 1000", "tap Religion",
                "wait 1000", "tap Hindu", "wait 1500", "tap Caste", "wait 2000", "tap Nair", "wait 500",
                "tap button_confirm");
        awaitView("Nair"); // the picked caste shows on the step
        View religion = phone.find("Hindu"); // the picked religion under its row, not in the help line
        ViewGroup rows = (ViewGroup) religion.getParent();
        assertEquals(phone.find("Religion"), rows.getChildAt(rows.indexOfChild(religion) - 1));
        perform("tap Go");
        awaitView("Subscribe now"); // the hub's card for a complete profile
        assertNull(phone.find("Complete profile"));
        JsonObject her = profile("RV100550", "Devika@2024");
        assertEquals("1 175 7 1 1 2 1 27 33", String.join(" ", her.get("maritalStatus").getAsString(),
                her.get("height").getAsString(), her.get("education").getAsString(),
                her.get("occupation").getAsString(), her.get("partnerMotherTongue").getAsString(),
                her.get("partnerReligion").getAsString(), her.get("partnerCaste").getAsString(),
                her.get("partnerAgeFrom").getAsString(), her.get("partnerAgeTo").getAsString()));
        assertTrue(her.get("aboutMe").getAsString().startsWith("I work in Kochi"));
    }

    /** The member's own profile as the stand-in holds it. */
    private JsonObject profile(String username, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password=" + password)
                .getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection p = (HttpURLConnection) new URL(backend.baseUrl() + "v4/my/profile").openConnection();
        p.setRequestProperty("Authorization", "Bearer " + token);
        JsonObject o = JsonParser.parseReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        return (o.has("data") ? o.getAsJsonObject("data") : o).getAsJsonObject("profileDetails");
    }
}
