/*
 * Lets a user request a password reset by profile id, username or email. onCreate binds the views,
 * loads master settings through the application and shows the chatbot button only when those
 * settings enable it for unregistered users. Send requires at least one filled field and submits
 * only the first one in the order id, username, email through forgotPassword, with this activity
 * receiving the reply; send stays disabled until login or error turns it back on. login closes the
 * screen when the reply has a success part, and error clears the fields and shows a toast.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.ChatBotDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Listens for clicks on send, fab and close, and receives forgotPassword replies through
 * LoginResponseInterface.
 */
public class ForgotPassword extends BaseActivity implements LoginResponseInterface, View.OnClickListener {
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<ForgotPassword> activityWeakReference;
    M4MApplication appcontroller;
    /**
     * Master settings cached once per screen; getMaster returns this when already set.
     */
    private MastersResponse details;


    private EditText email, name;
    private MaterialButton send;
    private ProgressBar progress;
    private FloatingActionButton fab;
    ChatBotDialog chatBotDialog;
    EditText id;
    RelativeLayout forgt_paswrd_parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_pasword);
        // The weak references are set first because getAppcontroller reads the context one to
        // reach the application.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        parentactivityWeakReference = new WeakReference<Activity>(this);

        getAppcontroller();//get controllers to application
        id = (EditText) findViewById(R.id.id);
        forgt_paswrd_parent = (RelativeLayout)findViewById(R.id.forgt_paswrd_parent);
        name = (EditText) findViewById(R.id.name);
        email = (EditText) findViewById(R.id.email);
        progress = (ProgressBar) findViewById(R.id.progress);
        send = (MaterialButton) findViewById(R.id.send);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        send.setOnClickListener(this);
        fab.setOnClickListener(this);
        ImageView close = (ImageView) findViewById(R.id.close);
        // Moves close above its sibling views so it is drawn on top and receives taps.
        close.bringToFront();
        close.setOnClickListener(activityWeakReference.get());
        if (details == null) {
            details = getMaster();
        }
        // Example: chatbot settings with "enable" = "true" and a non-empty "UnRegistered" show the
        // button; "enable" = "false", an empty "UnRegistered" or a missing key hide it.
        if (details != null && details.getChatbot() != null && !details.getChatbot().isEmpty() && details.getChatbot().containsKey("enable") && details.getChatbot().containsKey("UnRegistered")) {
            if (details.getChatbot().get("enable").equals("true") && details.getChatbot().get("UnRegistered") != null && !details.getChatbot().get("UnRegistered").isEmpty()) {
                fab.setVisibility(View.VISIBLE);
            } else {
                fab.setVisibility(View.GONE);
            }
        } else {
            fab.setVisibility(View.GONE);
        }
    }

    /**
     * When the application has no master details, its master_details field is cleared and
     * getMastersDetails is called again; details may still be null, which onCreate checks.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        }

        if (appcontroller.getMastersDetails() != null) {
            details = appcontroller.getMastersDetails();
        } else {
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }

    /**
     * Besides the application, also fills details, so onCreate's later getMaster call returns the
     * cached value.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (details == null) {
            details = getMaster();
        }
    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Only a response with a success part clears the fields and closes the screen; anything else
     * hides the progress bar and re-enables send.
     */
    @Override
    public void login(PostCallback result, String getActivityName) {
        hideProgress();
        send.setEnabled(true);
        if (result != null && result.getSuccess() != null) {
            clearEdittext();
            Toast.makeText(parentactivityWeakReference.get(), result.getSuccess().getMessage().toString(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void error(PostCallback result, String getActivityName, Context context) {
        hideProgress();
        clearEdittext();
        String errorString = getResources().getString(R.string.unable_to_process);
        send.setEnabled(true);
        if (result != null) {
            ErrorData errorResponsedata = result.getInfo();
            if (errorResponsedata == null) {
                errorResponsedata = result.getSuccess();
            }
            if (errorResponsedata != null && errorResponsedata.getMessage() != null) {
                if (errorResponsedata.getCode() == 402) {
                    errorString = errorResponsedata.getMessage().toString();
                }
            } else {
                errorResponsedata = result.getError();
                if (errorResponsedata != null && errorResponsedata.getCode() == 402) {
                    errorString = errorResponsedata.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), errorString + "", Toast.LENGTH_SHORT).show();
    }

    public void clearEdittext() {
        if (id != null) {
            id.getText().clear();
        }

        if (name != null) {
            name.getText().clear();
        }

        if (email != null) {
            email.getText().clear();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send:
                sendforgotPasswordRequest();
                break;
            case R.id.fab:
                // A new dialog is built on each tap and opened with empty strings.
                chatBotDialog = new ChatBotDialog();
                chatBotDialog.init(this, false);
                chatBotDialog.chatbotDialogBox("", "");
                break;

            case R.id.close:
                finish();
        }
    }

    /**
     * Sends an auth event with the method name, the identifier text and the status.
     */
    private void registerAuthClicks(String method,String profileId,String status){
        TrackerEvents.trackAuthEvent(Tracker.instance(),this,method,profileId,status);
    }

    private void sendforgotPasswordRequest() {
        String id_details = "";
        if (id != null && id.getText() != null) {
            id_details = id.getText().toString();
        }

        String name_details = "";
        if (name != null && name.getText() != null) {
            name_details = name.getText().toString();
        }

        String email_details = "";
        if (email != null && email.getText() != null) {
            email_details = email.getText().toString();
        }
        // With all three fields empty no request is sent; a snackbar with white text wrapped to
        // three lines asks for a field.
        if (id_details.length() <= 0 && name_details.length() <= 0 && email_details.length() <= 0) {
            send.setEnabled(true);
            Snackbar snackbar = Snackbar.make(forgt_paswrd_parent, getResources().getString(R.string.please_specify_any_field), Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);
            TextView la = sbView.findViewById(R.id.snackbar_text);
            if (la != null) {
                la.setTextColor(Color.WHITE);
                la.setMaxLines(3);
            }
            snackbar.show();
        } else {
            // Only one key is sent; e.g. id "123" with email also filled sends just id and logs
            // "profile id: 123".
            HashMap<String, String> params = new HashMap<>();
            if (id_details.length() > 0) {
                registerAuthClicks("Forgot Password","profile id: " + id_details,"");
                params.put("id", id_details);
            } else if (name_details.length() > 0) {
                registerAuthClicks("Forgot Password",name_details,"");
                params.put("username", name_details);
            } else if (email_details.length() > 0) {
                registerAuthClicks("Forgot Password","email: " + email_details,"");
                params.put("email", email_details);
            }
            showProgress();
            // Kept disabled while the request runs so repeated taps send nothing until a reply
            // re-enables it.
            send.setEnabled(false);
            appcontroller.forgotPassword(params, "loginNew", activityWeakReference.get(), parentactivityWeakReference.get());
        }
    }
}
