/*
 * Keeps the session in memory, an instance access token and a static refresh token, falling back
 * to the values DataStoreHelper stored when the memory copies are empty, and turns each
 * older-screen request into a Retrofit call on the ApiInterface from RestClient.get. Most request
 * methods attach the access token as a bearer header and pass the call to send, which enqueues it
 * and routes a usable body to the success lambda and anything else to the error lambda. Some
 * success lambdas update application state first, such as the account status, the statistics or
 * the tokens from a login, before the caller's callback runs. Masters come from memory, then Room,
 * then the network, and eraseDate or a successful logout drops the in-memory session.
 */
package com.renvofen.m4marry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.renvofen.m4marry.Application.AccessTokenHandler;
import com.renvofen.m4marry.Gson.ActivityLogModel;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.myProfile.AboutMyFamily_;
import com.renvofen.m4marry.Interface.AccessTokenInterface;
import com.renvofen.m4marry.Interface.ActivityLogCallback;
import com.renvofen.m4marry.Interface.ContactsViewedListener;
import com.renvofen.m4marry.Interface.DashboardCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.SuggestionsCallBack;
import com.renvofen.m4marry.Interface.ValidateCallBack;
import com.renvofen.m4marry.Interface.JsonResponsUserProfile;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.Interface.MastersInterface;
import com.renvofen.m4marry.Interface.MessageJsonResponseInterface;
import com.renvofen.m4marry.Interface.MyAccountsCallback;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.Interface.PhotoInterface;
import com.renvofen.m4marry.Interface.PremiumRequestDetailCallback;
import com.renvofen.m4marry.Interface.ReccomendedProfileCallback;
import com.renvofen.m4marry.Interface.RequestDetailCallback;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.Interface.SurpriseMeInterface;
import com.renvofen.m4marry.Interface.UpdateProfileCallback;
import com.renvofen.m4marry.Interface.UpdateRequestCallback;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.Interface.casteCallBack;
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper;
import com.renvofen.m4marry.data.local.room.MastersDAO;
import com.renvofen.m4marry.data.local.room.entity.MasterEntity;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.retrofit.ApiInterface;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.verification.IVRVerification;
import com.renvofen.m4marry.verification.IVRVerificationComplete;
import com.renvofen.m4marry.verification.MissedCall;
import com.renvofen.m4marry.verification.OTPVerification;
import com.renvofen.m4marry.verification.OTPVerificationComplete;
import com.renvofen.m4marry.ui.main.login.LoginActivity;

import app.di2.DatabaseProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The older generation's application: the session (access and refresh tokens), the masters, the
 * member's statistics and every request of the older screens, sent through the old ApiInterface
 * (RestClient, on the one base-URL setting) with the answer handed to the caller's callback.
 * MFourMarryApp extends it, so the older screens' casts of the application find it.
 */
public abstract class M4MApplication extends app.di.BaseApplication {

    /** Consumer of a parsed answer. */
    private interface Result<T> {
        void accept(T value);
    }

    /**
     * Shared as a static; getStatistics replaces it with each fresh answer and eraseDate resets it
     * to an empty instance, so readers never see null unless setStatisticsGson is given one.
     */
    public static StatisticsGson statisticsGson = new StatisticsGson();
    public static com.renvofen.m4marry.upload.DeveloperAuthenticationProvider provider;
    /**
     * localize and url_ext move together through switchLanguage: for "ml", localize becomes "ml"
     * and url_ext "locale=ml".
     */
    public static String localize = "en";
    public static String url_ext = "locale=en";
    /**
     * Static, unlike access_token: keepLogin and refreshToken set it, eraseDate empties it, and
     * refreshToken reads the stored value only while it is empty.
     */
    public static String refresh_token = "";
    /**
     * Set from getMyAccount's answer and read by isApprovedUser; it stays null until that request
     * succeeds, and eraseDate leaves it as is.
     */
    public static String sAccountStatus;
    public static String savedMotherTongue;
    public static String religionId;
    public static boolean isEmailShowed;
    public static long advancedSearchStartTime, advancedSearchEndTime;
    public static long keywordStartTime, keywordEndTime;
    public static long autoSearchStartTime, autoSearchEndTime;
    public static long profileIDStartTime;

    /**
     * Empty means not yet loaded: getAccessToken then reads the stored copy.
     */
    public String access_token = "";
    /**
     * Filled by fetchjsonMasters or getMastersDetails and emptied only by clearMasters, so it
     * outlives eraseDate.
     */
    public MastersResponse master_details;
    public boolean pushnotification;
    public boolean shownOnce;
    private Bundle contactBundle;
    private ArrayList profileActivityData;

    // ---- session ----

    private DataStoreHelper store() {
        return new DataStoreHelper(this);
    }

    public String getAccessToken() {
        // Once a non-empty token is in memory the store isn't read again, so a token changed in
        // the store is seen only after access_token is emptied.
        if (access_token == null || access_token.isEmpty()) {
            access_token = store().getStoredString("access_token");
        }
        return access_token;
    }

    private String bearer() {
        return "Bearer " + getAccessToken();
    }

    private ApiInterface api() {
        return RestClient.get(this);
    }

    /** Sends the stored refresh token for a new access token (on the calling thread); null when refused. */
    public String refreshToken() {
        // The in-memory refresh token wins; the stored one is used only when the static field is
        // null or empty.
        String refresh = refresh_token == null || refresh_token.isEmpty() ? store().getStoredString("refresh_token") : refresh_token;
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refresh);
        try {
            // execute() blocks the calling thread, so this must run off the Android main thread,
            // where network calls throw; any exception, including that one, is printed and turns
            // into a null result.
            Response<Map<String, Object>> response = api().refreshToken(params).execute();
            Map<String, Object> body = response.body();
            // A 2xx answer counts only when it carries access_token, and a missing refresh_token
            // keeps the old one; the new tokens are kept in memory only, nothing is written to the
            // store here.
            if (response.isSuccessful() && body != null && body.get("access_token") != null) {
                access_token = String.valueOf(body.get("access_token"));
                if (body.get("refresh_token") != null) refresh_token = String.valueOf(body.get("refresh_token"));
                return access_token;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void navigateToLoginScreen() {
        // Erases the session first so the login screen starts signed out.
        eraseDate();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context, and CLEAR_TASK
        // drops the existing back stack so Back can't return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** Forgets the session and the member's cached data. */
    public void eraseDate() {
        // Only memory is cleared: the DataStoreHelper copy of access_token is untouched, so a
        // later getAccessToken reads it back if the store still holds it; masters and
        // sAccountStatus are kept too.
        access_token = "";
        refresh_token = "";
        statisticsGson = new StatisticsGson();
        clearCache();
    }

    public void clearCache() {
        profileActivityData = null;
        contactBundle = null;
    }

    /**
     * Forces the next getMastersDetails to load again from Room or the network.
     */
    public void clearMasters() {
        master_details = null;
    }

    public SharedPreferences getSharedPref() {
        // A private file named after the package, separate from the default preferences that hold
        // the language.
        return getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    /** The chosen language code, kept where the old screens read it ("language" of the default preferences). */
    public String getLanguagePref() {
        // Falls back to the current localize when no choice is stored.
        return PreferenceManager.getDefaultSharedPreferences(this).getString("language", localize);
    }

    public void setLanguagePref(String language) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("language", language).apply();
    }

    /**
     * Makes language the app's locale: the requests' locale (localize, url_ext) and the resources'.
     * At the start (atStart) the code comes from the stored choice; otherwise it is stored as well.
     */
    public void switchLanguage(String language, boolean atStart) {
        // A null or empty code becomes English, so url_ext is never left as a bare "locale=".
        if (language == null || language.isEmpty()) language = "en";
        localize = language;
        url_ext = "locale=" + language;
        if (!atStart) setLanguagePref(language);
        Locale locale = new Locale(language);
        // Both the JVM default locale and the application's resources change, so formatting and
        // later resource lookups follow the new language.
        Locale.setDefault(locale);
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    public boolean isApprovedUser() {
        // sAccountStatus comes from getMyAccount; before that succeeds it is null and this returns
        // false.
        return statisticsGson != null && "approved".equalsIgnoreCase(sAccountStatus);
    }

    public boolean CheckNetWorkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setStatisticsGson(StatisticsGson gson) {
        statisticsGson = gson;
    }

    // ---- masters ----

    /**
     * The masters: the ones kept from the last load, else the ones the app stored (Room's master
     * table), else fetched once from the backend.
     */
    public MastersResponse getMastersDetails() {
        // First tier: read Room's master row with runBlocking, which blocks the calling thread
        // until the DAO's suspend call finishes.
        if (master_details == null) {
            try {
                MastersDAO dao = DatabaseProvider.provide(this).newsDao();
                MasterEntity stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> dao.getMasterData(continuation));
                if (stored != null) {
                    Gson gson = new Gson();
                    // Converts entity to response by a JSON round trip, so the two classes must
                    // share field names for values to carry over; any failure leaves
                    // master_details null and falls through to the network.
                    master_details = gson.fromJson(gson.toJson(stored), MastersResponse.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Second tier: a blocking network fetch whose answer is kept in memory but not stored in
        // Room here; a failure returns null, so the next call tries again.
        if (master_details == null) {
            try {
                master_details = api().getMasters().execute().body();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return master_details;
    }

    /** The value under key in a master table, or "" when the key is absent. */
    public static String getValue(Map<String, String> map, String key) {
        // Keys are trimmed, values are not: with {"1": "Malayalam"}, key " 1 " gives "Malayalam",
        // and a null map or key gives "".
        if (map == null || key == null) return "";
        String value = map.get(key.trim());
        return value == null ? "" : value;
    }

    /** The master values of the given keys, comma-separated. */
    public static String getListItemsInString(Map<String, String> map, Collection<String> keys) {
        List<String> values = new ArrayList<>();
        if (keys != null) {
            for (String key : keys) {
                String value = getValue(map, key);
                // Keys without a value are dropped rather than shown blank: keys ["1", "9"] with
                // only "1" in the map give "Malayalam".
                if (!value.isEmpty()) values.add(value);
            }
        }
        return getListItemsInString(values);
    }

    /** The items, comma-separated. */
    public static String getListItemsInString(Collection<String> items) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                // Skipping null and empty items keeps the separators even: ["a", "", null, "b"]
                // gives "a, b", and no items give "".
                if (item == null || item.isEmpty()) continue;
                if (sb.length() > 0) sb.append(", ");
                sb.append(item);
            }
        }
        return sb.toString();
    }

    public static boolean isHindu(List<Integer> hinduIds) {
        if (hinduIds == null || religionId == null) return false;
        try {
            // Reads the static religionId, trimmed and parsed: " 3 " matches 3 in hinduIds, while
            // a non-numeric or missing id gives false.
            return hinduIds.contains(Integer.parseInt(religionId.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A non-Muslim religion with a Malayalam mother tongue. */
    public boolean isValidNonMuslimMalayali(String religion, String motherTongue) {
        // May block on the masters load, as getMastersDetails does when they are not yet in
        // memory.
        MastersResponse masters = getMastersDetails();
        if (masters == null || religion == null || motherTongue == null) return false;
        try {
            // Both tests must pass: the parsed religion id must be absent from the masters' Muslim
            // ids, and the mother-tongue key must map to "Malayalam" in the languages table, in
            // any letter case; a non-numeric religion id gives false.
            return !masters.getMuslimId().contains(Integer.parseInt(religion.trim()))
                    && "malayalam".equalsIgnoreCase(getValue(masters.getLanguages(), motherTongue));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public Typeface setTypefaceNormal() {
        // Returns the platform sans serif; the bold and italic variants below differ only in
        // style.
        return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public Typeface setTypefaceBold() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    public Typeface setTypefaceItalic() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
    }

    // ---- data kept between screens ----

    public void setProfileActivityData(ArrayList data) {
        // Held in memory only for the next screen; clearCache and eraseDate drop it, and it is
        // lost with the process.
        profileActivityData = data;
    }

    public ArrayList getProfileActivityData() {
        return profileActivityData;
    }

    public Bundle getContactBundle() {
        return contactBundle;
    }

    public void setContactBundle(Bundle bundle) {
        contactBundle = bundle;
    }

    // ---- requests ----

    /** The body of a failed answer, read as PostCallback; null when it has none. */
    public static PostCallback errorOf(Response<?> response) {
        try {
            // Uses RestClient's Retrofit converter to parse the error JSON into PostCallback; a
            // successful response has no error body and a parse failure is printed, so both give
            // null.
            if (response.errorBody() != null) {
                return (PostCallback) RestClient.getRetrofit()
                        .responseBodyConverter(PostCallback.class, new Annotation[0]).convert(response.errorBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static <T> void send(Call<T> call, final Result<T> ok, final Result<PostCallback> error) {
        // Asynchronous: the call is enqueued and this returns at once, with the answer arriving
        // later through the Results.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Success needs a 2xx answer with a non-null body; a 2xx answer with an empty body
                // takes the error path, where errorOf finds no error body and error receives null.
                if (response.isSuccessful() && response.body() != null) ok.accept(response.body());
                else error.accept(errorOf(response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network, timeout and conversion failures arrive here with no response, so every
                // error Result must accept null.
                error.accept(null);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Map<String, T> typed(Map raw) {
        // An unchecked cast of the same map object: no copy is made and no entry is converted, so
        // callers' raw maps must already hold the key and value types the ApiInterface method
        // takes.
        return raw;
    }

    private static MatchesGson matches(JsonElement json) {
        // Parses the dashboard's raw JSON into MatchesGson for callers that expect matches.
        return new Gson().fromJson(json, MatchesGson.class);
    }

    public void fetchjson(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, JsonResponseInterface cb) {
        // The pattern most request methods below follow: build the call with the bearer header and
        // hand the body or the error to the callback under the caller's tag.
        send(api().getMatches(parentcode, typed(params), bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void fetchjsonMatches(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, JsonResponseInterface cb) {
        send(api().getMatches(parentcode, typed(params), bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void fetchjsonMatchWatchHistory(String id, Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, JsonResponseInterface cb) {
        // Here function fills the path segment beside id.
        send(api().getMatchesExtraParams(id, function, typed(params), bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void fetchjsonMasters(Map params, String url, String parentcode, boolean refresh, String function, String tag, String method, MastersInterface cb) {
        send(api().getMasters(), body -> {
            // Kept before the callback runs, so getMastersDetails returns these masters without
            // Room or the network.
            master_details = body;
            cb.mastersCallback(body, tag);
        }, e -> cb.mastersError(e, tag));
    }

    public void fetchtopics(String url, Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, JsonResponseInterface cb) {
        send(api().getTopics(url, typed(params), bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void fetchjsonSurprise(Map params, String url, String parentcode, boolean refresh, String function, String tag, String method, SurpriseMeInterface cb) {
        send(api().getSurprise(typed(params), bearer()), body -> cb.dataFromApi_Surpriseme(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void fetchPhotoDetails(Map params, String url, String parentcode, boolean refresh, String function, String tag, String method, PhotoInterface cb) {
        send(api().getPhotos(typed(params), bearer()), body -> cb.photosCallback(body, tag), e -> cb.ErrorResponsePhotos(e, tag));
    }

    public void getMessagesAndOthers(String options, Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, MessageJsonResponseInterface cb) {
        send(api().getMessagesAndOthers(options, typed(params), bearer()), body -> cb.messageDataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void getPremiumRequests(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, MessageJsonResponseInterface cb) {
        send(api().getPremiumRequests(typed(params), bearer()), body -> cb.messageDataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void getReccomendedProfileList(String code, String page, String method, Map path, String function, JsonResponseInterface cb, boolean refresh) {
        Map<String, String> params = new HashMap<>();
        // A copy of path plus the page number; a "page" already in path is replaced, and the
        // answer is tagged with function.
        params.putAll(typed(path));
        params.put("page", page);
        send(api().getReccomendedList(params, bearer()), body -> cb.dataFromApi(body, function), e -> cb.ErrorResponseVolley(e, function));
    }

    public void getLocationMatches(String parentcode, String page, String method, Map params, String tag, JsonResponseInterface cb, boolean refresh) {
        send(api().getLocationMatches(typed(params), bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void getPhotoViewList(String type, String url, String page, String action, Map params, String tag, JsonResponseInterface cb, boolean refresh) {
        send(api().getPhotoViewsList(type, typed(params), bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void getDashboardData(String url, Map params, String parentcode, String tag, String page, boolean refresh, String method, JsonResponseInterface cb) {
        send(api().getDashboardData(url, typed(params), bearer()), body -> cb.dataFromApi(matches(body), tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void getDashboardCount(Map params, String parentcode, String tag, String page, boolean refresh, String method, DashboardCallback cb) {
        // The dashboard count callback always gets position 1.
        send(api().getDashboardCount(typed(params), bearer()), body -> cb.onSuccess(body, tag, 1), e -> cb.onError(e, tag));
    }

    public void getDashboardContacts(Map params, String parentcode, String tag, String page, boolean refresh, String method, ContactsViewedListener cb) {
        send(api().getDashboardContacts(typed(params), bearer()), body -> cb.onSuccess(body, tag), e -> cb.onError(e, tag));
    }

    public void getDashboardMessages(Map params, String tag, UserContactInterface cb) {
        send(api().getDashboardMessages(typed(params), bearer()), body -> cb.contactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void postDashboardMessages(Map params, String tag, UserContactInterface cb) {
        // Success reports a null body, so only the fact of success reaches the callback.
        send(api().postDashboardMessages(typed(params), bearer()), body -> cb.postContactDetails(null, tag), e -> cb.contacterror(e, tag));
    }

    public void acceptDashboardProfile(Map params, String tag, int position, DashboardCallback cb) {
        // position passes through unchanged so the caller can find the row it acted on; the body
        // is not forwarded.
        send(api().acceptDashboardProfile(typed(params), bearer()), body -> cb.onSuccess(null, tag, position), e -> cb.onError(e, tag));
    }

    public void getUserAccountDetails(String id, Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, JsonResponsUserProfile cb) {
        send(api().getUserProfileDetails(bearer()), body -> cb.dataFromApi(body, tag), e -> cb.ErrorResponseVolley(e, tag));
    }

    public void getMyAccount(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, MyAccountsCallback cb) {
        send(api().getMyAccount(bearer()), body -> {
            // Stored before the callback so isApprovedUser already sees the new status; both
            // outcomes are tagged with function.
            sAccountStatus = body.getAccountStatus();
                        cb.accountSuccess(body, function);
        }, e -> cb.accountError(e, function));
    }

    public void getStatistics(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, StatisticsInterface cb) {
        send(api().getStatistics(typed(params), bearer()), body -> {
            // Replaces the shared statistics before the callback; getStatus below reports through
            // the same callback without storing anything.
            statisticsGson = body;
            cb.statisticsuccess(body, tag);
        }, e -> cb.statisticserror(e, tag));
    }

    public void getStatus(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, StatisticsInterface cb) {
        send(api().getStatus(typed(params), bearer()), body -> cb.statisticsuccess(body, tag), e -> cb.statisticserror(e, tag));
    }

    public void getActivityLog(Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, ActivityLogCallback cb) {
        send(api().getActivityLog(typed(params), bearer()), cb::onLogSuccess, cb::onLogError);
    }

    public void getDailyReccomendedProfile(Map params, String parentcode, int page, boolean refresh, String tag, String method, ReccomendedProfileCallback cb) {
        send(api().getDailyReccomendedProfile(bearer()), body -> cb.onSuccess(body, tag), e -> cb.onError(e, tag));
    }

    public void skipReccomendedProfile(String profileId, Map params, String tag, ReccomendedProfileCallback cb) {
        send(api().skipProfile(profileId, bearer()), body -> cb.onSuccess(null, tag), e -> cb.onError(e, tag));
    }

    public void getContact(String id, String options, Map params, String tag, UserContactInterface cb) {
        send(api().getContact(id, options, typed(params), bearer()), body -> cb.contactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void postContact(String id, String options, Map params, String tag, UserContactInterface cb) {
        send(api().postContact(id, options, typed(params), bearer()), body -> cb.postContactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void getValid(String id, Map params, String tag, UserContactInterface cb) {
        send(api().getValid(id, typed(params), bearer()), body -> cb.contactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void getSMS(Map params, String tag, UserContactInterface cb) {
        send(api().getSMS(typed(params), bearer()), body -> cb.contactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void postSMS(Map params, String tag, UserContactInterface cb) {
        send(api().postSMS(typed(params), bearer()), body -> cb.postContactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void getProfiledetails(String url, Map headers, String tag, UserContactInterface cb) {
        send(api().getProfiledetails(url, bearer()), body -> cb.contactDetails(body, tag), e -> cb.contacterror(e, tag));
    }

    public void postInterestAndOthers(String id, String options, Map params, String tag, EditCallbackResponse cb) {
        send(api().postInterestAndOthers(id, options, typed(params), bearer()), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    public void postBlockandOthers(String options, Map params, String tag, EditCallbackResponse cb) {
        send(api().postBlockandOthers(options, typed(params), bearer()), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    public void postFilter(String url, Map params, String tag, EditCallbackResponse cb) {
        send(api().postFilter(url, typed(params), bearer()), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    /** Posts to url; the answer goes to requestSuccess with the caller's position and tag. pageId is the caller's page. */
    public void postFilter(String url, int position, Map params, String tag, UpdateRequestCallback cb, int pageId) {
        send(api().postFilter(url, typed(params), bearer()), body -> cb.requestSuccess(body, position, tag), e -> cb.editerror(e, tag));
    }

    /** Reloads profile id; the profile goes to updateProfile with the caller's code and token. */
    public void fetchjsonDetails(String id, int code, Map params, String parentcode, String page, boolean refresh, String function, String tag, String method, UpdateProfileCallback cb, String token) {
        // Success passes code and token, while an error passes tag.
        send(api().getProfileDetails(id, typed(params), bearer()), body -> cb.updateProfile(body, code, token), e -> cb.ErrorResponseVolley(e, tag));
    }

    /** Asks the backend to mail the member's address a verification link. */
    public void sendEmailVerification(String token, String tag, EditCallbackResponse cb) {
        // Authorizes with the given token rather than the stored one, and parses the answer into
        // PostCallback with Gson.
        send(api().sendEmailVerification("Bearer " + token), body -> cb.editsuccess(new Gson().fromJson(body, PostCallback.class), tag), e -> cb.editerror(e, tag));
    }

    public void postEditCall(Map params, String tag, EditCallbackResponse cb) {
        send(api().postEditparams(typed(params), bearer()), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    public void saveMyFamily(AboutMyFamily_ family, Map headers, String tag, EditCallbackResponse cb) {
        Map<String, String> all = new HashMap<>(typed(headers));
        // Headers go into a copy, and the Authorization set here replaces any the caller passed.
        all.put("Authorization", bearer());
        send(api().saveMyFamily(family, all), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    public void postDeleteVideo(Map params, String tag, EditCallbackResponse cb) {
        send(api().postDeleteVideo(typed(params), bearer()), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    public void postCredentialForVideo(String url, String token, String tag, EditCallbackResponse cb) {
        send(api().postCredentialForVideo(url, "Bearer " + token), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    /** Marks a message read; the answer needs no callback. */
    public void postReadMessage(String msgId, Map params, Object listener) {
        send(api().postReadMessage(msgId, bearer()), body -> { }, e -> { });
    }

    public void readNotification(Map params, NotificationCallback cb) {
        // A successful read needs no reply; only errors reach the callback.
        send(api().readNotification(typed(params), bearer()), body -> { }, cb::onError);
    }

    public void getNotifications(Map params, NotificationCallback cb) {
        send(api().getNotification(typed(params), bearer()), cb::onSuccess, cb::onError);
    }

    public void getNotificationHub(Map params, NotificationCallback cb) {
        send(api().getNotificationHub(typed(params), bearer()), cb::onSuccess, cb::onError);
    }

    public void getPremiumDetails(Map params, PremiumRequestDetailCallback cb) {
        send(api().getPremiumDetails(typed(params), bearer()), cb::onSuccess, cb::onError);
    }

    public void getRequestDetail(Map params, String tag, RequestDetailCallback cb) {
        send(api().getRequestDetail(typed(params), bearer()), cb::onSuccess, cb::onError);
    }

    public void getCaste(String id, Map params, casteCallBack cb, int code) {
        // Sent without the bearer header; the caller's code comes back with either outcome, and
        // the error callback gets null instead of a body.
        send(api().getCaste(id, typed(params)), body -> cb.casteResponce(body, code), e -> cb.casteResponceError(null, code));
    }

    // ---- login, logout, verification ----

    private void keepLogin(PostCallback login) {
        // Null tokens in the answer leave the current ones in place, and this method writes
        // nothing to the store.
        if (login.getAccessToken() != null) access_token = login.getAccessToken();
        if (login.getRefreshToken() != null) refresh_token = login.getRefreshToken();
    }

    public void loginpost(Map params, String tag, LoginResponseInterface cb, Context context) {
        send(api().login(typed(params)), body -> {
            // Tokens are kept before the callback so requests the callback starts already carry
            // them.
            keepLogin(body);
            cb.login(body, tag);
        }, e -> cb.error(e, tag, context));
    }

    public void loginpostRefresh(Map params, String tag, AccessTokenHandler handler, AccessTokenInterface cb, Context context) {
        send(api().login(typed(params)), body -> {
            keepLogin(body);
            // handler always hears the outcome; cb is optional and is told after it.
            handler.login(body, tag);
            if (cb != null) cb.loginsuccesscallback();
        }, e -> {
            handler.error(e, tag, context);
            if (cb != null) cb.loginerror(e, tag, context);
        });
    }

    public void forgotPassword(Map params, String tag, LoginResponseInterface cb, Activity activity) {
        send(api().forgotPassword(typed(params), bearer()), body -> cb.login(body, tag), e -> cb.error(e, tag, activity));
    }

    /** Asks the server whether the field in params (email, login name, mobile) is free. */
    public void ValidateName(HashMap<String, String> params, ValidateCallBack cb, int type) {
        // Only a Boolean TRUE counts as free; a null flag or a failed request reports false, the
        // latter with no info.
        send(api().validate(params), body -> cb.ValidateSuccess(Boolean.TRUE.equals(body.getSucess()), body.getInfo(), type),
                e -> cb.ValidateSuccess(false, null, type));
    }

    /** Checks a generated login name; a free one comes back to the callback as a suggestion. */
    public void ValidateSuggestions(HashMap<String, String> params, SuggestionsCallBack cb, String loginName) {
        send(api().validate(params), body -> cb.Suggestions(Boolean.TRUE.equals(body.getSucess()), loginName),
                e -> cb.Suggestions(false, loginName));
    }

    /** Sends the quick registration; the answer goes to the registering screen. */
    public void postquickRegister(Map params, String tag, Activity activity) {
        // The activity must implement EditCallbackResponse, or the cast throws before anything is
        // sent.
        EditCallbackResponse cb = (EditCallbackResponse) activity;
        send(api().postquickRegister(typed(params)), body -> cb.editsuccess(body, tag), e -> cb.editerror(e, tag));
    }

    public void logout(Map params, String tag, LoginResponseInterface cb, Activity activity) {
        send(api().logout(typed(params), bearer()), body -> {
            // Memory is erased only after the server accepts the logout; on failure the session
            // stays.
            eraseDate();
            cb.login(body, tag);
        }, e -> cb.error(e, tag, activity));
    }

    public void createOTP(Map params, OTPVerification cb) {
        // The verification calls below go without the bearer header and pass the body or the error
        // straight to the callback's methods.
        send(api().create_otp(typed(params)), cb::onSuccess, cb::onError);
    }

    public void verifyOTP(Map params, OTPVerificationComplete cb) {
        send(api().verifyOTP(typed(params)), cb::onSuccess, cb::onError);
    }

    public void ivrVerification(Map params, IVRVerification cb) {
        send(api().makeIVRVerification(typed(params)), cb::onSuccess, cb::onError);
    }

    public void ivrVerificationComplete(Map params, IVRVerificationComplete cb) {
        send(api().makeIVRVerificationComplete(typed(params)), cb::onSuccess, cb::onError);
    }

    public void missedCallVerification(Map params, MissedCall cb) {
        send(api().missedCall(typed(params)), cb::onSuccess, cb::onError);
    }
}
