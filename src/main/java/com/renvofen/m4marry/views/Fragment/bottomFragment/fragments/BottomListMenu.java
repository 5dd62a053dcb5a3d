/*
 * Shows a bottom sheet list of labels from an id-to-label map; tapping one entry returns it to the
 * listener and closes the sheet. newInstance packs the map, a menu code, the currently chosen
 * value and a search flag into the arguments. onCreate unpacks them, onCreateView builds the list
 * and the SearchView, and onViewCreated fills the lists in setBottomMenu. Full and filtered label
 * and id lists are kept in parallel, and the adapter shows the filtered pair. A generation counter
 * lets only the latest search update them.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class BottomListMenu extends BaseBottomFragment implements com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMenuAdapter.EventListener {
    /**
     * Static, so all instances share it; newInstance sets it and onDetach clears it.
     */
    static BottomDialogListener mCallBack;
    private static final int RELIGION_SPINNER = 1;
    private static final int CASTE_SPINNER = 2;
    private static final int COUNTRY_SPINNER = 3;
    private static final int LOCATION_SPINNER = 4;
    private static final int MOTHER_TONGUE = 5;
    private static final int RELIGION_PREFERRED_MENU = 6001;
    private int SELECTEDMENU;
    private BottomMenuAdapter mAdapter;
    private ArrayList<String> mOptions;
    private ArrayList<String> mSearchOptions;
    private ArrayList<String> mIds;
    private ArrayList<String> mSearchIds;
    private SearchView mSearchOptionView;
    /**
     * Incremented on each query change; each SearchFilter records the value at creation and
     * publishes only if no newer change has happened since.
     */
    private int mFilterGeneration;
    private ConstraintLayout mHeaderLayout;
    private RecyclerView mListOptions;
    /**
     * Static, so the map is shared between instances of this sheet.
     */
    private static Map<String, String> data;
    private static int selectedMenu;
    private String selectedText;
    private boolean showSearch = true;

    /**
     * The map is cast to Serializable, so the caller must pass a serializable implementation such
     * as HashMap.
     */
    public static BottomListMenu newInstance(BottomDialogListener mBottomACTION_LISTENER, Map<String, String> data, int selected, String selectedId, boolean showSearch) {
        mCallBack = mBottomACTION_LISTENER;
        BottomListMenu bottomListMenu = new BottomListMenu();
        Bundle args = new Bundle();
        args.putSerializable(Constants.data, (Serializable) data);
        args.putInt(Constants.selectMenu, selected);
        args.putString(Constants.select_value, selectedId);
        args.putBoolean(Constants.showSearch, showSearch);
        bottomListMenu.setArguments(args);
        return bottomListMenu;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        if (getArguments() != null) {
            data = (Map<String, String>) getArguments().getSerializable(Constants.data);
            SELECTEDMENU = getArguments().getInt(Constants.selectMenu);
            selectedText = getArguments().getString(Constants.select_value);
            showSearch = getArguments().getBoolean(Constants.showSearch, true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_list_bottom_sheet, container, false);
        initView(v);
        searchMenuListener();
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBottomMenu();
    }

    private void searchMenuListener() {

        mSearchOptionView.setOnClickListener(view -> {

        });

        mSearchOptionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The increment comes before both branches, so emptying the field also invalidates
                // filters still running, which would otherwise replace the restored full list with
                // stale matches.
                mFilterGeneration++;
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

    /**
     * The adapter keeps references to mSearchOptions and mSearchIds, so later changes clear and
     * refill these same list objects rather than replacing them.
     */
    private void initView(View v) {
        mSearchIds = new ArrayList<>();
        mOptions = new ArrayList<>();
        mSearchOptions = new ArrayList<>();
        mIds = new ArrayList<>();
        mSearchIds = new ArrayList<>();
        mSearchOptionView = v.findViewById(R.id.search_options);
        // Opens the SearchView expanded, so its text field shows without tapping the icon.
        mSearchOptionView.onActionViewExpanded();
        mListOptions = v.findViewById(R.id.list_options);
        mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BottomMenuAdapter(mSearchOptions, mSearchIds, this);
        mListOptions.setHasFixedSize(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mListOptions.setItemAnimator(new DefaultItemAnimator());
        mListOptions.setAdapter(mAdapter);

        mHeaderLayout = v.findViewById(R.id.headerLayout);
        // The search header shows when showSearch is true and the map is null or has at least 10
        // entries; 9 entries hide it, 10 show it, and showSearch false always hides it.
        if(showSearch) {
            if (data != null) {
                if (data.size() >= 10) {
                    mSearchOptionView.setVisibility(View.VISIBLE);
                    mHeaderLayout.setVisibility(View.VISIBLE);
                } else {
                    mSearchOptionView.setVisibility(View.GONE);
                    mHeaderLayout.setVisibility(View.GONE);
                }
            } else {
                mSearchOptionView.setVisibility(View.VISIBLE);
                mHeaderLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mSearchOptionView.setVisibility(View.GONE);
            mHeaderLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A tap forwards the chosen label, id and full text and closes the sheet; with a null listener
     * the sheet only closes.
     */
    @Override
    public void onEvent(String value, String id, String fullText) {

        if (mCallBack != null)
            mCallBack.onDataSelected(value, id, fullText);
        dismiss();
    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();
    }

    private void setBottomMenu() {
        if (data == null) return;
        // Clears the query without submitting it, so the lists start unfiltered.
        mSearchOptionView.setQuery("", false);
        mSearchOptionView.clearFocus();
        mSearchOptions.clear();
        mOptions.clear();
        mSearchIds.clear();
        mIds.clear();

        // Caste and preferred-religion menus get an "any" row first, with id "-1".
        if (isAnyEnabled()) {
            mOptions.add(getActivity().getResources().getString(R.string.any));
            mSearchOptions.add(getActivity().getResources().getString(R.string.any));
            mIds.add("-1");
            mSearchIds.add("-1");
        }
        // values() and keySet() of the same map iterate in matching order, so labels and ids stay
        // index-aligned.
        mOptions.addAll(new ArrayList<String>(data.values()));
        mSearchOptions.addAll(new ArrayList<String>(data.values()));
        mIds.addAll(new ArrayList<String>(data.keySet()));
        mSearchIds.addAll(new ArrayList<String>(data.keySet()));
        // The previously chosen value is marked only when one was passed in.
        if (!isNullOrEmpty(selectedText)) {
            mAdapter.setChecked(selectedText);
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isAnyEnabled(){
        return SELECTEDMENU == CASTE_SPINNER || SELECTEDMENU == RELIGION_PREFERRED_MENU;
    }


    private class SearchFilter extends Filter {
        FilterResults resultIds;
        /**
         * The field initializer runs at construction, right after onQueryTextChange has
         * incremented the counter. Typing "h" then "hi" creates filters holding 1 and 2, so if the
         * "h" result arrives last, 1 differs from 2 and it is dropped.
         */
        final int generation = mFilterGeneration;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            resultIds = new FilterResults();
            ArrayList<String> values = new ArrayList<>();
            ArrayList<String> filterIds = new ArrayList<>();
            // Case-insensitive prefix match on labels; indexOf finds the first occurrence, so
            // duplicate labels all take the first one's id.
            for (String value : mOptions) {
                if (value.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    values.add(value);
                    filterIds.add(mIds.get(mOptions.indexOf(value)));
                }
            }
            result.values = values;
            result.count = values.size();
            resultIds.values = filterIds;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (generation != mFilterGeneration) return;
            mSearchOptions.clear();
            mSearchIds.clear();
            // Zero matches leave the shown list empty.
            if (results.count > 0) {
                mSearchOptions.addAll((Collection<? extends String>) results.values);
                mSearchIds.addAll((Collection<? extends String>) resultIds.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void AddFocusChange(TextInputEditText textInputEditTextSearch) {

    }

}
