/*
 * Shows one royal-match interest: a header with the profile photo, name, id and location, then the
 * interest message, sent date, accept and decline buttons and a royal contact block. onCreate
 * chooses one of three launch paths from the intent extras. The first has only a message id,
 * fetched through readNotification. The second receives a NotificationItem directly. The third
 * reads a profile map from MapBundleDataHolder. Each path fills the shared fields (id, name,
 * gender, imageStatus, profileImage, currentLocation, mData) before bindHeader draws them, and
 * interestReceivedOptions then requests the contact details that bindContent applies. Accept and
 * decline post to the royalMatch endpoint after a confirm dialog, and every network callback hides
 * the progress bar that the request showed.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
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

/**
 * Acts as the listener for three callback interfaces, so every request below passes this activity
 * and the replies come back into the overridden methods at the end of the class.
 */
public class RoyalMatchDetailActivity extends BaseActivity implements EditCallbackResponse, UserContactInterface, NotificationCallback {

    private ImageView mProfileImageView;
    private ImageView mBackBtn;
    private TextView mNameTxt, mIdTxt, mPlaceTxt, mSentDateTxt, mViewProfileTxt;
    private TextView mInterestMsgTxt;
    private MaterialButton mAcceptTxt, mDeclineTxt;
    private TextView mDeclinedAcceptedMsgTxt;
    private String name;
    private String id;
    private String profileImage;
    /**
     * Chooses in showProfileImage whether Glide loads a default drawable, a protected drawable or
     * the profileImage URL.
     */
    private String imageStatus;
    private String gender;
    /**
     * Replaced by the server's value in bindContent, where it drives which buttons and texts are
     * shown.
     */
    private String approvalStatus;
    private M4MApplication appcontroller;
    private String mParentCode;
    private ProgressBar mProgressBar;
    /**
     * Compared case-insensitively with "received" in bindContent; only a received interest can
     * show the accept and decline buttons.
     */
    private String mSendOrRecieved;
    /**
     * Of the three weak references, only parentactivityWeakReference is read in this class:
     * bindHeader checks it and TextUtil takes it as the context.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> parentactivityWeakReference;
    private WeakReference<RoyalMatchDetailActivity> activityWeakReference;
    /**
     * Holds the most recently created confirm dialog; accept and decline each overwrite it.
     */
    private AlertDialog alertChannel;
    private TextView contact_txt1;
    private TextView royale_name;
    private TextView royale_no;
    private View royale_number_layout;
    private final int MESSAGE = 1;
    private final int SMS = 2;

    /**
     * Profile map for the shown match; openProfile hands it on as the single entry of the profile
     * list. On the notification paths it holds only "profileId".
     */
    private HashMap<String, Object> mData = null;
    private String sendReminder = "sendReminder";
    /**
     * Tag passed to getContact alongside the request for this screen's contact details.
     */
    private String interestDetail = "interestDetail";
    /**
     * Empty defaults keep bindHeader from skipping the location when no source provides one.
     */
    private String currentLocation="";
    private String sendDate="";
    private String mFragmentType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.royal_inbox_detail);

        // The references are created before anything is bound because bindHeader and bindContent
        // read parentactivityWeakReference.
        contextWeakReference = new WeakReference<Context>(this);
        activityWeakReference = new WeakReference<RoyalMatchDetailActivity>(this);
        parentactivityWeakReference = new WeakReference<Activity>(this);

        initUI();


        // A missing connection only shows a toast; the code below still issues its requests.
        appcontroller = (M4MApplication) getApplication();
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(RoyalMatchDetailActivity.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }

        Bundle extras = getIntent().getExtras();
        // With no extras at all, nothing is loaded and no listeners are attached, so the screen
        // keeps its bare layout.
        if (extras != null) {
            // Message-id path: no profile data is known yet, so the header is drawn only when
            // onSuccess receives the notification and calls setDataFromNotification.
            if(extras.containsKey("message_id")){
                approvalStatus = extras.getString("approval_status");
                mSendOrRecieved = extras.getString("received_send");
                if(extras.getString("fragment_type")!=null)
                   mFragmentType = extras.getString("fragment_type");
                sendMessageRequest(extras.getString("message_id"));
            }else if(extras.containsKey("notification_item")) {
                NotificationItem item =(NotificationItem) extras.get("notification_item");
                approvalStatus = extras.getString("approval_status");
                mSendOrRecieved = extras.getString("received_send");
                if(extras.getString("fragment_type")!=null)
                    mFragmentType = extras.getString("fragment_type");
                setDataFromNotification(item);
                sendReadRequest(item.getMessageId());
            }else{
                // Map path: mData stays null when the holder is empty, and the check below then
                // closes the activity before any field is read.
                if (MapBundleDataHolder.hasData()) {
                    mData = MapBundleDataHolder.getData();
                }
                mParentCode = extras.getString("parentcode");
                if(extras.getString("fragment_type")!=null)
                    mFragmentType = extras.getString("fragment_type");
                // This path reads the direction from "sendorrecieved", while the other two read
                // "received_send".
                mSendOrRecieved = extras.getString("sendorrecieved");

                if(mData == null) {
                    finish();
                    return;
                }
                if(mData != null) {
                    id = mData.get("profileId").toString();
                }

                // Both the "images" and "profileThumbImages" keys are accepted for the photo, with
                // "images" winning when both exist; the image status keys follow the same
                // preference order.
                Map<String, Object> userDetails = (Map<String, Object>) mData.get("basicDetails");
                name = (String) userDetails.get("name");
                gender = (String) userDetails.get("gender");
                if(userDetails.containsKey("images"))
                {
                    profileImage = (String) userDetails.get("images");
                }
                else if(userDetails.containsKey("profileThumbImages"))
                {
                    profileImage = (String) userDetails.get("profileThumbImages");
                }
                if (userDetails.containsKey("imageStatus")) {
                    imageStatus = (String) userDetails.get("imageStatus");
                } else if (userDetails.containsKey("profileImageStatus")) {
                    imageStatus = (String) userDetails.get("profileImageStatus");
                }
                // Location order: a non-empty currentLocation text is used first, otherwise
                // locationId is looked up in the master locations map. When master data is missing
                // the location stays "", and bindHeader then shows an empty place text.
                if (userDetails.get("currentLocation") != null && !((String) userDetails.get("currentLocation")).isEmpty()) {
                    currentLocation = (String) userDetails.get("currentLocation");
                } else if (userDetails.get("locationId") != null && !((String) userDetails.get("locationId")).isEmpty()) {
                    if(appcontroller.master_details!=null && appcontroller.master_details.getLocations()!=null) {
                        currentLocation = appcontroller.master_details.getLocations().get(userDetails.get("locationId"));
                    }
                }

                // String concatenation turns a missing value into the text "null". For example, a
                // map without "approvalStatus" yields approvalStatus "null". bindContent later
                // replaces both values with the server's.
                sendDate  = ""+mData.get("sentDate");
                approvalStatus  = ""+mData.get("approvalStatus");

                // The header is drawn from local data first, and the detail request then fills in
                // the message, date and buttons when it returns.
                bindHeader();
                interestReceivedOptions();
            }
            // Listeners are attached on all three paths as soon as extras exist, even before the
            // message-id path has loaded a profile.
            setListeners();

        }
    }

    /**
     * Shared by the notification path in onCreate and by onSuccess on the message-id path. It
     * copies the item into the shared fields and builds a minimal mData so openProfile has a map
     * to pass. It then draws the header and requests the details.
     */
    private void setDataFromNotification(NotificationItem item) {
        // When the item has no profile id, id keeps its earlier value.
        if(item.getProfileId()!=null)
            id = item.getProfileId().toString();
        name = item.getName();
        gender = item.getGender();
        imageStatus = item.getImageStatus();
        profileImage = item.getProfileImage();
        currentLocation = item.getCurrentLocation();
        sendDate = item.getPushtimeFormated();
        mData = new HashMap<>();
        mData.put("profileId",id);
        // Forwarded by openProfile as the "parentcode" extra, marking that this screen was opened
        // from a notification.
        mParentCode = "notification";
        bindHeader();
        interestReceivedOptions();
    }

    /**
     * Fetches the notification by msgId with the user's access token; the reply is handled by
     * onSuccess or onError, which hide the progress bar shown here.
     */
    private void sendMessageRequest(String message_id){
        showProgress();
        Map<String, String> filters = new HashMap<>();
        filters.put("access_token", appcontroller.getAccessToken());
        filters.put("msgId", message_id);
        appcontroller.readNotification(filters, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the profile screen tracks another view.
        registerAnalyticClicks("Viewed Interests");
    }

    /**
     * A null message id sends nothing, so an item without one is simply not marked read.
     */
    private void sendReadRequest(String message_id){
        if(message_id !=null) {
            Map<String, String> postData = new HashMap<String, String>();
            postData.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(message_id, postData, this);
        }
    }

    private void registerAnalyticClicks(String screenname) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, screenname);
    }

    /**
     * Requests the royal-match contact details for the current id. The progress bar stays up until
     * contactDetails or contacterror hides it.
     */
    private void interestReceivedOptions() {
        showProgress();
        Map<String, String> filters = new HashMap<>();
        filters.put("access_token", appcontroller.getAccessToken());
        appcontroller.getContact(id, "royalMatch", filters, interestDetail, this);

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


        // Both buttons open a confirm dialog first; nothing is posted until the user presses the
        // positive button.
        mAcceptTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherOptionsInterest("accept");

            }
        });

        mDeclineTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                declineInterest();
            }
        });
    }


    /**
     * The profile screen receives its data through appcontroller.setProfileActivityData as a
     * one-element list, and "position" 0 selects that element. The "royal" extra tells it the
     * profile came from a royal match.
     */
    private void openProfile() {

        Intent intent = new Intent(RoyalMatchDetailActivity.this, ProfileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        list.add(mData);
        bundle.putString("royal", "royalMatch");
        appcontroller.setProfileActivityData(list);
        bundle.putInt("position", 0);
        bundle.putString("parentcode", mParentCode);
        intent.putExtras(bundle);

        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(isFinishing()){
            finish();
        }
    }

    /**
     * On OK it posts action "accepted" for the current id and passes "accepted" as the tag, which
     * editsuccess uses to pick the tracking event. Cancel only closes the dialog.
     */
    private void otherOptionsInterest(final String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.are_you_sure_want_to_accept_interest));
        builder.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                showProgress();

                HashMap<String, String> postData = new HashMap<String, String>();
                postData.put("access_token", appcontroller.getAccessToken());
                postData.put("action", "accepted");
                postData.put("profileId", RoyalMatchDetailActivity.this.id);
                // The progress bar shown here is hidden by editsuccess or editerror.
                appcontroller.postFilter("/v3/royalMatch", postData, "accepted", RoyalMatchDetailActivity.this);

                dialog.dismiss();
            }


        });

        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();

    }



    private void showProgress() {
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors the accept dialog but posts action "rejected" with tag "rejected", so editsuccess
     * tracks a declined interest.
     */
    private void declineInterest() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.are_you_sure_want_to_decline_interest));
        builder.setPositiveButton(getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                showProgress();

                HashMap<String, String> postData = new HashMap<String, String>();
                postData.put("access_token", appcontroller.getAccessToken());
                postData.put("action", "rejected");
                postData.put("profileId", RoyalMatchDetailActivity.this.id);
                appcontroller.postFilter("/v3/royalMatch", postData, "rejected", RoyalMatchDetailActivity.this);

                dialog.dismiss();
            }
        });

        builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();

    }


    /**
     * Skips all binding once the activity is finishing, so a late network callback does not touch
     * views of a closing screen. Name and location go through Html.fromHtml, so markup in them is
     * rendered rather than shown raw.
     */
    private void bindHeader() {
        if(parentactivityWeakReference.get()!=null && !parentactivityWeakReference.get().isFinishing()) {
            showProfileImage();
            if (name != null) {
                mNameTxt.setText(Html.fromHtml(name));
            }
            if (id != null) {
                mIdTxt.setText(id);

            }

            if (currentLocation != null) {
                mPlaceTxt.setText(Html.fromHtml(currentLocation));
            }

        }
    }

    /**
     * Applies the contact-details reply in a fixed order: first the date, then the message text,
     * then the button visibility, then the royal contact block.
     */
    private void bindContent(UserContactDetails details) {
        if (details.getSentDate() != null) {
            sendDate = details.getSentDate();
            if(sendDate!=null && !sendDate.equals("")){
                // Fills the received_on format string with the date, so an empty or missing server
                // date leaves the date view as it was.
                TextUtil.setText(parentactivityWeakReference.get(), mSentDateTxt, R.string.received_on, new Object[]{sendDate});
             }
        }

        if (details.getRespondedDate() != null) {
            details.getRespondedDate();
        }
        // Message precedence: the server's error text when the status is "error", otherwise
        // interestText, otherwise interstTextId looked up in the master express-interest messages.
        // If none applies, the message view is left unchanged.
        approvalStatus = details.getApprovalStatus();
        if ("error".equalsIgnoreCase(approvalStatus) && details.getErrorMessage() != null) {
            mInterestMsgTxt.setText(Html.fromHtml(details.getErrorMessage()));
        } else if (details.getInterestText() != null) {
            mInterestMsgTxt.setText(Html.fromHtml(details.getInterestText()));
        } else if (details.getInterstTextId() != null && appcontroller.master_details != null && appcontroller.master_details.getExpressInterestMessage() != null) {
            mInterestMsgTxt.setText((CharSequence) appcontroller.master_details.getExpressInterestMessage().get(details.getInterstTextId()));
        }


        // Only "pending" on a received interest shows both buttons; accepted, declined, sent and
        // unknown statuses hide them, and "error" also hides the date. A null status leaves
        // visibility as the layout set it.
        if (approvalStatus != null) {
            details.getDeclineTextId();
            if (approvalStatus.equalsIgnoreCase("pending") && mSendOrRecieved.equalsIgnoreCase("received")) {
                mAcceptTxt.setVisibility(View.VISIBLE);
                mDeclineTxt.setVisibility(View.VISIBLE);
            } else if (approvalStatus.equalsIgnoreCase("accepted") && mSendOrRecieved.equalsIgnoreCase("received")) {
                mAcceptTxt.setVisibility(View.GONE);
                mDeclineTxt.setVisibility(View.GONE);
            } else if (approvalStatus.equalsIgnoreCase("declined") && mSendOrRecieved.equalsIgnoreCase("received")) {
                mAcceptTxt.setVisibility(View.GONE);
                mDeclineTxt.setVisibility(View.GONE);

            } else if (approvalStatus.equalsIgnoreCase("error")) {
                mAcceptTxt.setVisibility(View.GONE);
                mDeclineTxt.setVisibility(View.GONE);
                mSentDateTxt.setVisibility(View.GONE);

            } else {
                mAcceptTxt.setVisibility(View.GONE);
                mDeclineTxt.setVisibility(View.GONE);
            }
        }

        // The contact block appears only when the reply has royalInfo, filled from its "title",
        // "name" and "phone" keys.
        Map<String, String> royalInfo = details.getRoyalInfo();
        if(royalInfo!=null){
           contact_txt1.setText(royalInfo.get("title"));
            royale_name.setText(royalInfo.get("name"));
            royale_no.setText(royalInfo.get("phone"));
            royale_number_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before any binding, since every other method reads these view fields.
     */
    private void initUI() {
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProfileImageView = (ImageView) findViewById(R.id.image);
        mNameTxt = (TextView) findViewById(R.id.name);
        mIdTxt = (TextView) findViewById(R.id.id);
        mPlaceTxt = (TextView) findViewById(R.id.place);

        mSentDateTxt = (TextView) findViewById(R.id.date);
        mViewProfileTxt = (TextView) findViewById(R.id.view_profile);
        mInterestMsgTxt = (TextView) findViewById(R.id.interest_txt);

        mAcceptTxt = (MaterialButton) findViewById(R.id.accept_txt);
        mDeclineTxt = (MaterialButton) findViewById(R.id.decline_txt);

        contact_txt1 = (TextView) findViewById(R.id.contact_txt1);
        mDeclinedAcceptedMsgTxt = (TextView) findViewById(R.id.decline_or_accepted_msg_txt);
        contact_txt1 = (TextView) findViewById(R.id.contact_txt1);
        royale_name = (TextView) findViewById(R.id.royale_name);
        royale_no = (TextView) findViewById(R.id.royale_no);
        royale_number_layout = findViewById(R.id.royale_number_layout);

        mBackBtn = (ImageView) findViewById(R.id.back_btn);

    }

    /**
     * A gender of "f", in any case, selects the female drawables; any other value selects the male
     * ones.
     */
    private void showProfileImage() {
        if (!isFinishing()) {
            int defaultProfileResource;
            int protectedProfileResource;
            if (gender.equalsIgnoreCase("f")) {
                defaultProfileResource = R.drawable.defaultfemale;
                protectedProfileResource = R.drawable.protectedsamplefemale;
            } else {
                defaultProfileResource = R.drawable.defaultmale;
                protectedProfileResource = R.drawable.protectedsamplemale;
            }
        // Glide delivers the decoded bitmap to this target, which puts it into the profile image
        // view.
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap loadedImage, Transition<? super Bitmap> transition) {
                mProfileImageView.setImageBitmap(loadedImage);
            }
        };

        // Source order: status "n" shows the default drawable and "p" the protected drawable.
        // Otherwise a profileImage longer than five characters is loaded as a URL, and anything
        // else falls back to the default drawable. An IllegalArgumentException from Glide leaves
        // the image view unchanged.
        try {
            // "n": no photo, "p": protected photo
            if ("n".equalsIgnoreCase(imageStatus)) {
                Glide.with(this)
                        .asBitmap()
                        .load(defaultProfileResource)
                        .placeholder(defaultProfileResource)
                        .error(defaultProfileResource)
                        .centerCrop()
                        .into(target);

            } else if ("p".equalsIgnoreCase(imageStatus)) {
                Glide.with(this)
                        .asBitmap()
                        .load(protectedProfileResource)
                        .error(protectedProfileResource)
                        .centerCrop()
                        .into(target);

            } else if (profileImage != null && profileImage.length() > 5) {
                Glide.with(this)
                        .asBitmap()
                        .load(profileImage)
                        .centerCrop()
                        .error(defaultProfileResource)
                        .into(target);
            } else {
                Glide.with(this)
                        .asBitmap()
                        .load(defaultProfileResource)
                        .centerCrop()
                        .error(defaultProfileResource)
                        .into(target);

            }
        } catch (IllegalArgumentException ex) {
        }
        }
    }

    /**
     * Tracks a communication event with the profile id as its parameter.
     */
    private void registerLensCommunication(String event, String params) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), this, event, params);
    }

    /**
     * Prefers the reply's info message and falls back to its success message when showing the
     * toast. It sets InterestsActivity.isDataChanged and closes the screen even when the reply is
     * null, and in that case no tracking event is sent.
     */
    @Override
    public void editsuccess(PostCallback data, String action) {
        hideProgress();
        if (data != null) {
            ErrorData message = data.getInfo();
            if (message == null)
                message = data.getSuccess();

            if(message!=null && message.getMessage() != null) {
                Toast.makeText(RoyalMatchDetailActivity.this, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (action.equals("accepted"))
                registerLensCommunication("Accepted Interest", id);
            else if (action.equals("rejected"))
                registerLensCommunication("Declined Interest", id);


        }
        InterestsActivity.isDataChanged = true;



        finish();

    }

    @Override
    public void editerror(PostCallback data, String action) {
        hideProgress();
        String errorMessage = getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData message = data.getInfo();
            if (message == null)
                message = data.getSuccess();
            if (message != null && message.getMessage() != null) {
                int errorCode =message.getCode();
                if ( errorCode == 402) {
                    errorMessage = message.getMessage().toString();
                }
            } else {
                ErrorData error_message = data.getError();
                if (error_message != null && error_message.getCode() == 402) {
                    errorMessage = error_message.getMessage().toString();
                }
            }
        }
        Toast.makeText(RoyalMatchDetailActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Reply to interestReceivedOptions; a null reply only hides the progress bar and leaves the
     * screen as drawn.
     */
    @Override
    public void contactDetails(UserContactDetails data, String action) {
        hideProgress();
        if (data != null) {
            bindContent(data);
        }
    }

    /**
     * No content is bound for this reply; only the progress bar is hidden.
     */
    @Override
    public void postContactDetails(UserContactDetails data, String action) {
        hideProgress();
    }

    /**
     * Applies the same 402 rule as editerror to failed contact requests.
     */
    @Override
    public void contacterror(PostCallback data, String action) {
        hideProgress();
        String errorMessage = getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData message = data.getInfo();
            if (message == null)
                message = data.getSuccess();
            if (message != null && message.getMessage() != null) {
                int errorCode =message.getCode();
                if (errorCode == 402) {
                    errorMessage = message.getMessage().toString();
                }
            } else {
                ErrorData error_message = data.getError();
                if (error_message != null && error_message.getCode() == 402) {
                    errorMessage = error_message.getMessage().toString();
                }
            }
        }
        Toast.makeText(RoyalMatchDetailActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the first message of the reply is used. An empty or missing list shows the generic
     * error and leaves the header unbound.
     */
    @Override
    public void onSuccess(NotificationJSON data) {
        hideProgress();
        if(data!=null && data.getMessages()!=null && !data.getMessages().isEmpty()){
            NotificationItem item = data.getMessages().get(0);
            setDataFromNotification(item);
        }else{
            Toast.makeText(RoyalMatchDetailActivity.this, getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same message selection as editerror, for a failed notification fetch on the message-id path.
     */
    @Override
    public void onError(PostCallback data) {
        hideProgress();
        String errorMessage = getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData message = data.getInfo();
            if(message == null)
                message = data.getSuccess();
            if (message != null && message.getMessage() != null) {
                int errorCode =message.getCode();
                if (errorCode== 402) {
                    errorMessage = message.getMessage().toString();
                }
            } else {
                ErrorData error_message = data.getError();
                if (error_message != null && error_message.getCode() == 402) {
                    errorMessage = error_message.getMessage().toString();
                }
            }
        }
            Toast.makeText(RoyalMatchDetailActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();

    }


    /**
     * Returns true when there is no connection, after showing the no-internet toast, and false
     * when online.
     */
    private boolean checkInternet() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(RoyalMatchDetailActivity.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses this activity's Glide requests and those of its child fragments while the screen
        // is not visible.
        Glide.with(this).pauseRequestsRecursive();
    }
}
