/*
 * Checks what the app does when it starts with no stored session, and how the splash reacts to a
 * navigation code. The first test goes through the intro to the login welcome screen. The second
 * builds only the splash and feeds it a navigation code directly.
 */
package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FirstStartTest extends PhoneTest {

    @Test
    public void firstStartShowsTheIntroThenTheWelcomeScreen() throws Exception {
        // No session is stored first, so the launch goes to the intro instead of the hub.
        phone.start(1500);
        await(IntroScreenActivity.class);
        awaitView("txt_skip");
        perform("tap txt_skip");
        await(LoginActivity.class);
        phone.settle(1000);
        assertNotNull(phone.find("Log in"));
        assertNotNull(phone.find("Create account"));
    }

    /** A navigation code that starts no other screen (8 with no update offered) lets the system splash go. */
    @Test
    public void theSplashGoesWhenANavigationCodeStartsNoScreen() {
        // Built with Robolectric on its own, so only the splash and its view model run.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Posting 8 to the view model's navigation LiveData stands in for the view model reaching
        // that decision itself.
        splash.getMSplashViewModel().getNavigationEvent().setValue(8);
        // dispatchOnPreDraw returns true while a listener cancels drawing, so false means the
        // splash no longer holds the first frame.
        assertFalse("drawing held back", splash.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw());
    }
}
