/*
 * Shows a paged, pull-to-refresh list of "interest" reminders for the section named by the "data"
 * argument. The first page goes out through GetDatafromDB under the key functionToload, and later
 * pages are requested under functionToLazyload as the user scrolls to the end. Swipe-to-refresh
 * and the try-again button reload page 1 through the application's getMessagesAndOthers under
 * functionRefresh, and forceRefresh does the same under functionAdapterRefresh. Results arrive as
 * a JSON string (dataFromDB) or a parsed object (messageDataFromApi), and both go through
 * callfunction, which picks the handler by that key. The handlers share mData, the list the
 * adapter shows, and the paging counters pagescrolled, listcount and totalPages.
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
import com.renvofen.m4marry.Adapter.MyAdapterReminders;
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

public class InterestsRemindersFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface,
        MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
    public static MastersResponse master_details;
    M4MApplication appcontroller;
    /**
     * Holds the Application, not the activity, so getAppcontroller can cast it to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * Refers to this fragment itself; it is the callback target handed to GetDatafromDB,
     * getMessagesAndOthers and the adapter.
     */
    WeakReference<InterestsRemindersFragment> activityWeakReference;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list object the adapter was built with; refresh and lazy load change it in place so
     * the adapter sees the new rows.
     */
    private ArrayList mData;
    private MyAdapterReminders adapter;
    /**
     * These three keys, and functionAdapterRefresh (routed as functionRefresh), are matched
     * case-insensitively in callfunction. A request sent with any other key only hides the
     * progress bar when its response arrives.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Last page requested, 1-based; it is sent as the "offset" parameter, so offset means page
     * number here.
     */
    int pagescrolled = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView try_agin_btn;
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    private ProgressBar progress;
    private String data;
    /**
     * Set from the last successful first load or refresh; while it is 0 or 1 the scroll listener
     * requests nothing.
     */
    private int totalPages = 0;
    /**
     * forceRefresh sends this key; callfunction treats it like functionRefresh, but
     * ErrorResponseVolley has no branch for it, so its failures only hide progress.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";

    /**
     * Item count when the last lazy request went out, so a page is not asked for again while the
     * count has not changed.
     */
    int listcount;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without arguments, data stays null: "section" is sent as null and the cache keys become
        // "remindersinterestnull".
        Bundle args = getArguments();
        if (args != null) {
            data = args.getString("data");
        }
        View rootview = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) rootview.findViewById(R.id.newsListView);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        empty = (ImageView) rootview.findViewById(R.id.empty);
        error_view = rootview.findViewById(R.id.error_view);
        empty_txt = (TextView) rootview.findViewById(R.id.empty_txt);
        progress = (ProgressBar) rootview.findViewById(R.id.progress);
        try_agin_btn = (TextView) rootview.findViewById(R.id.try_again_btn);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootview.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                requestData();
            }
        });

        // getActivity() must be non-null here. Only the Application and the activity are kept,
        // through weak references.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<>(this);
        // Must run before the parameters are built, because they read the access token from
        // appcontroller.
        getAppcontroller();

        Map<String, String> params = new HashMap<String, String>();
        params.put("section", data);
        params.put("type", "interest");
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        showProgress();
        // Code and parentCode are the same per-section key, and page 1 starts the paging.
        callGetDataFromDB(params, "remindersinterest" + data, 1, "remindersinterest" + data, functionToload);


        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The listener reads mLayoutManager on each scroll, so it is added after the layout
        // manager is set.
        setOnscrollListener();
        return rootview;
    }


    @Override
    public void forceRefresh() {
        // Does not show progress or touch the swipe spinner, and does nothing when offline.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "interest");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("reminders", params,
                    "remindersinterest" + data, String.valueOf(1), true,
                    "remindersinterest" + data, functionAdapterRefresh, "delete", activityWeakReference.get());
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

                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                int visibleItemCount = mRecyclerView.getChildCount();

                int totalItemCount = mLayoutManager.getItemCount();

                // This is the first visible position. Adding the child count gives roughly one
                // past the last visible row: with first 15, 5 children and 20 items, 20 >= 20, so
                // the end is reached.
                int mLastVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                if (totalPages > 1) {
                    if ((mLastVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                        // With 20 items, page 2 is requested and listcount becomes 20, so later
                        // scroll events are skipped until more rows arrive. At 40 items the next
                        // end of list asks for page 3.
                        if (listcount != totalItemCount) {

                            // With totalPages 3, only pages 2 and 3 are ever requested by
                            // scrolling.
                            if (pagescrolled < totalPages) {
                                pagescrolled++;

                                Map<String, String> params = new HashMap<String, String>();
                                params.put("section", data);
                                params.put("type", "interest");
                                params.put("offset", "" + pagescrolled);
                                params.put("access_token", appcontroller.getAccessToken());
                                showProgress();
                                callGetDataFromDB(params, "remindersinterest" + data, pagescrolled,
                                        "remindersinterest" + data, functionToLazyload);
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });
    }

    public void callGetDataFromDB(Map<String, String> params, String code, int pagenumber,
                                  String parentCode, String classfunctionname) {
        // Packs the request parameters under "url", together with the cache keys, the page number
        // as a string and the handler key, into the one map that GetDatafromDB takes.
        HashMap map = new HashMap();
        map.put("url", params);
        map.put("code", code);
        map.put("classfunctionname", classfunctionname);
        map.put("pagenumber", String.valueOf(pagenumber));
        map.put("parentCode", parentCode);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(map);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String json_string, String functionallity) {
        // Responses that arrive after the fragment is detached are dropped, since getResources and
        // the views need an attached fragment. A null string is also dropped, and then the
        // progress bar stays visible.
        if (getActivity() != null && isAdded()) {
            if (json_string != null) {
                MessagesGson messagesGson = new Gson().fromJson(json_string, MessagesGson.class);
                callfunction(messagesGson, functionallity);
            }
        }
    }

    private void setAdapter(MessagesGson messagesGson) {
        // Each call builds a new list and a new adapter. An empty or missing list shows the empty
        // view instead, and the old adapter is kept but cleared.
        ArrayList<HashMap<String, Object>> data_array = messagesGson.getReminders();
        if (data_array != null && data_array.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            totalPages = Integer.valueOf(messagesGson.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(data_array);
            // The adapter gets the progress bar and this fragment, so it can show progress and
            // call back through forceRefresh and showError.
            adapter = new MyAdapterReminders("remindersinterest" + data, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "interest", progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            String errorText = getResources().getString(R.string.no_interest_reminders);
            setEmptyView(errorText);
        }
    }

    /**
     * Puts paging back at page 1 after a refresh, so the next lazy load asks for page 2 again.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    public void refreshData(MessagesGson messagesGson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String, Object>> temparray = messagesGson.getReminders();
        if (temparray != null && temparray.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages = Integer.valueOf(messagesGson.getTotalPages());
            // Replaces the rows in the adapter's own list. With 20 old and 10 new rows, positions
            // 0 to 19 are reported removed and then 0 to 9 inserted.
            if (mData != null && adapter != null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(temparray);
                adapter.notifyItemRangeInserted(0, temparray.size());
            } else {
                mData = new ArrayList<>();
                mData.addAll(temparray);
                adapter = new MyAdapterReminders("remindersinterest" + data, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "interest", progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            String errorText = getResources().getString(R.string.no_interest_reminders);
            setEmptyView(errorText);
        }
    }

    private void callfunction(MessagesGson responseobject, String functionname) {
        // Progress is hidden for every response, even one whose key matches no branch below.
        hideProgress();
        if (functionname != null && responseobject != null) {

            if (functionname.equalsIgnoreCase(functionToload)) {
                setAdapter(responseobject);
            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(responseobject);
            } else if (functionname.equalsIgnoreCase(functionRefresh) || functionname.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(responseobject);
            }
        }
    }

    public void loadlistItemsfromArticleList(MessagesGson responseobject) {
        if (responseobject != null) {
            ArrayList<HashMap<String, Object>> temparray = responseobject.getReminders();
            if (temparray != null && temparray.size() > 0) {
                // mData is non-null here, because lazy requests need totalPages > 1, and
                // totalPages is set only where mData is created or refilled.
                mData.addAll(temparray);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getJson(HashMap url, String categoryName, String beFavorite, boolean switchs, String categoryScope, String categoryNname, String functionname) {
        appcontroller.getMessagesAndOthers("reminders", url, categoryName, beFavorite, switchs,
                categoryScope, categoryNname, functionname, activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson json_string, String functionallity) {
        if (getActivity() != null && isAdded()) {
            callfunction(json_string, functionallity);
        }
    }

    /**
     * Only a failed first load shows the empty view. A failed refresh just stops the spinner, and
     * a failed lazy load hides progress and lets the same page be requested again.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String functioncall) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (functioncall.equalsIgnoreCase(functionToload)) {
                String errorText = getResources().getString(R.string.no_interest_reminders);
                if (error != null) {
                    // The message is taken from info first, then success, then error. Only code
                    // 402 replaces the default text with the server message; any other code keeps
                    // the no-reminders string.
                    ErrorData errorMessage = error.getInfo();
                    if (errorMessage == null) {
                        errorMessage = error.getSuccess();
                    }

                    if (errorMessage != null && errorMessage.getMessage() != null) {
                        int errorCode = errorMessage.getCode();
                        if (errorCode == 402) {
                            errorText = errorMessage.getMessage().toString();
                        }
                    } else {
                        errorMessage = error.getError();
                        if (errorMessage != null && errorMessage.getCode() == 402) {
                            errorText = errorMessage.getMessage().toString();
                        }
                    }
                }
                setEmptyView(errorText);
            } else if (functioncall.equalsIgnoreCase(functionRefresh)) {
                // A failed refresh leaves the current rows on screen.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (functioncall.equalsIgnoreCase(functionToLazyload)) {
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = 0;
            }
        }
    }

    /**
     * The parameter hides the field of the same name. The text passed in is shown only when
     * online; offline always shows the no-internet image and message.
     */
    private void setEmptyView(String data) {
        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // Relies on appcontroller, which onCreateView has already set.
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(data);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Used by both swipe-to-refresh and the try-again button. The reply comes back under
     * functionRefresh and is handled by refreshData.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "interest");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("reminders", params,
                    "remindersinterest" + data, String.valueOf(1), true,
                    "remindersinterest" + data, functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Falls back to looking up the swipe layout in the activity's view tree if the field
            // is not set.
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Called by the adapter through the listener set in setAdapter and refreshData. It has no
        // null check, so the view must already exist, and it leaves the image and text as they
        // were.
        error_view.setVisibility(View.VISIBLE);
    }
}
