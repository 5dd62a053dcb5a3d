/*
 * Shows a paged list of "new" photo/video password requests for the section given in the "data"
 * argument, with an empty or error view when nothing can be shown. The first page is fetched
 * through GetDatafromDB; swipe-to-refresh, the try-again button and adapter refresh callbacks
 * fetch page 1 again through M4MApplication.getMessagesAndOthers, and scrolling to the end fetches
 * later pages. Each request carries a function-name tag that comes back with its response in
 * dataFromDB or messageDataFromApi. callfunction uses that tag to pick setAdapter,
 * loadlistItemsfromArticleList or refreshData, and ErrorResponseVolley uses it to pick its error
 * handling. The handlers share mData, which backs the adapter, and the paging counters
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class PasswordNewFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    public static MastersResponse master_details;
    /**
     * Tag for the first load; it is sent with the request and compared case-insensitively in
     * callfunction and ErrorResponseVolley, so these three tag values must stay distinct.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public String functionRefresh="refreshData";
    private RecyclerView mRecyclerView;
    /**
     * 1-based number of the last page requested; it is sent as the "offset" parameter.
     */
    int pagescrolled=1;
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    private LinearLayoutManager mLayoutManager;
    /**
     * Item count at the time of the last lazy request; it stops one list size from firing more
     * than one request while scroll events repeat.
     */
    int listcount;
    private String data;
    WeakReference<PasswordNewFragment> activityWeakReference;
    private ImageView empty;
    private View error_view;
    private ProgressBar progress;
    private TextView try_agin_btn;
    private TextView empty_txt;
    /**
     * Backs the adapter, so it is changed in place and the adapter is then notified rather than
     * the list being replaced.
     */
    private ArrayList mData;
    private MyAdapterRequests adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Stays 0 until a non-empty response sets it, so lazy loading stays off until then.
     */
    private int totalPages=0;

    M4MApplication appcontroller;
    private String functionAdapterRefresh = "functionAdapterRefresh";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.data=bundle.getString("data");
        }

        View rootView = inflater.inflate(R.layout.recyclelist, container, false); // This is your layout for the Fragment
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);

        empty=(ImageView)rootView.findViewById(R.id.empty);
        error_view=rootView.findViewById(R.id.error_view);
        empty_txt=(TextView) rootView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView)rootView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,R.color.black_light,R.color.ColorPrimary,R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                requestData();
            }
        });


        // Holds the Application, which getAppcontroller casts to M4MApplication, so the app's
        // Application class must be M4MApplication.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<>(this);

        // Must run before the parameters are built, because the access token is read from
        // appcontroller.
        getAppcontroller();

        Map params = new HashMap();
        // If no "data" argument was given, data is null and the string concatenation below yields
        // a key containing "null".
        params.put("section",data);
        params.put("type","new");
        params.put("category","photopwd");
        params.put("offset","1");
        params.put("access_token",appcontroller.getAccessToken());

        showProgress();
        // The same key is passed as both code and parent code, and the adapter gets it too.
        callGetDataFromDB(params,"requests"+data+"photonew",1,"requests"+data+"photonew",functionToload);


        // The scroll listener reads mLayoutManager on every scroll, so the manager is set before
        // the listener is added.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();

        return rootView;
    }


    private void showProgress() {
        if (progress!=null){
            progress.setVisibility(View.VISIBLE);
        }

    }

    private void hideProgress() {
        if (progress!=null){
            progress.setVisibility(View.GONE);
        }
    }


    private void setOnscrollListener(){
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged (RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only firstVisibleItemPosition and the child count decide the end-of-list test
                // below.
                int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                int pastVisiblesItems = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();


                if(totalPages>1)
                if ((firstVisibleItemPosition + pastVisiblesItems) >= totalItemCount)
                {//It is time to refresh

                    // With listcount 0, 20 items and page 1 of 3, page 2 is requested and
                    // listcount becomes 20. Later scroll events at 20 items are skipped until the
                    // appended page changes the count.
                    if (listcount!=totalItemCount && pagescrolled<totalPages)
                    {
                        pagescrolled++;


                        Map params = new HashMap();
                        params.put("section",data);
                        params.put("type","new");
                        params.put("category","photopwd");
                        params.put("offset",""+pagescrolled);
                        params.put("access_token",appcontroller.getAccessToken());

                        showProgress();
                        callGetDataFromDB(params,"requests"+data+"photonew",pagescrolled,"requests"+data+"photonew",functionToLazyload);
                        // Recorded after the request is sent; ErrorResponseVolley sets it back to
                        // 0 so a failed page can be requested again.
                        listcount=totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * Packs the request into the map keys that GetDatafromDB reads and runs it with the
     * application context and this fragment. The function name travels as "classfunctionname" and
     * comes back as the second argument of dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int pagenumber, String parent_code, String functioname){
        HashMap keyValue=new HashMap();
        keyValue.put("url",params);
        keyValue.put("code",code);
        keyValue.put("classfunctionname",functioname);
        keyValue.put("pagenumber",String.valueOf(pagenumber));
        keyValue.put("parentCode",parent_code);


        GetDatafromDB getDatafromDb=new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        getDatafromDb.execute(keyValue);
    }
    private void getAppcontroller(){
        if (appcontroller==null){
            appcontroller=(M4MApplication)contextWeakReference.get();
        }
    }


    /**
     * Ignores results that arrive after the fragment has lost its activity, and ignores a null
     * json. Otherwise it parses the json into MessagesGson and routes it by the tag passed as
     * classname.
     */
    @Override
    public void dataFromDB(String json , String classname)
    {
        if (getActivity() != null && isAdded()) {
            if (json!=null)
            {
                MessagesGson messagesGson=new Gson().fromJson(json, MessagesGson.class);
                callfunction(messagesGson,classname);
            }
        }
    }

    /**
     * Handles the first load. A non-empty list replaces mData with a new list and a new adapter.
     * An empty or missing list clears any existing rows and shows the error view.
     */
    private void setAdapter(MessagesGson messagesGson){
         /*Request*/
        ArrayList<HashMap<String, Object>> request_list=messagesGson.getRequests();

        if (request_list!=null && request_list.size()>0 )
        {
            if (error_view!=null)
                error_view.setVisibility(View.GONE);
            // totalPages is only taken from non-empty responses, so an empty first page leaves
            // lazy loading off.
            totalPages= Integer.valueOf(messagesGson.getTotalPages());

            mData=new ArrayList();
            mData.addAll(request_list);

            adapter = new MyAdapterRequests("requests" + data + "photonew", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"Photo/Video Password New",progress);
            // The adapter reports problems back through showError.
            adapter.setErrorListener(this);

            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        else
        {
            if (mData!=null && adapter!=null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }

            if (error_view!=null) {
                error_view.setVisibility(View.VISIBLE);
                try_agin_btn.setVisibility(View.VISIBLE);
                // Empty results are shown as "no internet" when the device is offline, and as "no
                // requests" otherwise.
                if (appcontroller.CheckNetWorkConnection()) {
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                    empty_txt.setText(getString(R.string.no_password_request_available));
                }else{
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                    empty_txt.setText(getResources().getString(R.string.no_internet_connection));
                }
            }
        }
    }
    /**
     * Hides the progress bar for every response, even one whose tag matches no handler or whose
     * messagesGson is null; in those cases nothing else happens.
     */
    private void callfunction(MessagesGson messagesGson,String classfunctionname){
        hideProgress();
        if (classfunctionname!=null && messagesGson!=null) {
            if (classfunctionname.equalsIgnoreCase(functionToload)) {
                setAdapter(messagesGson);
            } else if (classfunctionname.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(messagesGson);
            } else if (classfunctionname.equalsIgnoreCase(functionRefresh)) {
                refreshData(messagesGson);
            }
        }
    }

    private void resetvariables() {
        pagescrolled=1;
        // listcount is reset to 1, not 0, so it differs from any lazy-load item count above 1 and
        // the next end-of-list check can fire again.
        listcount=1;
    }

    /**
     * Handles a page-1 refresh. The swipe spinner is stopped first, whatever the outcome.
     */
    public void refreshData(MessagesGson messagesGson)
    {
        if (mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String, Object>> request_list=messagesGson.getRequests();

        if (request_list!=null && request_list.size()>0 )
        {
            if (error_view!=null)
                error_view.setVisibility(View.GONE);

            resetvariables();
            totalPages= Integer.valueOf(messagesGson.getTotalPages());

            // Reuses the existing adapter by clearing and refilling mData with range
            // notifications. An adapter is only created if the first load never produced one.
            if (mData!=null && adapter!=null) {
                int size=mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0,size);
                mData.addAll(request_list);
                adapter.notifyItemRangeInserted(0,request_list.size());
            }else{
                mData=new ArrayList();
                mData.addAll(request_list);
                adapter = new MyAdapterRequests("requests" + data+"photonew", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"Photo/Video Password New",progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
        else
        {
            if (mData!=null && adapter!=null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }

            // No network check here, because requestData and forceRefresh only send a refresh
            // while connected.
            if (error_view!=null) {
                error_view.setVisibility(View.VISIBLE);
                try_agin_btn.setVisibility(View.VISIBLE);
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(getString(R.string.no_password_request_available));
            }
        }
    }

    @Override
    public void forceRefresh() {
        if (appcontroller==null){
            getAppcontroller();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map params = new HashMap();
            params.put("section", data);
            params.put("type", "new");
            params.put("category", "photopwd");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            // Uses the refresh tag and the "delete" action, so the response goes to refreshData
            // and replaces the list.
            appcontroller.getMessagesAndOthers("requests", params, "requests" + data + "photonew", String.valueOf(1), true, "requests" + data + "photonew", functionRefresh, "delete", activityWeakReference.get());
        }
    }
    public void loadlistItemsfromArticleList(MessagesGson messagesGson) {
        if (messagesGson!=null) {
            // Each lazily loaded page is appended from the response's requests list.
            ArrayList<HashMap<String, Object>> request_list = messagesGson.getRequests();

            if (request_list!=null && request_list.size()>0 ){
                // Appends to the list the adapter already holds; mData must already exist, which
                // is only the case after setAdapter or refreshData has run.
                mData.addAll(request_list);
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getJson(HashMap params, String code, String pagenumber, boolean finalcal, String parentcode , String function, String action)
    {
        appcontroller.getMessagesAndOthers("requests",params,code,pagenumber,finalcal,parentcode,function,action,activityWeakReference.get());
    }
    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String code)
    {
        if (getActivity() != null && isAdded()) {
            callfunction(messagesGson,code);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback errorMessage,String code)
    {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            // Only errors on the first load show the error view. Refresh errors just stop the
            // swipe spinner, and lazy-load errors hide the progress bar and let that page be
            // requested again.
            if (code.equalsIgnoreCase(functionToload)) {
               String errormessage =  getString(R.string.no_password_request_available);
               if (errorMessage!=null){
                   // The message comes from info, falling back to success; if neither carries a
                   // message, it comes from error. Only code 402 replaces the default text.
                   ErrorData info = errorMessage.getInfo();
                   if (info==null){
                       info = errorMessage.getSuccess();
                   }

                   if (info != null && info.getMessage()!=null) {
                       if (info.getCode() == 402)
                           errormessage = info.getMessage().toString();
                   }else{
                       ErrorData error = errorMessage.getError();
                       if (error != null && error.getCode() == 402)
                           errormessage = error.getMessage().toString();
                   }
               }

                if (error_view!=null) {
                    error_view.setVisibility(View.VISIBLE);
                    try_agin_btn.setVisibility(View.VISIBLE);
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                    empty_txt.setText(errormessage);
                }

            }else if (code.equalsIgnoreCase(functionRefresh)){
                if (mSwipeRefreshLayout!=null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }else if (code.equalsIgnoreCase(functionToLazyload)){
                // Rolls back the page counter so the next end-of-list scroll asks for the same
                // page again; page 1 is never rolled back.
                if (pagescrolled>1)
                    pagescrolled--;
                listcount=0;
            }
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Shared by swipe-to-refresh and the try-again button. Both use the refresh tag, so their
     * responses go to refreshData, not setAdapter.
     */
    private void requestData(){
        if (appcontroller==null){
            getAppcontroller();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map params = new HashMap();
            params.put("section", data);
            params.put("type", "new");
            params.put("category", "photopwd");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests", params, "requests" + data+"photonew", String.valueOf(1), true, "requests" + data +"photonew", functionRefresh, "delete", activityWeakReference.get());
        }else{
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show();
            // Falls back to looking up the swipe layout in the activity when the field is not set,
            // so the spinner can still be stopped.
            if (mSwipeRefreshLayout==null){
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
