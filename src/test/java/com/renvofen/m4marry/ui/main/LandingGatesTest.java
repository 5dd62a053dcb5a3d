package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A member whose status asks for GDPR consent or mobile verification lands on that gate, passes it and goes home. */
public class LandingGatesTest extends PhoneTest {

    @Test
    public void gdprConsentIsAskedThenHome() throws Exception {
        signedInBefore("RV100004", "Rahul@2024");
        phone.start(1500);
        await(LandingActivity.class);
        awaitView(text(com.renvofen.m4marry.R.string.txt_accept));
        perform("tap " + text(com.renvofen.m4marry.R.string.txt_accept));
        await(HomeActivity.class);
    }

    @Test
    public void mobileIsVerifiedByOtpThenHome() throws Exception {
        signedInBefore("RV100003", "Fathima@2024");
        phone.start(1500);
        await(LandingActivity.class);
        awaitView("txt_sms");
        perform("tap txt_sms");
        awaitView(text(com.renvofen.m4marry.R.string.generate_otp));
        perform("tap " + text(com.renvofen.m4marry.R.string.generate_otp));
        awaitView("etxt_one");
        String otp = backend.lastOtp("9000000103");
        assertNotNull(otp);
        perform("type etxt_one " + otp.charAt(0), "type etxt_two " + otp.charAt(1), "type etxt_three " + otp.charAt(2),
                "type etxt_four " + otp.charAt(3), "type etxt_five " + otp.charAt(4),
                "tap " + text(com.renvofen.m4marry.R.string.verify));
        await(HomeActivity.class);
    }

    /** Lets the app work until that view is on the screen (at most 10 s). */
    private void awaitView(String view) {
        for (int i = 0; i < 50 && phone.find(view) == null; i++) {
            phone.settle(200);
        }
        assertNotNull(view, phone.find(view));
    }

    private static String text(int id) {
        return '"' + RuntimeEnvironment.getApplication().getString(id) + '"';
    }

    /** A previous login: the backend's tokens kept as the app's login keeps them. */
    private void signedInBefore(String username, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("grant_type=password&username=" + URLEncoder.encode(username, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        JsonObject login = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        DataStoreHelper store = new DataStoreHelper(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveAccountType(login.get("accountType").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveToken(login.get("access_token").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveRefreshToken(login.get("refresh_token").getAsString(), k));
    }
}
