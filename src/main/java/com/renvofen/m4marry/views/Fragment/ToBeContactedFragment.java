/*
 * Shows the host activity's list of matches filtered with filterContacted=yes, loading pages
 * either from the server through the M4MApplication controller or from the local database through
 * GetDatafromDB. Each request carries a function name. Each response comes back either as a JSON
 * string in dataFromDB or as a parsed MatchesGson in dataFromApi. callfunction routes it to
 * setAdapter for a first load, loadlistItemsfromArticleList for an appended page, or refreshData
 * for a reload. The shared mData, adapter, pagescrolled, listcount and totalPages tie these paths
 * together: a load sets totalPages, the scroll listener pages forward until it is reached, and a
 * refresh resets paging to page 1. Views, weak references and the app controller are set up in
 * onCreateView, which the later request paths rely on.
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
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Class purpose : To Be Contacted Matches List
 */
public class ToBeContactedFragment extends Fragment implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    public static MastersResponse master_details;
    private RecyclerView mRecyclerView;
    private ImageView empty;
    private TextView empty_txt;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the Application, not the activity, so it can be cast to M4MApplication wherever the
     * app controller is needed.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<ToBeContactedFragment> activityWeakReference;
    M4MApplication appcontroller;
    /**
     * These three names are sent with each request and matched case-insensitively against the
     * returned callback code in callfunction and ErrorResponseVolley, so changing one value
     * changes which handler runs.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Last page requested; it starts at 1 because the first load always asks for page 1.
     */
    int pagescrolled = 1;
    /**
     * Item count at the moment the last lazy page was requested; the scroll listener will not
     * request again until the list size differs from it.
     */
    int listcount;
    /**
     * Read from each full load or refresh; lazy loading only runs when this is above 1.
     */
    private int totalPages = 0;
    private View error_view;
    /**
     * The list handed to MyAdapter; later pages are appended to it and a refresh clears and
     * refills it before notifying the adapter.
     */
    private ArrayList mData = null;
    private MyAdapter adapter;
    private String class_name = "ToBeContactedFragment";
    private TextView try_agin_btn;
    private ProgressBar progress;
    /**
     * May be null when the no-argument constructor is used, in which case getMatchWatchActivity
     * falls back to the attached activity.
     */
    private final MatchWatchActivity matchWatchActivity;

    public ToBeContactedFragment(MatchWatchActivity matchWatchActivity) {
        this.matchWatchActivity = matchWatchActivity;
    }

    /**
     * Delegates with null so the host is resolved later through getActivity, which lets the
     * framework recreate the fragment without arguments.
     */
    public ToBeContactedFragment() {
        this(null);
    }

    /**
     * Requires the fragment to be attached when matchWatchActivity is null, since the cast is
     * applied to getActivity.
     */
    private MatchWatchActivity getMatchWatchActivity() {
        return matchWatchActivity != null ? matchWatchActivity : (MatchWatchActivity) getActivity();
    }



    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {


        View v = inflator.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) v.findViewById(R.id.empty);
        error_view = v.findViewById(R.id.error_view);
        empty_txt = (TextView) v.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) v.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) v.findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The weak references must be set before getAppcontroller and fetchDate, which both read
        // contextWeakReference.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<ToBeContactedFragment>(this);
        getAppcontroller();
        showProgress();
        // The first request is sent before the layout manager is attached; the response handlers
        // set the adapter later.
        fetchDate();
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Must follow the layout manager setup because the listener reads mLayoutManager on every
        // scroll.
        setOnscrollListener();
        return v;
    }

    /**
     * Online, page 1 is fetched from the server under functionRefresh, so refreshData builds the
     * adapter when none exists yet; offline, page 1 is read from the database under functionToload
     * and handled by setAdapter.
     */
    private void fetchDate() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();

        if (appcontroller.CheckNetWorkConnection()) {

            String PAGE_NUMBER = "1";

            //params of communication
            Map<String, String> params = new HashMap<String, String>();
            params.put("offset", PAGE_NUMBER);
            params.put("filterContacted", "yes");
            params.put("access_token", appcontroller.getAccessToken());

            //passing message to application controller class
            appcontroller.fetchjson(params, "matchwatchfilterContacted", String.valueOf(1), true, "matchwatch", functionRefresh, "delete", (AsyncResponseInterface) activityWeakReference.get());


        } else {

            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();

            String PAGE_NUMBER = "1";

            //params of communication
            Map<String, String> params = new HashMap<String, String>();
            params.put("offset", PAGE_NUMBER);
            params.put("filterContacted", "yes");
            params.put("access_token", appcontroller.getAccessToken());

            // Only the offline path adds the alreadyVisited filter; the online first load is sent
            // without it.
            inputFilterParams(params);

            callGetDataFromDB(params, "matchwatchfilterContacted", 1, "matchwatch", functionToload);


        }

    }

    private void showProgress() {

        if (progress != null)
            progress.setVisibility(View.VISIBLE);


    }

    /**
     * Besides hiding the spinner this shows the host's sort button, so it needs the fragment to be
     * attached to a MatchWatchActivity.
     */
    private void hideProgress() {
        ((MatchWatchActivity) getActivity()).sortButtonVisibility(true);

        if (progress != null)
            progress.setVisibility(View.GONE);


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics fire each time the tab becomes visible, not once per fragment.
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Members Yet To Be Contacted");
        }
    }

    private void registerAnalyticClicks(String clickmode) {

        TrackerEvents.trackGenericEvent(Tracker.instance(), this, clickmode);

    }

    /**
     * setting on scroll listener for recycler view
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
                int lastVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                int visible_item_count = mRecyclerView.getChildCount();
                int total_item_count = mLayoutManager.getItemCount();

                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (totalPages > 1) {
                    // Fires when the last item is on screen, the list has grown since the last
                    // request, and pages remain. Example: totalPages 3, 20 items, first visible 15
                    // with 5 children gives 15+5>=20, listcount 1 differs from 20, and 1<3, so
                    // page 2 is requested and listcount becomes 20; more scrolling at 20 items
                    // does nothing until rows arrive.
                    if ((firstVisibleItem + visible_item_count >= total_item_count) && (listcount != total_item_count) && (pagescrolled < totalPages)) {
                        pagescrolled++;
                        String PAGE_NUMBER = pagescrolled + "";
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("offset", PAGE_NUMBER);
                        params.put("filterContacted", "yes");
                        params.put("access_token", appcontroller.getAccessToken());
                        inputFilterParams(params);
                        showProgress();
                        // Later pages are always read from the local database, not the server, and
                        // are appended through loadlistItemsfromArticleList.
                        callGetDataFromDB(params, "matchwatchfilterContacted", pagescrolled, "matchwatch", functionToLazyload);
                        listcount = total_item_count;
                    }
                }


            }
        });
    }

    /**
     * Database call
     */
    public void callGetDataFromDB(final Map<String, String> params, String code, final int pagenumber, final String parentcode, String classfunctionname) {

        // These keys form the bundle GetDatafromDB reads; the page number travels as a string and
        // the callback name picks the handler when the result returns.
        HashMap<String, Object> stringStringHashMap = new HashMap<String, Object>();
        stringStringHashMap.put("url", params);
        stringStringHashMap.put("code", code);
        stringStringHashMap.put("classfunctionname", classfunctionname);
        stringStringHashMap.put("pagenumber", String.valueOf(pagenumber));
        stringStringHashMap.put("parentCode", parentcode);
        GetDatafromDB datafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        datafromDB.execute(stringStringHashMap);

    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();

    }


    //Response from data base
    @Override
    public void dataFromDB(String chat, String callbackcode) {

        if (getActivity() != null && isAdded()) {
            if (chat != null) {
               /* get json object from response string */
                Gson gson = new Gson();
                MatchesGson data = gson.fromJson(chat, MatchesGson.class);
                callfunction(data, callbackcode);
            }

        }

    }

    /**
     * Replaces any existing list and adapter with a new one built from the match map's values in
     * the map's iteration order; getTotalPages must hold a numeric string or Integer.valueOf
     * throws.
     */
    private void setAdapter(MatchesGson data) {

        Map<String, Map<String, String>> matchesdata = data.getMatches();

        if ((matchesdata != null) && (matchesdata instanceof Map)) {
            Map<String, Map<String, String>> matches = (Map<String, Map<String, String>>) matchesdata;
            this.totalPages = Integer.valueOf(data.getTotalPages());
            this.mData = new ArrayList();
            this.mData.addAll(matches.values());
            this.adapter = new MyAdapter(class_name, this.mData, parentactivityWeakReference.get(), this.activityWeakReference.get(), data.getInterests(),data.getFAvouritedOn(), data.getTopLists(),progress);
            this.mRecyclerView.setAdapter(this.adapter);
            setRecyclerViewVisibility();
            this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {

            // A response without a matches map shows the empty view instead of an empty list.
            setEmptyView(getString(R.string.no_profiles_to_contact));

        }
    }


    //common function for calling differrent functions from this class
    //function name from response is taken first and executed based on the function name
    private void callfunction(MatchesGson data, String callbackfunction) {

        // The spinner is hidden for any callback, including an unknown name or null data, before
        // dispatching.
        hideProgress();

        if (callbackfunction != null) {
            if (data != null) {
                if (callbackfunction.equalsIgnoreCase(functionToload)) {

                    setAdapter(data);


                } else if (callbackfunction.equalsIgnoreCase(functionToLazyload)) {

                    loadlistItemsfromArticleList(data);


                } else if (callbackfunction.equalsIgnoreCase(functionRefresh)) {

                    refreshData(data);

                }
            } else {

                setEmptyView(getString(R.string.no_profiles_to_contact));

            }


        }


    }

    /**
     * Restarts paging at page 1; listcount is set to 1 so the next bottom-of-list check sees a
     * different item count and can request page 2.
     */
    private void resetvariables() {
        this.pagescrolled = 1;
        this.listcount = 1;

    }


    /**
     * Callers pass a non-null data, as callfunction checks. When matches are present the existing
     * list is reused: with 20 old rows and 12 new ones it notifies removal of 0..20 and then
     * insertion of 0..12; with no adapter yet, as after the online first load, it creates one.
     * When matches are null the old rows stay and only the visibility check below runs.
     */
    public void refreshData(MatchesGson data) {
        if (mSwipeRefreshLayout != null) {

            mSwipeRefreshLayout.setRefreshing(false);
        }
        Map<String, Map<String, String>> matchesdata = data.getMatches();

        if ((matchesdata != null) && (matchesdata instanceof Map)) {
            resetvariables();

            Map<String, Map<String, String>> matches = (Map<String, Map<String, String>>) matchesdata;
            this.totalPages = Integer.valueOf(data.getTotalPages());
            if (this.mData != null && this.adapter != null) {
                int size = this.mData.size();
                this.mData.clear();

                this.adapter.notifyItemRangeRemoved(0, size);

                this.mData.addAll(matches.values());

                this.adapter.notifyItemRangeInserted(0, matches.size());
            } else {

                this.mData = new ArrayList();
                this.mData.addAll(matches.values());

                this.adapter = new MyAdapter(class_name, this.mData, parentactivityWeakReference.get(), this.activityWeakReference.get(), data.getInterests(), data.getFAvouritedOn(), data.getTopLists(), progress);
                this.mRecyclerView.setAdapter(this.adapter);
                this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }


        }

        // When no matches came back and no rows are shown, the empty view is shown; otherwise
        // the list is made visible, hiding any empty view.
        if (this.mData == null || this.mData.isEmpty())
            setEmptyView(getString(R.string.no_profiles_to_contact));
        else
            setRecyclerViewVisibility();


    }


    /**
     * Expects mData to exist from an earlier load, since rows are appended to it; totalPages is
     * not updated by an appended page.
     */
    public void loadlistItemsfromArticleList(MatchesGson data) {


        if (data != null) {

            Map<String, Map<String, String>> matchesdata = data.getMatches();
            if ((matchesdata != null) && (matchesdata instanceof Map)) {

                Map<String, Map<String, String>> map = (Map<String, Map<String, String>>) matchesdata;
                this.mData.addAll(map.values());

                if (adapter != null)
                    this.adapter.notifyDataSetChanged();


            }


        }


    }


    /**
     * Requests json through the application controller
     */
    @Override
    public void getJson(HashMap<String, String> inputmap, String code, String callbackfunction, boolean isDBstore, String parentcode, String classfunctionname, String method) {
        ((MatchWatchActivity) getActivity()).sortButtonVisibility(true);
        appcontroller.fetchjson(inputmap, code, callbackfunction, isDBstore, parentcode, classfunctionname, method, (AsyncResponseInterface) this.activityWeakReference.get());

    }


    /**
     * Receives an already parsed MatchesGson, so unlike dataFromDB no JSON step is needed; the
     * same attached check applies.
     */
    @Override
    public void dataFromApi(MatchesGson data, String callbackcode) {

        if (getActivity() != null && isAdded()) {

            //callfunction based on function name got from response string
            callfunction(data, callbackcode);


        }


    }


    @Override
    public void ErrorResponseVolley(PostCallback reponse, String callbackcode) {
        if (getActivity() != null && isAdded()) {

            hideProgress();

            // Only a failed first load shows the empty view. A failed refresh just stops the
            // spinner, and a failed lazy page can be requested again.
            if (callbackcode.equalsIgnoreCase(functionToload)) {

                String errormessage = getString(R.string.no_profiles_to_contact);

                // The default message is kept unless a code 402 with a message is found. The info
                // block is tried first, falling back to success; only when neither has a message
                // is the error block checked, so an info with code 200 and a message leaves the
                // default text.
                if (reponse != null) {
                    ErrorData info = reponse.getInfo();
                    if(info == null)
                        info = reponse.getSuccess();
                    if(info !=null && null != info.getMessage()) {
                        int code = info.getCode();
                        if(code == 402)
                            errormessage = info.getMessage().toString();
                    }  else {
                        ErrorData errorMessage = reponse.getError();
                        if (errorMessage != null) {
                            int code = errorMessage.getCode();
                            if(code == 402)
                                errormessage = errorMessage.getMessage().toString();
                        }


                    }
                }


                setEmptyView(errormessage);

            } else if (callbackcode.equalsIgnoreCase(functionRefresh)) {

                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            } else if (callbackcode.equalsIgnoreCase(functionToLazyload)) {
                // Undoes the page increment and sets listcount to 0. Example: after page 2 fails,
                // pagescrolled returns to 1 and 0 differs from the item count, so the next scroll
                // at the bottom asks for page 2 again.
                pagescrolled--;
                listcount = 0;
            }

        }


    }


    /**
     * The icon and text depend on the connection state when this runs: with a connection the given
     * message is shown, otherwise the no-internet text replaces it.
     */
    private void setEmptyView(String message) {
        ((MatchWatchActivity) getActivity()).sortButtonVisibility(true);
        mRecyclerView.setVisibility(View.GONE);

        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);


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
     * Needs error_view to exist, since it is hidden here without a null check.
     */
    private void setRecyclerViewVisibility() {
        mRecyclerView.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);

    }

    /**
     * when pull to refresh
     */
    @Override
    public void onRefresh() {
        onRefreshfilter(false);

    }

    /**
     * isApply decides whether the host's alreadyVisited filter is sent; offline it only shows a
     * toast and stops the spinner, looking the layout up in the activity if this fragment has none
     * yet.
     */
    public void onRefreshfilter(boolean isApply) {

        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {


            String PAGE_NUMBER = "1";

            //params of communication
            Map<String, String> params = new HashMap<String, String>();
            params.put("offset", PAGE_NUMBER);
            params.put("filterContacted", "yes");
            params.put("access_token", appcontroller.getAccessToken());

            if(isApply)
            inputFilterParams(params);

            //passing message to application controller class
            appcontroller.fetchjson(params, "matchwatchfilterContacted", String.valueOf(1), true, "matchwatch", functionRefresh, "delete", (AsyncResponseInterface) activityWeakReference.get());


        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Adds alreadyVisited whenever the host's already_visited is non-null, including when it is
     * empty; a null value leaves the parameter out.
     */
    private void inputFilterParams(Map<String, String> params) {
        MatchWatchActivity matchWatchActivity = getMatchWatchActivity();
        if(matchWatchActivity.already_visited !=null) {
            if(matchWatchActivity.already_visited.length() >0) {
                params.put("alreadyVisited", matchWatchActivity.already_visited);
            } else
                params.put("alreadyVisited", matchWatchActivity.already_visited);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }




    /**
     * Reloads the same way as a pull refresh, without the alreadyVisited filter.
     */
    @Override
    public void forceRefresh() {

        onRefresh();
    }



    /**
     * Returns the host activity's already_visited value as is, which may be null.
     */
    public String getAlreadyContacted() { return getMatchWatchActivity().already_visited ;}
}
