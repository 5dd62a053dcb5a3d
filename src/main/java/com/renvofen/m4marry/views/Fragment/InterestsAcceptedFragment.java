/*
 * Shows a paged list of accepted interests for the section passed in the "data" argument, with
 * pull-to-refresh and a retry button. The first page is handed to GetDatafromDB, and later pages,
 * refreshes and retries go through the application's getMessagesAndOthers. Each request carries
 * one of the function-name strings below. Results come back through dataFromDB or
 * messageDataFromApi, and callfunction uses that string to choose between building the adapter,
 * appending a page or replacing the list. The paging state (pagescrolled, listcount, totalPages)
 * and the mData list are shared by the scroll listener, the response handlers and the error
 * handler, which moves paging back when a page fails.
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
 * The implemented interfaces are the entry points through which the data loaders, the adapter and
 * the swipe layout call back into this fragment.
 */
public class InterestsAcceptedFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    private MyAdapterInterests adapter;
    WeakReference<Activity> parentactivityWeakReference;
    M4MApplication appcontroller;
    /**
     * Page number of the most recent request, counted from 1, because the first request sends
     * offset "1".
     */
    int pagescrolled = 1;
    /**
     * Item count at the moment the last lazy page was requested. While the count has not changed,
     * the scroll listener will not ask again. It starts at 0, a refresh sets it to 1, and a
     * lazy-load error sets it to 0.
     */
    int listcount;
    /**
     * Section value from the arguments, or null if none were given. It is sent as "section" and is
     * part of the key "interests"+data+"accepted".
     */
    private String data;
    private ArrayList mData;
    private ProgressBar progress;
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    private TextView try_agin_btn;

    /**
     * Page count reported by the server. It stays 0 until a non-empty page arrives, which keeps
     * the scroll listener from paging before the list exists.
     */
    private int totalPages = 0;
    /**
     * The function-name strings travel with each request and come back in the callbacks.
     * callfunction and ErrorResponseVolley compare them without regard to case, so changing a
     * value changes where a response is routed.
     */
    public String functionToload = "loadPhotoDetails";
    private LinearLayoutManager mLayoutManager;
    WeakReference<Context> contextWeakReference;
    WeakReference<InterestsAcceptedFragment> activityWeakReference;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Sent by forceRefresh. Its success is handled like functionRefresh, but ErrorResponseVolley
     * has no branch for it, so a failure only hides the progress bar.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";

    public static MastersResponse master_details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments, data stays null and every key and "section" parameter is built from
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }

        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = (TextView) view.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) view.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) view.findViewById(R.id.progress);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);


        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        // The application object is kept weakly and later cast to M4MApplication by
        // getAppcontroller and the refresh methods.
        contextWeakReference = new WeakReference(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        // The weak reference to this fragment is what the loaders receive as their callback
        // target.
        activityWeakReference = new WeakReference<InterestsAcceptedFragment>(this);


        // This must run before the parameters are built, because they read the access token from
        // appcontroller.
        getAppcontroller();
        Map<String, String> params = new HashMap<String, String>();
        params.put("section", data);
        params.put("type", "accepted");
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());


        showProgress();


        // The cache code and parent code are the same key. The page is 1, and functionToload
        // routes the result to setAdapter.
        callGetDataFromDB(params, "interests" + data + "accepted", 1, "interests" + data + "accepted", functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();

        return view;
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
            public void onScrollStateChanged(RecyclerView mRecyclerView, int newState) {
                super.onScrollStateChanged(mRecyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                super.onScrolled(mRecyclerView, dx, dy);

                // Example: 6 children on screen, first visible position 14 and 20 items gives 14+6
                // >= 20, so the end is reached. If listcount is not 20 and pagescrolled 2 is less
                // than totalPages 3, page 3 is requested.
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    if ((pastVisibleItems + visibleItemCount) >= totalItemCount) {
                        if (listcount != totalItemCount) {
                            if (pagescrolled < totalPages) {
                                pagescrolled = pagescrolled + 1;

                                final Map<String, String> params = new HashMap<String, String>();
                                params.put("section", data);
                                params.put("type", "accepted");
                                params.put("offset", pagescrolled + "");
                                params.put("access_token",appcontroller.getAccessToken());
                                showProgress();
                                callGetDataFromDB(params, "interests" + data + "accepted", pagescrolled, "interests" + data + "accepted", functionToLazyload);

                                // Recording the count makes further scroll events at the same end
                                // do nothing until the new page grows the list.
                                listcount = totalItemCount;

                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Reloads page 1 without showing the progress bar, using functionAdapterRefresh so the result
     * goes to refreshData. When there is no network connection it does nothing.
     */
    public void forceRefresh() {

        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "accepted");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());

            // The arguments match requestData's call apart from the function name.
            appcontroller.getMessagesAndOthers("interests", params, "interests" + data + "accepted", String.valueOf(1), true, "interests" + data + "accepted", functionAdapterRefresh, "delete", activityWeakReference.get());

        }
    }


    /**
     * Packs a request into the map GetDatafromDB receives: the parameters under "url", the cache
     * code, the function name that will come back in dataFromDB, the page number as a string, and
     * the parent code.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int pagenumber, String parentcode, String functionname) {

        HashMap<String, Object> jsonHashMap = new HashMap<String, Object>();
        jsonHashMap.put("url", (Map) params);
        jsonHashMap.put("code", code);
        jsonHashMap.put("classfunctionname", functionname);
        jsonHashMap.put("pagenumber", String.valueOf(pagenumber));
        jsonHashMap.put("parentCode", parentcode);


        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(new HashMap[]{jsonHashMap});

    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Ignores results that arrive after the fragment has left its activity. A null jsondata is
     * skipped without reaching callfunction, so the progress bar is left as it is.
     */
    @Override
    public void dataFromDB(String jsondata, String classfucntion) {
        if (getActivity() == null || !(isAdded())) {
            return;
        }

        if (jsondata != null) {

            Gson gson = new Gson();

            // The stored JSON is parsed into the same MessagesGson type the network path delivers,
            // so both paths share callfunction.
            MessagesGson messagesGson = gson.fromJson(jsondata, MessagesGson.class);

            callfunction(messagesGson, classfucntion);
        }
    }

    /*
    set adapter
     */
    private void setAdapter(MessagesGson mMessagesGson) {
        // Each call builds a new list and a new adapter, replacing whatever the RecyclerView
        // showed before.
        ArrayList<HashMap<String, Object>> InterestList = mMessagesGson.getInterests();
        if (InterestList != null && InterestList.size() > 0) {

            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }

            totalPages = Integer.valueOf(mMessagesGson.getTotalPages());

            // Lazy pages are later appended to mData and the adapter is notified, so this list is
            // the one the adapter is given.
            mData = new ArrayList<>();
            mData.addAll(InterestList);

            adapter = new MyAdapterInterests("interests" + data + "accepted", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "accepted", progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        } else {
            setEmptyView(getResources().getString(R.string.you_do_not_have_accepted_interest_avaialable));
        }

    }

    /**
     * The progress bar is hidden for every response, even when the function name matches no
     * branch. The result is dropped when the name or the result is null.
     */
    private void callfunction(MessagesGson mMessagesGson, String classfucntion) {
        hideProgress();
        if (classfucntion != null && mMessagesGson != null) {
            if (classfucntion.equalsIgnoreCase(functionToload)) {
                setAdapter(mMessagesGson);
            } else if (classfucntion.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(mMessagesGson);
            } else if (classfucntion.equalsIgnoreCase(functionRefresh) || classfucntion.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(mMessagesGson);
            }
        }
    }


    /**
     * Appends a lazy-loaded page; an empty page changes nothing. mData is non-null here because
     * paging only starts once totalPages > 1, and both setAdapter and refreshData create or reuse
     * mData whenever they set totalPages.
     */
    public void loadlistItemsfromArticleList(MessagesGson result) {
        if (result != null) {
            ArrayList<HashMap<String, Object>> InterestList = result.getInterests();
            if (InterestList != null && InterestList.size() > 0) {

                // adding items to the existing array
                mData.addAll(InterestList);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /*
     * Getting data from service
     */
    @Override
    public void getJson(HashMap postParams, String jsonKey, String previousKey, boolean canCache, String parentCode, String callFunction, String operation) {
        appcontroller.getMessagesAndOthers("interests", postParams, jsonKey, previousKey, canCache, parentCode, callFunction, operation, activityWeakReference.get());
    }

    /**
     * Network results pass the same attachment check as cached ones before routing.
     */
    @Override
    public void messageDataFromApi(MessagesGson mMessagesGson, String classfucntion) {
        if (getActivity() == null || !(isAdded())) {
            return;
        }
        callfunction(mMessagesGson, classfucntion);
    }

    @Override
    public void ErrorResponseVolley(PostCallback mPostCallback, String classfucntion) {
        if (getActivity() == null || !(isAdded())) {
            return;
        }
        hideProgress();
        // Only a failed first load replaces the screen with the empty view. A failed refresh just
        // stops the swipe spinner, and a failed lazy load lets that page be requested again.
        if (classfucntion.equalsIgnoreCase(functionToload)) {
            // The default text is replaced only by a server message whose code is 402. Info is
            // checked first, then success, and error only when neither has a message. Example: if
            // info is null and success has a message with code 500, the default stays and error is
            // never read.
            String ErrorData = getResources().getString(R.string.you_do_not_have_accepted_interest_avaialable);
            if (mPostCallback != null) {
                ErrorData info = mPostCallback.getInfo();
                if (info == null) {
                    info = mPostCallback.getSuccess();
                }
                if (info != null && info.getMessage() != null) {
                    if (info.getCode() == 402) {
                        ErrorData = info.getMessage().toString();
                    }
                } else {
                    ErrorData error = mPostCallback.getError();
                    if (error != null && error.getCode() == 402) {
                        ErrorData = error.getMessage().toString();
                    }
                }

            }

            setEmptyView(ErrorData);
        } else if (classfucntion.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (classfucntion.equalsIgnoreCase(functionToLazyload)) {
            // Step back to the failed page so that scrolling requests it again.
            if (pagescrolled > 1) {
                pagescrolled = pagescrolled - 1;
            }
            listcount = 0;
        }
    }

    /**
     * Clears the shown list when an adapter exists, then shows the error view with the retry
     * button. The message passed in appears only when the network is up; offline, a fixed
     * no-internet image and text are shown instead.
     */
    private void setEmptyView(String ErrorData) {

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
                empty_txt.setText(ErrorData);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }

        }
    }

    /**
     * Restarts paging from page 1 after a refresh.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;

    }

    /**
     * Stops the swipe spinner, then either replaces the list or shows the empty view. When the
     * result is empty, totalPages keeps its old value. The result is non-null because callfunction
     * checks it.
     */
    public void refreshData(MessagesGson result) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String, Object>> InterestList = result.getInterests();

        if (InterestList != null && InterestList.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages = Integer.valueOf(result.getTotalPages());
            // With an existing adapter, the contents are swapped in place. Otherwise, for example
            // when the first load was empty, an adapter is built as in setAdapter.
            if (mData != null && adapter != null) {
                int size = mData.size();
                mData.clear();
                // The removal is reported before the new items are added, so the two range
                // notifications describe consecutive states of the same list.
                adapter.notifyItemRangeRemoved(0, size);

                mData.addAll(InterestList);
                adapter.notifyItemRangeInserted(0, InterestList.size());
            } else {
                mData = new ArrayList<>();
                mData.addAll(InterestList);
                adapter = new MyAdapterInterests("interests" + data + "accepted", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "accepted", progress);
                adapter.setListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        } else {
            setEmptyView(getResources().getString(R.string.you_do_not_have_accepted_interest_avaialable));
        }

    }

    @Override
    public void onRefresh() {

        requestData();

    }

    /**
     * Shared by swipe-to-refresh and the retry button. Online, it requests page 1 with
     * functionRefresh so the answer goes to refreshData. Offline, it shows a toast and stops the
     * spinner.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            final Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "accepted");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());

            showProgress();
            appcontroller.getMessagesAndOthers("interests", params, "interests" + data + "accepted", String.valueOf(1), true, "interests" + data + "accepted", functionRefresh, "delete", activityWeakReference.get());

        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                // If the layout reference is missing, the spinner is looked up in the activity's
                // views instead.
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }

}
