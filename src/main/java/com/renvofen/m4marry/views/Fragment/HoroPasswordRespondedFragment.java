/*
 * Shows a paged list of responded horoscope-password requests for the section passed in the
 * fragment arguments, in a RecyclerView backed by MyAdapterRequests. onCreateView asks
 * GetDatafromDB for page 1 with the functionToload tag. Scrolling to the bottom asks for later
 * pages with the lazy-load tag. Swipe, the retry button and forceRefresh go through the
 * application's getMessagesAndOthers with a refresh tag. Replies reach dataFromDB or
 * messageDataFromApi, and callfunction then chooses setAdapter, loadlistItemsfromArticleList or
 * refreshData by that tag, while ErrorResponseVolley handles failures per tag. pagescrolled,
 * listcount and totalPages are paging state that these paths share and reset.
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

public class HoroPasswordRespondedFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
    public static MastersResponse master_details;
    /**
     * Holds the Application rather than the Activity; getAppcontroller and the refresh paths cast
     * it to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<HoroPasswordRespondedFragment> activityWeakReference;
    /**
     * Section key from the arguments, sent as "section" and built into the code string "requests"
     * + data + "horoscopepwdresponded" used for every request and for the adapter.
     */
    private String data;
    private RecyclerView mRecyclerView;
    private View error_view;
    private LinearLayoutManager mLayoutManager;
    /**
     * Last page number requested; it starts at 1 because onCreateView always asks for offset 1.
     */
    int pagescrolled = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyAdapterRequests adapter;
    /**
     * List handed to the adapter; refreshData and loadlistItemsfromArticleList change it in place
     * and then call the adapter's notify methods.
     */
    private ArrayList mData;
    private TextView empty_txt;

    private TextView try_agin_btn;
    private ProgressBar progress;
    /**
     * Tags travel with each request and come back with the reply; callfunction compares them
     * ignoring case to choose the handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * callfunction routes this name as functionRefresh, so a result tagged with it refreshes the
     * list.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";

    /**
     * Item count when the last page request was sent, so repeated scroll events at the same bottom
     * don't resend it.
     */
    int listcount;
    private ImageView empty;
    /**
     * Stays 0 until a non-empty reply sets it, and paging is off while it is 1 or less.
     */
    private int totalPages = 0;

    M4MApplication appcontroller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments data stays null, and Java string joining then puts "null" into the
        // code string.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }

        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = rootView.findViewById(R.id.empty_txt);
        try_agin_btn = rootView.findViewById(R.id.try_again_btn);
        progress = rootView.findViewById(R.id.progress);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });


        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<HoroPasswordRespondedFragment>(HoroPasswordRespondedFragment.this);
        getAppcontroller();


        Map<String, String> post = new HashMap<String, String>();
        post.put("section", data);
        post.put("type", "responded");
        post.put("category", "horoscopepwd");
        post.put("offset", "1");
        post.put("access_token", appcontroller.getAccessToken());
        showProgress();
        // The fragment reference goes to GetDatafromDB, so the reply can come back through the
        // AsyncResponseInterface callback dataFromDB.
        callGetDataFromDB(post, "requests" + data + "horoscopepwdresponded", 1,
                "requests" + data + "horoscopepwdresponded", functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The listener reads mLayoutManager, so it is added only after the layout manager is set.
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
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if (totalPages > 1) {
                    // Example: 10 items, first visible position 4, 6 children shown gives 4 + 6 >=
                    // 10; if listcount is not 10, page 2 is asked for and listcount becomes 10,
                    // blocking repeats until the list grows.
                    if ((pastVisiblesItems + visibleItemCount) >= totalItemCount && listcount != totalItemCount) {
                        if (pagescrolled < totalPages) {
                            // The page number moves up before the reply arrives;
                            // ErrorResponseVolley moves it back if the lazy load fails.
                            pagescrolled = pagescrolled + 1;
                            Map<String, String> post = new HashMap<String, String>();
                            post.put("section", data);
                            post.put("type", "responded");
                            post.put("category", "horoscopepwd");
                            post.put("offset", String.valueOf("" + pagescrolled));
                            post.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(post,
                                    "requests" + data + "horoscopepwdresponded", pagescrolled,
                                    "requests" + data + "horoscopepwdresponded", functionToLazyload);
                            listcount = totalItemCount;
                        }
                    }
                }
            }
        });
    }

    /**
     * Packs the post fields and routing info into one map for GetDatafromDB; code and parentCode
     * get the same string here, and the page number is sent as text.
     */
    public void callGetDataFromDB(Map<String, String> post, String code, int pagenumber, String parentcode, String classFunctionName) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("url", post);
        hashMap.put("code", code);
        hashMap.put("classfunctionname", classFunctionName);
        hashMap.put("pagenumber", String.valueOf(pagenumber));
        hashMap.put("parentCode", parentcode);

        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(hashMap);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Replies are dropped once the fragment is detached, because the handlers use getResources and
     * views. A null string is ignored, and the progress bar is left as it was.
     */
    @Override
    public void dataFromDB(String jsonstring, String classFunctionName) {
        if (getActivity() == null || !HoroPasswordRespondedFragment.this.isAdded())
            return;
        if (jsonstring != null) {
            Gson gson = new Gson();
            MessagesGson masterDetails = gson.fromJson(jsonstring, MessagesGson.class);
            callfunction(masterDetails, classFunctionName);
        }
    }

    /**
     * listcount is set to 1, not 0, so the next bottom scroll can request page 2 unless the list
     * holds just one item.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Replaces the whole list after a swipe, retry or adapter refresh, and restarts paging from
     * page 1.
     */
    public void refreshData(MessagesGson messagesGson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<HashMap<String, Object>> newsList = messagesGson.getRequests();
        if (newsList != null && newsList.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages = Integer.valueOf(messagesGson.getTotalPages());

            if (mData != null && adapter != null) {

                // The old size is read before clear so that notifyItemRangeRemoved covers every
                // removed row.
                int Size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, Size);
                mData.addAll(newsList);
                adapter.notifyItemRangeInserted(0, newsList.size());
            } else {
                // Reached when no adapter exists yet, for example when the first load was empty or
                // failed.
                mData = new ArrayList();
                mData.addAll(newsList);
                adapter = new MyAdapterRequests("requests" + data + "horoscopepwdresponded", mData,
                        parentactivityWeakReference.get(), activityWeakReference.get(), data, "Horoscope Password Responded", progress);
                adapter.setErrorListener(HoroPasswordRespondedFragment.this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            // An empty refresh also clears the rows already shown, through setEmptyView.
            setEmptyView(getResources().getString(R.string.no_password_request_available));
        }
    }

    /**
     * Handles the first page. Unlike refreshData it always builds a new list and adapter and
     * leaves the paging counters as they are.
     */
    private void setAdapter(MessagesGson messagesGson) {
        ArrayList<HashMap<String, Object>> newsList = messagesGson.getRequests();
        if (newsList != null && newsList.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            totalPages = Integer.valueOf(messagesGson.getTotalPages());
            mData = new ArrayList();
            mData.addAll(newsList);
            adapter = new MyAdapterRequests("requests" + data + "horoscopepwdresponded", mData,
                    parentactivityWeakReference.get(), activityWeakReference.get(), data, "Horoscope Password Responded", progress);
            adapter.setErrorListener(HoroPasswordRespondedFragment.this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getResources().getString(R.string.no_password_request_available));
        }
    }

    /**
     * Uses the functionAdapterRefresh tag and shows no progress bar; with no network it does
     * nothing.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> post = new HashMap<String, String>();
            post.put("section", data);
            post.put("type", "responded");
            post.put("category", "horoscopepwd");
            post.put("offset", "1");
            post.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("requests", post, "requests" + data + "horoscopepwdresponded",
                    String.valueOf(1), true, "requests" + data + "horoscopepwdresponded", functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }


    /**
     * Hides the progress bar before the null check, so it goes away even when the reply is null or
     * the tag matches no branch.
     */
    private void callfunction(MessagesGson masterDetails, String classFunctionName) {
        hideProgress();
        if (classFunctionName != null) {
            if (masterDetails == null) {
                return;
            }
            if (classFunctionName.equalsIgnoreCase(functionToload)) {
                setAdapter(masterDetails);
            } else if (classFunctionName.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(masterDetails);
            } else if (classFunctionName.equalsIgnoreCase(functionRefresh) || classFunctionName.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(masterDetails);
            }
        }
    }


    /**
     * Adds a later page to the end. mData must already exist, and lazy requests only start once
     * totalPages > 1, which is set only in the branches that create mData.
     */
    public void loadlistItemsfromArticleList(MessagesGson messagesGson) {
        if (messagesGson != null) {
            ArrayList<HashMap<String, Object>> newsList = messagesGson.getRequests();
            if (newsList != null) {
                if (newsList.size() > 0) {
                    mData.addAll(newsList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void getJson(HashMap hashMap, String code, String tag, boolean dbcall, String parentcode, String classFunctionName, String toastmessage) {
        appcontroller.getMessagesAndOthers("requests", hashMap, code, tag, dbcall, parentcode, classFunctionName, toastmessage, activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String classfunctionname) {
        if (getActivity() == null || !HoroPasswordRespondedFragment.this.isAdded())
            return;
        callfunction(messagesGson, classfunctionname);
    }

    /**
     * Clears any shown rows first. The given message is shown only when the network is up;
     * offline, the no-internet image and text replace it. It relies on appcontroller being set in
     * onCreateView.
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

    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String classfunctionname) {
        if (getActivity() == null || !HoroPasswordRespondedFragment.this.isAdded())
            return;
        hideProgress();

        // For the first load the empty view is always shown, and only the text varies.
        if (classfunctionname.equalsIgnoreCase(functionToload)) {
            ErrorData error = null;
            String message = getResources().getString(R.string.no_password_request_available);
            if (postCallback != null) {

                // Checks info first, then success, then error. A server message replaces the
                // default text only when its code is 402. For example, if info is null and success
                // carries code 402 with a message, that message is shown.
                error = postCallback.getInfo();
                if (error == null)
                    error = postCallback.getSuccess();
                // Falls to the error object when neither info nor success has a message; any code
                // other than 402 keeps the default text.
                if (error == null || error.getMessage() == null) {
                    error = postCallback.getError();
                    if (error != null && error.getCode() == 402) {
                        message = (error.getMessage().toString());
                    }
                } else {
                    if (error.getCode() == 402) {
                        message = (error.getMessage().toString());
                    }
                }
            }
            setEmptyView(message);
        } else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
            // The page was not added, so step back and let the next scroll request it again.
            if (pagescrolled > 1) {
                pagescrolled = pagescrolled - 1;
            }
            // Setting listcount to 0 lets the next bottom scroll pass the listcount check. For
            // example, if page 3 fails, pagescrolled goes from 3 to 2 and the next scroll asks for
            // page 3 again.
            listcount = 0;
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Used by both the swipe gesture and the try-again button. Online it reloads page 1 with the
     * functionRefresh tag; offline it shows a toast and stops the swipe indicator.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> post = new HashMap<String, String>();
            post.put("section", data);
            post.put("type", "responded");
            post.put("category", "horoscopepwd");
            post.put("offset", "1");
            post.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests", post, "requests" + data + "horoscopepwdresponded",
                    String.valueOf(1), true, "requests" + data + "horoscopepwdresponded", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }
}
