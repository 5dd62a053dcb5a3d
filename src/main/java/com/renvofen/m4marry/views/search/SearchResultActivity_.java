/*
 * Runs the match search results screen. It loads the first page of matches from either a filter
 * map held by MapBundleEnum or a keyword search passed in the intent extras, shows the rows in a
 * RecyclerView, and fetches further pages as the user scrolls. A right-side drawer holds the
 * filter form. setDrawer refills it from the keywords the server echoes back, the bottom-sheet
 * menus and EducationGroupActivity edit it, and searchApi submits it as a new first-page request.
 * Replies arrive through dataFromApi, which routes by the success_type string to setAdapter for a
 * first page or to loadlistItemsfromArticleList for a later page. Filter state lives in paired id
 * and text fields that the menus, setDrawer, resetFilter and searchApi all read and write, and
 * searchMapforLazyLoad keeps the current request so later pages reuse it.
 */
package com.renvofen.m4marry.views.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.MyAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.bundleEnums.MapBundleEnum;
import com.renvofen.m4marry.helpscreen.HelpScreenDialog;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.EducationGroupActivity;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomMultipleListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Receives M4MApplication fetch results through dataFromApi and ErrorResponseVolley, and handles
 * the clicks registered in initViews through its single onClick. The bottom-sheet menus report
 * back through lambdas and listeners built in the menu methods, not through these interfaces.
 */
public class SearchResultActivity_ extends BaseActivityKt implements AsyncResponseInterface, AdapterInterfaceRefresh,
        JsonResponseInterface, View.OnClickListener {

    //variable to set the age to max value initially
    int rightIndexAgeFirst = 80;
    //variables to set the height to min and max value initially
    int leftIndexHeightFirst = 121;
    int rightIndexHeightFirst = 213;
    //variable to set the age to min value initially
    int leftIndexmaleAgeFirst = 18, leftIndexFemaleAgeFirst = 18;
    /**
     * Tag sent with each first-page request and returned as success_type. callfunction compares it
     * case-insensitively to send the reply to setAdapter, and ErrorResponseVolley uses it to
     * choose the empty-view path.
     */
    public String functionToload = "loadMatchesDetails";
    /**
     * Tag for pages after the first. Replies carrying it go to loadlistItemsfromArticleList, and
     * failures carrying it roll pagescrolled back by one.
     */
    public String functionToLazyload = "loadlistItemsfromArticleList";
    /**
     * Item count at the moment the last lazy page was requested. The scroll listener asks for
     * another page only while the current count differs from it, so repeated scroll events at the
     * same end of the list send one request. It is set to 0 when that page or its failure comes
     * back, and to 1 by resetvariables.
     */
    int listcount;
    /**
     * Parameters of the search now on screen. On the filter path it is the very map taken from
     * MapBundleEnum; on the keyword path and in searchApi it is a new HashMap. The scroll listener
     * writes offset, access_token and showMatchingStars into it before each later page, and
     * checkSearchType turns it into tracker text.
     */
    Map<String, String> searchMapforLazyLoad;
    /**
     * Holds the Application object, which getAppcontroller casts to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<Activity> parentactivityWeakReference;
    /**
     * Passed to fetchjsonMatches and fetchjson as the object that receives replies, and to
     * MyAdapter.
     */
    WeakReference<SearchResultActivity_> activityWeakReference;
    /**
     * MOTHER_TONGUE and MOTHERTONGUE are both 4. clearValues and setError compare against
     * MOTHER_TONGUE, so menuMotherTongue's clearValues(MOTHERTONGUE) lands in the same branch.
     */
    private static final int RELIGION = 1;
    private static final int MOTHER_TONGUE = 4;
    private static final int COUNTRY = 3;
    private static final int MOTHERTONGUE = 4;
    private static final int OTHERS = 0;
    M4MApplication appcontroller;
    /**
     * Masters cached from getMastersDetails. getMaster returns it as soon as it is non-null, and
     * getAppcontroller refreshes it during onCreate.
     */
    private MastersResponse details;
    /**
     * Number of the last page requested, counting from 1. It is raised before each lazy request
     * and lowered again when that request fails, and it is compared with totalPages so loading
     * stops at the last page.
     */
    int pagescrolled = 1;
    private RangeBar rangeSeekBarHeight;
    private RecyclerView mRecyclerView;
    private MyAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rows handed to MyAdapter. setAdapter replaces this list for each first page, and filterData
     * appends to it in place, which is why notifyDataSetChanged on the same adapter shows lazy
     * pages.
     */
    private ArrayList mData;
    /**
     * Gender to search for, "f" or "m". searchApi sends it as the gender parameter, and
     * resetFilter reads it to pick a lower age of 21 for "m" and 18 otherwise.
     */
    String gender = "f";
    private ImageView imageViewFemale, imageViewMale;
    TextInputEditText complexion_type_text, body_type_text;
    private TextInputEditText mMaritalTextView, mStarTextview;
    private TextInputEditText mReligionTextView, mCasteTextview, mCountryTextview, mResidentialSatusText,
            mResidingStateText;
    private TextInputEditText mEtMotherTongue, mFamilyTypeText, mFamilyStatusText;
    private TextInputEditText occupation_text;
    private TextInputLayout mMotherTongueTextInput, mReligionTextInput, mCasteInput, mMaritalStatusTextInput,
            mHobbiesInput;
    private TextInputEditText mHobbiesText;
    private ImageView filter_icon;
    ProgressBar progress;
    private RangeBar rangeSeekBarAge;
    private LinearLayoutCompat linearLayoutDepend;
    private TextInputLayout residingstate, complexion_status_input;
    private TextInputEditText education_text;
    private RadioGroup bride_groom, radioGroupChovva, radioGroupShuddha, radioGroupPapa;
    private RelativeLayout horoscopelayout;
    private MastersResponse mMaster;
    /**
     * Range values that searchApi sends as ageFrom, ageTo, heightFrom and heightTo. The age
     * strings are pin values from the age bar. The height strings are keys of the masters height
     * map, not the labels shown, and they keep 121 and 213 only while no height masters are
     * loaded.
     */
    String leftIndexmaleAge = "18", leftIndexFemaleAge = "21", rightIndexAge = "80", leftIndexHeight = "121",
            rightIndexHeight = "213";
    private DrawerLayout drawer_layout;
    private PopupWindow popupWindow;
    private ListView listView;
    private Map<String, String> castesVal;

    private ArrayAdapter<String> educationAdapter;
    private TextView age_range, height_range;
    /**
     * Master keys in map iteration order. setOccupationDrawer and setEducationDrawer look ids up
     * here with indexOf to get list positions.
     */
    private ArrayList<String> occupation_array_forPos, religion_array;
    private ArrayList<String> data_education_forPos;
    /**
     * Height keys in the same order as the display labels built in initViews, so one index from
     * the height bar picks a matching key and label.
     */
    private ArrayList<String> mDataHeight;
    private View error_view;
    private ImageView empty;
    private TextView empty_txt;
    Map<String, String> education = null;
    Map<String, String> occupation = null;
    /**
     * Positions of the chosen education and occupation ids within the key lists. An id not found
     * among the masters is stored as -1.
     */
    ArrayList<Integer> educationList, occupationList;
    /**
     * The chosen ids themselves. searchApi joins them with commas for educationId and
     * occupationId, and showGrouping hands them to EducationGroupActivity as the current
     * selection.
     */
    ArrayList<String> educationListData, occupationListData;
    /**
     * Page count of the current search, taken from the first-page reply. The scroll listener loads
     * more only while it is above 1 and pagescrolled is below it.
     */
    private int totalPages = 0;
    /**
     * Rows already placed in mData, keyed by their id field. filterData skips any row whose id is
     * present, and setAdapter clears this map for each new search so rows of the previous search
     * are not treated as duplicates.
     */
    private Map<String, Map<String, String>> mapForRemovingDuplicacte = new HashMap<String, Map<String, String>>();
    private int religion_spinner_position = -1;
    private String class_name = "SearchResultActivity";
    private String searchType = "";
    private String searchKeyword = "";
    //radio button vals
    private int radioGroupChovvaVal = 0;
    /**
     * Together with radioGroupChovvaVal, these hold 0 for does-not-matter, 1 for yes and 2 for no,
     * as set by the listeners in setRadioButton. searchApi sends only values above 0.
     */
    private int radioGroupShuddhaVal = 0;
    private int radioGroupPapaVal = 0;
    //For dynamic search
    private String religionText = "";
    /**
     * Each filter keeps an id string and a display text. The id, possibly several comma-separated
     * ids, is what searchApi sends; the text is what the field shows. The menus, the setDrawer
     * helpers, resetFilter and clearMotherTongueSession all write these pairs.
     */
    private String religionId = "";
    private String casteId = "";
    private String mCasteText = "";
    private String maritalstatusId = "";
    private String maritalstatusText = "";
    private String starId = "";
    private String starText = "";
    private String countryId = "";
    private String countryText = "";
    private String residentialStatusId = "";
    private String residentialStatusText = "";
    private String residingStateId = "";
    private String residingStateText = "";
    private String familytypeId = "";
    private String familytypeText = "";
    private String familystatusId = "";
    private String familystatusText = "";
    private String motherTongueId = "";
    private String motherTongueText = "";
    /**
     * Gates menuCasteMenuMultiType. It becomes false when the caste menu reports nothing to show,
     * or when setCaste finds the caste text equal to Constants.anyId, and it returns to true
     * whenever the caste is cleared.
     */
    private boolean isCasteClickable = true;
    private String hobbiesIdSavedId = "";
    private String hobbiesText = "";
    private String bodyTypeIdSavedId = "";
    private String bodyTypeText = "";
    private String complexionIdSavedId = "";
    private String complexionText = "";
    private SwitchMaterial switch_photo;
    private SwitchMaterial switch_horoscope;
    private SwitchMaterial already_contacted;
    private SwitchMaterial already_visited;
    /**
     * Localized "any" label, loaded in initViews. It is shown in the religion and caste fields
     * when the id is "-1".
     */
    private String any = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The steps run in a fixed order. getAppcontroller must set appcontroller before
        // getMastersValue reads masters from it, and initViews must find the views before
        // getBundleValues, setRadioButton and setOnscrollListener use them. Any exception is
        // printed and swallowed, so a failure leaves the later steps undone and the screen only
        // partly set up.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.search_detail);

            // The Application, not this Activity, is held here; getAppcontroller casts it to
            // M4MApplication.
            contextWeakReference = new WeakReference<Context>(getApplication());
            parentactivityWeakReference = new WeakReference<Activity>(this);
            activityWeakReference = new WeakReference<SearchResultActivity_>(this);

            getAppcontroller();
            getMastersValue();
            initViews();
            initLists();
            getBundleValues();
            // The progress bar stays visible until the first reply or error reaches callfunction
            // or ErrorResponseVolley, both of which hide it.
            showProgress();
            setRadioButton();
            setPopupWindow();
            setOnscrollListener();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the four selection lists empty, so that setDrawer, onActivityResult, resetFilter and
     * searchApi can add to, clear or read them.
     */
    private void initLists() {
        /*
         * Data once selected from dialog of edu or occupation will be added
         * here
         */
        educationList = new ArrayList<Integer>();
        occupationList = new ArrayList<Integer>();
        occupationListData = new ArrayList<String>();
        educationListData = new ArrayList<String>();
    }

    /**
     * Wires the filter drawer's fields to onClick, then builds the age and height range bars in a
     * second try block. Because the blocks are separate, the bars are still set up if a view
     * lookup in the first block throws.
     */
    private void initViews() {
        try {


            body_type_text = findViewById(R.id.body_type_text);
            body_type_text.setOnClickListener(this);

            complexion_status_input = findViewById(R.id.complexion_status_input);
            complexion_type_text = findViewById(R.id.complexion_type_text);
            complexion_type_text.setOnClickListener(this);

            mHobbiesInput = findViewById(R.id.hobbies_input);
            mHobbiesText = findViewById(R.id.hobbies_text);
            mHobbiesText.setOnClickListener(this);

            mFamilyTypeText = findViewById(R.id.family_type_text);
            mFamilyTypeText.setOnClickListener(this);
            mFamilyStatusText = findViewById(R.id.family_status_text);
            mFamilyStatusText.setOnClickListener(this);

            mRecyclerView = findViewById(R.id.newsListView);


            // use a linear layout manager
            mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setHasFixedSize(true);

            empty = findViewById(R.id.empty);
            error_view = findViewById(R.id.error_view);
            empty_txt = findViewById(R.id.empty_txt);

            progress = findViewById(R.id.progress);
            drawer_layout = findViewById(R.id.drawer_layout);
            findViewById(R.id.back_button).setOnClickListener(this);
            findViewById(R.id.back_button_main).setOnClickListener(this);
            imageViewMale = findViewById(R.id.imageMale);
            imageViewFemale = findViewById(R.id.imageFemale);
            imageViewMale.setOnClickListener(this);
            imageViewFemale.setOnClickListener(this);

            //Residing state layout stays hidden until India is selected as country
            residingstate = findViewById(R.id.residing_state_input);
            residingstate.setVisibility(View.GONE);

            filter_icon = findViewById(R.id.filter_icon);
            filter_icon.setOnClickListener(this);

            horoscopelayout = findViewById(R.id.horoscopelayout);
            // Starts hidden. showAnimation reveals it together with the dosham block, and
            // setReligionDrawer calls showAnimation for a religion that getMuslimId() does not
            // match.
            horoscopelayout.setVisibility(View.GONE);
            // set for marital status
            mMaritalTextView = findViewById(R.id.marital_text);
            mMaritalTextView.setOnClickListener(this);

            mReligionTextView = findViewById(R.id.religion_text);
            mReligionTextView.setOnClickListener(this);

            occupation_text = findViewById(R.id.occupation_text);
            occupation_text.setOnClickListener(this);

            mResidingStateText = findViewById(R.id.residing_state_text);
            mResidingStateText.setOnClickListener(this);

            mResidentialSatusText = findViewById(R.id.residential_status_text);
            mResidentialSatusText.setOnClickListener(this);

            mStarTextview = findViewById(R.id.star_text);
            mStarTextview.setOnClickListener(this);

            mEtMotherTongue = findViewById(R.id.mothertongue_text);
            mEtMotherTongue.setOnClickListener(this);

            mCasteTextview = findViewById(R.id.caste_text);
            mCasteTextview.setOnClickListener(this);

            mCountryTextview = findViewById(R.id.country_text);
            mCountryTextview.setOnClickListener(this);

            education_text = findViewById(R.id.education_text);
            education_text.setOnClickListener(this);

            // set for parent depends
            linearLayoutDepend = findViewById(R.id.parentDosham);

            radioGroupChovva = findViewById(R.id.radioGroupChovva);
            radioGroupShuddha = findViewById(R.id.radioGroupShuddha);
            radioGroupPapa = findViewById(R.id.radioGroupPapa);

            // search
            findViewById(R.id.search).setOnClickListener(this);
            findViewById(R.id.reset).setOnClickListener(this);


            //whether to include in search or not
            switch_horoscope = findViewById(R.id.switch_horoscope);
            switch_photo = findViewById(R.id.switch_photo);
            already_contacted = findViewById(R.id.already_contacted);
            already_visited = findViewById(R.id.already_visited);
            age_range = findViewById(R.id.age_range);
            height_range = findViewById(R.id.height_range);
            mMotherTongueTextInput = findViewById(R.id.mother_tongue_text_input);
            mReligionTextInput = findViewById(R.id.religion_text_input);
            mCasteInput = findViewById(R.id.casteInput);
            mMaritalStatusTextInput = findViewById(R.id.marital_status);
            any = getResources().getString(R.string.any);
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            //Height values from masters
            Map<String, String> height = null;
            // Looks up the height map from masters. If masters exist but hold no heights, or if
            // masters or heights are missing, appcontroller.master_details is set to null. Without
            // heights the height bar falls back to ticks 0 to 2 below, and the default height
            // strings stay.
            if (getMaster() != null && getMaster().getHeight() != null) {
                height = getMaster().getHeight();
                if (height == null || height.size() <= 0) {
                    appcontroller.master_details = null;
                    if (getMaster() != null) {
                        height = getMaster().getHeight();
                    }
                }
            } else {
                if (getMaster() != null && getMaster().getHeight() != null) {
                    height = getMaster().getHeight();
                } else if (getMaster() != null && getMaster().getHeight() != null) {
                    height = getMaster().getHeight();
                } else {
                    appcontroller.master_details = null;
                }
            }


            // Keys go to mDataHeight and labels to the local mData, both read from the same
            // unchanged map, so they iterate in the same order and index i names one height entry
            // in each. The local mData shadows the field of the same name, and the height listener
            // reads this local list.
            mDataHeight = new ArrayList<>();
            if (height != null) {
                mDataHeight.addAll(height.keySet());
            }

            ArrayList mData = new ArrayList<>();
            if (height != null) {
                mData.addAll(height.values());
            }


            //Range Seek For Age
            rangeSeekBarAge = findViewById(R.id.SeekBarAge);
            rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
            // Index of the last height entry, which is the highest pin index. For example, 93
            // heights give ticks 0 to 92. With one height or none it is 0 or -1, and the bar gets
            // ticks 0 to 2 instead.
            final int totalSize = mData.size() - 1;

            rangeSeekBarHeight = findViewById(R.id.seekbar_height);
            rangeSeekBarHeight.setPinRadius(1);
            rangeSeekBarHeight.setTickStart(0);
            if (totalSize > 0) {
                rangeSeekBarHeight.setTickEnd(totalSize);
            } else {
                rangeSeekBarHeight.setTickEnd(2);
            }


            // Starts the height range at the full span. leftIndexHeight and rightIndexHeight take
            // the first and last keys, and the label shows the first and last display values.
            if (mData.size() > 0) {
                leftIndexHeight = mDataHeight.get(0);
                rightIndexHeight = mDataHeight.get(mDataHeight.size() - 1);
                height_range.setText(mData.get(0) + " - "
                        + mData.get(mData.size() - 1));
            }

            // The pin value strings come from the bar's ticks, which run from the gender's lower
            // age to 80. They are stored as they come and later sent as ageFrom and ageTo.
            rangeSeekBarAge.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                @Override
                public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                    leftIndexmaleAge = leftPinValue;
                    rightIndexAge = rightPinValue;
                    TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, leftIndexmaleAge, rightIndexAge);
                }

                @Override
                public void onTouchStarted(RangeBar rangeBar) {

                }

                @Override
                public void onTouchEnded(RangeBar rangeBar) {

                }
            });

            // Height pins are indices into the height lists, not heights: each index picks a key
            // for the request and a label for the text. For example, pins 0 and 4 store the first
            // and fifth keys and show their labels.
            rangeSeekBarHeight = findViewById(R.id.seekbar_height);
            rangeSeekBarHeight.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                @Override
                public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                    // Indices are clamped to 0..totalSize before the lookup. With an empty list,
                    // min and max stay empty, the stored keys are untouched and the label shows
                    // empty brackets.
                    if (leftPinIndex < 0) {
                        leftPinIndex = 0;
                    }
                    if (rightPinIndex > totalSize) {
                        rightPinIndex = totalSize;
                    }

                    String max = "";
                    String min = "";
                    if (mData != null && mData.size() > 0) {
                        min = (String) mData.get(leftPinIndex);
                        leftIndexHeight = mDataHeight.get(leftPinIndex);
                    }
                    if (mData != null && mData.size() > 0) {
                        max = (String) mData.get(rightPinIndex);
                        rightIndexHeight = mDataHeight.get(rightPinIndex);
                    }


                    height_range.setText(" (" + min + " ) -  (" + max + " )");
                }

                @Override
                public void onTouchStarted(RangeBar rangeBar) {

                }

                @Override
                public void onTouchEnded(RangeBar rangeBar) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Reads how this screen was opened and sends the first-page request. If MapBundleEnum holds a
     * map, the drawer is unlocked and that map drives both the search and the initial pin
     * positions. Otherwise the intent's searchType and searchKeyword drive it and the filter
     * drawer stays locked shut. With no extras at all, nothing is requested.
     */
    private void getBundleValues() {

        try {
            Bundle i = this.getIntent().getExtras();
            if (i != null) {

                //Load matches from search parameters handed over through MapBundleEnum
                if (MapBundleEnum.hasMapData()) {

                    filter_icon.setEnabled(true);
                    filter_icon.setImageResource(R.drawable.ic_content_filter_list);
                    filter_icon.setClickable(true);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    //Collect data through map
                    Map<String, String> map = MapBundleEnum.getMapData();
                    // The same map object is kept for lazy loads, so the keys added here and later
                    // by the scroll listener stay in it.
                    searchMapforLazyLoad = map;

                    //For handling stars
                    map.put("showMatchingStars", "true");

                    map.containsKey(Constants.casteText);
                    // starText is moved out of the map into the field. It is then not sent as a
                    // parameter, but setStarDrawer can still show it if the reply's keywords carry
                    // no star text.
                    if (map.containsKey("starText")) {
                        starText = map.get("starText");
                        map.remove("starText");
                    }

                    // First page of the filter search: page "1" and tag functionToload.
                    // dataFromApi therefore routes the reply to setAdapter, which fills the drawer
                    // from the echoed keywords.
                    appcontroller.
                            fetchjsonMatches(
                                    map,
                                    "keyword",
                                    String.valueOf(1),
                                    false,
                                    "keyword",
                                    functionToload, "delete", activityWeakReference.get()
                            );

                    // The searched gender fixes the age bar's lowest tick: 18 for "f" and 21 for
                    // anything else. The local gender shadows the field, hence this.gender.
                    if (map.containsKey("gender")) {
                        String gender = map.get("gender");
                        if (gender.equalsIgnoreCase("f")) {
                            leftIndexFemaleAgeFirst = 18;
                            this.gender = "f";
                            leftIndexmaleAge = "18";
                            rangeSeekBarAge.setTickStart(18);
                        } else {
                            this.gender = "m";
                            leftIndexmaleAge = "21";
                            leftIndexFemaleAgeFirst = 21;
                            rangeSeekBarAge.setTickStart(21);
                        }
                    }
                    if (map.containsKey("motherTongueId")) {

                        motherTongueId = map.get("motherTongueId");
                    }

                    // Pin indices default to 0 when the extras lack them. Both calls below catch
                    // IllegalArgumentException, so an index pair the bar rejects leaves its pins
                    // where they were.
                    int agerangeleft = 0;
                    int agerangeright = 0;
                    int heightrangeleft = 0;
                    int heightrangeright = 0;

                    if (i.containsKey("ageleftIndex")) {
                        agerangeleft = i.getInt("ageleftIndex");
                    }

                    if (i.containsKey("ageleftIndex")) {
                        agerangeleft = i.getInt("ageleftIndex");
                    }
                    if (i.containsKey("agerightIndex")) {
                        agerangeright = i.getInt("agerightIndex");
                    }
                    if (i.containsKey("heightleftIndex")) {
                        heightrangeleft = i.getInt("heightleftIndex");
                    }
                    if (i.containsKey("heightrightIndex")) {
                        heightrangeright = i.getInt("heightrightIndex");
                    }

                    //Range bar set
                    try {
                        rangeSeekBarAge.setRangePinsByIndices(agerangeleft, agerangeright);
                    } catch (IllegalArgumentException ignored) {
                    }
                    try {
                        rangeSeekBarHeight.setRangePinsByIndices(heightrangeleft, heightrangeright);
                    } catch (IllegalArgumentException ignored) {
                    }


                    // Shown only on the filter path, and only until the prefHelpScreen flag named
                    // searchResult reads true.
                    showHelpScreen("searchResult", getString(R.string.filter_text));
                } else {
                    //Normal data through bundle

                    filter_icon.setEnabled(false);
                    filter_icon.setImageDrawable(null);
                    filter_icon.setClickable(false);

                    // The keyword path searches the gender opposite to the user's own, taken from
                    // the statistics by setBrideorGroom.
                    setBrideorGroom();
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                    TextView searchname = findViewById(R.id.search_name);

                    searchType = i.getString("searchType");
                    searchKeyword = i.getString("searchKeyword");

                    // A missing keyword is shown and sent as an empty string.
                    if (searchKeyword == null) searchKeyword = "";
                    TextUtil.setText(parentactivityWeakReference.get(), searchname, R.string.showing_results_for_search, searchKeyword);

                    // The keyword request carries only searchType, searchKeyword,
                    // showMatchingStars and the access token.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("searchType", searchType);
                    map.put("searchKeyword", searchKeyword);

                    map.put("showMatchingStars", "true");

                    map.put("access_token", appcontroller.getAccessToken());

                    // save it as map for lazy loading
                    searchMapforLazyLoad = map;

                    // Same first-page call and tag as the filter path, so the reply takes the same
                    // route to setAdapter.
                    appcontroller.fetchjsonMatches(map, "keyword", String.valueOf(1), false, "keyword", functionToload, "delete", activityWeakReference.get());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Opens the help dialog under the tag help_screen unless the preference says this screen's
     * help was already seen.
     */
    private void showHelpScreen(String name, String title) {
        if (!alreadyViewedHelpScreen(name)) {
            HelpScreenDialog.newInstance(title, name, true).show(getSupportFragmentManager(), "help_screen");
        }
    }

    /**
     * Reads the flag from the private preferences file prefHelpScreen. A missing key counts as not
     * seen, and a NullPointerException is printed and also gives false.
     */
    private boolean alreadyViewedHelpScreen(String name) {
        try {
            SharedPreferences preferences = getSharedPreferences("prefHelpScreen", MODE_PRIVATE);
            return preferences.getBoolean(name, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void setRadioButton() {

        // Maps each group's three buttons to 0, 1 or 2. RadioGroup.check also runs these
        // listeners, so when setChovvaRadioVal, setShuddhaVal, setPapaVal and resetFilter check
        // buttons in code, the stored values follow.
        radioGroupChovva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.radioYes:
                        radioGroupChovvaVal = 1;

                        break;
                    case R.id.radioNo:
                        radioGroupChovvaVal = 2;

                        break;

                    case R.id.radioDoentMatter:
                        radioGroupChovvaVal = 0;
                        break;
                }
            }
        });
        radioGroupShuddha.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioYesS:
                        radioGroupShuddhaVal = 1;
                        break;
                    case R.id.radioNoS:
                        radioGroupShuddhaVal = 2;

                        break;

                    case R.id.radioDoentMatterS:
                        radioGroupShuddhaVal = 0;
                        break;
                }
            }
        });
        radioGroupPapa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {

                    case R.id.radioYesP:
                        radioGroupPapaVal = 1;

                        break;
                    case R.id.radioNoP:
                        radioGroupPapaVal = 2;

                        break;

                    case R.id.radioDoentMatterP:
                        radioGroupPapaVal = 0;
                        break;
                }
            }
        });

    }

    private void showAnimation(LinearLayoutCompat linearLayout) {


        // The religion choice shows or hides the dosham questions and the horoscope layout
        // together.
        linearLayout.setVisibility(View.VISIBLE);
        horoscopelayout.setVisibility(View.VISIBLE);


    }

    private void hideAnimation(LinearLayoutCompat linearLayout) {
        linearLayout.setVisibility(View.GONE);
        horoscopelayout.setVisibility(View.GONE);


    }

    /**
     * Builds the key lists whose positions setEducationDrawer and setOccupationDrawer look up with
     * indexOf. Without masters (not loaded yet) the key lists stay empty.
     */
    private void getMastersValue() {
        // set up occupations and education
        if (appcontroller.getMastersDetails() != null) {

            // The occupation and education maps are read once here; setTextSelected later resolves
            // labels through these same fields.
            occupation = appcontroller.getMastersDetails().getOccupation();
            education = appcontroller.getMastersDetails().getEducation();
        }

        data_education_forPos = new ArrayList<String>();
        if (education != null) {
            data_education_forPos.addAll(education.keySet());
        }

        occupation_array_forPos = new ArrayList<String>();
        if (occupation != null) {
            occupation_array_forPos.addAll(occupation.keySet());
        }
    }


    private void setBrideorGroom() {
        // Reads the statistics held statically on M4MApplication. A male user searches brides and
        // any other user searches grooms. Without statistics a toast is shown; without a contact
        // nothing changes, and in both cases gender and the icons keep their current state.
        StatisticsGson statisticsgson = M4MApplication.statisticsGson;
        if (statisticsgson != null) {
            StatisticsGson.Statistics statistics = statisticsgson.getStatistics();
            if (statistics != null && statistics.getContact() != null) {
                if (statistics.getContact().getGender().equalsIgnoreCase("m")) {
                    // user is male, search for brides
                    changeFemaleImage();
                } else {
                    // user is female, search for grooms
                    changeMaleImage();
                }
            }
        } else {
            Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Selects groom search: gender "m", age from 21 to 80, pins moved to the full span.
     */
    private void changeMaleImage() {
        imageViewMale.setImageResource(R.drawable.ic_action_male_active);
        imageViewFemale.setImageResource(R.drawable.ic_action_female_normal);
        gender = "m";
        leftIndexmaleAge = "21";
        leftIndexFemaleAgeFirst = 21;
        rangeSeekBarAge.setTickStart(21);
        rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
        try {
            // leftIndexFemaleAgeFirst carries the lower age for both genders here. The pins span
            // from that age to 80, a pair the bar rejects is ignored, and the label is written
            // directly either way.
            rangeSeekBarAge.setRangePinsByValue(leftIndexFemaleAgeFirst, rightIndexAgeFirst);
        } catch (IllegalArgumentException ignored) {
        }
        TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, leftIndexFemaleAgeFirst, rightIndexAgeFirst);
    }

    /**
     * Selects bride search: gender "f", age from 18 to 80, pins moved to the full span.
     */
    private void changeFemaleImage() {
        imageViewMale.setImageResource(R.drawable.ic_action_male_normal);
        imageViewFemale.setImageResource(R.drawable.ic_action_female_active);
        gender = "f";
        leftIndexmaleAge = "18";
        leftIndexFemaleAgeFirst = 18;
        rangeSeekBarAge.setTickStart(18);
        rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
        try {
            rangeSeekBarAge.setRangePinsByValue(leftIndexFemaleAgeFirst, rightIndexAgeFirst);
        } catch (IllegalArgumentException ignored) {
        }
        TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, leftIndexFemaleAgeFirst, rightIndexAgeFirst);
    }

    // set from text for a multi selection - referred by drawer
    private void setTextSelected(String[] array, Map<String, String> dataList, TextView text) {
        // Builds a comma-separated label from ids. For example, ids ["3","7"] with dataList {3=A,
        // 7=B} give "A,B", and an id missing from dataList adds the word null. Each id is followed
        // by a comma, so the last one is cut. A null dataList leaves the field untouched.
        String selected = "";

        if (dataList != null) {
            String id = "";
            for (String anArray : array) {
                id = anArray;
                selected += dataList.get(id) + ",";
            }
            if (selected.length() > 0) {
                if (selected.charAt(selected.length() - 1) == ',') {
                    selected = selected.substring(0, selected.length() - 1);
                }

            }

            text.setText(selected);
        }
    }

    /**
     * Fills the drawer from the keywords the server echoes with a first page, so the form shows
     * the search now on screen. Values absent from the map stay empty, except profilesContacted
     * and profilesVisitedBy, which default to "0".
     */
    private void setDrawer(Map<String, String> keywords) {
        if (keywords != null && keywords.size() > 0) {
            String gender = "";
            String profileimgstatus = "";
            String contacted = "0";
            String visited = "0";
            String hasHoroscope = "";

            String religionId = "";
            String casteId = "";
            String casteText = "";
            String motherTongueId = "";
            String maritalstatusId = "";
            String countryId = "";
            String educationId = "";
            String occupationId = "";

            String starId = "";
            String startext = "";
            String residentialId = "";
            String residingStateId = "";
            String familyType = "";
            String familyStatus = "";
            String hobbiesIds = "";
            String bodmtypeid = "";
            String complexionid = "";

            //age range
            String min = "";
            String max = "";

            if (keywords.containsKey("gender")) {
                gender = keywords.get("gender");
            }
            if (keywords.containsKey("gender")) {
                gender = keywords.get("gender");
            }
            if (keywords.containsKey("profileImageStatus")) {
                profileimgstatus = keywords.get("profileImageStatus");
            }
            if (keywords.containsKey("profilesVisitedBy")) {
                visited = keywords.get("profilesVisitedBy");
            }
            if (keywords.containsKey("profilesContacted")) {
                contacted = keywords.get("profilesContacted");
            }
            if (keywords.containsKey("hasHoroscope")) {
                hasHoroscope = keywords.get("hasHoroscope");
            }
            if (keywords.containsKey("religionId")) {
                religionId = keywords.get("religionId");
            }
            if (keywords.containsKey("casteId")) {
                casteId = keywords.get("casteId");
            }
            // casteId is read before this check, so a caste id of "-1" shows the any label
            // whatever text came with it.
            if (keywords.containsKey(Constants.casteText)) {
                casteText = keywords.get(Constants.casteText);

                if (casteId.equals("-1")) {
                    casteText = any;
                }
            }
            if (keywords.containsKey("motherTongueId")) {
                motherTongueId = keywords.get("motherTongueId");
            }
            if (keywords.containsKey("maritalStatusId")) {
                maritalstatusId = keywords.get("maritalStatusId");
            }
            if (keywords.containsKey("countryId")) {
                countryId = keywords.get("countryId");
            }
            if (keywords.containsKey("educationId")) {
                educationId = keywords.get("educationId");
            }
            if (keywords.containsKey("occupationId")) {
                occupationId = keywords.get("occupationId");
            }
            if (keywords.containsKey("star")) {
                starId = keywords.get("star");
            }
            if (keywords.containsKey("starText")) {
                startext = keywords.get("starText");
            }
            if (keywords.containsKey("residentialStatus")) {
                residentialId = keywords.get("residentialStatus");
            }
            if (keywords.containsKey("stateId")) {
                residingStateId = keywords.get("stateId");
            }
            if (keywords.containsKey("familyType")) {
                familyType = keywords.get("familyType");
            }
            if (keywords.containsKey("familyStatus")) {
                familyStatus = keywords.get("familyStatus");
            }

            if (keywords.containsKey("hobbiesIds")) {
                hobbiesIds = keywords.get("hobbiesIds");
            }
            if (keywords.containsKey("bodyTypeId")) {
                bodmtypeid = keywords.get("bodyTypeId");
            }
            if (keywords.containsKey("complexionId")) {
                complexionid = keywords.get("complexionId");
            }


            if (keywords.containsKey("ageFrom")) {
                min = keywords.get("ageFrom");
            }
            if (keywords.containsKey("ageTo")) {
                max = keywords.get("ageTo");
            }

            // Chovva is applied only when its value is non-empty. Sudha and papa go straight to
            // their setters, which leave the group unchanged for strings other than "0", "1" and
            // "2".
            if (keywords.containsKey("chovvaDosham")) {
                String dosham = keywords.get("chovvaDosham");

                if (dosham != null) {
                    if (!dosham.isEmpty()) {
                        setChovvaRadioVal(dosham);
                    }
                }
            }
            if (keywords.containsKey("sudhaJatakam")) {
                String sudha = keywords.get("sudhaJatakam");
                setShuddhaVal(sudha);
            }
            if (keywords.containsKey("papaJatakam")) {
                String papa = keywords.get("papaJatakam");
                setPapaVal(papa);
            }

            // If only one bound is present, the other is "" and Integer.valueOf throws
            // NumberFormatException. That is a kind of IllegalArgumentException, so the first
            // catch takes it and the pins stay put.
            if (keywords.containsKey("ageFrom") || keywords.containsKey("ageTo")) {

                try {
                    rangeSeekBarAge.setRangePinsByValue(Integer.valueOf(min), Integer.valueOf(max));
                } catch (IllegalArgumentException ignored) {
                } catch (Exception ex) {
                    Log.d("TAG", "setDrawer: ");
                }
            }

            // The order matters. The selection lists are cleared first because the education and
            // occupation setters append ids. Religion and mother tongue are set before caste and
            // star, whose setters check those fields. Country comes before residing state, which
            // setCountryDrawer handles itself.
            clearDraweList();
            setMaritalStatusDrawer(maritalstatusId);
            setMotherTongueDrawer(motherTongueId);
            setReligionDrawer(religionId);
            setCasteDrawer(casteId, casteText);
            setCountryDrawer(countryId, residingStateId);
            setEducationDrawer(educationId);
            setStarDrawer(starId, startext);
            setOccupationDrawer(occupationId);
            setResidentialStatusDrawer(residentialId);
            setFamilytypeDrawer(familyType);
            setFamilystatusDrawer(familyStatus);
            setHobbiesText(hobbiesIds);
            setbodyTypeIdText(bodmtypeid);
            setcomplexionIdText(complexionid);
            setDrawerSwitchStatus(contacted, visited, profileimgstatus, hasHoroscope);
            // setGenderDrawer changes only the icons; the gender field keeps its value.
            setGenderDrawer(gender);


        }
    }

    /**
     * Empties the position and id lists so that ids from an earlier reply do not pile up.
     * setEducationDrawer and setOccupationDrawer clear their position lists but only append to the
     * id lists.
     */
    private void clearDraweList() {
        if (educationList != null) {
            educationList.clear();
        }
        if (educationListData != null) {
            educationListData.clear();
        }

        if (occupationList != null) {
            occupationList.clear();
        }
        if (occupationListData != null) {
            occupationListData.clear();
        }
    }

    private void setGenderDrawer(String gender) {
        // Any non-empty value other than f or female shows the male icon as active. An empty value
        // leaves both icons as they are.
        if (gender.length() > 0) {
            if (gender.equalsIgnoreCase("f") || gender
                    .equalsIgnoreCase("female")) {
                imageViewMale.setImageResource(R.drawable.ic_action_male_normal);
                imageViewFemale.setImageResource(R.drawable.ic_action_female_active);
            } else {
                imageViewMale.setImageResource(R.drawable.ic_action_male_active);
                imageViewFemale.setImageResource(R.drawable.ic_action_female_normal);
            }
        }
    }

    private void setDrawerSwitchStatus(String contacted, String visited, String profileimgstatus, String hasHoroscope) {

        // Reads back the encodings searchApi writes: "(y p)" for the photo switch, "1" for visited
        // and contacted, and "true" for horoscope. Any other value, or none, unchecks the switch.
        if (profileimgstatus.length() > 0) {
            if (profileimgstatus.equalsIgnoreCase("(y p)")) {
                switch_photo.setChecked(true);
            } else {
                switch_photo.setChecked(false);
            }

        } else {
            switch_photo.setChecked(false);
        }

        if (visited != null) {
            if (visited.equalsIgnoreCase("1")) {
                already_visited.setChecked(true);
            } else {
                already_visited.setChecked(false);
            }
        } else {
            already_visited.setChecked(false);
        }

        if (contacted != null) {
            if (contacted.equalsIgnoreCase("1")) {
                already_contacted.setChecked(true);
            } else {
                already_contacted.setChecked(false);
            }
        } else {
            already_contacted.setChecked(false);
        }

        if (hasHoroscope.length() > 0) {
            if (hasHoroscope.equalsIgnoreCase("true")) {
                switch_horoscope.setChecked(true);
            } else {
                switch_horoscope.setChecked(false);
            }

        } else {
            switch_horoscope.setChecked(false);
        }
    }

    /**
     * Same shape as the comma-list setters that follow. When an id string is present and the
     * matching master list exists, the ids are stored, turned into a label by getListItemsInString
     * and shown. An empty id or a missing list leaves the previous field values in place.
     */
    private void setFamilystatusDrawer(String familyStatus) {
        try {
            if (!isNullOrEmpty(familyStatus)) {
                if (getMaster().getFamilyStatus() == null) return;
                familystatusId = familyStatus;
                familystatusText = M4MApplication.getListItemsInString(getMaster().getFamilyStatus(), Arrays.asList(familystatusId.split(",")));
                mFamilyStatusText.setText(familystatusText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFamilytypeDrawer(String familyType) {
        try {
            if (!isNullOrEmpty(familyType)) {
                if (getMaster().getFamilyType() == null) return;
                familytypeId = familyType;
                familytypeText = M4MApplication.getListItemsInString(getMaster().getFamilyType(), Arrays.asList(familytypeId.split(",")));
                mFamilyTypeText.setText(familytypeText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from setCountryDrawer after it has shown the residing state field.
     */
    private void setResidingStateDrawer(String residingStateId) {
        try {
            if (!isNullOrEmpty(residingStateId)) {
                if (getMaster().getLocations() == null) return;
                this.residingStateId = residingStateId;
                residingStateText = M4MApplication.getListItemsInString(getMaster().getLocations(), Arrays.asList(this.residingStateId.split(",")));
                mResidingStateText.setText(residingStateText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setResidentialStatusDrawer(String residential) {
        try {
            if (!isNullOrEmpty(residential)) {
                if (getMaster().getResidentialStatus() == null) return;
                residentialStatusId = residential;
                residentialStatusText = M4MApplication.getListItemsInString(getMaster().getResidentialStatus(), Arrays.asList(residentialStatusId.split(",")));
                mResidentialSatusText.setText(residentialStatusText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the label from the occupation map and rebuilds the positions. For example, ids "5,9",
     * where 5 is the third key and 9 is absent, give positions [2, -1] and ids ["5","9"]. The id
     * list is appended to, so it relies on clearDraweList having emptied it. An empty string
     * changes nothing.
     */
    private void setOccupationDrawer(String occupationId) {
        if (occupationId.length() > 0) {
            try {
                String array[] = occupationId.split(",");

                //set write selected occupation name
                setTextSelected(array, occupation, occupation_text);

                if (array.length > 0) {
                    if (occupation_array_forPos != null) {
                        occupationList.clear();
                        for (String anArray : array) {
                            int i = occupation_array_forPos.indexOf(anArray);
                            occupationList.add(i);
                            occupationListData.add(anArray);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Star ids are taken only when a mother tongue is set, matching menuStarList, which needs one.
     * An echoed star text wins when present; otherwise the text kept earlier, such as the one
     * moved out of the MapBundleEnum map, is shown.
     */
    private void setStarDrawer(String starId, String startext) {
        try {
            if (!isNullOrEmpty(starId) && !isNullOrEmpty(motherTongueId)) {
                this.starId = starId;
                if (!isNullOrEmpty(startext)) {
                    starText = startext;
                }
                mStarTextview.setText(starText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like setOccupationDrawer, using the education map, data_education_forPos and the
     * education lists.
     */
    private void setEducationDrawer(String educationId) {
        if (educationId.length() > 0) {
            try {
                String array[] = educationId.split(",");

                //set write selected edu name
                setTextSelected(array, education, education_text);

                if (array.length > 0) {
                    if (data_education_forPos != null) {
                        educationList.clear();
                        for (String anArray : array) {
                            int i = data_education_forPos.indexOf(anArray);
                            educationList.add(i);
                            educationListData.add(anArray);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ids are matched against Constants.IndiaCountryCode with contains on the whole comma string.
     * The residing state field appears, and its value is filled, only when that code occurs;
     * otherwise the field is hidden.
     */
    private void setCountryDrawer(String countryId, String residing_state) {
        try {
            if (!isNullOrEmpty(countryId)) {
                if (getMaster().getCountries() == null) return;
                this.countryId = countryId;
                countryText = M4MApplication.getListItemsInString(getMaster().getCountries(), Arrays.asList(this.countryId.split(",")));
                mCountryTextview.setText(countryText);
                if (countryId.contains(Constants.IndiaCountryCode)) {
                    residingstate.setVisibility(View.VISIBLE);
                    setResidingStateDrawer(residing_state);
                } else {
                    residingstate.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marital status ids are stored and labelled like the other comma-list setters.
     */
    private void setMaritalStatusDrawer(String maritalstatusId) {
        try {
            if (!isNullOrEmpty(maritalstatusId)) {
                this.maritalstatusId = maritalstatusId;
                maritalstatusText = M4MApplication.getListItemsInString(getMaster().getMaritalStatus(), Arrays.asList(this.maritalstatusId.split(",")));
                mMaritalTextView.setText(maritalstatusText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label is built from the comma-separated ids through getListItemsInString. setDrawer runs
     * this before the star and caste setters because both require motherTongueId.
     */
    private void setMotherTongueDrawer(String motherTongueId) {
        try {
            if (!isNullOrEmpty(motherTongueId)) {
                if (getMaster().getLanguages() == null) return;
                this.motherTongueId = motherTongueId;
                motherTongueText = M4MApplication.getValue(getMaster().getLanguages(), this.motherTongueId);
                motherTongueText = M4MApplication.getListItemsInString(getMaster().getLanguages(), Arrays.asList(this.motherTongueId.split(",")));
                mEtMotherTongue.setText(motherTongueText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hobbies, body type and complexion share one pattern. A non-empty id with its master list
     * present stores the id and shows a label built from the comma-separated ids; otherwise
     * nothing changes.
     */
    private void setHobbiesText(String hobbiesIdSavedId) {
        try {
            if (!isNullOrEmpty(hobbiesIdSavedId) && getMaster().getHobbies() != null) {
                this.hobbiesIdSavedId = hobbiesIdSavedId;
                hobbiesText = M4MApplication.getValue(getMaster().getHobbies(), hobbiesIdSavedId);
                hobbiesText = M4MApplication.getListItemsInString(getMaster().getHobbies(), Arrays.asList(this.hobbiesIdSavedId.split(",")));
                mHobbiesText.setText(hobbiesText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setbodyTypeIdText(String bodyTypeIdSavedId) {
        try {
            if (!isNullOrEmpty(bodyTypeIdSavedId) && getMaster().getBodyType() != null) {
                this.bodyTypeIdSavedId = bodyTypeIdSavedId;
                bodyTypeText = M4MApplication.getValue(getMaster().getBodyType(), bodyTypeIdSavedId);
                bodyTypeText = M4MApplication.getListItemsInString(getMaster().getBodyType(), Arrays.asList(this.bodyTypeIdSavedId.split(",")));
                body_type_text.setText(bodyTypeText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setcomplexionIdText(String complexionIdSavedId) {
        try {
            if (!isNullOrEmpty(complexionIdSavedId) && getMaster().getComplexion() != null) {
                this.complexionIdSavedId = complexionIdSavedId;
                complexionText = M4MApplication.getValue(getMaster().getComplexion(), complexionIdSavedId);
                complexionText = M4MApplication.getListItemsInString(getMaster().getComplexion(), Arrays.asList(this.complexionIdSavedId.split(",")));
                complexion_type_text.setText(complexionText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Religion uses a single-id lookup through getValue. The dosham and horoscope block is hidden
     * when M4Utils.isContainValues finds getMuslimId() in the id, and shown otherwise; searchApi
     * applies the same test before sending dosham values.
     */
    private void setReligionDrawer(String religionId) {
        try {
            if (!isNullOrEmpty(religionId)) {
                if (getMaster().getReligions() == null) return;
                this.religionId = religionId;
                religionText = getValue(getMaster().getReligions(), religionId);
                mReligionTextView.setText(religionText);
                if (M4Utils.isContainValues(this.religionId, getMaster().getMuslimId())) {
                    hideAnimation(linearLayoutDepend);
                } else {
                    showAnimation(linearLayoutDepend);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCasteDrawer(String caste, String mCasteText) {
        //        for Castes
        try {
            // A caste is kept only when its id, its text, the religion and the mother tongue are
            // all present. Otherwise the caste is cleared, matching menuCasteMenuMultiType, which
            // also requires religion and mother tongue.
            if (!isNullOrEmpty(caste) && !isNullOrEmpty(mCasteText) && !isNullOrEmpty(religionId) && !isNullOrEmpty(motherTongueId)) {
                this.casteId = caste;
                this.mCasteText = mCasteText;
                mCasteTextview.setText(this.mCasteText);
            } else {
                this.casteId = "";
                this.mCasteText = "";
                mCasteTextview.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse of setRadioButton: "0", "1" and "2" check does-not-matter, yes and no. Other strings
     * leave the group as it is. Checking a button runs the group's listener, which updates the
     * stored value.
     */
    private void setChovvaRadioVal(String dosham) {
        if (dosham.equals("0")) {
            radioGroupChovva.check(R.id.radioDoentMatter);
        } else if (dosham.equals("1")) {
            radioGroupChovva.check(R.id.radioYes);
        } else if (dosham.equals("2")) {
            radioGroupChovva.check(R.id.radioNo);
        }
    }

    private void setShuddhaVal(String sudha) {
        if (sudha.equals("0")) {
            radioGroupShuddha.check(R.id.radioDoentMatterS);
        } else if (sudha.equals("1")) {
            radioGroupShuddha.check(R.id.radioYesS);
        } else if (sudha.equals("2")) {
            radioGroupShuddha.check(R.id.radioNoS);
        }
    }

    private void setPapaVal(String papa) {
        if (papa.equals("0")) {
            radioGroupPapa.check(R.id.radioDoentMatterP);
        } else if (papa.equals("1")) {
            radioGroupPapa.check(R.id.radioYesP);
        } else if (papa.equals("2")) {
            radioGroupPapa.check(R.id.radioNoP);
        }
    }

    /**
     * Builds, once during onCreate, a popup with a coloured title bar holding a dismiss icon above
     * a ListView. It is slidemenu_width wide and full height, focusable, and closes on an outside
     * touch or on the icon. The title bar is 50 * 2.6 = 130 pixels high.
     */
    private void setPopupWindow() {
        // initialize a pop up window type
        popupWindow = new PopupWindow(drawer_layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout layout = new LinearLayout(this);
        // restrict popup width
        int popUpWidth = (int) getResources().getDimension(
                R.dimen.slidemenu_width);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                popUpWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout_title_bar = new LinearLayout(this);
        int colorPrimary = ContextCompat.getColor(SearchResultActivity_.this, R.color.ColorPrimary);
        linearLayout_title_bar.setBackgroundColor(colorPrimary);
        linearLayout_title_bar.setLayoutParams(new LinearLayout.LayoutParams(
                popUpWidth, (int) (50 * 2.6)));
        ImageView dismissIcon = new ImageView(this);
        dismissIcon.setPadding(15, 0, 0, 0);
        LinearLayout.LayoutParams tableRowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        dismissIcon.setImageResource(R.drawable.dismiss_popup);
        tableRowParams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout_title_bar.addView(dismissIcon, tableRowParams);
        dismissIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        listView = new ListView(this);
        listView.setLayoutParams(listParams);
        layout.addView(linearLayout_title_bar);
        layout.addView(listView);
        popupWindow.setWidth(popUpWidth);
        popupWindow.setOutsideTouchable(true);
        // sets the animation type
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(layout);
    }

    /**
     * Puts paging back at page 1 before a new search. A listcount of 1 blocks the scroll check
     * only when the list holds exactly one row.
     */
    private void resetvariables() {
        pagescrolled = 1;
        listcount = 1;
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
                // The last row is on screen when the first visible position plus the visible
                // children reaches the item count. For example, first visible 15, 5 children and
                // 20 items gives 20 >= 20.
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int currentFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (totalPages > 1) {
                    // listcount holds the item count at the last request, so more scroll events at
                    // the same end do nothing until that page comes back. For example, with 3 pages
                    // and 20 rows, page 2 is requested once; page 3 waits until page 2 arrives.
                    if (currentFirstVisibleItem + visibleItemCount >= totalItemCount && listcount != totalItemCount) {
                        if (pagescrolled < totalPages) {
                            if (searchMapforLazyLoad != null) {
                                pagescrolled++;
                                // The page number goes out both as offset in the map and as the
                                // page argument of the call.
                                searchMapforLazyLoad.put("offset", "" + pagescrolled);
                                searchMapforLazyLoad.put("access_token", appcontroller.getAccessToken());
                                searchMapforLazyLoad.put("showMatchingStars", "true");
                                showProgress();
                                // Show api call
                                appcontroller.
                                        fetchjsonMatches(
                                                searchMapforLazyLoad,
                                                "keyword",
                                                String.valueOf(pagescrolled),
                                                false,
                                                "keyword",
                                                functionToLazyload, "delete", activityWeakReference.get()
                                        );
                                // Recorded after the request, so further scroll events at this
                                // item count do nothing until the reply or its failure resets
                                // listcount to 0.
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });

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

    private void getAppcontroller() {
        if (appcontroller == null) {
            // Casts the Application held in contextWeakReference. Masters are read again on each
            // call, so details reflects what the application holds at that moment.
            appcontroller = (M4MApplication) contextWeakReference.get();

            details = appcontroller.getMastersDetails();
        }

        details = appcontroller.getMastersDetails();
    }

    private void checkSearchType(int total_count) {
        // check search type and set end time
        String term = "";
        // A search counts as keyword only when both searchType and searchKeyword are non-blank.
        // The timer event records the end time minus the start time kept on M4MApplication, and
        // the search event records the parameters without the token plus the result total.
        // setAdapter passes the real total and setEmptyView passes 0.
        if (searchType.trim().length() > 0 && searchKeyword.trim().length() > 0) {
            M4MApplication.keywordEndTime = SystemClock.elapsedRealtime();
            term = "Keyword";
            registerTimerEvent("Search Perf (" + term + ")", M4MApplication.keywordEndTime - M4MApplication.keywordStartTime);
            registerSearchClicks("Search (" + term + ")", convertToString(searchMapforLazyLoad), total_count);
        } else {
            M4MApplication.advancedSearchEndTime = SystemClock.elapsedRealtime();
            term = "Advanced";
            registerTimerEvent("Search Perf (" + term + ")", M4MApplication.advancedSearchEndTime - M4MApplication.advancedSearchStartTime);
            registerSearchClicks("Search (" + term + ")", convertToString(searchMapforLazyLoad), total_count);
        }


    }

    /**
     * Joins params as key=value pairs with "&", for example {gender=f, ageFrom=21} gives
     * "gender=f&ageFrom=21". The order follows map iteration. The access token is left out, as
     * the text goes to the tracker.
     */
    private String convertToString(Map<String, String> params) {
        ArrayList<String> pairs = new ArrayList<>();
        for (Map.Entry entry : params.entrySet()) {
            if ("access_token".equals(entry.getKey())) continue;
            String pair = (String) entry.getKey() + "=" + entry.getValue();
            pairs.add(pair);
        }
        return TextUtils.join("&", pairs);
    }

    private void registerTimerEvent(String name, long value) {
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackTimerEvent(tracker, this, name, value);
    }

    private void registerAnalyticClicks(String name) {
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(tracker, this, name);
    }

    /**
     * Handles a first-page reply. With rows, it hides the error view, records tracking, takes the
     * page count, rebuilds the row list and sets a new MyAdapter. With no rows, it empties the
     * list and shows the no-matches view. In both cases the echoed keywords refill the drawer, so
     * the form matches the search even when nothing was found.
     */
    private void setAdapter(MatchesGson matchesGsonObj) {
        Map<String, Map<String, String>> search_items = matchesGsonObj.getMatches();

        if (search_items != null && search_items.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            if (error_view != null) {
                error_view.setVisibility(View.GONE);
            }

            checkSearchType(matchesGsonObj.getTotal());


            //set the pageCount
            totalPages = Integer.valueOf(matchesGsonObj.getTotalPages());

            // A fresh list and a cleared id map mean rows of the previous search neither stay on
            // screen nor block the same rows in this one.
            mData = new ArrayList();
            mData.clear();
            mapForRemovingDuplicacte.clear();
            filterData(search_items);


            // A new adapter is built for each first page from the interests, favourite and
            // top-list data of the same reply.
            adapter = new MyAdapter(class_name, mData, parentactivityWeakReference.get(), activityWeakReference.get(), matchesGsonObj.getInterests(), matchesGsonObj.getFAvouritedOn(), matchesGsonObj.getTopLists(), null);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            Map<String, String> keywords = matchesGsonObj.getKeywords();

            if (keywords != null) {
                if (keywords.size() > 0) {
                    setDrawer(keywords);
                }
            }
        } else {
            Map<String, String> keywords = matchesGsonObj.getKeywords();
            if (keywords != null && keywords.size() > 0) {
                setDrawer(keywords);
            }
            if (mData != null && mData.size() > 0) {
                mData.clear();
            }
            setEmptyView(getResources().getString(R.string.no_matches_available));
        }

    }

    //Remove duplicate items
    private void filterData(Map<String, Map<String, String>> search_items) {
        // Keeps the first row for each id, in the order of the reply. For example, rows with ids
        // 11, 12, 11 add two rows. Rows lacking an id all share the null key, so only the first of
        // them is kept. The map lasts across lazy pages, so a row repeated from an earlier page is
        // skipped too.
        for (String key : search_items.keySet()) {
            Map<String, String> map = search_items.get(key);
            if (!mapForRemovingDuplicacte.containsKey(map.get("id"))) {
                mapForRemovingDuplicacte.put(map.get("id"), map);
                mData.add(map);
            }
        }
    }

    /**
     * Progress is hidden for any reply; a null body or an unknown tag stops there.
     */
    private void callfunction(MatchesGson data, String success_type) {
        hideProgress();
        if (success_type != null) {
            if (data != null) {
                if (success_type.equalsIgnoreCase(functionToload)) {
                    setAdapter(data);
                } else {
                    if (success_type.equalsIgnoreCase(functionToLazyload)) {
                        loadlistItemsfromArticleList(data);
                    }
                }
            }

        }
    }

    private void registerSearchClicks(String name, String text, int total) {
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackSearchEvent(tracker, this, name, text, total);
    }

    public void loadlistItemsfromArticleList(MatchesGson matchesGsonObj) {
        // The page has come back: one of only duplicate rows leaves the item count as it was, so
        // the next scroll to the end may still ask for the page after it.
        listcount = 0;

        // New rows go into the same mData the adapter holds, so notifyDataSetChanged is enough to
        // show them. An empty or null page changes nothing beyond listcount.
        if (matchesGsonObj != null) {
            Map<String, Map<String, String>> matcheMap = matchesGsonObj.getMatches();
            if (matcheMap != null) {
                if (matcheMap.size() > 0) {
                    //removing duplicate Items
                    filterData(matcheMap);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    /**
     * Forwards to M4MApplication.fetchjson and passes this activity to receive the reply.
     */
    @Override
    public void getJson(HashMap params, String fullurl, String cmd,
                        boolean showLoader, String functiontoLoad,
                        String success_type, String serviceUrl) {
        // call api interface
        appcontroller.fetchjson(params, fullurl, cmd, showLoader, functiontoLoad, success_type, serviceUrl, activityWeakReference.get());
    }

    @Override
    public void dataFromDB(String jsonnew, String functionToload) {

    }

    @Override
    public void forceRefresh() {

    }

    @Override
    public void dataFromApi(MatchesGson data, String success_type) {
        // Successful replies are routed by callfunction according to success_type.
        callfunction(data, success_type);
    }

    /**
     * Only a failed first load clears the list and shows the empty view; a failed lazy page can be
     * requested again. A server message replaces the default text only when its code is 402.
     */
    @Override
    public void ErrorResponseVolley(PostCallback callback, String success_type) {
        hideProgress();
        if (success_type.equalsIgnoreCase(functionToload)) {
            if (mData != null && mData.size() > 0) {
                mData.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }

            String message = getResources().getString(R.string.unable_to_load);
            if (callback != null) {

                // The message is looked for in info, then success, then error. For example, info
                // null and success carrying code 402 with a message shows that message; with code
                // 500, the default unable_to_load text stays.
                ErrorData msg = callback.getInfo();
                if (msg == null) {
                    msg = callback.getSuccess();
                }
                if (msg != null && msg.getMessage() != null) {
                    if (msg.getCode() == 402) {
                        message = msg.getMessage().toString();
                    }
                } else {
                    msg = callback.getError();
                    if (msg != null && msg.getCode() == 402) {
                        message = msg.getMessage().toString();
                    }
                }

            }
            setEmptyView(message);
        } else if (success_type.equalsIgnoreCase(functionToLazyload)) {
            // The failed page number is taken back and listcount reset, so the next scroll to the
            // end asks for the same page again.
            if (pagescrolled > 1)
                pagescrolled--;
            listcount = 0;
        }
    }


    /**
     * Restores the drawer to defaults without sending a search. Switches go off, dosham groups go
     * to does-not-matter, age and height go to the full span, the text fields and id/text pairs
     * are emptied, and the dosham block is hidden. The gender comes back from setBrideorGroom
     * first, because the age span below depends on it.
     */
    private void resetFilter() {
        if (horoscopelayout != null) {
            horoscopelayout.setVisibility(View.GONE);
        }

        if (switch_photo != null) {
            switch_photo.setChecked(false);
        }

        setBrideorGroom();

        if (rangeSeekBarHeight != null) {
            rangeSeekBarHeight.setTickStart(0);
            // The height bar spans indices 0 to the last index of mDataHeight, and the pins are
            // set to its first and last ticks.
            rangeSeekBarHeight.setTickEnd(mDataHeight.size() - 1);
            try {
                rangeSeekBarHeight.setRangePinsByValue(rangeSeekBarHeight.getTickStart(), rangeSeekBarHeight.getTickEnd());
            } catch (IllegalArgumentException ignored) {
            }
        }

        if (already_contacted != null) {
            already_contacted.setChecked(false);
        }
        if (already_visited != null) {
            already_visited.setChecked(false);
        }

        //Set default value as "does not matter"
        if (radioGroupShuddha != null) {
            radioGroupShuddha.check(R.id.radioDoentMatterS);
        }

        if (radioGroupChovva != null) {
            radioGroupChovva.check(R.id.radioDoentMatter);
        }

        if (radioGroupPapa != null) {
            radioGroupPapa.check(R.id.radioDoentMatterP);
        }

        if (rangeSeekBarAge != null) {
            // 21 is the lowest age for groom searches and 18 for bride searches, matching
            // changeMaleImage and changeFemaleImage; 80 is the top for both.
            if (gender.equals("m")) {
                rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
                rangeSeekBarAge.setTickStart(21f);
                rangeSeekBarAge.setRangePinsByValue(21f, (float) rightIndexAgeFirst);
            } else {
                rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
                rangeSeekBarAge.setTickStart(18f);
                rangeSeekBarAge.setRangePinsByValue(18f, (float) rightIndexAgeFirst);
            }
        }


        if (switch_horoscope != null) {
            switch_horoscope.setChecked(false);
        }

        mMaritalTextView.setText("");
        mReligionTextView.setText("");
        occupation_text.setText("");
        mResidingStateText.setText("");
        mResidentialSatusText.setText("");
        mFamilyTypeText.setText("");
        mFamilyStatusText.setText("");
        mEtMotherTongue.setText("");
        mCasteTextview.setText("");
        mCountryTextview.setText("");
        education_text.setText("");
        mStarTextview.setText("");
        mHobbiesText.setText("");
        body_type_text.setText("");
        complexion_type_text.setText("");


        // These ids are what searchApi sends, so clearing only the labels would leave the old
        // filters in the next search.
        motherTongueId = "";
        motherTongueText = "";
        religionText = "";
        religionId = "";
        casteId = "";
        mCasteText = "";
        maritalstatusId = "";
        maritalstatusText = "";
        starId = "";
        starText = "";
        countryId = "";
        countryText = "";
        residentialStatusId = "";
        residentialStatusText = "";
        residingStateId = "";
        residingStateText = "";
        familytypeId = "";
        familytypeText = "";
        familystatusId = "";
        familystatusText = "";
        hobbiesIdSavedId = "";
        hobbiesText = "";
        bodyTypeIdSavedId = "";
        bodyTypeText = "";
        complexionIdSavedId = "";
        complexionText = "";

        // The id lists are what searchApi sends for education and occupation, so they are emptied
        // along with the position lists.
        educationList.clear();
        occupationList.clear();
        educationListData.clear();
        occupationListData.clear();

        hideAnimation(linearLayoutDepend);
        Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.search_values_reset_successfully), Toast.LENGTH_SHORT).show();
    }

    private void setEmptyView(String message) {

        // Empty results are tracked with a total of 0 before the list is hidden and the message
        // shown.
        checkSearchType(0);
        mRecyclerView.setVisibility(View.GONE);
        if (error_view != null) {
            error_view.setVisibility(View.VISIBLE);
            empty_txt.setText(message);
            empty.setImageDrawable(getResources().getDrawable(
                    R.drawable.no_matches));
        }

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font settings apply to this screen's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void searchApi() {
        // Builds the filter request from the drawer state and sends it as a new first page.
        // Marital status and mother tongue are required and checked in that order: a missing one
        // marks its input, scrolls the form to it and returns before anything is sent. Without a
        // network connection only a toast is shown.
        if (appcontroller.CheckNetWorkConnection()) {

            Map<String, String> params = new HashMap<String, String>();

            if (isNullOrEmpty(maritalstatusId)) {
                inputError(mMaritalStatusTextInput, getResources().getString(R.string.please_select_marital_status));
                findViewById(R.id.scroll).scrollTo(0, mMaritalStatusTextInput.getBottom());
                return;
            }
            params.put("maritalStatusId", maritalstatusId);

            if (isNullOrEmpty(motherTongueId)) {
                inputError(mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                findViewById(R.id.scroll).scrollTo(0, mMotherTongueTextInput.getBottom());
                return;
            }

            params.put("motherTongueId", motherTongueId);

            //Switches
            drawer_layout.closeDrawers();
            // From here the drawer is closed and progress shown; the code below only fills the
            // parameter map and sends it.
            showProgress();
            String photoStatus = "";
            String contacted = "0";
            String visited = "0";
            String hasHoroscope = "";

            if (switch_photo != null) {
                // The switch values use the encodings setDrawerSwitchStatus reads back: "(y p)" or
                // empty, "true" or empty, and "1" or "0".
                photoStatus = switch_photo.isChecked() ? "(y p)" : "";
            }
            if (switch_horoscope != null) {
                hasHoroscope = switch_horoscope.isChecked() ? "true" : "";
            }
            if (already_visited != null) {
                visited = already_visited.isChecked() ? "1" : "0";
            }
            if (already_contacted != null) {
                contacted = already_contacted.isChecked() ? "1" : "0";
            }

            //Gender
            params.put("gender", gender);

            //Age Range
            params.put("ageFrom", "" + leftIndexmaleAge);
            // The age and height values are the strings kept by the range bar listeners; the
            // height values are master keys.
            params.put("ageTo", "" + rightIndexAge);

            //Height Range
            params.put("heightFrom", "" + leftIndexHeight);
            params.put("heightTo", "" + rightIndexHeight);


            //Religion
            if (!isNullOrEmpty(religionId)) {
                // Dosham answers are sent only with a religion, only when isContainValues does not
                // match getMuslimId() (the same test that hides the dosham block), and only for
                // answers other than does-not-matter.
                params.put("religionId", religionId);
                //Dosham
                if (!M4Utils.isContainValues(religionId, getMaster().getMuslimId())) {

                    // check dosham values
                    if (radioGroupChovvaVal > 0) {
                        params.put("chovvaDosham", "" + radioGroupChovvaVal);
                    }

                    if (radioGroupShuddhaVal > 0) {
                        params.put("sudhaJatakam", "" + radioGroupShuddhaVal);
                    }

                    if (radioGroupPapaVal > 0) {
                        params.put("papaJatakam", "" + radioGroupPapaVal);
                    }
                }
            }

            //Caste
            if (!isNullOrEmpty(casteId)) {
                // The comma-separated caste ids are passed through getListItemsInString before
                // being sent.
                String caste_val = M4MApplication.getListItemsInString(Arrays.asList(casteId.split(",")));
                params.put("casteId", caste_val);
            }

            //Mothertongue
            if (!isNullOrEmpty(motherTongueId)) {
                params.put("motherTongueId", motherTongueId);
            }

            //Country
            if (!isNullOrEmpty(countryId)) {
                params.put("countryId", countryId);
            }

            /**
             * Logic for collecting multi select education and occupation
             * From list to a string
             */
            //Education multiselect
            if (educationListData.size() > 0) {
                // TextUtils.join turns ["4","9"] into "4,9".
                params.put("educationId", TextUtils.join(",", educationListData));
            }
            //Occupational multiselect
            if (occupationListData.size() > 0) {
                params.put("occupationId", TextUtils.join(",", occupationListData));
            }

            //Residing state
            if (!isNullOrEmpty(residingStateId)) {
                params.put("stateId", residingStateId);
            }

            //Residential status
            if (!isNullOrEmpty(residentialStatusId)) {
                params.put("residentialStatus", residentialStatusId);
            }

            //Star
            if (!isNullOrEmpty(starId)) {
                params.put("star", starId);
            }

            //Family type
            if (!isNullOrEmpty(familytypeId)) {

                params.put("familyType", familytypeId);
            }

            //Family status
            if (!isNullOrEmpty(familystatusId)) {
                params.put("familyStatus", familystatusId);
            }

            //Start the performance time in app  controller as the search starts
            M4MApplication.advancedSearchStartTime = SystemClock.elapsedRealtime();
            // These four switch values are sent even when the switches are off, as empty strings
            // or "0". The start time set just above is what checkSearchType measures against when
            // the reply arrives.
            params.put("profileImageStatus", photoStatus);
            params.put("profilesContacted", contacted);
            params.put("profilesVisitedBy", visited);
            params.put("hasHoroscope", hasHoroscope);
            //Hobbies, body type and complexion
            if (!isNullOrEmpty(hobbiesIdSavedId))
                params.put("hobbiesIds", hobbiesIdSavedId);
            if (!isNullOrEmpty(bodyTypeIdSavedId))
                params.put("bodyTypeId", bodyTypeIdSavedId);
            if (!isNullOrEmpty(complexionIdSavedId))
                params.put("complexionId", complexionIdSavedId);


            // The keyword pair is sent only when both parts are non-blank, the same test
            // checkSearchType uses to classify the reply as a keyword search.
            if (searchType.trim().length() > 0 && searchKeyword.trim().length() > 0) {
                params.put("searchType", searchType);
                params.put("searchKeyword", searchKeyword);
            }

            params.put("access_token", appcontroller.getAccessToken());

            //For handling stars
            params.put("showMatchingStars", "true");


            // Saved so later pages repeat this search. resetvariables then restarts paging at page
            // 1 before the request, and the reply replaces the list through setAdapter.
            searchMapforLazyLoad = params;
            // reset variables for search
            resetvariables();
            appcontroller
                    .fetchjsonMatches(
                            params,
                            "",
                            String.valueOf(1),
                            false,
                            "keyword",
                            functionToload, "delete", activityWeakReference.get());

        } else {
            Toast.makeText(this,
                    getResources().getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id for the views wired in initViews. Education and occupation open
        // EducationGroupActivity with request codes 1 and 2; the other filter fields open
        // bottom-sheet menus.
        int i = v.getId();
        {
            if (i == R.id.back_button_main) {
                finish();
            } else if (i == R.id.filter_icon) {
                drawer_layout.openDrawer(Gravity.RIGHT);
            } else if (i == R.id.back_button) {
                drawer_layout.closeDrawers();
            } else if (i == R.id.search) {
                searchApi();
            } else if (i == R.id.reset) {
                resetFilter();
            } else if (i == R.id.imageMale) {
                changeMaleImage();
            } else if (i == R.id.imageFemale) {
                changeFemaleImage();
            } else if (i == R.id.education_text) {

                showGrouping(1);

            } else if (i == R.id.occupation_text) {
                try {
                    showGrouping(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (i == R.id.country_text) {
                countryMenu();
            } else if (i == R.id.residential_status_text) {
                ResidentialStatusMenu();
            } else if (i == R.id.residing_state_text) {
                LocationsMenu();
            } else if (i == R.id.family_type_text) {
                familyTypeMenbu();
            } else if (i == R.id.family_status_text) {
                familyStatusMenu();
            } else if (i == R.id.religion_text) {
                try {
                    showReligionMenuWithOutMotherTongue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (i == R.id.caste_text) {
                try {
                    menuCasteMenuMultiType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (i == R.id.star_text) {
                menuStarList();
            } else if (i == R.id.mothertongue_text) {
                // Clears the mother tongue error before its menu opens.
                inputErrorClear(mMotherTongueTextInput);
                menuMotherTongue();
            } else if (i == R.id.marital_text) {
                MaritalStatusMenu();
            } else if (i == R.id.hobbies_text) {
                menuHobbies();
            } else if (i == R.id.body_type_text) {
                menuBodyType();
            } else if (i == R.id.complexion_type_text) {
                menuComplexionTypeText();
            }
        }
    }

    /*******************************************************************************************************
     * dynamic implementation here
     *******************************************************************************************************/

    // family type menu
    private void familyTypeMenbu() {
        // The multi-select menus below share one shape. BottomMultipleListMenu gets the master
        // list, a numeric code and the field's current text, and its callback stores the "id" and
        // "value" entries of trimMapItem's result as the filter's id and text. An empty or null
        // selection clears both. Nothing opens while the master list is missing.
        try {
            if (getMaster().getFamilyType() != null) {
                BottomMultipleListMenu.newInstance(map -> {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        familytypeId = data.get("id");
                        familytypeText = data.get("value");
                        mFamilyTypeText.setText(familytypeText);
                    } else {
                        familytypeId = "";
                        familytypeText = "";
                        mFamilyTypeText.setText(familytypeText);
                    }
                }, getMaster().getFamilyType(), 3009, mFamilyTypeText.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // family status menu
    private void familyStatusMenu() {
        try {
            if (getMaster().getFamilyStatus() != null) {
                BottomMultipleListMenu.newInstance(map -> {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        familystatusId = data.get("id");
                        familystatusText = data.get("value");
                        mFamilyStatusText.setText(familystatusText);
                    } else {
                        familystatusId = "";
                        familystatusText = "";
                        mFamilyStatusText.setText(familystatusText);
                    }
                }, getMaster().getFamilyStatus(), 3008, mFamilyStatusText.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //locations menu
    private void LocationsMenu() {
        try {
            if (getMaster().getLocations() != null) {
                BottomMultipleListMenu.newInstance(map -> {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        residingStateId = data.get("id");
                        residingStateText = data.get("value");
                        mResidingStateText.setText(residingStateText);
                    } else {
                        residingStateId = "";
                        residingStateText = "";
                        mResidingStateText.setText(residingStateText);
                    }
                }, getMaster().getLocations(), 3007, mResidingStateText.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //residential status menu
    private void ResidentialStatusMenu() {
        try {
            if (getMaster().getResidentialStatus() != null) {
                BottomMultipleListMenu.newInstance(map -> {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        residentialStatusId = data.get("id");
                        residentialStatusText = data.get("value");
                        mResidentialSatusText.setText(residentialStatusText);
                    } else {
                        residentialStatusId = "";
                        residentialStatusText = "";
                        mResidentialSatusText.setText(residentialStatusText);
                    }
                }, getMaster().getResidentialStatus(), 3006, mResidentialSatusText.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //country menu
    private void countryMenu() {
        try {
            if (getMaster().getCountries() != null) {
                BottomMultipleListMenu.newInstance(map -> {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        // Picking countries without India, or none, hides the residing state and
                        // clears it, so a stale state is not sent as stateId.
                        countryId = data.get("id");

                        //residing state is shown only for India
                        if (countryId.contains(Constants.IndiaCountryCode)) {
                            residingstate.setVisibility(View.VISIBLE);
                        } else {
                            residingstate.setVisibility(View.GONE);
                            residingStateId = "";
                            residingStateText = "";
                            mResidingStateText.setText(residingStateText);
                        }

                        countryText = data.get("value");
                        mCountryTextview.setText(countryText);
                    } else {
                        countryId = "";
                        countryText = "";
                        mCountryTextview.setText(countryText);
                        residingstate.setVisibility(View.GONE);
                        residingStateId = "";
                        residingStateText = "";
                        mResidingStateText.setText(residingStateText);
                    }
                }, getMaster().getCountries(), 3005, mCountryTextview.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // marital status menu
    private void MaritalStatusMenu() {
        try {
            // Clears the required-field error as soon as the menu opens. A selection whose id or
            // text is blank leaves the field showing nothing, while the fields keep what was
            // returned.
            inputErrorClear(mMaritalStatusTextInput);
            if (getMaster().getMaritalStatus() != null) {
                BottomMultipleListMenu.newInstance(map -> {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        maritalstatusId = data.get("id");
                        maritalstatusText = data.get("value");
                        if (isNullOrEmpty(maritalstatusId) || isNullOrEmpty(maritalstatusText)) {
                            mMaritalTextView.setText("");
                        } else {
                            mMaritalTextView.setText(maritalstatusText);
                        }
                    } else {
                        maritalstatusId = "";
                        maritalstatusText = "";
                        mMaritalTextView.setText("");
                    }
                }, getMaster().getMaritalStatus(), 3002, mMaritalTextView.getText().toString())
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // star menu
    private void menuStarList() {
        try {
            // The star list depends on the mother tongue, which goes into the request map; without
            // one, the click does nothing. The current starId is passed as the existing selection,
            // and exceptions are ignored.
            if (!isNullOrEmpty(motherTongueId)) {

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(Constants.motherTounge, motherTongueId);

                MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
                    @Override
                    public void onDateSelectedMultiType(LinkedHashMap<String, String> map, boolean isRemove) {

                        if (map != null && map.size() > 0) {
                            Map<String, String> data = trimMapItem(map);
                            starId = data.get("id");
                            starText = data.get("value");
                            mStarTextview.setText(starText);
                        } else {
                            starId = "";
                            starText = "";
                            mStarTextview.setText(starText);
                        }
                    }

                    @Override
                    public void dynamicDialogDismiss(boolean mShouldDisMiss) {

                    }
                }, 3018, starId, false, true
                ).show(getSupportFragmentManager(), "");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Request code 1 opens education and 2 opens occupation. The current ids go as CHECKED_ITEMS,
     * so the other screen receives the present selection. Nothing happens while masters are not
     * loaded.
     */
    private void showGrouping(int requestCode) {
        if (appcontroller.getMastersDetails() != null) {
            Intent mIntent = new Intent(this, EducationGroupActivity.class);
            if (requestCode == 1) {
                mIntent.putStringArrayListExtra(
                        "CHECKED_ITEMS", educationListData);
            } else if (requestCode == 2) {
                mIntent.putStringArrayListExtra(
                        "CHECKED_ITEMS", occupationListData);
            }
            // for result

            mIntent.putExtra("requestCode", requestCode);
            startActivityForResult(mIntent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only OK results for codes 1 and 2 while the activity is not finishing. The
        // returned CHECKED_ITEMS replace the id list, and each id is looked up in the master map
        // to build a comma-separated label. For example, ["2","8"] with labels A and H gives
        // "A,H".
        if (!isFinishing() && resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                String selected_items = "";
                if (requestCode == 1) {
                    if (appcontroller.getMastersDetails() != null) {
                        if (appcontroller.getMastersDetails().getEducation() != null) {
                            Map<String, String> map = appcontroller.getMastersDetails().getEducation();
                            if (data != null) {
                                if (educationListData == null) {
                                    educationListData = new ArrayList<String>();
                                } else {
                                    educationListData.clear();
                                }

                                educationListData.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                                for (String value : educationListData) {
                                    selected_items += map.get(value) + ",";
                                }
                                if (selected_items.length() > 0) {
                                    if (selected_items.charAt(selected_items.length() - 1) == ',') {
                                        selected_items = selected_items.substring(0, selected_items.length() - 1);
                                    }
                                }
                                education_text.setText(selected_items);
                            }
                        }

                    }


                } else if (requestCode == 2) {
                    if (appcontroller.getMastersDetails() != null) {
                        if (appcontroller.getMastersDetails().getOccupation() != null) {
                            Map<String, String> map = appcontroller.getMastersDetails().getOccupation();
                            if (data != null) {
                                if (occupationListData == null) {
                                    occupationListData = new ArrayList<String>();
                                } else {
                                    occupationListData.clear();
                                }
                                occupationListData.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                                // Same steps as education, using the occupation map,
                                // occupationListData and occupation_text.
                                for (String value : occupationListData) {
                                    selected_items += map.get(value) + ",";
                                }

                                if (selected_items.length() > 0) {
                                    if (selected_items.charAt(selected_items.length() - 1) == ',') {
                                        selected_items = selected_items.substring(0, selected_items.length() - 1);
                                    }
                                }
                                occupation_text.setText(selected_items);


                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Public entry for clearing choices that depend on the mother tongue. With true, religion,
     * caste and star are cleared and the dosham block hidden; with false, only caste is cleared.
     */
    public void clearMotherTongueSession(boolean clearReligion) {
        if (clearReligion) {
            religionId = "";
            religionText = "";
            casteId = "";
            mCasteText = "";
            starText = "";
            starId = "";
            mReligionTextView.setText(religionText);
            mCasteTextview.setText(mCasteText);
            mStarTextview.setText(starText);
            hideAnimation(linearLayoutDepend);
        } else {
            casteId = "";
            mCasteText = "";
            mCasteTextview.setText(mCasteText);
        }

    }

    /*
     * show mother tongue menu pop up
     */
    private void menuMotherTongue() {
        // On a selection, the mother tongue is stored and shown, and caste and star are cleared,
        // since both of those menus send the mother tongue with their request. Clearing the
        // selection empties the mother tongue and caste but leaves the star.
        try {
            if (getMaster().getLanguages() != null) {
                MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
                    @Override
                    public void onDateSelectedMultiType(LinkedHashMap<String, String> map, boolean isRemove) {

                        if (map != null && map.size() > 0) {
                            Map<String, String> data = trimMapItem(map);

                            motherTongueId = data.get("id");
                            motherTongueText = data.get("value");
                            setMotherTongue();
                            clearValues(MOTHERTONGUE);
                            starId = "";
                            starText = "";
                            mStarTextview.setText(starText);
                        } else {
                            motherTongueId = "";
                            motherTongueText = "";
                            mEtMotherTongue.setText(motherTongueText);
                            clearValues(MOTHERTONGUE);
                        }
                    }

                    @Override
                    public void dynamicDialogDismiss(boolean mShouldDisMiss) {

                    }
                }, 3017, motherTongueId, false, false
                ).show(getSupportFragmentManager(), "");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Religion menu
    private void showReligionMenuWithOutMotherTongue() {
        try {
            // Single-choice menu. After a pick, the id and text are stored, setReligion shows the
            // label, and clearValues(6001) then empties the caste id and text and refreshes the
            // caste field.
            if (getMaster().getReligions() != null) {
                setTextInputError(false, mReligionTextInput, "");
                BottomListMenu.newInstance((name, text, id) -> {
                    religionText = text;
                    religionId = id;
                    setReligion();
                    clearValues(6001);
                }, getMaster().getReligions(), 6001, mReligionTextView.getText().toString(), true).show(getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    //Caste menu
    private void menuCasteMenuMultiType() {
        // Caste needs both religion and mother tongue. With either missing, the missing inputs are
        // marked, a snackbar names the mother tongue if it is missing and the religion otherwise,
        // and the menu does not open.
        if (isInvalidValue(religionId) || isInvalidValue(motherTongueId)) {
            if (isInvalidValue(motherTongueId) && isInvalidValue(religionId)) {
                String error = getResources().getString(R.string.select_mother_tongue);
                showSnackbar(error, true);
                setTextInputError(true, mMotherTongueTextInput, error);
                setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));
            } else if (isInvalidValue(motherTongueId)) {
                String error = getResources().getString(R.string.select_mother_tongue);

                setTextInputError(true, mMotherTongueTextInput, error);
                showSnackbar(error, true);
            } else if (isInvalidValue(religionId)) {
                String error = getResources().getString(R.string.select_religion);
                setTextInputError(true, mReligionTextInput, error);
                showSnackbar(error, true);
            }
            return;
        }

        // While isCasteClickable is false, clicks do nothing until something clears the caste and
        // sets it true again.
        if (isCasteClickable) {
            setTextInputError(true, mReligionTextInput, "");

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(Constants.motherTounge, motherTongueId);
            hashMap.put("religion", religionId);
            MultiTypeDynamicMenu.newInstance(hashMap, new MultiTypeDynamicMenu.OnListSelectionListener() {
                @Override
                public void onDateSelectedMultiType(LinkedHashMap<String, String> map, boolean isRemove) {
                    if (map != null && map.size() > 0) {
                        Map<String, String> data = trimMapItem(map);
                        casteId = data.get("id");
                        mCasteText = data.get("value");
                        setCaste();
                    } else {
                        setTextInputError(false, mCasteInput, "");
                        isCasteClickable = true;
                        mCasteTextview.setText("");
                        casteId = "";
                        mCasteText = "";
                    }
                }

                @Override
                public void dynamicDialogDismiss(boolean mShouldDisMiss) {
                    // A dismissal with false means the menu has no caste list for this mother
                    // tongue and religion. The field shows the no-caste message, the caste is
                    // cleared, and further clicks are blocked until the caste is reset.
                    if (!mShouldDisMiss) {
                        setTextInputError(false, mCasteInput, "");
                        mCasteTextview.setText(getResources()
                                .getString(R.string.no_caste_available_for_current_selection));
                        casteId = "";
                        mCasteText = "";
                        isCasteClickable = false;
                    }
                }
            }, 3020, casteId, false, true
            ).show(getSupportFragmentManager(), "");
        }
    }


    /**
     * Returns the cached masters, or else asks the application for them. When the application has
     * none, master_details is set to null before asking again. The result can still be null.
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

    private void clearValues(int code) {

        // Codes 4 (MOTHER_TONGUE) and 6001 each clear the caste pair and refresh the caste field
        // through setCaste; other codes do nothing.
        if (code == MOTHER_TONGUE) {
            mCasteText = "";
            casteId = "";
            setCaste();
        }

        if (code == 6001) {
            mCasteText = "";
            casteId = "";
            setCaste();
        }
    }

    private void setReligion() {
        if (!isNullOrEmpty(religionId)) {
            // "-1" stands for any religion: the field shows the any label, and the caste pair is
            // set to Constants.anyId and the any label. Otherwise the label is looked up in the
            // religions map by id. An empty id empties the field. Each path clears the religion
            // error and the caste first.
            if (religionId.equalsIgnoreCase("-1")) {
                setTextInputError(false, mReligionTextInput, "");
                mReligionTextView.setText(any);
                clearValues(6001);
                casteId = Constants.anyId;
                mCasteText = any;
            } else {
                setTextInputError(false, mReligionTextInput, "");
                religionText = getMaster().getReligions().get(religionId);
                mReligionTextView.setText(religionText);
                clearValues(6001);
            }
        } else {
            mReligionTextView.setText("");
            setTextInputError(false, mReligionTextInput, "");
            clearValues(6001);
        }
    }

    private void setCaste() {
        // With both id and text, the caste is shown, and selection stays enabled unless the text
        // equals Constants.anyId. Without both, the field is emptied and selection re-enabled.
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(mCasteText)) {
            mCasteTextview.setText(mCasteText);
            setTextInputError(false, mCasteInput, "");
            if (!mCasteText.equals(Constants.anyId)) {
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
        // A complete pick clears the error, shows the label and clears the caste. An incomplete
        // one empties the field without touching the caste.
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
        // Public. Code 4 marks mother tongue and religion, 70 marks mother tongue, 71 religion, 72
        // caste, and any other code marks all three.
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

    /*******************************************************************************************************
     * Masters Implementation
     *******************************************************************************************************/

    //hobbies menu
    private void menuHobbies() {
        // Hobbies, body type and complexion open MultiTypeDynamicMenu with an empty request map
        // and the current ids as the selection. A pick stores the id and value from trimMapItem's
        // result and shows the value; an empty pick clears them.
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> map, boolean isRemove) {


                if (map != null && map.size() > 0) {
                    Map<String, String> data = trimMapItem(map);

                    hobbiesIdSavedId = data.get("id");
                    hobbiesText = data.get("value");
                    mHobbiesText.setText(hobbiesText);
                } else {
                    clearValues(3025);
                    hobbiesIdSavedId = "";
                    hobbiesText = "";
                    mHobbiesText.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean mShouldDisMiss) {

            }
        }, 3025, hobbiesIdSavedId, false, true
        ).show(getSupportFragmentManager(), "");

    }

    //body type menu
    private void menuBodyType() {
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> map, boolean isRemove) {


                if (map != null && map.size() > 0) {
                    Map<String, String> data = trimMapItem(map);
                    bodyTypeIdSavedId = data.get("id");
                    bodyTypeText = data.get("value");
                    body_type_text.setText(bodyTypeText);
                } else {
                    clearValues(3026);
                    bodyTypeIdSavedId = "";
                    bodyTypeText = "";
                    body_type_text.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean mShouldDisMiss) {

            }
        }, 3026, bodyTypeIdSavedId, false, false
        ).show(getSupportFragmentManager(), "");

    }

    //complexion menu
    private void menuComplexionTypeText() {
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> map, boolean isRemove) {


                if (map != null && map.size() > 0) {
                    Map<String, String> data = trimMapItem(map);
                    complexionIdSavedId = data.get("id");
                    complexionText = data.get("value");
                    complexion_type_text.setText(complexionText);
                } else {
                    clearValues(3027);
                    complexionIdSavedId = "";
                    complexionText = "";
                    complexion_type_text.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean mShouldDisMiss) {

            }
        }, 3027, complexionIdSavedId, false, false
        ).show(getSupportFragmentManager(), "");

    }

}
