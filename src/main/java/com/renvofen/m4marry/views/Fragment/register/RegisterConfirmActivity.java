/*
 * Waits for a code on a confirmation screen and returns it to the caller as an activity result. A
 * local "token_notifier" broadcast fills the field with its "message" extra. One second later the
 * screen finishes with RESULT_OK and the code under "otp", unless the "isConfirm" preference is
 * true. The submit button returns a typed code the same way, while reset and back finish with
 * RESULT_CANCELED and "isFinish" false. The receiver is registered in onCreate and unregistered in
 * onDestroy, both through the application context.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;

import java.lang.ref.WeakReference;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RegisterConfirmActivity extends BaseActivity {

    private TextInputLayout inputLayout;
    private EditText editText;
    private Button  buttonSubmit, buttonReset;
    private SharedPreferences settings;
    private TextView textView;
    private WeakReference<Context> activityWeakReference;
    private String OTPMessage;

    /**
     * Runs for each matching broadcast. The message is kept in a field so the delayed step sends
     * the received text even if the field is edited during the wait.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OTPMessage = intent.getStringExtra("message");
            editText.setText(OTPMessage);
            makeSomeDelayAndComplete();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_register_confirm_dialog);
        // The application context is held weakly. Register and unregister both go through it, so
        // they reach the same LocalBroadcastManager instance.
        activityWeakReference = new WeakReference<Context>(getApplication());
        LocalBroadcastManager.getInstance(activityWeakReference.get()).registerReceiver(mMessageReceiver,
                new IntentFilter("token_notifier"));
        initUi();

        settings = PreferenceManager.getDefaultSharedPreferences(activityWeakReference.get());
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = editText.getText().toString().trim();
                // A true "isConfirm" preference blocks submission and shows the same error as an
                // empty field does.
                if (!value.isEmpty() && !settings.getBoolean("isConfirm",false)) {
                   completeQuickREgister(value);
                } else {
                    inputLayout.setError(getResources().getString(R.string.enter_otp));
                }
            }
        });

        buttonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("isFinish",false);
                setResult(RESULT_CANCELED,intent);
                finish();
            }
        });
    }

    private void registerAnalyticClicks(String label)
    {
        Tracker lensTracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(lensTracker, this, label);
    }

    private void initUi() {
        inputLayout = (TextInputLayout) findViewById(R.id.inputLayoutToken);
        editText = (EditText) findViewById(R.id.edittextToken);
        buttonSubmit = (Button) findViewById(R.id.buttonRegisterSubmit);
        buttonReset = (Button) findViewById(R.id.buttonRegisterReset);
        textView = (TextView) findViewById(R.id.textConfirmREgistratin);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void makeSomeDelayAndComplete() {
        // Runs on the main looper after one second. The "isConfirm" preference is read when the
        // runnable runs, not when the broadcast arrived.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                boolean getShortOTP = settings.getBoolean("isConfirm",false);
                if(!getShortOTP) {
                    completeQuickREgister(OTPMessage);
                }
            }
        }, 1000);
    }

    /**
     * Sets RESULT_OK with the code under "otp" and closes the screen; the caller reads the code
     * from the result intent.
     */
    private void completeQuickREgister(String opt) {
            Intent intent = new Intent();
            intent.putExtra("otp", opt);
            setResult(RESULT_OK, intent);
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after this activity is gone.
        LocalBroadcastManager.getInstance(activityWeakReference.get()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onBackPressed()
    {
        // Gives the same cancel result as the reset button, set before the default back handling
        // finishes the activity.
        Intent intent=new Intent();
        intent.putExtra("isFinish",false);
        setResult(RESULT_CANCELED,intent);
        super.onBackPressed();
    }
}
