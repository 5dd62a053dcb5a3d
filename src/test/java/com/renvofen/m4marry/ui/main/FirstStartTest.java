package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;

public class FirstStartTest extends PhoneTest {

    @Test
    public void firstStartShowsTheIntroThenTheWelcomeScreen() throws Exception {
        phone.start(1500);
        await(IntroScreenActivity.class);
        awaitView("txt_skip");
        perform("tap txt_skip");
        await(LoginActivity.class);
        phone.settle(1000);
        assertNotNull(phone.find("Log in"));
        assertNotNull(phone.find("Create account"));
    }
}
