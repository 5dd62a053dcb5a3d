/*
 * Shows a residential-status sheet over the signed-in home screen with one item and a callback
 * that records each submitted array. The test then picks the item, submits, and checks what the
 * callback received.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertArrayEquals;

import androidx.fragment.app.FragmentManager;

import com.renvofen.m4marry.ui.main.home.HomeActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import residential.ResidentialFragment;
import residential.ResidentialItem;

/** The residential-status filter sheet shown with its list alone (no shorts switch). */
public class ResidentialSheetTest extends PhoneTest {

    /** An item picked on the list alone is submitted to the caller. */
    @Test
    public void anItemPickedOnTheListAloneIsSubmitted() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        FragmentManager manager = ((HomeActivity) await(HomeActivity.class)).getSupportFragmentManager();
        phone.settle(1000);
        // The item's 0 is what gets submitted, and its 2 appears as the bracketed count in the
        // row.
        ArrayList<ResidentialItem> items = new ArrayList<>(List.of(new ResidentialItem("0", 2, false)));
        List<String[]> submitted = new ArrayList<>();
        new ResidentialFragment(items, (result, selectAll) -> submitted.add(result), true, false, false, 0)
                .show(manager, "bottomsheet");
        awaitView("Not Provided (2)");
        perform("tap \"Not Provided (2)\"", "tap Submit");
        phone.settle(500);
        // Comparing against an array holding one String array passes only for exactly one
        // submission of just 0.
        assertArrayEquals(new Object[] {new String[] {"0"}}, submitted.toArray());
    }
}
