/*
 * Inflates the intro page layout through DataBindingUtil with the app's theme. It expects the
 * mapper to return IntroLogoBindingImpl and checks that each view field holds the view with the
 * matching id.
 */
package com.renvofen.m4marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;

import app.databinding.IntroLogoBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro page's layout comes back through the app's mapper as its binding, with its views found. */
@RunWith(RobolectricTestRunner.class)
public class IntroBindingTest {

    @Test
    public void bindingMapsTheIntroLayoutViews() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        // The generic inflate returns whatever binding the mapper registers for this layout; any
        // other class fails this assignment with a ClassCastException.
        IntroLogoBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(app), R.layout.intro_view_pager_content, null, false);

        // The root carries no leftover tag once the binding has taken over its views.
        assertNull(binding.getRoot().getTag());
        assertEquals(R.id.img_intro, binding.imgIntro.getId());
        assertEquals(R.id.txt_title, binding.txtTitle.getId());
        assertEquals(R.id.txt_sub_title, binding.txtSubTitle.getId());
        // The containerLayout field maps to cl_layout, whose name differs from the field's.
        assertEquals(R.id.cl_layout, binding.containerLayout.getId());
    }
}
