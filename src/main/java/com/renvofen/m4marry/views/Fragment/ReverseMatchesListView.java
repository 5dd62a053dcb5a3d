/*
 * Shows the reverse-matches list in a paged RecyclerView inside a MatchesFragment. It does a first
 * load, loads later pages as the user scrolls, refreshes on a swipe or a forced call, and shows an
 * empty or no-network view when there is nothing to show. Each request carries a tag
 * (functionToload, functionToLazyload or functionRefresh). The first and later pages go through
 * GetDatafromDB, and refreshes go through the application's fetchjson. Raw JSON reaches dataFromDB
 * and parsed data reaches dataFromApi; callfunction then picks setAdapter,
 * loadlistItemsfromArticleList or refreshData by tag, while ErrorResponseVolley handles failures
 * by the same tag. The scroll, refresh and error paths share pagescrolled, listcount and
 * totalPages to decide when the next page is asked for.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * The fragment is the receiver for its own requests: the interfaces it implements are how parsed
 * replies, raw JSON and errors come back, and how the swipe layout and forced refreshes reach it.
 */
public class ReverseMatchesListView extends BaseFragmentForHelpScreen implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These three strings are tags, not method lookups: each request carries one, and callfunction
     * and ErrorResponseVolley compare the returned tag against them, ignoring case.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * All three are set in onCreateView. contextWeakReference holds the Application, which
     * getAppcontroller casts to M4MApplication. activityWeakReference holds this fragment itself
     * and is passed to every request as its receiver.
     */
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<Context> contextWeakReference;
    WeakReference<ReverseMatchesListView> activityWeakReference;
    M4MApplication appcontroller;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the item count at the moment the last page request was sent. The scroll listener won't
     * send again while the count is unchanged, so a fling that raises many onScrolled events asks
     * for the page once.
     */
    int listcount;
    /**
     * Last page number requested; the first load asks for page 1.
     */
    int pagescrolled = 1;
    private RecyclerView mRecyclerView;
    private ImageView empty;
    private View error_view;
    private TextView empty_txt;
    private TextView try_agin_btn;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar progress;
    /**
     * Backs the adapter. refreshData and loadlistItemsfromArticleList change it in place and then
     * notify the adapter, so it is replaced only when a new adapter is built.
     */
    private ArrayList mData;
    private MyAdapter adapter;
    /**
     * Page count from the latest first-page or refresh reply. While it is 0 or 1, the scroll
     * listener never asks for more.
     */
    private int totalPages = 0;
    private MatchesFragment matchesFragment;

    private String class_name = "ReverseMatchesListView";

    private String functionAdapterRefresh = "functionAdapterRefresh";

    /**
     * Keeps the parent so the filter values and the sort control are reachable before the fragment
     * is attached.
     */
    public ReverseMatchesListView(MatchesFragment matchesFragment) {
        this.matchesFragment = matchesFragment;
    }

    /**
     * Used when the system recreates the page (rotation, process restore); the parent is then the
     * MatchesFragment whose pager holds the page, taken in onCreateView.
     */
    public ReverseMatchesListView() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When the system builds the page with the no-argument constructor, the field is still
        // null, so the parent is read here; inputFilterParams and sortVisibility below depend on
        // it.
        if (matchesFragment == null)
            matchesFragment = (MatchesFragment) getParentFragment();
        View view = inflater.inflate(R.layout.recyclelist, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = (TextView) view.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) view.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

        // These references must be set, and getAppcontroller must run, before the access token is
        // read a few steps later; getAppcontroller only casts what contextWeakReference holds.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<ReverseMatchesListView>(this);
        getAppcontroller();

        // First page request: offset 1, the token and any filter values. It is tagged
        // functionToload, so its reply builds the adapter.
        Map<String, String> Url = new HashMap<>();
        Url.put("offset", "1");
        Url.put("access_token", appcontroller.getAccessToken());

        inputFilterParams(Url);
        mSwipeRefreshLayout = view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        callGetDataFromDB(Url, "reversematches", 1, "reversematches", functionToload);

        // The scroll listener reads the mLayoutManager field, so the field is set before the
        // listener is added.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        showHelpScreen(view, "reverseMatches", getString(R.string.helpReverseMatch));
        // Shows the parent's sort control; setEmptyView hides it again.
        matchesFragment.sortVisibility(true);
        return view;
    }

    private void registerAnalyticClicks(String clickType) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), ReverseMatchesListView.this,
                clickType);
    }

    /**
     * Records a view event each time the page becomes visible to the user, not once per creation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Reverse Matches");
        }
    }

    /**
     * progress is null until onCreateView has run, so an early call does nothing.
     */
    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    // Loads the next page when the list is scrolled to its end
    private void setOnscrollListener() {

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = mLayoutManager;
                layoutManager.findFirstVisibleItemPosition();

                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                // Example: totalPages 3, first visible position 12, 8 child views and 20 items. 12
                // + 8 = 20 reaches the end, and listcount (0 after the first load) differs from
                // 20, so page 2 is requested and listcount becomes 20. Later scroll events at 20
                // items are ignored until page 2 adds rows.
                if (totalPages > 1 && (pastVisiblesItems + visibleItemCount) >= totalItemCount && listcount != totalItemCount) {
                    // Stops at the last page: once pagescrolled equals totalPages, nothing more is
                    // sent.
                    if (pagescrolled < totalPages) {
                        pagescrolled++;
                        Map<String, String> Url = new HashMap<String, String>();
                        Url.put("offset", "" + pagescrolled);
                        Url.put("access_token", appcontroller.getAccessToken());
                        inputFilterParams(Url);
                        showProgress();
                        callGetDataFromDB(Url, "reversematches", pagescrolled, "reversematches", functionToLazyload);

                        listcount = totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * Packs a request for GetDatafromDB: the parameter map under url, the endpoint code, the tag
     * under classfunctionname, the page number as a string and the parent code. Each call makes a
     * new GetDatafromDB, given the application and this fragment as receiver.
     */
    public void callGetDataFromDB(Map<String, String> Url, String code, int pagenumber, String parent_url, String functionToBeCall) {
        Map<String, Object> paramData = new HashMap<String, Object>();
        paramData.put("url", Url);
        paramData.put("code", code);
        paramData.put("classfunctionname", functionToBeCall);
        paramData.put("pagenumber", String.valueOf(pagenumber));
        paramData.put("parentCode", parent_url);
        GetDatafromDB db = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        db.execute((HashMap) paramData);
    }

    /**
     * Must run after onCreateView has set contextWeakReference; once appcontroller is set, this
     * does nothing.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String response, String functionToBeCall) {
        // Replies can arrive after the fragment has left its activity. The views and getString
        // need it attached, so such replies are dropped.
        if (getActivity() == null || !isAdded())
            return;

        hideProgress();
        // A null response only hides the spinner and leaves the list or empty view as it was.
        // Otherwise the JSON is parsed into MatchesGson and routed by its tag.
        if (response != null) {
            Gson gson = new Gson();
            MatchesGson jsonItemList = gson.fromJson(response, MatchesGson.class);
            callfunction(jsonItemList, functionToBeCall);
        }
    }

    /**
     * Builds a new mData and a new adapter from the first page. An empty or missing list shows the
     * empty view instead and leaves totalPages unchanged, so lazy loading stays off.
     */
    private void setAdapter(MatchesGson matchesGson) {
        ArrayList<Map<String, String>> matchList = matchesGson.getReverseMatches();
        if (matchList != null && matchList.size() > 0) {
            setRecyclerViewVisibility();
            totalPages = Integer.valueOf(matchesGson.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(matchList);//indivual items
            adapter = new MyAdapter("reversematches", mData, parentactivityWeakReference.get(), activityWeakReference.get()
                    , matchesGson.getInterests(), matchesGson.getFAvouritedOn(), matchesGson.getTopLists(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_matches_available_now));
        }
    }

    /**
     * Sets paging back to page 1 after a refresh. listcount 1 differs from any longer list, so the
     * first scroll to the end can ask for page 2.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Replaces the list after a refresh. An empty or missing reply only stops the swipe spinner
     * and keeps the current rows. With an adapter in place, the old rows are removed and the new
     * ones inserted in the same list using range notices; otherwise an adapter is built as
     * setAdapter does.
     */
    public void refreshData(MatchesGson matchesGson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<Map<String, String>> matchList = matchesGson.getReverseMatches();
        if (matchList != null && matchList.size() > 0) {
            resetvariables();
            totalPages = Integer.valueOf(matchesGson.getTotalPages());
            setRecyclerViewVisibility();
            if (mData != null && adapter != null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(matchList);//indivual items
                adapter.notifyItemRangeInserted(0, matchList.size());
            } else {
                mData = new ArrayList<>();
                mData.addAll(matchList);//indivual items
                adapter = new MyAdapter("reversematches", mData, parentactivityWeakReference.get(), activityWeakReference.get()
                        , matchesGson.getInterests(), matchesGson.getFAvouritedOn(), matchesGson.getTopLists(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }

    /**
     * Routes a parsed reply by tag. A null reply shows the empty view whatever the tag; a non-null
     * reply with a null or unknown tag is ignored.
     */
    private void callfunction(MatchesGson matchesGson, String functionToCall) {
        hideProgress();
        if (functionToCall != null && matchesGson != null) {
            if (functionToCall.equalsIgnoreCase(functionToload)) {
                setAdapter(matchesGson);
            } else if (functionToCall.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(matchesGson);
            } else if (functionToCall.equalsIgnoreCase(functionRefresh)) {
                refreshData(matchesGson);
            }
        } else if (matchesGson == null) {
            setEmptyView(getString(R.string.no_matches_available_now));
        }
    }

    /**
     * Appends a later page to mData and redraws the whole list. It relies on mData from an earlier
     * setAdapter or refreshData, and pagescrolled has already been raised by the scroll listener.
     */
    public void loadlistItemsfromArticleList(MatchesGson matchesGson) {
        if (matchesGson != null) {
            ArrayList<Map<String, String>> matchList = matchesGson.getReverseMatches();
            if (matchList != null && matchList.size() > 0) {
                mData.addAll(matchList);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Forwards to the application's fetchjson with this fragment as receiver, so the reply comes
     * back to this fragment.
     */
    @Override
    public void getJson(HashMap feedurl, String parent_url, String category, boolean isUpdate, String classname, String functionToBeCall, String localcachefileName) {
        appcontroller.fetchjson(feedurl, parent_url, category, isUpdate, classname, functionToBeCall, localcachefileName, activityWeakReference.get());
    }

    @Override
    public void dataFromApi(MatchesGson jsonResapnse, String functionToCall) {
        if (getActivity() == null || !isAdded())
            return;

        callfunction(jsonResapnse, functionToCall);
    }

    /**
     * Only a failed first load changes the screen. The default no-matches text is used unless the
     * server sent code 402 with a message, looked for in info, then success, then error. Example:
     * info null and success with code 402 and message "X" gives "X"; success with code 500 keeps
     * the default, and error is not checked because success had a message.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String functionToCall) {
        if (getActivity() == null || !isAdded())
            return;

        hideProgress();
        if (functionToCall.equalsIgnoreCase(functionToload)) {
            String errorMsg = getString(R.string.no_matches_available_now);
            if (error != null) {
                ErrorData msg = error.getInfo();
                if (msg == null)
                    msg = error.getSuccess();
                if (msg != null && msg.getMessage() != null) {
                    if (msg.getCode() == 402) {
                        errorMsg = msg.getMessage().toString();
                    }
                } else {
                    // Reached only when neither info nor success holds a message.
                    ErrorData errorMessage = error.getError();
                    if (errorMessage != null && errorMessage.getCode() == 402) {
                        errorMsg = errorMessage.getMessage().toString();
                    }
                }
            }
            setEmptyView(errorMsg);
        } else if (functionToCall.equalsIgnoreCase(functionRefresh)) {
            // A failed refresh only stops the spinner; the rows already shown stay.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (functionToCall.equalsIgnoreCase(functionToLazyload)) {
            // The failed page is asked for again on the next scroll to the end.
            pagescrolled--;
            // listcount 0 cannot equal the length of a loaded list, so the end-of-list check
            // passes again.
            listcount = 0;
        }
    }

    /**
     * Undoes the list hiding done by setEmptyView, but not its hiding of the sort control.
     */
    private void setRecyclerViewVisibility() {
        mRecyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
    }

    /**
     * Swaps the list for the error view and hides the sort control. With a connection, the given
     * message is shown with the no-matches image; without one, the message is ignored and the
     * no-internet text is shown. The null check skips all of this before onCreateView has found
     * the views.
     */
    private void setEmptyView(String message) {
        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            matchesFragment.sortVisibility(false);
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
    public void onRefresh() {
        // onRefreshWithFilter reads appcontroller without a check, so it is set here from the
        // stored Application if still null.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        onRefreshWithFilter(true);
    }

    // This function is called to perform the swipe to refresh
    public void onRefreshWithFilter(boolean isFilterApplied) {
        // Offline, no request is sent; the user gets a toast and the spinner is stopped.
        if (appcontroller.CheckNetWorkConnection() == true) {
            Map<String, String> Url = new HashMap<>();
            // Filter parameters go in only when asked; the swipe gesture passes true, so a swipe
            // asks with them.
            if (isFilterApplied) {
                inputFilterParams(Url);
            }
            Url.put("offset", "1");
            Url.put("access_token", appcontroller.getAccessToken());
            // Refresh goes through fetchjson, not GetDatafromDB, and is tagged functionRefresh, so
            // the reply reaches refreshData.
            appcontroller.fetchjson((HashMap) Url, "reversematches", String.valueOf(1), true, "reversematches", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(),
                    getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
            // If the field is not set yet, the layout is looked up in the activity so the spinner
            // can still be stopped.
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    // This function is called with request to fetch updated data
    @Override
    public void forceRefresh() {
        // Unlike onRefreshWithFilter, this sends nothing and shows nothing when offline, and it
        // always adds the filter values.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection() == true) {
            Map<String, String> Url = new HashMap<>();
            Url.put("offset", "1");
            Url.put("access_token", appcontroller.getAccessToken());
            inputFilterParams(Url);
            appcontroller.fetchjson((HashMap) Url, "reversematches", String.valueOf(1), true, "reversematches", functionRefresh, "delete", activityWeakReference.get());
        }
    }

    /**
     * Adds a filter key only when the parent's value is non-null: an empty value is sent as "0",
     * anything else as it is. Example: already_contacted "" and already_visited null give
     * alreadyContacted=0 and no alreadyVisited key.
     */
    private void inputFilterParams(Map<String, String> Url) {
        if (getAlreadyContacted() != null) {
            if (getAlreadyContacted().length() > 0) {
                Url.put("alreadyContacted", matchesFragment.already_contacted);
            } else {
                Url.put("alreadyContacted", "0");
            }
        }
        if (getAlreadyVisited() != null) {
            if (getAlreadyVisited().length() > 0) {
                Url.put("alreadyVisited", matchesFragment.already_visited);
            } else {
                Url.put("alreadyVisited", "0");
            }
        }
    }

    /**
     * Both getters read the parent's fields directly, so values set on the MatchesFragment apply
     * to the next request built.
     */
    public String getAlreadyContacted() {
        return matchesFragment.already_contacted;
    }

    public String getAlreadyVisited() {
        return matchesFragment.already_visited;
    }

}
