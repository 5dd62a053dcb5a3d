package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Her photos, and photos protected by a password, from another member's profile (Simran's matches); a match's video. */
public class ProfileMediaTest extends PhoneTest {

    /** Simran opens Harpreet's profile and its menu's "Show photos": the gallery pages through his two album photos. */
    @Test
    public void showPhotosOpensHerGallery() throws Exception {
        openAsSimran("Harpreet Singh");
        perform("tap img_pattern");
        awaitView("Show photos");
        perform("tap \"Show photos\"");
        await(GalleryActivity.class);
        awaitView("1 of 2");
    }

    /**
     * Gurpreet protects his photos: "Show photos" asks for the password. An empty one gets the app's message, a wrong
     * one the stand-in's refusal, and his password opens his three photos.
     */
    @Test
    public void protectedPhotosOpenWithHisPassword() throws Exception {
        openAsSimran("Gurpreet Singh");
        perform("tap img_pattern");
        awaitView("Show photos");
        perform("tap \"Show photos\"");
        awaitView("Please enter photo password");
        perform("tap Submit");
        awaitView("Invalid password");
        perform("wait 3000", "type Password Gurpreet", "tap Submit");
        awaitView("The photo password is not correct.");
        perform("wait 3000");
        perform("type Password Gurpreet#Photo1", "tap Submit");
        await(GalleryActivity.class);
        awaitView("1 of 3");
    }

    /** Gurpreet's horoscope is behind his horoscope password: with it, Simran sees his horoscope. */
    @Test
    public void aProtectedHoroscopeOpensWithHisPassword() throws Exception {
        openAsSimran("Gurpreet Singh");
        perform("tap img_pattern");
        awaitView("Horoscope");
        perform("tap Horoscope");
        awaitView("Submit");
        perform("type Password Gurpreet#Horo1", "tap Submit");
        await(ViewHoroscopeActivity.class);
    }

    /** Simran asks Gurpreet for his photo password: the request is among his received requests. */
    @Test
    public void aPasswordRequestReachesHim() throws Exception {
        openAsSimran("Gurpreet Singh");
        perform("tap img_pattern");
        awaitView("Show photos");
        perform("tap \"Show photos\"");
        awaitView("Request password");
        perform("tap \"Request password\"");
        boolean listed = false;
        for (int i = 0; i < 50 && !listed; i++) {
            phone.settle(200);
            listed = as("RV100602", "Gurpreet@2024", "v4/inbox/requests?type=received").contains("Simran Kaur");
        }
        assertTrue(listed);
    }

    /**
     * Anjali opens a premium match's short video from the listing: the player starts, the video screen shows its play
     * control (it starts the player again), and its close control goes back to the listing.
     */
    @Test
    public void aMatchsVideoShowsItsControls() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Premium matches") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Premium matches\"");
        awaitView("Arjun Menon");
        perform("tap img_shorts");
        await(GalleryActivity.class);
        assertNotNull(((ImageView) phone.find("img_play")).getDrawable());
        perform("tap img_play", "wait 1500", "tap img_close");
        await(MatchingActivity.class);
    }

    /** Simran, signed in, opens that match's card on her dashboard. */
    private void openAsSimran(String name) throws Exception {
        signedInBefore("RV100600", "Simran@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find(name) == null; i++) perform("scroll", "wait 300");
        perform("tap \"" + name + "\"");
        await(ProfileDetailActivity.class);
        awaitView("button");
        perform("tap button");
        awaitView(name);
    }

    /** A GET of the backend stand-in as another member: its body. */
    private String as(String username, String password, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        g.setRequestProperty("Authorization", "Bearer " + token);
        return new String(g.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
