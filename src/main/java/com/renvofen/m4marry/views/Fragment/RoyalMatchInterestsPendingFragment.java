/*
 * Shows the signed-in user's pending received royal-match interests as a paged list with
 * pull-to-refresh, an empty/error panel and a retry button. Every request goes either through
 * GetDatafromDB (callGetDataFromDB) or through M4MApplication.getMessagesAndOthers and carries a
 * function tag string. The tag comes back through dataFromDB or messageDataFromApi, and
 * callfunction uses it to pick initial load, append or refresh. Failures come back through
 * ErrorResponseVolley with the same tags. onResume must run before any other request, because it
 * sets appcontroller, which the scroll listener and setEmptyView use without a null check.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.m4marry.Adapter.AdapterRoyalMatch;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MessagesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.MessageJsonResponseInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own callback for database, network, adapter-refresh, swipe and adapter-error events,
 * so every response is routed back through the tag strings below.
 */
public class RoyalMatchInterestsPendingFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    private TextView try_agin_btn;
    private View error_view;
    private RecyclerView mRecyclerView;
    private TextView empty_txt;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The three weak references hold the activity, the Application (later cast to M4MApplication)
     * and this fragment; they are what gets handed to the adapter and to the loaders.
     */
    WeakReference<Activity> parentactivityWeakReference;
    private LinearLayoutManager mLayoutManager;
    WeakReference<Context> contextWeakReference;
    WeakReference<RoyalMatchInterestsPendingFragment> activityWeakReference;
    M4MApplication appcontroller;
    private AdapterRoyalMatch adapter;

    /**
     * Paging guard: the item count at which the last page request was sent, so repeated scroll
     * events at the same count send no duplicate request; 1 after a reset, 0 after a failed page
     * load.
     */
    int listcount;
    /**
     * 1-based page number, sent as the "offset" parameter, so offset counts pages, not items.
     */
    int pagescrolled = 1;/*Current pagenumber*/
    /**
     * Page count reported by the last full load or refresh; paging stays off while it is 0 or 1.
     */
    private int totalPages = 0;
    /**
     * The same list instance is given to the adapter, so it is changed in place and then announced
     * with notify calls.
     */
    private ArrayList mData;
    private ImageView empty;
    private String data;
    /**
     * Tags sent with each request and matched case-insensitively in callfunction and
     * ErrorResponseVolley to decide what a response does.
     */
    public String functionToload = "loadPhotoDetails", functionToLazyload = "loadlistItemsfromArticleList";
    /**
     * Sent both as the "section" request parameter and as the key and code of each request.
     */
    private String section = "royalInterestReceivedPending";
    public String functionRefresh = "refreshData";
    public static MastersResponse master_details;
    private ProgressBar progress;
    /**
     * Tag used by forceRefresh; its responses refresh like functionRefresh, but its failures match
     * no branch in ErrorResponseVolley.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh" ;

    /**
     * Builds and wires the views only; no data is requested here, the first load starts in
     * onResume.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The optional "data" argument is kept in the field and passed unchanged to every adapter
        // this fragment creates.
        Bundle bundle = getArguments();
        String data = null;
        if (bundle != null) {
            data = bundle.getString("data");
            this.data = data;
        }
        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = view.findViewById(R.id.empty_txt);
        try_agin_btn = view.findViewById(R.id.try_again_btn);
        progress=view.findViewById(R.id.progress);
        mSwipeRefreshLayout = view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Retry runs the same page-1 refresh as a swipe.
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // Application context, not the activity, so appcontroller can be taken from it later by
        // casting.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<>(this);


        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        /*To get pagination*/
        setOnscrollListener();

        return view;
    }


    private void showProgress(){
        if(progress!=null){
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress(){
        if(progress!=null){
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Infinite scroll: when the last row becomes visible and more pages exist, requests the next
     * page with the lazy-load tag. Example with totalPages 3 and 10 rows loaded: first visible row
     * 5 plus 5 visible children reaches 10, listcount 1 differs from 10, so page 2 is requested
     * and listcount becomes 10. Later scroll events at 10 rows send nothing until page 2's rows
     * are appended.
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
                if (totalPages > 1) {
                    // The sum of the first visible position and the visible child count reaching
                    // the total means the end of the list is on screen.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && listcount != totalItemCount) {
                        if (pagescrolled < totalPages) {
                            pagescrolled++;
                            Map<String, String> url = new HashMap<>();
                            url.put("section", section);
                            url.put("offset", "" + pagescrolled);
                            url.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(url, section, pagescrolled, section, functionToLazyload);
                            // Recorded after the request is sent, which blocks a second request
                            // until the item count changes or a failure clears it.
                            listcount = totalItemCount;
                        }
                    }
                }
            }


        });
    }



    /**
     * Adapter-triggered reload of page 1, sent only when a network is available; no progress bar
     * is shown, and the result replaces the list through refreshData.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> url = new HashMap<>();
            url.put("section", section);
            url.put("offset", "1");
            url.put("access_token", appcontroller.getAccessToken());
            /*NETWORK CALL TO REFRESH THE DATA*/
            appcontroller.getMessagesAndOthers("royalMatch", url, section, String.valueOf(1), true, section, functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }

    /**
     * Packs the request parameters, tag and page number into one map and runs a new GetDatafromDB
     * with it; the result returns through dataFromDB with the tag as function.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int pageNumber, String parentCode, String classFunctionName) {
        HashMap object = new HashMap();
        object.put("url", params);
        object.put("code", code);
        object.put("classfunctionname", classFunctionName);
        object.put("pagenumber", String.valueOf(pageNumber));
        object.put("parentCode", parentCode);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(object);
    }


    /**
     * Lazily takes the application controller from the Application reference; onResume calls it
     * before its first request.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Ignores results that arrive after the fragment has left its activity or when output is null;
     * otherwise parses the JSON text and routes it by tag.
     */
    @Override
    public void dataFromDB(String output, String function) {
        if (getActivity() != null) {
            if (isAdded()) {
                if (output != null) {
                    Gson gson = new Gson();
                    MessagesGson atle = gson.fromJson(output, MessagesGson.class);
                    callfunction(atle, function);

                }
            }
        }
    }


    /**
     * Initial load: replaces any existing adapter with a new one over a fresh list and resets
     * paging. An empty or missing interest list shows the empty panel instead.
     */
    private void setAdapter(MessagesGson atle) {
        ArrayList<HashMap<String, Object>> messages = atle.getRoyalMatchInterests();
        if (messages != null && messages.size() > 0) {
            if(error_view!=null) {
                error_view.setVisibility(View.GONE);
            }
            // Paging restarts at page 1 because this response is page 1.
            resetvariables();
            totalPages = Integer.valueOf(atle.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(messages);
            adapter = new AdapterRoyalMatch(section, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"pending", progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_awaiting_royale_interests));
        }
    }


    /**
     * Central dispatcher for both database and network responses; the progress bar is hidden
     * first, whatever the tag. A null response shows the empty panel, a null tag does nothing
     * more, and a tag that matches no branch is dropped.
     */
    private void callfunction(MessagesGson atle, String functionName) {
        hideProgress();
        if (functionName != null) {
            if(atle!=null) {
                if (functionName.equalsIgnoreCase(functionToload)) {
                    setAdapter(atle);
                } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(atle);
                } else if (functionName.equalsIgnoreCase(functionRefresh) || functionName.equalsIgnoreCase(functionAdapterRefresh)) {
                    refreshData(atle);
                }
            }else{
                setEmptyView(getString(R.string.no_awaiting_royale_interests));
            }
        }
    }


    /**
     * Appends a further page to the shared list and redraws the whole adapter; an empty page
     * changes nothing, and pagescrolled stays advanced.
     */
    public void loadlistItemsfromArticleList(MessagesGson json) {
        if (json != null) {
            ArrayList<HashMap<String, Object>> messages = json.getRoyalMatchInterests();
            if (messages != null && messages.size() > 0) {
                mData.addAll(messages);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Forwards a request to the application controller with this fragment as receiver, so the
     * reply comes back through messageDataFromApi.
     */
    @Override
    public void getJson(HashMap passData, String section, String pagenumber, boolean refresh, String key, String adapterfunction, String delete) {
        appcontroller.getMessagesAndOthers("royalMatch", passData, section, pagenumber, refresh, key, adapterfunction, delete, activityWeakReference.get());
    }

    /**
     * Network-side twin of dataFromDB: the response is already parsed, and it is routed only while
     * the fragment is attached.
     */
    @Override
    public void messageDataFromApi(MessagesGson json, String functionName) {
        if (getActivity() != null) {
            if (isAdded()) {
                callfunction(json, functionName);
            }
        }
    }






    /**
     * Failure handler, split by tag. An initial-load failure shows the empty panel. A refresh
     * failure only stops the swipe spinner. A lazy-load failure rolls the page back and clears the
     * paging guard so the next scroll retries the same page.
     */
    @Override
    public void ErrorResponseVolley(PostCallback callback, String functionname) {
        if (getActivity() != null) {
            if (isAdded()) {
                hideProgress();
                if (functionname.equalsIgnoreCase(functionToload)) {
                    String msg = getString(R.string.no_awaiting_royale_interests);
                    if (callback != null) {
                        // Server text is shown only for code 402: info is checked first, then
                        // success. Only when neither has a message is error checked, so a non-402
                        // info or success message keeps the default text.
                        ErrorData success = callback.getInfo();
                        if (success == null) {
                            success = callback.getSuccess();
                        }
                        if (success != null && success.getMessage() != null) {
                            if (success.getCode() == 402) {
                                msg = success.getMessage().toString();
                            }
                        } else {
                            ErrorData error = callback.getError();
                            if (error != null && error.getCode() == 402) {
                                msg = error.getMessage().toString();
                            }
                        }

                    }
                    setEmptyView(msg);
                } else if (functionname.equalsIgnoreCase(functionRefresh)) {
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                    pagescrolled--;
                    listcount = 0;
                }
            }
        }
    }

    /**
     * Empties the list if an adapter exists, then shows the panel with the retry button. The text
     * follows connectivity: with a connection the given message is shown, without one a
     * no-internet icon and text replace it. Needs appcontroller to be set.
     */
    private void setEmptyView(String message) {
        if (getActivity() != null) {
            if (isAdded()) {
                if(mData!=null && adapter!=null){
                    mData.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if(error_view!=null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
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
     * Restores the paging state for a list that holds page 1 again.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Replaces the list with a fresh page 1. The response is never null here, because callfunction
     * only calls this with a non-null one.
     */
    public void refreshData(MessagesGson json) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<HashMap<String, Object>> messages=json.getRoyalMatchInterests();
            if (messages != null && messages.size() > 0) {
                if(error_view!=null) {
                    error_view.setVisibility(View.GONE);
                }
                resetvariables();
                totalPages = Integer.valueOf(json.getTotalPages());
                // With an existing adapter the old rows are reported as removed and the new ones
                // as inserted, so the same adapter animates the swap; without one, one is built
                // the way setAdapter builds it.
                if(mData!=null && adapter!=null) {
                    int size = mData.size();
                    mData.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    mData.addAll(messages);
                    adapter.notifyItemRangeInserted(0, messages.size());
                }else{
                    mData = new ArrayList<>();
                    mData.addAll(messages);
                    adapter = new AdapterRoyalMatch(section, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"pending", progress);
                    adapter.setListener(this);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            } else {
                setEmptyView(getString(R.string.no_awaiting_royale_interests));
            }

    }






    /**
     * Pull-to-refresh handler.
     */
    @Override
    public void onRefresh() {
        requestData();
    }


    /**
     * Reloads page 1 under functionRefresh when online. Offline it shows a toast and stops the
     * spinner, looking the swipe layout up in the activity if the field was never set.
     */
    private void requestData() {

        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> url = new HashMap<>();
            url.put("section", section);
            url.put("offset", "1");
            url.put("access_token", appcontroller.getAccessToken());
            /*NETWORK CALL TO REFRESH THE DATA*/
            showProgress();
            appcontroller.getMessagesAndOthers("royalMatch", url, section, String.valueOf(1), true, section, functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), this.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }




    /**
     * Adapter-reported error: only reveals the panel, without changing its text or clearing the
     * list.
     */
    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }

    /**
     * Each time the fragment resumes, page 1 is loaded again under the initial-load tag, which
     * rebuilds the adapter and resets paging.
     */
    @Override
    public void onResume() {
            super.onResume();
            getAppcontroller();
            Map<String, String> url = new HashMap<>();
            url.put("section", section);
            url.put("offset", "1");
            url.put("access_token", appcontroller.getAccessToken());
            showProgress();
            callGetDataFromDB(url, section, 1, section, functionToload);
    }


}
