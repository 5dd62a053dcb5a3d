/*
 * Shows a paged, pull-to-refreshable list of star-match profiles inside a MatchesFragment. The
 * first page is requested in onCreateView through GetDatafromDB. Later pages are requested as the
 * list is scrolled to its end, and pull-to-refresh or forceRefresh requests page 1 again through
 * the application's fetchjson. Each request carries one of three function names, and the response,
 * whether JSON handed to dataFromDB or an object handed to dataFromApi, goes to callfunction,
 * which uses that name to build the adapter, append a page or replace the list. mData, the
 * adapter, totalPages and the paging counters pagescrolled and listcount are shared by these
 * paths, and ErrorResponseVolley undoes the paging step of a failed lazy load.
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

public class StarMatchList extends BaseFragmentForHelpScreen implements AsyncResponseInterface
        , View.OnClickListener, AdapterInterfaceRefresh, JsonResponseInterface
        , SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Parent fragment. It supplies the already_contacted and already_visited filter strings and
     * receives sortVisibility calls. It is set by the constructor, or from getParentFragment in
     * onCreateView when the page is recreated.
     */
    private MatchesFragment matchesFragment;
    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    private ProgressBar progress;

    /**
     * These three names travel with each request and come back with its response; callfunction and
     * ErrorResponseVolley compare them case-insensitively to pick a handler, so renaming one
     * changes the routing.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * listcount is the item count when the last page request was sent, which keeps repeated scroll
     * callbacks from requesting again until the list grows; pagescrolled is the last page
     * requested and starts at 1 because onCreateView loads offset 1.
     */
    int listcount = 0;
    int pagescrolled = 1;

    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    private TextView try_agin_btn;

    /**
     * Taken from each first-load or refresh response; while it is 0 or 1 the scroll listener never
     * requests more pages.
     */
    private int totalPages = 0;

    /**
     * The list handed to the adapter; refreshData and loadlistItemsfromArticleList change this
     * same list and then notify the adapter instead of building a new one.
     */
    private ArrayList mData = null;

    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<StarMatchList> activityWeakReference;
    /**
     * Holds the Application object, which getAppcontroller casts to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;

    M4MApplication appcontroller;
    /**
     * Passed as the adapter type only when refreshData has to build a new adapter; setAdapter
     * passes "starmatch" instead.
     */
    private String class_name = "AutoSearchListView";
    private String functionAdapterRefresh="functionAdapterRefresh";

    /**
     * The SwipeRefreshLayout that detects swipe gestures and
     * triggers callbacks in the app.
     */
    SwipeRefreshLayout mSwipeRefreshLayout;

    StarMatchList(MatchesFragment matchesFragment)
    {
        this.matchesFragment = matchesFragment;
    }

    /**
     * Used when the system recreates the page (rotation, process restore); the parent is then the
     * MatchesFragment whose pager holds the page, taken in onCreateView.
     */
    public StarMatchList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        if (matchesFragment == null)
            matchesFragment = (MatchesFragment) getParentFragment();

        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);

        mRecyclerView.setHasFixedSize(true);

        empty = (ImageView) view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = (TextView) view.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) view.findViewById(R.id.try_again_btn);

        // These references must be set before getAppcontroller, which reads contextWeakReference,
        // and before the request below, which uses appcontroller for the access token.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<>(this);

        progress = (ProgressBar) view.findViewById(R.id.progress);
        // Tints the spinning progress drawable red.
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        getAppcontroller();

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The spinner stays visible until callfunction or ErrorResponseVolley hides it.
        showProgress();

        Map<String, String> mp = new HashMap<>();
        mp.put("searchType", "auto");
        mp.put("offset", "1");
        mp.put("starMatch", "true");
        mp.put("access_token", appcontroller.getAccessToken());
        inputFilterParams(mp);
        callGetDataFromDB(mp, "starmatch", 1, "search", functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();
        showHelpScreen(view, "starMatches", getString(R.string.helpStartMatch));

        // Shows the sort control; setEmptyView hides it again when it clears a non-empty list.
        matchesFragment.sortVisibility(true);
        return view;
    }
    /*
     * Adds the already contacted / already visited filters to the request params
     * */

    private void inputFilterParams(Map<String, String> mp) {
        if (getAlreadyContacted() != null)
        {
            if (getAlreadyContacted().length() > 0)
            {
                mp.put("alreadyContacted", matchesFragment.already_contacted);
            }
            else
            {
                mp.put("alreadyContacted","0");
            }

        }
        if (getAlreadyVisited() != null)
        {
            if (getAlreadyVisited().length() > 0)
            {
                mp.put("alreadyVisited", matchesFragment.already_visited);
            }
            else {
                mp.put("alreadyVisited","0");
            }
        }
    }

    private void registerAnalyticClicks(final String tabpagename) {

        TrackerEvents.trackGenericEvent(com.renvofen.lens.Tracker.instance(), this, tabpagename);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            registerAnalyticClicks("Viewed Star Matches");
        }
    }

    private void showProgress() {
        if (progress != null)
        {
            progress.setVisibility(View.VISIBLE);
        }

    }

    private void hideProgress()
    {
        if (progress != null)
        {
            progress.setVisibility(View.GONE);
        }
    }

    //Loads the next page when the list is scrolled to its end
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

                // A page is requested when the last visible row reaches the end of the list.
                // Example: totalPages 3, first visible row 15, 5 attached children and 20 items
                // give 15 + 5 >= 20; with listcount 0 this requests page 2 and sets listcount to
                // 20, so later scrolls at 20 items do nothing until the page arrives.
                if (totalPages > 1 && (pastVisiblesItems + visibleItemCount >= totalItemCount) && listcount != totalItemCount) {

                    // Stops once the last page has been requested; with totalPages 3 only pages 2
                    // and 3 are fetched here.
                    if (pagescrolled < totalPages) {
                        pagescrolled++;
                        showProgress();
                        Map<String, String> mp = new HashMap<>();
                        mp.put("searchType", "auto");
                        mp.put("offset", "" + pagescrolled);
                        mp.put("starMatch", "true");
                        mp.put("access_token",appcontroller.getAccessToken());
                        inputFilterParams(mp);
                        callGetDataFromDB(mp, "starmatch", pagescrolled, "search", functionToLazyload);

                        // Recording the count only after sending blocks duplicate requests for the
                        // same list length.
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }


    /*
         * Used to get details from local sqlite db
         * */

    public void callGetDataFromDB(Map<String, String> urlData, String type, int pagenumber, String parentCode, String classfunctionname) {
        {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("url", urlData);
            map.put("code", type);
            map.put("classfunctionname", classfunctionname);
            map.put("pagenumber", String.valueOf(pagenumber));
            map.put("parentCode", parentCode);
            GetDatafromDB asyncobject = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
            asyncobject.execute(map);
        }
    }

    /**
     * Lazily casts the application context; onRefreshWithFilter and forceRefresh repeat this check
     * because they can run before onCreateView.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    /*
         * Receives the data read from the local db and passes it on
         * to the function named by functioname
         * */

    @Override
    public void dataFromDB(String output, String functioname) {

        // Results that arrive after the fragment is detached are dropped. A null output is also
        // dropped, which leaves the spinner and list as they are.
        if ((getActivity() != null) && isAdded()) {
            if (output != null) {
                Gson gson = new Gson();
                // Parses the JSON into MatchesGson and routes it by the function name that came
                // with the request.
                MatchesGson matchobject = gson.fromJson(output, MatchesGson.class);
                callfunction(matchobject, functioname);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /*
         * Set the data fetched to adapter
         * */

    private void setAdapter(MatchesGson matchobject) {

        Map<String, Map<String, String>> matches;

        matches = matchobject.getMatches();

        if (matches != null && (matches instanceof Map)) {

            Map<String, Map<String, String>> matchmap = matches;

            if (matchmap.size() > 0) {

                setRecyclerViewVisibility();
                if(error_view!=null) {
                    error_view.setVisibility(View.GONE);
                }
                // totalPages is set only here and in refreshData, so it governs lazy loading until
                // the next refresh.
                totalPages = Integer.valueOf(matchobject.getTotalPages());

                mData = new ArrayList<>();

                // Rows take the iteration order of the response map's values.
                mData.addAll(matchmap.values());
                // This adapter gets null for the top lists, unlike the one built in refreshData.
                adapter = new MyAdapter("starmatch", mData, parentactivityWeakReference.get(), activityWeakReference.get(), matchobject.getInterests(), matchobject.getFAvouritedOn(),null,progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            } else {
                setEmptyView(getString(R.string.no_star_matches));
            }
        } else {
            setEmptyView(getString(R.string.no_star_matches));

        }


    }


    /**
     * listcount goes to 1, not 0. After a refresh that returns 20 items, 20 != 1, so the first
     * scroll to the end can request page 2 again.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /*
     * Refreshes the MatchesGson information or
     * get the MatchesGson informtion while filter is changed
     * */
    public void refreshData(MatchesGson matchobject) {

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        Map<String, Map<String, String>> matches = matchobject.getMatches();

        if (matches != null && (matches instanceof Map)) {


            if(error_view!=null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();

            Map<String, Map<String, String>> matchmap = matches;
            totalPages = Integer.valueOf(matchobject.getTotalPages());
            setRecyclerViewVisibility();
            // Reuses the existing adapter. Example: 30 old rows and 20 new ones send a removal of
            // range 0..30 and then an insertion of range 0..20.
            if ((mData != null) && (adapter != null))
            {
                int oldlistsize = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, oldlistsize);
                mData.addAll(matchmap.values());
                adapter.notifyItemRangeInserted(0, matchmap.size());
            }
            else
            {
                // No adapter exists yet, for example when the first load was empty, so one is
                // built here with the top lists included.
                mData = new ArrayList<>();
                mData.addAll(matchmap.values());

                adapter = new MyAdapter(class_name, mData, parentactivityWeakReference.get(), activityWeakReference.get(),matchobject.getInterests(), matchobject.getFAvouritedOn(), matchobject.getTopLists(),progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        }
        else
        {
            setEmptyView(getString(R.string.no_star_matches));
        }

    }

    private void setRecyclerViewVisibility() {
        mRecyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
    }

    /**
     * Clears any rows still shown and hides the sort control, then replaces the list with the
     * error view. With a network connection it shows the no-matches image and the given message;
     * offline it shows the no-internet image and text whatever message was passed.
     */
    private void setEmptyView(String message) {

        if (mData != null && !mData.isEmpty() && adapter != null)
        {
            mData.clear();
            adapter.notifyDataSetChanged();
            matchesFragment.sortVisibility(false);
        }

        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);

            error_view.setVisibility(View.VISIBLE);

            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(message);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Every routed response hides the spinner first; a null name or null object stops there, and
     * an unknown name does nothing more.
     */
    private void callfunction(MatchesGson matchobject, String functioname) {
        hideProgress();
        if (functioname != null &&matchobject!=null) {

            if (functioname.equalsIgnoreCase(functionToload)) {

                setAdapter(matchobject);
            } else if (functioname.equalsIgnoreCase(functionToLazyload)) {

                loadlistItemsfromArticleList(matchobject);

            } else if (functioname.equalsIgnoreCase(functionRefresh)) {

                refreshData(matchobject);

            }
        }

    }

    /*
     * Refreshes the adapter when lazy loading for recyclerview
     * */
    public void loadlistItemsfromArticleList(MatchesGson matchobject) {

        if (matchobject != null) {
            Map<String, Map<String, String>> matches;

            matches = matchobject.getMatches();

            if (matches != null && (matches instanceof Map)) {

                Map<String, Map<String, String>> matchmap = matchobject.getMatches();
                if ((matchmap != null) && (matchmap.size() > 0)) {
                    mData.addAll(matchmap.values());

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }

    }

    /*
         * This is used to fetch json from server
         * */
    @Override
    public void getJson(HashMap urldata, String type, String pageno, boolean passon, String parentCode, String functionname, String weakActivity) {
        appcontroller.fetchjson(urldata, type, pageno, passon, parentCode, functionname, weakActivity, activityWeakReference.get());
    }
    @Override
    public void dataFromApi(MatchesGson matchobject, String functioname) {

        if ((getActivity() != null) && isAdded()) {

            callfunction(matchobject, functioname);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback error, String functioname)
    {
        if ((getActivity() != null) && isAdded())
        {
            hideProgress();

            // Only the first load shows the error view. A failed refresh just stops the swipe
            // spinner, and a failed lazy load lets that page be requested again.
            if (functioname.equalsIgnoreCase(functionToload))
            {
                String message =  getString(R.string.no_star_matches);
                if(error!=null)
                {
                    // The message is looked for in info first, then in success; if neither has a
                    // message, error is used. The default text is replaced only when the chosen
                    // part has code 402. For example, info null and success carrying code 500 keep
                    // the default text.
                    ErrorData errorMessage = error.getInfo();
                    if(errorMessage == null){
                        errorMessage = error.getSuccess();

                    }
                    if(errorMessage == null || errorMessage.getMessage() == null){
                        errorMessage = error.getError();
                        if(errorMessage != null && errorMessage.getCode() == 402){
                            message = errorMessage.getMessage().toString();
                        }
                    }else if( errorMessage.getCode() == 402){
                        message = errorMessage.getMessage().toString();
                    }
                }

                setEmptyView(message);
            }
            else if (functioname.equalsIgnoreCase(functionRefresh))
            {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            else if (functioname.equalsIgnoreCase(functionToLazyload))
            {
                // Steps back to the page that failed and clears listcount, so the next scroll to
                // the end requests that same page again.
                pagescrolled--;
                listcount = 0;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the contacted/visited filters, as the first load
        // and later pages use them.
        onRefreshWithFilter(true);
    }

    /**
     * Builds the page-1 request, adding the filters only when isFilterApplied is true, and routes
     * its response to refreshData. Offline, it shows a toast and stops the swipe spinner instead
     * of sending anything.
     */
    public void onRefreshWithFilter(boolean isFilterApplied) {

        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> mp = new HashMap<>();
            mp.put("searchType", "auto");
            mp.put("offset", "1");
            mp.put("starMatch", "true");
            mp.put("access_token", appcontroller.getAccessToken());
            if (isFilterApplied)
            {
                inputFilterParams(mp);
            }
            appcontroller.fetchjson(mp, "starmatch", String.valueOf(1), true, "search", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                // Before onCreateView has bound the layout, it is looked up in the activity's view
                // so the spinner can still be stopped.
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onClick(View v)
    {

    }

    /**
     * Both getters read the parent's filter fields directly; inputFilterParams relies on them to
     * decide whether to send each filter.
     */
    public String getAlreadyContacted()
    {
        return matchesFragment.already_contacted;
    }
    public String getAlreadyVisited()
    {

        return matchesFragment.already_visited;
    }

    /*
     * Reloads the first page from the server when a refresh is requested
     * */
    @Override
    public void forceRefresh()
    {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> mp = new HashMap<>();
            mp.put("searchType", "auto");
            mp.put("offset", "1");
            mp.put("starMatch", "true");
            mp.put("access_token",appcontroller.getAccessToken());
            appcontroller.fetchjson(mp, "starmatch", String.valueOf(1), true , "search" , functionRefresh ,"delete", activityWeakReference.get());
        }

    }
}
