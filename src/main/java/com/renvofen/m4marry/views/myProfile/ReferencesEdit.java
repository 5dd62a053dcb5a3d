/*
 * Lets the user edit up to two personal references, each with a name, address and contact number,
 * and submit them to the server. On creation it copies any saved profile values into the form. The
 * second reference block starts open only when a saved second name exists; otherwise the user
 * opens it with the add-more link. The OK button validates the fields, builds a parameter map and
 * passes it to the application object's post call, with this activity as the callback. editsuccess
 * or editerror then hides the progress bar and reports the outcome in a toast.
 */
package com.renvofen.m4marry.views.myProfile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails;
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
 * Implements EditCallbackResponse so the application object can report the submit result back to
 * editsuccess or editerror.
 */
public class ReferencesEdit extends BaseActivity implements EditCallbackResponse {
    /**
     * Resolved once in getAppcontroller; it supplies the network check, the access token and the
     * post call, so it must be set before saveEditProfile runs.
     */
    private M4MApplication appcontroller;
    private ProgressBar mProgress;
    private TextInputEditText name1_edit, name2_edit, address1_edit, address2_edit, contact_number1_edit, contact_number2_edit;
    /**
     * Weak handle to this activity, used for the heading text setup and passed as the callback for
     * the post call.
     */
    private WeakReference<ReferencesEdit> fragmentWeakReference;
    /**
     * Holds the Application object rather than the activity; getAppcontroller casts it to
     * M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;
    private TextView addmore_reference2;
    private LinearLayout reference2_layout;
    /**
     * These stay empty strings when no saved value exists, and setViews relies on that; for
     * example, a refName2 of length 0 keeps the second reference hidden.
     */
    private String refName1 = "", refName2 = "", refAdd1 = "", refAdd2 = "", refContactNumber1 = "", refContactNumber2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_references);
        // Must be assigned before getAppcontroller, which reads it.
        contextWeakReference = new WeakReference<Context>(getApplication());
        fragmentWeakReference = new WeakReference<ReferencesEdit>(this);
        getAppcontroller();
        // The saved values must load before setViews, because setViews copies these fields into
        // the inputs only once; in the reverse order the form would start blank.
        if (BundleUserDataEnum.hasData()) {
            setSavedUsersdata(BundleUserDataEnum.getData());
        }
        setViews();
    }

    private void setSavedUsersdata(UserProfileResponse userProfileResponse) {
        if ( userProfileResponse != null) {
            if ( userProfileResponse != null && userProfileResponse.getProfileDetails() != null) {
                ProfileDetails profileDetails = userProfileResponse.getProfileDetails();
                if (profileDetails != null) {
                    // Each field is copied only when non-empty, so a missing value keeps its
                    // empty-string default instead of becoming null.
                    if (!isNullOrEmpty(profileDetails.getRefName1())) {
                        // Html.fromHtml turns stored markup and entities into plain text, e.g. "A
                        // &amp; B" becomes "A & B", so the user never edits raw entities.
                        refName1 = Html.fromHtml(profileDetails.getRefName1()).toString();
                    }
                    if (!isNullOrEmpty(profileDetails.getRefName2())) {
                        refName2 = Html.fromHtml(profileDetails.getRefName2()).toString();
                    }
                    if (!isNullOrEmpty(profileDetails.getRefAdd1())) {
                        refAdd1 = Html.fromHtml(profileDetails.getRefAdd1()).toString();
                    }
                    if (!isNullOrEmpty(profileDetails.getRefAdd2())) {
                        refAdd2 = Html.fromHtml(profileDetails.getRefAdd2()).toString();
                    }
                    if (!isNullOrEmpty(profileDetails.getRefContactNumber1())) {
                        refContactNumber1 = Html.fromHtml(profileDetails.getRefContactNumber1()).toString();
                    }
                    if (!isNullOrEmpty(profileDetails.getRefContactNumber2())) {
                        refContactNumber2 = Html.fromHtml(profileDetails.getRefContactNumber2()).toString();
                    }
                }
            }
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // The cast works only when the app's Application class is M4MApplication; the null
            // check makes later calls reuse the first value.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    private void setViews() {
        mProgress = (ProgressBar) findViewById(R.id.progress);
        TextView textviewHeading = (TextView) findViewById(R.id.textviewHeading);
        TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.references);
        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        name1_edit = (TextInputEditText) findViewById(R.id.name1_edit);
        name1_edit.setText(refName1);

        name2_edit = (TextInputEditText) findViewById(R.id.name2_edit);
        addmore_reference2 = (TextView) findViewById(R.id.addmore_reference2);
        reference2_layout = (LinearLayout) findViewById(R.id.reference2_layout);

        // Only the second name decides whether the second block starts open. A saved second
        // address without a second name still leaves the block hidden behind the add-more link,
        // though its text is filled in below.
        if(refName2.length()>0){
            addmore_reference2.setVisibility(View.GONE);
            reference2_layout.setVisibility(View.VISIBLE);
            name2_edit.setText(refName2);
        }else {
            addmore_reference2.setVisibility(View.VISIBLE);
            reference2_layout.setVisibility(View.GONE);
        }

        address1_edit = (TextInputEditText) findViewById(R.id.address1_edit);
        address1_edit.setText(refAdd1);

        // The second address and number are filled in regardless of the block's visibility.
        address2_edit = (TextInputEditText) findViewById(R.id.address2_edit);
        address2_edit.setText(refAdd2);

        contact_number1_edit = (TextInputEditText) findViewById(R.id.contact_number1_edit);
        contact_number1_edit.setText(refContactNumber1);

        contact_number2_edit = (TextInputEditText) findViewById(R.id.contact_number2_edit);
        contact_number2_edit.setText(refContactNumber2);

        // Opening the block is one-way: nothing here hides it again.
        addmore_reference2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reference2_layout.setVisibility(View.VISIBLE);
                addmore_reference2.setVisibility(View.GONE);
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

    private void saveEditProfile() {
        // Returns before any field is read, so the user's edits stay in the form while offline.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        // The empty-string defaults make a missing view or null text count as a blank field in the
        // checks below.
        String addressfirst = "", addressSecond = "", nameFirst = "", nameSecond = "", numberFirst = "", numberSecond = "";
        if (address1_edit != null && address1_edit.getText()!= null) {
            // Trimming makes input of only spaces count as blank; for example, three spaces become
            // an empty string.
            addressfirst = address1_edit.getText().toString().trim();
        }

        if (address2_edit != null && address2_edit.getText()!= null) {
            addressSecond = address2_edit.getText().toString().trim();
        }

        if (name1_edit != null && name1_edit.getText()!= null) {
            nameFirst = name1_edit.getText().toString().trim();
        }

        if (name2_edit != null && name2_edit.getText()!= null) {
            nameSecond = name2_edit.getText().toString().trim();
        }

        if (contact_number1_edit != null && contact_number1_edit.getText()!= null) {
            numberFirst = contact_number1_edit.getText().toString().trim();
        }

        if (contact_number2_edit !=null && contact_number2_edit.getText()!= null){
            numberSecond = contact_number2_edit.getText().toString().trim();
        }

        // Each reference must be either left entirely blank or filled in completely
        if (!nameFirst.isEmpty()) {
            // The checks run in a fixed order and stop at the first failure, so only one field
            // gets focus and an error at a time. With the name filled and both address and number
            // blank, only the address is flagged.
            if (addressfirst.isEmpty()) {
                address1_edit.requestFocus();
                address1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (numberFirst.isEmpty()) {
                contact_number1_edit.requestFocus();
                contact_number1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            } else if(numberFirst.length() < 8|| numberFirst.length() > 15) {
                contact_number1_edit.requestFocus();
                contact_number1_edit.setError(getResources().getString(R.string.please_enter_valid_contact_number));
                return;

            }

        }
        if (!addressfirst.isEmpty()) {
            if (nameFirst.isEmpty()) {
                name1_edit.requestFocus();
                name1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (numberFirst.isEmpty()) {
                contact_number1_edit.requestFocus();
                contact_number1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            } else if(numberFirst.length() < 8|| numberFirst.length() > 15) {
                contact_number1_edit.requestFocus();
                contact_number1_edit.setError(getResources().getString(R.string.please_enter_valid_contact_number));
                return;
            }
        }
        // This block adds no length test: a number passes it only when the name is also set, and
        // in that case the first block has already tested the number's length.
        if (!numberFirst.isEmpty()) {
            if (nameFirst.isEmpty()) {
                name1_edit.requestFocus();
                name1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (addressfirst.isEmpty()) {
                address1_edit.requestFocus();
                address1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        // The second reference follows the same rules as the first, checked on its own. A fully
        // blank second block alongside a valid first one passes.
        if (!nameSecond.isEmpty()) {
            if (addressSecond.isEmpty()) {
                address2_edit.requestFocus();
                address2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (numberSecond.isEmpty()) {
                contact_number2_edit.requestFocus();
                contact_number2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            } else if(numberSecond.length() < 8|| numberSecond.length() > 15) {
                contact_number2_edit.requestFocus();
                contact_number2_edit.setError(getResources().getString(R.string.please_enter_valid_contact_number));
                return;
            }
        }
        if (!addressSecond.isEmpty()) {
            if (nameSecond.isEmpty()) {
                name2_edit.requestFocus();
                name2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (numberSecond.isEmpty()) {
                contact_number2_edit.requestFocus();
                contact_number2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            } else if(numberSecond.length() < 8|| numberSecond.length() > 15) {
                contact_number2_edit.requestFocus();
                contact_number2_edit.setError(getResources().getString(R.string.please_enter_valid_contact_number));
                return;

            }
        }
        if (!numberSecond.isEmpty()) {
            if (nameSecond.isEmpty()) {
                name2_edit.requestFocus();
                name2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (addressSecond.isEmpty()) {
                address2_edit.requestFocus();
                address2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }

        // Both references are put into the map every time, so a blank reference is sent as empty
        // strings rather than left out.
        Map<String, Object> mapcall = new HashMap<String, Object>();
        mapcall.put("access_token", appcontroller.getAccessToken());
        mapcall.put("section", "references");
        mapcall.put("refName1", nameFirst);
        mapcall.put("refName2", nameSecond);
        mapcall.put("refAdd1", addressfirst);
        mapcall.put("refAdd2", addressSecond);
        mapcall.put("refContactNumber1", numberFirst);
        mapcall.put("refContactNumber2", numberSecond);
        // The progress bar appears only after validation passes; editsuccess or editerror is what
        // hides it again.
        showProgress();
        // The outcome arrives through editsuccess or editerror, the EditCallbackResponse methods
        // this activity implements.
        appcontroller.postEditCall(mapcall, "loginNew", fragmentWeakReference.get());
    }


    private void showProgress() {
        if (mProgress != null) {
            // bringToFront raises the spinner above its sibling views so the form does not cover
            // it.
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }


    @Override
    public void editsuccess(PostCallback postCallback, String tag) {
        hideProgress();
        // A null callback still counts as success: the result is set and the screen closes, just
        // without a toast.
        if (postCallback != null) {
            // The info message is preferred; the success message is read only when info is absent.
            ErrorData errorMessage = postCallback.getInfo();
            if (errorMessage == null) {
                errorMessage = postCallback.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                Toast.makeText(this, "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // RESULT_OK is delivered to whichever activity started this one for a result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void editerror(PostCallback postCallback, String tag) {
        hideProgress();
        // The generic text is the fallback. The server's own message replaces it only when the
        // code is 402, so a message with code 400 still shows the generic text.
        String message = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData errorMessage = postCallback.getInfo();
            if (errorMessage == null) {
                errorMessage = postCallback.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            } else {
                // The error object is consulted only when neither info nor success carries a
                // message.
                ErrorData error = postCallback.getError();
                if (error != null && error.getMessage() != null && error.getCode() == 402) {
                    message = error.getMessage().toString();
                }
            }
        }
        // Unlike editsuccess, this leaves the screen open, so the user can correct the fields and
        // submit again.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

}
