/*
 * Shows the new-matches list as a page inside the parent MatchesFragment, loaded one server page
 * at a time into a RecyclerView. Every request carries a function name; the response comes back
 * through dataFromDB (a JSON string parsed with Gson) or dataFromApi, and callfunction uses that
 * name to choose among first load (setAdapter), next page (loadlistItemsfromArticleList) and
 * refresh (refreshData). The scroll listener, the response handlers and ErrorResponseVolley share
 * the paging state in pagescrolled, listcount and totalPages. Filter values are read live from the
 * parent fragment, so matchesFragment must be set before any request is built.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseFragmentKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewMatchesListView extends BaseFragmentKt implements AsyncResponseInterface, AdapterInterfaceRefresh,
        JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These names are sent with each request and compared back, ignoring case, in callfunction and
     * ErrorResponseVolley, so changing one changes where its response is routed.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Last page requested, counted from 1. It goes up before each lazy request, back down when
     * that request fails, and returns to 1 on a successful refresh.
     */
    int pagescrolled = 1;
    /**
     * Item count at the time of the last lazy request. onScrolled fires many times while the
     * bottom is in view, and this stops a second request until the count changes. It is set to 1
     * on refresh and to 0 after a failed lazy load.
     */
    int listcount;
    SwipeRefreshLayout mSwipeRefreshLayout;
    M4MApplication appcontroller;
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<NewMatchesListView> activityWeakReference;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyAdapter adapter;
    private ProgressBar progress;
    /**
     * Page count from the server. Paging in the scroll listener only runs when it is above 1, and
     * it is only set together with mData, so a lazy load never finds mData null.
     */
    private int totalPages = 0;
    /**
     * Raw list of each match's field map. The same list object is handed to MyAdapter; later pages
     * are appended to it and the adapter is only notified.
     */
    private ArrayList mData = null;
    private FrameLayout frameLayoutHelp;
    private View error_view;
    private ImageView empty;
    private TextView try_agin_btn, empty_txt, buttonHelpOk, textViewHelpContent;
    /**
     * functionAdapterRefresh is routed like a refresh in callfunction, but ErrorResponseVolley has
     * no branch for it.
     */
    private String class_name = "NewMatchesListView", functionAdapterRefresh = "functionAdapterRefresh";
    private MatchesFragment matchesFragment;

    /**
     * The parent supplies the filter values and receives sortVisibility calls.
     */
    public NewMatchesListView(MatchesFragment matchesFragment) {
        this.matchesFragment = matchesFragment;
    }

    /**
     * Used when the system recreates the page (rotation, process restore); the parent is then the
     * MatchesFragment whose pager holds the page, taken in onCreateView.
     */
    public NewMatchesListView() {
    }

    /**
     * Order matters here: the weak references must exist before getAppcontroller reads the
     * context, and appcontroller must be set before the access token is read. The layout manager
     * is also set before the scroll listener that reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (matchesFragment == null)
            matchesFragment = (MatchesFragment) getParentFragment();
        View v = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);

        empty = (ImageView) v.findViewById(R.id.empty);
        error_view = v.findViewById(R.id.error_view);
        empty_txt = (TextView) v.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) v.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) v.findViewById(R.id.progress);
        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        // Holds the application object; getAppcontroller and onRefresh cast it to M4MApplication.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<NewMatchesListView>((this));
        getAppcontroller();
        Map<String, String> param = new HashMap<String, String>();
        param.put("offset", "1");
        param.put("access_token", appcontroller.getAccessToken());
        inputFilterParams(param);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary
                , R.color.black_light);
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tagged functionToload, so its response goes to setAdapter, which builds the first
        // adapter.
        callGetDataFromDB(param, "newmatches", 1, "newmatches", functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        showHelpScreen(v, "newMatches", getString(R.string.helpNewMatch));
        // Shows the sort control; setEmptyView hides it again when there is nothing to sort.
        matchesFragment.sortVisibility(true);
        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void registerAnalyticClicks(String clickStatement) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, clickStatement);
    }

    /**
     * Logs an analytics event each time the page becomes visible in the pager, not just once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed New Matches");
        }
    }

    private void showProgress() {
        if (progress != null) {
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(ProgressBar.GONE);
    }

    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Example: totalPages 3, 20 items loaded, first visible position 15 and 5 children
            // gives 15 + 5 >= 20. listcount 0 differs from 20 and page 1 < 3, so offset 2 is
            // requested and listcount becomes 20. Later scrolls while the total is still 20 skip.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                if (totalPages > 1) {
                    if ((firstVisibleItemPosition + visibleItemCount) >= totalItemCount) {
                        if (listcount != totalItemCount) {
                            if (pagescrolled < totalPages) {
                                // Reached The bottom
                                pagescrolled++;
                                Map<String, String> params = new HashMap<>();
                                params.put("offset", "" + pagescrolled);
                                params.put("access_token", appcontroller.getAccessToken());
                                inputFilterParams(params);
                                showProgress();
                                callGetDataFromDB(params, "newmatches", pagescrolled, "newmatches", functionToLazyload);
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }

        });
    }

    /**
     * The request parameters travel under the "url" key with the module code, function name, page
     * number as a string and parent code. A new GetDatafromDB is made and executed for every call.
     * The weak references are read now, so a cleared one passes null.
     */
    public void callGetDataFromDB(Map<String, String> param, String module,
                                  int pagenumber, String parent, String functionname) {
        HashMap map = new HashMap<>();
        map.put("url", param);
        map.put("code", module);
        map.put("classfunctionname", functionname);
        map.put("pagenumber", String.valueOf(pagenumber));
        map.put("parentCode", parent);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(new HashMap[]{map});
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    /**
     * Responses that arrive after the fragment has left its activity are dropped. A null result is
     * dropped here too, before callfunction, so it never reaches the empty-view branch there.
     */
    @Override
    public void dataFromDB(String result, String functionname) {
        if ((getActivity() != null) && isAdded()) {
            if (result != null) {
                Gson gson = new Gson();
                // The whole response string is parsed into a MatchesGson; malformed JSON makes
                // Gson throw here.
                MatchesGson dataFromServer = gson.fromJson(result, MatchesGson.class);
                callfunction(dataFromServer, functionname);
            }
        }
    }

    /**
     * Always builds a new list and a new adapter, using the map's iteration order for the rows.
     * The total page count must be a numeric string, or Integer.valueOf throws
     * NumberFormatException.
     */
    private void setAdapter(MatchesGson data) {
        Map<String, Map<String, String>> matches = data.getMatches();
        // A null or empty matches map shows the no-matches view instead of a list.
        if (matches != null && matches instanceof Map && !matches.isEmpty()) {
            setRecyclerViewVisibility();
            totalPages = Integer.valueOf(data.getTotalPages());
            mData = new ArrayList();
            mData.addAll(matches.values());

            adapter = new MyAdapter("newmatches", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                    data.getInterests(), data.getFAvouritedOn(), data.getTopLists(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_new_matches_available_now));
        }
    }

    /**
     * listcount becomes 1 rather than 0. Any total other than 1 still lets the next lazy request
     * go out.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * The swipe spinner is stopped first, whether or not the refresh brings any matches.
     */
    public void refreshData(MatchesGson dataFromServer) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        Map<String, Map<String, String>> matches = dataFromServer.getMatches();
        if (matches != null && matches instanceof Map && !matches.isEmpty()) {
            //Reset paging state
            resetvariables();
            Map<String, Map<String, String>> mapData = matches;
            totalPages = Integer.valueOf(dataFromServer.getTotalPages());
            setRecyclerViewVisibility();
            // Keeps the existing adapter and list object and swaps their contents. oldSize must be
            // read before clear(), and the removal must be notified before the insert, so the
            // adapter's positions match mData at each step.
            if (mData != null && adapter != null) {
                int oldSize = mData.size();
                //refill logic
                mData.clear();
                adapter.notifyItemRangeRemoved(0, oldSize);
                mData.addAll(mapData.values());
                adapter.notifyItemRangeInserted(0, mapData.size());
            } else {
                mData = new ArrayList();
                mData.addAll(mapData.values());
                adapter = new MyAdapter("newmatches", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                        dataFromServer.getInterests(), dataFromServer.getFAvouritedOn(), dataFromServer.getTopLists(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            setEmptyView(getString(R.string.no_new_matches_available_now));
        }
    }


    /**
     * Routes a response by the function name that went out with the request, ignoring case. Only
     * the names below are acted on; any other name only hides the progress bar. A null
     * response with a name shows the empty view.
     */
    private void callfunction(MatchesGson dataFromServer, String functionname) {
        // Every routed response hides the progress bar, including one whose name matches no
        // branch.
        hideProgress();
        if (functionname != null && dataFromServer != null) {
            if (functionname.equalsIgnoreCase(functionToload)) {
                setAdapter(dataFromServer);
            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(dataFromServer);
            } else if (functionname.equalsIgnoreCase(functionRefresh) || functionname.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(dataFromServer);
            }
        } else if (dataFromServer == null) {
            setEmptyView(getString(R.string.no_new_matches_available_now));
        }
    }

    /**
     * Appends one page to mData and rebinds the whole list with notifyDataSetChanged. A null
     * matches map adds nothing, and totalPages is not updated from later pages.
     */
    public void loadlistItemsfromArticleList(MatchesGson dataFromServer) {
        if (dataFromServer != null) {
            Map<String, Map<String, String>> matches = dataFromServer.getMatches();
            if (matches instanceof Map) {
                Map<String, Map<String, String>> mapData = matches;
                mData.addAll(mapData.values());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Forwards the request to the application object with this fragment as the receiver, so the
     * response comes back to dataFromApi or ErrorResponseVolley.
     */
    @Override
    public void getJson(HashMap map, String url, String modulename, boolean isRefresh, String functionName, String
            parentmodule, String method) {
        appcontroller.fetchjson(map, url, modulename, isRefresh, functionName, parentmodule, method, activityWeakReference.get());
    }

    /**
     * Unlike dataFromDB, a null object is passed on, and callfunction shows the empty view for it.
     */
    @Override
    public void dataFromApi(MatchesGson dataFromServer, String functionname) {
        if ((getActivity() != null) && isAdded()) {
            callfunction(dataFromServer, functionname);
        }
    }

    /**
     * Only a failed first load shows a message in the empty view. A failed refresh just stops the
     * swipe spinner, and a failed lazy load hides the progress bar and lets that page be requested
     * again. A server message replaces
     * the default text only when its code is 402. The message is looked for in info, then success,
     * then error.
     */
    @Override
    public void ErrorResponseVolley(PostCallback callback, String functionname) {
        if ((getActivity() != null) && isAdded()) {
            hideProgress();
            // The 402 check is an integer comparison on the code field; any other code keeps the
            // default no-matches text.
            if (functionname.equalsIgnoreCase(functionToload)) {
                String message = getString(R.string.no_new_matches_available_now);
                if (callback != null) {
                    ErrorData errorMessage = callback.getInfo();
                    if (errorMessage == null) {
                        errorMessage = callback.getSuccess();
                    }
                    if (errorMessage != null && errorMessage.getMessage() != null) {
                        Integer code = errorMessage.getCode();
                        if (code == 402) {
                            message = errorMessage.getMessage().toString();
                        }
                    } else if (callback.getError() != null) {
                        ErrorData errorMessage1 = callback.getError();
                        Integer code = errorMessage1.getCode();
                        if (code == 402) {
                            message = errorMessage1.getMessage().toString();
                        }
                    }
                }

                setEmptyView(message);
            } else if (functionname.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                // Undoes the increment made before the failed request. With listcount at 0 the
                // count check passes again, so the same page is asked for on the next scroll to
                // the bottom.
                pagescrolled--;
                listcount = 0;
            }
        }
    }

    /**
     * Hides the error view, which the empty and failure paths may have shown earlier.
     */
    private void setRecyclerViewVisibility() {
        mRecyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
    }

    /**
     * Does nothing before onCreateView has bound error_view. When offline, the no-internet image
     * and text replace the given message whatever it says.
     */
    private void setEmptyView(String message) {
        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            matchesFragment.sortVisibility(false);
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
     * Called by the SwipeRefreshLayout; appcontroller is looked up again in case it was never set.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        onRefreshWithFilter(true);
    }

    /**
     * Filters are added only when isFilter is true; a swipe refresh asks for page 1 with them, as
     * the first load and later pages do. When offline, the spinner must still be stopped here,
     * because no response will arrive to stop it.
     */
    public void onRefreshWithFilter(boolean isFilter) {
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> paramem = new HashMap<String, String>();
            if (isFilter) {
                inputFilterParams(paramem);
            }
            paramem.put("offset", "1");
            paramem.put("access_token", appcontroller.getAccessToken());
            // Asks for page 1 tagged functionRefresh, so the response goes to refreshData, which
            // resets paging.
            appcontroller.fetchjson(paramem, "newmatches", String.valueOf(1), true,
                    "newmatches", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources()
                    .getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            // Falls back to finding the layout in the activity's views when this fragment has not
            // bound it yet.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends the same page-1 request as a swipe refresh, but tagged functionAdapterRefresh and
     * always with filters. When offline it does nothing: no toast and no spinner to stop.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> paramem = new HashMap<String, String>();
            paramem.put("offset", "1");
            paramem.put("access_token", appcontroller.getAccessToken());
            inputFilterParams(paramem);
            appcontroller.fetchjson(paramem, "newmatches", String.valueOf(1), true,
                    "newmatches", functionAdapterRefresh, "delete", activityWeakReference.get());
        }
    }

    /**
     * For each filter, a null parent value leaves the key out, an empty one sends "0", and
     * anything else is sent as it is. For example, already_contacted "" sends alreadyContacted=0,
     * and "1" sends alreadyContacted=1.
     */
    private void inputFilterParams(Map<String, String> param) {
        if (getAlreadyContacted() != null) {
            if (getAlreadyContacted().length() > 0)
                param.put("alreadyContacted", matchesFragment.already_contacted);
            else
                param.put("alreadyContacted", "0");
        }
        if (getAlreadyVisited() != null) {
            if (getAlreadyVisited().length() > 0)
                param.put("alreadyVisited", matchesFragment.already_visited);
            else
                param.put("alreadyVisited", "0");
        }
    }

    /**
     * Reads the parent's field on every call, so each request uses the filter value current at
     * that moment.
     */
    public String getAlreadyContacted() {
        return matchesFragment.already_contacted;
    }

    public String getAlreadyVisited() {
        return matchesFragment.already_visited;
    }
}
