/*
 * Lets the user view, edit and save a partner search filter: an age range bar, a height range bar,
 * multi-select lists in a right-hand drawer, picker screens for education and occupation, and
 * bottom-sheet menus for mother tongue, religion and caste. onCreate loads the master lookup maps,
 * fetches statistics when none are cached so the age limits can follow the contact's gender, and
 * requests the saved filter from the network or the local database. The saved filter comes back
 * through callfunction, and setDrawer copies it into the widgets and into paired lists of checked
 * row positions and master keys. searchApi posts the collected keys to /v3/filter, and editsuccess
 * closes the screen.
 */
package com.renvofen.m4marry.views.filter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.EducationGroupActivity;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDialogListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class AddFilterActivity_ extends BaseActivityKt implements View.OnClickListener, JsonResponseInterface,
        AsyncResponseInterface, EditCallbackResponse, StatisticsInterface {

    /**
     * Screen-type codes for setSpinner that pick the row-click behaviour. COUNTRY behaves like
     * OTHERS. MOTHER_TONGUE is also a code that clearValues and setError test.
     */
    private static final int OTHERS = 0;
    private static final int RELIGION = 1;
    private static final int COUNTRY = 2;
    private static final int CASTE = 3;
    private static final int MOTHER_TONGUE = 4;

    /**
     * The context reference holds the Application, which getAppcontroller casts to M4MApplication.
     * The activity reference is passed to adapters, dialogs, toasts and the async loaders.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<AddFilterActivity_> activityWeakReference;
    public static MastersResponse master_details;

    /**
     * Tag strings that route asynchronous results. dataFromDB, getJson and callfunction compare
     * the returned classfunctionname against functionStatistics, functionGetFilter and postFilter.
     */
    public String functionStatistics = "loadStatistics";
    M4MApplication appcontroller;

    /**
     * Gender of the profiles being searched, "f" or "m". setBrideorGroom sets it to the opposite
     * of the contact's gender. resetFilter and setSavedRangeBarValues use it to choose the lowest
     * allowed age.
     */
    String gender = "f";

    /**
     * MAXIMUM_AGE is the last tick of the age bar. MALE_AGE_START and FEMALE_AGE_START are the two
     * possible lowest ages. rightIndexAgeFirst sets the tick end in initView and the upper age in
     * the age labels.
     */
    int MAXIMUM_AGE = 80, MALE_AGE_START = 21, FEMALE_AGE_START = 18, leftIndexAgeFirstFemale = 18,
            leftIndexMaleAgeFirst =21,rightIndexAgeFirst=80,leftIndexHeightFirst=121,rightIndexHeightFirst=213;
    /**
     * String copies of range state. The age bar listener overwrites rightIndexAge, and searchApi
     * sends it as ageTo. initRangeBar and the height bar listener overwrite leftIndexHeight and
     * rightIndexHeight with master height keys, which are sent as heightFrom and heightTo.
     */
    String leftIndexMaleAge = "21",femaleAgeStart="18",maleAgeStart="21",rightIndexAge="80",leftIndexAgeFemale="18",leftIndexHeight="121",rightIndexHeight="213";

    private ProgressBar progress;
    private DrawerLayout drawer_layout;
    private ListView listview;
    private ImageView back_button;
    private Button search;
    private RangeBar rangeSeekBarAge,rangeSeekBarHeight;
    private TextView mTitleTxt, age_range;
    TextView height_range;

    private Switch enable_filter_switch;

    private ArrayAdapter<String> castesAdapter;
    private ArrayAdapter<String> maritalStatusAdapter;
    private ArrayAdapter<String> languagesAdapter;
    private ArrayAdapter<String> locationAdapter;
    private ArrayAdapter<String> educationAdapter;
    private ArrayAdapter<String> occupationAdapter;
    private ArrayAdapter<String> residentialAdapter;
    private ArrayAdapter<String> religionAdapter;

    /**
     * mDataHeight holds the height master keys and mDataVal the display labels, both in the map's
     * iteration order. A height-bar tick index i therefore maps to key mDataHeight[i] and label
     * mDataVal[i].
     */
    ArrayList<String> mDataHeight, castes_arrayPosition;
    /**
     * The *_forPos lists hold master keys in the same order the drawer lists show their rows.
     * setDrawer uses indexOf on them to turn a saved key into a row position. The *_arrayPosition
     * lists play the same role for the dedicated list builders.
     */
    private ArrayList<String> maritalStatus_array_forPos, languages_array_forPos,
            data_countries_forPos, data_occupation_forPos, data_education_forPos, data_residentialstatus_forPos,
            languages_arrayPosition, location_arrayPosition, education_arrayPosition, occupation_arrayPosition,
            residential_arrayPosition, motherTongue_array, castes_arrayPosition_forPos, marital_arrayPosition;

    /**
     * Row positions currently checked in each list, paired index by index with the master keys in
     * the matching *ListData list. Every add or remove must touch both lists at the same index, or
     * the keys sent by searchApi drift from the rows shown as checked.
     */
    ArrayList<Integer> casteList, maritalList, motherTongueList, countryList, educationList, occupationList, residentialList;
    ArrayList<String> casteListData, maritalListData, motherTongueListData, countryListData, educationListData,
            occupationListData, residentialListData;

    private ArrayList<String> mDataVal;

    private TextInputEditText mEtMotherTongue, mCasteText, mCasteTextview, marital_text, country_text, education_text,
            occupation_text, religion_text, residential_status_text;

    /**
     * Master lookup maps from key to label, loaded by getMastersValue. setDrawer passes them to
     * setTextSelected to show the labels of saved keys.
     */
    Map<String, String> maritalStatus = null;
    Map<String, String> languages = null;
    Map<String, String> education = null;
    Map<String, String> countries = null;
    Map<String, String> occupation = null;
    private MastersResponse details;

    Map<String, String> residential_status = null;

    private LinkedHashMap<String, String> castesVal;

    ProgressDialog progDialog;

    /**
     * motherTounge_spinner_position is -1 when no mother tongue row is selected. Otherwise
     * setSpinner re-checks that row when the list is opened again.
     */
    private int spinnerpos = 0;
    private int motherTounge_spinner_position = -1;
    private String selectedReligion = "";
    private String selectedMotherTounge = "";

    private String postFilter = "postFilter";
    private String functionGetFilter = "functionGetFilter";

    private Map<String, String> filters;
    private TextInputLayout mMotherTongueTextInput, mReligionTextInput, mCasteInput;
    /**
     * Localized "any" label, loaded in initLists. setReligion shows it for religion id -1 and also
     * uses it as the caste label.
     */
    private String any = "";
    private int selectedMotherTongueId = -1;


   /**
    * Ids and labels picked in the bottom-sheet menus or restored by setDrawer. casteId and
    * motherTongueId can hold comma-separated ids; searchApi and setSavedMotherTongue split them on
    * commas.
    */
   private String casteId = "", casteText = "", religionId = "", religionText = "", motherTongueId = "", motherTongueText = "";

    /**
     * While this is false, menuCasteMenuMultiType does nothing. It becomes false when the caste
     * menu reports nothing to show, or when setCaste sees a caste label equal to Constants.anyId.
     * Any other caste update sets it back to true.
     */
    private boolean isCasteClickable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_filter_activity);
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<AddFilterActivity_>(this);
        // Must run first: every later step reads appcontroller, and getMaster and setDrawer rely
        // on the cached details.
        getAppcontroller();

        // Views are bound before getMastersValue so setBrideorGroom and the range-bar code below
        // find their widgets. initLists runs before the filter request so setDrawer has lists to
        // clear and fill.
        initView();
        getMastersValue();
        initLists();

        // When no statistics are cached, a non-cancellable dialog blocks the screen during the
        // fetch. statisticsuccess or statisticserror dismisses it.
        if (M4MApplication.statisticsGson == null || M4MApplication.statisticsGson.getStatistics() == null) {
            showNoncancelableDialog();
            callStatistics();
        }

        // With no statistics yet, this only shows a toast, and gender keeps its default "f" until
        // statisticsuccess runs.
        setBrideorGroom();

        // The saved filter arrives later through dataFromApi or dataFromDB, then callfunction and
        // setDrawer. The range bars configured below therefore exist before it is applied.
        getSavedFilterValues();

        Map<String, String> stringStringMap = null;
        // Height options are read from the application's master details only when details were
        // cached in getAppcontroller.
        if (details != null && appcontroller.getMastersDetails().getHeight() != null) {
            stringStringMap = appcontroller.getMastersDetails().getHeight();
        }

        if (stringStringMap != null && stringStringMap.size() > 0) {
            setMasterHeightValues(stringStringMap);
        } else {
            // If no heights are available, the cached master_details is cleared before
            // getMastersDetails is asked again, the same step isMapEmpty and getMaster take.
            appcontroller.master_details = null;
            if (appcontroller.getMastersDetails().getHeight() != null) {
                setMasterHeightValues(appcontroller.getMastersDetails().getHeight());
            }
        }
        // initRangeBar needs mDataHeight and mDataVal. If neither branch set them, its exception
        // is caught after the age listener is registered, and the height bar stays unconfigured.
        initRangeBar();

    }

    private void initLists() {

        // The lists are created empty here. setDrawer fills them from the saved filter, and the
        // list clicks and picker results change them afterwards.
        any = getResources().getString(R.string.any);

        casteList = new ArrayList<>();
        maritalList = new ArrayList<>();
        motherTongueList = new ArrayList<>();
        countryList = new ArrayList<>();
        educationList = new ArrayList<>();
        occupationList = new ArrayList<>();
        residentialList = new ArrayList<>();

        casteListData = new ArrayList<>();
        maritalListData = new ArrayList<>();
        motherTongueListData = new ArrayList<>();
        countryListData = new ArrayList<>();
        educationListData = new ArrayList<>();
        occupationListData = new ArrayList<>();
        residentialListData = new ArrayList<>();

    }

    private void setMasterHeightValues(Map<String, String> stringStringMap) {
        // Keys and labels come from the same map, so both lists share its iteration order. Index i
        // of either list is the same entry, and initRangeBar uses these indexes as height-bar
        // ticks.
        mDataHeight = new ArrayList<>();
        mDataHeight.addAll(stringStringMap.keySet());

        mDataVal = new ArrayList<>();
        mDataVal.addAll(stringStringMap.values());
    }

    public void showNoncancelableDialog() {
        // The dialog is created once and reused. onStop dismisses it and sets the field to null,
        // so the next call builds a new one.
        if (progDialog == null) {
            progDialog = new ProgressDialog(activityWeakReference.get());
            progDialog.setMessage(getResources().getString(R.string.loading_data));
        }
        if (!progDialog.isShowing()) {
            progDialog.setCancelable(false);
            progDialog.show();
        }
    }

    public void dismissDialog() {
        if (progDialog != null && progDialog.isShowing()) {
            // Dismissal is skipped when the activity is finishing.
            if (activityWeakReference != null && !activityWeakReference.get().isFinishing()) {
                progDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(progDialog != null){
            progDialog.dismiss();
            progDialog = null;
        }
    }

    /**
     * The request goes through GetDatafromDB under the functionStatistics tag. dataFromDB parses a
     * result with that tag as StatisticsGson, and getJson forwards the same tag to
     * appcontroller.getStatistics.
     */
    private void callStatistics() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());

        callGetDataFromDB(params, "statistics", 1, "statistics", functionStatistics);
    }

    /**
     * Builds a comma-joined label string from keys. For example, keys ["2","5"] with map
     * {2:"A",5:"B"} produce "A,B," and then "A,B" once the trailing comma is cut. A key equal to
     * the localized "any" text adds the label stored under "-1", with no comma. A null map leaves
     * the text unchanged.
     */
    private void setTextSelected(String[] mValues, Map<String, String> values, TextView textView) {
        if (null != values) {
            String ref = "";
            for (String value : mValues) {
                if (value.equalsIgnoreCase(getString(R.string.any))) {
                    ref = ref + values.get("-1");
                } else {
                    ref = ref + values.get(value) + ",";
                }
            }
            if (ref.length() > 0 && ref.charAt(ref.length() - 1) == ',') {
                ref = ref.substring(0, ref.length() - 1);
            }
            textView.setText(ref);
        }
    }

    @Override
    public void onBackPressed() {
        // The drawer list is closed first. Back leaves the screen only when the drawer is already
        // closed.
        if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            drawer_layout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    private void getSavedFilterValues() {
        try {
            // The progress bar is hidden again by callfunction, dataFromDB or ErrorResponseVolley.
            showProgress();
            Map<String, String> params = new HashMap<>();
            params.put("access_token", appcontroller.getAccessToken());
            // Both branches use the functionGetFilter tag, so online and offline results reach
            // setDrawer through the same callfunction path.
            if (appcontroller.CheckNetWorkConnection()) {
                appcontroller.fetchtopics("/v3/filter", params, "filter", "1", true, "filter",
                        functionGetFilter, "delete", activityWeakReference.get());
            } else {
                callGetDataFromDB(params, "filter", 1, "filter", functionGetFilter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs the request under the fixed keys url, code, classfunctionname, pagenumber and
     * parentCode, then runs GetDatafromDB with this activity as the receiver. Any exception is
     * printed and swallowed.
     */
    public void callGetDataFromDB(Map<String, String> url, String code, int pageNo, String parentcode, String classfunctionname) {
        try {
            HashMap<String, Object> retrieveTopicparams = new HashMap<>();
            retrieveTopicparams.put("url", url);
            retrieveTopicparams.put("code", code);
            retrieveTopicparams.put("classfunctionname", classfunctionname);
            retrieveTopicparams.put("pagenumber", String.valueOf(pageNo));
            retrieveTopicparams.put("parentCode", parentcode);
            new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(new HashMap[]{retrieveTopicparams});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // The cast assumes the Application is an M4MApplication. details is refreshed on every
            // call, even when appcontroller was already set.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.getMastersDetails();
    }

    /**
     * Builds a multi-choice mother-tongue list from the languages map. The adapter rows and
     * languages_arrayPosition come from the same map, so a click on row p records p together with
     * the key at index p.
     */
    private void setMotherTongueListView() {

        Map<String, String> stringStringMap = null;
        if (appcontroller.getMastersDetails() != null) {
            stringStringMap = appcontroller.getMastersDetails().getLanguages();
        }
        ArrayList<String> listLanguage = new ArrayList<>();
        listLanguage.addAll(stringStringMap.values());

        // arraylist for filter position
        languages_arrayPosition = new ArrayList<>();
        languages_arrayPosition.addAll(stringStringMap.keySet());

        // initialize arrayadapter
        languagesAdapter = new ArrayAdapter<String>(activityWeakReference.get(), android.R.layout.simple_list_item_multiple_choice,
                listLanguage);

        listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listview.setAdapter(languagesAdapter);

        // Rows chosen earlier are checked again, because a new adapter starts with nothing
        // checked.
        if (motherTongueList.size() > 0) {
            for (int i : motherTongueList) {
                listview.setItemChecked(i, true);
            }
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the position list and key list in step. On check, both gain an entry
                // unless the row is already stored. On uncheck, both lose the entry at the same
                // index. For example, positions [3,7] with keys [k3,k7], after unchecking row 3,
                // become [7] and [k7].
                if (listview.isItemChecked(position)) {
                    if (!motherTongueList.contains(position)) {
                        motherTongueList.add(position);
                        motherTongueListData.add(languages_arrayPosition.get(position));
                    }
                } else if (motherTongueList.contains(position)) {
                    int indexOf = motherTongueList.indexOf(position);
                    motherTongueList.remove(indexOf);
                    motherTongueListData.remove(indexOf);
                }
            }
        });
        drawer_layout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Same pattern as the mother-tongue list, built from the occupation map and stored in
     * occupationList and occupationListData.
     */
    private void setOccupation() {
        Map<String, String> stringStringMap = null;
        if (appcontroller.getMastersDetails() != null) {
            stringStringMap = appcontroller.getMastersDetails().getOccupation();
        }
        ArrayList<String> listLanguage = new ArrayList<>();
        listLanguage.addAll(stringStringMap.values());

        // arraylist for filter position
        occupation_arrayPosition = new ArrayList<>();
        occupation_arrayPosition.addAll(stringStringMap.keySet());

        // initialize arrayadapter
        occupationAdapter = new ArrayAdapter<String>(activityWeakReference.get(), android.R.layout.simple_list_item_multiple_choice,
                listLanguage);

        listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listview.setAdapter(occupationAdapter);

        // Previously chosen occupation rows are checked again on the new adapter.
        if (occupationList.size() > 0) {
            for (int i : occupationList) {
                listview.setItemChecked(i, true);
            }
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adds or removes the position and its key together at the same index, keeping
                // occupationList and occupationListData paired.
                if (listview.isItemChecked(position)) {
                    if (!occupationList.contains(position)) {
                        occupationList.add(position);
                        occupationListData.add(occupation_arrayPosition.get(position));
                    }
                } else if (occupationList.contains(position)) {
                    int indexOf = occupationList.indexOf(position);
                    occupationList.remove(indexOf);
                    occupationListData.remove(indexOf);
                }
            }
        });
        drawer_layout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Same pattern, built from the residential status map and stored in residentialList and
     * residentialListData.
     */
    private void setResidentialStatus() {

        Map<String, String> stringStringMap = null;
        if (appcontroller.getMastersDetails() != null) {
            stringStringMap = appcontroller.getMastersDetails().getResidentialStatus();
        }
        ArrayList<String> listLanguage = new ArrayList<>();
        listLanguage.addAll(stringStringMap.values());

        // arraylist for filter position
        residential_arrayPosition = new ArrayList<>();
        residential_arrayPosition.addAll(stringStringMap.keySet());

        // initialize arrayadapter
        residentialAdapter = new ArrayAdapter<String>(activityWeakReference.get(),
                android.R.layout.simple_list_item_multiple_choice, listLanguage);

        listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listview.setAdapter(residentialAdapter);
        if (residentialList.size() > 0) {
            for (int i : residentialList) {
                listview.setItemChecked(i, true);
            }
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adds or removes the position and its key together at the same index, keeping
                // residentialList and residentialListData paired.
                if (listview.isItemChecked(position)) {
                    if (!residentialList.contains(position)) {
                        residentialList.add(position);
                        residentialListData.add(residential_arrayPosition.get(position));
                    }
                } else if (residentialList.contains(position)) {
                    int indexOf = residentialList.indexOf(position);
                    residentialList.remove(indexOf);
                    residentialListData.remove(indexOf);
                }
            }
        });
        drawer_layout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Shared builder for the drawer list. values supplies labels for the rows and keys for the
     * stored selections. listviewType 0 gives single choice, anything else multiple choice.
     * screenType picks the click behaviour. list and listValues receive the paired positions and
     * keys, and textview shows the result.
     */
    private void setSpinner(Map<String, String> values, ArrayList<Integer> list, ArrayList<String> listValues,
                            int listviewType, int screenType, TextView textview) {
        try {
            ArrayList<String> mValues = new ArrayList<String>();
            ArrayList<String> mKeys = new ArrayList<String>();

            // Religion and mother-tongue clicks never call handleOthersList, so they need no key
            // list and mKeys stays empty for them.
            if (screenType != RELIGION && screenType != MOTHER_TONGUE) {
                mKeys.addAll(values.keySet());
            }
            mValues.addAll(values.values());

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activityWeakReference.get(),
                    android.R.layout.simple_list_item_multiple_choice,mValues);
            if (listviewType == 0) {
                listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else {
                listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }

            listview.setAdapter(spinnerArrayAdapter);

            // For mother tongue, the single remembered row is checked again before any stored
            // positions.
            if (screenType == MOTHER_TONGUE)
                if (motherTounge_spinner_position != -1) {
                    listview.setItemChecked(motherTounge_spinner_position, true);
                }

            // Restores stored rows. setDrawer stores -1 for a saved key that indexOf cannot find.
            // setItemChecked is still called with -1, and the -1 is also what makes row 0 checked.
            if (list != null && list.size() > 0) {
                for (int i : list) {
                    listview.setItemChecked(i, true);
                }
                if (list.contains(-1)){
                    listview.setItemChecked(0, true);
                }
            }

            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    switch (screenType) {
                        case OTHERS:
                            handleOthersList(position);
                            break;
                        case RELIGION:
                            // Picking a religion drops the caste selection, because the caste menu
                            // is built from the chosen religion.
                            selectedReligion = mValues.get(position);
                            textview.setText(selectedReligion);
                            mCasteTextview.setText("");
                            casteList.clear();
                            casteListData.clear();
                            break;
                        case COUNTRY:
                            handleOthersList(position);
                            break;
                        case CASTE:
                            // Row 0 acts as an exclusive "all" row. Checking it unchecks every
                            // other row and resets the lists to [0] and the first label. Checking
                            // another row while row 0 is on unchecks row 0, and clears both lists
                            // if they held 0. For example, list [0] and a click on row 4 first
                            // clear the lists, then handleOthersList adds 4.
                            if (position == 0) {
                                if (listview.isItemChecked(0)) {
                                    for (int i = 1; i < mValues.size(); i++) {
                                        listview.setItemChecked(i, false);
                                    }
                                    list.clear();
                                    list.add(0);
                                    listValues.clear();
                                    listValues.add(mValues.get(0));
                                }
                            } else if (listview.isItemChecked(0)) {
                                listview.setItemChecked(0, false);
                                if (list.contains(0)){
                                    list.clear();
                                    listValues.clear();
                                }
                            }

                            handleOthersList(position);
                            break;
                        case MOTHER_TONGUE:
                            // Clicking the selected label again clears the selection. Any other
                            // row becomes the selection. Either way, religion and caste are
                            // cleared.
                            if (mValues.get(position).equalsIgnoreCase(selectedMotherTounge)) {
                                listview.setItemChecked(position, false);
                                selectedMotherTounge = "";
                                motherTounge_spinner_position = -1;
                            } else {
                                selectedMotherTounge = mValues.get(position);
                                motherTounge_spinner_position = position;

                            }
                            textview.setText(selectedMotherTounge);
                            religion_text.setText("");
                            selectedReligion = "";
                            mCasteTextview.setText("");
                            casteList.clear();
                            casteListData.clear();
                            break;

                    }
                }

                private void handleOthersList(int position) {
                    // Records the click in the paired lists, then rebuilds the text from every row
                    // the ListView reports as checked, in row order, not in click order.
                    if (listview.isItemChecked(position)) {
                        if (!list.contains(position)) {
                            list.add(position);
                            listValues.add(mKeys.get(position));
                        }
                    } else if (list.contains(position)) {
                        int indexOf = list.indexOf(position);
                        list.remove(indexOf);
                        listValues.remove(indexOf);
                    }

                    // The sparse array can keep entries whose value is false for rows that were
                    // unchecked, so each entry's value is tested before its label is used. For
                    // example, rows 1 and 3 checked with labels "A","B","C","D" give "B,D".
                    SparseBooleanArray checkedItemPositions = listview.getCheckedItemPositions();
                    String ref = "";
                    if (checkedItemPositions != null && checkedItemPositions.size() > 0) {
                        for (int i = 0; i < checkedItemPositions.size(); i++){
                        int key = checkedItemPositions.keyAt(i);
                        if(checkedItemPositions.get(key)){
                            try{
                                ref = ref + mValues.get(key) + ",";
                            }catch (Exception e){
                                //IgnoreException
                            }
                        }
                    }
                    }
                    if (ref.length() > 0 && ref.charAt(ref.length() - 1) == ',') {
                        ref = ref.substring(0, ref.length() - 1);
                    }
                    textview.setText(ref);
                }
            });
            // The drawer is locked closed against swipes in initView, so this call is the only way
            // the list is shown.
            drawer_layout.openDrawer(Gravity.RIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Clears the old error on the mother-tongue field before the menu opens.
            case R.id.EtMotherTongue:
                inputErrorClear(mMotherTongueTextInput);
                showMotherTongueMenu();
                break;


            case R.id.back_button:
                finish();
                break;

            case R.id.caste_text:
                menuCasteMenuMultiType();
                break;

            case R.id.marital_text:
                // Marital status uses multiple choice with the OTHERS behaviour, so both positions
                // and keys are stored.
                inputErrorClear((TextInputLayout) findViewById(R.id.marital_status));
                setSpinner(appcontroller.getMastersDetails().getMaritalStatus(), maritalList, maritalListData, 1, 0,
                        marital_text);
                break;

            // Country uses multiple choice. COUNTRY handles clicks the same way as OTHERS.
            case R.id.country_text:
                setSpinner(appcontroller.getMastersDetails().getCountries(), countryList, countryListData, 1, 2,
                        country_text);
                break;

            case R.id.education_text:
                if (details != null) {
                    appcontroller.getMastersDetails().getEducation();
                }
                // Education and occupation open a separate picker with request codes 1 and 2. Its
                // result is handled in onActivityResult.
                showGroupingPage(1);
                break;

            case R.id.occupation_text:
                showGroupingPage(2);
                break;

            case R.id.religion_text:
                showReligionMenu();
                break;

            case R.id.residential_status_text:

                // Residential status uses the generic drawer list with multiple choice and the
                // OTHERS behaviour.
                setSpinner(appcontroller.getMastersDetails().getResidentialStatus(), residentialList,
                        residentialListData, 1, 0, residential_status_text);
                break;
            case R.id.reset:
                // reset the filter search values
                resetFilter();
                break;

            case R.id.search:
                //Call the search API
                searchApi();
                break;
        }

    }

    private void showGroupingPage(int what) {
        // The picker opens only when the education master is loaded, for either request code. The
        // current key list goes out under CHECKED_ITEMS, the same extra read back from the result.
        if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getEducation() != null) {

            Intent i = new Intent(this, EducationGroupActivity.class);
            if (what == 1) {
                i.putStringArrayListExtra("CHECKED_ITEMS", educationListData);
            } else if (what == 2) {
                i.putStringArrayListExtra("CHECKED_ITEMS", occupationListData);
            }
            i.putExtra("requestCode", what);
            startActivityForResult(i, what);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored when it is not RESULT_OK or the activity is finishing.
        if (!isFinishing() && resultCode == RESULT_OK) {
            String ref = "";
            // Replaces the stored keys with the returned ones and rebuilds the field text from the
            // master map. For example, returned ["4","9"] with education {4:"X",9:"Y"} gives
            // "X,Y". Only the key list changes; the position list educationList is not touched.
            if (requestCode == 1) {

                if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getEducation() != null) {
                    Map<String, String> education = appcontroller.getMastersDetails().getEducation();
                    if (data != null) {
                        if (educationListData == null) {
                            educationListData = new ArrayList<>();
                        }else{
                            educationListData.clear();
                        }

                        educationListData.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                        for (String key : educationListData) {
                            ref = ref + education.get(key) + ",";
                        }

                        if (ref.length() > 0 && ref.charAt(ref.length() - 1) == ',') {
                            ref = ref.substring(0, ref.length() - 1);
                        }
                        education_text.setText(ref);
                    }
                }
            } else if (requestCode == 2) {
                if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getOccupation() != null) {
                    Map<String, String> occupation = appcontroller.getMastersDetails().getOccupation();
                    if (data != null) {
                        if (occupationListData == null) {
                            occupationListData = new ArrayList<>();
                        }else{
                            occupationListData.clear();
                        }

                        occupationListData.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                        for (String key : occupationListData) {
                            ref = ref + occupation.get(key) + ",";
                        }

                        if (ref.length() > 0 && ref.charAt(ref.length() - 1) == ',') {
                            ref = ref.substring(0, ref.length() - 1);
                        }
                        occupation_text.setText(ref);
                    }
                }
            }


        }
    }

    private void resetFilter() {

        try {
            // Height returns to its full range of tick indexes. A pin value the bar rejects throws
            // IllegalArgumentException, which is ignored so the rest of the reset still runs.
            if (enable_filter_switch != null) {
                enable_filter_switch.setChecked(false);
            }
            if (rangeSeekBarHeight != null && mDataHeight != null) {
                rangeSeekBarHeight.setTickStart(0);
                rangeSeekBarHeight.setTickEnd(mDataHeight.size() - 1);
                try{
                    rangeSeekBarHeight.setRangePinsByValue(rangeSeekBarHeight.getTickStart(), rangeSeekBarHeight.getTickEnd());
                }catch (IllegalArgumentException iae){

                }
            }
            if (rangeSeekBarAge != null) {
                try {
                    // The age bar returns to the gender's lowest age up to MAXIMUM_AGE: 18 to 80
                    // when searching "m", 21 to 80 otherwise. This matches changeMaleImage and
                    // changeFemaleImage.
                    if (gender.equals("m")) {
                        rangeSeekBarAge.setTickEnd(MAXIMUM_AGE);
                        rangeSeekBarAge.setTickStart(FEMALE_AGE_START);
                        rangeSeekBarAge.setRangePinsByValue(FEMALE_AGE_START, MAXIMUM_AGE);
                    } else {
                        rangeSeekBarAge.setTickEnd(MAXIMUM_AGE);
                        rangeSeekBarAge.setTickStart(MALE_AGE_START);
                        rangeSeekBarAge.setRangePinsByValue(MALE_AGE_START, MAXIMUM_AGE);
                    }
                }catch (IllegalArgumentException iae){

                }
            }
            marital_text.setText("");
            religion_text.setText("");
            occupation_text.setText("");
            residential_status_text.setText("");
            mEtMotherTongue.setText("");
            mCasteTextview.setText("");
            country_text.setText("");
            education_text.setText("");
            // The menu-chosen ids and labels are cleared as well, so searchApi sends none of them.
            motherTongueId = motherTongueText = religionId = religionText = casteId = casteText = "";


            // Positions and keys are cleared together, keeping each pair of lists aligned.
            casteList.clear();
            maritalList.clear();
            motherTongueList.clear();
            countryList.clear();
            educationList.clear();
            occupationList.clear();
            residentialList.clear();

            casteListData.clear();
            maritalListData.clear();
            motherTongueListData.clear();
            countryListData.clear();
            educationListData.clear();
            occupationListData.clear();
            residentialListData.clear();

            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.search_values_reset_successfully), Toast.LENGTH_SHORT).show();

        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        }
    }

    private void searchApi() {
        try {
            // With no connection, nothing is sent and the progress bar stays hidden.
            if (!appcontroller.CheckNetWorkConnection()) {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                return;
            }
            String enable_filter = "0";
            if (enable_filter_switch != null && enable_filter_switch.isChecked()) {
                enable_filter = "1";
            }
            Map<String, String> filterData = new HashMap<>();
            // ageFrom is read from the bar's left pin. ageTo comes from rightIndexAge, the string
            // the age listener last stored, which starts as "80". Heights are master keys, not
            // tick indexes.
            filterData.put("ageFrom", "" + rangeSeekBarAge.getLeftPinValue());
            filterData.put("ageTo", "" + rightIndexAge);
            filterData.put("heightFrom", "" + leftIndexHeight);
            filterData.put("heightTo", "" + rightIndexHeight);

            // Optional fields are added only when something is chosen. Multi-select keys are
            // comma-joined; for example, maritalListData ["1","3"] becomes "1,3".
            if (maritalListData.size() > 0) {
                String mariti_seperate = TextUtils.join(",", maritalListData);
                filterData.put("maritalStatus", mariti_seperate);
            }

            if (!isNullOrEmpty(motherTongueId)) {
                filterData.put("motherTongue", motherTongueId);
            }

            if (!isNullOrEmpty(religionId)) {
                filterData.put("religionId", religionId);
            }

            // The caste id string is split on commas and handed to
            // M4MApplication.getListItemsInString.
            if (!isNullOrEmpty(casteId)) {
                filterData.put("caste", M4MApplication.getListItemsInString(Arrays.asList(casteId.split(","))));
            }

            if (countryListData.size() > 0) {
                String country_seperate = TextUtils.join(",", countryListData);
                filterData.put("countryId", country_seperate);
            }

            if (educationListData.size() > 0) {
                String education_seperate = TextUtils.join(",", educationListData);
                filterData.put("education", education_seperate);
            }

            if (occupationListData.size() > 0) {
                String occupation_seperate = TextUtils.join(",", occupationListData);
                filterData.put("occupation", occupation_seperate);
            }

            if (residentialListData.size() > 0) {
                String residential_seperate = TextUtils.join(",", residentialListData);
                filterData.put("residentialStatus", residential_seperate);
            }

            // The progress bar is shown only after the request is built, so a failure while
            // building leaves it hidden. editsuccess or editerror hides it.
            showProgress();
            filterData.put("enableFilter", enable_filter);
            filterData.put("access_token", appcontroller.getAccessToken());

            appcontroller.postFilter("/v3/filter", filterData, postFilter, activityWeakReference.get());
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font settings apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void dataFromDB(String result, String classfunctionname) {
        // Both loaders are stopped before parsing, whichever request finished.
        hideProgress();
        dismissDialog();
        // A null result stops here. Otherwise the statistics tag is parsed as StatisticsGson, and
        // any other tag as MatchesGson, which goes to callfunction.
        if (result == null || result == null) {
        } else {
            Gson gson = new Gson();
            if (classfunctionname.equalsIgnoreCase(functionStatistics)) {
                statisticsuccess(gson.fromJson(result, StatisticsGson.class), classfunctionname);
            } else {
                MatchesGson matchesGson = gson.fromJson(result, MatchesGson.class);
                callfunction(matchesGson, classfunctionname);
            }
        }
    }

    @Override
    public void getJson(HashMap urlStrings, String loadingmessage,
                        String data_topic_id, boolean showprogress, String code, String classfunctionname, String from) {

        // Routes a fetch request by tag: the filter tag goes to fetchtopics on /v3/filter, the
        // statistics tag to getStatistics. Other tags are ignored.
        if (classfunctionname.equalsIgnoreCase(functionGetFilter)) {
            appcontroller.fetchtopics("/v3/filter", urlStrings, loadingmessage, data_topic_id, showprogress,
                    code, classfunctionname, from, activityWeakReference.get());
        } else if (classfunctionname.equalsIgnoreCase(functionStatistics)) {
            appcontroller.getStatistics(urlStrings, loadingmessage, data_topic_id, showprogress, code, classfunctionname, from,
                    activityWeakReference.get());
        }
    }

    @Override
    public void editsuccess(PostCallback message, String value) {
        hideProgress();
        // The screen is closed before the message is read. The toast uses info when present, and
        // success otherwise.
        finish();
        if (message != null) {
            ErrorData mcode = message.getInfo();
            if (mcode == null) {
                mcode = message.getSuccess();
            }
            if (mcode != null && mcode.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), "" + mcode.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void editerror(PostCallback message, String value) {
        hideProgress();
        // The generic message is replaced only when the server code is 402. info, or success when
        // info is null, is used if it has a message; otherwise the error field is checked. For
        // example, info null and success {402,"M"} gives "M", while code 500 keeps the generic
        // text.
        String msgErr = getResources().getString(R.string.unable_to_process);
        if (message != null) {
            ErrorData mcode = message.getInfo();
            if (mcode == null) {
                mcode = message.getSuccess();
            }
            if (mcode != null && mcode.getMessage() != null) {
                if (mcode.getCode() == 402) {
                    msgErr = mcode.getMessage().toString();
                }
            } else {
                mcode = message.getError();
                if (mcode != null && mcode.getCode() == 402) {
                    msgErr = mcode.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + msgErr, Toast.LENGTH_SHORT).show();
    }

    private void setBrideorGroom() {
        try {
            // Without statistics, only a toast is shown and gender is unchanged.
            if (M4MApplication.statisticsGson == null) {
                Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_caste_available_for_current_selection), Toast.LENGTH_SHORT).show();
                return;
            }
            StatisticsGson.Statistics statistics = M4MApplication.statisticsGson.getStatistics();
            if (statistics != null && statistics.getContact() != null) {
                StatisticsGson.Contact contact = statistics.getContact();
                if (contact.getGender() != null) {
                    // The search targets the opposite gender. For example, a contact gender of "M"
                    // sets gender "f" and changeFemaleImage pins the age bar at 21 to 80.
                    if (contact.getGender().equalsIgnoreCase("m")) {
                        gender = "f";
                        changeFemaleImage();
                    } else {
                        gender = "m";
                        changeMaleImage();
                    }
                }
            }
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Used when searching "m". It sets ticks 18 to 80 and pins 18 to 80, and shows femaleAgeStart
     * "18" with rightIndexAgeFirst 80. A rejected pin value is ignored so the label is still set.
     */
    private void changeMaleImage() {
        try {
            rangeSeekBarAge.setTickEnd( MAXIMUM_AGE);
            rangeSeekBarAge.setTickStart( FEMALE_AGE_START);
            try{
                rangeSeekBarAge.setRangePinsByValue(FEMALE_AGE_START, MAXIMUM_AGE);
            }catch (IllegalArgumentException iae){
            }
            age_range.setText(String.format(getResources().getString(R.string.age_from_to), String.valueOf(femaleAgeStart), String.valueOf(rightIndexAgeFirst)));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when searching "f". It keeps ticks 18 to 80 but pins 21 to 80, and shows maleAgeStart
     * "21" with rightIndexAgeFirst 80.
     */
    private void changeFemaleImage() {
        try {
            rangeSeekBarAge.setTickEnd( MAXIMUM_AGE);
            rangeSeekBarAge.setTickStart(FEMALE_AGE_START);
            try{
                rangeSeekBarAge.setRangePinsByValue(MALE_AGE_START, MAXIMUM_AGE);
            }catch (IllegalArgumentException iae){
            }
            age_range.setText(String.format(getResources().getString(R.string.age_from_to), String.valueOf(maleAgeStart), String.valueOf(rightIndexAgeFirst)));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each master map is read again from the reloaded master details when empty. The key lists built
     * after that follow the rows shown in the lists, and setDrawer uses them to turn saved keys
     * into row positions.
     */
    private void getMastersValue() {
        try {
            if (appcontroller.getMastersDetails() != null) {
                maritalStatus = appcontroller.getMastersDetails().getMaritalStatus();
                if(isMapEmpty(maritalStatus)){
                    maritalStatus = appcontroller.getMastersDetails().getMaritalStatus();
                }
                languages = appcontroller.getMastersDetails().getLanguages();
                if(isMapEmpty(languages)){
                    languages = appcontroller.getMastersDetails().getLanguages();
                }
                education = appcontroller.getMastersDetails().getEducation();
                if(isMapEmpty(education)){
                    education = appcontroller.getMastersDetails().getEducation();
                }
                countries = appcontroller.getMastersDetails().getCountries();
                if(isMapEmpty(countries)){
                    countries = appcontroller.getMastersDetails().getCountries();
                }
                occupation = appcontroller.getMastersDetails().getOccupation();
                if(isMapEmpty(occupation)){
                    occupation = appcontroller.getMastersDetails().getOccupation();
                }
                residential_status = appcontroller.getMastersDetails().getResidentialStatus();
                if(isMapEmpty(residential_status)){
                    residential_status  = appcontroller.getMastersDetails().getResidentialStatus();
                }

            }
            // If master details were missing, the maps are still null here. The resulting
            // NullPointerException is caught, and the key lists after it stay unset.
            maritalStatus_array_forPos = new ArrayList<>();
            maritalStatus_array_forPos.addAll(maritalStatus.keySet());

            languages_array_forPos = new ArrayList<>();
            languages_array_forPos.addAll(languages.keySet());

            data_education_forPos = new ArrayList<>();
            data_education_forPos.addAll(education.keySet());

            data_countries_forPos = new ArrayList<>();
            data_countries_forPos.addAll(countries.keySet());

            data_residentialstatus_forPos = new ArrayList<>();
            data_residentialstatus_forPos.addAll(residential_status.keySet());

            data_occupation_forPos = new ArrayList<>();
            data_occupation_forPos.addAll(occupation.keySet());
        }catch (NullPointerException exp){
            exp.printStackTrace();
        }
        catch (Exception exp){
            exp.printStackTrace();
        }

    }

    private boolean isMapEmpty(Map<String, String> map) {
        // A null map and an empty map both count as empty. Either way, the application's cached
        // master_details is cleared before true is returned.
        if(map == null || map.size() <= 0){
            appcontroller.master_details = null;
            return true;
        }
        return false;
    }

    /**
     * Copies a saved filter map into the screen. It reads each non-empty value into locals and the
     * id fields, then sets the range bars, mother tongue, religion and caste. It then clears the
     * list pairs, sets the switch, and rebuilds labels and position-key pairs for each
     * multi-select field. The local strings maritalStatus, education and occupation hide the
     * master maps of the same names, which are reached through this.
     */
    private void setDrawer(Map<String, String> filters) {
        String ageFrom = "",ageTo="",education="",countryId="",maritalStatus="",occupation="",residentialStatus="",enableFilter="";

        // Heights default to the current keys, so a filter without height entries keeps the range
        // already shown.
        String heightFrom = leftIndexHeight;
        String heightTo = rightIndexHeight;
        enable_filter_switch.setChecked(false);
        try {
            if (filters.containsKey("enableFilter") && !isNullOrEmpty(filters.get("enableFilter"))) {
                enableFilter = filters.get("enableFilter");
            }

            if (filters.containsKey("religionId") && !isNullOrEmpty(filters.get("religionId"))) {
                religionId = filters.get("religionId");
            }

            if (filters.containsKey("caste") && !isNullOrEmpty(filters.get("caste"))) {
                casteId = filters.get("caste");
            }

            if (filters.containsKey(Constants.casteText) && !isNullOrEmpty(filters.get(Constants.casteText))) {
                casteText = filters.get(Constants.casteText);
            }

            if (filters.containsKey("heightFrom") && !isNullOrEmpty(filters.get("heightFrom"))) {
                heightFrom = filters.get("heightFrom");
            }

            if (filters.containsKey("heightTo") && !isNullOrEmpty(filters.get("heightTo"))) {
                heightTo = filters.get("heightTo");
            }

            if (filters.containsKey("motherTongue") && !isNullOrEmpty(filters.get("motherTongue"))) {
                motherTongueId = filters.get("motherTongue");
            }

            if (filters.containsKey("maritalStatus") && !isNullOrEmpty(filters.get("maritalStatus"))) {
                maritalStatus = filters.get("maritalStatus");
            }

            if (filters.containsKey("countryId") && !isNullOrEmpty(filters.get("countryId"))) {
                countryId = filters.get("countryId");
            }
            if (filters.containsKey("education") && !isNullOrEmpty(filters.get("education"))) {
                education = filters.get("education");
            }
            if (filters.containsKey("ageFrom") && !isNullOrEmpty(filters.get("ageFrom"))) {
                ageFrom = filters.get("ageFrom");
            }
            if (filters.containsKey("ageTo") && !isNullOrEmpty(filters.get("ageTo"))) {
                ageTo = filters.get("ageTo");
            }
            if (filters.containsKey("occupation") && !isNullOrEmpty(filters.get("occupation"))) {
                occupation = filters.get("occupation");
            }
            if (filters.containsKey("residentialStatus") && !isNullOrEmpty(filters.get("residentialStatus"))) {
                residentialStatus = filters.get("residentialStatus");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Age limits depend on gender. If statistics arrive later, statisticsuccess calls this
        // method again with the stored filters.
        setSavedRangeBarValues(filters, ageFrom, ageTo, heightFrom, heightTo);

        setSavedMotherTongue();

        setSavedReligion();

        setSavedCast();


        //reset the exiting list
        if (maritalList != null) {
            maritalList.clear();
        }
        if (null != maritalListData) {
            maritalListData.clear();
        }
        if (null != countryList) {
            countryList.clear();
        }
        if (null != countryListData) {
            countryListData.clear();
        }
        if (null != educationList) {
            educationList.clear();
        }
        if (null != educationListData) {
            educationListData.clear();
        }
        if (null != residentialList) {
            residentialList.clear();
        }
        if (null != residentialListData) {
            residentialListData.clear();
        }
        if (null != occupationList) {
            occupationList.clear();
        }
        if (null != occupationListData) {
            occupationListData.clear();
        }

        // An empty or "0" value turns the switch off, and any other value turns it on.
        if (enableFilter != null) {
            if ((enableFilter.equals("")) || (enableFilter.equals("0"))) {
                enable_filter_switch.setChecked(false);
            } else {
                enable_filter_switch.setChecked(true);
            }
        } else {
            enable_filter_switch.setChecked(false);
        }

        // Each field has its own try block, so bad data in one field does not stop the others. For
        // example, "2,4" with key order [1,2,3,4] gives positions [1,3] and keys ["2","4"]. A key
        // missing from the master is stored at position -1.
        try {
            if (maritalStatus.length() > 0) {
                String ref[] = maritalStatus.split(",");
                setTextSelected(ref, this.maritalStatus, marital_text);
                if (ref.length > 0) {
                    maritalList.clear();
                    for (String aRef : ref) {
                        int indexOf = maritalStatus_array_forPos.indexOf(aRef);
                        maritalList.add(indexOf);
                        maritalListData.add(aRef);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same conversion for countries. countryId is the saved string, and countries is the
        // master map field.
        try {
            if (countryId.length() > 0) {
                String ref[] = countryId.split(",");
                setTextSelected(ref, countries, country_text);
                if (ref.length > 0) {
                    countryList.clear();
                    for (String aRef : ref) {
                        int indexOf = data_countries_forPos.indexOf(aRef);
                        countryList.add(indexOf);
                        countryListData.add(aRef);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same conversion for education, with the label map reached through this.education.
        try {
            if (education.length() > 0) {
                String ref[] = education.split(",");
                setTextSelected(ref, this.education, education_text);
                if (ref.length > 0) {
                    educationList.clear();
                    for (String aRef : ref) {
                        int indexOf = data_education_forPos.indexOf(aRef);
                        educationList.add(indexOf);
                        educationListData.add(aRef);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Unlike the other fields, occupation keys absent from the master list are skipped, so
            // no -1 position is stored.
            if (occupation.length() > 0) {
                String ref[] = occupation.split(",");
                setTextSelected(ref, this.occupation, occupation_text);
                if (ref.length > 0) {
                    occupationList.clear();
                    for (String aRef : ref) {
                        if (data_occupation_forPos.size() > 0) {
                            if (data_occupation_forPos.contains(aRef)) {
                                int indexOf = data_occupation_forPos.indexOf(aRef);
                                occupationList.add(indexOf);
                                occupationListData.add(aRef);
                            }

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same conversion for residential status, using the residential_status map and its key
            // list.
            if (residentialStatus.length() > 0) {
                String ref[] = residentialStatus.split(",");
                setTextSelected(ref, residential_status, residential_status_text);
                if (ref.length > 0) {
                    residentialList.clear();
                    for (String aRef : ref) {
                        int indexOf = data_residentialstatus_forPos.indexOf(aRef);
                        residentialList.add(indexOf);
                        residentialListData.add(aRef);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSavedCast() {
        try {
            // Caste text is shown only when both the id and the saved text under
            // Constants.casteText are present.
            if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
                mCasteTextview.setText(casteText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSavedRangeBarValues(Map<String, String> filters, String ageFrom, String ageTo, String heightFrom, String heightTo) {

        try {
            // The lower age is raised to the gender's minimum. The upper age is kept if it is
            // positive and at least that minimum, and becomes MAXIMUM_AGE otherwise. For example,
            // gender "f" with ageFrom "19" and ageTo "0" gives 21 to 80. An empty value makes
            // Integer.valueOf throw NumberFormatException, a subclass of IllegalArgumentException,
            // so the age part is skipped.
            if (filters.containsKey("ageFrom") || filters.containsKey("ageTo")) {

                int leftAge = 0;
                int rightAge = 0;
                try {

                    if (gender.equals("f")) {
                        //setting left seekbar text
                        if (Integer.valueOf(ageFrom) >= MALE_AGE_START) {
                            leftAge = Integer.valueOf(ageFrom);
                        } else {
                            leftAge = MALE_AGE_START;
                        }
                    } else {
                        //setting left seekbar text
                        if (Integer.valueOf(ageFrom) >= FEMALE_AGE_START) {
                            leftAge = Integer.valueOf(ageFrom);
                        } else {
                            leftAge = FEMALE_AGE_START;
                        }
                    }
                    if (gender.equals("f")) {
                        //setting right seekbar text
                        if ((Integer.valueOf(ageTo) > 0) && Integer.valueOf(ageTo) >= MALE_AGE_START) {
                            rightAge = Integer.valueOf(ageTo);
                        } else {
                            rightAge = MAXIMUM_AGE;
                        }

                    } else {
                        //setting right seekbar text
                        if ((Integer.valueOf(ageTo) > 0) && Integer.valueOf(ageTo) >= FEMALE_AGE_START) {
                            rightAge = Integer.valueOf(ageTo);
                        } else {
                            rightAge = MAXIMUM_AGE;
                        }
                    }
                    rangeSeekBarAge.setRangePinsByValue(leftAge, rightAge);
                    age_range.setText(String.format(getResources().getString(R.string.age_from_to), String.valueOf(leftAge), String.valueOf(rightAge)));


                } catch (IllegalArgumentException iae) {

                } catch (ArrayIndexOutOfBoundsException ae) {

                }
            }

            if (filters.containsKey("heightFrom") || filters.containsKey("heightTo")) {

                // These locals hide the string fields of the same name. They hold tick indexes
                // found by looking up the saved keys in mDataHeight. For example, mDataHeight
                // [a,b,c] with heightFrom b and heightTo c gives pins 1 and 2. The range is
                // applied only when both keys are found.
                int leftIndexHeight = mDataHeight.indexOf(heightFrom);
                int rightIndexHeight = mDataHeight.indexOf(heightTo);

                if ((leftIndexHeight != -1 && rightIndexHeight != -1)) {

                    try {
                        rangeSeekBarHeight.setRangePinsByValue(leftIndexHeight, rightIndexHeight);
                    } catch (IllegalArgumentException iae) {

                    }

                    // The label is set only when the left index falls within mDataVal.
                    if (mDataVal.size() > leftIndexHeight) {
                        height_range.setText(" (" + mDataVal.get(leftIndexHeight) + " ) -  (" + mDataVal.get(rightIndexHeight) + " )");
                    }
                }
            }
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSavedReligion() {
        try {
            // The regular expression must match the whole id, so "-1" and "0" leave the religion
            // text unchanged, while "10" is looked up.
            if (!isNullOrEmpty(religionId) && !religionId.matches("-1|0")) {
                religionText =getMaster().getReligions().get(religionId);
                religion_text.setText(religionText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSavedMotherTongue() {
        try {
            if (!isNullOrEmpty(motherTongueId)) {
                // The saved value can hold several comma-separated ids. They are converted to
                // display text using the languages master.
                motherTongueText =M4MApplication.getListItemsInString(getMaster().getLanguages(), Arrays.asList(motherTongueId.split(",")));
                mEtMotherTongue.setText(motherTongueText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dataFromApi(MatchesGson result, String callFunctionLoadArticles) {
        // Network results take the same route as local ones, through callfunction.
        callfunction(result, callFunctionLoadArticles);
    }

    private void callfunction(MatchesGson result, String classfunctionname) {
        hideProgress();
        if (classfunctionname != null) {
            if (result == null || result == null) {
                // DATA is not Available
            } else {
                // Only the filter tag is handled here. The map is kept so statisticsuccess can
                // apply it again after the gender is known.
                if (classfunctionname.equalsIgnoreCase(functionGetFilter)) {
                    filters = result.getFilters();
                    setDrawer(filters);
                }
            }
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback volleyerror, String value) {
        // Only the progress bar is hidden. The screen keeps its default values.
        hideProgress();
    }

    @Override
    public void statisticsuccess(StatisticsGson statisticsGson, String value) {
        dismissDialog();
        M4MApplication.statisticsGson = statisticsGson;
        setBrideorGroom();
        if (filters != null) {
            setDrawer(filters);
        }
    }

    @Override
    public void statisticserror(PostCallback volleyerror, String value) {
        // On failure, gender keeps its default and the dialog is closed.
        dismissDialog();
    }

    private void initView() {
        // Binds each widget and routes its clicks to onClick. mCasteText and mCasteTextview are
        // both found by R.id.caste_text, so they refer to the same view.
        progress = (ProgressBar) findViewById(R.id.progress);
        listview = (ListView) findViewById(R.id.right_drawer);
        back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        search = findViewById(R.id.search);
        search.setOnClickListener(this);

        marital_text = findViewById(R.id.marital_text);
        marital_text.setOnClickListener(this);

        religion_text = findViewById(R.id.religion_text);
        religion_text.setOnClickListener(this);

        mCasteText = findViewById(R.id.caste_text);
        mCasteText.setOnClickListener(this);

        mEtMotherTongue = findViewById(R.id.EtMotherTongue);
        mEtMotherTongue.setOnClickListener(this);

        country_text = findViewById(R.id.country_text);

        mCasteTextview = findViewById(R.id.caste_text);
        mCasteTextview.setOnClickListener(this);

        country_text.setOnClickListener(this);
        education_text = findViewById(R.id.education_text);
        education_text.setOnClickListener(this);
        occupation_text = findViewById(R.id.occupation_text);
        occupation_text.setOnClickListener(this);
        residential_status_text = findViewById(R.id.residential_status_text);
        residential_status_text.setOnClickListener(this);


        // Until the gender is known, the age bar spans FEMALE_AGE_START to rightIndexAgeFirst,
        // that is 18 to 80.
        rangeSeekBarAge = (RangeBar) findViewById(R.id.SeekBarAge);
        rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
        rangeSeekBarAge.setTickStart(FEMALE_AGE_START);

        age_range = (TextView) findViewById(R.id.age_range);

        enable_filter_switch = (Switch) findViewById(R.id.enable_filter_switch);

        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Locked closed so users cannot swipe the drawer open. openDrawer from code still shows
        // it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        height_range = (TextView) findViewById(R.id.height_range);
        rangeSeekBarHeight = (RangeBar) findViewById(R.id.seekbar_height);

        mTitleTxt = (TextView) findViewById(R.id.title_txt);
        ImageView mBackDrawer = (ImageView) findViewById(R.id.back_drawer);
        TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.add_edit_filter);

        // The drawer's back icon closes the drawer without changing any selection.
        mBackDrawer.setOnClickListener(view -> drawer_layout.closeDrawers());

        TextInputLayout mEducation = (TextInputLayout) findViewById(R.id.education);
        mEducation.setOnClickListener(this);

        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);

        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        height_range = (TextView) findViewById(R.id.height_range);
        rangeSeekBarHeight = (RangeBar) findViewById(R.id.seekbar_height);
        enable_filter_switch = (Switch) findViewById(R.id.enable_filter_switch);

        // castesVal starts empty.
        castesVal = new LinkedHashMap<>();

        mMotherTongueTextInput = findViewById(R.id.mother_tongue_text_input);
        mReligionTextInput = findViewById(R.id.religion_text_input);
        mCasteInput = findViewById(R.id.casteInput);

    }

    private void initRangeBar() {
        try {

            // The age listener keeps leftIndexAgeFemale and rightIndexAge as the pin strings.
            // searchApi sends rightIndexAge as ageTo.
            rangeSeekBarAge.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                @Override
                public void onRangeChangeListener(RangeBar rangeBar, int s, int s1, String leftIndex, String rightIndex) {
                    leftIndexAgeFemale = leftIndex;
                    rightIndexAge = rightIndex;
                    age_range.setText(String.format(getResources().getString(R.string.age_from_to), leftIndex, rightIndex));
                }

                @Override
                public void onTouchStarted(RangeBar rangeBar) {
                }

                @Override
                public void onTouchEnded(RangeBar rangeBar) {
                }
            });

            // Height ticks are indexes into mDataVal and mDataHeight. For example, five heights
            // give ticks 0 to 4.
            final int totalSize = mDataVal.size() - 1;

            rangeSeekBarHeight.setPinRadius(1);
            rangeSeekBarHeight.setTickStart(0);
            rangeSeekBarHeight.setTickEnd(totalSize);

            // The initial range covers every height: the first key to the last key.
            leftIndexHeight = mDataHeight.get(0);
            rightIndexHeight = mDataHeight.get(mDataHeight.size() - 1);

            height_range.setText(mDataVal.get(0) + " - " + mDataVal.get(mDataVal.size() - 1));

            rangeSeekBarHeight.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                @Override
                public void onRangeChangeListener(RangeBar rangeBar, int leftIndex, int rightIndex, String heightText, String rightIndexText) {

                    // Indexes reported outside 0..totalSize are clamped before being used as list
                    // indexes. Each one is then turned into a display label and the matching
                    // master key.
                    if (leftIndex < 0) {
                        leftIndex = 0;
                    }
                    if (rightIndex > totalSize) {
                        rightIndex = totalSize;
                    }
                    String leftText = "", rightText = "";
                    if ((mDataVal != null)) {
                        leftText = mDataVal.get(leftIndex);
                        leftIndexHeight = mDataHeight.get(leftIndex);
                    }

                    if ((mDataVal != null)) {
                        rightText = mDataVal.get(rightIndex);
                        rightIndexHeight = mDataHeight.get(rightIndex);
                    }
                    height_range.setText(" (" + leftText + " ) -  (" + rightText + " )");
                }

                @Override
                public void onTouchStarted(RangeBar rangeBar) {
                }

                @Override
                public void onTouchEnded(RangeBar rangeBar) {
                }
            });
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    private void showMotherTongueMenu() {
        try {
            // Opens the multi-type menu with empty parameters, request code 3017 and the current
            // mother tongue ids. The selection arrives as a map that trimMapItem turns into "id"
            // and "value".
            if (getMaster().getLanguages() != null) {
                MultiTypeDynamicMenu newInstance = MultiTypeDynamicMenu.newInstance
                        (new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
                            @Override
                            public void dynamicDialogDismiss(boolean dismiss) {

                            }

                            @Override
                            public void onDateSelectedMultiType(LinkedHashMap<String, String> language, boolean isMulti) {
                                // Any new choice, or an empty one that clears the field, also
                                // clears caste through clearValues.
                                if (language != null && language.size() > 0) {
                                    Map<String, String> selectedData = trimMapItem(language);
                                    motherTongueId = selectedData.get("id");
                                    motherTongueText = selectedData.get("value");
                                    setMotherTongue();
                                    clearValues(MOTHER_TONGUE);
                                } else {
                                    motherTongueId = "";
                                    motherTongueText = "";
                                    mEtMotherTongue.setText("");
                                    clearValues(MOTHER_TONGUE);
                                }
                            }
                        }, 3017, motherTongueId, false, false);

                newInstance.show(getSupportFragmentManager(), "");
            }
        }catch (NullPointerException exp){
            exp.printStackTrace();
        }


    }

    private void showReligionMenu() {

        try {
            // Without religion master data, the error is shown on the mother-tongue field and the
            // scroll view jumps to that field.
            if (getMaster().getReligions() != null) {
                setTextInputError(false, mReligionTextInput, "");
                BottomDialogListener onListSelectionListener =
                        (objectName, objectText, objectId) -> {
                            religionText = objectText;
                            religionId = objectId;
                            clearValues(6001);
                            setReligion();
                        };
                BottomListMenu bottomSheetFragment = BottomListMenu.newInstance(onListSelectionListener,
                        getMaster().getReligions(),
                        61, religion_text.getText().toString(), true);
                bottomSheetFragment.show(getSupportFragmentManager(), "");
            } else {
                String message = getResources().getString(R.string.select_mother_tongue);
                inputError(mMotherTongueTextInput, message);
                findViewById(R.id.scroll).scrollTo(0, mMotherTongueTextInput.getBottom());
            }
        } catch (Resources.NotFoundException exp) {
            exp.printStackTrace();
        } catch (NullPointerException exp) {
            exp.printStackTrace();
        }

    }

    private void menuCasteMenuMultiType() {

        // Caste needs both a mother tongue and a religion. Each missing one gets a field error and
        // a snackbar message.
        if (isInvalidValue(religionId) || isInvalidValue(motherTongueId)) {

            if (isInvalidValue(motherTongueId) && isInvalidValue(religionId)) {
                String message = getResources().getString(R.string.select_mother_tongue);
                showSnackbar(message, true);
                setTextInputError(true, mMotherTongueTextInput, message);
                setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));

            } else if (isInvalidValue(motherTongueId)) {
                String message = getResources().getString(R.string.select_mother_tongue);
                setTextInputError(true, mMotherTongueTextInput, message);
                showSnackbar(message, true);

            } else if (isInvalidValue(religionId)) {
                String message = getResources().getString(R.string.select_religion);
                setTextInputError(true, mReligionTextInput, message);
                showSnackbar(message, true);
            }
        } else {

            // The menu receives both ids as parameters, under Constants.motherTounge and
            // "religion".
            if (isCasteClickable) {

                setTextInputError(true, mReligionTextInput, "");
               HashMap<String, String> mCasteMap = new HashMap<>();
                mCasteMap.put(Constants.motherTounge, motherTongueId);
                mCasteMap.put("religion", religionId);
                MultiTypeDynamicMenu newInstance = MultiTypeDynamicMenu.newInstance
                        (mCasteMap,
                                new MultiTypeDynamicMenu.OnListSelectionListener() {
                                    @Override
                                    public void dynamicDialogDismiss(boolean dismiss) {
                                        // When the menu reports false, the field shows the
                                        // no-caste message and caste is locked until a later
                                        // update unlocks it.
                                        if (!dismiss) {
                                            setTextInputError(false, mCasteInput, "");
                                            mCasteTextview.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                                            casteId = "";
                                            casteText = "";
                                            isCasteClickable = false;
                                        }

                                    }

                                    @Override
                                    public void onDateSelectedMultiType(LinkedHashMap<String, String> caste, boolean isMulti) {
                                        // A non-empty choice is stored and shown. An empty one
                                        // clears caste and unlocks the field.
                                        if (caste != null && caste.size() > 0) {
                                            Map<String, String> selectedData = trimMapItem(caste);
                                            casteId = selectedData.get("id");
                                            casteText = selectedData.get("value");


                                            setCaste();
                                        } else {
                                            setTextInputError(false, mCasteInput, "");
                                            casteId = "";
                                            casteText = "";
                                            isCasteClickable = true;
                                            mCasteTextview.setText("");
                                        }
                                    }
                                }, 3020, casteId, false, true);
                newInstance.show(getSupportFragmentManager(), "");
            }
        }

    }

    public MastersResponse getMaster() {
        // Cached details are returned when present. Otherwise the application's cache is cleared
        // and read again, and the result can still be null; callers catch the NullPointerException
        // that follows.
        if (details != null) {
            return details;
        }
        if (appcontroller.getMastersDetails() != null) {
            details = appcontroller.getMastersDetails();
        } else {
            appcontroller.master_details =null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }

    private void clearValues(int code) {

        // Mother-tongue and religion changes both clear caste and refresh its field. Any other
        // code does nothing.
        if (code == MOTHER_TONGUE) {
            casteText = casteId = "";
            setCaste();
        }

        if (code == 6001) {
            casteText = casteId = "";
            setCaste();
        }
    }

    private void setReligion() {
        if (!isNullOrEmpty(religionId)) {
            // The id "-1" shows the "any" label. Caste is cleared, and casteId and casteText are
            // then set to the any values without being redisplayed, so searchApi sends that caste
            // id.
            if (religionId.equalsIgnoreCase("-1")) {
                setTextInputError(false, mReligionTextInput, "");
                religion_text.setText(any);
                clearValues(6001);
                casteId = Constants.anyId;
                casteText = any;
            } else {
                setTextInputError(false, mReligionTextInput, "");
                religionText = getMaster().getReligions().get(religionId);
                religion_text.setText(religionText);
                clearValues(6001);
            }
        } else {

            religion_text.setText("");
            setTextInputError(false, mReligionTextInput, "");
            clearValues(6001);
        }
    }

    private void setCaste() {
        // Caste shows only with both id and text. It stays clickable unless the text equals
        // Constants.anyId; with nothing set, the field is cleared and unlocked.
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
            mCasteTextview.setText(casteText);
            setTextInputError(false, mCasteInput, "");
            if (!casteText.equals(Constants.anyId)) {
                isCasteClickable = true;
            } else {
                isCasteClickable = false;
            }
        } else {
            setTextInputError(false, mCasteInput, "");
            isCasteClickable = true;
            mCasteTextview.setText("");
        }
    }

    private void setMotherTongue() {

        // A complete selection is shown and also clears caste. Otherwise the field is emptied.
        if (!isNullOrEmpty(motherTongueId) && !isNullOrEmpty(motherTongueText)) {
            setTextInputError(false, mMotherTongueTextInput, "");
            mEtMotherTongue.setText(motherTongueText);
            clearValues(MOTHER_TONGUE);
        } else {
            mEtMotherTongue.setText("");
            setTextInputError(false, mMotherTongueTextInput, "");
        }

    }

    public void setError(int code) {
        // MOTHER_TONGUE marks the mother-tongue and religion fields. 70, 71 and 72 each mark one
        // field. Any other code marks all three.
        switch (code) {
            case MOTHER_TONGUE:
                setTextInputError(true, mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));
                break;
            case 70:
                setTextInputError(true, mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                break;
            case 71:
                setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));
                break;
            case 72:
                setTextInputError(true, mCasteInput, getResources().getString(R.string.select_caste));
                break;
            default:
                setTextInputError(true, mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));
                setTextInputError(true, mCasteInput, getResources().getString(R.string.select_caste));
                break;
        }
    }

}
