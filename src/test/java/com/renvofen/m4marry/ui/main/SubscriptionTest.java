package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity;
import com.renvofen.m4marry.ui.main.subscription.ActivateFuturePackageActivity;
import com.renvofen.m4marry.ui.main.subscription.ResultActivity;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;

import org.junit.Test;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Plans: the upgrade offered to a free member, the payment page, and the member's own packages. */
public class SubscriptionTest extends PhoneTest {

    /**
     * Kavya, a free member, asks for Vivek's contact numbers: the plans page (the payment site on the stand-in) offers
     * her the plans; the payment gateway takes no payment, and the result screen says so with the gateway's reason.
     */
    @Test
    public void aFreeMemberAskingForContactNumbersIsOfferedThePlansAndTheGatewayAnswersUnpaid() throws Exception {
        signedInBefore("RV100161", "Kavya@2024");
        phone.start(1500);
        await(HomeActivity.class);
        for (int i = 0; i < 30 && phone.find("Vivek Nambiar") == null; i++) perform("scroll", "wait 300");
        perform("tap \"Vivek Nambiar\"");
        await(ProfileDetailActivity.class);
        awaitView("button");
        perform("tap button");
        awaitView("Contact number");
        perform("tap \"Contact number\"");
        await(SubscriptionActivity.class);
        awaitView("Kavya Menon (RV100161): free member");
        perform("tap Gold");
        await(ResultActivity.class);
        awaitView("Payment failed");
        awaitView("Reason: Order ORD1001 was not paid.");
        assertTrue(myAccount("RV100161", "Kavya@2024").contains("\"accountStatus\":\"free\"")); // still free
    }

    /**
     * Lakshmi, a paid member, opens her package details from More: her package, her add-on and the package she bought
     * to start later; she activates that one now on the web page, the app says so, and the stand-in holds it as hers.
     */
    @Test
    public void aPaidMemberSeesHerPackagesAndActivatesHerFuturePackage() throws Exception {
        signedInBefore("RV100300", "Lakshmi@2024");
        phone.start(1500);
        await(HomeActivity.class);
        awaitView("menu_more");
        perform("tap menu_more");
        awaitView("Package details");
        perform("tap \"Package details\"");
        awaitView("Gold - 3 months");
        phone.settle(500);
        View meetings = phone.find("txt_virtual_meet_desc"); // the virtual meetings her package has left, under it
        ViewGroup sheet = (ViewGroup) meetings.getParent();
        assertEquals("3", ((TextView) sheet.getChildAt(sheet.indexOfChild(meetings) + 1)).getText().toString());
        for (int i = 0; i < 10 && phone.find("Astro match") == null; i++) {
            perform("scroll down scroll_view", "wait 300");
        }
        awaitView("Astro match"); // the add-ons, below the future packages
        for (int i = 0; i < 10 && phone.find("Activate now") == null; i++) {
            perform("scroll up scroll_view", "wait 300");
        }
        awaitView("Diamond - 6 months");
        perform("tap \"Activate now\"");
        await(ActivateFuturePackageActivity.class);
        perform("tap \"Activate Diamond - 6 months now\"");
        awaitView("Your package has been activated.");
        perform("tap OK"); // back on the sheet, it is no longer offered as a future package
        for (int i = 0; i < 50 && phone.find("Activate now") != null; i++) phone.settle(200);
        assertNull(phone.find("Activate now"));
        assertTrue(myAccount("RV100300", "Lakshmi@2024").contains("\"packageDescription\":\"Diamond - 6 months\""));
    }

    /** The member's account summary (v4/myAccounts) on the stand-in, signed in anew. */
    private String myAccount(String username, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("grant_type=password&username=" + username + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String token = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("access_token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(backend.baseUrl() + "v4/myAccounts").openConnection();
        g.setRequestProperty("Authorization", "Bearer " + token);
        return new String(g.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
