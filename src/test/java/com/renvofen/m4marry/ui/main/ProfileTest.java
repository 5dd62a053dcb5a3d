package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.inbox.InboxActivity;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailFragment2;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.databinding.ProfileDetailBinding6;

/** Another member's profile, opened from a dashboard card, and what it offers. */
public class ProfileTest extends PhoneTest {

    /**
     * Anjali opens Vivek's card on her dashboard: his profile shows his name, her visit counts among his visitors, and
     * further down it lists the similar profiles (other men who fit her preferences).
     */
    @Test
    public void aDashboardCardOpensTheProfileAndTheVisitCounts() throws Exception {
        openVivekAsAnjali();
        awaitView("Vivek Nambiar");
        boolean counted = false;
        for (int i = 0; i < 50 && !counted; i++) {
            phone.settle(200);
            for (JsonElement p : as("RV100009", "Vivek@2024", "v4/profilesVisited/others").getAsJsonArray("profiles")) {
                counted |= p.getAsJsonObject().get("id").getAsString().equals("100001");
            }
        }
        assertTrue(counted);
        for (int i = 0; i < 10 && phone.find("Arjun Menon") == null; i++) perform("scroll", "wait 500");
        awaitView("Arjun Menon");
    }

    /**
     * Anjali sends Vivek an interest with a message: it is in her sent items and in his inbox; she, a paid member, is
     * offered no subscription.
     */
    @Test
    public void anInterestWithAMessageReachesHisInbox() throws Exception {
        openVivekAsAnjali();
        perform("tap \"Express interest\"");
        awaitView("Send");
        perform("tap \"Our family liked your profile. Please reply if you are interested.\"", "tap Send");
        awaitView("Send reminder"); // the profile reloaded; a paid member gets no sheet offering the subscription
        assertNull(phone.find("Subscribe now"));
        assertTrue(lists("RV100001", "Anjali@2024", "v4/inbox?type=sent&section=interest", "100009"));
        assertTrue(lists("RV100009", "Vivek@2024", "v4/inbox?type=received&section=interest", "100001"));
    }

    /**
     * Anjali adds Vivek to her favourites from the profile's menu with a note (shown from her favourites list and when
     * she opens him again), then removes him.
     */
    @Test
    public void theMenuAddsAndRemovesAFavourite() throws Exception {
        openVivekAsAnjali();
        perform("tap img_pattern");
        awaitView("Add to favorite");
        perform("tap \"Add to favorite\"");
        awaitView("Submit");
        perform("type lyt_email Met at Kochi; call Sunday", "tap Submit");
        for (int i = 0; i < 50 && !lists("RV100001", "Anjali@2024", "v4/favourites", "100009"); i++) phone.settle(200);
        assertTrue(lists("RV100001", "Anjali@2024", "v4/favourites", "100009"));
        phone.settle(2000);
        perform("back");
        await(HomeActivity.class);
        perform("tap menu_more"); // her favourites list: the row's "View identifier" shows the note
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("Favorites") == null; i++) perform("scroll");
        perform("tap Favorites");
        awaitView("View identifier");
        perform("tap \"View identifier\"");
        awaitView("Met at Kochi; call Sunday");
        perform("back", "back", "tap menu_home");
        for (int i = 0; i < 30 && phone.find("Vivek Nambiar") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Vivek Nambiar\"");
        await(ProfileDetailActivity.class);
        awaitView("Contact number");
        perform("tap img_pattern");
        awaitView("Remove from favourites");
        perform("tap \"Remove from favourites\"");
        awaitView("Met at Kochi; call Sunday");
        awaitView("Remove from favourites");
        perform("tap \"Remove from favourites\"");
        for (int i = 0; i < 50 && lists("RV100001", "Anjali@2024", "v4/favourites", "100009"); i++) phone.settle(200);
        assertFalse(lists("RV100001", "Anjali@2024", "v4/favourites", "100009"));
    }

    /** Anjali views Vivek's contact numbers: his number shows, and her view counts on his side. */
    @Test
    public void aPaidMemberSeesTheContactNumbers() throws Exception {
        openVivekAsAnjali();
        perform("tap \"Contact number\"");
        awaitView("View contact details");
        perform("wait 1000", "tap \"View contact details\""); // the sheet takes one tap a second
        awaitView("Yes");
        perform("tap Yes");
        awaitView("+91-9000000109");
        assertTrue(lists("RV100009", "Vivek@2024", "v4/myContactViewed", "100001"));
    }

    /**
     * The partner-preference section's contact card, as ProfileDetailBinding6 binds it to the screen's view model: a tap
     * asks for the contact status (13, Anjali is paid), not the partner-preference page (9).
     */
    @Test
    public void theContactCardAsksForTheContactStatus() throws Exception {
        openVivekAsAnjali();
        ProfileDetailViewModel viewModel = new ViewModelProvider(profileFragment(
                ((FragmentActivity) phone.top()).getSupportFragmentManager())).get(ProfileDetailViewModel.class);
        ProfileDetailBinding6 binding = new ProfileDetailBinding6(null,
                LayoutInflater.from(phone.top()).inflate(R.layout.profile_detail_partner_preference, null));
        binding.setViewModel(viewModel);
        binding.onItemClick(1, binding.getRoot());
        assertEquals(Integer.valueOf(13), viewModel.getActionLiveDataOf().getValue());
    }

    /** The profile page (ProfileDetailFragment2) among the fragments that manager holds, or their children. */
    private static Fragment profileFragment(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = f instanceof ProfileDetailFragment2 ? f : profileFragment(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Vivek left his parents' location empty: Anjali asks him for it from his location details; it stays requested, and
     * is in his requests; she deletes it from her sent requests' page, and it stays in his.
     */
    @Test
    public void aHiddenFieldIsRequested() throws Exception {
        openVivekAsAnjali();
        for (int i = 0; i < 20 && phone.find("Request") == null; i++) perform("scroll", "wait 300");
        perform("tap Request");
        awaitView("Yes");
        perform("tap Yes");
        awaitView("Already requested");
        assertTrue(as("RV100001", "Anjali@2024", "v4/100009/profile").getAsJsonObject("premEmptyFieldsData")
                .toString().contains("\"requested\""));
        assertTrue(lists("RV100009", "Vivek@2024", "v4/inbox/requests?type=received&section=profileUpdates", "100001"));
        // her sent requests open the request's page; deleted there, it leaves her inbox and stays in his
        perform("back");
        await(HomeActivity.class);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 4 && phone.find("Requests") == null; i++) perform("scroll");
        perform("tap Requests");
        await(InboxActivity.class);
        awaitView("lyt_sent");
        perform("tap lyt_sent");
        awaitView("You asked Vivek Nambiar to add their parent location.");
        perform("tap \"You asked Vivek Nambiar to add their parent location.\"");
        await(InboxDetailsActivity.class);
        awaitView("You asked Vivek Nambiar to add his parent location.");
        perform("tap Delete");
        awaitView("Confirm delete");
        perform("tap Yes");
        await(InboxActivity.class);
        assertFalse(lists("RV100001", "Anjali@2024", "v4/inbox/requests?type=sent&section=profileUpdates", "100009"));
        assertTrue(lists("RV100009", "Vivek@2024", "v4/inbox/requests?type=received&section=profileUpdates", "100001"));
    }

    /** Paul marked Leena as his right match: she answers it from her inbox, and it is mutual on his side too. */
    @Test
    public void aRightMatchIsAnsweredFromTheInbox() throws Exception {
        signedInBefore("RV100880", "Leena@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(2000);
        perform("tap menu_inbox");
        awaitView("Paul Mathew");
        perform("tap \"Paul Mathew\"");
        await(InboxDetailsActivity.class);
        awaitViewAgain("Respond", "back", "wait 1500", "tap \"Paul Mathew\"");
        perform("tap Respond");
        awaitView("Paul Mathew and Leena Abraham are a mutual right match.");
        assertTrue(as("RV100881", "Paul@2024", "v4/100880/rightMatch?type=sent").toString().contains("accepted"));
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

    /** Whether that list of the member (its first page) names the profile id. */
    private boolean lists(String username, String password, String path, String id) throws Exception {
        return as(username, password, path).toString().contains("\"" + id + "\"");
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
