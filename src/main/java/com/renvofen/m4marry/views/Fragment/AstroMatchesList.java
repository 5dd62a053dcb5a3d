/*
 * Shows a paged list of matches in a RecyclerView, loading pages from a server and routing each
 * reply by a function-name string. Requests go out through callGetDataFromDB (a GetDatafromDB
 * task) or the application's fetchjson, tagged functionToload, functionToLazyload, functionRefresh
 * or functionAdapterRefresh. Replies come back through dataFromDB, dataFromApi or
 * ErrorResponseVolley, and callfunction passes them on to setAdapter, loadlistItemsfromArticleList
 * or refreshData. mData and mapForRemovingDuplicacte are shared by all three paths, and the map is
 * keyed by each row's "id" so that a row already listed is skipped. pagescrolled, totalPages and
 * listcount decide when the scroll listener asks for the next page.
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

public class AstroMatchesList extends BaseFragmentForHelpScreen implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {


    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    private ImageView empty;
    private LinearLayoutManager mLayoutManager;
    WeakReference<AstroMatchesList> activityWeakReference;
    /**
     * Last page number requested; starts at 1 because onCreateView loads offset 1, goes up on each
     * lazy request and back down when that request fails.
     */
    int pagescrolled = 1;
    /**
     * Handed to MyAdapter by reference, so refreshData and loadlistItemsfromArticleList change
     * this same list and then notify the adapter instead of replacing it.
     */
    private ArrayList mData;
    M4MApplication appcontroller;
    private TextView empty_txt;
    private View error_view;
    private ProgressBar progress;
    private TextView try_agin_btn;
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    /**
     * Maps a row id to its row; cleared only when the list is rebuilt, so duplicates are dropped
     * across the first page and every lazy page until the next refresh.
     */
    private Map<String, Map<String, String>> mapForRemovingDuplicacte = new HashMap<String, Map<String, String>>();
    public String functionAdapterRefresh = "functionAdapterRefresh";
    public String functionRefresh = "refreshData";
    SwipeRefreshLayout mSwipeRefreshLayout;

    public static MastersResponse master_details;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<Context> contextWeakReference;
    /**
     * Page count reported by the server; the scroll listener pages only when it is above 1.
     */
    private int totalPages = 0;
    /**
     * Item count at the moment the last lazy request was sent; while the count is unchanged,
     * further scroll events at the bottom send no new request.
     */
    int listcount;
    private String class_name="PreferredMatchesListView";

    public AstroMatchesList() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = view.findViewById(R.id.empty_txt);
        try_agin_btn = view.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        // The application object is held weakly and later cast to M4MApplication by
        // getAppcontroller, which must run before appcontroller is read on the next lines.
        contextWeakReference = new WeakReference<>(this.getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(this.getActivity());
        activityWeakReference = new WeakReference(this);
        getAppcontroller();
        Map<String, String> mapperinit = new HashMap<>();
        String offset = "1";
        mapperinit.put("offset", offset);
        mapperinit.put("access_token", appcontroller.getAccessToken());
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout);
        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        // Stays visible until dataFromDB, callfunction or ErrorResponseVolley hides it.
        showProgress();
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        // First page request; its reply is tagged functionToload and so reaches setAdapter.
        // mLayoutManager is assigned before setOnscrollListener because the listener reads it on
        // every scroll.
        callGetDataFromDB(mapperinit, "lorbeNo", 1, "lorbeNo", this.functionToload);
        this.mLayoutManager = new LinearLayoutManager(this.mRecyclerView.getContext());
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        setOnscrollListener();


        return view;
    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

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
                int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                int childCount = mRecyclerView.getChildCount();
                int itemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                if (totalPages > 1) {
                    // True when the last item is on screen and the list has grown since the last
                    // request: itemCount 20, first visible 15 and 5 children give 20 >= 20, and
                    // listcount 19 differs from 20, so a page is requested and listcount becomes
                    // 20.
                    if (firstVisibleItemPosition + childCount >= itemCount && (listcount != itemCount)) {
                        // With totalPages 3, only pages 2 and 3 are ever requested by scrolling.
                        if (pagescrolled < totalPages) {
                            pagescrolled++;
                            Map<String, String> mapperinit = new HashMap<>();
                            mapperinit.put("offset", "" + pagescrolled);
                            mapperinit.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(mapperinit, "lorbeNo", pagescrolled, "lorbeNo", functionToLazyload);
                            listcount = itemCount;
                        }

                    }
                }

            }
        });
    }

    /**
     * Packs the query map under "url" with the tag, callback name, page and parent tag, then runs
     * GetDatafromDB with this fragment as the receiver; the callback name is what callfunction
     * later uses to choose a handler.
     */
    public void callGetDataFromDB(Map<String, String> url, String code, int page, String parentCode, String classFunctionName) {
        HashMap<String, Object> apiMap = new HashMap<>();
        apiMap.put("url", url);
        apiMap.put("code", code);
        apiMap.put("classfunctionname", classFunctionName);
        apiMap.put("pagenumber", String.valueOf(page));
        apiMap.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(apiMap);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    //==================TRacker events==============================
    private void registerAnalyticClicks(String buttonName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, buttonName);
    }


    //=========================== Implemented Functions========================================================
    @Override
    public void dataFromDB(String data, String classFunctionName) {
        // A reply can arrive after the fragment is detached, when getString and getResources would
        // throw, so it is dropped then. Null data only hides the spinner and leaves the list as it
        // is.
        if (getActivity() != null && isAdded()) {
            hideProgress();

            if (data != null) {
                MatchesGson gson = new Gson().fromJson(data, MatchesGson.class);
                callfunction(gson, classFunctionName);
            }
        }
    }

    //TODO Collecitng data from server and setting to adapter
    private void setAdapter(MatchesGson gson) {

        // First-page handler: builds a new list and a new adapter. Integer.valueOf throws
        // NumberFormatException if the total-pages value is not a number, and an empty or missing
        // page shows the empty view instead.
        ArrayList<Map<String, String>> data = gson.getPrefMatches();
        if (data != null && data.size() > 0) {
            totalPages = Integer.valueOf(gson.getTotalPages());
            mData = new ArrayList();
            mapForRemovingDuplicacte.clear();
            filterData(data);
            adapter = new MyAdapter("lorbeNo", this.mData, parentactivityWeakReference.get(), this.activityWeakReference.get(), gson.getInterests(), gson.getFAvouritedOn(), gson.getTopLists(), this.progress);
            this.mRecyclerView.setAdapter(adapter);
            this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_astro_matches_available));
        }


    }

    //TODO Filtering data from server to avoid duplication
    private void filterData(ArrayList<Map<String, String>> data) {
        // Keeps the first row for each id in server order: a page with ids 7, 9, 7 adds 7 and 9.
        // Rows without an id share the null key, so only the first of them is kept.
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> details = data.get(i);
            if (!mapForRemovingDuplicacte.containsKey(details.get("id"))) {
                mapForRemovingDuplicacte.put(details.get("id"), details);
                mData.add(details);
            }
        }
    }

    /**
     * Sets paging back to page 1, so scrolling after a refresh starts again from page 2.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    //TODO Collecitng data from server when user dragged down to refresh the page
    public void refreshData(MatchesGson gson) {
        // The pull-to-refresh spinner stops whatever the reply holds; an empty reply leaves the
        // current list and paging untouched.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        ArrayList<Map<String, String>> data = gson.getPrefMatches();
        if (data != null && data.size() > 0) {
            resetvariables();
            totalPages = Integer.valueOf(gson.getTotalPages());
            if (this.mData != null && this.adapter != null) {
                // The size is read before clear() so that the removal notice covers every old row;
                // the refilled rows are then announced as inserted from position 0.
                int itemcount = mData.size();
                this.mData.clear();
                adapter.notifyItemRangeRemoved(0, itemcount);
                mapForRemovingDuplicacte.clear();
                filterData(data);
                adapter.notifyItemRangeInserted(0, mData.size());
            } else {
                // No adapter exists yet, for example when the first load failed, so this builds
                // one as setAdapter does.
                this.mData = new ArrayList();
                mapForRemovingDuplicacte.clear();
                filterData(data);
                adapter = new MyAdapter("lorbeNo", this.mData, parentactivityWeakReference.get(), this.activityWeakReference.get(), gson.getInterests(), gson.getFAvouritedOn(), gson.getTopLists(), this.progress);
                this.mRecyclerView.setAdapter(adapter);
                this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }

    //TODO Whem data received it from server it will enter into callfunction and based on functionname
    //TODO it will redirect to required section
    private void callfunction(MatchesGson gson, String classfunctionname) {
        // dataFromApi replies reach this method without passing dataFromDB, so the spinner is
        // hidden here as well.
        hideProgress();
        if (classfunctionname != null) {

            if (gson != null) {
                // Names are compared ignoring case; both refresh tags rebuild the list through
                // refreshData, and a name matching no tag is ignored.
                if (classfunctionname.equalsIgnoreCase(functionToload)) {
                    setAdapter(gson);
                } else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(gson);
                } else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {
                    refreshData(gson);
                } else if (classfunctionname.equalsIgnoreCase(functionAdapterRefresh)) {
                    refreshData(gson);
                }
            }
        }

    }

    //TODO when lazy load funtion happens then the data will come to the below function
    public void loadlistItemsfromArticleList(MatchesGson gson) {
        // Appends a lazy page without clearing the id map, so rows already shown on earlier pages
        // are skipped; notifyDataSetChanged redraws the whole list.
        if (gson != null) {
            ArrayList<Map<String, String>> data = gson.getPrefMatches();
            if (data != null && data.size() > 0) {
                filterData(data);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    //==========================Implemented Functions======================================




    //==========================DelegateFunctions===========================================

    @Override
    public void getJson(HashMap map, String tag, String pages, boolean addoffset, String parentTag, String FunctionName, String requestType) {
        // Forwards the request to the application with this fragment as the receiver for the
        // reply.
        appcontroller.fetchjson(map, tag, pages, addoffset, parentTag, FunctionName, requestType, activityWeakReference.get());
    }

    @Override
    public void dataFromApi(MatchesGson data, String classfunctionname) {
        // Same detached-fragment guard as dataFromDB.
        if (getActivity() != null && isAdded()) {
            callfunction(data, classfunctionname);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback tag, String classfunctionname) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            // Only a failed first load shows the empty view. A failed refresh just stops the
            // spinner, and a failed lazy load lets that page be requested again.
            if (classfunctionname.equalsIgnoreCase(functionToload)) {

                String messageFromServer = getString(R.string.no_astro_matches_available);
                // The message shown comes from info, or from success when info is null, but only
                // if its code is 402: success with code 402 and text "X" shows "X", while code 500
                // keeps the default string. The error block is read only when that object or its
                // message is missing.
                if (tag != null) {
                    ErrorData kcMessage=tag.getInfo();
                    if (kcMessage==null)
                        kcMessage= tag.getSuccess();

                    if (kcMessage != null && kcMessage.getMessage()!=null) {
                        if (kcMessage.getCode() == 402) {
                            messageFromServer = kcMessage.getMessage().toString();
                        }


                    } else {
                        ErrorData errorMessage = tag.getError();
                        if (errorMessage != null && errorMessage.getCode() == 402) {
                            messageFromServer = errorMessage.getMessage().toString();
                        }
                    }
                }
                setEmptyView(messageFromServer);
            } else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            } else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
                // listcount 0 differs from any non-empty item count, so the next scroll at the
                // bottom passes the check again and asks for the same page number.
                pagescrolled--;
                listcount = 0;
            }
        }

    }

    /**
     * When offline, the no-internet image and text replace the given message. Nothing is shown if
     * the layout had no error view.
     */
    private void setEmptyView(String messageFromServer) {
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);

            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(messageFromServer);
            } else {

                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }


    //when user pulls down the page this methodis called
    @Override
    public void onRefresh() {
        // Sends page 1 with addoffset true and request type "delete"; the reply is tagged
        // functionRefresh, so it reaches refreshData and ErrorResponseVolley stops the spinner on
        // failure.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> mapperinit = new HashMap<>();
            String offset = "1";
            mapperinit.put("offset", offset);
            mapperinit.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson((HashMap) mapperinit, "lorbeNo", String.valueOf(1), true, "lorbeNo", functionRefresh, "delete",activityWeakReference.get());

        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null)
                this.mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    //reloads the first page from the server
    @Override
    public void forceRefresh() {
        // Sends the same page-1 request as onRefresh, tagged functionAdapterRefresh so that the
        // reply also goes to refreshData; when offline it does nothing and shows no message.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> mapperinit = new HashMap<>();
            String offset = "1";
            mapperinit.put("offset", offset);
            mapperinit.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson((HashMap) mapperinit, "lorbeNo", String.valueOf(1), true, "lorbeNo", functionAdapterRefresh, "delete", activityWeakReference.get());

        }

    }


}
