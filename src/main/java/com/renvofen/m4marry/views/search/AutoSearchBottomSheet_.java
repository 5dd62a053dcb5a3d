/*
 * A bottom-sheet form that collects search filters (gender, age and height ranges, mother tongue,
 * religion, caste, star, marital status, country, education and more), restores them from a saved
 * parameter map, and passes a finished parameter map to the host activity. Option lists come from
 * the cached masters response. Each multi-select field keeps a list of checked popup positions
 * next to a list of ids at the same indexes, and setSpinner refills one shared side popup for each
 * field. onCreateDialog reads the saved map, onCreateView stores the context references and the
 * application object, and onActivityCreated then wires the views, builds the lists and restores
 * the saved values, in that order. Gender defaults come from cached statistics or from a fetch
 * whose callbacks apply them, and searchApi checks mother tongue and marital status before handing
 * the map on and dismissing the sheet.
 */
package com.renvofen.m4marry.views.search;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.bundleEnums.MapBundleEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.EducationGroupActivity;
import com.renvofen.m4marry.views.Fragment.AutoSearchListView;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicMenuMultiple;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.MultiTypeDynamicMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicMultupleDialogListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Acts as click listener for every field of the form and receives the statistics replies on two
 * paths: the parsed one through StatisticsInterface and the raw JSON one through
 * AsyncResponseInterface.
 */
public class AutoSearchBottomSheet_ extends BaseBottomFragment implements View.OnClickListener, StatisticsInterface, AsyncResponseInterface {
    /**
     * Holds the Application context, not the activity, and is set in onCreateView;
     * getAppcontroller casts it to M4MApplication and GetDatafromDB receives it.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * The host activity, used for popups, adapters, dialogs and toasts; the weak reference keeps
     * the fragment from holding a finished activity in memory.
     */
    WeakReference<Activity> parentactivityWeakReference;

    private View mDialogView;
    M4MApplication appcontroller;
    /**
     * Branch codes for setSpinner's position argument: OTHERS and COUNTRY both go through
     * handleOthersList, and COUNTRY also toggles the residing-state field.
     */
    private static final int RELIGION = 1;
    private static final int MOTHERTONGUE = 3;
    private static final int COUNTRY = 2;
    private static final int OTHERS = 0;
    ProgressDialog progDialog;
    /**
     * Function name attached to the statistics request; getJson and dataFromDB compare against it
     * to choose how a reply is handled.
     */
    public String functionStatistics = "loadStatistics";
    private ListView listView;
    private ListView listview;
    private TextInputEditText mStartEdittext;
    private TextInputLayout mMotherTongueTextInput;

    private ArrayAdapter<String> educationAdapter;
    private TextInputLayout mReligionTextInput;
    private ArrayList<String> education_arrayPosition;

    private ArrayAdapter<String> maritalStatusAdapter;
    private ArrayList<String> marital_arrayPosition;
    private ArrayAdapter<String> locationAdapter;
    private ArrayList<String> location_arrayPosition;
    private ArrayAdapter<String> castesAdapter;
    private Map<String, String> castesVal;
    ArrayList<String> castes_arrayPosition;
    private ArrayList<String> castes_arrayPosition_forPos;
    private ArrayAdapter<String> languagesAdapter;
    private ArrayList<String> languages_arrayPosition;
    private PopupWindow popupWindow;
    private ImageView imageViewMale;
    private ImageView imageViewFemale;
    private RangeBar rangeSeekBarAge;
    private RangeBar rangeSeekBarHeight;
    private TextView height_range;
    private TextView age_range;
    private ArrayAdapter<String> religionAdapter;
    private ArrayList<String> religion_array;

    ArrayList<String> mDataHeight;
    private ArrayList<String> mDataheightvalue;

    /**
     * Search defaults: female gender, ages 18 to 80 and height ids 121 to 213 until the height
     * masters replace them. searchApi sends the strings. The First ints are the age bar's tick
     * range, and the lower age becomes 21 for the male search.
     */
    String gender = "f";
    String leftIndexAge = "18";
    int leftIndexAgeFirst = 18;
    String rightIndexAge = "80";
    int rightIndexAgeFirst = 80;
    String leftIndexHeight = "121";
    int leftIndexHeightFirst = 121;
    String rightIndexHeight = "213";
    int rightIndexHeightFirst = 213;

    private ArrayList<String> maritalStatus_array_forPos;
    /**
     * Masters map from id to label, filled in getMastersValue. setDrawer reads it through
     * this.maritalStatus because a local string of the same name shadows it there.
     */
    Map<String, String> maritalStatus = null;// this hashmap contains List of
    // maritalStatuses
    private ArrayList<String> languages_array_forPos;
    Map<String, String> languages = null;// This hashmap contais list of
    // languages

    private ArrayList<String> data_education_forPos;
    Map<String, String> education = null;// This hashmap contains list of
    // education

    private ArrayList<String> data_countries_forPos;
    Map<String, String> countries = null;

    private ArrayList<String> occupation_array_forPos;
    Map<String, String> occupation = null;
    private ArrayList<String> residentialStatus_array_forPos;
    Map<String, String> residentialStatus = null;

    private ArrayList<String> residingState_array_forPos;
    Map<String, String> residingState = null;

    private ArrayList<String> familyType_array_forPos;
    Map<String, String> familyType = null;
    private ArrayList<String> familyStatus_array_forPos;
    Map<String, String> familyStatus = null;

    private TextInputEditText marital_text;
    private TextInputEditText residential_status_text;
    private TextInputEditText caste_text;
    private TextInputEditText mothertongue_text;
    private TextInputEditText occupation_text;
    private TextInputEditText residing_state_text;
    private TextInputEditText country_text;
    private TextInputEditText education_text;
    private RelativeLayout horoscopelayout;
    private TextInputEditText family_type_text;
    private TextInputEditText family_status_text;
    private SwitchMaterial already_visited;
    private SwitchMaterial already_contacted;
    private TextInputLayout residingstate;
    private LinearLayoutCompat linearLayoutDepend;

    private RadioGroup radioGroupShuddha;
    private RadioGroup radioGroupChovva;
    private RadioGroup radioGroupPapa;
    private TextInputEditText religion_text;

    private ImageView back_button;

    private int spinnerpos = 0;
    private int motherTongue_spinner_position = -1;
    private String selectedReligion = "";
    private String selectedMotherTongue = "";

    /**
     * Codes from the three radio groups: 0 for doesn't matter, 1 for yes, 2 for no. searchApi
     * sends only codes above 0.
     */
    private int radioGroupChovvaVal = 0, radioGroupShuddhaVal = 0, radioGroupPapaVal = 0;
    /**
     * Time of the last accepted search tap. It starts at construction, so the 500 ms debounce also
     * covers the first moments after the sheet is built.
     */
    private long mLastClickTime = System.currentTimeMillis();

    private BottomSheetBehavior behaviour;
    private SwitchMaterial switch_horoscope;
    private SwitchMaterial switch_photo;
    String muslim = "Muslim";

    /**
     * Current mother tongue, religion, caste and star as ids, possibly comma-separated, with their
     * display labels. An empty motherTongueId blocks the search, the star menu and the caste menu,
     * and a saved religion is restored only when it is set.
     */
    private String motherTongueId = "";
    private String motherTongueText = "";
    private String religionId = "";
    private String religionText = "";
    private String casteId = "";
    private String casteText = "";
    /**
     * False once the caste menu has reported no castes for the current religion and mother tongue.
     * menuCasteMenuMultiType ignores taps until setCaste or an empty selection sets it back to
     * true.
     */
    private boolean isCasteClickable = true;
    private String any = "";
    private String starId = "";
    private String starText = "";

    /**
     * Pairs of position and id lists, one pair per multi-select field. Removal uses the same index
     * in both lists so they stay aligned.
     */
    ArrayList<Integer> casteList;
    ArrayList<String> casteListData;
    ArrayList<Integer> maritalList;
    ArrayList<String> maritalListData;
    ArrayList<String> religion_arrayPosition;
    ArrayList<Integer> countryList;
    ArrayList<String> countryListData;
    ArrayList<Integer> educationList;
    ArrayList<String> educationListData;
    ArrayList<Integer> occupationList;
    ArrayList<String> occupationListData;
    ArrayList<Integer> residentialStatusList;
    ArrayList<String> residentialStatusData;
    ArrayList<Integer> residingStateList;
    ArrayList<String> residingStateData;
    ArrayList<Integer> familyTypeList;
    ArrayList<String> familyTypeData;
    ArrayList<Integer> familyStatusList;
    ArrayList<String> familyStatusData;
    TextInputLayout mCasteInput, mMaritalStatusInput, mReligionInput, mMotherTongue, mCountryInput, mOccupationInput, mResidentialStatus, mStarInput;
    TextInputLayout body_type_input;
    TextInputLayout complexion_status_input;

    public static MastersResponse master_details;

    ArrayList<String> motherTongueArrayPosition;
    ArrayList<String> motherTongueValues;
    TextInputEditText hobbies_text, body_type_text, complexion_type_text;
    private MastersResponse details;

    /**
     * Saved search parameters taken from MapBundleEnum. When non-empty, the sheet restores them
     * and the statistics callbacks leave the gender as restored.
     */
    private Map<String, String> dataHash = null;

    /**
     * Reads the saved search map before any view exists. DialogFragment builds its dialog ahead of
     * onCreateView, so dataHash is ready when onActivityCreated decides whether to call setDrawer
     * and when the statistics callbacks decide whether to apply the gender default.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only a map present in MapBundleEnum replaces the null default. With none, dataHash stays
        // null and the form opens with its field defaults.
        if (MapBundleEnum.hasMapData()) {
            dataHash = MapBundleEnum.getMapData();
        }
        // These localized strings are read once per dialog. any is the label setReligion shows for
        // the any-religion choice, and it is also stored as the caste text.
        muslim = getResources().getString(R.string.muslim);
        any = getResources().getString(R.string.any);

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener runs each time the dialog is shown and forces the sheet to the expanded
        // state, so the long form opens at full height rather than partly collapsed.
        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog1).findViewById(R.id.design_bottom_sheet);
            behaviour = BottomSheetBehavior.from(bottomSheet);
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    /**
     * Adds the fragment with commitAllowingStateLoss instead of a plain commit, so showing the
     * sheet after the host has saved its state does not throw. If the transaction raises an
     * IllegalStateException, it is logged and the sheet is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("M4Marry", "Exception", e);
        }
    }

    /**
     * Builds the side panel that every list field shares: a header strip (a coloured bar holding a
     * thin divider and a dismiss icon) stacked over one ListView in a vertical LinearLayout. The
     * popup is created once here, and setSpinner later swaps its adapter and shows it at the top
     * right. This must run before any list field is tapped, which onActivityCreated ensures.
     */
    private void setPopupWindow() {
        // The window starts full-size with the sheet's own view as its content and takes focus
        // while shown. setWidth and setContentView at the end replace both the width and the
        // content.
        popupWindow = new PopupWindow(mDialogView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        // getDimension returns pixels as a float and the casts truncate, so 250.7 px becomes 250.
        // The panel width, header height and divider width all come from these three values.
        int slidemenuwidth = (int) getResources().getDimension(R.dimen.slidemenu_width);
        int popup_height = (int) getResources().getDimension(R.dimen.popup_height);
        int view_width = (int) getResources().getDimension(R.dimen.view_width);
        LinearLayout linearLayout = new LinearLayout(this.parentactivityWeakReference.get());
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                slidemenuwidth,
                ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // The sheet's back button is wired here rather than in onActivityCreated. Its click
        // reaches onClick, which dismisses the sheet.
        back_button   = mDialogView.findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        LinearLayout linearLayout_1 = new LinearLayout(this.parentactivityWeakReference.get());
        linearLayout_1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ColorPrimary));
        linearLayout_1.setLayoutParams(new LinearLayout.LayoutParams(
                slidemenuwidth,
                popup_height));
        View view_tab = new View(this.parentactivityWeakReference.get());
        LinearLayout.LayoutParams view_param = new LinearLayout.LayoutParams(view_width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view_tab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_lightest));
        linearLayout_1.addView(view_tab, view_param);
        ImageView dismiss_popup = new ImageView(this.parentactivityWeakReference.get());
        dismiss_popup.setPadding(15, 0, 0, 0);
        LinearLayout.LayoutParams dismiss_popup_param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
        dismiss_popup.setImageResource(R.drawable.dismiss_popup);
        dismiss_popup_param.gravity = Gravity.CENTER_VERTICAL;
        linearLayout_1.addView(dismiss_popup, dismiss_popup_param);

        // Closing through the header icon only hides the popup. Selections already copied into the
        // field's lists stay as they are.
        dismiss_popup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Refreshes the religion key and label lists only when a mother tongue id is set, so on a
        // fresh sheet, where motherTongueId is still empty, nothing happens. The religion lists
        // must already exist, and onActivityCreated creates them before calling this method.
        setReligionSpinnerPos();

        // This single ListView serves every field. It keeps its adapter, choice mode and click
        // listener until the next setSpinner call replaces them.
        listView = new ListView(this.parentactivityWeakReference.get());
        listView.setLayoutParams(lp1);
        linearLayout.addView(linearLayout_1);//parent layout
        linearLayout.addView(listView);
        popupWindow.setWidth(slidemenuwidth);
        // Outside touches close the popup, and the animation style sets its enter and exit
        // animation.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.messages_linear_border));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(linearLayout);
    }

    /**
     * Maps a saved value to a button of the Chovva group: "0" selects doesn't matter, "1" yes and
     * "2" no. Any other string leaves the current check unchanged. check() also fires the listener
     * set in setRadioButton, so radioGroupChovvaVal follows the new button.
     */
    private void setChovvaRadioVal(String value) {
        if (value.equals("0")) {
            radioGroupChovva.check(R.id.radioDoentMatter);
        } else if (value.equals("1")) {
            radioGroupChovva.check(R.id.radioYes);
        } else if (value.equals("2")) {
            radioGroupChovva.check(R.id.radioNo);
        }
    }

    /**
     * Same mapping for the Shuddha group with its S-suffixed button ids. The listener updates
     * radioGroupShuddhaVal.
     */
    private void setShuddhaVal(String value) {
        if (value.equals("0")) {
            radioGroupShuddha.check(R.id.radioDoentMatterS);
        } else if (value.equals("1")) {
            radioGroupShuddha.check(R.id.radioYesS);
        } else if (value.equals("2")) {
            radioGroupShuddha.check(R.id.radioNoS);
        }
    }

    /**
     * Same mapping for the Papa group with its P-suffixed button ids. radioGroupPapaVal follows
     * through the listener.
     */
    private void setPapaVal(String value) {
        if (value.equals("0")) {
            radioGroupPapa.check(R.id.radioDoentMatterP);
        } else if (value.equals("1")) {
            radioGroupPapa.check(R.id.radioYesP);
        } else if (value.equals("2")) {
            radioGroupPapa.check(R.id.radioNoP);
        }
    }

    /**
     * Finds the three radio groups and their container, and turns each checked button back into
     * the 0/1/2 code that the setters above accept. searchApi sends these codes only when they are
     * above 0, so doesn't matter adds nothing to the request. This must run before setDrawer or
     * resetFilter call check(), because both rely on these listeners to update the stored codes.
     */
    private void setRadioButton() {
        linearLayoutDepend = mDialogView.findViewById(R.id.parentDosham);
        radioGroupChovva = mDialogView.findViewById(R.id.radioGroupChovva);
        radioGroupShuddha = mDialogView.findViewById(R.id.radioGroupShuddha);
        radioGroupPapa = mDialogView.findViewById(R.id.radioGroupPapa);

        radioGroupChovva.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // An id other than the group's three buttons matches no case and keeps the
                // previous code; this includes -1, which the group reports when cleared.
                switch (checkedId) {
                    case R.id.radioDoentMatter:
                        radioGroupChovvaVal = 0;
                        break;
                    case R.id.radioYes:
                        radioGroupChovvaVal = 1;
                        break;
                    case R.id.radioNo:
                        radioGroupChovvaVal = 2;
                        break;
                }
            }
        });
        radioGroupShuddha.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId) {
                    case R.id.radioDoentMatterS:
                        radioGroupShuddhaVal = 0;
                        break;
                    case R.id.radioYesS:
                        radioGroupShuddhaVal = 1;
                        break;
                    case R.id.radioNoS:
                        radioGroupShuddhaVal = 2;
                        break;
                }
            }
        });
        radioGroupPapa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId) {
                    case R.id.radioDoentMatterP:
                        radioGroupPapaVal = 0;
                        break;
                    case R.id.radioYesP:
                        radioGroupPapaVal = 1;
                        break;
                    case R.id.radioNoP:
                        radioGroupPapaVal = 2;
                        break;
                }
            }
        });
    }

    /**
     * Copies the masters maps into fields and builds a key list for each. A key's index in its
     * list matches the popup position of its label, because setSpinner fills the adapter from the
     * same map's values in the same iteration order. setDrawer uses indexOf on these lists to turn
     * saved ids into positions to pre-check. Without masters the maps keep what they held before,
     * which on the first run is null.
     */
    private void getMastersValue() {

        if (getMaster() != null) {

            maritalStatus = getMaster().getMaritalStatus();
            languages = getMaster().getLanguages();
            education = getMaster().getEducation();
            countries = getMaster().getCountries();
            occupation = getMaster().getOccupation();

            residingState = getMaster().getLocations();
            residentialStatus = getMaster().getResidentialStatus();
            familyType = getMaster().getFamilyType();
            familyStatus = getMaster().getFamilyStatus();

            // Parallel key and label lists for mother tongue: entry i of motherTongueValues is the
            // label of key i in motherTongueArrayPosition.
            motherTongueArrayPosition = new ArrayList<>();
            motherTongueValues = new ArrayList<>();

            motherTongueArrayPosition.addAll(getMaster().getLanguages().keySet());
            motherTongueValues.addAll(getMaster().getLanguages().values());

        }

        // The first five key lists are always created, and they stay empty when their map is null
        // or empty, so indexOf on them returns -1 instead of failing.
        maritalStatus_array_forPos = new ArrayList<>();
        if (maritalStatus != null && !maritalStatus.isEmpty()) {
            maritalStatus_array_forPos.addAll(maritalStatus.keySet());
        }

        languages_array_forPos = new ArrayList<>();
        if (languages != null && !languages.isEmpty()) {
            languages_array_forPos.addAll(languages.keySet());
        }

        data_education_forPos = new ArrayList<>();
        if (education != null && !education.isEmpty()) {
            data_education_forPos.addAll(education.keySet());
        }

        data_countries_forPos = new ArrayList<>();
        if (countries != null && !countries.isEmpty()) {
            data_countries_forPos.addAll(countries.keySet());
        }

        occupation_array_forPos = new ArrayList<>();
        if (occupation != null && !occupation.isEmpty()) {
            occupation_array_forPos.addAll(occupation.keySet());
        }

        // The last four key lists are created only when their map exists. With no map they stay
        // null, so they must not be read before the masters are available.
        if (residentialStatus != null) {
            residentialStatus_array_forPos = new ArrayList<>();
            residentialStatus_array_forPos.addAll(residentialStatus.keySet());
        }
        if (residingState != null) {
            residingState_array_forPos = new ArrayList<>();
            residingState_array_forPos.addAll(residingState.keySet());
        }
        if (familyType != null) {
            familyType_array_forPos = new ArrayList<>();
            familyType_array_forPos.addAll(familyType.keySet());
        }
        if (familyStatus != null) {
            familyStatus_array_forPos = new ArrayList<>();
            familyStatus_array_forPos.addAll(familyStatus.keySet());
        }
    }

    /**
     * Inflates the form and records two weak references: the Application context, later cast to
     * M4MApplication, and the host Activity. getAppcontroller must come after the context
     * reference is set, since it reads it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialogView = inflater.inflate(R.layout.quick_search_activity_customdrawer, container, false);
        contextWeakReference = new WeakReference<Context>(
                this.getActivity().getApplication());
        parentactivityWeakReference =
                new WeakReference<Activity>(this.getActivity());
        getAppcontroller();
        return mDialogView;
    }

    /**
     * Wires every view, creates the selection lists, fetches or applies the gender default, builds
     * the master lists and the height scale, and finally restores any saved map. Each step relies
     * on the ones before it: the popup, the lists and the range bars must exist before setDrawer
     * fills them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Each multi-select field has two lists kept at matching indexes: the Integer list holds
        // checked popup positions and the String list holds the ids at those positions. They are
        // created here, before any click or restore can write to them. resetFilter and setDrawer
        // later clear them in place rather than replacing them.
        casteList = new ArrayList<>();
        maritalList = new ArrayList<>();
        countryList = new ArrayList<>();
        educationList = new ArrayList<>();
        casteListData = new ArrayList<>();
        maritalListData = new ArrayList<>();
        countryListData = new ArrayList<>();
        educationListData = new ArrayList<>();

        occupationList = new ArrayList<>();
        occupationListData = new ArrayList<>();

        residentialStatusList = new ArrayList<>();
        residentialStatusData = new ArrayList<>();

        residingStateList = new ArrayList<>();
        residingStateData = new ArrayList<>();

        familyTypeList = new ArrayList<>();
        familyTypeData = new ArrayList<>();
        familyStatusList = new ArrayList<>();
        familyStatusData = new ArrayList<>();
        religion_arrayPosition = new ArrayList<>();
        religion_array = new ArrayList<>();

        // Both the outer input layouts and the inner edit texts get this fragment as click
        // listener. onClick acts only on the edit text ids and the buttons, so a tap on a layout
        // id just clears the three error states and matches no case.
        mMaritalStatusInput = mDialogView.findViewById(R.id.marital_status);
        mMaritalStatusInput.setOnClickListener(this);
        mReligionInput = mDialogView.findViewById(R.id.religion_text_input);
        mReligionInput.setOnClickListener(this);
        setPopupWindow();
        mCasteInput = mDialogView.findViewById(R.id.casteInput);
        mCasteInput.setOnClickListener(this);
        residingstate = mDialogView.findViewById(R.id.residing_state_input);
        residingstate.setOnClickListener(this);

        // The residing-state field starts hidden. handleOthersList shows it only when the chosen
        // country ids contain "101", and hides and clears it otherwise.
        residingstate.setVisibility(View.GONE);
        mOccupationInput = mDialogView.findViewById(R.id.occupation_input);
        mOccupationInput.setOnClickListener(this);
        mResidentialStatus = mDialogView.findViewById(R.id.residential_status);
        mResidentialStatus.setOnClickListener(this);
        mStarInput = mDialogView.findViewById(R.id.starInput);
        mStarInput.setOnClickListener(this);

        mMotherTongue = mDialogView.findViewById(R.id.mother_tongue_text_input);
        mMotherTongue.setOnClickListener(this);
        mCountryInput = mDialogView.findViewById(R.id.country);
        mCountryInput.setOnClickListener(this);
        setRadioButton();
        marital_text = mDialogView.findViewById(R.id.marital_text);
        marital_text.setOnClickListener(this);
        religion_text = mDialogView.findViewById(R.id.religion_text);
        religion_text.setOnClickListener(this);
        occupation_text = mDialogView.findViewById(R.id.occupation_text);
        occupation_text.setOnClickListener(this);
        residing_state_text = mDialogView.findViewById(R.id.residing_state_text);
        residing_state_text.setOnClickListener(this);
        residential_status_text = mDialogView.findViewById(R.id.residential_status_text);
        residential_status_text.setOnClickListener(this);
        mStartEdittext = mDialogView.findViewById(R.id.star_text);
        mStartEdittext.setOnClickListener(this);
        family_type_text = mDialogView.findViewById(R.id.family_type_text);
        family_type_text.setOnClickListener(this);
        family_status_text = mDialogView.findViewById(R.id.family_status_text);
        family_status_text.setOnClickListener(this);

        body_type_text = mDialogView.findViewById(R.id.body_type_text);
        body_type_text.setOnClickListener(this);
        complexion_type_text = mDialogView.findViewById(R.id.complexion_type_text);
        complexion_type_text.setOnClickListener(this);
        hobbies_text = mDialogView.findViewById(R.id.hobbies_text);
        hobbies_text.setOnClickListener(this);

        mothertongue_text = mDialogView.findViewById(R.id.mothertongue_text);
        mothertongue_text.setOnClickListener(this);
        caste_text = mDialogView.findViewById(R.id.caste_text);
        caste_text.setOnClickListener(this);
        country_text = mDialogView.findViewById(R.id.country_text);
        country_text.setOnClickListener(this);
        education_text = mDialogView.findViewById(R.id.education_text);
        education_text.setOnClickListener(this);
        // This is the same view as mMotherTongue, since both look up mother_tongue_text_input. The
        // two names are used in different methods for errors and scrolling.
        mMotherTongueTextInput = mDialogView.findViewById(R.id.mother_tongue_text_input);
        mReligionTextInput = mDialogView.findViewById(R.id.religion_text_input);


        horoscopelayout = mDialogView.findViewById(R.id.horoscopelayout);
        // Hidden until showHoroscopeLayot accepts the chosen religion and mother tongue.
        horoscopelayout.setVisibility(View.GONE);
        // The search button, the reset text and the two gender icons all route through onClick.
        mDialogView.findViewById(R.id.search).setOnClickListener(this);

        already_contacted = mDialogView.findViewById(R.id.already_contacted);
        already_visited = mDialogView.findViewById(R.id.already_visited);

        TextView button_reset = mDialogView.findViewById(R.id.reset);
        button_reset.setOnClickListener(this);
        rangeSeekBarAge = mDialogView.findViewById(R.id.SeekBarAge);
        age_range = mDialogView.findViewById(R.id.age_range);
        imageViewMale = mDialogView.findViewById(R.id.imageMale);
        imageViewFemale = mDialogView.findViewById(R.id.imageFemale);
        switch_horoscope = mDialogView.findViewById(R.id.switch_horoscope);
        switch_photo = mDialogView.findViewById(R.id.switch_photo);
        TextInputLayout mEducationInput = mDialogView.findViewById(R.id.education_input);
        height_range = mDialogView.findViewById(R.id.height_range);
        rangeSeekBarHeight = mDialogView.findViewById(R.id.seekbar_height);

        mEducationInput.setOnClickListener(this);
        imageViewMale.setOnClickListener(this);
        imageViewFemale.setOnClickListener(this);

        // Gender defaults come from cached statistics. When they are missing, a non-cancelable
        // progress dialog is shown and they are fetched; the callbacks store the result in
        // M4MApplication.statisticsGson and apply the gender default.
        if (M4MApplication.statisticsGson == null) {
            showNoncancelableDialog();
            callStatistics();
        } else {
            // With cached statistics the gender default is applied straight away.
            setBrideorGroom();
        }

        // The religion lists and then the masters key lists are built here, after the statistics
        // step and before the height setup and setDrawer, which both read them.
        setReligionSpinnerPos();
        getMastersValue();

        Map<String, String> height = null;

        if (getMaster() != null) {
            height = getMaster().getHeight();
        }
        // mDataHeight and mDataheightvalue are filled from the same map, so key and label stay
        // aligned by index. The rest of the height handling relies on that. Without masters (not
        // loaded yet) both stay empty.
        mDataHeight = new ArrayList<>();
        if (height != null) {
            mDataHeight.addAll(height.keySet());
        }

        mDataheightvalue = new ArrayList<>();
        if (height != null) {
            mDataheightvalue.addAll(height.values());
        }
        // Shows the default age span of 18 to 80 from the field values until a pin moves, a gender
        // default applies or a restore replaces it.
        TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, leftIndexAge, rightIndexAge);
        // The age bar's ticks are the ages themselves, so the pin labels are stored directly as
        // the strings searchApi sends as ageFrom and ageTo, and the tick indexes are not needed.
        rangeSeekBarAge.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftinex, int rightIndex, String leftPinValue, String rightpinValue) {
                leftIndexAge = leftPinValue;
                rightIndexAge = rightpinValue;
                TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, leftPinValue, rightpinValue);
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {

            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {

            }
        });

        // The height bar works on list indexes, not on heights. Its ticks run from 0 to the last
        // index, so with 10 height entries they span 0 to 9 and a pin at 4 stands for
        // mDataHeight.get(4). totalSize is final so that the listener below can clamp against it.
        final int totalSize = mDataheightvalue.size() - 1;
        rangeSeekBarHeight.setPinRadius(1.0f);
        rangeSeekBarHeight.setTickEnd(totalSize);
        rangeSeekBarHeight.setTickStart(0.0f);
        // The search starts with the full height span: the first and last keys of the height map
        // replace the 121/213 field defaults, which an empty height list keeps.
        if (!mDataHeight.isEmpty()) {
            leftIndexHeight = mDataHeight.get(0);
            rightIndexHeight = mDataHeight.get(mDataHeight.size() - 1);
            height_range.setText(String.format("%s - %s", mDataheightvalue.get(0), mDataheightvalue.get(mDataheightvalue.size() - 1)));
        }
        rangeSeekBarHeight.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftinex, int rightIndex, String leftPinValue, String rightpinValue) {
                String leftElement = "";
                String rightElement = "";
                // Pins are clamped into 0..totalSize before they index the lists, so an
                // out-of-range report from the bar reads the first or last entry instead of
                // throwing.
                if (leftinex < 0) {
                    leftinex = 0;
                }
                if (rightIndex > totalSize) {
                    rightIndex = totalSize;
                }

                // With no height data both labels stay empty and the stored height ids keep their
                // values. Otherwise the index selects the id sent by the search and the label at
                // the same position for display.
                if (!mDataheightvalue.isEmpty()) {
                    leftElement = mDataheightvalue.get(leftinex);
                    leftIndexHeight = mDataHeight.get(leftinex);
                }

                if (!mDataheightvalue.isEmpty()) {
                    rightElement = mDataheightvalue.get(rightIndex);
                    rightIndexHeight = mDataHeight.get(rightIndex);
                }
                // The drag label wraps each height in parentheses, as " (A ) -  (B )". This
                // differs from the plain "A - B" format set when the form opens.
                height_range.setText(" (" + leftElement + " ) -  (" + rightElement + " )");
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {

            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {

            }
        });

        // Restoring comes last so it can use the master key lists, the height scale and the gender
        // icons prepared above.
        if (dataHash != null && !dataHash.isEmpty()) {
            setDrawer(dataHash);
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Shows the dosham radio container and the horoscope section together. hideAnimation hides
     * only the container, which leaves horoscopelayout to showHoroscopeLayot and resetFilter.
     */
    private void showAnimation(LinearLayoutCompat linearLayout) {
        linearLayout.setVisibility(View.VISIBLE);
        horoscopelayout.setVisibility(View.VISIBLE);
    }

    private void hideAnimation(LinearLayoutCompat linearLayout) {
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the search gender opposite to the contact gender in the cached statistics: "m" in any
     * case selects the female search, and any other value selects the male one. With no statistics
     * cached, an error toast appears and the current gender stays. With statistics but no contact,
     * nothing changes.
     */
    private void setBrideorGroom() {
        StatisticsGson statisticsGson = M4MApplication.statisticsGson;
        if (statisticsGson == null) {
            Toast.makeText(parentactivityWeakReference.get(), getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show();
            return;
        }
        StatisticsGson.Statistics statistics = statisticsGson.getStatistics();
        String myGender;
        if (statistics != null && statistics.getContact() != null) {
            myGender = statistics.getContact().getGender();
            if (myGender.equalsIgnoreCase("m")) {
                changeFemaleImage();
            } else {
                changeMaleImage();
            }
        }
    }

    /**
     * Loads the religion lists from masters only once a mother tongue id exists. Exceptions, such
     * as a missing masters response, are printed rather than passed on, so callers can run this at
     * any point.
     */
    private void setReligionSpinnerPos() {

        try {
            if (!isNullOrEmpty(motherTongueId)) {
                setRelegion(getMaster().getReligions());
            }
        } catch (NullPointerException e) {

            e.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Clears both religion lists and refills them from one map, so the key at each index belongs
     * to the label at the same index.
     */
    private void setRelegion(Map<String, String> list) {
        religion_arrayPosition.clear();
        religion_array.clear();

        religion_arrayPosition.addAll(list.keySet());
        religion_array.addAll(list.values());
    }

    // Restores the drawer's selections from a saved search parameter map.
    private void setDrawer(Map<String, String> hashMap) {

        // Locals shadow the age and height fields and start from the field values, so keys missing
        // from the saved map fall back to the current defaults. religionId, casteId and
        // motherTongueId are fields and are cleared first, so nothing from an earlier selection
        // survives the restore.
        try {
            String leftIndexHeight = this.leftIndexHeight;
            String rightIndexHeight = this.rightIndexHeight;
            String female = "f";
            String myGender = "";
            String leftIndexAge = this.leftIndexAge;
            String rightIndexAge = this.rightIndexAge;
            String profileImageStatus = "";
            String hasHoroscope = "";
            String profilesVisitedBy = "0";
            String profilesContacted = "0";
            religionId = "";
            casteId = "";
            motherTongueId = "";
            String maritalStatus = "";
            String countryId = "";
            String educationId = "";
            String leftHeight = "";
            String occupationId = "";

            String residentialStatus = "";
            String residingState = "";

            String familyType = "";
            String familyStatus = "";

            // A null or empty map leaves every field as it is, but the photo and horoscope
            // switches below are still turned off, because the local status strings stay empty.
            if (hashMap != null && hashMap.size() > 0) {

                if (hashMap.containsKey("gender")) {
                    myGender = hashMap.get("gender");
                }

                // Gender "f" or "female" in any case selects the female search, and any other
                // non-empty value selects the male one. The gender methods also reset the age bar,
                // and the saved ages applied further down then replace those defaults.
                if (myGender.length() > 0) {
                    if (myGender.equalsIgnoreCase(female)
                            || myGender.equalsIgnoreCase("female")) {
                        changeFemaleImage();
                    } else {
                        changeMaleImage();
                    }
                }
                if (hashMap.containsKey("profileImageStatus")) {
                    profileImageStatus = hashMap.get("profileImageStatus");
                }

                if (hashMap.containsKey("hasHoroscope")) {
                    hasHoroscope = hashMap.get("hasHoroscope");
                }
                if (hashMap.containsKey("profilesVisitedBy")) {
                    profilesVisitedBy = hashMap.get("profilesVisitedBy");
                }
                if (hashMap.containsKey("profilesContacted")) {
                    profilesContacted = hashMap.get("profilesContacted");
                }

                // The saved ids may form a comma-separated list, and their labels come from the
                // languages master through M4MApplication.getListItemsInString. This key is read
                // before religionId because the religion below is restored only when a mother
                // tongue id exists.
                if (hashMap.containsKey("motherTongueId")) {
                    motherTongueId = hashMap.get("motherTongueId");
                    motherTongueText = M4MApplication.getListItemsInString(getMaster().getLanguages(), Arrays.asList(motherTongueId.split(",")));
                }

                // Without a mother tongue the saved religion is dropped, because religion and
                // caste depend on it. setReligion also clears the caste, so the caste block below
                // must come after this one.
                if (hashMap.containsKey("religionId")) {
                    if (!isNullOrEmpty(motherTongueId)) {
                        religionId = hashMap.get("religionId");
                        religionText = getMaster().getReligions().get(religionId);
                        setReligion();
                    }
                }

                // A saved any-caste id shows the localized any label instead of the saved caste
                // text, and setCaste then writes that text to the field.
                if (hashMap.containsKey("casteId")) {
                    casteId = hashMap.get("casteId");
                    casteText = hashMap.get(Constants.casteText);
                    if (casteId.equalsIgnoreCase(Constants.anyId)) {
                        casteText = getActivity().getString(R.string.any);
                    }
                    setCaste();
                }

                if (hashMap.containsKey("maritalStatusId")) {
                    maritalStatus = hashMap.get("maritalStatusId");
                }
                if (hashMap.containsKey("countryId")) {
                    countryId = hashMap.get("countryId");
                }
                if (hashMap.containsKey("educationId")) {
                    educationId = hashMap.get("educationId");
                }

                // The saved lower age is raised to the current gender's minimum when it is
                // smaller. For example, a saved gender "m" has already set the field to "21"
                // through changeMaleImage, so a saved ageFrom of "19" becomes "21". A non-numeric
                // value fails to parse and is kept as saved.
                if (hashMap.containsKey("ageFrom")) {
                    leftIndexAge = hashMap.get("ageFrom");
                    if (leftIndexAge != null) {
                        try {
                            if (Integer.parseInt(leftIndexAge) < Integer
                                    .parseInt(this.leftIndexAge)) {
                                leftIndexAge = this.leftIndexAge;
                            }

                        } catch (Exception e) {

                        }
                    }
                }

                if (hashMap.containsKey("ageTo")) {
                    rightIndexAge = hashMap.get("ageTo");
                }

                // Without a saved heightFrom, the lower height falls back to the field value
                // captured at the start: the first height key, or "121" when there are no heights.
                if (hashMap.containsKey("heightFrom")) {
                    leftHeight = hashMap.get("heightFrom");
                } else {
                    leftHeight = leftIndexHeight;
                }
                if (hashMap.containsKey("occupationId")) {
                    occupationId = hashMap.get("occupationId");
                }
                // The star is restored with its saved label, and setStar writes it only when both
                // id and label are present.
                if (hashMap.containsKey("star")) {
                    starId = hashMap.get("star");
                    starText = hashMap.get("starText");
                    setStar();
                }
                if (hashMap.containsKey("residentialStatus")) {
                    residentialStatus = hashMap.get("residentialStatus");
                }
                if (hashMap.containsKey("stateId")) {
                    residingState = hashMap.get("stateId");
                }

                if (hashMap.containsKey("familyType")) {
                    familyType = hashMap.get("familyType");
                }
                if (hashMap.containsKey("familyStatus")) {
                    familyStatus = hashMap.get("familyStatus");
                }
                if (hashMap.containsKey("heightTo")) {
                    rightIndexHeight = hashMap.get("heightTo");
                }
                // The visited and contacted switches turn on only for the value "1". A missing key
                // keeps the "0" default and turns them off.
                if (profilesVisitedBy != null && profilesVisitedBy.equalsIgnoreCase("1")) {
                    already_visited.setChecked(true);
                } else {
                    already_visited.setChecked(false);
                }
                if (profilesContacted != null && profilesContacted.equalsIgnoreCase("1")) {
                    already_contacted.setChecked(true);
                } else {
                    already_contacted.setChecked(false);
                }

                // The age text and pins change only when the map has an age key. The pins are set
                // by value because the age ticks are the ages. A value outside the bar's range
                // throws IllegalArgumentException, which leaves the pins where they were while the
                // text already shows the saved ages.
                if (hashMap.containsKey("ageFrom") || hashMap.containsKey("ageTo")) {
                    TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, leftIndexAge, rightIndexAge);
                    try {
                        rangeSeekBarAge.setRangePinsByValue(Integer.valueOf(leftIndexAge),
                                Integer.valueOf(rightIndexAge));
                    } catch (IllegalArgumentException exception) {

                    }

                }

                // The dosham groups are restored only for keys that are present. The Chovva value
                // is also skipped when null or empty.
                if (hashMap.containsKey("chovvaDosham")) {
                    String chovvaDosham = hashMap.get("chovvaDosham");
                    if (chovvaDosham != null && !chovvaDosham.isEmpty()) {
                        setChovvaRadioVal(chovvaDosham);
                    }
                }

                if (hashMap.containsKey("sudhaJatakam")) {

                    String shuddhaJatakm = hashMap.get("sudhaJatakam");
                    setShuddhaVal(shuddhaJatakm);
                }
                if (hashMap.containsKey("papaJatakam")) {

                    String papaJatakm = hashMap.get("papaJatakam");
                    setPapaVal(papaJatakm);
                }

                // Saved height ids are turned into list indexes with indexOf, because this bar's
                // ticks are indexes. Both ids must appear in mDataHeight. For example, with keys
                // [a, b, c], a saved heightFrom "b" and heightTo "c" set pins 1 and 2, and the
                // label shows entries 1 and 2 of mDataheightvalue.
                if (hashMap.containsKey("heightFrom") || hashMap.containsKey("heightTo")) {
                    int left = mDataHeight.indexOf(leftHeight);
                    int right = mDataHeight.indexOf(rightIndexHeight);
                    try {
                        rangeSeekBarHeight.setRangePinsByValue(left, right);
                    } catch (IllegalArgumentException exception) {

                    } catch (ArrayIndexOutOfBoundsException e) {
                        rangeSeekBarHeight.setRangePinsByValue(left, right);
                    }
                    height_range.setText(" (" + mDataheightvalue.get(left) + " ) -  (" + mDataheightvalue.get(right) + " )");
                }

                // The position and id lists are emptied before they are rebuilt from the saved
                // ids, so a restore replaces earlier selections instead of adding to them.
                if (casteList != null) {
                    casteList.clear();
                }

                if (casteListData != null) {
                    casteListData.clear();
                }

                if (maritalList != null) {
                    maritalList.clear();
                }

                if (maritalListData != null) {
                    maritalListData.clear();
                }

                if (countryList != null) {
                    countryList.clear();
                }

                if (countryListData != null) {
                    countryListData.clear();
                }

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

                if (residentialStatusList != null) {
                    residentialStatusList.clear();
                }

                if (residentialStatusData != null) {
                    residentialStatusData.clear();
                }

                if (residingStateList != null) {
                    residingStateList.clear();
                }

                if (residingStateData != null) {
                    residingStateData.clear();
                }

                if (familyTypeList != null) {
                    familyTypeList.clear();
                }

                if (familyTypeData != null) {
                    familyTypeData.clear();
                }


                if (!isNullOrEmpty(casteId)) {
                    setCaste();
                }

                // The mother tongue label is written straight to the field rather than through
                // setMotherTongue, which would clear the caste restored above.
                if (!isNullOrEmpty(motherTongueId)) {
                    mothertongue_text.setText(motherTongueText);
                }

                // The local maritalStatus string holds the saved ids, while this.maritalStatus is
                // the masters map that turns them into labels. Each id is also mapped to its popup
                // position: with the key list ["1","2","3"], a saved "1,3" gives positions [0,2]
                // and ids ["1","3"], which setSpinner pre-checks when the popup opens. An id not
                // in the masters gives position -1.
                if (maritalStatus.length() > 0) {

                    String[] maritalStatusIDArray = maritalStatus.split(",");
                    setTextSelected(maritalStatusIDArray, this.maritalStatus, marital_text);

                    if (maritalStatusIDArray.length > 0) {
                        maritalList.clear();
                        for (String marital : maritalStatusIDArray) {
                            int marita_id = maritalStatus_array_forPos.indexOf(marital);
                            maritalList.add(marita_id);
                            maritalListData.add(marital);
                        }
                    }
                }
                // Countries follow the same pattern with the countries map and key list.
                // Residing-state visibility is changed only by handleOthersList, not by this
                // restore.
                if (countryId.length() > 0) {

                    String[] countryIDArray = countryId.split(",");
                    setTextSelected(countryIDArray, countries, country_text);
                    if (countryIDArray.length > 0) {
                        countryList.clear();
                        for (String country : countryIDArray) {
                            int countryPos = data_countries_forPos.indexOf(country);
                            countryList.add(countryPos);
                            countryListData.add(country);
                        }
                    }
                }
                // Education ids are restored into educationListData, which is also the list passed
                // to EducationGroupActivity as CHECKED_ITEMS.
                if (educationId.length() > 0) {

                    String[] educatonIDArray = educationId.split(",");
                    setTextSelected(educatonIDArray, education, education_text);
                    if (educatonIDArray.length > 0) {
                        educationList.clear();
                        for (String education : educatonIDArray) {
                            int qualification = data_education_forPos
                                    .indexOf(education);
                            educationList.add(qualification);
                            educationListData.add(education);
                        }
                    }
                }
                if (occupationId.length() > 0) {

                    String[] occupationIDArray = occupationId.split(",");
                    setTextSelected(occupationIDArray, occupation, occupation_text);
                    if (occupationIDArray.length > 0) {
                        occupationList.clear();
                        for (String occupation : occupationIDArray) {
                            int occupationVal = occupation_array_forPos
                                    .indexOf(occupation);
                            occupationList.add(occupationVal);
                            occupationListData.add(occupation);
                        }
                    }
                }
                // Residential status, residing state, family type and family status repeat the
                // same steps from ids to labels and from ids to positions, each with its own
                // master map and key list.
                if (residentialStatus.length() > 0) {

                    String[] residentialStatusIDArray = residentialStatus.split(",");
                    setTextSelected(residentialStatusIDArray, this.residentialStatus, residential_status_text);
                    if (residentialStatusIDArray.length > 0) {
                        residentialStatusList.clear();
                        for (String residentialS : residentialStatusIDArray) {
                            int residentialStatusVal = residentialStatus_array_forPos
                                    .indexOf(residentialS);
                            residentialStatusList.add(residentialStatusVal);
                            residentialStatusData.add(residentialS);
                        }
                    }
                }

                if (residingState.length() > 0) {

                    String[] residingStateIDArray = residingState.split(",");
                    setTextSelected(residingStateIDArray, this.residingState, residing_state_text);
                    if (residingStateIDArray.length > 0) {
                        residingStateList.clear();
                        for (String residingS : residingStateIDArray) {
                            int residingStateVal = residingState_array_forPos
                                    .indexOf(residingS);
                            residingStateList.add(residingStateVal);
                            residingStateData.add(residingS);
                        }
                    }
                }
                if (familyType.length() > 0) {

                    String[] familyTypeIDArray = familyType.split(",");
                    setTextSelected(familyTypeIDArray, this.familyType, family_type_text);
                    if (familyTypeIDArray.length > 0) {
                        familyTypeList.clear();
                        for (String familyTypes : familyTypeIDArray) {
                            int familyVal = familyType_array_forPos
                                    .indexOf(familyTypes);
                            familyTypeList.add(familyVal);
                            familyTypeData.add(familyTypes);
                        }
                    }
                }

                if (familyStatus.length() > 0) {

                    String[] familyStatusIDArray = familyStatus.split(",");
                    setTextSelected(familyStatusIDArray, this.familyStatus, family_status_text);
                    if (familyStatusIDArray.length > 0) {
                        familyStatusList.clear();
                        for (String familyStatusS : familyStatusIDArray) {
                            int familyStatusVal = familyStatus_array_forPos
                                    .indexOf(familyStatusS);
                            familyStatusList.add(familyStatusVal);
                            familyStatusData.add(familyStatusS);
                        }
                    }
                }

            }
            // The photo switch is turned on only for the token "(y p)" (any case). The horoscope
            // switch also accepts "true", the value the search sends.
            if (profileImageStatus.length() > 0
                    && profileImageStatus.equalsIgnoreCase("(y p)")) {
                switch_photo.setChecked(true);
            } else {
                switch_photo.setChecked(false);
            }
            if (hasHoroscope.length() > 0
                    && (hasHoroscope.equalsIgnoreCase("(y p)") || hasHoroscope.equalsIgnoreCase("true"))) {
                switch_horoscope.setChecked(true);
            } else {
                switch_horoscope.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the star label only when both id and text are present. Otherwise the field keeps what
     * it showed, so callers that clear the star also clear mStartEdittext themselves.
     */
    private void setStar() {
        if (!isNullOrEmpty(starId) && !isNullOrEmpty(starText)) {
            mStartEdittext.setText(starText);
        }
    }

    /**
     * Joins the labels of the given ids with commas and writes them to the view. For example, ids
     * ["1","3"] with the map {1=A, 2=B, 3=C} produce "A,C". An id absent from the map adds the
     * text "null", and a null map leaves the view untouched.
     */
    private void setTextSelected(String[] ids, Map<String, String> dataMap, TextView textView) {

        if (dataMap != null) {

            int length = ids.length;
            String temp = "";
            for (int i = 0; i < length; i++) {
                temp += dataMap.get(ids[i]) + ",";
            }
            // Only the single trailing comma added by the loop is removed. An empty id array
            // leaves an empty string, which still clears the view.
            if (temp != null && temp.length() > 0
                    && temp.charAt(temp.length() - 1) == ',') {
                temp = temp.substring(0, temp.length() - 1);
            }
            // The result is skipped only when it is exactly "null", which happens for a single id
            // that the map does not know.
            if (temp != null && !temp.equalsIgnoreCase("null")) {
                textView.setText(temp);
            }
        }

    }

    /**
     * Starts the statistics request with the access token. functionStatistics travels with the
     * request as the function name, and getJson and dataFromDB compare against it to route the
     * reply. The progress dialog opened before this call is closed in the reply callbacks.
     */
    private void callStatistics() {

        Map<String, String> param = new HashMap<String, String>();
        param.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(param, "statistics", 1, "statistics", functionStatistics);
    }


    /**
     * Bundles the query map, the request code, the function name, the page number as a string and
     * the parent code into one map under fixed keys. It then runs GetDatafromDB with the
     * application context and this fragment as the receiver of its callbacks.
     */
    public void callGetDataFromDB(Map<String, String> param, String code, int page, String parent_code, String classname) {
        HashMap<String, Object> postParams = new HashMap<String, Object>();
        postParams.put("url", param);
        postParams.put("code", code);
        postParams.put("classfunctionname", classname);
        postParams.put("pagenumber", String.valueOf(page));
        postParams.put("parentCode", parent_code);
        GetDatafromDB mygetDatafromDB = new GetDatafromDB(contextWeakReference.get(), this);
        mygetDatafromDB.execute(postParams);

    }

    private void setMaritalListView() {
        Map<String, String> maritalStatus = null;
        if (getMaster() != null) {
            maritalStatus = getMaster().getMaritalStatus();
        }

        ArrayList<String> maratialArrayList = new ArrayList<>();
        maratialArrayList.addAll(maritalStatus.values());
        marital_arrayPosition = new ArrayList<>();
        marital_arrayPosition.addAll(maritalStatus.keySet());
        ArrayAdapter<String> dataadapter = new ArrayAdapter<>(parentactivityWeakReference.get(),
                android.R.layout.simple_list_item_multiple_choice, maratialArrayList);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(dataadapter);

        if (maritalList.size() > 0) {
            for (int marital_pos : maritalList) {
                listView.setItemChecked(marital_pos, true);
            }
        }
        popupWindow.showAtLocation(mDialogView, Gravity.TOP | Gravity.RIGHT, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                                    long id) {
                if (listView.isItemChecked(pos)) {
                    if (!maritalList.contains(pos)) {
                        maritalList.add(pos);
                        maritalListData.add(marital_arrayPosition.get(pos));
                    }
                } else {
                    if (maritalList.contains(pos)) {
                        int index = maritalList.indexOf(pos);
                        maritalList.remove(index);
                        maritalListData.remove(index);
                    }
                }
            }
        });
    }

    /**
     * Sets appcontroller once from the Application context, then refreshes the cached masters
     * reference on each call.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.getMastersDetails();
    }


    /**
     * Every click first clears the error state of the mother tongue, religion and caste inputs, so
     * a message from an earlier failed search disappears on the next tap anywhere in the form.
     */
    @Override
    public void onClick(View v) {
        MastersResponse detail = getMaster();
        setErrorDisabled(mMotherTongue);
        setErrorDisabled(mReligionInput);
        setErrorDisabled(mCasteInput);
        switch (v.getId()) {

            // A second search tap within 500 ms of the last accepted one is ignored. Because
            // mLastClickTime starts at construction time, a tap in the first 500 ms after the
            // sheet is built is ignored too.
            case R.id.search:
                long currentTime = System.currentTimeMillis();
                if (currentTime - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = currentTime;
                searchApi();
                break;

            case R.id.imageMale:
                changeMaleImage();
                break;

            case R.id.imageFemale:
                changeFemaleImage();
                break;

            case R.id.reset:
                resetFilter();
                break;
            case
                    R.id.back_button:
                dismiss();
                break;
            case R.id.marital_text:
                inputErrorClear(mMaritalStatusInput);
                // Selection type 1 makes the popup multi-choice, and position 0 selects the OTHERS
                // branch. The field's position and id lists are passed in, so the popup pre-checks
                // them and updates them directly.
                setSpinner(detail != null
                        ? getMaster().getMaritalStatus() : null,
                        maritalList, maritalListData, 1, 0, marital_text);
                break;

            case R.id.mothertongue_text:
                inputErrorClear(mMotherTongueTextInput);
                menuStaticMultiMotherTongue();
                break;
            case
                    R.id.caste_text:
                menuCasteMenuMultiType();
                break;
            // Countries pass COUNTRY (2), so selecting them also shows or hides the residing-state
            // field.
            case R.id.country_text:
                setSpinner(detail != null
                        ? getMaster().getCountries() : null,
                        countryList, countryListData, 1, 2, country_text);
                break;
            // Education and occupation open EducationGroupActivity instead of the popup, and
            // request codes 1 and 2 tell onActivityResult which list to fill.
            case R.id.education_text:
                if (detail != null) {
                    getMaster().getEducation();
                }
                showEducationDetails(1);
                break;
            case R.id.occupation_text:
                if (detail != null) {
                    getMaster().getOccupation();
                }
                showEducationDetails(2);
                break;
            // Residing state, residential status, family type and family status use the popup in
            // multi-choice mode through the OTHERS branch.
            case R.id.residing_state_text:
                setSpinner(detail != null
                        ? getMaster().getLocations() : null,
                        residingStateList, residingStateData, 1, 0, residing_state_text);
                break;
            case R.id.residential_status_text:
                setSpinner(detail != null
                        ? getMaster().getResidentialStatus() : null,
                        residentialStatusList, residentialStatusData, 1, 0, residential_status_text);
                break;
            case R.id.family_type_text:
                setSpinner(detail != null
                        ? getMaster().getFamilyType() : null,
                        familyTypeList, familyTypeData, 1, 0, family_type_text);
                break;
            case R.id.family_status_text:
                setSpinner(detail != null
                        ? getMaster().getFamilyStatus() : null,
                        familyStatusList, familyStatusData, 1, 0, family_status_text);
                break;

            case R.id.religion_text:
                showReligionMenu();
                break;
            case R.id.hobbies_text:
                menuHobbies();
                break;
            case R.id.body_type_text:
                menuBodyType();
                break;
            case R.id.complexion_type_text:
                menuComplexionTypeText();
                break;
            // The star list depends on the chosen mother tongue. Without one, the mother tongue
            // field is marked with an error and the form scrolls to it.
            case R.id.star_text:
                if (!isNullOrEmpty(motherTongueId)) {
                    menuStarList();
                } else {
                    inputError(mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                    mDialogView.findViewById(R.id.scroll).scrollTo(0, mMotherTongueTextInput.getBottom());
                }
                break;
        }
    }

    private boolean isLanguageSelected() {
        return !isNullOrEmpty(motherTongueId);
    }

    /**
     * Opens the shared multi-type menu with the mother tongue as a parameter and the current
     * starId as the preset selection. The listener stores the trimmed map's id and value and
     * writes the label through setStar. Exceptions while building or showing the menu are printed,
     * and the star stays as it was.
     */
    private void menuStarList() {
        try {
            HashMap<String, String> mapParam = new HashMap<>();
            mapParam.put(Constants.motherTounge, motherTongueId);
            MultiTypeDynamicMenu.newInstance(mapParam, new MultiTypeDynamicMenu.OnListSelectionListener() {
                @Override
                public void onDateSelectedMultiType(LinkedHashMap<String, String> selectedData, boolean isReligionMultiple) {
                    Map<String, String> selection = trimMapItem(selectedData);
                    starId = selection.get("id");
                    starText = selection.get("value");
                    setStar();
                }

                @Override
                public void dynamicDialogDismiss(boolean show) {

                }
            }, 3018, starId, false, false).show(getActivity().getSupportFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hands the current ids to EducationGroupActivity under CHECKED_ITEMS and uses val both as an
     * extra and as the request code. Nothing opens when the fragment is detached or the masters
     * are missing. A val other than 1 or 2 opens the activity with no preset list.
     */
    private void showEducationDetails(int val) {
        if (getActivity() != null) {
            if (getMaster() != null) {
                Intent task = new Intent(getActivity(), EducationGroupActivity.class);
                //Put collected data to intent with key CHECKED_ITEMS and startActivityForResult
                if (val == 1) {
                    task.putStringArrayListExtra("CHECKED_ITEMS", educationListData);
                } else if (val == 2) {
                    task.putStringArrayListExtra("CHECKED_ITEMS", occupationListData);
                }
                task.putExtra("requestCode", val);
                startActivityForResult(task, val);
            }
        }
    }

    /**
     * Replaces the education or occupation ids with the returned CHECKED_ITEMS and rebuilds the
     * field text from the master labels. For example, returned ids ["3","7"] with labels A and B
     * give the text "A,B". An id unknown to the map shows as "null".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive while the host is finishing, or with a result code other than
        // RESULT_OK, change nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (resultCode == Activity.RESULT_OK) {
                String datValue = "";
                if (requestCode == 1) {
                    if (getMaster() != null && getMaster().getEducation() != null) {
                        Map<String, String> qualificationMap = getMaster().getEducation();
                        if (data != null) {
                            if (educationListData == null) educationListData = new ArrayList<String>();
                            else educationListData.clear();
                            educationListData.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                            for (String keys : educationListData) {
                                datValue += qualificationMap.get(keys) + ",";
                            }
                            if (datValue.length() > 0 && datValue.charAt(datValue.length() - 1) == ',') {
                                datValue = datValue.substring(0, datValue.length() - 1);
                            }
                            education_text.setText(datValue);
                        }
                    }
                } else if (requestCode == 2) {
                    if (getMaster() != null && getMaster().getOccupation() != null) {
                        Map<String, String> occupationMapN = getMaster().getOccupation();
                        if (data != null) {
                            if (occupationListData == null)
                                occupationListData = new ArrayList<String>();
                            else occupationListData.clear();
                            occupationListData.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                            for (String keys : occupationListData) {
                                datValue += occupationMapN.get(keys) + ",";
                            }
                            if (datValue.length() > 0 && datValue.charAt(datValue.length() - 1) == ',') {
                                datValue = datValue.substring(0, datValue.length() - 1);
                            }
                            occupation_text.setText(datValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the shared popup from one master map: labels go to the adapter and keys go to list at
     * the same indexes, so a tapped position maps straight to an id. The positions in selectedList
     * are checked after the popup is shown, and the click handler branches on position. A null map
     * shows an empty list.
     */
    private void setSpinner(Map<String, String> value, final ArrayList<Integer> selectedList, final ArrayList<String> selectedData, int selecttype, final int position, final TextView textView) {

        ArrayList<String> listData = new ArrayList<>();
        final ArrayList<String> list = new ArrayList<>();
        if (value != null) {
            listData.addAll(value.values());
            list.addAll(value.keySet());
        }


        ArrayAdapter<String> dataadapter = new ArrayAdapter<String>(parentactivityWeakReference.get(),
                android.R.layout.simple_list_item_multiple_choice, listData);
        // selecttype 0 gives single choice. Every other value, including the 1 that every caller
        // here passes, gives multiple choice.
        if (selecttype == 0) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        listView.setAdapter(dataadapter);
        popupWindow.showAtLocation(mDialogView, Gravity.TOP | Gravity.RIGHT, 0, 0);

        // A position of -1, from a saved id the masters do not know, can reach the list's
        // checked-state array. This is why handleOthersList skips negative keys.
        if (selectedList != null && selectedList.size() > 0) {
            for (int marital_pos : selectedList) {
                listView.setItemChecked(marital_pos, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos,
                                    long id) {
                switch (position) {
                    case OTHERS:
                        handleOthersList(listData, selectedList, selectedData, position, pos);
                        break;
                    case RELIGION:
                        if (religion_array.get(pos).equalsIgnoreCase(selectedReligion)) {
                            listView.setItemChecked(pos, false);
                            hideAnimation(linearLayoutDepend);
                            selectedReligion = "";
                        } else {
                            selectedReligion = religion_array.get(pos);
                        }
                        textView.setText(selectedReligion);
                        clearMotherTongueSession(false);
                        break;
                    case MOTHERTONGUE:
                        if (!isNullOrEmpty(selectedMotherTongue)) {
                            if (motherTongueValues.get(pos).equals(selectedMotherTongue)) {
                                listView.setItemChecked(pos, false);
                                selectedMotherTongue = "";
                                motherTongue_spinner_position = -1;

                            } else {
                                selectedMotherTongue = motherTongueValues.get(pos);
                                motherTongue_spinner_position = pos;
                            }
                        } else {
                            selectedMotherTongue = motherTongueValues.get(pos);
                            motherTongue_spinner_position = pos;
                        }
                        textView.setText(selectedMotherTongue);
                        clearMotherTongueSession(true);
                        break;
                    case COUNTRY:
                        handleOthersList(listData, selectedList, selectedData, position, pos);
                        break;
                }
            }

            // Keeps the position and id lists in step with the tapped row. A newly checked row
            // appends its position and key, and an unchecked row removes both at their shared
            // index. The field text is then rebuilt from all checked rows, so rows 0 and 2 of [A,
            // B, C] give "A,C".
            private void handleOthersList(ArrayList<String> listData, ArrayList<Integer> selectedList, ArrayList<String> selectedData, int position, int pos) {

                if (listView.isItemChecked(pos)) {
                    if (!selectedList.contains(pos)) {
                        selectedList.add(pos);
                        selectedData.add(list.get(pos));
                    }
                } else {
                    if (selectedList.contains(pos)) {
                        int index = selectedList.indexOf(pos);
                        selectedList.remove(index);
                        selectedData.remove(index);
                    }
                }
                // getCheckedItemPositions also holds rows that were checked and later unchecked,
                // with the value false. Each entry's value is therefore tested before its label is
                // added.
                SparseBooleanArray selected = listView
                        .getCheckedItemPositions();
                String STR = "";
                if (selected != null && selected.size() > 0) {

                    for (int i = 0; i < selected.size(); i++) {

                        int key = selected.keyAt(i);
                        if (key >= 0) {
                            boolean value = selected.get(key);
                            if (value == true)
                                STR = STR + listData.get(key) + ",";
                        }
                    }
                }
                if (STR.length() > 0 && STR.charAt(STR.length() - 1) == ',') {
                    STR = STR.substring(0, STR.length() - 1);
                }
                if (STR != null && !STR.equalsIgnoreCase("null")) {
                    textView.setText(STR);
                }
                // For countries, the id "101" among the selected ids shows the residing-state
                // field. Any other selection hides it and clears its ids and text, so a hidden
                // state filter is not sent.
                if (position == COUNTRY) {
                    if ((selectedData).contains("101")) {
                        residingstate.setVisibility(View.VISIBLE);
                    } else {
                        residingstate.setVisibility(View.GONE);
                        residingStateList.clear();
                        residingStateData.clear();
                        residing_state_text.setText("");
                    }
                }
            }

            public void clearMotherTongueSession(boolean isMotherTongueChange) {
                if (isMotherTongueChange) {
                    selectedReligion = "";
                    caste_text.setText("");
                    religion_text.setText("");
                    casteListData.clear();
                    casteList.clear();
                    starId = "";
                    starText = "";
                    mStartEdittext.setText("");
                } else {
                    caste_text.setText("");
                    casteListData.clear();
                    casteList.clear();
                }
            }
        });
    }

    /**
     * Switches to the male search: the icons swap, gender becomes "m" and the age floor becomes
     * 21. The bar's ticks are reset to 21..80, the pins move to that full span, and the label
     * shows the two ints. An OutOfMemoryError while loading the icons is swallowed, so the gender
     * still changes.
     */
    private void changeMaleImage() {

        try {
            imageViewMale.setImageResource(R.drawable.ic_action_male_active);
            imageViewFemale.setImageResource(R.drawable.ic_action_female_normal);
        } catch (OutOfMemoryError ex) {
        }

        gender = "m";
        leftIndexAge = "21";
        leftIndexAgeFirst = 21;
        rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
        rangeSeekBarAge.setTickStart(leftIndexAgeFirst);
        try {
            rangeSeekBarAge.setRangePinsByValue(leftIndexAgeFirst, rightIndexAgeFirst);
        } catch (IllegalArgumentException exception) {

        }

        TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, Integer.valueOf(leftIndexAgeFirst), Integer.valueOf(rightIndexAgeFirst));
    }

    /**
     * Switches to the female search: gender becomes "f", the age floor becomes 18, the ticks are
     * reset to 18..80 and the pins move to that full span.
     */
    private void changeFemaleImage() {
        try {
            imageViewMale.setImageResource(R.drawable.ic_action_male_normal);
            imageViewFemale.setImageResource(R.drawable.ic_action_female_active);
        } catch (OutOfMemoryError ex) {
        }

        gender = "f";
        leftIndexAge = "18";
        leftIndexAgeFirst = 18;
        rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
        rangeSeekBarAge.setTickStart(leftIndexAgeFirst);
        try {
            rangeSeekBarAge.setRangePinsByValue(leftIndexAgeFirst, rightIndexAgeFirst);

        } catch (IllegalArgumentException exception) {

        }
        TextUtil.setText(parentactivityWeakReference.get(), age_range, R.string.age_from_to, Integer.valueOf(leftIndexAgeFirst), Integer.valueOf(rightIndexAgeFirst));
    }

    /**
     * The progress dialog is created once and reused. It is shown only when not already visible
     * and cannot be cancelled, so the form stays blocked until a statistics callback calls
     * dismissDialog.
     */
    public void showNoncancelableDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(this.parentactivityWeakReference.get());
            progDialog.setMessage(this.parentactivityWeakReference.get().getResources().getString(R.string.loading_data));
        }
        if (!progDialog.isShowing()) {
            progDialog.setCancelable(false);
            progDialog.show();
        }
    }

    /**
     * Dismisses the dialog only when it is showing and the host activity is not finishing.
     */
    public void dismissDialog() {
        if (progDialog != null && progDialog.isShowing()) {
            if (parentactivityWeakReference != null) {
                if (!parentactivityWeakReference.get().isFinishing()) {
                    progDialog.dismiss();
                }
            }
        }
    }


    /**
     * Returns the form to its start state. It clears texts, switches, radio groups, both range
     * bars, all selection lists and the mother tongue, religion and caste ids. setBrideorGroom
     * then reapplies the gender default from statistics. The lists are cleared in place, so the
     * same list objects stay in use.
     */
    private void resetFilter() {

        body_type_text.setText("");
        complexion_type_text.setText("");
        hobbies_text.setText("");
        family_type_text.setText("");
        family_status_text.setText("");

        body_type_text.setText("");
        complexion_type_text.setText("");
        hobbies_text.setText("");

        // The hobby, body type and complexion ids are plain fields that clearValues does not
        // touch, so they are reset here by hand.
        hobbiesIdSavedId = "";
        hobbiesText = "";
        bodyTypeIdSavedId = "";
        bodyTypeText = "";
        complexionIdSavedId = "";
        complexionText = "";
        // When no statistics are cached, setBrideorGroom shows an error toast, and the gender and
        // age floor stay as they were.
        setBrideorGroom();
        if (horoscopelayout != null) {
            horoscopelayout.setVisibility(View.GONE);
        }
        if (switch_photo != null) {
            switch_photo.setChecked(false);
        }
        if (already_contacted != null) {
            already_contacted.setChecked(false);
        }
        if (already_visited != null) {
            already_visited.setChecked(false);
        }
        if (radioGroupShuddha != null) {
            radioGroupShuddha.check(R.id.radioDoentMatterS);
        }
        if (radioGroupChovva != null) {
            radioGroupChovva.check(R.id.radioDoentMatter);
        }
        if (radioGroupPapa != null) {
            radioGroupPapa.check(R.id.radioDoentMatterP);
        }

        // The height bar gets its full index span back, from 0 to the last height index, with both
        // pins at the ends.
        if (rangeSeekBarHeight != null) {

            rangeSeekBarHeight.setTickEnd(mDataHeight.size() - 1);
            rangeSeekBarHeight.setTickStart(0.0f);
            try {
                rangeSeekBarHeight.setRangePinsByValue(rangeSeekBarHeight.getTickStart(), rangeSeekBarHeight.getTickEnd());
            } catch (IllegalArgumentException exception) {

            }
        }
        // The age bar is reset with the floor of the current gender, since setBrideorGroom above
        // may have changed leftIndexAgeFirst.
        if (rangeSeekBarAge != null) {

            rangeSeekBarAge.setTickEnd(rightIndexAgeFirst);
            rangeSeekBarAge.setTickStart(leftIndexAgeFirst);
            try {
                rangeSeekBarAge.setRangePinsByValue(leftIndexAgeFirst, rightIndexAgeFirst);
            } catch (IllegalArgumentException exception) {

            }
        }
        if (switch_horoscope != null) {
            switch_horoscope.setChecked(false);
        }
        marital_text.setText("");
        religion_text.setText("");
        occupation_text.setText("");
        residing_state_text.setText("");
        residential_status_text.setText("");
        family_type_text.setText("");
        family_status_text.setText("");
        mothertongue_text.setText("");
        caste_text.setText("");
        country_text.setText("");
        education_text.setText("");
        mStartEdittext.setText("");
        starId = "";
        starText = "";
        casteList.clear();
        maritalList.clear();
        motherTongue_spinner_position = -1;
        countryList.clear();
        educationList.clear();
        occupationList.clear();
        residentialStatusList.clear();
        residingStateList.clear();
        familyTypeList.clear();
        familyStatusList.clear();


        casteListData.clear();
        maritalListData.clear();
        countryListData.clear();
        educationListData.clear();
        occupationListData.clear();
        residentialStatusData.clear();
        residingStateData.clear();
        familyTypeData.clear();
        familyStatusData.clear();

        // Hides the dosham radio container; clearValues(0) then empties the mother tongue,
        // religion and caste ids and their fields.
        hideAnimation(linearLayoutDepend);
        clearValues(0);
        Toast.makeText(parentactivityWeakReference.get(), getResources().getString(R.string.search_values_reset_successfully), Toast.LENGTH_SHORT).show();

    }

    /**
     * Collects the form into the request map, passes it to the host activity and closes the sheet.
     * Mother tongue and at least one marital status are required. If either is missing, the
     * matching field gets an error, the form scrolls to it and the method returns with the sheet
     * still open. Optional filters are added only when set, and any exception is printed instead
     * of closing the sheet.
     */
    private void searchApi() {

        try {
            if (rangeSeekBarAge != null) {
                rangeSeekBarAge.getLeftIndex();
            }
            if (rangeSeekBarAge != null) {
                rangeSeekBarAge.getRightIndex();
            }
            if (rangeSeekBarHeight != null) {
                rangeSeekBarHeight.getLeftIndex();
            }
            if (rangeSeekBarHeight != null) {
                rangeSeekBarHeight.getRightIndex();
            }
            String leftIndexAge = this.leftIndexAge;
            String rightIndexAge = this.rightIndexAge;
            String leftIndexHeight = this.leftIndexHeight;
            String rightIndexHeight = this.rightIndexHeight;
            String profileImageStatus = "";
            String hasHoroscope = "";
            String profilesVisitedBy = "0";
            String profilesContacted = "0";
            // The photo filter sends "(y p)", the same token setDrawer checks for when restoring.
            if (switch_photo != null && switch_photo.isChecked()) {
                profileImageStatus = "(y p)";
            }
            // The horoscope filter counts only while its switch is visible; a checked but hidden
            // switch sends an empty value.
            if (switch_horoscope != null && switch_horoscope.isChecked() && switch_horoscope.getVisibility() == View.VISIBLE) {
                hasHoroscope = "true";
            }
            if (already_visited != null && already_visited.isChecked()) {
                profilesVisitedBy = "1";
            }
            if (already_contacted != null && already_contacted.isChecked()) {
                profilesContacted = "1";
            }

            Map<String, String> pairs = new HashMap<String, String>();

            pairs.put("gender", gender);
            pairs.put("ageFrom", leftIndexAge + "");
            pairs.put("ageTo", rightIndexAge + "");
            pairs.put("heightFrom", leftIndexHeight + "");
            pairs.put("heightTo", rightIndexHeight + "");
            pairs.put("profilesContacted", profilesContacted);
            pairs.put("profilesVisitedBy", profilesVisitedBy);
            // The dosham values depend on the religion. A code is sent only when a religion is
            // chosen, M4Utils.isContainValues does not match it against getMuslimId(), and the
            // group's code is above 0.
            if (!isNullOrEmpty(religionId)) {
                pairs.put("religionId", religionId);
                if (!M4Utils.isContainValues(religionId, getMaster().getMuslimId())) {
                    if (radioGroupChovvaVal > 0) {
                        pairs.put("chovvaDosham", radioGroupChovvaVal + "");
                    }
                    if (radioGroupShuddhaVal > 0) {
                        pairs.put("sudhaJatakam", radioGroupShuddhaVal + "");
                    }
                    if (radioGroupPapaVal > 0) {
                        pairs.put("papaJatakam", radioGroupPapaVal + "");
                    }
                }
            }
            // casteId may hold several comma-separated ids, so it is split and passed through
            // getListItemsInString like the list fields.
            if (!isNullOrEmpty(casteId)) {
                pairs.put("casteId", M4MApplication.getListItemsInString(Arrays.asList(casteId.split(","))));
            }
            // The checks run in a fixed order, so the user sees the mother tongue error before the
            // marital status error.
            if (isNullOrEmpty(motherTongueId)) {
                inputError(mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                mDialogView.findViewById(R.id.scroll).scrollTo(0, mMotherTongueTextInput.getBottom());
                return;
            }
            pairs.put("motherTongueId", motherTongueId);
            if (maritalListData.size() <= 0) {
                String valuesMari = getResources().getString(R.string.please_select_marital_status);
                inputError(mMaritalStatusInput, valuesMari);
                mDialogView.findViewById(R.id.scroll).scrollTo(0, mMaritalStatusInput.getBottom());
                return;
            }
            // The marital status ids, kept in maritalListData by the popup handler or by a
            // restore, are joined into one value.
            pairs.put("maritalStatusId", M4MApplication.getListItemsInString(maritalListData));

            if (countryListData.size() > 0) {
                pairs.put("countryId", M4MApplication.getListItemsInString(countryListData));
            }
            if (educationListData.size() > 0) {
                pairs.put("educationId", M4MApplication.getListItemsInString(educationListData));
            }
            if (occupationListData.size() > 0) {
                pairs.put("occupationId", M4MApplication.getListItemsInString(occupationListData));
            }
            if (residingStateData.size() > 0) {
                pairs.put("stateId", M4MApplication.getListItemsInString(residingStateData));
            }
            if (residentialStatusData.size() > 0) {
                pairs.put("residentialStatus", M4MApplication.getListItemsInString(residentialStatusData));
            }
            if (!isNullOrEmpty(starId)) {
                pairs.put("star", M4MApplication.getListItemsInString(Arrays.asList(starId.split(","))));
            }
            if (familyTypeData.size() > 0) {
                pairs.put("familyType", M4MApplication.getListItemsInString(familyTypeData));
            }
            if (familyStatusData.size() > 0) {
                pairs.put("familyStatus", M4MApplication.getListItemsInString(familyStatusData));
            }
            // The hobby, body type and complexion ids are sent exactly as their menus returned
            // them.
            if (!isNullOrEmpty(hobbiesIdSavedId)) {
                pairs.put("hobbiesIds", hobbiesIdSavedId);
            }
            if (!isNullOrEmpty(bodyTypeIdSavedId)) {
                pairs.put("bodyTypeId", bodyTypeIdSavedId);
            }
            if (!isNullOrEmpty(complexionIdSavedId)) {
                pairs.put("complexionId", complexionIdSavedId);
            }
            pairs.put("profileImageStatus", profileImageStatus);
            pairs.put("hasHoroscope", hasHoroscope);
            // The access token is read from the application object on each search, and offset
            // starts at "1".
            pairs.put("access_token", appcontroller.getAccessToken());
            pairs.put("offset", "1");

            ((AutoSearchListView) getActivity()).searchApiAutoSearch(pairs);
            // The sheet is dismissed only after the host accepted the map without an exception.
            // The host activity must be an AutoSearchListView.
            dismiss();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the horoscope section and the dosham container when a religion is set and
     * appcontroller.isValidNonMuslimMalayali accepts the religion and mother tongue pair;
     * otherwise both are hidden. setReligion and setMotherTongue call this, so a change to either
     * one re-evaluates it.
     */
    public void showHoroscopeLayot() {
        if (!isNullOrEmpty(religionId) && appcontroller.isValidNonMuslimMalayali(religionId, motherTongueId)) {
            horoscopelayout.setVisibility(View.VISIBLE);
            showAnimation(linearLayoutDepend);
        } else {
            if (linearLayoutDepend.getVisibility() == View.VISIBLE) {
                hideAnimation(linearLayoutDepend);
            }
            horoscopelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the statistics in the static application cache, so later sheets skip the fetch. The
     * gender default is applied only while the fragment is attached and no saved map is being
     * restored, so a restored gender is not overwritten.
     */
    @Override
    public void statisticsuccess(StatisticsGson result, String function) {
        dismissDialog();
        M4MApplication.statisticsGson = result;
        if (isAdded() && (dataHash == null || dataHash.isEmpty())) {
            setBrideorGroom();
        }
    }

    /**
     * On error only the progress dialog closes, and the gender keeps its current value.
     */
    @Override
    public void statisticserror(PostCallback gsonObj, String function) {
        dismissDialog();
    }

    /**
     * Receives the raw JSON reply. After checking that the fragment is still attached, it closes
     * the dialog. For the statistics function it parses the body with Gson into the shared cache
     * and applies the gender default under the same saved-map rule as statisticsuccess. A null
     * body only closes the dialog.
     */
    @Override
    public void dataFromDB(String liveValue, String functon) {

        if (getActivity() != null && isAdded()) {
            dismissDialog();
            if (liveValue != null) {
                Gson gson = new Gson();
                if (functon.equalsIgnoreCase(functionStatistics)) {
                    StatisticsGson statisticsresult = gson.fromJson(liveValue, StatisticsGson.class);
                    M4MApplication.statisticsGson = statisticsresult;
                    if (dataHash == null || dataHash.isEmpty()) {
                        setBrideorGroom();
                    }
                }

            }
        }
    }

    /**
     * Forwards the request details to appcontroller.getStatistics, with this fragment as listener,
     * only for the statistics function. Other function names are ignored.
     */
    @Override
    public void getJson(HashMap url, String json_function, String jsonVal,
                        boolean post, String json_postParamsval, String classname, String parent_code) {
        if (classname.equalsIgnoreCase(functionStatistics)) {
            appcontroller.getStatistics(url, json_function, jsonVal, post, json_postParamsval,
                    classname, parent_code, this);
        }
    }

    /**
     * Returns the cached masters response and asks the application object for it when nothing is
     * cached yet. When the application has none, its master_details is set to null and it is asked
     * again. The result may still be null.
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
            return details;
        }
    }

    /**
     * Opens the mother tongue menu with no parameters and the current id as the preset. A new
     * selection writes the label through setMotherTongue, which also re-evaluates the horoscope
     * section. It then clears caste and star, because both depend on the mother tongue. An empty
     * selection clears the mother tongue and the caste.
     */
    private void menuStaticMultiMotherTongue() {
        HashMap<String, String> map = new HashMap<>();
        MultiTypeDynamicMenu.newInstance(map, new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> selectedData, boolean isReligionMultiple) {
                if (selectedData != null && selectedData.size() > 0) {
                    Map<String, String> selection = trimMapItem(selectedData);
                    motherTongueId = selection.get("id");
                    motherTongueText = selection.get("value");
                    setMotherTongue();
                    clearValues(5); //caste
                    starId = "";
                    starText = "";
                    mStartEdittext.setText("");
                } else {
                    motherTongueId = "";
                    motherTongueText = "";
                    clearValues(5); //caste
                    mothertongue_text.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean show) {

            }
        }, 3017, motherTongueId, false, false).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Opens the religion list from the masters, with the current label as the preset. A pick
     * stores the id and label, updates the field and the horoscope section through setReligion,
     * and clears the caste. Missing masters or resources are printed and nothing opens.
     */
    private void showReligionMenu() {
        try {
            if (getMaster().getReligions() != null) {
                setTextInputError(false, mReligionTextInput, "");
                BottomListMenu.newInstance((tag, title, id) -> {

                            religionText = title;
                            religionId = id;
                            setReligion();
                            clearValues(6001); // caste_text
                        },
                        getMaster().getReligions(),
                        61/*religion*/,
                        religion_text.getText().toString(), true).show(getActivity().getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showCasteMenu() {
        try {
            if (!isInvalidValue(religionId) && !isInvalidValue(motherTongueId)) {
                if (isCasteClickable) {
                    setTextInputError(true, mReligionTextInput, "");
                    Map<String, String> postParam = new HashMap<>();
                    postParam.put(Constants.motherTounge, motherTongueId);
                    postParam.put("religionId", religionId);

                    BottomDynamicMenuMultiple dialog = BottomDynamicMenuMultiple.newInstance(new BottomDynamicMultupleDialogListener() {
                        @Override
                        public void onDataSelected(HashMap<String, String> selectedData) {
                            if (selectedData != null && selectedData.size() > 0) {
                                Map<String, String> selection = trimMapItem(selectedData);
                                casteId = selection.get("id");
                                casteText = selection.get("value");
                                setCaste();
                            } else {
                                casteId = "";
                                casteText = "";
                                setCaste();
                            }
                        }

                        @Override
                        public void dynamicDialogDismiss(boolean show) {
                            if (!show) {
                                setTextInputError(false, mCasteInput, "");
                                caste_text.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                                casteId = "";
                                casteText = "";
                                isCasteClickable = false;
                            }
                        }

                        @Override
                        public void onDataSelected(LinkedHashMap<String, String> selectedData, boolean isMultiple) {

                        }
                    }, postParam, 72/*caste*/, caste_text.getText().toString());
                    dialog.show(this.getActivity().getSupportFragmentManager(), "");
                }
            } else {
                if (isInvalidValue(motherTongueId) && isInvalidValue(religionId)) {
                    String valuesMT = getResources().getString(R.string.select_mother_tongue);
                    showSnackbar(valuesMT, true);
                    setTextInputError(true, mMotherTongueTextInput, valuesMT);
                    setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));
                } else if (isInvalidValue(motherTongueId)) {
                    String valuesMT = getResources().getString(R.string.select_mother_tongue);
                    setTextInputError(true, mMotherTongueTextInput, valuesMT);
                    showSnackbar(valuesMT, true);
                } else if (isInvalidValue(religionId)) {
                    String valuesR = getResources().getString(R.string.select_religion);
                    setTextInputError(true, mReligionTextInput, valuesR);
                    showSnackbar(valuesR, true);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caste needs both a religion and a mother tongue. The pair is passed to the menu, and casteId
     * is the preset. While isCasteClickable is false, meaning the menu reported no castes for the
     * current pair, taps do nothing until setCaste or an empty selection enables the menu again.
     */
    private void menuCasteMenuMultiType() {

        if (!isInvalidValue(religionId) && !isInvalidValue(motherTongueId)) {
            if (isCasteClickable) {
                setTextInputError(true, mReligionTextInput, "");
                HashMap<String, String> postParam = new HashMap<>();
                postParam.put(Constants.motherTounge, motherTongueId);
                postParam.put("religion", religionId);

                MultiTypeDynamicMenu.newInstance(postParam, new MultiTypeDynamicMenu.OnListSelectionListener() {
                    // A dismiss with show false means the pair has no caste list: the field shows
                    // a notice, the ids are cleared and further taps are blocked.
                    @Override
                    public void dynamicDialogDismiss(boolean show) {
                        if (!show) {
                            setTextInputError(false, mCasteInput, "");
                            caste_text.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                            casteId = "";
                            casteText = "";
                            isCasteClickable = false;
                        }
                    }

                    @Override
                    public void onDateSelectedMultiType(LinkedHashMap<String, String> selectedData, boolean isReligionMultiple) {
                        // An empty selection clears the caste text and id and allows the menu to
                        // open again.
                        if (selectedData != null && selectedData.size() > 0) {
                            Map<String, String> selection = trimMapItem(selectedData);
                            casteId = selection.get("id");
                            casteText = selection.get("value");
                            setCaste();
                        } else {
                            setTextInputError(false, mCasteInput, "");
                            isCasteClickable = true;
                            caste_text.setText("");
                            casteId = "";
                            casteText = "";
                        }
                    }
                }, 3020, casteId, false, true).show(getActivity().getSupportFragmentManager(), "");
            }
        } else {
            // When the required pair is incomplete, errors go to whichever inputs are missing, and
            // a snackbar names the first missing value.
            if (isInvalidValue(motherTongueId) && isInvalidValue(religionId)) {
                String valuesMT = getResources().getString(R.string.select_mother_tongue);
                showSnackbar(valuesMT, true);
                setTextInputError(true, mMotherTongueTextInput, valuesMT);
                setTextInputError(true, mReligionTextInput, getResources().getString(R.string.select_religion));
            } else if (isInvalidValue(motherTongueId)) {
                String valuesMT = getResources().getString(R.string.select_mother_tongue);
                setTextInputError(true, mMotherTongueTextInput, valuesMT);
                showSnackbar(valuesMT, true);
            } else if (isInvalidValue(religionId)) {
                String valuesR = getResources().getString(R.string.select_religion);
                setTextInputError(true, mReligionTextInput, valuesR);
                showSnackbar(valuesR, true);
            }
        }
    }

    /**
     * Clears dependent selections by code. Codes 5 and 6001 both clear only the caste, and 0 also
     * clears the religion and the mother tongue together with their fields. Any other code changes
     * nothing.
     */
    private void clearValues(int dataType) {
        if (dataType == 5) {
            casteText = "";
            casteId = "";
            setCaste();
        } else if (dataType == 6001) {
            casteText = "";
            casteId = "";
            setCaste();
        } else if (dataType == 0) {
            religionId = "";
            religionText = "";
            casteText = "";
            casteId = "";
            motherTongueText = "";
            motherTongueId = "";
            setReligion();
            setCaste();
            mothertongue_text.setText("");
        }
    }

    /**
     * Applies religionId to the form, and every branch clears the caste first. "-1" is the any
     * choice: the field shows the any label, then casteId and casteText are set to the any id and
     * label so searchApi still sends a caste. Any other id looks up its label in the masters and
     * re-evaluates the horoscope section. An empty id clears the field.
     */
    private void setReligion() {
        if (!isNullOrEmpty(religionId)) {
            if (religionId.equalsIgnoreCase("-1")) {
                setTextInputError(false, mReligionTextInput, "");
                religion_text.setText(any);
                clearValues(6001); // caste_text
                casteId = Constants.anyId;
                casteText = any;
            } else {
                showHoroscopeLayot();
                setTextInputError(false, mReligionTextInput, "");
                religionText = getMaster().getReligions().get(religionId);
                religion_text.setText(religionText);
                clearValues(6001); // caste_text
            }
        } else {
            religion_text.setText("");
            setTextInputError(false, mReligionTextInput, "");
            clearValues(6001); // caste_text
        }
    }

    /**
     * Shows the caste label only when both id and text exist. A real caste enables the caste menu
     * again, while the any id leaves isCasteClickable as it was. Empty values clear the field and
     * enable the menu again.
     */
    private void setCaste() {
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
            caste_text.setText(casteText);
            setTextInputError(false, mCasteInput, "");
            if (!casteId.equals(Constants.anyId)) {
                isCasteClickable = true;
            }
        } else {
            setTextInputError(false, mCasteInput, "");
            isCasteClickable = true;
            caste_text.setText("");
        }
    }

    /**
     * Writes the mother tongue label, clears the caste that depended on the old value and
     * re-evaluates the horoscope section. An empty id or text only clears the field and its error.
     */
    private void setMotherTongue() {
        if (!isNullOrEmpty(motherTongueId) && !isNullOrEmpty(motherTongueText)) {
            setTextInputError(false, mMotherTongueTextInput, "");
            mothertongue_text.setText(motherTongueText);
            clearValues(5); // caste_text
            showHoroscopeLayot();
        } else {
            mothertongue_text.setText("");
            setTextInputError(false, mMotherTongueTextInput, "");
        }
    }

    /**
     * Marks inputs by code: 4 marks mother tongue and religion, 70 mother tongue, 71 religion and
     * 72 caste. Any other code marks all three.
     */
    public void setError(int type) {
        switch (type) {
            case 4:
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

    /**
     * Opens the hobbies menu with the saved id string as the preset. The trimmed selection's id
     * and value are stored, and searchApi later sends the id as hobbiesIds. An empty selection
     * clears the id, the label and the field.
     */
    private void menuHobbies() {
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> selectedData, boolean isReligionMultiple) {
                if (selectedData != null && selectedData.size() > 0) {
                    Map<String, String> selection = trimMapItem(selectedData);
                    hobbiesIdSavedId = selection.get("id");
                    hobbiesText = selection.get("value");
                    hobbies_text.setText(hobbiesText);

                } else {
                    clearValues(3025);
                    hobbiesIdSavedId = "";
                    hobbiesText = "";
                    hobbies_text.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean show) {

            }
        }, 3025, hobbiesIdSavedId, false, true).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Selections from the hobbies, body type and complexion menus, stored as the menus return
     * them. They are reset only by resetFilter or by an empty selection.
     */
    private String hobbiesIdSavedId = "", hobbiesText = "";
    private String bodyTypeIdSavedId = "", bodyTypeText = "";
    private String complexionIdSavedId = "", complexionText = "";

    /**
     * Body type follows the hobbies pattern with its own menu code and preset, and searchApi sends
     * its id as bodyTypeId.
     */
    private void menuBodyType() {
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> selectedData, boolean isReligionMultiple) {
                if (selectedData != null && selectedData.size() > 0) {
                    Map<String, String> selection = trimMapItem(selectedData);
                    bodyTypeIdSavedId = selection.get("id");
                    bodyTypeText = selection.get("value");
                    body_type_text.setText(bodyTypeText);

                } else {
                    clearValues(3026);
                    bodyTypeIdSavedId = "";
                    bodyTypeText = "";
                    body_type_text.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean show) {

            }
        }, 3026, bodyTypeIdSavedId, false, false).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Complexion follows the same pattern, and its id goes out as complexionId.
     */
    private void menuComplexionTypeText() {
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
            @Override
            public void onDateSelectedMultiType(LinkedHashMap<String, String> selectedData, boolean isReligionMultiple) {
                if (selectedData != null && selectedData.size() > 0) {
                    Map<String, String> selection = trimMapItem(selectedData);
                    complexionIdSavedId = selection.get("id");
                    complexionText = selection.get("value");
                    complexion_type_text.setText(complexionText);

                } else {
                    clearValues(3027);
                    complexionIdSavedId = "";
                    complexionText = "";
                    complexion_type_text.setText("");
                }
            }

            @Override
            public void dynamicDialogDismiss(boolean show) {

            }
        }, 3027, complexionIdSavedId, false, false).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Overrides the base hook with no action, so focus changes on the form's fields trigger
     * nothing here.
     */
    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }
}
