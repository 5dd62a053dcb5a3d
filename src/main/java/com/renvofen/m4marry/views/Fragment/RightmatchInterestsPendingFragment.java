/*
 * Shows a paged, pull-to-refresh list of pending mutual-match interests, either sent or received
 * depending on the "data" argument. onCreateView picks the section and requests page 1 through
 * GetDatafromDB. Replies arrive as JSON in dataFromDB or as a parsed object in messageDataFromApi,
 * and callfunction routes both by their tag string to a first load, an appended page or a replaced
 * list. Scrolling near the end asks for the next page, swipe and try-again reload page 1 through
 * the application object, and failures end in setEmptyView. pagescrolled, listcount, totalPages,
 * mData and adapter are the shared paging state.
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
import com.renvofen.m4marry.Adapter.AdapterRightMatch;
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

public class RightmatchInterestsPendingFragment extends Fragment implements AdapterInterfaceRefresh,
        AsyncResponseInterface, MessageJsonResponseInterface,
        SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {

    /**
     * These tag strings travel with each request and come back with its reply; callfunction and
     * ErrorResponseVolley compare them case-insensitively to choose a handler, so changing a value
     * changes the routing.
     */
    public String functionToload = "loadPhotoDetails";
    public String functionToLazyload = "loadlistItemsfromArticleList";
    public String functionRefresh = "refreshData";
    /**
     * Last page requested. It starts at 1 because onCreateView loads page 1, rises before each
     * lazy load and drops back when a lazy load fails.
     */
    int pagescrolled = 1;
    /**
     * Item count at the moment the last lazy load fired; while the list still has that many items,
     * scroll events request nothing more.
     */
    int listcount;
    M4MApplication appcontroller;
    private RecyclerView mRecyclerView;
    private ProgressBar progress;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View error_view;
    private TextView try_agin_btn;
    private ImageView empty;
    private TextView empty_txt;
    /**
     * Page count taken from the server on a non-empty first load or refresh; while it is 0 or 1
     * the scroll listener never loads more.
     */
    private int totalPages = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * "sent" (any case) selects the sent section; any other value selects the received one.
     */
    private String data;

    private AdapterRightMatch adapter;
    /**
     * One list object shared with the adapter; lazy loads and refreshes mutate it in place so the
     * adapter sees the change after a notify call.
     */
    private ArrayList mData;
    /**
     * callfunction routes this tag as functionRefresh, so a reply to forceRefresh refreshes the
     * list.
     */
    private String functionAdapterRefresh = "functionAdapterRefresh";
    public static MastersResponse master_details;

    /**
     * Sent as the "section" post value and also passed as the code, url and parent code of every
     * request.
     */
    private String section = "";

    /**
     * Holds the Application, which getAppcontroller and the network paths cast to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    WeakReference<RightmatchInterestsPendingFragment> activityWeakReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
        View rootView = inflater.inflate(R.layout.recyclelist, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
        mRecyclerView.setHasFixedSize(true);
        empty = (ImageView) rootView.findViewById(R.id.empty);

        error_view = rootView.findViewById(R.id.error_view);
        empty_txt = (TextView) rootView.findViewById(R.id.empty_txt);
        try_agin_btn = (TextView) rootView.findViewById(R.id.try_again_btn);
        progress = (ProgressBar) rootView.findViewById(R.id.progress);


        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        try_agin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestData();
            }
        });

        // These must be set before getAppcontroller and the first request, both of which read
        // them.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        activityWeakReference = new WeakReference<RightmatchInterestsPendingFragment>(this);
        getAppcontroller();
        if(data.equalsIgnoreCase("sent")) {
            section = "mutMatchInterestSentPending";
        } else {
            section = "mutMatchInterestReceivedPending";
        }

        Map<String, String> postVar = new HashMap<String, String>();
        postVar.put("section", section);
        // "offset" is a page number starting at 1, not an item index; lazy loads send pagescrolled
        // here.
        postVar.put("offset", "1");
        postVar.put("access_token", appcontroller.getAccessToken());

        // Hidden again by callfunction on any reply, or by ErrorResponseVolley on failure.
        showProgress();
        callGetDataFromDB(postVar, section, 1, section, functionToload);

        mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        setOnscrollListener();

        return rootView;
    }

    /**
     * Shows the progress bar
     */
    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress bar
     */
    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the lazy-loading trigger; it relies on mLayoutManager, which is set just before this is
     * called.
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
                int lastvisible = mLayoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // Example: totalPages 3, 10 items, first visible 6 and 4 children give 6 + 4 >= 10
                // with listcount 0, so page 2 is requested and listcount becomes 10. Further
                // scrolls skip until page 2 grows the list to 20, then page 3 may load; after that
                // pagescrolled equals totalPages and nothing more is asked.
                if ((totalPages > 1) && (pastVisiblesItems + visibleItemCount) >= totalItemCount && (listcount != totalItemCount)) {
                    //Check if reaching end of the list
                    if (pagescrolled < totalPages) {
                        pagescrolled++;

                        //load data

                        Map<String, String> postVar = new HashMap<>();
                        postVar.put("section", section);
                        postVar.put("offset", "" + pagescrolled);
                        postVar.put("access_token", appcontroller.getAccessToken());

                        showProgress();
                        callGetDataFromDB(postVar, section, pagescrolled, section, functionToLazyload);

                        listcount = totalItemCount;
                    }
                }

            }
        });
    }

    /**
     * Reloads page 1 for the adapter without showing the progress bar; the reply carries
     * functionAdapterRefresh and replaces the list. Offline it does nothing.
     */
    @Override
    public void forceRefresh() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> postVar = new HashMap<String, String>();
            postVar.put("section", section);
            postVar.put("offset", "1");
            postVar.put("access_token", appcontroller.getAccessToken());

            appcontroller.getMessagesAndOthers("rightMatch", postVar, section, String.valueOf(1), true,
                    section, functionAdapterRefresh, "delete", activityWeakReference.get());


        }
    }

    /**
     * Packs the request into the map keys GetDatafromDB reads (url, code, classfunctionname,
     * pagenumber, parentCode) and runs it with this fragment as the reply target.
     */
    public void callGetDataFromDB(Map<String, String> postVar,
                                  String Code, int offset, String parentCode, String classFunctionName) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("url", postVar);
        params.put("code", Code);
        params.put("classfunctionname", classFunctionName);
        params.put("pagenumber", String.valueOf(offset));
        params.put("parentCode", parentCode);

        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(params);
    }

    /**
     * Lazily takes the application object from the weak reference; the network paths call this or
     * repeat it before using appcontroller.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Drops the reply if the fragment is detached or the JSON is null; otherwise Gson parses it
     * into MessagesGson and callfunction routes it.
     */
    @Override
    public void dataFromDB(String newsarticleobj, String classfunctionName) {

        if ((getActivity() != null) && isAdded()) {
            if (newsarticleobj != null) {
                MessagesGson newsarticleGson = new Gson().fromJson(newsarticleobj, MessagesGson.class);
                callfunction(newsarticleGson, classfunctionName);
            }
        }
    }

    /**
     * Used for the first load: builds a new list and adapter. An empty or missing list shows the
     * empty view instead and leaves totalPages unchanged.
     */
    private void setAdapter(MessagesGson newsarticleObject) {
        ArrayList offersListObj = newsarticleObject.getMutMatchInterests();
        if ((offersListObj != null) && (offersListObj.size() > 0)) {
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }
            totalPages = Integer.valueOf(newsarticleObject.getTotalPages());
            mData = new ArrayList<>();
            mData.addAll(offersListObj);
            adapter = new AdapterRightMatch(section, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "pending", progress);
            adapter.setListener(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            setEmptyView(getString(R.string.no_awaiting_right_match_interests));
        }
    }

    /**
     * Hides the progress bar for every reply; a null tag or object, or an unknown tag, stops
     * there.
     */
    private void callfunction(MessagesGson masterGson, String classfunctionName) {
        hideProgress();
        if ((classfunctionName != null) && masterGson != null) {
            if (classfunctionName.equalsIgnoreCase(functionToload)) {
                setAdapter(masterGson);
            } else if (classfunctionName.equalsIgnoreCase(functionToLazyload)) {
                loadlistItemsfromArticleList(masterGson);

            } else if (classfunctionName.equalsIgnoreCase(functionRefresh) || classfunctionName.equalsIgnoreCase(functionAdapterRefresh)) {
                refreshData(masterGson);
            }
        }
    }

    /**
     * Appends a page to the shared list. An empty page changes nothing, and pagescrolled stays
     * advanced.
     */
    public void loadlistItemsfromArticleList(MessagesGson newsarticle) {
        if (newsarticle != null) {
            ArrayList offersListObj = newsarticle.getMutMatchInterests();
            if ((offersListObj != null) && (offersListObj.size() > 0)) {
                mData.addAll(offersListObj);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Forwards a request from the adapter to the application under the same "rightMatch" group the
     * refresh paths use.
     */
    @Override
    public void getJson(HashMap params, String url,
                        String functionCode, boolean showLoader, String parentCode,
                        String classfunctionname, String deleteOrInsert) {
        appcontroller.getMessagesAndOthers("rightMatch", params, url, functionCode, showLoader,
                parentCode, classfunctionname, deleteOrInsert, activityWeakReference.get());

    }

    @Override
    public void messageDataFromApi(MessagesGson masterGson, String classfunctionName) {
        if (getActivity() != null && isAdded())
            callfunction(masterGson, classfunctionName);
    }

    /**
     * Failure callback: each branch below matches a request tag; a failed forceRefresh matches
     * none, so only the progress bar is hidden.
     */
    @Override
    public void ErrorResponseVolley(PostCallback masterGson, String classfunctionName) {
        if ((getActivity() != null) && isAdded()) {
            hideProgress();
            // Only a failed first load shows the empty view. A failed refresh just stops the
            // spinner, and a failed lazy load steps the page back so it can be requested again.
            if (classfunctionName.equalsIgnoreCase(functionToload)) {
                String message = getString(R.string.no_awaiting_right_match_interests);
                if (masterGson != null) {
                    ErrorData info = null;
                    ErrorData error = null;

                    // The message comes from info, or from success if info is null; a non-null
                    // message there is used only when its code is 402. The error object is read
                    // only when no such message exists; for example, info and success null with
                    // error code 402 shows the error text, while info code 500 keeps the default.
                    info = masterGson.getInfo();
                    if (info == null) {
                        info = masterGson.getSuccess();
                    }

                    if (masterGson != null && info != null && info.getMessage() != null) {
                        if (info.getCode() == 402) {
                            message = info.getMessage().toString();
                        }
                    } else {
                        error = masterGson.getError();
                        if (error != null && error.getCode() == 402) {
                            message = error.getMessage().toString();
                        }

                    }
                }
                setEmptyView(message);
            } else if (classfunctionName.equalsIgnoreCase(functionRefresh)) {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            } else if (classfunctionName.equalsIgnoreCase(functionToLazyload)) {
                // Stepping back lets the same page be requested again, and listcount 0 can no
                // longer equal the item count, so the next scroll at the end fires.
                if (pagescrolled > 1) {
                    pagescrolled--;
                }
                listcount = 0;
            }
        }

    }

    /**
     * Clears the shared list in place so the adapter shows nothing, then shows the error view and
     * the try-again button. The picture and text depend on the network state now, not on why the
     * load failed.
     */
    private void setEmptyView(String message) {
        if ((getActivity() != null) && isAdded()) {
            if ((mData != null) && (adapter != null)) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
            if (error_view != null) {
                error_view.setVisibility(View.VISIBLE);
                try_agin_btn.setVisibility(View.VISIBLE);
                if (appcontroller.CheckNetWorkConnection()) {
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
                    empty_txt.setText(message);
                } else {
                    empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
                    empty_txt.setText(getResources().getString(R.string.no_internet_connection));
                }
            }
        }
    }


    /**
     * Called after a refresh replaces the list, so lazy loading starts again from page 2.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
    }

    /**
     * Handles swipe, try-again and forceRefresh replies: stops the spinner, then replaces the
     * list. An empty reply shows the empty view and leaves paging state as it was.
     */
    public void refreshData(MessagesGson masterGson) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ArrayList offersListObj = masterGson.getMutMatchInterests();
        if ((offersListObj != null) && (offersListObj.size() > 0)) {

            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }

            resetvariables();

            totalPages = Integer.valueOf(masterGson.getTotalPages());

            // With an existing adapter the list is swapped in place with range notifications so
            // the item animator can run; otherwise, after an empty or failed first load, a new
            // adapter is built as setAdapter does.
            if ((mData != null) && (adapter != null)) {
                // The old size must be read before clearing, since the removal notification needs
                // the old count.
                int size = mData.size();
                mData.clear();
                adapter.notifyItemRangeRemoved(0, size);
                mData.addAll(offersListObj);
                adapter.notifyItemRangeInserted(0, offersListObj.size());
            } else {
                mData = new ArrayList<>();
                mData.addAll(offersListObj);
                adapter = new AdapterRightMatch(section, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data, "pending", progress);
                adapter.setListener(this);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            }
        } else {
            setEmptyView(getString(R.string.no_awaiting_right_match_interests));
        }

    }
    /**
     * Swipe gesture from SwipeRefreshLayout; the try-again button takes the same path.
     */
    @Override
    public void onRefresh() {
        requestData();
    }

    /**
     * Reloads page 1 with the functionRefresh tag and "delete" mode. Offline it shows a toast and
     * stops the spinner, looking the layout up in the activity if the field is still null.
     */
    private void requestData() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> postVar = new HashMap<>();
            postVar.put("section", section);
            postVar.put("offset", "1");
            postVar.put("access_token", appcontroller.getAccessToken());

            showProgress();
            appcontroller.getMessagesAndOthers("rightMatch", postVar, section, String.valueOf(1), true,
                    section, functionRefresh, "delete", activityWeakReference.get());
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            if (mSwipeRefreshLayout == null) {
                mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * True when there is no activity or it is closing, so no views should be touched.
     */
    private boolean checkIsFinishing() {
        return ((getActivity() == null) || getActivity().isFinishing());
    }

    /**
     * Error callback from the adapter, registered through setListener in setAdapter and
     * refreshData; it shows the default empty message unless the activity is gone or closing.
     */
    @Override
    public void showError() {
        if (checkIsFinishing()) return;
        setEmptyView(getString(R.string.no_awaiting_right_match_interests));
    }
}
