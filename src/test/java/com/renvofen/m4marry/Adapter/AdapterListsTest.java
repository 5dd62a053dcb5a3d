/*
 * Exercises three list UIs fed with data that Gson parses: the place autocomplete adapter's
 * filter, the sister adapter after updateData, and the interest bottom sheet's decline button.
 * Filtering runs off the main thread and reports its result on it, so the first test polls while
 * idling the main looper. The last test overrides the class-level Config and runs with the app's
 * own application class.
 */
package com.renvofen.m4marry.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.bottomSheet.MyAdapterBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

/** Adapters that are handed fresh data show that data: the places offered, a member's sisters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterListsTest {

    /** The places the server offered for the typed name pass the field's filter, so its list shows them. */
    @Test
    public void typedPlaceNameKeepsTheOfferedPlaces() throws Exception {
        ArrayList<PostCallback.Places> places = new ArrayList<>();
        // The list is handed over empty and filled afterwards; the test relies on the adapter
        // reading this same list once notifyDataSetChanged is called.
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_spinner_dropdown_item, places);
        Gson gson = new Gson();
        places.add(gson.fromJson("{\"place\":\"Thiruvananthapuram, Kerala\"}", PostCallback.Places.class));
        places.add(gson.fromJson("{\"place\":\"Thiruvalla, Kerala\"}", PostCallback.Places.class));
        adapter.notifyDataSetChanged();

        // -2 means "nothing reported yet": the filter listener can itself report -1 when there are
        // no results, so that value cannot mark "still waiting".
        int[] shown = {-2};
        adapter.getFilter().filter("Thiruv", count -> shown[0] = count);
        // Up to 100 rounds of 20 ms, about 2 s. The filter computes on a worker thread and
        // delivers its count through the main looper, which only runs here when idled.
        for (int i = 0; i < 100 && shown[0] == -2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, shown[0]);
        // Both places start with "Thiruv", so both are kept; reading index 1 also checks that
        // their order is kept.
        assertEquals("Thiruvalla, Kerala", adapter.getItem(1).getPlace());
    }

    /** Refreshed profile details: the sister cards follow her sisters, not her brothers. */
    @Test
    public void refreshedDetailsShowHerSisters() {
        SisterAdapter adapter = new SisterAdapter(new HashMap<>(), new HashMap<>(), new HashMap<>(), false, null,
                new ArrayList<>());
        // The JSON has two brothers and one sister: a count of 1 means the sister list was used,
        // while 2 would mean the brothers were.
        adapter.updateData(new Gson().fromJson("{\"premEmptyFieldsData\":{\"profile\":{},\"user\":{}},"
                + "\"profileDetails\":{\"siblings\":{\"brothers\":[{\"name\":\"Hari\"},{\"name\":\"Ravi\"}],"
                + "\"sisters\":[{\"name\":\"Meera\"}]}}}", ProfileDetailsGson.class));
        assertEquals(1, adapter.getItemCount());
    }

    /** A received interest declined before the masters are loaded: the popup closes and the screen stays. */
    @Test
    @Config(application = MFourMarryApp.class)
    public void anInterestDeclinedBeforeTheMastersLoadKeepsTheScreen() {
        // setup() takes the activity through create, start and resume, so it can show a dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The null arguments leave the sheet without master data; "interestDetail" asks
        // contactDetails for the received-interest popup.
        new MyAdapterBottomSheet("matches", new ArrayList(), activity, null, null, null, null, null).contactDetails(
                new Gson().fromJson("{\"interestText\":\"Hello\",\"profileId\":\"RV100002\"}", UserContactDetails.class),
                "interestDetail");
        ShadowDialog.getLatestDialog().findViewById(R.id.decline).performClick();
        // The decline click must close the popup without throwing, even though no masters were
        // loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
