/*
 * Shows a bottom sheet of map entries, id to label, with tick boxes, and shows how many are
 * ticked. When the save button is tapped, it passes the ticked pairs to a listener. newInstance
 * packs the map, a menu type and a comma-separated preselection into the arguments, and also keeps
 * the callback on the instance. onCreate unpacks the arguments, onCreateView builds the views and
 * adapter, and onViewCreated fills the lists and makes the sheet open at full height. Ticks arrive
 * through onEvent, which updates selectedList and then the count label.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleMenuAdapter_new;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogMultipleListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomMultipleListMenu_new extends BaseBottomFragment implements BottomMultipleMenuAdapter.EventListener {
    /**
     * Static and shared by all instances; newInstance sets it and onDetach clears it, while the
     * save button reads the per-instance mListener instead.
     */
    static BottomDialogMultipleListener mCallBack;
    /**
     * Static, so each onCreate replaces the map that every instance sees.
     */
    private static Map<String, String> data;
    private static int selectedMenu;
    public String any;
    List<String> selectedLIs = new ArrayList<>();
    String selectedValue = "";
    /**
     * Ticked ids mapped to their labels; its size drives the count label, and the save button
     * delivers this map.
     */
    HashMap<String, String> selectedList = new HashMap<>();
    MaterialTextView mTextViewCount;
    private RecyclerView mListOptions;
    private BottomMultipleMenuAdapter_new mAdapter;
    /**
     * mOptions and mIds are the full label and id lists, position for position; mSearchOptions and
     * mSearchIds are the rows shown and are passed to the adapter by reference.
     */
    private ArrayList<String> mOptions, mSearchOptions, mIds, mSearchIds;
    private TextInputLayout mInputReligionEdit;
    private String selectedText;
    private int menuType;
    private ImageView mTextViewCancel;
    private MaterialButton mTextViewDone;
    /**
     * A plain instance field set only in newInstance, so it is not carried in the arguments
     * Bundle.
     */
    private BottomDialogMultipleListener mListener;

    public BottomMultipleListMenu_new() {
    }

    /**
     * The map must implement Serializable, or the cast throws ClassCastException; selectText is
     * stored under select_list and parsed in onCreate.
     */
    public static BottomMultipleListMenu_new newInstance(BottomDialogMultipleListener callback, Map<String, String> map, int selectMenu, String selectText) {
        mCallBack = callback;
        BottomMultipleListMenu_new fragment = new BottomMultipleListMenu_new();
        fragment.mListener = callback;
        Bundle args = new Bundle();
        args.putSerializable(Constants.data, (Serializable) map);
        args.putInt(Constants.selectMenu, selectMenu);
        args.putString(Constants.select_list, selectText);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.modelBottomSheetDialouge);

        if (getArguments() != null) {
            data = (Map<String, String>) getArguments().getSerializable(Constants.data);
            menuType = getArguments().getInt(Constants.selectMenu);
            selectedText = getArguments().getString(Constants.select_value);
            selectedValue = getArguments().getString(Constants.select_list);
            any = getActivity().getResources().getString(R.string.any);
            // selectedValue must be non-null here; "12, 15" becomes ["12", "15"] after split and
            // trim, and "" becomes a single empty entry.
            String[] parts = selectedValue.split(",");
            for (String s : parts)
                selectedLIs.add(s.trim());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_list_bottom_sheet_new, container, false);
        // initView runs first because it creates the lists and the adapter that setBottomMenu
        // fills in onViewCreated.
        initView(view);
        searchMenuListener();
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBottomMenu();
        // The listener runs once the dialog is shown, after the sheet has been measured; the cast
        // assumes the dialog is a BottomSheetDialog.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            // Open the sheet at its full measured height
            FrameLayout bottomSheetView = d.findViewById(R.id.design_bottom_sheet);
            // The coordinator is taken as the sheet's parent so that its own parent can be asked
            // to lay out again after the peek height changes.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheetView.getParent();
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
            // A peek equal to the measured height leaves no shorter collapsed state; for example,
            // a 600 px sheet peeks at 600 px.
            bottomSheetBehavior.setPeekHeight(bottomSheetView.getMeasuredHeight());
            ((View) coordinatorLayout.getParent()).requestLayout();

        });

    }

    private void searchMenuListener() {
    }

    private void initView(final View view) {
        mSearchIds = new ArrayList<>();
        mOptions = new ArrayList<>();
        mSearchOptions = new ArrayList<>();
        mIds = new ArrayList<>();
        mSearchIds = new ArrayList<>();

        mListOptions = view.findViewById(R.id.list_options);
        mInputReligionEdit = view.findViewById(R.id.input_religion_edit);
        mTextViewCount = view.findViewById(R.id.textViewCount);


        mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the visible lists by reference; setBottomMenu and SearchFilter change
        // their contents in place and then notify it.
        mAdapter = new BottomMultipleMenuAdapter_new(mSearchOptions, mSearchIds, this);
        mListOptions.setHasFixedSize(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mListOptions.setItemAnimator(new DefaultItemAnimator());
        mListOptions.setAdapter(mAdapter);
        mTextViewDone = view.findViewById(R.id.buttonSave);
        mTextViewCancel = view.findViewById(R.id.imageViewClose);


        // Save sends selectedList even when it is empty and then closes; the close image only
        // dismisses.
        mTextViewDone.setOnClickListener(view1 ->
        {

            if (mListener != null) {
                mListener.onDataSelected(selectedList);
            }

            dismiss();
        });
        mTextViewCancel.setOnClickListener(view1 ->
        {

            dismiss();
        });

        if (data != null && data.size() > 10) {
        } else {
        }
    }


    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }

    @Override
    public void onEvent(int action, String value, String item, boolean checked, boolean typeOfCategory) {
        // Ticking the row with id Constants.anyId drops every other pick, and ticking any other
        // row removes anyId, so the two never stay together; for example, {"3", "7"} followed by
        // ticking anyId gives {anyId}.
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
        // A true typeOfCategory redraws all rows; false leaves the list untouched.
        if (typeOfCategory) {
            mAdapter.notifyDataSetChanged();
        }
        // The label is refreshed after every tick or untick, using the map's new size.
        setCountText();
    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();

    }

    private void setBottomMenu() {
        if (data == null) {
            return;
        }
        mSearchOptions.clear();
        mOptions.clear();
        mSearchIds.clear();
        mIds.clear();
        // The extra row is placed at index 0 of all four lists with id "-1", which keeps the later
        // labels aligned with their ids.
        if (isConatinAny()) {
            mOptions.add(getActivity().getResources().getString(R.string.any));
            mSearchOptions.add(getActivity().getResources().getString(R.string.any));
            mIds.add("-1");
            mSearchIds.add("-1");

        }
        // values() and keySet() of one unchanged map iterate in the same order, so label i pairs
        // with id i.
        mOptions.addAll(new ArrayList<>(data.values()));
        mSearchOptions.addAll(new ArrayList<>(data.values()));
        mIds.addAll(new ArrayList<>(data.keySet()));
        mSearchIds.addAll(new ArrayList<>(data.keySet()));
        // Preselected ids from the arguments are given to the adapter so it can mark those rows as
        // ticked.
        if (selectedLIs != null && selectedLIs.size() > 0) {
            mAdapter.setChecked(selectedLIs);
        }

        mAdapter.notifyDataSetChanged();

    }

    private void setCountText() {
        // With 3 picks, the label reads "3 " followed by the selected string; with none, it shows
        // the select string.
        if (selectedList != null && selectedList.size() > 0) {
            mTextViewCount.setText(String.valueOf(
                    selectedList.size() + " " + getResources().getString(R.string.selected)));

        } else {
            mTextViewCount.setText(getResources().getString(R.string.select));
        }

    }

    // Menu type that gets an extra "any" entry at the top
    private boolean isConatinAny() {
        // Only this menu type value gets the extra row; every other value shows the map entries
        // alone.
        return (menuType == 3014);
    }

    /**
     * android.widget.Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread; resultIds carries the ids found in the same pass as the labels.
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
                // Case-insensitive prefix match: "ba" keeps "Banana" and "bat" but not "Abacus".
                if (s.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    oLst.add(s);
                    // The id comes from the label's first position in mOptions, so duplicate
                    // labels all map to the first one's id.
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
            // Whichever result arrives replaces the visible rows; with no match, the list is left
            // empty.
            mSearchOptions.clear();
            mSearchIds.clear();
            if (results.count > 0) {
                mSearchOptions.addAll((ArrayList) results.values);
                mSearchIds.addAll((ArrayList) resultIds.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
