/*
 * Shows the user's sent SMS messages in a paged RecyclerView, with pull-to-refresh and a try-again
 * button. onCreateView asks GetDatafromDB for page 1, and the next pages are requested as the list
 * is scrolled to its end. Refreshes go through the application's getMessagesAndOthers. Results
 * arrive in dataFromDB as JSON or in messageDataFromApi as a parsed MessagesGson, and callfunction
 * uses the function-name tag sent with each request to choose first load, append or replace.
 * mData, adapter, pagescrolled, totalPages and listcount are shared by these handlers, and
 * ErrorResponseVolley undoes or reports failures using the same tags.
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

/**
 * A {@link Fragment} that lists the sent SMS messages, with paging and
 * pull-to-refresh.
 */

public class SMSSentFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {


    public static MastersResponse master_details;
    /**
     * Rows handed to MyAdapterSMS. refreshData and loadlistItemsfromArticleList change this list
     * and then notify the adapter, rather than building a new adapter.
     */
    private ArrayList mData;
    private MyAdapterSMS adapter;
    M4MApplication appcontroller;
    /**
     * Item count when the last next-page request was sent. The scroll listener skips while the
     * total still equals it. resetvariables sets it to 1, and a failed next-page load sets it to 0
     * so the same page can be asked for again.
     */
    int listcount;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ImageView empty;
    private TextView empty_txt;

    /**
     * Holds the application object, not the activity. getAppcontroller and requestData cast it to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;

    WeakReference<Activity> parentactivityWeakReference;
    /**
     * This fragment as the callback target for GetDatafromDB, getMessagesAndOthers and the
     * adapter.
     */
    WeakReference<SMSSentFragment> activityWeakReference;


    private View error_view;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar progress;
    private TextView try_agin_btn;
    /**
     * The three tags travel with each request and come back with its result. callfunction and
     * ErrorResponseVolley compare them case-insensitively, so they must stay distinct.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Last page requested, counted from 1, and sent as the "offset" parameter. totalPages stays 0
     * until a non-empty response, so scroll paging is off until then.
     */
    int pagescrolled = 1;
    private int totalPages = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        getArguments();


        final View rootView = inflater.inflate(R.layout.recyclelist, container, false);

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);



        empty = (ImageView) rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = (TextView) rootView.findViewById(R.id.empty_txt);
        try_agin_btn=(TextView)rootView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Try again reloads through the refresh path (functionRefresh), so its result replaces the
        // list rather than running setAdapter.
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestData();
            }
        });



        // These references must be set before getAppcontroller and callGetDataFromDB below,
        // because both read them.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference=new WeakReference<>(getActivity());
        activityWeakReference=new WeakReference<>(SMSSentFragment.this);




        getAppcontroller();
        String functionName = functionToload;
        Map<String, String> params = new HashMap<String, String>();
        params.put("section", "smsSent");
        // The offset is a page number, not an item index.
        params.put("offset", "" + 1);
        params.put("access_token", appcontroller.getAccessToken());
        String code = "smssmsSent";

        String parrentcode = code;
        // The spinner is hidden again in callfunction or ErrorResponseVolley.
        showProgress();
        callGetDataFromDB(params, code, 1, parrentcode, functionName);
        // The layout manager must exist before setOnscrollListener, whose listener reads
        // mLayoutManager.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);


        setOnscrollListener();


        return rootView;
    }

    private void showProgress() {
        if (progress != null) {
            // bringToFront keeps the spinner drawn above the list and the error view.
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }


    @Override
    public void forceRefresh (){

        // The same request as requestData, tagged functionRefresh with the refresh flag and
        // "delete" action. Offline it does nothing: no spinner, no toast.
        if (appcontroller==null){
            appcontroller= (M4MApplication) contextWeakReference.get();
        }
        if(appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("section", "smsSent");
            params.put("offset", String.valueOf(1));
            params.put("access_token", appcontroller.getAccessToken());
            String code = "smssmsSent";

            String parrentcode = code;
            appcontroller.getMessagesAndOthers("sms", params, code, String.valueOf(1), true, parrentcode, functionRefresh, "delete", activityWeakReference.get());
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
                int visibleItemCount = mRecyclerView.getChildCount();
                int total = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // Load the next page once the end of the list is reached
                if (totalPages > 1 && (firstVisibleItemPosition + visibleItemCount) >= total && listcount != total
                        && pagescrolled < totalPages) {
                    // Example: totalPages 3, page 1 holds 10 rows, first visible 3 and 7 visible
                    // gives 10 >= 10, listcount 0 != 10 and page 1 < 3, so page 2 is requested.
                    // listcount becomes 10, and scrolls are ignored until rows are appended.
                    pagescrolled++;

                    Map<String, String> params1 = new HashMap<>();
                    params1.put("section", "smsSent");
                    params1.put("offset", "" + (pagescrolled));
                    params1.put("access_token", appcontroller.getAccessToken());
                    String code1 = "smssmsSent";
                    String functionName = functionToLazyload;
                    showProgress();
                    callGetDataFromDB(params1, code1, pagescrolled,code1 , functionName);


                    listcount = total;
                }

            }




        });
    }


    /**
     * Packs the request into a map under the keys "url", "code", "classfunctionname", "pagenumber"
     * and "parentCode", then runs GetDatafromDB with the application and this fragment. The
     * fragment implements dataFromDB, which takes the reply together with the tag.
     */
    public void callGetDataFromDB(Map<String, String> params, final String code, final int pageNumber, final String parentCode, final String classFunctionName){
        HashMap<String, Object> map=new HashMap<>();

        map.put("url",params);
        map.put("code",code);
        map.put("classfunctionname",classFunctionName);
        map.put("pagenumber",String.valueOf(pageNumber));
        map.put("parentCode",parentCode);

        GetDatafromDB get=new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get());


        get.execute(map);

    }


    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();

        }

    }

    @Override
    public void dataFromDB(String json, String functionName) {
        // A reply can arrive after the fragment is detached. getString and the views need it
        // attached, so such replies are dropped. A null json skips callfunction, so the progress
        // bar stays as it is.
        if (getActivity() != null && isAdded()) {
            if (json != null) {
                MessagesGson messagesGson=new Gson().fromJson(json,MessagesGson.class);
                callfunction(messagesGson, functionName);
            }
        }
    }


    /**
     * First load only. It builds a fresh list and adapter, and a missing or empty SMS list shows
     * the empty view with the no-sent-SMS text.
     */
    private void setAdapter(MessagesGson messagesGson) {

        ArrayList<HashMap<String,Object>> data =  messagesGson.getSMS();
        if (data != null && data.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            // totalPages is set in the same branch that creates mData. Scroll paging needs
            // totalPages > 1, so mData is never null when loadlistItemsfromArticleList runs.
            totalPages = Integer.valueOf(messagesGson.getTotalPages());
            mData = new ArrayList();
            mData.addAll(data);
            adapter = new MyAdapterSMS("smssmsSent", mData,  parentactivityWeakReference.get(),  activityWeakReference.get(), "smsSent", progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {

            setEmptyView(getString(R.string.no_sent_sms));

        }

    }

    /**
     * Restarts paging from page 1 after a refresh has replaced the list.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;

    }

    public void refreshData(MessagesGson messagesGson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        ArrayList<HashMap<String,Object>> data =  messagesGson.getSMS();
            if (data !=null && data.size() > 0) {
                if (error_view != null) {
                    error_view.setVisibility(View.GONE);
                }
                resetvariables();
                totalPages = Integer.valueOf(messagesGson.getTotalPages());
                // With an existing adapter, rows are replaced in place with range notifications.
                // Otherwise, for example after an empty first load, a new adapter is built.
                // Example: 25 old rows and 10 new give removed(0,25), then inserted(0,10).
                if (data != null && adapter != null && mData != null) {
                    // The size is taken before clear(), which would make it 0.
                    int s=mData.size();
                    mData.clear();
                    adapter.notifyItemRangeRemoved(0,s);
                    mData.addAll(data);
                    adapter.notifyItemRangeInserted(0,data.size());

                } else {
                    mData = new ArrayList();
                    mData.addAll(data);
                    adapter = new MyAdapterSMS("smssmsSent", mData, parentactivityWeakReference.get(),  activityWeakReference.get(), "smsSent", progress);
                    adapter.setErrorListener(this);
                    mRecyclerView.setAdapter(adapter);
                    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                }
            } else {
                setEmptyView(getString(R.string.no_sent_sms));

            }

    }


    /**
     * Hides the spinner for every reply, even a null one, before choosing a handler by tag. An
     * unknown tag is ignored.
     */
    private void callfunction(MessagesGson messagesGson, String functionName) {
        hideProgress();
        if (functionName != null && messagesGson != null) {
            if (functionName.equalsIgnoreCase(functionToload)) {

                setAdapter(messagesGson);
            } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(messagesGson);
            } else if (functionName.equalsIgnoreCase(functionRefresh)) {
                refreshData(messagesGson);
            }

        }

    }


    public void loadlistItemsfromArticleList(MessagesGson messagesGson) {
        if (messagesGson != null) {
            ArrayList<HashMap<String,Object>> data =  messagesGson.getSMS();
                if (data != null && data.size() > 0) {
                    // Appends the next page after the existing rows. notifyDataSetChanged rebinds
                    // the whole list.
                    mData.addAll(data);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }


        }
    }

    @Override
    public void getJson(HashMap params, String code, String pageNumber, boolean refresh, String parentcode, String functionName, String action) {
        // Forwards the adapter's request to the application under the "sms" type, with this
        // fragment as target.
        appcontroller.getMessagesAndOthers("sms", params, code, pageNumber, refresh, parentcode, functionName, action, activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String functionName) {
        // Same detachment guard as dataFromDB, for replies that are already parsed.
        if (getActivity() != null && isAdded()) {
            callfunction(messagesGson, functionName);
        }

    }


    @Override
    public void ErrorResponseVolley(PostCallback response, String functionName) {


        if (getActivity() != null && isAdded()) {
            // Only a failed first load shows the empty view. A failed refresh only stops the
            // spinners, and a failed lazy load lets that page be requested again.
            if (functionName.equalsIgnoreCase(functionToload)) {
                hideProgress();
                String text=getString(R.string.no_sent_sms);
                // The text comes from info, else success, and if neither has a message, from
                // error. Only code 402 replaces the default text. Example: info null and success
                // with code 402 gives success's message, while an error code of 500 keeps the
                // default.
                if (response != null) {
                    ErrorData message = response.getInfo();
                    if(message==null){
                        message=response.getSuccess();
                    }
                    if (message != null && message.getMessage()!=null) {
                        if(message.getCode()==402){
                            text = message.getMessage().toString();
                        }
                    } else {
                        message = response.getError();
                        if(message != null && message.getCode()==402) {
                            text = message.getMessage().toString();
                        }


                    }
                }
                setEmptyView(text);

            }
            else if (functionName.equalsIgnoreCase(functionRefresh)) {
                hideProgress();
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
            else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                hideProgress();
                // Undoes the increment made by the scroll listener. With listcount 0, the next
                // scroll to the end asks for the same page again.
                pagescrolled--;
                listcount = 0;
            }

        }
    }

    private void setEmptyView(String text) {
        // Clears old rows so stale messages don't stay behind the error view.
        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // Needs appcontroller, which onCreateView sets. Offline, the no-internet image and
            // text replace the given text.
            if(appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(text);
            }
            else {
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
     * Used by both swipe-to-refresh and the try-again button. The reply is tagged functionRefresh,
     * so it lands in refreshData.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> params = new HashMap<String, String>();
            params.put("section", "smsSent");
            params.put("offset", String.valueOf(1));
            params.put("access_token", appcontroller.getAccessToken());
            String code = "smssmsSent";

            String parrentcode = code;
            showProgress();
            appcontroller.getMessagesAndOthers("sms", params, code, String.valueOf(1), true, parrentcode, functionRefresh, "delete", activityWeakReference.get());

        } else {
            // Offline, no request is sent. The toast explains why, and the swipe spinner is
            // stopped here because no reply will stop it.
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                // Falls back to finding the swipe layout in the activity's views if the field is
                // unset.
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Called by MyAdapterSMS through the error listener set in setAdapter and refreshData. It
        // shows the error view without changing its image or text.
        error_view.setVisibility(View.VISIBLE);

    }
}
