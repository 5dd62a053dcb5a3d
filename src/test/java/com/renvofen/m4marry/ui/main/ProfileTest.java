package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Another member's profile, opened from a dashboard card, and what it offers. */
public class ProfileTest extends PhoneTest {

    /** Anjali opens Vivek's card on her dashboard: his profile shows his name, and her visit counts among his visitors. */
    @Test
    public void aDashboardCardOpensTheProfileAndTheVisitCounts() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Vivek Nambiar") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Vivek Nambiar\"");
        await(ProfileDetailActivity.class);
        perform("tap button"); awaitView("Vivek Nambiar");
        boolean counted = false;
        for (int i = 0; i < 50 && !counted; i++) {
            phone.settle(200);
            for (JsonElement p : as("RV100009", "Vivek@2024", "v4/profilesVisited/others").getAsJsonArray("profiles")) {
                counted |= p.getAsJsonObject().get("id").getAsString().equals("100001");
            }
        }
        assertTrue(counted);
    }

    /** A GET of the backend stand-in as another member. */
    private JsonObject as(String username, String password, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        g.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseReader(new InputStreamReader(g.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
