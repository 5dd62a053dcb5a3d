/*
 * Shows the signed-in user's received SMS messages as a paged RecyclerView list, with
 * swipe-to-refresh, a progress bar and an empty/error view that has a retry button. The first page
 * is fetched through a GetDatafromDB task, whose result comes back to dataFromDB. Later pages are
 * requested from the scroll listener once the end of the list is visible. Refreshes go through the
 * application's getMessagesAndOthers, whose results arrive in messageDataFromApi or
 * ErrorResponseVolley. Each request carries a function name, and callfunction uses it to either
 * build the adapter, append to mData or replace mData, while totalPages, pagescrolled and
 * listcount track paging across these calls.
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
import com.renvofen.m4marry.Adapter.MyAdapterSMS;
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

public class SMSReceivedFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Function names sent with each request and handed back with its result; callfunction and
     * ErrorResponseVolley compare them, ignoring case, to decide how the result is applied.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public static MastersResponse master_details;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The application context, which getAppcontroller casts to M4MApplication, so the running
     * Application must be that class.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Passed as the result receiver to GetDatafromDB, getMessagesAndOthers and the adapter.
     */
    WeakReference<SMSReceivedFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    private MyAdapterSMS adapter;
    M4MApplication appcontroller;
    private ArrayList mData;
    /**
     * Item count at the moment the last extra page was requested; the scroll listener requests
     * again only after the count changes.
     */
    int listcount;
    /**
     * Number of the last page requested; the first load is page 1.
     */
    int pagescrolled = 1;
    /**
     * Page count reported by the last full load or refresh; scroll paging stays off while it is 0
     * or 1.
     */
    private int totalPages=0;
    private ImageView empty;
    /**
     * Name used by forceRefresh; its results are handled like functionRefresh by refreshData.
     */
    private String functionAdapterRefresh="functionAdapterRefresh";
    private View error_view;
    private TextView empty_txt;
    private ProgressBar progress;
    private TextView try_agin_btn;
    public String functionRefresh = "refreshData";

    public SMSReceivedFragment() {


    }





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(
                R.layout.recyclelist, container, false);
        mRecyclerView = view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = view.findViewById(R.id.empty);
        error_view=view.findViewById(R.id.error_view);
        empty_txt=view.findViewById(R.id.empty_txt);
        progress=view.findViewById(R.id.progress);
        try_agin_btn=view.findViewById(R.id.try_again_btn);

        mSwipeRefreshLayout=view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,R.color.black_light,R.color.ColorPrimary,R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Retry reloads page 1 through requestData, so a successful response lands in refreshData
        // rather than setAdapter.
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });


        // Must run before getAppcontroller below, which reads this reference; appcontroller is
        // needed for the access token two lines later.
        contextWeakReference=new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference=new WeakReference<SMSReceivedFragment>(this);
        getAppcontroller();
        // Request for page 1; the "offset" key carries a page number, not an item index.
        Map<String, String> map = new HashMap<>();
        map.put("section", "smsReceived");
        map.put("offset", "1");
        map.put("access_token", appcontroller.getAccessToken());
        showProgress();



        // The first page goes through GetDatafromDB, and its result returns to dataFromDB tagged
        // functionToload, which builds the adapter.
        callGetDataFromDB(map, "smssmsReceived", 1, "smssmsReceived", functionToload);

        mLayoutManager =
                new LinearLayoutManager(mRecyclerView.getContext());

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Needs mLayoutManager, so it must follow the line that sets it.
        setOnscrollListener();

        return view;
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

    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //checking for scroll state change
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            //checking for onScroll
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Example: 10 items loaded, first visible position 4 and 6 children on screen
                // gives 4 + 6 >= 10, so the end is reached.
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                if (totalPages>1) {
                    if ((pastVisiblesItems + visibleItemCount >= totalItemCount)) {
                        // Keeps each list size from firing more than one request: after a request
                        // at 10 items listcount is 10, and further scroll events at 10 items do
                        // nothing until the next page is appended.
                        if (listcount != totalItemCount) {

                            // Example: with totalPages 3, pages 2 and 3 are requested, then paging
                            // stops.
                            if (pagescrolled < totalPages) {
                                pagescrolled++;

                                Map<String, String> map = new HashMap<>();
                                map.put("section", "smsReceived");
                                map.put("offset", "" + pagescrolled);
                                map.put("access_token", appcontroller.getAccessToken());
                                showProgress();

                                // The result comes back to dataFromDB tagged functionToLazyload
                                // and is appended by loadlistItemsfromArticleList.
                                callGetDataFromDB(map, "smssmsReceived", pagescrolled, "smssmsReceived", functionToLazyload);
                                listcount = totalItemCount;
                            }

                        }

                    }

                }
            }
        });
    }


    /**
     * Packs the request parameters under "url", together with the code, callback name, page number
     * as a string and parent code, and runs a GetDatafromDB task with the application context and
     * this fragment, which receives the result in dataFromDB.
     */
    public void callGetDataFromDB(Map<String,String> params, String code, int page_no, String parentcode, String classFunctionName) {
        HashMap<String,Object> hashMap=new HashMap<String, Object>();
        hashMap.put("url", params);
        hashMap.put("code",code);
        hashMap.put("classfunctionname",classFunctionName);
        hashMap.put("pagenumber",String.valueOf(page_no));
        hashMap.put("parentCode",parentcode);



        GetDatafromDB atask = new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        atask.execute(hashMap);


    }





    /**
     * Fills appcontroller on first use by casting the stored application context.
     */
    private void getAppcontroller() {
        if (appcontroller==null){
            appcontroller=(M4MApplication) contextWeakReference.get();
        }
    }
    @Override
    public void dataFromDB(String resultFromDB, String functionname) {

        // The result can arrive after the fragment has left its activity; callfunction reads views
        // and resources, so it is skipped then.
        if(getActivity() == null || !isAdded()) {
            //Avoid NPE

            return;
        }
        // A null result is ignored, so the view is left as it is.
        if (resultFromDB!=null){

            // Gson throws if the text is not valid JSON for MessagesGson.
            MessagesGson master_details= new Gson().fromJson(resultFromDB, MessagesGson.class);
            callfunction(master_details,functionname);

        }


    }

    /**
     * Builds a new adapter over the first page; mData is set to that same list so that lazy loads
     * append to it.
     */
    private void setAdapter(MessagesGson master_details) {
        ArrayList<HashMap<String, Object>> list = master_details.getSMS();



        if (list!=null && list.size()>0) {
            if (error_view != null) {

                error_view.setVisibility(View.GONE);
            }

            // Later scroll events request extra pages only when this is above 1.
            totalPages=Integer.valueOf(master_details.getTotalPages());


            mData = new ArrayList();
            mData=list;


            adapter = new MyAdapterSMS("smssmsReceived",list, parentactivityWeakReference.get(),activityWeakReference.get(),"smsReceived",progress);
            adapter.setErrorListener(this);

            mRecyclerView.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            mRecyclerView.setItemAnimator(itemAnimator);
        }
        else {

            // An empty first page shows the empty view with the "no received SMS" message.
            setEmptyView(getString(R.string.no_received_sms));
        }

    }
    /**
     * Hides the progress bar for every result, including one whose name matches no branch.
     */
    private void callfunction(MessagesGson user_Details, String functionname) {
        hideProgress();
        if (functionname!=null && user_Details!=null) {



            // Names are matched ignoring case: the first load builds a new adapter, lazy load
            // appends to mData, and a refresh refills the list.
            if (functionname.equalsIgnoreCase(functionToload)) {
                setAdapter(user_Details);
            }
            else  if (functionname.equalsIgnoreCase(functionToLazyload)) {

                loadlistItemsfromArticleList(user_Details);
            }
            else if (functionname.equalsIgnoreCase(functionRefresh) || functionname.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(user_Details);
            }
        }


    }

    /**
     * Puts paging back to page 1. listcount becomes 1, so once the refreshed list holds more
     * items, reaching its end requests page 2 again.
     */
    private void resetvariables() {
        pagescrolled=1;
        listcount=1;

    }

    /**
     * Stops the swipe spinner, then replaces the list contents with page 1 and resets paging.
     */
    public void refreshData(MessagesGson user_Details) {
        if (mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String, Object>> list = user_Details.getSMS();

        if (list!=null && list.size()>0){

            if (error_view!=null){
                error_view.setVisibility(View.GONE);
            }
            resetvariables();

            totalPages=Integer.valueOf(user_Details.getTotalPages());


            // Reuses the current adapter. Example: 25 old items and 10 new ones notify the removal
            // of positions 0 to 24, then the insertion of positions 0 to 9.
            if (mData!=null && adapter!=null) {
                int size = this.mData.size();
                this.mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                this.mData.addAll(list);
                adapter.notifyItemRangeInserted(0, list.size());
            }
            else {
                // No adapter exists yet, for example after a failed or empty first load, so it is
                // built as in setAdapter.
                mData = new ArrayList();
                mData = list;


                adapter = new MyAdapterSMS("smssmsReceived", list, parentactivityWeakReference.get(), activityWeakReference.get(), "smsReceived", progress);
                adapter.setErrorListener(this);

                mRecyclerView.setAdapter(adapter);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                mRecyclerView.setItemAnimator(itemAnimator);
            }

        }
        else {

            setEmptyView(getString(R.string.no_received_sms));
        }
    }

    /**
     * Called through AdapterInterfaceRefresh; reloads page 1 tagged functionAdapterRefresh with no
     * progress bar. When offline it does nothing.
     */
    @Override
    public void forceRefresh() {

        if (appcontroller==null){
            appcontroller=(M4MApplication)contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<>();
            map.put("section", "smsReceived");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("sms", map,  "smssmsReceived", String.valueOf(1), true, "smssmsReceived", functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }

    /**
     * Appends the newly received page to mData and redraws the whole list.
     */
    public void loadlistItemsfromArticleList(MessagesGson user_Details) {
        if (user_Details!=null) {
            ArrayList<HashMap<String, Object>> list = user_Details.getSMS();
            // If no first page was loaded, mData is null and the page is dropped, but the adapter,
            // if any, is still told to redraw.
            if (mData!=null && list!=null)
                mData.addAll(list);

            if (adapter!=null)
                adapter.notifyDataSetChanged();

        }

    }





    /**
     * Forwards the request to the application under the "sms" type, with this fragment as the
     * receiver of the result.
     */
    @Override
    public void getJson(HashMap params, String mainCode, String action, boolean isToast, String commonCode, String api_type, String method) {
        appcontroller.getMessagesAndOthers("sms",params,mainCode,action,isToast,commonCode,api_type,method,activityWeakReference.get());
    }




    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String mainCode) {


        // Same detached-fragment guard as dataFromDB; mainCode here is the function name sent with
        // the request.
        if(getActivity() == null || !isAdded()) {
            //Avoid NPE

            return;
        }
        callfunction(messagesGson,mainCode);

    }

    @Override
    public void ErrorResponseVolley(PostCallback errorObject, String mainCode) {
        if(getActivity() == null || !isAdded()) {
                //Avoid NPE

                return;
            }


        // Only a failed first load shows the empty view. A failed refresh just stops the
        // spinners, and a failed lazy load lets that page be requested again.
        if(mainCode.equalsIgnoreCase(functionToload)) {
            hideProgress();
            String msg=getString(R.string.no_received_sms);

            // The default message is kept unless the response carries code 402. The info part is
            // checked first, then success; the error part is read only when neither has a message.
            // Example: info null and success code 402 with a message shows that message.
            if (errorObject!=null){
                ErrorData infoPostCall = errorObject.getInfo();



                    if (infoPostCall==null) {
                        infoPostCall=errorObject.getSuccess();
                    }
                    if (infoPostCall != null && infoPostCall.getMessage() != null) {

                        if(infoPostCall.getCode()==402) {

                            msg=infoPostCall.getMessage().toString();
                        }
                    } else {
                        ErrorData errorPostCall = errorObject.getError();
                        if(errorPostCall!=null && errorPostCall.getCode()==402) {
                            msg=errorPostCall.getMessage().toString();
                        }
                    }
                }

            setEmptyView(msg);
            }
        else if (mainCode.equalsIgnoreCase(functionRefresh)) {
            hideProgress();
            if (mSwipeRefreshLayout!=null){
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        else if (mainCode.equalsIgnoreCase(functionToLazyload)) {
            hideProgress();
            // Example: a failure on page 3 sets pagescrolled back to 2. Since listcount 0 differs
            // from any item count, the next scroll to the end requests page 3 again.
            pagescrolled--;
            listcount = 0;
        }



    }

    /**
     * Clears any shown items and shows the error view with its retry button. When online it shows
     * the given message; when offline it ignores msg and shows the no-internet image and text.
     */
    private void setEmptyView(String msg) {
        if (mData!=null && adapter!=null) {
            this.mData.clear();
            adapter.notifyDataSetChanged();
        }

        if (error_view != null) {

            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()){
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);

            }
            else{
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));



            }

        }
    }
    /**
     * Swipe-to-refresh gesture; reloads page 1 through requestData.
     */
    @Override
    public void onRefresh() {
        requestData();

    }


    /**
     * When online, requests page 1 tagged functionRefresh, whose result goes to refreshData. When
     * offline, shows a toast and stops the swipe spinner, looking up the layout in the activity if
     * the field is not set yet.
     */
    private void requestData() {
        if (appcontroller==null)
            appcontroller=(M4MApplication)contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()){
            Map<String,String> map=new HashMap<>();
            map.put("section","smsReceived");
            map.put("offset","1");
            map.put("access_token",appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("sms",map,"smssmsReceived",String.valueOf(1),true,"smssmsReceived", functionRefresh,"delete",activityWeakReference.get());
        }
        else {
            Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show();
            if(mSwipeRefreshLayout==null){
                mSwipeRefreshLayout=getActivity().findViewById(R.id.swipelayout);

            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the adapter; shows the error view without changing its image or text.
     */
    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);

    }
}
