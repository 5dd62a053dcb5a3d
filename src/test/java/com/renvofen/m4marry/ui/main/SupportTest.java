package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.accountsettings.CustomWebActivity;

import org.junit.Test;

/** Support: the chatbot from the More tab's support sheet, and the pages the app opens logged in. */
public class SupportTest extends PhoneTest {

    /**
     * More -> Support -> Need assistance: the chatbot page greets Anjali, answers her questions from her data on the
     * stand-in, and keeps each one (listed as asked before on the next answer).
     */
    @Test
    public void theChatbotAnswersFromTheMembersDataAndKeepsHerQuestions() throws Exception {
        signedInBefore("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("Support") == null; i++) perform("scroll");
        perform("tap Support");
        awaitView("Need assistance");
        awaitView("+91 484 000 0000"); // the help desk of her mother tongue, from the masters
        perform("tap \"Need assistance\"");
        awaitView("Hello Anjali Nair");
        perform("tap \"My profile\"");
        awaitView("Your profile is 100% complete.");
        perform("tap \"My package\"");
        awaitView("Asked before: My profile");
        awaitView("Assistant: Your package is Gold - 6 months");
    }

    /** More -> Support for a Tamil speaker: the Tamil help desk's call and WhatsApp numbers, from the masters. */
    @Test
    public void aTamilSpeakerGetsTheTamilHelpDesk() throws Exception {
        signedInBefore("RV100005", "Arjun@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 8 && phone.find("Support") == null; i++) perform("scroll");
        perform("tap Support");
        awaitView("+91 44 0000 0000");
        awaitView("Tamil");
        awaitView("\"9000000004\""); // quoted: a bare number names a listed view
    }

    /** Deleting her profile, "Marriage fixed through this app" opens the site's success story page, logged in. */
    @Test
    public void aMarriageFixedHereOpensTheSuccessStoryPage() throws Exception {
        signedInBefore("RV100400", "Lakshmi@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more");
        awaitView("Logout");
        for (int i = 0; i < 4 && phone.find("Account settings") == null; i++) perform("scroll");
        perform("tap \"Account settings\"");
        await(AccountSettingsActivity.class);
        awaitView("Delete Profile");
        perform("tap \"Delete Profile\"");
        awaitView("Marriage fixed through this app");
        View icon = ((ViewGroup) phone.find("Marriage fixed through this app").getParent()).getChildAt(1);
        icon.performClick();
        WebView web = await(CustomWebActivity.class).findViewById(R.id.webview);
        assertNotNull(web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(backend.baseUrl() + "appWebViewLogin?accessToken="));
        awaitView("Share your success story");
        awaitView("Lakshmi");
    }
}
