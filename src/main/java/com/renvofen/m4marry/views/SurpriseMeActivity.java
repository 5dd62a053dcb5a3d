/*
 * Fetches a list of profiles when the user shakes the phone or taps a button, then opens one of
 * them at random in the profile detail screen. A tap or shake sets the shakeOnce guard and sends
 * the access token through callGetDataFromDB. The reply arrives either as a raw string in
 * dataFromDB, which parses it with Gson, or as a parsed object in dataFromApi_Surpriseme. Both
 * paths lead to callfunction, which clears the guard and picks a profile. The accelerometer
 * listener is registered in onResume and removed in onPause, so shakes count only while the screen
 * is in the foreground.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.SurpriseMeGson;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.SurpriseMeInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.Listeners.ShakeListener;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Surprise me function includes Shake functionality as well as on click listener.. After API successful response it goes to Profile Detail Actvity
 */


public class SurpriseMeActivity extends BaseActivity implements View.OnClickListener, AsyncResponseInterface, SurpriseMeInterface {

    private ViewPager viewPager;
    private StatisticsGson.Contact contact;
    public String data = "";
    /**
     * Tag sent with each request and compared case-insensitively in dataFromDB, so only replies
     * carrying this tag are parsed.
     */
    public String functionToload = "loadSurpriseMe";
    M4MApplication appcontroller;
    public static MastersResponse master_details;
    /**
     * Holds the application object, not the activity; getAppcontroller casts it to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<SurpriseMeActivity> activityWeakReference;
    private ProgressBar progress;
    private ShakeListener mSensorListener;
    Animation shake;
    private SensorManager mSensorManager;
    /**
     * Guard against overlapping requests. A shake or a button tap sets it before the request is
     * sent. It is cleared only in callfunction, ErrorResponseVolley and getJson when there is no
     * network, so further shakes or taps before a reply are ignored.
     */
    private boolean shakeOnce = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its custom fonts to the inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surprise_me_activity);
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        progress = (ProgressBar) findViewById(R.id.progress);
        ImageView shakeImage = findViewById(R.id.shake);


        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Must run before any tap or shake, because both handlers read the access token from
        // appcontroller.
        getAppcontroller();

        final ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Button clickButton = findViewById(R.id.click_here);

        clickButton.setOnClickListener(this);
        // Builds the shake detector and the sensor manager here, because onResume relies on
        // mSensorManager already being set.
        setShakeListener();

        TextView textView_surprise = findViewById(R.id.messages_title);
        TextUtil.setText(activityWeakReference.get(), textView_surprise, R.string.surprise_me);
    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    /**
     * Packs the request into one map for GetDatafromDB. The key-value parameters go under "url",
     * the endpoint code goes under "code", and the page number is stored as a string.
     */
    public void callGetDataFromDB(Map<String, String> keyValues, String url, int pagenumber, String parentCode, String classfunctionName) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("url", keyValues);
        params.put("code", url);
        params.put("classfunctionname", classfunctionName);
        params.put("pagenumber", String.valueOf(pagenumber));
        params.put("parentCode", parentCode);
        // Both weak references are dereferenced here: the task receives the application context
        // and this activity as its callback target.
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(params);
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    private void setShakeListener() {
        // ShakeDetector initialization
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorListener = new ShakeListener();
        mSensorListener.setOnShakeListener(new ShakeListener.OnShakeListener() {

            public void onShake() {
                // Shakes while a request is outstanding are dropped, because the guard stays set
                // until a reply or a failure clears it.
                if (!shakeOnce) {
                    shakeOnce = true;
                    Map<String, String> params = new HashMap<>();
                    params.put("access_token", appcontroller.getAccessToken());
                    callGetDataFromDB(params, "surpriseme", 1, "surpriseme", functionToload);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the accelerometer off while the
        // screen is not in the foreground.
        mSensorManager.registerListener(mSensorListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }


    @Override
    protected void onPause() {
        // Unregisters before super.onPause so that no shake is delivered while the activity is
        // leaving the foreground.
        mSensorManager.unregisterListener(mSensorListener);
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.click_here) {
            if (!shakeOnce) {
                showProgress();
                shakeOnce = true;
                Map<String, String> params = new HashMap<>();
                params.put("access_token", appcontroller.getAccessToken());
                callGetDataFromDB(params, "surpriseme", 1, "surpriseme", functionToload);
            }
        }
    }

    /**
     * Clears the guard first, so a new request is allowed even when the reply holds nothing to
     * show. A null parentCode or a null parsed object ends here without any message.
     */
    private void callfunction(SurpriseMeGson getSurpriseMeGson, String parentCode) {
        hideProgress();
        shakeOnce = false;
        if (parentCode != null) {
            if (getSurpriseMeGson != null) {
                showSurpriseId(getSurpriseMeGson);
            }
        }
    }

    private void showSurpriseId(SurpriseMeGson getSurpriseMeGson) {
        if (getSurpriseMeGson != null) {
            {
                // Profiles come as a list of string maps. A null or empty list shows the "no
                // surprise matches" toast instead of opening a screen.
                ArrayList<HashMap<String, String>> magazine_details = getSurpriseMeGson.getProfiles();
                if (magazine_details != null && magazine_details.size() > 0) {
                    Random randomGenerator = new Random();
                    // nextInt(size) returns a value from 0 to size-1, so with five profiles each
                    // index from 0 to 4 is equally likely.
                    int randomInt = randomGenerator.nextInt(magazine_details.size());

                    HashMap<String, String> idMap = magazine_details.get(randomInt);
                    ArrayList<Map<String, String>> profileImageArr = new ArrayList<>();
                    profileImageArr.add(idMap);

                    Intent intent = new Intent(this, ProfileDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    // The chosen profile is stored on the application as a one-element list rather
                    // than in the intent. The detail screen therefore opens it at position 0 with
                    // the parent code "surpriseme".
                    appcontroller.setProfileActivityData(profileImageArr);
                    mBundle.putString("parentcode", "surpriseme");
                    mBundle.putInt("position", 0);
                    intent.putExtras(mBundle);
                    registerAnalyticClicks("Viewed Surprise Me");
                    startActivity(intent);
                } else
                    Toast.makeText(activityWeakReference.get(), R.string.no_surprise_matches, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void registerAnalyticClicks(String message) {
        TrackerEvents.trackGenericEvent(Tracker.instance(),this, message);
    }

    @Override
    public void dataFromDB(String response_data, String classname_functionName) {
        hideProgress();
        if (response_data != null) {
            Gson gson = new Gson();
            // The matched tag is also passed on as the parentCode for callfunction, so it is
            // non-null there.
            if (classname_functionName.equalsIgnoreCase(functionToload)) {
                SurpriseMeGson getSurpriseMeGson = gson.fromJson(response_data, SurpriseMeGson.class);
                callfunction(getSurpriseMeGson, classname_functionName);
            }
        }
    }

    @Override
    public void getJson(HashMap requestParams, String jsonUrl, String parentCode, boolean useOfflineData, String classname_functionName, String functionname_parsing, String referenceCode) {
        // When offline, the request is dropped. A toast explains why, and the guard is cleared so
        // the user can shake or tap again.
        if (appcontroller.CheckNetWorkConnection()) {
            appcontroller.fetchjsonSurprise(requestParams, jsonUrl, parentCode, useOfflineData, classname_functionName, functionname_parsing, referenceCode, activityWeakReference.get());
        } else {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            hideProgress();
            shakeOnce = false;
        }
    }

    @Override
    public void dataFromApi_Surpriseme(SurpriseMeGson response_data, String parentCode) {
        hideProgress();
        callfunction(response_data, parentCode);
    }

    @Override
    public void ErrorResponseVolley(PostCallback errorPost, String parentCode) {
        hideProgress();
        shakeOnce = false;
        ErrorData errorMessage = null;
        // Default text. It is replaced only by a server message whose code is 402.
        String message = getResources().getString(R.string.unable_to_process);
        if (errorPost != null) {
            errorMessage = errorPost.getInfo();
            // Looks in info first, then in success, and falls back to the error object only if
            // neither holds a message. For example, info null and success with a message but code
            // 200 keeps the default text. With no message in either, an error object with code 402
            // shows its own message.
            if (errorMessage == null)
                errorMessage = errorPost.getSuccess();
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            } else {
                errorMessage = errorPost.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + message, Toast.LENGTH_SHORT).show();
    }
}
