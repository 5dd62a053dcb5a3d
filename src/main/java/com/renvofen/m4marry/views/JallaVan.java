/*
 * An Android screen that shows a paged list of history rows in a RecyclerView, with
 * pull-to-refresh and loading of more pages on scroll. The first page and scroll-loaded pages go
 * through callDataFromDB, which hands a parameter map to GetDatafromDB; pull-to-refresh goes
 * through requestData and appcontroller.fetchjson. Results come back through the interface
 * callbacks: dataFromDB parses a JSON string, dataFromApi takes a parsed model, and both reach
 * bindData. Failures reach showError, either directly or through ErrorResponseVolley.
 * pagescrolled, listcount, totalPages and mData are shared by the scroll listener, the refresh
 * listener and bindData, and mData is the same list the adapter reads.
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
import com.renvofen.m4marry.Adapter.MyAdapterAstroHistory;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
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

public class JallaVan extends BaseActivity implements JsonResponseInterface, AdapterInterfaceRefresh, AsyncResponseInterface, AdapterErrorListener {
    private RecyclerView mBlockedListView;
    private ImageView mBackBtn;
    /**
     * Row list handed to the adapter in initUI; it is changed in place and followed by
     * notifyDataSetChanged, so it must never be replaced by a new list.
     */
    private ArrayList mData;
    private M4MApplication appcontroller;
    /**
     * Page count from the last non-empty response; it stays 0 until then, which keeps the scroll
     * listener from paging.
     */
    private int totalPages;
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Page number of the latest request, starting at 1; bindData clears mData only while it is 1.
     */
    private int pagescrolled=1;
    /**
     * Item count at the time the last page was requested, so repeated scroll events over the same
     * rows do not request the same page twice.
     */
    private int listcount;
    private LinearLayoutManager mLayoutManager;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<JallaVan> activityWeakReference;
    private MyAdapterAstroHistory mAdapter;
    private ProgressBar mProgress;
    private View mMainView,mErroView;
    private ImageView mEmpty;
    private TextView mErrorTxt;
    private TextView mTitleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blocked_activity_layout);
        // The cast below requires the running Application to be an M4MApplication, or it throws
        // ClassCastException.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<JallaVan>(this);
        mData = new ArrayList();
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        // initUI must run before setListeners, which attaches listeners to the views found there.
        initUI();
        setListeners();
        // The first page is loaded through callDataFromDB, not requestData.
        callDataFromDB(1);

    }

    private void setListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed can throw IllegalStateException, for example after the instance
                // state has been saved, so that case is swallowed rather than crashing on a back
                // tap.
                if (!isFinishing()) {
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {
                        //nothing here
                    }
                }
            }
        });
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (appcontroller.CheckNetWorkConnection()) {
                    // Resetting pagescrolled to 1 makes bindData clear the old rows, and zeroing
                    // listcount re-enables scroll paging for the new list.
                    pagescrolled = 1;
                    listcount = 0;
                    requestData(String.valueOf(1), true,"delete");
                } else {
                    Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                    // Without a connection the spinner is stopped here, because no response will
                    // arrive to stop it.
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
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int itemCount = mBlockedListView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    // Example: totalPages 3, pagescrolled 1, first visible 10, 5 children, 15
                    // items: 10 + 5 >= 15, listcount 0 differs from 15 and 1 < 3, so page 2 is
                    // requested and listcount becomes 15; further scrolls are skipped until the
                    // item count changes.
                    if ((visibleItemCount + itemCount) >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages) {
                        pagescrolled++;
                        callDataFromDB(pagescrolled);
                        listcount = totalItemCount;

                    }
                }
            }
        });
    }

    private void initUI() {
        mBlockedListView = (RecyclerView) findViewById(R.id.blocked_list_view);
        mLayoutManager = new LinearLayoutManager(this);
        mBlockedListView.setLayoutManager(mLayoutManager);
        mBlockedListView.setNestedScrollingEnabled(false);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        // The adapter gets the same mData list and the progress bar, so the row updates in
        // bindData show through it.
        mAdapter = new MyAdapterAstroHistory("lorbeNo", mData, activityWeakReference.get(), activityWeakReference.get(), null, null, null, mProgress);
        mBlockedListView.setAdapter(mAdapter);
        mBackBtn = (ImageView) findViewById(R.id.back_button);
        // MULTIPLY tints the indeterminate spinner red.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        mMainView = findViewById(R.id.main_view);
        mEmpty = (ImageView) findViewById(R.id.empty);
        mErroView = findViewById(R.id.error_view);
        mErrorTxt = (TextView) findViewById(R.id.empty_txt);
        mTitleTxt = (TextView) findViewById(R.id.title_txt);
        TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.astro_match_history);
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
        mSwipeLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
    }

    private void requestData(String mPostion, boolean value, String code) {
        if (appcontroller.CheckNetWorkConnection()) {
            showProgress();
            Map<String, String> params = new HashMap<>();
            // mPostion is sent as the offset and is a page number as a string, "1" for a refresh.
            params.put("offset", "" + mPostion);
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "lorbeNo", mPostion, value, "lorbeNo", null, code, activityWeakReference.get());
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Without a connection no request is made, and showError chooses the no-internet image
            // and text.
            showError(getResources().getString(R.string.no_astro_matches_available));
        }
    }

    private void callDataFromDB(int currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("offset", String.valueOf(currentPage));
        params.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(params, currentPage);
    }

    private void callGetDataFromDB(Map<String, String> params, int currentPage) {
        // The spinner is shown here and hidden again in bindData or showError.
        showProgress();
        HashMap<String, Object> values = new HashMap<>();
        values.put("url", params);
        values.put("code", "lorbeNo");
        values.put("pagenumber", String.valueOf(currentPage));
        values.put("classfunctionname", "lorbeNo");
        values.put("parentCode", "lorbeNo");
        // The map carries the request parameters under "url", the page number as a string, and the
        // fixed codes passed to GetDatafromDB.
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(values);
    }

    @Override
    public void dataFromApi(MatchesGson model, String pageNumber) {
        // A null model goes straight to the error view, skipping bindData.
        if (model != null) {
            bindData(model);
        } else {
            showError(getResources().getString(R.string.no_astro_matches_available));
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback data, String code) {
        hideProgress();
        mSwipeLayout.setRefreshing(false);
        String uknownError = getResources().getString(R.string.unable_to_process);
        // The message is looked up in info first, then success; only if neither has a message is
        // the error field checked.
        if (data != null){
            ErrorData error = data.getInfo();
            if(error == null) {
                error = data.getSuccess();
            }
            if (error!=null && error.getMessage()!=null){
                // Only code 402 messages are shown to the user; every other failure ends in
                // showError below.
                if (error.getCode() == 402) {
                    String msg = error.getMessage().toString();
                    Toast.makeText(activityWeakReference.get(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }else {
                error = data.getError();
                if (error != null && error.getCode() == 402) {
                    String msg = error.getMessage().toString();
                    Toast.makeText(activityWeakReference.get(), "" + msg, Toast.LENGTH_SHORT).show();
                }
            }
            // After any toast, a non-null callback still ends in showError, so the list is
            // replaced by the error view unless later pages are already loaded.
            showError(getResources().getString(R.string.no_astro_matches_available));
        }else {
            showError(getResources().getString(R.string.no_astro_matches_available));
        }
    }

    @Override
    public void forceRefresh() {

    }

    @Override
    public void dataFromDB(String response, String code) {
        // Gson returns null for a null response, and bindData passes a null model to
        // showError.
        MatchesGson model = new Gson().fromJson(response, MatchesGson.class);
        bindData(model);

    }

    @Override
    public void getJson(HashMap<String, String> params, String code, String mPostion, boolean value, String functionName, String parentCode,String action) {
        // Only the position, the flag and the action are passed on; the other arguments are not
        // used here.
        requestData(mPostion, value,action);
    }

    private void bindData(MatchesGson model) {
        // The progress and refresh indicators stop on every outcome, including the error branches.
        hideProgress();
        mSwipeLayout.setRefreshing(false);
        // A null model, a null history or an empty history all go to showError. totalPages is
        // updated only from a non-empty page.
        if (model!=null && model.getHistory()!=null) {
            if (model.getHistory().size() > 0) {
                mErroView.setVisibility(View.GONE);
                mBlockedListView.setVisibility(View.VISIBLE);
                // Each new non-empty page can change totalPages, and the scroll listener uses it
                // to decide whether more pages exist.
                totalPages = model.getTotalPages();
                // Page 1 replaces the rows and later pages append, so a refresh that reset
                // pagescrolled starts from a clean list.
                if (pagescrolled == 1)
                    mData.clear();
                mData.addAll(model.getHistory());
                // Notifies the whole data set, not the inserted range.
                mAdapter.notifyDataSetChanged();
            } else {
                showError(getResources().getString(R.string.no_astro_matches_available));
            }
        } else {
            showError(getResources().getString(R.string.no_astro_matches_available));
        }

    }

    private void showError(String errorMessage) {
        hideProgress();
        mSwipeLayout.setRefreshing(false);
        // A later page that is empty or fails keeps the rows shown and only raises a toast.
        if (pagescrolled > 1 && !mData.isEmpty())
            Toast.makeText(this, getResources().getString(R.string.unable_to_load_profile), Toast.LENGTH_SHORT).show();
        else {
            // With no connection, the passed message is replaced by the no-internet text and
            // image.
            if (appcontroller.CheckNetWorkConnection()) {
                mErrorTxt.setText(errorMessage);
                mEmpty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
            } else {
                mEmpty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
            }
            // Bringing the error view to the front keeps it drawn above the list.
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

    @Override
    public void showError() {
        // The no-argument adapter error callback reuses the same default message.
        showError(getResources().getString(R.string.no_astro_matches_available));

    }
}
