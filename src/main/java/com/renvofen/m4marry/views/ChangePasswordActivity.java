/*
 * Lets the user change their password. Submit checks the three fields in a fixed order, stopping
 * at the first failure with an error on that field, then posts the old, new and retyped password
 * with the access token through the application's postBlockandOthers. The answer comes back
 * through the EditCallbackResponse methods: editsuccess clears the fields and toasts the server
 * message, while editerror toasts a generic message or, for code 402, the server's. Progress shows
 * while the request is pending and is hidden in both callbacks.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ChangePasswordActivity extends BaseActivity implements
        View.OnClickListener, EditCallbackResponse {
    WeakReference<ChangePasswordActivity> activityWeakReference;
    /**
     * Set from the application in getAppcontroller during onCreate, before any request can be
     * posted.
     */
    M4MApplication appcontroller;
    private EditText old_password, new_password, retype;
    private ProgressBar progress;
    public static MastersResponse master_details;
    public String functionMasters = "loadMasters";
    public String data = "";
    public String getMessages = "getMessages";
    WeakReference<Context> contextWeakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);

        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<ChangePasswordActivity>(this);

        getAppcontroller();
        progress = (ProgressBar) findViewById(R.id.progress);
        old_password = (EditText) findViewById(R.id.old_password);
        // The edit fields also get this listener, but onClick reacts only to the submit and cancel
        // ids, so taps on the fields do nothing here.
        old_password.setOnClickListener(this);
        new_password = (EditText) findViewById(R.id.new_password);
        new_password.setOnClickListener(this);
        retype = (EditText) findViewById(R.id.retype);
        retype.setOnClickListener(this);
        TextView submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);

        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        hideProgress();
    }

    private void showProgress() {
        if (progress != null) {
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The home item is consumed without finishing, so the up arrow does nothing on this
            // screen.
            case android.R.id.home:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                changePassword();
                break;
            case R.id.cancel:
                ChangePasswordActivity.this.finish();
                break;

        }
    }

    /**
     * Each field is read as "" when its view or text is null, so the blank checks below catch
     * missing input.
     */
    private void changePassword() {
        String oldPwd = "";
        if ((old_password != null) && (old_password.getText() != null)) {
            oldPwd = old_password.getText().toString();
        }

        String newPwd = "";
        if ((new_password != null) && (new_password.getText() != null)) {
            newPwd = new_password.getText().toString();
        }

        String ret_type = "";
        if ((retype != null) && (retype.getText() != null)) {
            ret_type = retype.getText().toString();
        }

        if (oldPwd.trim().length() == 0) {
            old_password.requestFocus();
            old_password.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }
        if (newPwd.trim().length() == 0) {
            new_password.requestFocus();
            new_password.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }
        // Length limits apply to the untrimmed text, while the blank check trims: eight spaces
        // fail as blank, but "ab  cd  " passes at 8 characters.
        if (newPwd.length() < 8) {
            new_password.requestFocus();
            new_password.setError(getResources().getString(R.string.password_shouldnot_less_than_8_chars));
            return;
        }
        if (newPwd.length() > 32) {
            new_password.requestFocus();
            new_password.setError(getResources().getString(R.string.password_shouldnot_more_than_32_chars));
            return;
        }
        // Needs at least one ASCII letter anywhere, so "12345678" is rejected and "1234567a"
        // passes.
        if (newPwd.matches(".*[a-zA-Z]+.*") == false) {
            new_password.requestFocus();
            new_password.setError(getResources().getString(R.string.password_should_contain_atleast_1_char));
            return;
        }
        if (Patterns.EMAIL_ADDRESS.matcher(newPwd).matches()) {
            new_password.requestFocus();
            new_password.setError(getResources().getString(R.string.password_not_similar_to_login_name));
            return;
        }

        if (ret_type.trim().length() == 0) {
            retype.requestFocus();
            retype.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }
        // Exact, untrimmed comparison, so a trailing space in only one field counts as a mismatch.
        if (ret_type.equals(newPwd) == false) {
            retype.requestFocus();
            retype.setError(getResources().getString(R.string.please_enter_the_same_password));
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        map.put("oldPassword", oldPwd);
        map.put("newPassword", newPwd);
        map.put("retypeNewPassword", ret_type);
        // Posts under tag "loginNew"; this activity, passed last, implements editsuccess and
        // editerror.
        appcontroller.postBlockandOthers(
                "changePassword",
                map, "loginNew", activityWeakReference.get());
    }

    private void clearEditText() {
        if (old_password != null) {
            old_password.getText().clear();
        }
        if (new_password != null) {
            new_password.getText().clear();
        }
        if (retype != null) {
            retype.getText().clear();
        }
    }

    @Override
    public void editsuccess(PostCallback callback, String tag) {
        hideProgress();
        // Fields are cleared only on success; after an error the user's input stays for
        // correction.
        clearEditText();
        if (callback != null) {
            ErrorData info = callback.getInfo();
            if (info == null)
                info = callback.getSuccess();
            if (info != null && info.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), "" + info.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void editerror(PostCallback callback, String tag) {
        hideProgress();
        // The generic message is replaced only by a code-402 message, found in info or success,
        // else in error; a toast is shown in every case.
        String msg = getResources().getString(R.string.unable_to_process);
        if (callback != null) {
            ErrorData info = callback.getInfo();
            if (info == null) {
                info = callback.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                int code = info.getCode();
                if (code == 402) {
                    msg = info.getMessage().toString();
                }
            } else {
                ErrorData error = callback.getError();
                if (error != null && error.getCode() == 402) {
                    msg = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + msg, Toast.LENGTH_SHORT).show();
    }

}
