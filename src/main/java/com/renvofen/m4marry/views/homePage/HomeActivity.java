/*
 * Runs the app's main screen: a fragment container that the bottom navigation swaps, toolbar
 * icons, and routing of push-notification taps to detail screens. onCreate reads the launch
 * intent, opens a detail screen for notification or profile extras, loads HomeFragmentNew under
 * the back-stack name "homeFragmentNew", then starts location permission, push-token registration,
 * the in-app update check and a review-info prefetch. Screens started for a result report back
 * through onActivityResult: the notification screens trigger getStatus, whose accountSuccess
 * callback updates badge counts and may show a subscribe popup, and request code 10 triggers the
 * in-app review. State is shared through the application object and the default,
 * "notification_count" and "apprater" preferences.
 */
package com.renvofen.m4marry.views.homePage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myAccount.MyAccountStatus;
import com.renvofen.m4marry.Gson.myAccount.StatusMessage;
import com.renvofen.m4marry.Interface.ActivityRefreshListener;
import com.renvofen.m4marry.Interface.MyAccountsCallback;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.retrofit.RestClientSpl;
import com.renvofen.m4marry.views.DeviceID;
import com.renvofen.m4marry.views.Fragment.InboxFragmentNew;
import com.renvofen.m4marry.views.Fragment.MatchesFragment;
import com.renvofen.m4marry.views.Fragment.NavigationFragment;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl;
import com.renvofen.m4marry.views.InterestDetailActivity;
import com.renvofen.m4marry.views.MessagesDetailActivity;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.renvofen.m4marry.views.NotificationActivityNew;
import com.renvofen.m4marry.views.NotificationHubActivity;
import com.renvofen.m4marry.views.PremiumRequestDetailActivity;
import com.renvofen.m4marry.views.ReccommendedProfileActivity;
import com.renvofen.m4marry.views.ReminderDetailActivity;
import com.renvofen.m4marry.views.RequestDetailActivity;
import com.renvofen.m4marry.views.RightMatchDetailActivity;
import com.renvofen.m4marry.views.SearchActivity;
import com.renvofen.m4marry.views.SettingsActivity;
import com.renvofen.m4marry.views.bottomSheet.SubscribeAlertDialogue;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivityKt implements View.OnClickListener, MyAccountsCallback, BottomDialogueSupportl.BottomListener, BottomNavigationView.OnNavigationItemSelectedListener, InstallStateUpdatedListener, HomeActivityCallBack {
    /**
     * Request code for SettingsActivity; a RESULT_OK return rebuilds the home fragment and
     * recreates this activity.
     */
    public static final int CHANGE_LOCALE = 12;
    /**
     * Intent extra key; a non-empty value makes onCreate open that profile's detail screen.
     */
    public static final String ID = "ID";
    /**
     * Key for the religion value read from the launch intent and forwarded in the arguments of
     * HomeFragmentNew and MatchesFragment.
     */
    public static final String RELEGION_VALUE_KEY = "religionValue";
    /**
     * Request code for the location permission dialog, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 4;
    private static final String TAG = "HomeActivity";
    /**
     * Launch-count and day thresholds read by app_launched(Context) against the "apprater"
     * preferences.
     */
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 3;
    /**
     * Request code shared by both notification screens, so returning from either refreshes account
     * status through getStatus.
     */
    private final int NOTIFICATION_INTENT = 1;
    SharedPreferences settings;
    /**
     * Built once in onCreate with the religion value and reused for each HomeFragmentNew made
     * later, from the bottom bar or after a locale change.
     */
    Bundle bundle;
    BottomNavigationView bottomNavigationView;
    AppUpdateManager appUpdateManager;
    M4MApplication appcontroller;
    /**
     * Set by onBackPressed on the first exit press and cleared by mRunnable 4000 ms later; a
     * second press while it is true exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private ImageView mNotificationIcon, toolbarSearch;
    private DrawerLayout mDrawerLayout;
    private ImageView mSupport, mProfileIcon;
    private NavigationView mNavigationView;
    private TextView mNotificationCountTxt;
    private TextView toolbarTitle;
    /**
     * Formatted badge texts: a plain number up to 999, otherwise whole thousands with "K", or "0"
     * when there is nothing to show.
     */
    private String mNotificationCount;
    private String mLatestNotificationCount;
    /**
     * Posts the exit-flag reset; onDestroy removes the pending reset and nulls this.
     */
    private Handler mHandlerExit;
    private ActivityRefreshListener mRefreshListener;
    private SharedPreferences sharedPreferences;
    private String uid;
    /**
     * contextWeakReference holds the Application and activityWeakReference holds this activity;
     * both are set at the start of onCreate, before anything reads them.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<HomeActivity> activityWeakReference;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled asynchronously by the review request in onCreate; stays null until it completes and
     * is set back to null if it fails, which makes app_launched() do nothing.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;
    private String religionValue;
    /**
     * Registered by fragments through onHomeRestart and onInboxRestart and notified in onRestart;
     * each new registration replaces the previous one.
     */
    private HomeCallBack homeCallBack;
    private InboxCallBack inboxCallBack;
    /**
     * Builds the single-entry profile map that callProfileDetails hands to the application as a
     * one-item list.
     */
    private static Map<String, String> createMap(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The weak references are created before getAppcontroller, because that method reads
        // contextWeakReference to get the application object.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_layout);
        contextWeakReference = new WeakReference<>(this.getApplication());
        activityWeakReference = new WeakReference<>(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        getAppcontroller();
        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra(RELEGION_VALUE_KEY)) {
                religionValue = intent.getStringExtra(RELEGION_VALUE_KEY);
            }
            // Only an "is_notification" value of "yes", in any letter case, routes the
            // notification.
            if (intent.hasExtra("is_notification") && intent.getStringExtra("is_notification").equalsIgnoreCase("yes")) {
                String messageId, messageType;
                // Absent or null extras become empty strings, so navigate's string switch never
                // receives null; an empty type matches no case and nothing opens.
                messageId = intent.hasExtra("message_id") && intent.getStringExtra("message_id") != null ? intent.getStringExtra("message_id") : "";
                messageType = intent.hasExtra("message_type") && intent.getStringExtra("message_type") != null ? intent.getStringExtra("message_type") : "";
                if (intent.hasExtra("uid") && intent.getStringExtra("uid") != null) {

                    // Kept in a field because navigate's "premEmptyRespond" branch needs it to
                    // open the sender's profile.
                    uid = intent.getStringExtra("uid");
                }

                // Defaults to true when the extra is missing; false shows a mismatch toast instead
                // of opening the screen.
                Boolean isSameUser = intent.getBooleanExtra("isSameUser", true);

                if (isSameUser) {
                    navigate(messageType, messageId);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.user_mismatch), Toast.LENGTH_LONG).show();
                }

            }
            if (intent.hasExtra(ID)) {
                String id = intent.getStringExtra(ID);
                // An empty ID skips the profile screen.
                if (!id.isEmpty()) {
                    callProfileDetails(id);
                }

            }

        }
        sharedPreferences = getSharedPref();
        // Writes isLogged=true to the default preferences, and only when it is not already set.
        if (!sharedPreferences.getBoolean("isLogged", false)) {
            SharedPreferences.Editor editor = getSharedPref().edit();
            editor.putBoolean("isLogged", true);
            editor.apply();
        }
        // Created before any back press can post the exit-flag reset to it.
        mHandlerExit = new Handler();
        // initUI assigns the views, so it must run before the click listeners below are attached.
        initUI();
        mNotificationIcon.setOnClickListener(this);
        mSupport.setOnClickListener(this);
        toolbarSearch.setOnClickListener(this);

        // The religion value may be null here if the intent did not carry it.
        bundle = new Bundle();
        bundle.putString(RELEGION_VALUE_KEY, religionValue);
        HomeFragmentNew homeFragment = new HomeFragmentNew();
        homeFragment.setArguments(bundle);
        // Adds the first home fragment with back-stack name "homeFragmentNew"; onBackPressed pops
        // back to this entry. commitAllowingStateLoss lets the commit go through even after state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, homeFragment).addToBackStack("homeFragmentNew").commitAllowingStateLoss();
        // Asks for location only when fine location is not already granted.
        if (!checkPermission()) {
            requestPermission();
        }
        setupFCM();
        // Creates appUpdateManager, which onResume and onDestroy check for null before using.
        checkForUpdate();
        reviewManager = ReviewManagerFactory.create(this);
        // Prefetches review info asynchronously so app_launched() can later start the review flow
        // at once.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                } else {
                    reviewInfo = null;
                }
            }
        });
    }

    /**
     * Shows the subscribe popup only if the status is not "member", a message exists,
     * islaunchedtoday() is false, the message is not flagged as empty (null counts as not empty),
     * and the status is one of "free", "false", "0", "1", the text "null" or empty, all compared
     * ignoring case. For example "FREE" passes, while "member" stops at the first check.
     */
    private void showSubscribeAlert(StatusMessage statusMessage, String accountStatus) {
        if (!accountStatus.equals("member") && statusMessage != null && !islaunchedtoday()) {
            if (statusMessage.getTextEmpty() == null || !statusMessage.getTextEmpty()) {
                if (accountStatus.equalsIgnoreCase("free") || accountStatus.equalsIgnoreCase("false") || accountStatus.equalsIgnoreCase("0") || accountStatus.equalsIgnoreCase("1") ||
                        accountStatus.equalsIgnoreCase("null") || accountStatus.isEmpty()) {
                    // The dialog takes its title from the subscribe text, an empty description and
                    // the popup type "popup_one".
                    HashMap<String, String> hashMap = new HashMap();
                    hashMap.put("title", statusMessage.getSubscribeText());
                    hashMap.put("description", "");
                    hashMap.put("type", "popup_one");
                    SubscribeAlertDialogue subscribeAlertDialogue = new SubscribeAlertDialogue(hashMap, new SubscribeAlertDialogue.ExitListener() {
                        @Override
                        public void onSubscribe() {
                            // Only the subscribe action is recorded; cancel and exit do nothing.
                            registerAnalyticClicks("Clicked Subscription (Mobile Subscription Pop)");
                        }

                        @Override
                        public void onCancel() {
                        }


                        @Override
                        public void onExit() {
                        }
                    });
                    subscribeAlertDialogue.show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * pausing image loading when the activity stops
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pauses image requests of this activity and of its child fragments while hidden.
        Glide.with(this).pauseRequestsRecursive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on each resume, not only on first creation.
        registerAnalyticClicks("Loaded Home Screen");
        try {
            // Re-checks on resume so a flexible update that finished downloading while the app was
            // away still shows the restart snackbar; exceptions here are swallowed.
            if (appUpdateManager != null) {
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the install listener and cancels the pending exit-flag reset so neither runs
        // on a destroyed activity; errors are swallowed.
        try {
            super.onDestroy();
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(listener);
            }
            if (mHandlerExit != null) {
                mHandlerExit.removeCallbacks(mRunnable);
            }
            mHandlerExit = null;
        } catch (Exception e) {

        }
    }

    private void registerAuthClicks(String category, String action, String label) {
        // Sends an auth event through the shared Tracker instance.
        TrackerEvents.trackAuthEvent(Tracker.instance(), this, category, action, label);
    }

    private void hideRecommendedProfile() {
        HomeFragmentNew frag = (HomeFragmentNew) getSupportFragmentManager().findFragmentByTag("homeFragmentNew");
        frag.hideRecommended();

    }

    private void registerAnalyticClicks(String label) {
        // Sends a generic labelled event through the shared Tracker instance; used for screen
        // loads and button taps here.
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, label);
    }

    /*
     * Call profile details activity on notification click
     * */
    private void callProfileDetails(String id) {
        // Passes the profile to ProfileDetailActivity through the application object: a one-item
        // list with position 0 pointing at it, and parentcode "notification". Request code 10
        // makes the return start the in-app review.
        Intent intent = new Intent(activityWeakReference.get(), ProfileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = new Bundle();
        ArrayList<Map<String, String>> mapArrayList = new ArrayList<>();
        Map<String, String> mapObj = createMap(id);
        mapArrayList.add(mapObj);
        appcontroller.setProfileActivityData(mapArrayList);
        extras.putInt("position", 0);
        extras.putString("parentcode", "notification");
        intent.putExtras(extras);
        startActivityForResult(intent, 10);
    }

    private void getAppcontroller() {
        // Caches the application object on first call; later calls keep the cached value.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Checks fine location only; any throwable counts as not granted, so onCreate goes on to
     * request it.
     */
    private boolean checkPermission() {
        int result;
        try {
            result = ContextCompat.checkSelfPermission(contextWeakReference.get(), Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (Throwable e) {
            return false;

        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private SharedPreferences getSharedPref() {
        // Lazily caches the default preferences in the same field that onCreate assigns.
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        return sharedPreferences;
    }

    /**
     * Registers a push token when the "pushnotification" key has never been written, or when the
     * current profile id differs from the stored "currentPushUser" ignoring case. A missing stored
     * user always counts as different, since equalsIgnoreCase(null) is false. Example: current
     * "a12" against stored "A12" is the same user, so only the stored flag is copied into the
     * application.
     */
    private void setupFCM() {
        boolean isCurrentUser = false;
        if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getId() != null) {
            String currentUser = M4MApplication.statisticsGson.getId();
            isCurrentUser = currentUser.equalsIgnoreCase(getSharedPref().getString("currentPushUser", null));
        }
        if (!getSharedPref().contains("pushnotification") || !isCurrentUser) {
            generateDeviceToken deviceToken = new generateDeviceToken();
            deviceToken.execute();
        } else appcontroller.pushnotification = getSharedPref().getBoolean("pushnotification", false);
    }

    private void sendRegistrationToServer(String refreshedToken) {
        // Falls back to the application context when the cached application object was not set
        // yet.
        if (appcontroller == null)
            appcontroller = (M4MApplication) getApplicationContext();
        String access_token = appcontroller.getAccessToken();
        // Without an access token nothing is sent or stored, so the conditions that led here in
        // setupFCM stay unchanged.
        if (access_token == null) {
            return;
        }
        // The registration body is built from the device model, device name and SDK level plus the
        // id from DeviceID and the new token.
        String model = Build.MODEL;
        String name = Build.DEVICE;
        int version = Build.VERSION.SDK_INT;
        new DeviceID(this);
        String deviceID = DeviceID.getID();
        Map<String, String> map = new HashMap<>();
        map.put("appversion", "8.11");
        map.put("mode", "prod");
        map.put("deviceuid", deviceID);
        map.put("devicetoken", refreshedToken);
        map.put("devicename", name);
        map.put("devicemodel", model);
        map.put("deviceversion", "" + version);
        map.put("devicetype", "android");
        map.put("deviceOs", "android");

        // The token is sent as a bearer credential in the authorization argument.
        access_token = "Bearer " + access_token;
        RestClientSpl.get().postPushRegistration("https://api.matrimony-app.example/fcm", map, access_token).enqueue(new Callback<MastersResponse>() {
            @Override
            public void onResponse(@NonNull Call<MastersResponse> call, @NonNull Response<MastersResponse> response) {
                // Only a successful response records the registration; errors and network failures
                // write nothing, so setupFCM can try again on a later start.
                if (response.isSuccessful()) {
                    SharedPreferences.Editor editor = getSharedPref().edit();
                    editor.putString("GCMregister", "true");
                    editor.putBoolean("pushnotification", true);
                    if (getSharedPref().contains("userid")) {
                        // Stores the "userid" preference as the push user; setupFCM later compares
                        // this value with the statistics id.
                        editor.putString("currentPushUser", getSharedPref().getString("userid", null));
                    }
                    appcontroller.pushnotification = true;
                    editor.putBoolean("sentTokenToServer", true);
                    editor.apply();
                }
            }

            @Override
            public void onFailure(Call<MastersResponse> call, Throwable t) {

            }
        });
    }

    private void requestPermission() {
        // When a rationale is due, only the explanation toast appears and no dialog is shown on
        // this launch; otherwise fine and coarse location are requested together.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activityWeakReference.get(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(contextWeakReference.get(), getResources().getString(R.string.GPS_permission_info), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activityWeakReference.get(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean permissiongranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                }
                break;
        }
    }

    private void initUI() {
        toolbarTitle = findViewById(R.id.app_title);
        toolbarSearch = findViewById(R.id.search_icon);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, so the drawer cannot be swiped open; onBackPressed still closes it if it
        // was opened in code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mNavigationView = findViewById(R.id.nav_view);
        mNotificationCountTxt = findViewById(R.id.notification_count_txt);
        mProfileIcon = findViewById(R.id.myprofile_icon);
        // debounce emits only after 700 ms without further taps, so a burst of taps opens My
        // Account once. Debounce emits on a background scheduler, so observeOn brings the call
        // back to the main thread before the activity is started.
        RxView.clicks(mProfileIcon)
                .debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        toMyAccount();
                    }
                });
        mSupport = findViewById(R.id.support);
        mNotificationIcon = findViewById(R.id.notification_icon);
        bottomNavigationView = findViewById(R.id.home_bottom_navigation);
        // The listener is set first, so setSelectedItemId below runs onNavigationItemSelected just
        // as a tap would.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setSelectedItemId(R.id.bn_home);
        bottomNavigationView.getMenu().findItem(R.id.bn_home).setChecked(true);
    }

    /**
     * Swaps the toolbar from the title to the search icon; showToolBarTitle does the reverse.
     */
    public void showToolBarSearch() {
        toolbarTitle.setVisibility(View.GONE);
        toolbarSearch.setVisibility(View.VISIBLE);

    }

    public void showToolBarTitle() {
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarSearch.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the activity is finishing.
        if (!isFinishing())
            switch (v.getId()) {
                case R.id.notification_icon:
                    registerAnalyticClicks("Clicked Notification");
                    openNotificationHubPage();
                    break;
                case R.id.search_icon:
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("search_by", 0);
                    startActivity(intent);
                    break;
                case R.id.support:
                    Map<String, String> map = new HashMap<>();
                    map.put("description", getResources().getString(R.string.support_description));
                    // Opens the support sheet with the support description, type 4 and the saved
                    // mother tongue.
                    supportSheet(map, 4, M4MApplication.savedMotherTongue);
                    break;
                default:
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, null).addToBackStack(null).commitAllowingStateLoss();
            }
    }

    /**
     * Both notification screens use NOTIFICATION_INTENT, so returning from either refreshes
     * account status and badge counts.
     */
    public void openNotificationPage() {
        Intent intent = new Intent(this, NotificationActivityNew.class);
        startActivityForResult(intent, NOTIFICATION_INTENT);
    }

    public void openNotificationHubPage() {
        Intent intent = new Intent(this, NotificationHubActivity.class);
        startActivityForResult(intent, NOTIFICATION_INTENT);
    }

    /**
     * Opens the matches fragment at the given tab position with the religion value; the entry is
     * added to the back stack without a name, so back pops to "homeFragmentNew".
     */
    public void openMatches(int position) {
        if (!isFinishing()) {
            MatchesFragment interestFragment = new MatchesFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("matches_position", position);
            bundle.putString("religionValue", religionValue);
            interestFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, interestFragment)
                    .addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * With isFromGCM true the given total is stored in "notification_count"; otherwise a stored
     * positive total takes priority over the argument. For display, 1500 becomes "1K" by integer
     * division, 999 stays "999", and zero or negative hides the badge. Exceptions are swallowed.
     */
    public void showNotification(int totalNotificationCount, boolean isFromGCM) {
        try {

            int notificationCountToDisplay = totalNotificationCount;
            SharedPreferences sharedPreferences = getSharedPreferences("notification_count", MODE_PRIVATE);
            if (isFromGCM) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("total_notification_count", totalNotificationCount);
                editor.apply();
            } else {
                if (sharedPreferences.getInt("total_notification_count", 0) > 0) {
                    notificationCountToDisplay = sharedPreferences.getInt("total_notification_count", 0);
                }
            }
            if (notificationCountToDisplay > 0) {
                if (notificationCountToDisplay > 999) {
                    mNotificationCount = (notificationCountToDisplay / 1000) + "K";
                } else {
                    mNotificationCount = String.valueOf(notificationCountToDisplay);
                }
                mNotificationCountTxt.setText(mNotificationCount);
                mNotificationCountTxt.setVisibility(View.VISIBLE);
            } else {
                mNotificationCount = "0";
                mNotificationCountTxt.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    public void loadSettingsActivity() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivityForResult(intent, CHANGE_LOCALE);
    }

    /**
     * Same storage and formatting as showNotification, under the "latest_notification_count" key,
     * but it only updates the string returned by getLatestNotificationCount and changes no view.
     */
    public void showLatestNotification(int totalNotificationCount, boolean isFromGCM) {
        try {
            int notificationCountToDisplay = totalNotificationCount;
            SharedPreferences sharedPreferences = getSharedPreferences("notification_count", MODE_PRIVATE);
            if (isFromGCM) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("latest_notification_count", totalNotificationCount);
                editor.apply();
            } else {
                if (sharedPreferences.getInt("latest_notification_count", 0) > 0) {
                    notificationCountToDisplay = sharedPreferences.getInt("latest_notification_count", 0);
                }
            }
            if (notificationCountToDisplay > 0) {
                if (notificationCountToDisplay > 999) {
                    mLatestNotificationCount = (notificationCountToDisplay / 1000) + "K";
                } else {
                    mLatestNotificationCount = String.valueOf(notificationCountToDisplay);
                }
            } else {
                mLatestNotificationCount = "0";
            }
        } catch (Exception e) {

        }

    }

    public void setRefreshListener(ActivityRefreshListener listener) {
        // Called in accountSuccess after both counts have been refreshed.
        mRefreshListener = listener;
    }

    public String getLatestNotificationCount() {
        // Returns null until showLatestNotification has run.
        return mLatestNotificationCount;
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            // An open drawer takes priority and is only closed.
            if (mDrawerLayout.isDrawerOpen(mNavigationView)) {
                mDrawerLayout.closeDrawer(mNavigationView);

            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                try {
                    // Pops back to the entry named "homeFragmentNew" and keeps that entry, since
                    // flags 0 mean not inclusive. The exit logic runs only when no pop happened
                    // and no fragment is tagged "homeFragmentNew"; with an empty back stack the
                    // press does nothing.
                    if (!getSupportFragmentManager().popBackStackImmediate("homeFragmentNew", 0)) {
                        if (getSupportFragmentManager().findFragmentByTag("homeFragmentNew") == null) {

                            // The first press shows a toast and schedules the flag reset 4000 ms
                            // later; a second press within that time clears shownOnce, empties the
                            // whole back stack and finishes through the default back handling.
                            if (doubleBackToExitPressedOnce) {
                                appcontroller.shownOnce = false;
                                getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                super.onBackPressed();
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
                            }
                            this.doubleBackToExitPressedOnce = true;
                            mHandlerExit.postDelayed(mRunnable, 4000);
                        }
                    }
                } catch (IllegalStateException ignored) {

                }
            }
        }
    }

    /**
     * Clears the exit flag after the 4000 ms window; onDestroy removes it if still pending.
     */
    private final Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            doubleBackToExitPressedOnce = false;
        }
    };

    /**
     * Maps a notification type to a detail screen and the extras that select its list, for example
     * "acceptInterest" opens InterestDetailActivity with approval_status "accepted" and
     * received_send "sent". Unknown types leave the intent null and nothing opens. Every opened
     * screen gets the message_id and request code 10.
     */
    private void navigate(String messageType, String messageId) {
        Intent intent = null;
        switch (messageType) {
            case "sendInterest":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "pending");
                intent.putExtra("received_send", "received");
                break;
            case "acceptInterest":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "declineInterest":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "declined");
                intent.putExtra("received_send", "sent");
                break;
            case "interestReminder":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("fragment_type", "interest");
                intent.putExtra("received_send", "received");
                break;
            case "photoUpload":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "photoPassword":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Pending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "photoPasswordReply":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "photoPasswordCancelled":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            case "horoscopeUpload":

                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePassword":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password New");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePasswordReply":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;

            case "horoscopePasswordCancelled":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;

            case "sentNewMessage":
                intent = new Intent(this, MessagesDetailActivity.class);
                break;
            case "sentReplyMessage":
                intent = new Intent(this, MessagesDetailActivity.class);
                break;

            case "sentMessageReminder":
                intent = new Intent(this, ReminderDetailActivity.class);
                intent.putExtra("fragment_type", "message");
                break;
            case "premEmptyRequest":
                intent = new Intent(this, PremiumRequestDetailActivity.class);
                intent.putExtra("request_type", "premEmptyRequestReceived");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;

            case "premEmptyRespond":
                // Needs the sender uid from the launch intent; without it no screen opens for this
                // type.
                if (uid != null && !uid.isEmpty()) {
                    Map<String, String> map = new HashMap<>();
                    ArrayList<Map<String, String>> mapArrayList = new ArrayList<>();
                    // Here the profile map uses key "profileId", while callProfileDetails uses
                    // "id".
                    map.put("profileId", uid);
                    mapArrayList.add(map);
                    intent = new Intent(this, ProfileDetailActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    Bundle extras = new Bundle();
                    appcontroller.setProfileActivityData(mapArrayList);
                    extras.putInt("position", 0);
                    intent.putExtras(extras);
                }
                break;

            case "recommendations":
                intent = new Intent(this, ReccommendedProfileActivity.class);
                break;

            case "sendMutMatchInterest":
                intent = new Intent(this, RightMatchDetailActivity.class);
                intent.putExtra("request_type", "mutMatchInterestReceivedPending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;

        }

        if (intent != null) {
            intent.putExtra("message_id", messageId);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 10 comes from notification routing, profile details and My Account;
        // returning from any of them starts the in-app review when review info is ready.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NOTIFICATION_INTENT) {
            getStatus();
        } else if (requestCode == 10) {
            app_launched();
        } else if (requestCode == CHANGE_LOCALE && resultCode == RESULT_OK) {
            // After a locale change in settings, a fresh home fragment is committed and then
            // recreate() rebuilds the activity, so onCreate runs again under the new
            // configuration.
            HomeFragmentNew homeFragment = new HomeFragmentNew();
            homeFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, homeFragment).addToBackStack("homeFragmentNew").commitAllowingStateLoss();
            recreate();
            bottomNavigationView.getMenu().findItem(R.id.bn_home).setChecked(true);
        } else if (requestCode == FLEXIBLE_UPDATE_REQUEST_CODE) {

        }
    }

    /**
     * Applies the locale to both the activity resources and the application resources, so strings
     * read through either context use the new language.
     */
    private void setApplicationLanguage(String language) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, metrics);
        resources = getApplicationContext().getResources();
        configuration = resources.getConfiguration();
        metrics = resources.getDisplayMetrics();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, metrics);

    }

    private void getStatus() {
        // Skips the request when the application reports no network. The activity passes itself,
        // and it implements MyAccountsCallback, whose accountSuccess refreshes the counts.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<>();
            map.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMyAccount(map, "myAccount", String.valueOf(1), true, "myAccount", null, "delete", activityWeakReference.get());
        }
    }

    /**
     * Any touch on the rating bar, even the first down event, opens the store listing and sets
     * dontshowagain; returning true consumes the touch. "Later" resets launch_count to 0 and the
     * other button sets dontshowagain. The editor may be null, and then nothing is stored.
     */
    private void showRateAppDialog(final SharedPreferences.Editor editor) {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.rate_app_dialog, null);
        builder.setView(dialogView);
        RatingBar rateBtn = dialogView.findViewById(R.id.rate_btn);
        TextView yesBtn = dialogView.findViewById(R.id.later_btn);
        TextView dontShowBtn = dialogView.findViewById(R.id.dont_show_btn);
        final AlertDialog alertDialog = builder.create();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The window is widened to full width before the dialog is shown.
        lp.copyFrom(alertDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(lp);
        rateBtn.setOnTouchListener((v, event) -> {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            if (editor != null) {
                editor.putBoolean("dontshowagain", true);
                editor.apply();
            }
            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.renvofen.m4marry&hl=en&" + M4MApplication.url_ext));
            startActivity(rateIntent);
            alertDialog.dismiss();
            return true;
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putLong("launch_count", 0);
                    editor.apply();
                }
                alertDialog.dismiss();
            }
        });
        dontShowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.apply();
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void app_launched(Context mContext) {
        SharedPreferences prefsRate = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once dontshowagain is set, launches are no longer counted.
        if (prefsRate.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefsRate.edit();
        // Increment launch counter
        long launch_count = prefsRate.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        // Get date of first launch
        Long date_firstLaunch = prefsRate.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The day threshold is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an int.
            if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
            }
        }
        editor.apply();
    }

    public void app_launched() {
        // Does nothing until the review request from onCreate has succeeded.
        if (reviewInfo != null) {
            startInAppReview();
        }
    }

    private void startInAppReview() {
        if (reviewInfo == null) return;
        // Launches the review flow with the prefetched info; completion only logs.
        Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.d(TAG, "isSuccessful: ");
                } else if (task.isComplete()) {
                    Log.d(TAG, "isComplete: ");
                }
            }
        });
    }

    @Override
    public void accountSuccess(MyAccountStatus status, String typeOfAccount) {
        if (status != null) {
            // Stores the account status globally before the counts are parsed.
            M4MApplication.sAccountStatus = status.getAccountStatus();
            int latestNotificationCount = 0, notificationCount = 0;
            String latestNotificationCountString = status.getLatestPushCount();
            String notificationCountString = status.getPushNotficationCount();
            // The star value is saved before the parsing below, so it is kept even when parsing
            // fails.
            if (status.getStar() != null) {
                SharedPreferences.Editor editor = getSharedPref().edit();
                editor.putString("userStar", status.getStar());
                editor.apply();
            }
           // Integer.parseInt throws on null or non-numeric counts; the catch then skips the
           // badges, the refresh listener and the subscribe popup. For example "12" and "3" show a
           // badge of 12 and store 3 as the latest count.
           try {
               notificationCount = Integer.parseInt(notificationCountString);
               latestNotificationCount = Integer.parseInt(latestNotificationCountString);
               showNotification(notificationCount, true);
               showLatestNotification(latestNotificationCount, true);

               if (mRefreshListener != null) {
                   mRefreshListener.onActivityRefresh();
               }

               StatusMessage statusMessage = status.getStatusMessage() != null ? status.getStatusMessage() : null;
               showSubscribeAlert(statusMessage, status.getAccountStatus());
           }catch (Exception exception){

           }

        }

    }

    @Override
    public void accountError(PostCallback callback, String typeOfAccount) {

    }

    @Override
    public void defaultCallback1(int position) {

    }

    @Override
    public void defaultCallback2(int position) {

    }

    @Override
    public void MailButtonClick(int buttonNo) {
        Resources res = getResources();
        String title = "";
        String subTitle = "";
        sendSupportEmail(title, subTitle);
    }

    @Override
    protected void onRestart() {
        // Lets the registered home and inbox fragments react when the activity comes back from the
        // stopped state.
        super.onRestart();
        if (homeCallBack != null) {
            homeCallBack.onRestart();
        }
        if (inboxCallBack != null)
            inboxCallBack.onRestart();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment = null;
        switch (item.getItemId()) {
            case R.id.bn_home:
                fragment = new HomeFragmentNew();
                fragment.setArguments(bundle);
                break;
            case R.id.bn_inbox:
                fragment = new InboxFragmentNew();
                break;
            case R.id.bn_matches:
                fragment = new MatchesFragment();
                break;
            case R.id.bn_more:
                fragment = new NavigationFragment();
                break;
        }
        return loadFragment(fragment);
    }

    /**
     * Replaces the container without adding to the back stack, so switching tabs adds no back
     * entries; plain commit() throws if called after state has been saved.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
            return true;
        }
        return false;
    }

    /**
     * Request code passed to the flexible update flow.
     */
    int FLEXIBLE_UPDATE_REQUEST_CODE = 402;

    private void checkForUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
            // When an update is available the event is logged; unless islaunchedtoday() is true,
            // the install listener is registered before the flexible flow starts, so download
            // states reach it. Failures are only printed.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    try {
                        mFirebaseAnalytics.logEvent("flexible_update_available", null);
                        if (!islaunchedtoday()) {
                            appUpdateManager.registerListener(listener);
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, FLEXIBLE_UPDATE_REQUEST_CODE);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        // Unregisters first so later DOWNLOADED events from the listener do not stack more
        // snackbars; onResume can still show it again when it finds a downloaded update.
        appUpdateManager.unregisterListener(listener);
        mFirebaseAnalytics.logEvent("flexible_updated", null);
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        // The indefinite snackbar stays until Restart is tapped, which calls completeUpdate to
        // install the downloaded update.
        snackbar.setAction("Restart", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(android.R.color.white));
        snackbar.show();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        try {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(this);
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Registered in checkForUpdate and removed in popupSnackbarForCompleteUpdate and onDestroy; it
     * toasts download progress, success and failure, and offers the restart once the download is
     * complete.
     */
    InstallStateUpdatedListener listener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            showToast("DOWNLOADING");
        }
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
        if (state.installStatus() == InstallStatus.INSTALLED) {
            showToast("Application updated");
        }
        if (state.installStatus() == InstallStatus.FAILED) {
            showToast("FAILED");
        }
    };

    private void toMyAccount() {
        // Request code 10 makes the return from My Account start the in-app review.
        registerAnalyticClicks("Clicked My Account (Header)");
        Intent intent = new Intent(this, MyAccountsActivity.class);
        startActivityForResult(intent, 10);
    }

    @Override
    public void onHomeRestart(HomeCallBack homeCallBack) {
        this.homeCallBack = homeCallBack;
    }

    @Override
    public void onInboxRestart(InboxCallBack inboxCallBack) {
        this.inboxCallBack = inboxCallBack;

    }

    private class generateDeviceToken extends AsyncTask<Object, Integer, String> {
        /**
         * doInBackground only starts the token request and returns null at once. The completion
         * listener runs later and calls sendRegistrationToServer with the token, and only on
         * success.
         */
        @Override
        protected String doInBackground(Object... params) {
            try {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task != null && task.isSuccessful()) {
                        String token = task.getResult();
                        sendRegistrationToServer(token);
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

        @Override
        protected void onPostExecute(String result) {

        }
    }
}
