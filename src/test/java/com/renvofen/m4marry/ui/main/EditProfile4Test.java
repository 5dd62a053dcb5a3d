package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity;

import org.junit.Test;

import java.net.URL;

/** My account -> Edit Profile -> Contact details, Religious details, Partner preference: saved on the stand-in, shown again. */
public class EditProfile4Test extends PhoneTest {

    /** Lakshmi (RV100300) signed in, My account -> Edit Profile, the section's row tapped. */
    private void openSection(String row) throws Exception {
        openSection("RV100300", "Lakshmi@2024", "Lakshmi Iyer", row);
    }

    private void openSection(String member, String password, String name, String row) throws Exception {
        signedInBefore(member, password);
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("My account") == null; i++) perform("scroll");
        perform("tap \"My account\"");
        await(MyAccountActivity.class);
        awaitView(name);
        perform("tap menu_edit_profile");
        awaitView("Personal details");
        reopen(row);
    }

    private void reopen(String row) throws Exception {
        for (int i = 0; i < 8 && phone.find(row) == null; i++) perform("scroll");
        perform("tap \"" + row + "\"");
    }

    private String text(String view) {
        return ((TextView) phone.find(view)).getText().toString();
    }

    /** Contact details: the contact person changed and saved shows when the section opens again. */
    @Test
    public void contactPersonSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("Contact details");
        awaitView("et_contact_no");
        phone.settle(2000);
        assertEquals("Lakshmi Iyer", text("et_contact_no"));
        perform("type et_contact_no Meena Iyer", "wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        reopen("Contact details");
        awaitView("et_contact_no");
        phone.settle(2000);
        assertEquals("Meena Iyer", text("et_contact_no"));
    }

    /** Contact details: Nila's unverified e-mail changed on its sheet, then verified: the mailed link verifies it. */
    @Test
    public void emailChangedOnItsSheetIsVerifiedByTheMailedLink() throws Exception {
        String mail = "nila.v@example.com";
        signedInBefore("RV100780", "Nila@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("My account") == null; i++) perform("scroll");
        perform("tap \"My account\"");
        await(MyAccountActivity.class);
        awaitView("Nila Varghese");
        perform("tap menu_edit_profile");
        awaitView("Personal details");
        reopen("Contact details");
        awaitView("nila.varghese@example.com");
        phone.settle(2000);
        perform("tap \"nila.varghese@example.com\"");
        awaitView("Change e-mail");
        perform("tap \"Change e-mail\"", "type etxt_email " + mail, "tap Submit");
        for (int i = 0; i < 100 && phone.find("tv_email") == null; i++) phone.settle(200);
        assertEquals(mail, text("tv_email"));
        String sent = backend.lastMessage(mail);
        perform("tap \"" + mail + "\"");
        awaitView("Verify now");
        perform("tap \"Verify now\"");
        for (int i = 0; i < 100 && backend.lastMessage(mail).equals(sent); i++) phone.settle(200);
        String link = backend.lastMessage(mail).replaceAll(".*(http://\\S+).*", "$1");
        assertTrue(new String(new URL(link).openStream().readAllBytes()).contains(mail + " is verified"));
    }

    /** Religious details: her stored caste and star shown, a star picked from its list and saved shows again. */
    @Test
    public void starSavedShowsWhenReligiousDetailsOpenAgain() throws Exception {
        openSection("RV100770", "Meera@2024", "Meera Nair", "Religious details");
        awaitView("title_text");
        phone.settle(2000);
        assertEquals("Hindu", text("text_seven"));
        assertEquals("Nair", text("title_text"));
        for (int i = 0; i < 8 && phone.find("Rohini") == null; i++) perform("scroll");
        perform("tap Rohini");
        awaitView("Karthika");
        perform("wait 1000", "tap Karthika", "wait 1000");
        assertEquals("Karthika", text("text_nine"));
        for (int i = 0; i < 8 && phone.find("Save") == null; i++) perform("scroll");
        perform("tap Save");
        awaitView("Your profile has been updated.");
        reopen("Religious details");
        awaitView("title_text");
        phone.settle(2000);
        for (int i = 0; i < 8 && phone.find("Karthika") == null; i++) perform("scroll");
        assertEquals("Karthika", text("text_nine"));
    }

    /** Partner preference: a mother tongue added on its picker, a caste, education, occupation, location, district, marital status, children and income picked and her words about the partner saved, kept by the stand-in and shown when it opens again. */
    @Test
    public void partnerPreferenceSavedShowsWhenItOpensAgain() throws Exception {
        String words = "A kind man who loves music and travel";
        openSection("Partner preference");
        awaitView("Malayalam"); // her saved mother tongue: her preference is loaded
        perform("tap Malayalam", "wait 1000", "tap Hindi", "tap txt_done", "wait 1000"); // Hindi added on its picker
        awaitView("Malayalam, Hindi");
        perform("tap Caste", "wait 2000", "tap Digambar", "wait 500", "tap button_confirm", "wait 1000"); // a caste of her Jain partner
        awaitView("Digambar");
        String[][] picks = {{"Education", "MBA", "tap button_confirm"}, {"Occupation", "Doctor", "tap button_confirm"},
                {"Location", "India", "tap txt_done"}, {"District", "Kottayam", "tap txt_done"}, // India asks for districts
                {"Marital status", "Divorced", "tap txt_done"}, {"Have children", "Yes", "show"}, // divorced asks about children
                {"Children living with", "Living with me", "show"}, {"Annual income", "7 - 10 Lakh", "show"}};
        for (String[] pick : picks) { // the row tapped, an option picked on its picker (and confirmed)
            reopen(pick[0]);
            awaitView(pick[1]);
            perform("tap \"" + pick[1] + "\"", pick[2]);
        }
        for (int i = 0; i < 8 && phone.find("About preferred partner") == null; i++) perform("scroll");
        perform("type \"About preferred partner\" " + words, "wait 500");
        for (int i = 0; i < 8 && phone.find("Submit") == null; i++) perform("scroll");
        perform("tap Submit");
        awaitView("Personal details");
        reopen("Partner preference");
        awaitView("Malayalam, Hindi");
        awaitView("Digambar");
        for (String row : new String[]{"MBA", "Doctor", "India", "Kottayam", "Divorced", "Living with me", "7 - 10 Lakh", words}) {
            for (int i = 0; i < 8 && phone.find(row) == null; i++) perform("scroll");
            awaitView(row);
        }
    }

    /** A royal member's partner preference: its Submit button wears the royal colour, as on her other edit screens. */
    @Test
    public void royalMembersPartnerPreferenceSubmitIsViolet() throws Exception {
        signedInBefore("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        awaitView("\"100005\""); // the dashboard loaded
        perform("tap menu_more");
        awaitView("\"Mutual matches\""); // her More tab
        for (int i = 0; i < 8 && phone.find("My account") == null; i++) perform("scroll");
        perform("tap \"My account\"");
        await(MyAccountActivity.class);
        awaitView("Meera Pillai");
        perform("tap menu_edit_profile");
        awaitView("Personal details");
        reopen("Partner preference");
        awaitView("Malayalam"); // her preference is loaded
        for (int i = 0; i < 8 && phone.find("Submit") == null; i++) perform("scroll");
        View submit = phone.find("Submit");
        phone.settle(1000);
        assertEquals(R.drawable.bg_rounded_button_violet, shadowOf(submit.getBackground()).getCreatedFromResId());
    }
}
