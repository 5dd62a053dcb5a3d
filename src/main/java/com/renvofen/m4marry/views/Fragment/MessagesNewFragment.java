/*
 * Shows a paged list of "new" messages for the section passed in the fragment's "data" argument.
 * The first page is requested through GetDatafromDB, tagged functionToload. Scrolling to the end
 * asks for later pages, tagged functionToLazyload. Swipe refresh, the try-again button and
 * forceRefresh ask the application object for page 1 again, tagged functionRefresh. Replies arrive
 * either as a JSON string in dataFromDB or as a parsed object in messageDataFromApi, and both go
 * through callfunction, which picks the handler by tag; failures arrive in ErrorResponseVolley.
 * Every path shares mData (the very list held by the adapter) and the paging counters
 * pagescrolled, listcount and totalPages.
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

public class MessagesNewFragment extends Fragment implements AdapterInterfaceRefresh,AsyncResponseInterface,MessageJsonResponseInterface,SwipeRefreshLayout.OnRefreshListener,AdapterErrorListener {
    private TextView try_agin_btn;
    private ProgressBar progress;
    private ImageView empty;
    private View error_view;
    private TextView empty_txt;
    /**
     * These three tags travel with each request and come back with its reply. callfunction and
     * ErrorResponseVolley compare them ignoring case to decide what the reply should do to the
     * list.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public String functionRefresh="refreshData";
    SwipeRefreshLayout mSwipeRefreshLayout;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<Context> contextWeakReference;
    WeakReference<MessagesNewFragment> activityWeakReference;
    M4MApplication appcontroller;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ArrayList mData;
    private MyAdapterMessages adapter;
    private String data;
    /**
     * Last page number requested, starting at 1. It goes up before a lazy-load request and back
     * down if that request fails.
     */
    int pagescrolled=1;
    /**
     * Taken from the latest non-empty reply. While it is 0 or 1 the scroll listener never asks for
     * more pages.
     */
    private int totalPages = 0;
    /**
     * Item count at the moment the last lazy load was sent. It stops the same page being asked for
     * again on every scroll event until the list has grown. A refresh sets it to 1 and a lazy-load
     * failure sets it to 0.
     */
    int listcount;
    public static MastersResponse master_details;
    private String functionAdapterRefresh="functionAdapterRefresh";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The section value is used in every request and every cache code. Without arguments it
        // stays null, and the string concatenation puts the text "null" into the codes.
        Bundle bundle = getArguments();
        if(bundle!=null){
            data = bundle.getString("data");
        }

        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty =  view.findViewById(R.id.empty);
        error_view= view.findViewById(R.id.error_view);
        empty_txt = view.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) view.findViewById(R.id.try_again_btn);

        progress =  view.findViewById(R.id.progress);
        // getActivity() must be non-null here. The application object is held so that
        // getAppcontroller can cast it to M4MApplication.
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference=new WeakReference<Activity>(getActivity());
        activityWeakReference=new WeakReference<MessagesNewFragment>(MessagesNewFragment.this);
        // appcontroller must be set here, because the access token is read from it on the next
        // lines.
        getAppcontroller();
        Map<String, String> urlparams = new HashMap<>();
        urlparams.put("section", data);
        urlparams.put("type", "new");
        urlparams.put("offset", "1");
        urlparams.put("access_token",appcontroller.getAccessToken());


        mSwipeRefreshLayout = (SwipeRefreshLayout)  view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary,R.color.black_light);
        // The bar stays visible until a reply reaches callfunction or ErrorResponseVolley.
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessagesNewFragment.this.requestData();
            }
        });
        // The same "messages"+section+"new" string is passed as both the code and the parent code,
        // for page 1.
        callGetDataFromDB(urlparams, "messages" + data + "new",1,"messages" + data + "new",functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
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
                // lastVisibleItem is computed but not used. loadMoreVal holds the first visible
                // position, and totalItem is the number of rows attached on screen.
                final int lastVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                final int totalItem = mRecyclerView.getChildCount();
                int itemCount = mLayoutManager.getItemCount();
                final int loadMoreVal = mLayoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if ((totalPages > 1) && (loadMoreVal + totalItem) >= itemCount && (listcount != itemCount) && (pagescrolled < totalPages)) {

                    pagescrolled++;
                    Map<String, String> params = new HashMap<>();
                    params.put("section", data);
                    params.put("type", "new");
                    params.put("offset", pagescrolled + "");
                    params.put("access_token", appcontroller.getAccessToken());
                    showProgress();
                  callGetDataFromDB(params, "messages" + data + "new", pagescrolled,"messages" + data + "new",functionToLazyload);
                    listcount = itemCount;
                }
            }
        });
    }
    /**
     * Packs the query parameters, cache code, reply tag, page number and parent code into one map.
     * It then runs GetDatafromDB with the application context and this fragment.
     */
    public void callGetDataFromDB(Map<String, String> urlparams, String appType,int offset,String parentCode,String classFunctionName){
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("url", urlparams);
        dataMap.put("code", appType);
        dataMap.put("classfunctionname", classFunctionName);
        dataMap.put("pagenumber",String.valueOf(offset));
        dataMap.put("parentCode",parentCode);
        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(dataMap);
    }
    /**
     * The application object held in contextWeakReference is cast to M4MApplication. It is fetched
     * only once.
     */
    private void getAppcontroller() {
        if(appcontroller==null){
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    /**
     * The parameter data hides the section field of the same name. A reply that comes after the
     * fragment has left its activity is dropped. A null string is dropped too, before
     * callfunction, so the progress bar is left showing.
     */
    @Override
    public void dataFromDB(String data,String functionName) {
        if (getActivity() !=null && isAdded() ) {
            if(data!=null) {
                MessagesGson photosGson = new Gson().fromJson(data, MessagesGson.class);
                callfunction(photosGson, functionName);
            }
        }
    }
    /**
     * Used for the first page. It builds a new mData and a new adapter each time, rather than
     * changing the old ones. Integer.valueOf throws if the page count text is not a number. A null
     * or empty list shows the empty view instead.
     */
    private void setAdapter(MessagesGson responsePack) {
        ArrayList<HashMap<String,Object>> list=responsePack.getMessages();
        if(list!=null && list.size()>0){
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            totalPages = Integer.valueOf(responsePack.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(list);
            adapter = new MyAdapterMessages("messages" + data + "new", mData, parentactivityWeakReference.get(),activityWeakReference.get(),data,"new",progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }else{
            setEmptyView(getString(R.string.no_new_messages));
        }
    }

    /**
     * The progress bar is hidden for every response, even a null one. Names are compared ignoring
     * case, and an unmatched name only hides the progress bar.
     */
    private void callfunction(MessagesGson responsePack, String functionName) {
        hideProgress();
        if (functionName != null) {
            if (responsePack == null) {

            } else {
                if (functionName.equalsIgnoreCase(functionToload)) {
                    setAdapter(responsePack);
                } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(responsePack);
                }
                else if(functionName.equalsIgnoreCase(functionRefresh)){
                    refreshData(responsePack);
                }
            }
        }
    }

    /**
     * Entry point for the adapter through AdapterInterfaceRefresh. It does the same request as
     * requestData, but without showing progress, and does nothing at all when offline.
     */
    @Override
    public void forceRefresh() {

        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> urlparams = new HashMap<>();
            urlparams.put("section", data);
            urlparams.put("type", "new");
            urlparams.put("offset", "1");
            urlparams.put("access_token", appcontroller.getAccessToken());
           appcontroller.getMessagesAndOthers("messages", urlparams,"messages" + data + "new",String.valueOf(1),true,"messages" + data + "new",functionRefresh,"delete",activityWeakReference.get());
        }

    }

    /**
     * listcount is set to 1, not 0. After a refresh, lazy loading is therefore blocked only while
     * the list holds exactly one item.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * The swipe spinner stops first, whatever the reply holds. For a non-empty list the paging is
     * reset and the contents are swapped inside the same mData object, so the adapter keeps its
     * reference. For example, 20 old rows and 10 new ones give removed(0,20) and then
     * inserted(0,10).
     */
    public void refreshData(MessagesGson responsePack) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<HashMap<String,Object>> list=responsePack.getMessages();
        if(list!=null && list.size()>0){
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            resetvariables();
            totalPages = Integer.valueOf(responsePack.getTotalPages());
            if (mData != null && adapter != null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(list);
                adapter.notifyItemRangeInserted(0, list.size());
            } else {
                mData = new ArrayList<>();
                mData.addAll(list);
                adapter = new MyAdapterMessages("messages" + data + "new", mData, parentactivityWeakReference.get(),activityWeakReference.get(),data,"new",progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }else{
            setEmptyView(getString(R.string.no_new_messages));
        }
    }

    /**
     * Appends a later page to the list the adapter already shows. An empty page changes nothing,
     * but pagescrolled has already moved on.
     */
    public void loadlistItemsfromArticleList(MessagesGson updatelist) {
        if(updatelist!=null){
            ArrayList<HashMap<String,Object>> list=updatelist.getMessages();
            if (list != null && list.size()>0) {
                mData.addAll(list);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Passes a request on to the application object with "messages" as the kind and this fragment
     * as the receiver. It depends on onCreateView having set appcontroller.
     */
    @Override
    public void getJson(HashMap urlparams, String leagueName, String categoryName, boolean updateView,String parentCode,String functionname,String appType ) {
       appcontroller.getMessagesAndOthers("messages", urlparams, leagueName, categoryName, updateView,parentCode,functionname,appType,activityWeakReference.get());
    }

    /**
     * Same detach guard as dataFromDB, for replies that are already parsed.
     */
    @Override
    public void messageDataFromApi(MessagesGson messages, String functionName) {
        if (getActivity() !=null && isAdded() ) {
            callfunction(messages, functionName);
        }
    }
    /**
     * Clears the list so no stale rows stay behind the error view. Online, it shows the given
     * message with the no-matches image. Offline, it always shows the no-internet text and image,
     * whatever message was passed.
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
     * An unmatched tag only hides the progress bar.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String functionName) {
        if (getActivity() !=null && isAdded() ) {
            hideProgress();
            // Only an initial-load failure shows the error view. A refresh failure only stops the
            // spinner, and a lazy-load failure hides the progress bar and rolls back the page count.
            if (functionName.equalsIgnoreCase(functionToload)) {
            // The default text is replaced only by a server message whose code is 402.
            String errorMessage=getString(R.string.no_new_messages);
                if(error!=null){
                    ErrorData info = error.getInfo();
                    // When there is no info block, the success block is checked in the same way.
                    // For example, info with code 500 keeps the default text, and getError is not
                    // looked at.
                    if(info==null){
                        info=error.getSuccess();
                    }
                    if (info != null && info.getMessage() != null) {
                        if(info.getCode()==402){
                            errorMessage = info.getMessage().toString();
                        }
                    }else{
                        // Reached only when no info or success block carries a message.
                        ErrorData ferror = error.getError();
                        if(ferror != null && ferror.getCode()==402){
                            errorMessage = ferror.getMessage().toString();
                        }
                    }
                }
                setEmptyView(errorMessage);
            } else if (functionName.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                if (pagescrolled > 1)
                    pagescrolled--;
                // With listcount at 0, the next scroll to the end asks again for the page that
                // failed. For example, page 2 fails, the count goes back to 1, and page 2 is
                // requested again.
                listcount = 0;
            }
        }
    }

    /**
     * Called by the swipe gesture; the try-again button calls the same method.
     */
    @Override
    public void onRefresh() {
        requestData();
    }
    /**
     * Online, it shows progress and tags the request functionRefresh, so the reply goes to
     * refreshData. Offline, it shows a toast and stops the spinner, looking the layout up in the
     * activity if the field is not set.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> urlparams = new HashMap<>();
            urlparams.put("section", data);
            urlparams.put("type", "new");
            urlparams.put("offset", "1");
            urlparams.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("messages", urlparams,"messages" + data + "new",String.valueOf(1),true,"messages" + data + "new",functionRefresh,"delete",activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the adapter through AdapterErrorListener. It makes the error view visible without
     * setting its image or text.
     */
    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }
}
