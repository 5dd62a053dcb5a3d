/*
 * Runs phone-number verification in one of three modes picked by an int extra: SMS one-time code
 * (0), IVR call (1) or missed call (2). setUi shapes the layout for the mode, and each button
 * first checks the network and then sends a request map through the application object, passing
 * this activity as the callback. Results arrive through the onSuccess overloads and onError. IVR
 * and missed-call outcomes arrive as broadcasts caught by mMessageReceiver, which makeCalleIntent
 * registers and onDestroy unregisters. On successful verification the activity sets RESULT_OK with
 * an "updated" extra of true and finishes.
 */
package com.renvofen.m4marry.verification;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The three interfaces each add an onSuccess overload, and the argument's result type picks which
 * one runs; onError serves failures of every request.
 */
public class ActivityMobileVerification extends BaseActivity implements IVRVerification, OTPVerification, OTPVerificationComplete {

    private static final String TAG="ActivityMobil";
    boolean isinitialized=false;
    private M4MApplication appcontroller;
    private TextView buttonSMS, resendOtp,textViewSMS_ISDCode,textViewSMS;
    private TextView textviewContent,textviewCheckboxContent;
    private TextView buttonVerify,buttonMakeMisscall;
    private CheckBox checkBoxSMS;
    private LinearLayout layoutCheckbox,layoutOTP;
    private EditText editTextOTP;

    //variables to get data from bundle
    private String KEY="verification_key";
    private String mobileNumber;
    private String countryCode;
    /**
     * Left at its default of 0 when the extras lack the key, so the screen then falls back to SMS
     * mode.
     */
    private int verificationType;
    private boolean isTimerStopped=false;
    Timer timerStop;
    private String mobileType;
    MyTimerTaskStop myTimerTaskStop;
    private Intent serviceIntent;
    private Bundle bundle;

    //weak references
    private WeakReference<Context> contextWeakReference;
    private WeakReference<ActivityMobileVerification> activityWeakReference;
    private ProgressDialog progDialog;
    private RelativeLayout layoutMobileNumber;
    private LinearLayout verifyView;
    private Toolbar toolbar;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.registration_phone_verification);
        //FIREBASE ANALYTICS
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setToolbar();
        // The Application context is held weakly; getAppcontroller later casts it to
        // M4MApplication to reach the request methods.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference=new WeakReference<ActivityMobileVerification>(this);

        //get data from bundle
        bundle=getIntent().getExtras();
        // Without the key, verificationType stays 0 and mobileNumber, countryCode and mobileType
        // all stay null.
        if(null!=bundle&&bundle.containsKey(KEY)){
            verificationType=bundle.getInt(KEY);
            if(bundle.containsKey("mobilenumber")) {
                mobileNumber = bundle.getString("mobilenumber");
                countryCode = bundle.getString("countrycode");
                // A non-null mobileType is sent as the request "type", with page "other" on
                // generation requests; when it is absent the requests use "mobile1".
                if(bundle.containsKey("mobile_type")){
                    mobileType = bundle.getString("mobile_type");
                }

            }
        }
        // Views must be looked up before listeners attach and before setUi writes text into them.
        initUi();
        setListners();
        setUi(verificationType);
        // appcontroller is assigned after the listeners are attached, but they read it only on a
        // click, which cannot arrive before onCreate returns.
        getAppcontroller();
    }

    /**
     * initializing toolbar
     */
    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    private void initUi(){
        checkBoxSMS=(CheckBox)findViewById(R.id.checkbox_verifySms);
        textViewSMS =(TextView) findViewById(R.id.edittextMobileMumberSMS);
        textViewSMS_ISDCode=(TextView)findViewById(R.id.edittextISDcodeSMS);
        buttonSMS=(TextView)findViewById(R.id.buttonGenerateSMS);
        resendOtp = (TextView) findViewById(R.id.resend);

        textviewContent=(TextView) findViewById(R.id.textviewContent);
        textviewCheckboxContent=(TextView) findViewById(R.id.textviewCheckboxContent);

        layoutCheckbox=(LinearLayout)findViewById(R.id.layoutCheckBox);
        layoutMobileNumber=(RelativeLayout) findViewById(R.id.layoutMobileNumber);
        layoutOTP=(LinearLayout)findViewById(R.id.layoutOTP);
        verifyView=(LinearLayout)findViewById(R.id.verify_view);

        editTextOTP=(EditText)findViewById(R.id.edittextOTP);

        buttonVerify=(TextView)findViewById(R.id.buttonVerify);
        buttonMakeMisscall=(TextView)findViewById(R.id.buttonMakeMissCall);
    }

    private void setListners(){
        buttonSMS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				/* check internet available or not */
                if (appcontroller.CheckNetWorkConnection()) {
                   initializeVerification();
                } else {
                    showSnackBar(getString(R.string.no_internet_connection), false);
                }
            }
        });
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* check internet available or not */
                if (appcontroller.CheckNetWorkConnection()) {
                    initializeVerification();
                } else {
                    showSnackBar(getString(R.string.no_internet_connection), false);
                }
            }
        });
        buttonVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				/* check internet available or not */
                if (appcontroller.CheckNetWorkConnection()) {
                             activateOTPVerification();
                } else {
                    showSnackBar(getString(R.string.no_internet_connection), false);
                }
            }
        });
        buttonMakeMisscall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				/* check internet available or not */
                if (appcontroller.CheckNetWorkConnection()) {
                    // Only the missed-call button leads here; that mode skips the consent
                    // checkbox, which setMissedCallView hides.
                    activateMissedCall();
                    isinitialized=true;
                } else {
                    showSnackBar(getString(R.string.no_internet_connection), false);
                }

            }
        });
    }

    private void getAppcontroller() {
        // Only the first call assigns the field; later calls keep the existing reference.
        if(null==appcontroller) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back, and the event still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUi(int verificationType){
        // Any value other than 0, 1 or 2 matches no case and leaves the layout as inflated.
        switch (verificationType){
            case 0:
                setSMSView();
                break;
            case 1:
                setIVRView();
                break;
            case 2:
                setMissedCallView();
                break;
        }

    }
    /**
     * The four known labels are also logged to Firebase under fixed event names, while every
     * label, known or not, is sent to the tracker.
     */
    private void registerAnalyticClicks(String buttonWhichClicked) {
        //on button click send analytics to firebase
        if(buttonWhichClicked.equals("Completed Missedcall verification")) {
            mFirebaseAnalytics.logEvent("Missedcall_verification", null);
        }
        else if(buttonWhichClicked.equals("Did IVR")) {
            mFirebaseAnalytics.logEvent("Did_Ivr", null);
        }
        else if(buttonWhichClicked.equals("Generated OTP")) {
            mFirebaseAnalytics.logEvent("Generated_Otp", null);
        }
        else if(buttonWhichClicked.equals("Verified OTP")) {
            mFirebaseAnalytics.logEvent("Verified_Otp", null);

        }

        TrackerEvents.trackGenericEvent(Tracker.instance(), ActivityMobileVerification.this, buttonWhichClicked);

    }

    private void setSMSView() {
        TextUtil.setTitle(activityWeakReference.get(), getSupportActionBar(), R.string.otp_verification);
        textviewContent.setText(getString(R.string.verification_sms));
        textviewCheckboxContent.setText(getString(R.string.i_agree_to_accep_sms_contacts));
        TextUtil.setText(activityWeakReference.get(), buttonSMS, R.string.generate_otp);
        textViewSMS.setText(mobileNumber);
        // The "+%s" format puts a plus sign before the country code, so "91" shows as "+91".
        TextUtil.setText(activityWeakReference.get(), textViewSMS_ISDCode, "+%s", countryCode);
    }

    private void setIVRView() {
        TextUtil.setTitle(activityWeakReference.get(), getSupportActionBar(), R.string.ivr_verification);
        TextUtil.setTitle(activityWeakReference.get(), getSupportActionBar(), R.string.ivr_verification);
        textviewContent.setText(getString(R.string.verification_ivr));
        textviewContent.setTextSize(13);
        textviewCheckboxContent.setText(getString(R.string.confirm_ivr));
        TextUtil.setText(activityWeakReference.get(), buttonSMS, R.string.verify);
        textViewSMS.setText(mobileNumber);
        TextUtil.setText(activityWeakReference.get(), textViewSMS_ISDCode, "+%s", countryCode);
    }

    private void setMissedCallView() {
        TextUtil.setTitle(activityWeakReference.get(), getSupportActionBar(), R.string.missed_call_verification);
        textviewContent.setText(Html.fromHtml(getString(R.string.verification_missed_call)));
        // Missed-call mode hides the checkbox, the number row and the generate button, which
        // leaves only the make-missed-call button.
        layoutCheckbox.setVisibility(View.GONE);
        layoutMobileNumber.setVisibility(View.GONE);
        buttonSMS.setVisibility(View.GONE);
        buttonMakeMisscall.setVisibility(View.VISIBLE);

    }

    private void setOTPView(){
        // The visibility guard makes the slide transition run once, so a later successful resend
        // leaves the code-entry layout untouched.
        if(layoutOTP.getVisibility()==View.GONE) {
            verifyView.setVisibility(View.GONE);
            verifyView.startAnimation( AnimationUtils.loadAnimation(this, R.anim.slide_left_out) );
            layoutOTP.setVisibility(View.VISIBLE);
            layoutOTP.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left_in));
            textviewContent.setText(Html.fromHtml(getString(R.string.enter_otp_and_verify)));
        }
    }

    private void initializeVerification() {
        switch(verificationType){
            //OTP VERIFICATION
            case 0:
               // SMS mode needs both the consent checkbox and a non-empty number;
               // checkBoxVerification shows its own red snackbar when the box is unchecked.
               if(checkBoxVerification()&&!mobileNumber.isEmpty()) {
                   Map<String,String> information = new HashMap<>();
                   information.put("access_token",appcontroller.getAccessToken());
                   if(mobileType!=null){
                       information.put("type",mobileType);
                       information.put("page", "other");
                   }else{
                       information.put("type","mobile1");
                   }
                   appcontroller.createOTP(information,this);
                   // The button stays disabled until onSuccess or onError turns it back on, which
                   // blocks duplicate requests.
                   buttonSMS.setEnabled(false);
                   // Any earlier timer is cancelled first, so repeated presses keep only one
                   // pending resend relabel.
                   if (timerStop != null) {
                       timerStop.cancel();
                   }
                   timerStop = new Timer();
                   myTimerTaskStop = new MyTimerTaskStop();
                   // 1 * 60000 ms is 60 seconds; after that MyTimerTaskStop changes buttonSMS to
                   // the resend label.
                   timerStop.schedule(myTimerTaskStop, 1 * 60000);
               }
                break;
            //IVR VERIFICATION
            case 1:
                if(checkBoxVerification()) {
                        // The receiver is registered before the request so that the IVR result
                        // broadcast is caught; registration happens even when the number is empty.
                        makeCalleIntent();
                        if(!mobileNumber.isEmpty()) {
                            registerAnalyticClicks("Did IVR");
                            Map<String, String> information = new HashMap<>();
                            information.put("access_token", appcontroller.getAccessToken());
                            if (mobileType != null) {
                                information.put("type", mobileType);
                                information.put("page", "other");
                            } else {
                                information.put("type", "mobile1");
                            }
                            // The dialog stays up until an IVR broadcast, onError or onResume
                            // dismisses it; the IVR onSuccess callback leaves it showing.
                            showProgressDialog();
                            appcontroller.ivrVerification(information, this);
                            buttonSMS.setEnabled(false);
                        }

                }
                break;
            // Missed-call mode starts from its own button through activateMissedCall, so nothing
            // happens here.
            case 2:
                break;
        }
    }

    private void activateOTPVerification(){
        // The input is trimmed, so a code of only spaces counts as empty and triggers the prompt.
        String otpCode=editTextOTP.getText().toString().trim();
        if(otpCode.isEmpty()){
            showSnackBar(getResources().getString(R.string.please_enter_otp), false);
            return;
        }
        Map<String,String> information = new HashMap<>();
        information.put("access_token",appcontroller.getAccessToken());
        // Unlike the generation requests, the verify request never carries a "page" entry.
        if(mobileType!=null){
            information.put("type",mobileType);
        }else{
            information.put("type","mobile1");
        }
        information.put("code",otpCode);
        appcontroller.verifyOTP(information,this);
        // Both buttons stay disabled until the OTPVerificationComplete callback or onError turns
        // them back on.
        buttonSMS.setEnabled(false);
        buttonVerify.setEnabled(false);
    }

    private void activateMissedCall(){
        try {
            // The receiver is registered before the status service starts, so the service's
            // missed-call broadcast can reach this activity.
            makeCalleIntent();
            serviceIntent=null;
            serviceIntent= new Intent(contextWeakReference.get(), HttpServiceMissedCall.class);
            // Start the missed call status service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            Uri call = Uri.parse("tel:" + "+910000000000");
            // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
            // call. If no dialer exists, the exception is swallowed after the service has already
            // started.
            Intent surf = new Intent(Intent.ACTION_DIAL, call);
            startActivity(surf);
        }catch(ActivityNotFoundException activityException){

        }
    }

    private boolean checkBoxVerification(){
        // Returns the checkbox state and shows the accept-terms snackbar when it is unchecked.
        if(checkBoxSMS.isChecked()){
            return true;
        }
        else{
            showSnackBar(getResources().getString(R.string.accept_terms),false);
            return false;
        }
    }

    public void showProgressDialog(){
        // The dialog is created once, lazily, and reused on later calls.
        if(null==progDialog){
            progDialog=new ProgressDialog(activityWeakReference.get());
            progDialog.setMessage(getResources().getString(R.string.verifying));
        }
        if(!progDialog.isShowing()){
            progDialog.setCancelable(true);
            progDialog.show();
        }
    }

    public void dismissProgressDialog(){
        // Dismissal is skipped while the activity is finishing.
        if(!isFinishing()){
            if(null!=progDialog){
                if(progDialog.isShowing()){
                    progDialog.dismiss();
                }
            }
        }
    }

    private void showSnackBar(String message, boolean success) {
        // Anchored to the window's content root, so the snackbar works whichever mode layout is
        // showing.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(4);
        // True gives a green background and false gives red; the callbacks pass true whenever a
        // server message arrives, whatever its code.
        if (success)
            sbView.setBackgroundColor(Color.rgb(56, 142, 60));
        else
            sbView.setBackgroundColor(Color.RED);
        snackbar.show();
    }

    @Override
    protected void onResume() {
        // Returning from the dialer or the call resumes the activity, and that clears any progress
        // dialog left showing.
        super.onResume();
        //dismiss dialog
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        try{
            // In SMS mode makeCalleIntent never runs, so the receiver was never registered;
            // unregisterReceiver then throws IllegalArgumentException, which the generic Exception
            // branch catches.
            if (mMessageReceiver!=null)
                unregisterReceiver(mMessageReceiver);
        }catch(IllegalStateException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the Timer's own thread, so the label change is posted to the UI thread with
     * runOnUiThread.
     */
    class MyTimerTaskStop extends TimerTask {

        public void run() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    TextUtil.setText(activityWeakReference.get(), buttonSMS, R.string.resend_otp);
                }
            });
            isTimerStopped = true;
        }
    }

    /** registers the receiver for IVR and missed call verification results */
    public void makeCalleIntent() {
        // The filter holds the IVR and missed-call actions, and RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction(Config.IVR_INTENT_FILTER);
        intentfilter.addAction(Config.MISS_CALL_INTENT_FILTER);
        ContextCompat.registerReceiver(this, mMessageReceiver, intentfilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extract data included in the Intent
            if (intent.getAction().equalsIgnoreCase(Config.OTP_INTENT_FILTER)) {
                String message = intent.getStringExtra("message");
                editTextOTP.setText(message);
            }else if(intent.getAction().equalsIgnoreCase(Config.IVR_INTENT_FILTER)){
                // A "status" extra means the call has not verified yet, so the code only dismisses
                // the dialog and keeps the screen open. Without that extra the code returns
                // RESULT_OK and finishes.
                if (intent.hasExtra("status")) {
                    dismissProgressDialog();
                }  else{
                    dismissProgressDialog();
                    Intent resultValue = new Intent();
                    resultValue.putExtra("updated", true);
                    ActivityMobileVerification.this.activityWeakReference.get().setResult(Activity.RESULT_OK,resultValue);
                    finish();
                }
            }else if(intent.getAction().equalsIgnoreCase(Config.MISS_CALL_INTENT_FILTER)){
                if (intent.hasExtra("status")) {
                    dismissProgressDialog();
                }  else{
                    // The missed-call completion is reported to analytics only here, once the
                    // broadcast confirms success.
                    registerAnalyticClicks("Completed Missedcall verification");
                    dismissProgressDialog();
                    Intent resultValue = new Intent();
                    resultValue.putExtra("updated", true);
                    ActivityMobileVerification.this.activityWeakReference.get().setResult(Activity.RESULT_OK,resultValue);
                    finish();
                }
            }
        }
    };

    /*** Callback for the IVR verification request */
    @Override
    public void onSuccess(IVRVerificationGson ivrVerification) {
        // The button is turned back on, but the progress dialog stays until the IVR broadcast
        // arrives.
        buttonSMS.setEnabled(true);
        String message=ivrVerification.getSuccess().getMessage();
        // HttpServiceIVR starts only on code 200 with a non-null call id, which is passed as the
        // "callUid" extra.
        if(ivrVerification.getSuccess().getCode()==200) {
            String callUid= ivrVerification.getData().getCalluid();
            if(callUid!=null){
                Intent ivrServiceIntent = new Intent(contextWeakReference.get(), HttpServiceIVR.class);
                ivrServiceIntent.putExtra("callUid",callUid);
                //start http service
                startService(ivrServiceIntent);
            }
        }
        // The server message is shown for every response code, not only for 200.
        showSnackBar(message,true);
    }

    @Override
    public void onSuccess(OTPVerificationGson otpVerification) {
        dismissProgressDialog();
        buttonSMS.setEnabled(true);
        // Code 200 swaps in the code-entry layout; any other code relabels the button so the user
        // can resend.
        if(otpVerification.getSuccess().getCode()==200) {
            registerAnalyticClicks("Generated OTP");
            setOTPView();
        }else{
            TextUtil.setText(activityWeakReference.get(), buttonSMS, R.string.resend_otp);
        }
        showSnackBar(otpVerification.getSuccess().getMessage(),true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onSuccess(OTPVerificationCompleteGson otpCompleteVerification) {
        buttonSMS.setEnabled(true);
        buttonVerify.setEnabled(true);
        showSnackBar(otpCompleteVerification.getSuccess().getMessage(),true);
        // Only code 200 finishes with RESULT_OK; any other code keeps the screen open and offers
        // resend.
        if(otpCompleteVerification.getSuccess().getCode()==200) {
            registerAnalyticClicks("Verified OTP");
            Intent resultValue = new Intent();
            resultValue.putExtra("updated", true);
            setResult(Activity.RESULT_OK,resultValue);
            finish();
        }else{
            TextUtil.setText(activityWeakReference.get(), buttonSMS, R.string.resend_otp);
        }
    }

    /*** Callback when a verification request fails */
    @Override
    public void onError(PostCallback error) {
        dismissProgressDialog();
        // Only visible buttons are turned back on, because each mode hides the buttons it does not
        // use.
        if (buttonSMS.getVisibility() == View.VISIBLE)
            buttonSMS.setEnabled(true);

        if (buttonVerify.getVisibility() == View.VISIBLE) {
            buttonVerify.setEnabled(true);
        }
        String errorMessage=getString(R.string.unable_to_process);

        // The message is looked up in info first, then success, then error, and the server text
        // replaces the default only for code 402. For example, info null and success {402, "X"}
        // shows "X", while code 500 keeps the default.
        if(error!=null) {
            ErrorData errorMsg = error.getInfo();
            if(errorMsg==null){
                errorMsg=error.getSuccess();
            }
            if (errorMsg != null && errorMsg.getMessage()!=null) {
                Integer errorCode=errorMsg.getCode();
                if(errorCode==402){
                    errorMessage=errorMsg.getMessage().toString();
                }
            }else{
                errorMsg=error.getError();
                // A missing error object counts as code 0, which keeps the default message.
                Integer errorCode=errorMsg!=null?errorMsg.getCode():0;
                if(errorCode==402){
                    errorMessage=errorMsg.getMessage().toString();
                }
            }
        }
        showSnackBar(errorMessage,false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
