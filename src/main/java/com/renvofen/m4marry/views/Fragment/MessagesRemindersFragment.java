/*
 * Shows a paged list of message reminders for the section named by the "data" fragment argument.
 * Page 1 is requested through GetDatafromDB when the view is created, and later pages are
 * requested as the user scrolls to the end. Swipe-to-refresh, the try-again button and
 * forceRefresh instead ask the application object to fetch page 1 again. Responses arrive in
 * dataFromDB as JSON text or in messageDataFromApi already parsed, and callfunction routes them by
 * their function-name tag. The handlers share mData, adapter, pagescrolled, listcount and
 * totalPages, which together decide when another page may be requested.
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

/**
 * Implements several callback interfaces, so responses and errors for every request come back to
 * this fragment, tagged with one of the function-name strings below.
 */
public class MessagesRemindersFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    /**
     * Weak references to the application context, this fragment and the host activity are what the
     * loaders and the adapter receive, and they are dereferenced only when each call is made.
     */
    WeakReference<Context> contextWeakReference;
    M4MApplication appcontroller;
    WeakReference<MessagesRemindersFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    private MyAdapterReminders adapter;
    private RecyclerView mRecyclerView;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then the
     * adapter is notified, rather than being replaced.
     */
    private ArrayList mData;
    /**
     * Last page requested, 1-based, sent as the "offset" parameter.
     */
    int pagescrolled = 1;
    /**
     * Item count at the moment the last page request was sent, so repeated scroll events at the
     * same end of the list do not request the same page twice.
     */
    int listcount;
    private LinearLayoutManager mLayoutManager;
    private String data;
    private View error_view;
    private TextView empty_txt;
    private ImageView empty;
    private ProgressBar progress;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView try_agin_btn;
    /**
     * Stays 0 until a non-empty response sets it, which keeps scroll loading off until then.
     */
    private int totalPages = 0;
    /**
     * These tags are compared case-insensitively in callfunction and ErrorResponseVolley, so each
     * of the three must stay distinct.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";
    public static MastersResponse master_details;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, data stays null and string concatenation turns the cache key into
        // "remindersmessagenull".
        Bundle arg = getArguments();
        if (arg != null) {
            data = arg.getString("data");
        }
        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = (TextView) view.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) view.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        mSwipeRefreshLayout = view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        // The application object is kept as the context so getAppcontroller can cast it to
        // M4MApplication, and getActivity() must be non-null at this point.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<MessagesRemindersFragment>(this);
        getAppcontroller();
        // The first request always asks for offset "1" and uses the same key as both code and
        // parentCode.
        Map<String, String> parampublicopinion = new HashMap<>();
        parampublicopinion.put("section", data);
        parampublicopinion.put("type", "message");
        parampublicopinion.put("offset", "1");
        parampublicopinion.put("access_token", appcontroller.getAccessToken());
        // The progress bar stays visible until callfunction or ErrorResponseVolley hides it.
        showProgress();
        callGetDataFromDB(parampublicopinion, "remindersmessage" + data, 1, "remindersmessage" + data, functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The scroll listener reads mLayoutManager, so it must be attached after the layout
        // manager is set.
        setOnscrollListener();
        return view;
    }

    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if (progress != null)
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
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // Lazy loading applies only when the server reported more than one page.
                if (totalPages > 1) {
                    // End-of-list test: with the first visible position at 15, 5 attached children
                    // and 20 items, 15 + 5 >= 20 is true.
                    if ((pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                        //End of list
                        if (listcount != totalItemCount) {
                            // With totalPages 3, pages 2 and 3 are requested, and after that no
                            // more requests are made.
                            if (pagescrolled < totalPages) {
                                pagescrolled++;
                                Map<String, String> parampublicopinion = new HashMap<>();
                                parampublicopinion.put("section", data);
                                parampublicopinion.put("type", "message");
                                parampublicopinion.put("offset", "" + pagescrolled);
                                parampublicopinion.put("access_token", appcontroller.getAccessToken());
                                showProgress();
                                callGetDataFromDB(parampublicopinion, "remindersmessage" + data,
                                        pagescrolled, "remindersmessage" + data, functionToLazyload);
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Packs the URL parameters, cache keys, page number as a string, and the function tag that
     * callfunction dispatches on into one map for GetDatafromDB.
     */
    public void callGetDataFromDB(Map<String, String> urlparams, String recentdetails, int pageno
            , String messages, String function) {
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("url", urlparams);
        paramMap.put("code", recentdetails);
        paramMap.put("classfunctionname", function);
        paramMap.put("pagenumber", String.valueOf(pageno));
        paramMap.put("parentCode", messages);
        // If a weak reference has been cleared, null is passed through to the loader.
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(paramMap);
    }

    /**
     * Casts and caches the application object once. Other methods repeat this null check before
     * they use it.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    @Override
    public void dataFromDB(String result, String functionToCall) {
        // Results that arrive after the fragment is detached are dropped, because callfunction
        // touches views and resources.
        if (getActivity() != null && isAdded()) {
            if (result != null) {
                // A null result skips callfunction entirely, so the progress bar is not hidden in
                // that case.
                MessagesGson data = new Gson().fromJson(result, MessagesGson.class);
                callfunction(data, functionToCall);
            }
        }

    }

    /**
     * Fetches page 1 again with force set to true and the "delete" argument, tagged
     * functionRefresh so refreshData handles the result. Without a network connection it does
     * nothing and shows no progress.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> parampublicopinion = new HashMap<>();
            parampublicopinion.put("section", data);
            parampublicopinion.put("type", "message");
            parampublicopinion.put("offset", "1");
            parampublicopinion.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("reminders", parampublicopinion,
                    "remindersmessage" + data, String.valueOf(1), true,
                    "remindersmessage" + data,
                    functionRefresh,
                    "delete",
                    activityWeakReference.get());
        }
    }

    /**
     * Handles the first load by building a new adapter over a fresh list. An empty or missing list
     * shows the empty view and leaves totalPages unchanged.
     */
    private void setAdapter(MessagesGson messages) {
        ArrayList<HashMap<String, Object>> lists = messages.getReminders();
        if (lists != null && lists.size() > 0) {
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            // The total page count arrives as a string and is parsed here. This method and
            // refreshData are the only places that set it.
            totalPages = Integer.valueOf(messages.getTotalPages());
            mData = new ArrayList();
            mData.addAll(lists);
            adapter = new MyAdapterReminders("remindersmessage" + data,
                    mData, parentactivityWeakReference.get(),
                    activityWeakReference.get(), data, "message", progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.you_have_no_message_reminders));
        }

    }

    /**
     * Puts the page counter back to 1 so that the next end-of-list scroll requests page 2 again.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Stops the swipe spinner first, whatever the response holds, then replaces the list contents.
     */
    public void refreshData(MessagesGson messages){
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<HashMap<String, Object>> lists = messages.getReminders();
        if (lists != null && lists.size() > 0) {
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            //set variables
            resetvariables();
            totalPages = Integer.valueOf(messages.getTotalPages());
            if (mData != null && adapter != null) {
                // The old rows are removed and the new ones inserted in two steps. For example, 20
                // old rows and 10 new rows become a removal of 0 to 20 followed by an insertion of
                // 0 to 10.
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(lists);
                adapter.notifyItemRangeInserted(0, lists.size());
            } else {
                mData = new ArrayList();
                mData.addAll(lists);
                adapter = new MyAdapterReminders("remindersmessage" + data,
                        mData, parentactivityWeakReference.get(),
                        activityWeakReference.get(), data, "message", progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            setEmptyView(getString(R.string.you_have_no_message_reminders));
        }
    }

    /**
     * Hides the progress bar for every response, including null responses and unknown tags, before
     * dispatching on the tag.
     */
    private void callfunction(MessagesGson response, String functionToCall) {
        hideProgress();
        if (functionToCall != null && response != null) {
            if (functionToCall.equalsIgnoreCase(functionToload)) {
                setAdapter(response);
            } else if (functionToCall.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(response);
            } else if (functionToCall.equalsIgnoreCase(functionRefresh)) {
                refreshData(response);
            }

        }
    }

    /**
     * Appends a further page. mData is non-null here because lazy loading needs totalPages above
     * 1, which only setAdapter or refreshData can set, and both also create mData.
     */
    public void loadlistItemsfromArticleList(MessagesGson data) {
        if (data != null) {
            ArrayList<HashMap<String, Object>> lists = data.getReminders();
            if (lists != null) {
                // An empty page changes nothing, and pagescrolled stays at the page just
                // requested.
                if (lists.size() > 0) {
                    mData.addAll(lists);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Forwards the request to the application under "reminders", with this fragment receiving the
     * response.
     */
    @Override
    public void getJson(HashMap params, String code, String messages, boolean force, String parentcode, String messagestype, String todo) {
        appcontroller.getMessagesAndOthers("reminders", params, code, messages, force, parentcode, messagestype, todo, activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson response, String functionToCall) {
        // Uses the same detached-fragment guard as dataFromDB.
        if (getActivity() != null && isAdded()) {
            callfunction(response, functionToCall);
        }

    }

    @Override
    public void ErrorResponseVolley(PostCallback response, String functionToCall) {
        // Only a failed first load replaces the list with the empty view. A failed refresh just
        // stops the spinner, a failed lazy load lets that page be requested again, and other
        // failures only hide the progress bar.
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (functionToCall.equalsIgnoreCase(functionToload)) {
                // The default text is replaced only by a server message carrying code 402. info is
                // tried before success, and error is read only when neither has a message.
                String message = getString(R.string.you_have_no_message_reminders);
                if (response != null) {
                    ErrorData info = response.getInfo();
                    if (info == null)
                        info = response.getSuccess();
                    if (info != null && info.getMessage() != null) {
                        if (info.getCode() == 402) {
                            message = info.getMessage().toString();
                        }
                    } else {
                        ErrorData error = response.getError();
                        if (error != null && error.getCode() == 402) {
                            message = error.getMessage().toString();
                        }

                    }
                }

                setEmptyView(message);

            } else if (functionToCall.equalsIgnoreCase(functionRefresh)){
                if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (functionToCall.equalsIgnoreCase(functionToLazyload)) {
                // The counter steps back to the page that failed, but never below 1.
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = 0;
            }
        }
    }

    /**
     * Clears any rows shown, then shows the error view with the try-again button. When there is no
     * network connection, the no-internet image and text replace the given message.
     */
    private void setEmptyView(String message) {
        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if (error_view != null) {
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
     * Swipe-to-refresh and the try-again button share requestData.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * With a network connection, shows progress and requests page 1 tagged functionRefresh.
     * Otherwise it shows a toast and stops the spinner.
     */
    private void requestData() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> parampublicopinion = new HashMap<>();
            parampublicopinion.put("section", data);
            parampublicopinion.put("type", "message");
            parampublicopinion.put("offset", "1");
            parampublicopinion.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("reminders", parampublicopinion,
                    "remindersmessage" + data, String.valueOf(1), true,
                    "remindersmessage" + data,
                    functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // If the field is not set, the swipe layout is looked up in the host activity.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called through the error listener set on the adapter, this only makes the error view visible
     * and leaves its image and text unchanged.
     */
    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }
}
