/*
 * Shows a paged, swipe-refreshable list of responded photo/video password requests for the section
 * passed in the fragment arguments. The first page is requested in onCreateView through
 * GetDatafromDB. Later pages are requested as the list is scrolled to its end, and refreshes from
 * a swipe, the try-again button or forceRefresh go through the application's getMessagesAndOthers.
 * Replies arrive either as a JSON string in dataFromDB or as a parsed MessagesGson in
 * messageDataFromApi, and both pass through callfunction, which picks a handler by the
 * function-name tag sent with the request. The scroll listener, the reply handlers and the error
 * callback all read and change the paging state in pagescrolled, listcount and totalPages.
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

public class PasswordRespondedFragment extends Fragment implements AdapterInterfaceRefresh,AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
    private RecyclerView mRecyclerView;
    /**
     * Holds the application object rather than the activity, and getAppcontroller casts it to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Refers to this fragment and is passed with every request as the object that receives its
     * results.
     */
    WeakReference<PasswordRespondedFragment> activityWeakReference;
    /**
     * Last page number requested; it starts at 1 because onCreateView always asks for page 1
     * first.
     */
    int pagescrolled=1;
    /**
     * Total item count at the moment the last page was requested, so that the scroll listener does
     * not request again until the list has grown.
     */
    int listcount;
    private LinearLayoutManager mLayoutManager;
    private ProgressBar progress;
    private View error_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView empty;
    private TextView empty_txt;
    private MyAdapterRequests adapter;
    M4MApplication appcontroller;

    //this variable is used for storing data to which the adapter binds
    private ArrayList mData;
    /**
     * These tags travel with each request and come back in the callbacks, where callfunction and
     * ErrorResponseVolley compare them, ignoring case, to choose what to do.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";
    /**
     * Page count from the last first-load or refresh reply; while it is 1 or less, scrolling never
     * requests more pages.
     */
    private int totalPages=0;
    // data is the selected section
    private String data;
    private TextView try_agin_btn;
    WeakReference<Activity> parentactivityWeakReference;
    public static MastersResponse master_details;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Bundle args = getArguments();
        // Without arguments, data stays null, is sent as the section value and is built into the
        // cache code as the text null.
        if (args != null) {
            data = args.getString("data");
        }

        View v = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) v
                .findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView)  v
                .findViewById(R.id.empty);
        error_view= v.findViewById(R.id.error_view);
        empty_txt = (TextView) v.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) v.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) v.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout)  v
                .findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,R.color.ColorPrimary,R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        // These must be set before getAppcontroller runs, because it reads the application from
        // contextWeakReference, and the access token below is read from that application.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<PasswordRespondedFragment>(this);

        getAppcontroller();
        Map<String, String> url = new HashMap<String, String>();
        url.put("section", data);
        url.put("type", "responded");
        url.put("category","photopwd");
        url.put("offset", "1");
        url.put("access_token",appcontroller.getAccessToken());
        showProgress();
        // The cache code and the parent code are the same text; for example, section sent gives
        // requestssentphotoresponded. Tagging the request with functionToload routes its reply to
        // setAdapter.
        callGetDataFromDB(url, "requests" + data + "photoresponded",1,"requests" + data + "photoresponded",
                functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return v;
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


    private void setOnscrollListener(){
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount =mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // Example: with 20 items, first visible position 12 and 8 child views, 8 + 12 >=
                // 20; with listcount 0 and pagescrolled 1 of 3 pages, page 2 is requested.
                if(totalPages>1) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && listcount != totalItemCount) {
                        if(pagescrolled<totalPages) {
                            pagescrolled++;
                            Map<String, String> url = new HashMap<String, String>();
                            url.put("section", data);
                            url.put("type", "responded");
                            url.put("category","photopwd");
                            url.put("offset", pagescrolled + "");
                            url.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(url, "requests" + data + "photoresponded", pagescrolled, "requests" + data + "photoresponded",
                                    functionToLazyload);
                            // Recording the count blocks repeat requests while the list size is
                            // unchanged, because every scroll event re-runs this check before the
                            // new page arrives.
                            listcount = totalItemCount;
                        }
                    }

                }

            }
        });
    }

    /**
     * Packs the request into one map with the keys url, code, classfunctionname, pagenumber (as
     * text) and parentCode, and starts a new GetDatafromDB for each call, with the application
     * context and this fragment.
     */
    public void callGetDataFromDB(Map<String, String> url,String code,int pagenumber,String parentcode,String classfunctionname) {
        HashMap map=new HashMap();
        map.put("url",url);
        map.put("code",code);
        map.put("classfunctionname",classfunctionname);
        map.put("pagenumber",String.valueOf(pagenumber));
        map.put("parentCode",parentcode);
        GetDatafromDB getSublist = new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());
        getSublist.execute(map);

    }
    private void getAppcontroller(){
        if(appcontroller==null){
            appcontroller= (M4MApplication) contextWeakReference.get();
        }
    }


    @Override
    public void dataFromDB(String datafromDB,String classFunctionName) {
        // Replies that arrive after the fragment is detached are ignored. A null string never
        // reaches callfunction, so the progress bar shown for that request stays visible.
        if (getActivity() != null && isAdded()) {
            if (datafromDB != null) {
                Gson gson = new Gson();
                MessagesGson messagesGson = gson.fromJson(datafromDB, MessagesGson.class);
                callfunction(messagesGson,classFunctionName);
            }
        }
    }

    /**
     * Puts paging back to the first page after a refresh, so the next scroll-triggered request
     * asks for page 2.
     */
    private void resetvariables(){
        pagescrolled=1;
        listcount=1;
    }
    /*
* method to replace the list contents with refreshed requests
* */
    public void refreshData(MessagesGson messages) {

        // The swipe spinner stops before the reply is checked, so it stops for an empty reply too.
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);

        }
        ArrayList<HashMap<String, Object>> responses;
        responses = messages.getRequests();
        if(responses!=null&&responses.size()>0)
        {
            if(error_view!=null){
                error_view.setVisibility(View.GONE);
            }

            resetvariables();
            // totalPages is taken only from first-load and refresh replies, which both carry page
            // 1.
            totalPages = (Integer.valueOf(messages.getTotalPages()));
            // The existing adapter and list instance are kept and only their contents are swapped,
            // with matching remove and insert notifications.
            if(mData!=null&&adapter!=null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0,size);
                mData.addAll(responses);
                adapter.notifyItemRangeInserted(0, responses.size());

            }
            else {
                mData = new ArrayList();
                mData.addAll(responses);
                adapter = new MyAdapterRequests("requests" + data + "photoresponded", mData, parentactivityWeakReference.get(), activityWeakReference.get() ,data,"Photo/Video Password Responded",progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }else {
            // An empty refresh reply clears the shown list and shows the error view with the
            // no-requests message.
            setEmptyView(getString(R.string.no_password_request_available));
        }
    }

    /*
       * method to build the adapter from the first page of requests
       * */
    private void setAdapter(MessagesGson messages) {
        ArrayList<HashMap<String, Object>> responses;
        responses = messages.getRequests();
        if(responses!=null&&responses.size()>0)
        {
            if(error_view!=null){
                error_view.setVisibility(View.GONE);
            }

            // Unlike refreshData, this always builds a new list and a new adapter.
            totalPages = (Integer.valueOf(messages.getTotalPages()));
            mData = new ArrayList();
            mData.addAll(responses);
            adapter = new MyAdapterRequests("requests" + data + "photoresponded", mData, parentactivityWeakReference.get(), activityWeakReference.get(),data,"Photo/Video Password Responded",progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }else {
            setEmptyView(getString(R.string.no_password_request_available));
        }
    }


    @Override
    public void forceRefresh() {
        // When the device is offline nothing is requested and nothing is shown.
        if(appcontroller==null){
            appcontroller= (M4MApplication) contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()){
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", data);
            params.put("type", "responded");
            params.put("category","photopwd");
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());

            // Asks for page 1 with the loader flag on and the delete action, tagged
            // functionRefresh, so the reply is handled by refreshData.
            appcontroller.getMessagesAndOthers("requests",params,"requests" + data + "photoresponded",String.valueOf(1),true,"requests" + data + "photoresponded",
                    functionRefresh,
                    "delete", activityWeakReference.get());

        }

    }
    /*
       * method to choose which function should run
       * */
    private void callfunction(MessagesGson messages, String function) {
        // The progress bar is hidden before the checks, so a null reply or an unknown tag still
        // hides it.
        hideProgress();
        if(function!=null&&messages!=null) {
            if (function.equalsIgnoreCase(functionToload)) {
                setAdapter(messages);
            } else if (function.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(messages);
            }else if(function.equalsIgnoreCase(functionRefresh)) {
                refreshData(messages);
            }
        }
    }
    public void loadlistItemsfromArticleList(MessagesGson messages) {
        if(messages!=null){
            ArrayList<HashMap<String, Object>> responses;
            responses = messages.getRequests();
            if (responses != null && responses.size() > 0) {
                // Appends a page to the list the adapter is bound to; totalPages and pagescrolled
                // are not changed here, and an empty page leaves the list as it was.
                mData.addAll(responses);
                if(adapter!=null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getJson(HashMap params, String tablecode, String requaststring,
                        boolean isloaderEnabled,String savecode,String functionname, String action) {
        // Forwards the request unchanged to the application, always with the requests type and
        // this fragment as the receiver.
        appcontroller.getMessagesAndOthers("requests", params, tablecode, requaststring, isloaderEnabled,savecode,functionname,action, activityWeakReference.get());

    }

    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String classfunctionname) {
        if (getActivity() != null && isAdded()) {
            callfunction(messagesGson,classfunctionname);
        }
    }

    /*
      *method to show error View
      * */
    private void setEmptyView(String msg){
        // Any rows already shown are removed, so the error view never sits behind stale items.
        if(mData!=null&&adapter!=null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if(error_view!=null){
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // When connected, the caller's message is shown with the no-matches image. When
            // offline, msg is ignored and the no-internet image and text are shown instead.
            if(appcontroller.CheckNetWorkConnection()){
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);
            }else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }
    @Override
    public void ErrorResponseVolley(PostCallback errorResponse, String functionname)
    {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            // Only a failed first load shows the error view. A failed page load hides the progress
            // bar and lets that page be requested again, and a failed refresh only stops the
            // spinner.
            if(functionname.equalsIgnoreCase(functionToload)){
                String errorMessage=getString(R.string.no_password_request_available);
                if (errorResponse != null) {
                    ErrorData errorMessage1 = null;
                    // The info block is checked first and the success block second. Their message
                    // is used only when its code is 402. If neither block has a message, the error
                    // block is used on the same 402 condition. Example: info and success are null
                    // and the error code is 402, so the error message is shown; with code 500, the
                    // default text remains.
                    if(errorResponse.getInfo()!=null){
                        errorMessage1=errorResponse.getInfo();
                    }else if(errorResponse.getSuccess()!=null){
                        errorMessage1=errorResponse.getSuccess();
                    }
                    if(errorMessage1!=null&&errorMessage1.getMessage()!=null){
                        if(errorMessage1.getCode()==402){
                            errorMessage=errorMessage1.getMessage().toString();
                        }

                    }else {
                        ErrorData errorMessage2 = errorResponse.getError();
                        if (errorMessage2 != null && errorMessage2.getCode() == 402) {
                            errorMessage=errorMessage2.getMessage().toString();
                        }
                    }

                }
                setEmptyView(errorMessage);

            }else if(functionname.equalsIgnoreCase(functionRefresh)){
                if(mSwipeRefreshLayout!=null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }else if(functionname.equalsIgnoreCase(functionToLazyload)){
                // Example: if the request for page 3 fails, pagescrolled goes back to 2. Setting
                // listcount to 0 makes the scroll guard pass again, so the next scroll to the end
                // asks for page 3 again.
                if(pagescrolled>1) {
                    pagescrolled--;
                }
                listcount=0;
            }
        }
    }


    @Override
    public void onRefresh() {
        requestData();
    }
    private void requestData() {
        if(appcontroller==null){
            appcontroller= (M4MApplication) contextWeakReference.get();
        }
        // Unlike forceRefresh, this shows the progress bar and, when offline, tells the user and
        // stops the swipe spinner.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> url = new HashMap<String, String>();
            url.put("section", data);
            url.put("type", "responded");
            url.put("category","photopwd");
            url.put("offset", "1");
            url.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests",url,"requests" + data + "photoresponded",String.valueOf(1),true,"requests" + data + "photoresponded",
                    functionRefresh,
                    "delete", activityWeakReference.get());
        }else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // If the field is not set yet, the layout is looked up in the activity's view instead.
            if(mSwipeRefreshLayout==null){
                mSwipeRefreshLayout =(SwipeRefreshLayout)getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Shows only the error container, leaving its image, text and list contents as they are.
        error_view.setVisibility(View.VISIBLE);
    }
}
