/*
 * Shows a paged, swipe-refreshable list of photo requests for the section passed in the "data"
 * argument. onCreateView builds the views and starts the first page through GetDatafromDB. Swipe,
 * "try again" and forceRefresh all reload page 1 through M4MApplication.getMessagesAndOthers, and
 * scrolling near the end asks for the next page. Results and failures come back through
 * dataFromDB, messageDataFromApi and ErrorResponseVolley, carrying one of the function-name
 * strings below. callfunction matches that string to decide whether the data builds a new adapter,
 * is appended, or replaces the list. When there are no items or the first load fails, the list is
 * cleared and the error view is shown.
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

public class PhotoRequestsFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
    /**
     * Section value read from the "data" argument. It is sent as "section" and is also part of the
     * "requests" + data + "photo" key. If the argument is missing it stays null, and the key then
     * reads "requestsnullphoto".
     */
    private String data;
    /**
     * Backing list shared with MyAdapterRequests. It is filled in place so the adapter's notify
     * calls match what the adapter holds.
     */
    private ArrayList mData;
    private RecyclerView mRecyclerView; // Declaring RecyclerView

    private MyAdapterRequests adapter;

    // Declaring Layout Manager as a linear layout manager
    private LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public static MastersResponse master_details;
    /**
     * Item count at the moment the last next-page request was sent. A new page is requested only
     * once the count has changed, so repeated scroll events at the same end do not send the same
     * page again.
     */
    int listcount;
    M4MApplication appcontroller;
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * 1-based number of the last page requested. It goes up on each lazy load and back down when
     * that load fails.
     */
    int pagescrolled = 1;
    /**
     * Stays 0 until a response sets it, so lazy loading is off until the first page arrives and
     * also when there is only one page.
     */
    private int totalPages = 0;
    /**
     * The callback carries one of these four names, and callfunction routes on it with a
     * case-insensitive match.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";
    WeakReference<PhotoRequestsFragment> activityWeakReference;
    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    private TextView try_agin_btn;
    private ProgressBar progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        // Arguments are read before the request maps are built below, because every map uses
        // "data".
        final Bundle bundle = getArguments();
        if (null != bundle) {
            data = bundle.getString("data");
        }

        View nestedInflatedView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) nestedInflatedView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) nestedInflatedView.findViewById(R.id.empty);
        error_view = nestedInflatedView.findViewById(R.id.error_view);
        empty_txt = (TextView) nestedInflatedView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) nestedInflatedView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) nestedInflatedView.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) nestedInflatedView.findViewById(R.id.swipelayout);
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
        // getActivity() must be attached here. The Application is stored so that getAppcontroller
        // can cast it to M4MApplication.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<PhotoRequestsFragment>(this);
        // Must run before the map below, which reads the access token from appcontroller.
        getAppcontroller();

        Map<String, String> map = new HashMap<>();
        map.put("section", data);
        map.put("category", "photo");
        map.put("offset", "1");
        map.put("access_token", appcontroller.getAccessToken());
        showProgress();
        // Page 1 is loaded through GetDatafromDB, and its reply goes to setAdapter through the
        // functionToload name. The same key is passed as both code and parent code.
        callGetDataFromDB(map, "requests" + data + "photo", 1, "requests" + data + "photo", functionToload);

        // The layout manager is set after the request is started. It only has to exist before the
        // scroll listener, which reads it.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());

        // Set LayoutManager to RecyclerView
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();

        return nestedInflatedView;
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

    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int lastItem = mLayoutManager.findFirstVisibleItemPosition();
                // Example: with totalPages 3, first visible item 8, 5 children on screen and 13
                // items, 8 + 5 >= 13 is true. If listcount is not 13 and pagescrolled 1 < 3, then
                // page 2 is requested and listcount becomes 13. Later scrolls with 13 items skip
                // until page 2 is appended.
                if (totalPages > 1) {
                    if ((lastItem + visibleItemCount) >= totalItemCount) {
                        if (listcount != totalItemCount && pagescrolled < totalPages) {
                            pagescrolled++;
                            Map<String, String> map = new HashMap<>();
                            map.put("section", data);
                            map.put("category", "photo");
                            map.put("offset", "" + pagescrolled);
                            map.put("access_token", appcontroller.getAccessToken());
                            showProgress();
                            callGetDataFromDB(map, "requests" + data + "photo", pagescrolled, "requests" + data + "photo", functionToLazyload);
                            // This is recorded right away, not on success. A failure resets it to
                            // 0 in ErrorResponseVolley so the same page can be requested again.
                            listcount = totalItemCount;
                        }
                    }
                }
            }
        });
    }

    /**
     * Packs the query map, cache code, page number, parent code and callback name into one request
     * map for GetDatafromDB. The page number is turned into a String. The fragment itself is
     * passed so the result can reach dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> data, String code, int pagenumber, String pageCode, String classfunctionname) {

        HashMap<String, Object> request = new HashMap<>();
        request.put("url", data);
        request.put("code", code);
        request.put("classfunctionname", classfunctionname);
        request.put("pagenumber", String.valueOf(pagenumber));
        request.put("parentCode", pageCode);
        // Both references are read at call time. If either has been cleared, null is passed on.
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(request);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String data, String classfunctionname) {
        // Results can arrive after the fragment is detached. Going on would touch views and
        // resources that are not attached to an activity.
        if (getActivity() == null || !isAdded()) return;
        if (data != null) {
            // Gson parses the JSON text into MessagesGson. A null result is skipped, but the
            // progress bar stays visible because callfunction is never reached.
            MessagesGson responserrors = new Gson().fromJson(data, MessagesGson.class);
            callfunction(responserrors, classfunctionname);
        }
    }

    /**
     * listcount is set to 1, not 0, after a refresh. Any item count other than 1 still allows the
     * next page.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Replaces the list after a swipe, try-again or adapter-driven refresh. Paging restarts from
     * page 1, and totalPages is taken from the new response.
     */
    public void refreshData(MessagesGson messagesGson) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<HashMap<String, Object>> requestsmessage = messagesGson.getRequests();
        if (requestsmessage != null && requestsmessage.size() > 0) {
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            resetvariables();
            totalPages = Integer.valueOf(messagesGson.getTotalPages());
            if (mData != null && adapter != null) {
                // Removal is reported with the old size before new items are inserted. This keeps
                // the adapter's counts consistent for the item animator.
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(requestsmessage);
                adapter.notifyItemRangeInserted(0, requestsmessage.size());
            } else {
                mData = new ArrayList();
                mData.addAll(requestsmessage);
                adapter = new MyAdapterRequests("requests" + data + "photo", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "Photo Requests", progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            // An empty refresh clears whatever was shown and shows the empty message.
            setEmptyView(getString(R.string.no_photo_requests_available));
        }

    }

    /**
     * Called by the adapter through AdapterInterfaceRefresh. Unlike requestData, it shows no
     * progress and gives no offline notice. The reply is routed to refreshData through
     * functionAdapterRefresh.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<>();
            map.put("section", data);
            map.put("category", "photo");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("requests", map, "requests" + data + "photo", String.valueOf(1), true, "requests" + data + "photo", functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }

    /**
     * Handles the first page only. It always makes a new list and adapter, so no earlier paging
     * state carries over.
     */
    private void setAdapter(MessagesGson messagesGson) {
        ArrayList<HashMap<String, Object>> requests = messagesGson.getRequests();
        if (requests != null && requests.size() > 0) {

            if (error_view != null)
                error_view.setVisibility(View.GONE);
            totalPages = Integer.valueOf(messagesGson.getTotalPages());
            mData = new ArrayList();
            mData.addAll(requests);

            //call the constructor of MyAdapterRequests to send the reference and data to Adapter
            adapter = new MyAdapterRequests("requests" + data + "photo", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "Photo Requests", progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_photo_requests_available));
        }

    }

    private void callfunction(MessagesGson messagesGson, String classFunctionName) {
        // The progress bar is hidden for every routed reply, including ones whose name matches no
        // branch.
        hideProgress();
        if (classFunctionName != null && messagesGson != null) {

            if (classFunctionName.equalsIgnoreCase(functionToload)) {
                setAdapter(messagesGson);
            } else if (classFunctionName.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(messagesGson);
            } else if (classFunctionName.equalsIgnoreCase(functionRefresh) || classFunctionName.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(messagesGson);
            }
        }
    }

    /**
     * Appends a later page to the shared list. An empty or missing page changes nothing, and
     * pagescrolled keeps the higher value.
     */
    public void loadlistItemsfromArticleList(MessagesGson articleDetails) {
        if (articleDetails != null) {

            ArrayList<HashMap<String, Object>> results = articleDetails.getRequests();
            if (results != null && results.size() > 0) {
                // mData exists only after a first page was shown. The scroll listener requests
                // more pages only when totalPages > 1, which also happens only after that.
                mData.addAll(results);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Forwards a request to the application under the fixed "requests" type. The fragment is the
     * receiver of the reply.
     */
    @Override
    public void getJson(HashMap data, String code, String pagenumber, boolean deletedb, String parentCode, String classfunctionname, String message) {
        appcontroller.getMessagesAndOthers("requests", data, code, pagenumber, deletedb, parentCode, classfunctionname, message, activityWeakReference.get());
    }

    @Override
    public void messageDataFromApi(MessagesGson messagesGson, String classFunctionName) {
        // Same detached-fragment guard as dataFromDB. API replies then take the same routing as
        // cached ones.
        if (getActivity() == null || !isAdded()) return;
        callfunction(messagesGson, classFunctionName);
    }

    /**
     * Only a failed initial load shows the empty view; a failed refresh just stops the spinner,
     * and a failed page load lets that page be requested again. Failures of other calls are
     * ignored.
     */
    @Override
    public void ErrorResponseVolley(PostCallback error, String classFunctionName) {
        if (getActivity() == null || !isAdded()) return;
        hideProgress();
        if (classFunctionName.equalsIgnoreCase(functionToload)) {
            String msg = getString(R.string.no_photo_requests_available);
            // A 402 code in info, or in success if info is missing, supplies a server message in
            // place of the default. The error block is checked only when neither has a message.
            if (error != null) {
                ErrorData successMessage = error.getInfo();
                if (successMessage == null) {
                    successMessage = error.getSuccess();
                }
                if (successMessage != null && successMessage.getMessage() != null) {
                    if (successMessage.getCode() == 402) {
                        msg = successMessage.getMessage().toString();
                    }
                } else {
                    ErrorData errorMessage = error.getError();
                    if (errorMessage != null && errorMessage.getCode() == 402) {
                        msg = errorMessage.getMessage().toString();
                    }
                }
            }

            setEmptyView(msg);
        } else if (classFunctionName.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } else if (classFunctionName.equalsIgnoreCase(functionToLazyload)) {
            // The page counter is stepped back so the failed page is asked for again. It never
            // goes below 1.
            if (pagescrolled > 1)
                pagescrolled--;
            listcount = 0;
        }
    }

    /**
     * Clears the list before showing the error view, so old items are not shown behind the
     * message. The message text is shown only when online, and otherwise a no-internet image and
     * text are shown.
     */
    private void setEmptyView(String msg) {

        if (mData != null && adapter != null) {
            mData.clear();
            adapter.notifyDataSetChanged();
        }
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            try_agin_btn.setVisibility(View.VISIBLE);
            // appcontroller is set in onCreateView, so this relies on that having run.
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);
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
     * Reloads page 1 from the API with deletedb true and the "delete" message, and routes the
     * reply to refreshData.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<>();
            map.put("section", data);
            map.put("category", "photo");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());

            showProgress();
            appcontroller.getMessagesAndOthers("requests", map, "requests" + data + "photo", String.valueOf(1), true, "requests" + data + "photo", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                // This fallback looks the layout up in the activity, which needs the fragment to
                // be attached.
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by the adapter through AdapterErrorListener. It shows the error view but leaves its
     * image and text as they are.
     */
    @Override
    public void showError() {
        error_view.setVisibility(View.VISIBLE);
    }

}
