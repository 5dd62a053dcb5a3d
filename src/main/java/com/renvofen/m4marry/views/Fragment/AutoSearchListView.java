/*
 * Shows a paged list of match profiles from either an automatic search or a keyword search, with
 * pull-to-refresh and loading on scroll. Every request carries a function-name tag, and every
 * reply comes back through dataFromDB, dataFromApi or ErrorResponseVolley with that tag.
 * callfunction uses the tag to route page 1 to setAdapter, later pages to
 * loadlistItemsfromArticleList, and refreshes to refreshData. The paging counters, the shared row
 * list mData and the id-keyed map mapForRemovingDuplicacte are read and changed by all three
 * paths. A non-empty searchMapforLazyLoad switches paging, refresh and analytics from auto mode to
 * keyword mode.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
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
import com.renvofen.m4marry.Interface.MastersInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.MapBundleEnum;
import com.renvofen.m4marry.helpscreen.HelpScreenDialog;
import com.renvofen.m4marry.views.search.AutoSearchBottomSheet_;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements several callback interfaces so that request helpers can hand results back to this
 * activity. The String tag passed with each result decides which method handles it.
 */
public class AutoSearchListView extends BaseActivity implements AsyncResponseInterface, View.OnClickListener, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, MastersInterface {
    /**
     * getJson compares against this tag to send a request to fetchjsonMasters instead of
     * fetchjson.
     */
    private final String functionMasters = "loadMasters";
    /**
     * These references are passed to GetDatafromDB, MyAdapter and the fetch helpers instead of the
     * activity itself.
     */
    WeakReference<Activity> parentactivityWeakReference; //for adapter section
    WeakReference<Context> contextWeakReference;
    WeakReference<AutoSearchListView> activityWeakReference;
    M4MApplication appcontroller;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * These tags are compared case-insensitively in callfunction and ErrorResponseVolley, so each
     * one must stay distinct from the other tags.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    /**
     * pagescrolled is the 1-based number of the last requested page. listcount records the item
     * count at the moment the last page request was made, so repeated scroll events at the same
     * list end don't request the page again.
     */
    int listcount = 0, pagescrolled = 1;
    private ProgressBar progress;
    /**
     * Set only by searchApiAutoSearch and set to null in onStop. While it is non-null and
     * non-empty, paging and refresh use these keyword parameters instead of the auto-search map.
     */
    private Map<String, String> searchMapforLazyLoad;
    /**
     * Page count reported by the latest first-page or refresh reply. The scroll listener requests
     * more pages only while it is above 1.
     */
    private int totalPages = 0;
    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    /**
     * The same list object is handed to MyAdapter, so later pages and refreshes change it in place
     * and then notify the adapter.
     */
    private ArrayList mData = null;
    private BottomSheetBehavior bottomSheetBehavior;
    private FloatingActionButton fab;
    private LinearLayoutManager mLayoutManager;
    /**
     * Latest keywords from a reply. The fab handler passes them to MapBundleEnum before it opens
     * the search bottom sheet.
     */
    private Map<String, String> keywords;
    private String class_name = AutoSearchListView.class.getSimpleName();
    private String functionAdapterRefresh = "functionAdapterRefresh";
    /**
     * Starts at construction time, so a fab tap within the first second after the activity is
     * created is ignored too.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Maps a row's "id" value to its row, for filterData. It lives across page loads and is
     * cleared only when a whole list is rebuilt.
     */
    private Map<String, Map<String, String>> mapForRemovingDuplicacte = new HashMap<>();

    /**
     * Builds the single-entry row that refreshData inserts at position 0 when the reply has top
     * lists.
     */
    private static Map<String, String> createMap() {
        Map<String, String> myMap = new HashMap<String, String>();
        myMap.put("a", "b");
        return myMap;
    }

    /**
     * The order of steps matters here. getAppcontroller reads contextWeakReference, so it must run
     * after that field is set. appcontroller is then needed for the access token and the masters
     * check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recyclelist_autosearch);
        initView();
        contextWeakReference = new WeakReference<Context>(getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(this);
        activityWeakReference = new WeakReference<AutoSearchListView>(AutoSearchListView.this);
        getAppcontroller();
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);
        showProgress();
        Map<String, String> searchMap = new HashMap<>();
        searchMap.put("searchType", "auto");
        searchMap.put("offset", "1");
        searchMap.put("access_token", appcontroller.getAccessToken());
        // Start of the auto-search timing. checkSearchType reads it when the first reply or an
        // empty result arrives.
        M4MApplication.autoSearchStartTime = SystemClock.elapsedRealtime();
        // Page 1 is tagged functionToload, so its reply builds a new adapter through setAdapter.
        callGetDataFromDB(searchMap, "search", 1, "search", functionToload);
        setOnscrollListener();
        showHelpScreen("autoSearch", getString(R.string.helpAutoSearch));

        // Masters are requested only when the application has none stored. The reply goes to
        // mastersCallback, which does nothing here.
        if (appcontroller.getMastersDetails() == null)
            callMasters();
    }

    /**
     * Looks up the views and sets up the list. The fab and back button share this activity's
     * onClick, and pull-to-refresh calls onRefresh.
     */
    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) findViewById(R.id.empty);
        error_view = findViewById(R.id.error_view);
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        progress = (ProgressBar) findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(this);
       ImageView backButton = (ImageView) findViewById(R.id.back_button);
       backButton.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Shows the dialog only while the preference flag for this key is false. This class reads the
     * flag but never writes it.
     */
    private void showHelpScreen(String helpScreenKey, String helpString) {
        if (!alreadyViewedHelpScreen(helpScreenKey)) {
            HelpScreenDialog.newInstance(
                    helpString,
                    helpScreenKey,
                    true)
                    .show(getSupportFragmentManager(), "help_screen");
        }
    }

    private void callMasters() {

        callGetDataFromDB(
                new HashMap<String, String>(),
                "masters",
                1,
                "masters",
                functionMasters);

    }

    /**
     * Reads from the "prefHelpScreen" preferences file. A missing key, or a NullPointerException,
     * counts as not yet viewed.
     */
    private boolean alreadyViewedHelpScreen(String viewKey) {
        try {
            return getSharedPreferences("prefHelpScreen", MODE_PRIVATE).getBoolean(viewKey, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void registerTimerEvent(String eventKey, long timerValue) {
        TrackerEvents.trackTimerEvent(Tracker.instance(), this, eventKey, timerValue);
    }

    private void registerSearchClicks(String searchLabel, String searchParams, int searchResultCount) {
        TrackerEvents.trackSearchEvent(Tracker.instance(), this, searchLabel, searchParams, searchResultCount);
    }

    /**
     * Joins the entries as key=value pairs with '&' in the map's iteration order, with no
     * encoding. For example, searchType=auto plus offset=2 gives "searchType=auto&offset=2" or the
     * reverse order.
     */
    private String convertToString(Map<String, String> searchValues) {
        ArrayList<String> searchValue = new ArrayList<>();
        for (Map.Entry<String, String> mapEntry : searchValues.entrySet()) {
            searchValue.add(mapEntry.getKey() + "=" + mapEntry.getValue());
        }
        return TextUtils.join("&", searchValue);

    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a keyword search. It resets paging to page 1 and keeps the caller's map as
     * searchMapforLazyLoad. It then fetches page 1 with the functionToload tag, so setAdapter
     * replaces the whole list. Later lazy loads write "offset" into this same map object.
     */
    public void searchApiAutoSearch(Map<String, String> bundleValues) {
        M4MApplication.advancedSearchStartTime = SystemClock.elapsedRealtime();
        showProgress();
        resetvariables();
        searchMapforLazyLoad = bundleValues;
        appcontroller.fetchjsonMatches(
                bundleValues,
                "keyword",
                String.valueOf(1),
                false,
                "keyword",
                functionToload,
                "delete",
                activityWeakReference.get());
    }

    /**
     * Picks the analytics label from the current mode. A non-empty keyword map logs advanced
     * timing and its parameters. Otherwise it logs auto timing with a rebuilt searchType/offset
     * map that holds the current page, without the token. setEmptyView calls it with a total of 0.
     */
    private void checkSearchType(int total) {
        if (searchMapforLazyLoad != null && !searchMapforLazyLoad.isEmpty()) {
            M4MApplication.advancedSearchEndTime = SystemClock.elapsedRealtime();
            registerTimerEvent("Search Perf (Advanced)", (M4MApplication.advancedSearchEndTime - M4MApplication.advancedSearchStartTime));
            registerSearchClicks("Search (Advanced)", convertToString(searchMapforLazyLoad), total);
        } else {
            M4MApplication.autoSearchEndTime = SystemClock.elapsedRealtime();
            Map<String, String> searchMap = new HashMap<>();
            searchMap.put("searchType", "auto");
            searchMap.put("offset", pagescrolled + "");
            registerTimerEvent("Search Perf (Auto)", (M4MApplication.autoSearchEndTime - M4MApplication.autoSearchStartTime));
            registerSearchClicks("Search (Auto)", convertToString(searchMap), total);
        }
    }

    private void hideProgress() {

        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * A second fab tap within 1000 ms of the last accepted tap is dropped, so the bottom sheet
     * isn't opened twice.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab: {
                long now = System.currentTimeMillis();
                if (now - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = now;
                AutoSearchBottomSheet_ autoSearchBottomSheet = new AutoSearchBottomSheet_();
                if (keywords != null && keywords.size() > 0) {
                    MapBundleEnum.setMapData(keywords);
                }
                autoSearchBottomSheet.show(getSupportFragmentManager(), "sample");
                break;
            }
            case R.id.back_button: {
                finish();
                break;
            }

        }
    }

    private void registerAnalyticClicks(String screenName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, screenName);
    }


    /**
     * Hides the fab while scrolling down and shows it while scrolling up. It also triggers the
     * next page near the end of the list.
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
                if (dy > 0 && fab.isShown()) {
                    fab.hide();
                } else if (dy < 0 && !fab.isShown()) {
                    fab.show();
                }
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // Example: totalPages=3, 20 items, first visible position 12 and 8 attached
                // children. Then 12+8 >= 20, listcount 0 differs from 20 and page 1 < 3, so page 2
                // is requested and listcount becomes 20. Further scroll events with 20 items then
                // skip the request until more items arrive.
                if (totalPages > 1 && (visibleItemCount + pastVisiblesItems) >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages) {
                    pagescrolled++;
                    showProgress();
                    if (searchMapforLazyLoad != null && !searchMapforLazyLoad.isEmpty()) {
                        // This is the same object as searchMapforLazyLoad, so the new offset stays
                        // in the stored keyword map.
                        Map<String, String> changemap = searchMapforLazyLoad;
                        changemap.put("offset", pagescrolled + "");
                        appcontroller.fetchjsonMatches(
                                changemap,
                                "keyword",
                                String.valueOf(pagescrolled),
                                false,
                                "keyword",
                                functionToLazyload,
                                "delete",
                                activityWeakReference.get());
                    } else {

                        Map<String, String> searchMap = new HashMap<>();
                        searchMap.put("searchType", "auto");
                        searchMap.put("offset", pagescrolled + "");
                        searchMap.put("access_token", appcontroller.getAccessToken());
                        callGetDataFromDB(searchMap, "search", pagescrolled, "search", functionToLazyload);
                    }

                    // Set when the request is sent, not when it returns. ErrorResponseVolley
                    // resets it to 0 if the page fails.
                    listcount = totalItemCount;
                }

            }
        });


    }

    /**
     * Packs the request into one HashMap for GetDatafromDB: the parameter map under "url", the
     * page number as a String, and the tag under "classfunctionname". dataFromDB receives a
     * function name with each result and routes on it.
     */
    public void callGetDataFromDB(Map<String, String> jsondata, String code, int pagenumber, String parentCode, String classfunction) {
        HashMap fetchData = new HashMap();
        fetchData.put("url", jsondata);
        fetchData.put("code", code);
        fetchData.put("classfunctionname", classfunction);
        fetchData.put("pagenumber", String.valueOf(pagenumber));
        fetchData.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(fetchData);
    }

    /**
     * Relies on the Application having been stored in contextWeakReference and on it being an
     * M4MApplication. Otherwise the cast fails.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * A null payload is ignored, so the progress bar stays visible for that request. A non-null
     * payload is parsed with Gson into MatchesGson before it is routed.
     */
    @Override
    public void dataFromDB(String data, String functiontocall) {
        if (data != null) {
            Gson gson = new Gson();
            MatchesGson matchesGson = gson.fromJson(data, MatchesGson.class);
            callfunction(matchesGson, functiontocall);
        }
    }

    /**
     * Clearing the keyword map here means that, after the activity comes back, paging, refresh and
     * analytics use auto-search mode.
     */
    @Override
    public void onStop() {
        searchMapforLazyLoad = null;
        super.onStop();
    }


    /**
     * Builds a fresh list and adapter for a first page. The dedup map is cleared first, so rows
     * from an earlier search don't block this one. An empty or missing matches map shows the empty
     * view instead.
     */
    private void setAdapter(MatchesGson matchesgson) {
        Map<String, Map<String, String>> matches = matchesgson.getMatches();

        if (matchesgson != null && matchesgson.getKeywords() != null) {
            keywords = matchesgson.getKeywords();
        }
        if (matches != null && !matchesgson.getMatches().isEmpty() && matches instanceof Map) {
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            Map<String, Map<String, String>> mapData = matches;
            totalPages = Integer.valueOf(matchesgson.getTotalPages());
            mData = new ArrayList<>();
            mapForRemovingDuplicacte.clear();
            filterData(mapData);
            checkSearchType(matchesgson.getTotal());
            adapter = new MyAdapter(
                    "search",
                    mData,
                    parentactivityWeakReference.get(),
                    activityWeakReference.get(),
                    matchesgson.getInterests(),
                    matchesgson.getFAvouritedOn(),
                    matchesgson.getTopLists(),
                    progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            keywords = matchesgson.getKeywords();
        } else {
            setEmptyView(getResources().getString(R.string.no_matching_profile_for_partner_preference));

        }
    }

    /**
     * Walks the reply in the map's own iteration order and appends to mData. Rows with a null id
     * share the single null key, so only the first of them is kept.
     */
    private void filterData(Map<String, Map<String, String>> mapData) {
        for (String keyCode : mapData.keySet()) {
            Map<String, String> dataMap = mapData.get(keyCode);
            // Rows are de-duplicated by their "id" value, and the first occurrence wins. The map
            // is cleared only in setAdapter and refreshData, so it also drops rows that repeat
            // across lazily loaded pages.
            if (!mapForRemovingDuplicacte.containsKey(dataMap.get("id"))) {
                mapForRemovingDuplicacte.put(dataMap.get("id"), dataMap);
                mData.add(dataMap);
            }
        }
    }

    /**
     * Sets listcount to 1, not 0, so the scroll check compares the item count against 1 until the
     * next page request.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Handles pull-to-refresh and forced-refresh replies. When an adapter already exists, the list
     * object is emptied and refilled in place, with the top-lists row at index 0 when present, so
     * the adapter keeps the same list. Without an adapter, every value is added directly without
     * filterData, and a new adapter is built.
     */
    public void refreshData(MatchesGson matchesList) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        Map<String, Map<String, String>> matches = matchesList.getMatches();

        if (matches != null && matches instanceof Map) {
            ArrayList<Map<String, String>> topLists = matchesList.getTopLists();
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            keywords = matchesList.getKeywords();
            resetvariables();
            Map<String, Map<String, String>> mapData = matches;
            totalPages = Integer.valueOf(matchesList.getTotalPages());
            if (mData != null && adapter != null) {
                int previousSize = mData.size();
                mData.clear();
                mapForRemovingDuplicacte.clear();
                // Removal is reported with the old size before the refill. The insert notice that
                // follows then counts from an empty list.
                adapter.notifyItemRangeRemoved(0, previousSize);   //removing all elements and updating adapter
                filterData(mapData);
                if (topLists != null && !topLists.isEmpty()) {
                    Map<String, String> createMap;
                    createMap = createMap();
                    mData.add(0, createMap);
                }
                adapter.notifyItemRangeInserted(0, mData.size());      //inserting all elements
            } else {
                mData = new ArrayList<>();
                mData.addAll(mapData.values());
                adapter = new MyAdapter(
                        class_name,
                        mData,
                        parentactivityWeakReference.get(),
                        activityWeakReference.get(),
                        matchesList.getInterests(),
                        matchesList.getFAvouritedOn(),
                        topLists,
                        progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        } else {
            setEmptyView(getResources().getString(R.string.no_matching_profile_for_partner_preference));

        }

    }

    /**
     * Logs a search with 0 results, clears any shown rows, then chooses the text and image by
     * network state. The given message is shown only while a connection is available.
     */
    private void setEmptyView(String message) {
        checkSearchType(0);
        if (mData != null && !mData.isEmpty()) {
            if (adapter != null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty_txt.setText(message);
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
            } else {
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
            }
        }
    }

    /**
     * The progress bar is hidden before the null checks, so a null reply still stops it. Both
     * refresh tags lead to refreshData. Any other tag, such as the masters tag, is ignored.
     */
    private void callfunction(MatchesGson data, String functiontocall) {
        hideProgress();
        if (functiontocall != null && data != null) {
            if (functiontocall.equalsIgnoreCase(functionToload)) {
                setAdapter(data);
            } else if (functiontocall.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(data);
            } else if (functiontocall.equalsIgnoreCase(functionRefresh)) {
                refreshData(data);
            } else if (functiontocall.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(data);
            }
        }
    }

    /**
     * Appends a later page through filterData into the existing list. The dedup map from earlier
     * pages applies, so repeated ids are skipped. An empty page changes nothing and leaves
     * pagescrolled advanced.
     */
    public void loadlistItemsfromArticleList(MatchesGson matchesList) {
        if (matchesList != null) {
            Map<String, Map<String, String>> matches = matchesList.getMatches();
            if (matches != null && matches instanceof Map) {
                Map<String, Map<String, String>> _MapData = matchesList.getMatches();
                if (_MapData != null && _MapData.size() > 0) {
                    filterData(_MapData);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Chosen only by the function tag: the masters tag goes to fetchjsonMasters and every other
     * tag goes to fetchjson.
     */
    @Override
    public void getJson(HashMap url, String actiontype, String page, boolean refreshCondition, String baseValue, String function, String methodname) {
        if (function.equalsIgnoreCase(functionMasters))
            appcontroller.fetchjsonMasters(url, actiontype, page, refreshCondition, baseValue, function, methodname, activityWeakReference.get());
        else
            appcontroller.fetchjson(url, actiontype, page, refreshCondition, baseValue, function, methodname, activityWeakReference.get());
    }

    /**
     * msg carries the function tag of the original request, so API replies are routed the same way
     * as dataFromDB replies.
     */
    @Override
    public void dataFromApi(MatchesGson data, String msg) {
        callfunction(data, msg);
    }

    @Override
    public void ErrorResponseVolley(PostCallback response, String msg) {
        hideProgress();
        // Only a failed initial load shows the empty view; a failed lazy load lets that page be
        // requested again. The default message is replaced only
        // when the server sends code 402 with a message, looked up in info, then success, then
        // error.
        if (msg.equalsIgnoreCase(functionToload)) {
            String messesage = getResources().getString(R.string.no_matching_profile_for_partner_preference);
            if (response != null) {
                ErrorData errorMessage = response.getInfo();
                if (errorMessage == null) {
                    errorMessage = response.getSuccess();
                }
                // If info or success carries a message with a code other than 402, the error entry
                // is not checked, so the default text stays.
                if (errorMessage != null && errorMessage.getMessage() != null) {
                    if (errorMessage.getCode() == 402) {
                        messesage = errorMessage.getMessage().toString();
                    }
                } else {
                    errorMessage = response.getError();
                    if (errorMessage != null && errorMessage.getCode() == 402) {
                        messesage = errorMessage.getMessage().toString();
                    }
                }
            }
            setEmptyView(messesage);

        } else if (msg.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (msg.equalsIgnoreCase(functionToLazyload)) {
            // Example: a failure while loading page 3 sets pagescrolled back to 2. listcount 0
            // can't equal the item count, so the next scroll to the end requests page 3 again.
            if (pagescrolled > 1)
                pagescrolled--;
            listcount = 0;
        }
    }



    /**
     * Reloads page 1 in the current mode, with the reply tagged functionRefresh. Keyword mode
     * copies the stored map before it sets the offset and token, so the stored map is left
     * unchanged, and it calls fetchjson with refreshCondition false. Auto mode passes true. When
     * offline, only a snackbar is shown and the spinner is stopped.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            if (searchMapforLazyLoad != null && !searchMapforLazyLoad.isEmpty()) {
                Map<String, String> changemap = new HashMap<>(searchMapforLazyLoad);
                changemap.put("offset", 1 + "");
                changemap.put("access_token", appcontroller.getAccessToken());
                appcontroller.fetchjson(
                        changemap,
                        "search",
                        String.valueOf(1),
                        false,
                        "search",
                        functionRefresh,
                        "delete",
                        activityWeakReference.get());
            } else {

                Map<String, String> searchMap = new HashMap<>();
                searchMap.put("searchType", "auto");
                searchMap.put("offset", 1 + "");
                searchMap.put("access_token", appcontroller.getAccessToken());
                appcontroller.fetchjson(
                        searchMap,
                        "search",
                        String.valueOf(1),
                        true,
                        "search",
                        functionRefresh,
                        "delete",
                        activityWeakReference.get());
            }
        } else {
            Snackbar snackbar = Snackbar.make(mRecyclerView, R.string.no_internet_connection, Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);
            TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
                textView.setMaxLines(3);
            }
            snackbar.show();
            // Looked up again if the field is unset, so the refresh spinner can still be stopped.
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called through AdapterInterfaceRefresh. It always reloads auto-search page 1 and ignores any
     * keyword map. The reply goes to refreshData through functionAdapterRefresh. When offline it
     * does nothing.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> searchMap = new HashMap<>();
            searchMap.put("searchType", "auto");
            searchMap.put("offset", 1 + "");
            searchMap.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(
                    searchMap,
                    "search",
                    String.valueOf(1),
                    true,
                    "search",
                    functionAdapterRefresh,
                    "delete",
                    activityWeakReference.get());
        }
    }

    /**
     * Masters replies and errors are accepted but not handled in this class.
     */
    @Override
    public void mastersCallback(MastersResponse data, String function) {
    }

    @Override
    public void mastersError(PostCallback data, String msg) {
    }
}
