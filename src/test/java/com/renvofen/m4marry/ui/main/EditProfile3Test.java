package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;

import com.renvofen.m4marry.views.myProfile.EducationDetailsEdit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** My account -> Edit Profile: education and the family's type, each saved on the stand-in and shown again. */
public class EditProfile3Test extends PhoneTest {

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

    private void scrollTo(String view) throws Exception {
        for (int i = 0; i < 8 && phone.find(view) == null; i++) perform("scroll");
        awaitView(view);
    }

    /** Saved: the family section closes by itself, back on Edit Profile (also after a sibling's screen). */
    private void awaitFamilyLeft() {
        for (int i = 0; i < 50 && phone.find("lyt_nested_scroll") != null; i++) phone.settle(200);
        assertNull("still on the family section", phone.find("lyt_nested_scroll"));
    }

    private String text(String view) {
        return ((TextView) phone.find(view)).getText().toString();
    }

    /**
     * Education: her education and occupation shown from her profile; the education detail typed and "employed in"
     * picked from its list are saved and show when the section opens again.
     */
    @Test
    public void educationDetailAndEmployedInSavedShowWhenTheSectionOpensAgain() throws Exception {
        openSection("Education");
        awaitView("etxt_education_detail");
        awaitView("M.Sc");
        assertEquals("Teacher", text("txt_occupation"));
        perform("type etxt_education_detail M.Sc Physics, Madras University", "tap txt_employed_in");
        awaitView("Government / PSU");
        perform("tap \"Government / PSU\"");
        awaitView("etxt_education_detail");
        phone.settle(1000);
        assertEquals("Government / PSU", text("txt_employed_in"));
        perform("wait 1000", "tap txt_save");
        awaitView("Your profile has been updated.");
        perform("tap Education");
        awaitView("etxt_education_detail");
        phone.settle(2000);
        assertEquals("M.Sc Physics, Madras University", text("etxt_education_detail"));
        assertEquals("Government / PSU", text("txt_employed_in"));
    }

    /** Family: the family type picked from its list shows on the screen at once (its property's change redraws it). */
    @Test
    public void familyTypePickedShowsAtOnce() throws Exception {
        openSection("Family details");
        awaitView("etxt_family_type");
        phone.settle(2000);
        perform("tap etxt_family_type");
        awaitView("Joint");
        perform("tap Joint");
        awaitView("etxt_family_type");
        phone.settle(1000);
        assertEquals("Joint", text("etxt_family_type"));
    }

    /**
     * Siblings: one brother chosen on the family screen, his card opens his screen; his name and education saved
     * there and the family saved show on his card when the section opens again.
     */
    @Test
    public void brotherSavedShowsOnHisCardWhenTheSectionOpensAgain() throws Exception {
        openSection("Family details");
        awaitView("etxt_family_type");
        phone.settle(2000);
        perform("tap etxt_family_type");
        awaitView("Joint");
        perform("tap Joint", "wait 1000");
        for (int i = 0; i < 8 && phone.find("txt_brothers_one") == null; i++) perform("scroll");
        perform("tap txt_brothers_one", "wait 1000", "scroll");
        awaitView("About brother 1");
        perform("tap \"About brother 1\"");
        awaitView("edt_sibling_name");
        phone.settle(1000);
        perform("type edt_sibling_name Hari Iyer", "type edt_sibling_education B.Tech", "tap txt_married_no",
                "wait 1000", "tap txt_save_sibling");
        awaitView("txt_brothers_one");
        for (int i = 0; i < 8 && phone.find("Hari Iyer") == null; i++) perform("scroll");
        awaitView("Hari Iyer");
        perform("wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        awaitFamilyLeft();
        for (int i = 0; i < 8 && phone.find("Family details") == null; i++) perform("scroll");
        perform("wait 1500", "tap \"Family details\""); // the list's one-second tap guard
        awaitView("etxt_family_type");
        phone.settle(2000);
        for (int i = 0; i < 8 && phone.find("Hari Iyer") == null; i++) perform("scroll");
        awaitView("Hari Iyer");
    }

    /**
     * Family: one sister picked, her card opens her screen (SiblingDetailBinding2); her name and education typed there
     * and saved, the family saved, and she shows on her card when the section opens again.
     */
    @Test
    public void sisterSavedShowsOnHerCardWhenTheSectionOpensAgain() throws Exception {
        openSection("Family details");
        awaitView("etxt_family_type");
        phone.settle(2000);
        scrollTo("txt_sisters_one");
        perform("tap txt_sisters_one");
        phone.settle(1000);
        scrollTo("About sister 1");
        perform("tap \"About sister 1\"");
        awaitView("edt_sibling_name");
        phone.settle(1000);
        perform("type edt_sibling_name Meera", "type edt_sibling_education B.Com", "tap txt_save_sibling");
        phone.settle(3000);
        perform("tap Save");
        awaitView("Your profile has been updated.");
        awaitFamilyLeft();
        scrollTo("Family details");
        perform("tap \"Family details\"");
        awaitView("etxt_family_type");
        phone.settle(2000);
        scrollTo("Meera");
        awaitView("B.Com");
    }

    /** The older education screen: "Tea" typed leaves Teacher alone in the occupations offered; picked, it is taken. */
    @Test
    public void anOccupationPickedFromTheTypedListIsTaken() throws Exception {
        ((M4MApplication) RuntimeEnvironment.getApplication()).master_details = new Gson().fromJson(JsonParser.parseReader(
                new InputStreamReader(new URL(backend.baseUrl() + "v4/masters").openStream(), StandardCharsets.UTF_8)),
                MastersResponse.class);
        EducationDetailsEdit screen = Robolectric.buildActivity(EducationDetailsEdit.class).setup().get();
        AutoCompleteTextView occupation = screen.findViewById(R.id.occupation_spinner);
        occupation.setText("Tea");
        for (int i = 0; i < 1500 && occupation.getAdapter().getCount() != 1; i++) {
            phone.settle(200); // until the typed text has filtered the list
        }
        ListView offered = new ListView(screen); // the dropdown's list, on the field's filtered adapter
        offered.setAdapter(occupation.getAdapter());
        assertEquals("Teacher", offered.getItemAtPosition(0));
        occupation.getOnItemClickListener().onItemClick(offered, null, 0, 0);
        screen.findViewById(R.id.okbutton).performClick();
        assertEquals("Please select your education", ShadowToast.getTextOfLatestToast()); // the next check: her occupation passed
    }
}
