/*
 * Shows the detail screen for one SMS or inbox entry. onCreate inflates the layout, looks up the
 * views and warns when there is no network. It then takes the profile map from MapBundleDataHolder
 * and the "parentcode" and "sendorrecieved" extras. Only when both the extras and that map are
 * present does it bind the texts and image and attach the click listeners. Each listener opens the
 * profile, messages or SMS screen, built from the same mData map, whose "basicDetails" entry is a
 * nested string map. Glide loads the thumbnail into a bitmap target, and its requests are paused
 * in onStop.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SMSDetailViewActivity extends BaseActivity {

    // Data

    private WeakReference<Activity> parentactivityWeakReference;
    /**
     * Profile map shared by binding and navigation, read through the keys "basicDetails",
     * "profileId", "sentDate" and "smsText"; it stays null when the holder has no data.
     */
    private HashMap<String, Object> mData;
    private String mParentCode;
    /**
     * Copied from the "sendorrecieved" extra; bindData calls equalsIgnoreCase on it, so it must be
     * non-null whenever mData is set.
     */
    private String mSendOrRecieved;

    // UI

    private ImageView mProfileImageView;
    private TextView mNameTxt;
    private TextView mIdTxt;
    private TextView mPlaceTxt;
    private TextView mSentDateTxt;
    private TextView mViewProfileTxt;
    private TextView mMessageTxt;
    private View mMessageView;
    private View mSMSView;
    private ImageView mBackBtn;

    // Message Types

    private final int MESSAGE = 1;
    private final int SMS = 2;
    private M4MApplication appcontroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.inbox_detail_layout);
        parentactivityWeakReference = new WeakReference<Activity>(this);

        // Initialize UI

        initUI();

        appcontroller = (M4MApplication) getApplication();

        // Being offline only shows a warning; the screen still binds from the map already held in
        // memory.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this,
                    this.getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
        }
        Bundle extras = this.getIntent().getExtras();

        if (extras != null) {
            // The profile map comes from the static holder rather than the extras, so the extras
            // carry only the two strings read below.
            if (MapBundleDataHolder.hasData()) {
                mData = MapBundleDataHolder.getData();
            }
            mParentCode = extras.getString("parentcode");
            mSendOrRecieved = extras.getString("sendorrecieved"); // sent or recieved

            // Without a map no listeners are attached, so the profile, message and SMS views do
            // nothing when tapped.
            if (mData != null) {
                // Bind Data

                bindData();

                // Set Listeners

                setListeners();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, including each return from a screen opened here, so one visit can
        // log the event several times.
        registerAnalyticClicks("Viewed SMS");
    }

    private void registerAnalyticClicks(String eventName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), SMSDetailViewActivity.this, eventName);
    }

    private void setListeners() {

        mViewProfileTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openProfile();
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMessageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openMesageOrSmsView(MESSAGE);
            }
        });

        mSMSView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openMesageOrSmsView(SMS);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void openMesageOrSmsView(int type) {
        // The network check runs on every tap, so offline taps only show a short toast.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            // Requires mData to hold a "basicDetails" map and a "profileId" value.
            Map<String, String> basicDetails = (Map<String, String>) mData
                    .get("basicDetails");
            Intent intent = null;
            // setListeners passes only MESSAGE or SMS, so one of these branches assigns the
            // intent.
            if (type == MESSAGE) {
                intent = new Intent(this, MessagesDetailActivity.class);
            } else if (type == SMS) {
                intent = new Intent(this, SMSDetailActivity.class);
            }
            // With CLEAR_TOP, if the target activity is already in the task, the activities above
            // it are closed and that instance receives the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // Values in mData are Objects, so the id is converted with toString before it goes
            // into the bundle.
            bundle.putString("profile_id", mData.get("profileId").toString());
            bundle.putString("profile_name", basicDetails.get("name"));
            bundle.putString("profile_gender", basicDetails.get("gender"));
            bundle.putString("profile_imageStatus",
                    basicDetails.get("imageStatus"));
            bundle.putString("profile_images", basicDetails.get("profileImage"));
            intent.putExtras(bundle);
            SMSDetailViewActivity.this.startActivity(intent);

        }
    }

    private void openProfile() {
        Intent intent = new Intent(this, ProfileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The profile screen reads its list from the application object, so this profile is
        // wrapped as a one-item list and "position" 0 selects it.
        ArrayList<HashMap<String, Object>> mArraydata = new ArrayList<HashMap<String, Object>>();
        mArraydata.add(mData);
        appcontroller.setProfileActivityData(mArraydata);
        bundle.putInt("position", 0);
        bundle.putString("parentcode", mParentCode);
        intent.putExtras(bundle);
        // Request code 1; onActivityResult ignores the code and result.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only if this screen is already finishing; otherwise the result has no effect.
        if (isFinishing()) {
            finish();
        }
    }

    @SuppressWarnings("unchecked")
    private void bindData() {
        // Binding is skipped when the referenced activity is gone or finishing.
        if ((null == parentactivityWeakReference.get())
                || (parentactivityWeakReference.get()).isFinishing())
            return;
        Map<String, String> basicDetails = (Map<String, String>) mData.get("basicDetails");
        String mPlace = "";

        showProfileImage(basicDetails);

        if (basicDetails.get("name") != null) {
            mNameTxt.setText(Html.fromHtml(basicDetails.get("name")));
        }

        if (mData.get("profileId") != null) {
            mIdTxt.setText(mData.get("profileId").toString());
        }

        // A non-empty currentLocation wins; otherwise a non-empty locationId is looked up in the
        // master location map when that map is loaded; otherwise the place stays empty.
        if (basicDetails.get("currentLocation") != null
                && !basicDetails.get("currentLocation").isEmpty()) {
            mPlace = basicDetails.get("currentLocation");
        } else if (basicDetails.get("locationId") != null
                && !basicDetails.get("locationId").isEmpty() && appcontroller.master_details != null && appcontroller.master_details.getLocations() != null) {
            mPlace = appcontroller.master_details.getLocations().get(
                    basicDetails.get("locationId"));
        }

        // mPlace becomes null only when the locationId lookup finds no entry.
        if (mPlace != null) {
            mPlaceTxt.setText(Html.fromHtml(mPlace));
        }

        // "sent" or "smsSent", in any case, gives the sent-on label; every other value gives the
        // received-on label.
        if (mSendOrRecieved.equalsIgnoreCase("sent") || mSendOrRecieved.equalsIgnoreCase("smsSent")) {
            // String.valueOf turns a missing sentDate into the text "null" rather than failing.
            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, String.valueOf(mData.get("sentDate")));
        } else {
            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, String.valueOf(mData.get("sentDate")));
        }

        // The null check already implies the key exists; the text is rendered as HTML.
        if (null != mData.get("smsText")
                && mData.containsKey("smsText")) {
            mMessageTxt.setText(Html.fromHtml(mData.get("smsText").toString()));
        }
    }

    private void initUI() {
        mProfileImageView = (ImageView) findViewById(R.id.image);
        mNameTxt = (TextView) findViewById(R.id.name);
        mIdTxt = (TextView) findViewById(R.id.id);
        mPlaceTxt = (TextView) findViewById(R.id.place);
        mSentDateTxt = (TextView) findViewById(R.id.date);
        mViewProfileTxt = (TextView) findViewById(R.id.view_profile);
        mMessageTxt = (TextView) findViewById(R.id.interest_txt);
        mMessageView = findViewById(R.id.message_view);
        mSMSView = findViewById(R.id.sms_view);
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
    }

    /**
     * Showing the Profile Thumb for a particular Profile
     *
     * @param basicDetails DetailsmapObject (basicDetails) for a particular Profile
     */
    private void showProfileImage(Map<String, String> basicDetails) {

        // Returns before any Glide load is started for a finishing activity.
        if (isFinishing()) {
            return;
        }


        int imagePlaceholder;
        int imageError;

        // "gender" must be present; "f" in any case picks the female drawables, and every other
        // value picks the male ones.
        if (basicDetails.get("gender").equalsIgnoreCase("f")) {
            imagePlaceholder = R.drawable.defaultfemale;
            imageError = R.drawable.protectedsamplefemale;
        } else {
            imagePlaceholder = R.drawable.defaultmale;
            imageError = R.drawable.protectedsamplemale;
        }

        // The target sets the loaded bitmap straight on the image view after Glide's centerCrop.
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mProfileImageView.setImageBitmap(resource);
            }
        };

        String profileUrl = "";

        // "images" is preferred over "profileThumbImages", just as "imageStatus" is preferred over
        // "profileImageStatus" below.
        if (basicDetails.containsKey("images")) {
            profileUrl = basicDetails.get("images");
        } else if (basicDetails.containsKey("profileThumbImages")) {
            profileUrl = basicDetails.get("profileThumbImages");
        }

        String imagestatus = "";

        if (basicDetails.containsKey("imageStatus")) {
            imagestatus = basicDetails.get("imageStatus");
        } else if (basicDetails.containsKey("profileImageStatus")) {
            imagestatus = basicDetails.get("profileImageStatus");
        }

        // Any IllegalArgumentException raised by these Glide calls is caught and ignored, leaving
        // the image view unchanged.
        try {
            // Status "n" shows the default picture and "p" the protected sample; only then is the
            // URL used, and only if longer than five characters, so "a.jpg" (length 5) gets the
            // placeholder.
            if (imagestatus.equalsIgnoreCase("n")) {

                Glide.with(this)
                        .asBitmap()
                        .load(imagePlaceholder)
                        .placeholder(imagePlaceholder)
                        .error(imagePlaceholder)
                        .centerCrop()
                        .into(target);

            } else if (imagestatus.equalsIgnoreCase("p")) {

                Glide.with(this)
                        .asBitmap()
                        .load(imageError)
                        .error(imageError)
                        .centerCrop()
                        .into(target);

            } else if (profileUrl != null && profileUrl.length() > 5) {

                // A failed remote load falls back to the gender placeholder, not the protected
                // sample.
                Glide.with(this)
                        .asBitmap()
                        .load(profileUrl)
                        .centerCrop()
                        .error(imagePlaceholder)
                        .into(target);

            } else {

                Glide.with(this)
                        .asBitmap()
                        .load(imagePlaceholder)
                        .centerCrop()
                        .error(imagePlaceholder)
                        .into(target);

            }

        } catch (IllegalArgumentException exp) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses this activity's Glide requests, and those of its child fragments, while the
        // screen is not visible.
        Glide.with(SMSDetailViewActivity.this).pauseRequestsRecursive();
    }
}
