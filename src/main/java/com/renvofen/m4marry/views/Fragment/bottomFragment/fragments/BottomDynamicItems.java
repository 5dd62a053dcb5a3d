/*
 * Shows a searchable bottom-sheet list of id/label options and reports the picked one to a
 * listener. newInstance keeps the listener in a static field and the option map, menu code and
 * preselected text in the arguments; onCreate reads them back and onViewCreated fills the list.
 * Maps that carry a "religionId" entry are loaded asynchronously through the application object
 * and arrive in casteResponce. The adapter always shows mSearchOptions/mSearchIds, which the
 * search box narrows from the full mOptions/mIds copies. A tapped row goes to onEvent, which
 * forwards it and dismisses the sheet.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Interface.casteCallBack;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.models.caste.CasteResponce;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomDynamicMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicDialogListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public class BottomDynamicItems extends BaseBottomFragment implements
		BottomDynamicMenuAdapter.EventListener, casteCallBack {

	/**
	 * Static, so the map is shared by every instance and outlives this fragment; onCreate
	 * overwrites it from the arguments.
	 */
	private static Map<String, String> data;
	private boolean isDataAvailable = true;
	private ArrayList<String> mOptions;
	private ArrayList<String> mIds;
	private ArrayList<String> mSearchOptions;
	private ArrayList<String> mSearchIds;
	private RecyclerView mListOptions;
	private BottomDynamicMenuAdapter mAdapter;
	private SearchView mSearchOptionView;
	private ConstraintLayout mHeaderLayout;
	/**
	 * Static because newInstance runs before an instance exists; cleared in onDetach, so every use
	 * checks for null.
	 */
	static BottomDynamicDialogListener mCallBack;
	private View mLoaderLayout;
	private View mProgressBar;
	private View mTextViewNoData;
	private static final int RELIGION_SPINNER = 1;
	private static final int CASTE_SPINNER = 2;
	private static final int COUNTRY_SPINNER = 3;
	private static final int LOCATION_SPINNER = 4;
	private static final int RELIGION_PREFERRED_MENU = 6001;
	private static final int MOTHER_TONGUE = 5;
	private WeakReference<Context> contextWeakReference;
	private M4MApplication appcontroller;
	private MastersResponse details;
	private static int selectedMenu;
	private int SELECTEDMENU;
	private String selectedText;


	public static BottomDynamicItems newInstance(BottomDynamicDialogListener mCallBack1, Map<String, String> data1,
	                                             int selectedMenu1, String selectedValues) {
		// The listener can't be put in the Bundle, so it is kept in the static field instead.
		mCallBack = mCallBack1;
		BottomDynamicItems bottomDynamicItems = new BottomDynamicItems();
		Bundle args = new Bundle();
		args.putSerializable(Constants.data, (Serializable) data1);
		args.putInt(Constants.selectMenu, selectedMenu1);
		args.putString(Constants.select_value, selectedValues);
		bottomDynamicItems.setArguments(args);
		return bottomDynamicItems;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.BottomSheetStyle);
		// Holds the Application rather than the Activity; getAppcontroller casts it to
		// M4MApplication, so this must run first.
		contextWeakReference = new WeakReference<>(getActivity().getApplication());
		getAppcontroller();
		if (getArguments() != null) {
			data = (Map<String, String>) getArguments().getSerializable(Constants.data);
			SELECTEDMENU = getArguments().getInt(Constants.selectMenu);
			selectedText = getArguments().getString(Constants.select_value);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_list_bottom_sheet, container, false);
		initView(view);
		searchMenuListener();
		return view;
	}


	@Override
	public void onDetach() {
		mCallBack = null;
		super.onDetach();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setBottomMenu();
	}

	private void searchMenuListener() {
		mSearchOptionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// Each non-empty change builds a new SearchFilter, which snapshots the full lists
				// at that moment; an empty query restores the full lists directly without
				// filtering.
				if (newText.length() > 0) {
					SearchFilter searchFilter = new SearchFilter();
					searchFilter.filter(newText);
				} else {
					mSearchIds.clear();
					mSearchIds.addAll(mIds);
					mSearchOptions.clear();
					mSearchOptions.addAll(mOptions);
					mAdapter.notifyDataSetChanged();
				}
				return true;
			}
		});
	}

	private void getAppcontroller(){
		if (appcontroller == null) {
			appcontroller = (M4MApplication) contextWeakReference.get();
		}
		// Runs on every call, even when appcontroller was already set.
		details=appcontroller.getMastersDetails();
	}

	public MastersResponse getMaster() {
		if (details != null) {
			return details;
		} else if (appcontroller.getMastersDetails() != null) {
			details = appcontroller.getMastersDetails();
		} else {
			appcontroller.master_details = null;
			details = appcontroller.getMastersDetails();
		}
		return details;
	}


	private void initView(View view) {
		// The adapter is handed mSearchOptions and mSearchIds by reference, so later code mutates
		// these same list objects and calls notifyDataSetChanged rather than creating new ones.
		mSearchIds = new ArrayList<>();
		mOptions = new ArrayList<>();
		mSearchOptions = new ArrayList<>();
		mIds = new ArrayList<>();
		mLoaderLayout = view.findViewById(R.id.loaderLayout);
		mProgressBar = view.findViewById(R.id.ProgressBar);
		mTextViewNoData = view.findViewById(R.id.TextViewNoData);
		// The loader starts visible; setBottomMenu hides it for static data, and casteResponce or
		// noData resolves it for loaded castes.
		showLoader();
		mSearchOptionView = view.findViewById(R.id.search_options);
		mSearchOptionView.onActionViewExpanded();
		mListOptions = view.findViewById(R.id.list_options);
		mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
		initListAaapter();
		mHeaderLayout = view.findViewById(R.id.headerLayout);
		mSearchOptionView.setVisibility(View.VISIBLE);
		mHeaderLayout.setVisibility(View.VISIBLE);
	}

	private void initListAaapter() {
		mAdapter = new BottomDynamicMenuAdapter(mSearchOptions, mSearchIds, this);
		mListOptions.setHasFixedSize(true);
		mListOptions.setNestedScrollingEnabled(true);
		mListOptions.setLayoutManager(new LinearLayoutManager(getContext(),
				RecyclerView.VERTICAL, false));
		mListOptions.setItemAnimator(new DefaultItemAnimator());
		mListOptions.setAdapter(mAdapter);
	}

	@Override
	public void onEvent(String id, String menuValue, String menuId) {
		if (mCallBack != null)
			mCallBack.onDataSelected(id, menuValue, menuId);
		dismiss();
	}

	@Override
	public void casteResponce(CasteResponce responce, int key) {
		// A null or empty caste map counts as no data.
		if (responce.getCastes() != null && responce.getCastes().size() > 0) {
			mLoaderLayout.setVisibility(View.GONE);
			// Empties the current map before the field is switched to the response's map.
			data.clear();
			data = responce.getCastes();
			// Castes are appended after the "Any" row if setBottomMenu added one.
			mOptions.addAll(new ArrayList<>(data.values()));
			mSearchOptions.addAll(new ArrayList<>(data.values()));
			mIds.addAll(new ArrayList<>(data.keySet()));
			mSearchIds.addAll(new ArrayList<>(data.keySet()));
			// A single visible row is picked automatically and the sheet closes. With "Any"
			// present, one caste gives two rows, so this only fires when "Any" is off.
			if (mSearchOptions.size() == 1) {
				if (mCallBack != null)
					mCallBack.onDataSelected(mSearchIds.get(0), mSearchOptions.get(0), mSearchIds.get(0));
				dismiss();
			} else {
				mAdapter.notifyDataSetChanged();
			}
		} else {
			noData();
		}
	}

	@Override
	public void casteResponceError(CasteResponce responce, int key) {
		noData();
	}

	@Override
	public void AddFocusChange(TextInputEditText view) {

	}

	private void noData() {
		mProgressBar.setVisibility(View.GONE);
		mTextViewNoData.setVisibility(View.VISIBLE);
		// Reported to the listener by onCancel, so the caller learns the list came back empty.
		isDataAvailable = false;
	}

	private void showLoader() {
		mLoaderLayout.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.VISIBLE);
		mTextViewNoData.setVisibility(View.GONE);
	}

	private void setBottomMenu() {

		// Without a map there is nothing to show, and the loader stays visible.
		if (data == null) return;

		mSearchOptionView.setQuery("", false);
		mSearchOptionView.clearFocus();

		// Clearing all four lists keeps repeated calls from duplicating rows.
		mSearchOptions.clear();
		mOptions.clear();
		mSearchIds.clear();
		mIds.clear();
		// The "Any" row is given id "-1" and always sits at index 0 of both the full and the shown
		// lists.
		if (isAnyenabled()) {
			mOptions.add(getActivity().getResources().getString(R.string.any));
			mSearchOptions.add(getActivity().getResources().getString(R.string.any));
			mIds.add("-1");
			mSearchIds.add("-1");
		}
		// values() and keySet() of the same map iterate in matching order, so index i of the
		// labels and of the ids refer to one entry.
		if (!data.containsKey("religionId")) {
			mLoaderLayout.setVisibility(View.GONE);
			mOptions.addAll(new ArrayList<>(data.values()));
			mSearchOptions.addAll(new ArrayList<>(data.values()));
			mIds.addAll(new ArrayList<>(data.keySet()));
			mSearchIds.addAll(new ArrayList<>(data.keySet()));
		} else {
			// castes are loaded for the religion and delivered to casteResponce
			String relegionId = data.get("religionId");
			// The religion id is taken out so only the remaining entries are sent with the caste
			// request; results come back to casteResponce with key 52.
			data.remove("religionId");
			appcontroller.getCaste(relegionId, data, this, 52);
		}

		// Applied before the castes arrive when they are loaded asynchronously; the adapter
		// matches it against rows on each bind.
		if (!isNullOrEmpty(selectedText))
			mAdapter.setChecked(selectedText);

		mAdapter.notifyDataSetChanged();
	}

	private boolean isAnyenabled() {
		// Example: SELECTEDMENU 2 (CASTE_SPINNER) gets an "Any" row, while 1 (RELIGION_SPINNER)
		// does not.
		if (SELECTEDMENU == CASTE_SPINNER
				|| SELECTEDMENU == RELIGION_PREFERRED_MENU
				|| SELECTEDMENU == 62)
			return true;
		else
			return false;
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		super.onCancel(dialog);
		// Tells the listener whether options were found, for a sheet dismissed without a pick.
		if (mCallBack != null)
			mCallBack.dynamicDialogDismiss(isDataAvailable);
	}

	/**
	 * Narrows the shown rows to labels starting with the typed text, ignoring case.
	 */
	private class SearchFilter extends Filter {

		/**
		 * FilterResults carries one value list, so the matching ids are kept in this field and
		 * read back in publishResults.
		 */
		Filter.FilterResults resultIds;
		/**
		 * Copies taken when the filter is built, so filtering on its worker thread never reads
		 * lists the UI thread is changing.
		 */
		private final ArrayList<String> options = new ArrayList<>(mOptions);
		private final ArrayList<String> ids = new ArrayList<>(mIds);

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			resultIds = new FilterResults();
			ArrayList<String> result = new ArrayList<>();
			ArrayList<String> resultsIds = new ArrayList<>();
			for (String data : options) {
				// Example: query "hi" matches "Hindu", since "hindu" starts with "hi", but not
				// "Sikh".
				if (data.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
					result.add(data);
					// indexOf finds the first equal label, so when two labels repeat, both matches
					// get the first one's id.
					resultsIds.add(ids.get(options.indexOf(data)));
				}
			}
			results.values = result;
			results.count = result.size();
			resultIds.values = resultsIds;
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Drops results for a query that is no longer in the box, so a slow older filter can't
			// overwrite a newer one.
			if (!constraint.toString().equals(mSearchOptionView.getQuery().toString())) return;
			mSearchOptions.clear();
			mSearchIds.clear();
			// With no match both lists stay empty and the list shows no rows.
			if (results.count > 0) {
				mSearchOptions.addAll((ArrayList<String>) results.values);
				mSearchIds.addAll((ArrayList<String>) resultIds.values);
			}
			mAdapter.notifyDataSetChanged();
		}
	}
}
