/*
 * Shows a paged, pull-to-refresh list of profiles loaded with the request code
 * "profilesVisitedothers" under parent code "profilesVisited". The first page and later pages go
 * through GetDatafromDB, while swipe refresh and forceRefresh go straight to the application's
 * fetchjsonMatchWatchHistory. Each request carries a function tag string. The answer comes back
 * either as raw JSON through dataFromDB or as a parsed MatchesGson through dataFromApi, and
 * callfunction uses the tag to build, extend or replace the list. Paging state is shared between
 * the scroll listener, the lazy-load handler and the error handler: the last requested page, the
 * total page count and the item count at the last request.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapterProfileActivities;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own data receiver: the request objects get this fragment, so their results and
 * errors come back to the callbacks below.
 */
public class WhosVisitedMineFragment extends Fragment implements AsyncResponseInterface, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener,AdapterInterfaceRefresh{
    /**
     * The three tag strings are sent with each request and compared case-insensitively in
     * callfunction and ErrorResponseVolley to decide what to do with the result.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    public static MastersResponse master_details;
    private RecyclerView mRecyclerView;
    private MyAdapterProfileActivities adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView try_agin_btn;
    private ImageView empty;
    private View error_view;
    private TextView empty_txt;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar progress;
    M4MApplication appcontroller;
    /**
     * Points at this fragment itself and is passed to the request objects as their receiver.
     */
    WeakReference<WhosVisitedMineFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * Holds the Application, which getAppcontroller and the refresh handlers cast to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * The 1-based page most recently requested; the scroll listener raises it and a failed lazy
     * load lowers it again.
     */
    int pagescrolled = 1;
    /**
     * Page count from the last first load or refresh; lazy loading stays off while it is 0 or 1.
     */
    private int totalPages = 0;
    /**
     * The adapter's item count when the last lazy request went out, used to avoid asking again
     * before that page arrives.
     */
    int listcount;
    /**
     * Rows shown by the adapter; every change to it below is followed by an adapter notify call.
     */
    private ArrayList mData = null;
    private String functionAdapterRefresh = "functionAdapterRefresh";
    /**
     * Wires up the views and weak references before sending the first request, because
     * callGetDataFromDB and the access token both depend on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        setHasOptionsMenu(true);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = (TextView) rootView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) rootView.findViewById(R.id.try_again_btn);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary,
               R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<WhosVisitedMineFragment>(this);
        // The Application must already be stored in contextWeakReference, since getAppcontroller
        // reads it from there.
        if (appcontroller == null) {
            getAppcontroller();
        }
        // Offset is the page number, starting at 1, as the scroll listener shows when it puts
        // pagescrolled here.
        final Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("offset", "1");
        dataMap.put("access_token", appcontroller.getAccessToken());

        showProgress();
        callGetDataFromDB(dataMap, "profilesVisitedothers", 1, "profilesVisited", functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return rootView;
    }

    /**
     * Sends a generic analytics event naming this fragment with the given label.
     */
    private void registerAnalyticClicks(String value) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, value);
    }

    /**
     * Logs the view event only when the page becomes visible to the user, not when it is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Members Visited Your Profile");

        }
    }
    /**
     * Both progress helpers do nothing while progress is null.
     */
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

    /**
     * Requests the next page when the last item comes on screen. Example: with 3 pages and 10
     * items loaded, first visible 6 and 4 children gives 6 + 4 >= 10, listcount 0 differs from 10,
     * so page 2 is requested and listcount becomes 10. Further scroll events are ignored until the
     * item count changes.
     */
    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                if (totalPages > 1) {
                    if ((pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                        // End has been reached
                        // When we scroll and reach last item
                        // There is no need to continue parsing when there are no more items
                        if ((listcount != totalItemCount) && pagescrolled < totalPages) {
                            // Raised before the request so the offset and the page number match;
                            // ErrorResponseVolley lowers it again if the request fails.
                            pagescrolled++;
                            Map<String, String> dataMap = new HashMap<String, String>();
                            dataMap.put("offset",pagescrolled+"");
                            dataMap.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(dataMap, "profilesVisitedothers", pagescrolled, "profilesVisited", functionToLazyload);
                            // Recording the current count blocks duplicate requests while this
                            // page is still loading.
                            listcount = totalItemCount;
                        }
                    }
                }
            }
        });
    }

    /**
     * Packs the request for GetDatafromDB. The "url" entry holds the parameter map (offset and
     * access token), not a URL string, and classfunctionname carries the tag that later picks the
     * result handler.
     */
    public void callGetDataFromDB(Map<String, String> url, String Code, int pagenumber, String parentCode, String classfunctionname) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", url);
        data.put("code", Code);
        data.put("classfunctionname", classfunctionname);
        data.put("pagenumber", String.valueOf(pagenumber));
        data.put("parentCode", parentCode);
        GetDatafromDB apiReqNews = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        apiReqNews.execute(data);
    }

    /**
     * Fills appcontroller from the stored Application only when it is still unset.
     */
    private void getAppcontroller() {

        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    /**
     * Drops results that arrive after the fragment has left its activity, because the handlers
     * touch views and resources. A null JSON string is ignored, so no handler runs.
     */
    @Override
    public void dataFromDB(String getJson, String functionTocall) {
        if (getActivity() == null)
            return;
        if (!isAdded())
            return;
        if (getJson != null) {
            Gson gson = new Gson();
            MatchesGson lg = gson.fromJson(getJson, MatchesGson.class);
            callfunction(lg, functionTocall);
        }
    }

    /**
     * Builds the list from a first-page response. Only the values of the profiles map become rows;
     * their keys are dropped. A response without profiles shows the empty view instead.
     */
    private void setAdapter(MatchesGson mg) {
        Map<String, Map<String, Object>> mData = mg.getProfiles();
        if (mData != null) {
            // The total page count is read here so that the scroll listener can start paging.
            totalPages = Integer.valueOf(mg.getTotalPages());

            this.mData = new ArrayList<>();
            this.mData.addAll(mData.values());
            adapter =
                    new MyAdapterProfileActivities("profilesVisitedothers", this.mData, parentactivityWeakReference.get(), activityWeakReference.get(), mg.getInterests(), mg.getFAvouritedOn(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        } else {
            setEmptyView(getString(R.string.no_one_visited_your_profile));
        }
    }

    /**
     * Sets paging back to page 1 so that lazy loading starts over after a refresh.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;

    }

    /**
     * Replaces the list with a fresh first page. The spinner is stopped first, even when the
     * response has no profiles, in which case the current rows stay.
     */
    public void refreshData(MatchesGson mg) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        Map<String, Map<String, Object>> mData = mg.getProfiles();
        if (mData != null) {
            resetvariables();
            totalPages = Integer.valueOf(mg.getTotalPages());
            if (this.mData != null && adapter != null) {
                // The old size has to be read before clear, because the removal notice needs it
                // and clear sets the size to 0.
                int size = this.mData.size();
                this.mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                this.mData.addAll(mData.values());
                adapter.notifyItemRangeInserted(0, mData.size());
            } else {
                this.mData = new ArrayList<>();
                this.mData.addAll(mData.values());
                adapter =
                        new MyAdapterProfileActivities("profilesVisitedothers", this.mData, parentactivityWeakReference.get(), activityWeakReference.get(), mg.getInterests(), mg.getFAvouritedOn(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        }
    }

    /**
     * Dispatches a response by its tag. A null response shows the empty view whatever the tag, and
     * an unknown tag is ignored after the progress bar is hidden.
     */
    private void callfunction(MatchesGson mg, String functionTocall) {
        hideProgress();
        if (functionTocall == null)
            return;
        if (mg != null) {
            if (functionTocall.equalsIgnoreCase(this.functionToload)) {
                setAdapter(mg);
            } else if (functionTocall.equalsIgnoreCase(this.functionToLazyload)) {
                loadlistItemsfromArticleList(mg);
            } else if (functionTocall.equalsIgnoreCase(this.functionRefresh)) {
                refreshData(mg);
            }
        } else {
            setEmptyView(getString(R.string.no_one_visited_your_profile));
        }
    }

    /**
     * Appends a lazily loaded page to the rows set up by setAdapter or refreshData.
     */
    public void loadlistItemsfromArticleList(MatchesGson mg) {
        if (mg != null) {
            Map<String, Map<String, Object>> mData = mg.getProfiles();
            if (mData != null) {

                this.mData.addAll(mData.values());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A page without profiles clears listcount, so reaching the end again can request
                // the next page, since pagescrolled has already been raised.
                listcount = 0;
            }
        }
    }

    /**
     * Forwards a fetch request to the application with the "others" scope and this fragment as the
     * receiver.
     */
    @Override
    public void getJson(HashMap url, String Code, String pagenumber, boolean shouldGetfromInternet, String classfunction, String refreshtype, String indentifier) {
        appcontroller.fetchjsonMatchWatchHistory("others",url, Code, pagenumber, shouldGetfromInternet, classfunction, refreshtype, indentifier, activityWeakReference.get());
    }

    /**
     * Takes an already parsed response, with the same attachment checks as dataFromDB.
     */
    @Override
    public void dataFromApi(MatchesGson matchies, String functionTocall) {
        if (getActivity() == null)
            return;
        if (!isAdded())
            return;
        callfunction(matchies, functionTocall);
    }

    /**
     * Error callback; it hides the progress bar, then acts on the tag of the request that failed.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String functionTocall) {
        if (getActivity() == null)
            return;
        if (!isAdded())
            return;
        hideProgress();
        // Only a failed first load replaces the list with the empty view. A failed refresh just
        // stops the spinner, and a failed lazy load lets the same page be requested again.
        if (functionTocall.equalsIgnoreCase(functionToload)) {
            String err = getString(R.string.no_one_visited_your_profile);
            // The message comes from info, or from success when info is null. If that has no
            // message, the error field is used. Either way the server text replaces the default
            // only when the code is 402. Example: info null, success with code 402 and message "X"
            // shows "X".
            if (postCallback != null) {
                ErrorData error = postCallback.getInfo();
                if (error == null)
                    error = postCallback.getSuccess();

                if (error == null || error.getMessage() == null) {
                    ErrorData errorMessage = postCallback.getError();
                    if (errorMessage != null && errorMessage.getCode() == 402) {
                        err = errorMessage.getMessage().toString();
                    }
                } else {
                    int code = error.getCode();
                    if (code == 402) {
                        err = error.getMessage().toString();
                    }
                }
            }
            setEmptyView(err);
        } else if (functionTocall.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } else if (functionTocall.equalsIgnoreCase(functionToLazyload)) {
            // Undoes the raise made in the scroll listener, and clearing listcount reopens its
            // guard for the same offset.
            pagescrolled--;
            listcount = 0;
        }
    }

    /**
     * Shows the error view. Without a network connection it shows the no-internet image and text
     * instead of err.
     */
    private void setEmptyView(String err) {
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(err);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Swipe handler that always asks for page 1 from the network with refresh type "delete"; the
     * response is tagged functionRefresh, so refreshData replaces the list.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            final Map<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("offset", "1");
            dataMap.put("access_token", appcontroller.getAccessToken());

            appcontroller.fetchjsonMatchWatchHistory("others",dataMap, "profilesVisitedothers", String.valueOf(1), true, "profilesVisited", functionRefresh, "delete",activityWeakReference.get());

        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // The spinner must be stopped here, because no request goes out that could stop it
            // later.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same page-1 refresh as onRefresh, but when offline it does nothing: no toast and no change
     * to the spinner.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            final Map<String, String> dataMap = new HashMap<String, String>();
            dataMap.put("offset", "1");
            dataMap.put("access_token", appcontroller.getAccessToken());

            appcontroller.fetchjsonMatchWatchHistory("others",dataMap, "profilesVisitedothers", String.valueOf(1), true, "profilesVisited", functionRefresh, "delete",activityWeakReference.get());

        }
    }

}
