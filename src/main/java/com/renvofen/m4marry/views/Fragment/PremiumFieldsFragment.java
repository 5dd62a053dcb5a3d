/*
 * Shows a paged list of premium-field requests, either received or sent depending on the "data"
 * argument, in a RecyclerView with pull-to-refresh, lazy loading and an empty/error panel. Each
 * request carries one of the function-name strings. Responses come back either as a JSON string
 * through dataFromDB (first load and further pages via GetDatafromDB) or as a parsed MessagesGson
 * through messageDataFromApi (refreshes via the application's getPremiumRequests). callfunction
 * then routes on that name to setAdapter, loadlistItemsfromArticleList or refreshData. Failures
 * come back through ErrorResponseVolley with the same name. mData, adapter, pagescrolled,
 * listcount and totalPages are shared across these callbacks and the scroll listener.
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

/**
 * Implements several callback interfaces so that GetDatafromDB, the application object and the
 * adapter can all report back to this same instance.
 */
public class PremiumFieldsFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    M4MApplication appcontroller;
    public static MastersResponse master_details;
    /**
     * These three names are sent out as classfunctionname and echoed back as fragmentcode.
     * callfunction and ErrorResponseVolley compare them ignoring case, so the values must stay
     * distinct.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity>  parentactivityWeakReference;
    WeakReference<PremiumFieldsFragment> activityWeakReference;
    /**
     * pagescrolled is the last page requested, starting at 1. listcount is the item count at the
     * moment the last lazy load was issued, and it blocks repeat requests until new rows arrive.
     */
    int pagescrolled = 1, listcount;
    private ArrayList mData;
    private RecyclerView mRecyclerView;
    private MyAdapterRequests adapter;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar progress;
    private String data;
    private  TextView empty_txt;
    private  TextView try_agin_btn;
    private  ImageView empty;
    private View error_view;
    private String mSection = "";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Stays 0 until the first non-empty response, so lazy loading is off until then and also when
     * the server reports a single page.
     */
    private int totalPages = 0;
    /**
     * callfunction handles this name like functionRefresh, but ErrorResponseVolley has no branch
     * for it.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, or any value other than "received", the sent section is used.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
        if (data != null && data.equals("received")){
            mSection = "premEmptyRequestReceived";
        } else {
            mSection = "premEmptyRequestSent";
        }
        View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = view.findViewById(R.id.empty_txt);
        try_agin_btn = view.findViewById(R.id.try_again_btn);
        progress = view.findViewById(R.id.progress);
        mSwipeRefreshLayout = view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,
                R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

        // The fragment, its activity and the application are handed to GetDatafromDB and the
        // adapter only through these references, which do not keep those objects reachable on
        // their own.
        this.contextWeakReference = new WeakReference<>(getActivity().getApplication());
        this.parentactivityWeakReference = new WeakReference<>(getActivity());
        this.activityWeakReference = new WeakReference<>(this);
        // This must run before the access token is read below, because it casts the application to
        // M4MApplication.
        getAppcontroller();
        Map<String, String> map=new HashMap<>();
        map.put("section", mSection);
        // "offset" carries a page number (1 here, pagescrolled on lazy loads), not an item offset.
        map.put("offset","1");
        map.put("access_token",appcontroller.getAccessToken());
        showProgress();
        // The code and parentCode are the same text. With data "received" it is
        // "requestsreceivedpremiumreq"; a null data becomes "requestsnullpremiumreq" through
        // string concatenation.
        callGetDataFromDB(map,"requests"+data+"premiumreq",1,"requests"+data+"premiumreq",functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The listener reads mLayoutManager, so it is attached only after the layout manager is
        // assigned.
        setOnscrollListener();
        return view;
    }

    private void showProgress(){
        if(progress!=null){
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress(){
        if(progress!=null){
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

                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // Fires when the last row is on screen. With 10 items, the first visible at
                // position 6 and 4 children attached, 6+4 >= 10 triggers a load.
                if ((totalPages > 1) && (((pastVisiblesItems + visibleItemCount) >= totalItemCount))) {
                    // After a request made at 10 items, listcount is 10, so further scroll events
                    // return here until the next page raises the count.
                    if (listcount == totalItemCount)
                        return;
                    // Stops at the last page: with totalPages 3, only pages 2 and 3 are ever
                    // requested by scrolling.
                    if ((pagescrolled < totalPages))
                    {
                        pagescrolled++;
                        Map<String, String> map = new HashMap<>();
                        map.put("section", mSection);
                        map.put("offset", pagescrolled + "");
                        map.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(map, "requests" + data + "premiumreq", pagescrolled, "requests" + data + "premiumreq", functionToLazyload);
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * The code and parentCode are stored under separate keys, and classFunctionName is the function
     * name that callfunction matches on return. The page number is sent as text.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int pageno, String parentCode, String classFunctionName) {
        // A raw map mixes the parameter map under "url" with plain strings, so GetDatafromDB must
        // read each key with its own type.
        HashMap request=new HashMap();
        request.put("url",params);
        request.put("code", code);
        request.put("classfunctionname",classFunctionName);
        request.put("pagenumber",String.valueOf(pageno));
        request.put("parentCode",parentCode);

        // The fragment is passed as the receiver, so the result returns through dataFromDB with
        // classFunctionName as its code.
        new GetDatafromDB(contextWeakReference.get(),this.activityWeakReference.get()).execute(request);
    }

    private void getAppcontroller() {
        if (appcontroller ==null) {
            appcontroller = (M4MApplication)contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String result, String code) {
        // process if content is available
        if (getActivity() != null && isAdded()){
            if (result != null) {
                // Here "code" is the echoed function name, not the cache code, and it drives the
                // dispatch in callfunction.
                MessagesGson masteGson = new Gson().fromJson(result, MessagesGson.class);
                callfunction(masteGson, code);
            }
        }

    }

    private void resetvariables() {
        pagescrolled = 1;
        // listcount is set to 1 instead of a real count, so the next lazy-load check compares
        // against a fresh size.
        listcount = 1;
    }

    /**
     * Reuses the existing list and adapter when both exist. It only builds them when none exist
     * yet, for example after a first load that came back empty.
     */
    public void refreshData(MessagesGson masteGson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String, Object>> listData=masteGson.getRequests();
        if(listData!=null && listData.size()>0){
            if(error_view!=null)
                error_view.setVisibility(View.GONE);

            resetvariables();
            totalPages = Integer.valueOf(masteGson.getTotalPages());

            //Set Adapter here
            if(mData!=null && adapter!=null){
                // The size is taken before clear so that the removal notice covers the old rows.
                // Removal is signalled before insertion so the item animator sees both changes.
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);

                mData.addAll(listData);
                adapter.notifyItemRangeInserted(0,listData.size());

            }else if(listData!=null){
                mData=new ArrayList();
                mData.addAll(listData);
                adapter=  new MyAdapterRequests("premium/request",mData,this.parentactivityWeakReference.get(),this.activityWeakReference.get(), data, mSection, progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }else {
            setEmptyView(getString(R.string.no_premium_fields_request_available));
        }
    }

    /**
     * Used for the first load only. It always builds a new list and adapter, and it leaves
     * pagescrolled at its starting value of 1.
     */
    private void setAdapter(MessagesGson masteGson) {
        ArrayList<HashMap<String, Object>> listData=masteGson.getRequests();
        if(listData!=null && listData.size()>0){
            if(error_view!=null)
                error_view.setVisibility(View.GONE);
            totalPages = Integer.valueOf(masteGson.getTotalPages());
            mData=new ArrayList();
            mData.addAll(listData);
            adapter=  new MyAdapterRequests("premium/request",mData,this.parentactivityWeakReference.get(),this.activityWeakReference.get(), data, mSection, progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }else {
           setEmptyView(getString(R.string.no_premium_fields_request_available));
        }
    }

    @Override
    public void forceRefresh() {
        if (appcontroller ==null) {
            appcontroller = (M4MApplication)contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()){
            Map<String, String> map=new HashMap<>();
            map.put("section", mSection);
            map.put("offset","1");
            map.put("access_token",appcontroller.getAccessToken());
            // The result returns through messageDataFromApi tagged functionAdapterRefresh, so
            // refreshData replaces the rows in place.
            appcontroller.getPremiumRequests(map, "requests"+data+"premiumreq", String.valueOf(1), true,"requests"+data+"premiumreq", functionAdapterRefresh,"delete",this.activityWeakReference.get());
        }
    }

    private void callfunction(MessagesGson masterGson, String fragmentcode){
        // Every response hides the progress bar, including one whose code matches no branch.
        hideProgress();
        if (fragmentcode != null) {
            if(masterGson != null){
                if(fragmentcode.equalsIgnoreCase(functionToload)){
                    setAdapter(masterGson);
                } else if(fragmentcode.equalsIgnoreCase(functionToLazyload)){
                    loadlistItemsfromArticleList(masterGson);
                } else if(fragmentcode.equalsIgnoreCase(functionRefresh) || fragmentcode.equalsIgnoreCase(functionAdapterRefresh)){
                    refreshData(masterGson);
                } 
            } else {
                // A null parse result for any code clears the list and shows the empty panel.
                setEmptyView(getString(R.string.no_premium_fields_request_available));
            }
        }
    }

    /**
     * Appends a page to mData. Scroll loads only start once totalPages is above 1, and only
     * setAdapter or refreshData set it, after creating mData, so mData is non-null here.
     */
    public void loadlistItemsfromArticleList(MessagesGson listArticleMasterRepository) {
        if (listArticleMasterRepository != null) {
            ArrayList<HashMap<String, Object>> listData=listArticleMasterRepository.getRequests();
            if(listData!=null && listData.size()>0){
                mData.addAll(listData);
                if(adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getJson(HashMap mapValues, String url, String code, boolean saveDetails, String parentCode, String functionName, String action) {
        // Forwards to the application with this fragment as the receiver, so results come back
        // through messageDataFromApi.
        appcontroller.getPremiumRequests(mapValues, url, code, saveDetails, parentCode, functionName,action, this.activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson masteGson, String fragmentcode) {
        // process if content is available
        if (getActivity() != null && isAdded()){
            callfunction(masteGson, fragmentcode);
        }
    }

    private void setEmptyView(String errMsg) {
        // Old rows are removed so they do not remain behind the panel.
        if(mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if(error_view != null){
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // Connectivity is checked when the panel is shown. Offline replaces the given message
            // with the no-internet text and image.
            if(appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(errMsg);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Only a failed first load shows a message. A failed refresh just stops the spinner, and a
     * failed lazy load hides the progress bar and lets that page be requested again.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String fragmentcode) {
        // process if content is available
        if (getActivity() != null && isAdded()){
            hideProgress();
            if(fragmentcode.equalsIgnoreCase(functionToload)){
                String msg = getString(R.string.no_premium_fields_request_available);
                if (postCallback != null){
                    ErrorData info = postCallback.getInfo();
                        // info falls back to the success block. Only when neither has a message is
                        // the error block read.
                        if(info == null){
                            info = postCallback.getSuccess();
                        }
                        if(info != null && info.getMessage() != null){
                            // Only a 402 code replaces the default text. Any other code keeps the
                            // "no requests" string.
                            if(info.getCode() == 402){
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
            } else if(fragmentcode.equalsIgnoreCase(functionRefresh)){
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if(fragmentcode.equalsIgnoreCase(functionToLazyload)){
                // If loading page 3 fails, pagescrolled drops back to 2 and listcount is cleared,
                // so the next scroll to the end asks for page 3 again.
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = 0;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh forcefully
        requestData();
    }

    /**
     * Shared by swipe-to-refresh and the try-again button. Both restart from page 1, with
     * functionRefresh as the return tag.
     */
    private void requestData() {
        if (appcontroller ==null) {
            appcontroller = (M4MApplication)contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<>();
            map.put("section", mSection);
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getPremiumRequests(map, "requests"+data+"premiumreq", String.valueOf(1), true,"requests"+data+"premiumreq", functionRefresh,"delete", this.activityWeakReference.get());
        }else{
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                // Falls back to looking up the layout through the activity when the field was
                // never assigned.
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Called by the adapter through its error listener. It only makes the panel visible and
        // leaves its image and text as they were.
        error_view.setVisibility(View.VISIBLE);
    }
}
