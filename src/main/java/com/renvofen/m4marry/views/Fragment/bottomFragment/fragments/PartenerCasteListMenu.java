/*
 * Shows a bottom-sheet list of options for a partner-preference menu, lets the user tick several
 * of them and returns the ticked ids and names to a listener. The options come either straight
 * from the map passed to newInstance or, when that map has a "religionId" entry, from a caste
 * request made through the application object, whose answer arrives in casteResponce. Two pairs of
 * parallel lists are kept: mOptions and mIds hold every option, while mSearchOptions and
 * mSearchIds hold what the adapter shows and are refilled by the search box. The lifecycle order
 * matters: onCreate reads the arguments, onCreateView builds the views, and onViewCreated then
 * fills the list.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.BottomMultipleMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.adapter.PartenerCasteMenuAdapter;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicMultupleDialogListener;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PartenerCasteListMenu extends BaseBottomFragment implements BottomMultipleMenuAdapter.EventListener, casteCallBack {

    private static final int RELIGION_PREFERRED_MENU = 6001;
    private static final int RELIGION_SPINNER = 1;
    private static final int CASTE_SPINNER = 2;
    private static final int COUNTRY_SPINNER = 3;
    private static final int LOCATION_SPINNER = 4;
    private static final int MOTHER_TONGUE = 5;
    private static int selectedMenu;
    List<String> selectedLIs = new ArrayList<>();
    String selectedValue = "";
    LinkedHashMap<String, String> selectedListMap = new LinkedHashMap<>();
    String any = "";
    private M4MApplication appcontroller;
    private MastersResponse details;
    private RecyclerView mListOptions;
    private ArrayList<String> mSearchOptions, mOptions, mSearchIds, mIds;
    private TextInputEditText mSearch;
    private TextInputLayout mInputReligionEdit;
    private PartenerCasteMenuAdapter mAdapter;
    private MaterialButton mTextViewDone, mTextViewCancel;
    private CheckBox mCheckBoxPriority;
    private ConstraintLayout mPriorityLayout;
    private boolean priority;
    private View mLoaderLayout, mProgressBar, mItemLayout, mTextViewNoData;
    private WeakReference<Context> contextWeakReference;
    private boolean isDataAvailable = true;
    private String selectedText;
    private int SELECTEDMENU;
    private static Map<String, String> data;
    static BottomDynamicMultupleDialogListener mCallBack;

    /**
     * The callback goes into a static field rather than the Bundle, so a recreated fragment has no
     * listener until newInstance is called again. The map is cast to Serializable, so it must be a
     * Serializable implementation such as HashMap. selectList is the comma-separated text of the
     * names already chosen.
     */
    public static PartenerCasteListMenu newInstance(BottomDynamicMultupleDialogListener callBack,
                                          Map<String, String> data, int selectMenu, String selectList, boolean priority) {
        mCallBack = callBack;
        PartenerCasteListMenu fragment = new PartenerCasteListMenu();
        Bundle args = new Bundle();
        args.putSerializable(Constants.data, (Serializable) data);
        args.putInt(Constants.selectMenu, selectMenu);
        args.putBoolean("partnerCastePriority", priority);
        args.putString(Constants.select_list, selectList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL,R.style.BottomDialogStyleDefault);
        // The weak reference holds the Application, not the Activity, and getAppcontroller casts
        // it to M4MApplication, so that call must come after this line.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        getAppcontroller();
        if (getArguments() != null) {
            data = (Map<String, String>) getArguments().getSerializable(Constants.data);
            SELECTEDMENU = getArguments().getInt(Constants.selectMenu);
            selectedText = getArguments().getString(Constants.select_value);
            selectedValue = getArguments().getString(Constants.select_list);
            priority = getArguments().getBoolean("partnerCastePriority", false);
            // The earlier choice is matched by display name, not by id. For example "Any, Other"
            // splits into "Any" and " Other", and trimming turns the second into "Other".
            String[] values = selectedValue.split(",");
            // This is read here, before onCreateView builds the adapter, because the adapter is
            // given this label in initView.
            any = getActivity().getResources().getString(R.string.any);
            for (String value : values)
                selectedLIs.add(value.trim());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.partener_list_bottom_sheet, container, false);

        initView(v);
        searchMenuListener();
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBottomMenu();
    }


    @SuppressLint("NotifyDataSetChanged")
    private void searchMenuListener() {
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box puts the full lists back without running the filter. Any other text
                // starts an asynchronous prefix search whose results arrive in publishResults.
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

    @Override
    public void onDetach() {
        // Clearing the static listener here means neither the Done button nor onCancel can report
        // to a detached host.
        mCallBack = null;
        super.onDetach();
    }


    private void initView(final View v) {
        mSearchIds = new ArrayList<>();
        mOptions = new ArrayList<>();
        mSearchOptions = new ArrayList<>();
        mIds = new ArrayList<>();
        mSearchIds = new ArrayList<>();
        mSearch = v.findViewById(R.id.search_options);
        mListOptions = v.findViewById(R.id.list_options);
        mInputReligionEdit = v.findViewById(R.id.input_religion_edit);

        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        mListOptions.setLayoutManager(linearLayout);
        // The adapter is bound to the display lists. Any later change to mSearchOptions or
        // mSearchIds therefore needs a notifyDataSetChanged call to show up.
        mAdapter = new PartenerCasteMenuAdapter(mSearchOptions
               , mSearchIds, this, any);
        mListOptions.setHasFixedSize(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setNestedScrollingEnabled(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        mListOptions.setItemAnimator(new DefaultItemAnimator());
        mListOptions.setAdapter(mAdapter);

        mTextViewDone = v.findViewById(R.id.textViewDone);
        mTextViewCancel = v.findViewById(R.id.textViewCancel);
        mCheckBoxPriority = v.findViewById(R.id.mCheckboxPriority);
        mLoaderLayout = v.findViewById(R.id.loaderLayout);
        // The loader starts visible and the items start hidden. Only setBottomMenu, casteResponce
        // or noData changes this.
        mLoaderLayout.setVisibility(View.VISIBLE);
        mProgressBar = v.findViewById(R.id.ProgressBar);
        mTextViewNoData = v.findViewById(R.id.TextViewNoData);
        mItemLayout =  v.findViewById(R.id.itemLayout);
        mItemLayout.setVisibility(View.GONE);
        mCheckBoxPriority.setOnCheckedChangeListener((buttonView, isChecked) -> priority = isChecked);
        // The selection map and the priority flag are handed over unchanged, then the sheet
        // closes. A cancel-button dismiss does not pass through onCancel, so only back or an
        // outside touch reports dynamicDialogDismiss.
        mTextViewDone.setOnClickListener(v1 -> {
            if (mCallBack != null)
                mCallBack.onDataSelected(selectedListMap, priority);
            dismiss();
        });
        mTextViewCancel.setOnClickListener(v1 -> {
            dismiss();
        });

        // The search box appears only when there are more than ten options. casteResponce runs the
        // same check again once the castes have loaded.
        if (data != null && data.size() > 10) {
            mSearch.setVisibility(View.VISIBLE);
        } else {
            mSearch.setVisibility(View.GONE);
        }
        // This pre-selection reads the keys "1" up to data.size() as strings. For example, a map
        // with 3 entries is checked under "1", "2" and "3", and any option whose name is in
        // selectedLIs is stored as id to name.
        for (int i = 1; data != null && i <= data.size(); i++) {
            if (selectedLIs != null && selectedLIs.size() > 0 && selectedLIs.contains(data.get(String.valueOf(i))))
                selectedListMap.put(String.valueOf(i), String.valueOf(data.get(String.valueOf(i))));
        }
        mPriorityLayout = v.findViewById(R.id.priorityLayout);

    }


    @Override
    public void onEvent(int position, String menuName, String menuValue, boolean isCheked, boolean refresh) {

        if (isCheked) {
            // Ticking the "any" row clears every other choice, so that row is then the only entry.
            if (menuName.equals(any)) {
                selectedListMap.clear();
                selectedListMap.put(menuValue, menuName);
            } else {
                // Ticking a normal row while "any" is chosen removes the "-1" entry, which is the
                // id setBottomMenu gives the "any" row.
                if (selectedListMap.containsValue(any)) {
                    selectedListMap.remove(("-1"));
                    selectedListMap.put(menuValue, menuName);
                } else
                    selectedListMap.put(menuValue, menuName);
            }
        } else
            selectedListMap.remove(menuValue);
        // The adapter asks for a refresh only when other rows' check states must change, as when
        // "any" clears them.
        if (refresh)
            mAdapter.notifyDataSetChanged();
    }

    private void setBottomMenu() {
        // With no data the loader stays on screen, since initView left it visible.
        if (data == null) return;

        mSearchOptions.clear();
        mOptions.clear();
        mSearchIds.clear();
        mIds.clear();
        // The "any" row goes first in all four lists with id "-1", so the names and ids stay
        // aligned by index.
        if (isContainAnyValue()) {
            mOptions.add(getActivity().getResources().getString(R.string.any));
            mSearchOptions.add(getActivity().getResources().getString(R.string.any));
            mIds.add("-1");
            mSearchIds.add("-1");
        }

        if (!data.containsKey("religionId")) {
            mLoaderLayout.setVisibility(View.GONE);
            mItemLayout.setVisibility(View.VISIBLE);
            // Values and keys of one map iterate in the same order, so index i in mOptions matches
            // index i in mIds.
            mOptions.addAll(new ArrayList<>(data.values()));
            mSearchOptions.addAll(new ArrayList<>(data.values()));
            mIds.addAll(new ArrayList<>(data.keySet()));
            mSearchIds.addAll(new ArrayList<>(data.keySet()));

            if (selectedLIs != null && selectedLIs.size() > 0) {
                mAdapter.setChecked(selectedLIs);
            }
        } else {
            // The "religionId" entry is removed before the map is sent as request data with
            // request code 52. The loader stays visible until casteResponce or casteResponceError
            // runs.
            String religion = data.get("religionId");
            data.remove("religionId");
            appcontroller.getCaste(religion, data, this, 52);
        }
    }

    // Menus that get an "any" entry at the top of the list
    private boolean isContainAnyValue() {
        return (SELECTEDMENU == CASTE_SPINNER) || (SELECTEDMENU == RELIGION_PREFERRED_MENU) || (SELECTEDMENU == 82);
    }

    @Override
    public void casteResponce(CasteResponce mCasteResponsePojo, int requestcode) {
        if (mCasteResponsePojo.getCastes() != null && mCasteResponsePojo.getCastes().size() > 0) {
            mLoaderLayout.setVisibility(View.GONE);
            mItemLayout.setVisibility(View.VISIBLE);
            // This clears the map that was sent with the request, then the static data field is
            // replaced by the response map. The local variable has the same name as that field.
            data.clear();
            Map<String, String> data = mCasteResponsePojo.getCastes();
            this.data = data;
            if (data != null && data.size() > 0) {
                if (selectedLIs != null && selectedLIs.size() > 0) {
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // Entries are matched by caste name against selectedLIs, and the response
                        // keys become the ids passed back on Done.
                        if (selectedLIs.contains(value)) {
                            selectedListMap.put(key, value);
                        }
                    }
                }
            }
            // These lines append to the lists rather than clearing them, so an "any" row added by
            // setBottomMenu stays at the top.
            mOptions.addAll(new ArrayList<>(data.values()));
            mSearchOptions.addAll(new ArrayList<>(data.values()));
            mIds.addAll(new ArrayList<>(data.keySet()));
            mSearchIds.addAll(new ArrayList<>(data.keySet()));
            // The checkbox is set only here. On the non-caste path it keeps its layout default
            // even when priority is true.
            mCheckBoxPriority.setChecked(priority);
            if (selectedLIs != null && selectedLIs.size() > 0) {
                mAdapter.setChecked(selectedLIs);
            }

            mAdapter.notifyDataSetChanged();
            if (data != null && data.size() > 10) {
                mSearch.setVisibility(View.VISIBLE);
            } else {
                mSearch.setVisibility(View.GONE);
            }

        } else
            noData();
    }

    @Override
    public void casteResponceError(CasteResponce mCasteResponsePojo, int requestcode) {
        noData();

    }

    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }

    /**
     * Only the progress bar and the list are hidden here, so the loader layout stays visible and
     * shows the no-data text. The flag set here is what onCancel reports.
     */
    private void noData() {
        mItemLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.VISIBLE);
        isDataAvailable = false;
    }

    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        details = appcontroller.getMastersDetails();
    }

    /**
     * A cached value is returned first. Otherwise the application is asked, and if it returns
     * null, master_details is cleared and it is asked once more.
     */
    public MastersResponse getMaster() {
        if (details != null)
            return details;
        if (appcontroller.getMastersDetails() != null)
            details = appcontroller.getMastersDetails();
        else {
            appcontroller.master_details = null;
            details = (appcontroller.getMastersDetails());
        }
        return details;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // This reports whether options were ever loaded, using the flag that noData sets to false.
        if (mCallBack != null)
            mCallBack.dynamicDialogDismiss(isDataAvailable);
    }


    private class SearchFilter extends Filter {
        /**
         * FilterResults carries one values object, so the matching ids are kept in this field for
         * publishResults to read.
         */
        Filter.FilterResults resultIds;

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            resultIds = new FilterResults();
            ArrayList<String> filter_names = new ArrayList<>();
            ArrayList<String> filter_ids = new ArrayList<>();
            for (String object : mOptions) {
                // The match is a case-insensitive prefix test. For example, "ra" matches "Rajput"
                // but not "Brahmin".
                if (object.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                    filter_names.add(object);
                    // indexOf returns the first position of the name, so if two options share a
                    // name, both matches get the first one's id.
                    filter_ids.add(mIds.get(mOptions.indexOf(object)));
                }
            }
            results.values = filter_names;
            results.count = filter_names.size();
            resultIds.values = filter_ids;
            return results;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Results are dropped if the box text has changed since this filter began. An older,
            // slower filter then cannot overwrite a newer one.
            if (constraint == null || !constraint.toString().equals(String.valueOf(mSearch.getText()))) {
                return;
            }
            mSearchOptions.clear();
            mSearchIds.clear();
            // When nothing matches, both display lists are left empty and the adapter shows an
            // empty list.
            if (results.count > 0) {
                mSearchOptions.addAll((ArrayList) results.values);
                mSearchIds.addAll((ArrayList) resultIds.values);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
