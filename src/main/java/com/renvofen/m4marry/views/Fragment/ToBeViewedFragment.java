/*
 * Shows a paged, swipe-to-refresh list of matches requested with filterVisited set to yes. On
 * creation, page 1 is requested through the application's fetchjson when online, or read from the
 * local store through GetDatafromDB when offline. A swipe refresh only makes the online request,
 * and scrolling to the end reads later pages from the local store. Results come back through
 * dataFromApi or dataFromDB, which pass them with a function name to callfunction. Depending on
 * that name, callfunction builds the adapter, appends a page or replaces the whole list, working
 * on the shared mData, duplicate-key map, pagescrolled, listcount and totalPages.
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
 * Receives database results (dataFromDB), network results and errors (dataFromApi,
 * ErrorResponseVolley), adapter refresh requests (forceRefresh) and swipe gestures (onRefresh).
 */
public class ToBeViewedFragment extends Fragment implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {

    /*Fragment which gives the users who were checked on, but yet to be checked*/

    public static MastersResponse master_details;
    /**
     * Holds this fragment itself, not an activity; it is the callback target passed to fetchjson,
     * GetDatafromDB and MyAdapter.
     */
    WeakReference<ToBeViewedFragment> activityWeakReference;
    M4MApplication appcontroller;
    /**
     * Holds the Application, which getAppcontroller, fetchDate and onRefresh cast to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Host activity, passed to each MyAdapter that is built.
     */
    WeakReference<Activity> parentactivityWeakReference;

    /**
     * Last page requested, counted from 1; the scroll listener raises it before each page read and
     * ErrorResponseVolley lowers it again if that read fails.
     */
    int pagescrolled=1;
    /**
     * Page count taken from the latest full response; the scroll listener only pages when it is
     * above 1.
     */
    private int totalPages=0;
    /**
     * These names tag each request and are matched case-insensitively in callfunction and
     * ErrorResponseVolley to choose how the result is handled.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    /**
     * One inner map per match; MyAdapter is built on this same list, so clearing or appending here
     * and then notifying the adapter changes what is shown.
     */
    private ArrayList mData=null;
    public String functionRefresh="refreshData";

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar progress;
    private MyAdapter adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    private TextView try_agin_btn;
    /**
     * Item count at the moment the last page read started; while the count is unchanged, further
     * scroll events at the bottom start no new read.
     */
    int listcount;
    private String class_name="ToBeViewedFragment";
    /**
     * Match keys already placed in mData; kept across page reads so a match returned on two pages
     * appears once, and cleared only when the whole list is rebuilt.
     */
    private Map<String,Map<String,String>> mapForRemovingDuplicacte=new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview=inflater.inflate(R.layout.recyclelist,container,false);


        mRecyclerView=(RecyclerView)rootview.findViewById(R.id.newsListView);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);
        empty=(ImageView)rootview.findViewById(R.id.empty);
        error_view=rootview.findViewById(R.id.error_view);
        empty_txt=(TextView)rootview.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView)rootview.findViewById(R.id.try_again_btn);
        progress=(ProgressBar)rootview.findViewById(R.id.progress);
        mSwipeRefreshLayout=(SwipeRefreshLayout)rootview.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The weak references must exist before getAppcontroller and fetchDate run, because both
        // read them.
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference =new WeakReference<Activity>(getActivity());
        activityWeakReference=new WeakReference<ToBeViewedFragment>(this);
        getAppcontroller();
        showProgress();
        // The layout manager is only read later by the scroll listener, so it can be attached
        // after the load is started.
        fetchDate();
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return rootview;
    }

    /**
     * Online, the request is tagged functionRefresh, so its result reaches refreshData, which
     * builds the adapter because none exists yet. Offline, the same offset-1 parameters are read
     * from the local store and the result reaches setAdapter under functionToload.
     */
    private void fetchDate() {
        if(appcontroller==null)
            appcontroller=((M4MApplication)contextWeakReference.get());
        if(appcontroller.CheckNetWorkConnection()){
            Map<String,String> newurl = new HashMap<>();
            newurl.put("offset", "1");
            newurl.put("filterVisited", "yes");
            newurl.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(newurl,"matchwatchfilterVisited", String.valueOf(1),true,"matchwatch",functionRefresh,"delete",activityWeakReference.get());
        }
        else {
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            Map<String,String> url=new HashMap<>();
            url.put("offset", "1");
            url.put("filterVisited", "yes");
            url.put("access_token", appcontroller.getAccessToken());
            callGetDataFromDB(url,"matchwatchfilterVisited",1,"matchwatch",functionToload);
        }
    }

    private void showProgress() {
        if(progress!=null)
        {progress.setVisibility(View.VISIBLE);
            }
    }
    private void hideProgress() {
        if(progress!=null)
        progress.setVisibility(View.GONE);

    }

    /**
     * Logs an analytics event each time the host marks this fragment visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Members Yet To Be Viewed");
        }
    }

    private void registerAnalyticClicks(String eventname) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventname);
    }

    /**
     * Starts the next page read when the last row comes into view.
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
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // With a single page there is nothing more to read, so scrolling does nothing.
                if(totalPages>1){
                    if ( (pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                        //to avoid multiple calls for last page
                        if (listcount != totalItemCount) {
                            // Example with totalPages 3 and 20 rows from page 1: reaching row 20
                            // raises pagescrolled to 2, requests offset 2 and stores listcount 20.
                            // Later scroll events at 20 rows do nothing until the page 2 rows
                            // arrive and the count changes.
                            if(pagescrolled<totalPages) {
                                //we load next time the next page,must increment here
                                pagescrolled++;
                                Map<String,String> url = new HashMap<>();
                                url.put("offset", ""+pagescrolled);
                                url.put("filterVisited", "yes");
                                url.put("access_token", appcontroller.getAccessToken());
                                showProgress();
                                // Later pages come only from the local store and are tagged
                                // functionToLazyload, so they are appended by
                                // loadlistItemsfromArticleList.
                                callGetDataFromDB(url,"matchwatchfilterVisited",pagescrolled,"matchwatch",functionToLazyload);
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });

    }
    /**
     * Packs the request under the keys url, code, classfunctionname, pagenumber and parentCode for
     * GetDatafromDB. The page number is sent as text, and the function name given here is the one
     * callfunction later matches in dataFromDB.
     */
    public void callGetDataFromDB(Map<String,String> url, String code, int pagenumer, String parentCode,String
            functionname){
        HashMap<String,Object> data_details=new HashMap<>();
        data_details.put("url",url);
        data_details.put("code",code);
        data_details.put("classfunctionname",functionname);
        data_details.put("pagenumber",String.valueOf(pagenumer));
        data_details.put("parentCode",parentCode);
        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(data_details);
    }
    private void getAppcontroller() {
        if(appcontroller==null)
            appcontroller=((M4MApplication)contextWeakReference.get());
    }
    /**
     * Parses stored JSON text into MatchesGson and dispatches it. Results that arrive after the
     * fragment is detached are dropped, because callfunction touches views and resources.
     */
    @Override
    public void dataFromDB(String response,String functionname) {
        if(getActivity()!=null && isAdded()){

            if (response != null) {
                MatchesGson matchesGson = new Gson().fromJson(response, MatchesGson.class);
                callfunction(matchesGson,functionname);
            }
        }
    }

    /**
     * Builds a fresh list and a new adapter for the first load, reading totalPages from the
     * response as a decimal string. A response without matches shows the empty view instead.
     */
    private void setAdapter(MatchesGson matchesGson) {
        Map<String,Map<String,String>> matches=matchesGson.getMatches();
        if(matches!=null && matches instanceof Map){
            Map<String,Map<String,String>> hashmap=(Map)matches;
            totalPages=Integer.valueOf(matchesGson.getTotalPages());
            mData=new ArrayList();
            //for removing duplicates
            mapForRemovingDuplicacte.clear();
            filterData(hashmap);
            adapter=new MyAdapter(class_name, mData,parentactivityWeakReference.get(),activityWeakReference.get(),matchesGson.getInterests(),matchesGson.getFAvouritedOn(),matchesGson.getTopLists(),progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        }
        else {
            setEmptyView(getString(R.string.no_profiles_to_view));
        }
    }
    /**
     * Appends each match whose key is not yet recorded, in the map's iteration order, and records
     * the key. Keys already seen are skipped, so the first copy of a match is the one shown.
     */
    private void filterData(Map<String,Map<String,String>> newList){
        for (Map.Entry<String,Map<String,String>> entry : newList.entrySet()) {
            String key=entry.getKey();
             if(!mapForRemovingDuplicacte.containsKey(key)){
                 mapForRemovingDuplicacte.put(key,newList.get(key));
                 mData.add(newList.get(key));
             }
        }
    }


    /**
     * Returns paging to page 1 and forgets the item count of the last page read, so paging starts
     * over after a refresh.
     */
    private void resetvariables(){
        pagescrolled=1;
        listcount=1;
    }
    /**
     * Stops the swipe spinner and replaces the whole list. A response without matches leaves the
     * current list and error view as they were.
     */
    public void refreshData(MatchesGson matchesGson) {
        if(mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.setRefreshing(false);
        Map<String,Map<String,String>> matches=matchesGson.getMatches();
        if(matches!=null && matches instanceof Map) {
            if(error_view!=null)
                error_view.setVisibility(View.GONE);
            resetvariables();
            Map<String,Map<String,String>> hashmap=(Map)matches;
            totalPages=Integer.valueOf(matchesGson.getTotalPages());
            // Example: 20 old rows and 15 new ones notify removal of positions 0 to 19, then
            // insertion of 0 to 14. The key map is cleared first and response keys are unique, so
            // every entry is added and hashmap.size() equals the rows inserted.
            if(mData!=null && adapter!=null){
                int sizeGridViewData=mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0,sizeGridViewData);
                mapForRemovingDuplicacte.clear();
                filterData(hashmap);
                adapter.notifyItemRangeInserted(0,hashmap.size());
            }


            else {
                mData=new ArrayList();
                mapForRemovingDuplicacte.clear();
                filterData(hashmap);
                adapter=new MyAdapter(class_name, mData,parentactivityWeakReference.get(),activityWeakReference.get(),matchesGson.getInterests(),matchesGson.getFAvouritedOn(),matchesGson.getTopLists(),progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }
    /**
     * Hides the progress bar for every response, then dispatches on the request's function name. A
     * null name does nothing, a null result shows the empty view, and an unknown name only hides
     * the progress bar.
     */
    private void callfunction(MatchesGson matchesGson, String functionname) {
        hideProgress();
        if(functionname!=null) {
            if (matchesGson != null){
                if (functionname.equalsIgnoreCase(functionToload)) {
                    setAdapter(matchesGson);
                } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(matchesGson);
                } else if (functionname.equalsIgnoreCase(functionRefresh)) {
                    refreshData(matchesGson);
                }
            }
            else {
                setEmptyView(getString(R.string.no_profiles_to_view));
            }
        }
    }
    /**
     * Appends a later page's matches, skipping keys already shown, then redraws the whole list.
     */
    public void loadlistItemsfromArticleList(MatchesGson matchesGson) {
        if(matchesGson!=null) {
            Map<String,Map<String,String>> matches=matchesGson.getMatches();
            if (matches != null) {
                if (matches instanceof Map) {
                    Map<String,Map<String,String>> hashMap=(Map)matches;
                    filterData(hashMap);
                    if(adapter!=null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Forwards a request to the application's fetchjson, passing this fragment as the callback
     * target.
     */
    @Override
    public void getJson(HashMap data, String code, String newUrl, boolean post, String parentCode, String classfunctionname,String type) {
        appcontroller.fetchjson(data,code,newUrl,post,parentCode,classfunctionname,type,activityWeakReference.get());
    }

    /**
     * Network results are dropped once the fragment is detached, in the same way as database
     * results.
     */
    @Override
    public void dataFromApi(MatchesGson jsonString, String functionname) {
        if(getActivity()!=null && isAdded()){
            callfunction(jsonString,functionname);
        }
    }

    /**
     * Only a failed initial load shows the empty view. A failed refresh stops the swipe spinner
     * and shows the empty view when nothing was loaded yet, and a failed page load lets that page
     * be requested again.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String functionname) {
        if(getActivity()!=null && isAdded()) {
            hideProgress();
            if (functionname.equalsIgnoreCase(functionToload)) {
                // The default text is replaced by the server's message only when the reported code
                // is 402. The message is looked for in info, then success, and in error only when
                // neither of those carries one. For example, a null info and a success of 402 with
                // a message shows that message, while a success of 500 keeps the default.
                String errorMessage = getString(R.string.no_profiles_to_view);
                if(error!=null) {
                    ErrorData errorMessage1=error.getInfo();
                    if(errorMessage1==null)
                        errorMessage1=error.getSuccess();
                    if (errorMessage1!= null && errorMessage1.getMessage() != null) {
                        if (errorMessage1.getCode().intValue() == 402)
                            errorMessage=errorMessage1.getMessage().toString();
                    } else {
                        ErrorData errorMessage2=error.getError();
                        if (errorMessage2 != null && errorMessage2.getCode().intValue() == 402)
                            errorMessage=errorMessage2.getMessage().toString();

                    }
                }
                setEmptyView(errorMessage);
            } else if (functionname.equalsIgnoreCase(functionRefresh)) {
                if(mSwipeRefreshLayout!=null)
                    mSwipeRefreshLayout.setRefreshing(false);
                if(adapter==null)
                    setEmptyView(getString(R.string.no_profiles_to_view));
            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                // Undoes the increment made before the read and clears listcount, so the next
                // scroll to the bottom requests the same page again.
                pagescrolled--;
                listcount = 0;
            }
        }
    }

    /**
     * Shows the error view. When offline, the no-internet image and text replace whatever message
     * was passed. This depends on appcontroller already being set.
     */
    private void setEmptyView(String errormessage) {
        if(error_view!=null) {
            error_view.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(errormessage);

            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }

    }

    /**
     * Reloads page 1 from the network, tagged functionRefresh; the spinner is then stopped by
     * refreshData or ErrorResponseVolley. Offline it only shows a toast and stops the spinner,
     * leaving the current list. The swipe layout is looked up in the activity if the field is not
     * set yet.
     */
    @Override
    public void onRefresh() {
        if(appcontroller==null)
            appcontroller=((M4MApplication)contextWeakReference.get());
        if(appcontroller.CheckNetWorkConnection()){
            Map<String,String> newurl = new HashMap<>();
            newurl.put("offset", "1");
            newurl.put("filterVisited", "yes");
            newurl.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(newurl,"matchwatchfilterVisited", String.valueOf(1),true,"matchwatch",functionRefresh,"delete",activityWeakReference.get());
        }
        else {
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if(mSwipeRefreshLayout==null)
               mSwipeRefreshLayout=(SwipeRefreshLayout)getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Lets the adapter trigger the same reload as a swipe gesture.
     */
    @Override
    public void forceRefresh() {
        this.onRefresh();
    }
}
