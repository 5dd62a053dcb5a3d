/*
 * Shows a paged list of recommended profiles in a RecyclerView with pull-to-refresh, an
 * empty/error view and a back button. onCreate asks GetDatafromDB for page 1 tagged
 * functionToload. Results come back as a JSON string through dataFromDB or as a parsed MatchesGson
 * through dataFromApi, and both go to callfunction, which uses the tag to build the adapter,
 * append a page or replace the list. Scrolling to the end requests the next page tagged
 * functionToLazyload, while swipe refresh and forceRefresh ask the application object for page 1
 * with forceRefresh true. pagescrolled, totalPages, listcount and mData are shared by all these
 * paths, and ErrorResponseVolley sorts failures by the same tag.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReccommendedProfileActivity extends BaseActivity implements AsyncResponseInterface, AdapterInterfaceRefresh, JsonResponseInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * contextWeakReference holds the Application, which getAppcontroller casts to M4MApplication;
     * activityWeakReference supplies this activity as the callback target for loaders and the
     * adapter.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<ReccommendedProfileActivity> activityWeakReference;
    M4MApplication appcontroller;
    private RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MyAdapter adapter;
    private ProgressBar progress;
    private ArrayList mData;
    private LinearLayoutManager mLayoutManager;
    /**
     * These tags travel with each request as the function name and come back with the response,
     * where callfunction and ErrorResponseVolley compare them ignoring case to pick a handler.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * pagescrolled is the last page requested, starting at 1. totalPages stays 0 until a non-empty
     * first or refreshed page sets it, and at 0 the scroll check never requests more.
     */
    int pagescrolled = 1;
    private int totalPages = 0;
    /**
     * Item count at the moment the last lazy request was sent; while the count is unchanged the
     * scroll check skips, so one page is not requested twice before it arrives.
     */
    int listcount;

    private ImageView empty, back_button;
    private TextView empty_txt;
    private View error_view;
    private TextView toolbar;
    /**
     * Tag used by forceRefresh; callfunction treats it the same as functionRefresh.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reccomended_list);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) findViewById(R.id.empty);
        error_view = findViewById(R.id.error_view);
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        progress = (ProgressBar) findViewById(R.id.progress);
        back_button = findViewById(R.id.back_button);
        toolbar = findViewById(R.id.title_txt);
        // The application context is held rather than this activity, and getAppcontroller depends
        // on it being the M4MApplication instance.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<ReccommendedProfileActivity>(this);
        // Must run before the request map below is built, because that map reads the access token
        // from appcontroller.
        getAppcontroller();
        TextUtil.setText(activityWeakReference.get(), toolbar, R.string.recommended_profile_history);

        progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

        // Page 1 parameters: offset carries the 1-based page number and access_token the session
        // token.
        Map<String, String> audioslistHashMap = new HashMap<String, String>();
        audioslistHashMap.put("offset", String.valueOf(1));
        audioslistHashMap.put("access_token", appcontroller.getAccessToken());
        mSwipeRefreshLayout = findViewById(R.id.refresh_view);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        // The spinner stays visible until a response or an error reaches hideProgress.
        showProgress();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The same code fills both code and parentCode; the functionToload tag makes the response
        // build a new adapter through setAdapter.
        callGetDataFromDB(audioslistHashMap, "reccomendedProfilesList", 1, "reccomendedProfilesList", functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The scroll listener reads mLayoutManager, so the layout manager must be assigned before
        // this call.
        setOnscrollListener();

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips when the activity is already finishing; an IllegalStateException from
                // onBackPressed is swallowed.
                if (!isFinishing()) {
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {
                    }
                }
            }
        });
    }

    /**
     * Posts a read marker for the given timestamp with the access token, with this activity as the
     * response target; a null timestamp sends nothing.
     */
    private void sendReadRequest(String timestamp) {
        if (timestamp != null) {
            Map<String, String> activeMap = new HashMap<String, String>();
            activeMap.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(timestamp, activeMap, ReccommendedProfileActivity.this);
        }
    }


    private void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);

    }

    /**
     * Also stops the swipe spinner, so a finished request ends both indicators; nothing happens
     * when progress is null.
     */
    private void hideProgress() {
        if (progress != null) {
            mSwipeRefreshLayout.setRefreshing(false);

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
                                                  int firstpage = mLayoutManager.findFirstVisibleItemPosition();
                                                  int childCount = mRecyclerView.getChildCount();
                                                  int itemCount = mLayoutManager.getItemCount();
                                                  int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                                                  // Load the next page once the end of the list is reached
                                                  if (totalPages > 1 && (firstVisibleItem + childCount) >= itemCount && listcount != itemCount && pagescrolled < totalPages) {
                                                      // Example: with 10 items and 6 children starting at
                                                      // index 4, 4 + 6 >= 10 triggers. If totalPages is 3
                                                      // and pagescrolled was 1, page 2 is requested and
                                                      // listcount becomes 10, so later scroll events are
                                                      // ignored until the list grows past 10.
                                                      ++pagescrolled;
                                                      Map<String, String> audioslistHashMap = new HashMap<String, String>();
                                                      audioslistHashMap.put("offset", "" + pagescrolled);
                                                      audioslistHashMap.put("access_token", appcontroller.getAccessToken());
                                                      showProgress();
                                                      callGetDataFromDB(audioslistHashMap, "reccomendedProfilesList", pagescrolled, "reccomendedProfilesList", functionToLazyload);

                                                      // Recorded after the request is sent; a lazy-load
                                                      // failure resets it to 0 so the unchanged count no
                                                      // longer blocks a retry.
                                                      listcount = itemCount;
                                                  }
                                              }
                                          }

        );

    }

    /**
     * Packs the request into one HashMap for GetDatafromDB: url holds the query parameters,
     * pagenumber the page as text, and classfunctionname the tag that comes back with the data.
     * The loader gets the application context and this activity from the weak references.
     */
    public void callGetDataFromDB(Map<String, String> audioslistHashMap, String
            CODE_RECCOMENDED_PROFILES, int pageScrolled, String CODE_RECCOMENDED_PROFILES2, String function) {
        HashMap fwd = new HashMap();
        fwd.put("url", audioslistHashMap);
        fwd.put("code", CODE_RECCOMENDED_PROFILES);
        fwd.put("classfunctionname", function);
        fwd.put("pagenumber", String.valueOf(pageScrolled));
        fwd.put("parentCode", CODE_RECCOMENDED_PROFILES2);
        new GetDatafromDB(ReccommendedProfileActivity.this.contextWeakReference.get(), ReccommendedProfileActivity.this.activityWeakReference.get()
        ).execute(fwd);
    }

    private void getAppcontroller() {
        // Assigns only when appcontroller is not already set.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }


    @Override
    public void dataFromDB(String table, String classFunctionName) {
        // Results arriving after the activity started finishing are dropped, so no views are
        // touched.
        if (!isFinishing()) {
            hideProgress();
            // A null table skips parsing; the spinner is already hidden, so the screen keeps its
            // current content.
            if (table != null) {
                Gson gson = new Gson();
                // Parses the stored JSON into the same MatchesGson type the network path delivers,
                // so both routes share callfunction.
                MatchesGson matchesGson = gson.fromJson(table, MatchesGson.class);
                callfunction(matchesGson, classFunctionName);
            }
        }
    }

    private void setAdapter(MatchesGson response) {
        ArrayList<Map<String, String>> msgBean = null;
        msgBean = response.getReccomendedList();
        if (msgBean != null && msgBean.size() > 0) {
            // totalPages is set only when the page has items, so an empty first response leaves it
            // at 0 and lazy loading stays off.
            totalPages = Integer.valueOf(response.getTotalPages());
            // A fresh list and adapter replace whatever was shown; the adapter receives this
            // activity for two listener arguments and shares the progress bar.
            mData = new ArrayList();

            mData.addAll(msgBean);
            adapter = new MyAdapter("reccomendedProfilesList", mData, activityWeakReference.get(), activityWeakReference.get(), null, null, null, progress);
            mRecyclerView.setAdapter(adapter);

            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getResources().getString(R.string.no_recommended_profiles));
        }
    }

    /**
     * Paging restarts from page 1 after a refresh brings data back.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * When an adapter exists, the list is replaced in place: removal of the old range is notified
     * before the new items are inserted, so RecyclerView sees consistent sizes. Example: 20 old
     * items and 10 new give notifyItemRangeRemoved(0, 20), then notifyItemRangeInserted(0, 10). A
     * null or empty list leaves the old items and page state untouched.
     */
    public void refreshData(MatchesGson response) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        ArrayList<Map<String, String>> msgBean = null;
        msgBean = response.getReccomendedList();
        if (msgBean != null && msgBean.size() > 0) {
            resetvariables();
            totalPages = Integer.valueOf(response.getTotalPages());
            if (mData != null && adapter != null) {
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);

                mData.addAll(msgBean);
                adapter.notifyItemRangeInserted(0, msgBean.size());

            } else {
                // No adapter exists yet, for example after an empty first load, so one is built
                // the same way setAdapter builds it.
                mData = new ArrayList();
                mData.addAll(msgBean);
                adapter = new MyAdapter("reccomendedProfilesList", mData, activityWeakReference.get(), activityWeakReference.get(), null, null, null, progress);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        }
    }

    /**
     * Common sink for database and API results. Once past the finishing check, it shows the list
     * and hides the error view first, so a handler that finds no data must call setEmptyView to
     * switch back.
     */
    private void callfunction(MatchesGson response, String classFunctionName) {
        if (!isFinishing()) {
            hideProgress();
            mRecyclerView.setVisibility(View.VISIBLE);
            error_view.setVisibility(View.GONE);
            if (classFunctionName != null && response != null) {
                if (classFunctionName.equalsIgnoreCase(functionToload)) {
                    setAdapter(response);
                } else if (classFunctionName.equalsIgnoreCase(functionToLazyload)) {
                    loadlistItemsfromArticleList(response);
                } else if (classFunctionName.equalsIgnoreCase(functionRefresh) || classFunctionName.equalsIgnoreCase(functionAdapterRefresh)) {
                    refreshData(response);
                }
            } else {
                // A null response shows the empty view only while on the first page. A null tag
                // with a non-null response, or a null response after paging, leaves the list
                // showing.
                if (response == null && pagescrolled == 1) {
                    setEmptyView(getResources().getString(R.string.no_recommended_profiles));
                }
            }
        }
    }

    /**
     * Appends a lazy-loaded page to mData, the list the adapter shares, then redraws the whole
     * list. An empty page adds nothing, and pagescrolled stays advanced.
     */
    public void loadlistItemsfromArticleList(MatchesGson response) {
        if (response != null) {
            ArrayList<Map<String, String>> msgBean = null;

            msgBean = response.getReccomendedList();
            if (msgBean != null && msgBean.size() > 0) {

                mData.addAll(msgBean);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void getJson(HashMap pathUrl, String code, String pageNumber, boolean forceRefresh, String parentCode, String function, String functionToLoad) {
        if (appcontroller.CheckNetWorkConnection()) {
            appcontroller.getReccomendedProfileList(code, String.valueOf(pageNumber), functionToLoad, pathUrl, function, activityWeakReference.get(), forceRefresh);
        } else {
            setEmptyView(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void dataFromApi(MatchesGson msgGson, String classFunctionName) {
        if (!isFinishing()) {
            callfunction(msgGson, classFunctionName);
        }
    }


    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String classFunctionName) {
        if (!isFinishing()) {
            hideProgress();
            // Only a failed first load replaces the list with an error view. A failed refresh just
            // stops the spinner, and a failed lazy load steps the page back so it is asked again.
            if (classFunctionName.equalsIgnoreCase(functionToload)) {
                // Default text. It is replaced only by a server message with code 402, taken from
                // info, or from success when info is null. If neither has a message, the error
                // object's message is used when its code is 402.
                String error = getResources().getString(R.string.no_recommended_profiles);
                if (postCallback != null) {
                    ErrorData info = postCallback.getInfo();
                    if (info == null) {
                        info = postCallback.getSuccess();
                    }
                    if (info != null && info.getMessage() != null) {
                        if (info.getCode() == 402) {
                            error = info.getMessage().toString();

                        }
                    } else {
                        ErrorData errorMessage = postCallback.getError();
                        if (errorMessage != null && errorMessage.getCode() == 402) {
                            error = errorMessage.getMessage().toString();
                        }
                    }
                }

                setEmptyView(error);
            } else if (classFunctionName.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (classFunctionName.equalsIgnoreCase(functionToLazyload)) {
                // The page is requested again on the next scroll to the end.
                if (pagescrolled > 1) {
                    // Example: a failed page 3 sets pagescrolled back to 2, so the next
                    // end-of-list scroll asks for page 3 again.
                    --pagescrolled;
                }
                // With listcount at 0, the listcount != itemCount test passes even though the item
                // count has not changed.
                listcount = 0;
            }
        }

    }

    /**
     * Hides the list and shows the error view. The network check at display time chooses between
     * the given message and a fixed no-internet message, so the error argument is ignored when
     * offline.
     */
    private void setEmptyView(String error) {
        hideProgress();
        if (error_view != null) {
            mRecyclerView.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            if (appcontroller.CheckNetWorkConnection()) {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                empty_txt.setText(error);
            } else {
                empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                empty_txt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }


    /**
     * Swipe handler: requests page 1 with forceRefresh true and the functionRefresh tag, so the
     * reply reaches refreshData. When offline it only shows a toast and stops the spinner, keeping
     * the current list.
     */
    @Override
    public void onRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> audioslistHashMap = new HashMap<String, String>();
            audioslistHashMap.put("offset", String.valueOf(1));
            audioslistHashMap.put("access_token", appcontroller.getAccessToken());
            appcontroller.getReccomendedProfileList("reccomendedProfilesList", String.valueOf(1), "delete", audioslistHashMap, functionRefresh, activityWeakReference.get(), true);
        } else {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void forceRefresh() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> audioslistHashMap = new HashMap<String, String>();
            audioslistHashMap.put("offset", String.valueOf(1));
            audioslistHashMap.put("access_token", appcontroller.getAccessToken());
            // callfunction routes functionAdapterRefresh as functionRefresh, so this response
            // refreshes the list through refreshData.
            appcontroller.getReccomendedProfileList("reccomendedProfilesList", String.valueOf(1), "delete", audioslistHashMap, functionAdapterRefresh, activityWeakReference.get(), true);
        } else {
            setEmptyView(getString(R.string.no_internet_connection));
        }

    }

}
