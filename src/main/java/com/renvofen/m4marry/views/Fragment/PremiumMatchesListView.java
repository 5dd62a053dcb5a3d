/*
 * Shows the premium matches list as a page inside a parent MatchesFragment, loading it page by
 * page from a server. The first page is requested when the view is built, further pages are
 * requested as the user scrolls to the end, and a pull or an outside call asks for page 1 again.
 * Each request carries a function name that comes back with its response through dataFromDB or
 * dataFromApi, and callfunction uses that name to pick first load, append or replace. The two
 * filter values live on the parent fragment and are read for every request, so the parent must be
 * known before any request is built.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.helpscreen.BaseFragmentForHelpScreen;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the callback for its own requests: GetDatafromDB and fetchjson get this instance through
 * activityWeakReference and report back through the interface methods below.
 */
public class PremiumMatchesListView extends BaseFragmentForHelpScreen implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last page number requested, starting at 1; raised before each lazy load, lowered again if
     * that load fails, and reset to 1 by a refresh.
     */
    int pagescrolled = 1;
    /**
     * Item count at the moment the last lazy load was sent; while the list still has that many
     * items no further page is requested. Starts at 0, is set to 1 by a refresh and to 0 after a
     * failed lazy load.
     */
    int listcount;
    private MyAdapter adapter;
    private RecyclerView mRecyclerView; // Declaring RecyclerView
    private LinearLayoutManager mLayoutManager; // Declaring Layout Manager as a linear layout manager
    private ArrayList mData;  // Declaring Data set
    private TextView empty_txt;
    private ImageView empty;
    private View error_view;
    private TextView try_agin_btn;
    private ProgressBar progress;
    WeakReference<Context> contextWeakReference;
    WeakReference<PremiumMatchesListView> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    M4MApplication appcontroller;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MatchesFragment matchesFragment;

    /**
     * Builds the page with its parent known up front; onCreateView only looks the parent up when
     * this is null.
     */
    public PremiumMatchesListView(MatchesFragment matchesFragment) {
        this.matchesFragment = matchesFragment;
    }

    /**
     * Page count from the last first-load or refresh response that had rows; while it is 0 or 1,
     * scrolling never asks for more.
     */
    private int totalPages = 0;
    /**
     * These names travel with each request and come back with its response, where callfunction
     * compares them ignoring case to choose the handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private String class_name = "ReverseMatchesListView";
    private String functionAdapterRefresh = "functionAdapterRefresh";

    /**
     * Used when the system recreates the page (rotation, process restore); the parent is then the
     * MatchesFragment whose pager holds the page, taken in onCreateView.
     */
    public PremiumMatchesListView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent must be set here, before inputFilterParams and sortVisibility read its
        // fields.
        if (matchesFragment == null)
            matchesFragment = (MatchesFragment) getParentFragment();
        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = rootView.findViewById(R.id.empty_txt);
        try_agin_btn = rootView.findViewById(R.id.try_again_btn);
        progress = rootView.findViewById(R.id.progress);
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        // The application object is kept as the context; getAppcontroller casts it to
        // M4MApplication, so appcontroller is usable only after that call.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<PremiumMatchesListView>(this);

        getAppcontroller();

        // The first request always asks for offset 1 with the current access token.
        Map<String, String> dataMap3 = new HashMap<String, String>();
        dataMap3.put("offset", "1");
        dataMap3.put("access_token", appcontroller.getAccessToken());

        inputFilterParams(dataMap3);

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary,
                R.color.black_light);
        // The spinner stays until a response or error handler hides it.
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        callGetDataFromDB(dataMap3, "premiumMatches", 1, "premiumMatches", functionToload);


        // The scroll listener reads mLayoutManager, so it is attached only after the manager is
        // set.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());                 // Setting the layout Manager
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        showHelpScreen(rootView, "premiumMatches", getString(R.string.helpPremiumMatches));
        matchesFragment.sortVisibility(true);
        return rootView;
    }

    /**
     * Each filter key is left out when the parent's value is null, sent as 0 when it is empty, and
     * sent as is otherwise; for example a null already_visited and an empty already_contacted add
     * only alreadyContacted=0.
     */
    private void inputFilterParams(Map<String, String> dataMap3) {
        if (getAlreadyContacted() != null) {

            if (getAlreadyContacted().length()>0) {
                dataMap3.put("alreadyContacted", matchesFragment.already_contacted);
            } else
                dataMap3.put("alreadyContacted", "0");

        }

        if (getAlreadyVisited() != null) {

            if (getAlreadyVisited().length()>0) {
                dataMap3.put("alreadyVisited", matchesFragment.already_visited);
            } else
                dataMap3.put("alreadyVisited", "0");

        }
    }

    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a view event every time this page becomes visible to the user.
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Premium Matches");
        }
    }
    private void registerAnalyticClicks(String cardName){
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, cardName);
    }
    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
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
                int lastVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // A new page is asked for when the rows on screen reach the end, the count differs
                // from the one at the last lazy request, and pages remain. With totalPages 3, 20
                // items, first visible 12 and 8 children: 12+8 >= 20, listcount 1 differs from 20
                // and 1 < 3, so offset 2 is requested and listcount becomes 20, which blocks
                // repeats until page 2's rows arrive.
                if (totalPages > 1) {

                    if ((firstVisibleItem + visibleItemCount) >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages) {
                        pagescrolled++;
                        Map<String, String> dataMap3 = new HashMap<>();
                        dataMap3.put("offset", pagescrolled + "");
                        dataMap3.put("access_token", appcontroller.getAccessToken());
                        inputFilterParams(dataMap3);
                        showProgress();
                        callGetDataFromDB(dataMap3, "premiumMatches", pagescrolled, "premiumMatches", functionToLazyload);
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * Packs the query map, request code, handler name, page number as text and parent code into
     * one map and runs GetDatafromDB with the application context and this fragment, which
     * receives the result through dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> dataMap, String code, int pagenumber, String parentCode, String functionname) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", dataMap);
        data.put("code", code);
        data.put("classfunctionname", functionname);
        data.put("pagenumber", String.valueOf(pagenumber));
        data.put("parentCode", parentCode);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(data);
    }

    private void getAppcontroller() {
        // Sets appcontroller only once, from the application object stored in onCreateView.
        if (appcontroller == null) appcontroller = (M4MApplication) contextWeakReference.get();
    }


    @Override
    public void dataFromDB(String jsonResponse, String functionName) {

        // Responses that arrive after the fragment is detached are dropped, since the handlers
        // touch views and resources.
        if (getActivity() == null || !isAdded())
            return;
        hideProgress();
        // A null response only hides the spinner; no view changes.
        if (jsonResponse != null) {
            Gson gson = new Gson();
            MatchesGson collegeGson = gson.fromJson(jsonResponse, MatchesGson.class);
            callfunction(collegeGson, functionName);
        }


    }

    /**
     * Builds a fresh list and adapter from the first page; when the page has no rows the empty
     * view is shown instead and totalPages keeps its old value.
     */
    private void setAdapter(MatchesGson matchesGson) {
        ArrayList<Map<String, String>> results = matchesGson.getPremiumMatches();
        if (results != null && results.size() > 0) {
            setRecyclerViewVisibility();
            totalPages = Integer.valueOf(matchesGson.getTotalPages());
            mData = new ArrayList(); // Creating new ArrayList
            mData.addAll(results);
            adapter = new MyAdapter("premiumMatches", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                    matchesGson.getInterests(), matchesGson.getFAvouritedOn(), matchesGson.getTopLists(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_premium_matches_available));
        }
    }

    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Replaces the whole list with page 1, keeping the existing adapter when there is one so the
     * removal and insertion animate. When the page has no rows the pull spinner stops but the
     * current list stays.
     */
    public void refreshData(MatchesGson pageDetails) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<Map<String, String>> results = pageDetails.getPremiumMatches();
        if (results != null && results.size() > 0) {
            // A refresh restarts paging, so the next lazy load asks for page 2 again.
            resetvariables();
            totalPages = Integer.valueOf(pageDetails.getTotalPages());
            setRecyclerViewVisibility();
            if (mData != null && adapter != null) {
                int prev_size = mData.size();
                mData.clear();
                // The old size is taken before clearing so the removal notice covers every old
                // row.
                adapter.notifyItemRangeRemoved(0, prev_size);
                mData.addAll(results);
                adapter.notifyItemRangeInserted(0, results.size());
            } else {
                mData = new ArrayList(); // Creating new ArrayList
                mData.addAll(results);
                adapter = new MyAdapter("premiumMatches", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                        pageDetails.getInterests(), pageDetails.getFAvouritedOn(), pageDetails.getTopLists(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }


    /**
     * Routes a response by the function name sent with its request, ignoring case. A name must
     * equal functionToload, functionToLazyload, functionRefresh or functionAdapterRefresh (routed
     * as functionRefresh) to reach any handler.
     */
    private void callfunction(MatchesGson matchesGson, String functionName) {
        // Any response that reaches here hides the spinner, even one whose name matches no
        // handler.
        hideProgress();
        // A null name or a null body falls back to the empty view with the default message.
        if (functionName != null && matchesGson != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            error_view.setVisibility(View.GONE);
            if (functionName.equalsIgnoreCase(functionToload)) {
                setAdapter(matchesGson);
            } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(matchesGson);
            } else if (functionName.equalsIgnoreCase(functionRefresh) || functionName.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(matchesGson);
            }
        } else {
            setEmptyView(getString(R.string.no_premium_matches_available));
        }

    }

    /**
     * Appends a later page to mData and redraws the whole list through the adapter; a null or
     * empty page changes nothing.
     */
    public void loadlistItemsfromArticleList(MatchesGson articleDetails) {

        if (articleDetails != null) {
            ArrayList<Map<String, String>> results = articleDetails.getPremiumMatches();
            if (results != null && results.size() > 0) {
                mData.addAll(results);
                if (adapter != null)
                    adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void getJson(HashMap hashmap, String taskcode, String parenttaskCode, boolean isSilent, String
            dialogmessage, String functionToCall, String errorfunction) {
        // Hands the request to the application's fetchjson with this fragment as the object to
        // report back to.
        appcontroller.fetchjson(hashmap, taskcode, parenttaskCode, isSilent, dialogmessage, functionToCall, errorfunction, activityWeakReference.get());

    }

    @Override
    public void dataFromApi(MatchesGson result, String functionName) {
        // Same detach guard as dataFromDB; results arriving here are already parsed.
        if (getActivity() == null || !isAdded())
            return;
        callfunction(result, functionName);

    }

    private void setRecyclerViewVisibility() {
        mRecyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
    }

    /**
     * Shows the error view with the given message or, when the device is offline, the no-internet
     * image and text, and tells the parent to hide sorting. Does nothing when the views were never
     * built.
     */
    private void setEmptyView(String message) {
        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            matchesFragment.sortVisibility(false);
            mRecyclerView.setVisibility(View.GONE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(message);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }


    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String functionName) {
        if (getActivity() == null || !isAdded())
            return;
        hideProgress();
        // Only failures of the first load or a refresh replace the list with the empty view. A
        // failed lazy load keeps the rows already shown and lets that page be requested again.
        if (functionName.equalsIgnoreCase(functionToload) || functionName.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            String message = getString(R.string.no_premium_matches_available);
            // The default text is kept unless the server sends code 402: info is checked first,
            // then success, and error only when neither carries a message. For example, info null
            // and success with code 500 and a message keep the default, and error is not read.
            if (postCallback != null) {
                ErrorData successMessage = postCallback.getInfo();
                if (successMessage == null)
                    successMessage = postCallback.getSuccess();
                if (successMessage != null && successMessage.getMessage() != null) {
                    if (successMessage.getCode() == 402)
                        message = successMessage.getMessage().toString();

                } else {
                    ErrorData errorMessages = postCallback.getError();
                    if (errorMessages != null && errorMessages.getCode() == 402) {
                        message = errorMessages.getMessage().toString();
                    }
                }
            }
            setEmptyView(message);
        } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
            pagescrolled--;
            listcount = 0;
        }
    }

    @Override
    public void onRefresh() {
        // Sets appcontroller if it is still null, since the network check and token below need it.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        onRefreshWithFilter(true);
    }

    /**
     * Filters go into the request only when asked. A pull-to-refresh asks for page 1 with them,
     * as the first load and later pages do.
     */
    public void onRefreshWithFilter(boolean filer_clicked) {
        // Without a network no request is sent; the user gets a toast and the pull spinner stops.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> dataMap2 = new HashMap<String, String>();
            // With false, only offset and access token are sent, so the server gets no filter keys
            // at all.
            if (filer_clicked) {
                if (getAlreadyContacted() != null) {

                    if (getAlreadyContacted().length()>0) {
                        dataMap2.put("alreadyContacted", matchesFragment.already_contacted);
                    } else
                        dataMap2.put("alreadyContacted", "0");

                }
                if (getAlreadyVisited() != null) {

                    if (getAlreadyVisited().length()>0) {
                        dataMap2.put("alreadyVisited", matchesFragment.already_visited);
                    } else
                        dataMap2.put("alreadyVisited", "0");

                }
            }
            // Always page 1; the response comes back as functionRefresh and is handled by
            // refreshData.
            dataMap2.put("offset", String.valueOf(1));
            dataMap2.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(dataMap2, "premiumMatches", String.valueOf(1), true, "premiumMatches",
                    functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // The swipe layout is looked up in the activity when onCreateView has not stored it.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }


    }

    @Override
    public void forceRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> dataMap2 = new HashMap<String, String>();
            dataMap2.put("offset", String.valueOf(1));
            dataMap2.put("access_token", appcontroller.getAccessToken());
            inputFilterParams(dataMap2);
            appcontroller.fetchjson(dataMap2, "premiumMatches", String.valueOf(1), true, "premiumMatches",
                    functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }

    /**
     * Reads the parent's filter value on every call, so any change the parent makes applies to the
     * next request.
     */
    public String getAlreadyContacted() {
        return matchesFragment.already_contacted;
    }

    public String getAlreadyVisited() {
        return matchesFragment.already_visited;
    }
    /**
     * Clears the filter to empty, so the next request sends alreadyContacted=0 rather than leaving
     * the key out.
     */
    public void setAlreadyContacted() {
        matchesFragment.already_contacted="";
    }

    /**
     * Clears the filter to empty, so the next request sends alreadyVisited=0.
     */
    public void setAlreadyVisited() {
       matchesFragment.already_visited="";
    }
}
