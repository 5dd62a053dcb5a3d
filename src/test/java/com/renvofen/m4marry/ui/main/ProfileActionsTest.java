package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** What another member's profile offers beyond viewing it: a right match, an SMS, forwarding, blocking. */
public class ProfileActionsTest extends PhoneTest {

    /**
     * Anjali marks Vivek as her right match from his profile's card: the app shows the stand-in's answer, the card
     * leaves, and it is in his inbox. She forwards his profile by e-mail from the profile's menu (its sheet also offers
     * sharing by app): the mail names him and carries her note.
     */
    @Test
    public void theProfileIsForwardedByMail() throws Exception {
        openVivekAsAnjali();
        for (int i = 0; i < 10 && phone.find("Send right match") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Send right match\"");
        awaitView("You marked Vivek Nambiar as your right match.");
        for (int i = 0; i < 50 && phone.find("Send right match") != null; i++) phone.settle(200);
        assertTrue(phone.find("Send right match") == null);
        assertTrue(get("RV100009", "Vivek@2024", "v4/inbox?type=received").contains("rightMatchInterest"));
        menu("Forward profile");
        awaitView("Share"); // the share-by-app option
        perform("type Email ravi@example.com", "type Message Please have a look", "tap Submit");
        for (int i = 0; i < 50 && backend.lastMessage("ravi@example.com") == null; i++) phone.settle(200);
        String mail = backend.lastMessage("ravi@example.com");
        assertTrue(mail, mail.contains("Vivek Nambiar (RV100009") && mail.endsWith("Please have a look"));
    }

    /**
     * Anjali sends Vivek an SMS with her own number: without a number picked the app asks for one; then his phone
     * gets it, it is in his inbox's SMS and among the profile's recent messages, and one SMS of her package is used.
     */
    @Test
    public void anSmsWithHerNumberReachesHisPhone() throws Exception {
        openVivekAsAnjali();
        menu("Sms");
        awaitView("You have 50 SMS remaining");
        perform("tap Continue");
        assertEquals("Please select a contact number", ShadowToast.getTextOfLatestToast());
        perform("tap \"+91-9000000101\"", "wait 1000", "tap Continue"); // the sheet takes one tap a second
        awaitView("Send");
        perform("wait 1000", "tap Send");
        awaitView("You have 49 SMS remaining");
        perform("back"); // the sheet closed: the profile's recent messages
        awaitView("Anjali Nair (RV100001) is interested in your profile. Call +91-9000000101.");
        String sms = backend.lastMessage("9000000109");
        assertTrue(sms, sms.contains("Anjali Nair (RV100001)") && sms.contains("+91-9000000101"));
        assertTrue(as("RV100009", "Vivek@2024", "v4/inbox?type=received&section=sms").toString().contains("Anjali"));
    }

    /**
     * Anjali blocks Vivek from his profile: he leaves her matches and is in her blocked list (More, Blocked), where
     * she unblocks him; she blocks Nikhil by his id there, and unblocking him with the servers out of reach fails.
     */
    @Test
    public void aBlockedMemberLeavesTheListingsUntilUnblocked() throws Exception {
        openVivekAsAnjali();
        assertTrue(as("RV100001", "Anjali@2024", "v4/premiumMatches?offset=1").toString().contains("Vivek"));
        menu("Block profile");
        perform("tap Yes");
        awaitView("Vivek Nambiar has been blocked.");
        assertFalse(as("RV100001", "Anjali@2024", "v4/premiumMatches?offset=1").toString().contains("Vivek"));
        perform("back");
        await(HomeActivity.class);
        perform("tap menu_more");
        for (int i = 0; i < 8 && phone.find("Blocked") == null; i++) perform("scroll");
        perform("tap Blocked");
        await(MatchingActivity.class);
        awaitView("Vivek Nambiar");
        perform("tap Unblock");
        awaitView("OK");
        perform("tap OK");
        for (int i = 0; i < 50 && blocked().contains("100009"); i++) phone.settle(200);
        assertFalse(blocked().contains("100009"));
        perform("tap blockFloatingActionButton");
        awaitView("Enter profile id");
        perform("tap \"Block profile\"");
        awaitView("Enter profile id"); // an empty id is refused: the sheet stays
        perform("type \"Enter profile id\" RV100152", "wait 1000", "tap \"Block profile\"");
        awaitView("Nikhil Nair");
        assertTrue(blocked().contains("100152"));
        backend.stop(); // the servers out of reach: unblocking him fails, she is told and nothing stays busy
        perform("tap Unblock");
        awaitView("OK");
        perform("tap OK");
        awaitView("Unable to reach the servers, Please contact our customer service");
        assertNull(phone.find("progress_bar"));
    }

    /**
     * Anjali schedules a virtual meeting with Vivek from the profile's menu (no date picked refused): it is in both
     * members' meetings, and the menu no longer offers another. Her home's card opens her upcoming meetings, where
     * she opens it and cancels it: it leaves both lists.
     */
    @Test
    public void aVirtualMeetingIsScheduledWithHim() throws Exception {
        openVivekAsAnjali();
        menu("Schedule virtual family meeting");
        awaitView("Confirm");
        perform("tap Confirm");
        awaitView("Please select a date");
        perform("wait 1000", "tap \"Please select a date\"");
        awaitView("OK");
        perform("tap OK", "wait 1000", "tap \"Please select meeting time\"");
        awaitView("confirm_button");
        perform("wait 1000", "tap confirm_button", "wait 1000", "tap Confirm");
        for (int i = 0; i < 50 && !quaraNix("RV100009", "Vivek@2024").contains("Anjali Nair"); i++) phone.settle(200);
        assertTrue(quaraNix("RV100009", "Vivek@2024").contains("Anjali Nair"));
        assertTrue(quaraNix("RV100001", "Anjali@2024").contains("Vivek Nambiar"));
        phone.settle(2000);
        perform("tap img_pattern");
        awaitView("Sms");
        assertTrue(phone.find("Schedule virtual family meeting") == null);
        phone.start(1500); // she opens the app again
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Virtual meet") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Virtual meet\"");
        await(UpcomingQuaraNixListingActivity.class);
        awaitView("Vivek Nambiar (100009)");
        perform("tap \"Vivek Nambiar (100009)\"");
        awaitView("Cancel meeting");
        perform("wait 1000", "tap \"Cancel meeting\"");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("0 meetings scheduled");
        assertTrue(phone.find("Vivek Nambiar (100009)") == null);
        assertEquals("[]", quaraNix("RV100009", "Vivek@2024"));
    }

    /**
     * Asha shares her meeting with Sreejith from her upcoming meetings' detail sheet (no address refused): the
     * address gets a mail naming it, and the app shows the stand-in's answer.
     */
    @Test
    public void aVirtualMeetingIsSharedByMail() throws Exception {
        signedInBefore("RV100820", "Asha@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Virtual meet") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Virtual meet\"");
        await(UpcomingQuaraNixListingActivity.class);
        awaitView("Sreejith Kumar (100153)");
        perform("tap \"Sreejith Kumar (100153)\"");
        awaitView("Share");
        awaitView("\"482913\""); // the meeting's password, shown with its start time and id
        perform("wait 1000", "tap Share");
        awaitView("Send");
        perform("wait 1000", "tap Send");
        awaitView("Please enter email");
        perform("type Email ravi@example.com", "wait 1000", "tap Send");
        for (int i = 0; i < 50 && backend.lastMessage("ravi@example.com") == null; i++) phone.settle(200);
        String mail = backend.lastMessage("ravi@example.com");
        assertTrue(mail, mail.startsWith("Asha Menon shared the virtual meeting 820 with Sreejith Kumar on 20-01-2027"));
        phone.settle(500);
        assertEquals("The meeting details have been shared with ravi@example.com.", ShadowToast.getTextOfLatestToast());
    }

    /** That member's virtual meetings (v4/quaranix, a JSON array). */
    private String quaraNix(String username, String password) throws Exception {
        return get(username, password, "v4/quaranix");
    }

    private String blocked() throws Exception {
        return as("RV100001", "Anjali@2024", "v4/blocked?offset=1&listType=blocked").toString();
    }

    /** Anjali, signed in, opens Vivek's card on her dashboard. */
    private void openVivekAsAnjali() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Vivek Nambiar") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Vivek Nambiar\"");
        await(ProfileDetailActivity.class);
        awaitView("button");
        perform("tap button");
        awaitView("Contact number");
    }

    /** Picks that item of the profile's menu. */
    private void menu(String item) throws Exception {
        perform("tap img_pattern");
        awaitView(item);
        perform("tap \"" + item + "\"");
    }

    /** A GET of the backend stand-in as that member. */
    private JsonObject as(String username, String password, String path) throws Exception {
        return JsonParser.parseString(get(username, password, path)).getAsJsonObject();
    }

    /** A GET of the backend stand-in as that member: its body. */
    private String get(String username, String password, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        g.setRequestProperty("Authorization", "Bearer " + token);
        return JsonParser.parseReader(new InputStreamReader(g.getInputStream(), StandardCharsets.UTF_8)).toString();
    }
}
