/*
 * Lets the user switch photo protection on or off, and when turning it on, validates a new photo
 * password before sending it. Tapping change runs changePassword. It builds a post map with the
 * access token and a YES/NO protectPhoto flag, checks the two password fields in a fixed order,
 * shows the progress bar and passes the map to the application object's postBlockandOthers with
 * this activity as the callback. The server's answer arrives in editsuccess or editerror, and each
 * one hides the progress bar and shows a toast. appcontroller comes from contextWeakReference, so
 * onCreate must set that reference before calling getAppcontroller.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

@SuppressWarnings({"unused", "DefaultLocale"})
public class ChangePhotoPasswordActivity extends BaseActivity implements View.OnClickListener, EditCallbackResponse {

    public static MastersResponse master_details;

    WeakReference<Context> contextWeakReference;
    public String functionMasters = "loadMasters";
    public String data = "";
    WeakReference<ChangePhotoPasswordActivity> activityWeakReference;
    public String getMessages = "getMessages";

    M4MApplication appcontroller;


    private ProgressBar progress;
    private String postMessages = "postMessages";

    private Switch switch_photo;
    private EditText new_password;
    private EditText confirm_password;
    private TextView photopassword_text;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.change_photo_password);
        // This reference holds the Application, not the activity, because getAppcontroller casts
        // whatever it holds to M4MApplication.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);

        getAppcontroller();

        progress = findViewById(R.id.progress);
        switch_photo = findViewById(R.id.switch_photo);
        photopassword_text = findViewById(R.id.photopassword_text);
        new_password = findViewById(R.id.new_password);
        new_password.setOnClickListener(this);
        confirm_password = findViewById(R.id.confirm_password);
        confirm_password.setOnClickListener(this);
        TextView change = findViewById(R.id.change);
        change.setOnClickListener(this);
        TextView cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        // Fills the explanatory text shown above the switch from a string resource.
        TextUtil.setText(activityWeakReference.get(), photopassword_text, R.string.photo_protext_text);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    // bringToFront keeps the bar drawn above sibling views that overlap it in the layout.
    private void showProgress() {
        if (progress != null) {
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    // Consumes the toolbar home press without navigating anywhere; any other item goes to the
    // superclass.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    // The two password fields also route their clicks here, but their ids match neither branch, so
    // those clicks do nothing.
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        } else if (v.getId() == R.id.change) {
            changePassword();
        }
    }

    // Validation stops at the first failed rule: it focuses the field, sets its error text and
    // returns without posting. For example, "abc12345" passes (8 chars, has a letter, not an
    // email), while "12345678" fails only on the letter rule.
    private void changePassword() {
        String photoprotect = "NO";
        String photopassword = "";
        String new_password_str = "";
        String confirm_password_str = "";
        // Protection stays "NO" unless the switch exists and is checked.
        if (switch_photo != null) {
            if (switch_photo.isChecked()) {
                photoprotect = "YES";
            }
        }

        Map<String, String> postData = new HashMap<>();
        postData.put("access_token", appcontroller.getAccessToken());
        postData.put("protectPhoto", photoprotect);
        if (photoprotect.equalsIgnoreCase("YES")) {
            if (new_password != null && new_password.getText() != null) {
                new_password_str = new_password.getText().toString();
            }
            if (confirm_password != null && confirm_password.getText() != null) {
                confirm_password_str = confirm_password.getText().toString();
            }
            // Only the blank check trims; the 8 to 32 length limits count surrounding spaces as
            // characters.
            if (new_password_str.trim().length() == 0) {
                new_password.requestFocus();
                new_password.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            } else if (new_password_str.length() < 8) {
                new_password.requestFocus();
                new_password.setError(getResources().getString(R.string.password_shouldnot_less_than_8_chars));
                return;
            } else if (new_password_str.length() > 32) {
                new_password.requestFocus();
                new_password.setError(getResources().getString(R.string.password_shouldnot_more_than_32_chars));
                return;
            } else if (!new_password_str.matches(".*[a-zA-Z]+.*")) {
                new_password.requestFocus();
                new_password.setError(getResources().getString(R.string.password_should_contain_atleast_1_char));
                return;
            } else if (Patterns.EMAIL_ADDRESS.matcher(new_password_str).matches()) {
                new_password.requestFocus();
                new_password.setError(getResources().getString(R.string.password_shoulnot_be_an_email));
                return;
            }
            photopassword = new_password_str;
            // The confirmation is checked only after the new password passes every rule, and the
            // match is exact and case-sensitive with no trimming.
            if (confirm_password_str.trim().length() == 0) {
                confirm_password.requestFocus();
                confirm_password.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            } else if (!confirm_password_str.equals(new_password_str)) {
                confirm_password.requestFocus();
                confirm_password.setError(getResources().getString(R.string.please_enter_the_same_password));
                return;
            }

            postData.put("photoPassword", photopassword);

            showProgress();
            appcontroller.postBlockandOthers("changePhotoPassword", postData, "loginNew", activityWeakReference.get());
        } else {
            showProgress();
            appcontroller.postBlockandOthers("changePhotoPassword", postData, "loginNew", activityWeakReference.get());
        }
    }

    private void clearEditText() {
        if (confirm_password != null) {
            confirm_password.getText().clear();
        }
        if (new_password != null) {
            new_password.getText().clear();
        }
    }

    // The fields are cleared before the reply is read, whatever it contains. The info message
    // takes precedence over success, and a toast appears only when one of them carries a message.
    @Override
    public void editsuccess(PostCallback data, String tag) {
        hideProgress();
        clearEditText();

        if (data != null) {
            ErrorData error = data.getInfo();
            if (error == null) {
                error = data.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // The toast defaults to unable_to_process and is replaced by the server message only when the
    // code is 402. Info is checked first and success next. If neither has a message, the error
    // block is used. For example, info with code 500 and a message keeps the default text.
    @Override
    public void editerror(PostCallback data, String tag) {
        hideProgress();
        String message = "";
        message = getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData error = data.getInfo();
            if (error == null) {
                error = data.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                if (error.getCode() == 402) {
                    String newmsg = error.getMessage().toString();
                    message = newmsg;
                }
            } else {
                error = data.getError();
                if (error != null && error.getCode() == 402) {
                    String newmsg = error.getMessage().toString();
                    message = newmsg;
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + message, Toast.LENGTH_SHORT).show();
    }
}
