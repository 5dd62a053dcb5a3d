/*
 * Shows a paged list of "responded" messages for the section passed in the fragment's arguments.
 * Each request is a map of section, type, offset and access token, sent with a tag string: the
 * first page goes through GetDatafromDB, while refresh goes through the application's
 * getMessagesAndOthers. Results come back through dataFromDB or messageDataFromApi, and
 * callfunction routes them by tag to a full load, an appended page or an in-place refresh.
 * Failures come back to ErrorResponseVolley with the same tag. The list mData, the page counter
 * pagescrolled, listcount and totalPages are shared between the scroll listener, the callbacks and
 * the error handler.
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
import com.renvofen.m4marry.Adapter.MyAdapterMessages;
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

public class MessagesRespondedFragment extends Fragment implements AdapterInterfaceRefresh,
		AsyncResponseInterface, MessageJsonResponseInterface, SwipeRefreshLayout.OnRefreshListener,
		AdapterErrorListener {
	private RecyclerView mRecyclerView;
	private MyAdapterMessages adapter;
	private LinearLayoutManager mLayoutManager;
	/**
	 * Backing list handed to the adapter; refresh and lazy load change it in place so the existing
	 * adapter sees the new rows.
	 */
	private ArrayList mData;
	
	
	public static MastersResponse master_details;
	/**
	 * Item count when the last page was requested; the scroll listener asks for no further page
	 * until the count differs. It is set to 1 on refresh and to 0 after a failed page, so the next
	 * scroll at the end retries.
	 */
	int listcount;

	/**
	 * Highest offset requested so far; it starts at 1 because onCreateView always loads offset 1.
	 */
	int pagescrolled = 1;
	SwipeRefreshLayout mSwipeRefreshLayout;

	
	/**
	 * Page count reported by the server; it stays 0 until a non-empty result arrives, so no lazy
	 * load can start before the first page is shown.
	 */
	private int totalPages = 0;
	private View  error_view;
    WeakReference<Activity> parentactivityWeakReference ;
    WeakReference<Context> contextWeakReference ;
    WeakReference<MessagesRespondedFragment> activityWeakReference ;
	private String data;
	M4MApplication appcontroller;
	/**
	 * The tags below travel with each request and come back unchanged to callfunction and
	 * ErrorResponseVolley, where they are compared ignoring case.
	 */
	public String functionToload = "loadPhotoDetails";
	public String functionToLazyload = "loadlistItemsfromArticleList";
	public String functionRefresh = "refreshData";
	private ImageView empty;
	private ProgressBar progress;
	private TextView empty_txt;
	private TextView try_agin_btn;
	private String functionAdapterRefresh = "functionAdapterRefresh";


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without arguments data stays null, so "section" maps to null and the cache code becomes
		// "messagesnullresponded".
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			data = bundle.getString("data");
		}
		
		View v = inflater.inflate(R.layout.recyclelist, container, false);
		mRecyclerView = (RecyclerView) v.findViewById(R.id.newsListView);
		mRecyclerView.setHasFixedSize(true);
		empty = (ImageView)v.findViewById(R.id.empty);
		error_view = v.findViewById(R.id.error_view);
		empty_txt = (TextView)v.findViewById(R.id.empty_txt);
		try_agin_btn = (TextView)v.findViewById(R.id.try_again_btn);



		mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);
		progress = (ProgressBar)v.findViewById(R.id.progress);

		mSwipeRefreshLayout.setOnRefreshListener(this);

		try_agin_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestData();
			}
		});

	    // getActivity() must be non-null here. Only the Application is kept as context,
	    // and appcontroller is cast from it.
	    contextWeakReference = new WeakReference<Context>( MessagesRespondedFragment.this.getActivity().getApplication());
	    parentactivityWeakReference = new WeakReference<Activity>(MessagesRespondedFragment.this.getActivity());
	    activityWeakReference = new WeakReference<MessagesRespondedFragment>(MessagesRespondedFragment.this);
		// Must run before the access token is read below, since appcontroller is otherwise null on
		// first creation.
		getAppcontroller();
		Map<String, String> url = new HashMap<String, String>();
		url.put("section",data);
		url.put("type","responded");
		url.put("offset","1");
		url.put("access_token",appcontroller.getAccessToken());
		showProgress();
		// The cache code and the parent code are both "messages<section>responded"; this is page
		// 1, and the functionToload tag sends the result to setAdapter.
		callGetDataFromDB(url,"messages"+data+"responded",1,"messages"+data+"responded",functionToload);
		
		mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
		mRecyclerView.setLayoutManager(mLayoutManager);
		setOnscrollListener();

		return v;
	}

	private void showProgress() {
		if (progress != null)
			progress.setVisibility(View.VISIBLE);
	}

	private void hideProgress() {
		if (progress != null)
			progress.setVisibility(View.GONE);
	}

	@Override
	public void forceRefresh() {
		// Reloads page 1 from the network with the refresh tag and the "delete" option; it does
		// nothing when offline.
		if(appcontroller==null){
			appcontroller = (M4MApplication)contextWeakReference.get();
		}
		if(appcontroller.CheckNetWorkConnection()){
			Map<String, String> url = new HashMap<String, String>();
			url.put("section",data);
			url.put("type","responded");
			url.put("offset","1");
			url.put("access_token",appcontroller.getAccessToken());
			appcontroller.getMessagesAndOthers("messages",url,"messages"+data+"responded",String.valueOf(1),true,"messages"+data+"responded",functionRefresh,"delete",activityWeakReference.get());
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
		        mLayoutManager.findFirstVisibleItemPosition();
		        int visibleItemCount = mRecyclerView.getChildCount();
			    int totalItemCount = mLayoutManager.getItemCount();
			    int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
		      
		        // load the next page once the end of the list is reached
		        if (totalPages>1&&(firstVisibleItem + visibleItemCount >= totalItemCount)&&listcount!=totalItemCount){
		        		if(pagescrolled<totalPages){
		        			pagescrolled = pagescrolled +1;
					        Map<String, String> url = new HashMap<String, String>();
							url.put("section",data);
							url.put("type","responded");
							url.put("offset",""+pagescrolled);
							url.put("access_token",appcontroller.getAccessToken());
							showProgress();
							callGetDataFromDB(url,"messages"+data+"responded",pagescrolled,"messages"+data+"responded",functionToLazyload);
							listcount = totalItemCount;
		        		}
		        	}		 
		    }
	    });
	}
	
	/**
	 * Packs the arguments into one map under fixed keys, with the page number as a string, and
	 * passes the application context and this fragment as receiver of dataFromDB.
	 */
	public void callGetDataFromDB(Map<String, String> url,String code, int pagenumber,String parentCode, String classfunctionname) {
		 HashMap<String,Object> data = new HashMap<>();
		 data.put("url", url);
	     data.put("code", code);
	     data.put("classfunctionname", classfunctionname);
	     data.put("pagenumber", String.valueOf(pagenumber));
	     data.put("parentCode", parentCode);
	     new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(data);
		}
	
	private void getAppcontroller() {
		if(appcontroller==null){
			appcontroller = (M4MApplication)contextWeakReference.get();
		}
	}

	@Override
	public void dataFromDB(String result, String classfunctionname) {
		// Ignores results arriving after the fragment is detached; a null result changes nothing
		// on screen, not even the progress bar.
		if(getActivity() != null && isAdded()) {
			if(result!=null){
				MessagesGson gson = new Gson().fromJson(result, MessagesGson.class);
				callfunction(gson, classfunctionname);
			}
		}
	}
	
	
	/**
	 * Builds a new list and a new adapter, replacing whatever was shown. Integer.valueOf throws
	 * NumberFormatException if the page count is not numeric. A null or empty message list shows
	 * the empty view instead.
	 */
	private void setAdapter(MessagesGson result){

		ArrayList<HashMap<String,Object>> messages = result.getMessages();
		if(messages!=null&&messages.size()>0){
			if(error_view!=null) {
				error_view.setVisibility(View.GONE);
			}
			this.totalPages = Integer.valueOf(result.getTotalPages());
			mData = new ArrayList();
			mData.addAll(messages);
			adapter = new MyAdapterMessages("messages"+data+"responded",mData,parentactivityWeakReference.get(),activityWeakReference.get(),data,"responded",progress);
			adapter.setErrorListener(this);
			mRecyclerView.setAdapter(adapter);
			mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		}else{
			setEmptyView(getString(R.string.you_do_not_have_responded_messages));
		}
		
	}
	
	private void callfunction(MessagesGson result, String classfunctionname) {
		// Runs before dispatch, so the spinner is hidden even when the tag matches no branch or
		// the result is null.
		hideProgress();
		if(classfunctionname!=null&&result!=null){
		  if(classfunctionname.equalsIgnoreCase(functionToload)){
			  setAdapter(result);
		  }else if(classfunctionname.equalsIgnoreCase(functionToLazyload)){
	    		loadlistItemsfromArticleList(result);
	    	}else if(classfunctionname.equalsIgnoreCase(functionRefresh)){
	    		refreshData(result);
	    	}
		}
	}
	
	private void resetvariables(){
		pagescrolled = 1;
		listcount = 1;
	}

	/**
	 * The swipe spinner stops first, whether or not messages came back.
	 */
	public void refreshData(MessagesGson result){
		if(mSwipeRefreshLayout!=null){
			mSwipeRefreshLayout.setRefreshing(false);
		}
		ArrayList<HashMap<String,Object>> messages = result.getMessages();
		if(messages!=null&&messages.size()>0){
			if(error_view!=null) {
				error_view.setVisibility(View.GONE);
			}
			resetvariables();
			this.totalPages = Integer.valueOf(result.getTotalPages());
	   		// Reuses the adapter when one exists. Example: 20 old rows and 10 new ones notify
	   		// removal of 0..20, then insertion of 0..10. Otherwise, for instance after an empty
	   		// first load, it builds one as setAdapter does.
	   		if(mData!=null&&adapter!=null){
	   			int size = mData.size();
				mData.clear();
				adapter.notifyItemRangeRemoved(0,size);
				mData.addAll(messages);
				adapter.notifyItemRangeInserted(0,messages.size());
	   		}else{
	   			mData = new ArrayList();
				mData.addAll(messages);
	   			adapter = new MyAdapterMessages("messages"+data+"responded",mData,parentactivityWeakReference.get(),activityWeakReference.get(),data,"responded",progress);
				adapter.setErrorListener(this);
	   			mRecyclerView.setAdapter(adapter);
	   	        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
	   		}
		}else{
			setEmptyView(getString(R.string.you_do_not_have_responded_messages));
		}
	}
	
	
	/**
	 * Appends one page without touching totalPages. mData is non-null here, because a lazy load
	 * needs totalPages above 1, which only setAdapter or refreshData set, and both fill mData.
	 */
	public void loadlistItemsfromArticleList(MessagesGson result){
		if(result!=null){
			ArrayList<HashMap<String,Object>> messages = result.getMessages();
		
			if(messages!=null&&messages.size()>0){
				mData.addAll(messages);
				if(adapter!=null){
					adapter.notifyDataSetChanged();
				}	
			}
		}
		
	}

	@Override
	public void getJson(HashMap subjobj, String requiredcacheName,
			String data_gotoParsePage, boolean isfromdb_async, String parentCode,String classfunctionname,String remove_parent_code) {
		// Forwards to the application with the fixed "messages" type and this fragment as callback
		// receiver.
		appcontroller.getMessagesAndOthers("messages",subjobj,requiredcacheName,data_gotoParsePage,isfromdb_async,parentCode,classfunctionname,remove_parent_code,activityWeakReference.get());
	}

	@Override
	public void messageDataFromApi(MessagesGson response,String classlocation) {
		if(getActivity() != null && isAdded()) {
			callfunction(response, classlocation);
		}
	}
	
	
	private void setEmptyView(String msg){
		// Clears the rows first so stale messages do not stay behind the error view.
		if(mData!=null&&adapter!=null){
			mData.clear();
			adapter.notifyDataSetChanged();
		}
		if(error_view!=null) {
			error_view.setVisibility(View.VISIBLE);
			try_agin_btn.setVisibility(View.VISIBLE);
			// The image and text depend on connectivity at this moment, not on why the list was
			// empty.
			if(appcontroller.CheckNetWorkConnection()){
				empty.setImageDrawable(getResources().getDrawable(R.drawable.no_matches));
				empty_txt.setText(msg);
			}else{
				empty.setImageDrawable(getResources().getDrawable(R.drawable.no_internet));
				empty_txt.setText(getResources().getString(R.string.no_internet_connection));
			}
		}
	}

	@Override
	public void ErrorResponseVolley(PostCallback result, String classlocation) {
		if(getActivity() != null && isAdded()) {
			hideProgress();
			// For the first load, the message is taken from info, then success, then error. Only
			// code 402 replaces the default "no responded messages" text.
			if(classlocation.equalsIgnoreCase(functionToload)){
				String msg =  getString(R.string.you_do_not_have_responded_messages);
				if(result!=null){
					ErrorData response = result.getInfo();
					if(response==null) {
						response = result.getSuccess();
					}
					if (response != null && response.getMessage() != null) {
						if(response.getCode() == 402) {
							msg = response.getMessage().toString();
						}
					} else {
						response = result.getError();
						if (response != null && response.getCode() == 402) {
							msg = response.getMessage().toString();
						}
					}
				}
				setEmptyView(msg);
			}else if(classlocation.equalsIgnoreCase(functionRefresh)){
				if(mSwipeRefreshLayout!=null){
					mSwipeRefreshLayout.setRefreshing(false);
				}
			}else if(classlocation.equalsIgnoreCase(functionToLazyload)){
				// Rolls back the failed offset so the same page is requested again, and resets
				// listcount to 0 so the next scroll at the end passes the check.
				if(pagescrolled>1)
					pagescrolled--;
				listcount = 0;
			}
		}
	}


	@Override
	public void onRefresh() {
	 requestData();
	}


	/**
	 * Shared by swipe-to-refresh and the try-again button. Offline, it only shows a toast and
	 * stops the swipe spinner.
	 */
	private void requestData() {
		if(appcontroller==null){
			appcontroller = (M4MApplication)contextWeakReference.get();
		}
		if(appcontroller.CheckNetWorkConnection()){
			 Map<String, String> url = new HashMap<String, String>();
		     url.put("section",data);
		     url.put("type","responded");
		     url.put("offset","1");
		     url.put("access_token",appcontroller.getAccessToken());
		     showProgress();
		     appcontroller.getMessagesAndOthers("messages",url,"messages"+data+"responded",String.valueOf(1),true,"messages"+data+"responded",functionRefresh,"delete",activityWeakReference.get());
		}else{
			Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
			if(mSwipeRefreshLayout==null){
				// Falls back to looking up the layout in the activity when the view reference is
				// missing.
				mSwipeRefreshLayout = getActivity().findViewById(R.id.swipelayout);
			}
			mSwipeRefreshLayout.setRefreshing(false);	
		}
	}

	@Override
	public void showError() {
		error_view.setVisibility(View.VISIBLE);
	}

}
