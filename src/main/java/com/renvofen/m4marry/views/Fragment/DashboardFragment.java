/*
 * Shows one dashboard tab as a paged, pull-to-refresh list of profile rows. The section argument
 * picks the shortlist or communication feed, and the status argument narrows it. The first page
 * and each later page are requested through GetDatafromDB. Pull-to-refresh, a return from the
 * message screen and a reported JSON result refetch through M4MApplication.getDashboardData.
 * Results arrive in dataFromDB and dataFromApi, which both call bindData; that fills mData, a list
 * shared with the inner adapter, while pagescrolled, listcount and totalPages hold the paging
 * state used by the scroll listener and the refresh and error handlers.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.DashboardCallback;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.model.WelneZoDashboard;
import com.renvofen.m4marry.views.DashboardMessageActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fragment is itself the receiver handed to the local loader, the dashboard API fetch and the
 * profile action requests, so all their results come back through the interface methods below.
 */
public class DashboardFragment extends Fragment implements AsyncResponseInterface, JsonResponseInterface, DashboardCallback {

    /**
     * Argument keys read in onCreateView; STATUS is also the row key that onSuccess overwrites
     * when a profile is opened.
     */
    public static final String SECTION = "section";
    public static final String STATUS = "status";
    /**
     * Function names passed to acceptDashboardProfile and compared in onSuccess to decide whether
     * a row is removed or updated.
     */
    public static final String OPEN = "open";
    public static final String REJECT = "reject";
    public static final String ACCEPT = "accept";
    private ProgressBar mProgress;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mListView;
    private LinearLayoutManager mLayoutManager;
    private DashboardAdapter mAdapter;
    /**
     * Each row is a map holding a basicDetails map plus row keys such as status, proceedStatus and
     * shortListId; the adapter holds this same list object, so rows are changed in place and then
     * notified.
     */
    private ArrayList<Map<String, Object>> mData;


    /**
     * mFunctionName is shortlist or communication, derived from mSection; joined with mStatus it
     * forms the request code.
     */
    private String mFunctionName, mSection, mStatus;
    private View mErrorView;
    private TextView mErrorTxt;
    private M4MApplication appcontroller;

    /**
     * Item count recorded when the last next-page request was sent; the scroll listener skips
     * while the count is unchanged, so one end-of-list position sends one request.
     */
    private int listcount;
    /**
     * Page count from the latest bound response; scroll paging stays off while it is 1 or less.
     */
    private int totalPages;
    /**
     * 1-based page number sent as offset; page 1 replaces the rows, larger pages append to them.
     */
    private int pagescrolled = 1;
    private WeakReference<Context> contextWeakReference;
    /**
     * Weak reference to this fragment, given as the result receiver to GetDatafromDB and
     * acceptDashboardProfile.
     */
    private WeakReference<DashboardFragment> activityWeakReference;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.dashboard_fragment,
                container, false);


        // Holds the Application, not the activity, so GetDatafromDB and toasts outlive the screen.
        // getActivity() must be non-null here.
        contextWeakReference = new WeakReference<>(getActivity()
                .getApplication());
        activityWeakReference = new WeakReference<>(this);

        // Must run before initUI and any load, because showError, callDataFromDB and the
        // deleted-profile holder's typefaces all read appcontroller.
        getAppcontroller();

        if (getArguments() != null) {
            mSection = getArguments().getString(SECTION);
            mStatus = getArguments().getString(STATUS);
            pagescrolled = 1;
            // Only SLProfile and Communication, in any case, set a function name; callData and the
            // adapter's type checks expect one of these two names.
            if (mSection != null) {
                if (mSection.equalsIgnoreCase("SLProfile")) {
                    mFunctionName = "shortlist";
                } else if (mSection.equalsIgnoreCase("Communication")) {
                    mFunctionName = "communication";
                }
            }
        }

        initUI(mainView);
        // The first page comes from the local loader; the listeners are attached afterwards, so a
        // refresh cannot start before this first request is sent.
        callDataFromDB();
        setListeners();
        return mainView;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used only by the yes badge, which opens DashboardMessageActivity; any
        // result code reloads page 1 from the API, so changes made on that screen show up.
        if (requestCode == 1) {
            pagescrolled = 1;
            listcount = 1;
            callData();
        }

    }

    private void initUI(View mainView) {
        mRefreshLayout = mainView.findViewById(R.id.swipe_refresh_view);
        mRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary,
                R.color.black_light);
        mErrorView = mainView.findViewById(R.id.error_view);
        mErrorTxt = mainView.findViewById(R.id.empty_txt);
        mListView = mainView.findViewById(R.id.dashboard_list);
        mProgress = mainView.findViewById(R.id.progress);
        // Tints the spinner red by multiplying its drawable with an opaque red ARGB color.
        mProgress.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY);
        mLayoutManager = new LinearLayoutManager(getContext());
        mListView.setLayoutManager(mLayoutManager);
        mData = new ArrayList<>();
        // The adapter takes the list and the function name once, so mFunctionName must already be
        // set when initUI runs.
        mAdapter = new DashboardAdapter(mData, mFunctionName);
        mListView.setAdapter(mAdapter);

    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // The cast holds only because contextWeakReference wraps the Application object, which
            // has to be an M4MApplication.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

    }


    private void setListeners() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so addToList clears the old rows; listcount is reset so the
                // end-of-list guard no longer matches the old item count.
                pagescrolled = 1;
                listcount = 1;
                // A refresh always goes to the API, not to the local loader.
                callData();
            }
        });

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLayoutManager.findFirstVisibleItemPosition();

                // visibleItemCount counts attached child views, so first visible position plus
                // this count reaching the item count means the last row is on screen.
                int visibleItemCount = mListView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
                if (totalPages > 1) {
                    // Example: 20 items, first visible 16, 4 children gives 16+4 >= 20; listcount
                    // 0 differs from 20 and page 1 < 3, so page 2 is requested and listcount
                    // becomes 20; later scroll events at 20 items are skipped until page 2 grows
                    // the list.
                    if ((pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                        if (listcount != totalItemCount) {
                            if (pagescrolled < totalPages) {
                                pagescrolled += 1;
                                callDataFromDB();
                                // Recorded right after the call so repeated onScrolled events
                                // before the new rows arrive do not request the same page again.
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });

    }


    private void showProgress() {

        if (mProgress != null) {
            mProgress.setVisibility(View.VISIBLE);
            // Brought to front so it draws above the list and the refresh layout.
            mProgress.bringToFront();
        }
    }

    private void hideProgress() {

        if (mProgress != null) {

            mProgress.setVisibility(View.GONE);
            // Also ends the swipe-to-refresh animation, but only when the progress view exists.
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void showError(String msg) {

        hideProgress();
        // Only a first-page failure swaps the list for the error view; on later pages the rows
        // already shown stay visible and nothing is displayed here.
        if (pagescrolled == 1) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // Offline always shows the no-connection text, whatever msg was given; online, a null
            // msg becomes the no-profiles text.
            if (appcontroller.CheckNetWorkConnection()) {
                if (msg == null) {
                    msg = getResources().getString(R.string.no_profiles_available);
                }
                mErrorTxt.setText(msg);
            } else {
                mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }

    }

    private void callDataFromDB() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        // The value sent as offset is pagescrolled itself, for example "2" for the second page.
        params.put("offset", String.valueOf(pagescrolled));
        params.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(params, pagescrolled);

    }

    /**
     * Packs the request for GetDatafromDB: url holds the request parameters, and code and
     * parentCode both hold function name plus status, the same code callData gives
     * getDashboardData; with a null mStatus the Java concatenation appends the text null.
     */
    private void callGetDataFromDB(Map<String, String> params, int pagescrolled) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("url", params);
        values.put("pagenumber", String.valueOf(pagescrolled));
        values.put("code", mFunctionName + mStatus);
        values.put("parentCode", mFunctionName + mStatus);
        values.put("classfunctionname", mFunctionName);

        // Both references are read at call time; GetDatafromDB receives the Application context
        // and this fragment as its receiver.
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(values);


    }

    /**
     * Network fetch used by refresh, the activity result and getJson; unlike callDataFromDB it
     * also sends status and passes this fragment as the DashboardCallback.
     */
    public void callData() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        params.put("status", mStatus);
        params.put("offset", String.valueOf(pagescrolled));

        // The endpoint path is chosen by function name; any other non-null name sends nothing and
        // leaves the progress indicator showing.
        if (mFunctionName.equalsIgnoreCase("shortlist")) {
            appcontroller.getDashboardData("/v3/welnezo/shortlist", params, mFunctionName + mStatus, mFunctionName, String.valueOf(pagescrolled), true, "delete", this);
        } else if (mFunctionName.equalsIgnoreCase("communication")) {
            appcontroller.getDashboardData("/v3/welnezo/communication", params, mFunctionName + mStatus, mFunctionName, String.valueOf(pagescrolled), true, "delete", this);
        }


    }


    /**
     * Gson returns null for empty JSON, which bindData turns into the error view; malformed JSON
     * throws JsonSyntaxException out of this method.
     */
    @Override
    public void dataFromDB(String response, String parentcode) {
        Gson gson = new Gson();
        MatchesGson matchesGson = null;

        matchesGson = gson.fromJson(response, MatchesGson.class);
        bindData(matchesGson, parentcode);
    }

    /**
     * Ignores every argument and refetches the page held in pagescrolled from the API.
     */
    @Override
    public void getJson(HashMap values, String jsonresult, String mainfunctionname, boolean result, String function, String requestType, String modifiedtime) {
        callData();
    }


    /**
     * Acts only while the fragment is attached to a live activity. The list is shown and the error
     * view hidden before the model is checked, so a null model then goes to showError, which hides
     * the list again only on page 1. totalPages is updated from each non-null response; a
     * parentcode other than exactly shortlist or communication adds nothing and keeps the old
     * rows.
     */
    private void bindData(MatchesGson matchesGson, String parentcode) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            mListView.setVisibility(View.VISIBLE);
            hideProgress();
            mErrorView.setVisibility(View.GONE);
            if (matchesGson != null) {
                totalPages = matchesGson.getTotalPages();
                if (parentcode != null) {
                    if (parentcode.equals("shortlist")) {
                        addToList(matchesGson.getShortlisted());
                    } else if (parentcode.equals("communication")) {
                        addToList(matchesGson.getMessages());
                    }
                }
            } else {
                showError(null);
            }
        }
    }

    /**
     * The model's raw list is appended; page 1 clears first so a refresh replaces the rows. A null
     * list shows the empty or offline text when on page 1. notifyDataSetChanged rebinds every row,
     * which also refreshes the positions captured by the click listeners.
     */
    private void addToList(ArrayList data) {

        if (data != null) {

            if (mData == null) {
                mData = new ArrayList<>();
            }
            if (pagescrolled == 1) {
                mData.clear();
            }
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else {
            showError(null);
        }
    }

    /**
     * Picks one of four Glide loads. Example: with neither status key present the status is y, and
     * with images empty the default drawable loads. Status p wins whatever the URL is. Status y
     * with a URL longer than 5 characters loads the URL with the zoom-in transition. Any other
     * status with a non-blank URL falls through to the last branch, which loads the default
     * drawable with no placeholder.
     */
    private void showProfileImage(Map<String, String> basicDetails, ImageView imgview) {

        if (basicDetails != null && imgview != null && getContext() != null && isAdded()) {
            String imgStatus, gender, bit64location, previewURL;
            int default_image, protected_image;

            // imageStatus is preferred over profileImageStatus, and a missing status counts as y,
            // so a row with a URL and no status loads that URL.
            if (basicDetails.containsKey("imageStatus") && basicDetails.get("imageStatus") != null) {
                imgStatus = basicDetails.get("imageStatus");
            } else if (basicDetails.containsKey("profileImageStatus") && basicDetails.get("profileImageStatus") != null) {
                imgStatus = basicDetails.get("profileImageStatus");
            } else {
                imgStatus = "y";
            }

            if (basicDetails.containsKey("gender") && basicDetails.get("gender") != null) {
                gender = basicDetails.get("gender");
            } else {
                gender = "";
            }

            // Only f, in any case, picks the female drawables; an empty or any other gender gets
            // the male ones.
            if (gender.equalsIgnoreCase("f")) {
                default_image = R.drawable.defaultfemale;
                protected_image = R.drawable.protectedsamplefemale;
            } else {
                default_image = R.drawable.defaultmale;
                protected_image = R.drawable.protectedsamplemale;
            }

            if (basicDetails.containsKey("images") && basicDetails.get("images") != null) {
                bit64location = basicDetails.get("images");
            } else if (basicDetails.containsKey("profileThumbImages") && basicDetails.get("profileThumbImages") != null) {
                bit64location = basicDetails.get("profileThumbImages");
            } else {
                bit64location = "";
            }
            previewURL = bit64location;
            try {
                if (imgStatus.equalsIgnoreCase("p")) {
                    Glide.with(getContext())
                            .load(protected_image).placeholder(protected_image)
                            .error(protected_image)
                            .centerCrop().into(imgview);
                } else if (previewURL.trim().length() == 0 || imgStatus.equalsIgnoreCase("n")) {
                    Glide.with(getContext())
                            .load(default_image).placeholder(default_image)
                            .error(default_image)
                            .centerCrop().into(imgview);
                } else if (imgStatus.equalsIgnoreCase("y")
                        && previewURL != null && previewURL.length() > 5) {
                    Glide.with(getContext())
                            .load(previewURL)
                            .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                            .placeholder(default_image).error(default_image)
                            .centerCrop().into(imgview);
                } else {
                    Glide.with(getContext())
                            .load(default_image)
                            .centerCrop().into(imgview);
                }
            } catch (IllegalArgumentException ignored) {

            }
        }
    }

    /**
     * API results go through the same bindData as local ones, with type used as the parent code.
     */
    @Override
    public void dataFromApi(MatchesGson model, String type) {
        bindData(model, type);
    }

    /**
     * Starts from the unable-to-process text. The info object, or success when info is null,
     * supplies its message only when its code is 402. The error object is checked, with the same
     * 402 rule, only when that first object is missing or has no message. Example: info with code
     * 500 and a message keeps the default text, and error is never looked at.
     */
    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String type) {

        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            hideProgress();
            String msg = getResources().getString(R.string.unable_to_process);
            if (postCallback != null) {
                ErrorData error = postCallback.getInfo();
                if (error == null) {
                    error = postCallback.getSuccess();
                }
                if (error != null && error.getMessage() != null) {
                    if (error.getCode() == 402) {
                        msg = error.getMessage().toString();
                    }
                } else {
                    error = postCallback.getError();
                    if (error != null && error.getCode() == 402 && error.getMessage() != null) {
                        msg = error.getMessage().toString();
                    }
                }
            }
            showError(msg);
            // A failed later page is requested again on the next scroll to the end.
            if (pagescrolled > 1) {
                // Example: page 3 fails, pagescrolled drops to 2 and listcount 0 cannot equal the
                // item count, so the next scroll to the end raises it back to 3.
                pagescrolled--;
                listcount = 0;
            }
        }
    }

    /**
     * position is the adapter index that was given to acceptDashboardProfile. Accept and reject
     * clear the application cache and drop that row, then rebind everything so the later rows'
     * captured positions shift down by one. Open only marks the row's status as open and rebinds
     * that single row. Any other or null function just hides the progress.
     */
    @Override
    public void onSuccess(WelneZoDashboard model, String function, int position) {

        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            hideProgress();
            if (function != null) {
                if (function.equals(ACCEPT) || function.equals(REJECT)) {
                    if (mData != null && mAdapter != null) {
                        appcontroller.clearCache();
                        mData.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (function.equals(OPEN)) {
                    mData.get(position).put(STATUS, OPEN);
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Uses the same 402 message rule as ErrorResponseVolley, but shows the text as a toast through
     * the Application context and leaves the rows and the paging state unchanged.
     */
    @Override
    public void onError(PostCallback postCallback, String function) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded() && contextWeakReference.get() != null) {
            hideProgress();
            String msg = getResources().getString(R.string.unable_to_process);
            if (postCallback != null) {
                ErrorData error = postCallback.getInfo();
                if (error == null) {
                    error = postCallback.getSuccess();
                }
                if (error != null && error.getMessage() != null) {
                    if (error.getCode() == 402) {
                        msg = error.getMessage().toString();
                    }
                } else {
                    error = postCallback.getError();
                    if (error != null && error.getCode() == 402 && error.getMessage() != null) {
                        msg = error.getMessage().toString();
                    }
                }
            }
                Toast.makeText(contextWeakReference.get(), msg, Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Chooses between two row layouts per position from basicDetails.profileStatus. It holds the
     * list object and the function name given at creation. Binding reads the fragment's
     * appcontroller, resources and click handlers.
     */
    class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder; any type
         * other than ACTIVE gets the deleted-profile layout.
         */
        private static final int ACTIVE = 1;
        private static final int HIDDEN = 2;
        private ArrayList<Map<String, Object>> mData;
        private final String mType;

        public DashboardAdapter(ArrayList<Map<String, Object>> mData, String mType) {
            this.mData = mData;
            this.mType = mType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View viewObject;
            if (viewType == ACTIVE) {
                viewObject = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item_view, parent, false);
                holder = new ViewHolder(viewObject);
            } else {
                viewObject = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_main, parent, false);
                holder = new ViewHolderDeletedProfile(viewObject);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            int mHolderType;
            if (mData != null && mData.get(position) != null && mData.get(position).get("basicDetails") != null) {
                Map<String, String> matchesData = (Map<String, String>) mData.get(position).get("basicDetails");
                if (matchesData.containsKey("profileStatus") && matchesData.get("profileStatus") != null
                        && matchesData.get("profileStatus").equalsIgnoreCase("active")) {
                    mHolderType = ACTIVE;
                } else {
                    mHolderType = HIDDEN;
                }
            } else {
                mHolderType = HIDDEN;
            }
            return mHolderType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Recomputes the view type so the holder cast matches the layout that was created for
            // it.
            int dataType = getItemViewType(position);
            String name = "";
            String id = "";
            String place = "";
            String age = "";
            final String threadId;
            String proceedstatus = null;
            String closeStatus = null;
            if (dataType == ACTIVE) {
                ViewHolder mHolder = (ViewHolder) holder;
                if (mData != null && mData.get(position) != null && mData.get(position).get("basicDetails") != null) {
                    Map<String, String> matchesData = (Map<String, String>) mData.get(position).get("basicDetails");
                    showProfileImage(matchesData, mHolder.profileImgView);
                    if (matchesData.containsKey("id") && matchesData.get("id") != null) {
                        id = matchesData.get("id");
                    }

                    // Set even when empty so a recycled holder does not keep another row's id.
                    mHolder.idTxt.setText(id);

                    if (matchesData.containsKey("name") && matchesData.get("name") != null
                            && matchesData.get("name").length() > 0) {
                        name = matchesData.get("name");
                        mHolder.nameTxt.setText(name);
                    }

                    // Shortlist rows take their badges from the row's own status and proceedStatus
                    // keys, not from basicDetails.
                    if (mType == "shortlist") {


                        if (mData.get(position).containsKey("proceedStatus") && mData.get(position).get("proceedStatus") != null) {
                            proceedstatus = mData.get(position).get("proceedStatus").toString();
                        }
                        if (mData.get(position).containsKey("status") && mData.get(position).get("status") != null) {
                            closeStatus = mData.get(position).get("status").toString();
                        }


                        // Each branch sets all badge views explicitly because holders are
                        // recycled; a closed status hides the three status badges and shows the
                        // closed view.
                        if (closeStatus != null && closeStatus.equalsIgnoreCase("closed")) {
                            mHolder.closed_view.setVisibility(View.VISIBLE);
                            mHolder.status_pending.setVisibility(View.GONE);
                            mHolder.status_yes.setVisibility(View.GONE);
                            mHolder.status_no.setVisibility(View.GONE);
                        } else {
                            mHolder.closed_view.setVisibility(View.GONE);
                            // proceedStatus picks exactly one of the pending, yes and no badges;
                            // an unknown or missing value hides all three.
                            if (proceedstatus != null) {
                                if (proceedstatus.equalsIgnoreCase("pending")) {
                                    mHolder.status_pending.setVisibility(View.VISIBLE);
                                    mHolder.status_yes.setVisibility(View.GONE);
                                    mHolder.status_no.setVisibility(View.GONE);
                                } else if (proceedstatus.equalsIgnoreCase("yes")) {
                                    mHolder.status_pending.setVisibility(View.GONE);
                                    mHolder.status_yes.setVisibility(View.VISIBLE);
                                    mHolder.status_no.setVisibility(View.GONE);
                                } else if (proceedstatus.equalsIgnoreCase("no")) {
                                    mHolder.status_pending.setVisibility(View.GONE);
                                    mHolder.status_yes.setVisibility(View.GONE);
                                    mHolder.status_no.setVisibility(View.VISIBLE);
                                } else {
                                    mHolder.status_pending.setVisibility(View.GONE);
                                    mHolder.status_yes.setVisibility(View.GONE);
                                    mHolder.status_no.setVisibility(View.GONE);
                                }
                            } else {
                                mHolder.status_pending.setVisibility(View.GONE);
                                mHolder.status_yes.setVisibility(View.GONE);
                                mHolder.status_no.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // Non-shortlist rows always show the yes badge, whose click opens the
                        // message thread.
                        mHolder.status_pending.setVisibility(View.GONE);
                        mHolder.status_yes.setVisibility(View.VISIBLE);
                        mHolder.status_no.setVisibility(View.GONE);
                        mHolder.closed_view.setVisibility(View.GONE);

                    }


                    if (matchesData.containsKey("age")
                            && matchesData.get("age") != null) {
                        // Example: age 27 and location Pune give 27, the years text, then ",
                        // Pune"; with a location but no age the text starts with ", ".
                        age = matchesData.get("age") + " " + getResources().getString(R.string.yrs_text);
                    }
                    if (matchesData.containsKey("location") && matchesData.get("location") != null) {
                        place = matchesData.get("location");
                    } else if (matchesData.containsKey("currentLocation") && matchesData.get("currentLocation") != null) {
                        place = matchesData.get("currentLocation");
                    }
                    if (place.trim().trim().length() > 0) {
                        // Html.fromHtml renders any markup contained in the age or place values.
                        mHolder.casteTxt.setText(Html.fromHtml(age + ", " + place));
                    } else {
                        mHolder.casteTxt.setText(Html.fromHtml(age));
                    }
                    // shortListId becomes the thread id for every action and message screen on
                    // this row; it is null when absent.
                    if (mData.get(position).containsKey("shortListId") && mData.get(position).get("shortListId") != null) {
                        threadId = mData.get(position).get("shortListId").toString();
                    } else {
                        threadId = null;
                    }

                    final String finalId = id;
                    mHolder.status_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), DashboardMessageActivity.class);
                            intent.putExtra("thread_id", threadId);
                            intent.putExtra("profile_id", finalId);
                            // Request code 1 makes onActivityResult reload page 1 when the message
                            // screen returns.
                            startActivityForResult(intent, 1);
                        }
                    });

                    mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), ProfileDetailActivity.class);

                            // Collects basicDetails of every row in list order, adding null for
                            // rows without it, so the position passed below still indexes the
                            // matching row in the stored collection.
                            ArrayList<Map<String, String>> collection = new ArrayList<Map<String, String>>();
                            for (Map<String, Object> row : mData) {
                                collection.add((Map<String, String>) row.get("basicDetails"));
                            }
                            appcontroller.setProfileActivityData(collection);

                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            bundle.putString("parentcode", "dashboard");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    // accept_btn and yes_btn send the same accept action; on success onSuccess
                    // removes the row.
                    mHolder.accept_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            acceptRejectOrOpenProfile(position, threadId, "accept", ACCEPT,
                                    getResources().getString(R.string.are_you_sure_want_to_accept_profile));
                        }
                    });

                    mHolder.yes_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            acceptRejectOrOpenProfile(position, threadId, "accept", ACCEPT,
                                    getResources().getString(R.string.are_you_sure_want_to_accept_profile));
                        }
                    });


                    mHolder.no_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the action string rejected while reporting REJECT as the
                            // function, so a successful reply removes the row.
                            acceptRejectOrOpenProfile(position, threadId, "rejected", REJECT,
                                    getResources().getString(R.string.are_you_sure_want_to_reject_profile));
                        }
                    });


                    mHolder.open_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // open is sent as both the action and the function; on success the
                            // row's status becomes open.
                            acceptRejectOrOpenProfile(position, threadId, OPEN, OPEN,
                                    getResources().getString(R.string.are_you_sure_want_to_open_profile));
                        }
                    });


                    mHolder.view_msg_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), DashboardMessageActivity.class);
                            intent.putExtra("thread_id", threadId);
                            intent.putExtra("profile_id", finalId);
                            // Opened with status closed and not for a result, so coming back does
                            // not reload the list.
                            intent.putExtra("status", "closed");
                            startActivity(intent);
                        }
                    });
                }

            } else if (dataType == HIDDEN) {
                ViewHolderDeletedProfile mHolder = (ViewHolderDeletedProfile) holder;
                if (mData != null && mData.get(position) != null && mData.get(position).get("basicDetails") != null) {
                    Map<String, String> matchesData = (Map<String, String>) mData.get(position).get("basicDetails");

                    // Deleted or hidden rows show only the id and a reason from profileStatus:
                    // inactive gives the deleted text, onhold the on-hold text, anything else the
                    // hidden text; without a profileStatus the reason text is not set in this
                    // bind.
                    if (matchesData.containsKey("id") && matchesData.get("id") != null) {
                        id = matchesData.get("id");
                    }
                    mHolder.id.setText(id);

                    if (matchesData.containsKey("profileStatus")
                            && matchesData.get("profileStatus") != null) {


                        if (matchesData.get("profileStatus").toString()
                                .equalsIgnoreCase("inactive")) {
                            mHolder.error_message
                                    .setText(getResources().getString(R.string.this_profile_deleted_by_user));
                        } else if (matchesData.get("profileStatus").toString()
                                .equalsIgnoreCase("onhold")) {
                            mHolder.error_message
                                    .setText(getResources().getString(R.string.this_profile_put_on_hold));
                        } else {
                            mHolder.error_message
                                    .setText(getResources().getString(R.string.this_profile_is_hidden));
                        }

                    }
                    // Tapping still opens the detail screen with the whole list, just as for an
                    // active row.
                    mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(),ProfileDetailActivity.class);

                            ArrayList<Map<String, String>> collection = new ArrayList<Map<String, String>>();
                            for (Map<String, Object> row : mData) {
                                collection.add((Map<String, String>) row.get("basicDetails"));
                            }
                            appcontroller.setProfileActivityData(collection);
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", position);
                            bundle.putString("parentcode", "dashboard");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                }

            }

        }

        @Override
        public int getItemCount() {
            // Counts every row, including those without basicDetails, which bind as HIDDEN with
            // nothing set.
            if (mData != null) {
                return mData.size();
            }
            return 0;
        }


        /**
         * Views of the active row layout, looked up once per holder; casteTxt shows age and place.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView profileImgView;
            TextView nameTxt, idTxt, casteTxt;
            View status_pending, status_yes, status_no;
            View accept_btn, open_btn, yes_btn, no_btn, view_msg_btn, closed_view;

            public ViewHolder(View v) {
                super(v);
                profileImgView = v.findViewById(R.id.image_profile);
                idTxt = v.findViewById(R.id.id);
                nameTxt = v.findViewById(R.id.name);
                casteTxt = v.findViewById(R.id.place);
                status_pending = v.findViewById(R.id.status_pending_view);
                closed_view = v.findViewById(R.id.closed_view);
                status_yes = v.findViewById(R.id.status_yes_view);
                status_no = v.findViewById(R.id.status_no_view);
                yes_btn = v.findViewById(R.id.yes_btn);
                no_btn = v.findViewById(R.id.no_btn);
                accept_btn = v.findViewById(R.id.accept_btn);
                open_btn = v.findViewById(R.id.open_btn);
                view_msg_btn = v.findViewById(R.id.view_msg);
            }
        }

        /**
         * Applies the application's normal typeface when created, so appcontroller must be set
         * before the first deleted row is inflated.
         */
        public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
            public TextView error_message, id;
            public View cardView;

            public ViewHolderDeletedProfile(View v) {
                super(v);
                error_message = v.findViewById(R.id.error_message);
                error_message.setTypeface(appcontroller.setTypefaceNormal());
                id = v.findViewById(R.id.id);
                id.setTypeface(appcontroller.setTypefaceNormal());
                cardView = v.findViewById(R.id.card_view);
            }
        }
    }

    /**
     * Asks for confirmation with msg. On OK it sends access_token, threadId and action through
     * acceptDashboardProfile, passing functionName, position and this fragment, the same values
     * onSuccess uses to pick and edit the row. Offline it shows a toast and sends nothing. No
     * dialog appears when the fragment has no context.
     */
    private void acceptRejectOrOpenProfile(final int position, final String threadId, final String action,
                                           final String functionName, String msg) {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(msg);

            builder.setPositiveButton(getContext().getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (appcontroller.CheckNetWorkConnection()) {
                        showProgress();
                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", appcontroller.getAccessToken());
                        params.put("threadId", threadId);
                        params.put("action", action);
                        appcontroller.acceptDashboardProfile(params, functionName, position, activityWeakReference.get());

                    } else {
                        Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is dismissed whether or not a request was sent.
                    dialogInterface.dismiss();
                }
            });
            builder.setNeutralButton(getContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

}
