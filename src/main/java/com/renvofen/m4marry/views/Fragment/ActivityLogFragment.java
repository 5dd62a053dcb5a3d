/*
 * Shows an activity log grouped by date, loaded one page at a time. A load starts by passing the
 * current offset to GetDatafromDB: a JSON result comes back in dataFromDB, while getJson, when
 * invoked, calls requestData, which asks the application object for the page with this fragment as
 * the callback, and the outcome arrives in onLogSuccess or onLogError. Each successful page goes
 * to LoopTask, which merges the new items into the shared, date-grouped mLogList and then
 * refreshes the outer adapter; each outer row feeds one date's items to its own nested adapter.
 * Scrolling to the bottom advances mOffset, while swipe-to-refresh and the retry button clear the
 * list, reset paging and switch isNewDta on, so later loads go straight to the network.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.Gson.ActivitesItem;
import com.renvofen.m4marry.Gson.ActivityLogList;
import com.renvofen.m4marry.Gson.ActivityLogModel;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.ActivityLogCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityLogFragment extends Fragment implements ActivityLogCallback, AsyncResponseInterface {

    /**
     * Passed as the code, parentCode and tag values in both the cache request and the network
     * request.
     */
    public static final String TAG = "activityLog";
    private M4MApplication appcontroller;
    private WeakReference<ActivityLogFragment> activityWeakReference;
    private WeakReference<Context> contextWeakReference;
    private RecyclerView mLogListView;
    private LinearLayoutManager mLayoutManager;
    private ActivityLogAdapter adapter;
    private ImageView mProfileImage;
    private ProgressBar mProgress;
    private NestedScrollView mMainView;
    /**
     * Set once a page comes back shorter than its limit, or empty. While it is true, reaching the
     * bottom of the scroll view loads nothing more. Both refresh paths clear it.
     */
    private boolean isLast;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View mErrorView;
    private ImageView mErrorImage;
    private TextView mErrorTxt;
    private View mRefreshBtn;
    /**
     * Kinds of error view passed to setEmptyView; each one picks the image and decides whether the
     * retry button shows.
     */
    private final int NO_INTERNET=1,NO_DATA=2, UNABLE_TO_PROCESS=3;
    /**
     * Chooses the source used by callGetDataFromDB. False, the starting value, goes through
     * GetDatafromDB; true goes straight to requestData. Only the refresh paths set it, and nothing
     * here sets it back to false.
     */
    private boolean isNewDta;
    /**
     * Function name sent along with every request to both loaders.
     */
    private String functionToload="loadActivityLog";
    /**
     * Date groups read by the outer adapter. LoopTask replaces this reference with its merged copy
     * on the main thread.
     */
    private List<ActivityLogList>mLogList=new ArrayList<>();
    /**
     * mOffset is the 1-based page to request. It is bumped before a scroll load, stepped back when
     * that load fails, and overwritten with the page number the response reports. mTotalPages is
     * stored from each response.
     */
    private int mOffset=1,mTotalPages;

    public ActivityLogFragment() {
    }
    /**
     * Order matters: the context reference must exist before getAppcontroller casts it, and initUi
     * must create the views before the first load and the listeners use them. This first load runs
     * with isNewDta false, so it goes through GetDatafromDB.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_log, container, false);
        contextWeakReference =new WeakReference<Context>(getActivity().getApplication());
        activityWeakReference=new WeakReference<>(this);
        getAppcontroller();
        initUi(rootView);
        // Casts the host to MyAccountsActivity, so any other host activity would throw
        // ClassCastException here.
        if (getActivity()!=null && !getActivity().isFinishing()) {
            ((MyAccountsActivity)getActivity()).hideProfilePreview();
        }
        showProfileImage();
        callGetDataFromDB();
        setListeners();
        return rootView;
    }
    /**
     * Pauses Glide requests for this activity and its child fragments when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        Glide.with(getActivity()).pauseRequestsRecursive();
    }

    private void initUi(View view){
        mLogListView= (RecyclerView) view.findViewById(R.id.log_list);
        mMainView=(NestedScrollView)view.findViewById(R.id.main_scoll_view);
        // Nested scrolling is off, so the list lays out inside the NestedScrollView and the outer
        // view does the scrolling. That is why paging watches mMainView rather than the
        // RecyclerView.
        mLogListView.setNestedScrollingEnabled(false);
        mProgress= (ProgressBar) view.findViewById(R.id.progress);
        // Tints the spinner red by multiplying its drawable's colours.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        mProfileImage= (ImageView) view.findViewById(R.id.profile_image);
        mLayoutManager=new LinearLayoutManager(getActivity());
        mLogListView.setLayoutManager(mLayoutManager);
        adapter=new ActivityLogAdapter();
        mLogListView.setAdapter(adapter);
        mErrorView=view.findViewById(R.id.error_view);
        mErrorImage=(ImageView)view.findViewById(R.id.empty);
        mErrorTxt=(TextView)view.findViewById(R.id.empty_txt);
        mRefreshBtn= view.findViewById(R.id.try_again_btn);
        mSwipeRefreshLayout= (SwipeRefreshLayout)view.findViewById(R.id.swipelayout);
    }

    private void setListeners(){
        mMainView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The difference is zero only when the view sits exactly at the end. For example, a
            // child bottom of 2000, a height of 800 and a scrollY of 1200 give 2000 - 2000 = 0,
            // which triggers a load.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // reached the bottom: load the next page
                if (v.getChildAt(0).getBottom() - (v.getHeight() + v.getScrollY()) == 0) {
                    if (!isLast){
                        // The offset is advanced before the request; requestData (with no network)
                        // and onLogError step it back when this page cannot be fetched.
                        mOffset++;
                        callGetDataFromDB();
                    }
                }
            }
        });
        // Retry and swipe-to-refresh reset the same state: the list is emptied and redrawn, paging
        // restarts at page 1, isLast is cleared, and isNewDta sends the reload to the network.
        mRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isNewDta=true;
                mLogList.clear();
                adapter.notifyDataSetChanged();
                mOffset=1;
                isLast=false;
                callGetDataFromDB();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isNewDta=true;
                mLogList.clear();
                adapter.notifyDataSetChanged();
                mOffset=1;
                isLast=false;
                callGetDataFromDB();
            }
        });
    }

    /**
     * Reads the application object through the weak reference set in onCreateView. It stays null
     * if that reference was never set or has been cleared.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * On the cache path, the offset and access token are packed under "url", together with the
     * tag, function name and page number, and handed to a new GetDatafromDB task with this
     * fragment as its listener.
     */
    public void callGetDataFromDB() {
        if (isNewDta) {
            requestData();
        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("offset", mOffset + "");
            params.put("access_token", appcontroller.getAccessToken());
            HashMap<String, Object> mapParams = new HashMap<>();
            mapParams.put("url", params);
            mapParams.put("code", TAG);
            mapParams.put("classfunctionname", functionToload);
            mapParams.put("pagenumber", String.valueOf(mOffset));
            mapParams.put("parentCode", TAG);
            new GetDatafromDB(contextWeakReference.get(), this).execute(mapParams);
        }
    }

    /**
     * Does nothing once the fragment is detached or its activity is finishing. With no network,
     * page 1 shows the no-internet view, while a later page only rolls mOffset back so the next
     * bottom scroll asks for the same page again.
     */
    private void requestData() {
        if (getActivity()!=null && !getActivity().isFinishing() && isAdded()){
            if (!appcontroller.CheckNetWorkConnection()){
                mSwipeRefreshLayout.setRefreshing(false);
                if (mOffset==1){
                    setEmptyView(NO_INTERNET,getResources().getString(R.string.no_internet_connection));
                } else {
                    mOffset--;
                }
            }else{
                showProgress();
                Map<String, String> params = new HashMap<String, String>();
                params.put("offset", mOffset + "");
                params.put("access_token", appcontroller.getAccessToken());
                // This fragment is passed as the callback, together with the page number and the
                // same tag and function name used on the cache path.
                appcontroller.getActivityLog(params,TAG,String.valueOf(mOffset),true,TAG,functionToload,"delete",this);
            }
        }
    }

    /**
     * Uses the contact from the static statistics object, if it is loaded. Gender "m", in any
     * case, picks the male default image and any other value picks the female one. That image
     * serves as both placeholder and error image, and if building the Picasso request throws, the
     * default image alone is loaded instead.
     */
    private void showProfileImage(){
        StatisticsGson statisticsGson= M4MApplication.statisticsGson;
        if (statisticsGson!=null && statisticsGson.getStatistics()!=null && statisticsGson.getStatistics().getContact()!=null &&
                getActivity()!=null){
            StatisticsGson.Contact mContact=statisticsGson.getStatistics().getContact();
            int defaultProfileImage;
            if (mContact.getGender().equalsIgnoreCase("m")){
                defaultProfileImage= R.drawable.defaultmale;
            }else{
                defaultProfileImage= R.drawable.defaultfemale;
            }
            if (isAdded()){
                try{
                    Picasso.get()
                            .load(mContact.getProfileImagesThumb())
                            .placeholder(ContextCompat.getDrawable(getContext(), defaultProfileImage))
                            .error(ContextCompat.getDrawable(getContext(), defaultProfileImage))
                            .into(mProfileImage);
                }catch (Exception e){
                    Picasso.get().load(defaultProfileImage).into(mProfileImage);
                }

            }
        }
    }

    /**
     * Hides the list and the spinner, and shows the error view with msg. NO_INTERNET and
     * UNABLE_TO_PROCESS show the retry button; NO_DATA hides it. Any other type leaves the image
     * and button as they were.
     */
    private void setEmptyView(int type, String msg) {
        mMainView.setVisibility(View.GONE);
        mErrorTxt.setText(msg);
        hideProgress();
        if (type == NO_INTERNET) {
            mRefreshBtn.setVisibility(View.VISIBLE);
            mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
        } else if (type == UNABLE_TO_PROCESS) {
            mRefreshBtn.setVisibility(View.VISIBLE);
            mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
        } else if (type == NO_DATA) {
            mRefreshBtn.setVisibility(View.GONE);
            mErrorImage.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides any error view and raises the spinner above its siblings so it is drawn on top.
     */
    private void showProgress() {
        mErrorView.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        mProgress.bringToFront();
    }

    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }
    /**
     * A non-empty page shorter than the response's limit marks the end: 7 items with a limit of 10
     * sets isLast, while 10 of 10 keeps paging. A null or empty page also ends paging; only on
     * page 1 does it show the no-activity view, and later pages keep what is already shown.
     */
    @Override
    public void onLogSuccess(ActivityLogModel callBack) {
        if (getActivity()!=null && !getActivity().isFinishing() && isAdded()) {
            if (callBack != null && callBack.getActivites() != null && callBack.getActivites().size() != 0) {
                if (callBack.getActivites().size()<callBack.getLimit()){
                    isLast=true;
                }
                bindData(callBack);
            } else {
                hideProgress();
                mSwipeRefreshLayout.setRefreshing(false);
                isLast=true;
                if (mOffset==1){
                    setEmptyView(NO_DATA,getResources().getString(R.string.no_activity_log));
                }
            }
        }
    }

    /**
     * Only page 1 shows an error view. A failed later page rolls mOffset back so the next bottom
     * scroll fetches it again.
     */
    @Override
    public void onLogError(PostCallback callBack) {
        if (getActivity()!=null && !getActivity().isFinishing() && isAdded()) {
            hideProgress();
            mSwipeRefreshLayout.setRefreshing(false);
            if (mOffset == 1) {
                // Starts from the generic message and replaces it only with a server message whose
                // code is 402. Info is checked first, then success, and error only when neither of
                // those yields a message.
                String errorMsg = getResources().getString(R.string.unable_to_process);
                if (callBack != null) {
                    ErrorData error = callBack.getInfo();
                    if (error == null) {
                        error = callBack.getSuccess();
                    }
                    if (error != null && error.getMessage() != null) {
                        if (error.getCode() == 402) {
                            errorMsg = error.getMessage().toString();
                        }
                    } else {
                        error = callBack.getError();
                        if (error != null && error.getCode() == 402) {
                            errorMsg = error.getMessage().toString();
                        }
                    }
                }
                if (mOffset==1){
                    setEmptyView(UNABLE_TO_PROCESS,errorMsg);
                }
            } else {
                mOffset--;
            }
        }
    }

    /**
     * Whatever arguments arrive, this only calls requestData, fetching the current page from the
     * network.
     */
    @Override
    public void getJson(HashMap params, String parentTag, String childTag, boolean loadNextPage, String loadtag, String functionName, String tag) {
        requestData();
    }

    /**
     * Parses the cached JSON as an ActivityLogModel and binds it the same way as a network page. A
     * null result leaves the screen unchanged, and this path never changes isLast.
     */
    @Override
    public void dataFromDB(String result,String parentCodeTag) {
        if (getActivity()!=null && !getActivity().isFinishing() && isAdded()) {
            if (result!=null) {
                Gson gson = new Gson();
                ActivityLogModel callback = gson.fromJson(result, ActivityLogModel.class);
                bindData(callback);
            }
        }
    }

    /**
     * Stops both spinners, then hands the page to a new LoopTask; each call starts a separate
     * task.
     */
    private void bindData(ActivityLogModel callback){
        hideProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        new LoopTask(callback).execute();
    }

    // Groups the loaded activities by date into mLogList
    private class LoopTask extends AsyncTask<ActivityLogModel,Void,List<ActivityLogList>>{
        /**
         * The page being merged. workList is the task's own copy of mLogList, and startPos is the
         * index of its last group before the merge.
         */
        private ActivityLogModel activityLog;
        private int startPos;
        private List<ActivityLogList> workList;

        public LoopTask(ActivityLogModel activityLog){
            this.activityLog=activityLog;
        }

        /**
         * Runs on the main thread. It copies mLogList and replaces the last group with a copy that
         * has its own item list, because the background loop may append to that group while the
         * adapter still reads the original.
         */
        @Override
        protected void onPreExecute() {
            workList=new ArrayList<>(mLogList);
            if (workList.size()>0){
                ActivityLogList last=workList.get(workList.size()-1);
                ActivityLogList copy=new ActivityLogList();
                copy.setDate(last.getDate());
                copy.setActivitesItems(new ArrayList<>(last.getActivitesItems()));
                workList.set(workList.size()-1,copy);
            }
        }

        /**
         * Each item is compared only with the last group: it joins that group if the dates match
         * ignoring case, and otherwise starts a new one. For example, [A(2)] plus items dated A,
         * B, B gives [A(3), B(2)], but [A] plus B, A gives [A, B, A]. mOffset and mTotalPages are
         * assigned here, and a null page returns the unchanged copy.
         */
        @Override
        protected List<ActivityLogList> doInBackground(ActivityLogModel... activityLogModels) {
            if (activityLog!=null) {
                mOffset = activityLog.getPage();
                mTotalPages = activityLog.getTotalPages();
                startPos=workList.size()>0?(workList.size()-1):0;
                List<ActivitesItem>activitesItems=activityLog.getActivites();
                if (activitesItems!=null && activitesItems.size()>0){
                    for (int i=0;i<activitesItems.size();i++){
                        if (workList.size()>0 && workList.get(workList.size()-1).getDate().equalsIgnoreCase(activitesItems.get(i).getDate())){
                            workList.get(workList.size()-1).getActivitesItems().add(activitesItems.get(i));
                        }else {
                            ActivityLogList activityLogList=new ActivityLogList();
                            activityLogList.setDate(activitesItems.get(i).getDate());
                            List<ActivitesItem>mItemList=new ArrayList<>();
                            mItemList.add(activitesItems.get(i));
                            activityLogList.setActivitesItems(mItemList);
                            workList.add(activityLogList);
                        }
                    }
                }
            }
            return workList;
        }

        /**
         * Publishes the merged list and shows it; every branch redraws the whole outer adapter. An
         * empty result on page 1 shows the no-activity view instead.
         */
        @Override
        protected void onPostExecute(List<ActivityLogList> activityLogLists) {
            mLogList=activityLogLists;
            if (activityLogLists!=null && activityLogLists.size()>0){
                mMainView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                if (mOffset == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    if (startPos==activityLogLists.size()-1){
                        adapter.notifyDataSetChanged();
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }else {
                if (mOffset==1 && isAdded()){
                    setEmptyView(NO_DATA,getResources().getString(R.string.no_activity_log));
                }
            }
            hideProgress();
        }
    }

    /**
     * One row per date group in mLogList. Each row owns a nested list whose adapter receives that
     * date's items on every bind.
     */
    private class ActivityLogAdapter extends RecyclerView.Adapter<ActivityLogAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getContext()).inflate(R.layout.activity_log_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ActivityLogAdapter.ViewHolder holder, int position) {
            holder.dateTxt.setText(mLogList.get(position).getDate());
            // notifyData copies the items into the nested adapter's own list, so each row holds
            // its own copy of that group's items.
            holder.mAdapter.notifyData(mLogList.get(position).getActivitesItems());
        }

        @Override
        public int getItemCount() {
            return mLogList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView dateTxt;
            private RecyclerView activitiesListView;
            private ActivitiesAdapter mAdapter;

            /**
             * Builds the nested list and its adapter once per holder. A recycled holder keeps that
             * adapter and only gets new data in onBindViewHolder.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                dateTxt=(TextView)itemView.findViewById(R.id.date);

                activitiesListView=(RecyclerView)itemView.findViewById(R.id.activities_list);
                activitiesListView.setLayoutManager(new LinearLayoutManager(getContext()));
                activitiesListView.setNestedScrollingEnabled(false);
                mAdapter=new ActivitiesAdapter();
                activitiesListView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Shows one date's actions and times, read from its own list, which notifyData fills.
     */
    private class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ViewHolder>{

        private List<ActivitesItem> activitiesList;
        public ActivitiesAdapter() {
            activitiesList=new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(getContext()).inflate(R.layout.activity_list_item,parent,false);
            return new ViewHolder(view);
        }

        /**
         * Clears before adding, so a recycled row shows only the new group's items, then redraws
         * all of its rows.
         */
        public void notifyData(List<ActivitesItem> activitesItems){
            activitiesList.clear();
            activitiesList.addAll(activitesItems);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ActivitiesAdapter.ViewHolder holder, int position) {
            holder.actionTxt.setText(activitiesList.get(position).getAction());
            holder.timeTxt.setText(activitiesList.get(position).getTime());
        }

        @Override
        public int getItemCount() {
            return activitiesList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView actionTxt;
            private TextView timeTxt;

            public ViewHolder(View itemView) {
                super(itemView);
                timeTxt=(TextView)itemView.findViewById(R.id.time);
                actionTxt=(TextView)itemView.findViewById(R.id.action_txt);
            }
        }
    }
}
