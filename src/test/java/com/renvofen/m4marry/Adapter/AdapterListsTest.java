package com.renvofen.m4marry.Adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;

/** Adapters that are handed fresh data show that data: a member's sisters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterListsTest {

    /** Refreshed profile details: the sister cards follow her sisters, not her brothers. */
    @Test
    public void refreshedDetailsShowHerSisters() {
        SisterAdapter adapter = new SisterAdapter(new HashMap<>(), new HashMap<>(), new HashMap<>(), false, null,
                new ArrayList<>());
        adapter.updateData(new Gson().fromJson("{\"premEmptyFieldsData\":{\"profile\":{},\"user\":{}},"
                + "\"profileDetails\":{\"siblings\":{\"brothers\":[{\"name\":\"Hari\"},{\"name\":\"Ravi\"}],"
                + "\"sisters\":[{\"name\":\"Meera\"}]}}}", ProfileDetailsGson.class));
        assertEquals(1, adapter.getItemCount());
    }
}
