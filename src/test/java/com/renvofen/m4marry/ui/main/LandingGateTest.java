package com.renvofen.m4marry.ui.main;

import org.robolectric.RuntimeEnvironment;

/**
 * A member whose status asks for GDPR consent or mobile verification lands on that gate, passes it and goes home
 * (one gate a class: each test class runs in a JVM of its own).
 */
public abstract class LandingGateTest extends PhoneTest {

    protected static String text(int id) {
        return '"' + RuntimeEnvironment.getApplication().getString(id) + '"';
    }
}
