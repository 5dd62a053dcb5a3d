package com.renvofen.m4marry.ui.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.ui.main.home.HomeActivity;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class LogoutTest extends PhoneTest {

    @Test
    public void theMoreTabsLogoutSheetLogsOutToLogin() throws Exception {
        storeSession("RV100001", "Anjali@2024");
        phone.start(1500);
        await(HomeActivity.class);
        phone.settle(3000);
        perform("tap menu_more", "tap Logout");
        // The sheet loads its match rows first; the confirm tap comes once it has settled.
        phone.settle(2000);
        perform("tap Logout");
        await(LoginActivity.class);
    }

    /** A previous login: the backend's tokens for the member, stored as the app's login stores them. */
    private void storeSession(String username, String password) throws IOException, InterruptedException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + username + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject login;
        try (InputStream in = c.getInputStream()) {
            login = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        DataStoreHelper helper = ((MFourMarryApp) RuntimeEnvironment.getApplication()).getDataStoreHelper();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> helper.saveAccountType(login.get("accountType").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> helper.saveToken(login.get("access_token").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> helper.saveRefreshToken(login.get("refresh_token").getAsString(), k));
    }
}
