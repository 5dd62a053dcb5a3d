/*
 * Shows a paged list of new horoscope password requests for the section passed in the fragment's
 * "data" argument, and handles empty, offline and error states. onCreateView asks GetDatafromDB
 * for page 1; later pages, swipe refresh, try again and forced refresh send the same parameters
 * with another offset or through the application's getMessagesAndOthers. Each request carries a
 * function-name tag that comes back with the result, through dataFromDB as JSON or
 * messageDataFromApi as parsed MessagesGson, and callfunction uses that tag to pick setAdapter,
 * loadlistItemsfromArticleList or refreshData. The list mData is shared with the adapter, so it is
 * changed in place and the adapter is then notified; totalPages, pagescrolled and listcount keep
 * the scroll paging in step.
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
 * Fragment to show Password Requests
 *
 */
public class HoroPasswordNewFragment extends Fragment implements AdapterInterfaceRefresh, AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    /**
     * Item count when the last page request was sent; the scroll listener will not ask again until
     * the count changes. It starts at 0, is set to 1 on refresh and back to 0 after a lazy-load
     * error.
     */
    int listcount;
    /**
     * Highest page number requested so far; onCreateView asks for page 1, so scroll paging goes on
     * from 2.
     */
    int pagescrolled = 1;
    /**
     * Holds the application context; it is cast to M4MApplication for appcontroller and passed to
     * GetDatafromDB.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Host activity, handed to each new MyAdapterRequests.
     */
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * This fragment, passed to GetDatafromDB, getMessagesAndOthers and the adapter as the receiver
     * of results.
     */
    WeakReference<HoroPasswordNewFragment> activityWeakReference;
    M4MApplication appcontroller;
    /**
     * Page count from the latest non-empty first-load or refresh response; while it is 0 or 1 the
     * scroll listener never requests more.
     */
    private int totalPages = 0;
    private RecyclerView mRecyclerView;
    private MyAdapterRequests adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Tags sent with a request and echoed back as the from value; callfunction compares them
     * ignoring case to choose what to do with the result.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Same list instance the adapter displays, so it is changed in place and followed by a notify
     * call rather than replaced.
     */
    private ArrayList mData;
    private String data;
    public static MastersResponse master_details;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView empty;
    private TextView empty_txt;
    private TextView try_agin_btn;
    private ProgressBar progress;
    private View error_view;
    /**
     * Tag used by forceRefresh; callfunction sends its results to refreshData like
     * functionRefresh, while ErrorResponseVolley has no branch for it beyond hiding the loader.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The data argument becomes the section parameter and part of the cache code; for data "x"
        // the code is "requestsxhoroscopepwdnew", and with no arguments data stays null and the
        // code holds the text "null".
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
        View fragmentView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) fragmentView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) fragmentView.findViewById(R.id.empty);
        error_view = fragmentView.findViewById(R.id.error_view);
        empty_txt = (TextView) fragmentView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) fragmentView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) fragmentView.findViewById(R.id.progress);

        mSwipeRefreshLayout = (SwipeRefreshLayout) fragmentView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light, R.color.ColorPrimary,
                R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        // The weak references must be set before getAppcontroller, which reads the application
        // from contextWeakReference.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<HoroPasswordNewFragment>(this);
        getAppcontroller();
        // First-page request: offset "1" and the functionToload tag, so its result goes to
        // setAdapter.
        Map<String, String> mapActivity = new HashMap<String, String>();
        mapActivity.put("section", data);
        mapActivity.put("type", "new");
        mapActivity.put("category", "horoscopepwd");
        mapActivity.put("offset", "1");
        mapActivity.put("access_token", appcontroller.getAccessToken());

        showProgress();
        callGetDataFromDB(mapActivity, "requests" + data + "horoscopepwdnew", 1, "requests" + data + "horoscopepwdnew", functionToload);

        // mLayoutManager must be assigned before setOnscrollListener, whose callback reads it on
        // every scroll.
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return fragmentView;
    }

    /**
     * Displays loader
     */
    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the loader
     */
    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll listener to listen last item of list ,to request and append data to list
     */
    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);


                int visibleItemCount, totalItemCount, firstItemPosition;
                int scrollPosition = mLayoutManager.findFirstVisibleItemPosition();

                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstItemPosition = mLayoutManager.findFirstVisibleItemPosition();


                // Requests the next page only when the last item is reached, the item count has
                // changed since the last request and pages remain. Example: totalPages 3, 10
                // items, first visible 4 and 6 visible gives 4 + 6 >= 10, listcount 0 differs from
                // 10 and 1 < 3, so page 2 is asked for and listcount becomes 10; further scrolls
                // with 10 items do nothing until the page arrives.
                if (totalPages > 1 && (firstItemPosition + visibleItemCount >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages)) {
                    // Incremented before building the map so the offset sent is the new page
                    // number.
                    ++pagescrolled;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("section", data);
                    map.put("type", "new");
                    map.put("category", "horoscopepwd");
                    map.put("offset", pagescrolled + "");
                    map.put("access_token", appcontroller.getAccessToken());
                    showProgress();
                    callGetDataFromDB(map, "requests" + data + "horoscopepwdnew", pagescrolled, "requests" + data + "horoscopepwdnew", functionToLazyload);

                    // Stored now, before the page arrives, so scroll events in the meantime cannot
                    // send a duplicate request.
                    listcount = totalItemCount;
                }

            }
        });
    }

    /**
     * Method to call the DB
     *
     * @param url
     * @param code
     * @param from
     * @param parentCode
     * @param functionName
     */
    public void callGetDataFromDB(Map<String, String> url, String code, int from, String parentCode, String functionName) {

        // Packs the request parameters under "url", the cache code, the result tag under
        // "classfunctionname", the page as a string and parentCode into one map, passed as a
        // one-element array to GetDatafromDB with the application context and this fragment.
        HashMap map = new HashMap<>();
        map.put("url", url);
        map.put("code", code);
        map.put("classfunctionname", functionName);
        map.put("pagenumber", String.valueOf(from));
        map.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(new HashMap[]{map});

    }

    private void getAppcontroller() {
        // Caches the application once; forceRefresh and requestData repeat this check before using
        // appcontroller.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }


    @Override
    public void dataFromDB(String response, String from) {
        // Results can arrive after the fragment is detached; they are dropped then, since the
        // handlers use resources and views.
        if (getActivity() != null && isAdded()) {
            if (response != null) {
                Gson gson = new Gson();
                // Parses the JSON text into MessagesGson, then hands it to the same dispatch that
                // messageDataFromApi uses.
                MessagesGson results = gson.fromJson(response, MessagesGson.class);
                callfunction(results, from);
            }
        }
    }

    /**
     * Sets adapter to list
     *
     * @param results
     */

    private void setAdapter(MessagesGson results) {
        ArrayList<HashMap<String, Object>> requests = results.getRequests();

        // A non-empty page replaces any previous adapter with a new one over a new list and stores
        // the total page count that limits scroll paging.
        if (requests != null && requests.size() > 0) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }

            totalPages = Integer.valueOf(results.getTotalPages());

            mData = new ArrayList<>();

            mData.addAll(requests);
            // The adapter gets the same cache code, the section, a label and the shared progress
            // bar.
            adapter = new MyAdapterRequests("requests" + data + "horoscopepwdnew", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "Horoscope Password New",progress);
            adapter.setErrorListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            // Clearing data from List and updating UI
            if (mData != null && adapter != null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
            if (error_view != null) {
                error_view.setVisibility(View.VISIBLE);
                try_agin_btn.setVisibility(View.VISIBLE);
                // With no rows, current connectivity picks the message: the no-matches image and
                // text when connected, otherwise the no-internet pair.
                if (appcontroller.CheckNetWorkConnection()) {
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                    empty_txt.setText(getResources().getString(R.string.no_password_request_available));
                } else {
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                    empty_txt.setText(getResources().getString(R.string.no_internet_connection));
                }
            }

        }
    }

    /**
     * calls Corrosponding function after getting data from db or api
     *
     * @param results
     * @param from
     */
    private void callfunction(MessagesGson results, String from) {
        // Hides the loader before dispatch, so any result, including a null one, ends the loading
        // state; a null tag or result is then ignored.
        hideProgress();
        if (from != null) {
            if (results != null) {
                if (from.equalsIgnoreCase(functionToload)) {

                    setAdapter(results);

                } else if (from.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(results);
                } else if (from.equalsIgnoreCase(functionRefresh) || from.equalsIgnoreCase(functionAdapterRefresh)) {
                    // Both swipe refresh and forced refresh replace the list through refreshData.
                    refreshData(results);
                }
            }
        }

    }

    private void resetvariables() {
        // Back to page 1 so the next scroll request asks for page 2; a listcount of 1 lets the
        // scroll check fire once the new list length differs from it.
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Refreshes the request list onRefresh
     *
     * @param response
     */
    public void refreshData(MessagesGson response) {
        if (mSwipeRefreshLayout != null) {
            // Stops the swipe spinner first, whatever the response holds.
            mSwipeRefreshLayout.setRefreshing(
                    false);
        }
        ArrayList<HashMap<String, Object>> requests = response.getRequests();

        if (requests != null && requests.size() > 0) {

            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            // Paging restarts and totalPages is read again, since a refresh replaces all loaded
            // pages with page 1.
            resetvariables();
            totalPages = Integer.valueOf(response.getTotalPages());
            if (mData != null && adapter != null) {
                // Keeps the adapter's list instance: removes the old range, then inserts the new
                // rows at 0. Example: 15 old rows and 10 new give a removal of 15 from 0 followed
                // by an insert of 10 at 0.
                int originalSize = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, originalSize);
                mData.addAll(requests);
                adapter.notifyItemRangeInserted(0, requests.size());

            } else {
                // With no adapter yet, such as after an empty first load, builds it the same way
                // setAdapter does.
                mData = new ArrayList<>();
                mData.addAll(requests);
                adapter = new MyAdapterRequests("requests" + data + "horoscopepwdnew", mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "Horoscope Password New", progress);
                adapter.setErrorListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }


        } else {
            // With no rows, the list is emptied and only the no-matches image is shown; unlike
            // setAdapter, error_view and its text are left unchanged.
            if (mData != null && adapter != null) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
            if (empty != null) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void forceRefresh() {
        /**
         *App Refresh triggers this method
         * Passes the URL and related parameters to REST API
         *
         */
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        // Offline this does nothing, leaving the current list in place. Online it asks for page 1
        // with offline set true and method "delete", tagged functionAdapterRefresh so the result
        // reaches refreshData.
        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> map = new HashMap<String, String>();
            map.put("section", data);
            map.put("type", "new");
            map.put("category", "horoscopepwd");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMessagesAndOthers("requests", map, "requests" + data + "horoscopepwdnew", String.valueOf(1), true, "requests" + data + "horoscopepwdnew", functionAdapterRefresh, "delete", activityWeakReference.get());

        }
    }

    /**
     * Called to append data on scroll
     *
     * @param response
     */
    public void loadlistItemsfromArticleList(MessagesGson response) {
        if (response != null) {
            ArrayList<HashMap<String, Object>> photogalleries = response.getRequests();
            if (photogalleries != null && photogalleries.size() > 0) {
                // Appends to the same list the adapter holds, so a notify is enough to show the
                // new rows. Pages after the first are read from getRequests().
                mData.addAll(photogalleries);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void getJson(HashMap objectMap, String codevalue, String particularvalue, boolean offline, String particularKey, String fromwhere, String method) {

        // Forwards the adapter's request to the application under the "requests" key, with this
        // fragment as the receiver of the result.
        appcontroller.getMessagesAndOthers("requests", objectMap, codevalue, particularvalue, offline, particularKey, fromwhere, method, activityWeakReference.get());

    }

    @Override
    public void messageDataFromApi(MessagesGson response, String from) {
        // Same attachment check as dataFromDB, but the response is already parsed, so a null one
        // still reaches callfunction and hides the loader.
        if (getActivity() != null && isAdded()) {

            callfunction(response, from);
        }
    }


    @Override
    public void ErrorResponseVolley(PostCallback errorResponse, String from) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            // Error text is shown only for the first load. A refresh error only stops the spinner,
            // and a lazy-load error hides the loader and lets that page be requested again.
            if (from.equalsIgnoreCase(functionToload)) {
                // Default text; it is replaced only by a server message whose code is 402.
                String errormessage = getResources().getString(R.string.no_password_request_available);
                if (errorResponse != null) {
                    // Looks at info first, then success, and only if neither has a message checks
                    // error. Example: info and success null, error with code 402 and a message, so
                    // that message is shown.
                    ErrorData info = errorResponse.getInfo();
                    if (info == null) {
                        info = errorResponse.getSuccess();
                    }

                    if (info != null && info.getMessage() != null) {
                        if (info.getCode().intValue() == 402)
                            errormessage = info.getMessage().toString();

                    } else {
                        ErrorData error = errorResponse.getError();
                        if (error != null && error.getCode().intValue() == 402)
                            errormessage = error.getMessage().toString();

                    }
                }
                if (error_view != null) {
                    error_view.setVisibility(View.VISIBLE);
                    try_agin_btn.setVisibility(View.VISIBLE);

                    // The no-matches image is shown for every first-load error, next to the chosen
                    // text.
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                    empty_txt.setText(errormessage);

                }

            } else if (from.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(
                            false);
                }
            } else if (from.equalsIgnoreCase(functionToLazyload)) {
                // Guarded so pagescrolled never drops below 1; a listcount of 0 cannot equal a
                // non-empty item count, so the scroll check passes again.
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = 0;
            }

        }
    }

    /**
     * Executed when swipe to refresh
     */
    @Override

    public void onRefresh() {
        requestData();
    }

    /**
     * Request  Request Data on refresh and try again
     */
    private void requestData() {
        // Shared by swipe refresh and the try-again button.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        // Online it shows the loader and asks for page 1 with tag functionRefresh, so the result
        // goes to refreshData and an error stops the swipe spinner.
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("section", data);
            map.put("type", "new");
            map.put("category", "horoscopepwd");
            map.put("offset", "1");
            map.put("access_token", appcontroller.getAccessToken());
            showProgress();
            appcontroller.getMessagesAndOthers("requests", map, "requests" + data + "horoscopepwdnew", String.valueOf(1), true, "requests" + data + "horoscopepwdnew", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Offline, the spinner is stopped after the toast; if the field is still null, the
            // layout is looked up in the activity's views.
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError() {
        // Called by the adapter through AdapterErrorListener; it only shows error_view and leaves
        // its image and text as they were.
        error_view.setVisibility(View.VISIBLE);
    }
}
