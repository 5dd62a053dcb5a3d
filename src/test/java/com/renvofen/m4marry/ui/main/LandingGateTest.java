package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

/**
 * A member whose status asks for GDPR consent or mobile verification lands on that gate, passes it and goes home
 * (one gate a class: each test class runs in a JVM of its own).
 */
public abstract class LandingGateTest extends PhoneTest {

    /** Lets the app work until that view is on the screen (at most 10 s). */
    protected void awaitView(String view) {
        for (int i = 0; i < 50 && phone.find(view) == null; i++) {
            phone.settle(200);
        }
        assertNotNull(view, phone.find(view));
    }

    protected static String text(int id) {
        return '"' + RuntimeEnvironment.getApplication().getString(id) + '"';
    }
}
