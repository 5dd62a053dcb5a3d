/*
 * Shows a paged, swipe-to-refresh list of "new" interests for the section named in the fragment
 * arguments. The first page is requested through GetDatafromDB when the view is created, and later
 * pages are requested from the scroll listener as the user reaches the end. Swipe, try-again and
 * adapter-triggered refreshes go through the application's getMessagesAndOthers with offset 1.
 * Every reply, whether raw JSON in dataFromDB or parsed in messageDataFromApi, reaches
 * callfunction, which picks a handler by the function-name tag sent with the request. Paging state
 * in pagescrolled, listcount and totalPages, and the list mData that the adapter shows, are shared
 * across these callbacks.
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
 * Implements the listener interfaces so the request helpers and the adapter can call back into
 * this fragment with results, errors and refresh or error-display requests.
 */
public class InterestsNewFragment extends Fragment implements AdapterInterfaceRefresh,AsyncResponseInterface,
        MessageJsonResponseInterface,SwipeRefreshLayout.OnRefreshListener,AdapterErrorListener{
    private RecyclerView mRecyclerView;
    private MyAdapterInterests adapter;
    private LinearLayoutManager mLayoutManager;
    public static MastersResponse master_details;
    /**
     * pagescrolled is the last page requested and starts at 1; listcount is the item count when
     * the last page request was sent, used to stop the same end-of-list position from firing a
     * second request.
     */
    int pagescrolled=1,listcount;
    private ImageView mErrorTxt,empty;
    private TextView empty_txt,try_agin_btn;
    private String data;
    private ProgressBar progress;
    /**
     * The adapter gets this same list object, so loads and refreshes change it in place and then
     * notify the adapter.
     */
    private ArrayList mData;
    M4MApplication appcontroller;
    private View error_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set from the server's total page count; while it stays at 0 or 1, onScrolled never requests
     * another page.
     */
    private int totalPages=0;
    /**
     * These tags travel with each request and come back with the reply, where callfunction and
     * ErrorResponseVolley compare them case-insensitively.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList",functionRefresh="refreshData";
    private String functionAdapterRefresh="functionAdapterRefresh";
    /**
     * contextWeakReference holds the Application, which getAppcontroller casts to M4MApplication.
     */
    WeakReference<InterestsNewFragment> activityWeakReference;
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // data is the section name; without arguments it stays null, which then goes out as the
        // section value and becomes "null" in the concatenated cache codes.
        Bundle bundle=getArguments();
        if(bundle!=null){
            data=bundle.getString("data");
        }
        View view= inflater.inflate(R.layout.recyclelist,container,false);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty=(ImageView)view.findViewById(R.id.empty);
        error_view=view.findViewById(R.id.error_view);
        empty_txt=(TextView) view.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView) view.findViewById(R.id.try_again_btn);
        mErrorTxt=(ImageView) view.findViewById(R.id.empty);
        progress=(ProgressBar)view.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout)view. findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,R.color.ColorPrimary,R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // These references must exist before getAppcontroller and callGetDataFromDB run below,
        // since both read them.
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<InterestsNewFragment>(this);
        getAppcontroller();
        // First-page request: offset "1" and tag functionToload, so the reply is routed to
        // setAdapter; for section "a" the code and parent code are both "interestsanew".
        Map<String, String> params=new HashMap<>();
        params.put("section",data);
        params.put("type","new");
        params.put("offset","1");
        params.put("access_token",appcontroller.getAccessToken());
        // The progress bar shown here is hidden again in callfunction or ErrorResponseVolley.
        showProgress();
        callGetDataFromDB(params,"interests"+data+"new",1,"interests"+data+"new",functionToload);
        // setOnscrollListener reads mLayoutManager, so the layout manager must be created first.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return view;
    }


    private void showProgress(){
        if(progress!=null) {
            progress.setVisibility(View.VISIBLE);
        }
    }
    private void hideProgress(){
        if(progress!=null) {
            progress.setVisibility(View.GONE);
        }
    }
    private void setOnscrollListener(){
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Fires when the end of the list is on screen, for example 10 items with 5
                // children visible from position 5 gives 5+5 >= 10.
                if (totalPages>1 && (visibleItemCount+firstVisibleItemPosition >= totalItemCount)) {
                    // No request when the item count has not changed since the last request, or
                    // once every page has been requested, for example pagescrolled 3 with
                    // totalPages 3.
                    if(listcount==totalItemCount || pagescrolled>=totalPages){

                    }else{
                        // The counter goes up before the reply arrives; a failed lazy load steps
                        // it back in ErrorResponseVolley.
                        pagescrolled++;
                        Map<String, String> params=new HashMap<>();
                        params.put("section",data);
                        params.put("type","new");
                        params.put("offset",pagescrolled+"");
                        params.put("access_token",appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params,"interests"+data+"new",pagescrolled,"interests"+data+"new",functionToLazyload);
                        // Recording the count means further scroll events at this same count do
                        // nothing until the new page's items are appended.
                        listcount=totalItemCount;
                    }
                }

            }
        });
    }

    /**
     * Packs the query parameters under "url", together with the cache code, reply tag, page number
     * as a string and parent code, into one map for GetDatafromDB; this fragment is passed along
     * as the receiver of dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> params, String code,int offset,String parentCode, String classMethodName){
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("url",params);
        hashMap.put("code",code);
        hashMap.put("classfunctionname",classMethodName);
        hashMap.put("pagenumber",offset+"");
        hashMap.put("parentCode",parentCode);
        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(hashMap);
    }

    private void getAppcontroller(){
        if(appcontroller==null){
            appcontroller=(M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Replies that arrive after the fragment is detached are dropped, as is a null JSON string.
     */
    @Override
    public void dataFromDB(String json, String classfunctionName) {
        if (getActivity() != null && isAdded()) {
            if (json != null) {
                Gson gson = new Gson();
                MessagesGson messagesGson = gson.fromJson(json, MessagesGson.class);
                callfunction(messagesGson, classfunctionName);
            }
        }
    }

    /**
     * Handles the first page by building a fresh mData and adapter; a null or empty interests list
     * shows the empty view instead.
     */
    private void setAdapter(MessagesGson data) {
        ArrayList<HashMap<String,Object>> messages=data.getInterests();
        if(messages!=null && messages.size()>0){
            if(error_view!=null){
                error_view.setVisibility(View.GONE);
            }
            totalPages=Integer.valueOf(data.getTotalPages());
            mData=new ArrayList<>();
            mData.addAll(messages);
            // The adapter receives the same list object, the section, type "new" and the progress
            // bar; setListener lets it call forceRefresh and showError on this fragment.
            adapter = new MyAdapterInterests(("interests"+this.data+"new"),mData,parentactivityWeakReference.get(),activityWeakReference.get(),this.data,"new",progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView((getResources().getString(R.string.no_new_interests_available)));
        }
    }

    /**
     * Replies are routed by the tag string passed with the request, compared case-insensitively. A
     * tag matching no branch only hides the progress bar. functionAdapterRefresh is routed as
     * functionRefresh.
     */
    private void callfunction(final MessagesGson messagesGson, String classfunctionName){
        hideProgress();
        if(classfunctionName!=null && messagesGson!=null){
            if(classfunctionName.equalsIgnoreCase(functionToload)){
                setAdapter(messagesGson);
            }else if(classfunctionName.equalsIgnoreCase(functionToLazyload)){
                loadlistItemsfromArticleList(messagesGson);
            }else if(classfunctionName.equalsIgnoreCase(this.functionRefresh) || classfunctionName.equalsIgnoreCase(this.functionAdapterRefresh)){
                refreshData(messagesGson);
            }
        }
    }

    /**
     * Appends a later page to the shared list and redraws everything; after the append the item
     * count no longer equals listcount, so the next end-of-list scroll can request another page.
     */
    public void loadlistItemsfromArticleList(MessagesGson ctData){
        if(ctData==null){
            return;
        }
        ArrayList<HashMap<String,Object>> messages=ctData.getInterests();
        if(messages!=null && messages.size()>0){
            mData.addAll(messages);
            if(adapter!=null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards the request to the application under the "interests" category, naming this fragment
     * as the target for the reply.
     */
    @Override
    public void getJson(HashMap requestParams,String appended,String parentCode,boolean isRefresh, String classfunctionName, String functionId, String tag) {
        appcontroller.getMessagesAndOthers("interests",requestParams,appended,parentCode, isRefresh, classfunctionName,functionId,tag,activityWeakReference.get());
    }


    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String classfunctionName) {
        if(getActivity() != null && isAdded()){
            callfunction(messagesGson, classfunctionName);
        }
    }

    /**
     * Error handling depends on the tag; the progress bar is hidden for every tag, and a
     * functionAdapterRefresh failure gets nothing more.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback,String function) {
        if(getActivity() != null && isAdded()){
            hideProgress();
            // A first-page failure shows the default message unless the server reply carries code
            // 402, in which case the server's own message is shown.
            if(function.equalsIgnoreCase(functionToload)){
                String message = getResources().getString(R.string.no_new_interests_available);
                if(postCallback!=null){
                    ErrorData errorMessage=postCallback.getInfo();
                    if(errorMessage==null){
                        errorMessage=postCallback.getSuccess();
                    }
                    if(errorMessage!=null && errorMessage.getMessage()!=null){
                        // The info block is checked first, then success, and the error block only
                        // when neither of the first two has a message.
                        if(errorMessage.getCode()==402){
                            message = errorMessage.getMessage().toString();
                        }
                    }else{
                        errorMessage = postCallback.getError();
                        if(errorMessage != null && errorMessage.getCode() == 402){
                            message = errorMessage.getMessage().toString();
                        }
                    }
                }
                setEmptyView(message);
            }else if(function.equalsIgnoreCase(functionToLazyload)){
                // A failed lazy load rolls the page counter back and resets listcount to 0 so the
                // same scroll position can retry.
                if(pagescrolled>1)
                    pagescrolled--;
                listcount=0;
            }else if(function.equalsIgnoreCase(this.functionRefresh)){
                if(mSwipeRefreshLayout!=null){
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }
    }

    /**
     * Clears any shown items; when the device is offline, the no-internet image and text replace
     * the given message.
     */
    private void setEmptyView(String message){
        if(mData!=null && adapter!=null){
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
     * Puts paging back at page 1 after a refresh has reloaded that page.
     */
    private void resetvariables(){
        pagescrolled=1;
        listcount=1;
    }

    /**
     * Replaces the list with page 1 of a refresh reply; callfunction has already checked that
     * messagesGson is not null.
     */
    public void refreshData(MessagesGson messagesGson){
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList<HashMap<String,Object>> messages=messagesGson.getInterests();
        if(messages!=null && messages.size()>0){
            if(error_view!=null){
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages=Integer.valueOf(messagesGson.getTotalPages());
            // With an existing adapter the contents are swapped in place, for example 20 old and
            // 10 new items notify removal of 0..20, then insertion of 0..10; without one, the
            // adapter is built as in setAdapter.
            if(mData!=null && adapter!=null){
                int size=mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0,size);
                mData.addAll(messages);
                adapter.notifyItemRangeInserted(0,messages.size());
            }else{
                mData=new ArrayList<>();
                mData.addAll(messages);
                adapter = new MyAdapterInterests("interests"+data+"new",mData,parentactivityWeakReference.get(),activityWeakReference.get(),this.data,"new",progress);
                adapter.setListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }else{
            setEmptyView((getResources().getString(R.string.no_new_interests_available)));
        }
    }

    @Override
    public void forceRefresh() {
        if(appcontroller==null){
            appcontroller=(M4MApplication) contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()){
            Map<String,String> params=new HashMap<>();
            params.put("section",data);
            params.put("type","new");
            params.put("offset",1+"");
            params.put("access_token",appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("interests",params,"interests"+data+"new",String.valueOf(1),true,"interests"+data+"new",this.functionAdapterRefresh,"delete",activityWeakReference.get());
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Used by swipe-to-refresh and the try-again button; offline, it shows a toast and stops the
     * refresh spinner instead of making a request.
     */
    private void requestData(){
        if(appcontroller==null){
            appcontroller=(M4MApplication) contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String,String> params=new HashMap<>();
            params.put("section",data);
            params.put("type","new");
            params.put("offset",1+"");
            params.put("access_token",appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("interests",params,"interests"+this.data+"new",String.valueOf(1),true,"interests"+data+"new",functionRefresh,"delete",activityWeakReference.get());
        }else{
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show();
            // If the view field is not set yet, the swipe layout is looked up in the activity so
            // the spinner can still be stopped.
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * True when the fragment has no activity or its activity is finishing.
     */
    private boolean checkIsFinishing() {

        if (getActivity() == null || getActivity().isFinishing()) {
            return true;
        }
        return false;
    }

    @Override
    public void showError() {
        if (checkIsFinishing()) {
            return;
        }
        showError(getResources().getString(R.string.no_new_interests_available));
    }

    /**
     * Only makes the error view visible; the image and text keep whatever they last held.
     */
    private void showError(String errorMsg){
        error_view.setVisibility(View.VISIBLE);
    }

}
