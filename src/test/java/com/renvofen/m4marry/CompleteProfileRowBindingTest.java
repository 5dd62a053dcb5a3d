/*
 * Inflates the complete-profile row's binding, binds one CompleteProfileDummyModel the way the
 * hub's adapter does, and checks the text the binding expressions produce. The theme is set first
 * so that theme attributes in the layout resolve during inflation.
 */
package com.renvofen.m4marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;

import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel;
import com.renvofen.m4marry.util.StringHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.CompleteProfileItemBinding;

/** A complete-profile row on the hub shows its section's name in its bound text view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompleteProfileRowBindingTest {

    @Test
    public void rowShowsItsSectionNameInTheBoundTextView() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        CompleteProfileItemBinding binding =
                CompleteProfileItemBinding.inflate(LayoutInflater.from(app), null, false);

        // as CompleteProfileAdapter.ProfileViewHolder.bind does
        binding.setProfileModel(new CompleteProfileDummyModel(new StringHelper(app), "40", "5", "Education", true, false));
        // Data binding applies changes lazily; executePendingBindings forces them now, so the
        // assertions read bound text rather than the layout's defaults.
        binding.executePendingBindings();

        assertEquals(app.getString(R.string.text_education), binding.subtitleText.getText().toString());
        assertNull(binding.subtitleText.getTag());
        // For this model the title view is left empty.
        assertEquals("", binding.titleText.getText().toString());
    }
}
