package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The member's notifications: the list of them, and a push delivered to the phone; each opens what it names. */
public class NotificationsTest extends PhoneTest {

    private void home(String username, String password) throws Exception {
        signedInBefore(username, password);
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
    }

    /** Arjun's notifications from the More tab: Riya's message, the newest, opens her message, and is read after. */
    @Test
    public void aNotificationOpensTheMessageItNames() throws Exception {
        home("RV100250", "Arjun@2024");
        perform("tap menu_more");
        awaitView("Logout");
        perform("tap Notifications");
        awaitView("Riya Thomas sent you a message: Hello Arjun, this is Riya. Our families could talk soon.");
        perform("tap \"Riya Thomas sent you a message: Hello Arjun, this is Riya. Our families could talk soon.\"");
        await(InboxDetailsActivity.class);
        awaitView("Hello Arjun, this is Riya. Our families could talk soon.");
        // back on the list, its filter shows the read ones: hers alone
        perform("back");
        await(HomeActivity.class);
        awaitView("Riya Thomas sent you an interest.");
        perform("tap img_filter");
        awaitView("Apply");
        perform("tap Read", "tap Apply");
        for (int i = 0; i < 50 && phone.find("Riya Thomas sent you an interest.") != null; i++) phone.settle(200);
        awaitView("Riya Thomas sent you a message: Hello Arjun, this is Riya. Our families could talk soon.");
        assertNull(phone.find("Riya Thomas sent you an interest."));
    }

    /** Read picked on the filter and the sheet closed unapplied: applied later, the filter shows all of them still. */
    @Test
    public void aFilterClosedUnappliedKeepsNoneOfItsChoice() throws Exception {
        home("RV100250", "Arjun@2024");
        perform("tap menu_more");
        awaitView("Logout");
        perform("tap Notifications");
        awaitView("Riya Thomas sent you an interest.");
        perform("tap img_filter");
        awaitView("Apply");
        perform("tap Read", "back");
        perform("tap img_filter");
        awaitView("Apply");
        perform("tap Apply");
        phone.settle(3000);
        awaitView("Riya Thomas sent you an interest.");
    }

    /** The bell on Arjun's home screen opens the same list. */
    @Test
    public void theHomeBellOpensTheNotifications() throws Exception {
        home("RV100250", "Arjun@2024");
        for (int i = 0; i < 12 && phone.find("Notifications") == null; i++) perform("scroll");
        perform("tap Notifications");
        awaitView("Riya Thomas sent you a message: Hello Arjun, this is Riya. Our families could talk soon.");
    }

    /** Arjun messages Kavya and Sneha sends her an interest at once: both pushes show; his opens his message. */
    @Test
    public void aPushedMessageTappedOpensTheMessage() throws Exception {
        home("RV100251", "Kavya@2024");
        for (int i = 0; i < 12 && phone.find("Notifications") == null; i++) perform("scroll");
        perform("tap Notifications");
        awaitView("You have no notifications yet"); // her empty list says so
        request("RV100250", "Arjun@2024", "v4/100251/messages", "textMessage="
                + URLEncoder.encode("Kavya, my parents would like to call yours.", "UTF-8"));
        request("RV100252", "Sneha@2024", "v4/100251/interests", "action=express&interestTextId=1");
        for (int i = 0; i < 50 && phone.notifications().size() < 2; i++) phone.settle(200);
        List<String> shown = phone.notifications(); // each posted once its picture load ends: in either order
        assertTrue(shown.toString(), shown.stream().anyMatch(n -> n.contains("Sneha Joseph sent you an interest")));
        int his = 1 + shown.indexOf(shown.stream().filter(n -> n.contains("my parents would like")).findFirst().orElse(null));
        assertTrue(shown.toString(), his > 0);
        perform("tap notification " + his);
        await(InboxDetailsActivity.class);
        awaitView("Kavya, my parents would like to call yours.");
    }

    /** A request of the backend stand-in as another member: a GET, or a form POST when there is a body. */
    private JsonObject request(String username, String password, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        g.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            g.setRequestMethod("POST");
            g.setDoOutput(true);
            g.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(g.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
