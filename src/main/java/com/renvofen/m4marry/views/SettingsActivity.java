/*
 * Hosts the settings screen: static rows that open web pages or share and rate intents, cache and
 * help-screen resets, a language picker, an optional chatbot button, and a push-notification
 * switch with topic selection. On creation it asks the server, or the application's cached flag
 * when offline, whether this device is registered for push, and only a registered device loads
 * topics from the server or the local database. Results come back through dataFromApi or
 * dataFromDB and are routed by callfunction on a string tag. setLayout fills intArray with the
 * selected topic ids, the right-hand drawer lets the user toggle them, and saveTopics posts the
 * comma-joined list. Turning the switch on or off gets a Firebase token in an AsyncTask and then
 * registers or unregisters the device with the server.
 */
package com.renvofen.m4marry.views;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.retrofit.RestClientSpl;
import com.renvofen.m4marry.util.ChatBotDialog;
import com.renvofen.m4marry.views.homePage.HomeActivity;
import com.renvofen.m4marry.views.languageSwitch.LanguageDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Implements the JSON and async response interfaces so the application's fetch helper and the
 * GetDatafromDB task can hand topic and status results back to this screen.
 */
public class SettingsActivity extends BaseActivity
        implements View.OnClickListener, JsonResponseInterface,
        AsyncResponseInterface {

    /**
     * Holds the Application context, not this Activity; getAppcontroller casts it to
     * M4MApplication, so the app's Application class must be that type.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<SettingsActivity> activityWeakReference;
    /**
     * Shared application object that supplies the network check, access token, cached master data,
     * the push flag and the topic fetch helper; it is set in onCreate before any of those are
     * used.
     */
    M4MApplication appcontroller;
    /**
     * Blocking, non-cancelable dialog shown while a register, unregister or save request runs; it
     * is created lazily and reused, and closed through dismissDialog.
     */
    ProgressDialog progDialog;
    private LinearLayout checkbox_linear_parent;
    private MastersResponse details;
    private ProgressBar progress;
    TextView save;
    private RecyclerView linearListView;
    Switch pushNotification_checkbox;
    /**
     * Ids of the topics currently selected; setLayout fills it, OptionsAdapter toggles entries,
     * and saveTopics joins it with commas for the server.
     */
    ArrayList<Object> intArray;
    /**
     * Backing list of the drawer adapter; openOptionsView replaces its contents in place so the
     * adapter, which holds this same list, sees the change.
     */
    ArrayList<MatchesGson.Sub> subValues;
    ArrayList<MatchesGson.Sub> myTopicValues;
    private FloatingActionButton fab;
    ChatBotDialog chatBotDialog;

    private ConstraintLayout mBtlanguageSwitch;
    private TextView mTvLanguageSwitch;
    private DrawerLayout mDrawerLayout;
    private RecyclerView mOptionsList;
    private OptionsAdapter mAdapter;
    private TextView mTvAppVersionName;
    private PopupMenu popupmenu;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to views inflated
        // by this Activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_layout);

        // Both references are created before anything else in onCreate because getAppcontroller
        // and the click handlers read them.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(SettingsActivity.this);
        pushNotification_checkbox = findViewById(R.id.notifications_checkbox);
        intArray = new ArrayList<>();


        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // Must run before getMaster, checkfcmStatus and the preference read below, since all of
        // them use appcontroller.
        getAppcontroller();

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        progress = findViewById(R.id.progress);
        checkbox_linear_parent = findViewById(R.id.checkbox_linear_parent);
        ImageView back = findViewById(R.id.back_button);
        ImageView mbackBtn=(ImageView)findViewById(R.id.back_btn);
        mbackBtn.setOnClickListener(this);

        save = findViewById(R.id.save);
        save.setOnClickListener(this);

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(this);
        // The chatbot button is shown only when the chatbot map has key "enable" equal to the
        // string "true" and a non-empty "url"; any other case, including missing master data,
        // hides it.
        if (details == null)
            details = getMaster();
        if (details != null && details.getChatbot() != null && !details.getChatbot().isEmpty()) {
            if (details.getChatbot().containsKey("enable") && details.getChatbot().containsKey("url")) {
                if (details.getChatbot().get("enable").equals("true") && details.getChatbot().get("url") != null && !details.getChatbot().get("url").isEmpty()) {
                    fab.setVisibility(View.VISIBLE);
                } else {
                    fab.setVisibility(View.GONE);
                }
            } else {
                fab.setVisibility(View.GONE);
            }
        } else {
            fab.setVisibility(View.GONE);
        }


        // The toolbar back icon finishes the screen directly, while back_btn inside the drawer
        // only closes the drawer.
        back.setOnClickListener(view -> finish());

        /*
         *Function to launch the Help Page
         */
        findViewById(R.id.help_settings).setOnClickListener(this);

        /*
         *Function to clear the cache
         */
        findViewById(R.id.clear_cache).setOnClickListener(this);

        /*
         *Function to enable help screens again
         */
        findViewById(R.id.showHelp).setOnClickListener(this);

        /*
         *Function to launch the Feedback Page
         */
        findViewById(R.id.feedback).setOnClickListener(this);

        /*
         *Function to share the app
         */
        findViewById(R.id.Shareapp).setOnClickListener(this);

        /*
         *Function to launch the about us page
         */
        findViewById(R.id.About_marry).setOnClickListener(this);

        /*
         *Function to launch the terms and condition page
         */
        findViewById(R.id.terms).setOnClickListener(this);

        /*
         *Function to launch the Privacy Policy page
         */
        findViewById(R.id.privacypolicy).setOnClickListener(this);

        /*
         *Function to launch the contact us page
         */
        findViewById(R.id.contact).setOnClickListener(this);


        findViewById(R.id.ratetheapp).setOnClickListener(this);


        mBtlanguageSwitch = findViewById(R.id.BtlanguageSwitch);
        mBtlanguageSwitch.setOnClickListener(this);
        mTvLanguageSwitch = findViewById(R.id.TvLanguageSwitch);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mOptionsList = (RecyclerView) findViewById(R.id.list_options);
        mTvAppVersionName = findViewById(R.id.TvAppVersionName);
        // The version label is a fixed string; sendRegistrationToServer sends the same literal as
        // "appversion", so both need changing together.
        mTvAppVersionName.setText("8.11");

        mOptionsList.setNestedScrollingEnabled(false);
        mOptionsList.setLayoutManager(new LinearLayoutManager(this));
        // Locked closed so the options drawer cannot be swiped open; it opens only through
        // openOptionsView when a topic group is tapped.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        linearListView = findViewById(R.id.linear_listView);
        linearListView.setNestedScrollingEnabled(false);
        linearListView.setLayoutManager(new LinearLayoutManager(SettingsActivity.this));
        subValues = new ArrayList<>();
        myTopicValues = new ArrayList<>();

        // The adapter keeps a reference to subValues itself, so later clear and addAll calls on
        // that list feed the drawer without creating a new adapter.
        mAdapter = new OptionsAdapter(subValues);
        mOptionsList.setAdapter(mAdapter);
        // Starts the push status check that decides whether the topic list is loaded at all; the
        // switch state is set from its result.
        checkfcmStatus();

        setListener();
        appcontroller.getSharedPref();
        // Reads the "language" key from the default preferences; the "en" default applies only if
        // the key exists with no string value, and when the key is missing language stays empty so
        // the label is left unchanged.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String language = "";
        if (prefs != null && prefs.contains("language")) {
            language = prefs.getString("language", "en");
        }

        // Maps a language code to its label in native script, for example "ta" shows Tamil script;
        // codes outside these five leave the label as laid out.
        if (language != null && !language.isEmpty()) {
            switch (language) {
                case "kn":
                    mTvLanguageSwitch.setText("ಕನ್ನಡ");
                    break;
                case "en":
                    mTvLanguageSwitch.setText("English");
                    break;
                case "ta":
                    mTvLanguageSwitch.setText("தமிழ்");
                    break;
                case "te":
                    mTvLanguageSwitch.setText("తెలుగు");
                    break;
                case "ml":
                    mTvLanguageSwitch.setText("മലയാളം");
                    break;
            }
        }
    }

    /**
     * Returns the cached master response when present; otherwise it asks the application, and if
     * that gives null it clears the application's master_details field and asks once more,
     * returning whatever that second call gives, which may still be null.
     */
    public MastersResponse getMaster() {
        if (details != null)
            return details;
        else {
            if (appcontroller.getMastersDetails() != null)
                details = appcontroller.getMastersDetails();
            else {
                appcontroller.master_details = null;
                details = appcontroller.getMastersDetails();
            }
            return details;
        }

    }

    /**
     * Used as both the table name and the page tag for the push status request in callfcmStatus.
     */
    public static final String fcmstatus = "fcmstatus";

    /**
     * Set to true only when the user turns push on, so the next setLayout can preselect every
     * topic if the user has none saved; setLayout then resets it to false.
     */
    boolean isPushEnabled = false;

    @Override
    public void onBackPressed() {
        // Back first closes the right-hand options drawer if it is open; only a second back leaves
        // the screen.
        if(mDrawerLayout.isDrawerOpen(Gravity.RIGHT)){
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }else{
            super.onBackPressed();
        }
    }

    private void setListener() {

        // The Switch has already flipped itself when this runs; isChecked is the code's own record
        // of the state, flipped here and passed to setNewsAlert.
        pushNotification_checkbox.setOnClickListener(view -> {
            if (appcontroller.CheckNetWorkConnection()) {
                if (!isChecked)
                    isChecked = true;
                else
                    isChecked = false;
                setNewsAlert(isChecked);
            } else {
                // Offline, the switch is forced back to the last recorded isChecked value, undoing
                // the flip the user just made, and nothing is sent.
                pushNotification_checkbox.setChecked(isChecked);
                Toast.makeText(activityWeakReference.get(),
                        getResources().getString(R.string.lost_internet_connection),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the inline progress bar, then loads topics from the server when online or from the
     * local database otherwise; both paths end in dataFromApi or dataFromDB, which hide the bar.
     */
    private void checkAndCallTopics() {
        showProgress();
        if (appcontroller.CheckNetWorkConnection()) {
            callTopicswithoutCaching();
        } else {
            callDataFromDB();
        }
    }

    /**
     * Offline there is no status request, so the application's remembered pushnotification flag
     * decides the switch state and whether topics load.
     */
    private void checkfcmStatus() {
        if (appcontroller.CheckNetWorkConnection()) {
            callfcmStatus();
        } else {
            //nothing to set from db
            setUpNewsAlert(appcontroller.pushnotification);
        }
    }

    /**
     * Opens the right-hand drawer and swaps the drawer list to the subtopics of the tapped group,
     * then notifies the adapter to redraw all rows.
     */
    private void openOptionsView(ArrayList<MatchesGson.Sub> value) {
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        subValues.clear();
        subValues.addAll(value);
        mAdapter.notifyDataSetChanged();
    }

    //making an api call to get the values
    private void callTopicswithoutCaching() {
        // The request carries the device id and access token; the getTopicsCallBack tag lets
        // callfunction route the reply to setLayout.
        DeviceID imedId = new DeviceID(SettingsActivity.this);
        String imed = imedId.getID();
        Map<String, String> params = new HashMap<>();
        params.put("deviceuid", imed);
        params.put("access_token", appcontroller.getAccessToken());
        appcontroller.fetchtopics("https://api.app.example/fcm/topics", params, "topics", "1", true, "topics", getTopicsCallBack, "delete", activityWeakReference.get());
    }

    /////////////////////////***** to get topics from Server or DB ******////////*************
    private String getTopicsCallBackDb = "getTopicsCallBackFromDb";
    /**
     * callfunction compares incoming tags with these three strings, case-insensitively, to choose
     * setLayout or setUpNewsAlert.
     */
    private String getTopicsCallBack = "getTopicsCallBack";
    private String fcmstatusCallback = "fcmstatusCallback";

    //making an api call to get the push registration status
    private void callfcmStatus() {
        // Shows the progress bar before the status request; the reply tagged fcmstatusCallback
        // reaches setUpNewsAlert through callfunction.
        showProgress();
        DeviceID imedId = new DeviceID(SettingsActivity.this);
        String imed = imedId.getID();
        Map<String, String> params = new HashMap<>();
        params.put("deviceuid", imed);
        params.put("access_token", appcontroller.getAccessToken());
        appcontroller.fetchtopics("https://api.app.example/fcm/status", params, fcmstatus, "1", true, fcmstatus, fcmstatusCallback, "delete", activityWeakReference.get());
    }

    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the dialog on first use only, and shows it non-cancelable when it is not already
     * visible, so repeated calls never stack dialogs.
     */
    public void checkCancelableDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(activityWeakReference.get());
            progDialog.setMessage(getResources().getString(R.string.processing));
        }
        if (!progDialog.isShowing()) {
            progDialog.setCancelable(false);
            progDialog.show();
        }
    }

    //loading topics when there is no network
    private void callDataFromDB() {
        //checking DB
        DeviceID imedId = new DeviceID(SettingsActivity.this);
        // Builds the same device id and token parameters as the online request so the database
        // lookup can use the same request map; the getTopicsCallBackDb tag routes the result to
        // setLayout.
        String imed = imedId.getID();
        Map<String, String> params = new HashMap<>();
        params.put("deviceuid", imed);
        params.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(params, "topics", 1, "topics", getTopicsCallBackDb);
    }

    //method to call async task if data is needed from DB
    private void callGetDataFromDB(Map<String, String> urlRequest, String tableName, int pageNo, String parentCode,
                                   String classfunctionname) {
        // Packs the request map, table name, tag, page number as a string, and parent code into
        // one map, which GetDatafromDB receives as its single argument.
        HashMap params = new HashMap<>();
        params.put("url", urlRequest);
        params.put("code", tableName);
        params.put("classfunctionname", classfunctionname);
        params.put("pagenumber", String.valueOf(pageNo));
        params.put("parentCode", parentCode);
        // Hands both the Application context and this Activity to the task; results come back
        // through dataFromDB or ErrorResponseVolley.
        new GetDatafromDB(contextWeakReference.get(),
                activityWeakReference.get()).execute(new HashMap[]{params});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the local "registrationComplete" broadcast only while the screen is in the
        // foreground; onPause removes the same receiver.
        LocalBroadcastManager.getInstance(activityWeakReference.get()).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

    }

    @Override
    public void onPause() {
        // Unregisters before calling super so the receiver is removed in the reverse order of
        // onResume.
        LocalBroadcastManager.getInstance(activityWeakReference.get()).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Casts the stored Application reference once and then copies its current master_details into
     * details, overwriting any value already held.
     */
    public void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) (contextWeakReference.get());
        details = appcontroller.master_details;

    }

    public void helpSettings() {
        registerAnalyticClicks("Clicked Help");
        Intent helpSettings = new Intent(Intent.ACTION_VIEW);
        // The shared URL extension from M4MApplication is appended as the query string, as in
        // every web link on this screen.
        helpSettings.setData(Uri.parse("http://mysite.app.example/faq?" + M4MApplication.url_ext));
        startActivity(helpSettings);
    }
    /**
     * Sends a generic click event with the given label to the tracker for each analytics-tracked
     * button.
     */
    private void registerAnalyticClicks(String buttonName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), SettingsActivity.this,buttonName);

    }
    public void feedbackClick() {
        registerAnalyticClicks("Clicked Feedback");
        // Code here executes on main thread after user presses button
        Intent help = new Intent(Intent.ACTION_VIEW);
        help.setData(Uri.parse("http://mysite.app.example/feedback?" + M4MApplication.url_ext));
        startActivity(help);
    }

    public void rateApp() {
        registerAnalyticClicks("Clicked Rate app");
        Intent rateApp = new Intent(Intent.ACTION_VIEW);
        rateApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.renvofen.m4marry&hl=en&" + M4MApplication.url_ext));
        startActivity(rateApp);
    }

    /**
     * Asks the application to clear its cache, then confirms with a toast; nothing on this screen
     * is reloaded.
     */
    public void clearCache() {
        registerAnalyticClicks("Clicked Clear Cache");
        appcontroller.clearCache();
        Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.cache_cleared_successfully), Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the help-screen preferences so the in-app help overlays count as unseen and show
     * again.
     */
    public void showHelp() {
        clearHelpPref();
        Toast.makeText(activityWeakReference.get(), getString(R.string.helpActivation), Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears every key in the "prefHelpScreen" file, not only one screen's flag; apply writes
     * asynchronously.
     */
    private void clearHelpPref() {
        SharedPreferences sharedPreferences = getSharedPreferences("prefHelpScreen", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Sends a plain-text share intent with a fixed subject and a store link; unlike the web links
     * below it does not catch ActivityNotFoundException.
     */
    public void shareapp() {
        registerAnalyticClicks("Clicked Share App");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Get the m4marry Android app");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, I am using The m4marry Android app. Why don't you check it out on your Android phone?  https://play.google.com/store/apps/details?id=com.renvofen.m4marry&hl=en");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void aboutUs() {
        // Wrapped in a try so a device with no app able to view the URL shows a toast instead of
        // crashing; termAnC, privacyPolicy and contact follow the same pattern.
        try {
            Intent aboutUs = new Intent(Intent.ACTION_VIEW);
            aboutUs.setData(Uri.parse("http://mysite.app.example/aboutUs?" + M4MApplication.url_ext));
            startActivity(aboutUs);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_browser_in_this_device), Toast.LENGTH_SHORT).show();
        }
    }

    public void termAnC() {
        try {
            Intent conditions = new Intent(Intent.ACTION_VIEW);
            conditions.setData(Uri.parse("http://mysite.app.example/terms?" + M4MApplication.url_ext));
            startActivity(conditions);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_browser_in_this_device), Toast.LENGTH_SHORT).show();
        }
    }

    public void privacyPolicy() {
        try {
            Intent conditions = new Intent(Intent.ACTION_VIEW);
            conditions.setData(Uri.parse("http://mysite.app.example/privacy?" + M4MApplication.url_ext));
            startActivity(conditions);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_browser_in_this_device), Toast.LENGTH_SHORT).show();
        }
    }

    public void contact() {
        try {
            Intent contact = new Intent(Intent.ACTION_VIEW);
            contact.setData(Uri.parse("http://mysite.app.example/contactUs?" + M4MApplication.url_ext));
            startActivity(contact);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_browser_in_this_device), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors the switch; it is updated on every server reply so a failed register or unregister
     * can put the switch back.
     */
    private boolean isChecked = false;

    /**
     * When the device is registered, this also starts loading topics, so a registered device
     * always fetches its topic list; when it is not, only the switch is cleared and the topic area
     * stays as it was.
     */
    private void setUpNewsAlert(boolean isPushEnabled) {
        if (isPushEnabled) {
            checkAndCallTopics();
            isChecked = true;
            pushNotification_checkbox.setChecked(true);
        } else {
            isChecked = false;
            pushNotification_checkbox.setChecked(false);
        }
    }

    //register or unregister device
    private void setNewsAlert(boolean isChecked) {
        // The blocking dialog stays up until the register or unregister request reports back or
        // fails to get a token.
        checkCancelableDialog();
        if (isChecked) {
            isPushEnabled = true;
            setupFCM();
            checkAndCallTopics();
        } else {
            // Turning push off skips the topic load; unregisterFromServer hides the topic area
            // once the server confirms.
            new unregisterFCM().execute();
        }
    }

    private void showNotificationView() {
        checkbox_linear_parent.setVisibility(View.VISIBLE);
    }

    private void hideNotificationView() {
        checkbox_linear_parent.setVisibility(View.GONE);
    }

    private SharedPreferences sharedPreferences;

    /**
     * Lazily caches the default preferences; registration results, profile id and mother tongue
     * are read and written through this one instance.
     */
    private SharedPreferences getSharedPref() {
        if (sharedPreferences == null)
            sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences;
    }

    /**
     * Hides the progress bar, parses the stored JSON into MatchesGson with Gson, and routes it by
     * tag; a null response only hides the bar.
     */
    @Override
    public void dataFromDB(String response, String classfunction) {
        hideProgress();
        if (response != null) {
            Gson gson = new Gson();
            MatchesGson getmatchesgson = gson.fromJson(response, MatchesGson.class);
            callfunction(getmatchesgson, classfunction);
        }
    }

    /**
     * Both topic tags, server or database, lead to setLayout; the status tag sets the switch from
     * isRegister; an unknown tag or null data does nothing.
     */
    private void callfunction(MatchesGson getmatchesgson, String classfunction) {
        hideProgress();
        if (classfunction != null && getmatchesgson != null) {
            if (classfunction.equalsIgnoreCase(getTopicsCallBack)) {
                setLayout(getmatchesgson);
            } else if (classfunction.equalsIgnoreCase(getTopicsCallBackDb)) {
                setLayout(getmatchesgson);
            } else if (classfunction.equalsIgnoreCase(fcmstatusCallback)) {
                setUpNewsAlert(getmatchesgson.isRegister());
            }
        }
    }

    /**
     * Shows the topic area and save button, builds one row per topic group, and fills intArray
     * with what should start ticked.
     */
    private void setLayout(MatchesGson getmatchesgson) {
        showNotificationView();
        save.setVisibility(View.VISIBLE);
        ArrayList<MatchesGson.Topics> allTopics = getmatchesgson.getTopics();
        ArrayList<String> mytopics = getmatchesgson.getMyTopics();
        // Example: the user has just turned push on and has no saved topics, so every topic id
        // from getAllTopics is preselected; on later loads intArray holds only the user's saved
        // topics, or stays empty when there are none.
        if (isPushEnabled && (mytopics == null || mytopics.isEmpty()) && getmatchesgson.getAllTopics() != null) {
            intArray.clear();
            intArray.addAll(getmatchesgson.getAllTopics());
            isPushEnabled = false;
        } else {
            intArray.clear();
            if (mytopics != null)
                intArray.addAll(mytopics);
        }
        // A new ListAdapter is set on each load, so rows always reflect the latest allTopics list.
        linearListView.setAdapter(new ListAdapter(allTopics));
    }

    /**
     * Adds the value only if absent and removes it only if present, keeping intArray free of
     * duplicates; a null intArray is ignored.
     */
    private void checkValue(Object arrayString, boolean add) {
        if (intArray!=null)
            if (add) {
                if (!intArray.contains(arrayString))
                    intArray.add(arrayString);
            } else {
                if (intArray.contains(arrayString))
                    intArray.remove(arrayString);
            }
    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }


    /////////////////////////***** method to get data from server *****///////////
    @Override
    public void getJson(HashMap params, String tableName, String pageNo, boolean delete, String pageTag, String classfunctionname, String TAGfunctionname) {
        // Routes a paged fetch request through the application helper, always to the topics
        // endpoint, passing every argument on in the same order.
        appcontroller.fetchtopics("https://api.app.example/fcm/topics", params, tableName, pageNo, delete, pageTag, classfunctionname, TAGfunctionname, activityWeakReference.get());
    }

    /////////////////////////***** to get Response from API ******////////*************
    @Override
    public void dataFromApi(MatchesGson matchesgson, String classfunction) {
        // Server results go through the same tag dispatch as database results.
        callfunction(matchesgson, classfunction);
    }

    /**
     * A failed database read shows a connectivity toast; any other failure falls back to the
     * application's remembered push flag to set the switch.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String classfunction) {
        hideProgress();
        if (classfunction.equalsIgnoreCase(getTopicsCallBackDb)) {
            Toast.makeText(SettingsActivity.this, getResources().getString(R.string.unable_to_set_notification_check_internet), Toast.LENGTH_SHORT).show();
        } else {
            //from server
            setUpNewsAlert(appcontroller.pushnotification);
        }
    }

    /**
     * Lists topic groups by name; tapping a row opens the drawer with that group's subtopics. Its
     * tick image is looked up but never changed here.
     */
    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
        ArrayList<MatchesGson.Topics> topics;

        public ListAdapter(ArrayList<MatchesGson.Topics> sub) {
            topics = sub;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SettingsActivity.this).inflate(R.layout.options_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListAdapter.ViewHolder holder, int position) {
            // The topic is captured as final so the click listener opens the subtopics of the row
            // bound at this position.
            final MatchesGson.Topics topicAtPos = topics.get(position);
            holder.optionTxt.setText(topicAtPos.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOptionsView(topicAtPos.getSub());
                }
            });
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView optionTxt;
            ImageView tickImage;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                optionTxt = itemView.findViewById(R.id.list_item_txt);
                tickImage = itemView.findViewById(R.id.tick_image);
            }
        }
    }

    /////////////////////////***** to show the result message from Server ******////////*************
    public void editsuccess(PostCallback postCallback) {
        // Prefers the info block and falls back to success; a toast appears only when the chosen
        // block has a message.
        ErrorData success;
        ErrorData getSuccess = postCallback.getInfo();
        if (getSuccess == null) {
            success = postCallback.getSuccess();
        } else {
            success = getSuccess;
        }

        if (success != null && success.getMessage() != null)
            Toast.makeText(activityWeakReference.get(), success.getMessage() + "",
                    Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts with a generic failure message and replaces it only when a code-402 message is found,
     * first in info or success, otherwise in the error block.
     */
    public void editerror(PostCallback postCallback) {
        hideProgress();
        String message = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData success;
            ErrorData getSuccess = postCallback.getInfo();
            if (getSuccess == null) {
                success = postCallback.getSuccess();
            } else {
                success = getSuccess;

            }
            if (success != null && success.getMessage() != null) {
                // A message with any code other than 402 is ignored, so the generic text is shown.
                if (success.getCode() == 402) {
                    message = success.getMessage().toString();
                }
            } else {
                //error
                ErrorData error = postCallback.getError();
                if (error != null && error.getCode() == 402) {
                    message = error.getMessage().toString();
                }
            }
        }

        // The long toast always appears, with either the generic or the 402 message.
        Toast.makeText(activityWeakReference.get(), message + "",
                Toast.LENGTH_LONG).show();
    }


    /**
     * Registration needs a fresh Firebase token, which generateDeviceToken fetches before calling
     * sendRegistrationToServer.
     */
    private void setupFCM() {
        new generateDeviceToken().execute();
    }


    private BroadcastReceiver mRegistrationBroadcastReceiver;

    public void dismissDialog() {
        // Dismisses only a visible dialog and only while the Activity is not finishing, so a late
        // network reply after the screen closes does not touch the dialog.
        if (progDialog != null && progDialog.isShowing())
            if (activityWeakReference != null && !activityWeakReference.get().isFinishing())
                progDialog.dismiss();
    }


    /**
     * Requests the Firebase token; doInBackground only attaches a listener and returns, so the
     * token arrives later in onComplete, not in onPostExecute.
     */
    private class generateDeviceToken extends AsyncTask<Object, Integer, String> {
        Handler handler = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, and this handler lets the failure branch post
            // its switch and toast changes to the main thread.
            handler = new Handler(Looper.getMainLooper());

        }

        @Override
        protected String doInBackground(Object... objects) {

            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                // On success the token goes to sendRegistrationToServer, which
                                // dismisses the dialog when its reply comes back.
                                if (task != null && task.isSuccessful()) {
                                    String token = task.getResult();
                                    sendRegistrationToServer(token);

                                } else {
                                    // On failure the switch and isChecked are reset to off and the
                                    // dialog is dismissed on the main thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            pushNotification_checkbox.setChecked(false);
                                            isChecked = false;
                                            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.failed_to_enable_push_notification),
                                                    Toast.LENGTH_SHORT).show();
                                            dismissDialog();

                                        }
                                    });


                                }


                            }
                        });


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * Left empty because the result is handled in the token listener, not through the task's
         * return value.
         */
        @Override
        protected void onPostExecute(String result) {

        }
    }


    /**
     * Posts the device details and token with a bearer header; a null access token dismisses the
     * dialog and returns without sending.
     */
    private void sendRegistrationToServer(String token) {
        if (appcontroller == null)
            appcontroller = (M4MApplication) this.getApplicationContext();

        String auth = appcontroller.getAccessToken();
        if (auth == null) {
            dismissDialog();
            return;
        }

        String model = Build.MODEL;
        String name = Build.DEVICE;
        int version = Build.VERSION.SDK_INT;
        DeviceID id = new DeviceID(SettingsActivity.this);
        String imed = id.getID();
        // The version, mode and device type values are fixed literals; only id, token, device
        // name, model and SDK level vary by device.
        Map<String, String> params = new HashMap<>();
        params.put("appversion", "8.11");
        params.put("mode", "prod");
        params.put("deviceuid", imed);
        params.put("devicetoken", token);
        params.put("devicename", name);
        params.put("devicemodel", model);
        params.put("deviceversion", version + "");
        params.put("devicetype", "android");
        params.put("deviceOs", "android");
        String auth1 = "Bearer " + auth;
        RestClientSpl.get().postPushRegistration("https://api.app.example/fcm", params, auth1)
                .enqueue(new Callback<MastersResponse>() {
                    @Override
                    public void onResponse(Call<MastersResponse> call, Response<MastersResponse> response) {
                        dismissDialog();
                        // A successful reply stores three registration flags in preferences and
                        // sets the application's pushnotification flag, so the offline path in
                        // checkfcmStatus shows the switch on.
                        if (response.isSuccessful()) {
                            SharedPreferences mPrefs = getSharedPref();
                            SharedPreferences.Editor editor = mPrefs.edit();
                            editor.putString("GCMregister", "true");
                            editor.putBoolean("pushnotification", true);
                            editor.putBoolean("sentTokenToServer", true);
                            editor.apply();
                            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.notification_enabled_successfully),
                                    Toast.LENGTH_SHORT).show();
                            appcontroller.pushnotification = true;
                        } else {
                            // A rejected request turns the switch and isChecked back off, since
                            // the device did not register.
                            pushNotification_checkbox.setChecked(false);
                            isChecked = false;
                            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.failed_to_enable_push_notification),
                                    Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onFailure(Call<MastersResponse> call, Throwable t) {
                        dismissDialog();
                        pushNotification_checkbox.setChecked(false);
                        isChecked = false;
                        Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.failed_to_enable_push_notification),
                                Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * Fetches the current token and then unregisters; a failure to get the token shows a generic
     * toast and leaves the switch as the user set it.
     */
    private class unregisterFCM extends AsyncTask<Void, Void, String> {
        Handler handler = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        protected String doInBackground(Void... voids) {

            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(@NonNull Task<String> task) {
                                if (task != null && task.isSuccessful()) {
                                    String token = task.getResult();
                                    // The unregister request is queued first, then deleteToken is
                                    // called right away without waiting for the server reply.
                                    unregisterFromServer(token);
                                    FirebaseMessaging.getInstance().deleteToken();



                                } else {
                                    // Posted to the main-looper handler so the toast and dialog
                                    // dismissal happen on the main thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.unable_to_process),
                                                    Toast.LENGTH_SHORT).show();
                                            dismissDialog();

                                        }
                                    });


                                }


                            }
                        });


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {

        }
    }


    /**
     * Sends only the device id with a bearer header; a null token dismisses the dialog and sends
     * nothing.
     */
    private void unregisterFromServer(String token) {

        if (appcontroller == null)
            appcontroller = (M4MApplication) this.getApplicationContext();
        String auth = appcontroller.getAccessToken();
        if (auth == null) {
            dismissDialog();
            return;
        }
        DeviceID id = new DeviceID(SettingsActivity.this);
        String imed = id.getID();
        Map<String, String> params = new HashMap<>();
        params.put("deviceuid", imed);
        auth = "Bearer " + auth;
        RestClientSpl.get().postPushRegistration("https://api.app.example/fcm/unregister", params, auth)
                .enqueue(new Callback<MastersResponse>() {
                    @Override
                    public void onResponse(Call<MastersResponse> call, Response<MastersResponse> response) {
                        dismissDialog();
                        // On success the switch, the application flag and the three preference
                        // flags are set to off and the topic area is hidden.
                        if (response.isSuccessful()) {
                            if (pushNotification_checkbox != null)
                                pushNotification_checkbox.setChecked(false);
                            appcontroller.pushnotification = false;
                            SharedPreferences mPrefs = getSharedPref();
                            SharedPreferences.Editor editor = mPrefs.edit();
                            editor.putString("GCMregister", "false");
                            editor.putBoolean("pushnotification", false);
                            editor.putBoolean("sentTokenToServer", false);
                            editor.apply();
                            hideNotificationView();
                            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.notification_disabled_successfully),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // When the server rejects or the call fails, the switch and isChecked
                            // go back to on, since the device is still registered.
                            pushNotification_checkbox.setChecked(true);
                            isChecked = true;
                            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.failed_to_disable_push_notification),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<MastersResponse> call, Throwable t) {
                        Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.failed_to_disable_push_notification),
                                Toast.LENGTH_SHORT).show();
                        pushNotification_checkbox.setChecked(true);
                        isChecked = true;
                        dismissDialog();
                    }
                });


    }

    /**
     * Returns RESULT_OK to the caller with the chosen language code as the "language" extra, then
     * closes this screen.
     */
    public void finishActivity(String languageCode) {
        Intent intent = new Intent(contextWeakReference.get(), HomeActivity.class);
        intent.putExtra("language", languageCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Single click dispatcher for every row and button registered with this in onCreate; the
     * toolbar back button and the notification switch have their own listeners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_settings:
                helpSettings();
                break;
            case R.id.clear_cache:
                clearCache();
                break;
            case R.id.showHelp:
                showHelp();
                break;
            case R.id.feedback:
                feedbackClick();
                break;
            case R.id.contact:
                contact();
                break;
            case R.id.Shareapp:
                shareapp();
                break;
            case R.id.About_marry:
                aboutUs();
                break;
            case R.id.terms:
                termAnC();
                break;
            case R.id.privacypolicy:
                privacyPolicy();
                break;

            case R.id.ratetheapp:
                rateApp();
                break;

            case R.id.save:
                saveTopics();
                break;

            case R.id.BtlanguageSwitch:
                // Shows the language bottom sheet only when an instance exists and is not already
                // added, so a double tap does not add it twice.
                LanguageDialogFragment sampleBottomSheet = LanguageDialogFragment.getInstance(getApplicationContext());
                if (sampleBottomSheet != null && !sampleBottomSheet.isAdded()) {
                    sampleBottomSheet.show(getSupportFragmentManager(), "Custom Bottom Sheet");
                }
                break;

            case R.id.fab:
                // A new chatbot dialog is built on each tap and opened with the profile id and
                // mother tongue from preferences, both empty strings when missing.
                chatBotDialog = new ChatBotDialog();
                chatBotDialog.init(this,true);
                String profileId = "";
                String motherTongue = "";
                SharedPreferences sharedPreferences1 = getSharedPref();
                if (sharedPreferences1 != null) {
                    profileId = sharedPreferences1.getString("profileId", "");
                    motherTongue = sharedPreferences1.getString("motherTongue", "");
                    chatBotDialog.chatbotDialogBox(profileId,motherTongue);
                }
                break;

            case R.id.back_btn:
                mDrawerLayout.closeDrawers();
                break;
        }
    }

    /**
     * Shows the blocking dialog and posts the selected topic ids; a success reply shows its
     * message through editsuccess, while a failure or error status only closes the dialog.
     */
    private void saveTopics() {
        checkCancelableDialog();
        DeviceID id = new DeviceID(SettingsActivity.this);
        String imed = id.getID();
        String join = "";

        // Example: intArray holding "3" and "7" sends "3,7"; an empty list sends an empty string,
        // which submits no topics.
        if (intArray != null  && !intArray.isEmpty())
            join = TextUtils.join(",", intArray);
        String token = appcontroller.getAccessToken();
        String auth = "Bearer " + token;
        Map<String, String> params = new HashMap<>();
        params.put("deviceuid", imed);
        params.put("topics", join);
        // Posts through RestClient with the bearer header built from the current access token.
        RestClient.get(appcontroller).postTopics("https://api.app.example/fcm/topics", params, auth).enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                dismissDialog();
                if (response.isSuccessful())
                    editsuccess(response.body());

            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * Drawer list of subtopics with a tick per row; its ticks read from and write to intArray, so
     * choices persist across groups until saveTopics runs.
     */
    private class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
        private ArrayList<MatchesGson.Sub> mData;
        private ArrayList<MatchesGson.Sub> checkedvalue;


        /**
         * Keeps the list it is given rather than a copy, so openOptionsView updates it in place.
         */
        public OptionsAdapter(ArrayList sub) {
            mData = sub;



        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SettingsActivity.this).inflate(R.layout.options_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OptionsAdapter.ViewHolder holder, int position) {
            MatchesGson.Sub sub = mData.get(position);
            final String id = sub.getId();
            holder.optionTxt.setText(sub.getName());
            // The tick shows when this subtopic's id is already in intArray, so rows reflect
            // choices made earlier or loaded by setLayout.
            if (intArray.contains(id)) {
                holder.tickImage.setVisibility(View.VISIBLE);
            } else
                holder.tickImage.setVisibility(View.INVISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping toggles the id in intArray and the tick together; nothing is sent
                    // until the save button is pressed.
                    if (intArray.contains(id)) {
                        intArray.remove(id);
                        holder.tickImage.setVisibility(View.INVISIBLE);
                    } else {
                        intArray.add(id);
                        holder.tickImage.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView optionTxt;
            ImageView tickImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                optionTxt = itemView.findViewById(R.id.list_item_txt);
                tickImage = itemView.findViewById(R.id.tick_image);

            }
        }
    }
}
