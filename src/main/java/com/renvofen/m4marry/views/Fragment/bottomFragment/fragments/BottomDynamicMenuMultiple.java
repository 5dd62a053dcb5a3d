/*
 * Shows a bottom-sheet dialog where the user ticks several entries from an id-to-label map and
 * hands the ticked ones back to a listener. newInstance stores the listener and packs the map, a
 * menu type and the preselected labels into arguments, which onCreate reads back. onViewCreated
 * fills the list either straight from the map or, when the map holds a "religionId" key, by asking
 * the application for castes and filling it in casteResponce. The adapter shows mSearchOptions and
 * mSearchIds, which the search box narrows by prefix, while mOptions and mIds keep the full list.
 * onEvent maintains selectedListMap, and Done sends it to the listener.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Interface.casteCallBack;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.models.caste.CasteResponce;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleDynamicMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicMultupleDialogListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomDynamicMenuMultiple extends BaseBottomFragment
        implements BottomMultipleMenuAdapter.EventListener, casteCallBack {


    public String any;
    private RecyclerView mListOptions;
    private ArrayList<String> mOptions;
    private ArrayList<String> mIds;
    private ArrayList<String> mSearchIds;
    private ArrayList<String> mSearchOptions;
    /**
     * Static, so the map is shared by every instance, and opening a second sheet replaces the one
     * the first sheet reads.
     */
    private static Map<String, String> data;
    private static int selectedMenu;
    private String selectedId;
    private BottomMultipleDynamicMenuAdapter mAdapter;
    private MaterialButton mTextViewDone;
    private MaterialButton mTextViewCancel;
    private TextInputEditText mSearch;
    private TextInputLayout mInputReligionEdit;
    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    private MastersResponse details;
    private View mLoaderLayout;
    private View mProgressBar;
    private View mTextViewNoData;
    private View mItemLayout;
    /**
     * Holds preselected labels, not ids: setBottomMenu and casteResponce match them against map
     * values.
     */
    List<String> selectedLIs = new ArrayList<>();
    String selectedText = "";
    /**
     * The current selection, keyed by id with the label as value; this is exactly what Done passes
     * to onDataSelected.
     */
    HashMap<String, String> selectedListMap = new HashMap<>();
    private int menuType;
    /**
     * Static and set by newInstance, so the newest instance's listener wins, and any instance's
     * onDetach clears it for all of them.
     */
    static BottomDynamicMultupleDialogListener mCallBack;
    /**
     * Turns false once noData runs, and onCancel reports it to the listener.
     */
    private boolean isDataAvailable = true;

    public static BottomDynamicMenuMultiple newInstance(BottomDynamicMultupleDialogListener callBack, Map<String, String> religionItemsString, int selectMenu, String selectedtext) {
        mCallBack = callBack;
        BottomDynamicMenuMultiple bottomDynamicMenuMultiple = new BottomDynamicMenuMultiple();
        Bundle args = new Bundle();
        args.putSerializable(Constants.data, (Serializable) religionItemsString);
        args.putInt(Constants.selectMenu, selectMenu);
        args.putString(Constants.text, selectedtext);
        bottomDynamicMenuMultiple.setArguments(args);
        return bottomDynamicMenuMultiple;
    }

    public BottomDynamicMenuMultiple() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.BottomDialogStyleDefault);
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        getAppcontroller();
        if (getArguments() != null) {
            data = (Map<String, String>) getArguments().getSerializable(Constants.data);
            menuType = getArguments().getInt(Constants.selectMenu);
            selectedId = getArguments().getString("id");
            selectedText = getArguments().getString(Constants.text);
            any=getActivity().getResources().getString(R.string.any);
            // Splits the comma-separated text into trimmed labels, so "Hindu, Muslim" becomes
            // ["Hindu", "Muslim"] for later matching against map values.
            for (String id : selectedText.split(",")) {
                selectedLIs.add(id.trim());
            }
        }

    }


    @Override
    public void onDetach() {
        // Drops the static listener so a detached sheet no longer reports selections or cancels.
        mCallBack = null;

        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_list_bottom_sheet_1, container, false);
        // initView must run before searchMenuListener, since the watcher is attached to mSearch,
        // which initView looks up.
        initView(v);
        searchMenuListener();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // Filling the list here, after onCreateView, means every view setBottomMenu and
            // casteResponce touch already exists.
            setBottomMenu();
    }

    private void searchMenuListener() {
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new SearchFilter per keystroke keeps each filter's resultIds apart; clearing
                // the box copies the full lists back into the ones the adapter shows.
                if (s.length() > 0) {
                    SearchFilter filter = new SearchFilter();
                    filter.filter(s);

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

    /**
     * Filters labels by case-insensitive prefix and keeps the matching ids in step, so row
     * positions in mSearchOptions and mSearchIds still pair a label with its id.
     */
    private class SearchFilter extends Filter {

        /**
         * FilterResults carries only one values object, so the matching ids are kept here for
         * publishResults to read from the same filter instance.
         */
        Filter.FilterResults resultIds;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            resultIds = new FilterResults();
            ArrayList<String> options = new ArrayList<>();
            ArrayList<String> ides = new ArrayList<>();
            for (String item : mOptions) {
                // Example: with options ["Any", "Hindu", "Muslim"], typing "hi" keeps only "Hindu"
                // and takes its id from the same index in mIds.
                if (item.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    options.add(item);
                    ides.add(mIds.get(mOptions.indexOf(item)));
                }
            }
            result.values = options;
            result.count = options.size();
            resultIds.values = ides;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Drops late results for text the user has since changed, so only the filter matching
            // the current box contents updates the list.
            if (constraint == null || !constraint.toString().equals(String.valueOf(mSearch.getText()))) {
                return;
            }
            mSearchOptions.clear();
            mSearchIds.clear();
            if (results.count > 0) {

                mSearchOptions.addAll((ArrayList<String>) results.values);
                mSearchIds.addAll((ArrayList<String>) resultIds.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView(View view) {
        mSearchIds = new ArrayList<>();
        mOptions = new ArrayList<>();
        mSearchOptions = new ArrayList<>();
        mIds = new ArrayList<>();
        mSearchIds = new ArrayList<>();
        mSearch = view.findViewById(R.id.search_options);
        mListOptions = view.findViewById(R.id.list_options);
        mInputReligionEdit = view.findViewById(R.id.input_religion_edit);
        mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed mSearchOptions and mSearchIds, and the code updates those lists in
        // place and then calls notifyDataSetChanged, so they must never be reassigned.
        mAdapter = new BottomMultipleDynamicMenuAdapter(mSearchOptions, mSearchIds, this);
        mListOptions.setHasFixedSize(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mListOptions.setItemAnimator(new DefaultItemAnimator());
        mListOptions.setAdapter(mAdapter);
        mTextViewDone = (MaterialButton) view.findViewById(R.id.textViewDone);
        mTextViewCancel = (MaterialButton) view.findViewById(R.id.textViewCancel);
        mLoaderLayout = view.findViewById(R.id.loaderLayout);
        // The loader shows and the items stay hidden until setBottomMenu lists a plain map or
        // casteResponce succeeds.
        mLoaderLayout.setVisibility(View.VISIBLE);
        mProgressBar = view.findViewById(R.id.ProgressBar);
        mTextViewNoData = view.findViewById(R.id.TextViewNoData);
        mItemLayout = view.findViewById(R.id.itemLayout);
        mItemLayout.setVisibility(View.GONE);
        // Done reports the selection before dismissing; Cancel dismisses without a call to the
        // listener, and dismiss() does not trigger onCancel.
        mTextViewDone.setOnClickListener(v->{
            if (mCallBack != null) {
                mCallBack.onDataSelected(selectedListMap);
            }
            dismiss();
        });

        mTextViewCancel.setOnClickListener(v->{
            dismiss();
        });
        // Search is only offered for long lists
        if (data != null && data.size() > 10) {
            mSearch.setVisibility(View.VISIBLE);
        } else {
            // With exactly 10 entries the box stays hidden, and with 11 it shows; in caste mode
            // the count still includes the religionId key, and casteResponce checks again.
            mSearch.setVisibility(View.GONE);
        }


    }


    /**
     * Keeps "Any" exclusive: ticking it empties the selection first, and ticking anything else
     * removes it. Example: {"5": "A"} plus Any gives {anyId: "Any"}, and then ticking "7" gives
     * {"7": "B"}.
     */
    @Override
    public void onEvent(int position,String title, String value, boolean isChecked, boolean checkedClick) {
        if (isChecked) {
            if(value.equals(Constants.anyId)){

                selectedListMap.clear();

            }else {
                if(selectedListMap.containsKey(Constants.anyId)){
                    selectedListMap.remove(Constants.anyId);
                }
            }
            selectedListMap.put(value,title  );

        } else {
            selectedListMap.remove(value);
        }
        // Only a click needs a full redraw, because ticking or unticking Any changes other rows
        // too.
        if (checkedClick)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }

    private void setBottomMenu() {
        // With no map the loader stays visible and the list stays empty.
        if (data == null) return;
        mSearchOptions.clear();
        mOptions.clear();
        mSearchIds.clear();
        mIds.clear();

        // Menu type 72 puts an "Any" row with id "-1" at the head of both the full and the shown
        // lists.
        if (isConatinAny()) {
            mOptions.add(getActivity().getResources().getString(R.string.any));
            mSearchOptions.add(getActivity().getResources().getString(R.string.any));
            mIds.add("-1");
            mSearchIds.add("-1");
        }
        if (!data.containsKey("religionId")) {
            // values() and keySet() of one map iterate in the same order, so each label stays at
            // the same index as its id.
            mOptions.addAll(new ArrayList<>(data.values()));
            mSearchOptions.addAll(new ArrayList<>(data.values()));
            mIds.addAll(new ArrayList<>(data.keySet()));
            mSearchIds.addAll(new ArrayList<>(data.keySet()));
            if(selectedLIs!=null && selectedLIs.size()>0){
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    if (selectedLIs.contains(entry.getValue())) {
                        selectedListMap.put(entry.getKey(), entry.getValue());
                    }
                }
                mAdapter.setChecked(selectedLIs);
            }
            mLoaderLayout.setVisibility(View.GONE);
            mItemLayout.setVisibility(View.VISIBLE);
        } else {
            // Castes are loaded for the given religion; the result arrives in casteResponce
            String id = data.get("religionId");
            // The key is taken out so that only the remaining entries go to getCaste.
            data.remove("religionId");
            appcontroller.getCaste(id, data, this, 52);
        }
    }

    /**
     * The Any row added by setBottomMenu is still at the head, because these lists are appended to
     * and not cleared here; requestCode is not checked.
     */
    @Override
    public void casteResponce(CasteResponce responce, int requestCode) {
       if(responce.getCastes() != null && responce.getCastes().size() > 0) {
            mLoaderLayout.setVisibility(View.GONE);
            mItemLayout.setVisibility(View.VISIBLE);

            // Swaps in the caste map from the response, then preselects castes whose labels appear
            // in selectedLIs, keyed by their caste id.
            data.clear();
            data=responce.getCastes();
            if(data!=null && data.size()>0 ) {
                if (selectedLIs != null && selectedLIs.size() > 0) {
                    for (Map.Entry<String, String> entry : data.entrySet())
                    {
                        String iD= entry.getKey();
                        String value= entry.getValue();
                        if(selectedLIs.contains(value)){
                            selectedListMap.put(iD,value);
                        }
                    }
                }
            }
            mOptions.addAll(new ArrayList<>(data.values()));
            mSearchOptions.addAll(new ArrayList<>(data.values()));
            mIds.addAll(new ArrayList<>(data.keySet()));
            mSearchIds.addAll(new ArrayList<>(data.keySet()));
           if(selectedLIs!=null && selectedLIs.size()>0){
               mAdapter.setChecked(selectedLIs);
           }
            mAdapter.notifyDataSetChanged();

            if (data != null && data.size() > 10) {
                mSearch.setVisibility(View.VISIBLE);
            } else {
                mSearch.setVisibility(View.GONE);
            }
        }else {
           // An empty or missing caste list counts the same as a failed request.
           noData();
       }
    }
    @Override
    public void casteResponceError(CasteResponce responce, int requestCode) {
        noData();
    }

    private boolean isConatinAny() {
        // Only menu type 72 gets the Any row.
        if (menuType == 72) return true;
        return false;
    }


    private void getAppcontroller() {
        if (appcontroller == null) {
            // The weak reference holds the Application from onCreate, cast to M4MApplication, and
            // its masters details are cached in details.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.getMastersDetails();
    }

    /**
     * Returns the cached details when present; otherwise the application's master_details field is
     * set to null before asking again when the first call returned null.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        }
        if (appcontroller.getMastersDetails() != null) {
            details = appcontroller.getMastersDetails();
        } else {
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (mCallBack != null)
            mCallBack.dynamicDialogDismiss(isDataAvailable)   ;

    }

    private void noData(){

        // The loader layout stays visible and now shows the no-data text instead of the spinner;
        // the item list stays hidden.
        mProgressBar.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
        isDataAvailable=false;
    }
    private void showLoader(){
        // Undoes noData, showing the spinner again and hiding the no-data text.
        mLoaderLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTextViewNoData.setVisibility(View.GONE);
    }
}
