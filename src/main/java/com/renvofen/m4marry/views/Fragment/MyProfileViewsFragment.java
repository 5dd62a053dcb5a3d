/*
 * Shows a paged list of profiles for the "profilesVisitedme" request, loading page 1 on creation
 * and further pages as the user scrolls. Responses arrive either as a JSON string in dataFromDB,
 * which parses it with Gson, or as a parsed object in dataFromApi, and both go to callfunction.
 * callfunction picks a handler by comparing the function-name tag: setAdapter for the first load,
 * loadlistItemsfromArticleList for later pages, and refreshData for swipe or forced refreshes. The
 * handlers share mData, which is the same list the adapter holds, together with the paging state
 * pagescrolled, totalPages and listcount. Failures come back through ErrorResponseVolley, which
 * either shows the empty view or rolls back the page counter.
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
 * Receives data callbacks from GetDatafromDB and the application object, swipe gestures, and
 * refresh requests from the adapter.
 */
public class MyProfileViewsFragment extends Fragment implements AsyncResponseInterface,JsonResponseInterface
    ,SwipeRefreshLayout.OnRefreshListener,AdapterInterfaceRefresh{


	private RecyclerView mRecyclerView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * These references are passed to the loaders and the adapter instead of strong references.
	 */
	WeakReference<MyProfileViewsFragment> activityWeakReference;
	WeakReference<Context> contextWeakReference;
	WeakReference<Activity> parentactivityWeakReference;	
	M4MApplication appcontroller;
	private MyAdapterProfileActivities adapter;
	/**
	 * These tag strings are sent with each request and matched case-insensitively in callfunction
	 * and ErrorResponseVolley to route the reply.
	 */
	public String functionToload = "loadPhotoDetails";
	public String functionToLazyload = "loadlistItemsfromArticleList";
	public String functionRefresh = "refreshData";
	/**
	 * Holds the 1-based number of the last page requested, which is also sent as the "offset"
	 * parameter.
	 */
	int pagescrolled = 1;
	/**
	 * Set from each first-load or refresh response; lazy loading only runs when this is greater
	 * than 1.
	 */
	private int totalPages=0;
	/**
	 * This list instance is passed to the adapter, so appending to it and then notifying updates
	 * the screen.
	 */
	private   ArrayList mData = null;
	private LinearLayoutManager mLayoutManager;
	private ImageView empty;
	private View error_view;
	private TextView empty_txt;
	private TextView try_agin_btn;
	private ProgressBar progress;
    private String functionAdapterRefresh ="functionAdapterRefresh";
	public static MastersResponse master_details;
	/**
	 * Holds the item count at the moment the last page request was sent, so repeated scroll events
	 * at the same end of the list do not request again.
	 */
	int listcount;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.recyclelist, container, false);
		setHasOptionsMenu(true);
		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.newsListView);
		mRecyclerView.setHasFixedSize(true);

		progress = (ProgressBar) rootView.findViewById(R.id.progress);
		progress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

		empty = (ImageView)rootView.findViewById(R.id.empty);
		error_view = rootView.findViewById(R.id.error_view);
		empty_txt = (TextView)rootView.findViewById(R.id.empty_txt);
		try_agin_btn = (TextView)rootView.findViewById(R.id.try_again_btn);
		mSwipeRefreshLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.swipelayout);
		mSwipeRefreshLayout.setColorSchemeResources(
				R.color.ColorPrimary, R.color.black_light,
				R.color.ColorPrimary, R.color.black_light);
		mSwipeRefreshLayout.setOnRefreshListener(this);	

		// The application context is kept here and cast to M4MApplication by getAppcontroller,
		// which must run before appcontroller is read below.
		contextWeakReference= new WeakReference<>(getActivity().getApplication());
		parentactivityWeakReference= new WeakReference<Activity>(getActivity());
	    activityWeakReference = new WeakReference<>(this);
		getAppcontroller();

		/*
		 * Setting up the adapter to sync with a web request
		 */
		Map<String,String> params = new HashMap<>();
		params.put("offset","1");
		params.put("access_token",appcontroller.getAccessToken());
		showProgress();
		// The reply is tagged functionToload, so callfunction sends it to setAdapter.
		callGetDataFromDB(params,"profilesVisitedme",1,"profilesVisited",functionToload);


		/*
		 * Setting up the layout processor
		 */
		mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
		mRecyclerView.setLayoutManager(mLayoutManager);

		// Added after the layout manager is set, because onScrolled reads mLayoutManager.
		setOnscrollListener();
		return rootView; 

	}

    private void showProgress(){
	  if(progress!=null) {
		  progress.setVisibility(View.VISIBLE);
	  }
	}
	private void registerAnalyticClicks(String eventname){
		TrackerEvents.trackGenericEvent(Tracker.instance(), MyProfileViewsFragment.this, eventname);
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser) {
			registerAnalyticClicks("Viewed Profiles Visited By You");
		}
	}

	private void hideProgress(){
	  if(progress!=null){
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
				  int firstvisibleitem = mLayoutManager.findFirstVisibleItemPosition();
				  int visibleItemCount = mRecyclerView.getChildCount(); 
				  int totalItemCount = mLayoutManager.getItemCount();
				  int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
				  // Example: with totalPages=3, 10 items, the first visible position at 4 and 6
				  // children, 4+6>=10 holds and listcount 0 differs from 10, so page 2 is
				  // requested. Further scrolls with 10 items are skipped until the count changes.
				  if (totalPages>1 && (pastVisiblesItems + visibleItemCount >= totalItemCount) && listcount!=totalItemCount){
					  // Stops once the last page has been requested.
					  if(pagescrolled<totalPages) {
						  pagescrolled++;
						  Map<String,String> params = new HashMap<>();
						  params.put("offset",""+pagescrolled);
						  params.put("access_token",appcontroller.getAccessToken());
						  showProgress();
						  callGetDataFromDB(params,"profilesVisitedme",pagescrolled,"profilesVisited",functionToLazyload);
						  listcount = totalItemCount;
					  }
				  }
			  }
		  });
	  }
	   /*
	    * Getting Data from DB 
	    */
		public void callGetDataFromDB(Map<String,String> params,String code,int pagecurrent,String classfunctionname,String function){
            // The tag passed as function is stored under "classfunctionname", and the
            // classfunctionname parameter is stored under "parentCode".
            HashMap map = new HashMap<>();
			map.put("url", params);
			map.put("code", code);
			map.put("classfunctionname", function);
			map.put("pagenumber",String.valueOf(pagecurrent));
			map.put("parentCode", classfunctionname);
			// Runs as a task with a one-element array; the weak references return null if their
			// targets have been collected.
			new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(new HashMap[]{map});
		} 

		private void getAppcontroller(){
			if(appcontroller==null){
				appcontroller = (M4MApplication)contextWeakReference.get();
			}
		}

	 
	@Override
	public void dataFromDB(String callback, String functionname) {
		// Callbacks can arrive after the fragment is detached, and getResources would then throw,
		// so such replies are dropped.
		if(getActivity()!=null && isAdded()) {
		if(callback!=null) {
			// A null callback is ignored entirely, so the progress bar stays visible in that case.
			MatchesGson gson= new Gson().fromJson(callback, MatchesGson.class);
			callfunction(gson,functionname);
		}

		}
	}

     /*
      * Setup adapter
      */
	private void setAdapter(MatchesGson matchGson){
		Map<String, Map<String, Object>> profileDetails=null;
		profileDetails = matchGson.getProfiles();
		if(profileDetails!=null){
			totalPages = Integer.valueOf(matchGson.getTotalPages());
			// A new list and a new adapter replace any earlier ones on every first load.
			mData = new ArrayList();
			mData.addAll(profileDetails.values());
			adapter = new MyAdapterProfileActivities("profilesVisitedme",mData,parentactivityWeakReference.get(),activityWeakReference.get(),matchGson.getInterests(),matchGson.getFAvouritedOn(),progress);
			mRecyclerView.setAdapter(adapter);
			mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		}else {
			// A response without a profiles map is shown as the empty state.
			setEmptyView(getResources().getString(R.string.no_profile_views_available));
		}
	}
/*
        * Pass the loaded data to the handler for the given function
        */
	private void callfunction(MatchesGson gson,String functionname){
		// Hidden for every reply, including ones whose tag matches no branch.
		hideProgress();
		if(functionname!=null) {
			if(gson!=null) {
				if (functionname.equalsIgnoreCase(functionToload)) {
					setAdapter(gson);
				} else if (functionname.equalsIgnoreCase(functionToLazyload)) {
					loadlistItemsfromArticleList(gson);
				} else if (functionname.equalsIgnoreCase(functionRefresh) || functionname.equalsIgnoreCase(functionAdapterRefresh)) {
					refreshData(gson);
				}
			}else {
				// A null response shows the empty view whatever the tag is.
				setEmptyView(getResources().getString(R.string.no_profile_views_available));
			}
			}
	}
      /*
       * Set page counter to 1
       */
	private void resetvariables(){
		// Sets paging back to page 1, so the next scroll-triggered request asks for page 2.
		pagescrolled=1;
		listcount=1;
	}
  /*
   * To load final data of this fragment,one page at a time with scrolling
   */
	public  void loadlistItemsfromArticleList(MatchesGson gson){
		if(gson!=null) {
			Map<String, Map<String, Object>> profileDetails = gson.getProfiles();
			if(profileDetails!=null) {
				// Appends to the list the adapter already holds, then redraws it with a full
				// notifyDataSetChanged.
				mData.addAll(profileDetails.values());
				if(adapter!=null) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
 
	@Override
	public void getJson(HashMap params,String code,String baseurl,boolean usertoken,String className,String functionName,String addorDelete){
		// Forwards the request to the application object with the "me" prefix and this fragment as
		// the receiver.
		appcontroller.fetchjsonMatchWatchHistory("me",params,code, baseurl,usertoken,className,functionName,addorDelete,activityWeakReference.get());
	}
 
	@Override
	public void dataFromApi(MatchesGson callback, String functionname) {
	if(getActivity()!=null && isAdded()) {
		// Data arrives already parsed here, so it goes straight to dispatch.
		callfunction(callback, functionname);
	}
	}
	@Override
	public void ErrorResponseVolley(PostCallback callback, String functionname) {
		String emptyMsg =null;
		if(getActivity()!=null && isAdded()) {
			// The error is handled according to which request failed.
			if (functionname.equalsIgnoreCase(functionToload)) {
				hideProgress();
				emptyMsg =getResources().getString(R.string.no_profile_views_available);
				if (callback != null) {
					ErrorData success;
					// "info" is preferred over "success"; "error" is only checked when neither of
					// those has a message.
					if ((callback.getInfo()) != null) {
						success = callback.getInfo();
					} else
						success = callback.getSuccess();

					if (success != null && success.getMessage() != null) {
						int code = success.getCode();
						// Only code 402 replaces the default text with the server's message.
						if (code == 402) {
							emptyMsg = success.getMessage().toString();
						}
					} else {
						success = callback.getError();
						if (success != null) {
							int code = success.getCode();
							if (code == 402) {
								emptyMsg = success.getMessage().toString();
							}
						}
					}
				}
				setEmptyView(emptyMsg);
			} else if (functionname.equalsIgnoreCase(functionRefresh)) {
				// A failed refresh only stops the spinner and keeps the current list.
				if (mSwipeRefreshLayout != null) {
					mSwipeRefreshLayout.setRefreshing(false);
				}
			} else if (functionname.equalsIgnoreCase(functionToLazyload)) {
				hideProgress();
				// Rolls back the page counter so the next scroll retries the same page. Setting
				// listcount to 0 clears the guard in onScrolled.
				pagescrolled--;
				listcount = 0;
			}
		}
	}

	private void setEmptyView(String errortxt){
		if(error_view!=null) {
			error_view.setVisibility(View.VISIBLE);
			// When there is no network, the no-internet image and text are shown instead of the
			// given message.
			if (appcontroller.CheckNetWorkConnection()) {
				empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
				empty_txt.setText(errortxt);                  
			} else {
				empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
				empty_txt.setText(getResources().getString(R.string.no_internet_connection));
			}
		}
	}

	@Override
	public void onRefresh() {
		// Obtains appcontroller lazily, as getAppcontroller does.
		if(appcontroller==null){
			appcontroller = (M4MApplication)contextWeakReference.get();
		}
		if(appcontroller.CheckNetWorkConnection()) {
			Map<String,String> params = new HashMap<>();
			params.put("offset","1");
			params.put("access_token",appcontroller.getAccessToken());
			// Requests page "1" with the user token and the "delete" mode; the reply is tagged
			// functionRefresh.
			appcontroller.fetchjsonMatchWatchHistory("me",(HashMap)params,"profilesVisitedme", String.valueOf(1), true,"profilesVisited",functionRefresh,"delete",activityWeakReference.get());
		}else {
			Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
			if(mSwipeRefreshLayout==null){
				// If the field is null, the swipe layout is looked up in the activity's view tree.
				mSwipeRefreshLayout = (SwipeRefreshLayout) getActivity().findViewById(R.id.swipelayout);
			}
				mSwipeRefreshLayout.setRefreshing(false);
		}
	}
	/**
	 * Reloads the list from the first page
	 */
	@Override
	public void forceRefresh() {
		if(appcontroller==null){
			appcontroller = (M4MApplication)contextWeakReference.get();
		}
		if(appcontroller.CheckNetWorkConnection()) {
			Map<String,String> params = new HashMap<>();
			params.put("offset","1");
			params.put("access_token",appcontroller.getAccessToken());
			// Same request as onRefresh but tagged functionAdapterRefresh. No spinner is involved,
			// and nothing happens when offline.
			appcontroller.fetchjsonMatchWatchHistory("me",(HashMap)params,"profilesVisitedme", String.valueOf(1), true,"profilesVisited",functionAdapterRefresh,"delete",activityWeakReference.get());
		}
	}
	public void refreshData(MatchesGson gson){ 
		if(mSwipeRefreshLayout!=null) {
			mSwipeRefreshLayout.setRefreshing(false);
		}
		Map<String, Map<String, Object>> profileDetails=null;
		// gson is not null-checked here; callfunction already routes null replies to the empty
		// view.
		profileDetails = gson.getProfiles();
		if(profileDetails!=null){
			// Paging restarts from page 1 because the list is replaced.
			resetvariables();
			totalPages = Integer.valueOf(gson.getTotalPages());
			if(mData!=null && adapter!=null) {
				// The size is captured before clear so the removal range covers the old items. The
				// remove-then-insert notifications let the item animator animate the swap.
				int size = mData.size();
				mData.clear();
				adapter.notifyItemRangeRemoved(0, size);
				mData.addAll(profileDetails.values());
				adapter.notifyItemRangeInserted(0, profileDetails.size());
			}else { //No adapter yet, so create it
				mData = new ArrayList();
				mData.addAll(profileDetails.values());

				adapter = new MyAdapterProfileActivities("profilesVisitedme",mData,parentactivityWeakReference.get(),activityWeakReference.get(),gson.getInterests(),gson.getFAvouritedOn(),progress);
				mRecyclerView.setAdapter(adapter);
				mRecyclerView.setItemAnimator(new DefaultItemAnimator());
			}
		}
	}


	



}
