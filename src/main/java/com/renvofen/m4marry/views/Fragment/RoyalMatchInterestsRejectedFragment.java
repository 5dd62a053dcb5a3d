/*
 * Shows a paged list of royal match interests for the section royalInterestReceivedRejected in a
 * RecyclerView, with swipe-to-refresh, a retry button and an empty or error view. The first page
 * is requested through GetDatafromDB. Later pages, pull-to-refresh, retry and adapter-triggered
 * refreshes go through appcontroller.getMessagesAndOthers, and each of these calls passes this
 * fragment as the callback. Every request carries one of the function-name strings. Results come
 * back through dataFromDB or messageDataFromApi, and callfunction uses that string to route them
 * to setAdapter, loadlistItemsfromArticleList or refreshData. Paging state lives in pagescrolled,
 * listcount and totalPages, and mData holds the rows given to the adapter.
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
import com.renvofen.m4marry.Adapter.AdapterRoyalMatch;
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

/**
 * The fragment implements these callback interfaces so the loaders it starts can report results,
 * errors and refresh requests straight back to it.
 */
public class RoyalMatchInterestsRejectedFragment extends Fragment implements AdapterInterfaceRefresh,
		AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener, AdapterErrorListener {
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private RecyclerView mRecyclerView;
	private LinearLayoutManager mLayoutManager;
	private AdapterRoyalMatch adapter;
	/**
	 * The last page requested. It starts at 1 because onCreateView always asks for offset 1 first.
	 */
	int pagescrolled=1;
	private ArrayList mData;
	/**
	 * Holds the item count at the time of the last lazy request, so repeated scroll events at the
	 * same count do not request again. For example, with 20 items, page 2 is asked for once and
	 * listcount becomes 20. Later events with 20 items are skipped until rows arrive or a failure
	 * resets listcount to 0.
	 */
	int listcount;
	WeakReference<Activity> parentactivityWeakReference;
	WeakReference<Context> contextWeakReference;
	WeakReference<RoyalMatchInterestsRejectedFragment> activityWeakReference;
	private String data;
	/**
	 * Stays 0 until a non-empty response arrives, and scroll paging only runs once it is above 1.
	 */
	private int totalPages=0;
	/**
	 * These names travel with each request and are echoed back in the callbacks, where
	 * callfunction and ErrorResponseVolley compare them ignoring case to pick a handler.
	 */
	public String functionToload = "loadPhotoDetails";
	public String functionToLazyload="loadlistItemsfromArticleList";
	private String section = "royalInterestReceivedRejected";
	public String functionRefresh = "refreshData";
	private String functionAdapterRefresh="functionAdapterRefresh";
	M4MApplication appcontroller;

	private TextView try_agin_btn;
	private ProgressBar progress;
	private TextView empty_txt;
	private ImageView empty;
	private View error_view;
	public static MastersResponse master_details;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The "data" argument is only passed on unchanged to the adapter.
		Bundle bundle = this.getArguments();
		if(bundle != null){
			data=bundle.getString("data");
		}
		View view = inflater.inflate(R.layout.recyclelist, container, false);

		mRecyclerView = (RecyclerView) view.findViewById(R.id.newsListView);
		mRecyclerView.setHasFixedSize(true);
		
		empty=(ImageView)view.findViewById(R.id.empty);
		error_view = view.findViewById(R.id.error_view);
		empty_txt= (TextView)view.findViewById(R.id.empty_txt);
		try_agin_btn= (TextView) view.findViewById(R.id.try_again_btn);
		progress= (ProgressBar)view.findViewById(R.id.progress);
		mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipelayout);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,R.color.black_light,R.color.ColorPrimary,R.color.black_light);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		try_agin_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestData();
			}
		});
		// The application object stored here is later cast to M4MApplication. getActivity() must
		// be non-null at this point.
		contextWeakReference = new WeakReference<>(getActivity().getApplication());
		parentactivityWeakReference = new WeakReference<>(getActivity());
		activityWeakReference = new WeakReference<>(this);
		getAppcontroller();

		HashMap<String, String> parameterMap = new HashMap<>();
		parameterMap.put("section", section);
		parameterMap.put("offset", "1");
		parameterMap.put("access_token", appcontroller.getAccessToken());

		showProgress();
		// The section is used as both the code and the parent code of the request.
		callGetDataFromDB(parameterMap,section, 1,section, functionToload);


		// The scroll listener reads mLayoutManager, so it must be assigned before
		// setOnscrollListener runs.
		mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
		mRecyclerView.setLayoutManager(mLayoutManager);
		setOnscrollListener();
		return view;
	}

	private void showProgress(){
		if(progress!=null){
			progress.setVisibility(View.VISIBLE);
		}
	}

	private void hideProgress(){
		if (progress != null)
			progress.setVisibility(View.GONE);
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
				int firstVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
				// Fires when the last visible row reaches the end. For example, first visible 15
				// plus 5 children gives 20, which is at least the 20 items. listcount != 20 then
				// lets this happen only once per count.
				if (totalPages > 1 && firstVisibleItems + visibleItemCount >= totalItemCount && listcount != totalItemCount) {
					// pagescrolled is advanced before the request; a failed request steps it back
					// so that page is asked for again by scrolling.
					if (pagescrolled < totalPages) {
						pagescrolled++;
						HashMap<String, String> parameterMap = new HashMap<>();
						parameterMap.put("section", section);
						parameterMap.put("offset", "" + pagescrolled);
						parameterMap.put("access_token", appcontroller.getAccessToken());
						showProgress();
						callGetDataFromDB(parameterMap, section, pagescrolled, section, functionToLazyload);
						// Setting this blocks further requests until the list grows or an error or
						// refresh changes listcount.
						listcount=totalItemCount;
					}
				}
			}
		});
	}

	@Override
	public void forceRefresh() {
		if(appcontroller==null)
			appcontroller=(M4MApplication) contextWeakReference.get();
		if (appcontroller.CheckNetWorkConnection()) {
			HashMap<String, String> parameterMap = new HashMap<>();
			parameterMap.put("section", section);
			parameterMap.put("offset", "1");
			parameterMap.put("access_token", appcontroller.getAccessToken());
			appcontroller.getMessagesAndOthers("royalMatch", parameterMap, section, String.valueOf(1), true, section, functionAdapterRefresh, "delete", activityWeakReference.get());
		}
	}

	/**
	 * Packs a request for GetDatafromDB: "url" carries the query parameters, and
	 * "classfunctionname" comes back with the result in dataFromDB. The page number is sent as a
	 * string.
	 */
	public void callGetDataFromDB(Map<String, String> parameterMap, String code, int pageno, String section, String functionToLoad) {
		HashMap<String, Object> mapForFunction = new HashMap<>();
		mapForFunction.put("url", parameterMap);
		mapForFunction.put("code", code);
		mapForFunction.put("classfunctionname", functionToLoad);
		mapForFunction.put("pagenumber", String.valueOf(pageno));
		mapForFunction.put("parentCode", section);
		new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(mapForFunction);

	}

	private void getAppcontroller() {
		if (appcontroller == null)
			appcontroller = (M4MApplication) contextWeakReference.get();
	}

	@Override
	public void dataFromDB(String datafromDB, String classfunctionname) {
		if (getActivity() == null || !isAdded())
			return;
		if (datafromDB != null) {
			Gson gson = new Gson();
			MessagesGson messagesGson = gson.fromJson(datafromDB, MessagesGson.class);
			callfunction(messagesGson,classfunctionname);
		}
	}

	/**
	 * Replaces any existing list and adapter with a fresh one built from this page.
	 * Integer.valueOf throws NumberFormatException if the total-pages value is not numeric. An
	 * empty or null page shows the empty view instead.
	 */
	private void setAdapter(final MessagesGson messagesGson) {
		ArrayList<HashMap<String, Object>> DatumList = messagesGson.getRoyalMatchInterests();
		if(DatumList != null && DatumList.size() > 0) {

			if(error_view!=null) {
				error_view.setVisibility(View.GONE);
			}
			totalPages = Integer.valueOf(messagesGson.getTotalPages());

			mData = new ArrayList();
			mData.addAll(DatumList);

			adapter = new AdapterRoyalMatch(section, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"declined",progress);
			adapter.setListener(this);
			mRecyclerView.setAdapter(adapter);
			mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		}else{
			setEmptyView(getString(R.string.no_declined_royale_interests));
		}
	}
	/**
	 * Hides the progress bar before any outcome. A null response shows the empty view whatever the
	 * function name is, and an unknown name does nothing else.
	 */
	private void callfunction(MessagesGson messagesGson,String classfunctionname) {
		hideProgress();
		if(classfunctionname == null)
			return;
		if(messagesGson!=null){
		if(classfunctionname.equalsIgnoreCase(functionToload)) {
			setAdapter(messagesGson);
		}else if(classfunctionname.equalsIgnoreCase(functionToLazyload)) {
			loadlistItemsfromArticleList(messagesGson);
		}else if(classfunctionname.equalsIgnoreCase(functionRefresh) || classfunctionname.equalsIgnoreCase(functionAdapterRefresh)) {
			refreshData(messagesGson);
		}
		}else{
			setEmptyView(getString(R.string.no_declined_royale_interests));
		}
	}

	/**
	 * Appends the next page to mData and redraws the whole list. An empty page leaves the list and
	 * listcount unchanged, so scrolling at that count does not ask again.
	 */
	public void loadlistItemsfromArticleList(MessagesGson messagesGson) {
		if (messagesGson != null) {
			ArrayList<HashMap<String, Object>> DatumList = messagesGson.getRoyalMatchInterests();
			if (DatumList != null && DatumList.size() > 0) {
				mData.addAll(DatumList);
				if(adapter!=null)
					adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void getJson(HashMap map, String section, String pageno, boolean show, String type, String functnameToLoad,String actionToload) {
		appcontroller.getMessagesAndOthers("royalMatch",map,section,pageno,show,type,functnameToLoad,actionToload,activityWeakReference.get());
	}

	@Override
	public void messageDataFromApi(MessagesGson messagesGson, String classfunctionname) {
		if (getActivity() == null || !isAdded())
			return;
		callfunction(messagesGson, classfunctionname);
	}

	@Override
	public void ErrorResponseVolley(PostCallback postcallback, String classfunctionname) {
		if (getActivity() == null || !isAdded())
			return;
		hideProgress();
		if(classfunctionname.equalsIgnoreCase(functionToload)){
			String message = getString(R.string.no_declined_royale_interests);
			if (postcallback!=null){
				// the message may come as info or success; otherwise fall back to the error
				ErrorData errorMessage = postcallback.getInfo();
				if (errorMessage == null)
					errorMessage = postcallback.getSuccess();
				// The server's message replaces the default text only when its code is 402. The
				// error part is read only when neither info nor success carries a message.
				if (errorMessage != null && errorMessage.getMessage() != null) {
					if (errorMessage.getCode() == 402)
					{
						message = errorMessage.getMessage().toString();
					}
				} else {
					ErrorData error = postcallback.getError();
					if (error != null && error.getCode() == 402)
					{
						message = error.getMessage().toString();
					}
				}
			}
			setEmptyView(message);
		}else if(classfunctionname.equalsIgnoreCase(functionRefresh)){
			if(mSwipeRefreshLayout!=null)
				mSwipeRefreshLayout.setRefreshing(false);
		}else if(classfunctionname.equalsIgnoreCase(functionToLazyload)){
			pagescrolled--;
			// Zero differs from any real item count, so the next scroll at the end passes the
			// listcount check and re-requests the same page.
			listcount = 0;
		}
	}

	/**
	 * Clears the rows so stale items do not remain behind the error view. When offline, the
	 * no-internet image and text replace the given message.
	 */
	private void setEmptyView(String message) {
		if (getActivity() != null && isAdded()) {
			if (mData!=null && adapter!=null){
				mData.clear();
				adapter.notifyDataSetChanged();
			}
		}
		if (error_view!=null) {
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

	/**
	 * Returns paging to page 1. listcount becomes 1, not 0, which still lets a scroll at any
	 * larger count trigger page 2.
	 */
	private void resetvariables(){
		pagescrolled=1;
		listcount=1;
	}

	/**
	 * Stops the spinner, then swaps the list contents and resets paging. If no adapter exists yet,
	 * for example after a failed first load, it builds one as setAdapter does. An empty result
	 * shows the empty view.
	 */
	public void refreshData(MessagesGson messagesGson) {
		if(mSwipeRefreshLayout!=null)
			mSwipeRefreshLayout.setRefreshing(false);
		ArrayList<HashMap<String, Object>> DatumList = messagesGson.getRoyalMatchInterests();
		if(DatumList != null && DatumList.size() > 0) {
			if(error_view!=null) {
				error_view.setVisibility(View.GONE);
			}
			resetvariables();
			totalPages = Integer.valueOf(messagesGson.getTotalPages());
			if (mData != null && adapter != null) {
				int size = mData.size();
				mData.clear();
				// Removal is announced before the insert so the RecyclerView's item counts stay in
				// step. For example, with 40 old rows and 20 new, it removes 0..40 and then
				// inserts 0..20.
				adapter.notifyItemRangeRemoved(0, size);
				mData.addAll(DatumList);
				adapter.notifyItemRangeInserted(0, DatumList.size());
			}else{
				mData = new ArrayList();
				mData.addAll(DatumList);

				adapter = new AdapterRoyalMatch(section, mData, parentactivityWeakReference.get(), activityWeakReference.get(), data,"declined",progress);
				adapter.setListener(this);
				mRecyclerView.setAdapter(adapter);
				mRecyclerView.setItemAnimator(new DefaultItemAnimator());
			}
		} else{
			setEmptyView(getString(R.string.no_declined_royale_interests));
		}
	}

	@Override
	public void onRefresh() {
		requestData();
	}

	/**
	 * Shared by swipe refresh and the retry button. When offline it shows a toast and stops the
	 * spinner, looking up the SwipeRefreshLayout in the activity if the field is still null.
	 */
	private void requestData(){
		if(appcontroller==null)
			appcontroller=(M4MApplication) contextWeakReference.get();
		if(appcontroller.CheckNetWorkConnection()) {
			HashMap<String, String> parameterMap = new HashMap<>();
			parameterMap.put("section", section);
			parameterMap.put("offset", "1");
			parameterMap.put("access_token", appcontroller.getAccessToken());
			showProgress();
			appcontroller.getMessagesAndOthers("royalMatch", parameterMap, section, String.valueOf(1), true, section, functionRefresh, "delete",activityWeakReference.get());
		}else{
			Toast.makeText(getContext(),getResources().getString(R.string.no_internet_connection),Toast.LENGTH_LONG).show();
			if(mSwipeRefreshLayout==null)
				mSwipeRefreshLayout = (SwipeRefreshLayout)getActivity().findViewById(R.id.swipelayout);
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void showError() {
		error_view.setVisibility(View.VISIBLE);
	}
}
