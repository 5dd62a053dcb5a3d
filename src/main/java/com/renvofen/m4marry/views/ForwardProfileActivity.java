/*
 * Builds a screen that forwards one profile by email. The profile id and header text come from
 * intent extras, the profile object comes from ProfileBundleEnum, and the sender's name and email
 * come from the application-wide M4MApplication.statisticsGson. The header and a thumbnail are
 * shown, with the thumbnail picked from gender, photo protection and the image link. Send checks
 * the recipient address, then hands a parameter map to the application's postBlockandOthers and
 * closes the screen at once. The EditCallbackResponse methods editsuccess and editerror hide the
 * progress bar and show the server's message as a toast.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetails;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.ProfileBundleEnum;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ForwardProfileActivity extends BaseActivity implements View.OnClickListener, EditCallbackResponse {

    /**
     * Holds the Application cast to M4MApplication, set by getAppcontroller. It must be set before
     * onCreate asks it for typefaces.
     */
    M4MApplication appcontroller;
    /**
     * This points at the Application, not the activity, and getAppcontroller reads it, so it must
     * be assigned first.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<ForwardProfileActivity> activityWeakReference;
    private ViewPager viewPager;
    private TextView send;
    public static MastersResponse master_details;
    public String functionMasters = "loadMasters";
    public String data = "";
    private String profile_id = "";
    private String session_title_text = "";
    public String getMessages = "getMessages";
    public String getContact = "getContact";
    private String postContact = "postContact";
    private ProfileDetailsGson matches;
    private StatisticsGson.Contact contact;
    /**
     * Set in onCreate to "y" when the photo link is loaded, "p" when the protected placeholder is
     * shown instead, and "n" when there is no usable link.
     */
    String imageStatus = "y";
    private String agetText_title = "";
    private String currentLocation = "";
    private ProgressBar progress;
    private String religion_text = "";

    /**
     * Filled from the statistics contact when it exists. Otherwise these stay empty and are still
     * sent in the request.
     */
    String sender_name = "";
    String email_from = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the custom fonts are applied to inflated
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.forward_profile);


        // Must be assigned before getAppcontroller runs on the next lines, because that method
        // reads this reference.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<ForwardProfileActivity>(ForwardProfileActivity.this);


        getAppcontroller();
        progress = (ProgressBar) findViewById(R.id.progress);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {


            // Bundle.getString returns null for a missing key, which replaces the empty-string
            // defaults of these fields.
            profile_id = bundle.getString("profile_id");
            session_title_text = bundle.getString("session_title_text");
            agetText_title = bundle.getString("agetText_title");
            currentLocation = bundle.getString("currentLocation");
            religion_text = bundle.getString("religion_text");

            // The full profile object is read from the static ProfileBundleEnum holder rather than
            // from the extras.
            if (ProfileBundleEnum.hasProfileData()) {
                matches = ProfileBundleEnum.getProfileData();
            }
        }


        if (M4MApplication.statisticsGson != null) {
            StatisticsGson.Statistics statistics = M4MApplication.statisticsGson.getStatistics();
            if (statistics != null) {
                StatisticsGson.Contact contact = statistics.getContact();

                if (contact != null) {
                    email_from = contact.getEmail();
                    sender_name = contact.getName();
                }
            }


        }

        ImageView image_profile = (ImageView) findViewById(R.id.image_profile);
        TextView name = (TextView) findViewById(R.id.name);
        name.setTypeface(appcontroller.setTypefaceNormal());
        final TextView age = (TextView) findViewById(R.id.age);
        age.setTypeface(appcontroller.setTypefaceNormal());
        final EditText to = (EditText) findViewById(R.id.to);
        final EditText message = (EditText) findViewById(R.id.message);
        TextView location = (TextView) findViewById(R.id.location);
        TextView religionInput = (TextView) findViewById(R.id.religionInput);


        // Renders the session title and the bracketed profile id in two different font colors
        // through HTML font tags.
        name.setText(Html.fromHtml("<font color=#000000>" + session_title_text + "</font> <font color=#EF3901>" + ("(" + profile_id + ")") + "</font>"));
        age.setText(agetText_title);
        location.setText(Html.fromHtml(currentLocation));
        religionInput.setText(religion_text);


        location.setTypeface(appcontroller.setTypefaceNormal());


        if (matches != null) {
            if (matches.getProfileDetails() != null) {

                ProfileDetails mProfileDetails = matches.getProfileDetails();

                // Male placeholders are used unless the profile gender is "f", compared ignoring
                // case.
                int mDefaultImgDrawable = R.drawable.defaultmale;
                int mDefaultIsProtectedImage = R.drawable.protectedsamplemale;
                if (mProfileDetails != null) {
                    if (mProfileDetails.getProfileGender().equalsIgnoreCase("f")) {
                        mDefaultImgDrawable = R.drawable.defaultfemale;
                        mDefaultIsProtectedImage = R.drawable.protectedsamplefemale;
                    }
                }

                if (mProfileDetails.getProfileMainThumbImage() != null) {
                    String imageLink = mProfileDetails.getProfileMainThumbImage();
                    // A link of five characters or fewer counts as no photo. A protected photo
                    // never loads its link and shows the protected placeholder instead.
                    if (imageLink.length() > 5) {
                        if (mProfileDetails.getPhotoProtected()) {
                            imageStatus = "p";
                            Glide.with(activityWeakReference.get()).load(mDefaultIsProtectedImage).dontAnimate().placeholder(mDefaultIsProtectedImage).error(mDefaultIsProtectedImage).into(image_profile);
                        } else {
                            imageStatus = "y";
                            Glide.with(activityWeakReference.get()).load(imageLink).dontAnimate().placeholder(mDefaultImgDrawable).error(mDefaultImgDrawable).into(image_profile);
                        }
                    } else {
                        imageStatus = "n";
                        Glide.with(activityWeakReference.get()).load(mDefaultImgDrawable).dontAnimate().placeholder(mDefaultImgDrawable).error(mDefaultImgDrawable).into(image_profile);

                    }
                } else {
                    imageStatus = "n";
                    Glide.with(activityWeakReference.get()).load(mDefaultImgDrawable).dontAnimate().placeholder(mDefaultImgDrawable).error(mDefaultImgDrawable).into(image_profile);

                }
            }
        }
        send = (TextView) findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String body = "";
                String email = "";


                if (message.getText() != null) {
                    body = message.getText().toString();
                }
                if (to.getText() != null) {
                    email = to.getText().toString();
                }


                if (email.isEmpty()) {
                    to.requestFocus();
                    to.setError(getResources().getString(R.string.fields_cannot_be_blank));

                    return;
                } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    to.setError(getResources().getString(R.string.please_enter_a_valid_email));
                    to.requestFocus();
                    return;
                } else {
                    to.setError(null);
                }


                showProgress();

                // Parameter names sent with the request. The sender fields may be empty strings
                // when no statistics contact was found.
                Map<String, String> mPostEditData = new HashMap<>();
                mPostEditData.put("access_token", appcontroller.getAccessToken());
                mPostEditData.put("profileId", profile_id);
                mPostEditData.put("senderName", sender_name);
                mPostEditData.put("emailFrom", email_from);
                mPostEditData.put("emailMessage", body);
                mPostEditData.put("emailTo", email);

                // The activity is passed as the last argument, and it implements the
                // EditCallbackResponse methods that receive the outcome.
                appcontroller.postBlockandOthers("forwardProfile", mPostEditData, "loginNew", activityWeakReference.get());
                // The screen closes right after the request is handed off, without waiting for
                // editsuccess or editerror.
                finish();
            }
        });
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityWeakReference.get().finish();
            }
        });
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

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home item is consumed and nothing happens.
            case android.R.id.home:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


        }
    }

    @Override
    public void editsuccess(PostCallback postCallback, String from) {
        hideProgress();
        registerLensCommunication("Forwarded Profile", profile_id);
        if (postCallback != null) {
            ErrorData errorMessage = postCallback.getInfo();
            if (errorMessage == null) {
                errorMessage = postCallback.getSuccess();
            }
            if (errorMessage != null) {
                if (errorMessage.getMessage() != null) {
                    Toast.makeText(activityWeakReference.get(), "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void editerror(PostCallback postCallback, String from) {
        hideProgress();
        String show_error_message = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData errorMessage = postCallback.getInfo();
            if (errorMessage == null) {
                errorMessage = postCallback.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    show_error_message = errorMessage.getMessage().toString();
                }
            } else {
                errorMessage = postCallback.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    show_error_message = errorMessage.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + show_error_message, Toast.LENGTH_SHORT).show();
    }

    private void registerLensCommunication(String screenName, String profileI) {
        // Forwards the screen name and profile id to TrackerEvents with the Tracker singleton and
        // this activity as context.
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), this, screenName, profileI);
    }
}
