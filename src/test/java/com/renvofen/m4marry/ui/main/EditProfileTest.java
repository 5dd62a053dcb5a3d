package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;

import org.junit.Test;

/** My account -> Edit Profile: each section's values saved on the stand-in and shown when the section opens again. */
public class EditProfileTest extends PhoneTest {

    /** Lakshmi (RV100300) signed in, My account -> Edit Profile, the section's row tapped. */
    private void openSection(String row) throws Exception {
        signedInBefore("RV100300", "Lakshmi@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("My account") == null; i++) perform("scroll");
        perform("tap \"My account\"");
        await(MyAccountActivity.class);
        awaitView("Lakshmi Iyer");
        perform("tap menu_edit_profile");
        awaitView("Personal details");
        for (int i = 0; i < 8 && phone.find(row) == null; i++) perform("scroll");
        perform("tap \"" + row + "\"");
    }

    /** The app's message (a snackbar over the section's Save) gone again, so that Save can be tapped. */
    private void awaitMessageGone() {
        for (int i = 0; i < 50 && phone.find("snackbar_text") != null; i++) phone.settle(200);
    }

    private String text(String view) {
        return ((TextView) phone.find(view)).getText().toString();
    }

    /** Back from a section that hid the bottom navigation: the list shows again with it, so the tabs can be reached. */
    @Test
    public void backFromASectionShowsTheBottomNavigationAgain() throws Exception {
        openSection("References");
        awaitView("etxt_name1");
        phone.settle(2000);
        perform("back");
        awaitView("Personal details");
        phone.settle(1500);
        assertNotNull(phone.find("menu_my_account"));
    }

    /**
     * References: a contact number without its country code is refused with the app's message; with India picked
     * from the country list the reference is saved and shows when the section opens again.
     */
    @Test
    public void referenceSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("References");
        awaitView("etxt_name1");
        phone.settle(2000);
        perform("type etxt_name1 Ravi Menon", "type etxt_address_one Temple Road, Kochi",
                "type etxt_contact_no1 9847012345", "wait 1000", "tap Save");
        awaitView("Please enter the country code of reference 1");
        awaitMessageGone();
        perform("tap txt_code_ref_one");
        awaitView("India");
        perform("tap India");
        awaitView("etxt_name1");
        phone.settle(1500);
        assertEquals("91", text("txt_code_ref_one"));
        perform("wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        perform("tap References");
        awaitView("etxt_name1");
        phone.settle(2000);
        assertEquals("Ravi Menon", text("etxt_name1"));
        assertEquals("Temple Road, Kochi", text("etxt_address_one"));
        assertEquals("9847012345", text("etxt_contact_no1"));
    }

    /**
     * Address: a PIN code the stand-in does not know, so she types the city; without a street the app asks for one (her
     * mother tongue needs it) and keeps her city; saved, the street shows again.
     */
    @Test
    public void addressStreetSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("Address");
        awaitView("etxt_street");
        phone.settle(2000);
        assertEquals("India", text("txt_country"));
        for (int i = 0; i < 50 && text("etxt_city_state").isEmpty(); i++) phone.settle(200); // looked up after the rest
        assertEquals("Kochi, Kerala", text("etxt_city_state"));
        perform("type etxt_pincode 691001");
        for (int i = 0; i < 50 && !text("etxt_city_state").isEmpty(); i++) phone.settle(200); // not found: cleared
        perform("type etxt_city_state Kollam", "wait 1000", "tap Save");
        awaitView("Please select your street");
        awaitMessageGone();
        assertEquals("Kollam", text("etxt_city_state"));
        perform("type etxt_street Temple Street", "wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        perform("tap Address");
        awaitView("etxt_street");
        phone.settle(2000);
        assertEquals("Temple Street", text("etxt_street"));
        assertEquals("Lakshmi Nivas, MG Road", text("etxt_house"));
    }

    /** Hobbies and interests: music picked from its list and saved shows when the section opens again. */
    @Test
    public void musicPickedAndSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("Hobbies and interests");
        awaitView("etxt_music");
        phone.settle(2000);
        perform("tap etxt_music");
        awaitView("Carnatic");
        perform("tap Carnatic", "tap Devotional", "wait 1000", "tap Add");
        awaitView("Carnatic, Devotional");
        perform("wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        perform("tap \"Hobbies and interests\"");
        awaitView("etxt_music");
        phone.settle(2000);
        assertEquals("Carnatic, Devotional", text("etxt_music"));
    }

    /**
     * Family: an about text holding a phone number (five digits or more) is refused with the app's message; the about
     * text and the family type picked from its list are saved, the about text shows when the section opens again; her
     * father's name, edited on his card's screen, is saved with the family and shows on his screen again.
     */
    @Test
    public void familyTypeSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("Family details");
        awaitView("etxt_family_type");
        phone.settle(2000);
        perform("type etxt_about_family Call us on 9847012345", "wait 1000", "tap Save");
        awaitView("Please do not give phone numbers or other digits in this text");
        awaitMessageGone();
        perform("type etxt_about_family A close-knit family of four from Ernakulam", "tap etxt_family_type");
        awaitView("Joint");
        perform("tap Joint", "wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        perform("tap \"Family details\"");
        awaitView("A close-knit family of four from Ernakulam");
        // Her father's name, edited on his card's screen, goes with the family's Save.
        perform("tap card_father");
        awaitView("etxt_name");
        awaitMessageGone();
        perform("type etxt_name Ramesh Iyer", "wait 1000", "tap Save");
        awaitView("Ramesh Iyer");
        awaitView("etxt_family_type");
        perform("wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        perform("tap \"Family details\"");
        awaitView("etxt_family_type");
        phone.settle(2000);
        perform("tap card_father");
        awaitView("etxt_name");
        assertEquals("Ramesh Iyer", text("etxt_name"));
    }
}
