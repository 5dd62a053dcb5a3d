/*
 * Shows a bottom sheet that lists the entries of a map of id to label and lets the user tick
 * several of them. When Done is tapped, it hands the ticked id-to-label pairs to a listener.
 * newInstance packs the map, a menu type and a comma-separated preselection into the arguments.
 * onCreate unpacks them, onCreateView builds the views and adapter, and onViewCreated fills the
 * lists. The full lists and the visible lists stay index-aligned, and the visible ones are the
 * objects the adapter reads, so search and refill change them in place and then notify the
 * adapter.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomMultipleListMenu extends BaseBottomFragment implements BottomMultipleMenuAdapter.EventListener {
    /**
     * Static, so every instance sees the callback from the latest newInstance call; onDetach
     * clears it, and after that Done sends nothing.
     */
    static BottomDialogMultipleListener mCallBack;
    /**
     * Also static: each onCreate overwrites it with its own argument map, and the search
     * visibility check and setBottomMenu both read this shared value.
     */
    private static Map<String, String> data;
    private static int selectedMenu;
    public String any;
    List<String> selectedLIs = new ArrayList<>();
    String selectedValue = "";
    /**
     * Ids ticked in this session, mapped to their labels; Done passes this map to the callback.
     */
    HashMap<String, String> selectedList = new HashMap<>();
    private RecyclerView mListOptions;
    private BottomMultipleMenuAdapter mAdapter;
    /**
     * mOptions and mIds hold every label and id, position for position; mSearchOptions and
     * mSearchIds hold the rows currently shown and are the lists given to the adapter.
     */
    private ArrayList<String> mOptions, mSearchOptions, mIds, mSearchIds;
    private TextInputLayout mInputReligionEdit;
    private TextInputEditText mSearch;
    private String selectedText;
    private int menuType;
    private TextView mTextViewDone, mTextViewCancel;

    public BottomMultipleListMenu() {
    }

    /**
     * The map must implement Serializable, or the cast throws ClassCastException; selectText is
     * stored under select_list and becomes the preselection parsed in onCreate.
     */
    public static BottomMultipleListMenu newInstance(BottomDialogMultipleListener callback, Map<String, String> map, int selectMenu, String selectText) {
        mCallBack = callback;
        BottomMultipleListMenu fragment = new BottomMultipleListMenu();
        Bundle args = new Bundle();
        args.putSerializable(Constants.data, (Serializable) map);
        args.putInt(Constants.selectMenu, selectMenu);
        args.putString(Constants.select_list, selectText);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle);

        if (getArguments() != null) {
            data = (Map<String, String>) getArguments().getSerializable(Constants.data);
            menuType = getArguments().getInt(Constants.selectMenu);
            selectedText = getArguments().getString(Constants.select_value);
            selectedValue = getArguments().getString(Constants.select_list);
            any = getActivity().getResources().getString(R.string.any);
            // selectedValue must be non-null here. Splitting on commas and trimming turns "12, 15"
            // into ["12", "15"], while an empty string yields one empty entry, which still makes
            // the list non-empty in setBottomMenu.
            String[] parts = selectedValue.split(",");
            for (String s : parts)
                selectedLIs.add(s.trim());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_bottom_sheet_1, container, false);
        // initView must run first, because it assigns mSearch, which searchMenuListener attaches
        // to, and creates the adapter that setBottomMenu uses later.
        initView(view);
        searchMenuListener();
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filling runs after onCreateView, so mAdapter and the lists already exist; when no map
        // was passed, it returns early and the sheet stays empty.
        setBottomMenu();

    }

    private void searchMenuListener() {
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text starts an asynchronous filter pass; clearing the field copies
                // the full lists back into the visible ones at once, with no filter pass.
                if (s.length() > 0) {
                    new SearchFilter().filter(s);
                } else {
                    mSearchIds.clear();
                    mSearchIds.addAll(mIds);
                    mSearchOptions.clear();
                    mSearchOptions.addAll(mOptions);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initView(final View view) {
        mSearchIds = new ArrayList<>();
        mOptions = new ArrayList<>();
        mSearchOptions = new ArrayList<>();
        mIds = new ArrayList<>();
        mSearchIds = new ArrayList<>();

        mSearch = view.findViewById(R.id.search_options);
        mListOptions = view.findViewById(R.id.list_options);
        mInputReligionEdit = view.findViewById(R.id.input_religion_edit);


        mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the visible lists by reference, so later clear and addAll calls on
        // them change what it shows without a new adapter.
        mAdapter = new BottomMultipleMenuAdapter(mSearchOptions, mSearchIds, this);
        mListOptions.setHasFixedSize(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mListOptions.setItemAnimator(new DefaultItemAnimator());
        mListOptions.setAdapter(mAdapter);
        mTextViewDone = view.findViewById(R.id.textViewDone);
        mTextViewCancel = view.findViewById(R.id.textViewCancel);
        View incView = view.findViewById(R.id.itemLayout);
        incView.setVisibility(View.VISIBLE);

        // Done sends selectedList even when it is empty and then closes; Cancel only closes.
        mTextViewDone.setOnClickListener(view1 ->
        {

            if (mCallBack != null) {
                mCallBack.onDataSelected(selectedList);
            }

            dismiss();
        });
        mTextViewCancel.setOnClickListener(view1 ->
        {

            dismiss();
        });

        // Search field only shown for long lists
        if (data != null && data.size() > 10) {
            // The count covers map entries only, before any extra row is added, so a map of
            // exactly 10 entries keeps the field hidden.
            mSearch.setVisibility(View.VISIBLE);
        } else {
            mSearch.setVisibility(View.GONE);
        }
    }


    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }

    @Override
    public void onEvent(int action, String value, String item, boolean checked, boolean typeOfCategory) {
        // Ticking the row whose id equals Constants.anyId clears every other pick, and ticking any
        // other row drops anyId, so the two never stay selected together; for example, {anyId}
        // followed by ticking "5" gives {"5"}.
        if (checked) {
            if (item.equals(Constants.anyId)) {
                selectedList.clear();
            } else {
                if (selectedList.containsKey(Constants.anyId)) {
                    selectedList.remove(Constants.anyId);
                }
            }
            selectedList.put(item, value);
        } else {
            selectedList.remove(item);
        }
        // A true typeOfCategory redraws every row; false leaves the list as it is.
        if (typeOfCategory) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setBottomMenu() {
        if (data == null) {
            return;
        }
        mSearchOptions.clear();
        mOptions.clear();
        mSearchIds.clear();
        mIds.clear();
        // The extra row goes in at index 0 of all four lists with id "-1", so the map entries
        // follow it and each label stays aligned with its id.
        if (isConatinAny()) {
            mOptions.add(getActivity().getResources().getString(R.string.any));
            mSearchOptions.add(getActivity().getResources().getString(R.string.any));
            mIds.add("-1");
            mSearchIds.add("-1");

        }
        // values() and keySet() of the same unchanged map iterate in matching order, which keeps
        // label i paired with id i.
        mOptions.addAll(new ArrayList<>(data.values()));
        mSearchOptions.addAll(new ArrayList<>(data.values()));
        mIds.addAll(new ArrayList<>(data.keySet()));
        mSearchIds.addAll(new ArrayList<>(data.keySet()));
        // Preselected ids from the arguments are handed to the adapter so it can mark those rows.
        if (selectedLIs != null && selectedLIs.size() > 0) {
            mAdapter.setChecked(selectedLIs);
        }

        mAdapter.notifyDataSetChanged();

    }


    // Menu types that get an extra "any" entry at the top
    private boolean isConatinAny() {
        // Only these menu type values get the extra row; any other value shows the map entries
        // alone.
        return (menuType == 2 ||
                menuType == 6001 ||
                menuType == 3002 ||
                menuType == 7003 ||
                menuType == 3012);
    }

    /**
     * Uses android.widget.Filter, which runs performFiltering on a worker thread and
     * publishResults on the UI thread; each keystroke makes a new instance, so resultIds carries
     * the ids of that one pass.
     */
    private class SearchFilter extends Filter {
        FilterResults resultIds;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            resultIds = new FilterResults();
            ArrayList<String> oLst = new ArrayList<>();
            ArrayList<String> idLst = new ArrayList<>();
            for (String s : mOptions) {
                // Case-insensitive prefix match against the full list: typing "ba" keeps "Banana"
                // and "bat" but not "Abacus".
                if (s.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    oLst.add(s);
                    // The id is found from the label's first position in mOptions, so a label that
                    // appears twice maps to the id at its first position.
                    idLst.add(mIds.get(mOptions.indexOf(s)));
                }
            }
            results.values = oLst;
            results.count = oLst.size();
            resultIds.values = idLst;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Results for text that no longer matches the field are dropped, so a slow pass for an
            // older keystroke cannot overwrite a newer one.
            if (constraint == null || !constraint.toString().equals(String.valueOf(mSearch.getText()))) {
                return;
            }
            mSearchOptions.clear();
            mSearchIds.clear();
            // With no match, both visible lists are left empty and the list shows no rows.
            if (results.count > 0) {
                mSearchOptions.addAll((ArrayList) results.values);
                mSearchIds.addAll((ArrayList) resultIds.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
