/*
 * Shows a paged list of profiles and keeps it in step with the server through several request
 * paths. onCreateView asks GetDatafromDB for page 1, and scrolling to the end asks it for each
 * later page. Swipe-to-refresh, forceRefresh and the filter popup request page 1 again through the
 * application's fetchjsonMatchWatchHistory. Every request carries a function-name tag, and results
 * come back through dataFromDB (a JSON string) or dataFromApi (an already parsed object). Both go
 * to callfunction, which uses the tag to build, extend or replace the shared mData list held by
 * the adapter. The counters pagescrolled, listcount and totalPages decide when another page may be
 * fetched, and ErrorResponseVolley undoes or reports failed requests by the same tags.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapterProfileActivities;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the callback interfaces so that GetDatafromDB and the application can hand responses
 * and errors back to this fragment, which is passed to them as the callback target.
 */
public class ContactedFragment extends Fragment implements AsyncResponseInterface,JsonResponseInterface,SwipeRefreshLayout.OnRefreshListener,AdapterInterfaceRefresh {
    /**
     * Holds the Application rather than the Activity; getAppcontroller and onRefresh cast it to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<ContactedFragment> activityWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    private TextView try_agin_btn;
    public static MastersResponse master_details;
    private MyAdapterProfileActivities adapter;
    private ExtendedFloatingActionButton mFloatButton;
    /**
     * Last page number requested. It starts at 1 because onCreateView always loads page 1 first.
     */
    int pagescrolled = 1;
    /**
     * Item count at the moment the last page request fired, so the scroll check does not fire
     * again until the count changes.
     */
    int listcount;
    /**
     * Stays 0 until a response sets it, so the scroll check loads no further pages before the
     * first list arrives.
     */
    private int totalPages=0;
    /**
     * These tag strings travel with each request and are compared case-insensitively in
     * callfunction and ErrorResponseVolley to choose the handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    private ArrayList mData = null;
    private ProgressBar progress;
    public String functionRefresh = "refreshData";
    private String functionAdapterRefresh = "functionAdapterRefresh";
    M4MApplication appcontroller;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to "1" when the visited checkbox in the popup is ticked, and to "" when it is cleared.
     */
    public String already_visited="";

    public ContactedFragment() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.recyclelist, container, false);
        setHasOptionsMenu(true);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) view.findViewById(R.id.empty);
        error_view = view.findViewById(R.id.error_view);
        empty_txt = (TextView) view.findViewById(R.id.empty_txt);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        try_agin_btn = (TextView) view.findViewById(R.id.try_again_btn);


        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The weak references must be set before getAppcontroller and callGetDataFromDB run,
        // because both read them. getActivity() must be non-null here.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference =  new WeakReference<>(this);

        getAppcontroller();
        // The first page is tagged functionToload, so its response goes to setAdapter, which
        // creates the adapter.
        Map<String, String> content = new HashMap<>();
        content.put("offset", "1");
        content.put("access_token", appcontroller.getAccessToken());
        showProgress();
        callGetDataFromDB(content, "profilesContactedme", 1, "profilesContacted", functionToload);


        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The listener reads mLayoutManager, so the layout manager has to be set before scrolling
        // can happen.
        setOnscrollListener();




        return view;
    }



    /**
     * Shows the filter popup at wrap-content size (-2) and focusable. The y position subtracts the
     * anchor's height, so an anchor at screen y=800 that is 100 high places the popup at y=700.
     */
    public void showPopupWindow(final View anchorView) {
        View popupView = ((LayoutInflater) anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_up_layout, (ViewGroup) null);

        // Creating the PopupWindow
        final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        int[] location = new int[2];

        anchorView.getLocationOnScreen(location);
        // Displaying the popup above the anchor view
        popupWindow.showAtLocation(anchorView, 0, location[0], location[1] - anchorView.getHeight());
        CheckBox btn_already_contacted = popupView.findViewById(R.id.button_already_contacted);
        CheckBox btn_already_visited = popupView.findViewById(R.id.button_already_visited);
        // Only the visited filter is offered here; the contacted checkbox stays hidden.
        btn_already_contacted.setVisibility(View.GONE);
        if ((this.already_visited != null) && this.already_visited.equals("1")) {
            btn_already_visited.setChecked(true);
        }

       // Toggling only updates the field. No request is sent until the popup is touched or
       // dismissed.
       btn_already_visited.setOnCheckedChangeListener((buttonView, isChecked) -> {
           if (isChecked) {
               this.already_visited = "1";
           } else {
               this.already_visited = "";
           }
       });


       // Any touch inside the popup closes it and reloads page 1 with the current filter.
       popupView.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {


              popupWindow.dismiss();
              onRefreshFilter(true);
                 return true;
              }


          });

        popupWindow.setOnDismissListener(() -> onRefreshFilter(true));
    }

    /**
     * With applyVisited true and a non-null filter, the request sends alreadyVisited as "1" when
     * ticked and as "0" when the field is empty. With applyVisited false, the key is left out.
     */
    public void onRefreshFilter(boolean applyVisited) {

        // appcontroller is set in onCreateView, so this must not run before the view has been
        // created.
        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> content = new HashMap<String, String>();
            if (applyVisited) {
                if (this.already_visited != null) {
                    if (this.already_visited.length() > 0) {
                        content.put("alreadyVisited", this.already_visited);
                    } else {
                        content.put("alreadyVisited", "0");
                    }

                }
            }
            content.put("offset","1");
            content.put("access_token",appcontroller.getAccessToken());

            // The response comes back under functionRefresh, so it replaces the list through
            // refreshData and does not append. It is page 1 of the list the later pages come from.
            appcontroller.fetchjsonMatchWatchHistory("me",content,"profilesContactedme",String.valueOf(1),
                    true,"profilesContacted",functionRefresh,
                    "delete",activityWeakReference.get());


        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
            // Falls back to looking up the layout in the activity in case the fragment's own
            // reference was never set.
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);

        }

    }

    /**
     * Records an analytics event each time the host reports that this page has become visible to
     * the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
               registerAnalyticClicks("Viewed Contacted Profiles");


        }
    }








    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);

    }

    private void registerAnalyticClicks(String got_activity) {
        TrackerEvents.trackGenericEvent(Tracker.instance(),ContactedFragment.this,got_activity);

    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);


    }

    /**
     * Example: totalPages=3, 10 items loaded, first visible position 4, 6 child views. Since 6+4
     * >= 10, listcount (0) differs from 10 and 1 < 3, page 2 is requested and listcount becomes
     * 10. Further scrolling while the count is still 10 does nothing. Once page 2 brings the list
     * to 20 items, page 3 is requested. After that pagescrolled equals totalPages and loading
     * stops.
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
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // Counts the child views currently laid out, which stands in for the number of
                // visible rows.
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastvisibleitemcount = mLayoutManager.findFirstVisibleItemPosition();


                // Load the next page once the end of the list is reached
                if (totalPages > 1 && (visibleItemCount + pastvisibleitemcount) >= totalItemCount && listcount != totalItemCount && pagescrolled < totalPages) {


                    // The counter advances before the request is sent. A failed page rolls it
                    // back, so the next scroll asks for that page again.
                    ++pagescrolled;
                    Map<String, String> content = new HashMap<String, String>();
                    content.put("offset", pagescrolled + "");
                    content.put("access_token", appcontroller.getAccessToken());
                    // Later pages keep the visited filter chosen in the popup.
                    if (already_visited != null && already_visited.length() > 0)
                        content.put("alreadyVisited", already_visited);


                    showProgress();
                    callGetDataFromDB(content, "profilesContactedme", pagescrolled, "profilesContacted", functionToLazyload);

                    listcount = totalItemCount;
                }


            }
        });
    }

    /**
     * Packs the request into the map that GetDatafromDB reads. The page number is sent as a
     * string, and Functionname comes back with the result in dataFromDB.
     */
    public void callGetDataFromDB(Map<String, String> content, String parentcode, int pagescrolled, String profilesfetch, String Functionname){

        HashMap<String, Object> dbparam = new HashMap<>();
        dbparam.put("url", content);
        dbparam.put("code", parentcode);
        dbparam.put("classfunctionname", Functionname);
        dbparam.put("pagenumber", String.valueOf(pagescrolled));
        dbparam.put("parentCode", profilesfetch);
        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(dbparam);
    }



    /**
     * Lazily casts the Application held in contextWeakReference.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {

            appcontroller = (M4MApplication) contextWeakReference.get();

        }
    }




    /**
     * Responses that arrive after the fragment has left its activity are dropped, because every
     * handler touches views or resources. A null string is ignored.
     */
    @Override
    public void dataFromDB(String list, String functionname) {
        if(getActivity() != null && isAdded()) {
            if (list != null) {


                Gson gson = new Gson();
                MatchesGson M4Mgson = gson.fromJson(list, com.renvofen.m4marry.Gson.MatchesGson.class);
                callfunction(M4Mgson, functionname);

            }
        }

    }




    /**
     * Builds a new list from the profile map's values, in the map's iteration order, and attaches
     * a new adapter that shares that list. A response without profiles shows the empty view
     * instead.
     */
    private void setAdapter(MatchesGson M4Mgson) {
        Map<String, Map<String, Object>> profiles = M4Mgson.getProfiles();
        if (profiles != null) {

            totalPages = Integer.valueOf(M4Mgson.getTotalPages());
            mData = new ArrayList();
            mData.addAll(profiles.values());
            adapter = new MyAdapterProfileActivities("profilesContactedme", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                    M4Mgson.getInterests(),
                    M4Mgson.getFAvouritedOn(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getResources().getString(R.string.you_havent_contacted_any_profiles));

        }


    }


    /**
     * The caller's message is only shown while the network is available. Offline, the no-internet
     * image and text replace it.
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
     * Hides the progress bar for every response, even one whose tag matches no branch.
     */
    private void callfunction(MatchesGson M4Mgson, String functionname) {
        hideProgress();
        if (functionname != null) {
            if (M4Mgson != null) {

                if (functionname.equalsIgnoreCase(functionToload)) {

                    setAdapter(M4Mgson);
                } else if (functionname.equalsIgnoreCase(functionToLazyload)) {

                    loadlistItemsfromArticleList(M4Mgson);
                } else if (functionname.equalsIgnoreCase(functionRefresh)) {

                    refreshData(M4Mgson);
                }
            } else {

                // A null parsed response shows the empty view and stops the refresh spinner,
                // whatever the tag was.
                setEmptyView(getResources().getString(R.string.you_havent_contacted_any_profiles));
                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);

            }
        }

    }


    /**
     * Puts paging back to page 1 after a replace, so the scroll check starts counting again from
     * the fresh list.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * When a list already exists, it is cleared and refilled in place, because the adapter holds
     * the same mData object. For example, 20 old items and 10 new ones produce a removal of range
     * 0–20 followed by an insertion of range 0–10.
     */
    public void refreshData(MatchesGson M4Mgson) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        Map<String, Map<String, Object>> profiles = M4Mgson.getProfiles();
        if (profiles != null) {
            resetvariables();
            if (error_view != null)
                error_view.setVisibility(View.GONE);
            // The error view is hidden only when the refresh returned profiles. Otherwise it keeps
            // its current state.
            totalPages = Integer.valueOf(M4Mgson.getTotalPages());
            if (mData != null && adapter != null) {

                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(profiles.values());
                adapter.notifyItemRangeInserted(0, profiles.size());


            } else {
                mData = new ArrayList();
                mData.addAll(profiles.values());
                adapter = new MyAdapterProfileActivities("profilesContactedme", mData, parentactivityWeakReference.get(), activityWeakReference.get(),
                        M4Mgson.getInterests(),
                        M4Mgson.getFAvouritedOn(), progress);
                mRecyclerView.setAdapter(adapter);

                mRecyclerView.setItemAnimator(new DefaultItemAnimator());

            }
        }
    }



    /**
     * Appends a later page to the shared list and redraws the whole adapter. mData must already
     * exist from an earlier setAdapter or refreshData.
     */
    public void loadlistItemsfromArticleList(MatchesGson M4Mgson) {

        if (M4Mgson != null) {
            Map<String, Map<String, Object>> profiles = M4Mgson.getProfiles();
            if (profiles != null) {
                mData.addAll(profiles.values());

                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards a request from another component to the application with "me" and this fragment as
     * the callback target, so the response returns through dataFromApi.
     */
    @Override
    public void getJson(HashMap content,String offset,String type,boolean addAccessToken,
                        String parentKey,String classfunctionname,String action) {
        appcontroller.fetchjsonMatchWatchHistory("me",content,offset,type,addAccessToken,parentKey,classfunctionname,action,activityWeakReference.get());
    }

    @Override
    public void dataFromApi(MatchesGson M4Mgson, String functionname) {
        if(getActivity() != null && isAdded()) {
            callfunction(M4Mgson,functionname);
        }
    }

    /**
     * Handles a failure according to the tag of the request that failed.
     */
    @Override
    public void ErrorResponseVolley(PostCallback info, String functioname) {
        if(getActivity() != null && isAdded()) {
            hideProgress();
            if (functioname.equalsIgnoreCase(functionToload)) {
                String msg = getResources().getString(R.string.you_havent_contacted_any_profiles);
                // The default message is kept unless an error body, checked in the order info,
                // then success, then error, carries code 402. Only in that case does its text
                // replace the default.
                if (info != null) {
                    ErrorData newinfo = info.getInfo();
                    if (newinfo == null)
                        newinfo = info.getSuccess();
                    if (newinfo != null && newinfo.getMessage() != null) {

                        if (newinfo.getCode() == 402) {
                            msg = newinfo.getMessage().toString();
                        }
                    } else {
                        ErrorData newerror = info.getError();
                        if (newerror != null && newerror.getCode() == 402) {
                            msg = newerror.getMessage().toString();
                        }
                    }

                }
                setEmptyView(msg);
            } else if (functioname.equalsIgnoreCase(functionRefresh)) {

                if (mSwipeRefreshLayout != null)
                    mSwipeRefreshLayout.setRefreshing(false);
            } else if (functioname.equalsIgnoreCase(functionToLazyload)) {
                // Rolls back the page advanced in onScrolled. For example, if page 3 fails,
                // pagescrolled returns to 2, and clearing listcount lets the next scroll request
                // page 3 again.
                pagescrolled--;
                listcount = 0;
            }
        }
    }


    /**
     * Pull-to-refresh reloads page 1 with the functionRefresh tag. Unlike onRefreshFilter, it
     * sends no alreadyVisited key.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> content = new HashMap<String, String>();
            content.put("offset","1");
            content.put("access_token",appcontroller.getAccessToken());
            appcontroller.fetchjsonMatchWatchHistory("me",content,"profilesContactedme",String.valueOf(1),
                    true,"profilesContacted",functionRefresh,
                    "delete",activityWeakReference.get());

        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null)
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends the same page-1 reload as onRefresh when the adapter asks for it. Offline it does
     * nothing, with no toast and no change to the spinner.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> content = new HashMap<String, String>();
            content.put("offset","1");
            content.put("access_token",appcontroller.getAccessToken());
            appcontroller.fetchjsonMatchWatchHistory("me",content,"profilesContactedme",String.valueOf(1),
                    true,"profilesContacted",functionRefresh,
                    "delete",activityWeakReference.get());

        }
    }


}
