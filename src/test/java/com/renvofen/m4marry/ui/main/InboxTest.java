/*
 * Drives the inbox screens as seeded members, then confirms each effect from the other member's
 * side. It does this by calling the backend over HTTP with that member's own token, through
 * request and its GET wrapper, as. openMore and openInbox share the sign-in and navigation steps
 * every test begins with. One test puts a local HTTP server in front of the backend. That server
 * answers the requests listing with 502 and forwards everything else unchanged.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.BuildConfig;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.inbox.InboxActivity;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The inbox between two seeded members: what one does shows on the other's side. */
public class InboxTest extends PhoneTest {

    /** Anjali's inbox tab: what she received, then with the switch what she sent. */
    @Test
    public void theInboxTabSwitchesBetweenReceivedAndSent() throws Exception {
        // Signs in RV100001 and switches to the inbox tab, which opens on received items.
        openInbox();
        awaitView("Joseph Varghese");
        assertNotNull(phone.find("Thomas Mathew"));
        // Switching to sent replaces the list, so a row that was only received has to disappear.
        perform("tap lyt_sent");
        awaitView("Rahul Menon"); // the interest she sent
        assertNull(phone.find("Joseph Varghese"));
        perform("tap lyt_received");
        awaitView("Joseph Varghese");
        // The pause lets the tab strip settle before the tap. The loop below then waits up to 50
        // times 200 ms (10 s) for the filtered row to leave.
        perform("wait 1000", "tap Interests"); // its own page's rows: Thomas's interest, not its neighbour Messages'
        for (int i = 0; i < 50 && phone.find("Joseph Varghese") != null; i++) phone.settle(200);
        assertNull(phone.find("Joseph Varghese"));
        awaitView("Thomas Mathew");
        perform("wait 1000", "tap Messages"); // the strip's filter: Joseph's message alone, not Thomas's interest
        for (int i = 0; i < 50 && phone.find("Thomas Mathew") != null; i++) phone.settle(200);
        assertNull(phone.find("Thomas Mathew"));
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
        perform("type Send Thank you Joseph; we are in Kochi too.", "tap img_send");
        awaitView("Joseph; we are in Kochi too");
        assertNotNull(phone.find("lyt_send_reminder")); // no second message before he answers, only a reminder
        // Reads the same thread as the other member. Index 0 holds the newest message, and
        // showTextbox true means he may now reply.
        JsonObject thread = as("RV100008", "Joseph@2024", "v4/100001/messages");
        assertEquals("Thank you Joseph; we are in Kochi too.", thread.getAsJsonArray("messages").get(0)
                .getAsJsonObject().get("messageText").getAsString());
        assertTrue(thread.get("showTextbox").getAsBoolean());
    }

    /** Arjun's dashboard from the More tab: his counts, then his twelve communications, ten a page. */
    @Test
    public void theDashboardOpensTheCommunicationsAndScrollingLoadsTheSecondPage() throws Exception {
        openMore("RV100250", "Arjun@2024", "Dashboard");
        awaitView("ButtonCommunications");
        // The counts load asynchronously, so this polls up to 10 s for "6". contentEquals compares
        // the CharSequence without converting it.
        for (int i = 0; i < 50 && !"6".contentEquals(((TextView) phone.find("textInterestCount")).getText()); i++) {
            phone.settle(200);
        }
        assertEquals("6", ((TextView) phone.find("textInterestCount")).getText().toString());
        assertEquals("6", ((TextView) phone.find("textViewMessageCount")).getText().toString());
        perform("tap ButtonCommunications");
        awaitView("Riya Thomas"); // the newest
        // Twelve communications at ten a page put the oldest two on page two, which only loads
        // after scrolling to the end.
        assertNull(phone.find("Kavya Menon")); // the oldest two are on the second page
        // Each scroll can trigger the next page load, and twelve tries leave room for the list
        // length.
        for (int i = 0; i < 12 && phone.find("Kavya Menon") == null; i++) perform("scroll");
        assertNotNull(phone.find("Kavya Menon"));
    }

    /** Arjun accepts Riya's interest; she sees it accepted, and he can no longer answer it. */
    @Test
    public void anInterestIsAcceptedAndTheSenderSeesIt() throws Exception {
        openMore("RV100250", "Arjun@2024", "Communications");
        awaitView("Riya Thomas");
        // The row is tapped by its message text, which is the one unique label it shows.
        perform("tap \"I feel we are a good match. Looking forward to hearing from you.\"");
        await(InboxDetailsActivity.class);
        awaitView("txt_accept");
        assertNull(phone.find("Upgrade now")); // he is a paid member: no upgrade offered
        perform("tap txt_accept");
        awaitView("Accept");
        perform("tap Accept");
        awaitView("You accepted the interest of Riya Thomas.");
        // Asks the backend, as the sender, for her sent interest to this member and expects the
        // status the tap produced.
        JsonObject sent = as("RV100256", "Riya@2024", "v4/100250/interests?type=sent");
        assertEquals("accepted", sent.get("interestStatus").getAsString());
    }

    /** Arjun declines Riya's interest with a reason; she sees it declined, with his reason. */
    @Test
    public void anInterestIsDeclinedAndTheSenderSeesIt() throws Exception {
        openMore("RV100250", "Arjun@2024", "Communications");
        awaitView("Riya Thomas");
        perform("tap \"I feel we are a good match. Looking forward to hearing from you.\"");
        await(InboxDetailsActivity.class);
        awaitView("txt_accept");
        perform("tap txt_accept");
        awaitView("Decline");
        perform("tap Decline");
        awaitView("Our family has decided not to go ahead. Best wishes.");
        // Picks a decline reason, then confirms. The backend stores the reason by its id, which is
        // checked below.
        perform("tap \"Our family has decided not to go ahead. Best wishes.\"", "tap Decline");
        awaitView("You declined the interest of");
        JsonObject sent = as("RV100256", "Riya@2024", "v4/100250/interests?type=sent");
        assertEquals("declined", sent.get("interestStatus").getAsString());
        assertEquals("2", sent.get("declineTextId").getAsString());
    }

    /** Riya reminds Arjun of the interest she sent him; he sees the reminder, and she can send no second one. */
    @Test
    public void anInterestReminderIsSentAndTheReceiverSeesIt() throws Exception {
        openMore("RV100256", "Riya@2024", "Communications");
        awaitView("lyt_sent");
        perform("tap lyt_sent");
        awaitView("I feel we are a good match. Looking forward to hearing from you.");
        perform("tap \"I feel we are a good match. Looking forward to hearing from you.\"");
        await(InboxDetailsActivity.class);
        awaitView("Send reminder");
        perform("tap \"Send reminder\"");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("You sent Arjun Pillai a reminder about this interest.");
        // The reminder button goes away once one is sent, so a second reminder cannot be sent.
        assertNull(phone.find("Send reminder"));
        JsonObject received = as("RV100250", "Arjun@2024", "v4/100256/interests");
        assertEquals("yes", received.get("reminderSent").getAsString());
    }

    /** Arjun deletes Riya's interest from its page: it leaves his inbox. */
    @Test
    public void anInterestIsDeleted() throws Exception {
        openMore("RV100250", "Arjun@2024", "Communications");
        awaitView("Riya Thomas");
        perform("tap \"I feel we are a good match. Looking forward to hearing from you.\"");
        await(InboxDetailsActivity.class);
        awaitView("txt_accept");
        perform("tap Delete");
        awaitView("Confirm delete");
        perform("tap Yes");
        await(InboxActivity.class);
        // Received interests fall from six to five. The deleted sender must be absent from them
        // and the others still listed.
        JsonObject interests = as("RV100250", "Arjun@2024", "v4/inbox?offset=1&type=received&section=interest");
        assertEquals(5, interests.getAsJsonArray("inbox").size());
        assertTrue(interests.toString().contains("Kavya Menon"));
        assertFalse(interests.toString().contains("Riya Thomas"));
    }

    /** Kavya answers Arjun's photo password request from her requests: the password goes to him. She sent none. */
    @Test
    public void aPhotoPasswordIsSentFromTheRequests() throws Exception {
        openMore("RV100251", "Kavya@2024", "Requests");
        awaitView("Arjun Pillai sent you a photo password request.");
        perform("tap lyt_sent");
        awaitView("No requests");
        perform("tap lyt_received");
        awaitView("Arjun Pillai sent you a photo password request.");
        perform("tap \"Arjun Pillai sent you a photo password request.\"");
        await(InboxDetailsActivity.class);
        awaitView("Send password");
        perform("tap \"Send password\"");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("You have already responded to the request of");
        // Reads the request from the requester's side and expects the password the responder
        // shared.
        JsonObject shown = as("RV100250", "Arjun@2024", "v4/100250-r0/requests?action=show&section=sent&source=photopwd");
        assertEquals("Kavya#Photo1", shown.get("photoPassword").getAsString());
    }

    /** The password Kavya sent Arjun shows in his sent requests. */
    @Test
    public void thePasswordSentToMeIsShown() throws Exception {
        // The password is sent through the backend before the app starts, so it is already in the
        // requester's sent list.
        request("RV100251", "Kavya@2024", "v4/100250-r0/requests", "action=send&source=photopwd");
        openMore("RV100250", "Arjun@2024", "Requests");
        awaitView("lyt_sent");
        perform("tap lyt_sent");
        awaitView("You sent Kavya Menon a photo password request.");
        perform("tap \"You sent Kavya Menon a photo password request.\"");
        await(InboxDetailsActivity.class);
        awaitView("View");
        perform("tap View");
        awaitView("Kavya#Photo1");
    }

    /** Arjun reads Sneha's SMS from his communications; the stand-in keeps it read. */
    @Test
    public void anSmsReceivedIsRead() throws Exception {
        openMore("RV100250", "Arjun@2024", "Communications");
        awaitView("Riya Thomas");
        String sms = "Hi Arjun, Sneha here. Please call my father after 6 pm."; // the oldest, on the second page
        for (int i = 0; i < 12 && phone.find(sms) == null; i++) perform("scroll");
        perform("tap \"" + sms + "\"");
        await(InboxDetailsActivity.class);
        awaitView("Please call my father after 6 pm.");
        // The read status may be stored after the page opens, so this re-fetches up to 25 times,
        // 200 ms apart, until the first SMS reads Read.
        JsonObject read = as("RV100250", "Arjun@2024", "v4/inbox?offset=1&type=received&section=sms");
        for (int i = 0; i < 25 && !read.getAsJsonArray("inbox").get(0).getAsJsonObject().get("status").getAsString().equals("Read"); i++) {
            phone.settle(200);
            read = as("RV100250", "Arjun@2024", "v4/inbox?offset=1&type=received&section=sms");
        }
        assertEquals("Read", read.getAsJsonArray("inbox").get(0).getAsJsonObject().get("status").getAsString());
    }

    /** Kavya's requests answered 502 Bad Gateway by a gateway before the stand-in: the no-connection text shows. */
    @Test
    public void requestsAnsweredBadGatewaySayNoConnection() throws Exception {
        // Binding port 0 on loopback lets the system pick a free port, which is read back below.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", http -> {
            if (http.getRequestURI().getPath().endsWith("v4/inbox/requests")) {
                // A length of -1 sends the 502 with no body.
                http.sendResponseHeaders(502, -1);
                http.close();
                return;
            }
            // The path and query, minus their leading slash, are appended to the backend base URL,
            // so every other call reaches it unchanged.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl()
                    + http.getRequestURI().toString().substring(1)).openConnection();
            c.setRequestMethod(http.getRequestMethod());
            http.getRequestHeaders().forEach((k, v) -> {
                // Host and Content-Length are dropped because the new connection sets its own for
                // the new target and body.
                if (!k.equalsIgnoreCase("Host") && !k.equalsIgnoreCase("Content-Length")) {
                    v.forEach(x -> c.addRequestProperty(k, x));
                }
            });
            byte[] body = http.getRequestBody().readAllBytes();
            // Output is only enabled for a non-empty body, because HttpURLConnection turns a GET
            // into a POST once its output stream is used.
            if (body.length > 0) {
                c.setDoOutput(true);
                c.getOutputStream().write(body);
            }
            int code = c.getResponseCode();
            // Status codes of 400 and up carry their body on the error stream, and getInputStream
            // would throw for them. A null stream becomes an empty body.
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] out = in == null ? new byte[0] : in.readAllBytes();
            if (c.getContentType() != null) http.getResponseHeaders().add("Content-Type", c.getContentType());
            // An empty body is sent with length -1, so no body follows the headers.
            http.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            http.getResponseBody().write(out);
            http.close();
        });
        gateway.start();
        try {
            // The app's base URL points at the gateway before openMore starts the app, so its
            // calls pass through the gateway.
            BuildConfig.BASE_URL = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/";
            openMore("RV100251", "Kavya@2024", "Requests");
            // The 502 on the requests listing is what makes the no-connection text show.
            awaitView("No internet connection");
        } finally {
            // Stopping in finally frees the port even when a wait above fails.
            gateway.stop(0);
        }
    }

    /**
     * Signs in as the given member, opens the More tab, and scrolls up to four times until the row
     * shows. It taps the row and expects the inbox screen.
     */
    private void openMore(String username, String password, String row) throws Exception {
        signedInBefore(username, password);
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(2000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 4 && phone.find(row) == null; i++) perform("scroll");
        perform("tap " + row);
        await(InboxActivity.class);
    }

    /**
     * Signs in RV100001 and opens the inbox tab without waiting for any screen beyond the hub.
     */
    private void openInbox() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(2000);
        perform("tap menu_inbox");
    }

    /** A GET of the backend stand-in as another member. */
    private JsonObject as(String username, String password, String path) throws Exception {
        // A null body makes request send a plain GET.
        return request(username, password, path, null);
    }

    /** A request of the backend stand-in as another member: a GET, or a form POST when there is a body. */
    private JsonObject request(String username, String password, String path, String body) throws Exception {
        // A password grant at v4/authorize/token returns the bearer token that the second call
        // uses.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The password is URL-encoded because special characters would otherwise break the form
        // body.
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        g.setRequestProperty("Authorization", "Bearer " + token);
        // With a body the call becomes a form POST; without one it stays a GET.
        if (body != null) {
            g.setRequestMethod("POST");
            g.setDoOutput(true);
            g.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The reply is parsed as a JSON object. An error status would throw here from
        // getInputStream.
        return JsonParser.parseReader(new InputStreamReader(g.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
