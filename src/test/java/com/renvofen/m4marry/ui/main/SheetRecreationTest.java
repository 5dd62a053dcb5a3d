/*
 * Checks what happens to dialog fragments and bottom sheets on an account settings activity when
 * that activity is torn down and rebuilt from its saved Bundle. openHost signs a member in and
 * starts the host. Each test shows its sheets under tags and lets them settle. recreate then saves
 * the state, destroys the activity and builds a new one from that Bundle. The outcome is judged by
 * looking each tag up in the new activity's FragmentManager, with texts flattening a sheet's view
 * tree into one string for substring checks.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.local.room.entity.MasterEntity;
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel;
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.data.models.HobbiesKeyValueModel;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel;
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity;
import com.renvofen.m4marry.ui.main.inbox.detailpage.ViewPasswordFragment;
import com.renvofen.m4marry.ui.main.listings.searchListing.FilterDialogFragment;
import com.renvofen.m4marry.ui.main.myalbum.ConfirmationDialogFragment;
import com.renvofen.m4marry.ui.main.register.uploadphoto.MessageFragment;
import com.renvofen.m4marry.views.myProfile.Listeners.SiblingDialogListeners;
import com.renvofen.m4marry.views.myProfile.fragment.BrotherDialogFragment;
import com.renvofen.m4marry.views.myProfile.fragment.FatherDialogFragment;
import com.renvofen.m4marry.views.myProfile.fragment.MotherDialogFragment;
import com.renvofen.m4marry.views.myProfile.fragment.SisterDialogFragment;
import com.renvofen.m4marry.views.bottomSheet.PhotoOrHoroscopePasswordBottomSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Collections;
import java.util.LinkedList;

import app.braritra.SetBrariTraPasswordFragment;
import app.di2.DatabaseModule;
import app.favourite.FavouriteFragment;
import app.picker.CommonListBottomSheet;
import app.picker.CommonListBottomSheet1;
import app.picker.EducationSelectSheet;
import app.picker.HobbiesBottomSheet;
import app.picker.MultiSelectSheet;
import app.profile.ProfileStatusFragment;
import app.profile.interest.InterestSuccessFragment;
import app.profile.interest.ProceedInterestFragment;
import app.profile.interest.ProceedInterestFragment2;
import app.timepicker.TimePickerDialog;
import app.verify.EmailVerificationFragment;
import app.verify.IvrVerificationFragment;
import app.verify.VerifyContactFragment;
import app.verify.VerifyMyAccountActionFragment;
import app.verify.VerifyMyAccountOtpFragment;
import hideprofile.HideProfileFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ui.register.TermsDialogFragment;

/** Sheets the system recreates (a rotation, a process restored) through their no-argument constructors. */
public class SheetRecreationTest extends PhoneTest {

    /**
     * A sheet of plain data comes back as it was shown: the password sheet in its photo mode, the interest's texts, the
     * sheet of a password received, the terms page.
     */
    @Test
    public void aSheetOfPlainDataComesBackAsItWas() throws Exception {
        ActivityController<AccountSettingsActivity> host = openHost();
        // This manager belongs to the first activity and goes stale once it is destroyed, so it is
        // reassigned from the recreated host before any lookup.
        FragmentManager manager = host.get().getSupportFragmentManager();
        // The true argument puts the sheet in its photo mode, which the "Set photo video password"
        // text checks after recreation.
        new SetBrariTraPasswordFragment(true).show(manager, "password");
        // The final "7" is the count that must reappear as "has received 7 views" once the sheet
        // is rebuilt.
        new InterestSuccessFragment("RV100009", "Interest sent to Vivek", "He will be told", "7", true)
                .show(manager, "interest");
        new ViewPasswordFragment(new InboxDetailsItemModel(), new InboxDetailsUiModel()).show(manager, "received");
        new TermsDialogFragment(() -> { }).show(manager, "terms");
        // show() commits its transaction asynchronously, so settling lets the commits and view
        // inflation run before state is saved; unsettled sheets would be missing from the saved
        // state.
        phone.settle(1000);
        // The lookups below must go to the new activity's manager, not the one held before
        // recreation.
        manager = recreate(host).get().getSupportFragmentManager();
        // requireView throws if the restored fragment has no view, so this checks both that the
        // sheet came back and that its layout was inflated again.
        assertTrue(texts(manager.findFragmentByTag("password").requireView()).contains("Set photo video password"));
        String interest = texts(manager.findFragmentByTag("interest").requireView());
        // The whole text is the failure message, so a mismatch shows exactly what the restored
        // sheet displayed.
        assertTrue(interest, interest.contains("Interest sent to Vivek") && interest.contains("has received 7 views"));
        // This sheet is checked only for a restored view, not for its content.
        assertNotNull(manager.findFragmentByTag("received").requireView());
        assertNotNull(manager.findFragmentByTag("terms").requireView());
    }

    /** A sheet whose caller's callback is lost closes when recreated, rather than showing what reports to no one. */
    @Test
    public void aSheetThatLostItsCallbackCloses() throws Exception {
        ActivityController<AccountSettingsActivity> host = openHost();
        FragmentManager manager = host.get().getSupportFragmentManager();
        // Every sheet from here on takes a callback or listener in its constructor, and none of
        // these can be written into the saved Bundle.
        new FavouriteFragment("100009", "Met at Kochi", new FavouriteFragment.FavouriteCallback() {
            @Override public void onRemoved() { }
            @Override public void onAdded(String identifier) { }
        }, false, false).show(manager, "favourite");
        new ProfileStatusFragment("Activate your profile", () -> { }).show(manager, "status");
        new TimePickerDialog((hour, minute, second, amPm) -> { }, false, Calendar.getInstance()).show(manager, "time");
        TrustBadgeModel email = new TrustBadgeModel(2, false, "", "E-mail", "", false, false, "nila@example.com",
                "", "", "", false, false, false, false, true);
        new EmailVerificationFragment(email, new EmailVerificationFragment.EmailCallback() {
            @Override public void onVerified(String message) { }
            @Override public void onEmailChanged(String mail) { }
        }).show(manager, "email");
        new FilterDialogFragment(3, true, false, (visited, contacted) -> { }).show(manager, "filter");
        new ConfirmationDialogFragment("Delete", "Are you sure?", "Delete", () -> { }).show(manager, "confirm");
        new MessageFragment("Uploading", () -> { }).show(manager, "upload");
        // The hide sheet lists the hide durations of the masters, which the app stores at login.
        MastersDAO dao = DatabaseModule.INSTANCE.provideMastersDao(DatabaseModule.INSTANCE.provideDatabase(host.get()));
        // Gson fills only the id and a single hide-duration entry and leaves every other field of
        // the row at its default.
        MasterEntity masters = new Gson().fromJson("{\"id\":1,\"profileHideDurations\":{\"7\":\"1 week\"}}", MasterEntity.class);
        // runBlocking drives the suspending insert to completion and passes the continuation in as
        // c. The row is therefore stored before the hide sheet is shown.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertMaster(masters, c));
        new HideProfileFragment(new HideProfileFragment.HideProfileListener() {
            @Override public void onHideProfileConfirmed() { }
            @Override public void onLearnMoreClicked() { }
        }).show(manager, "hide");
        // Her family editor's dialogs.
        FatherDialogFragment.newInstance((path, type, fields) -> { }, 1, null).show(manager, "father");
        MotherDialogFragment.newInstance((path, type, fields) -> { }, 2, null).show(manager, "mother");
        SiblingDialogListeners sibling = new SiblingDialogListeners() {
            @Override public void SiblingDialoEvent(String path, HashMap<String, String> fields) { }
            @Override public void SiblingDeleteEvent(HashMap<String, String> saved) { }
        };
        // One listener instance serves both the brother and the sister dialogs.
        BrotherDialogFragment.newInstance(sibling, null).show(manager, "brother");
        SisterDialogFragment.newInstance(sibling, null).show(manager, "sister");
        new PhotoOrHoroscopePasswordBottomSheet(true, false, new PhotoOrHoroscopePasswordBottomSheet.changeListener() {
            @Override public void onCancel(PostCallback data) { }
            @Override public void changed(PostCallback data) { }
        }).show(manager, "protect");
        new ProceedInterestFragment("RV100009", "Vivek", "1", new ProceedInterestFragment.ProceedInterestCallback() {
            @Override public void onAccepted() { }
            @Override public void onDeclined() { }
        }).show(manager, "answer");
        TrustBadgeModel mobile = new TrustBadgeModel(1, false, "", "Mobile", "", false, false, "", "9847012345",
                "", "", false, false, false, false, true);
        new VerifyContactFragment(mobile, new VerifyContactFragment.VerifyCallback() {
            @Override public void onVerified() { }
            @Override public void onCodeSent(String code) { }
        }).show(manager, "contact");
        new VerifyMyAccountActionFragment(mobile, new VerifyMyAccountActionFragment.VerifyActionListener() {
            @Override public void onClose() { }
            @Override public void onRetry() { }
            @Override public void onEdit() { }
            @Override public void onSubmit() { }
            @Override public void onSkip() { }
        }).show(manager, "action");
        // This one-item list is shared by both list sheets below.
        ArrayList<CommonKeyValueImageModel> tongues = new ArrayList<>();
        tongues.add(new CommonKeyValueImageModel("12", "Malayalam", null, "", 0, ""));
        new CommonListBottomSheet1(tongues, "Edit mother tongue", new CommonListBottomSheet1.CommonListListener() {
            @Override public void onItemSelected(CommonKeyValueImageModel item) { }
            @Override public void onItemsSelected(ArrayList<CommonKeyValueImageModel> items) { }
        }, true, false, true, false).show(manager, "tongues");
        new CommonListBottomSheet(tongues, "Mother tongue", new CommonListBottomSheet.SelectionListener() {
            @Override public void onItemSelected(CommonKeyValueImageModel item) { }
            @Override public void onItemsSelected(ArrayList<CommonKeyValueImageModel> items) { }
        }, false, false, 0, false).show(manager, "list");
        new MultiSelectSheet(Collections.singletonList(new CommonKeyValueModel("3", "Music", 0, -1, -1)), "Interests",
                (data, key) -> { }).show(manager, "interests");
        new HobbiesBottomSheet(Collections.singletonList(new HobbiesKeyValueModel("3", "Music")), "Hobbies",
                (LinkedList<HobbiesKeyValueModel> items) -> { }, true).show(manager, "hobbies");
        ArrayList<CommonKeyValueEducationModel> degrees = new ArrayList<>();
        degrees.add(new CommonKeyValueEducationModel("7", "B.Tech", "Engineering"));
        new EducationSelectSheet(degrees, "Education", new EducationSelectSheet.SelectionListener() {
            @Override public void onSelectionConfirmed(ArrayList<CommonKeyValueEducationModel> items) { }
            @Override public void onSelectionModeChanged(boolean isEnabled) { }
        }, false, false, false, false, false, "").show(manager, "education");
        new ProceedInterestFragment2("RV100009", true, false, new ProceedInterestFragment2.InterestCallback() {
            @Override public void interestSent(String successMessage, String comment, Integer viewCount) { }
            @Override public void onClose() { }
        }).show(manager, "send");
        new IvrVerificationFragment(mobile, () -> { }).show(manager, "ivr");
        new VerifyMyAccountOtpFragment(mobile, () -> { }).show(manager, "otp");
        // As in the first test, this settle makes every commit land before the presence checks and
        // the state save.
        phone.settle(1000);
        // The 24 tags match, one for one, the sheets shown above.
        String[] tags = {"favourite", "status", "time", "email", "filter", "confirm", "upload", "hide",
                "father", "mother", "brother", "sister", "protect", "answer", "contact", "action", "tongues", "list",
                "interests", "hobbies", "education", "send", "ivr", "otp"};
        // Asserting each sheet is present first means a null after recreation can only come from
        // the sheet closing itself, not from a show that never committed.
        for (String tag : tags) {
            assertNotNull(tag, manager.findFragmentByTag(tag));
        }
        manager = recreate(host).get().getSupportFragmentManager();
        for (String tag : tags) {
            // The tag is the failure message, naming the sheet that came back.
            assertNull(tag, manager.findFragmentByTag(tag));
        }
    }

    /** Her account settings, the host the sheets are shown on, signed in as a member. */
    private ActivityController<AccountSettingsActivity> openHost() throws Exception {
        // Sign-in is recorded before the activity is built, so the host starts as a signed-in
        // member.
        signedInBefore("RV100400", "Lakshmi@2024");
        // setup() drives the activity through create, start, post-create, resume and visible in
        // one call.
        ActivityController<AccountSettingsActivity> host = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        phone.settle(1000);
        return host;
    }

    /** The host as the system brings it back (a rotation, a process restored): a new activity from its saved state. */
    private ActivityController<AccountSettingsActivity> recreate(ActivityController<AccountSettingsActivity> host) {
        Bundle state = new Bundle();
        // The steps follow the system's order, saving state after stop. The fragment manager
        // writes its fragments into the Bundle during saveInstanceState, so the Bundle must be
        // taken before destroy.
        host.pause().stop().saveInstanceState(state).destroy();
        // A brand-new controller is built rather than reusing the old one. create(state) hands the
        // saved fragments to the new fragment manager, which re-instantiates each one through its
        // no-argument constructor, and restoreInstanceState then replays the view state.
        ActivityController<AccountSettingsActivity> again = Robolectric.buildActivity(AccountSettingsActivity.class)
                .create(state).start().restoreInstanceState(state).postCreate(state).resume().visible();
        // Restored dialogs are re-shown asynchronously, so settling lets them inflate before the
        // tests inspect their views.
        phone.settle(1000);
        return again;
    }

    /** The texts of the view and its children, one a line. */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        // A tree with no TextView gives the empty string, which fails any contains check.
        return all.toString();
    }
}
