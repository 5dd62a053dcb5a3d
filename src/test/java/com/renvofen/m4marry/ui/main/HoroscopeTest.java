package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.GenerateHoroscopeFragment;
import com.renvofen.m4marry.ui.main.myaccount.horoscope.ViewHoroscopeActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Devika's (RV100500) horoscopes: manage, view and delete them, the primary one; match hers with another member's. */
public class HoroscopeTest extends PhoneTest {

    /** Devika signed in, from the hub's More tab to that row, which is tapped. */
    private void openMore(String row) throws Exception {
        openMore("RV100500", "Devika@2024", row);
    }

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

    /** My account, scrolled down to that card's text, which is tapped. */
    private void openFromMyAccount(String text) throws Exception {
        openMore("My account");
        await(MyAccountActivity.class);
        awaitView("Devika Pillai");
        for (int i = 0; i < 6 && phone.find(text) == null; i++) perform("scroll");
        perform("tap \"" + text + "\"");
    }

    /** Scrolls down until that view shows (at most six times). */
    private void scrollTo(String view) throws Exception {
        for (int i = 0; i < 6 && phone.find(view) == null; i++) perform("scroll");
        assertNotNull(view, phone.find(view));
    }

    /**
     * My account -> Horoscope: her generated horoscope is the primary one; a picture from the gallery is uploaded and
     * waits for approval, so it cannot be made primary yet.
     */
    @Test
    public void anUploadedHoroscopeWaitsForApprovalBeforeItCanBePrimary() throws Exception {
        openFromMyAccount("Personal horoscope");
        awaitView("Generated horoscope");
        awaitView("Horoscope file (primary)");
        perform("tap \"Add horoscope\"");
        awaitView("Gallery");
        perform("tap Gallery");
        awaitView("Crop");
        perform("tap Crop");
        awaitView("Horoscope uploaded");
        phone.settle(2000);
        perform("tap txt_primary_uploaded");
        awaitView("Only approved horoscopes can be made primary");
    }

    /** Rahul (RV100501) makes his approved upload the primary horoscope: it stays so when the screen opens again. */
    @Test
    public void anApprovedUploadIsMadeThePrimaryHoroscope() throws Exception {
        openMore("RV100501", "Rahul@2024", "My account");
        await(MyAccountActivity.class);
        for (int i = 0; i < 6 && phone.find("Personal horoscope") == null; i++) perform("scroll");
        perform("tap \"Personal horoscope\"");
        awaitView("txt_primary_uploaded");
        phone.settle(1000);
        perform("tap txt_primary_uploaded");
        awaitView("Make this horoscope your primary horoscope?");
        perform("tap Yes");
        awaitView("Your primary horoscope has been changed.");
        assertEquals("Horoscope file (primary)", ((TextView) phone.find("txt_personal_attachment")).getText().toString());
        perform("back");
        scrollTo("Personal horoscope (primary)");
    }

    /** The generated horoscope opened in the viewer and deleted: the screen offers to add one again. */
    @Test
    public void theGeneratedHoroscopeIsViewedAndDeleted() throws Exception {
        openFromMyAccount("Personal horoscope");
        awaitView("txt_view_generated");
        phone.settle(1000);
        perform("tap txt_view_generated");
        await(ViewHoroscopeActivity.class);
        perform("tap Delete");
        awaitView("Yes");
        perform("tap Yes");
        await(MyAccountActivity.class);
        awaitView("Add horoscope to view");
    }

    /** The generate form shows her birth details (date, time, place of birth); generated again, the new one is viewed. */
    @Test
    public void herBirthDetailsFillTheFormAndGenerateHerHoroscope() throws Exception {
        openFromMyAccount("Personal horoscope");
        awaitView("Generate your horoscope for free");
        phone.settle(1000);
        perform("tap \"Generate your horoscope for free\"");
        awaitView("Kochi, Kerala");
        awaitView("12-04-1996");
        assertEquals("6 : 30 : 0 AM", ((TextView) phone.find("time_of_birth_input")).getText().toString());
        perform("type \"Kochi, Kerala\" Thiruv"); // the place's suggestion picked fills its coordinates
        awaitView("Thiruvananthapuram, Kerala");
        perform("tap \"Thiruvananthapuram, Kerala\"");
        awaitView("8.2900");
        scrollTo("Save astro details");
        perform("tap \"Save astro details\"");
        awaitView("Your horoscope has been generated.");
        perform("back");
        await(MyAccountActivity.class);
        scrollTo("Personal horoscope");
        perform("tap \"Personal horoscope\"");
        awaitView("txt_view_generated");
        phone.settle(1000);
        perform("tap txt_view_generated");
        await(ViewHoroscopeActivity.class);
        awaitView("Thiruvananthapuram, Kerala"); // the page made from the birth details sent
    }

    /** Born in 2000, a date of birth ending in 00: her horoscope is generated from it. */
    @Test
    public void aBirthDateInTheYear2000GeneratesHerHoroscope() throws Exception {
        openFromMyAccount("Personal horoscope");
        awaitView("Generate your horoscope for free");
        phone.settle(1000);
        perform("tap \"Generate your horoscope for free\"");
        awaitView("12-04-1996");
        perform("type date_of_birth_input 12-04-2000");
        scrollTo("Save astro details");
        perform("tap \"Save astro details\"");
        awaitView("Your horoscope has been generated.");
    }

    /**
     * The save-only birth details form, the phone turned and then back to it: the form the system rebuilds keeps that
     * mode (no generation details) and hides the bottom navigation and pull-to-refresh again.
     */
    @Test
    public void theSaveOnlyFormComesBackAsItWasWhenRebuilt() throws Exception {
        signedInBefore("RV100500", "Devika@2024");
        ActivityController<MyAccountActivity> host = Robolectric.buildActivity(MyAccountActivity.class).setup();
        phone.settle(2000);
        host.get().replaceFragmentWithBackAction(new GenerateHoroscopeFragment(false), R.id.fragment_container);
        phone.settle(2000);
        Bundle state = new Bundle();
        host.pause().stop().saveInstanceState(state).destroy();
        host = Robolectric.buildActivity(MyAccountActivity.class).create(state).start().restoreInstanceState(state)
                .postCreate(state).resume().visible();
        phone.settle(2000);
        host.get().getSupportFragmentManager().popBackStack(); // back from the account page the new screen opened
        phone.settle(2000);
        assertEquals(View.GONE, host.get().findViewById(R.id.details_layout).getVisibility());
        assertEquals(View.GONE, host.get().findViewById(R.id.bottom_navigation).getVisibility());
        assertFalse(host.get().findViewById(R.id.lyt_swipe_refresh).isEnabled());
    }

    /** The astro match form: no profile ID is refused; Rahul's (RV100501) ID gives the report of the two horoscopes. */
    @Test
    public void herHoroscopeIsMatchedWithAnotherMembers() throws Exception {
        openFromMyAccount("Your astro match is active");
        awaitView("etxt_astro_profile_id");
        scrollTo("Submit");
        perform("tap Submit");
        awaitView("Please enter the profile ID to match with");
        for (int i = 0; i < 50 && phone.find("Please enter the profile ID to match with") != null; i++) phone.settle(200); // over Submit
        perform("scroll up", "scroll up", "type etxt_astro_profile_id RV100501");
        phone.settle(1500);
        scrollTo("Submit");
        perform("tap Submit");
        await(ViewHoroscopeActivity.class);
        awaitView("Rahul Nair (RV100501)"); // the report handed to the WebView as HTML
        perform("back");
        awaitView("Submit");
    }

    /** More -> Astro match history lists the member she matched her horoscope with. */
    @Test
    public void theAstroMatchHistoryListsTheMemberSheMatched() throws Exception {
        openMore("Astro match history");
        awaitView("Rahul Nair");
    }

    /** Account settings -> Set horoscope password: a short one is refused; a good one is kept and shown again. */
    @Test
    public void aHoroscopePasswordIsCheckedKeptAndShownAgain() throws Exception {
        openMore("Account settings");
        awaitView("Set horoscope password");
        perform("tap \"Set horoscope password\"");
        awaitView("Protect with a password");
        perform("tap \"Protect with a password\"");
        awaitView("Submit");
        perform("type Password short", "tap Submit");
        awaitView("The password should not be less than 8 characters");
        perform("type Password Horo@2024");
        phone.settle(1500);
        perform("tap Submit");
        for (int i = 0; i < 50 && phone.find("Protect with a password") != null; i++) phone.settle(200);
        assertNull(phone.find("Protect with a password"));
        perform("tap \"Set horoscope password\"");
        awaitViewAgain("Horo@2024", "back", "wait 1500", "tap \"Set horoscope password\"");
    }
}
