/*
 * Shows a paged list of horoscope requests for the section string passed as the "data" argument,
 * with pull-to-refresh, a try-again button and an empty or offline view. Every request carries a
 * handler name (functionToload, functionToLazyload, functionRefresh or functionAdapterRefresh).
 * Replies arrive through dataFromDB or messageDataFromApi, and callfunction routes them by that
 * name to setAdapter, loadlistItemsfromArticleList or refreshData. The scroll listener asks for
 * the next offset while pagescrolled is below totalPages, and a refresh resets that paging state.
 * Failures go to ErrorResponseVolley.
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

public class HoroscopeRequestsFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    /**
     * Last page number requested. It starts at 1 because onCreateView loads offset 1, goes up on
     * each scroll-triggered load and goes back down when that load fails.
     */
    int pagescrolled=1;
    /**
     * Item count at the moment the last page request fired. The scroll listener skips a new
     * request while the count still equals it, so repeated scroll events at the list end send one
     * request per page. It is set to 1 on refresh and to 0 after a failed page load.
     */
    int listcount;
    private ProgressBar progress;
    public static MastersResponse master_details;
    private RecyclerView mRecyclerView;
    private ImageView empty;
    private View error_view;
    private TextView empty_txt;
    private LinearLayoutManager mLayoutManager;
    /**
     * Parsed from the reply's total pages; while it is 0 or 1 the scroll listener never requests
     * more.
     */
    private int totalPages=0;
    /**
     * These handler names travel with each request and come back as the path or methodName in
     * callbacks. callfunction and ErrorResponseVolley compare them ignoring case, so they must
     * stay distinct.
     */
    public String functionToload="loadPhotoDetails";
    public String functionToLazyload="loadlistItemsfromArticleList";
    public String functionRefresh="refreshData";
    private String functionAdapterRefresh="functionAdapterRefresh";
    M4MApplication appcontroller;
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<HoroscopeRequestsFragment> activityWeakReference;
    /**
     * Rows shown by the list. It is first set to the first reply's list, then appended to by page
     * loads and cleared and refilled by refreshes.
     */
    private ArrayList mData;
    private MyAdapterRequests adapter;
    private TextView try_agin_btn;
    private String data;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public HoroscopeRequestsFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "data" argument becomes the "section" parameter and part of the request code;
        // without arguments it stays null.
        Bundle args = getArguments();
        if(args!=null)
        {
            data=args.getString("data");
        }
        final View view = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView =(RecyclerView)view.findViewById(R.id.newsListView);

        mRecyclerView.setHasFixedSize(true);
        empty=(ImageView)view.findViewById(R.id.empty);
        error_view=view.findViewById(R.id.error_view);
        empty_txt=(TextView)view.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView)view.findViewById(R.id.try_again_btn);
        progress=(ProgressBar)view.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light,R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        // The application is kept rather than the activity, because getAppcontroller casts this
        // reference to M4MApplication.
        contextWeakReference=new WeakReference<>(getActivity().getApplication());

        parentactivityWeakReference=new WeakReference<>(getActivity());
        activityWeakReference=new WeakReference<>(this);
        // Must run before the parameter map below, which reads the access token from
        // appcontroller.
        getAppcontroller();

        // First page request: offset "1" with handler functionToload, so the reply builds a new
        // adapter in setAdapter. The same string serves as endpoint code and parent code; with
        // data "x" both are "requestsxhoroscope".
        Map<String, String> param=new HashMap<>();
        param.put("section", data);
        param.put("category", "horoscope");
        param.put("offset","1");
        param.put("access_token", appcontroller.getAccessToken());
        showProgress();
        callGetDataFromDB(param,"requests"+data+"horoscope" ,1,"requests"+data+"horoscope" ,functionToload );
        // Kept in a field because the scroll listener reads visible positions from it.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return  view;

    }

    private void showProgress() {
        if(progress!=null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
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
                int pastItemsCount= mLayoutManager.findFirstVisibleItemPosition();

                int visibleItemsCount = mRecyclerView.getChildCount();
                int totalItemsCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Example: totalPages 3, pagescrolled 1, listcount 0, 10 items, first visible
                // position 4 and 6 children on screen. Since 4 + 6 >= 10 and 0 != 10, page 2 is
                // requested and listcount becomes 10. Further scrolling at 10 items does nothing
                // until page 2's rows arrive.
                if(totalPages>1) {
                    // load the next page once the end of the list is reached
                    if ((firstVisibleItemPosition + visibleItemsCount) >= totalItemsCount && (listcount != totalItemsCount) && (pagescrolled < totalPages)  ) {
                        pagescrolled++;
                        Map<String, String> param=new HashMap<>();
                        param.put("section", data);
                        param.put("category", "horoscope");
                        param.put("offset", pagescrolled+"");
                        param.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(param, "requests"+data+"horoscope",pagescrolled, "requests"+data+"horoscope", functionToLazyload);
                        listcount=totalItemsCount;



                    }
                }
            }
        });
    }



    /**
     * Packs the request into one map for GetDatafromDB: the query parameters under "url", the
     * code, the handler name under "classfunctionname", the page number as a string and the parent
     * code. The handler name is what callfunction later matches on.
     */
    public void callGetDataFromDB(Map<String, String> param, String messageEndPoint, int pageNumber, String parentCode, String functionToLoad)
    {
        HashMap<String, Object> data = new HashMap<>();
        data.put("url", param);
        data.put("code",messageEndPoint);
        data.put("classfunctionname", functionToLoad);
        data.put("pagenumber", String.valueOf(pageNumber));
        data.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(data);
    }


    /**
     * Lazily casts the stored Application; forceRefresh and requestData repeat the same null check
     * inline.
     */
    private void getAppcontroller() {


        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String json, String path) {

        // Replies that arrive after the fragment is detached are dropped, since the handlers use
        // resources and views.
        if (getActivity() != null && isAdded()) {
            if (json != null) {
                Gson gson = new Gson();
                // The JSON is parsed here, whereas messageDataFromApi receives an already parsed
                // object; both then go through callfunction.
                MessagesGson messagesGson = gson.fromJson(json, MessagesGson.class);
                callfunction(messagesGson, path);
            }

        }
    }

    /**
     * Called through AdapterInterfaceRefresh. It reloads page 1 with handler
     * functionAdapterRefresh, which callfunction sends to refreshData. Unlike requestData, it
     * shows no progress and does nothing when offline.
     */
    @Override
    public void forceRefresh() {

        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> param=new HashMap<>();
            param.put("section", data);
            param.put("category", "horoscope");
            param.put("offset", "1");
            param.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("requests",param,"requests"+data+"horoscope",String.valueOf(1),true,"requests"+data+"horoscope",functionAdapterRefresh,"delete",activityWeakReference.get());
        }
    }

    /**
     * Builds a fresh adapter from the first page, or shows the empty view when the reply has no
     * rows.
     */
    private void setAdapter(MessagesGson dataDetails) {
        ArrayList<HashMap<String, Object>> children= dataDetails.getRequests();
        if(children!=null&&children.size()>0) {
            if(error_view!=null) {

                error_view.setVisibility(View.GONE);
            }
            // Setting this from the first page is what lets the scroll listener start paging.
            totalPages=Integer.valueOf(dataDetails.getTotalPages());

            mData=new ArrayList<>();
            mData=children;
            adapter = new MyAdapterRequests("requests"+data+"horoscope", mData,parentactivityWeakReference.get(),activityWeakReference.get(),data,"Horoscope Requests",progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        else {

            setEmptyView(getResources().getString(R.string.no_horoscope_request_available));


        }

    }

    /**
     * Hides progress for every reply, then dispatches by handler name. A null name, a null reply
     * or an unknown name does nothing more.
     */
    private void callfunction(MessagesGson messagesGson,String name)
    {
        hideProgress();

        if(name!=null&&messagesGson!=null) {
            if (name.equalsIgnoreCase(functionToload)) {
                setAdapter(messagesGson);
            }
            else if(name.equalsIgnoreCase(functionToLazyload))
            {
                loadlistItemsfromArticleList(messagesGson);

            }
            else if(name.equalsIgnoreCase(functionRefresh) || name.equalsIgnoreCase(functionAdapterRefresh))
            {
                refreshData(messagesGson);
            }
        }
    }
    /**
     * Called when a refresh reloads page 1, so later scroll loads continue from offset 2.
     */
    private void resetvariables() {
        pagescrolled=1;
        listcount=1;
    }


    /**
     * Replaces the rows with a reloaded first page. An existing list is cleared and refilled in
     * place, with a removal notice and then an insertion notice for the adapter. A new adapter is
     * built only when no list or adapter exists yet. An empty reply shows the empty view instead.
     */
    public void refreshData(MessagesGson messagesGson) {

        // The swipe spinner is stopped on every refresh reply, even an empty one.
        if(mSwipeRefreshLayout!=null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String, Object>> children= messagesGson.getRequests();
        if(children!=null&&children.size()>0) {
            if(error_view!=null) {
                error_view.setVisibility(View.GONE);
            }
            resetvariables();
            totalPages=Integer.valueOf(messagesGson.getTotalPages());
            if(mData!=null&&adapter!=null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(children);
                adapter.notifyItemRangeInserted(0, children.size());

            }
            else
            {
                mData=new ArrayList<>();
                mData=children;
                adapter = new MyAdapterRequests("requests"+data+"horoscope", mData, parentactivityWeakReference.get(),activityWeakReference.get(),data,"Horoscope Requests",progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
        else {
            setEmptyView(getResources().getString(R.string.no_horoscope_request_available));

        }

    }

    /**
     * Appends a later page to mData and redraws the whole list, leaving totalPages and
     * pagescrolled as they are. The rows are dropped if mData is still null.
     */
    public void loadlistItemsfromArticleList(MessagesGson messagesGson) {
        if(messagesGson!=null) {
            ArrayList<HashMap<String, Object>> children = messagesGson.getRequests();
            if (mData != null && children != null) {
                mData.addAll(children);
            }
            if(adapter!=null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Forwards a request unchanged to appcontroller.getMessagesAndOthers, with "requests" as the
     * first argument and this fragment as the receiver.
     */
    @Override
    public void getJson(HashMap target, String targetCode, String pageNumber, boolean useCache, String parentCode, String response_data, String methodName) {

        appcontroller.getMessagesAndOthers("requests", target,targetCode, pageNumber,useCache, parentCode, response_data,methodName,activityWeakReference.get());

    }



    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String path) {
        // Same detachment guard as dataFromDB.
        if (getActivity() != null && isAdded()) {
            callfunction(messagesGson, path);
        }

    }

    /**
     * Only the first load, a refresh and a page load react to errors. Other methods just hide the
     * progress bar.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String methodName) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
           // The default text; it is replaced only by a server message that carries code 402.
           String message = getResources().getString(R.string.no_horoscope_request_available);
            if (methodName.equalsIgnoreCase(functionToload)) {
                // Lookup order: the info part, else the success part. If that part has a message,
                // its code must be 402. If it has none, the error part is checked for code 402
                // instead.
                ErrorData errorMessage;
                if (error != null) {
                    errorMessage = error.getInfo();
                    if (errorMessage == null) {
                        errorMessage = error.getSuccess();
                    }
                    if (errorMessage != null && !(errorMessage.getMessage() == null)) {
                        if (errorMessage.getCode() == 402) {
                            message = errorMessage.getMessage().toString();
                        }
                    }
                    else {
                        errorMessage = error.getError();
                        if (errorMessage != null && errorMessage.getCode() == 402) {
                            message = errorMessage.getMessage().toString();
                        }
                    }
                }
                setEmptyView(message);

            }
            else if (methodName.equalsIgnoreCase(functionRefresh)) {
                if(mSwipeRefreshLayout!=null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            else if (methodName.equalsIgnoreCase(functionToLazyload)) {
                // Undoes the scroll listener's increment so the failed page is asked for again,
                // and clears listcount so the next scroll at the list end fires.
                if(pagescrolled>1) {
                    pagescrolled--;
                }
                listcount=0;
            }
        }

    }

    /**
     * Empties the list and shows the error view with the try-again button. With network, the given
     * message and the no-matches image appear; without it, the no-internet text and image appear
     * whatever the message.
     */
    private void setEmptyView(String message) {
        if(mData!=null&&adapter!=null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if(error_view!=null) {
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

    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Shared by swipe-to-refresh and the try-again button. Online, it reloads offset 1 with
     * handler functionRefresh, so the reply goes through refreshData and resets paging. Offline,
     * it shows a toast and stops the swipe spinner.
     */
    private void requestData() {

        if(appcontroller==null)
        {
            appcontroller=(M4MApplication)contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String, String> param = new HashMap<>();
            param.put("section", data);
            param.put("category", "horoscope");
            param.put("offset", "1");
            param.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests",param,"requests"+data+"horoscope",String.valueOf(1),true,"requests"+data+"horoscope",functionRefresh,"delete",activityWeakReference.get());
        }
        else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Looks the layout up from the activity only if the field is still unset.
            if(mSwipeRefreshLayout==null)
            {
                mSwipeRefreshLayout=(SwipeRefreshLayout)getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Called by the adapter through AdapterErrorListener after setErrorListener(this). It only
     * reveals the error view, leaving its image and text as they were.
     */
    @Override
    public void showError() {
     error_view.setVisibility(View.VISIBLE);
    }
}
