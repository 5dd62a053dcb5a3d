/*
 * Shows the blocked-profiles list page by page, with pull-to-refresh. The first page and each
 * later page go to GetDatafromDB with an offset and the access token, and a JSON answer arrives in
 * dataFromDB. getJson and pull-to-refresh instead go through requestData to the application's
 * fetchjson, whose answers land in dataFromApi or ErrorResponseVolley. Every non-empty answer
 * meets in bindData, which fills the mData list shared with the adapter. Every failure or empty
 * answer meets in showError. The scroll listener and refresh drive paging through the shared
 * pagescrolled, totalPages and listcount fields.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.FavouritesOrBlockedAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the three callback interfaces so the data loaders and the adapter can report results
 * and errors back to this screen.
 */
public class BlockedProfileActivity extends BaseActivity implements JsonResponseInterface, AsyncResponseInterface, AdapterErrorListener {

    private RecyclerView mBlockedListView;
    /**
     * bindData changes this list in place and then only calls notifyDataSetChanged, so the adapter
     * sees new rows only through this same instance.
     */
    private ArrayList mData;
    private LinearLayoutManager mLayoutManager;
    private FavouritesOrBlockedAdapter mAdapter;
    private ImageView mBackBtn;
    private TextView mTitleTxt;
    /**
     * Item count when the last next-page request was made; the scroll listener skips requests
     * while the count is unchanged, and refresh resets it to 0.
     */
    private int listcount;
    private View mErroView;
    private ImageView mEmpty;
    private TextView mErrorTxt;
    private View mMainView;
    private ProgressBar mProgress;
    /**
     * Holds the Application, which onCreate casts to M4MApplication for network checks, the access
     * token and requests.
     */
    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    /**
     * totalPages comes from the latest non-empty response; pagescrolled is the 1-based page last
     * requested, and page 1 makes bindData replace the rows rather than append.
     */
    private int totalPages, pagescrolled = 1;
    private WeakReference<BlockedProfileActivity> activityWeakReference;
    private SwipeRefreshLayout mSwipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blocked_activity_layout);
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        mData = new ArrayList();
        // appcontroller has to be set before the listeners and the first load, since refresh,
        // requestData and showError all call it.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        initUI();
        setListeners();
        registerAnalyticClicks("Viewed Ignored/Blocked Profiles");
        // The first load asks GetDatafromDB for page 1; pagescrolled already starts at 1, so
        // bindData will replace rather than append.
        callDataFromDB(1);
    }

    private void registerAnalyticClicks(String event) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, event);
    }

    private void setListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back tap is skipped once the activity is finishing, and an
                // IllegalStateException from onBackPressed (possible after state is saved) is
                // caught so the tap cannot crash the screen.
                if(!(BlockedProfileActivity.this.isFinishing())) {
                    try{
                        BlockedProfileActivity.this.onBackPressed();
                    }catch (IllegalStateException ignored){

                    }
                }
            }
        });

        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 through requestData with fromCache true and
                // action "delete"; resetting listcount lets the scroll listener request page 2
                // again later.
                if (appcontroller.CheckNetWorkConnection()) {
                    pagescrolled=1;
                    listcount=0;
                    requestData(String.valueOf(1), true, "delete");
                } else {
                    Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                    // No request was started, so the spinner is stopped here, as nothing else will
                    // stop it.
                    mSwipeLayout.setRefreshing(false);
                }
            }
        });

        mBlockedListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mBlockedListView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                        // Example: totalPages 3, 10 rows, first visible 4, 6 children gives 10 >=
                        // 10; listcount 0 differs from 10 and 1 < 3, so page 2 is requested and
                        // listcount becomes 10. Further scroll events before page 2 arrives still
                        // see 10 rows and are skipped.
                        if (!(listcount == totalItemCount)) {
                            if (pagescrolled < totalPages) {
                                pagescrolled=pagescrolled+1;
                                callDataFromDB(pagescrolled);
                                listcount=totalItemCount;
                            }
                        }
                    }
                }
            }
        });
    }

    private void initUI() {

        mBlockedListView = (RecyclerView) findViewById(R.id.blocked_list_view);
        mLayoutManager = new LinearLayoutManager(BlockedProfileActivity.this);
        mBlockedListView.setLayoutManager(mLayoutManager);
        mBlockedListView.setNestedScrollingEnabled(false);
        mAdapter = new FavouritesOrBlockedAdapter("blocked", mData, activityWeakReference.get(), activityWeakReference.get(), null, mProgress);
        mBlockedListView.setAdapter(mAdapter);

        mBackBtn = (ImageView) findViewById(R.id.back_button);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        // Tints the indeterminate spinner red by multiplying its drawable.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        mMainView = findViewById(R.id.main_view);
        mEmpty = (ImageView) findViewById(R.id.empty);
        mErroView = findViewById(R.id.error_view);
        mErrorTxt = (TextView) findViewById(R.id.empty_txt);
        mTitleTxt = (TextView) findViewById(R.id.title_txt);
        TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.blocked_profile);
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
        mSwipeLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);
    }

    /**
     * pagesize is really a page number string, sent as "offset"; fromCache and the action string
     * go to fetchjson unchanged, and this activity, passed last, implements dataFromApi and
     * ErrorResponseVolley.
     */
    private void requestData(String pagesize,
                             boolean fromCache,String Action) {
        if (appcontroller.CheckNetWorkConnection()) {
            showProgress();
            Map<String, String> newMapData = new HashMap<String, String>();
            newMapData.put("offset", "" + pagesize);
            newMapData.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(newMapData, "blocked", pagesize, fromCache,"blocked",null,Action,activityWeakReference.get());
        } else {
            Toast.makeText(BlockedProfileActivity.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // showError re-checks connectivity, so the error view (when it is shown) has the
            // no-internet image and text here, not the empty-list message.
            showError(getResources().getString(R.string.your_blocked_list_is_empty));
        }
    }

    /**
     * Builds the same offset and access_token map as requestData, but from an int page, and hands
     * it to callGetDataFromDB.
     */
    private void callDataFromDB(int offset) {
        Map<String, String> newMapData = new HashMap<String, String>();
        newMapData.put("offset", String.valueOf(offset));
        newMapData.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(newMapData, offset);
    }

    private void callGetDataFromDB(Map<String, String> mapData, int pagenumber) {
        showProgress();
        // The request is a raw map: the query map under "url", the page under "pagenumber", and
        // "blocked" as code, class function name and parent code.
        HashMap newRequestDbData = new HashMap<>();
        newRequestDbData.put("url", mapData);
        newRequestDbData.put("code", "blocked");
        newRequestDbData.put("pagenumber", String.valueOf(pagenumber));
        newRequestDbData.put("classfunctionname", "blocked");
        newRequestDbData.put("parentCode", "blocked");
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get())
                .execute(newRequestDbData);
    }

    @Override
    public void dataFromApi(MatchesGson gson,String code) {
        // A null answer goes straight to showError; bindData would also route it there.
        if (gson != null) {
            bindData(gson);
        }
        else
            showError(getResources().getString(R.string.your_blocked_list_is_empty));
    }

    @Override
    public void ErrorResponseVolley(PostCallback callback, String tag) {
        hideProgress();
        mSwipeLayout.setRefreshing(false);
        String msg = getResources().getString(R.string.unable_to_process);
        // A message is looked up in info, then success, then error; only code 402 has its server
        // message toasted.
        if (callback != null) {
            ErrorData info = callback.getInfo();
            if (info == null) {
                info = callback.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                int code = info.getCode();
                if (code == 402) {
                    msg = info.getMessage().toString();
                    Toast.makeText(activityWeakReference.get(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                ErrorData error = callback.getError();
                if (error != null && error.getCode() == 402) {
                    msg = error.getMessage().toString();
                    Toast.makeText(activityWeakReference.get(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
            // Whatever the error, showError ends it: the empty/error state, or a toast over rows
            // already shown from earlier pages.
            showError(getResources().getString(R.string.your_blocked_list_is_empty));
        } else
            showError(getResources().getString(R.string.your_blocked_list_is_empty));
    }

    @Override
    public void dataFromDB(String response, String classname) {
        // Gson returns null for a null or empty response string, and bindData then sends that null
        // to showError.
        MatchesGson gson=new Gson().fromJson(response, MatchesGson.class);
        bindData(gson);
    }

    @Override
    public void showError() {
        // The adapter's error report ends in the same empty-list state as a failed load.
        showError(getResources().getString(R.string.your_blocked_list_is_empty));
    }

    @Override
    public void getJson(HashMap mapData, String url, String pageNumber, boolean fromCache, String parentCode,String filterSearch,String action) {
        // Only the page number, cache flag and action are used; the map, url, parent code and
        // filter are dropped, because requestData builds its own map with the access token.
        requestData(pageNumber, fromCache,action);
    }

    /**
     * A non-empty page updates totalPages and either replaces the rows (page 1) or appends to
     * them. A null response, a missing list or an empty list goes to showError, which hides the
     * list behind the empty view unless it is a later page with rows already shown.
     */
    private void bindData(MatchesGson gson) {
        hideProgress();
        mSwipeLayout.setRefreshing(false);
        if (gson != null) {
            if (gson.getBlocked() != null) {
                if (gson.getBlocked().size() > 0){
                    mErroView.setVisibility(View.GONE);
                    mBlockedListView.setVisibility(View.VISIBLE);
                    // totalPages is updated only on non-empty pages, so an empty later page keeps
                    // the old count.
                    totalPages = gson.getTotalPages();
                    // Page 1 means a first load or a refresh, so earlier rows are dropped; later
                    // pages append.
                    if (pagescrolled==1)
                        mData.clear();
                    mData.addAll(gson.getBlocked());
                    mAdapter.notifyDataSetChanged();
                }else {
                    showError(getResources().getString(R.string.your_blocked_list_is_empty));
                }
            } else
                showError(getResources().getString(R.string.your_blocked_list_is_empty));
        } else
            showError(getResources().getString(R.string.your_blocked_list_is_empty));
    }

    private void showError(String msg) {
        hideProgress();
        mSwipeLayout.setRefreshing(false);
        // A later page that is empty or fails keeps the rows shown and only raises a toast.
        if (pagescrolled > 1 && !mData.isEmpty()) {
            Toast.makeText(this,
                    getResources().getString(
                            R.string.unable_to_load_profile),
                    Toast.LENGTH_SHORT).show();
        } else {
            // Connectivity decides between the given message with the no-matches image and the
            // no-internet text and image.
            if (appcontroller.CheckNetWorkConnection()) {
                mErrorTxt.setText(msg);
                mEmpty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
            } else {
                mEmpty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
            }
            // Brought to front so the error view draws above the list and its sibling views.
            mErroView.bringToFront();
            mBlockedListView.setVisibility(View.GONE);
            mErroView.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    private void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
        mProgress.bringToFront();
    }

}
