package com.renvofen.m4marry.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.RequestDetail;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.Interface.RequestDetailCallback;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestDetailActivity extends BaseActivity implements EditCallbackResponse,
        UserContactInterface, NotificationCallback, RequestDetailCallback {
    /**
     * These constants choose the target screen in openMesageOrSmsView.
     */
    private final int MESSAGE = 1;
    private final int SMS = 2;
    private ProgressBar mProgressBar;
    private ImageView mProfileImageView;
    private TextView mNameTxt;
    private TextView mIdTxt;
    private TextView mPlaceTxt;
    private TextView mSentDateTxt;
    private TextView mViewProfileTxt;
    private TextView mMessageTxt;
    private TextView mReplyBtn, mdontSendBtn;
    private View mMessageView;
    private View mSMSView;
    private ImageView mBackBtn;
    private M4MApplication appcontroller;
    private String profileImage;
    private String profileId;
    private String gender;
    private String imageStatus;
    private HashMap<String, Object> mData;
    private String mParentCode;
    private String mSendOrRecieved = "";
    private String getContactPasswrd = "getContactPasswrd";
    private String getContactHoroPasswrd = "getContactHoroPasswrd";
    private WeakReference<Activity> parentactivityWeakReference;
    private String uploadHoroscope = "Upload Horoscope";
    private String sendPassword = "Send Password";
    private String uploadPhoto = "Upload photo";
    private String viewPassword = "View Password";
    private String name = "";
    private String sentDate = "";
    private String respondedDate = "";
    private String horoscopeProtected = "";
    private String photoProtected = "";
    private String requestType, requestStatus = "";
    private String requestId = "";
    private boolean isNotification;
    private String currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.request_detail_layout);
        // The weak reference to this activity is used to check isFinishing before binding and as
        // the context for the text helpers.
        parentactivityWeakReference = new WeakReference<Activity>(RequestDetailActivity.this);
        initUI();
        appcontroller = (M4MApplication) this.getApplication();

        // Being offline only shows a toast; loading still goes ahead.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(
                    R.string.no_internet_connection), Toast.LENGTH_LONG).show();

        }


        // There are three entry paths. A bare message id fetches the notification first and binds
        // it in onSuccess(NotificationJSON). A notification item is bound directly and marked
        // read. Otherwise the profile map comes from MapBundleDataHolder. All three end in
        // bindHeader, which starts the detail fetch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {


            if (bundle.containsKey("message_id")) {

                isNotification = true;

                requestStatus = bundle.getString("request_status");
                requestType = bundle.getString("request_type");
                mSendOrRecieved = bundle.getString("received_send");
                 // The header is bound later, from the notification this read request returns.
                 sendMessageRequest(bundle.getString("message_id"));

            } else if (bundle.containsKey("notification_item")) {


                isNotification = true;

                NotificationItem item = (NotificationItem) bundle.get("notification_item");

                requestStatus = bundle.getString("request_status");
                requestType = bundle.getString("request_type");
                mSendOrRecieved = bundle.getString("received_send");
                setDataFromNotification(item);
                // Marks the message read; a null id sends nothing.
                sendReadRequest(item.getMessageId());
            } else {

                if (MapBundleDataHolder.hasData()) {
                    mData = MapBundleDataHolder.getData();
                } else {
                    finish();
                    return;
                }
                // This path requires mData and its "basicDetails" map to be present.
                Map<String, Object> basicdetails = (Map<String, Object>) mData.get("basicDetails");

                if (mData.get("profileId") != null) {
                    profileId = mData.get("profileId").toString();
                }

                name = (String) basicdetails.get("name");

                // A non-empty location text is preferred. Otherwise locationId is looked up in the
                // master locations map when that map is loaded. If neither works, currentLocation
                // stays null and the place text is not set.
                if (basicdetails.get("currentLocation") != null && !((String) basicdetails.get("currentLocation")).isEmpty()) {
                    currentLocation = (String) basicdetails.get("currentLocation");
                } else if (basicdetails.get("locationId") != null && !((String) basicdetails.get("locationId")).isEmpty()
                        && appcontroller.master_details != null && appcontroller.master_details.getLocations() != null) {
                    currentLocation = appcontroller.master_details.getLocations().get(basicdetails.get("locationId"));

                }

                // A "sentDate" entry is required here, since toString is called on it.
                sentDate = mData.get("sentDate").toString();
                // String concatenation turns a missing value into the text "null". That matches no
                // status in bindContent, so such a request is shown through each branch's fallback
                // case.
                requestStatus = mData.get("requestStatus") + "";
                requestId = mData.get("requestId") + "";
                gender = (String) basicdetails.get("gender");

                // "images" is preferred over "profileThumbImages", and "imageStatus" over
                // "profileImageStatus", because the map may carry either key.
                if (basicdetails.containsKey("images")) {
                    profileImage = (String) basicdetails.get("images");
                } else if (basicdetails.containsKey("profileThumbImages")) {
                    profileImage = (String) basicdetails.get("profileThumbImages");
                }

                if (basicdetails.containsKey("imageStatus")) {
                    imageStatus = (String) basicdetails.get("imageStatus");
                } else if (basicdetails.containsKey("profileImageStatus")) {
                    imageStatus = (String) basicdetails.get("profileImageStatus");
                }

                // This path reads its direction and type from "sendorrecieved" and "fragmentType";
                // the notification paths read "received_send" and "request_type".
                mParentCode = bundle.getString("parentcode");

                mSendOrRecieved = bundle.getString("sendorrecieved");

                requestType = bundle.getString("fragmentType");

                bindHeader();
            }
            setListeners();
            setValuesFromResources();
        }


    }

    /**
     * Replaces the English defaults with localized labels. This must run before bindContent, which
     * happens later in the request-detail callback, so the labels set on the reply button and the
     * ones the click listener compares come from the same resources. It is skipped when the intent
     * has no extras.
     */
    private void setValuesFromResources() {
        uploadHoroscope = getResources().getString(R.string.upload_horoscope);
        sendPassword = getResources().getString(R.string.send_password);
        uploadPhoto = getResources().getString(R.string.upload_photo);
        viewPassword = getResources().getString(R.string.view_password);


    }

    private void requestDetail() {
        showProgress();
        Map<String, String> queryParameters = new HashMap<String, String>();
        queryParameters.put("access_token", appcontroller.getAccessToken());
        // requestId must already be set by the entry path before this runs.
        queryParameters.put("requestId", requestId);

        appcontroller.getRequestDetail(queryParameters, null, this);
    }

    private void setDataFromNotification(NotificationItem item) {


        if (item.getProfileId() != null) {
            profileId = item.getProfileId().toString();
        }

        name = item.getName();

        currentLocation = item.getCurrentLocation();

        sentDate = item.getPushtimeFormated();

        requestId = item.getActionId();

        gender = item.getGender();

        imageStatus = item.getImageStatus();

        profileImage = item.getProfileImage();

        // This mData holds only the profile id, and openProfile passes that to the profile screen.
        mData = new HashMap<>();
        mData.put("profileId", profileId);

        mParentCode = "notification";

        bindHeader();


    }

    private void sendMessageRequest(String messageId) {
        showProgress();
        Map<String, String> queryParameters = new HashMap<String, String>();
        queryParameters.put("access_token", appcontroller.getAccessToken());
        queryParameters.put("msgId", messageId);

        appcontroller.readNotification(queryParameters, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is recorded on every resume, not only when the screen is first created.
        registerAnalyticClicks("Viewed Requests");

    }

    private void sendReadRequest(String messageId) {

        // A null message id sends no request.
        if (messageId != null) {
            Map<String, String> queryParameters = new HashMap<String, String>();
            queryParameters.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(messageId, queryParameters, this);
        }

    }

    private void registerAnalyticClicks(String actionDone) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, actionDone);
    }

    private void initUI() {
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProfileImageView = (ImageView) findViewById(R.id.image);
        mNameTxt = (TextView) findViewById(R.id.name);
        mIdTxt = (TextView) findViewById(R.id.id);
        mPlaceTxt = (TextView) findViewById(R.id.place);
        mSentDateTxt = (TextView) findViewById(R.id.date);
        mViewProfileTxt = (TextView) findViewById(R.id.view_profile);
        mMessageTxt = (TextView) findViewById(R.id.interest_txt);
        mReplyBtn = (TextView) findViewById(R.id.reply_btn);
        mdontSendBtn = (TextView) findViewById(R.id.reply_btn_dont_send);
        mMessageView = findViewById(R.id.message_view);
        mSMSView = findViewById(R.id.sms_view);
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
    }

    /**
     * Stops if this screen is already finishing. Otherwise it fills the header from the fields set
     * by the entry path, then starts the request-detail fetch. That fetch's callback is what runs
     * bindContent, so skipping this method also skips the message and buttons.
     */
    private void bindHeader() {

        if (parentactivityWeakReference.get() == null || parentactivityWeakReference.get().isFinishing()) {
            return;
        }

        showProfileImage();


        if (this.name != null) {
            mNameTxt.setText(Html.fromHtml(this.name));
        }

        if (profileId != null) {
            mIdTxt.setText(profileId);
        }


        if (currentLocation != null) {
            mPlaceTxt.setText(Html.fromHtml(currentLocation));
        }

        requestDetail();


    }


    /**
     * Response fields replace the values from the bundle or map only when they are non-null, so
     * the earlier values act as fallbacks. The branch is picked by direction ("sent" or
     * "received") and request type, both compared ignoring case. "Pending" and unknown statuses
     * fall to each branch's last case.
     */
    private void bindContent(RequestDetail data) {

        if (data.getType() != null) {
            mSendOrRecieved = data.getType();
        }

        if (data.getRequestStatus() != null) {
            requestStatus = data.getRequestStatus();
        }

        if (data.getSentDate() != null) {
            sentDate = data.getSentDate();
        }

        if (data.getRespondedDate() != null) {
            respondedDate = data.getRespondedDate();
        }

        if (data.getHoroscopeProtected() != null) {
            horoscopeProtected = data.getHoroscopeProtected();
        }

        if (data.getPhotoProtected() != null) {
            photoProtected = data.getPhotoProtected();
        }

        // Date labels: "sent" rows show sent_on with sentDate, "received" rows show received_on,
        // and the "Responded" sent rows use respondedDate instead.
        if (mSendOrRecieved.equalsIgnoreCase("sent") && requestType.equalsIgnoreCase("Horoscope Requests")) {

            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.has_responded_to_horoscope_upload_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.has_cancelled_horoscope_upload_req, null, name);


            } else {

                showButtonMsg(R.string.you_sent_horoscope_upload_req, null, name);

            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, sentDate);


        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Horoscope Requests")) {

            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.you_have_already_responded_to_hososcope_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_horoscope_req, null, name);

            } else {

                showButtonMsg(R.string.has_requested_you_to_upload_horoscope, uploadHoroscope, name);

            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("sent") && requestType.equalsIgnoreCase("Photo/Video Password Pending")) {

            if (requestStatus.equalsIgnoreCase("responded")) {


                if (photoProtected.equalsIgnoreCase("no")) {
                    showButtonMsg(R.string.has_removed_password_protection, null, name);
                } else {
                    showButtonMsg(R.string.has_responded_to_photo_password_req, viewPassword, name);
                }
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.has_cancelled_your_photo_password_req, null, name);

            } else {

                showButtonMsg(R.string.has_not_replied_to_your_photo_password_req, null, name);

            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Photo/Video Password Pending")) {

            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.you_have_already_responded_to_photo_password_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_photo_password_req, null, name);

            } else if (photoProtected.equalsIgnoreCase("no")) {

                // This message takes no name, so showButtonMsg sets the text without format
                // arguments.
                showButtonMsg(R.string.you_have_removed_photo_password_protection, null);

            } else {
                showButtonMsg(R.string.has_sent_you_photo_password_request, sendPassword, name);
            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("sent") && requestType.equalsIgnoreCase("Photo/Video Password Responded")) {

            if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.has_cancelled_your_photo_password_req, null, name);
                // A cancelled reply is dated by respondedDate, not sentDate.
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, respondedDate);
            } else if (requestStatus.equalsIgnoreCase("accepted") || requestStatus.equalsIgnoreCase("responded")) {

                if (photoProtected.equalsIgnoreCase("no")) {
                    showButtonMsg(R.string.has_removed_photo_password_protection, null, name);
                } else {

                    showButtonMsg(R.string.has_responded_to_photo_password_req, viewPassword, name);
                }
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, respondedDate);
            } else {
                showButtonMsg(R.string.has_responded_to_photo_password_req, viewPassword, name);
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, respondedDate);

            }

        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Photo/Video Password Responded")) {
            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.you_have_already_responded_to_photo_password_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_photo_password_req, null, name);

            } else {

                showButtonMsg(R.string.you_have_already_responded_to_photo_password_req, null, name);
            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("sent") && requestType.equalsIgnoreCase("Photo Requests")) {

            if (requestStatus.equalsIgnoreCase("responded")) {

                showButtonMsg(R.string.has_responded_to_your_photo_req, null, name);

            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.has_cancelled_your_photo_req, null, name);

            } else {

                showButtonMsg(R.string.you_have_sent_photo_req_to, null, name);

            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Photo Requests")) {
            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.you_have_already_responded_to_photo_upload_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_photo_upload_req, null, name);

            } else {

                showButtonMsg(R.string.has_sent_you_photo_upload_req, uploadPhoto, name);

            }
            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);


        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Photo/Video Password New")) {
            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.you_have_already_responded_to_photo_password_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_photo_password_req, null, name);

            } else if (photoProtected.equalsIgnoreCase("no")) {

                showButtonMsg(R.string.has_removed_photo_password_protection, null, name);

            } else {
                showButtonMsg(R.string.has_sent_you_photo_password_request, sendPassword, name);
            }
            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Horoscope Password New")) {
            if (requestStatus.equalsIgnoreCase("responded")) {
                showButtonMsg(R.string.you_have_responded_to_horoscope_password_req, null, name);
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_horoscope_password_req, null, name);

            } else if (horoscopeProtected.equalsIgnoreCase("no")) {

                showButtonMsg(R.string.has_removed_horoscope_password_protection, null, name);

            } else {
                showButtonMsg(R.string.has_sent_you_horoscope_password_req, sendPassword, name);
            }
            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("sent") && requestType.equalsIgnoreCase("Horoscope Password Pending")) {
            if (requestStatus.equalsIgnoreCase("responded")) {
                if (horoscopeProtected.equalsIgnoreCase("no")) {
                    showButtonMsg(R.string.has_removed_horoscope_password_protection, null, name);
                } else {

                    showButtonMsg(R.string.has_responded_to_your_horoscope_password_req, viewPassword, name);

                }
            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.has_cancelled_your_horoscope_password_req, null, name);

            } else {
                showButtonMsg(R.string.has_not_replied_to_your_horoscope_password_req, null, name);
            }
            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Horoscope Password Pending")) {
            if (requestStatus.equalsIgnoreCase("responded")) {

                showButtonMsg(R.string.you_have_already_responded_to_horoscope_password_req, null, name);

            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_horoscope_password_req, null, name);

            } else if (horoscopeProtected.equalsIgnoreCase("no")) {

                showButtonMsg(R.string.has_removed_horoscope_password_protection, null, name);

            } else {
                showButtonMsg(R.string.has_sent_you_horoscope_password_req, sendPassword, name);
            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);

        } else if (mSendOrRecieved.equalsIgnoreCase("sent") && requestType.equalsIgnoreCase("Horoscope Password Responded")) {

            if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.has_cancelled_your_horoscope_password_req, null, name);
                // A cancelled or answered reply is dated by respondedDate, with its own
                // cancelled_on or responded_on label.
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.cancelled_on, respondedDate);


            } else if (requestStatus.equalsIgnoreCase("accepted") || requestStatus.equalsIgnoreCase("responded")) {

                showButtonMsg(R.string.has_sent_you_horoscope_password, viewPassword, name);
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.responded_on, respondedDate);

            } else {
                if (horoscopeProtected.equalsIgnoreCase("no")) {
                    showButtonMsg(R.string.has_removed_horoscope_password_protection, null, name);
                } else {

                    showButtonMsg(R.string.has_sent_you_horoscope_password, viewPassword, name);

                }
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.responded_on, respondedDate);

            }

        } else if (mSendOrRecieved.equalsIgnoreCase("received") && requestType.equalsIgnoreCase("Horoscope Password Responded")) {

            if (requestStatus.equalsIgnoreCase("responded") || requestStatus.equalsIgnoreCase("accepted")) {

                showButtonMsg(R.string.you_have_already_responded_to_horoscope_password_req, null, name);

            } else if (requestStatus.equalsIgnoreCase("cancelled")) {

                showButtonMsg(R.string.you_have_cancelled_horoscope_password_req, null, name);

            } else {

                showButtonMsg(R.string.you_have_already_responded_to_horoscope_password_req, null, name);

            }

            TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);
        }


    }

    /**
     * The name parameter is the reply button's label, not the person's name; varArgs are the
     * format arguments for mesid. A null label leaves the button's visibility unchanged and clears
     * its text. Nothing here hides a button made visible earlier.
     */
    private void showButtonMsg(int mesid, String name, Object... varArgs) {

        if (name != null) {
            mReplyBtn.setVisibility(View.VISIBLE);
        }

        if (varArgs != null && varArgs.length > 0) {
            TextUtil.setText(parentactivityWeakReference.get(), mMessageTxt, mesid, varArgs);
        } else {
            TextUtil.setText(parentactivityWeakReference.get(), mMessageTxt, mesid);
        }

        mReplyBtn.setText(name);


    }

    private void showProgress() {
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        // bringToFront is harmless here, since the bar is hidden right after.
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.GONE);
    }

    private void setListeners() {
        mViewProfileTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfile();
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             finish();
            }
        });

        mReplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The action is chosen by comparing the button's current text with the label
                // fields, so the label passed to showButtonMsg in bindContent must be the same
                // field compared here. A label passed from anywhere else does nothing when tapped.
                if (mReplyBtn.getText().toString().equals(uploadPhoto)) {

                    uploadPhoto();

                } else if (mReplyBtn.getText().toString().equals(sendPassword)) {

                    sendPassword();


                } else if (mReplyBtn.getText().toString().equals(viewPassword)) {

                    viewPassword();


                } else if (mReplyBtn.getText().toString().equals(uploadHoroscope)) {

                    //Open my accounts page
                    Intent accountIntent = new Intent(RequestDetailActivity.this, MyAccountsActivity.class);
                    startActivity(accountIntent);

                }


            }
        });

        mMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openMesageOrSmsView(MESSAGE);

            }
        });

        mSMSView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMesageOrSmsView(SMS);

            }
        });


    }

    private void uploadPhoto() {


        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        //send to photos

        Intent i = new Intent(RequestDetailActivity.this, MyAlbumActivity.class);
        Bundle b = new Bundle();

        i.putExtras(b);
        startActivity(i);

    }

    private void sendPassword() {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(parentactivityWeakReference.get());
        // The dialog title reuses the reply button's label.
        builder.setTitle(mReplyBtn.getText().toString());

        builder.setPositiveButton(getResources().getString(R.string.send),
                new DialogInterface.OnClickListener() {

                    public void onClick(
                            DialogInterface dialog, int which) {

                        //here request approval

                        sendPass();
                        dialog.dismiss();


                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.dont_send),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {


                        //here request cancelled

                        dontSendpass();

                        dialog.dismiss();
                    }
                });

        builder.show();


    }

    private void sendPass() {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();

        // Only received password requests of these four types post anything. The action string
        // "sent" comes back as the action in editsuccess and editerror.
        if ((requestType.equalsIgnoreCase("Horoscope Password New") ||
                requestType.equalsIgnoreCase("Horoscope Password Pending") ||
                requestType.equalsIgnoreCase("Photo/Video Password New") ||
                requestType.equalsIgnoreCase("Photo/Video Password Pending")) && mSendOrRecieved.equalsIgnoreCase("received")) {

            Map<String, String> queryParameters = new HashMap<String, String>();

            queryParameters.put("access_token", appcontroller.getAccessToken());

            if (requestType.equalsIgnoreCase("Horoscope Password New") || requestType.equalsIgnoreCase("Horoscope Password Pending")) {
                registerLensCommunication("Sent Horoscope Pwd", profileId);
                // The "source" value tells the service whether the horoscope or the photo password
                // is being sent.
                queryParameters.put("source", "horoscopepwd");
            } else {
                registerLensCommunication("Sent Photo Pwd", profileId);
                queryParameters.put("source", "photopwd");
            }

            queryParameters.put("action", "send");

            // Requests made from a notification add landing=hub, in both sendPass and
            // dontSendpass.
            if (isNotification) {
                queryParameters.put("landing", "hub");
            }

            appcontroller.postInterestAndOthers(requestId, "requests", queryParameters, "sent", this);

        }
    }

    private void dontSendpass() {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();

        if ((requestType.equalsIgnoreCase("Horoscope Password New") ||
                requestType.equalsIgnoreCase("Horoscope Password Pending") ||
                requestType.equalsIgnoreCase("Photo/Video Password New") ||
                requestType.equalsIgnoreCase("Photo/Video Password Pending")) && mSendOrRecieved.equalsIgnoreCase("received")) {

            Map<String, String> queryParameters = new HashMap<String, String>();

            queryParameters.put("access_token", appcontroller.getAccessToken());

            if (requestType.equalsIgnoreCase("Horoscope Password New") || requestType.equalsIgnoreCase("Horoscope Password Pending")) {
                queryParameters.put("source", "horoscopepwd");
            } else {
                queryParameters.put("source", "photopwd");
            }

            queryParameters.put("action", "notsend");

            if (isNotification) {
                queryParameters.put("landing", "hub");
            }
            // The "dontsend" action tells editerror to close this screen after a 402 error.
            appcontroller.postInterestAndOthers(requestId, "requests", queryParameters, "dontsend", this);


        }
    }

    private void registerLensCommunication(String event, String id) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), this, event, id);

    }


    private void viewPassword() {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();

        Map<String, String> queryParameters = new HashMap<String, String>();

        queryParameters.put("access_token", appcontroller.getAccessToken());

        queryParameters.put("section", "sent");

        String type = "";

        // The type tag travels through getContact into contactDetails and showPassword, where it
        // decides which password is shown. Request types other than these two send an empty tag
        // and no source.
        if (requestType.equalsIgnoreCase("Photo/Video Password Responded")) {
            type = getContactPasswrd;
            queryParameters.put("source", "photopwd");
        } else if (requestType.equalsIgnoreCase("Horoscope Password Responded")) {
            type = getContactHoroPasswrd;
            queryParameters.put("source", "horoscopepwd");
        }

        queryParameters.put("action", "show");

        appcontroller.getContact(requestId, "requests", queryParameters, type, this);

    }

    private void showProfileImage() {
        if (!RequestDetailActivity.this.isFinishing()) {

            int placeHolder;
            int errorHolder;
            int defaultImage, protectedImage;


            // Only "f" selects the female drawables; any other gender value gets the male ones.
            if (gender.equalsIgnoreCase("f")) {
                defaultImage = R.drawable.defaultfemale;
                protectedImage = R.drawable.protectedsamplefemale;
            } else {
                defaultImage = R.drawable.defaultmale;
                protectedImage = R.drawable.protectedsamplemale;
            }

            placeHolder = defaultImage;
            errorHolder = defaultImage;

            // The loaded bitmap is set on the view by hand in this target.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mProfileImageView.setImageBitmap(resource);
                }
            };

            try {

                // "n" shows the default drawable and "p" the protected sample. Any other status
                // loads the URL, but only when it is longer than 5 characters; a shorter or null
                // URL gets the default.
                if (imageStatus.equalsIgnoreCase("n")) {


                        Glide.with(this).asBitmap().load(defaultImage).
                                placeholder(placeHolder).
                                error(errorHolder).
                                centerCrop().into(target);




                } else if (imageStatus.equalsIgnoreCase("p")) {
                    Glide.with(this).asBitmap().
                            load(protectedImage).error(protectedImage).
                            centerCrop().into(target);

                } else {
                    if (this.profileImage == null || !(this.profileImage.length() > 5)) {

                        Glide.with(this).asBitmap().load(defaultImage).centerCrop().error(errorHolder).into(target);
                    } else {


                            Glide.with(this).asBitmap().load(this.profileImage).
                                    centerCrop().error(defaultImage).into(target);


                    }


                }

            } catch (IllegalArgumentException e) {

            }

        }
    }

    private void openMesageOrSmsView(int type) {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();

            return;

        }
        Intent intent = null;
        // Only MESSAGE and SMS give an intent; both bundles carry the same profile fields.
        if (type == MESSAGE) {
            intent = new Intent(RequestDetailActivity.this, MessagesDetailActivity.class);
        } else if (type == SMS) {
            intent = new Intent(RequestDetailActivity.this, SMSDetailActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        bundle.putString("profile_id", profileId);
        bundle.putString("profile_name", name);
        bundle.putString("profile_gender", gender);
        bundle.putString("profile_imageStatus", imageStatus);
        bundle.putString("profile_images", profileImage);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private void openProfile() {
        Intent intent = new Intent(RequestDetailActivity.this, ProfileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle mBundleData = new Bundle();

        // The profile screen reads its data from the application object at position 0, so mData is
        // wrapped as a one-element list.
        ArrayList<HashMap<String, Object>> mapdata = new ArrayList<HashMap<String, Object>>();
        mapdata.add(mData);
        appcontroller.setProfileActivityData(mapdata);

        mBundleData.putInt("position", 0);
        mBundleData.putString("parentcode", mParentCode);
        intent.putExtras(mBundleData);
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) {
            finish();
        }
    }

    @Override
    public void editsuccess(PostCallback map, String action) {
        // Marks request data as changed. The screen then closes whatever the response holds.
        InterestsActivity.isDataChanged = true;
        if (map != null) {
            ErrorData message = map.getInfo();
            if (message == null)
                message = map.getSuccess();
            if (message != null && message.getMessage() != null)
                Toast.makeText(this, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
        }

        finish();

    }


    @Override
    public void editerror(PostCallback mapError, String action) {
        hideProgress();
        String message = getResources().getString(R.string.unable_to_process);
        // The message is looked up in info, then success, then error. Only code 402 replaces the
        // generic "unable to process" text with the server's own message.
        if (mapError != null) {
            ErrorData msg = mapError.getInfo();
            if (msg == null)
                msg = mapError.getSuccess();

            if (msg != null && msg.getMessage() != null) {

                if (msg.getCode() == 402) {
                    message = msg.getMessage().toString();
                    // Only a declined send ("dontsend") that fails with code 402 shows the
                    // server's message and closes the screen. In every other case the message is
                    // shown and the screen stays open.
                    if(action.equalsIgnoreCase("dontsend")){
                        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }


            } else {
                msg = mapError.getError();
                if (msg != null && msg.getCode() == 402) {
                    message = msg.getMessage().toString();

                }

            }
        }
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();

    }

    private void showPassword(UserContactDetails data, String type) {

            Dialog dialog = new Dialog(RequestDetailActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.view_detail_password);

            TextView heading =(TextView) dialog.findViewById(R.id.heading);

            TextView passwrd_text =(TextView) dialog.findViewById(R.id.password_text);
            String passwrd="";
            String profileId = data.getProfileId();

            // With an empty profile id the heading and body are left unset and passwrd stays
            // empty, which also leaves the copy action unwired.
            if (!profileId.isEmpty()) {

                // The type tag is the one viewPassword passed to getContact and the service handed
                // back. Only the horoscope tag selects the horoscope password; any other tag shows
                // the photo password.
                if (type.equalsIgnoreCase(getContactHoroPasswrd)) {
                    passwrd = data.getHoroPassword();
                    passwrd_text.setText(String.format(getResources().getString(R.string.has_sent_you_password_for_horoscope_request),name,profileId));
                    TextUtil.setText(parentactivityWeakReference.get(), heading, R.string.horoscope_password_from, profileId);

                } else {
                    passwrd = data.getPhotoPassword();
                    passwrd_text.setText(String.format(getResources().getString(R.string.has_sent_you_password_for_photo_request),name,profileId));
                    TextUtil.setText(parentactivityWeakReference.get(), heading, R.string.photo_password_from, profileId);

                }
            }
            // This is an effectively final copy, because passwrd is reassigned above and the
            // anonymous click listener below can only capture a variable that is never reassigned.
            String photopasswrd = passwrd;


            String requestedDate = data.getRespondedDate();

            if (requestedDate != null && !requestedDate.isEmpty()) {
                TextUtil.setText(parentactivityWeakReference.get(), (TextView) dialog.findViewById(R.id.passwrd_text_date), R.string.received_on, requestedDate);
            }





            // The copy action is wired only when there is a password to copy.
            if (!passwrd.isEmpty()) {

                TextView textView = (TextView)dialog.findViewById(R.id.password_text_details);
                textView.setText(" " +Html.fromHtml(passwrd));
                TextView copy = (TextView)dialog.findViewById(R.id.copy_to_clipboard);
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Html.fromHtml strips markup so that only plain text goes to the
                        // clipboard.
                        ClipData clip = ClipData.newPlainText("text", Html.fromHtml(photopasswrd).toString());
                        clipboard.setPrimaryClip(clip);

                        Toast.makeText(RequestDetailActivity.this, R.string.copy_toclip, Toast.LENGTH_SHORT).show();

                    }
                });

            }


            TextView cancel =(TextView) dialog.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();

                }
            });

            // Showing a dialog on a finishing activity would fail, so it is skipped then.
            if(!RequestDetailActivity.this.isFinishing()){

                dialog.show();
            }





    }

    @Override
    public void contactDetails(UserContactDetails data, String type) {
        hideProgress();


        if (data != null) {

            // When horoscope protection is "no", this toast is shown instead of any dialog,
            // whatever the type tag is.
            if (data.getHoroProtected() != null  && data.getHoroProtected().equalsIgnoreCase("no")) {
                Toast.makeText(this, R.string.user_removed_horo_pass, Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog opens only when at least one password field is present.
            if (data.getPhotoPassword() != null || data.getHoroPassword() != null) {

                showPassword(data, type);
            }
        }


    }

    @Override
    public void postContactDetails(UserContactDetails data, String type) {
        hideProgress();
    }

    @Override
    public void contacterror(PostCallback mapError, String action) {

        hideProgress();
        hideProgress();
        String message = getResources().getString(
                R.string.unable_to_process);
        if (mapError != null) {
            // Same lookup order as editerror: info, then success, then error. Only a 402 code
            // shows the server's text.
            ErrorData msg = mapError.getInfo();
            if (msg == null)
                msg = mapError.getSuccess();

            if (msg != null && msg.getMessage() != null) {

                if (msg.getCode() == 402) {
                    message = msg.getMessage().toString();
                }
            } else {
                msg = mapError.getError();
                if (msg != null && msg.getCode() == 402) {
                    message = msg.getMessage().toString();

                }

            }
        }
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(NotificationJSON data) {
        hideProgress();
        if (data != null && data.getMessages() != null && !data.getMessages().isEmpty()) {
            // Only the first message in the response is bound.
            NotificationItem item = data.getMessages().get(0);
            setDataFromNotification(item);

        } else {

            Toast.makeText(this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(PostCallback mapError) {


        hideProgress();

        String message = getResources().getString(
                R.string.unable_to_process);
        if (mapError != null) {
            // Same lookup order as editerror: info, then success, then error. Only a 402 code
            // shows the server's text.
            ErrorData msg = mapError.getInfo();
            if (msg == null)
                msg = mapError.getSuccess();

            if (msg != null && msg.getMessage() != null) {

                if (msg.getCode() == 402) {
                    message = msg.getMessage().toString();
                }
            } else {
                msg = mapError.getError();
                if (msg != null && msg.getCode() == 402) {
                    message = msg.getMessage().toString();

                }

            }
        }
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(RequestDetail data) {

        hideProgress();

        if (data != null) {

            bindContent(data);
        } else {

            Toast.makeText(this, "" + getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pausing stops image loads from continuing after the screen is no longer visible.
        Glide.with(this).pauseRequestsRecursive();
    }
}
