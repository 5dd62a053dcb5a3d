/*
 * Shows the entries returned for the "favouritedme" request in a RecyclerView with
 * swipe-to-refresh, loading more pages as the user scrolls. onCreateView asks GetDatafromDB for
 * page 1, while pull-to-refresh and forceRefresh go through the application's fetchjson. Replies
 * come back through dataFromDB, dataFromApi or ErrorResponseVolley, each with a routing name that
 * callfunction matches to setAdapter, loadlistItemsfromArticleList or refreshData. Those handlers
 * share mData, adapter and the paging counters pagescrolled, listcount and totalPages. A first
 * load or refresh must succeed before lazy loading can start, because only those two set
 * totalPages and create mData.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the reply and refresh interfaces so that this fragment itself can be handed to
 * GetDatafromDB and fetchjson as the receiver of their results.
 */
public class FavouritedMe extends Fragment implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {
   private RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MyAdapter adapter;
    /**
     * Backing list shared with the adapter. refreshData and loadlistItemsfromArticleList change it
     * in place and then notify the adapter, so it must stay the instance the adapter was built
     * with.
     */
    private ArrayList mData;
    private LinearLayoutManager mLayoutManager;
    /**
     * Highest page requested so far, starting at 1. The scroll listener raises it before each lazy
     * request, and a failed lazy load lowers it again.
     */
    int pagescrolled = 1;
    M4MApplication appcontroller;
    /**
     * Item count at the moment the last lazy request was sent. While the list still has that many
     * items, the scroll listener sends nothing more, so one end-of-list position triggers only one
     * page. It starts at 0.
     */
    int listcount;
    /**
     * Page count from the last non-empty first load or refresh. Lazy loading stays off while it is
     * 0 or 1.
     */
    private int totalPages = 0;
    private ImageView empty;
    private View error_view;
    private TextView empty_txt, try_agin_btn;
    private ProgressBar progress;
    /**
     * Holds the Application rather than the Activity, and getAppcontroller casts it to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * These three names, and functionAdapterRefresh (routed as functionRefresh), are the routing
     * keys that callfunction matches, ignoring case. A request tagged with any other name is never
     * rendered by callfunction.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Weak reference to this fragment itself, passed along as the callback receiver.
     */
    WeakReference<FavouritedMe> activityWeakReference;
    private String class_name = "FavouritedMe";
    private String functionAdapterRefresh = "functionAdapterRefresh";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = (TextView) rootView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) rootView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        // Multiplies an opaque red ARGB colour into the spinner's indeterminate drawable.
        progress.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY);
        // The application context is stored first because getAppcontroller reads it, and
        // appcontroller must exist before the access token is read below.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<FavouritedMe>(this);
        getAppcontroller();

        Map<String, String> params = new HashMap<String, String>();
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // First page, tagged with functionToload so that callfunction hands the reply to
        // setAdapter.
        callGetDataFromDB(params, "favouritedme", 1, "favouritedme", functionToload);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();
        return rootView;

    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs the view event each time the fragment becomes visible to the user, and nothing when it
     * is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Who Favourited Me");
        }
    }

    private void registerAnalyticClicks(String action) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, action);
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

                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    // Example: with 20 items, first visible position 15 and 5 children on screen,
                    // 5 + 15 >= 20. If listcount is 0 and pagescrolled is 1 of 3 pages, page 2 is
                    // requested and listcount becomes 20, so further scroll events at 20 items
                    // send nothing until the appended page grows the list.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages) {
                        pagescrolled = pagescrolled + 1;
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("offset", "" + pagescrolled);
                        params.put("access_token", appcontroller.getAccessToken());
                        showProgress();
                        callGetDataFromDB(params, "favouritedme", pagescrolled, "favouritedme", functionToLazyload);
                        listcount = totalItemCount;
                    }
                }
            }
        });
    }

    /**
     * Packs the request into one map: the query params go under the "url" key, the url argument
     * under "code", code under "parentCode", and the page number as a string. This fragment and
     * the stored application context are what GetDatafromDB is built with.
     */
    public void callGetDataFromDB(Map<String, String> params, String url, int page, String code, String classfunctionname) {
        HashMap<String, Object> ObjectHashMap = new HashMap<>();
        ObjectHashMap.put("url", params);
        ObjectHashMap.put("code", url);
        ObjectHashMap.put("classfunctionname", classfunctionname);
        ObjectHashMap.put("pagenumber", String.valueOf(page));
        ObjectHashMap.put("parentCode", code);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(new HashMap[]{ObjectHashMap});
    }


    /**
     * Fills appcontroller once from the stored application context, and later calls keep that
     * first value.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public void dataFromDB(String data, String pageNumber) {
        // Late replies are dropped once the fragment has left its activity, because the handlers
        // below call getResources, which needs an attached fragment.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgress();
        if (data != null) {
            Gson gson;
            gson = new Gson();
            MatchesGson gsonObject = gson.fromJson(data, MatchesGson.class);
            // pageNumber is handed to callfunction as the routing name, not used as a page. A null
            // data string only hides progress.
            callfunction(gsonObject, pageNumber);
        }

    }

    /**
     * Builds a fresh adapter for the first page. totalPages is parsed from the response string and
     * updated only when at least one entry came back; an empty or missing list shows the empty
     * view with the no_favourited_me text instead.
     */
    private void setAdapter(MatchesGson gsonObject) {
        ArrayList<Map<String, String>> moviesList = gsonObject.getFavourites();
        if (moviesList != null && moviesList.size() > 0) {
            totalPages = Integer.valueOf(gsonObject.getTotalPages());
            mData = new ArrayList();
            mData.addAll(moviesList);

            adapter = new MyAdapter("favouritedme", mData, parentactivityWeakReference.get(), activityWeakReference.get(), gsonObject.getInterests(), gsonObject.getFAvouritedOn(), gsonObject.getTopLists(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            String msg = getResources().getString(R.string.no_favourited_me);
            setEmptyView(msg);
        }

    }

    /**
     * Returns paging to page 1. listcount is set to 1, which differs from the replaced list's
     * size, so the scroll listener can request again once that list reaches its end.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Stops the pull-to-refresh spinner in every case, but replaces rows only when entries came
     * back, so an empty reply keeps the old list. When an adapter exists, the shared mData is
     * cleared and refilled in place, with a removed-range then inserted-range notification,
     * instead of building a new adapter.
     */
    public void refreshData(MatchesGson gsonObject) {
        if (!(mSwipeRefreshLayout == null))
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<Map<String, String>> moviesList = gsonObject.getFavourites();
        if (moviesList != null && moviesList.size() > 0) {
            resetvariables();
            totalPages = Integer.valueOf(gsonObject.getTotalPages());
            if ((mData != null) && (adapter != null)) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(moviesList);
                adapter.notifyItemRangeInserted(0, moviesList.size());
            } else {
                mData = new ArrayList();
                mData.addAll(moviesList);
                adapter = new MyAdapter("favouritedme", mData, parentactivityWeakReference.get(), activityWeakReference.get(), gsonObject.getInterests(), gsonObject.getFAvouritedOn(), gsonObject.getTopLists(), progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }

    /**
     * Routes a parsed reply by its name, ignoring case. A null name or null response only hides
     * progress.
     */
    private void callfunction(MatchesGson gsonObject, String functionname) {
        hideProgress();
        if ((functionname != null) && (gsonObject != null)) {
            if (functionname.equalsIgnoreCase(functionToload)) {
                setAdapter(gsonObject);
            } else if (functionname.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(gsonObject);
            } else if (functionname.equalsIgnoreCase(functionRefresh) || functionname.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(gsonObject);
            }
        }
    }

    /**
     * Appends a lazily loaded page to the shared list and rebinds every row. mData is non-null
     * here because the scroll listener requests pages only once totalPages is above 1, and
     * totalPages is set only alongside mData.
     */
    public void loadlistItemsfromArticleList(MatchesGson gsonObject) {
        if (gsonObject != null) {
            ArrayList<Map<String, String>> moviesList = gsonObject.getFavourites();
            if (moviesList != null && moviesList.size() > 0) {
                mData.addAll(moviesList);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }


    /**
     * Forwards a JSON request to the application's fetchjson, with this fragment as the receiver.
     */
    @Override
    public void getJson(HashMap<String, String> params, String url, String function, boolean cache, String code, final String pageNumber, String delete) {
        appcontroller.fetchjson(params, url, function, cache, code, pageNumber, delete, activityWeakReference.get());
    }

    /**
     * Applies the same detachment guard as dataFromDB, then routes by the function name.
     */
    @Override
    public void dataFromApi(MatchesGson gsonResponse, String function) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        callfunction(gsonResponse, function);
    }


    @Override
    public void ErrorResponseVolley(PostCallback error, String pageNumber) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgress();
        // As in dataFromDB, pageNumber carries the function name. Only a failed first load shows
        // the empty view. A failed refresh just stops the spinner, a failed lazy load lets that
        // page be requested again, and other failures only hide progress.
        if (pageNumber.equalsIgnoreCase(functionToload)) {
            // The default text is no_favourited_me, and a server message replaces it only when its
            // code is 402. info is checked first, then success, and error is checked only when
            // neither of those gives a message.
            ErrorData errorMessage = null;
            String msg = getResources().getString(R.string.no_favourited_me);
            if (error != null) {
                if (error.getInfo() != null) {
                    errorMessage = error.getInfo();
                } else {
                    errorMessage = error.getSuccess();
                }
                if (errorMessage != null && errorMessage.getMessage() != null) {
                    if (errorMessage.getCode().intValue() == 402) {
                        msg = errorMessage.getMessage().toString();
                    }
                } else {
                    errorMessage = error.getError();
                    if (errorMessage != null && errorMessage.getCode().intValue() == 402) {
                        msg = errorMessage.getMessage().toString();
                    }

                }
            }
            setEmptyView(msg);
        } else if (pageNumber.equalsIgnoreCase(functionRefresh)) {
            if (!(mSwipeRefreshLayout == null))
                mSwipeRefreshLayout.setRefreshing(false);
        } else if (pageNumber.equalsIgnoreCase(functionToLazyload)) {
            // Example: after a failed request for page 3, pagescrolled goes back from 3 to 2.
            // Clearing listcount lifts the same-count block, so the next scroll to the end asks
            // for offset 3 again.
            if (pagescrolled > 1)
                pagescrolled--;
            listcount = 0;
        }

    }

    /**
     * Connectivity decides what is shown: when offline, the no-internet picture and text replace
     * msg. Nothing happens if the layout has no error_view.
     */
    private void setEmptyView(String msg) {
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(msg);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }


    /**
     * Pull-to-refresh asks fetchjson for page 1 with cache true and "delete", putting
     * functionRefresh in the pageNumber position, where the handlers read the routing name.
     * Offline, it shows a toast and stops the spinner, looking up the swipe layout through the
     * activity if the field is still null.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "favouritedme", String.valueOf(1), true, "favouritedme", functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Sends the same request as onRefresh but tagged functionAdapterRefresh, which callfunction
     * also routes to refreshData. When offline it does nothing and shows no toast.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "favouritedme", String.valueOf(1), true, "favouritedme", functionAdapterRefresh, "delete", activityWeakReference.get());
        }

    }
}
