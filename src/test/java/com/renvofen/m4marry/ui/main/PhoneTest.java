package com.renvofen.m4marry.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvofen.m4marry.BuildConfig;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelperKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.io.StringReader;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stub.backend.BackendServer;
import stub.console.Phone;

/** Routes tried as a person would, on the phone's console stand-in, against a fresh backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public abstract class PhoneTest {

    protected BackendServer backend;
    protected Phone phone;

    @Before
    public void startPhone() throws IOException, InterruptedException {
        editStores(true);
        backend = BackendServer.start(0);
        BuildConfig.BASE_URL = backend.baseUrl();
        System.setProperty(stub.console.Start.BASE_URL, backend.baseUrl()); // where the phone's push side looks
        Phone.setUp();
        phone = new Phone(new BufferedReader(new StringReader("")), System.out);
    }

    @After
    public void stopBackend() throws InterruptedException {
        editStores(false); // lets a write still on its way end while this test's main thread runs
        backend.stop();
    }

    /**
     * The app's preference stores live as long as the JVM: each test starts as a fresh install, the stores cleared before
     * the app's first work runs. After a test, an edit that changes nothing waits for a write still on its way while the
     * main thread runs, since that write may need it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void editStores(boolean clear) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Thread editing = new Thread(() -> {
            for (DataStore<Preferences> store : List.of(DataStoreHelperKt.getDataStore(app),
                    DataStoreHelperKt.getSecondaryStore(app))) {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(store,
                            (prefs, next) -> {
                                if (clear) {
                                    prefs.clear();
                                }
                                return Unit.INSTANCE;
                            }, (Continuation) done));
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        editing.start();
        for (int i = 0; i < 600 && editing.isAlive(); i++) {
            editing.join(50);
            if (editing.isAlive() && !clear) {
                shadowMainLooper().idle();
            }
        }
        assertFalse("the preference stores stay busy", editing.isAlive());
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

    /** Lets the app work until that view is on the screen (at most 30 s: a busy machine is slow). */
    protected void awaitView(String view) {
        for (int i = 0; i < 150 && phone.find(view) == null; i++) {
            phone.settle(200);
        }
        assertNotNull(view, phone.find(view));
    }

    /**
     * Lets the app work until that view is on the screen, as awaitView; the app's screens apply what arrives only while
     * they are resumed, which a slow machine can miss, so a person goes back and on (again) once more.
     */
    protected void awaitViewAgain(String view, String... again) throws IOException {
        for (int attempt = 0; attempt < 3 && phone.find(view) == null; attempt++) {
            for (int i = 0; i < 75 && phone.find(view) == null; i++) {
                phone.settle(200);
            }
            if (phone.find(view) == null) {
                perform(again);
            }
        }
        awaitView(view);
    }

    /** Performs the commands in turn, as typed on the console. */
    protected void perform(String... commands) throws IOException {
        for (String command : commands) {
            phone.perform(command);
        }
    }

    /** Lets the app work until the screen is that activity (at most 20 s), and asserts that it came. */
    protected Activity await(Class<? extends Activity> screen) {
        for (int i = 0; i < 100 && (phone.top() == null || phone.top().getClass() != screen); i++) {
            phone.settle(200);
        }
        assertEquals(screen, phone.top() == null ? null : phone.top().getClass());
        return phone.top();
    }

    /** Types a five-digit code into the OTP fields and taps Verify. */
    protected void enterOtp(String otp) throws Exception {
        perform("type etxt_one " + otp.charAt(0), "type etxt_two " + otp.charAt(1), "type etxt_three " + otp.charAt(2),
                "type etxt_four " + otp.charAt(3), "type etxt_five " + otp.charAt(4), "tap Verify");
    }

    /** From the first start through the mobile's OTP and the religion step to the created-for choices. */
    protected void registerUpToCreatedFor(String mobile) throws Exception {
        registerUpToCreatedFor(mobile, false);
    }

    /** As registerUpToCreatedFor(mobile); byCall: the mobile verified by the IVR stand-in's call, not the SMS code. */
    protected void registerUpToCreatedFor(String mobile, boolean byCall) throws Exception {
        phone.start(1500);
        await(com.renvofen.m4marry.ui.main.intro.IntroScreenActivity.class);
        awaitView("txt_skip");
        perform("tap txt_skip");
        await(com.renvofen.m4marry.ui.main.login.LoginActivity.class);
        phone.settle(1000);
        perform("tap \"Create account\"", "wait 2000", "type \"Mobile number\" " + mobile, "tap Go");
        awaitView("etxt_one");
        if (byCall) { // the call is answered after a few seconds; the app's polling sees it
            perform("tap \"IVR verification\"");
            awaitView("img_irv");
            perform("tap \"IVR verification\"");
        } else {
            enterOtp(backend.lastOtp(mobile));
        }
        awaitView("Malayalam");
        awaitView("Tamil"); // offered: the app leaves out only mother tongues 2 and 10
        perform("tap Malayalam", "wait 1000", "tap Hindu");
        awaitView("Nair");
        perform("tap Nair", "wait 1000", "tap Star");
        awaitView("Rohini");
        perform("tap Rohini", "wait 1000", "tap Go", "wait 2000", "tap Go");
        awaitViewAgain("Myself", "back", "wait 1500", "tap Go", "wait 2000", "tap Go"); // validated again, then on
    }
}
