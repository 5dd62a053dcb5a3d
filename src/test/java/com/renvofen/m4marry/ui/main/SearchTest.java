package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.filter.FilterFragment;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity;

import app.databinding.FragmentAddFilterBinding;
import app.databinding.FragmentSearchBinding;

import org.junit.Test;

import search.SavedSearchFragment;

/** The Search tab's form, its results and the saved searches. */
public class SearchTest extends PhoneTest {

    /** Signs RV100001 in from a stored session and opens the Search tab's form. */
    private FragmentSearchBinding form() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        return searchTab();
    }

    /** The hub's Search tab and its form. */
    private FragmentSearchBinding searchTab() throws Exception {
        perform("tap menu_search");
        awaitView("21 - 41");
        Fragment shown = null;
        for (Fragment f : ((HomeActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) shown = f;
        }
        return DataBindingUtil.getBinding(shown.requireView());
    }

    /** Searches for the men of 21 to 41 of that marital status whose mother tongue is Malayalam. */
    private RecyclerView search(String maritalStatus, String firstResult) throws Exception {
        FragmentSearchBinding form = form();
        assertEquals(android.view.View.GONE, form.progressBar3.getVisibility()); // #star_loader: no stars loading yet
        assertEquals(android.view.View.GONE, form.progressBar2.getVisibility()); // the form's top bar: nothing loads into it
        form.label72.performClick(); // marital status
        perform("wait 1000", "tap \"" + maritalStatus + "\"", "tap txt_done", "wait 500");
        form.label73.performClick(); // mother tongue
        perform("wait 1000", "tap Malayalam", "tap txt_done", "wait 500");
        form.secondaryButton.performClick(); // search
        SearchListingActivity results = (SearchListingActivity) await(SearchListingActivity.class);
        awaitView(firstResult);
        return results.findViewById(R.id.results_list);
    }

    private RecyclerView searchWidowed() throws Exception {
        return search("Widowed", "Joseph Varghese");
    }

    @Test
    public void theFormListsTheMembersWhoMeetItsCriteria() throws Exception {
        assertEquals(1, searchWidowed().getAdapter().getItemCount());
        perform("back", "wait 1000", "tap menu_more"); // More -> "Add a filter": the stand-in keeps her filter
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("Add a filter") == null; i++) perform("scroll");
        perform("tap \"Add a filter\"");
        Fragment shown = null;
        for (int i = 0; i < 100 && !(shown instanceof FilterFragment); i++) {
            phone.settle(200);
            shown = ((HomeActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        assertTrue(shown instanceof FilterFragment);
        FragmentAddFilterBinding filter = DataBindingUtil.getBinding(shown.requireView());
        filter.switchThree.setChecked(true);
        filter.rangeSliderOne.setValues(25f, 30f);
        filter.actionButton.performClick();
        awaitView("Filter saved successfully.");
    }

    @Test
    public void theQuickFilterLeavesOutTheMembersSheContacted() throws Exception {
        search("Never Married", "Rahul Menon"); // she sent him an interest
        perform("tap filter_fab", "wait 500", "tap checkBoxAlreadyContacted", "tap txt_Apply", "wait 3000");
        awaitView("Thomas Mathew");
        assertNull(phone.find("Rahul Menon")); // the stand-in leaves him out
        perform("back", "wait 1000");
        FragmentSearchBinding form = searchTab();
        form.label66.performClick(); // employed in
        perform("wait 1000", "tap \"Private Sector\"", "wait 500");
        form.secondaryButton.performClick();
        RecyclerView results = await(SearchListingActivity.class).findViewById(R.id.results_list);
        awaitView("Arjun Menon");
        assertEquals(2, results.getAdapter().getItemCount()); // those employed so: Thomas and Arjun Menon
    }

    @Test
    public void aSearchIsSavedOpenedAndDeleted() throws Exception {
        RecyclerView results = searchWidowed();
        perform("tap iv_saved_search", "wait 1000", "type \"Name of the search\" Widowed men", "tap Save", "wait 1500",
                "tap Back", "wait 500", "tap iv_saved_search");
        awaitView("Widowed men"); // the stand-in lists it
        perform("tap \"Widowed men\"", "wait 2000"); // opens it: the listing reloads under its name
        assertEquals("Widowed men", ((TextView) phone.top().findViewById(R.id.text_saved_search_name)).getText().toString());
        assertEquals(1, results.getAdapter().getItemCount());
        perform("tap iv_saved_search");
        awaitView("Widowed men");
        SavedSearchFragment sheet = (SavedSearchFragment) ((SearchListingActivity) phone.top())
                .getSupportFragmentManager().findFragmentByTag("saved_search");
        RecyclerView saved = sheet.requireView().findViewById(R.id.rv_saved_searches);
        perform("tap saved_search_delete", "wait 500", "tap Yes", "wait 1500");
        assertEquals(0, saved.getAdapter().getItemCount()); // deleted in the stand-in: the list it gives again is empty
    }

    @Test
    public void theSearchTabListsAndOpensASavedSearch() throws Exception {
        searchWidowed();
        perform("tap iv_saved_search", "wait 1000", "type \"Name of the search\" Widowed men", "tap Save", "wait 1500",
                "tap Back", "wait 500", "back", "wait 2000"); // saved; back in the hub
        FragmentSearchBinding form = searchTab();
        ViewGroup rows = (ViewGroup) form.label66.getParent(); // each row under its label
        assertEquals(R.id.txt_employed_in, rows.getChildAt(rows.indexOfChild(form.label66) - 1).getId());
        form.label66.performClick(); // employed in: its options
        awaitView("Private Sector");
        perform("tap txt_back", "wait 500");
        form.label77.performClick(); // religion: the religions, not her marital statuses
        awaitView("Hindu");
        perform("tap txt_back", "wait 500");
        form.linearLayout2.performClick(); // its saved searches, from the stand-in
        scrollTo("Widowed men");
        perform("tap \"Widowed men\"", "wait 2000"); // opens its results under its name
        SearchListingActivity results = (SearchListingActivity) await(SearchListingActivity.class);
        awaitView("Joseph Varghese");
        assertEquals("Widowed men", ((TextView) results.findViewById(R.id.text_saved_search_name)).getText().toString());
    }

    @Test
    public void anAgeRangePickedInTheDialogIsSearched() throws Exception {
        signedInBefore("RV100161", "Kavya@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        FragmentSearchBinding form = searchTab();
        perform("tap \"21 - 41\"", "wait 1000", "type picker_from 25", "enter", "type picker_to 30", "enter",
                "tap Apply", "wait 500");
        assertEquals("25 - 30", form.label3.getText().toString());
        form.label72.performClick(); // marital status and mother tongue, which a search needs
        perform("wait 1000", "tap \"Never Married\"", "tap txt_done", "wait 500");
        form.label73.performClick();
        perform("wait 1000", "tap Malayalam", "tap txt_done", "wait 500");
        form.secondaryButton.performClick();
        RecyclerView results = await(SearchListingActivity.class).findViewById(R.id.results_list);
        awaitView("age_text");
        for (int i = 0; i < results.getChildCount(); i++) { // the stand-in's men of 25 to 30 only
            TextView age = results.getChildAt(i).findViewById(R.id.age_text);
            int years = Integer.parseInt(age.getText().toString().replaceAll("\\D", ""));
            assertTrue(age.getText().toString(), years >= 25 && years <= 30);
        }
    }

    @Test
    public void theFormStillSpeaksAfterItsPageIsRebuilt() throws Exception {
        form().secondaryButton.performClick(); // nothing chosen: the form says what it needs
        awaitView("snackbar_text");
        String asked = ((TextView) phone.find("snackbar_text")).getText().toString();
        for (int i = 0; i < 50 && phone.find("snackbar_text") != null; i++) phone.settle(200); // it covers the tabs
        perform("tap menu_more"); // More -> "Add a filter" takes the container; back rebuilds the form's page
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("Add a filter") == null; i++) perform("scroll");
        perform("tap \"Add a filter\"", "wait 2000", "back", "wait 3000");
        assertNull(phone.find("snackbar_text"));
        searchTab().secondaryButton.performClick();
        awaitView("snackbar_text");
        assertEquals(asked, ((TextView) phone.find("snackbar_text")).getText().toString());
    }

    /** Scrolls down until that view shows (at most 30 scrolls), and asserts that it came. */
    private void scrollTo(String view) throws Exception {
        for (int i = 0; i < 30 && phone.find(view) == null; i++) perform("scroll", "wait 300");
        assertNotNull(view, phone.find(view));
    }
}
