package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The inbox between two seeded members: what one does shows on the other's side. */
public class InboxTest extends PhoneTest {

    /** Anjali's inbox tab: what she received, then with the switch what she sent. */
    @Test
    public void theInboxTabSwitchesBetweenReceivedAndSent() throws Exception {
        openInbox();
        awaitView("Joseph Varghese");
        assertNotNull(phone.find("Thomas Mathew"));
        perform("tap lyt_sent");
        awaitView("Rahul Menon"); // the interest she sent
        assertNull(phone.find("Joseph Varghese"));
        perform("tap lyt_received");
        awaitView("Joseph Varghese");
    }

    /** Anjali reads Joseph's message and answers it; the answer is in his conversation, and she now waits. */
    @Test
    public void aMessageIsReadAndAnswered() throws Exception {
        openInbox();
        awaitView("Joseph Varghese");
        perform("tap Joseph Varghese");
        await(InboxDetailsActivity.class);
        awaitView("would like to talk");
        perform("type Send Thank you Joseph, we are in Kochi too.", "tap img_send");
        awaitView("we are in Kochi too");
        assertNotNull(phone.find("lyt_send_reminder")); // no second message before he answers, only a reminder
        JsonObject thread = as("RV100008", "Joseph@2024", "v4/100001/messages");
        assertEquals("Thank you Joseph, we are in Kochi too.", thread.getAsJsonArray("messages").get(0)
                .getAsJsonObject().get("messageText").getAsString());
        assertTrue(thread.get("showTextbox").getAsBoolean());
    }

    private void openInbox() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(2000);
        perform("tap menu_inbox");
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
