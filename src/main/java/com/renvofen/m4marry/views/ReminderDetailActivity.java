/*
 * Shows the detail screen for one reminder: profile picture, name, ID, location, date and a
 * reminder text, with buttons that open the profile, a message thread or an SMS thread. onCreate
 * picks one of three data sources from the launch extras. The first is a message ID fetched
 * through appcontroller.readNotification, whose reply arrives in onSuccess or onError. The second
 * is a NotificationItem passed in directly, which is bound at once and marked read. The third is a
 * map held by MapBundleDataHolder, and the activity finishes if that map is absent. Each path
 * fills the shared string fields and then calls bindData, which writes them into the views and
 * loads the picture through showProfileImage.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.NotificationCallback;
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

public class ReminderDetailActivity extends BaseActivity implements NotificationCallback {
    /**
     * These are the codes openMesageOrSmsView uses to choose between the message thread and the
     * SMS thread.
     */
    private final int MESSAGE = 1;
    private final int SMS = 2;
    private M4MApplication appcontroller;

    /**
     * bindData checks this reference is still set and the activity is not finishing before it
     * touches views, because bindData can be reached from a network callback.
     */
    private WeakReference<Activity> parentactivityWeakReference;
    private ImageView mProfileImageView;
    private TextView mNameTxt, mIdTxt, mPlaceTxt, mSentDateTxt, mMessageTxt, mViewProfileTxt;
    private ProgressBar mProgressBar;
    private View mMessageView, mSMSView;
    private ImageView mBackBtn;

    /**
     * These profile fields are filled by whichever data path runs; bindData, showProfileImage and
     * the message/SMS launch all read them.
     */
    private String name, currentLocation, sentDate, gender, profileImage, imageStatus, profileId, message;
    /**
     * This profile map is handed to ProfileDetailActivity. In the two notification paths it holds
     * only "profileId".
     */
    private HashMap<String, Object> mData;
    /**
     * mParentCode is passed on as "parentcode" to the profile screen. mSendOrRecieved ("sent" or
     * "received") picks the date label and the message text in bindData.
     */
    private String mParentCode, mSendOrRecieved;
    /**
     * This is true for both notification paths. bindData then shows the raw reminder message
     * unless the fragment type is "interest".
     */
    private boolean isFromNotification;
    private String mFragmentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inbox_detail_layout);
        parentactivityWeakReference = new WeakReference<>(this);
        // initUI must run before any path reaches bindData or showProgress, since both use the
        // view fields.
        initUI();
        appcontroller = ((M4MApplication) this.getApplication());
        // This is only a warning; the requests below are still sent.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, this.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A notification carrying only a message ID must fetch its data first. The screen is
            // then bound in onSuccess.
            if (extras.containsKey("message_id")) {
                isFromNotification = true;
                mFragmentType = extras.getString("fragment_type");
                sendMessageRequest(extras.getString("message_id"));
            } else if (extras.containsKey("notification_item")) {
                isFromNotification = true;
                NotificationItem notificationItem = (NotificationItem) extras.get("notification_item");
                mFragmentType = extras.getString("fragment_type");
                setDataFromNotification(notificationItem);
                sendReadRequest(notificationItem.getMessageId());
            } else {
                isFromNotification = false;
                // In-app path: the map must already sit in MapBundleDataHolder. Without it there
                // is nothing to show, so the activity closes and returns before setListeners.
                if (MapBundleDataHolder.hasData()) {
                    mData = MapBundleDataHolder.getData();
                } else {
                    finish();
                    return;
                }
                // Name, gender, location and image come from the nested basicDetails map. Profile
                // ID, date and message come from the top-level map.
                Map<String, Object> basicData = (Map<String, Object>) mData.get("basicDetails");
                if (mData.containsKey("profileId") && mData.get("profileId") != null) {
                    profileId = mData.get("profileId").toString();
                }
                name = (String) basicData.get("name");
                gender = (String) basicData.get("gender");
                // A non-empty currentLocation text wins. Otherwise locationId is looked up in the
                // master locations map; if the masters are not loaded, currentLocation stays null
                // and bindData leaves the place view as it is.
                if (basicData.get("currentLocation") != null && !((String) basicData.get("currentLocation")).isEmpty()) {
                    currentLocation = (String) basicData.get("currentLocation");
                } else if (basicData.get("locationId") != null && !((String) basicData.get("locationId")).isEmpty()) {
                    if (appcontroller.master_details != null && appcontroller.master_details.getLocations() != null) {
                        currentLocation = appcontroller.master_details.getLocations().get(basicData.get("locationId"));
                    }
                }
                // The string concatenation means sentDate is never null on this path; an absent
                // key gives the text "null".
                sentDate = "" + mData.get("reminderSentDate");
                if (mData.containsKey("reminderMessage") && mData.get("reminderMessage") != null) {
                    message = mData.get("reminderMessage").toString();
                }
                // The full image key is preferred over the thumbnail key, and likewise imageStatus
                // over profileImageStatus.
                if (basicData.containsKey("images")) {
                    profileImage = (String) basicData.get("images");
                } else if (basicData.containsKey("profileThumbImages")) {
                    profileImage = (String) basicData.get("profileThumbImages");
                }
                if (basicData.containsKey("imageStatus")) {
                    imageStatus = (String) basicData.get("imageStatus");
                } else if (basicData.containsKey("profileImageStatus")) {
                    imageStatus = (String) basicData.get("profileImageStatus");
                }
                // This path reads "fragmentType", while the notification paths read
                // "fragment_type".
                mParentCode = extras.getString("parentcode");
                mSendOrRecieved = extras.getString("sendorrecieved");
                mFragmentType = extras.getString("fragmentType");
                bindData();
            }
            // Listeners are set for every path that did not finish. They read the fields at click
            // time, so in the message_id path they see the values only once onSuccess has filled
            // them.
            setListeners();
        }
    }

    /**
     * Fetches the notification by message ID, with this activity as the callback. Both onSuccess
     * and onError hide the spinner shown here.
     */
    private void sendMessageRequest(String msgId) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        map.put("msgId", msgId);
        appcontroller.readNotification(map, this);
    }

    /**
     * Copies a NotificationItem into the fields and fixes the direction to "received" and the
     * parent code to "notification". It builds a one-key mData so openProfile still has a profile
     * ID to pass on.
     */
    private void setDataFromNotification(NotificationItem item) {
        if (item.getProfileId() != null) {
            profileId = item.getProfileId().toString();
        }
        name = item.getName();
        gender = item.getGender();
        imageStatus = item.getImageStatus();
        profileImage = item.getProfileImage();
        currentLocation = item.getCurrentLocation();
        sentDate = item.getPushtimeFormated();
        message = item.getMessage();
        mSendOrRecieved = "received";
        mData = new HashMap<>();
        mData.put("profileId", profileId);
        mParentCode = "notification";
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics event fires on every resume, so coming back from a child screen is counted
        // again.
        registerAnalyticClicks("Viewed Reminders");
    }

    private void showProgress() {
        // bringToFront keeps the spinner drawn above its sibling views.
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void registerAnalyticClicks(String event) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, event);
    }

    /**
     * Marks the message as read on the server. No request is sent when the item has no message ID.
     */
    private void sendReadRequest(String messageId) {
        if (messageId != null) {
            Map<String, String> basicDetail = new HashMap<>();
            basicDetail.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(messageId, basicDetail, this);
        }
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

    /**
     * Opens the message or SMS thread for this profile after a network check, passing ID, name,
     * gender, image status and image as extras. FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing instance of the target.
     */
    private void openMesageOrSmsView(int status) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = null;
            if (status == MESSAGE) {
                intent = new Intent(this, MessagesDetailActivity.class);
            } else if (status == SMS) {
                intent = new Intent(this, SMSDetailActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle extras = new Bundle();
            extras.putString("profile_id", profileId);
            extras.putString("profile_name", name);
            extras.putString("profile_gender", gender);
            extras.putString("profile_imageStatus", imageStatus);
            extras.putString("profile_images", profileImage);
            intent.putExtras(extras);
            startActivity(intent);
        }
    }

    /**
     * mData travels to ProfileDetailActivity through appcontroller.setProfileActivityData as a
     * one-item list, and position 0 points at it. Only the position and the parent code go in the
     * intent.
     */
    private void openProfile() {
        Intent i = new Intent(ReminderDetailActivity.this, ProfileDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle b = new Bundle();
        ArrayList<HashMap<String, Object>> profiles = new ArrayList<>();
        profiles.add(mData);
        appcontroller.setProfileActivityData(profiles);
        b.putInt("position", 0);
        b.putString("parentcode", mParentCode);
        i.putExtras(b);
        startActivityForResult(i, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFinishing()) {
            finish();
        }
    }

    /**
     * Writes the fields into the views, and does nothing if the activity is gone or finishing, for
     * example when a network reply arrives after the user left. Name and location go through
     * Html.fromHtml, so markup or entities in them display as text.
     */
    private void bindData() {
        if (parentactivityWeakReference.get() != null && !parentactivityWeakReference.get().isFinishing()) {
            showProfileImage();
            if (null != name) {
                mNameTxt.setText(Html.fromHtml(name));
            }
            if (null != profileId) {
                mIdTxt.setText(profileId);
            }
            if (null != currentLocation) {
                mPlaceTxt.setText(Html.fromHtml(currentLocation));
            }
            // The date label is "sent_on" for "sent" and "received_on" for any other direction.
            // The null check below then sets the label again for the two known directions only.
            if (mSendOrRecieved.equalsIgnoreCase("sent")) {
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, sentDate);
            } else {
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);
            }
            if (null != sentDate) {
                if (mSendOrRecieved.equalsIgnoreCase("sent")) {
                    TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.sent_on, sentDate);
                } else if (mSendOrRecieved.equalsIgnoreCase("received")) {
                    TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, sentDate);
                }
            }
            // A null message becomes "" so the formatted strings and Html.fromHtml always get
            // text.
            String reminderMessage = message != null ? message : "";
            // Cases are tried in order: interest sent, interest received, any notification,
            // message sent, message received. For example, a notification with fragment type
            // "message" shows the raw reminder message, because the notification check comes
            // first.
            if (mSendOrRecieved.equalsIgnoreCase("sent") && mFragmentType.equalsIgnoreCase("interest")) {
                TextUtil.setText(parentactivityWeakReference.get(), mMessageTxt, R.string.you_have_sent_interest_reminder_to, name);
            } else if (mSendOrRecieved.equalsIgnoreCase("received") && mFragmentType.equalsIgnoreCase("interest")) {
                TextUtil.setText(parentactivityWeakReference.get(), mMessageTxt, R.string.you_have_received_interest_reminder_from, name);
            } else if (isFromNotification) {
                mMessageTxt.setText(Html.fromHtml(reminderMessage));
            } else if (mSendOrRecieved.equalsIgnoreCase("sent") && mFragmentType.equalsIgnoreCase("message")) {
                TextUtil.setText(parentactivityWeakReference.get(), mMessageTxt, R.string.you_have_sent_message_reminder_to, name, reminderMessage);
            } else if (mSendOrRecieved.equalsIgnoreCase("received") && mFragmentType.equalsIgnoreCase("message")) {
                TextUtil.setText(parentactivityWeakReference.get(), mMessageTxt, R.string.you_have_received_message_reminder_from, name, reminderMessage);
            }
        }
    }

    /**
     * Binds every view field from inbox_detail_layout; later methods use these without lookups.
     */
    private void initUI() {
        mProfileImageView = ((ImageView) findViewById(R.id.image));
        mProgressBar = ((ProgressBar) findViewById(R.id.progress_bar));
        mNameTxt = ((TextView) findViewById(R.id.name));
        mIdTxt = ((TextView) findViewById(R.id.id));
        mPlaceTxt = ((TextView) findViewById(R.id.place));
        mSentDateTxt = ((TextView) findViewById(R.id.date));
        mViewProfileTxt = ((TextView) findViewById(R.id.view_profile));
        mMessageTxt = ((TextView) findViewById(R.id.interest_txt));
        mMessageView = findViewById(R.id.message_view);
        mSMSView = findViewById(R.id.sms_view);
        mBackBtn = ((ImageView) findViewById(R.id.back_btn));
    }

    /**
     * Image status "n" shows the gender default picture and "p" shows the protected sample. Any
     * other status loads the profileImage URL, falling back to the default picture. Gender "f"
     * selects the female drawables, and any other value selects the male ones.
     */
    private void showProfileImage() {
        if (!isFinishing()) {
            int placeHolderResId, protectPicResId;
            if (gender.equalsIgnoreCase("f")) {
                placeHolderResId = R.drawable.defaultfemale;
                protectPicResId = R.drawable.protectedsamplefemale;
            } else {
                placeHolderResId = R.drawable.defaultmale;
                protectPicResId = R.drawable.protectedsamplemale;
            }
            // The bitmap is set by hand in this target rather than loaded straight into the
            // ImageView.
            SimpleTarget<Bitmap> bitmapSimpleTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mProfileImageView.setImageBitmap(resource);
                }
            };
            // Glide.with throws IllegalArgumentException for an activity that is already
            // destroyed. Catching it leaves the image as it was.
            try {
                if (imageStatus.equalsIgnoreCase("n")) {
                    Glide.with(this)
                            .asBitmap()
                            .load(placeHolderResId)
                            .placeholder(placeHolderResId)
                            .error(placeHolderResId)
                            .centerCrop()
                            .into(bitmapSimpleTarget);
                } else if (imageStatus.equalsIgnoreCase("p")) {
                    Glide.with(this)
                            .asBitmap()
                            .load(protectPicResId)
                            .error(protectPicResId)
                            .centerCrop()
                            .into(bitmapSimpleTarget);
                } else {
                    // A value of five characters or fewer is treated as no image, so the default
                    // picture is shown instead.
                    if (null != profileImage && profileImage.length() > 5) {
                        Glide.with(this)
                                .asBitmap()
                                .load(profileImage)
                                .centerCrop()
                                .error(placeHolderResId)
                                .into(bitmapSimpleTarget);
                    } else {
                        Glide.with(this)
                                .asBitmap()
                                .load(placeHolderResId)
                                .centerCrop()
                                .error(placeHolderResId)
                                .into(bitmapSimpleTarget);
                    }
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Reply to sendMessageRequest. The first message in the list fills the screen; a null or empty
     * reply shows a generic error toast instead.
     */
    @Override
    public void onSuccess(NotificationJSON success) {
        hideProgress();
        if (success != null && success.getMessages() != null && !success.getMessages().isEmpty()) {
            setDataFromNotification(success.getMessages().get(0));
        } else {
            Toast.makeText(ReminderDetailActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The generic text is shown unless the payload carries code 402, in which case the server's
     * own message is shown. info is checked first, then success; error is read only when neither
     * has a message. Example: info is null and success has code 500 with a message, so the generic
     * text stays and error is never read.
     */
    @Override
    public void onError(PostCallback errorInfo) {
        hideProgress();
        String errorMsg = getResources().getString(R.string.unable_to_process);
        if (null != errorInfo) {
            ErrorData errInfo = errorInfo.getInfo();
            if (errInfo == null) {
                errInfo = errorInfo.getSuccess();
            }
            if (null != errInfo && errInfo.getMessage() != null) {
                if (errInfo.getCode() == 402) {
                    errorMsg = errInfo.getMessage().toString();
                }
            } else {
                ErrorData errmsg = errorInfo.getError();
                if (null != errmsg && errmsg.getCode() == 402) {
                    errorMsg = errmsg.getMessage().toString();
                }
            }
        }
        Toast.makeText(ReminderDetailActivity.this, errorMsg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses Glide requests for this activity and its child fragments once it is no longer
        // visible.
        Glide.with(this).pauseRequestsRecursive();
    }
}
