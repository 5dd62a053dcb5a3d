/*
 * Shows the user's match watch history as a paged list in a RecyclerView, with a date filter
 * spinner, swipe-to-refresh and loading of more pages on scroll. Every request carries one of four
 * function-name tags, and callfunction uses that tag to choose how the result is applied: build
 * the list, rebuild it for a date, append a page or replace it in place. Results come back through
 * dataFromDB as raw JSON or through dataFromApi already parsed, and failures come back through
 * ErrorResponseVolley. The handlers share mData (the adapter's backing list), totalPages,
 * pagescrolled, listcount and paramsFordate, which keeps the chosen date so later page loads and
 * refreshes reuse it.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchWatchHistoryFragment extends Fragment implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {
    public static MastersResponse master_details;
    M4MApplication appcontroller;
    /**
     * These strings are tags sent with each request and compared case-insensitively in
     * callfunction and ErrorResponseVolley; changing a value changes which branch handles its
     * response.
     */
    public String functionToload = "loadPhotoDetails", functionToloadDate = "loadPhotoDetailsDate", functionToLazyload = "loadlistItemsfromArticleList", functionRefresh = "refreshData";
    /**
     * Holds the Application object, which getAppcontroller and onRefresh cast to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<MatchWatchHistoryFragment> activityWeakReference;
    /**
     * pagescrolled is the highest page requested so far, starting at 1; listcount is the item
     * count when the last page request was sent, so later scroll events at that same count send no
     * duplicate request, and -1 allows a retry.
     */
    int pagescrolled = 1, listcount;
    private RecyclerView mRecyclerView;
    private ImageView empty;
    private TextView empty_txt;
    private TextView try_agin_btn;
    private View error_view;
    private ProgressBar progress;
    private RelativeLayout spinner_layout;
    private Spinner spinner;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Comes from each full response; while it is 0 or 1 the scroll listener never asks for more
     * pages.
     */
    private int totalPages = 0;
    /**
     * Raw list of per-record maps (the values of the response's matches map), handed to MyAdapter,
     * so clearing or appending here changes what the adapter shows.
     */
    private ArrayList mData = null;
    private MyAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private String class_name = "MatchWatchHistoryFragment";
    /**
     * Parameters of the last spinner selection; because access_token is put into the same map
     * after it is stored, it holds offset, date if one was chosen, and the token.
     */
    private Map<String, String> paramsFordate = null;
    public MatchWatchHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Views are bound first; the weak references must be set before getAppcontroller reads
     * contextWeakReference, and appcontroller must exist before the first request reads its token.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.recyclelist_history, container, false);

        mRecyclerView = view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = view.findViewById(R.id.empty_txt);
        try_agin_btn = view.findViewById(R.id.try_again_btn);
        progress = view.findViewById(R.id.progress);
        spinner_layout = view.findViewById(R.id.spinner_layout);
        spinner = view.findViewById(R.id.spinner);
        mSwipeRefreshLayout = view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        contextWeakReference = new WeakReference<>(getActivity().getApplication());

        parentactivityWeakReference = new WeakReference<>(getActivity());

        activityWeakReference = new WeakReference<>(this);

        getAppcontroller();

        // The first page (offset 1) is requested with functionToload, so its result builds the
        // adapter and the spinner through setAdapter.
        final Map<String, String> params = new HashMap<>();
        params.put("offset", String.valueOf(1));
        params.put("access_token", appcontroller.getAccessToken());
        showProgress();
        callGetDataFromDB(params, "matchwatchhistory", 1, "matchwatch", functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());

        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();
        return view;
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

    /**
     * Sends the analytics event only when the fragment becomes visible, not when it is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Match History");
        }
    }

    private void registerAnalyticClicks(String action) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, action);
    }

    /**
     * Adds a scroll listener that requests the next page when the last item comes into view.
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
                // Example: 4 visible children, first visible position 6 and 10 items give 6 + 4 >=
                // 10; with listcount 0, pagescrolled 1 and totalPages 3, page 2 is requested and
                // listcount becomes 10, so further scrolling sends nothing until the item count
                // changes.
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (totalPages > 1) {
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages) {
                        pagescrolled++;
                        // End has been reached
                        final Map<String, String> params = new HashMap<>();
                        params.put("offset", String.valueOf(pagescrolled));
                        // Keeps the active date filter, so the next page belongs to the same
                        // filtered result.
                        if (paramsFordate != null && paramsFordate.get("date") != null) {
                            params.put("date", paramsFordate.get("date"));
                        }
                        params.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params, "matchwatchhistory", pagescrolled, "matchwatch", functionToLazyload);
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * Packs the request parameters under the "url" key, together with the code, the function tag,
     * the page as a string and the parent code, and runs GetDatafromDB with the application
     * context and this fragment as the receiver of dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int page, String parentcode, String json_fuction_name) {
        HashMap<String, Object> mapvalues = new HashMap<>();
        mapvalues.put("url", params);
        mapvalues.put("code", code);
        mapvalues.put("classfunctionname", json_fuction_name);
        mapvalues.put("pagenumber", String.valueOf(page));
        mapvalues.put("parentCode", parentcode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(mapvalues);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Parses the JSON into MatchesGson and dispatches it by its tag; results arriving after the
     * fragment is detached, or with null data, are dropped.
     */
    @Override
    public void dataFromDB(String data, String json_function_name) {
        if (getActivity() != null && isAdded()) {
            if (data != null) {
                MatchesGson records = new Gson().fromJson(data, MatchesGson.class);
                callfunction(records, json_function_name);
            }
        }
    }

    /**
     * Creates a new list and a new adapter on each call, replacing anything shown before; a null
     * matches map hides the spinner and shows the empty view instead.
     */
    private void setAdapter(MatchesGson gson, String fromfunctionName) {
        Map<String, Map<String, String>> history_list = gson.getMatches();
        if (history_list != null && history_list instanceof Map) {

            // A date-filtered result does not rebuild the spinner, so its entries stay as they
            // are.
            if (fromfunctionName != null && !fromfunctionName.equalsIgnoreCase(functionToloadDate)) {
                setSpinner(gson.getDates());
            }
            Map<String, Map<String, String>> articlemap = history_list;
            totalPages = Integer.valueOf(gson.getTotalPages());
            mData = new ArrayList();
            mData.addAll(articlemap.values());
            adapter = new MyAdapter(class_name, mData, parentactivityWeakReference.get(), activityWeakReference.get(), gson.getInterests(), gson.getFAvouritedOn(), gson.getTopLists(), progress);
            mRecyclerView.setAdapter(adapter);
            spinner_layout.setVisibility(View.VISIBLE);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        } else {

            // Emits one item on the main thread to hide both the spinner row and the spinner.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    spinner_layout.setVisibility(View.GONE);
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            setEmptyView(getString(R.string.no_match_histories_are_available));
        }
    }

    /**
     * Fills the spinner with a prompt at position 0 followed by the keys of the dates map in that
     * map's iteration order; null dates leave the spinner as it is.
     */
    private void setSpinner(Map<String, String> dates) {
        if (dates != null) {
            List<String> spinnerArray = new ArrayList<>();
            spinnerArray.add(getString(R.string.select_date_to_filter));
            spinnerArray.addAll(dates.keySet());

            final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(parentactivityWeakReference.get(), android.R.layout.simple_spinner_item, spinnerArray);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(dataAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // For a real date, the current rows are cleared at once so old records are not
                    // shown while the filtered page loads.
                    if (position > 0) {
                        showProgress();
                        if (mData != null) {

                            mData.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Position 0 (the prompt) still sends a request, without a date, which reloads
                    // the unfiltered first page.
                    Map<String, String> params = new HashMap<>();
                    params.put("offset", String.valueOf(1));
                    if (position > 0) {
                        params.put("date", dataAdapter.getItem(position));
                    } else {
                        params.remove("date");
                    }
                    paramsFordate = params;
                    params.put("access_token", appcontroller.getAccessToken());
                    // Tagged functionToloadDate, so callfunction resets the paging counters and
                    // builds a fresh list without rebuilding the spinner.
                    appcontroller.fetchjsonMatchWatchHistory("history", params, "matchwatchhistory", String.valueOf(1), false, "matchwatch", functionToloadDate, "delete", activityWeakReference.get());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }


    /**
     * Hides the progress bar for every result first; a null body shows the empty view, and a null
     * or unknown tag changes nothing else.
     */
    private void callfunction(MatchesGson gson, String function) {
        hideProgress();
        if (function != null) {
            if (gson != null) {
                if (function.equalsIgnoreCase(functionToload)) {
                    setAdapter(gson, functionToload);
                } else if (function.equalsIgnoreCase(functionToloadDate)) {
                    resetvariables();
                    setAdapter(gson, functionToloadDate);
                } else if (function.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(gson);
                } else if (function.equalsIgnoreCase(functionRefresh)) {
                    refreshData(gson);
                }
            } else {
                setEmptyView(getString(R.string.no_match_histories_are_available));
            }
        }


    }

    /**
     * Returns paging to page 1; listcount is set to 1, not to the current item count, so the next
     * end-of-list scroll is not blocked.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Stops the refresh indicator and, when the adapter exists, replaces the list contents in
     * place; for example, 25 old rows and 10 new ones are reported as removing range 0–25 and then
     * inserting range 0–10. A null matches map leaves the current list as it is.
     */
    public void refreshData(MatchesGson gson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        Map<String, Map<String, String>> history_list = gson.getMatches();
        if (history_list != null && history_list instanceof Map) {
            resetvariables();
            Map<String, Map<String, String>> articlemap = history_list;
            totalPages = Integer.valueOf(gson.getTotalPages());
            if (mData != null && adapter != null) {

                int index = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, index);

                mData.addAll(articlemap.values());
                adapter.notifyItemRangeInserted(0, articlemap.size());

            } else {
                // With no adapter yet, builds one as setAdapter does but leaves the spinner
                // unchanged.
                mData = new ArrayList();
                mData.addAll(articlemap.values());
                adapter = new MyAdapter(class_name, mData, parentactivityWeakReference.get(), activityWeakReference.get(), gson.getInterests(), gson.getFAvouritedOn(), gson.getTopLists(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }

        }
    }

    /**
     * Appends the next page's records to mData and notifies the adapter; nothing is appended while
     * the adapter is null.
     */
    public void loadlistItemsfromArticleList(MatchesGson gson) {
        if (gson != null) {
            Map<String, Map<String, String>> history_list = gson.getMatches();
            if (history_list != null && history_list instanceof Map) {
                Map<String, Map<String, String>> articlemap = history_list;
                if (adapter != null) {
                    mData.addAll(articlemap.values());
                    adapter.notifyDataSetChanged();
                }

            } else {
                // An empty page undoes the page increment and sets listcount to -1; for example,
                // pagescrolled 3 goes back to 2, so the next scroll to the end asks for page 3
                // again.
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = -1;
            }
        }
    }

    /**
     * Passes the request to the application's fetch method with the fixed "history" argument and
     * this fragment as the receiver of the result.
     */
    @Override
    public void getJson(HashMap<String, String> params, String url, String pagenumber, boolean isrefresh,
            String parentCode, String fromcall, String parameter_type) {
        appcontroller.fetchjsonMatchWatchHistory("history", params, url, pagenumber, isrefresh, parentCode, fromcall, parameter_type, activityWeakReference.get());
    }

    /**
     * Receives an already parsed body and sends it through the same dispatch as dataFromDB, under
     * the same detachment check.
     */
    @Override
    public void dataFromApi(MatchesGson body, String function) {
        if (getActivity() != null && isAdded()) {
            callfunction(body, function);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback errorResponse, String function) {
        if (getActivity() != null && isAdded()) {
            hideProgress();
            // Only a failed first load shows the empty view. Failures of date, lazy or refresh
            // loads just hide the progress bar; refresh also stops the spinner, and a failed lazy
            // load lets the same page be requested again.
            if (function.equalsIgnoreCase(functionToload)) {
                // The default text is replaced by the server's message only when the error code is
                // 402.
                String message = getString(R.string.no_match_histories_are_available);
                if (errorResponse != null) {
                    // The info block is checked first, then success; the error block is read only
                    // when both are missing or the one found has a null message.
                    ErrorData errors = errorResponse.getInfo();
                    if (errors == null) {
                        errors = errorResponse.getSuccess();
                    }
                    if (errors != null && errors.getMessage() != null) {

                        int subscribtion_erro_code = errors.getCode();
                        if (subscribtion_erro_code == 402) {
                            message = errors.getMessage().toString();
                        }
                    } else {
                        errors = errorResponse.getError();
                        if (errors != null) {
                            int subscribtion_erro_code = errors.getCode();
                            if (subscribtion_erro_code == 402) {
                                message = errors.getMessage().toString();
                            }
                        }
                    }
                }

                setEmptyView(message);

            } else if (function.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (function.equalsIgnoreCase(functionToLazyload)) {
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = -1;
            }
        }
    }

    /**
     * With a network connection, shows the given message and the no-matches image; without one,
     * shows the fixed no-internet text and image instead of the message.
     */
    private void setEmptyView(String message) {
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            // Needs appcontroller to be set already, which onCreateView ensures through
            // getAppcontroller.
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(message);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    /**
     * Reloads page 1 with functionRefresh; if a date was chosen, paramsFordate is reused so the
     * filter stays, and isRefresh is true only when no date parameters are saved.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params;
            boolean isRefresh = false;
            if (paramsFordate != null && !paramsFordate.isEmpty()) {
                // This reuses the stored map itself, so the token put next also updates
                // paramsFordate.
                params = paramsFordate;
            } else {
                isRefresh = true;
                params = new HashMap<>();
                params.put("offset", String.valueOf(1));
            }
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjsonMatchWatchHistory("history", params, "matchwatchhistory", String.valueOf(1), isRefresh, "matchwatch", functionRefresh, "delete", activityWeakReference.get());
        } else {
            // Offline, only a toast is shown and the indicator is stopped; the layout is looked up
            // in the activity if the field was never bound.
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adapter-triggered refresh uses the same network check and parameters as a swipe.
     */
    @Override
    public void forceRefresh() {
        onRefresh();
    }


}
