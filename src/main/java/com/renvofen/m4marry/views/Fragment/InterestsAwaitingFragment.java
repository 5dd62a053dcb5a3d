/*
 * Shows a paged list of awaiting interests for one section, which is read from the "data"
 * argument. Page 1 is requested through GetDatafromDB when the view is created, and each later
 * page is requested that way as the user scrolls to the end. A fresh page 1 comes from the
 * application's getMessagesAndOthers on swipe, on retry or on forceRefresh. Replies arrive at
 * dataFromDB as a JSON string or at messageDataFromApi already parsed, and callfunction routes
 * each one by the tag sent with its request. The tagged handlers all share mData, the adapter and
 * the paging counters pagescrolled, listcount and totalPages.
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
import com.renvofen.m4marry.Adapter.MyAdapterInterests;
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
 * The fragment implements these callbacks so that the application, the data task and the adapter
 * can reply to it; it passes itself as the receiver with every request.
 */
public class InterestsAwaitingFragment extends Fragment implements AdapterInterfaceRefresh,
        AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    public static MastersResponse master_details;
    WeakReference<InterestsAwaitingFragment> activityWeakReference;
    M4MApplication appcontroller;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    private TextView try_agin_btn;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    WeakReference<Context> contextWeakReference;
    /**
     * Last page requested so far; it starts at 1 because onCreateView asks for offset 1.
     */
    int pagescrolled = 1;
    /**
     * Item count when the last page was requested. The scroll listener asks again only after the
     * count changes, so repeated scroll events at the list end send one request per page.
     */
    int listcount;
    private ArrayList mData;
    private ProgressBar progress;
    private MyAdapterInterests adapter;
    /**
     * Page count from the server; while it is 0 or 1 the scroll listener never asks for more
     * pages.
     */
    private int totalPages = 0;
    private String data;
    /**
     * These tags travel with each request and come back with its reply; callfunction and
     * ErrorResponseVolley compare them ignoring case.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";

    WeakReference<Activity> parentactivityWeakReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments, data stays null, and string concatenation then puts "null" into the
        // cache code, as in "interestsnullawaiting".
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }

        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);

        empty = (ImageView) rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = (TextView) rootView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) rootView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary
                , R.color.black_light
                , R.color.ColorPrimary
                , R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

        // Stores the application context, which getAppcontroller later casts to M4MApplication.
        // getActivity() is non-null here because the view is being created for an attached
        // fragment.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<InterestsAwaitingFragment>(this);

        // Must run before the keys are built, since they read the access token from appcontroller.
        getAppcontroller();

        Map<String, String> keys = new HashMap<>();
        keys.put("section", data);
        keys.put("type", "awaiting");
        keys.put("offset", "1");
        keys.put("access_token", appcontroller.getAccessToken());

        // The spinner stays up until callfunction or ErrorResponseVolley hides it.
        showProgress();
        // The same key serves as both code and parent code; the functionToload tag makes the reply
        // build a new adapter through setAdapter.
        callGetDataFromDB(keys, "interests" + data + "awaiting", 1,
                "interests" + data + "awaiting", functionToload);

        // The layout manager must be set before scrolling starts, because the scroll listener
        // reads positions from mLayoutManager.
        mLayoutManager = (new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();

        return rootView;
    }

    @Override
    public void forceRefresh() {
        // Unlike requestData, this shows no spinner and does nothing when offline. Its reply is
        // tagged functionAdapterRefresh, so it still goes through refreshData.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> keys = new HashMap<>();
            keys.put("section", data);
            keys.put("type", "awaiting");
            keys.put("offset", "1");
            keys.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("interests", keys, "interests" + data + "awaiting", String.valueOf(1), true,
                    "interests" + data + "awaiting", functionAdapterRefresh, "delete", activityWeakReference.get());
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

                int pastvisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    // End test example: with the first visible position 8, 3 children on screen
                    // and 11 items, 8 + 3 >= 11, so the end has been reached.
                    if ((pastvisibleItem + visibleItemCount) >= totalItemCount) {
                        if (listcount != totalItemCount) {
                            // With totalPages 3, successive ends request pages 2 and then 3; after
                            // that pagescrolled equals totalPages and no more requests go out.
                            if (pagescrolled < totalPages) {
                                pagescrolled++;
                                Map<String, String> keys = new HashMap<>();
                                keys.put("section", data);
                                keys.put("type", "awaiting");
                                keys.put("offset", "" + pagescrolled);
                                keys.put("access_token", appcontroller.getAccessToken());

                                showProgress();

                                callGetDataFromDB(keys, "interests" + data + "awaiting",
                                        pagescrolled, "interests" + data + "awaiting", functionToLazyload);
                                // Records the count at request time, which blocks repeats until
                                // the appended page changes the item count.
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Packs the query keys, the cache code, the page number as a string, the parent code and the
     * reply tag into one map. It then runs a new GetDatafromDB with the application context and
     * this fragment.
     */
    public void callGetDataFromDB(Map<String, String> keys, String code, int pagenumber, String parentcode, String classfunctionname) {
        Map<String, String> urlKeys = keys;

        HashMap maps = new HashMap<>();
        maps.put("url", urlKeys);
        maps.put("code", code);
        maps.put("classfunctionname", classfunctionname);
        maps.put("pagenumber", String.valueOf(pagenumber));
        maps.put("parentCode", parentcode);

        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(new HashMap[]{maps});
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    @Override
    public void dataFromDB(String data, String functionName) {
        // Replies can arrive after the fragment has left its activity; stopping here avoids
        // touching views and resources that are no longer attached.
        if (getActivity() == null)
            return;
        if (!isAdded())
            return;

        if (data != null) {
            // Each JSON reply is parsed with a new Gson into MessagesGson; a null string is
            // dropped.
            MessagesGson interest = new Gson().fromJson(data,
                    MessagesGson.class);
            callfunction(interest, functionName);
        }
    }

    private void setAdapter(MessagesGson interest) {
        // A null or empty list shows the empty view with the no-awaiting-interest text.
        ArrayList<HashMap<String, Object>> arrlistInterests = interest.getInterests();

        if (arrlistInterests != null) {
            if (arrlistInterests.size() > 0) {
                if (error_view != null) {
                    error_view.setVisibility(View.GONE);
                }

                // Paging is enabled only when this is above 1.
                totalPages = Integer.valueOf(interest.getTotalPages());

                // A new list is built on each initial load, and the new adapter below holds that
                // same list, so later appends through mData show up in it.
                mData = new ArrayList<>();
                mData.addAll(arrlistInterests);

                // The adapter gets the cache code, the shared list, the activity, this fragment,
                // the section, "pending" and the progress bar.
                adapter = new MyAdapterInterests("interests" + data + "awaiting", mData,
                        parentactivityWeakReference.get(), activityWeakReference.get(), data, "pending", progress);
                adapter.setListener(this);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            } else {
                setEmptyView(getResources().getString(R.string.you_do_not_have_awaiting_interest));
            }
        } else {
            setEmptyView(getResources().getString(R.string.you_do_not_have_awaiting_interest));
        }
    }

    private void callfunction(MessagesGson result, String functionname) {
        // The spinner is hidden for every reply, even when the result is null or the tag matches
        // no branch.
        hideProgress();

        if (functionname != null && result != null) {
            if (functionname.equalsIgnoreCase(functionToload)) {
                setAdapter(result);

            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(result);

            } else if (functionname.equalsIgnoreCase(functionRefresh)
                    || functionname.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(result);
            }
        }
    }

    public void loadlistItemsfromArticleList(MessagesGson result) {
        if (result != null) {
            ArrayList<HashMap<String, Object>> arlResultItem = result.getInterests();
            if (arlResultItem != null) {
                if (arlResultItem.size() > 0) {
                    // Appends to the list the adapter already holds, then redraws everything; an
                    // empty page leaves the list as it is.
                    mData.addAll(arlResultItem);

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getJson(HashMap hashMap, String key, String pageString, boolean refresh, String parentCode, String functionname, String deleteData) {
        // Forwards the request to the application under the "interests" type, with this fragment
        // as the receiver of the reply.
        appcontroller.getMessagesAndOthers("interests", hashMap, key, pageString, refresh,
                parentCode, functionname, deleteData, activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson messageGson, String functionName) {
        if (getActivity() == null)
            return;
        if (!isAdded())
            return;

        callfunction(messageGson, functionName);
    }

    private void setEmptyView(String msg) {
        // Clears the rows already shown so that old items do not stay listed behind the empty
        // view.
        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }

        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // When online, the passed message is shown under the no-matches image; otherwise the
            // no-internet image and text replace it.
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }

        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback result, String functionname) {
        if (getActivity() == null)
            return;
        if (!isAdded())
            return;

        hideProgress();

        // Only an initial-load failure shows the empty view. A message from info, then success,
        // then error replaces the default text only when its code is 402. A refresh failure just
        // stops the spinner, and a failed page load lets that page be requested again.
        if (functionname.equalsIgnoreCase(functionToload)) {
            String errstring = getResources().getString(R.string.you_do_not_have_awaiting_interest);

            if (result != null) {
                ErrorData msg = result.getInfo();
                if (msg == null)
                    msg = result.getSuccess();

                if (msg != null && msg.getMessage() != null) {
                    if (msg.getCode() == 402) {
                        errstring = msg.getMessage().toString();
                    }
                } else {
                    // The error part is read only when neither info nor success carries a message.
                    ErrorData msgerr = result.getError();
                    if (msgerr != null && msgerr.getCode() == 402) {
                        errstring = msgerr.getMessage().toString();
                    }
                }
            }

            setEmptyView(errstring);
        } else if (functionname.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
            // Example: a failed page 3 sets pagescrolled back to 2. Because listcount becomes 0,
            // it differs from any real count, so the next scroll to the end asks for page 3 again.
            if (pagescrolled > 1)
                pagescrolled--;
            listcount = 0;
        }
    }

    /**
     * After a refresh, listcount is 1 rather than 0; the scroll listener compares it with the
     * current item count before it requests page 2.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    public void refreshData(MessagesGson response) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        // callfunction has already checked that the response is not null.
        ArrayList<HashMap<String, Object>> arrdetails = response.getInterests();
        if (arrdetails != null) {
            if (arrdetails.size() > 0) {
                if (error_view != null) {
                    error_view.setVisibility(View.GONE);
                }
                resetvariables();
                totalPages = Integer.valueOf(response.getTotalPages());

                // The adapter is kept and only its rows are swapped. Example: with 25 old rows and
                // 10 new ones, rows 0 to 24 are removed and rows 0 to 9 are inserted.
                if (mData != null && adapter != null) {
                    int size = mData.size();
                    mData.clear();
                    adapter.notifyItemRangeRemoved(0, size);

                    mData.addAll(arrdetails);
                    adapter.notifyItemRangeInserted(0, arrdetails.size());
                } else {
                    // This branch runs when no adapter exists yet, for example after an empty
                    // initial load, and builds one as setAdapter does.
                    mData = new ArrayList<>();
                    mData.addAll(arrdetails);

                    adapter = new MyAdapterInterests("interests" + data + "awaiting", mData,
                            parentactivityWeakReference.get(), activityWeakReference.get(), data, "pending", progress);
                    adapter.setListener(this);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            } else {
                setEmptyView(getResources().getString(R.string.you_do_not_have_awaiting_interest));
            }
        } else {
            setEmptyView(getResources().getString(R.string.you_do_not_have_awaiting_interest));
        }

    }


    @Override
    public void onRefresh() {
        // Called by the swipe gesture; the same path serves the retry button.
        requestData();
    }

    private void requestData() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        // The reply is tagged functionRefresh, so either refreshData or ErrorResponseVolley stops
        // the swipe spinner.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> keys = new HashMap<>();
            keys.put("section", data);
            keys.put("type", "awaiting");
            keys.put("offset", "1");
            keys.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("interests", keys, "interests" + data + "awaiting", String.valueOf(1), true,
                    "interests" + data + "awaiting", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // When offline, the swipe spinner is stopped here instead; if the field is unset, the
            // layout is looked up in the activity.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Called through the adapter's error listener; it shows the error view and leaves its
        // image and text as they are.
        error_view.setVisibility(View.VISIBLE);
    }
}
