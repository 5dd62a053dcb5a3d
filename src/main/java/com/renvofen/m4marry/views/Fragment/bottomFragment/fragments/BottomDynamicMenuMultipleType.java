/*
 * Shows a bottom sheet where the user can tick several entries from an id-to-label map, and
 * returns the ticked entries as an id-to-label map. newInstance packs the map, a menu type and a
 * comma-separated string of labels to pre-tick into the arguments. onCreate unpacks them,
 * onCreateView builds the list and the search field, and onViewCreated fills the lists through
 * setBottomMenu. When the map carries a "religionId" entry, the entries are instead fetched
 * through the application's getCaste call and arrive in casteResponce or casteResponceError. Two
 * parallel list pairs hold every label and id and the filtered subset the adapter shows, while
 * selectedListMap collects ticks from onEvent until Done hands it to the listener.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleDynamicMenuAdapterType;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicMultupleDialogListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomDynamicMenuMultipleType extends BaseBottomFragment implements BottomMultipleMenuAdapter.EventListener, casteCallBack {

    /**
     * Static, so every instance shares the listener from the latest newInstance call; onDetach
     * sets it back to null, after which Done and cancel report nothing.
     */
    static BottomDynamicMultupleDialogListener mCallBack;
    private BottomMultipleDynamicMenuAdapterType mAdapter;
    /**
     * mOptions and mIds hold the full labels and ids at matching indexes; mSearchOptions and
     * mSearchIds hold the subset currently shown, kept at matching indexes too.
     */
    private ArrayList<String> mOptions;
    private ArrayList<String> mSearchOptions;
    private ArrayList<String> mIds;
    private ArrayList<String> mSearchIds;
    private TextInputEditText mSearch;
    private RecyclerView mListOptions;
    private MaterialButton mTextViewDone;
    private MaterialButton mTextViewCancel;
    private int menuType;
    private View mLoaderLayout;
    private View mTextViewNoData;
    private View mProgressBar;
    private View mItemLayout;
    private M4MApplication appcontroller;
    /**
     * Static like mCallBack, so all instances share the map, and setBottomMenu and casteResponce
     * change it in place.
     */
    private static Map<String, String> data;
    private MastersResponse details;
    private WeakReference<Context> contextWeakReference;
    private TextInputLayout mInputReligionEdit;
    List<String> selectedLIs = new ArrayList<>();
    String selectedText = "";
    private String selectedId;
    /**
     * Ticked entries keyed by id with their label as value; this same map object is what Done
     * passes to the listener.
     */
    HashMap<String, String> selectedListMap = new HashMap<>();
    public String any;

    /**
     * Set to false by noData and reported to the listener when the sheet is cancelled.
     */
    private boolean isDataAvailable = true;

    /**
     * The last argument is stored under Constants.text, where onCreate reads it back as the
     * comma-separated labels to pre-tick; the map is cast to Serializable, so the caller must pass
     * a serializable implementation such as HashMap.
     */
    public static BottomDynamicMenuMultipleType newInstance(BottomDynamicMultupleDialogListener mBottomACTION_LISTENER, Map<String, String> data, int selected, String selectedId) {
        mCallBack = mBottomACTION_LISTENER;
        BottomDynamicMenuMultipleType bottomDynamicMenuRadioType = new BottomDynamicMenuMultipleType();
        Bundle args = new Bundle();
        args.putSerializable(Constants.data, (Serializable) data);
        args.putInt(Constants.selectMenu, selected);
        args.putString(Constants.text, selectedId);
        bottomDynamicMenuRadioType.setArguments(args);
        return bottomDynamicMenuRadioType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomDialogStyleDefault);
        // Keeps the Application rather than the Activity, and getAppcontroller casts it to
        // M4MApplication; getActivity must not be null at this point.
        Application application = getActivity().getApplication();
        contextWeakReference = new WeakReference<>(application);
        getAppcontroller();

        if (getArguments() != null) {
            data = (Map<String, String>) getArguments().getSerializable(Constants.data);
            menuType = getArguments().getInt(Constants.selectMenu);
            selectedId = getArguments().getString("id");
            selectedText = getArguments().getString(Constants.text);
            any = getActivity().getResources().getString(R.string.any);
            // Splits the pre-tick string on commas and trims each part, so "Hindu, Muslim" becomes
            // ["Hindu", "Muslim"]; later matching compares these against labels, not ids.
            String[] items = selectedText.split(",");
            for (String item : items){
                selectedLIs.add(item.trim());
            }

        }
    }

    @Override
    public void onDetach() {
        mCallBack = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_list_bottom_sheet_1, container, false);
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

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text starts an asynchronous filter on a fresh SearchFilter; an emptied
                // field copies the full lists back into the shown lists in place.
                if (s.length() > 0) {
                    SearchFilter searchFilter = new SearchFilter();
                    searchFilter.filter(s);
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
     * The adapter keeps references to mSearchOptions and mSearchIds, so every later change clears
     * and refills these same list objects instead of replacing them; assigning new lists would
     * leave the adapter showing the old ones.
     */
    private void initView(View v) {
        mSearchIds = new ArrayList<>();
        mOptions = new ArrayList<>();
        mSearchOptions = new ArrayList<>();
        mIds = new ArrayList<>();
        mSearchIds = new ArrayList<>();
        mSearch = v.findViewById(R.id.search_options);
        mListOptions = v.findViewById(R.id.list_options);
        mInputReligionEdit = v.findViewById(R.id.input_religion_edit);
        mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BottomMultipleDynamicMenuAdapterType(mSearchOptions, mSearchIds, this);
        mListOptions.setHasFixedSize(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mListOptions.setItemAnimator(new DefaultItemAnimator());
        mListOptions.setAdapter(mAdapter);

        mTextViewDone = v.findViewById(R.id.textViewDone);
        mTextViewCancel = v.findViewById(R.id.textViewCancel);
        mLoaderLayout = v.findViewById(R.id.loaderLayout);
        mLoaderLayout.setVisibility(View.VISIBLE);
        mProgressBar = v.findViewById(R.id.ProgressBar);
        mTextViewNoData = v.findViewById(R.id.TextViewNoData);
        mItemLayout = v.findViewById(R.id.itemLayout);
        // The item list stays hidden behind the loader until setBottomMenu lists a plain map or
        // casteResponce reveals it.
        mItemLayout.setVisibility(View.GONE);

        // Done hands over selectedListMap as it stands, which includes entries pre-ticked by
        // setBottomMenu or casteResponce.
        mTextViewDone.setOnClickListener(view -> {
            if (mCallBack != null)
                mCallBack.onDataSelected(selectedListMap);
            dismiss();
        });
        // dismiss() does not trigger onCancel, so this button sends no dynamicDialogDismiss; only
        // a cancel by back press or outside touch does.
        mTextViewCancel.setOnClickListener(view -> dismiss());


        // The search field appears only with more than 10 entries; for a caste lookup the map
        // still holds request data here, so casteResponce decides again once the castes arrive.
        if (data != null && data.size() > 10) {
            mSearch.setVisibility(View.VISIBLE);
        } else {
            mSearch.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the adapter on each tick change. Example: with {"3":"A", "7":"B"} ticked, ticking
     * anyId leaves only the anyId entry, and ticking "9" afterwards removes anyId and adds "9".
     */
    @Override
    public void onEvent(int position, String value, String id, boolean isChecked, boolean isObjectChanged) {
        if(isChecked) {
            // Choosing "any" drops every other selection, and any other choice drops "any"
            if(id.equals(Constants.anyId)) {
                selectedListMap.clear();
            } else {
                if(selectedListMap.containsKey(Constants.anyId))
                    selectedListMap.remove(Constants.anyId);
            }
            selectedListMap.put(id, value);
        } else {
            selectedListMap.remove(id);
        }

        // When the adapter reports that other rows changed as well, as an "any" tick can do, the
        // whole list is redrawn.
        if(isObjectChanged) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds all four lists from the map; with a null map it returns at once and the loader
     * stays showing.
     */
    private void setBottomMenu() {
        if (data == null) return;
        mSearchOptions.clear();
        mOptions.clear();
        mSearchIds.clear();
        mIds.clear();

        // The "any" row goes first with id "-1"; in the caste path it stays at index 0, because
        // casteResponce appends without clearing.
        if (isConatinAny()) {
            mOptions.add(getActivity().getResources().getString(R.string.any));
            mSearchOptions.add(getActivity().getResources().getString(R.string.any));

            mIds.add("-1");
            mSearchIds.add("-1");
        }

        if (!data.containsKey("religionId")) {
            mLoaderLayout.setVisibility(View.GONE);
            mItemLayout.setVisibility(View.VISIBLE);
            // values() and keySet() of the same unchanged map iterate in matching order, so the
            // label and id at each index belong to one entry.
            mOptions.addAll(new ArrayList<String>(data.values()));
            mSearchOptions.addAll(new ArrayList<String>(data.values()));

            mIds.addAll(new ArrayList<String>(data.keySet()));
            mSearchIds.addAll(new ArrayList<String>(data.keySet()));
            // Pre-ticks by comparing labels, so a label that appears under two ids ticks both.
            if (selectedLIs != null && selectedLIs.size() > 0) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    if (selectedLIs.contains(entry.getValue())) {
                        selectedListMap.put(entry.getKey(), entry.getValue());
                    }
                }
                mAdapter.setChecked(selectedLIs);
            }

        } else {
            // A religion id in the data means the castes of that religion have to be loaded first
            String uniquereligionId = data.get("religionId");
            // Removes the marker so only the remaining entries go to getCaste as request data,
            // with this fragment as the callback.
            data.remove("religionId");
            appcontroller.getCaste(uniquereligionId, data, this, 52);
        }
    }
    @Override
    public void AddFocusChange(TextInputEditText textInputEditTextSearch) {

    }

    /**
     * Runs when the caste lookup succeeds; a null or empty castes map is handled as no data.
     */
    @Override
    public void casteResponce(CasteResponce response, int route) {

        if (response.getCastes() != null && response.getCastes().size() > 0) {

            mLoaderLayout.setVisibility(View.GONE);
            mItemLayout.setVisibility(View.VISIBLE);
            // Empties the old request map before the static field is pointed at the caste map.
            data.clear();
            Map<String, String> castes = response.getCastes();
            data = castes;
            if(data != null && data.size() > 0) {
                if (selectedLIs != null && selectedLIs.size() > 0) {
                    for(Map.Entry<String, String> entry : data.entrySet()) {
                        String k = entry.getKey();
                        String v = entry.getValue();
                        if(selectedLIs.contains(v)) {
                            selectedListMap.put(k, v);
                        }
                    }
                }
            }

            // Appended after the "any" row if setBottomMenu added one, keeping labels and ids
            // index-aligned.
            mOptions.addAll(new ArrayList<String>(data.values()));
            mSearchOptions.addAll(new ArrayList<String>(data.values()));

            mIds.addAll(new ArrayList<String>(data.keySet()));
            mSearchIds.addAll(new ArrayList<String>(data.keySet()));
            if (selectedLIs != null && selectedLIs.size() > 0) {
                mAdapter.setChecked(selectedLIs);
            }
            // A refresh is needed here because the lists change after the adapter has already
            // drawn them empty.
            mAdapter.notifyDataSetChanged();
            if (data != null && data.size() > 10) {
                mSearch.setVisibility(View.VISIBLE);
            } else {
                mSearch.setVisibility(View.GONE);
            }
        }else{
            noData();
        }
    }

    @Override
    public void casteResponceError(CasteResponce response, int route) {

        noData();
    }

    /**
     * The "any" row is offered only for menu type 72.
     */
    private boolean isConatinAny() {
        return menuType == 72;
    }


    /**
     * The application instance is looked up once, but the masters details are fetched again on
     * every call.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.getMastersDetails();
    }

    /**
     * Returns the cached masters details; if none are cached it asks the application, and when the
     * application has none either, it clears the application's master_details field before asking
     * again.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        } else {
            if (appcontroller.getMastersDetails() != null) {
                details = appcontroller.getMastersDetails();
            } else {
                appcontroller.master_details = null;
                details = appcontroller.getMastersDetails();
            }
        }
        return details;
    }

    /**
     * As with any Filter, performFiltering runs on a worker thread and publishResults on the UI
     * thread; resultIds carries the matching ids, because one FilterResults holds only one list of
     * values.
     */
    private class SearchFilter extends Filter {
        Filter.FilterResults resultIds;


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            resultIds = new FilterResults();
            ArrayList<String> values = new ArrayList<>();
            ArrayList<String> filterIds = new ArrayList<>();
            // Case-insensitive prefix match: options ["Any", "Hindu", "Hindi", "Jain"] with query
            // "hin" give ["Hindu", "Hindi"] and their ids. indexOf finds the first occurrence, so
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
            // Drops results whose query no longer equals the field text, so a slower earlier
            // filter cannot overwrite a newer one, and results for a field that has since been
            // emptied are ignored.
            if (constraint == null || !constraint.toString().equals(String.valueOf(mSearch.getText()))) {
                return;
            }
            mSearchOptions.clear();
            mSearchIds.clear();
            // Zero matches leave the shown lists empty.
            if (results.count > 0) {
                mSearchOptions.addAll((Collection<? extends String>) results.values);
                mSearchIds.addAll((Collection<? extends String>) resultIds.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A cancel by back press or outside touch tells the listener whether any entries were loaded.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mCallBack != null)
            mCallBack.dynamicDialogDismiss(isDataAvailable);
    }

    /**
     * The loader layout stays visible, with its spinner swapped for the no-data message; the item
     * list stays hidden.
     */
    private void noData() {
        mProgressBar.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
        isDataAvailable = false;
    }

    /**
     * Returns the sheet to its loading state: loader and spinner visible, no-data message hidden.
     */
    private void showLoader() {

        mLoaderLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTextViewNoData.setVisibility(View.GONE);
    }
}
