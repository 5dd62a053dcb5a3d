/*
 * Keeps one shared holder of the login token state and starts loading master data when it is
 * created. getInstance builds it once from the M4MApplication context. The constructor queues a
 * GetDatafromDBMasters lookup with this object as its callback, and a reply tagged loadMasters
 * arrives in dataFromDB, which stores the parsed MastersResponse on the application. isExpired
 * reloads the stored token, expiry and refresh token through setCredentials, then lets the caller
 * continue, asks the application to post a refresh, or moves to the intro or login screen.
 */
package com.renvofen.m4marry.Application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AccessTokenInterface;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.Interface.MastersInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity;

import java.util.HashMap;
import java.util.Map;

public class AccessTokenHandler implements LoginResponseInterface, MastersInterface, AsyncResponseInterface {

    M4MApplication appcontroller;
    String refresh_token = "";
    public String functionMasters = "loadMasters";
    private static AccessTokenHandler mInstance;
    private long expiry;
    SharedPreferences settings;

    /**
     * Creates the instance only on the first call that passes a non-null context. A call with null
     * before then returns null, and later calls ignore their context.
     */
    public static AccessTokenHandler getInstance(Context context) {
        if (mInstance == null && context != null) {
            mInstance = new AccessTokenHandler(context);
        }
        return mInstance;
    }

    public AccessTokenHandler(Context context) {
        // appcontroller is always null in a new object, so the context is always cast here. It
        // must be the M4MApplication, or the cast throws ClassCastException.
        if (appcontroller == null) appcontroller = (M4MApplication) context;
        // Every construction starts an asynchronous masters lookup.
        callMasters(context);
    }

    private void callMasters(Context context) {
        Map<String, String> mapurl = new HashMap<String, String>();

        mapurl.put("access_token", appcontroller.getAccessToken());
        String strgetURL = "masters";
        callMastersFromDB(mapurl, strgetURL, functionMasters, context);
    }

    /**
     * Packs the keys GetDatafromDBMasters reads. The code doubles as parentCode, the page is
     * always the string "1", and classfunctionname lets dataFromDB recognise the reply.
     */
    private void callMastersFromDB(Map<String, String> url, String code, String classfunctionname, Context context) {
        HashMap<String, Object> maphashmap = new HashMap<String, Object>();
        maphashmap.put("url", url);

        maphashmap.put("code", code);
        maphashmap.put("pagenumber", String.valueOf(1));
        maphashmap.put("parentCode", code);
        maphashmap.put("classfunctionname", classfunctionname);
        (new GetDatafromDBMasters(context, this)).execute(maphashmap);
    }


    /**
     * Expiry is in Unix seconds, and the stored access token is copied to the application only
     * while it is still valid. For example, with expiry 1,003,600 it is copied at now 1,000,000
     * but not at now 1,003,600. Absent keys leave the values from earlier calls in place.
     */
    public void setCredentials(Context context) {
        if (settings == null) {
            settings = PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (settings.contains("expiry")) {
            expiry = settings.getLong("expiry", 0);
        }

        if (settings.contains("refresh_token")) {
            refresh_token = settings.getString("refresh_token", null);
            if (refresh_token != null) {
                M4MApplication.refresh_token = refresh_token;
            }
        }

        long currentTimestamp = System.currentTimeMillis() / 1000;
        if ((expiry != 0) && (currentTimestamp < expiry)) {
            if (settings.contains("access_token")) {
                String access_token = settings.getString("access_token", null);
                if (access_token != null) {
                    appcontroller.access_token = access_token;
                }
            }
        }
    }

    public void isExpired(AccessTokenInterface ati, Context context) {
        setCredentials(context);

        // When the stored token has expired and the device is online, refresh it
        // with the refresh token, or send the user to login if there is none
        if (settings != null) {
            long currentTimestamp = System.currentTimeMillis() / 1000;

            // An expiry of 0 means none was stored, and it counts as expired. When offline, an
            // expired token still reaches loginsuccesscallback, so the caller goes on with
            // whatever token the application holds.
            if ((expiry == 0) || (currentTimestamp >= expiry)) {
                // make a refresh token call
                if (appcontroller.CheckNetWorkConnection()) {
                    if (refresh_token.length() > 0) {
                        postLoginRefresh(ati, context, refresh_token);
                    } else {
                        //redirect to Login Page
                        gotoLoginScreen(context);
                    }
                } else {
                    ati.loginsuccesscallback();
                }
            } else {
                ati.loginsuccesscallback();
            }
        }
    }

    /**
     * Sends a refresh_token grant to the application, passing this object as the
     * LoginResponseInterface for the reply, together with ati and the context.
     */
    public void postLoginRefresh(AccessTokenInterface ati, Context context, String refresh_token) {
        HashMap<String, String> mapurl = new HashMap<String, String>();
        mapurl.put("client_id", "YOUR_CLIENT_ID");
        mapurl.put("grant_type", "refresh_token");
        mapurl.put("refresh_token", refresh_token);
        String strgetURL = "loginRefresh";

        appcontroller.loginpostRefresh(mapurl, strgetURL, this, ati, context);
    }

    @Override
    public void login(PostCallback postCallback, String functionname) {
        callfunction(postCallback, functionname);
    }

    /**
     * Only the name loginRefresh is acted on. A null callback, a null name or any other name does
     * nothing.
     */
    private void callfunction(PostCallback postCallback, String strresult) {
        if (strresult != null) {
            if (postCallback != null) {
                if (strresult.equals("loginRefresh")) {
                    loginRefresh(postCallback, strresult);
                }
            }
        }
    }

    /**
     * Expects settings to be set already, which isExpired does by calling setCredentials first.
     * Example: expires_in 3600 at now 1,000,000 gives expiry 1,003,600. Only access_token,
     * expiry and a returned refresh_token are written to preferences here.
     */
    public void loginRefresh(PostCallback postCallback, String functionname) {
        String newAccessToken = postCallback.getAccessToken();
        long newExpiry = postCallback.getExpiresIn();
        String strrefresh_token = postCallback.getRefreshToken();

        // The static copy is overwritten even with null. The field and the stored preference keep
        // the previous refresh token when the reply has none.
        M4MApplication.refresh_token = strrefresh_token;
        if (strrefresh_token != null) refresh_token = strrefresh_token;
        appcontroller.access_token = newAccessToken;
        newExpiry += System.currentTimeMillis() / 1000;
        expiry = newExpiry;

        SharedPreferences.Editor editor = settings.edit();

        if (editor != null) {
            String username = settings.getString("username", "");
            editor.putString("access_token", newAccessToken);
            editor.putLong("expiry", newExpiry);
            if (strrefresh_token != null) editor.putString("refresh_token", strrefresh_token);
            editor.apply();

            // The username comes from preferences and is empty if none was saved.
            TrackerEvents.trackAuthEvent(Tracker.instance(), this, "Logged In", username, "true");
        }
    }

    @Override
    public void error(PostCallback postCallback, String functionname, Context context) {
        gotoLoginScreen(context);
    }

    /**
     * After 4000 ms this opens the intro screen on first run, otherwise the login screen. new
     * Handler() binds to the calling thread's Looper, so the calling thread must have one. The
     * context must be an Activity, or the finish cast throws.
     */
    public void gotoLoginScreen(final Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i;
                if (showIntro(context)) {
                    i = new Intent(context, IntroScreenActivity.class);
                } else {
                    i = new Intent(context, LoginActivity.class);
                    Log.d("TAG", " LoginActivityAccessHandler");
                }
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(i);
                ((Activity) context).finish();
            }
        }, 4000);
    }

    /**
     * Returns true once: the first call with settings loaded writes the firstTimeInstall key. Only
     * the key's presence is checked, so later calls return false. While settings is still null it
     * returns false and writes nothing.
     */
    public boolean showIntro(Context context) {

        if ((settings != null) && (!settings.contains("firstTimeInstall"))) {
            SharedPreferences.Editor editor = settings.edit();
            if (editor != null) {
                editor.putBoolean("firstTimeInstall", false);
                editor.apply();
            }
            return true;
        }
        return false;
    }


    @Override
    public void mastersCallback(MastersResponse master_details, String strrgetURL) {
        appcontroller.master_details = master_details;

    }

    @Override
    public void mastersError(PostCallback postCallback, String functionname) {

    }


    /**
     * Callback from the Database
     *
     * @param json json retrieved from the Database
     */
    @Override
    public void dataFromDB(String json, String classfunctionname) {

        Gson gson = new Gson();

        // Only replies tagged loadMasters are parsed, and any other name is ignored.
        if (classfunctionname.equalsIgnoreCase(functionMasters)) {
            MastersResponse master_details = gson.fromJson(json, MastersResponse.class);
            appcontroller.master_details = master_details;
        }

    }

    @Override
    public void getJson(HashMap mapurl, String strgetURL, String pagenumber, boolean fromdatabase, String parentCode, String strclassfunctionname, String mode) {

    }

}
