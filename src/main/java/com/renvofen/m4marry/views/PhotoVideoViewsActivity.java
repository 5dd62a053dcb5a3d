/*
 * Shows a paged list of views of the user's photos or videos, with the kind picked by the "type"
 * intent extra, and lets the user filter it by profile and date range. Page 1 and later pages are
 * requested through GetDatafromDB, while swipe refresh, forceRefresh and a returned filter call
 * the application directly. Every request carries a function-name string that comes back in
 * dataFromDB, dataFromApi or ErrorResponseVolley. callfunction uses that name to pick setAdapter,
 * loadlistItemsfromArticleList or refreshData. These share mData, totalPages, pagescrolled and
 * listcount, which together decide when the next page is fetched.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoVideoViewsActivity extends BaseActivity implements AsyncResponseInterface,
        AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Accepted values of the TYPE extra; the value also forms the cache key, so "image" gives
     * "viewsimage" and "video" gives "viewsvideo".
     */
    public static final String PHOTO = "image";
    public static final String VIDEO = "video";
    public static final String TYPE = "type";
    private FloatingActionButton fab;
    private String profileId;
    private String fromDate;
    private String toDate;
    private ProgressBar progress;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ArrayList mData;
    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    private ImageView back_button;
    /**
     * These names travel with each request and come back in the callbacks, where callfunction and
     * ErrorResponseVolley compare them ignoring case to choose a handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    WeakReference<PhotoVideoViewsActivity> activityWeakReference;
    /**
     * Item count recorded when the last lazy-load request was sent; while the adapter still
     * reports that count, reaching the end of the list sends no new request. It is reset to 1 by
     * resetvariables and to 0 after a failed lazy load.
     */
    int listcount;
    /**
     * Last page requested, counted from 1.
     */
    int pagescrolled = 1;
    /**
     * Comes from the response and stays 0 until a non-empty page arrives, so the scroll listener
     * loads no further pages before then.
     */
    private int totalPages = 0;
    private TextView toolbar;
    /**
     * Stays empty when the extra is missing, in which case neither title nor urlPart is set below.
     */
    private String mType = "";
    M4MApplication appcontroller;
    WeakReference<Context> contextWeakReference;
    private String functionAdapterRefresh = "functionAdapterRefresh";
    /**
     * Whether refresh responses are written to the cache; onActivityResult recomputes it from the
     * filters.
     */
    private boolean saveToDB = true;
    private String urlPart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_views_list);
        // Holds the application context; getAppcontroller and the refresh methods cast it to
        // M4MApplication.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<PhotoVideoViewsActivity>(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) findViewById(R.id.empty);
        error_view = findViewById(R.id.error_view);
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        progress = (ProgressBar) findViewById(R.id.progress);
        back_button = (ImageView) findViewById(R.id.back_button);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        toolbar = (TextView) findViewById(R.id.title_txt);

        if (getIntent() != null) {
            if (getIntent().getStringExtra(TYPE) != null) {
                mType = getIntent().getStringExtra(TYPE);
            }
        }

        // A type other than the two constants leaves the title unchanged and urlPart null.
        if (mType.equals(PHOTO)) {
            TextUtil.setText(activityWeakReference.get(), toolbar, R.string.photo_views);
            urlPart = "image";
        } else if (mType.equals(VIDEO)) {
            TextUtil.setText(activityWeakReference.get(), toolbar, R.string.video_views);
            urlPart = "video";
        }

        progress.getIndeterminateDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.MULTIPLY);
        // Must run before the query map is built, because the map reads the access token from the
        // application.
        getAppcontroller();
        Map<String, String> url = new HashMap<>();
        url.put("offset", "1");
        url.put("access_token", appcontroller.getAccessToken());

        // The filter fields are only assigned in onActivityResult, so on first creation they are
        // null and the first page is unfiltered.
        if (profileId != null && !profileId.trim().isEmpty()) {
            url.put("profileId", profileId);
        }

        if (fromDate != null && !fromDate.trim().isEmpty()) {
            url.put("from", fromDate);
        }

        if (toDate != null && !toDate.trim().isEmpty()) {
            url.put("to", toDate);
        }

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_view);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);

        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The cache key and parent code are both "views" plus the type; the result is handled as
        // functionToload, which goes to setAdapter.
        callGetDataFromDB(url, "views" + mType, 1, "views" + mType, functionToload);
        // The scroll listener reads mLayoutManager, so the manager is attached before the listener
        // is added.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the back action once the activity is already closing, and ignores the
                // state exception it can raise at that point.
                if (!isFinishing()) {
                    try {
                        onBackPressed();
                    } catch (IllegalStateException ignored) {
                    }
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PhotoVideoViewsActivity.this, FilterPhotoViewsActivity.class);
                // Only non-blank filter values are sent to the filter screen.
                if (!isEmpty(profileId)) {
                    intent.putExtra("profile_id", profileId);
                }
                if (!isEmpty(fromDate)) {
                    intent.putExtra("from_date", fromDate);
                }
                if (!isEmpty(toDate)) {
                    intent.putExtra("to_date", toDate);
                }

                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any return with data replaces all three filters, and a
        // missing extra becomes null, which clears that filter.
        if (requestCode == 1) {
            if (data != null) {
                profileId = data.getStringExtra("profile_id");
                fromDate = data.getStringExtra("from_date");
                toDate = data.getStringExtra("to_date");

                // Responses are cached only when none of profileId, fromDate or toDate is set.
                // A to-date-only filter therefore does not write its results to
                // the cache.
                saveToDB = isEmpty(profileId) && isEmpty(fromDate) && isEmpty(toDate);

                // Reloads from page 1 with the new filters, and the result is handled by
                // refreshData.
                requestPhotoViewsData();

            }
        }
    }

    private boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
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

    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the button while scrolling down and shows it again while scrolling up.
                if (dy > 0 && fab.isShown()) {
                    fab.hide();
                } else if (dy < 0 && !fab.isShown()) {
                    fab.show();
                }

                mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // Worked example: with totalPages 3, 10 items loaded, the first visible at 6 and 4
                // children, 6 + 4 >= 10. Because listcount 1 differs from 10 and page 1 < 3, page
                // 2 is requested and listcount becomes 10. Further scroll events at 10 items then
                // do nothing until page 2 arrives.
                if (totalPages > 1) {
                    if ((pastVisiblesItems + visibleItemCount) >= totalItemCount) {

                        if (listcount != totalItemCount) {
                            if (pagescrolled < totalPages) {
                                pagescrolled++;
                                Map<String, String> url = new HashMap<String, String>();
                                url.put("offset", "" + pagescrolled);
                                url.put("access_token", appcontroller.getAccessToken());
                                if (profileId != null && !profileId.trim().isEmpty()) {
                                    url.put("profileId", profileId);
                                }

                                if (fromDate != null && !fromDate.trim().isEmpty()) {
                                    url.put("from", fromDate);
                                }

                                if (toDate != null && !toDate.trim().isEmpty()) {
                                    url.put("to", toDate);
                                }

                                showProgress();
                                // This result is handled as functionToLazyload, which appends it
                                // in loadlistItemsfromArticleList.
                                callGetDataFromDB(url, "views" + mType, pagescrolled, "views" + mType, functionToLazyload);
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Packs the request into the map GetDatafromDB reads: the query parameters, cache key, handler
     * name, page number as a string, and parent code. The activity it receives gets the callbacks.
     */
    public void callGetDataFromDB(Map<String, String> url, String key, int pagescrolled1, String parentCode, String className) {
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("url", url);
        data.put("code", key);
        data.put("classfunctionname", className);
        data.put("pagenumber", String.valueOf(pagescrolled1));
        data.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(data);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Turns the JSON into MatchesGson and sends it to the handler named in the request. A null
     * json only hides the progress bar, and any result that arrives after the activity starts
     * finishing is dropped.
     */
    @Override
    public void dataFromDB(String json, String functionname) {
        if (!isFinishing()) {
            hideProgress();
            if (json != null) {
                Gson gson = new Gson();
                MatchesGson matches = gson.fromJson(json, MatchesGson.class);
                callfunction(matches, functionname);
            }
        }
    }

    /**
     * Builds a new list and adapter from the first page, replacing any earlier one, and stores the
     * page count the scroll listener checks. A null or empty list shows the empty view instead.
     */
    private void setAdapter(MatchesGson matches) {
        ArrayList<Map<String, String>> photoDetails = matches.getViews();
        if (photoDetails != null) {
            if (photoDetails.size() > 0) {
                error_view.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                totalPages = Integer.valueOf(matches.getTotalPages());
                mData = new ArrayList();
                mData.addAll(photoDetails);
                adapter = new MyAdapter("photo_views", mData, activityWeakReference.get(), activityWeakReference.get(), null, null, null, progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            } else {
                setEmptyView(getResources().getString(R.string.no_photo_views));
            }
        } else {
            setEmptyView(getResources().getString(R.string.no_photo_views));
        }
    }

    /**
     * Restarts paging at page 1 so that lazy loading can fire again after a refresh.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Handles a page-1 reload from a swipe, forceRefresh or a filter change. It stops the refresh
     * spinner, then either refills the existing list in place or builds an adapter the same way
     * setAdapter does.
     */
    public void refreshData(MatchesGson matches) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<Map<String, String>> photoList = matches.getViews();
        if (photoList != null) {
            if (photoList.size() > 0) {
                error_view.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                resetvariables();
                totalPages = Integer.valueOf(matches.getTotalPages());
                // The adapter is told of removals before insertions: for example 20 old rows and
                // 10 new ones give a removal of 0 to 19, then an insertion of 0 to 9.
                if (mData != null && adapter != null) {
                    int size = mData.size();
                    mData.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    mData.addAll(photoList);
                    adapter.notifyItemRangeInserted(0, photoList.size());
                } else {
                    mData = new ArrayList();
                    mData.addAll(photoList);
                    adapter = new MyAdapter("photo_views", mData, activityWeakReference.get(), activityWeakReference.get(), null, null, null, progress);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            } else {
                // requestPhotoViewsData sets pagescrolled to 1 before sending, so an empty refresh
                // result normally reaches the empty view.
                if (pagescrolled == 1) {
                    setEmptyView(getResources().getString(R.string.no_photo_views));
                }
            }
        } else if (pagescrolled == 1) {
            setEmptyView(getResources().getString(R.string.no_photo_views));
        }
    }

    /**
     * Ignores a null name or a null response, and does nothing when the name matches none of the
     * three handlers.
     */
    private void callfunction(MatchesGson matches, String functionname) {
        hideProgress();
        if (functionname != null) {
            if (matches != null) {
                if (functionname.equalsIgnoreCase(functionToload)) {
                    setAdapter(matches);
                } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(matches);
                } else if (functionname.equalsIgnoreCase(functionRefresh)) {
                    refreshData(matches);
                }
            }
        }
    }

    /**
     * Appends a later page to the list already shown. Lazy loading only starts once totalPages >
     * 1, and totalPages is only set where mData is also filled, so mData exists here.
     */
    public void loadlistItemsfromArticleList(MatchesGson matches) {
        if (matches != null) {
            ArrayList<Map<String, String>> photoList = matches.getViews();
            if (photoList != null) {
                if (photoList.size() > 0) {
                    error_view.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mData.addAll(photoList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Forwards the request to the application with the photo or video path part. When offline it
     * shows the no-connection view without making the call.
     */
    @Override
    public void getJson(HashMap map, String url, String encode, boolean saveToDB, String functionName, String classFunctionName, String action) {
        if (appcontroller.CheckNetWorkConnection()) {
            appcontroller.getPhotoViewList(urlPart, url, String.valueOf(encode), action, map, classFunctionName, activityWeakReference.get(), saveToDB);
        } else {
            setEmptyView(getString(R.string.no_internet_connection));
        }
    }

    /**
     * The response is already parsed here, so it goes straight to the dispatcher.
     */
    @Override
    public void dataFromApi(MatchesGson matches, String functionname) {
        if (!isFinishing()) {
            callfunction(matches, functionname);
        }
    }

    /**
     * Reacts to a failed request according to which handler it was meant for. A failed first load
     * shows the empty view; the default text is replaced by the server message only when the
     * response code is 402. That message is taken from info first, then success, and from error
     * only when neither of them has a message.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String functionname) {
        if (!isFinishing()) {
            hideProgress();
            if (functionname.equalsIgnoreCase(functionToload)) {
                String msg = getResources().getString(R.string.no_photo_views);
                if (postCallback != null) {
                    ErrorData info = postCallback.getInfo();
                    if (info == null) {
                        info = postCallback.getSuccess();
                    }
                    if (info != null && info.getMessage() != null) {
                        int code = info.getCode();
                        if (code == 402) {
                            msg = info.getMessage().toString();
                        }
                    } else {
                        ErrorData error = postCallback.getError();
                        if (error != null && error.getCode() == 402) {
                            msg = error.getMessage().toString();
                        }
                    }
                }
                setEmptyView(msg);
            } else if (functionname.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                // Steps the page back and clears listcount so the next scroll to the end retries
                // it: if page 3 fails, pagescrolled returns to 2 and page 3 is asked for again.
                if (pagescrolled > 1)
                    pagescrolled--;
                listcount = 0;
            }
        }
    }

    /**
     * Hides the list and shows the error view. When offline, the given text is replaced by the
     * no-connection image and message.
     */
    private void setEmptyView(String status) {
        hideProgress();
        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(status);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Triggered by the swipe gesture. When offline it shows a toast and stops the spinner rather
     * than showing the empty view.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            requestPhotoViewsData();
        } else {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reloads page 1 with the current filters by calling the application directly instead of
     * GetDatafromDB. It passes the action "delete", the cache key "views" plus the type, and
     * functionRefresh, so refreshData receives the result.
     */
    private void requestPhotoViewsData() {

        showProgress();
        Map<String, String> url = new HashMap<String, String>();
        url.put("offset", "1");
        url.put("access_token", appcontroller.getAccessToken());


        if (profileId != null && !profileId.trim().isEmpty()) {
            url.put("profileId", profileId);
        }

        if (fromDate != null && !fromDate.trim().isEmpty()) {
            url.put("from", fromDate);
        }

        if (toDate != null && !toDate.trim().isEmpty()) {
            url.put("to", toDate);
        }

        // Reset before sending, so that lazy loading and the empty-result check in refreshData
        // both see page 1.
        pagescrolled = 1;
        appcontroller.getPhotoViewList(urlPart, "views" + mType, String.valueOf(pagescrolled), "delete", url, functionRefresh, activityWeakReference.get(), saveToDB);
    }

    /**
     * Same as onRefresh, except that when offline it shows the no-connection empty view instead of
     * a toast.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            requestPhotoViewsData();
        } else {
            setEmptyView(getString(R.string.no_internet_connection));
        }
    }
}
