/*
 * Edits the "about me" text of the user's profile. onCreate takes the cached profile from
 * BundleUserDataEnum, converts its HTML text to plain text and puts it in the field. The OK button
 * runs saveEditProfile, which checks the network and the input before posting the "aboutMe"
 * section through the application's postEditCall. The reply comes back to editsuccess or
 * editerror. Success shows any message, returns RESULT_OK and closes the screen. An error shows a
 * message and leaves the screen open so the text can be corrected.
 */
package com.renvofen.m4marry.views.myProfile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * <h>AboutMeEdit</h>
 * <p>
 * Activity class Contains code to about me on profile page
 * Extends BaseActivity
 */
public class AboutMeEdit extends BaseActivity implements EditCallbackResponse {

    private WeakReference<Context> contextWeakReference;
    /**
     * Passed to postEditCall as the callback that receives editsuccess or editerror.
     */
    private WeakReference<AboutMeEdit> fragmentWeakReference;
    private M4MApplication appcontroller = null;
    /**
     * The text as first shown. saveEditProfile compares the input against it to skip saving
     * unchanged text. It stays empty when no cached profile or text exists.
     */
    private String aboutMe = "";
    private TextInputEditText edittext;
    private ProgressBar mProgress;
    private TextInputLayout mTextInputLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_about_me);
        contextWeakReference = new WeakReference<>(getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        getAppcontroller();
        if (BundleUserDataEnum.hasData()) {
            UserProfileResponse response = BundleUserDataEnum.getData();
            if (!isNullOrEmpty(response.getProfileDetails().getAboutMe())) {
                // Concatenating with "" turns the Spanned result into a plain String. The
                // comparison with the typed text therefore works on plain text, not HTML.
                aboutMe = "" + Html.fromHtml(response.getProfileDetails().getAboutMe());
            }
        }
        setViews();
    }

    /**
     * metod call to get M4M application controller
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * method to inflate viws to the page and sets required values and implement actions
     */
    private void setViews() {
        mProgress = findViewById(R.id.progress);
        TextView aboutMeTextView = findViewById(R.id.textviewHeading);
        TextUtil.setText(this, aboutMeTextView, R.string.about_me);
        edittext = findViewById(R.id.edittext);
        edittext.setText(aboutMe);
        mTextInputLayout = findViewById(R.id.edittext_about_me_text_input);
        mTextInputLayout.setCounterEnabled(true);
        // The counter shows a 600-character limit. Nothing in saveEditProfile checks the length
        // against it.
        mTextInputLayout.setCounterMaxLength(600);
        mTextInputLayout.setErrorEnabled(true);
        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutMeEdit.this.finish();
            }
        });
        Button okbutton = (Button) findViewById(R.id.okbutton);
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditProfile();
            }
        });

    }

    /**
     * method to implement ok button click action on the page
     * it validate the information inside the edit text field.
     * if input valid post to server and update the information
     */
    private void saveEditProfile() {
        // The network is checked before any validation, so with no connection only the connection
        // message appears.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(AboutMeEdit.this, AboutMeEdit.this.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        String UpdatedAboutMe = "";
        if (edittext != null && edittext.getText() != null && edittext.getText().toString() != null) {
            UpdatedAboutMe = edittext.getText().toString();
        }

        // Blank or whitespace-only input stops here with a field error.
        if (UpdatedAboutMe.trim().length() == 0) {
            edittext.setError(AboutMeEdit.this.getResources().getString(R.string.please_fill_about_me_field));
            return;
        }
        // Text equal to the saved value returns with no message and leaves the
        // screen open.
        if (UpdatedAboutMe.equals(aboutMe)) {
            return;
        }
        // Runs of spaces, tabs or newlines count as one separator after trimming. For example, "I
        // love\ttravel" gives 3 words, which is below 10 and shows the minimum-words error.
        String[] words = UpdatedAboutMe.trim().split("\\s+");
        if (words.length < 10) {
            edittext.setError(AboutMeEdit.this.getResources().getString(R.string.please_enter_minimum10_words));
            return;
        }
        // When ConditionalUtils' extractNumericalCount with 5 returns false, the error is shown on
        // the layout rather than on the field.
        if (!ConditionalUtils.Companion.extractNumericalCount(UpdatedAboutMe, 5)) {
            setTextInputError(true, mTextInputLayout, getString(R.string.text_count_alert));
            return;
        }

        // Both error places are cleared, so an error left from an earlier failed check disappears
        // once the input passes.
        setTextInputError(false, mTextInputLayout, "");
        edittext.setError(null);//to remove the error.  Required if the user input is corrected

        showProgress();
        params.put("access_token", appcontroller.getAccessToken());
        params.put("section", "aboutMe");
        params.put("aboutMe", UpdatedAboutMe);
        // "loginNew" is the response type passed back to the callbacks. Neither callback here
        // looks at it.
        appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
    }

    /**
     * Shows the info message or, if there is none, the success message. It then reports RESULT_OK
     * to the caller and closes.
     */
    @Override
    public void editsuccess(PostCallback responseObject, String responseType) {
        hideProgress();
        if (responseObject != null) {
            ErrorData errorMessage = responseObject.getInfo();
            if (errorMessage == null) {
                errorMessage = responseObject.getSuccess();

            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                Toast.makeText(AboutMeEdit.this, "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        setResult(Activity.RESULT_OK);
        AboutMeEdit.this.finish();

    }

    /**
     * Shows the generic message unless a code of 402 with a message is found, checking info or
     * success first and the error data next. Unlike editsuccess, it neither sets a result nor
     * closes.
     */
    @Override
    public void editerror(PostCallback responseObject, String responseType) {
        hideProgress();
        String errorMessg = getResources().getString(R.string.unable_to_process);
        if (responseObject != null) {
            ErrorData errorMessage = responseObject.getInfo();
            if (errorMessage == null) {
                errorMessage = responseObject.getSuccess();

            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                int errorcode = errorMessage.getCode();
                if (errorcode == 402) {
                    errorMessg = errorMessage.getMessage().toString();
                }
            } else if (responseObject.getError() != null) {
                ErrorData error = responseObject.getError();
                int errorcode = error.getCode();
                if (errorcode == 402 && error.getMessage() != null) {
                    errorMessg = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(AboutMeEdit.this, "" + errorMessg, Toast.LENGTH_SHORT).show();
    }

    private void showProgress() {
        if (mProgress != null) {
            // Raised above its siblings so the spinner is drawn on top of the form.
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }
}
