package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivity;
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivity;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;

import org.junit.Test;

import welnezo.WelneZoDashboardFragment;

/** The member's own account: the overview, editing her profile and the lists of who saw or picked her. */
public class MyAccountTest extends PhoneTest {

    /** From the hub: the More tab's "My account" row opens the overview of the signed-in member's account. */
    private void openMyAccount() throws Exception {
        openMore("RV100001", "Anjali@2024", "My account");
        await(MyAccountActivity.class);
    }

    /** The member's hub, its More tab scrolled down to that row, which is tapped. */
    private void openMore(String username, String password, String row) throws Exception {
        signedInBefore(username, password);
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find(row) == null; i++) perform("scroll");
        perform("tap \"" + row + "\"");
    }

    /** More -> Photo views lists Suresh, who viewed Lakshmi's (RV100300) photo (members.json photosViewed). */
    @Test
    public void photoViewsListTheMemberWhoViewedHerPhoto() throws Exception {
        openMore("RV100300", "Lakshmi@2024", "Photo views");
        await(PhotoViewsActivity.class);
        awaitView("Suresh Kumar");
        phone.settle(1000);
        assertNull(phone.find("Subscribe to see who they are")); // she is a paid member
    }

    /** Kavya (RV100161), a free member, sees who viewed her photos only as blurred rows, which ask her to subscribe. */
    @Test
    public void aFreeMemberSeesWhoViewedHerPhotosBlurred() throws Exception {
        openMore("RV100161", "Kavya@2024", "Photo views");
        await(PhotoViewsActivity.class);
        awaitView("2 members viewed your photos. Subscribe to see who they are.");
        awaitView("RV10XXXX");
        assertNull(phone.find("Suresh Kumar"));
        perform("tap RV10XXXX");
        awaitView("Members from India, Bengaluru viewed your photos");
    }

    @Test
    public void whoVisitedMeListsTheMemberWhoViewedHerProfile() throws Exception {
        openMore("RV100300", "Lakshmi@2024", "Who visited me");
        await(ProfileListingActivity.class);
        awaitView("Suresh Kumar");
    }

    @Test
    public void favouritesListTheMemberSheFavourited() throws Exception {
        openMore("RV100300", "Lakshmi@2024", "Favorites");
        await(FavouritesActivity.class);
        awaitView("Anoop Joseph");
        awaitView("Added on 14 Dec 2026"); // when she added him
    }

    @Test
    public void myAccountShowsTheMembersPackageAndTheInterestSheReceived() throws Exception {
        openMyAccount();
        awaitView("Anjali Nair");
        awaitView("Gold - 6 months");
        awaitView("Valid till: 2027-03-31");
        // Recent requests: the interest 100002 sent her (members.json), below the trust badges.
        for (int i = 0; i < 6 && phone.find("Thomas Mathew") == null; i++) perform("scroll");
        assertNotNull(phone.find("Interest received"));
        awaitView("I liked your profile and would like to know more about you."); // his interest's message, as stored
    }

    /** My account's card: its assisted-service entry opens that dashboard, with the stand-in's counts, shortlist and messages. */
    @Test
    public void theAssistedServiceEntryOpensItsDashboard() throws Exception {
        openMyAccount();
        awaitView("Anjali Nair");
        for (int i = 0; i < 6 && phone.find("Active plus") == null; i++) perform("scroll");
        perform("tap \"Active plus\"", "wait 1000");
        assertTrue(((MyAccountActivity) phone.top()).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof WelneZoDashboardFragment);
        awaitView("01"); // her one unread message thread, as the stand-in counts it (v4/welnezo/dashboard)
        perform("tap \"Shortlisted profiles\""); // her shortlist (v4/welnezo/shortlist), then her messages
        awaitView("Vivek Nambiar");
        perform("tap Accept", "wait 1000", "tap \"Accepted by me\""); // her answer kept (v4/shortlist)
        awaitView("txt_status_yes");
        perform("back", "wait 1000", "tap \"Communication with support executive\"");
        awaitView("Joseph Varghese");
        perform("tap \"Joseph Varghese\""); // the row opens the thread
        awaitView("Hello Anjali, I read your profile and would like to talk. My family will be in Kochi next month.");
        perform("type \"Type your message\" Thank you, my parents will call", "tap Send");
        awaitView("Your message has been sent to Joseph Varghese."); // POST v4/welnezo/messages
        perform("back", "wait 1000", "back"); // the communications' pages leave with it: back on the dashboard
        awaitView("Contacts viewed by support executive");
    }

    /**
     * My account -> Edit Profile -> About me: too few words are refused with the app's message; a saved text reaches
     * the stand-in and is what the section shows when it opens again.
     */
    @Test
    public void aboutMeSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openMore("RV100300", "Lakshmi@2024", "My account");
        await(MyAccountActivity.class);
        awaitView("Lakshmi Iyer");
        perform("tap menu_edit_profile");
        awaitView("Personal details");
        perform("tap \"About me\"");
        awaitView("Save");
        perform("wait 1000", "type etxt_about_me Too short", "tap Save");
        awaitView("Please enter at least 10 words");
        String text = "I teach music at a school in Kochi and love travelling with my family";
        perform("wait 1000", "type etxt_about_me " + text, "tap Save"); // the app takes one tap a second
        awaitView("Your profile has been updated.");
        perform("tap \"About me\"");
        awaitView(text);
    }

    /** My account -> My Activity: the log lists what Lakshmi did (members.json profilesVisited, interestsSent). */
    @Test
    public void myActivityLogListsTheProfileSheViewedAndTheInterestSheSent() throws Exception {
        openMore("RV100300", "Lakshmi@2024", "My account");
        await(MyAccountActivity.class);
        awaitView("Lakshmi Iyer");
        perform("tap menu_my_activity");
        awaitView("You sent an interest to Anoop Joseph (100302).");
        assertNotNull(phone.find("You viewed the profile of Suresh Kumar (100301)."));
        assertNotNull(phone.find("02-11-2025")); // Last edited on: never edited, so when her profile was created
        // Last visited on: her login of today (the stand-in's lastLogin in the form the screen reads).
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date()),
                ((TextView) phone.find("txt_visited_on")).getText().toString());
    }

    /** My account -> Edit Profile -> Lifestyle: a diet picked from the list and saved shows when the section opens again. */
    @Test
    public void lifestyleDietSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openMore("RV100300", "Lakshmi@2024", "My account");
        await(MyAccountActivity.class);
        awaitView("Lakshmi Iyer");
        perform("tap menu_edit_profile");
        awaitView("Lifestyle");
        perform("tap Lifestyle");
        awaitView("etxt_diet");
        perform("tap etxt_diet");
        awaitView("Vegan");
        perform("tap Vegan", "wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        perform("tap Lifestyle");
        awaitView("etxt_diet");
        phone.settle(2000);
        assertEquals("Vegan", ((TextView) phone.find("etxt_diet")).getText().toString());
    }
}
