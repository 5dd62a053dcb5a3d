/*
 * Inflates the contact row's binding through the layout's static inflate and checks that the app's
 * mapper picks ContactsViewedBinding2 as the implementation. A ContactsViewedModel is then bound
 * through setVariable with the BR ids, as the adapter does. Only two model fields are checked: the
 * id in the title and the status text in the subtitle.
 */
package com.renvofen.m4marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ContactsViewedBinding2;
import app.databinding.ListItemActivePluseNotActiveBinding;

/** The inactive-contact row, inflated through DataBindingUtil and the app's mapper, shows its model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsRowBindingTest {

    @Test
    public void rowInflatedThroughTheMapperShowsTheBoundModel() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        ListItemActivePluseNotActiveBinding binding =
                ListItemActivePluseNotActiveBinding.inflate(LayoutInflater.from(app), null, false);
        // The declared type is the abstract binding; instanceof shows which concrete class the
        // mapper returned for this layout.
        assertTrue(binding instanceof ContactsViewedBinding2);

        // All other texts are empty and the flags false, so only the id and the status string can
        // show up in the checked views.
        ContactsViewedModel model = new ContactsViewedModel("M1042", "", "", "", "", "", "", "", "", "", "",
                "Profile no longer active", "", false, false, "", false, null);
        // as ContactsAdapter.BindingViewHolder.bind does
        binding.setVariable(BR.contactsViewed, model);
        // The position is set as well, matching the adapter, though nothing below reads it.
        binding.setVariable(BR.position, 0);
        // This forces the pending bindings, so the text views hold the model's values before the
        // assertions.
        binding.executePendingBindings();

        assertEquals("M1042", binding.mTitleText.getText().toString());
        assertEquals("Profile no longer active", binding.mSubtitleText.getText().toString());
    }
}
