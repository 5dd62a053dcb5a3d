package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.home.HomeFragment;

import app.inbox.communications.InboxCommunicationStructureFragment;
import app.more.MoreFragment;

import org.junit.Test;

public class HomeHubTest extends PhoneTest {

    @Test
    public void aStoredSessionOpensTheHubWithTheMembersDataAndItsTabs() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("show");
        assertNotNull(phone.find("Anjali Nair"));
        // The dashboard's match rows (new, mutual, premium, auto-search sections) show the stand-in's occupation label.
        for (int i = 0; i < 12 && phone.find("Manager") == null; i++) perform("scroll");
        assertNotNull(phone.find("Manager"));
        perform("tap View"); // the recent communications' message opens with its text
        awaitView("My family will be in Kochi next month.");
        perform("back");
        perform("tap menu_inbox");
        assertTrue(shown() instanceof InboxCommunicationStructureFragment);
        awaitView("Joseph Varghese"); // the message she received, the first row of her inbox
        perform("tap menu_home");
        assertTrue(shown() instanceof HomeFragment);
        perform("tap menu_more");
        assertTrue(shown() instanceof MoreFragment);
        awaitView("anjali.nair@example.com");
        perform("tap menu_search");
        assertTrue(shown() instanceof search.SearchFilterFragment);
        awaitView("21 - 41"); // the age range the search sends, from the age options (21..80 for her)
        for (int i = 0; i < 8 && phone.find("7 ft 0 in") == null; i++) perform("scroll"); // the height range, below it
        assertNotNull(phone.find("7 ft 0 in"));
        app.databinding.FragmentSearchBinding form = androidx.databinding.DataBindingUtil.getBinding(shown().requireView());
        form.label61.performClick(); // the country picker: the stand-in's countries as chips
        perform("wait 1000", "tap India", "tap txt_done", "wait 500");
        assertEquals("India", form.label61.getText().toString());
        // Back goes through the tabs, then twice more leaves the hub (its pagers' pages go with it).
        HomeActivity hub = (HomeActivity) phone.top();
        for (int i = 0; i < 8 && !hub.isFinishing(); i++) perform("back");
        assertTrue(hub.isFinishing());
    }

    /** The page shown in the hub's container (tab pages are hidden, not removed). */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment f : ((HomeActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_container && !f.isHidden()) shown = f;
        }
        return shown;
    }
}
