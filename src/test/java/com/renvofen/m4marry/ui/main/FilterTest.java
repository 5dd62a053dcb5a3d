/*
 * Signs in a seeded member and searches from the hub's search tab with a marital status and mother
 * tongue set. It then opens the filter from the results and runs the same form again with a
 * different marital status. It checks that the listing reloads with the new criteria. The form's
 * pickers are opened by clicking its labels through the data binding of whichever fragment is
 * showing.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNull;

import androidx.databinding.DataBindingUtil;

import app.databinding.FragmentSearchBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.filter.FilterActivity;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity;

import org.junit.Test;

/** The search results' filter (FilterActivity hosting the search form): the listing reloads with its criteria. */
public class FilterTest extends PhoneTest {

    @Test
    public void theFilterNarrowsTheSearchResults() throws Exception {
        // The session is stored before launch, so the app opens on HomeActivity instead of the
        // login flow.
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_search");
        // The age range text appears once the search form has loaded its options, so it marks the
        // tab as ready.
        awaitView("21 - 41");
        androidx.fragment.app.Fragment shown = null;
        // Tab pages are hidden, not removed, so the page on screen is the one fragment in
        // fragment_container that is not hidden.
        for (androidx.fragment.app.Fragment f : ((HomeActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) shown = f;
        }
        // The labels are reached through the generated binding fields and clicked directly rather
        // than tapped by their text.
        FragmentSearchBinding tab = DataBindingUtil.getBinding(shown.requireView());
        tab.label72.performClick(); // marital status
        // The first wait lets the picker sheet open, and the one after Done lets the choice land
        // before the next label is used.
        perform("wait 1000", "tap \"Never Married\"", "tap txt_done", "wait 500");
        tab.label73.performClick(); // mother tongue
        perform("wait 1000", "tap Malayalam", "tap txt_done", "wait 500");
        tab.secondaryButton.performClick(); // search
        SearchListingActivity results = (SearchListingActivity) await(SearchListingActivity.class);
        awaitView("Rahul Menon");
        results.findViewById(R.id.filter).performClick();
        FilterActivity filter = (FilterActivity) await(FilterActivity.class);
        awaitView("21 - 41");
        // The filter screen reuses the search layout, so the same binding fields drive its form.
        FragmentSearchBinding form = DataBindingUtil.getBinding(
                filter.getSupportFragmentManager().findFragmentById(R.id.lyt_filter_container).requireView());
        form.label72.performClick(); // marital status
        perform("wait 1000", "tap Widowed", "tap txt_done", "wait 500");
        form.label73.performClick(); // mother tongue: the form asks for one
        perform("wait 1000", "tap Malayalam", "tap txt_done", "wait 500");
        form.secondaryButton.performClick(); // search
        await(SearchListingActivity.class);
        // The new criteria's result appearing shows that the listing was rebuilt from the filter.
        awaitView("Joseph Varghese");
        // The old row can outlive the reload, so this polls up to 25 times 200 ms (5 s) before
        // asserting that it is gone.
        for (int i = 0; i < 25 && phone.find("Rahul Menon") != null; i++) phone.settle(200);
        assertNull(phone.find("Rahul Menon")); // never married: the stand-in leaves him out now
    }
}
