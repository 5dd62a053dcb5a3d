/*
 * Starts a BackendServer before each test and builds Retrofit with Gson against its base URL. The
 * app's AuthApi, CommonApi, RegisterApi and IncompleteProfileApi are then driven through
 * runBlocking. The tests cover password login, error bodies, token refresh and rejected tokens; a
 * client token, the masters and the GDPR consent step; and an OTP registration that ends in a
 * profile update sent with an Authorization header. The helpers login, refresh and status build
 * the form fields and headers for each call. httpError returns the exception of an expected HTTP
 * failure, so its code and body can be checked.
 */
package com.renvofen.m4marry.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.gson.Gson;
import com.renvofen.m4marry.data.models.AuthRequest;
import com.renvofen.m4marry.data.models.AuthResponse;
import com.renvofen.m4marry.data.models.CasteResponse;
import com.renvofen.m4marry.data.models.ErrorResponse;
import com.renvofen.m4marry.data.models.LoginResponse;
import com.renvofen.m4marry.data.models.PostResponse;
import com.renvofen.m4marry.data.models.StatusResponse;
import com.renvofen.m4marry.data.models.login.SubmitOtpResponse;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse;
import com.renvofen.m4marry.data.models.register.RegisterResponse;
import com.renvofen.m4marry.data.remote.auth.AuthApi;
import com.renvofen.m4marry.data.remote.register.RegisterApi;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.backend.BackendServer;

/** The app's Retrofit interfaces against the backend stand-in, called the way the app's repositories call them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendTest {
    /**
     * A new server per test: startBackend creates it and stopBackend stops it, so tokens and
     * registrations do not carry over between tests.
     */
    private BackendServer server;
    private AuthApi authApi;
    private CommonApi commonApi;
    private RegisterApi registerApi;

    @Before
    public void startBackend() throws Exception {
        // Port 0 is passed to start; the address is always read back through baseUrl() and never
        // assumed.
        server = BackendServer.start(0);
        // The default client adds no Authorization header. Calls that need a member's token pass
        // it as an argument; the profile update builds its own client instead.
        Retrofit retrofit = retrofit(new OkHttpClient());
        authApi = retrofit.create(AuthApi.class);
        commonApi = retrofit.create(CommonApi.class);
        registerApi = retrofit.create(RegisterApi.class);
    }

    /**
     * The client is a parameter, so the same base URL and Gson converter can be reused with a
     * client that adds headers.
     */
    private Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void passwordLoginAndTokenRefresh() throws Exception {
        LoginResponse login = login("RV100001", "Anjali@2024");
        assertEquals("100001", login.getUid());
        assertEquals("Bearer", login.getTokenType());

        // A wrong password: the error body BaseRepository.safeApiCall reads for its message.
        HttpException wrong = httpError(() -> login("RV100001", "wrong-password"));
        // The suspend interface functions return bodies, so Retrofit throws HttpException on a
        // non-2xx reply; httpError catches it and returns it.
        assertEquals(400, wrong.code());
        // string() consumes the error body, so it is read once here and parsed straight into
        // ErrorResponse.
        ErrorResponse error = new Gson().fromJson(wrong.response().errorBody().string(), ErrorResponse.class);
        assertEquals("invalid_credentials", error.getError().getType());
        assertEquals("The username or password you entered is incorrect.", error.getError().getMessage());

        // The refresh uses the refresh token from the first login, and the new access token must
        // differ from the old one.
        AuthResponse refreshed = refresh(login.getRefreshToken());
        assertNotEquals(login.getAccessToken(), refreshed.getAccessToken());
        // The new token is accepted by the status call and maps to the same member.
        assertEquals("Anjali Nair", status(refreshed.getAccessToken()).getName());
        // The replaced token and one never issued get 401, which OkHttp hands to TokenAuthenticator;
        // a refresh token never issued fails the refresh, so the authenticator gives up.
        assertEquals(401, httpError(() -> status(login.getAccessToken())).code());
        assertEquals(401, httpError(() -> status("not-issued")).code());
        // An unknown refresh token fails with 400, not 401.
        assertEquals(400, httpError(() -> refresh("not-issued")).code());
    }

    @Test
    public void clientTokenStatusAndMasters() throws Exception {
        // token() with a Basic header and an AuthRequest returns a client-level token that belongs
        // to no member.
        AuthResponse client = call((s, c) -> authApi.token("Basic YXBwOmFwcA==", new AuthRequest("android", "m4marry"), c));
        assertNotNull(client.getAccessToken());
        // A client token is no member's: the status needs a member's token.
        assertEquals(401, httpError(() -> status(client.getAccessToken())).code());

        // The masters call takes no token.
        MastersResponse masters = call((s, c) -> commonApi.getMasters(c));
        // Religion keys are string ids; "2" is the id the registration test sends as religion.
        assertEquals("Hindu", masters.getReligions().get("2"));
        // containsValue, not containsKey: the GDPR country ids are held in the map's values.
        assertTrue(masters.getGdprCountries().containsValue("222"));

        String token = login("rahul.menon@example.com", "Rahul@2024").getAccessToken();
        StatusResponse rahul = status(token);
        assertEquals("100004", rahul.getId());
        // showGdp is 1 before consent; the update below must change it to 0.
        assertEquals(Integer.valueOf(1), rahul.getShowGdp());
        assertFalse(rahul.getShowSkipPhoneVerification());
        assertNotNull(rahul.getUserDetails());

        // Accepting the privacy policy, as LandingViewModel sends it, ends the GDPR step.
        HashMap<String, Object> consent = new HashMap<>();
        consent.put("gdprCompliance", "yes");
        // The consent call gets the Bearer token as an argument, not from the client.
        call((s, c) -> registerApi.updateGDPRPolicy("Bearer " + token, consent, c));
        assertEquals(Integer.valueOf(0), status(token).getShowGdp());
    }

    @Test
    public void newMemberRegistersThroughOtpAndLogsIn() throws Exception {
        // LinkedHashMap keeps insertion order, so the form fields go out in the order they are
        // put.
        HashMap<String, String> otpRequest = new LinkedHashMap<>();
        otpRequest.put("countryCode", "+91");
        otpRequest.put("phoneNo", "9123456780");
        otpRequest.put("signature", "s");
        // A lead id shows that the server accepted the OTP request for this number.
        GenerateOtpResponse otp = call((s, c) -> registerApi.getOtp(otpRequest, c));
        assertNotNull(otp.getLeadId());

        HashMap<String, String> verify = new LinkedHashMap<>();
        verify.put("grant_type", "password");
        verify.put("client_id", "<CLIENT_ID>");
        verify.put("state", "1");
        verify.put("countryCode", "+91");
        verify.put("phoneNo", "9123456780");
        // The code is read back from the server through lastOtp for this phone number, because the
        // test receives no message.
        verify.put("code", server.lastOtp("9123456780"));
        verify.put("signature", "s");
        SubmitOtpResponse verified = call((s, c) -> registerApi.submitOtp(verify, c));
        // Verifying the OTP for a new number gives no access token; instead it returns a
        // registration id and token that the form below must send.
        assertNull(verified.getAccessToken());
        assertNotNull(verified.getRegId());

        HashMap<String, String> query = new HashMap<>();
        query.put("motherTounge", "1");
        // Castes are fetched for religion "2" and mother tongue "1", the same ids the form sends;
        // the first key returned is used as the caste.
        CasteResponse castes = call((s, c) -> registerApi.getCaste("2", query, c));
        // next() throws on an empty key set, which would fail the test at this step.
        String caste = castes.getCastes().keySet().iterator().next();

        HashMap<String, Object> form = new LinkedHashMap<>();
        form.put("regId", verified.getRegId());
        form.put("regToken", verified.getToken());
        form.put("mobile1CountryCode", "+91");
        form.put("mobile1", "9123456780");
        form.put("motherTongue", "1");
        form.put("religion", "2");
        form.put("caste", caste);
        form.put("contactPerson", "Lakshmi Das");
        form.put("profileCreatedBy", "5");
        form.put("name", "Lakshmi Das");
        form.put("gender", "f");
        form.put("day", "5");
        form.put("month", "6");
        form.put("year", "1997");
        form.put("maritalStatus", "1");
        form.put("countryLivingIn", "101");
        form.put("country", "101");
        form.put("currentLocation", "1");
        form.put("address1", "Rose Villa");
        form.put("address2", "Kowdiar");
        form.put("pinCode", "695003");
        form.put("cityState", "Thiruvananthapuram, Kerala");
        form.put("residentialStatus", "1");
        form.put("email", "lakshmi.das@example.com");
        form.put("password", "Lakshmi@2025");
        form.put("client_id", "YOUR_CLIENT_ID");
        form.put("grant_type", "password");
        form.put("os", "android");
        form.put("state", "2");
        RegisterResponse registered = call((s, c) -> registerApi.registration(form, c));
        // Registration returns an access token directly.
        assertNotNull(registered.getAccessToken());

        LoginResponse login = login("lakshmi.das@example.com", "Lakshmi@2025");
        // Logging in with the registered email and password must reach the same uid.
        assertEquals(registered.getUid(), login.getUid());
        StatusResponse status = status(login.getAccessToken());
        assertEquals("Lakshmi Das", status.getName());
        // The status fields are strings, not booleans: the new profile is not complete, while its
        // phone number counts as approved after the OTP step.
        assertEquals("no", status.isCompleted());
        assertEquals("yes", status.getMobileApprovalStatus());
        assertTrue(status.getFields().containsKey("aboutMe"));

        // An incomplete-profile step, sent with the member's token as the app's AuthInterceptor adds it.
        OkHttpClient signedIn = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().addHeader("Authorization", "Bearer " + login.getAccessToken()).build())).build();
        IncompleteProfileApi profileApi = retrofit(signedIn).create(IncompleteProfileApi.class);
        HashMap<String, Object> aboutMe = new HashMap<>();
        aboutMe.put("section", "aboutMe");
        aboutMe.put("aboutMe", "I work as a nurse in Thiruvananthapuram and enjoy dancing, reading and long walks.");
        PostResponse saved = call((s, c) -> profileApi.updateProfile(aboutMe, c));
        // The success code is carried in the response body, apart from the HTTP status.
        assertEquals(Integer.valueOf(200), saved.getSuccess().getCode());
        // After the update, aboutMe is no longer among the fields still to fill.
        assertFalse(status(login.getAccessToken()).getFields().containsKey("aboutMe"));
    }

    /**
     * The username may be a member id or an email address, since the tests log in with both; the
     * form carries both grant_type and grant_type_refresh.
     */
    private LoginResponse login(String username, String password) throws Exception {
        HashMap<String, String> form = new LinkedHashMap<>();
        form.put("os", "android");
        form.put("username", username);
        form.put("password", password);
        form.put("client_id", "YOUR_CLIENT_ID");
        form.put("grant_type", "password");
        form.put("state", "1");
        form.put("userAgent", "android");
        form.put("grant_type_refresh", "refresh_token");
        form.put("royal", "1");
        form.put("signature", "s");
        return call((s, c) -> authApi.authorizeToken(form, c));
    }

    /**
     * The refresh token goes in the refresh_token field, and grant_type is refresh_token.
     */
    private AuthResponse refresh(String refreshToken) throws Exception {
        HashMap<String, String> form = new LinkedHashMap<>();
        form.put("os", "android");
        form.put("client_id", "YOUR_CLIENT_ID");
        form.put("grant_type", "refresh_token");
        form.put("refresh_token", refreshToken);
        form.put("userAgent", "android");
        form.put("state", "1");
        form.put("signature", "s");
        return call((s, c) -> authApi.refreshToken(form, c));
    }

    /**
     * Builds the Bearer header from the given token and sends the device header map with it.
     */
    private StatusResponse status(String accessToken) throws Exception {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("device", "android");
        return call((s, c) -> commonApi.getStatus("Bearer " + accessToken, headers, c));
    }

    /** Runs one suspend call of the app's interfaces to its end. */
    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        // Blocks the test thread until the suspend call returns or throws; runBlocking rethrows an
        // HttpException to the caller.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * A Runnable that may throw checked exceptions, so httpError can wrap the login, status and
     * refresh helpers.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Returns the HttpException the call throws. A call that succeeds fails the test, and any
     * other exception propagates to the test.
     */
    private static HttpException httpError(Call call) throws Exception {
        try {
            call.run();
        } catch (HttpException e) {
            return e;
        }
        fail("expected an HTTP error");
        return null;
    }
}
