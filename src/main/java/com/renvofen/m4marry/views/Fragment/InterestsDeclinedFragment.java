/*
 * Shows a paged, refreshable list of declined interests for the section passed in the "data"
 * argument. The first page and later pages are read through GetDatafromDB, whose JSON comes back
 * in dataFromDB. Swipe, try-again and forceRefresh requests go through the application's
 * getMessagesAndOthers and come back in messageDataFromApi. Both paths meet in callfunction, which
 * uses the function-name tag sent with each request to pick setAdapter, the append step or
 * refreshData. mData is the one list shared with the adapter, so later pages are appended to it in
 * place and refreshes clear and refill it. Failures come back in ErrorResponseVolley, which undoes
 * a lazy page or shows the empty view.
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

public class InterestsDeclinedFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
    public static MastersResponse master_details;
    /**
     * Section value from the "data" argument; it goes into every request's "section" entry and
     * into the "interests"+data+"declined" code string.
     */
    private String data;

    /**
     * Item count when the last lazy load was sent. Scrolling sends no new request until the
     * adapter's count differs from it, so reaching the end once sends only one request.
     */
    int listcount;
    /**
     * Page number last requested, sent as "offset"; the first load and refreshes use page 1.
     */
    int pagescrolled=1;
    /**
     * Taken from the response. While it is 0 or 1, the scroll listener never asks for more pages.
     */
    private int totalPages=0;
    /**
     * These tags travel with each request, and callfunction and ErrorResponseVolley compare them
     * ignoring case to decide what to do with the result.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public String functionRefresh="refreshData";
    private String functionAdapterRefresh="functionAdapterRefresh";
    M4MApplication appcontroller;
    /**
     * Holds the Application, which is later cast to M4MApplication for network checks, tokens and
     * API calls.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<InterestsDeclinedFragment> activityWeakReference;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapterInterests adapter;
    private ProgressBar progress;
    /**
     * Backing list handed to the adapter. Later pages and refreshes change this same list and then
     * notify the adapter.
     */
    private ArrayList mData;
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    private TextView try_agin_btn;
    private SwipeRefreshLayout mSwipeRefreshLayout;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle=this.getArguments();
        if(bundle!=null) {
            data = bundle.getString("data");

        }

        View rootView = inflater.inflate(R.layout.recyclelist, container,false);
        mRecyclerView=(RecyclerView)rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty=(ImageView)rootView.findViewById(R.id.empty);
        error_view=rootView.findViewById(R.id.error_view);
        empty_txt=(TextView)rootView.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView)rootView.findViewById(R.id.try_again_btn);
        progress=(ProgressBar) rootView.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               requestData();
            }
        });
        // appcontroller is read from this reference, so getAppcontroller below must run after it
        // is set.
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference=new WeakReference<Activity>(getActivity());
        activityWeakReference=new WeakReference<InterestsDeclinedFragment>(this);
        getAppcontroller();
        // First request asks for offset "1" under the functionToload tag, so its result builds the
        // adapter in setAdapter.
        Map<String, String> declined = new HashMap<>();
        declined.put("section", data);
        declined.put("type", "declined");
        declined.put("offset", "1");
        declined.put("access_token",appcontroller.getAccessToken());
        showProgress();
        callGetDataFromDB(declined, "interests"+data+"declined", 1, "interests"+data+"declined",functionToload);
        // The same layout manager supplies the positions the scroll listener uses.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return rootView;
    }
    private void showProgress(){
        if(progress!=null)
            progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void forceRefresh() {
        if(appcontroller==null){
            appcontroller=(M4MApplication) contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String, String> declined = new HashMap<>();
            declined.put("section", data);
            declined.put("type", "declined");
            declined.put("offset", "1");
            declined.put("access_token",appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("interests", declined, "interests"+data+"declined", String.valueOf(1), true, "interests"+data+"declined",functionAdapterRefresh,"delete",activityWeakReference.get());
        }
    }

    private void hideProgress(){
        if(progress!=null)
            progress.setVisibility(View.GONE);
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

                mLayoutManager.findFirstVisibleItemPosition();
                int total=mRecyclerView.getChildCount();
                int totalItemCount= mLayoutManager.getItemCount();
                int firstVisibleItem=mLayoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if(totalPages>1&&(firstVisibleItem+total)>=totalItemCount&&listcount!= totalItemCount&&pagescrolled<totalPages) {
                    pagescrolled = pagescrolled + 1;
                    Map<String, String> declined = new HashMap<>();
                    declined.put("section", data);
                    declined.put("type", "declined");
                    declined.put("offset", "" + pagescrolled);
                    declined.put("access_token",appcontroller.getAccessToken());
                    showProgress();
                    callGetDataFromDB(declined, "interests" + data + "declined", pagescrolled, "interests" + data + "declined",functionToLazyload);
                    listcount=totalItemCount;
                }
            }
        });
    }

    /**
     * Wraps the request parameters and the routing tag in one map and runs GetDatafromDB on it
     * with this fragment as the receiver. The page number is stored as a string.
     */
    public void callGetDataFromDB(Map<String, String> url, String code, int pageNumber,String parentCode,String classfunctionname) {
        HashMap<String, Object> ScreenData = new HashMap<>();
        ScreenData.put("url", url);
        ScreenData.put("code", code);
        ScreenData.put("classfunctionname", classfunctionname);
        ScreenData.put("pagenumber", String.valueOf(pageNumber));
        ScreenData.put("parentCode", parentCode);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        getDatafromDB.execute(new HashMap[]{ScreenData});
    }
private void getAppcontroller(){
    if(appcontroller==null){
        appcontroller=(M4MApplication) contextWeakReference.get();
    }
}

    @Override
    public void dataFromDB(String DbVal,String callingfunction){
        // Results for a fragment that is no longer attached are dropped. A null DbVal is also
        // skipped, so the progress bar keeps its state.
        if(getActivity()!=null&&isAdded()) {
            if (DbVal != null) {
                Gson gson = new Gson();
                MessagesGson master_details = gson.fromJson(DbVal, MessagesGson.class);
                callfunction(master_details, callingfunction);
            }
        }
    }

    private void setAdapter(MessagesGson master_details){
        ArrayList<HashMap<String, Object>> interests=master_details.getInterests();
        if(interests!=null&&interests.size()>0) {
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            // getTotalPages must be a numeric string, or Integer.valueOf throws.
            totalPages=Integer.valueOf(master_details.getTotalPages());
            // A first load always starts a fresh list. The adapter also receives the progress bar
            // and the same code string.
            mData=new ArrayList<>();
            mData.addAll(interests);
            adapter = new MyAdapterInterests("interests"+data+"declined", mData, parentactivityWeakReference.get(),activityWeakReference.get(),data,"declined",progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }else{
           setEmptyView(getResources().getString(R.string.you_do_not_have_declined_interest));
        }
    }

    private void callfunction(MessagesGson master_details,String callingfunction){
        // The progress bar is hidden for every tag before anything is checked, even when the data
        // is null.
        hideProgress();
        if(callingfunction!=null&&master_details!=null) {
            if (callingfunction.equalsIgnoreCase(functionToload)) {
                setAdapter(master_details);
            } else if (callingfunction.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(master_details);
            } else if (callingfunction.equalsIgnoreCase(functionRefresh) || callingfunction.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(master_details);
            }
        }
    }

    /**
     * Appends a later page to mData. If the page is empty, the item count stays equal to
     * listcount, so the scroll listener sends no more requests.
     */
    public void loadlistItemsfromArticleList(MessagesGson master_details){
        if(master_details!=null) {
            ArrayList<HashMap<String, Object>> interests=master_details.getInterests();
            if(interests!=null&&interests.size()>0 ) {
                // mData must already have been created by setAdapter or refreshData.
                mData.addAll(interests);
                if(adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void getJson(HashMap getData,String list, String fragmentName, boolean showprogress,String functionName,String parentcode,String deleteitem)
        {
        // Forwards the request to the application under the "interests" prefix, with this fragment
        // as receiver.
        appcontroller.getMessagesAndOthers("interests",getData,list,fragmentName,showprogress,functionName, parentcode,deleteitem,activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson data, String callingfunction) {
        if(getActivity()!=null&&isAdded()) {
            callfunction(data, callingfunction);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback error,String callingfunction) {
        if(getActivity()!=null&&isAdded()) {
            hideProgress();
            // Only a failed first load shows the empty view. A failed refresh just stops the
            // spinner, and a failed lazy load hides the progress bar and lets that page load again.
            if(callingfunction.equalsIgnoreCase(functionToload)){
                String msg=getResources().getString(R.string.you_do_not_have_declined_interest);
                // Default text stays unless the server sent code 402. Example: info carrying code
                // 402 and a message shows that message, and info with code 500 keeps the default.
                // Only when neither info nor success has a message is the error field checked for
                // 402.
                if(error!=null){
                    ErrorData errorMessage=error.getInfo();
                    if(errorMessage==null)
                        errorMessage=error.getSuccess();
                    if(errorMessage!=null&&errorMessage.getMessage()!=null) {
                        if(errorMessage.getCode()==402)
                            msg=errorMessage.getMessage().toString();
                    }else {
                        errorMessage=error.getError();
                        if(errorMessage!=null&&errorMessage.getCode()==402)
                            msg=errorMessage.getMessage().toString();
                    }
                }
                setEmptyView(msg);
            }else if(callingfunction.equalsIgnoreCase(functionRefresh)){
                if(mSwipeRefreshLayout!=null)
                    mSwipeRefreshLayout.setRefreshing(false);
            }else if(callingfunction.equalsIgnoreCase(functionToLazyload)){
                // Moves back one page so the next scroll asks for the failed page again. Resetting
                // listcount to 0 lets the trigger fire even though the item count did not change.
                if(pagescrolled>1)
                    pagescrolled=pagescrolled-1;
                listcount=0;
            }
        }
    }
    /**
     * Puts lazy loading back to its start after a refresh, so the next scroll asks for page 2.
     */
    private void resetvariables(){
        pagescrolled=1;
        listcount=1;
    }
    private void setEmptyView(String msg){
        // Clears the shared list first so old rows don't stay behind the error view.
        if(mData!=null&&adapter!=null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if(error_view!=null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // When offline, the no-internet image and text replace msg, whatever msg was.
            if (appcontroller.CheckNetWorkConnection()){
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);
            }else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }

    }

    /**
     * Stops the swipe spinner first, whether or not the response has items.
     */
    public void refreshData(MessagesGson messagesgson){
        if(mSwipeRefreshLayout!=null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<HashMap<String, Object>> interests=messagesgson.getInterests();
        if(interests!=null&&interests.size()>0) {
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            resetvariables();
            totalPages=Integer.valueOf(messagesgson.getTotalPages());
            // On an existing list, a remove notification followed by an insert notification lets
            // the adapter animate the swap. If no adapter exists, for example after an empty or
            // failed first load, one is built here.
            if(mData!=null&&adapter!=null) {
                int old_size=mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0,old_size);
                mData.addAll(interests);
                adapter.notifyItemRangeInserted(0,interests.size());
            }else{
                mData=new ArrayList<>();
                mData.addAll(interests);
                adapter = new MyAdapterInterests("interests"+data+"declined", mData, parentactivityWeakReference.get(),activityWeakReference.get(),data,"declined",progress);
                adapter.setListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }else {
            setEmptyView(getResources().getString(R.string.you_do_not_have_declined_interest));
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Used by both swipe refresh and the try-again button. Results come back tagged
     * functionRefresh.
     */
    private void requestData(){
        if(appcontroller==null){
            appcontroller=(M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> declined = new HashMap<>();
            declined.put("section", data);
            declined.put("type", "declined");
            declined.put("offset", "1");
            declined.put("access_token",appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("interests", declined, "interests"+data+"declined", String.valueOf(1), true, "interests"+data+"declined",functionRefresh,"delete",activityWeakReference.get());
        }else {
            // No connection: tell the user and stop the refresh indicator
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Falls back to looking up the swipe layout in the activity when the field is not set
            // yet.
            if(mSwipeRefreshLayout==null)
                mSwipeRefreshLayout=(SwipeRefreshLayout)getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }
}
