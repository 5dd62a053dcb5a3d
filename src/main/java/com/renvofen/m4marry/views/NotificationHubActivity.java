/*
 * Shows a paged, filterable list of notifications that the application object fetches, and sends
 * each tap to the matching detail screen. onCreate wires the views and builds a default request
 * map (offset, an optional type 0 and the access token), then sends it. The results come back to
 * onSuccess and onError, which replace the list when pagescrolled is 1 and append to it otherwise.
 * Paging, pull-to-refresh, the profile-id search and performFilter all reuse paramsToLoad while it
 * holds a map, and otherwise fall back to createMap. The filter selections live in public static
 * fields that clearFilter resets, so they outlast one instance until cleared, and the inner
 * NotificationAdapter reads the activity's mNotifications list directly.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.renvofen.m4marry.Adapter.DynamicListAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.ArrayLIstBundleEnum;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.NotificationFilterDialog;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity passes itself as the callback to getNotificationHub, so the network results reach
 * the onSuccess and onError overrides below. The other interface methods only hide the progress
 * bar or do nothing.
 */
public class NotificationHubActivity extends BaseActivity implements NotificationCallback, JsonResponseInterface, AsyncResponseInterface, View.OnClickListener, DynamicListAdapter.DynamicListAdapterListener {

    private View action_search;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mNotificationList , mRecyclerBedroom;
    private LinearLayoutManager mLayoutManager;
    private List<NotificationItem> mNotifications;
    private NotificationAdapter mAdapter;
    private View invalidProfileLayout;
    private EditText edit;
    private TextView invalidProfileTxt;
    private ImageView mBackBtn;
    private TextView mTitleTxt , mErrorTxt;
    private WeakReference<Context> contextWeakReference;
    private ProgressBar mProgress;
    private ImageView mErrorImg ,  notif_backbutton;
    /**
     * Total page count from the last successful response that contained messages. The scroll
     * listener asks for more pages only while this is greater than 1.
     */
    private int mTotalPages = 0;
    /**
     * Item count at the moment the last next-page request was sent. The scroll listener sends
     * nothing while the adapter still holds exactly this many items, so reaching the bottom once
     * sends one request. Refresh, filtering, a failed page and an offline attempt all reset it to
     * 1.
     */
    private int listcount = 1;
    /**
     * One-based number of the page most recently requested. It is sent as "offset", and onSuccess
     * and onError use it to choose between replacing and appending. It is stepped back by one when
     * a later page fails or cannot be sent.
     */
    private int pagescrolled = 1;
    private M4MApplication appController;
    /**
     * Function tags that dataFromDB compares against the function name it receives.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private FloatingActionButton fab;
    private View bottomSheet;
    private TextView title_txt_count;
    ArrayList<Object> intArray;
    /**
     * Request map of the active filter or profile-id search. While it is null or empty, paging and
     * refresh build a fresh map with createMap. showFrag sets it to null, and performFilter and
     * filterwithId replace it.
     */
    private Map<String, Object> paramsToLoad = null;
    /**
     * True when the launching intent carries a "no_type" extra. createMap then leaves out "type",
     * and the screen starts without the unread filter.
     */
    private boolean no_type = false;
    private DynamicListAdapter filterAdapter;
    private View mCardviewRecycler;
    /**
     * Static filter selections, shared across instances until clearFilter empties them.
     * selectedList is also the backing list of the horizontal chip adapter built in setupRecycler.
     */
    public static ArrayList<Object> topicsSelected = new ArrayList<>();
    public static ArrayList<Object> topicsSelectedText = new ArrayList<>();
    public static ArrayList<Object> selectedList = new ArrayList<>();
    String READ = "Read";
    String UNREAD = "Unread";
    private WeakReference<NotificationHubActivity> activityWeakReference;
    /**
     * Date bounds of the current filter. clearFilter resets them to empty strings.
     */
    public static String fromDate = "";
    public static String toDate = "";
    public static int read_unread = -1;
    /**
     * Topic list from the most recent response. showFrag hands it to ArrayLIstBundleEnum before
     * opening the filter dialog.
     */
    private ArrayList topics;

    /**
     * Writes the count into the header wrapped in parentheses, for example "42" becomes "(42)".
     * Nothing happens when the header view was not found.
     */
    private void showTotal(String count) {
        if (title_txt_count != null) {
            TextUtil.setText(activityWeakReference.get(), title_txt_count,  "(%s)" ,
                    count);
        }
    }

    /*
     *   clear all filter data
     */

    public void clearFilter()
    {
        // Resets every static filter field and hides the chip row. mCardviewRecycler must already
        // be bound by initUI. The chip adapter is not notified here.
        fromDate = "";
        toDate = "";
        read_unread = -1; // 0 for Unread and -1 for No filter
        topicsSelected.clear();
        topicsSelectedText.clear();
        selectedList.clear();
        mCardviewRecycler.setVisibility(View.GONE);
    }

    /**
     * Binds all views and listeners, so it must run after setContentView and before any request or
     * filter call touches these fields. The listener field passed to the adapter is initialised
     * when the instance is constructed, so it is already set here.
     */
    private void initUI() {
        fab = (FloatingActionButton) findViewById(R.id.fab);
        edit = findViewById(R.id.edit);
        action_search = findViewById(R.id.action_search);
        title_txt_count = findViewById(R.id.title_txt_count);
        bottomSheet = findViewById(R.id.bottom_notif);
        mCardviewRecycler = findViewById(R.id.mCardviewPropertytype);
        notif_backbutton = findViewById(R.id.notif_backbutton);
        mBackBtn = (ImageView) findViewById(R.id.back_button);
        mBackBtn.setOnClickListener(this);
        mTitleTxt = (TextView) findViewById(R.id.title_txt);
        invalidProfileLayout = findViewById(R.id.invalid_profile_view);
        invalidProfileTxt = (TextView) findViewById(R.id.invalid_profile_txt);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        // Tints the indeterminate spinner red by multiplying its drawable.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        mErrorTxt = (TextView) findViewById(R.id.error_txt);
        mErrorImg = (ImageView) findViewById(R.id.error_image);

        mSwipeRefreshLayout = findViewById(R.id.swipelayout);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        setText(mTitleTxt, R.string.notif_hub);

        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        mNotificationList = (RecyclerView) findViewById(R.id.notificaion_list);
        mRecyclerBedroom = findViewById(R.id.recyclerHeaderFilter);

        mNotificationList.setNestedScrollingEnabled(false);
        mNotificationList.setLayoutManager(mLayoutManager);

        // The adapter keeps this listener so that tapping an unread item can trigger a reload from
        // page 1.
        mAdapter = new NotificationAdapter(listener);
        mNotificationList.setAdapter(mAdapter);


        // Keeps the filter button drawn above the list and the other overlapping views.
        fab.bringToFront();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFrag();
            }
        });

        action_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only text that is not blank after trimming starts a profile-id search. Empty or
                // whitespace-only input is ignored.
                if(edit.getText() != null){
                    String search_text = edit.getText().toString();
                    if(search_text.trim().length() > 0)
                        filterwithId(search_text);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notif_hub_layout);


        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<NotificationHubActivity>(this);

        intArray = new ArrayList<>();
        Intent intent = getIntent();

        getAppcontroller();

        initUI();

        // With "no_type" present, no read filter is applied and no chip is added.
        if(intent != null && intent.hasExtra("no_type"))
        {
            no_type = true;
            read_unread = -1;
        }
        else {
            // By default the screen starts on unread items only. The unread label goes into
            // selectedList so that updateFilterList at the end of onCreate shows the chip row.
            read_unread = 0;
            selectedList.add(getResources().getString(R.string.unread));
        }

        // First load, with pagescrolled still 1, so the default map carries offset "1".
        requestNotification(createMap());

        // Pull-to-refresh restarts paging at page 1. A stored filter map has its offset
        // overwritten with 1 and is sent again, so the filter stays applied.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listcount = 1;
                pagescrolled = 1;
                if(paramsToLoad != null  && !paramsToLoad.isEmpty())
                {
                    paramsToLoad.put("offset", 1);
                    requestNotification(paramsToLoad);
                }
                else {
                    requestNotification(createMap());
                }
            }
        });

        // Any touch on the invalid-profile overlay hides it. Returning true consumes the touch, so
        // it does not reach the views underneath.
        invalidProfileLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                invalidProfileLayout.setVisibility(View.GONE);
                return true;
            }
        });

        mNotificationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Example with 3 total pages and 20 items loaded, 6 of them attached and the first
                // visible at 14: 14 + 6 >= 20 and listcount 1 differs from 20, so page 2 is
                // requested and listcount becomes 20. Later scroll events while the count is still
                // 20 send nothing.
                int scrollState = mLayoutManager.findFirstVisibleItemPosition();
                int visibleCount = mNotificationList.getChildCount();
                int totalCount = mLayoutManager.getItemCount();
                int scrolledOutItems = mLayoutManager.findFirstVisibleItemPosition();

                if (mTotalPages > 1) {

                    if ((scrolledOutItems + visibleCount) >= totalCount && listcount != totalCount) {
                        // Never asks past the last page reported by the server.
                        if (pagescrolled < mTotalPages) {
                            pagescrolled = pagescrolled + 1;
                            listcount = totalCount;
                            // A filtered or searched list pages by rewriting the offset in the
                            // stored map. Otherwise createMap builds a default map with the new
                            // page number.
                            if(paramsToLoad != null  && !paramsToLoad.isEmpty())
                            {
                                paramsToLoad.put("offset", ""+pagescrolled);
                                requestNotification(paramsToLoad);
                            }
                            else {
                                requestNotification(createMap());
                            }
                        }
                    }
                }
            }
        });
        // setupRecycler must come first because updateFilterList calls
        // filterAdapter.notifyDataSetChanged.
        setupRecycler();
        updateFilterList();
    }

    @Override
    public void onClick(View v) {
        // The back button clears the static filter before leaving, so the next visit starts
        // unfiltered. An IllegalStateException raised while going back is caught and dropped.
        switch (v.getId()){
            case R.id.back_button:
                if (!isFinishing()) {
                    try{
                        clearFilter();
                        onBackPressed();
                    }
                    catch (IllegalStateException e)
                    {

                    }

                }
                break;
        }
    }

    /**
     * Opens the filter dialog. Because paramsToLoad is nulled, paging and refresh use createMap
     * defaults until performFilter supplies a new map. Topics from the last response are handed
     * over first, but only when some exist.
     */
    public void showFrag()
    {
        NotificationFilterDialog dialog = new NotificationFilterDialog();
        paramsToLoad = null;
        if(topics != null && topics.size() > 0)
            setTopicBundleEnum(topics);
        dialog.show(getSupportFragmentManager() , "filter");
    }

    /**
     * Stores the topic list in ArrayLIstBundleEnum through setProfileData.
     */
    private void setTopicBundleEnum(ArrayList topics)
    {
        ArrayLIstBundleEnum.setProfileData(topics);
    }

    /**
     * Sets a string resource on the view through TextUtil, using the activity held by the weak
     * reference.
     */
    public void setText(TextView view , @StringRes int ResId ){
        TextUtil.setText(activityWeakReference.get() , view , ResId );
    }

    /*
     *  Action performed after applying filter
     */
    public void performFilter(Map<String, Object> map)
    {
        showProgress();
        updateFilterList();
        if (edit != null)
        edit.clearComposingText();
        listcount = 1;
        pagescrolled = 1;
        if (mNotifications != null) {
            mNotifications.clear();
            mAdapter.notifyDataSetChanged();
        }
        paramsToLoad = map;
        paramsToLoad.put("access_token", appController.getAccessToken());
        appController.getNotificationHub(paramsToLoad , activityWeakReference.get());
    }

    /*
     *   Filter notification with profile id
     */


    private void filterwithId(String profiledId)
    {
        Map<String , Object> map = new HashMap<>();
        map.put("offset", "1");
        map.put("access_token", appController.getAccessToken());
        if(profiledId != null && !profiledId.trim().isEmpty()){
            map.put("profileId" , profiledId);
            clearFilter();
            listcount = 1;
            pagescrolled = 1;
            if (mNotifications != null) {
                mNotifications.clear();
                mAdapter.notifyDataSetChanged();
            }
            paramsToLoad = map;
            showProgress();
            appController.getNotificationHub(map , activityWeakReference.get());
        }
    }

    /**
     * Redraws both lists on return. Read flags set on tapped items and changes to the static
     * selectedList only show after a notify.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(filterAdapter != null)
        filterAdapter.notifyDataSetChanged();
        if (mAdapter!=null)
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Casts the application held in contextWeakReference once and keeps the result for all later
     * requests.
     */
    private void getAppcontroller() {
        if (appController == null)
            appController = (M4MApplication) contextWeakReference.get();
    }

    /**
     * Builds the default request. For example, pagescrolled 3 with no_type false gives offset "3",
     * type 0 and the current access token.
     */
    private Map<String, Object> createMap() {

        Map<String, Object> params = new HashMap<>();
        params.put("offset", String.valueOf(pagescrolled));
        if (!no_type) {
            params.put("type", 0);
        }
        params.put("access_token", appController.getAccessToken());
        return params;
    }

    /**
     * When offline, nothing is sent. A later page shows a toast and steps back a page. A first
     * page shows the inline no-internet view, but only when the list is empty. In both cases the
     * refresh spinner is stopped.
     */
    private void requestNotification(Map<String, Object> params) {
        if (!appController.CheckNetWorkConnection()) {
            if (pagescrolled > 1) {
                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                pagescrolled = pagescrolled - 1;
                listcount = 1;
            } else if (mAdapter != null && mAdapter.getItemCount() == 0) {
                mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
                try {
                    mErrorImg.setImageDrawable(ContextCompat.getDrawable(this,
                            R.drawable.no_internet));
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorTxt.setVisibility(View.VISIBLE);
            }
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // When online, clears any earlier error view and shows the spinner. The reply arrives
        // later in onSuccess or onError.
        mErrorTxt.setVisibility(View.GONE);
        mErrorImg.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);

        appController.getNotificationHub(params, activityWeakReference.get());
    }

    /**
     * Brings the spinner to the front so the list does not cover it while a filter or search runs.
     */
    private void showProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.bringToFront();
        }
    }

    private void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Handles both first and later pages. On page 1 the total is shown and the old items are
     * cleared before the new ones are added, while a later page only appends. mTotalPages is
     * updated only when the list ends up non-empty. A page-1 reply with null messages shows the
     * empty-notification view. A later page with null messages changes nothing.
     */
    @Override
    public void onSuccess(NotificationJSON response) {
        hideProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        if (mNotifications == null)
            mNotifications = new ArrayList<>();
        if (pagescrolled == 1) {
            if (response != null)
                showTotal(""+response.getTotal() );
            mNotifications.clear();
            mAdapter.notifyDataSetChanged();
        }

        // Topics are kept even when the reply has no messages, so the filter dialog can still
        // offer them.
        if(response != null)
            topics = response.getTopics();

        if (response != null && response.getMessages() != null) {

            mNotifications.addAll(response.getMessages());
            mProgress.setVisibility(View.GONE);

            if (mNotifications != null && mNotifications.size() > 0) {
                mNotificationList.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                mTotalPages = response.getTotalPages();
            }
        } else if (pagescrolled == 1) {
            mNotificationList.setVisibility(View.GONE);
            TextUtil.setText(activityWeakReference.get(), mErrorTxt , R.string.empty_notification);
            try {
                mErrorImg.setImageDrawable(ContextCompat.getDrawable(this,
                        R.drawable.no_notification));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            mErrorImg.setVisibility(View.VISIBLE);
            mErrorTxt.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError(PostCallback validationResponse) {
        mSwipeRefreshLayout.setRefreshing(false);
        mProgress.setVisibility(View.GONE);
        // Only a first-page failure replaces the list with the error view. A failed later page
        // only stops the spinners and steps back a page.
        if (pagescrolled == 1) {
            // Chooses the error text. The default is unable_to_process, and a server message
            // replaces it only when its code is 402. The info object is checked first and success
            // is the fallback, and error is read only when neither of those carries a message. For
            // example, a null info and a success with code 402 and message "X" shows "X", while
            // the same success with code 500 keeps the default.
            String error = getResources().getString(R.string.unable_to_process);
            if (validationResponse != null) {
                ErrorData errorResMsg = validationResponse.getInfo();
                if (errorResMsg == null) {
                    errorResMsg = validationResponse.getSuccess();
                }
                if (errorResMsg!=null && errorResMsg.getMessage()!=null) {
                    if(errorResMsg.getCode()==402){
                        error = errorResMsg.getMessage().toString();
                    }
                } else {
                    ErrorData errorMsg = validationResponse.getError();
                    if(errorMsg != null && errorMsg.getCode()==402){
                        error = errorMsg.getMessage().toString();
                    }
                }
            }
            // Shows the chosen text, and an OutOfMemoryError while loading the image is swallowed
            // so the text still appears.
            mErrorTxt.setText(error);
            try {
                mErrorImg.setImageDrawable(ContextCompat.getDrawable(this,
                        R.drawable.no_notification));
            } catch (OutOfMemoryError e) {

            }
            mNotificationList.setVisibility(View.GONE);
            mErrorImg.setVisibility(View.VISIBLE);
            mErrorTxt.setVisibility(View.VISIBLE);
        } else {
            pagescrolled = pagescrolled - 1;
            listcount = 1;
        }
    }

    /**
     * Maps a topic identifier to a label and background. Several topics share a label, for example
     * every password, upload and premium topic shows the request label on the plain background. A
     * String switch throws NullPointerException on null, so topic must not be null.
     */
    private void setTopicIcon(String topic, TextView view) {
        Drawable drawable = null;
        switch (topic) {
            case "sentNewMessage":
                setText(view, R.string.message);
                drawable = getResources().getDrawable(R.drawable.rounded_rectangle_textview_blue);
                break;
            case "sendInterest":
                setText(view, R.string.interest);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview_green);
                break;
            case "sentReplyMessage":
                setText(view, R.string.message);
                drawable = ContextCompat.getDrawable(this,
                        R.drawable.rounded_rectangle_textview_blue);
                break;
            case "sentMessageReminder":
                setText(view, R.string.reminder);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview_yellow);
                break;
            case "interestReminder":
                setText(view, R.string.reminder);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview_yellow);
                break;
            case "acceptInterest":
                setText(view, R.string.interest);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview_green);
                break;
            case "declineInterest":
                setText(view, R.string.interest);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview_green);
                break;
            case "photoPassword":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "sendMutMatchInterest":
                setText(view, R.string.right_match);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview_dark_orange);
                break;
            case "photoPasswordReply":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "photoUpload":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopeUpload":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePassword":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePasswordReply":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "premEmptyRequest":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "premEmptyRespond":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "photoPasswordCancelled":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePasswordCancelled":
                setText(view, R.string.request);
                drawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_textview);
                break;
        }

        // An unknown topic leaves the drawable null, so the label is hidden instead of showing the
        // previous row's label on a recycled view.
        if (drawable == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Forwards to navigate, passing messageId as navigate's message argument. actionId is not
     * forwarded.
     */
    private void openDetailPage(String topic, String actionId, String messageId, int positionId, Object profileId, NotificationClickListener mListener) {
        navigate(topic, positionId, profileId, messageId, mListener);
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" push time into text such as "n days ago", working day by day,
     * then month by month, then year by year with borrowing, like a subtraction done by hand. The
     * current time is formatted and parsed again so both dates use the same second precision. A
     * time that fails to parse returns an empty string.
     */
    private String getTime(String strTime) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        String startDate = simpleDateFormat.format(new Date());
        Date pushDate = null;
        Date nowDate = null;
        String displayTime = "";

        try {
            nowDate = simpleDateFormat.parse(startDate);
            pushDate = simpleDateFormat.parse(strTime);
            Calendar startCal = Calendar.getInstance();
            Calendar endCal = Calendar.getInstance();
            startCal.setTime(pushDate);
            endCal.setTime(nowDate);
            int diffDate = 0;
            int diffMonth = 0;
            int diffYear = 0;
            System.out.println(startCal.getActualMaximum(Calendar.DATE));
            // If the push day is later in its month than today's day, one whole month is borrowed.
            // Example: push day 28 in a 31-day month and today's day 5 gives 5 + 31 - 28 = 8 days,
            // and one extra month is then subtracted.
            int dayDiffence = (startCal.get(Calendar.DATE) > endCal.get(Calendar.DATE)) ? startCal.getActualMaximum(Calendar.DATE) : 0;
            int monthDiffence = 0;
            if (dayDiffence != 0) {
                monthDiffence = 1;
                diffDate = (endCal.get(Calendar.DATE) + dayDiffence) - startCal.get(Calendar.DATE);
            } else {
                diffDate = endCal.get(Calendar.DATE) - startCal.get(Calendar.DATE);
            }

            int yearDiffence = 0;
            // Same borrowing for months. Example: push month index 10 plus one borrowed month
            // against current index 1 gives 1 + 12 - 11 = 2 months, with one year borrowed.
            if ((startCal.get(Calendar.MONTH) + monthDiffence) > endCal.get(Calendar.MONTH)) {
                yearDiffence = 1;
                diffMonth = ((endCal.get(Calendar.MONTH) + 12) - (startCal.get(Calendar.MONTH) + monthDiffence));
            } else {
                diffMonth = (endCal.get(Calendar.MONTH) - (startCal.get(Calendar.MONTH) + monthDiffence));
            }

            diffYear = endCal.get(Calendar.YEAR) - (startCal.get(Calendar.YEAR) + yearDiffence);

            // The largest non-zero unit wins: years, then months, then days. A difference of
            // exactly one day reads "yesterday", and zero or less reads "today".
            if (diffYear >= 1) {
                String yearsAgo = getResources().getString(R.string.n_years_ago);
                displayTime = String.format(yearsAgo, diffYear);
            } else if (diffMonth >= 1) {
                String monthsAgo = getResources().getString(R.string.n_months_ago);
                displayTime = String.format(monthsAgo, diffMonth);
            } else if (diffDate > 1) {
                String daysAgo = getResources().getString(R.string.n_days_ago);
                displayTime = String.format(daysAgo, diffDate);
            } else if (diffDate == 1) {
                displayTime = getResources().getString(R.string.yesterday);
            } else if (diffDate < 1) {
                displayTime = getResources().getString(R.string.today);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return displayTime;
    }


    /**
     * Loads the avatar for one row. A gender of "f", in any case, picks the female placeholders
     * and any other value picks the male ones. Status "p" always shows the protected placeholder.
     * A thumbnail longer than 5 characters is loaded with the default placeholder as the error
     * image, and anything shorter shows the default placeholder. gender and imageStatus must not
     * be null.
     */
    private void showProfileImage(String gender, String imageThumb, String imageStatus, ImageView view) {

        int defaultImage;
        int protectedImage;
        if (gender.equalsIgnoreCase("f")) {
            defaultImage = R.drawable.defaultfemale;
            protectedImage = R.drawable.protectedsamplefemale;
        } else {
            defaultImage = R.drawable.defaultmale;
            protectedImage = R.drawable.protectedsamplemale;
        }

        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The view's tag holds the target of its latest bind. When a recycled view has
                // been bound again, a bitmap that arrives late for the old row fails this identity
                // check and is dropped.
                if (view.getTag(R.id.profile_image) == this)
                    view.setImageBitmap(resource);
            }
        };
        view.setTag(R.id.profile_image, target);
        // An IllegalArgumentException from Glide is caught and ignored.
        try{
        if (imageStatus.equalsIgnoreCase("p")) {
            Glide.with(contextWeakReference.get()).asBitmap().load(protectedImage).error(protectedImage).centerCrop().into(target);
        } else if (imageThumb != null && imageThumb.length() > 5) {
            Glide.with(contextWeakReference.get()).asBitmap().load(imageThumb).centerCrop().error(defaultImage).into(target);
        } else {
            Glide.with(contextWeakReference.get()).asBitmap().load(defaultImage).centerCrop().error(defaultImage).into(target);
        }
        }catch (IllegalArgumentException e){

        }
    }

    /**
     * Builds the detail-screen intent for the tapped topic, and each branch sets the extras that
     * screen reads. Any intent also carries the tapped NotificationItem as "notification_item".
     * premEmptyRespond opens the profile screen only when a profile id exists, and otherwise
     * nothing opens. Unlisted topics are marked read on the server and shown as a toast instead.
     */
    private void navigate(String nTopicIdentifier, int position, Object profileIdStr, Object messageIdStr, NotificationClickListener mListener) {
        Intent intent = null;
        switch (nTopicIdentifier) {
            case "interestReminder":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("fragment_type", "interest");
                intent.putExtra("received_send", "received");
                break;
            case "sentMessageReminder":
                intent = new Intent(this, ReminderDetailActivity.class);
                intent.putExtra("fragment_type", "message");
                break;
            case "photoPassword":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Pending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "photoUpload":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopeUpload":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePassword":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password New");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePasswordReply":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "photoPasswordReply":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "sendInterest":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "pending");
                intent.putExtra("received_send", "received");
                break;
            case "declineInterest":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "declined");
                intent.putExtra("received_send", "sent");
                break;
            case "sendMutMatchInterest":
                intent = new Intent(this, RightMatchDetailActivity.class);
                intent.putExtra("request_type", "mutMatchInterestReceivedPending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "acceptInterest":
                intent = new Intent(this, InterestDetailActivity.class);
                intent.putExtra("approval_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "sentNewMessage":
                intent = new Intent(this, MessagesDetailActivity.class);
                break;
            case "sentReplyMessage":
                intent = new Intent(this , MessagesDetailActivity.class);
                break;
            case "photoPasswordCancelled":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            case "horoscopePasswordCancelled":
                intent = new Intent(this, RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            case "premEmptyRequest":
                intent = new Intent(this , PremiumRequestDetailActivity.class);
                intent.putExtra("request_type", "premEmptyRequestReceived");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "premEmptyRespond":
                if(profileIdStr != null){
                    Map<String, String> detailmap = new HashMap<>();
                    ArrayList<Map<String, String>> list = new ArrayList<>();
                    // Passes the profile to the detail screen through the application object as a
                    // one-entry list, with position 0 pointing at that entry.
                    detailmap.put("profileId" , String.valueOf(profileIdStr));
                    detailmap.put("messageId" , String.valueOf(messageIdStr));
                    list.add(detailmap);
                    intent = new Intent(this , ProfileDetailActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing profile screen in the task and
                    // removes whatever sits above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    appController.setProfileActivityData(list);
                    bundle.putString("parentcode" , "notification");
                    bundle.putInt("position" , 0);
                    intent.putExtras(bundle);
                }
                break;
            default: {

                Map<String, String> params = new HashMap<>();
                params.put("access_token", appController.getAccessToken());
                // Marks the message read on the server and shows its text, because these topics
                // have no detail screen.
                appController.postReadMessage(String.valueOf(messageIdStr), params, this);
                Toast.makeText(activityWeakReference.get(), mNotifications.get(position).getMessage() , Toast.LENGTH_SHORT).show();

                // The row's click handler sets the read flag only after this call returns, so this
                // still sees the original value. Only an item that was unread triggers a reload
                // from page 1.
                if(!"1".equals(mNotifications.get(position).getRead()))
                    mListener.onInactiveNotificationClick();
            }
        }
        if (intent != null) {
            intent.putExtra("notification_item", mNotifications.get(position));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static filter so the next instance starts unfiltered. An
        // IllegalStateException here is caught and ignored.
        try{
        super.onDestroy();
        clearFilter();}
        catch (IllegalStateException e)
        {

        }
    }

    /**
     * Only hides the progress bar. The nested checks on the function tags end in an empty block.
     */
    @Override
    public void dataFromDB(String jsonstring, String function) {
        hideProgress();
        if(function != null ){
            if(jsonstring != null){
                if(!function.equalsIgnoreCase(functionToload) && !function.equalsIgnoreCase(functionToLazyload)){
                    if(function.equalsIgnoreCase(functionRefresh)) {
                    }
                }
            }
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback response, String string) {

    }

    @Override
    public void getJson(HashMap map, String fileName, String api, boolean append, String totalPages, String count, String currentPage) {

    }

    @Override
    public void dataFromApi(MatchesGson matchesGson, final String mFileFullName) {
        // Hides the progress bar unless the activity is finishing. The parsed data is not applied
        // to the list.
        if(!isFinishing()) {
            hideProgress();
            if (matchesGson != null) {
                final Gson gson = new Gson();
            }
        }
    }

    /**
     * Lets the adapter ask the activity to reload after an unread item has been marked read.
     */
    public interface NotificationClickListener {
        void onInactiveNotificationClick();
    }

    @Override
    public void onPropertyTypeSelected(String item) {

    }

    /**
     * Reloads from page 1 with createMap. Any filter or search map stored in paramsToLoad is not
     * used for this reload.
     */
    NotificationClickListener listener = new NotificationClickListener() {

        @Override
        public void onInactiveNotificationClick() {
            listcount = 1;
            pagescrolled = 1;
            requestNotification(createMap());
        }
    };

    /**
     * Reads the activity's mNotifications list directly and keeps no copy, so every change to that
     * list must be followed by a notify call.
     */
    class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private NotificationClickListener mListener;
        /**
         * View types. ACTIVE rows use the full notification layout, and INACTIVE rows use the
         * deleted-profile card.
         */
        private final int ACTIVE =  1 ;
        private final int INACTIVE = 2;

        public NotificationAdapter(NotificationClickListener listener) {
            mListener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ACTIVE) {
                View activeMatch = LayoutInflater.from(NotificationHubActivity.this).inflate(R.layout.notification_hub_item, parent, false);
                return new ActiveViewHolder(activeMatch);
            }
            View inactive = LayoutInflater.from(NotificationHubActivity.this).inflate(R.layout.cardview_profiledeleted_main, parent, false);
            return new NotificationAdapter.InactiveViewHolder(inactive);
        }

        @Override
        public int getItemViewType(int position) {
            // A row is ACTIVE only when its profile status equals "active", ignoring case. A null
            // item or any other status gives INACTIVE.
            return (mNotifications != null && mNotifications.get(position) != null && "active".equalsIgnoreCase(mNotifications.get(position).getProfileStatus())) ? ACTIVE : INACTIVE;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // A null item returns before any binding, so its holder keeps whatever it showed
            // before.
            final NotificationItem item = mNotifications.get(position);
            if (item == null)
                return;
            if (getItemViewType(position) == ACTIVE) {

                ActiveViewHolder activeViewHolder = (ActiveViewHolder) holder;
                activeViewHolder.date.setText(getTime(item.getPushtime()));
                if (item.getProfileId() != null) {
                    activeViewHolder.profileId.setVisibility(View.VISIBLE);
                    activeViewHolder.profileId.setText(String.valueOf(item.getProfileId()));
                } else {
                    activeViewHolder.profileId.setVisibility(View.GONE);
                }

                if (item.getName() != null) {
                    String strName = item.getName();
                    // Name and message are HTML-formatted text. A null name instead shows a fixed
                    // placeholder blurred beyond reading.
                    activeViewHolder.name.setText(Html.fromHtml(strName));
                }else {
                    bluredTextview(activeViewHolder.name , "Username hidden");
                }
                setTopicIcon(item.getTopicIdentifier(), activeViewHolder.topicTxt);
                if (item.getMessage() != null) {
                    activeViewHolder.message.setText(Html.fromHtml(item.getMessage()));
                }
                showProfileImage(item.getGender(), item.getProfileImage(), item.getImageStatus(), activeViewHolder.profileImage);

                // Read items (flag "1") get the notifiBg card colour, and all others are white.
                if(item.getRead() != null && item.getRead().equalsIgnoreCase("1"))
                    activeViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(NotificationHubActivity.this , R.color.notifiBg));
                else
                    activeViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(NotificationHubActivity.this , R.color.color_white));

                activeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // openDetailPage runs before the read flag is set, so navigate can still
                        // tell an unread tap apart. The card colour changes only on the next
                        // notify, such as in onResume. position is the one captured when the row
                        // was bound.
                        openDetailPage(item.getTopicIdentifier() , item.getActionId() , item.getMessageId() , position ,item.getProfileId(), mListener );
                        item.setRead("1");
                    }
                });

            } else {
                String profileStatus = item.getProfileStatus();
                InactiveViewHolder inactiveViewHolder = (InactiveViewHolder) holder;

                // Inactive rows always use the read background.
                inactiveViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(NotificationHubActivity.this , R.color.notifiBg));
                if (item.getProfileId() != null)
                    inactiveViewHolder.idTxt.setText(item.getProfileId().toString());

                // The message depends on profile status: "inactive" shows the deleted text,
                // "onhold" shows the on-hold text, and any other non-null status shows the hidden
                // text.
                if (profileStatus != null) {
                    if (profileStatus.equalsIgnoreCase("inactive")) {
                        inactiveViewHolder.errorTxt.setText(getResources().getString(R.string.this_profile_deleted_by_user));
                    } else if (profileStatus.equalsIgnoreCase("onhold")) {
                        inactiveViewHolder.errorTxt.setText(getResources().getString(R.string.this_profile_put_on_hold));
                    } else {
                        inactiveViewHolder.errorTxt.setText(getResources().getString(R.string.this_profile_is_hidden));
                    }
                }

                inactiveViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a message id the tap does nothing. Otherwise the message is
                        // marked read, the row's status text is shown as a toast, and an unread
                        // item triggers the reload listener.
                        if (item.getMessageId() != null) {
                            Map<String, String> params = new HashMap<>();
                            params.put("access_token", appController.getAccessToken());
                            appController.postReadMessage(item.getMessageId(), params, this);
                            Toast.makeText(activityWeakReference.get(), inactiveViewHolder.errorTxt.getText() , Toast.LENGTH_SHORT).show();
                            if(!"1".equals(item.getRead()))
                                mListener.onInactiveNotificationClick();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the first successful reply creates the list.
            if (mNotifications!=null && mNotifications!=null)
                return mNotifications.size();
            else
                return 0;
        }

        /**
         * Holder for those are notifications related to deleted/onhold_hidden
         * profiles
         */
        public class InactiveViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views of the deleted or hidden profile card: the profile id and the status message.
             */
            TextView idTxt, errorTxt;

            public InactiveViewHolder(View itemView) {
                super(itemView);
                idTxt = (TextView) itemView.findViewById(R.id.id);
                errorTxt = (TextView) itemView.findViewById(R.id.error_message);
            }
        }

        public class ActiveViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views of an active row. cardView is the outer card whose colour shows read or
             * unread.
             */
            TextView date, name, topicTxt, profileId, message ;
            ImageView profileImage;
            CardView cardView;

            public ActiveViewHolder(View itemView) {
                super(itemView);
                date = (TextView) itemView.findViewById(R.id.date);
                name = (TextView) itemView.findViewById(R.id.name);
                topicTxt = (TextView) itemView.findViewById(R.id.topic_txt);
                profileImage = (ImageView) itemView.findViewById(R.id.profile_image);
                profileId = (TextView) itemView.findViewById(R.id.profile_id);
                message = (TextView) itemView.findViewById(R.id.message);
                cardView = itemView.findViewById(R.id.parentOuter);
            }
        }
    }

    /**
     * Shows the chip row only when selections exist. It inserts a clear-filter chip at the front
     * and a more-filter chip at the end of the same static list. For example, ["Unread"] becomes
     * [clear filter, "Unread", more filter]. filterAdapter must already exist.
     */
    private void updateFilterList()
    {
        if(selectedList.isEmpty())
            mCardviewRecycler.setVisibility(View.GONE);
        else {
            mCardviewRecycler.setVisibility(View.VISIBLE);
            selectedList.add(0 , getResources().getString(R.string.clear_filter));
            selectedList.add(selectedList.size(), getResources().getString(R.string.more_filter));
            filterAdapter.notifyDataSetChanged();
        }
    }

    private void setupRecycler() {

        // The chip adapter is given the static selectedList itself, so every insertion or clear on
        // that list shows after notifyDataSetChanged.
        filterAdapter = new DynamicListAdapter(contextWeakReference.get(), this, selectedList);
        LinearLayoutManager horizotalLayoutManagaer = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerBedroom.setLayoutManager(horizotalLayoutManagaer);
        mRecyclerBedroom.setItemAnimator(new DefaultItemAnimator());
        mRecyclerBedroom.setAdapter(filterAdapter);
    }

    /**
     * Blurs the whole text with a mask filter of radius 15 and NORMAL style. The software layer is
     * set because hardware-accelerated drawing may not apply mask filters.
     */
    public void bluredTextview(TextView view, String text){
        SpannableString spannableString = new SpannableString(text);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        MaskFilterSpan maskFilterSpan = new MaskFilterSpan(blurMaskFilter);
        spannableString.setSpan(maskFilterSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setText(spannableString);
    }
}
