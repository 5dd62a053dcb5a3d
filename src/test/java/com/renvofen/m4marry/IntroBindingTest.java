package com.renvofen.m4marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.databinding.IntroLogoBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro page's binding finds its views in the app's layout. */
@RunWith(RobolectricTestRunner.class)
public class IntroBindingTest {

    @Test
    public void bindingMapsTheIntroLayoutViews() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        View root = LayoutInflater.from(app).inflate(R.layout.intro_view_pager_content, null, false);

        IntroLogoBindingImpl binding = new IntroLogoBindingImpl(null, root);

        assertEquals(root, binding.getRoot());
        assertNull(root.getTag());
        assertEquals(R.id.img_intro, binding.ivIntroImage.getId());
        assertEquals(R.id.txt_title, binding.secondText.getId());
        assertEquals(R.id.txt_sub_title, binding.firstText.getId());
        assertEquals(R.id.cl_layout, binding.containerLayout.getId());
    }
}
