package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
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
import com.renvofen.m4marry.data.models.masters.MastersResponse;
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
 * Page listing the preferred matches in pages. Results come back asynchronously through
 * dataFromDB, dataFromApi or ErrorResponseVolley, tagged with one of the function-name strings
 * below, and callfunction routes each to its handler. Filter values and the sort control belong to
 * the owning MatchesFragment.
 */
public class PreferredMatchesListView extends BaseFragmentForHelpScreen implements AsyncResponseInterface,AdapterInterfaceRefresh,JsonResponseInterface ,  SwipeRefreshLayout.OnRefreshListener {
    public static MastersResponse master_details;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The recycler view which lists the matches
     */
    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The listcount to prevent multiple data loading for same page
     */
    int listcount;
    /**
     * The pagination count
     */
    int pagescrolled = 1;
    /**
     * The empty view if data is null
     */
    private ImageView empty;
    private View error_view;
    /**
     * The empty view text in the layout of the recycler view
     */
    private TextView empty_txt, try_agin_btn;
    /**
     * The progress bar which indicates the backend loading of data
     */
    private ProgressBar progress;
    /**
     * Backing list handed to the adapter. Pages are appended and refreshes clear it, each followed
     * by a notify call on the adapter.
     */
    private ArrayList mData;
    /**
     * The total no of pages to be loaded after the initial loading of data
     */
    private int totalPages = 0;
    /**
     * The interface function for referece purpose
     */
    public String functionToload = "loadPhotoDetails", functionToLazyload = "loadlistItemsfromArticleList";
    /**
     * The map for removing duplication and removing duplicate from the list
     */
    private Map<String, Map<String, String>> mapForRemovingDuplicacte = new HashMap<>();
    /**
     * The interface function for referece purpose and creating unique reference for error response and function response
     */
    public String functionAdapterRefresh = "functionAdapterRefresh", functionRefresh = "refreshData";
    private String class_name = "PreferredMatchesListView";
    /**
     * Whether the list on screen was loaded with filters, and whether the pending refresh uses them
     */
    private boolean filteredPages, refreshFiltered;
    /**
     * Supplies the alreadyContacted and alreadyVisited filter values and receives sort-visibility
     * changes.
     */
    private MatchesFragment matchesFragment;
    /**
     * reference to this fragment - for onRequest resolution on adapter
     */
    WeakReference<PreferredMatchesListView> activityWeakReference;
    /**
     * application context reference, held weakly to avoid memory leaks
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * The application controller reference
     */
    M4MApplication appcontroller;

    /**
     * Package-private so that only code that has the owning MatchesFragment can build this page.
     */
    PreferredMatchesListView(MatchesFragment matchesFragment) {
        this.matchesFragment = matchesFragment;
    }

    /**
     * Used when the system recreates the page (rotation, process restore); the parent is then the
     * MatchesFragment whose pager holds the page, taken in onCreateView.
     */
    public PreferredMatchesListView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (matchesFragment == null)
            matchesFragment = (MatchesFragment) getParentFragment();
        View v = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = v.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = v.findViewById(R.id.empty);
        error_view = v.findViewById(R.id.error_view);
        empty_txt = v.findViewById(R.id.empty_txt);
        try_agin_btn = v.findViewById(R.id.try_again_btn);
        progress = v.findViewById(R.id.progress);
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        // Must be set before getAppcontroller, which casts this application context to
        // M4MApplication to get the access token below.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<>(this);
        getAppcontroller();
        Map<String, String> params = new HashMap<>();
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        mSwipeRefreshLayout = v.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light, R.color.ColorPrimary, R.color.black_light);

        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        final Handler handler = new Handler();

        // The first page is tagged functionToload, so its result builds a new adapter in
        // setAdapter.
        callGetDataFromDB(params, "preferred", 1, "preferred", functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();
        showHelpScreen(v, "mutualMatches", getString(R.string.helpMutualMatch));
        matchesFragment.sortVisibility(true);
        return v;
    }


    private void showProgress() {
        if (progress != null) progress.setVisibility(View.VISIBLE);
    }

    /**
     * Tracks the view event when this page becomes visible
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The analytics event fires only when the page becomes visible, not when it is hidden.
            registerAnalyticClicks("Viewed Mutual Matches");
        }
    }

    private void hideProgress() {
        if (progress != null) progress.setVisibility(View.GONE);
    }

    /**
     * handles the pagination based on the scroll position of the recycler view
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
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // Loads the next page once the last item is on screen. For example, with 20 items,
                // 5 visible and the first visible at 15, 5 + 15 >= 20 triggers a load. No load
                // happens when there is only one page.
                if (totalPages > 1 && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    // listcount holds the item count at the last request. Until new items arrive,
                    // further scroll events see the same count and skip. pagescrolled never
                    // exceeds totalPages.
                    if (listcount != totalItemCount && pagescrolled < totalPages) {
                        // Incremented before the request, so the offset sent is the next page
                        // number.
                        pagescrolled++;
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("offset", "" + pagescrolled);
                        params.put("access_token", appcontroller.getAccessToken());
                        if (filteredPages)
                            filterParams(params);
                        showProgress();
                        callGetDataFromDB(params, "preferred", pagescrolled, "preferred", functionToLazyload);
                        listcount = totalItemCount;
                    }

                }

            }
        });

    }

    /**
     * A null filter value leaves its key out of the request. An empty value sends "0". Any other
     * value is sent as is.
     */
    private void filterParams(Map<String, String> params) {
        if (getAlreadyContacted() != null) {
            if (getAlreadyContacted().length() > 0) {
                params.put("alreadyContacted", matchesFragment.already_contacted);
            } else {
                params.put("alreadyContacted", "0");
            }
        }

        if (getAlreadyVisited() != null) {
            if (getAlreadyVisited().length() > 0) {
                params.put("alreadyVisited", matchesFragment.already_visited);
            } else {
                params.put("alreadyVisited", "0");
            }
        }
    }

    /**
     * interactive between different activities based on the requested json and function name
     *
     * @param params     request DATA which is to be sent to the server to be requested for
     * @param keyname    the request code
     * @param object     the page number
     * @param objecttype the parent code
     * @param caller     the function name which is to be called from the activity once data got loaded from db
     */
    public void callGetDataFromDB(Map<String, String> params, String keyname, int object, String objecttype, String caller) {
        // Bundles the request for GetDatafromDB. The page number is sent as a string. The caller
        // name comes back with the result to choose the handler.
        HashMap<String, Object> hashurl = new HashMap<>();
        hashurl.put("url", params);
        hashurl.put("code", keyname);
        hashurl.put("classfunctionname", caller);
        hashurl.put("pagenumber", String.valueOf(object));
        hashurl.put("parentCode", objecttype);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(hashurl);
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    /**
     * Registers the analytic clicks.
     *
     * @param eventName The event name which is used to trigger the event
     */
    private void registerAnalyticClicks(String eventName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventName);
    }

    /**
     * sets the volley data from db for further processing
     *
     * @param success           the json data loaded from db
     * @param classfunctionname the function which is to process the data
     */
    @Override
    public void dataFromDB(String success, String classfunctionname) {

        // Responses that arrive after the fragment is detached are dropped. A null payload only
        // hides the progress bar.
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (success != null) {
                Gson gsonData = new Gson();
                MatchesGson dataModelGson = gsonData.fromJson(success, MatchesGson.class);
                callfunction(dataModelGson, classfunctionname);

            }
        }
    }

    /**
     * Replaces the list and the adapter with a fresh first page. An empty or null page shows the
     * no-matches view instead.
     */
    private void setAdapter(MatchesGson dataModelGson) {
        ArrayList<Map<String, String>> dataTobeDisplayed = dataModelGson.getPrefMatches();
        if (dataTobeDisplayed != null && dataTobeDisplayed.size() > 0) {
            setRecyclerViewVisibility();
            // totalPages arrives as a string. A non-numeric value throws NumberFormatException.
            totalPages = Integer.valueOf(dataModelGson.getTotalPages());
            mData = new ArrayList<>();
            // Duplicate tracking starts over whenever the list is rebuilt, so later pages are
            // checked only against the current list.
            mapForRemovingDuplicacte.clear();
            filterData(dataTobeDisplayed);

            adapter = new MyAdapter("preferred", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                    dataModelGson.getInterests(), dataModelGson.getFAvouritedOn(), dataModelGson.getTopLists(), progress);

            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_mutual_matches_available));
        }
    }

    /**
     * Remove duplicates, filter from the current data set and adds them to current model
     *
     * @param data - newly fetched data
     */
    private void filterData(ArrayList data) {
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> datainfo = (Map<String, String>) data.get(i);
            String id = datainfo.get("id");
            if (!mapForRemovingDuplicacte.containsKey(id)) {
                mapForRemovingDuplicacte.put(id, datainfo);
                mData.add(datainfo);
            }
        }
    }

    /**
     * Reset pagination values
     */
    private void resetvariables() {
        // Pagination restarts from page 1 after a refresh.
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Result of swipe or filter refresh. The spinner always stops. An empty or null page leaves
     * the current list untouched. Otherwise the list is replaced in place when an adapter exists,
     * or a new adapter is built.
     */
    public void refreshData(MatchesGson Dmodel) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<Map<String, String>> dataTobeDisplayed = Dmodel.getPrefMatches();

        if (dataTobeDisplayed != null && dataTobeDisplayed.size() > 0) {
            resetvariables();
            filteredPages = refreshFiltered;
            totalPages = Integer.valueOf(Dmodel.getTotalPages());

            setRecyclerViewVisibility();
            if (mData != null && adapter != null) {
                int originalSize = mData.size();
                mData.clear();
                // The removal is notified before the new rows are inserted, so the adapter sees
                // the old size drop to zero first.
                adapter.notifyItemRangeRemoved(0, originalSize);
                mapForRemovingDuplicacte.clear();
                filterData(dataTobeDisplayed);
                adapter.notifyItemRangeInserted(0, dataTobeDisplayed.size());

            } else {
                mData = new ArrayList<>();
                mapForRemovingDuplicacte.clear();
                filterData(dataTobeDisplayed);
                adapter = new MyAdapter("preferred", mData, parentactivityWeakReference.get(), activityWeakReference.get(), Dmodel.getInterests(), Dmodel.getFAvouritedOn(), Dmodel.getTopLists(), progress);

                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }

    /**
     * Handles multiple handlings of different volley responses
     *
     * @param dataModelGson          response model which is to be operated
     * @param classfunctionstringref class mapping function which is to be called for processing data
     */
    private void callfunction(MatchesGson dataModelGson, String classfunctionstringref) {
        // A null model or tag falls back to the no-matches view rather than keeping the current
        // list.
        hideProgress();
        if (classfunctionstringref == null || dataModelGson == null) {
            setEmptyView(getString(R.string.no_mutual_matches_available));
            return;
        }
        // Tags are compared ignoring case against the function-name fields.
        if (classfunctionstringref.equalsIgnoreCase(functionToload)) {
            setAdapter(dataModelGson);
        } else if (classfunctionstringref.equalsIgnoreCase(functionToLazyload)) {
            loadlistItemsfromArticleList(dataModelGson);
        } else if (classfunctionstringref.equalsIgnoreCase(functionRefresh)) {
            refreshData(dataModelGson);
        } else if (classfunctionstringref.equalsIgnoreCase(functionAdapterRefresh)) {

        }

    }

    /**
     * List is loaded with data.
     *
     * @param dataModelGson The data model gson
     */
    public void loadlistItemsfromArticleList(MatchesGson dataModelGson) {
        if (dataModelGson == null)
            return;
        ArrayList<Map<String, String>> dataTobeDisplayed = dataModelGson.getPrefMatches();
        if (dataTobeDisplayed != null && dataTobeDisplayed.size() > 0) {
            filterData(dataTobeDisplayed);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void getJson(HashMap hashurl, String postDataParams, String baseApi, boolean isNetworkMethodGet, String keyforMAp, String classfunctionstringref, String method) {
        appcontroller.fetchjson(hashurl, postDataParams, baseApi, isNetworkMethodGet, keyforMAp, classfunctionstringref, method, activityWeakReference.get());
    }

    /**
     * Handles the data fetched from the api
     */
    @Override
    public void dataFromApi(MatchesGson dataModelGson, String function) {
        if (getActivity() != null && isAdded()) {
            callfunction(dataModelGson, function);

        }
    }

    /**
     * Handles the error response of a request
     */
    @Override
    public void ErrorResponseVolley(PostCallback errorResponse, String function) {
        // Only a failed first load shows an error screen. A failed refresh just stops the spinner,
        // a failed next page can be requested again, and any other failed request only hides the
        // progress bar.
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (function.equalsIgnoreCase(functionToload)) {
                String errorMessage = getString(R.string.no_mutual_matches_available);
                if (errorResponse != null) {
                    // The message source is checked in order: info, then success, then error. The
                    // server's text replaces the default only when the code is 402.
                    ErrorData errorMessageObj = errorResponse.getInfo();
                    if (errorMessageObj == null)
                        errorMessageObj = errorResponse.getSuccess();
                    if (errorMessageObj == null || errorMessageObj.getMessage() == null) {
                        errorMessageObj = errorResponse.getError();
                        if (errorMessageObj != null && errorMessageObj.getCode() == 402)
                            errorMessage = errorMessageObj.getMessage().toString();
                    } else if (errorMessageObj.getCode() == 402) {
                        errorMessage = errorMessageObj.getMessage().toString();
                    }
                }
                setEmptyView(errorMessage);
            } else if (function.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);

            } else if (function.equalsIgnoreCase(functionToLazyload)) {
                if (pagescrolled > 1)
                    pagescrolled--;
                listcount = 0;
            }
        }
    }

    /**
     * Shows the recycler view and hides the error view
     */
    private void setRecyclerViewVisibility() {
        mRecyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);

    }

    /**
     * Handle the error response functionality
     *
     * @param errorText the error text to load as a text view
     */
    private void setEmptyView(String errorText) {
        // Hides the list and the sort control. When offline, the no-internet image and text
        // replace errorText.
        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            matchesFragment.sortVisibility(false);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(errorText);
            } else {

                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Swipe to refresh, reloading the data without filters
     */
    @Override
    public void onRefresh() {
        // appcontroller may not be resolved yet if a refresh starts before onCreateView has run
        // getAppcontroller.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        onRefreshWithFilter(false);
    }

    /**
     * Reloads the first page of data with optional filter
     *
     * @param filter the filter to filter the data while listing
     */
    public void onRefreshWithFilter(boolean filter) {
        // Reloads page 1 with hasMatchingStars=true and tags it functionRefresh, so the result
        // goes to refreshData. Filters are added only when requested.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            refreshFiltered = filter;
            if (filter) {
                filterParams(params);
            }
            params.put("offset", "1");
            params.put("hasMatchingStars", "true");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "preferred", String.valueOf(1), true, "preferred", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();

            // If the layout field is not yet bound, the swipe layout is looked up in the activity
            // so the spinner can still be stopped.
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
            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "preferred", String.valueOf(1), true, "preferred", functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }

    public String getAlreadyContacted() {
        return matchesFragment.already_contacted;
    }

    public String getAlreadyVisited() {
        return matchesFragment.already_visited;
    }

}
