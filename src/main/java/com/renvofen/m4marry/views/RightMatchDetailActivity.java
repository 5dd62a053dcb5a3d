/*
 * Shows the detail of one right-match interest: a header with photo, name, id and location, the
 * interest text with its sent or received date, and actions to view the full profile, accept, send
 * an interest, or open the message and SMS screens. onCreate fills the profile fields from one of
 * three sources: a message id fetched from the server, a NotificationItem extra, or the map held
 * by MapBundleDataHolder. bindHeader then draws those fields, and interestReceivedOptions requests
 * the contact details. Server replies come back through the callback methods this class
 * implements: contactDetails binds content or continues the send-interest flow, editsuccess closes
 * the screen, and the error callbacks show a toast. The profile fields (id, name, gender, images,
 * mData) are shared state read by the click actions, so they must be set before the listeners are
 * used.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.Interface.UserContactInterface;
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

public class RightMatchDetailActivity extends BaseActivity implements EditCallbackResponse,
        UserContactInterface, NotificationCallback {
    /**
     * Action codes for openMesageOrSmsView: MESSAGE opens MessagesDetailActivity and SMS opens
     * SMSDetailActivity.
     */
    private final int MESSAGE = 1;
    private final int SMS = 2;
    private ProgressBar mProgressBar;
    private M4MApplication appcontroller;
    private ImageView mProfileImageView;
    private TextView mNameTxt, mIdTxt, mPlaceTxt, mSentDateTxt, mViewProfileTxt, mInterestMsgTxt, mReminderTxt, msendTxt, mSendInterestTxt;

    private View mMessageView, mSMSView;

    private ImageView mBackBtn;
    /**
     * Holds the most recently built dialog. The OK handler in sendInterestIfValid reads the
     * checked row from this dialog's list view, so it must be the dialog that was just shown.
     */
    private AlertDialog alertChannel;
    /**
     * All three weak references point to this activity itself. Dialogs, TextUtil and network
     * callbacks reach the activity through them, and bindHeader and sendInterestIfValid use them
     * to skip work once it is finishing.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<RightMatchDetailActivity> activityWeakReference;
    private WeakReference<Activity> parentactivityWeakReference;

    /**
     * Profile map handed to ProfileDetailActivity by openProfile. When it comes from the holder it
     * carries profileId and basicDetails; when it comes from a notification it carries only
     * profileId.
     */
    private HashMap<String, Object> mData = null;
    /**
     * mSendOrRecieved holds the direction of the interest. bindContent compares it with sent and
     * received ignoring case, while interestReceivedOptions compares it with sent exactly.
     */
    private String gender, name, profileImage, imageStatus, mSendOrRecieved, id;
    /**
     * Tags passed as the function argument of the application's network calls; interestDetail tags
     * the contact-detail request.
     */
    private String sendReminder = "sendReminder";
    private String interestDetail = "interestDetail";
    private String approvalStatus;
    private String mParentCode;
    /**
     * Both start empty. currentLocation can later become null when the location lookup finds no
     * entry, which bindHeader checks before using it.
     */
    private String currentLocation = "", sendDate = "";
    private String mFragmentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.right_inbox_detail);
        contextWeakReference = new WeakReference<Context>(this);
        activityWeakReference = new WeakReference<RightMatchDetailActivity>(this);
        parentactivityWeakReference = new WeakReference<Activity>(this);
        initUI();
        appcontroller = (M4MApplication) getApplication();

        // Only warns when offline; the requests below still run.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(RightMatchDetailActivity.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
        // Three entry paths, chosen by the extras: message_id, then notification_item, else the
        // map holder. The last two fill the header at once, while the first waits for onSuccess.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("message_id")) {
                approvalStatus = bundle.getString("approval_status");
                mSendOrRecieved = bundle.getString("received_send");
                if(bundle.getString("request_type") != null){
                    mFragmentType = bundle.getString("request_type");
                }
                // Fetches the message. onSuccess then calls setDataFromNotification with the first
                // returned item, so until that reply arrives, id and the other profile fields are
                // still null.
                sendMessageRequest(bundle.getString("message_id"));
            }
            else if(bundle.containsKey("notification_item")){
                try {
                    NotificationItem mNotificationItem = (NotificationItem) bundle.get("notification_item");
                    approvalStatus = bundle.getString("approval_status");
                    mSendOrRecieved = bundle.getString("received_send");
                    if(bundle.getString("request_type") != null){
                        mFragmentType = bundle.getString("request_type");
                    }
                    // Binds from the item first, then marks its message read on the server.
                    // sendReadRequest skips a null message id.
                    setDataFromNotification(mNotificationItem);
                    sendReadRequest(mNotificationItem.getMessageId());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }else {
                try {
                    // mData stays null if the holder is empty. The map reads below then throw, and
                    // the NullPointerException handler shows a toast and finishes.
                    if(MapBundleDataHolder.hasData()) {
                        mData = MapBundleDataHolder.getData();
                    }
                    mParentCode = bundle.getString("parentcode");

                    // In this path the fragment type key is fragment_type and the direction key is
                    // sendorrecieved, unlike the request_type and received_send keys of the other
                    // two paths.
                    if(bundle.getString("fragment_type") != null){
                        mFragmentType = bundle.getString("fragment_type");
                    }

                    mSendOrRecieved = bundle.getString("sendorrecieved");

                    id = mData.get("profileId").toString();
                    // basicDetails is a nested map holding the name, gender, image and location
                    // fields.
                    Map<String, Object> profileName = (Map<String, Object>) mData.get("basicDetails");
                    name = (String)profileName.get("name");
                    gender = (String)profileName.get("gender");
                    // The image URL and the image status each have two possible keys, and the
                    // first one present wins. When neither is present the field stays null, and
                    // showProfileImage falls back to the default drawable.
                    if(profileName.containsKey("images")) {
                        profileImage = (String) profileName.get("images");
                    }
                    else if(profileName.containsKey("profileThumbImages")) {
                        profileImage = (String) profileName.get("profileThumbImages");
                    }
                    if(profileName.containsKey("imageStatus")) {
                        imageStatus = (String) profileName.get("imageStatus");
                    }
                    else if(profileName.containsKey("profileImageStatus")) {
                        imageStatus = (String) profileName.get("profileImageStatus");
                    }

                    // Location prefers the currentLocation text. Otherwise the locationId is
                    // looked up in the master locations map: a locationId of "12" that maps to
                    // "Town" gives "Town", while an id absent from the map yields null.
                    if(profileName.get("currentLocation") != null && !((String) profileName.get("currentLocation")).isEmpty()) {
                        currentLocation = (String) profileName.get("currentLocation");
                    }
                    else if(profileName.get("locationId") != null && !((String) profileName.get("locationId")).isEmpty()
                            && appcontroller.master_details != null && appcontroller.master_details.getLocations() != null){
                        currentLocation = appcontroller.master_details.getLocations().get(profileName.get("locationId"));
                    }
                    // String concatenation turns a missing sentDate into the text "null" rather
                    // than throwing.
                    sendDate = "" + mData.get("sentDate");
                    approvalStatus = "" + mData.get("status+");
                    // The header is bound first, then the contact request is sent; its reply fills
                    // the interest text and the date label.
                    bindHeader();
                    interestReceivedOptions();
                } catch (NullPointerException e){
                    e.printStackTrace();
                    Toast.makeText(RightMatchDetailActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Listeners are attached only when extras exist. With no extras the screen shows the
            // bare layout with no click handling.
            setListeners();
        }
    }

    /**
     * Copies the notification's profile fields into the shared fields and builds a minimal mData
     * holding only profileId, so ProfileDetailActivity receives a map with just the id. parentcode
     * becomes notification for that screen.
     */
    private void setDataFromNotification(NotificationItem mNotificationItem){
        // profileId is converted with toString, so it may be a non-string type. When it is null,
        // id keeps its previous value.
        if(mNotificationItem.getProfileId() != null) {
            id = mNotificationItem.getProfileId().toString();
        }
        name = mNotificationItem.getName();
        gender = mNotificationItem.getGender();
        imageStatus = mNotificationItem.getImageStatus();
        profileImage = mNotificationItem.getProfileImage();
        currentLocation = mNotificationItem.getCurrentLocation();
        // The formatted push time is used as the date until bindContent receives a non-null
        // sentDate.
        sendDate = mNotificationItem.getPushtimeFormated();
        mData = new HashMap<>();
        mData.put("profileId", id);
        mParentCode = "notification";
        bindHeader();
        interestReceivedOptions();
    }

    /**
     * Asks the server for one notification message by id. The reply arrives in onSuccess or
     * onError, and both hide the progress bar shown here.
     */
    private void sendMessageRequest(String message_id){
        showProgress();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("access_token", appcontroller.getAccessToken());
        paramMap.put("msgId", message_id);
        appcontroller.readNotification(paramMap, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a generic analytics event on every resume, so returning from the profile or message
        // screens logs it again.
        registerAnalyticClicks("Viewed Right Matches");
    }

    /**
     * Marks the message read. The token goes in the parameters and the id goes in the call itself.
     * No progress bar is shown for this request.
     */
    private void sendReadRequest(String msgId){
        if(msgId != null) {
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(msgId, paramMap, RightMatchDetailActivity.this);
        }
    }

    //register analytics event
    private void registerAnalyticClicks(String msg) {
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(tracker, RightMatchDetailActivity.this, msg);
    }

    /**
     * Requests contact details for id under the rightMatch section with the interestDetail tag.
     * The reply reaches contactDetails, which hides the progress bar and calls bindContent. The
     * type=sent parameter is added only when the direction is exactly "sent" (case-sensitive);
     * received interests omit type.
     */
    private void interestReceivedOptions(){
        showProgress();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("access_token", appcontroller.getAccessToken());
        if(mSendOrRecieved.equals("sent")){
            paramMap.put("type", "sent");
        }
        appcontroller.getContact(id, "rightMatch", paramMap, interestDetail, RightMatchDetailActivity.this);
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

        // Accept action: posts the profile id to /v3/rightMatch with the rightmatchinterests tag,
        // without showing the progress bar.
        msendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("access_token", appcontroller.getAccessToken());
                paramMap.put("profileId", id);
                appcontroller.postFilter("/v3/rightMatch", paramMap, "rightmatchinterests", RightMatchDetailActivity.this);
            }
        });

        // Sending an interest is a two-step flow: a validity check, then a choice of message.
        mSendInterestTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInterest();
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

    /**
     * Opens the message or SMS conversation for this profile, passing the id, name, gender and
     * image fields under profile_* keys. When offline it only shows a toast.
     */
    private void openMesageOrSmsView(int action){

        if(!appcontroller.CheckNetWorkConnection()){
            Toast.makeText(RightMatchDetailActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = null;

        if(action == MESSAGE){
            intent  = new Intent(RightMatchDetailActivity.this, MessagesDetailActivity.class);
        }else if(action == SMS){
            intent  = new Intent(RightMatchDetailActivity.this, SMSDetailActivity.class);
        }

        // If the target screen is already in this task, the screens above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle  = new Bundle();

        bundle.putString("profile_id", id);
        bundle.putString("profile_name", name);
        bundle.putString("profile_gender", gender);
        bundle.putString("profile_imageStatus", imageStatus);
        bundle.putString("profile_images", profileImage);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    //open profile
    private void openProfile(){
        Intent intent = new Intent(RightMatchDetailActivity.this, ProfileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle  = new Bundle();
        ArrayList<Map<String, Object>> user_list = new ArrayList<>();
        user_list.add(mData);
        appcontroller.setProfileActivityData(user_list);
        bundle.putInt("position", 0);
        bundle.putString("parentcode", mParentCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if(isFinishing()){
            finish();
        }
    }

    private void otherOptionsInterest(final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.are_you_sure_want_to_accept_interest));
        builder.setPositiveButton(getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                showProgress();
                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("access_token", appcontroller.getAccessToken());
                paramMap.put("action", action);
                appcontroller.postInterestAndOthers(id, "royalMatch", paramMap, "accept", RightMatchDetailActivity.this);
                dialog.dismiss();
            }

        });
        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses Glide loads for this activity and its child request managers while it is stopped.
        Glide.with(this).pauseRequestsRecursive();
    }

    private void showProgress() {
        // bringToFront raises the bar above its siblings in the parent layout, so views drawn
        // later do not cover it.
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void sendReminder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RightMatchDetailActivity.this);
        builder.setTitle(getResources().getString(R.string.send_reminder));
        builder.setMessage(getResources().getString(R.string.interest_already_sent_do_you_want_to_send_reminder));
        builder.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                Map<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("access_token", appcontroller.getAccessToken());
                paramMap.put("action", "reminder");
                String function = sendReminder;
                String type = "interests";
                appcontroller.postInterestAndOthers(id, type, paramMap, function, RightMatchDetailActivity.this);
                dialog.dismiss();
                showProgress();
            }

        });
        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();
    }

    /**
     * Returns early when the activity is gone or finishing, so a late onSuccess does not touch
     * views. name and currentLocation go through Html.fromHtml, so HTML entities and tags in them
     * are rendered. Null fields leave the layout's text unchanged.
     */
    private void bindHeader() {
        if (parentactivityWeakReference.get() == null || parentactivityWeakReference.get().isFinishing()) {
            return;
        }
        showProfileImage();
        if (name != null)
            mNameTxt.setText(Html.fromHtml(name));
        if (id != null)
            mIdTxt.setText(id);

        if (currentLocation != null)
            mPlaceTxt.setText(Html.fromHtml(currentLocation));
    }

    /**
     * Fills the interest text and the date label from the contact-detail reply. The label depends
     * on the status and the direction, both compared ignoring case. For example, status "Accepted"
     * with direction "received" shows received_on with sendDate. "pending" with "received" also
     * reveals the accept action. Any other pair, such as a status of declined, leaves the date
     * label unset.
     */
    private void bindContent(UserContactDetails data) {
        if (data.getSentDate() != null)
            sendDate = data.getSentDate();
        if (data.getInterestText() != null)
            mInterestMsgTxt.setText(Html.fromHtml(data.getInterestText()));
        // approvalStatus is overwritten even with null, replacing any value taken from the extras.
        approvalStatus = data.getApprovalStatus();
        if (approvalStatus != null) {

            if (approvalStatus.equalsIgnoreCase("pending") && mSendOrRecieved.equalsIgnoreCase("received")) {
                msendTxt.setVisibility(View.VISIBLE);
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on,  sendDate);
            } else if (approvalStatus.equalsIgnoreCase("accepted") && mSendOrRecieved.equalsIgnoreCase("received")) {
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on,  sendDate);

            } else if (approvalStatus.equalsIgnoreCase("pending") && mSendOrRecieved.equalsIgnoreCase("sent")) {
              TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on,  sendDate);

            } else if (approvalStatus.equalsIgnoreCase("accepted") && mSendOrRecieved.equalsIgnoreCase("sent")) {
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on,  sendDate);

            }
        }
    }

    private void initUI() {
        // Views are looked up once here. onCreate calls this right after setContentView and before
        // any binding, because bindHeader and the listeners use these fields.
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProfileImageView = (ImageView) findViewById(R.id.image);
        mNameTxt = (TextView) findViewById(R.id.name);
        mIdTxt = (TextView) findViewById(R.id.id);
        mPlaceTxt = (TextView) findViewById(R.id.place);
        mSentDateTxt = (TextView) findViewById(R.id.date);
        mViewProfileTxt = (TextView) findViewById(R.id.view_profile);
        mInterestMsgTxt = findViewById(R.id.interest_txt);
        msendTxt = findViewById(R.id.accept_txt);
        mReminderTxt = findViewById(R.id.reminder_txt);
        mSendInterestTxt = findViewById(R.id.send_interest);
        mMessageView = findViewById(R.id.message_view);
        mSMSView = findViewById(R.id.sms_view);
        mBackBtn = findViewById(R.id.back_btn);
    }

    /**
     * Chooses between the protected placeholder, the remote photo and a default drawable, each
     * picked to match the gender.
     */
    private void showProfileImage() {
        if(isFinishing()){
            return;
        }
        int default_image = R.drawable.defaultmale;
        int protected_image = R.drawable.protectedsamplemale;
        // Only a gender of f, ignoring case, picks the female drawables; any other value keeps the
        // male ones.
        if(gender.equalsIgnoreCase("f")){
            default_image = R.drawable.defaultfemale;
            protected_image =R.drawable.protectedsamplefemale;
        }

        // Loads into a plain target, so the bitmap is set directly on the view when it is ready.
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                mProfileImageView.setImageBitmap(bitmap);
            }
        };
        try {
            // A non-blank image with status p (ignoring case) shows the protected sample instead
            // of the photo. Otherwise a URL longer than 5 characters is loaded, with the default
            // as its error image. A short value such as "abc" (3 characters) falls through to the
            // default.
            if (profileImage != null && profileImage.trim().length() > 0 &&
                    imageStatus != null && imageStatus.equalsIgnoreCase("p")) {
                Glide.with(this).asBitmap().load(protected_image).error(protected_image).centerCrop().into(target);
            } else if (profileImage != null && profileImage.length() > 5) {
                Glide.with(this).asBitmap().load(profileImage).centerCrop().error(default_image).into(target);

            } else {
                Glide.with(this).asBitmap().load(default_image).centerCrop().error(default_image).into(target);

            }
        }catch (IllegalArgumentException e){

        }

    }

    private void registerLensCommunication(String eventName, String recipientId) {
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackCommunicationEvent(tracker, RightMatchDetailActivity.this, eventName, recipientId);
    }

    /**
     * GONE rather than INVISIBLE, so the bar takes no layout space.
     */
    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Shared reply handler for both contact requests. A valid_interests reply with status yes
     * (ignoring case) and a non-empty id continues to the message picker. Every non-null reply,
     * including that one, then goes through bindContent.
     */
    @Override
    public void contactDetails(UserContactDetails data, String strType) {
        hideProgress();
        if(strType.equalsIgnoreCase("valid_interests")){
            String status = data.getStatus();
            if(status != null && status.equalsIgnoreCase("yes") && id.length() > 0){
                sendInterestIfValid(id);
            }
        }
        if (data != null) {
            bindContent(data);
        }
    }

    @Override
    public void postContactDetails(UserContactDetails data, String strType) {
        hideProgress();

    }

    @Override
    public void contacterror(PostCallback callback, String strType) {
        hideProgress();
        String msg = getResources().getString(R.string.unable_to_process);
        if(callback != null) {
            ErrorData errorInfo = callback.getInfo();
            {
                if(errorInfo == null){
                    errorInfo = callback.getSuccess();
                }
                if (errorInfo!= null && errorInfo.getMessage()!= null) {
                    if (errorInfo.getCode() == 402) {
                        msg = errorInfo.getMessage().toString();
                    }
                }else {
                    errorInfo = callback.getError();
                    if (errorInfo != null && errorInfo.getCode() == 402) {
                        msg = errorInfo.getMessage().toString();
                    }
                }
            }
        }
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void editsuccess(PostCallback callback, String strType) {
        hideProgress();
        if (callback != null) {
            ErrorData errorInfo = callback.getInfo();
            if(errorInfo == null){
                errorInfo = callback.getSuccess();
            }
            if (errorInfo!= null && errorInfo.getMessage()!= null) {
                Toast.makeText(this, "" + errorInfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        InterestsActivity.isDataChanged = true;
        finish();
    }

    @Override
    public void editerror(PostCallback callback, String strType) {
        hideProgress();
        String msg = getResources().getString(R.string.unable_to_process);
        if (callback != null) {
            ErrorData errorInfo = callback.getInfo();
            if(errorInfo == null){
                errorInfo = callback.getSuccess();
            }
            if (errorInfo!= null && errorInfo.getMessage()!= null) {
                if (errorInfo.getCode() == 402) {
                    msg = errorInfo.getMessage().toString();
                }
            }else {
                errorInfo = callback.getError();
                if (errorInfo != null && errorInfo.getCode() == 402) {
                    msg = errorInfo.getMessage().toString();
                }
            }
        }
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();

    }

    //check network connection
    private boolean checkInternet() {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /**
     * First step of sending an interest: checks validity for id with the valid_interests tag while
     * the progress bar shows. contactDetails continues with sendInterestIfValid when the server
     * answers yes.
     */
    private void sendInterest() {

        if(appcontroller == null){
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if(checkInternet()) {
            return;
        }
        showProgress();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("access_token", appcontroller.getAccessToken());
        appcontroller.getValid(id, paramMap, "valid_interests", activityWeakReference.get());
    }

    /**
     * Second step: shows the express-interest messages from master details as a single-choice
     * list, then posts the key of the chosen message as interestTextId.
     */
    private void sendInterestIfValid(final String finalId) {
        //let the user choose an interest message
        Map<String, String> dataMap = null;
        if(appcontroller.getMastersDetails()!= null){
            dataMap =  appcontroller.getMastersDetails().getExpressInterestMessage();
        }
        // With no master details or no message map there is nothing to pick from, so the user sees
        // unable_to_process instead.
        if(dataMap == null){
            Toast.makeText(RightMatchDetailActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
            return;
        }
        // Relies on values() and keySet() iterating the map in the same order, so the item shown
        // at position i and datakey.get(i) belong to the same entry. For example, with entries
        // A→"Hi" and B→"Hello" in that order, choosing "Hello" sends B.
        ArrayList<String> values =   new ArrayList<String>();
        values.addAll(dataMap.values());
        final ArrayList<String> datakey =   new ArrayList<String>();
        datakey.addAll(dataMap.keySet());
        CharSequence[] items = values.toArray(new CharSequence[values.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(parentactivityWeakReference.get());
        // -1 starts with no row checked. The click listener does nothing because the OK handler
        // reads the checked position itself.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setTitle(getResources().getString(R.string.send_interest));
        builder.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // alertChannel is assigned below before show, so by the time OK is pressed it
                // refers to this dialog.
                int selectedPosition = alertChannel.getListView().getCheckedItemPosition();
                // -1 means no row was checked. The request is sent only for a real choice;
                // otherwise a select_option toast appears.
                if(selectedPosition != -1){
                    Map<String, String> paramMap = new HashMap<String, String>();
                    paramMap.put("access_token", appcontroller.getAccessToken());
                    paramMap.put("action", "express");
                    paramMap.put("interestTextId", "" + datakey.get(selectedPosition));
                    // Posts the express action under interests with the chosen message key, tagged
                    // express.
                    appcontroller.postInterestAndOthers(finalId, "interests", paramMap, "express", activityWeakReference.get());
                    showProgress();
                    dialog.dismiss();
                }else {
                    Toast.makeText(parentactivityWeakReference.get(), R.string.select_option, Toast.LENGTH_LONG).show();
                }
            }

        });
        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        // Copies the dialog window's attributes, then widens it to the full screen width with the
        // height fitted to its content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertChannel.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertChannel.getWindow().setAttributes(lp);
        // Showing is skipped once the activity is gone or finishing.
        if(parentactivityWeakReference.get() != null && !parentactivityWeakReference.get().isFinishing()) {
            alertChannel.show();
        }
    }


    @Override
    public void onSuccess(NotificationJSON data) {
        hideProgress();
        if (data != null && data.getMessages() != null && !data.getMessages().isEmpty()) {
            setDataFromNotification(data.getMessages().get(0));

        } else {
            Toast.makeText(this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onError(PostCallback callback) {
        hideProgress();
        String msg = getResources().getString(R.string.unable_to_process);
        if (callback != null) {
            ErrorData errorInfo = callback.getInfo();
            if(errorInfo == null){
                errorInfo = callback.getSuccess();
            }
            if (errorInfo!= null && errorInfo.getMessage()!= null) {
                if (errorInfo.getCode() == 402) {
                    msg = errorInfo.getMessage().toString();
                }
            }else {
                errorInfo = callback.getError();
                if (errorInfo != null && errorInfo.getCode() == 402) {
                    msg = errorInfo.getMessage().toString();
                }
            }
        }
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    private void showInterestDeclinedPopup(String bTxt, String interestType){

        Map<String, String> interestMessage =  appcontroller.getMastersDetails()!= null ? appcontroller.getMastersDetails().getDeclineInterestMessage(): null;
        final Dialog dialog = new Dialog(parentactivityWeakReference.get());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.interest_declined_details);
        TextView name = (TextView) dialog.findViewById(R.id.received_declined_text);
        name.setText(bTxt);

        TextView interestMsg = (TextView) dialog.findViewById(R.id.received_interest_text);
        interestMsg.setText(interestMessage.get(interestType));

        TextView button = (TextView) dialog.findViewById(R.id.ok);
        ImageView ignore = (ImageView) dialog.findViewById(R.id.ignore);
        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if(bTxt.equalsIgnoreCase(getString(R.string.this_interest_declined_by_you))){

            TextUtil.setText(parentactivityWeakReference.get(), button, R.string.send_interest);

            button.setTextColor(getResources().getColor(R.color.colorOrange));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    sendInterest();
                }
            });
        }else {
            TextUtil.setText(parentactivityWeakReference.get(), button, R.string.OK);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }




}
