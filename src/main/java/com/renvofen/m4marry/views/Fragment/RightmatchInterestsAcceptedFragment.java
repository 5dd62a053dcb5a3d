/*
 * Shows a paged list of accepted mutual-match interests, either sent or received as chosen by the
 * "data" argument, with swipe-to-refresh, a try-again button and an empty or offline view. The
 * first page is requested through GetDatafromDB, and later pages are requested as the user scrolls
 * to the bottom. Refreshes go through M4MApplication.getMessagesAndOthers. Each request carries
 * one of three handler names, and results, whether a JSON string in dataFromDB or a parsed
 * MessagesGson in messageDataFromApi, are routed to callfunction, which picks first load, append
 * or replace by that name. mData is the same list the adapter displays, so the methods edit it in
 * place and then notify the adapter.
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
import com.renvofen.m4marry.Adapter.AdapterRightMatch;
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
 * Receives results and callbacks through the interfaces it implements: data from the application
 * and GetDatafromDB, adapter refresh and error calls, and swipe-to-refresh.
 */
public class RightmatchInterestsAcceptedFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to AdapterRightMatch; appends, clears and refills change what the
     * adapter shows, so each change is followed by a notify call.
     */
    private ArrayList mData;
    M4MApplication appcontroller;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private View error_view;
    private TextView empty_txt, try_agin_btn;
    private ProgressBar progress;
    private ImageView empty;
    /**
     * Item count at the moment the last page request was sent; the scroll listener skips a request
     * while the count is unchanged, so repeated scroll events at the bottom send one request per
     * page.
     */
    int listcount;
    private AdapterRightMatch adapter;
    WeakReference<Context> contextWeakReference;
    WeakReference<RightmatchInterestsAcceptedFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    private String data;
    /**
     * Last page number requested; starts at 1 for the first load, rises by one per lazy load and
     * is stepped back when that load fails.
     */
    int pagescrolled = 1;
    /**
     * Page count reported with the first page or a refresh; zero until then, which keeps the
     * scroll listener from requesting more.
     */
    private int totalPages = 0;
    /**
     * The three strings below are handler names sent with each request and matched
     * case-insensitively in callfunction and ErrorResponseVolley.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";
    /**
     * Server section key, fixed in onCreateView from the "data" argument and sent with every
     * request.
     */
    private String section = "";

    public static MastersResponse master_details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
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

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView
                .findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light, R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        try_agin_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               requestData();
            }
        });
        // Stores the application, which getAppcontroller and the request methods cast to
        // M4MApplication; the fragment itself is passed to requests as the receiver of results.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<RightmatchInterestsAcceptedFragment>(this);
        getAppcontroller();
        // Any value other than "sent", compared ignoring case, selects the received-accepted
        // section.
        if (data.equalsIgnoreCase("sent")) {
            section = "mutMatchInterestSentAccepted";
        } else {
            section = "mutMatchInterestReceivedAccepted";
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("section", section);
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());

        showProgress();

        // First page goes through GetDatafromDB with the first-load handler, so its result builds
        // the adapter in setAdapter.
        callGetDataFromDB(params, section, 1, section, functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);


        setOnscrollListener();
        return rootView;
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
                mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    // Example: with 20 items loaded, the first visible at 15 and 5 visible, 15 + 5
                    // >= 20; if listcount is 0 and pagescrolled is 1 of 3, page 2 is requested and
                    // listcount becomes 20, so later scroll events send nothing until page 2 adds
                    // items.
                    if ((firstVisibleItemPosition + visibleItemCount >= totalItemCount && listcount != totalItemCount) && pagescrolled < totalPages) {
                        pagescrolled = pagescrolled + 1;
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("section", section);
                        params.put("offset", pagescrolled + "");
                        params.put("access_token", appcontroller.getAccessToken());

                        showProgress();

                        callGetDataFromDB(params, section, pagescrolled, section, functionToLazyload);
                        listcount = totalItemCount;

                    }
                }
            }
        });
    }


    @Override
    public void forceRefresh() {
        // Same request as requestData, but without the progress bar or an offline toast; because
        // it carries functionRefresh, its result is handled by refreshData.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("section", section);
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());

            appcontroller.getMessagesAndOthers("rightMatch", params, section, String.valueOf(1), true, section, functionRefresh,
                    "delete", activityWeakReference.get());
        }

    }

    /**
     * Packs the request map under "url" alongside the section code, handler name, page number as a
     * string and parent code, then runs GetDatafromDB with the application context and this
     * fragment. clasFunctionCall is expected to be one of the three handler fields, the names
     * callfunction recognises.
     */
    public void  callGetDataFromDB(Map<String, String> params, String urlToModify,int pageNumber,String parentCode,String clasFunctionCall){
        HashMap values = new HashMap<>();
        values.put("url", params);
        values.put("code", urlToModify);
        values.put("classfunctionname", clasFunctionCall);
        values.put("pagenumber", String.valueOf(pageNumber));
        values.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(new HashMap[]{values});
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String data, String serviceHandler) {
        // Results that arrive after the fragment is detached are dropped, since the handlers touch
        // views and resources; a null string is also ignored.
        if (getActivity() != null && isAdded()) {
            MessagesGson article_list = null;
            Gson gson = new Gson();

            if (data != null) {
                article_list = gson.fromJson(data, MessagesGson.class);
                callfunction(article_list, serviceHandler);
            }
        }
    }

    /**
     * Builds a fresh list and adapter from the first page. getTotalPages must be a numeric string,
     * as Integer.valueOf throws NumberFormatException otherwise. An empty or missing list shows
     * the empty view instead.
     */
    private void setAdapter(MessagesGson articlelist) {
        final ArrayList<HashMap<String, Object>> article_list = articlelist.getMutMatchInterests();
        if (article_list != null && article_list.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            totalPages = Integer.valueOf(articlelist.getTotalPages());

            mData = new ArrayList();
            mData.addAll(article_list);
            adapter = new AdapterRightMatch(section, mData, parentactivityWeakReference.get(),
                    activityWeakReference.get(), data, "accepted", progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        } else {
            setEmptyView(getString(R.string.no_accepted_right_match_interests));

        }
    }

    /**
     * Hides progress for every result, then dispatches by handler name ignoring case; an unknown
     * name or a null list changes nothing else.
     */
    private void callfunction(MessagesGson articlelist, String className) {
        hideProgress();
        if (className != null && articlelist != null) {
            if (className.equalsIgnoreCase(functionToload)) {
                setAdapter(articlelist);
            } else if (className.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(articlelist);
            } else if (className.equalsIgnoreCase(functionRefresh)) {
                refreshData(articlelist);
            }
        }
    }

    /**
     * Appends a lazily loaded page to the shared list built by an earlier first load or refresh.
     * An empty page adds nothing, leaving the item count equal to listcount, so the scroll
     * listener sends no further requests until the list changes.
     */
    public void loadlistItemsfromArticleList(MessagesGson articleList) {
        if (articleList != null) {
            ArrayList<HashMap<String, Object>> datalist = articleList.getMutMatchInterests();
            if (datalist != null && datalist.size() > 0) {
                mData.addAll(datalist);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Forwards a request built elsewhere to the application under the "rightMatch" group, with
     * this fragment receiving the result.
     */
    @Override
    public void getJson(HashMap headerParams, String listItemId, String offset, boolean firsttimeLoad,
                        String groupName, String classname, String action) {
        appcontroller.getMessagesAndOthers("rightMatch", headerParams, listItemId, offset, firsttimeLoad, groupName,
                classname, action, activityWeakReference.get());
    }


    @Override
    public void messageDataFromApi(MessagesGson articlelist, String className) {
        // Same detached-fragment guard as dataFromDB, for results that arrive already parsed.
        if (getActivity() != null && isAdded()) {
            callfunction(articlelist, className);
        }
    }

    /**
     * Only a failed first load shows a message. A server text replaces the default only when its
     * code is 402. info is preferred, then success, then error. A failed refresh only stops the
     * spinner, and a failed page load hides progress and steps the page counter back so that page
     * is requested again.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String className) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (className.equalsIgnoreCase(functionToload)) {
                String message = getString(R.string.no_accepted_right_match_interests);

                if (error != null) {
                    ErrorData success = error.getInfo();
                    if (success == null)
                        success = error.getSuccess();

                    // The error field is consulted whenever the chosen info or success entry is
                    // missing or has no message; a present entry with a code other than 402 keeps
                    // the default text.
                    if (success != null && success.getMessage() != null) {
                        if (success.getCode() == 402) {
                            message = success.getMessage().toString();

                        }
                    } else {
                        ErrorData errorMegaa = error.getError();
                        if (errorMegaa != null && errorMegaa.getCode() == 402) {
                            message = errorMegaa.getMessage().toString();

                        }
                    }
                }
                setEmptyView(message);
            } else if (className.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (className.equalsIgnoreCase(functionToLazyload)) {
                if (pagescrolled > 1) {
                    pagescrolled = pagescrolled - 1;
                }
                // Resetting listcount lets the next scroll to the bottom pass the listcount check
                // and retry; for example, a failed page 3 leaves pagescrolled at 2, which the
                // retry raises back to 3.
                listcount = 0;
            }
        }

    }

    /**
     * Clears the shared list only while attached and once an adapter exists, then shows the error
     * view with the try-again button. When the network check fails, the offline image and text
     * replace errorMessage.
     */
    private void setEmptyView(String errorMessage) {
        if (getActivity() != null && isAdded()) {
            if (mData != null && adapter != null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
        }

        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(errorMessage);

            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(
                        R.string.no_internet_connection));
            }


        }
    }

    /**
     * Puts paging back to page 1 after a refresh replaced the list, so the next lazy load asks for
     * page 2.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;


    }

    /**
     * Replaces the list with a fresh first page and stops the refresh spinner. With an adapter
     * already present, the shared list is emptied and refilled in place, for example 40 rows
     * removed then 20 inserted; otherwise an adapter is built as in setAdapter. An empty result
     * shows the empty view and leaves the paging state untouched.
     */
    public void refreshData(MessagesGson articlelist) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        final ArrayList<HashMap<String, Object>> article_list = articlelist.getMutMatchInterests();
        if (article_list != null && article_list.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();

            totalPages = Integer.valueOf(articlelist.getTotalPages());

            if (mData != null && adapter != null) {
                // Old size is read before clearing, since notifyItemRangeRemoved needs the count
                // of rows that were removed.
                int listSize = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, listSize);
                mData.addAll(article_list);
                adapter.notifyItemRangeInserted(0, article_list.size());
            } else {
                mData = new ArrayList();
                mData.addAll(article_list);

                adapter = new AdapterRightMatch(section, mData, parentactivityWeakReference.get(),
                        activityWeakReference.get(), data, "accepted", progress);
                adapter.setListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        } else {
            setEmptyView(getString(R.string.no_accepted_right_match_interests));
        }


    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Shared by swipe-to-refresh and the try-again button. Online, it asks for page 1 with the
     * refresh handler; offline, it shows a toast and stops the spinner.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("section", section);
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            showProgress();

            appcontroller.getMessagesAndOthers("rightMatch", params, section, String.valueOf(1), true, section,
                    functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(
                    R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Falls back to looking the layout up in the activity when the view field is unset.
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        setEmptyView(getString(R.string.no_accepted_right_match_interests));

    }


}
