package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNull;

import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;

public class LogoutTest extends PhoneTest {

    @Test
    public void theMoreTabsLogoutSheetLogsOutToLogin() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        perform("tap Logout");
        // The sheet loads its match rows first; the confirm tap comes once it has settled.
        phone.settle(2000);
        awaitView("Hindu . Nair"); // a match's religion and caste by name
        awaitView("Confirm logout"); // the message line of the unchecked box, before it is touched
        assertNull(phone.find("progress_bar")); // no logout runs yet
        perform("tap Logout");
        await(LoginActivity.class);
    }
}
