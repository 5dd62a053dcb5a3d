/*
 * Shows a searchable checklist of education or occupation entries, grouped under headers, and
 * returns the user's choice to the caller. onCreate reads the request code, the previously checked
 * keys, the any flag and the priority options from the launching Intent, then bindData builds a
 * flat row list on a background thread from the application's master data and publishes it on the
 * UI thread. mModel holds every row and mSearchOptions holds the rows now shown; the adapter and
 * the search filter both work on mSearchOptions. mCheckedList holds the selected keys, shared by
 * the item rows, the any checkbox and the apply button, which returns either ANY_ITEMS or the
 * checked keys, plus the priority flag when asked for.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.data.models.masters.EducationalGroup;
import com.renvofen.m4marry.data.models.masters.OccupationGroup;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EducationGroupActivity extends BaseActivity {
    /**
     * Weak handle to this activity, used only to pass it to TextUtil when the title is set.
     */
    WeakReference<EducationGroupActivity> activityWeakReference;
    private M4MApplication appcontroller;
    private TextView mTitleTxt;
    private RecyclerView mEducationListView;
    private SearchView mSearchOptionView;
    /**
     * Intent extra key for GET_EDUCATION or GET_OCCUPATION; when it is absent the code is -1,
     * bindData returns at once and the progress bar stays visible.
     */
    public static final String REQUEST_CODE = "requestCode";
    private View mBackBtn;
    private int mRequestCode;
    /**
     * Every row built by bindData: one header row per group, followed by that group's item rows;
     * the search filter always reads from this full list.
     */
    private List<EducationModel> mModel;
    private EducationAdapter mAdapter;
    /**
     * Rows the adapter currently shows: either a copy of mModel or the filter's matches.
     */
    private List<EducationModel> mSearchOptions;
    private ProgressBar mProgress;
    public static final int GET_EDUCATION = 1;
    public static final int GET_OCCUPATION = 2;
    public static final String CHECKED_ITEMS = "CHECKED_ITEMS";
    public static final String ANY_ITEMS = "ANY_ITEMS";
    private View mAnyOptionView;
    private CheckBox mAnyRadio;
    private boolean isAnyItem;
    private View mApplyBtn;
    /**
     * Keys (ids as strings) of the checked item rows; returned under CHECKED_ITEMS when apply is
     * pressed and any is not ticked.
     */
    private ArrayList<String> mCheckedList;
    private WeakReference<Context> contextWeakReference;
    private View mPriorityView;
    private CheckBox mPriorityCheck;
    private TextView mPriorityTxt;
    public static final String SHOW_PRIORITY = "SHOW_PRIORITY";
    public static final String PRIORITY_VALUE = "PRIORITY_VALUE";
    /**
     * Read from SHOW_PRIORITY; decides both whether the any and priority views are shown and
     * whether PRIORITY_VALUE is put in the result.
     */
    private boolean isToShowPriority;
    /**
     * Initial state of the priority checkbox, read from PRIORITY_VALUE.
     */
    private boolean iSPriority;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.education_goup);
        // Must be set before getAppcontroller, which reads the application from this reference.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<EducationGroupActivity>(this);
        getAppcontroller();
        mSearchOptions = new ArrayList<>();
        mCheckedList = new ArrayList<>();
        mAdapter = new EducationAdapter();
        if (getIntent() != null) {
            mCheckedList.clear();
            mRequestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
            isAnyItem = getIntent().getBooleanExtra(ANY_ITEMS, false);
            // When ANY_ITEMS arrives as true, the passed keys are ignored, so no row starts
            // checked and only the any checkbox is ticked.
            if (!isAnyItem) {
                if (getIntent().getStringArrayListExtra(CHECKED_ITEMS) != null) {
                    mCheckedList.addAll(getIntent().getStringArrayListExtra(CHECKED_ITEMS));
                }
            }
            isToShowPriority = getIntent().getBooleanExtra(SHOW_PRIORITY, false);
            iSPriority = getIntent().getBooleanExtra(PRIORITY_VALUE, false);
        }
        mTitleTxt = findViewById(R.id.title_txt);
        mPriorityTxt = findViewById(R.id.priority_txt);
        // 1 and 2 equal GET_EDUCATION and GET_OCCUPATION; any other code leaves the title and
        // priority text as the layout has them.
        if (mRequestCode == 1){
            TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.education);
            mPriorityTxt.setText(getResources().getString(R.string.education_priority));
        }else if(mRequestCode == 2){
            TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.occupation);
            mPriorityTxt.setText(getResources().getString(R.string.occupation_priority));
        }
        mProgress = findViewById(R.id.progress);
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        mPriorityView = findViewById(R.id.priority_container);
        mPriorityCheck = findViewById(R.id.check_box_priority_educ);
        mEducationListView = findViewById(R.id.education_list);
        mSearchOptionView = findViewById(R.id.search_options);
        mAnyOptionView = findViewById(R.id.any_view);
        mAnyRadio = findViewById(R.id.radio_any);
        mBackBtn = findViewById(R.id.back_button);
        mApplyBtn = findViewById(R.id.apply);

        mEducationListView.setLayoutManager(new LinearLayoutManager(this));
        mEducationListView.setNestedScrollingEnabled(false);
        // Stays visible until bindData's UI-thread step hides it.
        mProgress.setVisibility(View.VISIBLE);
        mProgress.bringToFront();
        // Runs before the change listener below is attached, so this initial tick does not clear
        // mCheckedList.
        mAnyRadio.setChecked(isAnyItem);
        bindData();
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()){
                    onBackPressed();
                }
            }
        });
        // Hides the soft keyboard from the search field 200 ms after creation, unless the activity
        // is already finishing.
        mSearchOptionView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isFinishing()){
                    InputMethodManager imm = (InputMethodManager) mSearchOptionView.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(mSearchOptionView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
        mSearchOptionView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A non-empty query filters asynchronously through SearchFilter; an empty one
                // restores every row from mModel at once.
                if (newText.length() > 0) {
                    SearchFilter searchFilter = new SearchFilter();
                    searchFilter.filter(newText);
                } else {
                    if (mSearchOptions != null) {
                        mSearchOptions.clear();
                    } else {
                        mSearchOptions = new ArrayList<>();
                    }

                    if (mModel != null) {
                        mSearchOptions.addAll(mModel);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        mApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()){
                    Intent intent = new Intent();
                    // The result holds either ANY_ITEMS or CHECKED_ITEMS, never both; a ticked any
                    // box drops the checked keys.
                    if (mAnyRadio.isChecked()) {

                        intent.putExtra(ANY_ITEMS, true);

                    } else {
                        intent.putStringArrayListExtra(CHECKED_ITEMS, mCheckedList);
                    }
                    // PRIORITY_VALUE is added only when the caller asked for the priority option.
                    if(isToShowPriority){
                    intent.putExtra(PRIORITY_VALUE, mPriorityCheck.isChecked());}

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mAnyRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking any clears every checked key and rebinds the rows so their buttons show
                // unchecked; unticking changes nothing.
                if (isChecked && mCheckedList != null && mAdapter != null) {
                    mCheckedList.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // An IllegalStateException thrown by the base onDestroy is caught and ignored.
        try {
            super.onDestroy();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Caches the application object as M4MApplication; needs contextWeakReference set first.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * One list row: header rows set only groupTitle, while item rows set educationTitle and
     * educatitonKey.
     */
    class EducationModel {
        String educatitonKey;
        String educationTitle;
        Object groupTitle;

        public EducationModel(Object groupTitle, String educationTitle, String educatitonKey) {
            this.groupTitle = groupTitle;
            this.educationTitle = educationTitle;
            this.educatitonKey = educatitonKey;
        }
    }

    /**
     * After a 300 ms pause on a new thread, reads the master maps for the request code and builds
     * the rows; if the master details or either map is null, nothing is published and the progress
     * bar stays shown.
     */
    private void bindData() {
        if (mRequestCode == -1) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (appcontroller.getMastersDetails() != null) {
                    Map<String, ?> eduGroup = null;
                    Map<String, String> educationData = null;

                    if (mRequestCode == GET_EDUCATION) {
                        eduGroup = appcontroller.getMastersDetails().getEducationGroups();
                        educationData = appcontroller.getMastersDetails().getEducation();
                    } else if (mRequestCode == GET_OCCUPATION) {
                        eduGroup = appcontroller.getMastersDetails().getOccupationGroups();
                        educationData = appcontroller.getMastersDetails().getOccupation();
                    }
                    if (educationData != null && eduGroup != null) {
                        final List<EducationModel> rows = new ArrayList<>();
                        // Rows follow the map's iteration order; e.g. group A with ids 3 and 7,
                        // where only "3" has a title, yields [header A, item 3].
                        for (Object value : eduGroup.values()) {
                            // A group is a name and its Int ids (education or occupation alike).
                            boolean education = value instanceof EducationalGroup;
                            rows.add(new EducationModel(education ? ((EducationalGroup) value).getName() : ((OccupationGroup) value).getName(), null, null));
                            // Ids become string keys, the form used both to look up educationData
                            // and to compare against mCheckedList.
                            for (Integer id : education ? ((EducationalGroup) value).getIds() : ((OccupationGroup) value).getIds()) {
                                String title = educationData.get(String.valueOf(id));
                                // Ids without a title in educationData are skipped, so a group can
                                // show as a header with no items under it.
                                if (title != null) {
                                    rows.add(new EducationModel(null, title, String.valueOf(id)));
                                }
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mModel and mSearchOptions are filled on the UI thread before the
                                // adapter is attached, so the first layout already sees every row.
                                mModel = rows;
                                mSearchOptions.clear();
                                mSearchOptions.addAll(mModel);
                                // The any and priority views are shown only when the caller asked
                                // for priority.
                                if(isToShowPriority){
                                mAnyOptionView.setVisibility(View.VISIBLE);
                                mPriorityView.setVisibility(View.VISIBLE);
                                mPriorityCheck.setChecked(iSPriority);
                            }else {
                                    mAnyOptionView.setVisibility(View.GONE);
                                    mPriorityView.setVisibility(View.GONE);

                                }
                                mEducationListView.setAdapter(mAdapter);
                                mProgress.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Matches only item rows, by case-insensitive substring of the title; headers have a null
     * title, so results carry no group headers. E.g. "eng" matches "Engineering".
     */
    class SearchFilter extends Filter {
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<EducationModel> filteredList = new ArrayList<>();
            for (EducationModel model : mModel) {
                if (model != null) {
                    if (model.educationTitle != null && model.educationTitle.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(model);
                    }
                }
            }
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();

            return filterResults;
        }

        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if (mSearchOptions != null) {
                mSearchOptions.clear();
                // With no matches the shown list is left empty.
                if (results.count > 0) {
                    mSearchOptions.addAll((List<EducationModel>) results.values);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private class EducationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // 0 marks a header row and 1 an item row; onCreateViewHolder picks the layout from
            // these values.
            int id = -1;
            if (mSearchOptions != null) {
                if (mSearchOptions.get(position).groupTitle != null) {
                    id = 0;
                } else if (mSearchOptions.get(position).educationTitle != null) {
                    id = 1;
                }
            }
            return id;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case 0:
                    View viewHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.education_header_layout, parent, false);
                    viewHolder = new ViewHolderHeader(viewHeader);
                    break;
                case 1:
                    View viewValue = LayoutInflater.from(parent.getContext()).inflate(R.layout.education_data_layout, parent, false);
                    viewHolder = new ViewHolderValue(viewValue);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (mSearchOptions.get(position) != null) {
                if (getItemViewType(position) == 0) {
                    ((ViewHolderHeader) holder).header.setText(String.valueOf(mSearchOptions.get(position).groupTitle));
                } else if (getItemViewType(position) == 1) {
                    ((ViewHolderValue) holder).education.setText(String.valueOf(mSearchOptions.get(position).educationTitle));
                    // The checked state is set on every bind because holders are reused for other
                    // rows.
                    if(mCheckedList.contains(mSearchOptions.get(position).educatitonKey)){
                        ((ViewHolderValue) holder).educationSelector.setChecked(true);
                    }else {
                        ((ViewHolderValue) holder).educationSelector.setChecked(false);
                    }
                    ((ViewHolderValue) holder).educationSelector.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Toggles this row's key in mCheckedList; checking a row unticks the
                            // any checkbox, whose listener does nothing on untick.
                            if(!mCheckedList.contains(mSearchOptions.get(position).educatitonKey)){
                                mCheckedList.add(mSearchOptions.get(position).educatitonKey);
                                mAnyRadio.setChecked(false);
                                ((ViewHolderValue) holder).educationSelector.setChecked(true);
                            }else {
                                mCheckedList.remove(mSearchOptions.get(position).educatitonKey);
                                ((ViewHolderValue) holder).educationSelector.setChecked(false);

                            }
                        }
                    });

                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows until bindData has filled mSearchOptions.
            if (mSearchOptions != null && mSearchOptions.size() > 0) {
                return mSearchOptions.size();
            }
            return 0;
        }

        /**
         * Holds the group title view of a header row.
         */
        class ViewHolderHeader extends RecyclerView.ViewHolder {
            TextView header;

            public ViewHolderHeader(View itemView) {
                super(itemView);
                header = itemView.findViewById(R.id.header);
            }
        }

        /**
         * Holds the title and selection button of an item row.
         */
        class ViewHolderValue extends RecyclerView.ViewHolder {
            TextView education;
            RadioButton educationSelector;

            public ViewHolderValue(View itemView) {
                super(itemView);
                education = itemView.findViewById(R.id.education);
                educationSelector = itemView.findViewById(R.id.education_radio_btn);

            }
        }
    }
}
