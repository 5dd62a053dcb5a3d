/*
 * Shows the signed-in user's notifications as a paged list with pull-to-refresh and load-more on
 * scroll. requestNotification sends the current page number and access token through the
 * application object, passing this activity as the NotificationCallback whose onSuccess and
 * onError handle the outcome. The counters pagescrolled, listcount and mTotalPages are shared by
 * the scroll listener, the refresh listener and both callbacks: page 1 replaces the list, later
 * pages append to it, and a failed later page rolls the counter back. The inner adapter picks a
 * row layout from each item's profile status, and tapping an active row marks it read and opens a
 * detail screen chosen by its topic identifier.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the notification list itself, and the inner adapter reads mNotifications directly, so any
 * change to that list must be followed by an adapter notify call on the UI thread.
 */
public class NotificationActivity extends BaseActivity implements NotificationCallback {

    private ImageView mBackBtn;
    private TextView mTitleTxt;
    private ProgressBar mProgress;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mNotificationList;
    private TextView mErrorTxt;
    private ImageView mErrorImg;
    private View invalidProfileLayout;
    private TextView invalidProfileTxt;
    /**
     * Null until the first successful response; the adapter reports zero rows while it is null.
     */
    private List<NotificationItem> mNotifications;
    /**
     * Holds the Application rather than the activity, so Glide requests and the M4MApplication
     * cast go through the application context.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Passed as the callback to getNotifications and as the context for toasts and TextUtil.
     */
    private WeakReference<NotificationActivity> activityWeakReference;
    private M4MApplication appController;
    /**
     * mTotalPages comes from the last non-empty response and stays 0 until then, which keeps the
     * scroll listener from paging. listcount is the item count when the last next-page request
     * fired, so one end-of-list state triggers only one request. pagescrolled is the 1-based page
     * currently requested.
     */
    private int mTotalPages = 0, listcount = 1, pagescrolled = 1;
    private LinearLayoutManager mLayoutManager;
    private NotificationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        // Must be set before getAppcontroller runs, because that method casts this reference to
        // M4MApplication.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);

        // Order matters: appController and the views and adapter from initUI must exist before
        // requestNotification uses them.
        getAppcontroller();
        initUI();
        requestNotification();
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mView) {
                // Skips the back action once the activity is finishing; an IllegalStateException
                // from onBackPressed is ignored.
                if (!NotificationActivity.this.isFinishing()) {
                    try {
                        NotificationActivity.this.onBackPressed();
                    } catch (IllegalStateException e) {
                    }
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess clear the list instead of appending, and
                // resetting listcount lets paging fire again later.
                listcount = 1;
                pagescrolled = 1;
                requestNotification();
            }
        });

        // Any touch hides the overlay, and returning true consumes the event so it does not reach
        // the views underneath.
        invalidProfileLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                invalidProfileLayout.setVisibility(View.GONE);
                return true;
            }
        });

        mNotificationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mNotificationList.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Worked example: 20 rows loaded, first visible row 14, 6 rows on screen, 3 pages
                // in total. 14 + 6 >= 20, listcount 1 != 20, and page 1 < 3, so page 2 is
                // requested. listcount becomes 20, so further scroll events at the same bottom do
                // nothing until new rows arrive.
                if (mTotalPages > 1 && (firstVisibleItemPosition + visibleItemCount) >= totalItemCount && listcount != totalItemCount && pagescrolled < mTotalPages) {
                    pagescrolled = pagescrolled + 1;
                    listcount = totalItemCount;
                    requestNotification();
                }
            }
        });
    }


    /**
     * Binds the views and attaches a vertical LinearLayoutManager and the adapter; the adapter
     * shows nothing until mNotifications is filled.
     */
    private void initUI() {
        mBackBtn = findViewById(R.id.back_button);
        mTitleTxt = findViewById(R.id.title_txt);
        invalidProfileLayout = findViewById(R.id.invalid_profile_view);
        invalidProfileTxt = findViewById(R.id.invalid_profile_txt);
        mProgress = findViewById(R.id.progress);
        // Tints the indeterminate spinner red by multiplying its drawable with opaque red.
        mProgress.getIndeterminateDrawable().setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        mErrorTxt = findViewById(R.id.error_txt);
        mErrorImg = findViewById(R.id.error_image);
        mSwipeRefreshLayout = findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);

        TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.notifications_new);

        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mNotificationList = findViewById(R.id.notificaion_list);
        mNotificationList.setLayoutManager(mLayoutManager);
        mAdapter = new NotificationAdapter();
        mNotificationList.setAdapter(mAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows on return from a detail screen, so a row whose item was marked read on
        // click picks up the read background.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sets appController only once, from the application held in contextWeakReference.
     */
    private void getAppcontroller() {
        if (appController == null) {
            appController = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Either reports the offline state at once or shows the spinner and fires the request for page
     * pagescrolled.
     */
    private void requestNotification() {
        if (!appController.CheckNetWorkConnection()) {
            // Offline on a later page shows a toast and steps back a page. Offline on the first
            // page shows the error view, but only if nothing is listed yet.
            if (pagescrolled > 1) {
                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                pagescrolled = pagescrolled - 1;
                // Resetting listcount lets the next scroll to the bottom request the same page
                // again.
                listcount = 1;
            } else {
                if (mAdapter != null && mAdapter.getItemCount() == 0) {
                    mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
                    try {
                        mErrorImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_internet));
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }
                    mErrorImg.setVisibility(View.VISIBLE);
                    mErrorTxt.setVisibility(View.VISIBLE);
                }
            }
            // No callback will follow while offline, so the refresh spinner is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            mErrorTxt.setVisibility(View.GONE);
            mErrorImg.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);

            Map<String, String> postParams = new HashMap<>();
            // The "offset" parameter carries the page number (1, 2, 3...), not an item index.
            postParams.put("offset", String.valueOf(pagescrolled));
            postParams.put("access_token", appController.getAccessToken());
            appController.getNotifications(postParams, activityWeakReference.get());
        }
    }

    /**
     * Stops both spinners, then replaces the list on page 1 or appends on later pages.
     */
    @Override
    public void onSuccess(NotificationJSON response) {
        mSwipeRefreshLayout.setRefreshing(false);
        mProgress.setVisibility(View.GONE);
        if (mNotifications == null) {
            mNotifications = new ArrayList<>();
        }
        // Clearing and notifying before the add keeps the adapter from binding stale rows while
        // page 1 replaces the list.
        if (pagescrolled == 1) {
            mNotifications.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (response != null && response.getMessages() != null) {
            mNotifications.addAll(response.getMessages());
            mProgress.setVisibility(View.GONE);
            // mTotalPages is only updated when the list has at least one item, so a response with
            // no items keeps the previous page count.
            if (mNotifications != null && mNotifications.size() > 0) {
                mNotificationList.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                mTotalPages = response.getTotalPages();
            }
        } else if (pagescrolled == 1) {
            mNotificationList.setVisibility(View.GONE);
            TextUtil.setText(activityWeakReference.get(), mErrorTxt, R.string.empty_notification);
            try {
                mErrorImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_notification));
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
            mErrorImg.setVisibility(View.VISIBLE);
            mErrorTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On page 1 it replaces the list with an error view; on a later page it only rolls back the
     * page counters.
     */
    @Override
    public void onError(PostCallback error) {
        mSwipeRefreshLayout.setRefreshing(false);
        mProgress.setVisibility(View.GONE);
        if (pagescrolled == 1) {
            // Worked example: info is null and success carries a message with code 402, so that
            // message is shown. If success had a message with code 500, the default text would
            // stay and the error field would not be read. The error field is consulted only when
            // neither info nor success has a message, and it also needs code 402 to override the
            // default.
            String errorMsg = getResources().getString(R.string.unable_to_process);
            ErrorData successError;
            if (error != null) {
                successError = error.getInfo();
                if (successError == null) {
                    successError = error.getSuccess();
                }
                if (successError != null && successError.getMessage() != null) {
                    if (successError.getCode() == 402) {
                        errorMsg = successError.getMessage().toString();
                    }
                } else {
                    successError = error.getError();
                    if (successError != null && successError.getCode() == 402 && successError.getMessage() != null) {
                        Object errorObj = successError.getMessage();
                        errorMsg = errorObj.toString();
                    }
                }
            }
            mErrorTxt.setText(errorMsg);
            try {
                mErrorImg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.no_notification));
            } catch (OutOfMemoryError ignored) {
            }
            mNotificationList.setVisibility(View.GONE);
            mErrorImg.setVisibility(View.VISIBLE);
            mErrorTxt.setVisibility(View.VISIBLE);
        } else {
            // Steps back a page and resets listcount so the next scroll to the bottom retries the
            // failed page.
            pagescrolled = pagescrolled - 1;
            listcount = 1;
        }

    }


    /**
     * Uses two row layouts: a full card for active profiles and a short notice for any other
     * profile status.
     */
    class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View-type ids returned by getItemViewType and checked in onCreateViewHolder and
         * onBindViewHolder.
         */
        private final int ACTIVE = 1, INACTIVE = 2;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ACTIVE) {
                View view = LayoutInflater.from(NotificationActivity.this).inflate(R.layout.notification_list_item, parent, false);
                return new ActiveViewHolder(view);
            } else {
                View view = LayoutInflater.from(NotificationActivity.this).inflate(R.layout.cardview_profiledeleted_main, parent, false);
                return new InactiveViewHolder(view);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The status check ignores case; a null item or any status other than "active",
            // including null, gives INACTIVE.
            if (mNotifications != null && mNotifications.get(position) != null) {
                if ("active".equalsIgnoreCase(mNotifications.get(position).getProfileStatus())) {
                    return ACTIVE;
                }
            }
            return INACTIVE;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // A null item returns early without binding anything.
            final NotificationItem item = mNotifications.get(position);
            if (item == null) {
                return;
            }
            // The type is computed again from the same item, so the cast matches the holder that
            // onCreateViewHolder built for this position.
            if (getItemViewType(position) == ACTIVE) {
                ActiveViewHolder activeViewHolder = (ActiveViewHolder) holder;
                activeViewHolder.date.setText(getTime(item.getPushtime()));
                if (item.getProfileId() != null) {
                    activeViewHolder.profileId.setVisibility(View.VISIBLE);
                    activeViewHolder.profileId.setText(String.valueOf(item.getProfileId()));
                } else {
                    activeViewHolder.profileId.setVisibility(View.GONE);
                }
                activeViewHolder.name.setText(item.getName());
                setTopicIcon(item.getTopicIdentifier(), activeViewHolder.topicIcon, activeViewHolder.topicTxt);
                if (item.getMessage() != null) {
                    // The message is rendered as HTML; a null message leaves the view's existing
                    // text in place.
                    activeViewHolder.message.setText(Html.fromHtml(item.getMessage()));
                }
                showProfileImage(item.getGender(), item.getProfileImage(), item.getImageStatus(), activeViewHolder.profileImage);

                // A read flag of "1", ignoring case, gives the notifiBg background; null or any
                // other value gives white.
                if (item.getRead() != null && item.getRead().equalsIgnoreCase("1")) {
                    activeViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.notifiBg));
                } else {
                    activeViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.color_white));
                }

                // The click marks the item read in memory before navigating; onResume later
                // redraws the row with the read background. The position used is the one captured
                // when the row was bound.
                activeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setRead("1");
                        openDetailPage(item.getTopicIdentifier(), item.getActionId(), item.getMessageId(), position, item.getProfileId());
                    }
                });
            } else {
                InactiveViewHolder inactiveViewHolder = (InactiveViewHolder) holder;
                String profileStatus = item.getProfileStatus();
                // Inactive rows always get the notifiBg background, whatever their read flag.
                inactiveViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(NotificationActivity.this, R.color.notifiBg));
                if (item.getProfileId() != null) {
                    inactiveViewHolder.idTxt.setText(item.getProfileId().toString());
                }
                // "inactive" shows the deleted text and "onhold" the on-hold text (ignoring case);
                // any other non-null status shows the hidden text, and a null status leaves the
                // text as it was.
                if (profileStatus != null) {
                    if (profileStatus.equalsIgnoreCase("inactive")) {
                        inactiveViewHolder.errorTxt.setText(getResources().getString(R.string.this_profile_deleted_by_user));
                    } else if (profileStatus.equalsIgnoreCase("onhold")) {
                        inactiveViewHolder.errorTxt.setText(getResources().getString(R.string.this_profile_put_on_hold));
                    } else {
                        inactiveViewHolder.errorTxt.setText(getResources().getString(R.string.this_profile_is_hidden));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows while the list has not been created yet.
            if (mNotifications == null || mNotifications == null) {
                return 0;
            } else {
                return mNotifications.size();
            }
        }

        /**
         * Caches the views of an active notification card so binding does not look them up again.
         */
        public class ActiveViewHolder extends RecyclerView.ViewHolder {
            TextView date, name, message, profileId, topicTxt;
            CardView cardView;
            ImageView profileImage, topicIcon;

            public ActiveViewHolder(View itemView) {
                super(itemView);
                date = itemView.findViewById(R.id.date);
                name = itemView.findViewById(R.id.name);
                topicTxt = itemView.findViewById(R.id.topic_txt);
                topicIcon = itemView.findViewById(R.id.topic_icon);
                profileImage = itemView.findViewById(R.id.profile_image);
                profileId = itemView.findViewById(R.id.profile_id);
                message = itemView.findViewById(R.id.message);
                cardView = itemView.findViewById(R.id.parentOuter);
            }
        }

        /**
         * Caches the id and status-message views of a row for a profile that is not active.
         */
        public class InactiveViewHolder extends RecyclerView.ViewHolder {
            TextView idTxt, errorTxt;

            public InactiveViewHolder(View itemView) {
                super(itemView);
                idTxt = itemView.findViewById(R.id.id);
                errorTxt = itemView.findViewById(R.id.error_message);
            }
        }
    }

    /**
     * Sets the topic's icon, label and label background. Interest topics use green, reminders
     * yellow, messages blue, the mutual-match topic dark orange, and request topics the plain
     * rounded background. An unmatched topic leaves both drawables null, which clears the icon and
     * label background but leaves the label text unchanged.
     */
    private void setTopicIcon(String topicName, ImageView topicIcon, TextView topicTxt) {
        Drawable idr = null, reminderDrawable = null;
        switch (topicName) {
            case "acceptInterest" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.interest_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.interest);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_green);
                break;
            case "declineInterest" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.interest_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.interest);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_green);
                break;
            case "sendInterest" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.interest_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.interest);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_green);
                break;
            case "interestReminder" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.reminder_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.reminder);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_yellow);
                break;
            case "sentMessageReminder" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.reminder_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.reminder);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_yellow);
                break;
            case "sentNewMessage" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.message_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.message);
                reminderDrawable = getResources().getDrawable(R.drawable.rounded_rectangle_textview_blue);
                break;
            case "sentReplyMessage" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.message_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.message);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_blue);
                break;
            case "photoPassword" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "photoUpload" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopeUpload" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePassword" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePasswordCancelled" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "photoPasswordCancelled" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "photoPasswordReply" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePasswordReply" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "sendMutMatchInterest" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.right_match_notification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.right_match);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview_dark_orange);
                break;
            case "premEmptyRequest" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
            case "premEmptyRespond" :
                idr = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.request_noification);
                TextUtil.setText(activityWeakReference.get(), topicTxt, R.string.request);
                reminderDrawable = ContextCompat.getDrawable(NotificationActivity.this, R.drawable.rounded_rectangle_textview);
                break;
        }
        topicIcon.setImageDrawable(idr);
        // Applied after the switch so that every case, matched or not, overwrites what a recycled
        // row showed before.
        topicTxt.setBackgroundDrawable(reminderDrawable);
    }

    /**
     * Forwards to navigate with the topic, row position, profile id and message id.
     */
    private void openDetailPage(String topicIdentifier, String actionId, String messageId, int position, Object profileId) {
        navigate(topicIdentifier, position, profileId, messageId);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative label by subtracting calendar fields
     * with borrowing, like written subtraction: a day borrow adds the entry month's length and
     * moves the entry one month forward, and a month borrow adds 12 and one year. Years win over
     * months, and months over days. Any exception, such as an unparseable timestamp, leaves the
     * empty string.
     */
    private String getTime(String entryTimestamp) {
        String timeAgo = "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // Formatting and reparsing the current time drops its milliseconds, so both dates carry
        // the same precision.
        String currentTime = df.format(new Date());
        try {
            Date datenow = df.parse(currentTime);
            if (datenow != null) {
                Date entryDate = df.parse(entryTimestamp);

                Calendar c = Calendar.getInstance();
                Calendar nowCal = Calendar.getInstance();
                c.setTime(entryDate);
                nowCal.setTime(datenow);
                int endDate = nowCal.get(Calendar.DATE);
                int startmonth = c.get(Calendar.MONTH);

                System.out.println(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                // Worked example: entry on day 28 of a 30-day month, now day 3 of the following
                // month in the same year. Since 28 > 3, nodays is 30, the month borrow makes
                // nomonths 0, and days = 3 + 30 - 28 = 5, giving the "n days ago" text with 5.
                int nodays = (c.get(Calendar.DATE) > endDate) ? c.getActualMaximum(Calendar.DAY_OF_MONTH) : 0;
                int days;
                // Worked example: entry in December (month 11) on day 10, now January (month 0) on
                // day 5 of the next year. The day borrow makes the start month 12, which is
                // greater than 0, so nomonths = 0 + 12 - 12 = 0. The year borrow makes edYr 0, and
                // days = 5 + 31 - 10 = 26.
                int nomonths = (startmonth + ((nodays != 0) ? 1 : 0)) > nowCal.get(Calendar.MONTH) ? (nowCal.get(Calendar.MONTH) + 12 - (startmonth + ((nodays != 0) ? 1 : 0))) : nowCal.get(Calendar.MONTH) - (startmonth + ((nodays != 0) ? 1 : 0));
                if (nodays != 0) {
                    days = (endDate + nodays) - c.get(Calendar.DATE);
                } else {
                    days = nowCal.get(Calendar.DATE) - c.get(Calendar.DATE);
                }
                int startyear = c.get(Calendar.YEAR);
                int endYear = nowCal.get(Calendar.YEAR);
                // borrow a year when the month difference wrapped around
                int edYr = endYear - (startyear + ((startmonth + ((nodays != 0) ? 1 : 0)) > nowCal.get(Calendar.MONTH) ? 1 : 0));
                if (edYr >= 1)//year
                {
                    timeAgo = String.format(getResources().getString(R.string.n_years_ago), edYr);
                } else {
                    if (nomonths >= 1)//month
                    {
                        timeAgo = String.format(getResources().getString(R.string.n_months_ago), nomonths);
                    } else {
                        // After borrowing, days is never negative, so "today" is reached when the
                        // day fields match.
                        if (days > 1) {
                            timeAgo = String.format(getResources().getString(R.string.n_days_ago), days);
                        } else if (days == 1) {
                            timeAgo = getResources().getString(R.string.yesterday);
                        } else if (days < 1) {
                            timeAgo = getResources().getString(R.string.today);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeAgo;
    }

    /**
     * Chooses a placeholder pair from gender, with "f" (ignoring case) giving the female images
     * and anything else the male ones. It then loads the protected sample when imageStatus is "p",
     * otherwise the URL when it has more than five characters, and otherwise the default image.
     */
    private void showProfileImage(String gender, String detailImageUrl, String imageStatus, final ImageView imageView) {
        int errorImage, protectedImage;
        if (gender.equalsIgnoreCase("f")) {
            errorImage = R.drawable.defaultfemale;
            protectedImage = R.drawable.protectedsamplefemale;
        } else {
            errorImage = R.drawable.defaultmale;
            protectedImage = R.drawable.protectedsamplemale;
        }
        // Glide loads into a bitmap target bound to the ImageView, so a recycled row replaces its
        // previous load and shows the error placeholder on failure.
        BitmapImageViewTarget imageTarget = new BitmapImageViewTarget(imageView);

        try {
            if (imageStatus.equalsIgnoreCase("p")) {
                // With imageStatus "p" the real URL is never loaded; the protected sample is shown
                // even if a URL exists.
                Glide.with(contextWeakReference.get()).asBitmap().load(protectedImage).error(protectedImage).centerCrop().into(imageTarget);
            } else {
                if (detailImageUrl != null && detailImageUrl.length() > 5) {
                    Glide.with(contextWeakReference.get()).asBitmap().load(detailImageUrl).centerCrop().error(errorImage).into(imageTarget);
                } else {
                    Glide.with(contextWeakReference.get()).asBitmap().load(errorImage).centerCrop().error(errorImage).into(imageTarget);
                }
            }
        } catch (IllegalArgumentException exception) {
        }
    }

    /**
     * Builds an intent for the topic's detail screen, with extras that tell that screen which list
     * and state to open. A topic with no case, or "premEmptyRespond" without a profile id, leaves
     * intent null so nothing starts.
     */
    private void navigate(String topicName, int position, Object profileId, Object messageId) {
        Intent intent = null;
        switch (topicName) {
            case "acceptInterest":
                intent = new Intent(NotificationActivity.this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "declineInterest":
                intent = new Intent(NotificationActivity.this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "declined");
                intent.putExtra("received_send", "sent");
                break;
            case "sendInterest":
                intent = new Intent(NotificationActivity.this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "pending");
                intent.putExtra("received_send", "received");
                break;
            case "interestReminder":
                intent = new Intent(NotificationActivity.this, InterestDetailActivity.class);
                intent.putExtra("fragment_type", "interest");
                intent.putExtra("received_send", "received");
                break;
            case "sentMessageReminder":
                intent = new Intent(NotificationActivity.this, ReminderDetailActivity.class);
                intent.putExtra("fragment_type", "message");
                break;
            case "sentNewMessage":
                intent = new Intent(NotificationActivity.this, MessagesDetailActivity.class);
                break;
            case "sentReplyMessage":
                intent = new Intent(NotificationActivity.this, MessagesDetailActivity.class);
                break;
            case "photoPassword":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Pending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "photoUpload":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopeUpload":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePassword":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password New");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePasswordCancelled":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            case "photoPasswordCancelled":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            case "photoPasswordReply":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "horoscopePasswordReply":
                intent = new Intent(NotificationActivity.this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "sendMutMatchInterest":
                intent = new Intent(NotificationActivity.this, RightMatchDetailActivity.class);
                intent.putExtra("request_type", "mutMatchInterestReceivedPending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "premEmptyRequest":
                intent = new Intent(NotificationActivity.this, PremiumRequestDetailActivity.class);
                intent.putExtra("request_type", "premEmptyRequestReceived");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "premEmptyRespond":
                // Profile details are handed over through appController as a one-item list, so the
                // detail screen is opened at index 0 with "notification" as the parent code, and
                // CLEAR_TOP reuses an existing instance already in the task.
                if (profileId != null) {
                    intent = new Intent(NotificationActivity.this, ProfileDetailActivity.class);
                    Map<String, String> map = new HashMap<>();
                    ArrayList<Map<String, String>> detailArray = new ArrayList<>();
                    map.put("profileId", String.valueOf(profileId));
                    map.put("messageId", String.valueOf(messageId));
                    detailArray.add(map);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    appController.setProfileActivityData(detailArray);
                    bundle.putString("parentcode", "notification");
                    bundle.putInt("position", 0);
                    intent.putExtras(bundle);
                }
                break;
        }
        if (intent != null) {
            // Every started screen also receives the tapped notification item under
            // "notification_item".
            intent.putExtra("notification_item", mNotifications.get(position));
            startActivity(intent);
        }
    }

    /**
     * An IllegalStateException thrown by the base class during destruction is ignored, so closing
     * the screen continues.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
        } catch (IllegalStateException e) {
        }
    }
}
