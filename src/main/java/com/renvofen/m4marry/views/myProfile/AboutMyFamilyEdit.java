/*
 * Edits the "about my family" text of the user's profile. onCreate loads the saved text from the
 * cached profile in BundleUserDataEnum, and setViews shows it in the field after HTML conversion.
 * The OK button checks only the network, then posts the "aboutFamily" section with the typed text
 * through the application's postEditCall. The result comes back to editsuccess, which returns
 * RESULT_OK and closes the screen, or to editerror, which shows a message and keeps the screen
 * open.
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

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * <h>AboutMyFamilyEdit</h>
 * <p>
 * Activity class Contains code to about my family on profile page
 * Extends BaseActivity
 */
public class AboutMyFamilyEdit extends BaseActivity  implements EditCallbackResponse  {
    private WeakReference<Context> contextWeakReference;
    /**
     * Passed as the callback to postEditCall and used as the context for TextUtil.
     */
    private WeakReference<AboutMyFamilyEdit> fragmentWeakReference;
    private M4MApplication appcontroller = null;
    //text Views
    private TextInputEditText aboutmyfamily_edittext;
    /**
     * Raw saved family text, still in HTML form. It starts empty and keeps that value when the
     * cached profile or its details are missing.
     */
    private String lifestyledetails = "";
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_about_myfamily);
        contextWeakReference = new WeakReference<>(getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        getAppcontroller();
        if (BundleUserDataEnum.hasData()) {
            UserProfileResponse response = BundleUserDataEnum.getData();
            getSavedUserdata(response);
        }
        setViews();

    }

    /**
     * Copies the saved family text only when both the response and its profile details exist.
     * Otherwise the field keeps its empty default.
     */
    private void getSavedUserdata(UserProfileResponse responseobj){
        if(responseobj==null){
            return;
        }
        if(responseobj==null){
            return;
        }

        if(responseobj.getProfileDetails()==null){
            return;
        }
        if(responseobj.getProfileDetails()!=null){
            lifestyledetails=responseobj.getProfileDetails().getAboutFamily();

        }
    }

    /**
     * metod call to get M4M application controller
     */
    private void getAppcontroller() {
        if(appcontroller==null){
            appcontroller=(M4MApplication)contextWeakReference.get();
        }
    }

    /**
     * method to inflate viws to the page and sets required values and implement actions
     */
    private void setViews() {
        mProgress = findViewById(R.id.progress);
        TextView aboutMyFamilyTextView = (TextView) findViewById(R.id.textviewHeading);
        TextUtil.setText(fragmentWeakReference.get(), aboutMyFamilyTextView, R.string.about_my_family);
        ImageView close=(ImageView) findViewById(R.id.close);

        close.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutMyFamilyEdit.this.finish();
            }
        });
        aboutmyfamily_edittext=(TextInputEditText)findViewById(R.id.aboutmyfamily_edittext);
        // The HTML is converted when shown, so the field displays formatted text, not markup.
        aboutmyfamily_edittext.setText(Html.fromHtml(lifestyledetails));
        TextInputLayout mTextInputLayout = findViewById(R.id.edittext_about_family_text_input);
        mTextInputLayout.setCounterEnabled(true);
        // Only a counter showing a 600-character limit. saveEditProfile does not check the length.
        mTextInputLayout.setCounterMaxLength(600);
        mTextInputLayout.setErrorEnabled(true);
        Button okbutton=(Button) findViewById(R.id.okbutton);
        okbutton.setOnClickListener( new View.OnClickListener() {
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
        // With no connection, the screen shows a message and sends nothing.
        if(!appcontroller.CheckNetWorkConnection()){
            Toast.makeText(AboutMyFamilyEdit.this, AboutMyFamilyEdit.this.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
       String aboutmyfamily="";
        // Falls back to an empty string when the field or its text is missing.
        if (aboutmyfamily_edittext != null && aboutmyfamily_edittext.getText()!=null) {
            aboutmyfamily = aboutmyfamily_edittext.getText().toString();
        }
        // No checks on the text are made, so empty or unchanged text is posted as typed.
        Map<String, Object> params = new HashMap<>();
        params.put("access_token",appcontroller.getAccessToken());
        params.put("section","aboutFamily");
        params.put("aboutFamily",aboutmyfamily);
        // Shown before the call, then hidden in both callbacks.
        showProgress();
        appcontroller.postEditCall(params,"loginNew",fragmentWeakReference.get());
    }

    private void showProgress(){
        if(mProgress!=null){
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress(){
        if(mProgress!=null){
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the info message or, if there is none, the success message. It then reports RESULT_OK
     * and closes whether or not a message existed.
     */
    @Override
    public void editsuccess(PostCallback responseObject, String responseType) {
        hideProgress();
        if(responseObject!=null) {
            ErrorData errorMessage = responseObject.getInfo();
            if (errorMessage == null) {
                errorMessage = responseObject.getSuccess();

            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                Toast.makeText(AboutMyFamilyEdit.this, "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        setResult(Activity.RESULT_OK);
        AboutMyFamilyEdit.this.finish();

    }
    /**
     * Starts from the generic message and uses the server's own text only for code 402 with a
     * message. Info or success data is checked before the error data. For example, error code 402
     * with text shows that text, while any other code shows unable_to_process.
     */
    @Override
    public void editerror(PostCallback responseObject, String responseType) {
        hideProgress();
        String errorMessg=getResources().getString(R.string.unable_to_process);
        if(responseObject!=null){
            ErrorData errorMessage = responseObject.getInfo();
            if (errorMessage == null) {
                errorMessage = responseObject.getSuccess();

            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                int errorcode = errorMessage.getCode();
                if (errorcode == 402) {
                    errorMessg = errorMessage.getMessage().toString();
                }
            }else{
                ErrorData error = responseObject.getError();
                if (error != null) {
                    int errorcode = error.getCode();
                    if (errorcode == 402 && error.getMessage() != null) {
                        errorMessg = error.getMessage().toString();
                    }
                }
            }
        }
        Toast.makeText(AboutMyFamilyEdit.this, "" + errorMessg, Toast.LENGTH_SHORT).show();
    }

}
