package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** An unfinished registration resumed at its step, in a JVM of its own (see RegistrationTest). */
public class RegistrationResumeTest extends PhoneTest {

    @Test
    public void theRegistrationLeftUnfinishedResumesAtTheStepWhereItStopped() throws Exception {
        registerUpToCreatedFor("9000000778");
        perform("tap Daughter", "type Name Lakshmi Menon", "tap Go");
        awaitView("Please enter a few details of your Daughter");
        perform("back", "wait 800", "back", "wait 800", "back", "wait 800", "back", "wait 800", "back");
        awaitView("Create account");
        assertNull(phone.find("txt_religion")); // the religion step left with the rest
        perform("tap \"Create account\"");
        awaitView("Start a new registration");
        perform("tap Continue");
        awaitView("Please enter a few details of your Daughter");
    }
}
