package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivity;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivity;
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.networkerror.NetworkErrorActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.royal.RoyalCommunicationActivity;
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity;
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivity;
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stub.backend.BackendServer;
import stub.console.Phone;

/** A royal member's stored session: the start reaches the royal dashboard, and survives a backend that is down. */
public class RoyalStartTest extends PhoneTest {

    @Test
    public void storedRoyalSessionOpensTheRoyalDashboard() throws Exception {
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        perform("wait 2000");
        // Her shortlist, made from her partner preference: one profile waiting for her answer.
        assertNotNull(phone.find("Pending for Me"));
        assertNotNull(phone.find("\"100005\"")); // quoted: a bare number is a view number
        assertNotNull(phone.find("Meera Pillai")); // her name on the header card
    }

    /** A card of her dashboard opens that member's profile, in the royal profile page. */
    @Test
    public void aDashboardCardOpensTheMembersProfile() throws Exception {
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        awaitView("\"100005\"");
        perform("tap \"100005\"");
        await(ProfileDetailActivity.class);
        awaitView("Got it"); // the swipe hint over it
        perform("tap \"Got it\"");
        awaitView("Arjun Krishnan"); // RV100005
    }

    /** A shortlisted profile accepted on the dashboard, another rejected on the shortlist's own screen. */
    @Test
    public void shortlistedProfilesAcceptedAndRejectedShowOnTheirTabs() throws Exception {
        acceptTheFirstShortlistedProfile();
        perform("tap \"View all\"");
        await(RoyalShortlistActivity.class);
        awaitView("Sanjay Varma"); // RV100450, still pending
        perform("tap Reject", "tap OK");
        awaitView("Profile rejected.");
        for (int i = 0; i < 50 && phone.find("Sanjay Varma") != null; i++) phone.settle(200);
        assertNull(phone.find("Sanjay Varma")); // his card leaves Pending
        perform("scroll right rv_tabs", "wait 1500", "tap \"Rejected by Me\"");
        awaitView("Do you want to proceed with this profile now?"); // his card on the rejected tab
        assertNotNull(phone.find("Sanjay Varma"));
        perform("scroll left rv_tabs", "wait 1500", "tap \"Accepted by Me\"");
        awaitView("Arjun Krishnan");
        assertNull(phone.find("No accepted profiles"));
    }

    /** A message to the relationship manager about an accepted profile (an empty one refused), then listed. */
    @Test
    public void messageToTheRelationshipManagerIsKeptAndListed() throws Exception {
        acceptTheFirstShortlistedProfile();
        perform("tap \"Accepted by Me\"");
        awaitView("View message");
        perform("tap \"View message\"");
        await(RoyalCommunicationActivity.class);
        awaitView("txt_desc_message"); // the chat, on the first tap
        perform("tap Send");
        awaitView("Message can't be empty");
        perform("type \"Type your message\" Please send his horoscope", "wait 1500", "tap Send");
        awaitView("Your message has been sent to your relationship manager.");
        perform("back");
        await(RoyalDashboardActivity.class);
        perform("wait 1500", "tap \"Awaiting reply\"", "wait 1500");
        // The communications' own "View all" (the shortlist's comes first on the screen).
        View header = (View) phone.top().findViewById(R.id.rv_communications).getParent();
        header.findViewById(R.id.cl_view_all).performClick();
        await(RoyalCommunicationListingActivity.class);
        awaitView("View message"); // the one thread awaiting the manager's reply: RV100005's
        perform("tap \"View message\"");
        await(RoyalCommunicationActivity.class);
        awaitView("Please send his horoscope"); // kept by the backend, shown on the first tap
    }

    /** A critical newer version in the status reply: the royal dashboard gives way to the forced update. */
    @Test
    public void criticalNewerVersionOpensTheForcedUpdate() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Files.copy(Path.of("stubs", "backend", "masters.json"), data.resolve("masters.json"));
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of("stubs", "backend", "members.json")))
                .getAsJsonObject();
        JsonObject upgrade = seed.getAsJsonObject("settings").getAsJsonObject("upgrade");
        upgrade.addProperty("version", "99.0");
        upgrade.addProperty("type", "critical");
        Files.writeString(data.resolve("members.json"), seed.toString());
        int port = backend.port();
        backend.stop();
        backend = BackendServer.start(port, data);
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(ForceUpdateActivity.class);
        awaitView("A new version of the app is available.");
        assertNotNull(phone.find("Update"));
    }

    /** The Play Store offers an update: the royal dashboard asks for it and it downloads. */
    @Test
    public void storesUpdateIsDownloadedFromTheDashboard() throws Exception {
        System.setProperty("phone.update", "900");
        try {
            Phone.setUp(); // the phone again, now with the store's offer
            storeSession("RV100006", "Meera@2024");
            phone.start(1500);
            await(RoyalDashboardActivity.class);
            awaitView("\"100005\"");
            perform("update accept"); // on the store's screen the dashboard opened
            awaitView("Update downloaded"); // the app's own snackbar, with Restart to install it
        } finally {
            System.clearProperty("phone.update");
        }
    }

    /**
     * The other side: Meera accepts Sanjay (RV100450); he finds the royal match in his inbox and accepts it,
     * which puts him on her "Accepted by Member" tab.
     */
    @Test
    public void theAcceptedMemberAnswersTheRoyalMatchInHisInbox() throws Exception {
        String entry = null;
        for (JsonElement e : asMeera("v4/royal/shortlist?status=pending", null).getAsJsonArray("shortlisted")) {
            if (e.getAsJsonObject().get("profileId").getAsString().equals("100450")) {
                entry = e.getAsJsonObject().get("shortListId").getAsString();
            }
        }
        asMeera("v4/royal/shortlist", "action=accept&threadId=" + entry);
        storeSession("RV100450", "Sanjay@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(2000);
        perform("tap menu_inbox");
        awaitView("Meera Pillai");
        perform("tap \"Meera Pillai\"");
        await(InboxDetailsActivity.class);
        awaitView("Royal match received");
        perform("tap Accept");
        awaitView("You accepted the Royal member's interest.");
        JsonArray accepted = asMeera("v4/royal/shortlist?status=userAccepted", null).getAsJsonArray("shortlisted");
        assertEquals("100450", accepted.get(0).getAsJsonObject().get("profileId").getAsString());
        // her dashboard's "All" adds the tabs' counts: each of her 3 shortlisted profiles counted once
        JsonObject counts = asMeera("v4/royal/status", null);
        int all = counts.getAsJsonObject("userStatus").get("accepted").getAsInt()
                + counts.getAsJsonObject("userStatus").get("rejected").getAsInt();
        for (String tab : new String[]{"pending", "yes", "no"}) all += counts.getAsJsonObject("shortlist").get(tab).getAsInt();
        assertEquals(3, all);
    }

    /** The royal match lists from the More tab: her mutual matches, then her recommendations, loaded to the end. */
    @Test
    public void royalMatchListsFromTheMoreTab() throws Exception {
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        awaitView("\"100005\""); // the dashboard loaded
        perform("tap menu_more");
        awaitView("\"Mutual matches\"");
        perform("tap \"Mutual matches\"");
        await(MatchingActivity.class);
        awaitView("Sanjay Varma , 38yrs"); // he fits her preference and she fits his
        perform("back");
        awaitView("\"Recommended IDs\"");
        perform("tap \"Recommended IDs\"");
        await(MatchingActivity.class);
        awaitView("Kiran Das , 37yrs");
        for (int i = 0; i < 25 && busy(phone.top().getWindow().getDecorView()); i++) phone.settle(200);
        assertFalse("the recommendations' progress indicator stays busy", busy(phone.top().getWindow().getDecorView()));
    }

    /** Her favourites from the More tab: the royal favourites screen with its title. */
    @Test
    public void favouritesFromTheMoreTab() throws Exception {
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        awaitView("\"100005\"");
        perform("tap menu_more");
        awaitView("\"Favorites\"");
        perform("tap \"Favorites\"");
        await(FavouritesActivity.class);
        awaitView("Tittle");
        assertEquals("Favourites", ((TextView) phone.top().findViewById(R.id.Tittle)).getText().toString());
    }

    /** Whether a progress indicator shows on the screen. */
    private static boolean busy(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof ProgressBar) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (busy(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** A request of the backend stand-in as Meera: a GET, or a form POST when there is a body. */
    private JsonObject asMeera(String path, String body) throws Exception {
        HttpURLConnection login = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("grant_type=password&username=RV100006&password=Meera@2024"
                .getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** From a stored session to the dashboard, where the first pending profile (RV100005) is accepted. */
    private void acceptTheFirstShortlistedProfile() throws Exception {
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        awaitView("\"100005\"");
        perform("tap Accept");
        awaitView("Do you want to accept this profile?");
        perform("tap OK");
        awaitView("\"100450\""); // the next pending profile takes its place
    }

    @Test
    public void unreachableBackendShowsNetworkErrorAndRetryGoesOn() throws Exception {
        storeSession("RV100006", "Meera@2024");
        int port = backend.port();
        backend.stop();
        phone.start(1500);
        await(NetworkErrorActivity.class);
        backend = BackendServer.start(port);
        perform("tap Retry");
        // The restarted stand-in knows no session of before: the app asks for a login.
        await(LoginActivity.class);
    }

    /** A previous login, stored as the app's login stores it: the tokens, the account type, the intro seen. */
    private void storeSession(String username, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + username + "&password=" + password)
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject login = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        DataStoreHelper store = ((MFourMarryApp) RuntimeEnvironment.getApplication()).dataStoreHelper;
        // One suspending call per runBlocking: a Java lambda cannot resume in its middle.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveAccountType(login.get("accountType").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveToken(login.get("access_token").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveRefreshToken(login.get("refresh_token").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.storeBoolean(DataStoreHelper.IS_FIRST_TIME, true, k));
    }
}
