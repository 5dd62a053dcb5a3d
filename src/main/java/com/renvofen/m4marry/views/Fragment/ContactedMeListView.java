/*
 * Shows the user's "myContactViewed" results as a paged list in a RecyclerView, with
 * swipe-to-refresh and an optional two-flag filter. The first page is requested through
 * GetDatafromDB, later pages on scroll, and refreshes through appcontroller.fetchjson. Each
 * request carries one of three tag strings, and results arriving in dataFromDB or dataFromApi go
 * through callfunction, which uses that tag to choose between building the adapter, appending a
 * page or replacing the contents. The paging counters, the filter strings and the mData/adapter
 * pair are shared fields that these handlers and the scroll listener read and update in turn.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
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

import androidx.annotation.NonNull;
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
 * Acts as the callback target for both loaders, as the adapter's refresh hook and as the swipe
 * listener, so every response and user reload ends up in one of this class's methods.
 */
public class ContactedMeListView extends Fragment implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Passed as the callback object to GetDatafromDB, fetchjson and MyAdapter.
     */
    WeakReference<ContactedMeListView> activityWeakReference;
    /**
     * Holds the Application rather than the activity; getAppcontroller and onRefresh cast it to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * Item count at the moment the last page was requested; the scroll listener won't ask again
     * while the adapter still reports this count, which stops repeated requests before the page
     * arrives.
     */
    int listcount;
    /**
     * Last page number requested, 1-based, so the first load counts as page 1.
     */
    int pagescrolled = 1;
    M4MApplication appcontroller;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MyAdapter adapter;
    private View error_view;
    private TextView empty_txt, try_agin_btn;
    private ImageView empty;
    private ProgressBar progress;
    private ArrayList mData;
    /**
     * Stays 0 until a non-empty response sets it, and paging only starts when it exceeds 1.
     */
    private int totalPages = 0;
    /**
     * Tags that travel with each request; callfunction compares them case-insensitively to decide
     * which handler takes the result.
     */
    public String functionToload = "loadPhotoDetails", functionToLazyload = "loadlistItemsfromArticleList", functionRefresh = "refreshData";
    private String class_name = "ReverseMatchesListView", functionAdapterRefresh = "functionAdapterRefresh";
    /**
     * Filter flags are "1" when the popup checkbox is ticked and "" otherwise; only non-empty
     * values reach the paging request.
     */
    public String already_contacted = "", already_visited = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = rootView.findViewById(R.id.empty);
        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = rootView.findViewById(R.id.empty_txt);
        try_agin_btn = rootView.findViewById(R.id.try_again_btn);
        progress = rootView.findViewById(R.id.progress);

        // These must be set before getAppcontroller runs, because it reads contextWeakReference to
        // obtain appcontroller.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<>(getActivity());
        activityWeakReference = new WeakReference<>(this);
        getAppcontroller();
        // The first page is sent with offset 1 and never includes the filter keys.
        Map<String, String> params = new HashMap<>();
        params.put("offset", "1");
        params.put("access_token", appcontroller.getAccessToken());
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        // The spinner stays visible until a response or an error handler hides it.
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Tagged functionToload, so a successful result is handled by setAdapter.
        callGetDataFromDB(params, "myContactViewed", 1, "myContactViewed", functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        setOnscrollListener();

        return rootView;
    }


    /**
     * Shows the filter popup above the tapped view; the checkboxes edit the filter fields
     * directly, and no request is sent until the popup itself is touched.
     */
    public void showPopupWindow(final View view) {

        Context context = view.getContext();
        //Create a View object yourself through inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pop_up_layout, null);

        // Specify the length and width through constants
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // focusable, so the popup takes touch and keyboard input
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);

        // Screen coordinates of the anchor; for example, a view at y=800 that is 120 tall places
        // the popup at y=680.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Shown at the view's position, shifted up by its height
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - view.getHeight());

        CheckBox button_already_contacted = popupView.findViewById(R.id.button_already_contacted);
        CheckBox button_already_visited = popupView.findViewById(R.id.button_already_visited);
        // Only the exact value "1" pre-ticks a box; null or "" leaves it unticked.
        if (already_contacted != null) {
            if (already_contacted.equals("1")) {
                button_already_contacted.setChecked(true);
            }
        }
        if (already_visited != null) {
            if (already_visited.equals("1")) {
                button_already_visited.setChecked(true);
            }
        }
        // Unticking stores "" rather than null, so later length checks treat the filter as off.
        button_already_contacted.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                already_contacted = "1";
            } else {
                already_contacted = "";
            }
        });
        button_already_visited.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                already_visited = "1";
            } else {
                already_visited = "";
            }
        });

        // Touching the popup dismisses it and reloads with the chosen filters
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                onRefreshFilter(true);
                return true;
            }
        });

        popupWindow.setOnDismissListener(() -> {
        });
    }

    /**
     * Logs an analytics event every time this page becomes visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            registerAnalyticClicks("Viewed Viewed My Contact");
        }
    }

    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    private void registerAnalyticClicks(String trackName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, trackName);

    }

    private void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    private void setOnscrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                // Counts the children attached to the RecyclerView, which is roughly the number of
                // rows on screen.
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // With zero or one page known, scrolling never triggers a request.
                if (totalPages > 1) {

                    // Example: 20 items loaded, first visible at 14, 6 children, so 14+6 >= 20; if
                    // listcount is not 20 and page 1 < 3 total, page 2 is requested.
                    if ((firstVisibleItemPosition + visibleItemCount >= totalItemCount) && listcount != totalItemCount && pagescrolled < totalPages) {
                        pagescrolled++;
                        Map<String, String> params = new HashMap<>();
                        params.put("offset", (pagescrolled) + "");
                        params.put("access_token", appcontroller.getAccessToken());
                        // Later pages keep the filters chosen in the popup.
                        if (already_contacted != null && already_contacted.length() > 0)
                            params.put("alreadyContacted", already_contacted);
                        // Only non-empty flags are sent, so an unticked filter leaves the key out.
                        if (already_visited != null && already_visited.length() > 0)
                            params.put("alreadyVisited", already_visited);

                        showProgress();
                        callGetDataFromDB(params, "myContactViewed", pagescrolled, "myContactViewed", functionToLazyload);
                        // Recording the current count blocks further requests until the new page
                        // changes the item count or an error resets it.
                        listcount = totalItemCount;

                    }
                }
            }
        });
    }


    /**
     * Packs the query params, action code, page number (as a string), parent code and routing tag
     * into one map and runs GetDatafromDB with the Application and this fragment.
     */
    public void callGetDataFromDB(Map<String, String> params, String action, int pagenumber, String parentCode, String classfunctionname) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("url", params);
        request.put("code", action);
        request.put("classfunctionname", classfunctionname);
        request.put("pagenumber", String.valueOf(pagenumber));
        request.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(request);
    }

    /**
     * Casts only once; later calls keep the existing instance.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Ignores responses that arrive after the fragment has left its activity; null data just hides
     * the spinner and shows nothing.
     */
    @Override
    public void dataFromDB(String data, String functionToloadLocal) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgress();
        if (data != null) {
            MatchesGson movieinfo = new Gson().fromJson(data, MatchesGson.class);


            callfunction(movieinfo, functionToloadLocal);
        }


    }

    /**
     * Builds a fresh list and adapter from the first page; an empty or missing page shows the
     * empty view instead.
     */
    private void setAdapter(MatchesGson mMatchesGson) {

        ArrayList<Map<String, String>> data_K = mMatchesGson.getContactViewed();
        if (data_K != null && data_K.size() > 0) {
            // The page total arrives as a string; Integer.valueOf throws NumberFormatException if
            // it isn't numeric.
            totalPages = Integer.valueOf(mMatchesGson.getTotalPages());
            // mData is the list handed to the adapter, and later handlers append to it or clear it
            // and then notify the adapter.
            mData = new ArrayList<>();
            mData.addAll(data_K);
            adapter = new MyAdapter("myContactViewed", mData, parentactivityWeakReference.get(), activityWeakReference.get(),

                    mMatchesGson.getInterests(), mMatchesGson.getFAvouritedOn(), mMatchesGson.getTopLists(), progress);

            mRecyclerView.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            mRecyclerView.setItemAnimator(itemAnimator);
        } else {
            setEmptyView(getResources().getString(R.string.no_data_available_now));
        }

    }

    /**
     * Returns paging to page 1; listcount 1 differs from any real count above 1, so the next
     * end-of-list scroll can request page 2.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Replaces the list after a refresh; an empty result keeps the old rows and paging state, and
     * the swipe spinner is stopped in every case.
     */
    public void refreshData(MatchesGson mMatchesGson) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<Map<String, String>> data_K = mMatchesGson.getContactViewed();
        if (data_K != null && data_K.size() > 0) {
            resetvariables();
            totalPages = Integer.valueOf(mMatchesGson.getTotalPages());
            // With an existing adapter the rows are swapped in place; for example, 20 old and 10
            // new rows report positions 0–19 removed and then 0–9 inserted.
            if (mData != null && adapter != null) {
                int size = this.mData.size();
                this.mData.clear();
                adapter.notifyItemRangeRemoved(0, size);

                this.mData.addAll(data_K);
                adapter.notifyItemRangeInserted(0, data_K.size());

            } else {
                // Covers a refresh before any first page succeeded, building the adapter as
                // setAdapter does.
                mData = new ArrayList();
                mData.addAll(data_K);
                adapter = new MyAdapter("myContactViewed", mData, parentactivityWeakReference.get(), activityWeakReference.get(),

                        mMatchesGson.getInterests(), mMatchesGson.getFAvouritedOn(), mMatchesGson.getTopLists(), progress);

                mRecyclerView.setAdapter(adapter);
                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                mRecyclerView.setItemAnimator(itemAnimator);
            }

        }

    }

    /**
     * A null tag is ignored, a null response shows the empty view, and an unknown tag only hides
     * the spinner.
     */
    private void callfunction(MatchesGson mMatchesGson, String functionToloadLocal) {
        hideProgress();

        if (functionToloadLocal != null) {
            if (mMatchesGson != null) {
                if (functionToloadLocal.equalsIgnoreCase(functionToload)) {
                    setAdapter(mMatchesGson);
                } else if (functionToloadLocal.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(mMatchesGson);
                } else if (functionToloadLocal.equalsIgnoreCase(functionRefresh)) {
                    refreshData(mMatchesGson);
                }

            } else {
                setEmptyView(getResources().getString(R.string.no_data_available_now));

            }
        }
    }


    /**
     * Appends a lazily loaded page and rebinds all rows; totalPages is not updated here, so the
     * count from the first load or last refresh still bounds paging.
     */
    public void loadlistItemsfromArticleList(MatchesGson mMatchesGson) {
        if (mMatchesGson != null) {
            ArrayList<Map<String, String>> data_K = mMatchesGson.getContactViewed();
            if (data_K != null && data_K.size() > 0) {
                mData.addAll(data_K);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards the request to the application's fetchjson with this fragment as the callback.
     */
    @Override
    public void getJson(HashMap params, String action, String pageno, boolean isGson, String parentCode,
                        String classFunctionName, String type) {

        appcontroller.fetchjson(params, action, pageno, isGson, parentCode, classFunctionName, type, activityWeakReference.get());

    }

    /**
     * Applies the same detached-fragment guard as dataFromDB; a null response is passed on so
     * callfunction can show the empty view.
     */
    @Override
    public void dataFromApi(MatchesGson mMatchesGson, String functionToLoadLocal) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        callfunction(mMatchesGson, functionToLoadLocal);
    }

    /**
     * Shows the shared error view; msg appears only when the network is up, otherwise a fixed
     * no-internet image and text replace it.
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

    @Override
    public void ErrorResponseVolley(PostCallback PostCallback, String functionToloadLocal) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        hideProgress();
        // Only a failed first load shows the error view; a failed refresh just stops the spinner,
        // a failed page load rolls paging back so it can be requested again, and other tags only
        // hide the progress bar.
        if (functionToloadLocal.equalsIgnoreCase(functionToload)) {
            String errorMsg = getResources().getString(R.string.no_data_available_now);
            // The message source is info, else success, and error only if neither has a message;
            // only code 402 replaces the default text.
            if (PostCallback != null) {
                ErrorData err = PostCallback.getInfo();
                if (err != null) {

                } else {
                    err = PostCallback.getSuccess();
                }
                if (err != null && err.getMessage() != null) {
                    if (err.getCode() == 402) {
                        errorMsg = err.getMessage().toString();
                    }


                } else {
                    err = PostCallback.getError();
                    if (err != null && err.getCode() == 402) {
                        errorMsg = err.getMessage().toString();
                    }
                }
            }
            setEmptyView(errorMsg);
        } else if (functionToloadLocal.equalsIgnoreCase(functionRefresh)) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } else if (functionToloadLocal.equalsIgnoreCase(functionToLazyload)) {
            // Steps back to the page that was already loaded, and listcount 0 can't match a real
            // count, so the next scroll to the end requests the failed page again.
            pagescrolled--;
            listcount = 0;
        }


    }

    /**
     * A swipe reload never applies the popup filters.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();


        onRefreshFilter(false);
    }

    /**
     * Reloads page 1 through fetchjson with the refresh tag; with filter true both keys are sent,
     * even as "", and with false neither is sent.
     */
    public void onRefreshFilter(boolean filter) {
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            if (filter) {
                if (already_contacted != null) {
                    if (already_contacted.length() > 0) {
                        params.put("alreadyContacted", already_contacted);
                    } else {
                        params.put("alreadyContacted", already_contacted);
                    }
                }            if (already_visited != null) {
                    if (already_visited.length() > 0) {
                        params.put("alreadyVisited", already_visited);
                    } else {
                        params.put("alreadyVisited", already_visited);
                    }
                }

            }

            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "myContactViewed", String.valueOf(1), true, "myContactViewed", functionRefresh, "delete", activityWeakReference.get());
        } else {
            // Offline, no request is made; the spinner is stopped, and the swipe layout is looked
            // up from the activity if this fragment has none.
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Same unfiltered page-1 reload as a swipe, but it does nothing at all when the network check
     * fails.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params, "myContactViewed", String.valueOf(1), true, "myContactViewed", functionRefresh, "delete", activityWeakReference.get());
        }
    }
}
