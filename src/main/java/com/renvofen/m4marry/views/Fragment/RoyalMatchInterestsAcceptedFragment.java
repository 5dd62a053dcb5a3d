/*
 * Shows the user's accepted royal match interests as a paged list in a RecyclerView, with
 * swipe-to-refresh, lazy loading on scroll and an empty/error panel. onCreateView asks
 * GetDatafromDB for page 1 tagged functionToload; later pages come from the scroll listener tagged
 * functionToLazyload; swipe, the try-again button and forceRefresh fetch page 1 from the network
 * through M4MApplication tagged functionRefresh. Every result comes back through dataFromDB or
 * messageDataFromApi and is routed by callfunction, on its tag, to setAdapter,
 * loadlistItemsfromArticleList or refreshData. Those handlers share mData, adapter, pagescrolled,
 * listcount and totalPages, and failures come through ErrorResponseVolley, which undoes a failed
 * lazy load.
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

public class RoyalMatchInterestsAcceptedFragment extends Fragment implements AdapterInterfaceRefresh,AsyncResponseInterface,MessageJsonResponseInterface,SwipeRefreshLayout.OnRefreshListener,
        AdapterErrorListener {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by an adapter notify call.
     */
    private ArrayList mData;
    private String data;
    private SwipeRefreshLayout mSwipeRefreshLayout ;
    /**
     * Last page requested; starts at 1 because onCreateView always loads offset 1 first.
     */
    int pagescrolled = 1 ;
    private AdapterRoyalMatch adapter;
    /**
     * Item count at the moment the last lazy page was requested, so repeated scroll events at the
     * same count do not request the same page twice.
     */
    int listcount;
    public static MastersResponse master_details;
    /**
     * Stays 0 until a response sets it, and lazy loading is off while it is 1 or less.
     */
    private int totalPages = 0;
    WeakReference<Context> contextWeakReference;
    M4MApplication appcontroller;
    /**
     * These tag strings travel with each request and come back with its result; callfunction
     * compares them case-insensitively to choose the handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    /**
     * Used as the section request parameter and also as the table name and parent code in every
     * request.
     */
    private String section= "royalInterestReceivedAccepted";
    WeakReference<RoyalMatchInterestsAcceptedFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    private TextView try_agin_btn;
    private ProgressBar progress;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            // Passed unchanged to every AdapterRoyalMatch this fragment creates.
            data = bundle.getString("data");
        }
        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        // Item changes do not change the RecyclerView's own size, so a layout pass over the whole
        // view can be skipped.
        mRecyclerView.setHasFixedSize(true);
        empty =  rootView.findViewById(R.id.empty);
        error_view =  rootView.findViewById(R.id.error_view);
        empty_txt = rootView.findViewById(R.id.empty_txt);
        try_agin_btn  = rootView.findViewById(R.id.try_again_btn);
        progress = rootView.findViewById(R.id.progress);
        mSwipeRefreshLayout= rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        //SET LISTNER FOR SWIPE
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // The application context is held weakly and later cast to M4MApplication, so the
        // application class must be M4MApplication.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<RoyalMatchInterestsAcceptedFragment>(RoyalMatchInterestsAcceptedFragment.this);
        getAppcontroller();
        Map<String, String> params = new HashMap<String, String>();
        params.put("section" , section);
        params.put("offset" , "1");
        params.put("access_token" , appcontroller.getAccessToken());
        showProgress();
        // The first load is made through GetDatafromDB rather than the network call used by
        // refreshes; the progress bar shown just above is hidden again in callfunction or
        // ErrorResponseVolley.
        callGetDataFromDB(params,section,1,section,functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The listener reads mLayoutManager, so it is attached only after the layout manager is
        // set.
        setOnscrollListener();
        return  rootView;
    }
    private void showProgress() {
        if(progress !=null)
        {
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if(progress !=null)
        {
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
                int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount1 = mRecyclerView.getChildCount();
                int visibleItemCount2 = mLayoutManager.getItemCount();
                int visibleItemCount3 = mLayoutManager.findFirstVisibleItemPosition();
                // Example: totalPages 3, first visible position 8, 4 children, 12 items: 8 + 4 >=
                // 12 and listcount differs from 12, so page 2 is requested and listcount becomes
                // 12, and later scrolls ask for nothing until the item count changes.
                if((totalPages>1)&&(visibleItemCount3+visibleItemCount1 >= visibleItemCount2)&&(listcount !=visibleItemCount2))
                {
                    // pagescrolled is raised before the response arrives; ErrorResponseVolley
                    // lowers it again if that page fails.
                    if(pagescrolled<totalPages)
                    {
                        pagescrolled++;
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("section" , section);
                        params.put("offset" , ""+pagescrolled);
                        params.put("access_token" , appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params,section,pagescrolled,section,functionToLazyload);
                        listcount = visibleItemCount2;
                    }
                }
            }
        });
    }

    @Override
    public void forceRefresh() {
        if(appcontroller == null)
        {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        // Unlike requestData, it shows no progress bar and does nothing at all when offline.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section" , section);
            params.put("offset" , String.valueOf(1));
            params.put("access_token" , appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("royalMatch", params, section, String.valueOf(1), true, section, functionRefresh, "delete", activityWeakReference.get());
        }
    }

    public void callGetDataFromDB(Map<String, String> params,String table_name,int pagenumber,String function_key,String classfunctionname) {
        // Bundles the request for GetDatafromDB: the parameter map under "url", the page number as
        // a string, and the handler tag under "classfunctionname".
        HashMap<String, Object> dbmap = new HashMap<String, Object>();
        dbmap.put("url",params);
        dbmap.put("code",table_name);
        dbmap.put("classfunctionname",classfunctionname);
        dbmap.put("pagenumber",String.valueOf(pagenumber));
        dbmap.put("parentCode",function_key);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        // The request is passed as a one-element array to execute.
        getDatafromDB.execute(new HashMap[]{dbmap});
    }

    private void getAppcontroller() {
        if(appcontroller == null)
        {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String responsestring, String classfunctionname) {
        // The callback may arrive after the fragment is detached, and getString and getResources
        // need an attached fragment, so such late results are dropped.
        if((getActivity() ==null) || (!isAdded()))return;
        if(responsestring != null) {
            Gson gson = new Gson();
            MessagesGson messagesGson = gson.fromJson(responsestring, MessagesGson.class);
            callfunction(messagesGson,classfunctionname);
        }
    }

    private void setAdapter(MessagesGson messagesGson) {
        ArrayList<HashMap<String, Object>> royalMatchInterests = messagesGson.getRoyalMatchInterests();
        // A missing or empty first page shows the empty panel and leaves any adapter and
        // totalPages untouched.
        if ((royalMatchInterests == null) || (royalMatchInterests.size() <= 0)) {
            String msg = getString(R.string.no_accepted_royale_interests);
            setEmptyView(msg);
            return;
        }
        if(error_view != null) {
            error_view.setVisibility(View.GONE);
        }
        totalPages = Integer.valueOf(messagesGson.getTotalPages());
        mData = new ArrayList<>();
        mData.addAll(royalMatchInterests);
        // The adapter gets the parent activity, this fragment, the bundle data, the "accepted"
        // mode and the shared progress bar.
        adapter = new AdapterRoyalMatch(section ,mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"accepted",progress);
        // This fragment is registered as the adapter's listener.
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void callfunction(MessagesGson messagesGson, String function_name) {
        hideProgress();
        // A result without a tag is ignored, but the progress bar is still hidden first.
        if(function_name == null)return;
        // A null parse result is treated the same as an empty list, whichever tag it carries.
        if(messagesGson == null)
        {
            String msg = getString(R.string.no_accepted_royale_interests);
            setEmptyView(msg);
            return;
        }
        if(function_name.equalsIgnoreCase(functionToload)) {
            setAdapter(messagesGson);
        }
        else if(function_name.equalsIgnoreCase(functionToLazyload)) {
            loadlistItemsfromArticleList(messagesGson);
        }
        else if(function_name.equalsIgnoreCase(functionRefresh)) {
            refreshData(messagesGson);
        }
    }

    public void loadlistItemsfromArticleList(MessagesGson messagesGson) {
        // An empty or null later page is ignored; pagescrolled keeps its raised value, so that
        // page is not requested again.
        if(messagesGson ==null)return;
        ArrayList<HashMap<String,Object>> royalMatchInterests = messagesGson.getRoyalMatchInterests();
        if(royalMatchInterests == null)return;
        if(royalMatchInterests.size() <= 0 )return;
        // Appends to the shared list, so the adapter must already exist, which setAdapter ensures
        // after a non-empty first page.
        mData.addAll(royalMatchInterests);
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getJson(HashMap params, String table_name, String offset, boolean firstPage, String section, String toDelete, String functionCalled) {
        // Passes the request straight on to M4MApplication, keeping the arguments in the order
        // received.
        appcontroller.getMessagesAndOthers("royalMatch", params, table_name, offset, firstPage, section, toDelete, functionCalled, activityWeakReference.get());
    }

    //call back for volley
    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String function_name) {
        // Network results go through the same attach check and the same tag routing as database
        // results.
        if((getActivity() ==null) || (!isAdded()))return;
        callfunction(messagesGson,function_name);
    }

    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String function_name) {
        if((getActivity() ==null) || (!isAdded()))return;
        hideProgress();
        // For the first load the default empty message is kept unless a response carries code 402,
        // in which case its message is shown; the info entry is checked first, then success, and
        // the error entry only when neither has a message.
        if(function_name.equalsIgnoreCase(functionToload)) {
            String msg = getString(R.string.no_accepted_royale_interests);
            if (postCallback != null) {
                ErrorData successMessage = postCallback.getInfo();
                if (successMessage == null)
                    successMessage = postCallback.getSuccess();
                if (successMessage != null && successMessage.getMessage() != null) {
                    int resp_code = successMessage.getCode();
                    if (resp_code == 402) {
                        msg = successMessage.getMessage().toString();
                    }
                } else {
                    ErrorData error = postCallback.getError();
                    if (error != null && error.getCode() == 402) {
                        msg = error.getMessage().toString();
                    }
                }
            }
            setEmptyView(msg);
        }
       else if(function_name.equalsIgnoreCase(functionToLazyload)) {
            // Undoes the page increment from the scroll listener, and the zero listcount lets the
            // next scroll retry that page.
            pagescrolled--;
            listcount = 0;
        }
       else if(function_name.equalsIgnoreCase(functionRefresh)) {
            // Only the swipe spinner is stopped; list contents stay as they were.
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }
    private void setEmptyView(String msg) {
        if((getActivity() !=null) && (isAdded())) {
            // Clearing the shared list empties the RecyclerView behind the error panel, and this
            // runs only while attached.
            if((mData !=null) && (adapter !=null)) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
        }
        if(error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // The panel image and text depend on the current connection, so an offline device
            // shows the no-internet text instead of msg.
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }
    /**
     * Called after a refresh: paging restarts from page 1, and listcount 1 differs from the new
     * item count unless exactly one item is loaded.
     */
    private void resetvariables() {
      pagescrolled = 1 ;
      listcount = 1;
    }

    public void refreshData(MessagesGson messagesGson) {
        if(mSwipeRefreshLayout !=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // callfunction has already rejected a null messagesGson, so getRoyalMatchInterests can be
        // called directly here.
        ArrayList<HashMap<String, Object>> royalMatchInterests = messagesGson.getRoyalMatchInterests();
        if ((royalMatchInterests == null) || (royalMatchInterests.size() <= 0)) {
            String msg = getString(R.string.no_accepted_royale_interests);
            setEmptyView(msg);
            return;
        }
        if(error_view != null) {
            error_view.setVisibility(View.GONE);
        }
        resetvariables();
        totalPages = Integer.valueOf(messagesGson.getTotalPages());
        // When an adapter exists, the old rows are reported removed and the new rows inserted so
        // DefaultItemAnimator can animate the swap; otherwise the adapter is built the same way
        // setAdapter does it.
        if ((mData != null) && (adapter != null)) {
            int size = mData.size();
            mData.clear();
            adapter.notifyItemRangeRemoved(0, size);
            mData.addAll(royalMatchInterests);
            adapter.notifyItemRangeInserted(0, royalMatchInterests.size());
        } else {
            mData = new ArrayList<>();
            mData.addAll(royalMatchInterests);
            adapter = new AdapterRoyalMatch(section ,mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"accepted",progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture and the try-again button share requestData, so both reload page 1 from
        // the network.
        requestData();
    }

    private void requestData() {
        if(appcontroller == null)
        {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section" , section);
            params.put("offset" , String.valueOf(1));
            params.put("access_token" , appcontroller.getAccessToken());
            showProgress();
            // Page 1 is requested with the refresh tag, so the response replaces the whole list in
            // refreshData.
            appcontroller.getMessagesAndOthers("royalMatch",params,section,String.valueOf(1),true,section,functionRefresh,"delete" ,activityWeakReference.get());
        } else {
            // Offline, nothing is requested; only a toast is shown and the swipe spinner is
            // stopped.
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if(mSwipeRefreshLayout == null) {
                // If the field is still null, the swipe layout is looked up in the hosting
                // activity instead.
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Reveals the panel only, leaving its image and text as setEmptyView last set them.
        error_view.setVisibility(View.VISIBLE);
    }
}
