/*
 * Inflates the IVR verification layout through VerifyPhoneBinding with no parent. It then writes
 * text through the binding's title and subtitle fields and looks the views up by id, to check that
 * each field points at its own view.
 */
package com.renvofen.m4marry;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.VerifyPhoneBinding;

/** The IVR sheet's layout, inflated as VerifyViaIvrFragment does, gives its title and description their own fields. */
@RunWith(RobolectricTestRunner.class)
public class VerifyViaIvrBindingTest {

    @Test
    public void titleTextLandsInTheTitleView() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        VerifyPhoneBinding binding = VerifyPhoneBinding.inflate(LayoutInflater.from(app));
        binding.mTitle.setText("Verify via call");
        binding.mSubtitle.setText("You will get a call");

        // Looking up by id from the root, rather than through the field, detects a field wired to
        // the wrong view, such as the title and description swapped.
        assertEquals("Verify via call", binding.getRoot().<android.widget.TextView>findViewById(R.id.txt_title).getText().toString());
        assertEquals("You will get a call", binding.getRoot().<android.widget.TextView>findViewById(R.id.txt_desc).getText().toString());
    }
}
