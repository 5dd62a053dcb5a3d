package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.MFourMarryApp;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.networkerror.NetworkErrorActivity;
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stub.backend.BackendServer;

/** A royal member's stored session: the start reaches the royal dashboard, and survives a backend that is down. */
public class RoyalStartTest extends PhoneTest {

    @Test
    public void storedRoyalSessionOpensTheRoyalDashboard() throws Exception {
        storeSession("RV100006", "Meera@2024");
        phone.start(1500);
        await(RoyalDashboardActivity.class);
        perform("wait 2000");
        // Her shortlist, made from her partner preference: one profile waiting for her answer.
        assertNotNull(phone.find("Pending for Me"));
        assertNotNull(phone.find("\"100005\"")); // quoted: a bare number is a view number
        assertNotNull(phone.find("Meera Pillai")); // her name on the header card
    }

    @Test
    public void unreachableBackendShowsNetworkErrorAndRetryGoesOn() throws Exception {
        storeSession("RV100006", "Meera@2024");
        int port = backend.port();
        backend.stop();
        phone.start(1500);
        await(NetworkErrorActivity.class);
        backend = BackendServer.start(port);
        perform("tap Retry");
        // The restarted stand-in knows no session of before: the app asks for a login.
        await(LoginActivity.class);
    }

    /** A previous login, stored as the app's login stores it: the tokens, the account type, the intro seen. */
    private void storeSession(String username, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "v4/authorize/token").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("grant_type=password&username=" + username + "&password=" + password)
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject login = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        DataStoreHelper store = ((MFourMarryApp) RuntimeEnvironment.getApplication()).dataStoreHelper;
        // One suspending call per runBlocking: a Java lambda cannot resume in its middle.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveAccountType(login.get("accountType").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveToken(login.get("access_token").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.saveRefreshToken(login.get("refresh_token").getAsString(), k));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> store.storeBoolean(DataStoreHelper.IS_FIRST_TIME, true, k));
    }
}
