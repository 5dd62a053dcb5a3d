/*
 * Shows a paged, swipe-refreshable list of awaiting photo/video password requests for the section
 * given in the "data" argument. Every request sends the section, type "awaiting", category
 * "photopwd", an offset page number and the access token, and carries a tag string:
 * functionToload, functionToLazyload or functionRefresh. Replies arrive through dataFromDB as JSON
 * or through messageDataFromApi as a parsed MessagesGson, and callfunction routes them by that tag
 * to build, extend or replace the list. Failures come back through ErrorResponseVolley with the
 * same tag. Paging state lives in pagescrolled, listcount and totalPages, which the scroll
 * listener, the reply handlers and the error handler all share.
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

public class PasswordPendingFragment extends Fragment implements AdapterInterfaceRefresh,AsyncResponseInterface,MessageJsonResponseInterface,
        SwipeRefreshLayout.OnRefreshListener,AdapterErrorListener{
    /**
     * Section value read from the "data" argument; it goes into each request map and into the code
     * string "requests"+data+"photoawaiting".
     */
    private String data;
    /**
     * Holds the application object, which getAppcontroller, requestData and forceRefresh cast to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<PasswordPendingFragment> activityWeakReference;
    /**
     * Highest page number requested so far, starting at 1; the scroll listener increments it, and
     * a failed or empty page load rolls it back.
     */
    int pagescrolled=1;
    private ImageView   empty;
    private ArrayList mData;
    private RecyclerView                mRecyclerView;
    private MyAdapterRequests           adapter;
    /**
     * Page count reported by the server; it stays 0 until a non-empty initial or refresh reply
     * arrives, and paging is off while it is 1 or less.
     */
    private int                         totalPages=0;
    /**
     * Item count at the moment the last page request was sent; the scroll listener skips while the
     * count is unchanged, so a page is not requested twice, and setting it to 0 re-enables the
     * request.
     */
    int listcount;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager         mLayoutManager;
    /**
     * Tags passed with each request and compared case-insensitively in callfunction and
     * ErrorResponseVolley to pick the handler.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public String functionRefresh="refreshData";
    private String functionAdapterRefresh="functionAdapterRefresh";
    public static MastersResponse master_details;
    private View                        error_view;
    M4MApplication appcontroller;
    private TextView                    empty_txt;
    private TextView                    try_agin_btn;
    private ProgressBar                 progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle args = getArguments();
        if (args != null) {
            data = args.getString("data");
        }
        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView)view.findViewById(R.id.empty);
        error_view=view.findViewById(R.id.error_view);
        empty_txt=(TextView)view.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView)view.findViewById(R.id.try_again_btn);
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
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference=new WeakReference<Activity>(getActivity());
        activityWeakReference=new WeakReference<PasswordPendingFragment>(this);
        // Must run after contextWeakReference is set, since it reads the application from it;
        // appcontroller then supplies the access token just below.
        getAppcontroller();
        Map<String,String>map=new HashMap<String,String>();
        map.put("section",data);
        map.put("type","awaiting");
        map.put("category","photopwd");
        map.put("offset","1");
        map.put("access_token",appcontroller.getAccessToken());
        // The first page goes through callGetDataFromDB tagged functionToload, so its reply builds
        // the adapter in setAdapter; onResume then also issues a page-1 request tagged
        // functionRefresh.
        showProgress();
        callGetDataFromDB(map,"requests"+data+"photoawaiting",1,"requests"+data+"photoawaiting",functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Added after the layout manager is set, since onScrolled reads mLayoutManager.
        setOnscrollListener();
        return view;

    }
    private void showProgress() {
        if(progress!=null) {
            progress.setVisibility(View.VISIBLE);
        }
    }
    private void hideProgress(){
        if(progress!=null) {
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
                // j is the number of attached child views and i is the adapter's item count;
                // firstVisible+j reaching i means the last item is on screen.
                int j=mRecyclerView.getChildCount();
                int i=mLayoutManager.getItemCount();
                int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if(totalPages>1){
                    // Example: with totalPages 3, 10 items, first visible position 4 and 6
                    // children, 4+6>=10 and listcount 1 differs from 10, so page 2 is requested
                    // and listcount becomes 10. Later scroll events with 10 items do nothing until
                    // the page arrives and the count grows.
                    if(firstVisible+j>=i && listcount!=i){
                        if(pagescrolled<totalPages) {
                            ++pagescrolled;
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("section", data);
                            map.put("type", "awaiting");
                            map.put("category", "photopwd");
                            map.put("offset", "" + pagescrolled);
                            map.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(map,"requests"+data+"photoawaiting",pagescrolled,"requests"+data+"photoawaiting",functionToLazyload);
                            // Records the count this request was made at;
                            // loadlistItemsfromArticleList or ErrorResponseVolley reset it to 0 if
                            // the page brings nothing.
                            listcount = i;
                        }
                    }
                }
            }
        });
    }


    /**
     * Wraps the query map under "url" together with the code, the tag, the page number as a string
     * and the parent code, then runs a new GetDatafromDB with the application context and this
     * fragment. callfunction later matches the functionName that comes back against the same tag
     * strings.
     */
    public void callGetDataFromDB( Map<String, String> map,String url,int page,String parentCode,String functionToCall) {
        HashMap<String,Object> parms=new HashMap<>();
        parms.put("url",map);
        parms.put("code",url);
        parms.put("classfunctionname",functionToCall);
        parms.put("pagenumber",String.valueOf(page));
        parms.put("parentCode",parentCode);
        GetDatafromDB getDatafromDB=new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        getDatafromDB.execute(parms);
    }

    /**
     * Lazily casts the application held in contextWeakReference; a second call keeps the existing
     * instance.
     */
    private void getAppcontroller() {
        if(appcontroller==null){
            appcontroller=(M4MApplication)contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String jsonresponse,String functionName) {
        // Replies that arrive after the fragment is detached are dropped. A null response is also
        // dropped, which leaves the progress bar as it is, because only callfunction hides it.
        if(getActivity() !=null && isAdded()){
            if(jsonresponse!=null) {
                MessagesGson messagesGson=new Gson().fromJson(jsonresponse,MessagesGson.class);
                callfunction(messagesGson,functionName);
            }
        }
    }
    /**
     * Builds a fresh list and adapter from the first page. An empty or missing request list shows
     * the empty view instead, and totalPages is updated only on success.
     */
    private void setAdapter(MessagesGson message){
        ArrayList<HashMap<String, Object>> results = message.getRequests();
        if (results != null && results.size() > 0) {
            if(error_view !=null) {
                error_view.setVisibility(View.GONE);
            }
            totalPages =Integer.valueOf(message.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(results);
            adapter = new MyAdapterRequests("requests" + data+"photoawaiting",mData, parentactivityWeakReference.get(),activityWeakReference.get(),data,"Photo/Video Password Pending",progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_password_request_available));
        }
    }
    /**
     * Progress is hidden before dispatch, even when the message is null or the tag matches none of
     * the three handlers.
     */
    private void callfunction(MessagesGson message, String functionToCall){
        hideProgress();
        if(functionToCall!=null && message !=null){
            if(functionToCall.equalsIgnoreCase(functionToload)){
                setAdapter(message);

            }else if(functionToCall.equalsIgnoreCase(functionToLazyload)){
                loadlistItemsfromArticleList(message);
            }else if(functionToCall.equalsIgnoreCase(functionRefresh)){
                refreshData(message);
            }
        }
    }
    /**
     * listcount is set to 1 rather than 0; as long as that differs from the item count after the
     * refresh, the next end-of-list scroll requests page 2.
     */
    private void resetvariables(){
        pagescrolled=1;
        listcount=1;
    }
    /**
     * Replaces the whole list with page 1 and resets paging. When an adapter already exists, it
     * clears mData in place and sends range notifications; otherwise it builds the adapter as
     * setAdapter does. An empty reply clears the rows through setEmptyView.
     */
    public void refreshData(MessagesGson message){
        if(mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<HashMap<String, Object>> results =message.getRequests();
        if (results != null && results.size()>0) {
            if(error_view !=null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages=Integer.valueOf(message.getTotalPages());
            // Example: with 25 rows shown and a refresh returning 10, the adapter gets
            // notifyItemRangeRemoved(0,25) and then notifyItemRangeInserted(0,10).
            if(mData !=null && adapter !=null){
                int size =mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0,size);
                mData.addAll(results);
                adapter.notifyItemRangeInserted(0, results.size());
            }else {
                mData = new ArrayList<>();
                mData.addAll(results);
                adapter = new MyAdapterRequests("requests" + data+"photoawaiting", mData, parentactivityWeakReference.get(), activityWeakReference.get(),data,"Photo/Video Password Pending",progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }else{
            setEmptyView(getString(R.string.no_password_request_available));
        }
    }
    /**
     * Same page-1 request as requestData, tagged functionRefresh so callfunction refreshes the list.
     */
    @Override
    public void forceRefresh(){
        if(appcontroller==null)
            appcontroller=(M4MApplication)contextWeakReference.get();
        // When offline, the refresh is skipped without the toast or spinner reset that requestData
        // performs, and no progress bar is shown in either case.
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("section", data);
            map.put("type", "awaiting");
            map.put("category", "photopwd");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("requests", map, "requests" + data + "photoawaiting", String.valueOf(1), true, "requests" + data + "photoawaiting", functionRefresh, "delete",activityWeakReference.get());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls requestData, so when online the list is replaced with fresh page-1
        // data each time the fragment returns to the foreground.
        requestData();
    }

    /**
     * Appends a lazily loaded page to mData and redraws the whole adapter. An empty page undoes
     * the pagescrolled increment and sets listcount to 0, so scrolling to the end asks for that
     * page again.
     */
    public void loadlistItemsfromArticleList(MessagesGson message){
        if (message!=null) {
            ArrayList<HashMap<String, Object>> results =message.getRequests();
            if(results !=null && results.size()>0) {
                mData.addAll(results);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (pagescrolled > 1) {
                pagescrolled--;
                listcount = 0;
            }
        }
    }

    @Override
    public void getJson(HashMap map, String Url_part,String send_as,boolean refresh,String code,String delete,String action) {
        // Forwards the adapter's request to the application's getMessagesAndOthers with the
        // "requests" type, passing this fragment along.
        appcontroller.getMessagesAndOthers("requests",map,Url_part,send_as,refresh,code,delete,action,activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson message,String functionName) {
        // Same detachment guard as dataFromDB, but here the message arrives already parsed.
        if(getActivity() !=null && isAdded()) {
            callfunction(message, functionName);
        }
    }

    /**
     * Only an initial-load failure shows the empty view. The server text replaces the default
     * message only when its code is 402, taken from info, else success, else error. A refresh
     * failure just stops the spinner and keeps the current rows. A page load failure lets that page
     * be requested again. Other failures only hide progress.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback,String functioName) {
        if (getActivity() !=null && isAdded()){
            hideProgress();
            if(functioName.equalsIgnoreCase(functionToload)){
                String msg = getString(R.string.no_password_request_available);
                if (postCallback != null) {
                    ErrorData info = postCallback.getInfo();
                    if (info == null) {
                        info = postCallback.getSuccess();
                    }
                    // When info, or its success fallback, carries a message, the error object is
                    // never consulted, even if info's code is not 402.
                    if (info != null && info.getMessage() != null) {
                        if (info.getCode() == 402) {
                            msg = info.getMessage().toString();
                        }
                    } else {
                        ErrorData error = postCallback.getError();
                        if (error != null && error.getCode() == 402) {
                            msg = error.getMessage().toString();
                        }
                    }
                }
                setEmptyView(msg);
            }else if(functioName.equalsIgnoreCase(functionRefresh)){
                if(mSwipeRefreshLayout !=null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }else if(functioName.equalsIgnoreCase(functionToLazyload)){
                if(pagescrolled>1) {
                    pagescrolled--;
                    listcount=0;
                }
            }


        }

    }

    /**
     * Rows are cleared only when both mData and the adapter exist. When online, the no-matches
     * image shows the given message; when offline, the no-internet image and text replace it, so
     * the passed message is ignored. The retry button is made visible either way and calls
     * requestData.
     */
    private void setEmptyView(String message){
        if(mData !=null){
            if(adapter !=null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()){
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(message);
            }else {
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
     * Shared by the retry button, swipe-to-refresh and onResume. When online, it shows progress
     * and requests page 1 tagged functionRefresh; when offline, it shows a toast and stops the
     * swipe spinner.
     */
    private void requestData(){
        if(appcontroller==null)
            appcontroller=(M4MApplication)contextWeakReference.get();
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("section", data);
            map.put("type", "awaiting");
            map.put("category", "photopwd");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests", map, "requests" + data + "photoawaiting", String.valueOf(1), true, "requests" + data + "photoawaiting", functionRefresh, "delete",activityWeakReference.get());
        }else{
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show();
            // If the field is still null, the swipe layout is looked up in the activity's view
            // tree before the spinner is stopped.
            if(mSwipeRefreshLayout==null)
                mSwipeRefreshLayout = (SwipeRefreshLayout)getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the adapter, which receives this fragment through setErrorListener; it only
     * reveals the error view without changing its image or text.
     */
    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }
}
