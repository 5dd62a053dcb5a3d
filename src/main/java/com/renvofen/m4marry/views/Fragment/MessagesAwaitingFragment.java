/*
 * Lists the awaiting messages of one section, named by the "data" argument, and loads further
 * pages as the user scrolls. Every request carries the section, type "awaiting", a 1-based page as
 * "offset" and the access token. The first page goes through GetDatafromDB; refresh, swipe and
 * try-again go through the application's getMessagesAndOthers. Replies come back through
 * dataFromDB or messageDataFromApi, and callfunction routes each by the function name sent with
 * its request. The scroll listener, the loaders and the error handler share the paging state
 * (pagescrolled, totalPages, listcount) and the mData list.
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
import com.renvofen.m4marry.Adapter.MyAdapterMessages;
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

public class MessagesAwaitingFragment extends Fragment implements AdapterInterfaceRefresh,AsyncResponseInterface,
        MessageJsonResponseInterface,SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener{


    public static MastersResponse master_details;
    /**
     * Each request sends one of these names, and the reply returns it, so callfunction and
     * ErrorResponseVolley can tell an initial load, a next-page load and a refresh apart; they are
     * compared ignoring case.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public String functionRefresh="refreshData";
    /**
     * Page last requested, starting at 1. The scroll listener raises it, a failed next-page load
     * lowers it again, and a refresh with results resets it.
     */
    int pagescrolled = 1;
    /**
     * Set from the first-page or refresh reply. It stays 0 until then, which keeps the scroll
     * listener from paging.
     */
    private int totalPages = 0;
    M4MApplication appcontroller;
    WeakReference<Context> contextWeakReference;
    /**
     * Item count when the last next-page request was sent. The scroll listener skips while the
     * list still has this many items, so one page is not requested twice.
     */
    int listcount;
    WeakReference<MessagesAwaitingFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;

    SwipeRefreshLayout mSwipeRefreshLayout;
    private String functionAdapterRefresh="functionAdapterRefresh";
    private MyAdapterMessages adapter;
    private ProgressBar progress;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter. Loaders append to it and clear it in place, and the
     * adapter's notify calls report those changes.
     */
    private ArrayList mData;
    private ImageView empty;
    private View error_view;
    private TextView empty_txt,try_agin_btn;
    /**
     * Section taken from the arguments. It is sent as "section" and is also built into the request
     * code "messages"+data+"awaiting".
     */
    private String data;
    private LinearLayoutManager mLayoutManager;

    public MessagesAwaitingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Get arguments from bundle
        Bundle arguments = getArguments();
        // Without arguments, data stays null and is sent as the section unchanged.
        if (arguments != null) {
            data = arguments.getString("data");
        }
        View v = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        progress=(ProgressBar)v.findViewById(R.id.progress);
        empty=(ImageView)v.findViewById(R.id.empty);
        error_view = v.findViewById(R.id.error_view);
        empty_txt=(TextView)v.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView)v.findViewById(R.id.try_again_btn);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // Stores the application context. getAppcontroller casts it to M4MApplication, and that
        // must happen before the access token is read below.
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference=new WeakReference<Activity>(getActivity());
        activityWeakReference=new WeakReference<MessagesAwaitingFragment>(this);
        getAppcontroller();
        Map<String, String> params = new HashMap<String, String>();
        params.put("section", data);
        params.put("type", "awaiting");
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        showProgress();
        // The first page is sent under functionToload, so its reply builds a new adapter in
        // setAdapter.
        callGetDataFromDB(params, "messages"+data+"awaiting", 1, "messages"+data+"awaiting", functionToload);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Kept in a field because the scroll listener reads item positions from it.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return v;
    }

    private void showProgress() {
        if(progress!=null)
           progress.setVisibility(View.VISIBLE);
    }
    private void hideProgress() {
        if(progress!=null)
            progress.setVisibility(View.GONE);
    }

    private void setOnscrollListener() {
        //implement scroll listener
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
                int firstVisibleItemP = mLayoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (totalPages > 1 && firstVisibleItemP + visibleItemCount >= totalItemCount
                        && listcount != totalItemCount) {
                    if (pagescrolled < totalPages) {
                        pagescrolled=pagescrolled+1;
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("section", data);
                        params.put("type", "awaiting");
                        params.put("offset", ""+pagescrolled);
                        params.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params, "messages"+data+"awaiting", pagescrolled, "messages"+data+"awaiting", functionToLazyload);
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * Packs the query under "url", plus the code, the function name, the page as a string and the
     * parent code, into one map for GetDatafromDB. This fragment is passed along as the target for
     * the reply.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int pagenumber,String PArentCode, String classfunctionname) {
        HashMap<String, Object> detailsWithUrl = new HashMap<>();
        detailsWithUrl.put("url", params);
        detailsWithUrl.put("code", code);
        detailsWithUrl.put("classfunctionname", classfunctionname);
        detailsWithUrl.put("pagenumber", String.valueOf(pagenumber));
        detailsWithUrl.put("parentCode", PArentCode);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        getDatafromDB.execute(detailsWithUrl);

    }

    private void getAppcontroller() {
        if(appcontroller==null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    @Override
    public void dataFromDB(String response, String classfunctionname) {
        // Replies that arrive after the fragment has left its activity are dropped. A null
        // response is ignored too, which leaves the progress bar showing.
        if(getActivity()!=null ) {
            if (isAdded()) {
                if (response != null) {
                    Gson gson = new Gson();
                    MessagesGson competition_fixturesGson = gson.fromJson(response, MessagesGson.class);
                    callfunction(competition_fixturesGson, classfunctionname);
                }
            }
        }

    }

    private void setAdapter(final MessagesGson gCalcResult) {

        final ArrayList<HashMap<String, Object>> listdata = gCalcResult.getMessages();
        if (listdata != null && listdata.size()>0) {
            if(error_view!=null)
               error_view.setVisibility(View.GONE);

            // Only the first page sets totalPages here; next-page replies leave it unchanged.
            totalPages = Integer.valueOf(gCalcResult.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(listdata);
            // Each first load builds a new adapter over a fresh mData rather than reusing an
            // earlier one.
            adapter = new MyAdapterMessages("messages"+data+"awaiting", mData, parentactivityWeakReference.get(), activityWeakReference.get(),data,"awaiting",progress);
            adapter.setErrorListener(this);

            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            String message = getString(R.string.you_do_not_have_awaiting_messages);
            setEmptyView(message);
        }

    }

    private void callfunction(MessagesGson gCalcResult, String classfunctionname) {
        // The progress bar is hidden for every reply, even one with a null body or a name that
        // matches no branch.
        hideProgress();
        if(classfunctionname!=null && gCalcResult!=null) {
            if (classfunctionname.equalsIgnoreCase(functionToload)) {
                setAdapter(gCalcResult);
            } else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(gCalcResult);
            } else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {
                refreshData(gCalcResult);
            }
        }
    }

    public void loadlistItemsfromArticleList(MessagesGson gCalcResult) {
        if (gCalcResult!=null) {
            ArrayList<HashMap<String, Object>> listdata = gCalcResult.getMessages();
            if (listdata != null && listdata.size() > 0) {
                // Appends into the list the adapter already holds, so one notifyDataSetChanged
                // redraws it. An empty page adds nothing and leaves listcount as it was.
                mData.addAll(listdata);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void getJson(HashMap map, String code, String pagenumber, boolean isCallfromDB, String parentcode, String classfunctionname,String from) {
        // Forwards to the application under the "messages" key and passes this fragment along for
        // the reply.
        appcontroller.getMessagesAndOthers("messages",map, code, pagenumber, isCallfromDB, parentcode, classfunctionname, from,activityWeakReference.get());

    }

    @Override
    public void messageDataFromApi(MessagesGson response, String Classfunctionname) {
        if(getActivity()!=null ) {
            if (isAdded()) {
                callfunction(response, Classfunctionname);
            }
        }
        }

    private void setEmptyView(String message) {

        // Any rows on screen are removed first, so the empty view does not sit beside stale items.
        if(mData!= null && adapter!=null){
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if(error_view!=null ) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // The image and text depend on network state: when connected, the given message is
            // shown with the no-matches image; otherwise the no-internet image and text replace
            // it.
            if ((appcontroller).CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(message);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback postcallback, String classfunctionname) {
        if(getActivity()!=null ) {
            if (isAdded()) {
                hideProgress();
                if (classfunctionname.equalsIgnoreCase(functionToload)) {
                    String message = getString(R.string.you_do_not_have_awaiting_messages);
                    // Example: if info is null and success has a message with code 402, that
                    // server text is shown. With code 500 the default text stays, and the error
                    // object is not checked. The error object is read only when neither info nor
                    // success yields a message.
                    if (postcallback != null) {
                        ErrorData success_error = postcallback.getInfo();
                        if (success_error == null) {
                            success_error = postcallback.getSuccess();
                        }
                        if (success_error != null && success_error.getMessage() != null) {
                            if(success_error.getCode().intValue()==402) {
                                message = success_error.getMessage().toString();
                            }
                        } else {
                            ErrorData error = postcallback.getError();
                            if(error != null && error.getCode().intValue()==402) {
                                message = error.getMessage().toString();
                            }
                        }
                    }

                    setEmptyView(message);
                }else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {
                    if(mSwipeRefreshLayout!=null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
                    // Example: if page 3 fails, pagescrolled goes back to 2. Clearing listcount
                    // lets the next scroll to the end request page 3 again.
                    if (pagescrolled > 1)
                        pagescrolled--;
                    listcount = 0;
                }
            }
        }
    }

    private void resetvariables() {
        // Restarts paging after a refresh so the next scroll asks for page 2.
        pagescrolled = 1;
        listcount = 1;
    }


    public void refreshData(MessagesGson response) {
        if(mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.setRefreshing(false);
        final ArrayList<HashMap<String, Object>> listdata = response.getMessages();
        if (listdata != null && listdata.size()>0) {
            if(error_view!=null)
                error_view.setVisibility(View.GONE);

            // Paging is reset only when the refresh returned rows; an empty refresh shows the
            // empty view and keeps the old counters.
            resetvariables();
            totalPages = Integer.valueOf(response.getTotalPages());
            // The existing adapter is reused: all old rows are reported removed, then the new ones
            // reported inserted, so the item animator can run. A new adapter is built only when
            // none exists yet.
            if (mData != null && adapter!=null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(listdata);
                adapter.notifyItemRangeInserted(0, listdata.size());
            } else {
                mData = new ArrayList<>();
                mData.addAll(listdata);
                adapter = new MyAdapterMessages("messages"+data+"awaiting", mData, parentactivityWeakReference.get(), activityWeakReference.get(),data,"awaiting",progress);
                adapter.setErrorListener(this);

                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            String message = getString(R.string.you_do_not_have_awaiting_messages);
            setEmptyView(message);
        }

    }


    /**
     * Reloads page 1 under the refresh name. Nothing is sent when there is no network
     * connection.
     */
    @Override
    public void forceRefresh() {
        if(appcontroller==null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        // Unlike requestData, this shows no progress bar and no toast when offline. The reply
        // comes back under functionRefresh, and "delete" is passed as the source.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "awaiting");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("messages", params, "messages"+data+"awaiting", String.valueOf(1), true, "messages"+data+"awaiting", functionRefresh,"delete",activityWeakReference.get());
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Called by the swipe gesture and the try-again button. Both reload page 1 through the refresh
     * path, so the current list is replaced rather than appended to.
     */
    private void requestData(){

        if(appcontroller==null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "awaiting");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("messages", params, "messages"+data+"awaiting", String.valueOf(1), true, "messages"+data+"awaiting", functionRefresh,"delete",activityWeakReference.get());
        }else{
            // Offline, only a toast is shown and the swipe spinner is stopped. If the field is
            // unset, the layout is looked up in the host activity.
            showInternetError();
            if(mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void showInternetError() {
        Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();

    }

    @Override
    public void showError() {
        // The adapter can call this through the listener set in setAdapter or refreshData. It only
        // shows the error view and leaves its image, text and try-again button as they were.
        error_view.setVisibility(View.VISIBLE);

    }
}
