/*
 * Shows one paged list of matches from the "matchwatch" source, with pull-to-refresh and load-more
 * on scroll. onCreateView requests page 1 through GetDatafromDB, the scroll listener requests
 * later pages, and onRefresh requests page 1 again through appcontroller.fetchjson. Each request
 * carries a tag (functionToload, functionToLazyload or functionRefresh). Results arrive in
 * dataFromDB (a JSON string parsed with Gson) or in dataFromApi, and callfunction uses the tag to
 * build, extend or replace the list. Errors arrive in ErrorResponseVolley. The paging state
 * pagescrolled, totalPages and listcount, together with mData and adapter, is shared by all of
 * these paths.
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

import androidx.fragment.app.Fragment;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class MatchesListView extends Fragment implements AsyncResponseInterface,
        AdapterInterfaceRefresh,   JsonResponseInterface,
        SwipeRefreshLayout.OnRefreshListener
{
    private ProgressBar progress;
    private ImageView empty;
    private TextView empty_txt,try_agin_btn;

    private View error_view;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    M4MApplication appcontroller;
    private MyAdapter adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public static MastersResponse master_details;

    /**
     * These tag strings travel with each request and come back in the callbacks, where they pick
     * the handler. They are compared ignoring case.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<MatchesListView> activityWeakReference;
    WeakReference<Context> contextWeakReference;
    /**
     * pagescrolled is the 1-based number of the last page requested. totalPages comes from the
     * latest response, and listcount is the item count when the last extra page was requested.
     */
    int pagescrolled = 1;
    private int totalPages = 0;
    int listcount ;

    private ArrayList mData = null;
    private String class_name = "MatchesListView";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View monthlyPayView = inflater.inflate(R.layout.recyclelist, container, false);

        mRecyclerView = (RecyclerView) monthlyPayView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) monthlyPayView.findViewById(R.id.empty);

        error_view =  monthlyPayView.findViewById(R.id.error_view);
        empty_txt = (TextView) monthlyPayView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) monthlyPayView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) monthlyPayView.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) monthlyPayView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The application context is stored first because getAppcontroller casts it to
        // M4MApplication. The access token below needs that cast.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<MatchesListView>(this);

        getAppcontroller();
        Map<String, String> params = new HashMap<>();
        // The offset is a 1-based page number, not an item offset.
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        // The spinner shown here is hidden again in callfunction or ErrorResponseVolley.
        showProgress();
        callGetDataFromDB(params,"matchwatch",1,"matchwatch",functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();
        return monthlyPayView;
    }


    /**
     * Logs an analytics event each time this page becomes the visible pager tab. Hiding the page
     * logs nothing.
     */
    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);

        if (visible ) {
            registerAnalyticClicks("Viewed Matching Members");
        }
    }
    private void registerAnalyticClicks(String event) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, event);
    }

    private void showProgress(){
        if (progress!=null)
            progress.setVisibility(View.VISIBLE);
    }
    private void hideProgress(){
        if (progress!=null)
            progress.setVisibility(View.GONE);
    }
    private void setOnscrollListener(){
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition=mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // A single page, or 0 before any response, means there is nothing more to fetch.
                if (totalPages<=1)
                    return;

                // Load the next page once the end of the list is reached
                if((pastVisibleItems + visibleItemCount) >= totalItemCount && listcount!=totalItemCount) {
                    // This stops at the last page; for example, with totalPages 3, no request is
                    // made after page 3.
                    if (pagescrolled < totalPages) {
                        pagescrolled++;
                        Map<String, String> params = new HashMap<>();
                        params.put("offset", pagescrolled + "");
                        params.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params, "matchwatch", pagescrolled, "matchwatch", functionToLazyload);
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Packs the request parameters, source code, tag, page number and parent code into one map. It
     * then starts GetDatafromDB with the application context and this fragment.
     */
    public void callGetDataFromDB(Map<String, String> params, String where, int pagenumber, String parentCode,String functionname) {

        HashMap hashmap = new HashMap();
        hashmap.put("url",params);
        hashmap.put("code", where);
        hashmap.put("classfunctionname", functionname);
        hashmap.put("pagenumber", String.valueOf(pagenumber));
        hashmap.put("parentCode", parentCode);

        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(hashmap);
    }
    private void getAppcontroller() {
        if (appcontroller==null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }
    @Override
    public void dataFromDB(String flodData, String classfunction) {

        // Results that arrive after the fragment is detached are dropped, because getString and
        // view updates need an attached fragment.
        if (getActivity() !=null && isAdded()) {
            if (flodData != null)
                callfunction(new Gson().fromJson(flodData, MatchesGson.class),classfunction);
        }
    }

    /**
     * For the first load, a missing or empty match map shows the empty view. Otherwise the map's
     * values become the rows in the map's iteration order.
     */
    private void setAdapter(MatchesGson matchesGson){
        Map<String, Map<String, String>> dataList = matchesGson.getMatches();
        if (dataList==null || !(dataList instanceof Map) || dataList.isEmpty()) {
            setEmptyView(getString(R.string.no_matches_found));
        } else {
            // Integer.valueOf throws NumberFormatException if the server's page count is not
            // numeric.
            totalPages = Integer.valueOf(matchesGson.getTotalPages());
            mData = new ArrayList();
            mData.addAll(dataList.values());
            adapter = new MyAdapter(class_name, mData,parentactivityWeakReference.get(),activityWeakReference.get(), matchesGson.getInterests(),matchesGson.getFAvouritedOn(),matchesGson.getTopLists(),progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        }
    }

    /**
     * Every result hides the spinner first. A null parsed response stops a refresh spinner and
     * shows the no-matches view, whatever the tag.
     */
    private void callfunction(MatchesGson matchesGson, String classfunction) {
        hideProgress();
        if (classfunction!=null)
        {
            if (matchesGson != null) {
                if (classfunction.equalsIgnoreCase(functionToload)) {
                    setAdapter(matchesGson);
                } else if (classfunction.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(matchesGson);
                }else if (classfunction.equalsIgnoreCase(functionRefresh)) {
                    refreshData(matchesGson);
                }

            } else {
                if (classfunction.equalsIgnoreCase(functionRefresh) && mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
                setEmptyView(getString(R.string.no_matches_found));
            }
        }

    }

    /**
     * listcount is reset to 1, not 0, so the first load-more after a refresh passes the listcount
     * check unless the list has exactly one row.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * An existing list is replaced in place. For example, 20 old rows and 10 new ones give a
     * removal of rows 0-19 and then an insert of rows 0-9. An empty map still clears the rows but
     * leaves the error view as it was.
     */
    public void refreshData(MatchesGson matchesGson) {
        if (mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.setRefreshing(false);

        Map<String, Map<String, String>> dataList = matchesGson.getMatches();
        if (dataList != null && (dataList instanceof Map)) {

            if (!dataList.isEmpty() && error_view != null)
                error_view.setVisibility(View.GONE);
            resetvariables();
            totalPages = Integer.valueOf(matchesGson.getTotalPages());
            if (mData != null && adapter!=null) {

                int size = this.mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(dataList.values());
                adapter.notifyItemRangeInserted(0, dataList.size());
            } else {
                mData = new ArrayList();
                mData.addAll(dataList.values());
                adapter = new MyAdapter(class_name, mData,parentactivityWeakReference.get(),activityWeakReference.get(), matchesGson.getInterests(),matchesGson.getFAvouritedOn(),matchesGson.getTopLists(),progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            }
        }
    }

    public void loadlistItemsfromArticleList(MatchesGson matchesGson) {

        if (matchesGson!=null) {
            Map<String, Map<String, String>> dataList = matchesGson.getMatches();
            if (dataList != null && (dataList instanceof Map)) {
                // A later page that arrives before the first load has built the adapter is
                // discarded.
                if (adapter!=null) {
                    mData.addAll(dataList.values());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Forwards JSON requests to the application and names this fragment as the receiver of the
     * result.
     */
    @Override
    public void getJson(HashMap params, String where, String delete, boolean put,String classfunction,String functionToload, String method) {

        appcontroller.fetchjson(params, where, delete, put,classfunction,functionToload, method,activityWeakReference.get());
    }

    @Override
    public void dataFromApi(MatchesGson matchesGson, String classfunction) {
        if (getActivity() !=null && isAdded()) {
            callfunction(matchesGson, classfunction);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String classfunctionname) {
        if (getActivity() !=null && isAdded()) {
            hideProgress();
            // Only failures of the first load and of a refresh change the UI. A failed later page
            // only hides the progress bar, and that page can be requested again.
            if (classfunctionname.equalsIgnoreCase(functionToload)) {
                String no_content_desc = getString(R.string.no_matches_found);

                if (postCallback != null) {

                    // The message is looked up in info first, then success, then error. Only code
                    // 402 replaces the default no-matches text.
                    ErrorData successMessage = postCallback.getInfo();
                    if (successMessage == null) {
                        successMessage = postCallback.getSuccess();

                    }
                    if (successMessage != null && successMessage.getMessage() != null) {
                        int code = successMessage.getCode();
                        if (code == 402)
                            no_content_desc = successMessage.getMessage().toString();


                    } else {
                        ErrorData errorMessage = postCallback.getError();
                        if (errorMessage != null) {
                            int code = errorMessage.getCode();
                            if (code == 402)
                                no_content_desc = errorMessage.getMessage().toString();
                        }

                    }

                }
                setEmptyView(no_content_desc);
            }
             else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {

                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
             }
             else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
                // Stepping pagescrolled back makes the next request use the same page number.
                // Setting listcount to 0 lets the end-of-list check at the current row count pass
                // again.
                if (pagescrolled > 1)
                    pagescrolled--;
                listcount = 0;
             }
        }
    }
    /**
     * Shows the error view. When offline, it shows the no-internet picture and text and ignores
     * the given description.
     */
    private void setEmptyView(String no_content_desc){
        if (error_view!=null){
            error_view.setVisibility(View.VISIBLE);

            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(no_content_desc);

            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }

    }
    @Override
    public void onRefresh() {

        if (appcontroller==null)
            appcontroller = (M4MApplication) contextWeakReference.get();

        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "matchwatch", String.valueOf(1), true, "matchwatch", functionRefresh, "delete", activityWeakReference.get());

        } else {
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs the same refresh as a swipe gesture, so the same online and offline handling applies.
     */
    @Override
    public void forceRefresh() {
        onRefresh();
    }

}
