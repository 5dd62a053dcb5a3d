/*
 * Shows a phone-verification screen to a signed-in user, reloads account status on every resume
 * and moves the user on once the phone is approved. onResume calls callStatus, which asks the
 * application object for status with this activity as the StatisticsInterface callback.
 * statisticsuccess stores the reply in mStatus, fills the header, chooses which verification
 * buttons show, and then opens the home screen or registration, or shows a not-verified message.
 * The verification buttons start ActivityMobileVerification for a result, and onActivityResult
 * reloads status when the child reports an update or after a change-contact trip. Logout goes
 * through a bottom sheet whose callbacks reuse the login and error handlers.
 */
package com.renvofen.m4marry.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.verification.ActivityMobileVerification;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.views.Fragment.register.RegistrationActivity;
import com.renvofen.m4marry.views.bottomSheet.LogoutBottomSheet;
import com.renvofen.m4marry.views.homePage.HomeActivity;
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LandingActivity extends BaseActivity implements StatisticsInterface, View.OnClickListener, LoginResponseInterface, EditCallbackResponse {

    private FirebaseAnalytics mFirebaseAnalytics;
    private View mIVRBtn;
    private View mMissedBtn;
    private TextView mMobileVerificationTxt;
    private View mSmsVerificationBtn;
    /**
     * Latest status reply, assigned only in statisticsuccess; it stays null until the first reply,
     * and bindHeaderData and callVerificationActivity do nothing while it is null.
     */
    private StatisticsGson mStatus;
    private ProgressBar mProgress;
    private M4MApplication appcontroller;
    /**
     * Weak reference to this activity, used as the context and callback for Glide, toasts, the
     * dialog and the application's network calls.
     */
    private WeakReference<LandingActivity> activityWeakReference;
    /**
     * Starts empty so showProfileImage can call equalsIgnoreCase without a null check; it keeps
     * the last non-null gender from any reply.
     */
    private String gender = "";
    private View mContainer;
    /**
     * The first back press sets this flag and the second exits; it has no timeout, so once armed,
     * any later press exits.
     */
    private boolean isOncePressed = false;
    private View mLogoutBtn;
    private ProgressDialog progressDialog;
    private View mChangeContact;
    /**
     * Set when change-contact is tapped so onActivityResult also reloads status on a non-OK
     * result; it is cleared after every result.
     */
    private boolean isToChangeContact = false;
    /**
     * Taken from the reply's showSkipPhoneVerification flag; callDetail reads it together with
     * indian to decide whether this activity stays open.
     */
    boolean skipVerif = false;
    /**
     * Recomputed on every status reply: it is true only when the mobile country code is "+91" or
     * "91".
     */
    boolean indian = false;
    private ImageView mProfileImage;
    private TextView mWelcomeTxt;
    private TextView mVerifyMobileTxt;
    private boolean isFromEdit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.registration_landing);
        // Created before initUI and the listeners, so every later call that uses the reference
        // gets this activity.
        activityWeakReference = new WeakReference<LandingActivity>(this);
        appcontroller = ((M4MApplication) getApplication());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Only the presence of the key counts; its value is never read.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromEdit")) {
            isFromEdit = true;
        }
        initUI();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks shownOnce on the shared application object each time this screen becomes visible.
        appcontroller.shownOnce = true;
        // onClick disables the tapped verification button so it cannot launch twice; it is enabled
        // again here when the user returns.
        mSmsVerificationBtn.setEnabled(true);
        mIVRBtn.setEnabled(true);
        mMissedBtn.setEnabled(true);
        // Status is fetched on every resume; the header below is first bound from the previous
        // mStatus and bound again when the reply arrives.
        callStatus();
        bindHeaderData();
    }

    private void initUI() {

        mContainer = findViewById(R.id.main_view);
        mMobileVerificationTxt = findViewById(R.id.mobile_verification_txt);
        mLogoutBtn = findViewById(R.id.logout_btn);
        mSmsVerificationBtn = findViewById(R.id.verify_sms);
        mIVRBtn = findViewById(R.id.verify_ivr);
        mMissedBtn = findViewById(R.id.verify_missed);
        mChangeContact = findViewById(R.id.change_contact);
        mProfileImage = findViewById(R.id.profile_img);
        mVerifyMobileTxt = findViewById(R.id.verify_mobile_txt);
        mWelcomeTxt = findViewById(R.id.welcome_txt);
        mProgress = findViewById(R.id.progress);
        // Tints the spinner's indeterminate drawable with a MULTIPLY colour filter.
        Drawable mDrawable = mProgress.getIndeterminateDrawable();
        mDrawable.setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Hides the welcome text, then shows it with the name if the name is not blank. A non-blank
     * username then overwrites it, so with name "A" and username "b" the text shows "b".
     */
    private void bindHeaderData() {
        if (mStatus == null) return;
        showProfileImage();

        String name = mStatus.getName();
        String username = mStatus.getUsername();
        mWelcomeTxt.setVisibility(View.GONE);
        if (name != null && name.trim().length() > 0) {
            TextUtil.setText(activityWeakReference.get(), mWelcomeTxt, R.string.welcome, name);
            mWelcomeTxt.setVisibility(View.VISIBLE);
        }
        if (username != null && username.trim().length() > 0) {
            TextUtil.setText(activityWeakReference.get(), mWelcomeTxt, R.string.welcome, username);
            mWelcomeTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the female placeholder when gender is "f" in any case, otherwise the male one. The
     * thumbnail URL is loaded only when it is longer than five characters, with the placeholder
     * shown while loading and on error; otherwise the placeholder itself is loaded. Any
     * IllegalArgumentException from Glide leaves the image view unchanged.
     */
    private void showProfileImage() {

        if (mStatus != null) {
            if (mStatus.getGender() != null)
                gender = mStatus.getGender();
            int placeHolder;
            if (gender.equalsIgnoreCase("f"))
                placeHolder = R.drawable.defaultfemale;
            else
                placeHolder = R.drawable.defaultmale;
            String profileImagesThumb = "";
            if (mStatus.getProfileImagesThumb() != null)
                profileImagesThumb = mStatus.getProfileImagesThumb();
            try {

                // A five-character value such as "abc.j" fails the length check, so only the
                // placeholder is loaded.
                if (!profileImagesThumb.equals("") && profileImagesThumb.length() > 5) {
                    Glide.with(activityWeakReference.get())
                            .load(profileImagesThumb)
                            .dontAnimate()
                            .placeholder(placeHolder)
                            .error(placeHolder)
                            .centerCrop()
                            .into(mProfileImage);
                } else {
                    Glide.with(activityWeakReference.get())
                            .load(placeHolder)
                            .dontAnimate()
                            .centerCrop()
                            .into(mProfileImage);
                }
            } catch (IllegalArgumentException e) {

            }
        }
    }

    /**
     * Logs a fixed Firebase event name, then a generic tracker event under the given name.
     */
    private void registerAnalyticClicks(String event) {
        mFirebaseAnalytics.logEvent("Skipped_Phone_Verification", null);
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, event);
    }

    /**
     * The three verification buttons and change-contact route to this activity's onClick; logout
     * and the profile image get their own listeners.
     */
    private void setListeners() {
        mSmsVerificationBtn.setOnClickListener(this);
        mIVRBtn.setOnClickListener(this);
        mMissedBtn.setOnClickListener(this);
        mChangeContact.setOnClickListener(this);
        mLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel routes to error(), which clears stored data and shows a toast. Exit
                // routes to login(), which clears data and opens the login screen when the reply
                // carries a success payload.
                LogoutBottomSheet logoutBottomSheet = new LogoutBottomSheet("fff", "ggg", new LogoutBottomSheet.ExitListener() {
                    @Override
                    public void onCancel(PostCallback callback) {
                        error(callback, "", null);
                    }

                    @Override
                    public void onExit(PostCallback callback) {
                        login(callback, "");
                    }
                });
                logoutBottomSheet.show(getSupportFragmentManager(), "");
            }
        });
        mProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callImageViewerActivity();
            }
        });
    }

    /**
     * Opens the album screen with the current gender (empty if the server never sent one) and an
     * empty image status.
     */
    private void callImageViewerActivity() {
        Intent viewImageActivity = new Intent(activityWeakReference.get(), MyAlbumActivity.class);
        Bundle profileImage = new Bundle();
        if (gender != null) {
            profileImage.putString("profile_gender", gender);
        }
        profileImage.putString("profile_imageStatus", "");
        viewImageActivity.putExtras(profileImage);
        startActivity(viewImageActivity);
    }

    /**
     * Expects mStatus to be set, so it must run after a status reply. It posts the skip call
     * first, then routes. If approved: a completed profile goes home, otherwise registration, and
     * this activity finishes. If not approved: a change request goes to registration. Otherwise
     * routing needs user details, and an incomplete profile goes to registration.
     */
    private void skipPage(boolean isToChange) {
        callSkipApi();
        String completed = mStatus.getProfileCompletedStatus();
        String religionValue = mStatus.getReligion();
        String approvalStatus = mStatus.getMobileApprovalStatus();
        if (approvalStatus != null && approvalStatus.equalsIgnoreCase("approved")) {
            if (completed != null && completed.equalsIgnoreCase("yes")) {
                callMainActivity(religionValue);
            } else {
                callDetail(isToChange);
            }
            // callMainActivity has already finished the activity; this call covers the callDetail
            // branch.
            finish();
        } else {
            if (isToChange) {
                callDetail(isToChange);
            } else {
                if (mStatus.getUserDetails() != null) {

                    if (completed != null && completed.equalsIgnoreCase("yes")) {
                        callMainActivity(religionValue);
                    } else {
                        callDetail(isToChange);
                    }

                }

            }
        }
    }

    /**
     * Sends the access token as a "phoneVerification"/"skip" post, with this activity as the
     * callback argument.
     */
    private void callSkipApi() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        appcontroller.postInterestAndOthers("phoneVerification", "skip", params, "", this);
    }

    /**
     * Reads the preferred contact type from the field this.mStatus, while the fields check uses
     * the parameter; statisticsuccess assigns the field before calling, so both hold the same
     * reply. Change-contact and the verify text are hidden first, and each branch below shows only
     * what it needs.
     */
    private void hideViewsForDifferentUsers1(String profileCompleted, StatisticsGson mStatus) {
        String primarymobile = "";
        if (this.mStatus != null) {

            if (this.mStatus.getUserDetails() != null) {
                this.mStatus.getUserDetails().getMobile1CountryCode();
                primarymobile = this.mStatus.getUserDetails().getPreferredContactType();
            }
        }
        {
            mChangeContact.setVisibility(View.GONE);
            mVerifyMobileTxt.setVisibility(View.GONE);

            // With no user details, primarymobile stays empty, so control reaches the IVR-only
            // else branch.
            if (primarymobile.equalsIgnoreCase("1")) {
                mMobileVerificationTxt.setText(getResources().getString(R.string.verify_mobile_india));
                mVerifyMobileTxt.setText(getResources().getString(R.string.verify_mobile));
                mVerifyMobileTxt.setVisibility(View.VISIBLE);
                mIVRBtn.setVisibility(View.VISIBLE);
                mSmsVerificationBtn.setVisibility(View.VISIBLE);
                // The missed-call option shows only when the profile status is "no" and the reply
                // lists at least one field; the single & evaluates both sides, so getFields is
                // always called.
                if ((profileCompleted != null && profileCompleted.equalsIgnoreCase("no"))& mStatus.getFields() != null && mStatus.getFields().size() > 0) {
                    mMissedBtn.setVisibility(View.VISIBLE);

                } else {
                    mMissedBtn.setVisibility(View.GONE);
                }
            } else {
                mMobileVerificationTxt.setText(getResources().getString(R.string.verify_mobile_india));
                mVerifyMobileTxt.setText(getResources().getString(R.string.verify_mobile));
                mVerifyMobileTxt.setVisibility(View.VISIBLE);
                mIVRBtn.setVisibility(View.VISIBLE);
                mMissedBtn.setVisibility(View.GONE);
                mSmsVerificationBtn.setVisibility(View.GONE);
            }
            // A rejected number overrides both branches: all three verification buttons are hidden
            // and only the change-contact path is offered.
            if (this.mStatus != null && this.mStatus.getMobileApprovalStatus() != null && this.mStatus.getMobileApprovalStatus().equalsIgnoreCase("rejected")){
                mIVRBtn.setVisibility(View.GONE);
                mMissedBtn.setVisibility(View.GONE);
                mSmsVerificationBtn.setVisibility(View.GONE);
                mChangeContact.setVisibility(View.VISIBLE);
                mVerifyMobileTxt.setText(getResources().getString(R.string.change_mobile));
                mVerifyMobileTxt.setVisibility(View.VISIBLE);
                mMobileVerificationTxt.setText(getResources().getString(R.string.rejected_phone_number_change));
            }


        }
    }

    /**
     * Shows a blocking dialog and asks the application to log out, passing this activity for both
     * of the last two arguments; with no network it only shows a toast.
     */
    private void
    callLogout() {
        if (appcontroller.CheckNetWorkConnection()) {
            showNonCancelableDialog(getResources().getString(R.string.logging_out));
            Map<String, String> logout = new HashMap<>();
            logout.put("access_token", appcontroller.getAccessToken());
            appcontroller.logout(logout, "loginNew", activityWeakReference.get(), activityWeakReference.get());
        } else {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is built once, so its message is fixed by the first call; later messages are
     * ignored. It cannot be cancelled by the user.
     */
    public void showNonCancelableDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityWeakReference.get());
            progressDialog.setMessage(message);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    /**
     * Dismisses only a showing dialog, and only while the activity is not finishing.
     */
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (activityWeakReference != null &&
                    !activityWeakReference.get().isFinishing())
                progressDialog.dismiss();
        }
    }


    /**
     * This result arrives before onResume, which also calls callStatus, so one return can start
     * two status requests. A RESULT_OK reply must carry extras with the "updated" boolean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            boolean isEdited = false;
            isEdited = data.getExtras().getBoolean("updated");
            if (isEdited) {
                callStatus();
            }
        } else {
            if (isToChangeContact)
                callStatus();
        }
        isToChangeContact = false;
    }

    /**
     * The edit-style callbacks are empty, so the replies to the skip post are ignored here.
     */
    @Override
    public void editerror(PostCallback callback, String tag) {

    }

    @Override
    public void editsuccess(PostCallback callback, String tag) {

    }

    /**
     * Forwards an auth event to the tracker singleton.
     */
    private void registerAuthClicks(String category, String action, String label) {
        TrackerEvents.trackAuthEvent(Tracker.instance(), this, category, action, label);

    }

    /**
     * Forwards a registration step name to the tracker singleton.
     */
    private void registerLensRegistrationStep(String step) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, step);

    }

    /**
     * Short snackbar on the main container with the app's snackbar colour and white text wrapped
     * to at most three lines.
     */
    private void showError(String error) {

        Snackbar snackbar = Snackbar.make(mContainer, error, Snackbar.LENGTH_SHORT);

        View sbView = snackbar.getView();
        sbView.setBackgroundResource(R.color.snackbarColour);

        TextView tv = (TextView) sbView
                .findViewById(R.id.snackbar_text);
        if (tv != null) {
            tv.setTextColor(Color.WHITE);
            tv.setMaxLines(3);
        }
        snackbar.show();
    }

    /**
     * Shows the spinner until statisticsuccess or statisticserror hides it; only the access token
     * is sent.
     */
    private void callStatus() {
        mProgress.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        appcontroller.getStatus(params, "status", String.valueOf(1), true, "status", "loadStatus", "retain", activityWeakReference.get());
    }

    @Override
    public void login(PostCallback callback, String tag) {
        appcontroller.eraseDate();
        if (callback != null && callback.getSuccess() != null) {
            {
                registerAuthClicks("Logged Out", "", "");
                Toast.makeText(activityWeakReference.get(), callback.getSuccess().getMessage().toString(), Toast.LENGTH_SHORT).show();
                Intent mIntent = new Intent(activityWeakReference.get(), LoginActivity.class);
                startActivity(mIntent);
                finish();
            }
        }

    }

    /**
     * Also clears stored data first. The message comes from info, or from success if info is null,
     * and replaces the default only when its code is 402. For example, a success with code 402 and
     * message "X" shows "X", while code 500 keeps the default. When that object or its message is
     * missing, the error object is checked the same way.
     */
    @Override
    public void error(PostCallback callback, String tag, Context context) {
        appcontroller.eraseDate();
        String errorResponse = getResources().getString(R.string.unable_to_process);
        if (callback != null) {
            ErrorData message = null;
            message = callback.getInfo();
            if (message == null)
                message = callback.getSuccess();

            if (message != null && message.getMessage() != null) {
                if (message.getCode() == 402)
                    errorResponse = message.getMessage().toString();
            } else {
                message = callback.getError();
                if (message != null && message.getCode() == 402)
                    errorResponse = message.getMessage().toString();
            }

        }

        Toast.makeText(activityWeakReference.get(), "" + errorResponse, Toast.LENGTH_SHORT).show();
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so the home screen becomes the root and
     * back cannot return here.
     */
    private void callMainActivity(String religionValue) {
        Intent mainIntent = new Intent(this, HomeActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle religionBundle = new Bundle();
        religionBundle.putString("religionValue", religionValue);
        mainIntent.putExtras(religionBundle);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Every branch below stores isApproved as true. Registration starts for a result with request
     * code 0, and this activity finishes unless indian or skipVerif is set, so only those users
     * come back here through onActivityResult.
     */
    public void callDetail(boolean isRejected) {
        Bundle rejectedInfo = new Bundle();
        rejectedInfo.putBoolean("isRejected", isRejected);
        if (mStatus != null && mStatus.getMobileApprovalStatus() != null && mStatus.getMobileApprovalStatus().equalsIgnoreCase("approved")) {
            rejectedInfo.putBoolean("isApproved", true);
        } else {

            if (indian || skipVerif) {
                rejectedInfo.putBoolean("isApproved", true);
            } else rejectedInfo.putBoolean("isApproved", true);
        }
        Intent detailPage = new Intent(this, RegistrationActivity.class);
        detailPage.putExtras(rejectedInfo);
        startActivityForResult(detailPage, 0);
        if (!indian && !skipVerif)
            finish();
    }

    @Override
    public void statisticsuccess(StatisticsGson status, String statisticsType) {
        if (status != null) {
            M4MApplication.statisticsGson = status;
            if (!isFinishing()) {
                mProgress.setVisibility(View.GONE);
                String religionValue;
                String profileCompletedStatus = status.getIsCompleted();
                String mobileApprovalStatus = status.getMobileApprovalStatus();
                religionValue = status.getReligionValue();
                // Assigned before bindHeaderData and hideViewsForDifferentUsers1 because both read
                // the field.
                mStatus = status;
                bindHeaderData();
                String mobileNoCountry = status.getUserDetails() != null ? status.getUserDetails().getMobile1CountryCode() : null;
                skipVerif = status.getShowSkipPhoneVerification();
                // Reset on each reply so that a changed country code clears the flag.
                indian = false;
                if (mobileNoCountry != null) {
                    if (mobileNoCountry.equalsIgnoreCase("+91") || mobileNoCountry.equalsIgnoreCase("91")){
                        indian = true;

                    }
                }
                hideViewsForDifferentUsers1(profileCompletedStatus, status);

                // Approved with a completed profile goes home; approved with anything else goes to
                // registration. A rejected number gets no message because the change-contact view
                // already explains it, and a null or other status shows the not-verified snackbar.
                if (mobileApprovalStatus != null && mobileApprovalStatus.equalsIgnoreCase("approved")) {
                    if (profileCompletedStatus != null && profileCompletedStatus.equalsIgnoreCase("yes")) {
                        callMainActivity(religionValue);
                    } else {
                        callDetail(false);
                    }
                } else if (mobileApprovalStatus == null || !mobileApprovalStatus.equalsIgnoreCase("rejected")) {
                    showError(getResources().getString(R.string.your_mobile_number_not_verified));
                }
            }
        }
    }

    @Override
    public void statisticserror(PostCallback callback, String statisticsType) {
        if (!this.isFinishing()) {
            mProgress.setVisibility(View.GONE);
            String message = getResources().getString(R.string.unable_to_process);

            if (callback != null) {
                ErrorData errorMessage = callback.getInfo();

                if (errorMessage == null)
                    errorMessage = callback.getSuccess();
                if (errorMessage != null && errorMessage.getMessage() != null) {
                    if (errorMessage.getCode() == 402)
                        message = errorMessage.getMessage().toString();
                } else {

                    errorMessage = callback.getError();
                    if (errorMessage != null && errorMessage.getCode() == 402)
                        message = errorMessage.getMessage().toString();
                }
            }

            Snackbar snackbar = Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG);

            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);

            TextView tv = (TextView) sbView
                    .findViewById(R.id.snackbar_text);
            if (tv != null) {
                tv.setTextColor(Color.WHITE);
                tv.setMaxLines(3);
            }
            snackbar.setAction(getResources().getString(R.string.refresh), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callStatus();
                }
            });
            snackbar.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify_sms:
                mSmsVerificationBtn.setEnabled(false);
                callVerificationActivity(0);

                break;
            case R.id.verify_ivr:

                mIVRBtn.setEnabled(false);
                callVerificationActivity(1);
                break;
            case R.id.verify_missed:
                mMissedBtn.setEnabled(false);
                callVerificationActivity(2);
                break;
            case R.id.change_contact:
                isToChangeContact = true;
                skipPage(true);
                break;
        }

    }

    /**
     * Does nothing without mStatus or user details, and the disabled button then stays off until
     * the next resume. The mobile_type extra is added only when it is non-empty, and the request
     * code 0 is the same one registration uses.
     */
    private void callVerificationActivity(int key) {
        if (mStatus != null) {
            String mobileType = mStatus.getUserDetails() != null ? mStatus.getUserDetails().getPrimaryMobile() : null;
            StatisticsGson.UserDetails userDetails = mStatus.getUserDetails();
            if (userDetails != null) {

                Intent mVerification = new Intent(this, ActivityMobileVerification.class);
                mVerification.putExtra("verification_key", key);
                mVerification.putExtra("mobilenumber", userDetails.getMobile1());
                if (mobileType != null && !mobileType.isEmpty())
                    mVerification.putExtra("mobile_type", mobileType);
                mVerification.putExtra("countrycode", userDetails.getMobile1CountryCode());

                startActivityForResult(mVerification, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isOncePressed) {
            isOncePressed = false;
            super.onBackPressed();
        } else {
            isOncePressed = true;
            Toast.makeText(this, "" + getResources().getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
        }
    }
}
