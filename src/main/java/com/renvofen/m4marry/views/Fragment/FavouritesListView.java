/*
 * Shows the user's favourites as a paged list in a RecyclerView with pull-to-refresh. onCreateView
 * requests page 1 through GetDatafromDB tagged with functionToload, reaching the end of the list
 * requests further pages tagged functionToLazyload, and a swipe fetches page 1 again through the
 * application's fetchjson tagged functionRefresh. Responses arrive through dataFromDB (JSON text
 * parsed into MatchesGson) or dataFromApi, and callfunction routes them by tag to setAdapter,
 * loadlistItemsfromArticleList or refreshData. mData is the list the adapter was built with, so
 * later pages and refreshes change it in place and notify the adapter, while totalPages,
 * pagescrolled and listcount decide when another page may be requested.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.FavouritesOrBlockedAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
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
 * Acts as its own data, JSON, refresh and adapter-error receiver, so a weak reference to this
 * instance is what the loaders and the adapter call back.
 */
public class FavouritesListView extends Fragment implements AsyncResponseInterface, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    /**
     * Passed to GetDatafromDB, fetchjson and the adapter as the receiver of results and errors.
     */
    WeakReference<FavouritesListView> activityWeakReference;
    /**
     * Holds the Application object, which getAppcontroller and onRefresh cast to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    M4MApplication appcontroller;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private FavouritesOrBlockedAdapter adapter;
    /**
     * Rows of Map<String, String>; the adapter holds this same instance, so it is appended to or
     * cleared rather than replaced once an adapter exists.
     */
    private ArrayList mData;
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    private ProgressBar progress;
    private TextView try_agin_btn;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Stays 0 until a non-empty page arrives, and the scroll check needs more than 1, so no lazy
     * load happens before that.
     */
    private int totalPages = 0;
    /**
     * Last page number requested; starts at 1 because onCreateView always asks for page 1.
     */
    int pagescrolled = 1;


    /**
     * These three strings are tags sent with each request and matched case-insensitively in
     * callfunction and ErrorResponseVolley to pick the handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";

    String class_name = "Favourites";

    /**
     * Item count when the last lazy request was made; while the count is unchanged, further scroll
     * events do not request the same page again.
     */
    int listcount;

    public FavouritesListView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclelist, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);

        empty= (ImageView) view.findViewById(R.id.empty);
        error_view=view.findViewById(R.id.error_view);
        empty_txt= (TextView) view.findViewById(R.id.empty_txt);
        try_agin_btn= (TextView) view.findViewById(R.id.try_again_btn);
        progress= (ProgressBar) view.findViewById(R.id.progress);
        // Tints the indeterminate spinner red by multiplying its drawable's colours.
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

        mSwipeRefreshLayout = view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The weak references must exist before getAppcontroller reads the context one and
        // callGetDataFromDB passes both.
        contextWeakReference=new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference=new WeakReference<>(getActivity());
        activityWeakReference=new WeakReference<>(this);

        getAppcontroller();
        Map<String,String > social_url=new HashMap<>();
        // The offset parameter carries a page number, the same value the scroll listener sends for
        // later pages.
        social_url.put("offset","1");
        social_url.put("access_token",appcontroller.getAccessToken() );
        showProgress();
        callGetDataFromDB(social_url,"favourites", 1, "favourites", functionToload);

        // The scroll listener reads mLayoutManager, so it is set before setOnscrollListener runs.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();

        return view;

    }


    private void registerAnalyticClicks(String label){
        TrackerEvents.trackGenericEvent(Tracker.instance(),this,label);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            registerAnalyticClicks("Viewed My Favourites");
        }
    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing once detached; otherwise shows the error view with the given message when the
     * network is up, or the no-internet image and text when it is down, then empties the rows so
     * no stale items stay above it.
     */
    private void setEmptyView(String message) {
        if (getActivity() == null || getActivity().isFinishing()||!isAdded()) {
            return;
        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);

            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(message);

            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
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

                // Example: totalPages 3, 10 items, first visible 6 and 4 children gives 6 + 4 >=
                // 10; with listcount 0 and pagescrolled 1 page 2 is requested and listcount
                // becomes 10, so more scrolling does nothing until page 2's rows raise the count.
                mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // Load the next page once the end of the list is reached
                if (totalPages > 1 && (pastVisibleItems + visibleItemCount >= totalItemCount) && listcount != totalItemCount && (pagescrolled < totalPages)) {
                    {
                        pagescrolled = pagescrolled + 1;

                        Map<String, String> params = new HashMap<>();
                        params.put("offset", pagescrolled + "");
                        params.put("access_token", appcontroller.getAccessToken() );
                        showProgress();
                        callGetDataFromDB(params, "favourites", pagescrolled, "favourites", functionToLazyload);
                        listcount = totalItemCount;
                    }


                }
            }
        });
    }


    /**
     * Packs the request parameters under "url" together with the code, handler tag, page number as
     * text and parent code, then runs a new GetDatafromDB task with this fragment as receiver.
     */
    public void callGetDataFromDB(Map<String, String> params, String code,int Count, String ClassName,  String functionName) {
        HashMap<String,Object> getdata= new HashMap<>();
        getdata.put("url",params);
        getdata.put("code",code);
        getdata.put("classfunctionname",functionName);
        getdata.put("pagenumber",String.valueOf(Count));
        getdata.put("parentCode",ClassName);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(getdata);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Responses arriving after the fragment is detached, or with null text, are dropped.
     */
    @Override
    public void dataFromDB(String hits, String functionName) {
        if (getActivity() != null && isAdded()) {
            if (hits != null) {
                Gson gson = new Gson();
                callfunction(gson.fromJson(hits, MatchesGson.class), functionName);
            }
        }
    }

    /**
     * First-load handler: builds a new row list and adapter; an empty or missing favourites list
     * shows the no_favourites empty view instead.
     */
    private void setAdapter( MatchesGson list) {

        ArrayList<Map<String, String>> mAdapterData = list.getFavourites();
        if (mAdapterData != null && mAdapterData.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            // The server sends the page count as text, parsed here to gate lazy loading.
            totalPages = Integer.valueOf(list.getTotalPages());
            mData = new ArrayList();
            mData.addAll(mAdapterData);

            adapter = new FavouritesOrBlockedAdapter("favourites", mData, parentactivityWeakReference.get(), activityWeakReference.get(), list.getInterests(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
             setEmptyView(getResources().getString(R.string.no_favourites));
        }
    }


    private void callfunction(MatchesGson list, String functionName) {
        // Runs before the tag check, so the spinner hides for every response, even a null list or
        // an unknown tag.
        hideProgress();
        if (functionName == null || list == null) {
            return;
        }
        if (functionName.equalsIgnoreCase(functionToload)) {
            setAdapter(list);

        } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
            loadlistItemsfromArticleList(list);
        } else if (functionName.equalsIgnoreCase(functionRefresh)) {
            refreshData(list);
        }
    }


    /**
     * Appends a later page to the shared rows; an empty page changes nothing, and since the item
     * count then equals listcount no further page is requested.
     */
    public void loadlistItemsfromArticleList(MatchesGson list) {
        if (list != null) {
            ArrayList<Map<String, String>> mAdapterData = list.getFavourites();

            if (mAdapterData != null && mAdapterData.size() > 0) {
                mData.addAll(mAdapterData);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getJson(HashMap postParent, String key, String value, boolean cancel_volley, String class_name, String functionToCall, String methodName) {
        // Forwards to the application's fetchjson with this fragment as the receiver.
        appcontroller.fetchjson(postParent, key, value, cancel_volley, class_name, functionToCall, methodName, activityWeakReference.get());
    }

    @Override
    public void dataFromApi(MatchesGson list, String getActivityname) {
        if (getActivity() != null && isAdded()) {
            callfunction(list, getActivityname);
        }
    }

    /**
     * Only first-load errors show a message. A server message is shown only with code 402, looked
     * up in info, then success, then error; otherwise the no_favourites text is used. A lazy-load
     * error lets that page be requested again.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String getActivityName) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (getActivityName.equalsIgnoreCase(functionToload)) {
                String s = getResources().getString(R.string.no_favourites);
                if (error != null) {
                    ErrorData errorResponsedata = error.getInfo();
                    if (errorResponsedata == null) {
                        errorResponsedata = error.getSuccess();
                    }
                    if (errorResponsedata != null && errorResponsedata.getMessage() != null) {
                        if (errorResponsedata.getCode() == 402) {
                            s = errorResponsedata.getMessage().toString();
                        }
                    } else {
                        // The error part is read only when neither info nor success carries a
                        // message; e.g. a success message with code 200 keeps no_favourites
                        // without looking at error.
                        errorResponsedata = error.getError();
                        if (errorResponsedata != null && errorResponsedata.getMessage() != null && errorResponsedata.getCode() == 402) {
                            s = errorResponsedata.getMessage().toString();
                        }
                    }
                }
                setEmptyView(s);
            } else if (getActivityName.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (getActivityName.equalsIgnoreCase(functionToLazyload)) {
                if (pagescrolled > 1)
                    pagescrolled--;
                // Resetting listcount to 0 lets the scroll check fire again even though the item
                // count has not changed.
                listcount = 0;
            }
        }
    }


    /**
     * Brings paging back to the state after page 1, matching the page a refresh has just loaded.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }


    /**
     * Stops the refresh spinner first, so it also ends on an empty result; an existing adapter
     * keeps its list and gets range notifications, while a missing one is built as in setAdapter.
     */
    public void refreshData( MatchesGson list) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<Map<String, String>> mAdapterData = list.getFavourites();
        if (mAdapterData != null && mAdapterData.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages = Integer.valueOf(list.getTotalPages());
            if (mData != null && adapter != null) {
                // Size is taken before clear; e.g. 25 old rows and 10 new give
                // notifyItemRangeRemoved(0, 25) then notifyItemRangeInserted(0, 10).
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(mAdapterData);
                adapter.notifyItemRangeInserted(0, mAdapterData.size());
            } else {
                mData = new ArrayList();
                mData.addAll(mAdapterData);

                adapter = new FavouritesOrBlockedAdapter("favourites", mData, parentactivityWeakReference.get(), activityWeakReference.get(), list.getInterests(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            setEmptyView(getResources().getString(R.string.no_favourites));
        }
    }

    @Override
    public void onRefresh() {

        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "favourites", String.valueOf(1), true, "favourites", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                // Falls back to finding the swipe layout in the host activity when the field was
                // never set.
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);

            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        setEmptyView(getResources().getString(R.string.no_favourites));

    }
}
