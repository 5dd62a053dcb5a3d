/*
 * Runs a login screen that checks the username and password fields, posts them through the
 * application object and waits for callbacks on this same activity. A successful login arrives in
 * login(), which routes by tag to loginNew(); that saves the tokens and expiry and then asks for
 * the account status. statisticsuccess() then records tracking events, may offer an app update,
 * and otherwise opens the screen that Verification picks for the user. Failed logins arrive in
 * error(), which shows a toast or a popup and keeps a count of consecutive wrong passwords in the
 * "login_error" preferences. The progress dialog opened before the request is closed in error(),
 * statisticsuccess() or statisticserror().
 */
package com.renvofen.m4marry.views;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.util.UtilsKt.PAGE;
import com.renvofen.m4marry.util.UtilsKt.Verification;
import com.renvofen.m4marry.views.Fragment.ForgotPassword;
import com.renvofen.m4marry.views.Fragment.register.QuickRegisterActivity;
import com.renvofen.m4marry.views.Fragment.register.RegistrationActivity;
import com.renvofen.m4marry.views.homePage.HomeActivity;
import com.renvofen.m4marry.views.languageSwitch.LanguageDialogFragment;
import com.renvofen.m4marry.views.myAlbum.IdproofUploadActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements the login-result and status-result callbacks itself, so postLogin() and callStatus()
 * pass this activity to the application object as the receiver of both results.
 */
public class LoginActivityBackup extends BaseActivity implements LoginResponseInterface, View.OnClickListener, StatisticsInterface {
    /**
     * These four codes pick the text and button action in showErrorPopup() and must stay distinct,
     * because that method compares them in one if-else chain.
     */
    private static final int TIMEOUT = 5;
    private static final int INVALID_PASSWORD = 1;
    /**
     * Request code for the phone-call permission; onRequestPermissionsResult() acts only on this
     * value.
     */
    private static final int PERMISSION_REQUEST_CODE = 4;
    private static final int PROFILE_ONHOLD = 2;
    private static final int PROFILE_DELETED = 3;
    EditText username, password;
    FloatingActionButton loginTxt;
    ImageView mImagelanguageSwitch;
    TextView LanguageSwitch;
    ProgressDialog progDialog;
    SharedPreferences settings, prefs;
    private MaterialButton forgot_password;
    private TextView newUserText;
    private TextView quickRegister;
    private long mLastClickTime = 0;
    private TextInputLayout textInputLayoutUserName, textInputLayoutPassword;
    /**
     * Username from the last postLogin() call; used in both tracking events and saved under
     * "username" in loginNew().
     */
    private String username_lens = "";


    /**
     * Both references are taken in onCreate() and read before most UI work, so later code can
     * check whether the activity still exists.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<LoginActivityBackup> activityWeakReference;

    /**
     * Passed unchanged to the application's getStatus() call in callStatus().
     */
    public String functionStatus = "loadStatus";
    M4MApplication mApplication;
    int count = 0;
    /**
     * Type string that error() compares against to show the timeout popup instead of a toast.
     */
    public static final String TIMEOUT_TXT = "timeout";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_new);
        // Holds the application, not the activity. getAppcontroller() casts this value to
        // M4MApplication, so the app must run under that application class or the cast throws
        // ClassCastException.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        settings = PreferenceManager.getDefaultSharedPreferences(contextWeakReference.get());
        // This private file holds only the "invalid_credential_error" counter, which login() and
        // error() read and write.
        prefs = contextWeakReference.get().getSharedPreferences("login_error", MODE_PRIVATE);
        getAppcontroller();
        username = (EditText) findViewById(R.id.username);
        password = (EditText) findViewById(R.id.password);
        textInputLayoutUserName = (TextInputLayout) findViewById(R.id.input_layout_username);
        textInputLayoutPassword = (TextInputLayout) findViewById(R.id.input_layout_password);
        LanguageSwitch = (TextView) findViewById(R.id.languageSwitchText);

        mImagelanguageSwitch = (ImageView) findViewById(R.id.languageSwitch);
        // The activity is the click listener for these views and for the login button; onClick()
        // tells them apart by view id.
        mImagelanguageSwitch.setOnClickListener(activityWeakReference.get());
        LanguageSwitch.setOnClickListener(activityWeakReference.get());
        forgot_password = (MaterialButton) findViewById(R.id.forgot_password);
        newUserText = (TextView) findViewById(R.id.new_user_txt);
        loginTxt = (FloatingActionButton) findViewById(R.id.login);
        loginTxt.setOnClickListener(activityWeakReference.get());
        // Must run after the findViewById calls above, because it subscribes to newUserText,
        // forgot_password and both fields.
        onClicks();
    }

    @Override
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    private void onClicks() {
        // RxView clicks must be subscribed on the main thread. debounce emits on a background
        // scheduler by default, so observeOn moves the startActivity call back to the UI thread.
        RxView.clicks(newUserText)
                .debounce(500, TimeUnit.MILLISECONDS) // stops performing if user still clicks on button within 500 Millis
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Intent registration = new Intent(LoginActivityBackup.this, QuickRegisterActivity.class);
                        startActivity(registration);
                    }
                });
        RxView.clicks(forgot_password)
                .debounce(500, TimeUnit.MILLISECONDS) // stops performing if user still clicks on button within 500 Millis
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        forgotPassword();
                    }
                });


        // Hides the soft keyboard whenever either field loses focus, so it closes when focus moves
        // between fields or to a button.
        password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(view);
            }
        });

        username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(view);
            }
        });


    }

    /**
     * Creates one dialog the first time and reuses it later. It cannot be cancelled, so the user
     * cannot dismiss it while the request is pending, and show() is skipped if it is already
     * visible.
     */
    public void showNoncancelableDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(activityWeakReference.get());
            progDialog.setMessage(getResources().getString(R.string.logging_in));
        }

        if (!progDialog.isShowing()) {
            progDialog.setCancelable(false);
            progDialog.show();
        }

    }

    /**
     * Dismisses only while the activity is alive and not finishing; any exception thrown by
     * dismiss is ignored.
     */
    public void dismissProgressDialog() {
        try {
            if (progDialog != null && progDialog.isShowing())
                if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing())
                    progDialog.dismiss();
        } catch (Exception e) {
        }

    }

    public void loginWithCredentials(String username, String password) {
        postLogin(username, password);

    }

    /**
     * Fetches the application object lazily; loginNew() calls this again because onDestroy() sets
     * the field to null.
     */
    private void getAppcontroller() {
        if (mApplication == null)
            mApplication = (M4MApplication) contextWeakReference.get();

    }

    /**
     * Builds the parameter map for the token request. "state" is the milliseconds since boot, so
     * it changes on every attempt. The "loginNew" tag comes back with the result and is the only
     * tag callfunction() acts on.
     */
    private void postLogin(String username, String password) {
        HashMap<String, String> headers = new HashMap<>();
        username_lens = username.toString();
        headers.put("os", "android");
        headers.put("username", username.toString());
        headers.put("password", password.toString());
        headers.put("client_id", "YOUR_CLIENT_ID");
        headers.put("grant_type", "password");
        headers.put("state", String.valueOf(SystemClock.elapsedRealtime()));
        headers.put("userAgent", "android");
        headers.put("grant_type_refresh", "refresh_token");
        mApplication.loginpost(headers, "loginNew", activityWeakReference.get(), activityWeakReference.get());
    }


    /**
     * Success callback for the login post. It resets the wrong-password counter to 0, but only if
     * the key already exists, then hands the result to callfunction().
     */
    @Override
    public void login(PostCallback postCallback, String tag) {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains("invalid_credential_error")) {
            editor.putInt("invalid_credential_error", 0);
            editor.apply();
        }
        callfunction(postCallback, tag);

    }

    /**
     * Clears the application cache and starts the home screen in a new cleared task, so Back
     * cannot return to login. The religion value travels as the "religionValue" extra.
     */
    private void callMainActivity(String religion) {

        mApplication.clearCache();
        Intent intent = new Intent(activityWeakReference.get(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("religionValue", religion);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    private void registerAuthClicks(String successOrFailure, String username, String status) {
        TrackerEvents.trackAuthEvent(Tracker.instance(), this, successOrFailure, username, status);
    }

    /**
     * Failure callback for the login post. The failed-login tracking event is sent even if the
     * activity is already gone; all UI work after it is skipped in that case.
     */
    @Override
    public void error(PostCallback error, String type, Context context) {
        registerAuthClicks("Failed Logged In", username_lens, "false");
        if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
            dismissProgressDialog();
            // A timeout shows its own popup and returns before any message parsing or counter
            // change.
            if (type != null && type.equals(TIMEOUT_TXT)) {
                showErrorPopup(TIMEOUT);
                return;
            }

            // Default text. It is replaced only by a server message with code 400 or 402; for
            // example, code 500 keeps this generic text.
            String msg = getResources().getString(R.string.unable_to_process);
            ErrorData errorMessage;
            // The message is read from info, or from success when info is null. If that object or
            // its message is missing, the error object is used instead.
            if (error != null) {
                if (error.getInfo() != null)
                    errorMessage = error.getInfo();
                else
                    errorMessage = error.getSuccess();

                if (errorMessage != null && errorMessage.getMessage() != null) {
                    int errorCode = errorMessage.getCode();
                    if (errorCode == 402||errorCode==400) {
                        msg = errorMessage.getMessage().toString();
                    }
                } else {
                    errorMessage = error.getError();
                    if (errorMessage != null) {
                        int errorCode = errorMessage.getCode();
                        if (errorCode == 402||errorCode==400) {
                            msg = errorMessage.getMessage().toString();
                        }
                    }
                }

                // Typed errors take precedence over the toast: the three types below either update
                // the counter or show a popup.
                if (error.getError() != null) {
                    String errorType = error.getError().getType();

                    if (errorType != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        // Counts consecutive wrong passwords. With no key the count becomes 1, and
                        // the next failure makes it 2; both of these attempts still show the toast
                        // below.
                        if (errorType.equalsIgnoreCase("invalid_password")) {
                            if (prefs.contains("invalid_credential_error")) {
                                int count = prefs.getInt("invalid_credential_error", 1);
                                if (count < 2) {
                                    count = count + 1;
                                    editor.putInt("invalid_credential_error", count);
                                } else {
                                    // On the third failure the count is already 2, so the popup
                                    // shows and the method returns without writing. The count
                                    // stays at 2, so every later wrong password shows this popup
                                    // until login() or a profile error resets it.
                                    showErrorPopup(INVALID_PASSWORD);
                                    return;
                                }

                            } else {
                                editor.putInt("invalid_credential_error", 1);
                            }

                            editor.apply();

                        } else if(errorType.equalsIgnoreCase("profile_hold")) {
                            editor.putInt("invalid_credential_error", 0);
                            editor.apply();
                            showErrorPopup(PROFILE_ONHOLD);
                            return;
                        }
                        else if (errorType.equalsIgnoreCase("profile_inactive")) {
                            editor.putInt("invalid_credential_error", 0);
                            editor.apply();
                            showErrorPopup(PROFILE_DELETED);
                            return;

                        }
                    }
                }
            }
            // Reached on every path that did not return early, including the first two wrong
            // passwords.
            Toast.makeText(activityWeakReference.get(), "" + msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Stores the access token on the application and the refresh token in a static field, then
     * saves both with the username and expiry in default preferences before asking for the status.
     */
    public void loginNew(PostCallback login, String tag) {
        String token = login.getAccessToken();
        M4MApplication.refresh_token = login.getRefreshToken();
        getAppcontroller();
        mApplication.access_token = token;
        Long expiry = login.getExpiresIn();
        // Expiry is absolute epoch seconds: at 1,000,000 s now with expires_in 3600, the stored
        // expiry is 1,003,600.
        Long time = (System.currentTimeMillis() / 1000);
        Long futureTime = time + expiry;
        SharedPreferences.Editor mSharedPreferencesEditor = settings.edit();
        if (mSharedPreferencesEditor != null) {
            mSharedPreferencesEditor.putString("access_token", token);
            mSharedPreferencesEditor.putString("deviceToken",login.getDeviceToken());
            mSharedPreferencesEditor.putString("username", username_lens);
            mSharedPreferencesEditor.putLong("expiry", futureTime);
            mSharedPreferencesEditor.putString("refresh_token", M4MApplication.refresh_token);
            mSharedPreferencesEditor.apply();
        }
        // The result comes back through statisticsuccess() or statisticserror(); the progress
        // dialog stays up until then.
        callStatus();

    }

    /**
     * Builds a custom dialog whose texts and main button action depend on ERROR_TYPE. Nothing is
     * shown if the activity is gone or finishing.
     */
    private void showErrorPopup(final int ERROR_TYPE) {
        if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
            final Dialog dialog = new Dialog(activityWeakReference.get());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.login_error_popup);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView error_txt = (TextView) dialog.findViewById(R.id.error_txt);
            TextView error_sub_txt = (TextView) dialog.findViewById(R.id.error_sub_txt);
            TextView button_txt = (TextView) dialog.findViewById(R.id.button_txt);
            TextView call_support_txt = (TextView) dialog.findViewById(R.id.call_support_txt);
            View cus_support_time_txt = dialog.findViewById(R.id.customer_support_time_txt);
            View close_btn = dialog.findViewById(R.id.close_btn);
            if (getResources() != null) {
                if (ERROR_TYPE == INVALID_PASSWORD) {
                    TextUtil.setText(activityWeakReference.get(), button_txt, R.string.recover_password);
                    error_txt.setText(getResources().getString(R.string.forgot_password_error_txt));
                    error_sub_txt.setText(getResources().getString(R.string.forgot_password_sub_error_txt));
                    call_support_txt.setVisibility(View.GONE);
                    cus_support_time_txt.setVisibility(View.GONE);
                } else if (ERROR_TYPE == PROFILE_ONHOLD) {
                    error_txt.setText(getResources().getString(R.string.on_hold_error_txt));
                    error_sub_txt.setText(getResources().getString(R.string.on_hold_sub_error_txt));
                    TextUtil.setText(activityWeakReference.get(), button_txt, R.string.call_support_now);
                    call_support_txt.setVisibility(View.GONE);
                } else if (ERROR_TYPE == PROFILE_DELETED) {
                    error_txt.setText(getResources().getString(R.string.deleted_error_txt));
                    error_sub_txt.setText(getResources().getString(R.string.deleted_sub_error_txt));
                    TextUtil.setText(activityWeakReference.get(), button_txt, R.string.call_support_now);
                    call_support_txt.setVisibility(View.GONE);
                }else if (ERROR_TYPE == TIMEOUT) {
                    error_txt.setText(getResources().getString(R.string.timeout_error_txt));
                    error_sub_txt.setVisibility(View.GONE);
                    TextUtil.setText(activityWeakReference.get(), button_txt, R.string.OK);
                    call_support_txt.setText(Html.fromHtml(getResources().getString(R.string.call_support_txt)));
                }


            }
            // Runs the action for the type first, then dismisses the dialog if the activity is
            // still alive.
            button_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ERROR_TYPE == INVALID_PASSWORD) {
                        forgotPassword();
                    } else if (ERROR_TYPE == PROFILE_ONHOLD) {
                        callSupportNow();
                    } else if (ERROR_TYPE == PROFILE_DELETED) {
                        callSupportNow();
                    }
                    if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing())
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                }
            });

            // The listener is set for every type, but only the timeout popup leaves this view
            // visible.
            call_support_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callSupportNow();
                }
            });

            close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing())
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                }
            });

            dialog.show();
        }

    }

    /**
     * Asks for the account status using the access token that loginNew() has just stored on the
     * application.
     */
    private void callStatus() {

        Map<String, String> headers = new HashMap<>();
        headers.put("access_token", mApplication.getAccessToken());
        mApplication.getStatus(headers, "status", String.valueOf(1), true, "status", functionStatus, "retain", activityWeakReference.get());

    }


    /**
     * Acts only when both the tag and the callback are present and the tag is "loginNew"; any
     * other tag is ignored.
     */
    private void callfunction(PostCallback callback, String tag) {
        if (tag != null && callback != null)
            if (tag.equals("loginNew"))
                loginNew(callback, tag);

    }

    /**
     * Empties both fields and puts focus back on the username field.
     */
    public void clearEdittext() {
        if (username != null) {
            username.getText().clear();
            username.requestFocus();
        }
        if (password != null) {
            password.getText().clear();
        }
    }


    /**
     * Like the other routes below, this starts its screen in a new cleared task and finishes this
     * activity.
     */
    private void ToVerification() {
        Intent in = new Intent(activityWeakReference.get(), LandingActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();
    }

    /**
     * Opens registration with "isApproved" set to true and the completion flag set to false.
     */
    private void ToRegistration() {

        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isApproved", true);
        mBundle.putBoolean(Constants.isComplete, false);
        Intent in = new Intent(this, RegistrationActivity.class);
        in.putExtras(mBundle);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();

    }

    private void toIdUpload() {
        Intent mIntent = new Intent(activityWeakReference.get(), IdproofUploadActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.languageSwitch:
            case R.id.languageSwitchText:
                showLanguageDialog();
                break;

            case R.id.login:
                // The network check comes first, so no field is validated while offline.
                if (mApplication.CheckNetWorkConnection()) {
                    String user_name = "";
                    // Fields are checked in order, username then password. The first empty one
                    // gets an error and focus, and the method returns before any request is made.
                    if (username != null && username.getText() != null) {
                        user_name = username.getText().toString();
                        textInputLayoutUserName.setErrorEnabled(false);
                    }
                    if (user_name.isEmpty()) {
                        textInputLayoutUserName.setError(getResources().getString(R.string.enter_username));
                        requestFocus(username);
                        return;
                    }
                    String pass_word = "";
                    if (password != null && password.getText() != null) {
                        pass_word = password.getText().toString();
                        textInputLayoutPassword.setErrorEnabled(false);
                    }

                    if (pass_word.isEmpty()) {
                        textInputLayoutPassword.setError(getResources().getString(R.string.enter_password));
                        requestFocus(password);
                        return;
                    }
                    username.setError(null);
                    password.setError(null);
                    // The dialog is opened before the request so it is already visible when any
                    // callback tries to dismiss it.
                    showNoncancelableDialog();
                    loginWithCredentials(user_name, pass_word);
                } else {
                    Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                }

                break;
        }

    }

    /**
     * Shows the language bottom sheet only when the instance returned is not already added, which
     * prevents a second copy on repeated taps.
     */
    private void showLanguageDialog() {
        LanguageDialogFragment mLanguageDialogFragment = LanguageDialogFragment.getInstance(getApplicationContext());
        if (mLanguageDialogFragment != null && !mLanguageDialogFragment.isAdded()) {
            mLanguageDialogFragment.show(getSupportFragmentManager(), "Custom Bottom Sheet");
        }
    }

    private void registerAnalyticClicks(String event) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, event);
    }

    private void forgotPassword() {
        Intent mIntent = new Intent(activityWeakReference.get(), ForgotPassword.class);
        startActivity(mIntent);
    }

    /**
     * Places the support call only once CALL_PHONE is granted. Otherwise it asks for the
     * permission, and onRequestPermissionsResult() calls this method again if the user grants it.
     */
    private void callSupportNow() {
        if (checkPermission()) {
            try {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The phone resource string is parsed as the call intent's URI.
                intent.setData(Uri.parse(getResources().getString(R.string.support_phone)));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (contextWeakReference.get() != null) {
                    Toast.makeText(contextWeakReference.get(), getResources().getString(R.string.no_call_application), Toast.LENGTH_LONG).show();

                }
            }
        } else {
            requestPermission();
        }
    }

    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;

        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only the first result is checked, because requestPermission() asks for a single
                // permission.
                if (grantResults.length > 0) {

                    boolean callpermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (callpermission) {
                        callSupportNow();

                    }
                }

        }
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Status callback after a successful login. It stores the statistics globally, sets the
     * tracker user id, sends the login and identify events, closes the progress dialog, and then
     * either offers an update or navigates.
     */
    @Override
    public void statisticsuccess(StatisticsGson statistic, String type) {
        M4MApplication.statisticsGson = statistic;
        Tracker.instance().setUserId(statistic.getId());
        registerAuthClicks("Logged In", username_lens, "true");
        registerIdentifyEvent(statistic);

        // navigate to the Dashboard depends on the status
        dismissProgressDialog();
        String flush = statistic.getFlushMasters();

        // The server asks for master data to be cleared by sending "1", compared without regard to
        // case.
        if (flush != null && flush.equalsIgnoreCase("1"))
            if (mApplication != null)
                mApplication.clearMasters();
        String localeCode = statistic.getUserDetails() != null ? statistic.getUserDetails().getMobile1CountryCode() : null;
        boolean showSkip = statistic.getShowSkipPhoneVerification();
        StatisticsGson.Upgrade upgrade = statistic.getUpgrade();
        if (upgrade != null) {
            String serverAppVersion = upgrade.getVersion();
            String currentAppVersion = getAppVersion();
            // If the installed version cannot be read, the comparison is skipped and the user is
            // navigated on.
            if (currentAppVersion != null)
                try {
                    // Versions are compared part by part as numbers: "2.3" installed against "2.4"
                    // on the server shows the dialog. A non-numeric part throws
                    // NumberFormatException, and the user is navigated on as if no update existed.
                    if (compareVersions(currentAppVersion, serverAppVersion) < 0) {
                        // Returns without finishing: the update dialog either leaves the user on
                        // this screen or navigates through "Later".
                        showUpdateDialog(statistic);
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


        }

        // This screen finishes even when NavigationHandler starts nothing, as in the default case.
        NavigationHandler(statistic);
        finish();
    }

    /**
     * Maps the status to one of four pages. Each target clears the task and finishes; any other
     * page starts nothing here.
     */
    private void NavigationHandler(StatisticsGson statistic) {
        PAGE currentPage = Verification.Companion.userStatus(statistic);
        switch (currentPage) {
            case HOME: {
                callMainActivity(statistic.getReligionValue());
                break;
            }
            case MOBILE_VERIFICATION: {
                ToVerification();
                break;
            }
            case ID_UPLOAD: {
                toIdUpload();
                break;
            }
            case INCOMPLETE_REGISTRATION:
                ToRegistration();
                break;
            default:
                break;
        }
    }

    /**
     * On a status failure only the progress dialog is closed; no message is shown and the user
     * stays on the login screen.
     */
    @Override
    public void statisticserror(PostCallback statistics, String type) {
        dismissProgressDialog();
    }


    /**
     * Returns the installed versionName, or null if the package lookup fails.
     */
    private String getAppVersion() {
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return version;
    }

    /**
     * Compares dot-separated numeric parts left to right, treating a missing part as 0. For "2.3"
     * against "2.3.1", the third part is 0 against 1, so the result is -1. For "1.10" against
     * "1.9", 10 is greater than 9, so the result is 1.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    /**
     * Cannot be cancelled. "Later" is added only when the upgrade type is present and not
     * "critical", so a critical or untyped upgrade leaves only the update button. Any exception
     * while building the dialog is ignored.
     */
    private void showUpdateDialog(final StatisticsGson statistic) {
        try {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.update_available));
            builder.setCancelable(false);

            StatisticsGson.Upgrade upgrade = statistic.getUpgrade();
            String message = upgrade.getMsg();
            if (message != null)
                builder.setMessage(message);

            builder.setPositiveButton(getResources().getString(R.string.update),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int id) {
                            updateApp();
                        }
                    });
            if (upgrade.getType() != null && !upgrade.getType().equalsIgnoreCase("critical"))
                builder.setNegativeButton("Later",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                dialog.dismiss();
                                // Declining the update continues to the normal destination for
                                // this status.
                                NavigationHandler(statistic);
                            }
                        });
            builder.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Sends the identify event with the user's profile fields. When user details are missing, the
     * address, birth date, pincode, landline and mobile values stay as empty strings; the landline
     * is read from the top-level statistics only when details exist.
     */
    private void registerIdentifyEvent(StatisticsGson mStatisticsGson) {
        StatisticsGson.UserDetails mUserDetails = mStatisticsGson.getUserDetails();
        String address1 = "";
        String address2 = "";
        String dob = "";
        String pincode = "";
        String mobile1 = "";
        String landline = "";
        if (mUserDetails != null) {
            address1 = mUserDetails.getAddress1();
            address2 = mUserDetails.getAddress2();
            dob = mUserDetails.getDateOfBirth();
            pincode = mUserDetails.getPincode();
            landline = mStatisticsGson.getLandline();
            mobile1 = mUserDetails.getMobile1();
        }

        TrackerEvents.trackIdentifyEvent(Tracker.instance(), this, "Identified User", mStatisticsGson.getName(), mStatisticsGson
                .getUsername(), "", mStatisticsGson.getAge(), mStatisticsGson.getGender(), "", dob, "", "", 
                mStatisticsGson.getCountryLivingIn(), "", address1, address2, pincode, mStatisticsGson.getEmail(), 
                landline, mobile1);

    }

    /**
     * Opens the app's store page through the market scheme first, and falls back to the web store
     * page when no app handles that scheme.
     */
    private void updateApp() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the application reference; getAppcontroller() restores it if it is needed again.
        mApplication = null;
    }
}
