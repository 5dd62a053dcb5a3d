package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

    /** A previous login: the backend's tokens kept as the app's login keeps them. */
    protected void signedInBefore(String username, String password) throws Exception {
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
