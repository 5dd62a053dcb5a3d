/*
 * Shows a paged, pull-to-refresh list of pending horoscope-password requests for the section
 * passed in the "data" argument. The first page is read through GetDatafromDB, while refreshes go
 * through the application's getMessagesAndOthers. Every result comes back with a key string
 * through dataFromDB or messageDataFromApi into callfunction, which picks the handler. The key
 * tags functionToload, functionToLazyload, functionRefresh and functionAdapterRefresh link each
 * request to its callback, so a request sent with any other key gets no handler. The paging state
 * (pagescrolled, listcount, totalPages) is shared by the scroll listener, the page handler and the
 * error handler, and an empty result or a failed first load replaces the list with the error view.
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
import com.renvofen.m4marry.Adapter.MyAdapterRequests;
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

public class HoroPasswordPendingFragment extends Fragment implements AdapterInterfaceRefresh,
        AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener,
        AdapterErrorListener {
    /**
     * Holds the application object; getAppcontroller, forceRefresh, requestData and setEmptyView
     * depend on it being an M4MApplication, since they cast it or call its methods.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<HoroPasswordPendingFragment> activityWeakReference;
    private RecyclerView mRecyclerView;
    private TextView empty_txt,try_agin_btn;
    private ImageView empty;
    private View error_view;
    /**
     * Item count when the last page request was sent; the scroll listener only requests again when
     * the current count differs, so repeated scroll events at the same list end send one request.
     */
    int listcount;
    private ArrayList mData;
    private MyAdapterRequests adapter;
    private String data;
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Last page number requested, starting at 1 for the first load and moved back by one when a
     * page comes back empty or fails.
     */
    int pagescrolled = 1;
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page count reported by the server; it stays 0 until a first load or refresh returns items,
     * and while it is 0 or 1 the scroll listener never pages.
     */
    private int totalPages = 0;
    private ProgressBar progress;
    // Call function that set from Fragment side to identify in final value is return from adapter
    private String functionAdapterRefresh = "functionAdapterRefresh";
    M4MApplication appcontroller;
    public static MastersResponse master_details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The "data" argument is the section sent in every request and part of the cache key; with
        // no arguments it stays null and the key becomes "requestsnullhoroscopepwdawaiting".
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            data = bundle.getString("data");

        }
        View v = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) v.findViewById(R.id.empty);
        error_view = v.findViewById(R.id.error_view);
        empty_txt = (TextView) v.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) v.findViewById(R.id.try_again_btn);
        progress=(ProgressBar) v.findViewById(R.id.progress);


        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

          requestData();

            }
        });


        // These references must exist before getAppcontroller and callGetDataFromDB run, because
        // both read them.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<HoroPasswordPendingFragment>(this);


        getAppcontroller();



        Map<String, String> params = new HashMap<String, String>();
        params.put("section", data);
        params.put("type", "awaiting");
        params.put("category", "horoscopepwd");
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        showProgress();
         // The same string serves as database code and parent code; the functionToload tag makes
         // callfunction send the reply to setAdapter.
         callGetDataFromDB(params, "requests" + data + "horoscopepwdawaiting", 1, "requests" + data + "horoscopepwdawaiting", functionToload);

        // The scroll listener reads mLayoutManager, so the layout manager has to be set before
        // setOnscrollListener attaches it.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);


        setOnscrollListener();

        return v;
    }


    private void showProgress(){
        if(progress!=null)
            progress.setVisibility(View.VISIBLE);
    }
    private void hideProgress(){
        if(progress!=null)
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

                int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                // Child count is the number of rows currently laid out; added to the first visible
                // position it gives the position just past the last visible row.
                int visibleItems = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();


                // Fires when the last row is on screen and the count has changed since the last
                // request. Example: 20 items, first visible 15, 5 children gives 20 >= 20; with
                // listcount 0 page 2 is requested and listcount becomes 20, so further scroll
                // events at 20 items do nothing until new items arrive.
                if (totalPages > 1 && (pastVisibleItems + visibleItems) >= totalItemCount && listcount != totalItemCount) {

                    if (pagescrolled < totalPages) {
                        pagescrolled++;

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("section", data);
                        params.put("type", "awaiting");
                        params.put("category", "horoscopepwd");
                        params.put("offset", pagescrolled + "");
                        params.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params,  "requests" + data + "horoscopepwdawaiting", pagescrolled, "requests" + data + "horoscopepwdawaiting", functionToLazyload);

                        listcount = totalItemCount;

                    }

                }

            }
        });
    }


    /**
     * Packs the request into the map GetDatafromDB reads: the query params under "url", the page
     * number as a string, and functionName under "classfunctionname", which comes back as the key
     * of dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> params, String DatabaseCode, int pageNumber, String parentCode, String functionName) {



        HashMap<String, Object> dbTaskParams = new HashMap<String, Object>();
        dbTaskParams.put("url", params);
        dbTaskParams.put("code", DatabaseCode);
        dbTaskParams.put("classfunctionname", functionName);
        dbTaskParams.put("pagenumber", String.valueOf(pageNumber));
        dbTaskParams.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(dbTaskParams);
    }


    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();

        }
    }

    @Override
    public void dataFromDB(String json, String key) {


        // Replies that arrive after the fragment is detached, or with null JSON, are dropped
        // without touching the views.
        if (getActivity() != null && isAdded()) {

            if (json != null) {

                Gson gson = new Gson();
                MessagesGson res = gson.fromJson(json, MessagesGson.class);

                callfunction(res, key);

            }
        }
    }




    /**
     * Builds a new list and adapter from the first page, replacing any earlier adapter; totalPages
     * is only read when the page has items.
     */
    private void setAdapter(MessagesGson res) {
        ArrayList<HashMap<String, Object>> map_data = res.getRequests();
        if (map_data != null && map_data.size() > 0) {

            if (error_view != null)
                error_view.setVisibility(View.GONE);

                totalPages = Integer.valueOf(res.getTotalPages());


                mData = new ArrayList();
                mData.addAll(map_data);


                // The adapter gets the progress bar and this fragment, which lets it call
                // forceRefresh and showError.
                adapter = new MyAdapterRequests("requests" + data + "horoscopepwdawaiting", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "Horoscope Password Pending",progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        } else {


            setEmptyView(getResources().getString(R.string.no_password_request_available));

        }


    }


    private void callfunction(MessagesGson res, String key) {

        // The progress bar is hidden for every reply; a null key or result, or a key outside the
        // four tags, does nothing more.
        hideProgress();


        if (key != null && res != null) {

            if (key.equalsIgnoreCase(functionToload)) {

                setAdapter(res);


            } else if (key.equalsIgnoreCase(functionToLazyload)) {


                loadlistItemsfromArticleList(res);


            } else if (key.equalsIgnoreCase(functionRefresh) || key.equalsIgnoreCase(functionAdapterRefresh)) {

                refreshData(res);

            }
        }
    }


    /**
     * Used when a refresh brings items, so paging starts again from page 1 and listcount no longer
     * holds the old list size.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }


    //function that callback after pulltrefesh the data
    public void refreshData(MessagesGson res) {

        // The swipe spinner is stopped first so it ends whether the refresh brought items or not.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        ArrayList<HashMap<String, Object>> map_data = res.getRequests();
        if (map_data != null && map_data.size() > 0) {

            if (error_view != null)
                error_view.setVisibility(View.GONE);

            resetvariables();

            totalPages = Integer.valueOf(res.getTotalPages());


            // Reuses the adapter by clearing and refilling the list. Example: 20 old and 10 new
            // rows notify removal of positions 0 to 19, then insertion of 0 to 9.
            if (mData != null && adapter != null) {

                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(map_data);
                adapter.notifyItemRangeInserted(0, map_data.size());


            } else {

                mData = new ArrayList();
                mData.addAll(map_data);

                // With no adapter yet, because the first load was empty or failed, one is built
                // here as in setAdapter.
                adapter = new MyAdapterRequests("requests" + data + "horoscopepwdawaiting", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "Horoscope Password Pending",progress);
                adapter.setErrorListener(this);

                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            }

        } else {


            setEmptyView(getResources().getString(R.string.no_password_request_available));


        }
    }
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {

            appcontroller = (M4MApplication) contextWeakReference.get();

        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();

            params.put("section", data);
            params.put("type", "awaiting");
            params.put("category", "horoscopepwd");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());

            // Called by the adapter. It reloads page 1 with "delete" as the cache mode and tags
            // the result with functionAdapterRefresh, which callfunction routes to refreshData.
            appcontroller.getMessagesAndOthers("requests", params,  "requests" + data + "horoscopepwdawaiting",String.valueOf(1), true, "requests" + data + "horoscopepwdawaiting", functionAdapterRefresh, "delete",activityWeakReference.get());



        }
    }


    // Function that call after lazy load pagination
    public void loadlistItemsfromArticleList(MessagesGson res) {

            // Appends a later page to the existing list and redraws it.
            if (res != null) {

                ArrayList<HashMap<String, Object>> map_data = res.getRequests();
                if (map_data != null && map_data.size() > 0) {


                    mData.addAll(map_data);

                    if (adapter != null)
                        adapter.notifyDataSetChanged();


                } else if (pagescrolled > 1) {
                    // An empty page undoes the page step. Example: page 3 empty gives pagescrolled
                    // 2 and listcount 0, so the next scroll to the end asks for page 3 again.
                    pagescrolled--;
                    listcount = 0;
                }


            }

    }



    @Override
    public void getJson(HashMap params, String section, String statusType, boolean showProgress, String param, String caller, String offlineCache) {

        // Forwards the adapter's request to the application with the "requests" type and this
        // fragment as the receiver of the reply.
        appcontroller.getMessagesAndOthers("requests", params,  section, statusType, showProgress, param, caller, offlineCache,activityWeakReference.get());


    }

    @Override
    public void messageDataFromApi(MessagesGson res, String key) {


        // API replies use the same key routing as cached ones, but only while the fragment is
        // attached.
        if (getActivity() != null && isAdded()) {
            callfunction(res, key);

        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback error, String key) {

        if (getActivity() != null && isAdded()) {

            hideProgress();

            // Only a failed first load shows the error view. A failed refresh just stops the swipe
            // spinner, and a failed page load hides the progress bar and lets that page be asked
            // for again.
            if (key.equalsIgnoreCase(functionToload)) {



                // Without a usable error body the empty view shows the standard no-requests text.
                String msg=getResources().getString(R.string.no_password_request_available);
                if (error != null) {

                    // The message is looked for in the info part, then the success part, then the
                    // error part.
                    ErrorData info=error.getInfo();
                    if(info==null){
                        info=error.getSuccess();

                    }

                    if(info!=null && info.getMessage()!=null) {

                        // A server message replaces the default only when its code is 402; other
                        // codes keep the default text.
                        if (info.getCode() == 402)
                            msg = info.getMessage().toString();
                    }else{
                        ErrorData e=error.getError();

                        if(e != null && e.getCode() == 402)
                            msg = e.getMessage().toString();

                    }



                }

                setEmptyView(msg);


            } else if (key.equalsIgnoreCase(functionRefresh)) {

                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);


            } else if (key.equalsIgnoreCase(functionToLazyload)) {

                if (pagescrolled > 1) {
                    pagescrolled--;
                    listcount = 0;
                }

            }


        }

    }

    /**
     * Clears any rows shown, then shows the error view with the retry button.
     */
    private void setEmptyView(String txt){


        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();


        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);

            try_agin_btn.setVisibility(View.VISIBLE);



            // With no connection the given text is ignored and the no-internet image and text are
            // shown instead.
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(txt);

            }
            else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));

            }
        }

    }


    /**
     * A pull-to-refresh reloads page 1 through requestData.
     */
    @Override
    public void onRefresh() {
        requestData();

    }


    /**
     * Shared by the swipe gesture and the retry button: it sends page 1 with the "delete" cache
     * mode and the functionRefresh tag, so the reply goes to refreshData.
     */
    private void requestData(){
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();

        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "awaiting");
            params.put("category", "horoscopepwd");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests",  params, "requests" + data + "horoscopepwdawaiting", String.valueOf(1),true, "requests" + data + "horoscopepwdawaiting", functionRefresh, "delete", activityWeakReference.get());



        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();

            // If the swipe layout field is unset, it is looked up in the activity so the spinner
            // can still be stopped.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);

    }



}
