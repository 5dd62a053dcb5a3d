/*
 * Shows the premium update requests exchanged with one profile: a header with photo, name, id and
 * location, above a list of the individual requests fetched from the server. The screen is filled
 * in one of three ways, chosen by the intent extras. With a message id, the message is fetched and
 * its first item fills the fields. With a notification item, the fields are filled at once and the
 * message is marked read. Otherwise a profile map is taken from MapBundleDataHolder. Each path
 * ends in bindHeader, which shows the photo and labels and then calls requestDetail, whose answer
 * fills the RecyclerView through PremiumListAdapter; the adapter reads name, genderValue and
 * mSendOrRecieved from the activity when rows bind.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.RequestDetail;
import com.renvofen.m4marry.Gson.RequestDetails;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.Interface.PremiumRequestDetailCallback;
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
import java.util.List;
import java.util.Map;

public class PremiumRequestDetailActivity extends BaseActivity implements NotificationCallback, PremiumRequestDetailCallback {

    /**
     * Action codes that openMesageOrSmsView uses to choose between the message screen and the SMS
     * screen.
     */
    private final int MESSAGE = 1;
    private final int SMS = 2;

    private RecyclerView mPremiumListView;
    private TextView mNameTxt, mIdTxt, mPlaceTxt, mSentDateTxt,
            mViewProfileTxt, mMessageTxt, mReplyBtn;
    private View mMessageView, mSMSView;
    /**
     * The profile map handed to ProfileDetailActivity by openProfile. In the map path it is the
     * holder's data; in the notification path it is a new map holding only profileId.
     */
    private HashMap<String, Object> mData;

    private ImageView mProfileImageView, mBackBtn;
    private ProgressBar mProgressBar;

    private String mParentCode;

    /**
     * Compared case-insensitively with "received" in the adapter; any other value gets the wording
     * for requests this user sent, and no update button.
     */
    private String mSendOrRecieved="";
    private String requestType;
    private String name = "";
    private String currentLocation;
    private String profileId;
    private String sentDate = "";
    private String respondedDate = "";
    private String horoscopeProtected = "";
    private String photoProtected = "";
    private String requestStatus = "";
    private String imageStatus;
    private String requestId = "";
    private String gender;
    private String profileImage;
    /**
     * Set by showProfileImage from the her/his string resources and joined before the display text
     * in sent rows; it stays empty when gender is null.
     */
    private String genderValue = "";
    /**
     * Weak handle to this activity; bindHeader checks it and it supplies the context for resources
     * and TextUtil.
     */
    private WeakReference<Activity> parentactivityWeakReference;
    private M4MApplication appcontroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_request_detail_layout);
        // Must be set before anything reaches bindHeader or showProfileImage, because both
        // dereference it.
        parentactivityWeakReference = new WeakReference<Activity>(this);
        initUI();
        appcontroller = (M4MApplication)getApplication();
        // An offline check here only warns; the requests below are still sent.
        if (!appcontroller
                .CheckNetWorkConnection()) {
            Toast.makeText(PremiumRequestDetailActivity.this,
                    getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // message_id is checked before notification_item. In these two branches the extras
            // carry only status, type and direction; the profile fields come from the notification
            // data.
            if (bundle.containsKey("message_id")) {
                requestStatus = bundle.getString("request_status");
                requestType = bundle.getString("request_type");
                mSendOrRecieved = bundle.getString("received_send");
                // The header is bound later, once onSuccess(NotificationJSON) receives the
                // message.
                sendMessageRequest(bundle.getString("message_id"));
            }else if (bundle.containsKey("notification_item")){
                NotificationItem notificationItem = (NotificationItem) bundle.get("notification_item");
                requestStatus = bundle.getString("request_status");
                requestType = bundle.getString("request_type");
                mSendOrRecieved = bundle.getString("received_send");
                setDataFromNotification(notificationItem);
                // The item is already shown, so only its read flag is posted; a null message id is
                // skipped inside sendReadRequest.
                sendReadRequest(notificationItem.getMessageId());
            }
            else {
                // Without holder data there is nothing to show, so the activity closes, and the
                // return keeps setListeners from running on it.
                if (MapBundleDataHolder.hasData()) {
                    mData = MapBundleDataHolder.getData();
                } else {
                    finish();
                    return;
                }
                // The profile fields sit in a nested basicDetails map, which this path reads
                // without checking that it is present.
                Map<String, Object> basicDetails=(Map<String, Object>) mData.get("basicDetails");
                if (mData.get("profileId") != null)
                    profileId = mData.get("profileId").toString();
                name =  (String)basicDetails.get("name");
                // The location comes from the currentLocation text if it is non-empty, else from
                // locationId looked up in the master locations map; if neither gives a value,
                // currentLocation stays null and the place label is left unset.
                if (basicDetails.get("currentLocation") != null && !((String)basicDetails.get("currentLocation")).isEmpty())
                    currentLocation = (String)basicDetails.get("currentLocation");
                else if (basicDetails.get("locationId") != null && !((String)basicDetails.get("locationId")).isEmpty()) {
                    if (appcontroller.master_details != null && appcontroller.master_details.getLocations() != null) {
                        currentLocation = appcontroller.master_details.getLocations().get(basicDetails.get("locationId"));
                    }
                }
                // sentDate uses toString, so it needs a value. The two lines below append ""
                // instead, which turns a missing value into the text "null" rather than throwing.
                sentDate = mData.get("sentDate").toString();
                requestStatus = mData.get("requestStatus")+"";
                requestId = mData.get("requestId")+"";
                gender = (String)basicDetails.get("gender");
                // "images" is preferred over "profileThumbImages", and "imageStatus" over
                // "profileImageStatus"; if neither key is present, the field keeps its earlier
                // value.
                if (basicDetails.containsKey("images")) {
                    profileImage = (String) basicDetails.get("images");
                } else if (basicDetails.containsKey("profileThumbImages")) {
                    profileImage = (String) basicDetails.get("profileThumbImages");
                }
                if (basicDetails.containsKey("imageStatus")) {
                    imageStatus = (String) basicDetails.get("imageStatus");
                } else if (basicDetails.containsKey("profileImageStatus")) {
                    imageStatus = (String) basicDetails.get("profileImageStatus");
                }
                // This path reads different extra keys (parentcode, sendorrecieved, fragmentType)
                // from the two branches above.
                mParentCode = bundle.getString("parentcode");
                mSendOrRecieved = bundle.getString("sendorrecieved");
                requestType = bundle.getString("fragmentType");
                bindHeader();
            }

            // Listeners are attached on all three paths, but only when the intent has extras.
            setListeners();
        }
    }
    /**
     * Requests the detail list for the current profileId, using requestType as the section. The
     * reply goes to onSuccess(RequestDetails) or onError, and each of them hides the progress bar
     * shown here.
     */
    private void requestDetail(){
        showProgress();
        Map<String, String> options = null;
        options = new HashMap<String, String>();
        options.put("access_token", appcontroller.getAccessToken());
        options.put("section", requestType);
        options.put("profileId", profileId);
        appcontroller.getPremiumDetails(options,this);
    }
    /**
     * Copies a notification's profile fields into the activity's fields. The formatted push time
     * becomes the sent date and the action id becomes requestId. A one-key mData lets openProfile
     * work, and mParentCode is fixed to "notification". It then binds the header, which starts the
     * detail request.
     */
    private void setDataFromNotification(NotificationItem notificationItem){
        if (notificationItem.getProfileId() != null)
            profileId = notificationItem.getProfileId().toString();
        name = notificationItem.getName();
        currentLocation = notificationItem.getCurrentLocation();
        sentDate = notificationItem.getPushtimeFormated();
        requestId = notificationItem.getActionId();
        gender = notificationItem.getGender();

        imageStatus = notificationItem.getImageStatus();
        profileImage = notificationItem.getProfileImage();
        mData = new HashMap<String, Object>();
        mData.put("profileId",profileId);
        mParentCode = "notification";
        bindHeader();
    }
    /**
     * Fetches the message by msgId and shows progress; the result arrives in
     * onSuccess(NotificationJSON), which hides it again.
     */
    private void sendMessageRequest(String messageId) {
        showProgress();
        Map<String, String> options = null;
        options = new HashMap<String, String>();
        options.put("access_token", appcontroller.getAccessToken());
        options.put("msgId", messageId);
        appcontroller.readNotification(
                options,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the analytics event on every resume, including each return from a screen opened
        // here.
        registerAnalyticClicks("Viewed Requests");
    }

    /**
     * Posts the read flag for one message with only the access token; no progress is shown and no
     * result is used here.
     */
    private void sendReadRequest(String messageId) {
        if (messageId != null) {
            Map<String, String> options = null;
            options = new HashMap<String, String>();
            options.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(
                    messageId, options, this);
        }
    }

    private void registerAnalyticClicks(String eventName){
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(tracker, this, eventName);
    }

    /**
     * Looks up every view this screen uses, so it must run before any binding or listener setup.
     * The list is vertical, and with nested scrolling off it passes no nested scroll events to a
     * scrolling parent.
     */
    private void initUI() {
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProfileImageView = (ImageView) findViewById(R.id.image);
        mPremiumListView = (RecyclerView) findViewById(R.id.premium_list);
        mPremiumListView.setLayoutManager(new LinearLayoutManager(this));

        mPremiumListView.setNestedScrollingEnabled(false);
        mNameTxt = (TextView) findViewById(R.id.name);
        mIdTxt = (TextView) findViewById(R.id.id);
        mPlaceTxt = (TextView) findViewById(R.id.place);
        mSentDateTxt = (TextView) findViewById(R.id.date);
        mViewProfileTxt = (TextView) findViewById(R.id.view_profile);
        mMessageTxt = (TextView) findViewById(R.id.interest_txt);
        mReplyBtn = (TextView) findViewById(R.id.reply_btn);
        mMessageView = findViewById(R.id.message_view);
        mSMSView = findViewById(R.id.sms_view);
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
    }

    /**
     * Does nothing, not even the detail request, once the activity is gone or finishing. Name and
     * location pass through Html.fromHtml so markup or entities in them are rendered rather than
     * shown raw. The list request is made last, after the header fields are set.
     */
    private void bindHeader() {

        if (parentactivityWeakReference.get() == null || parentactivityWeakReference.get().isFinishing())
            return;
            showProfileImage();

        if (name != null)
            mNameTxt.setText(Html.fromHtml(name));
        if (profileId != null)
            mIdTxt.setText(profileId);
        if (currentLocation != null)
            mPlaceTxt.setText(Html.fromHtml(currentLocation));
        requestDetail();
    }

    /**
     * Each reply builds a new adapter, which replaces any list shown before.
     */
    private void bindContent(RequestDetails requestDetails) {

        PremiumListAdapter premiumListAdapter = new PremiumListAdapter(requestDetails.getRequestDetails());
        mPremiumListView.setAdapter(premiumListAdapter);
    }


    private void showProgress() {
        // bringToFront keeps the bar drawn above any sibling views that overlap it.
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.GONE);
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
     * Records a communication event of the given type and enquiry type through the shared tracker
     * instance.
     */
    private void registerLensCommunication(String communicationType, String enquiryType){
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackCommunicationEvent(tracker, this, communicationType, enquiryType);
    }

    /**
     * A gender of "f" in any case selects the female default and protected images, any other
     * non-null gender selects the male ones, and a null gender leaves both resource ids at 0. An
     * imageStatus of "n" loads the default image and "p" loads the protected sample; any other
     * status loads the profileImage URL, falling back to the default image. For example, gender
     * "F" with status "P" shows protectedsamplefemale. The bitmap reaches the view through the
     * SimpleTarget.
     */
    private void showProfileImage() {

        if (PremiumRequestDetailActivity.this.isFinishing())
            return;
        int drawableResource = 0;
        int errorDrawableResource = 0;
        // Glide.with throws IllegalArgumentException for an activity that is already destroyed;
        // the exception is swallowed and the image view is left as it was.
        try {

            if (gender != null) {
                if (gender.equalsIgnoreCase("f")) {
                    genderValue = parentactivityWeakReference.get().getResources().getString(R.string.her);
                    drawableResource = R.drawable.defaultfemale;
                    errorDrawableResource = R.drawable.protectedsamplefemale;
                } else {
                    genderValue = parentactivityWeakReference.get().getResources().getString(R.string.his);
                    drawableResource = R.drawable.defaultmale;
                    errorDrawableResource = R.drawable.protectedsamplemale;
                }
            }

            SimpleTarget simpleTarget = new SimpleTarget<Bitmap> () {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    mProfileImageView.setImageBitmap(bitmap);
                }
            };
            RequestBuilder<Bitmap> bitmapRequestBuilder;
            if (imageStatus.equalsIgnoreCase("n")) {
                bitmapRequestBuilder = Glide.with(PremiumRequestDetailActivity.this).asBitmap().load(drawableResource).placeholder(drawableResource).error(drawableResource);
                bitmapRequestBuilder.centerCrop().into(simpleTarget);
            } else if (imageStatus.equalsIgnoreCase("p")) {
                bitmapRequestBuilder = Glide.with(PremiumRequestDetailActivity.this).asBitmap().load(errorDrawableResource).error(errorDrawableResource);
                bitmapRequestBuilder.centerCrop().into(simpleTarget);
            } else {
                // A path of five characters or fewer, such as an empty string, is treated as
                // having no photo, and the default drawable is loaded instead.
                if (profileImage != null && profileImage.length() > 5) {
                    Glide.with(PremiumRequestDetailActivity.this).asBitmap().load(profileImage).centerCrop().error(drawableResource).into(simpleTarget);
                } else {
                    Glide.with(PremiumRequestDetailActivity.this).asBitmap().load(drawableResource).centerCrop().error(drawableResource).into(simpleTarget);
                }
            }

        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * When offline it shows a toast and opens nothing. Otherwise it passes the profile id, name,
     * gender, image status and image under profile_* keys. CLEAR_TOP reuses an existing instance
     * of the target in the task and clears the activities above it.
     */
    private void openMesageOrSmsView(int actionType) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(
                    PremiumRequestDetailActivity.this,
                    R.string.no_internet_connection,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = null;
        if (actionType == MESSAGE) {
            intent = new Intent(PremiumRequestDetailActivity.this,
                    MessagesDetailActivity.class);
        } else if (actionType == SMS) {
            intent = new Intent(PremiumRequestDetailActivity.this,
                    SMSDetailActivity.class);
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

    /**
     * ProfileDetailActivity reads its profiles from the application object, so mData is stored
     * there as a one-item list, and position 0 selects that item. parentcode tells the target
     * which screen opened it.
     */
    private void openProfile() {
        Intent intent = new Intent(PremiumRequestDetailActivity.this,
                ProfileDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        ArrayList<Map<String, Object>> profiles = new ArrayList<Map<String, Object> >();
        profiles.add(mData);
        appcontroller.setProfileActivityData(profiles);
        bundle.putInt("position", 0);
        bundle.putString("parentcode", mParentCode);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The only handling of a returned result is to finish if the activity is already
        // finishing; result codes and data are ignored.
        if (isFinishing()) {
            finish();
            return;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the first message of the reply is used. A null or empty reply shows a toast, and the
     * header and list stay unbound.
     */
    @Override
    public void onSuccess(NotificationJSON notificationJSON) {

        hideProgress();
        if(notificationJSON != null && notificationJSON.getMessages() != null && !notificationJSON.getMessages().isEmpty()){
            setDataFromNotification(notificationJSON.getMessages().get(0));
        }
        else {
            Toast.makeText(PremiumRequestDetailActivity.this,
                    getResources().getString(R.string.unable_to_process),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A non-null reply fills the list; a null reply only shows a toast.
     */
    @Override
    public void onSuccess(RequestDetails postCallback) {
        hideProgress();
        if(postCallback != null ) {

            bindContent(postCallback);
        }
        else {
            Toast.makeText(PremiumRequestDetailActivity.this, ""+getResources().getString(R.string.unable_to_process),
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The generic text is replaced by the server's message only when the code is 402. The info
     * block is tried first, then the success block, and the error block is used only when neither
     * gave a message. For example, a null info with a success block of code 402 shows that block's
     * message, while code 500 there keeps the generic text.
     */
    @Override
    public void onError(PostCallback postCallback) {
        hideProgress();
        String message = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData errorMessage = postCallback.getInfo();
            if (errorMessage == null)
                errorMessage = postCallback.getSuccess();
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            }
            else {
                errorMessage = postCallback.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    message = errorMessage.getMessage().toString();
                }
            }
        }
        Toast.makeText(PremiumRequestDetailActivity.this, ""+message,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses Glide requests for this activity and its child fragments while the screen is not
        // visible.
        Glide.with(PremiumRequestDetailActivity.this).pauseRequestsRecursive();
    }

    /**
     * Shows one row per request in the reply, shading rows in alternate colours and wording them
     * by direction and status, with an update action only on pending requests that were received.
     */
    private class PremiumListAdapter extends RecyclerView.Adapter<PremiumListAdapter.ViewHolder> {

        /**
         * These values are what getItemViewType returns: ODD_ROW is 0 and EVEN_ROW is 1.
         */
        private final int ODD_ROW = 0;
        private final int EVEN_ROW = 1;
        private List<RequestDetail> requestDetails;

        public PremiumListAdapter(List<RequestDetail> requestDetails) {
            this.requestDetails = requestDetails;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(PremiumRequestDetailActivity.this).inflate(R.layout.premium_request_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gives EVEN_ROW and a grey_normal background, position 1 gives ODD_ROW and
            // lighter_blue, and so on in turn.
            if (position%2 == 0)
                return EVEN_ROW;
            return ODD_ROW;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            if(holder.getItemViewType() == ODD_ROW)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(PremiumRequestDetailActivity.this,R.color.lighter_blue));
            else
                holder.itemView.setBackgroundColor(ContextCompat.getColor(PremiumRequestDetailActivity.this, R.color.grey_normal));

            // Received rows name the other profile as the requester; sent rows describe this
            // user's own request and use genderValue.
            if (mSendOrRecieved.equalsIgnoreCase("received")) {
                // Statuses are matched case-insensitively against "pending" and "Responded"; any
                // other status sets no text on the row here.
                if (requestDetails.get(position).getRequestStatus().equalsIgnoreCase("pending")) {
                    TextUtil.setText(parentactivityWeakReference.get(), holder.mRequestTxt, R.string.requested_you_update_field, name,requestDetails.get(position).getDisplayText());

                    if(requestDetails.get(position).getSentDate() != null && !requestDetails.get(position).getSentDate().isEmpty()) {
                        TextUtil.setText(parentactivityWeakReference.get(), holder.mDate, R.string.requested_on, requestDetails.get(position).getSentDate());
                    }
                    holder.mUpdateBtn.setVisibility(View.VISIBLE);

                    // Tapping a pending received row opens MyAccountsActivity, passing 3 as
                    // PAGE_ID and the row's section as SECTION_ID.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(PremiumRequestDetailActivity.this,
                                    MyAccountsActivity.class);
                            int pageId = 3;
                            intent.putExtra("PAGE_ID", pageId);
                            intent.putExtra("SECTION_ID", requestDetails.get(position).getSection());
                            startActivity(intent);
                        }
                    });


                } else if (requestDetails.get(position).getRequestStatus().equalsIgnoreCase("Responded")) {
                    TextUtil.setText(parentactivityWeakReference.get(), holder.mRequestTxt, R.string.responded_to_update_field, name,requestDetails.get(position).getDisplayText());

                    if (requestDetails.get(position).getLastModifiedTime() != null && !requestDetails.get(position).getLastModifiedTime().isEmpty()) {
                        TextUtil.setText(parentactivityWeakReference.get(), holder.mDate, R.string.responded_on, requestDetails.get(position).getLastModifiedTime());
                    }
                    // INVISIBLE hides the button but keeps its space in the row, while sent rows
                    // use GONE and remove it.
                    holder.mUpdateBtn.setVisibility(View.INVISIBLE);
                }
            }
            else {
                if (requestDetails.get(position).getRequestStatus().equalsIgnoreCase("pending")) {
                    // genderValue is joined straight before the display text, with nothing added
                    // between them.
                    TextUtil.setText(parentactivityWeakReference.get(), holder.mRequestTxt, R.string.you_requested_to_update_field, name,genderValue + requestDetails.get(position).getDisplayText());

                    if (requestDetails.get(position).getSentDate() != null && !requestDetails.get(position).getSentDate().isEmpty()) {
                        TextUtil.setText(parentactivityWeakReference.get(), holder.mDate, R.string.requested_on, requestDetails.get(position).getSentDate());
                    }
                } else if (requestDetails.get(position).getRequestStatus().equalsIgnoreCase("Responded")) {
                    TextUtil.setText(parentactivityWeakReference.get(), holder.mRequestTxt, R.string.responded_to_your_request_to_update_field, name,genderValue + requestDetails.get(position).getDisplayText());

                    if (requestDetails.get(position).getLastModifiedTime() != null && !requestDetails.get(position).getLastModifiedTime().isEmpty()) {
                        TextUtil.setText(parentactivityWeakReference.get(), holder.mDate, R.string.responded_on, requestDetails.get(position).getLastModifiedTime());
                    }
                }
                // Sent rows never show the update button, whatever their status.
                holder.mUpdateBtn.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from the list in the reply, which the adapter holds as given.
            return requestDetails.size();
        }

        /**
         * Holds the request text, date and update button of one inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mRequestTxt, mDate;
            private ImageView mUpdateBtn;

            public ViewHolder(View view) {

                super(view);
                mRequestTxt = (TextView)view.findViewById(R.id.request_txt);
                mDate = (TextView)view.findViewById(R.id.date);
                mUpdateBtn = (ImageView)view.findViewById(R.id.update_btn);
            }
        }
    }

}
