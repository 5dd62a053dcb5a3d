package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import editprofile.location.LocationEditFragment;

/** My account -> Edit Profile, the sections beside EditProfileTest's: saved on the stand-in, shown again. */
public class EditProfile2Test extends PhoneTest {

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
        reopen(row);
    }

    private void reopen(String row) throws Exception {
        for (int i = 0; i < 8 && phone.find(row) == null; i++) perform("scroll");
        perform("tap \"" + row + "\"");
    }

    private String text(String view) {
        return ((TextView) phone.find(view)).getText().toString();
    }

    /** Location opened with its parent-location fields hidden, the phone turned and then back to it: they stay hidden. */
    @Test
    public void hiddenLocationFieldsStayHiddenWhenTheScreenIsRebuilt() throws Exception {
        signedInBefore("RV100300", "Lakshmi@2024");
        ActivityController<MyAccountActivity> host = Robolectric.buildActivity(MyAccountActivity.class).setup();
        phone.settle(2000);
        host.get().replaceFragmentWithBackAction(new LocationEditFragment(false, R.id.label_two), R.id.fragment_container);
        phone.settle(2000);
        Bundle state = new Bundle();
        host.pause().stop().saveInstanceState(state).destroy();
        host = Robolectric.buildActivity(MyAccountActivity.class).create(state).start().restoreInstanceState(state)
                .postCreate(state).resume().visible();
        phone.settle(2000);
        host.get().getSupportFragmentManager().popBackStack(); // back from the account page the new screen opened
        phone.settle(2000);
        assertEquals(View.GONE, host.get().findViewById(R.id.country_text).getVisibility());
        assertEquals(View.GONE, host.get().findViewById(R.id.search_icon).getVisibility());
    }

    /** Location: her residential status picked from its list and saved shows when the section opens again. */
    @Test
    public void residentialStatusSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("Location");
        awaitView("label_two");
        phone.settle(2000);
        assertEquals("Ernakulam", text("address_text"));
        assertEquals("Citizen", text("label_two"));
        perform("tap label_two");
        awaitView("Work Permit");
        perform("tap \"Work Permit\"", "wait 1000");
        assertEquals("Work Permit", text("label_two"));
        perform("tap Save");
        awaitView("Your profile has been updated.");
        reopen("Location");
        awaitView("label_two");
        phone.settle(2000);
        assertEquals("Work Permit", text("label_two"));
    }

    /**
     * Location: with a country abroad picked, a current location left empty is refused with the app's message; the
     * place typed is saved with the country and both show when the section opens again.
     */
    @Test
    public void locationAbroadNeedsTypedPlaceAndShowsAgain() throws Exception {
        openSection("Location");
        awaitView("subtitle_text");
        phone.settle(2000);
        perform("tap subtitle_text");
        awaitView("United Kingdom");
        perform("tap \"United Kingdom\"");
        awaitView("location_edit");
        phone.settle(1500);
        assertEquals("United Kingdom", text("subtitle_text"));
        perform("wait 1000", "tap Save");
        awaitView("Please enter your current location");
        for (int i = 0; i < 50 && phone.find("snackbar_text") != null; i++) phone.settle(200);
        perform("type location_edit London", "wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        reopen("Location");
        awaitView("location_edit");
        phone.settle(2000);
        assertEquals("United Kingdom", text("subtitle_text"));
        assertEquals("London", text("location_edit"));
    }

    /** Personal details: her body type picked from its list and saved shows when the section opens again. */
    @Test
    public void bodyTypeSavedShowsWhenTheSectionOpensAgain() throws Exception {
        openSection("Personal details");
        awaitView("body_type_text");
        phone.settle(2000);
        perform("tap body_type_text");
        awaitView("Athletic");
        perform("tap \"Athletic\"", "wait 1000", "tap Save");
        awaitView("Your profile has been updated.");
        reopen("Personal details");
        awaitView("body_type_text");
        phone.settle(2000);
        assertEquals("Athletic", text("body_type_text"));
    }

    /** Personal details: an unapproved member is refused only the retired mother tongues 2 and 10, not 12. */
    @Test
    public void onlyRetiredMotherTonguesAreRestricted() throws Exception {
        signedInBefore("RV100300", "Lakshmi@2024");
        MyAccountActivity host = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        PersonalEditViewModel model = new ViewModelProvider(host).get(PersonalEditViewModel.class);
        assertFalse(model.isRestrictedMotherTongue("12"));
        assertTrue(model.isRestrictedMotherTongue("10"));
    }
}
