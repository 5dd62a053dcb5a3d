/*
 * Shows a scrollable, paged list of matches near a profile's location. The first page comes either
 * as a serialized MatchesGson in the launching intent or from a request sent through the
 * application object. Later pages are requested from the scroll listener. Each request carries a
 * function name, and results return through dataFromApi, which uses that name to either build the
 * adapter or append rows. Failures return through ErrorResponseVolley, which undoes the page
 * counter. Rows are shared between mData and the adapter and are de-duplicated across pages by
 * their "id" value.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationMatchesActivity extends BaseActivity implements JsonResponseInterface, AdapterInterfaceRefresh {
    private ProgressBar progress;
    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    private ArrayList mData;
    /**
     * Item count at the moment the last page request was sent; the scroll listener will not
     * request again until the item count differs, so repeated scroll events during one load send
     * one request. It is reset to 0 when a later page fails.
     */
    private int listcount;
    private LinearLayoutManager mLayoutManager;
    private MatchesGson matches;
    /**
     * Parsed from the first-page response; it stays 0 until then, which keeps scroll paging off.
     */
    private int totalPages;
    private M4MApplication appcontroller;
    /**
     * These names go out with each request and are compared in dataFromApi to pick the handler, so
     * changing one string alone breaks routing.
     */
    private String functionToload = "loadMatchesDetails", functionToLazyload = "loadlistItemsfromArticleList", profileId,
            locationId,livingInId;
    /**
     * One-based page number; it is raised before a later-page request and lowered again when that
     * request fails or the device is offline.
     */
    private int pagescrolled = 1;
    private ImageView empty;
    private TextView empty_txt;
    private View error_view;
    /**
     * Maps each row's "id" to the row across all loaded pages; it is cleared only when page 1 is
     * requested.
     */
    private Map<String, Map<String, String>> mapForRemovingDuplicacte = new HashMap<>();
    private WeakReference<Context> contextWeakReference;
    private WeakReference<LocationMatchesActivity> activityWeakReference;
    private android.content.SharedPreferences sharedPreferences;
    private ImageView back_button;
    private TextView toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_matches_layout);
        if (getIntent() != null) {
            profileId = getIntent().getStringExtra("profileId");
            locationId = getIntent().getStringExtra("locationId");
            matches = (MatchesGson) getIntent().getSerializableExtra("matches");
        }

        // getAppcontroller casts this application context to M4MApplication, so the app's
        // Application class must be that type.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        // Must run before any getLocationMatches call, since the request and the network check
        // both use appcontroller.
        getAppcontroller();
        registerAnalyticClicks("Viewed Location Matches");
        mRecyclerView = findViewById(R.id.newsListView);
        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        empty = findViewById(R.id.empty);
        back_button = findViewById(R.id.back_button);
        error_view = findViewById(R.id.error_view);
        empty_txt = findViewById(R.id.empty_txt);
        toolbar = findViewById(R.id.title_txt);
        TextUtil.setText(activityWeakReference.get(),toolbar,R.string.location_matches);
        progress = findViewById(R.id.progress);
        sharedPreferences = getSharedPref();

        // Values from the intent win; otherwise the saved preference is used, defaulting to an
        // empty string.
        if (locationId == null)
            locationId = sharedPreferences.getString("locationId", "");

        if (livingInId == null)
            livingInId = sharedPreferences.getString("livingInId", "");


        // A preloaded result skips the first network request entirely.
        if (matches != null)
            setAdapter(matches);
        else
            getLocationMatches();

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    // Any IllegalStateException from going back is swallowed so the tap cannot
                    // crash the screen.
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {

                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastCompletelyVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                int size = mRecyclerView.getChildCount();
                int itemCount = mLayoutManager.getItemCount();
                int lastCompletelyVisibleItemPosition2 = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (totalPages > 1 && (lastCompletelyVisibleItemPosition2 + size) >= itemCount && listcount != itemCount && pagescrolled < totalPages) {
                    pagescrolled++;
                    showProgress();
                    listcount = itemCount;
                    getLocationMatches();
                }
            }
        });

    }
    private android.content.SharedPreferences getSharedPref() {

        if (sharedPreferences == null)
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return sharedPreferences;
    }
    private void registerAnalyticClicks(String eventName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), contextWeakReference.get(), eventName);
    }

    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }
    private void getLocationMatches() {
        if (profileId != null) {
            // Later pages use the append handler; page 1 uses the full-load handler, starts a
            // fresh duplicate map and shows the spinner.
            String function = functionToLazyload;
            if (pagescrolled == 1) {
                function = functionToload;
                mapForRemovingDuplicacte.clear();
                progress.setVisibility(View.VISIBLE);
            }
            if (appcontroller.CheckNetWorkConnection()) {

                Map<String, String> params = new HashMap<>();
                params.put("profileId", profileId);

                // Any living-in id other than "101" is sent as countryId. "101" is sent only when
                // no usable locationId exists. A locationId that is empty, "0" or "-1" is not
                // sent.
                if (livingInId != null&&!livingInId.equals("101"))
                    params.put("countryId", livingInId);

                if (locationId != null && !locationId.isEmpty()&&!locationId.equals("0")&&!locationId.equals("-1"))
                    params.put("locationId", locationId);
                else {
                    if (livingInId != null&&livingInId.equals("101"))
                        params.put("countryId", livingInId);
                }

                // The offset carries the page number rather than an item index, with 12 rows per
                // page.
                params.put("offset", pagescrolled + "");
                params.put("limit", 12 + "");
                params.put("access_token", appcontroller.getAccessToken());
                // The activity is passed as the callback target, so the reply reaches dataFromApi
                // or ErrorResponseVolley with the chosen function name.
                appcontroller.getLocationMatches("locationmatches",String.valueOf(pagescrolled), "delete", params, function, activityWeakReference.get(), false);
            } else {
                // When offline on page 1 the empty view is shown. On a later page the counter and
                // listcount are rolled back so the next scroll can retry.
                if (pagescrolled == 1)
                    setEmptyView(getString(R.string.no_internet_connection));
                else {
                    progress.setVisibility(View.GONE);
                    pagescrolled--;
                    listcount = 0;
                }
            }
        } else {
            // Without a profileId no request is made and the empty view is shown.
            setEmptyView(getResources().getString(R.string.no_matches_near_you));
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    private void setAdapter(MatchesGson detailsCallBack) {
        if (detailsCallBack != null && detailsCallBack.getLocationMatches() != null && detailsCallBack.getLocationMatches().size() > 0) {
            // The total page count arrives as a string and must be numeric, or Integer.valueOf
            // throws.
            totalPages = Integer.valueOf(detailsCallBack.getTotalPages());
            mData = new ArrayList();
            filterData(detailsCallBack.getLocationMatches());
            // The adapter holds the same mData list, so rows added later by filterData appear
            // after notifyDataSetChanged.
            adapter = new MyAdapter("locationmatches", mData, activityWeakReference.get(), activityWeakReference.get(), detailsCallBack.getInterests(), detailsCallBack.getFAvouritedOn(), detailsCallBack.getTopLists(), progress);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {

            setEmptyView(getResources().getString(R.string.no_matches_near_you));
        }


    }

    /**
     * Appends a later page to the shared list, keeping only ids not seen before. An empty or
     * missing page changes nothing.
     */
    public void loadlistItemsfromArticleList(MatchesGson articlesCallBack) {
        if (articlesCallBack != null) {
            Map<String, Map<String, String>> articles_, articlesTemp;
            articles_ = articlesCallBack.getLocationMatches();
            if (articles_ != null && articles_.size() > 0) {
                articlesTemp = articles_;
                filterData(articlesTemp);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The error panel appears only while the list has no rows, so a failed later page leaves
     * loaded rows visible. When offline, the network message and image replace msg.
     */
    private void setEmptyView(String msg) {
        progress.setVisibility(View.GONE);
        int cout = 0;
        if (adapter != null)
            cout = adapter.getItemCount();
        if (error_view != null && cout == 0) {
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
     * Rows whose "id" is already in the map are skipped. Because HashMap accepts a null key, only
     * the first row lacking an "id" is kept. Row order follows the response map's key iteration.
     */
    private void filterData(Map<String, Map<String, String>> articles) {
        for (String key : articles.keySet()) {
            Map<String, String> item = articles.get(key);
            if (!mapForRemovingDuplicacte.containsKey(item.get("id"))) {
                mapForRemovingDuplicacte.put(item.get("id"), item);
                mData.add(item);


            }
        }
    }


    /**
     * Callbacks that arrive after the activity starts finishing are ignored. A non-null result
     * with an unknown or null function name only hides the spinner.
     */
    @Override
    public void dataFromApi(MatchesGson detailsCallBack, String functionName) {
        if (!isFinishing()) {
            progress.setVisibility(View.GONE);
            if (functionName != null && detailsCallBack != null) {
                if (functionName.equalsIgnoreCase(functionToload)) {

                    setAdapter(detailsCallBack);


                } else if (functionName.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(detailsCallBack);
                }
            } else {
                if (detailsCallBack == null)
                    setEmptyView(getResources().getString(R.string.no_matches_near_you));

            }
        }
    }

    /**
     * A failed later page rolls back the counter and listcount so scrolling can retry it. Page 1
     * is never decremented below 1.
     */
    @Override
    public void ErrorResponseVolley(PostCallback response, String apiName) {

        progress.setVisibility(View.GONE);
        if (pagescrolled > 1) {
            pagescrolled--;
            listcount = 0;
        }
        String errorMsg = getResources().getString(R.string.no_matches_near_you);
        ErrorData error = null;


        if (response != null) {
            error = response.getInfo();

            if (error == null) {
                error = response.getSuccess();
            }
            // The server's message is shown only for code 402 found in the info or success part.
            // Every other case keeps the default no-matches text.
            if (error != null && error.getMessage() != null) {
                if (error.getCode() == 402) {
                    errorMsg = error.getMessage().toString();
                }

            } else {
                error = response.getError();
                int code = error != null ? error.getCode() : 0;
            }
            setEmptyView(errorMsg);
        } else {

            setEmptyView(getResources().getString(R.string.no_matches_near_you));
        }
    }

    @Override
    public void forceRefresh() {

    }
}
