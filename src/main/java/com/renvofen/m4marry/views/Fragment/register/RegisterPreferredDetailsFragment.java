/*
 * Runs the partner-preference step of registration. The user sets an age range with two seek bars
 * and picks mother tongue, religion and caste from bottom-sheet menus, and the choices are then
 * posted to the server. onCreateView reads master lists and user statistics from the bundle enums
 * and wires the views. bindSavedData then seeds the ages and seek bars, and setSavedValues seeds
 * the selections. Each selection is kept as an id/text field pair. Setting mother tongue or
 * religion clears caste through clearValues, so caste must be chosen or restored last. Saving
 * validates, builds a form map and posts it through the application's postEditCall, and
 * editsuccess or editerror reports the outcome.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.Listeners.OnOptionSelectedListener;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseFragmentKt;
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails;
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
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
 * Serves three callback roles: View.OnClickListener for the save button, OnOptionSelectedListener
 * for RegistrationActivity.showOptions, and EditCallbackResponse for the result of postEditCall.
 */
public class RegisterPreferredDetailsFragment extends BaseFragmentKt implements View.OnClickListener, OnOptionSelectedListener, EditCallbackResponse {

    private TextView age_from;
    private TextView age_to;
    private SeekBar agefrom_seekbar;
    private SeekBar ageto_seekbar;

    private ProgressBar mProgressBar;
    private TextInputLayout mCasteLayout;
    private View mSaveBtn ;
    private StatisticsGson mStatistics;
    private MastersResponse mMasterDetails;
    private WeakReference<Activity> parentactivityWeakReference;
    private WeakReference<RegisterPreferredDetailsFragment> fragmentWeakReference;
    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    private ImageView mBackBtn;
    private TextInputEditText mSpinnerMotherTongue, mReligionSpinner, mCasteText;
    private TextInputLayout mReligionInput;
    private TextInputLayout mMotherTongueTextInput;
    /**
     * Options handed to showOptions, keyed by id. The linked map keeps insertion order, so the
     * "-1"/any entry put first stays at the top of the list.
     */
    private Map<String, String> mOptions;
    ArrayList<String> casteListData;
    ArrayList<String> religionsListData;
    int age80 = 80;
    /**
     * Raw list of the ids that showOptions shows as preselected. It is cleared and refilled before
     * every showOptions call.
     */
    private ArrayList mSelectedPositions = new ArrayList<>(); // store multiple_choice selected items.
    private String mAgegrom = "";
    private String mAgeTo = "";
    private String sendLensRegistrationStatus = "";
    /**
     * Youngest selectable partner age and the zero point of both seek bars, so age = progress +
     * leftIndexAge. It is 18 by default and for a male login, and 21 for a female login. Example:
     * with 21, progress 10 shows 31.
     */
    private int leftIndexAge = 18;
    private String partnerCasteId = "";
    private String partnerCasteText = "";
    private String partnerReligionId = "";
    private String religionText = "";
    private String partnerMotherTongueId = "";
    private String motherTongueText = "";
    /**
     * Localised text for "any". It stays empty until bindSavedData fills it from R.string.any, so
     * anything that uses it before then gets an empty string.
     */
    private String any = "";
    /**
     * Decides whether the caste menu opens and whether caste is required by isValidatiionSuccess.
     * It goes false when a caste menu reports that no castes exist for the current mother tongue
     * and religion.
     */
    private boolean isCasteClickable = true;
    private String partnerMotherTonguesTexts = "";
    private String partnerMotherTonguesIds = "";
    /**
     * Flag returned by the caste MultiTypeDynamicMenu. It is stored here so the next opening of
     * the menu gets it back, and the mother-tongue menu receives it too.
     */
    private boolean caste_check = false;


    /**
     * Reads the shared data before building the UI. The step order matters: contextWeakReference
     * must exist before getAppcontroller casts it, views must exist before onClicks wires them,
     * and bindSavedData writes into those views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.new_preferred_details_registration, container, false);

        // Master data and statistics are taken only when the enums hold them. Otherwise
        // mMasterDetails is left null and getMaster fetches it from the application on first use.
        if(BundleEnumMasterDetails.hasData()){ mMasterDetails = BundleEnumMasterDetails.getData(); }

        if(BundleStatisticEnum.hasData()){ mStatistics = BundleStatisticEnum.getData(); }

        mOptions = new LinkedHashMap<>();
        casteListData= new ArrayList<>();
        religionsListData= new ArrayList<>();
        // Holds the Application, not the Activity. getAppcontroller casts this reference to
        // M4MApplication.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        parentactivityWeakReference = new WeakReference<>(getActivity());

        getAppcontroller();
        intUI(rootView);
        onClicks();

        // set saved data from login details
        bindSavedData();
        showTapViewAlert(getActivity(), R.drawable.ic_wedding_couples, getString(R.string.match_prfernce_note), 7000L);
        return rootView;
    }

    private void registerAnalyticClicks(String message) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, message);
    }

    private void registerLensRegistrationStep(String message) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, message); }

    /**
     * set saved values from login details
     */
    private void bindSavedData() {
        // Must run before setSavedValues, which writes `any` into the caste text when the caste id
        // is the any id.
        any = getResources().getString(R.string.any);
        // Age and selection seeding runs only when both statistics and master data are present.
        // Otherwise the seek bars keep their layout state and never get change listeners.
        if(mStatistics != null) {
            StatisticsGson.UserDetails userDetails = mStatistics.getUserDetails();
            if(mStatistics.getSendLensRegistrationStatus()!=null) {sendLensRegistrationStatus = mStatistics.getSendLensRegistrationStatus(); }
            if (mMasterDetails!=null) {
                String loginGeneder = userDetails.getGender();
                // Login gender sets the seek-bar floor. An unknown or null gender keeps the
                // current value of 18.
                if (loginGeneder!=null && (userDetails.getGender().equalsIgnoreCase("M"))) {
                    leftIndexAge = 18; }
                else if (loginGeneder!=null && (userDetails.getGender().equalsIgnoreCase("F"))) {
                    leftIndexAge = 21; }
                mAgegrom = userDetails.getPartnerAgeFrom();
                // A stored partner age of "0" means no preference, so a default is derived from
                // the user's own age. Own mother tongue "1" leaves the field empty instead. Male:
                // own age 21 gives 18, otherwise own age minus 4 (30 gives 26). Female: own age 18
                // to 20 gives 21, otherwise the own age itself.
                if (mAgegrom!=null && (mAgegrom.equalsIgnoreCase("0"))) {
                    if(userDetails.getMotherTongue() != null && (userDetails.getMotherTongue().equalsIgnoreCase("1"))){mAgegrom="";}
                    else if(loginGeneder!=null && (userDetails.getGender().equalsIgnoreCase("M"))){
                        if ("21".equalsIgnoreCase(userDetails.getAge())) {this.mAgegrom = "18"; }
                        else if (userDetails.getAge() != null) { this.mAgegrom = String.valueOf((Integer.parseInt(userDetails.getAge()) - 4));}
                    }
                    else if(loginGeneder!=null && (userDetails.getGender().equalsIgnoreCase("F"))){
                        if ("18".equalsIgnoreCase(userDetails.getAge()) || "19".equalsIgnoreCase(userDetails.getAge()) || "20".equalsIgnoreCase(userDetails.getAge())) {this.mAgegrom = "21"; }
                        else {this.mAgegrom = userDetails.getAge();}
                    }
                }

                this.mAgeTo = userDetails.getPartnerAgeTo();
                // Derives the upper age in the same way when it is "0". Own mother tongue "1"
                // empties it. Male: the user's own age. Female: own age 18 to 20 gives 25,
                // otherwise own age plus 4 (30 gives 34).
                if (mAgeTo!=null && (mAgeTo.equalsIgnoreCase("0"))) {
                    if(userDetails.getMotherTongue() != null && (userDetails.getMotherTongue().equalsIgnoreCase("1"))){mAgeTo="";}
                    else if (loginGeneder!=null && (userDetails.getGender().equalsIgnoreCase("M"))) {
                        mAgeTo = userDetails.getAge(); }
                    else if (loginGeneder!=null && (userDetails.getGender().equalsIgnoreCase("F"))){
                        if ("18".equalsIgnoreCase(userDetails.getAge()) || "19".equalsIgnoreCase(userDetails.getAge()) || "20".equalsIgnoreCase(userDetails.getAge())) {this.mAgeTo = "25"; }
                        else if (userDetails.getAge()!=null) {this.mAgeTo = String.valueOf(Integer.valueOf(userDetails.getAge())+ 4); }}
                }
                // Both seek-bar setups need leftIndexAge and the two age strings settled above,
                // because progress is computed as age minus leftIndexAge.
                setAgeToSeekbar();
                //  seekbar ageFrom Limit set.
                setAgeFromSeekbar();
                // mother tongue and religion is earlier preference were given then that will be set partner caste is not available.
                // othersewise loginDetauls stats will set.
                setSavedValues(userDetails);}}
    }

    /**
     * Restores mother tongue, then religion, then caste. The order is required because
     * setMotherTongue and setReligion both clear caste through clearValues, so caste can only be
     * restored after both have run.
     */
    private void setSavedValues(StatisticsGson.UserDetails userDetails) {
        try {
            partnerMotherTongueId = userDetails.getPartnerMotherTongue();
            // The stored partner mother tongue may be a comma-separated id list. Each id is mapped
            // to its language name and the names are joined into one text. If the stored value is
            // rejected, the user's own single mother tongue is looked up instead.
            if (!isInvalidValue(partnerMotherTongueId)) {
                this.motherTongueText = M4MApplication.getListItemsInString(getMaster().getLanguages(), Arrays.asList(partnerMotherTongueId.split(",")));
                setMotherTongue(); // set text.
            }else {
                partnerMotherTongueId = userDetails.getMotherTongue();
                if (!isInvalidValue(partnerMotherTongueId)) {
                    this.motherTongueText = getMaster().getLanguages().get(partnerMotherTongueId);
                    setMotherTongue(); // set text.
                }
            }

            // Prefers the stored partner religion. If it is missing or rejected by isInvalidValue,
            // it falls back to the user's own religion, looked up by id in the master religions
            // map.
            if(userDetails.getPartnerReligion()!=null) {
                partnerReligionId = userDetails.getPartnerReligion();
                if (!isInvalidValue(partnerReligionId)) {
                    this.religionText = getMaster().getReligions().get(partnerReligionId);
                    setReligion(); // set text.
                }else {
                    if(userDetails.getReligion()!=null){
                        partnerReligionId = userDetails.getReligion();
                        if (!isInvalidValue(partnerReligionId)) {
                            this.religionText = getMaster().getReligions().get(partnerReligionId);
                            setReligion(); // set text.
                        }}
                }
            }else {
                if(userDetails.getReligion()!=null){
                    partnerReligionId = userDetails.getReligion();
                    if (!isInvalidValue(partnerReligionId)) {
                        this.religionText = getMaster().getReligions().get(partnerReligionId);
                        setReligion(); // set text.
                    }}}


            // Caste is restored only when a mother tongue was resolved above. Otherwise caste is
            // blanked.
            if (!isInvalidValue(partnerMotherTongueId)) {
                partnerCasteId = userDetails.getPartnerCaste();
                // A saved caste keeps its saved text, which is replaced by `any` when the id is
                // Constants.anyId. Without a saved caste, the default is the any id, unless the
                // user's own mother tongue is "1", in which case caste is cleared.
                if(!isInvalidValue(partnerCasteId)){
                            if (userDetails.getpartnerCasteText() != null){ partnerCasteText = userDetails.getpartnerCasteText(); }
                            if (partnerCasteId.equals((Constants.anyId))) { partnerCasteText = any; }
                            setCaste(); // set text.
                }
                else {
                    if (!(userDetails.getMotherTongue().equals("1"))) {
                        partnerCasteId =  Constants.anyId;
                        partnerCasteText =  any;
                        if (!isInvalidValue(partnerCasteId)) { setCaste(); // set text.
                        }
                    } else {
                        // clear caste
                            partnerCasteId = "";
                            partnerCasteText = "";
                            mCasteText.setText("");
                    }
                }
            } else {
                partnerCasteId ="";
                partnerCasteText ="";
                mCasteText.setText("");
                }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Re-applies the mother-tongue text and, when an id exists, passes it on to the one-argument
     * setReligion.
     */
    private void setPrefernceValues() {
        setMotherTongue();
        if (!isNullOrEmpty(partnerMotherTongueId)) {
            setReligion(partnerMotherTongueId);
        }
    }
    /**
     * Shows the saved lower age, or leftIndexAge when none is saved. The bar is then sized and
     * positioned relative to that floor.
     */
    private void setAgeFromSeekbar() {
        if (mAgegrom!=null && (mAgegrom.trim().length()>0)) { age_from.setText(mAgegrom);
        } else { age_from.setText(String.valueOf(leftIndexAge)); }

        // The range runs from leftIndexAge to 80. Example: a floor of 21 gives max 59, and a saved
        // "26" with floor 18 gives progress 8.
        agefrom_seekbar.setMax(80-leftIndexAge);
        agefrom_seekbar.incrementProgressBy(1);
        if (mAgegrom!=null && (mAgegrom.length()) > 0) {
            if(mAgegrom.equalsIgnoreCase("80")){agefrom_seekbar.setProgress(80-leftIndexAge);}
            else{agefrom_seekbar.setProgress(Integer.valueOf(mAgegrom) - leftIndexAge);}
        } else {agefrom_seekbar.setProgress(0); }
        agefrom_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user rewrite the label. The setProgress calls made during
                // setup therefore leave the seeded text untouched.
                if(fromUser) {
                    int age = progress + leftIndexAge;
                    if(age==80){
                        TextUtil.setText( getActivity(), age_from, "80");
                    } else {
                        age_from.setText(String.valueOf(age));
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
    /**
     * Mirrors setAgeFromSeekbar for the upper age. With no saved value, the label reads 80 and the
     * thumb sits at the far right (progress 80 - leftIndexAge).
     */
    private void setAgeToSeekbar() {
        if (mAgeTo!=null && (mAgeTo.trim().length()>0)) { age_to.setText(mAgeTo);
        } else { age_to.setText(String.valueOf(80)); }

        ageto_seekbar.incrementProgressBy(1);
        ageto_seekbar.setMax(80-leftIndexAge);
        if (mAgeTo!=null && (mAgeTo.length()) > 0) {
            if(mAgeTo.equalsIgnoreCase("80")){ageto_seekbar.setProgress(80-leftIndexAge);}
            else{ageto_seekbar.setProgress(Integer.valueOf(mAgeTo) - leftIndexAge);}
        } else { ageto_seekbar.setProgress(80-leftIndexAge);}
        ageto_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int age = progress + leftIndexAge;
                    if(age==80){
                        TextUtil.setText( getActivity(), age_to, "80");
                    } else {
                        age_to.setText(String.valueOf(age));
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Lazily casts the Application held in contextWeakReference. onCreateView must set that
     * reference first.
     */
    private void getAppcontroller() {
        if (appcontroller == null){
            appcontroller = (M4MApplication) contextWeakReference.get();}
    }

    /**
     * all onClick listeners are in this method
     */
    private void onClicks() {
        mSaveBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(view ->{getActivity().onBackPressed();});
        mReligionSpinner.setOnClickListener(v -> {menuReligionWithOutMotherTongue();});
        mCasteText.setOnClickListener(v -> {menuCasteMenuMultiType();});
        mSpinnerMotherTongue.setOnClickListener(v -> {menuStaticMultiMotherTongue();
        });
    }

    /**
     * initialize views in this method
     * @param view
     */
    private void intUI(View view) {
        age_from = (TextView) view.findViewById(R.id.agefrom_text);
        mCasteLayout =(TextInputLayout) view.findViewById(R.id.caste_input);
        age_to = (TextView) view.findViewById(R.id.ageto_text);
        mCasteText = (TextInputEditText) view.findViewById(R.id.caste_edit_pref);
        mReligionSpinner = (TextInputEditText) view.findViewById(R.id.religion_edit);
        mSpinnerMotherTongue = (TextInputEditText) view.findViewById(R.id.EtMotherTongue);
        agefrom_seekbar = (SeekBar) view.findViewById(R.id.agefrom_seekbar);
        ageto_seekbar = (SeekBar) view.findViewById(R.id.ageto_seekbar);
        mBackBtn = view.findViewById(R.id.back_button);
        mProgressBar = view.findViewById(R.id.progress);
        mSaveBtn =  view.findViewById(R.id.save_btn);
        mMotherTongueTextInput = (TextInputLayout)view.findViewById(R.id.mother_tongue_text_input);
        mReligionInput = (TextInputLayout)view.findViewById(R.id.religionInput);
        // These listeners are replaced by onClicks, which onCreateView calls right after this
        // method.
        mReligionSpinner.setOnClickListener(this);
        mCasteText.setOnClickListener(this);
        mSpinnerMotherTongue.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the save button is handled. The host activity is cast to RegistrationActivity to
        // hide the keyboard before saving.
        if (view.getId() == R.id.save_btn) {
            ((RegistrationActivity) getActivity()).hideKeyBoard();
            savePresonalDetails();
        }
    }
    /**
     * Religion "-1" means any, so caste is forced to any with no menu. A missing or "0" religion
     * shows an error. Otherwise a multi-select list is opened with the any entry and the
     * previously chosen caste ids preselected.
     */
    public void setCastes( EditText editText){
        if(partnerReligionId !=null && partnerReligionId.equalsIgnoreCase("-1")) {

            mOptions.clear(); mSelectedPositions.clear();
            TextUtil.setText(getActivity(), mCasteText, R.string.any);        }
        else
        {
            if(partnerReligionId ==null || isNullOrEmpty(partnerReligionId) || partnerReligionId.equalsIgnoreCase("0")) {
                showError(getResources().getString(R.string.please_enter_religion));
            }
            else {
                mOptions.clear(); mSelectedPositions.clear(); mOptions.put("-1", any);
                mSelectedPositions.addAll(casteListData);
                ((RegistrationActivity) getActivity()).showOptions(mOptions, editText, true, true,mSelectedPositions, this);
            }
        }
    }
    /**
     * Clears caste data and opens a single-choice list of the any entry plus all master religions,
     * with the current religion id preselected.
     */
    public void selectMotherTouge(EditText editText){
        mOptions.clear(); mSelectedPositions.clear(); casteListData.clear();
        mOptions.put("-1", any);
        mOptions.putAll(getMaster().getReligions());
        mSelectedPositions.add(partnerReligionId);
        ((RegistrationActivity) getActivity()).showOptions(mOptions, editText, false, false,mSelectedPositions, this);
    }
    /**
     * Receives the ids chosen in showOptions and branches on which field opened the list. The
     * first id is used for the single-choice fields. The resulting text is written into the field
     * once, after the switch.
     */
    @Override
    public void onOptionSelected(EditText editText, ArrayList<String> options) {
        if(options != null && options.size()>0) {
            String selectednReligionId = options.get(0);
            String willBeText = "";
            switch (editText.getId()) {
                // Picking a religion resets the caste id, because castes depend on the religion.
                case R.id.religion_edit:
                    willBeText = mOptions.get(selectednReligionId);
                    partnerReligionId = selectednReligionId;
                    partnerCasteId = "";
                    setReligion(partnerMotherTongueId);
                    break;
                case R.id.caste_edit_pref:
                    casteListData.clear();
                    casteListData.addAll(options);
                    // Builds a display string by prefixing each name with ", " and trimming after
                    // every pass. Example: names A and B give ", A", then " A", then " A, B", so a
                    // leading space remains.
                    for (int i = 0; i < options.size(); i++) {
                        willBeText = willBeText + ", " + mOptions.get(options.get(i));
                        String fromDataFormat = removeSpecialCharacter(willBeText);
                        willBeText = fromDataFormat;
                    }
                    break;
                // A new mother tongue empties the religion id. setMotherTongue then clears caste
                // as well.
                case R.id.EtMotherTongue:
                    willBeText = mOptions.get(selectednReligionId);
                    partnerMotherTongueId = selectednReligionId;
                    partnerReligionId="";
                    setMotherTongue();
                    break;
            }
            editText.setText(willBeText);
        }
    }
    /**
     * Strips at most one trailing comma and one leading comma. Surrounding spaces are kept.
     */
    private String removeSpecialCharacter(String textToDisplay) {
        // To remove "," String prefiex and postfix
        if (textToDisplay.endsWith(","))
            textToDisplay = textToDisplay.substring(0, textToDisplay.length() - 1);
        if (textToDisplay.startsWith(","))
            textToDisplay = textToDisplay.replaceFirst(",", "");
        return textToDisplay;

    }
/**
 * If validation fails, nothing is sent, because isValidatiionSuccess has already flagged the
 * fields. On success, the progress bar is shown and the preferences are posted.
 */
private   void savePresonalDetails() {
        Map<String, String> map = new HashMap<>();
    if (!isValidatiionSuccess()) {
     }
    else {
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
        map.put("access_token", appcontroller.getAccessToken());
        map.put("section", "preferredPartner");
        // Ages are read from the label texts, not from the seek-bar positions, so the labels must
        // always reflect the chosen values.
        map.put("partnerAgeTo", age_to.getText().toString());
        map.put("partnerAgeFrom", age_from.getText().toString());
        // A specific caste id list becomes indexed keys. Example: "12, 15" gives
        // partnerCaste[0]=12 and partnerCaste[1]=15. An empty caste or the any id is sent as
        // partnerCaste[]=anyId.
        if (!isNullOrEmpty(partnerCasteId) && !partnerCasteId.equals(Constants.anyId)) {
            String[] selecteCaseList = partnerCasteId.split(",");
            for (int i = 0; i < selecteCaseList.length; i++) { map.put("partnerCaste[" + i + "]", selecteCaseList[i].trim()); }
        }
        else if (!isNullOrEmpty(partnerCasteId) && partnerCasteId.equals(Constants.anyId)) { map.put("partnerCaste[]", Constants.anyId); }
        else { map.put("partnerCaste[]", Constants.anyId); }

        map.put("partnerMotherTongue", partnerMotherTongueId);
        map.put("partnerReligion", partnerReligionId);
        map.put("partnerReligion", partnerReligionId);
        // The fragment itself is the callback, so editsuccess or editerror runs when the post
        // finishes.
        appcontroller.postEditCall(map, "loginNew", fragmentWeakReference.get());
        // The button stays disabled until editerror re-enables it, which blocks a second post
        // while one is in flight.
        mSaveBtn.setEnabled(false);
    }
    }
    /**
     * Runs every check without stopping early, so all failing fields show their errors together.
     * The id "0" counts as unset, and caste is required only while isCasteClickable is true.
     */
    private boolean isValidatiionSuccess() {
        boolean isValid = true;
        if (isInvalidValue(partnerMotherTongueId) || partnerMotherTongueId.equals("0")) {
            setTextInputError(true, mMotherTongueTextInput, getResources().getString(R.string.please_enter_your_mother_tongue));
            isValid = false;}

        if (isInvalidValue(partnerReligionId) || partnerReligionId.equals("0")) {
            setTextInputError(true, mReligionInput, getResources().getString(R.string.please_enter_religion));
            isValid = false;}

        if (isCasteClickable && isEmpty(mCasteText)) {
        setTextInputError(true, mCasteLayout, getResources().getString(R.string.please_enter_caste));
            isValid = false; }

        if (isGreater(age_from,age_to)) {
            showError(getResources().getString(R.string.partner_to_age_should_greater_than_from));
            isValid = false;  }
        return isValid;
    }

    /**
     * Returns true when the text is empty or only whitespace.
     */
    private boolean isEmpty(TextView tv){
        boolean isValid = false;
        String str =tv.getText().toString();
        if (str==null || (str.trim().length()==0)) {isValid = true;};
        return isValid;
    }

    /**
     * Returns true only when both texts are non-empty and from is numerically greater than to.
     * Example: from 30 and to 25 gives true. If either text is empty, both are blanked and the
     * result is false.
     */
    private boolean isGreater(TextView textFrom, TextView textTo) {
        boolean isValid = false;
        String from =textFrom.getText().toString();
        String to =textTo.getText().toString();
        if (from.length() >0 && to.length()>0) {
            if (from.trim().equalsIgnoreCase("80") && from.trim().equalsIgnoreCase("80")) {
                from="80";
            }
        } else { from="";to="";}
        if (to.trim().equalsIgnoreCase("80")) {
            to="80";
        }
        if (from.length() > 0 && to.length() > 0 && Integer.valueOf(from.trim())>Integer.valueOf(to.trim())) isValid = true;
        return  isValid;
    }

    /**
     * Shows a short snackbar on the fragment's root view, so it must be called while that view
     * exists.
     */
    private void showError(String message){
        final Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundResource(R.color.snackbarColour);
        snackbar.show();
    }

    /**
     * The guard skips UI work once the fragment is detached. A status other than "yes" logs a
     * registration-step event, and "yes" logs a profile-edit event. RegistrationActivity then
     * moves on, and the save button stays disabled.
     */
    @Override
    public void editsuccess(PostCallback postCallback, String message) {
        if(getActivity()!= null && isAdded())
        {
            if(!sendLensRegistrationStatus.equalsIgnoreCase("yes")){
                registerLensRegistrationStep("Mobile Registration (Preferred Details)");}
            else { registerAnalyticClicks("Edited Profile"); }
            mProgressBar.setVisibility(View.GONE);
            ((RegistrationActivity) getActivity()).onEditSuccess(); }
    }

    @Override
    public void editerror(PostCallback posCallback, String message) {
        if(getActivity()!= null && isAdded()){
        mSaveBtn.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
        String errorMsg = getString(R.string.unable_to_process);
         if (posCallback != null) {
            ErrorData  errorObj = posCallback.getInfo();
             if ( errorObj == null) { errorObj = posCallback.getSuccess();}
             if (errorObj!=null && errorObj.getMessage()!=null) {
                 if (errorObj.getCode() == 402) { errorMsg = errorObj.getMessage().toString(); }}
             else{
                 errorObj = posCallback.getError();
                 if (errorObj != null && errorObj.getCode() == 402) {
                     errorMsg = errorObj.getMessage().toString(); }}}
        showError(errorMsg);}
    }

    /**
     * Returns the cached master data. Otherwise it takes the application's copy. If that is null,
     * it clears master_details and asks the application again, and whatever comes back is cached
     * and returned without a further null check.
     */
    public MastersResponse getMaster() {
        if (mMasterDetails != null) { return mMasterDetails; }
        if (appcontroller.getMastersDetails() != null) { this.mMasterDetails = appcontroller.getMastersDetails();}
        else {
            appcontroller.master_details = null;
            this.mMasterDetails = appcontroller.getMastersDetails();  }
        return mMasterDetails;
    }

    /**
     * Opens a single-choice bottom list of master religions. A pick stores the id and name,
     * refreshes the field and clears caste. Resource and null-pointer failures are printed and
     * swallowed.
     */
    private void menuReligionWithOutMotherTongue() {
        try {
            if (getMaster().getReligions() != null) { setTextInputError(false, mReligionInput,"");;
                 BottomListMenu.newInstance(( String key, String value, String option) -> {
                    religionText = value;
                    partnerReligionId = option;
                    setReligion();
                    clearValues(6001);}, getMaster().getReligions(), 61,this.mReligionSpinner.getText().toString(),true)
                        .show(getActivity().getSupportFragmentManager(), ""); }
        } catch (Resources.NotFoundException e) {e.printStackTrace();} catch (NullPointerException e) { e.printStackTrace(); }
    }

    /**
     * Opens the mother-tongue menu with an empty parameter map and the current id. A non-empty
     * pick is reduced by trimMapItem to "id" and "value" entries. An empty pick clears the mother
     * tongue. Both paths clear caste.
     */
    private void menuStaticMultiMotherTongue() {
        MultiTypeDynamicMenu.newInstance(new HashMap<>(), new MultiTypeDynamicMenu.OnListSelectionListener() {
                    @Override
                    public void dynamicDialogDismiss(boolean isExisting) {

                    }

                    @Override
                    public void onDateSelectedMultiType(@Nullable LinkedHashMap<String, String> selectedValue, boolean caste_check) {
                        if (selectedValue != null && selectedValue.size() > 0) {
                            Map<String, String> quickFillData = trimMapItem(selectedValue);{
                                partnerMotherTongueId = quickFillData.get("id");
                                motherTongueText = quickFillData.get("value");
                                setMotherTongue();
                                clearValues(5);}
                        } else {
                            partnerMotherTongueId = "";
                            motherTongueText = "";
                            mSpinnerMotherTongue.setText("");
                            clearValues(5);
                        }
                    }
                }, 3017,partnerMotherTongueId, caste_check, false)
                .show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Opens the caste menu only when both mother tongue and religion are set. The two ids go in
     * the request map under the mother-tongue constant and "religionId".
     */
    private void showCasteMenu() {
        try {
            if (!isInvalidValue(partnerReligionId) && !isInvalidValue(partnerMotherTongueId)) {
                if (isCasteClickable) {
                    setTextInputError(true, mReligionInput, "");
                    Map<String, String> map = new HashMap<>();
                    map.put(Constants.motherTounge, partnerMotherTongueId);
                    map.put("religionId", partnerReligionId);
                    BottomDynamicMenuMultiple.newInstance(new BottomDynamicMultupleDialogListener() {
                        @Override
                        public void onDataSelected(@Nullable HashMap<String, String> selectedValue) {
                            if (selectedValue != null && selectedValue.size() > 0) {
                                Map<String, String> casteData = trimMapItem(selectedValue);
                                partnerCasteId = casteData.get("id");
                                partnerCasteText = casteData.get("value");
                                setCaste(); // setting partner caste
                            } else {
                                partnerCasteId = "";
                                partnerCasteText = "";
                                setCaste(); // setting partner caste
                            }
                        }

                        @Override
                        public void dynamicDialogDismiss(boolean isExisting) {
                            // isExisting false means no caste exists for this selection. The field
                            // then shows a notice, the caste is emptied and caste becomes
                            // optional, so validation stops requiring it.
                            if (isExisting == false) {
                                setTextInputError(false, mCasteLayout, "");
                                mCasteText.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                                partnerCasteId = "";
                                partnerCasteText = "";
                                isCasteClickable= false;
                            }
                        }

                        @Override
                        public void onDataSelected(@Nullable LinkedHashMap<String, String> selectedValue, boolean caste_check) {

                        }
                    }, map, 72, mCasteText.getText().toString())
                            .show(getActivity().getSupportFragmentManager(), "");
                }

            } else if(isInvalidValue(partnerMotherTongueId) && isInvalidValue(partnerReligionId)) {
                String token = getResources().getString(R.string.select_mother_tongue);
                showSnackbar(token, true);
                setTextInputError(true,mMotherTongueTextInput,token);
                setTextInputError(true,mReligionInput,getResources().getString(R.string.select_religion));
            }else if(isInvalidValue(partnerMotherTongueId)){
                String token = getResources().getString(R.string.select_mother_tongue);
                setTextInputError(true,mMotherTongueTextInput,token);
                showSnackbar(token, true);
            } else if (isInvalidValue(partnerReligionId)) {
                String token = getResources().getString(R.string.select_religion);
                setTextInputError(true, mReligionInput, token);
                showSnackbar(token, true);
            }
            }catch(Resources.NotFoundException e){
                e.printStackTrace();
            } catch(
                    NullPointerException e) {
                e.printStackTrace();
            }
    }
    /**
     * Same gate and error handling as showCasteMenu, but it uses MultiTypeDynamicMenu with the
     * religion under the "religion" key. The current caste ids and caste_check are passed in so
     * earlier choices reappear.
     */
    private void menuCasteMenuMultiType(){
        if (!isInvalidValue(partnerReligionId) && !isInvalidValue(partnerMotherTongueId)) {
            if (isCasteClickable) {
                setTextInputError(true, mReligionInput, "");
            HashMap<String, String> map = new HashMap<>();
            map.put(Constants.motherTounge, partnerMotherTongueId);
            map.put("religion", partnerReligionId);
        MultiTypeDynamicMenu.newInstance(map, new MultiTypeDynamicMenu.OnListSelectionListener() {
                    @Override
                    public void dynamicDialogDismiss(boolean isExisting) {
                        if (isExisting == false) {
                            setTextInputError(false, mCasteLayout, "");
                            mCasteText.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                            partnerCasteId = "";
                            partnerCasteText = "";
                            isCasteClickable= false;
                        }
                    }

                    @Override
                    public void onDateSelectedMultiType(@Nullable LinkedHashMap<String, String> selectedValue, boolean caste_check) {
                        if (selectedValue != null && selectedValue.size() > 0) {
                            Map<String, String> casteData = trimMapItem(selectedValue);
                            partnerCasteId = casteData.get("id");
                            partnerCasteText = casteData.get("value");
                            // The enclosing field is assigned explicitly because the callback
                            // parameter has the same name and shadows it.
                            RegisterPreferredDetailsFragment.this.caste_check = caste_check;
                            setCaste(); // setting partner caste
                        } else {
                            partnerCasteId = "";
                            partnerCasteText = "";
                            RegisterPreferredDetailsFragment.this.caste_check = caste_check;
                            setCaste(); // setting partner caste
                        }
                    }
                }, 3019,partnerCasteId, RegisterPreferredDetailsFragment.this.caste_check, true)
                .show(getActivity().getSupportFragmentManager(), "");
        }} else if(isInvalidValue(partnerMotherTongueId) && isInvalidValue(partnerReligionId)){
            String token = getResources().getString(R.string.select_mother_tongue);
            showSnackbar(token, true);
            setTextInputError(true,mMotherTongueTextInput,token);
            setTextInputError(true,mReligionInput, getResources().getString(R.string.select_religion));
        }
        else if(isInvalidValue(partnerMotherTongueId)){
            String token = getResources().getString(R.string.select_mother_tongue);
            setTextInputError(true,mMotherTongueTextInput,token);
            showSnackbar(token, true);
        }
        else if (isInvalidValue(partnerReligionId)) {
            String token = getResources().getString(R.string.select_religion);
            setTextInputError(true, mReligionInput, token);
            showSnackbar(token, true);
        } }

    /**
     * Writes the caste text and clears the field's error. When either the id or the text is empty,
     * the field is blanked and caste becomes clickable and required again.
     */
    private void setCaste(){
        if (isNullOrEmpty(partnerCasteId) || isNullOrEmpty(partnerCasteText)){
            setTextInputError(false, mCasteLayout, "");
            isCasteClickable = true;
            mCasteText.setText("");}
        else {
            mCasteText.setText(this.partnerCasteText);
            setTextInputError(false, mCasteLayout, "");
            if (!partnerCasteText.equals(Constants.anyId)){
                isCasteClickable = true;
            }else{
                isCasteClickable = false;}}
    }
    /**
     * Writes the mother-tongue text. A non-empty selection also clears caste, because caste
     * choices depend on mother tongue.
     */
    private void setMotherTongue(){
        if (isNullOrEmpty(partnerMotherTongueId)||isNullOrEmpty(motherTongueText)){
            mSpinnerMotherTongue.setText("");
            setTextInputError(false, mMotherTongueTextInput, "");}
        else {
            setTextInputError(false, mMotherTongueTextInput, "");
            mSpinnerMotherTongue.setText(this.motherTongueText);
            clearValues(5); // clearing caste
        } }

    /**
     * Religion "-1" shows `any` and then sets the caste to the any id and text. clearValues must
     * run before those two assignments, or it would wipe them. Any other id has its name looked up
     * in the master religions. An empty id blanks the field and clears caste.
     */
    private void setReligion() {
        if (!isNullOrEmpty(partnerReligionId)) {
            if(partnerReligionId.equalsIgnoreCase("-1")) {
                setTextInputError(false, mReligionInput, "");
                mReligionSpinner.setText(any);
                clearValues(6001); // clearing caste
                partnerCasteId = Constants.anyId;
                partnerCasteText = any;
            }else {
            setTextInputError(false, mReligionInput, "");
            this.religionText = getMaster().getReligions().get(partnerReligionId);
            mReligionSpinner.setText(this.religionText);
                clearValues(6001); // clearing caste
        }
        } else {
            mReligionSpinner.setText("");
            setTextInputError(false, mReligionInput, "");
            clearValues(6001);
        }
    }

    /**
     * Codes 5 (after a mother-tongue change) and 6001 (after a religion change) both clear the
     * caste id and text and refresh the field. Any other code does nothing.
     */
    private void clearValues(int clearWhatAfterMotherTongue) {
        if (clearWhatAfterMotherTongue==5) {
            partnerCasteText="";
            partnerCasteId="";
            setCaste();
        }
        if (clearWhatAfterMotherTongue==6001) {
            partnerCasteText="";
            partnerCasteId="";
            setCaste();
        }
    }

    /**
     * Maps an error code to inline field errors. 4 flags mother tongue and religion, 70 mother
     * tongue, 71 religion and 72 caste. Any other code flags all three.
     */
    public void setError(int error) {
        switch (error) {
            case 4:
                setTextInputError(true, mMotherTongueTextInput, getResources().getString(R.string.select_mother_tongue));
                setTextInputError(true, mReligionInput, getResources().getString(R.string.select_religion));
                break;
            case 70:
                setTextInputError(true,mMotherTongueTextInput,getResources().getString(R.string.select_mother_tongue));
                break;
            case 71:
                setTextInputError(true, mReligionInput, getResources().getString(R.string.select_religion));
                break;
            case 72:
                setTextInputError(true, mCasteLayout, getResources().getString(R.string.select_caste));
                break;
            default:
                setTextInputError(true,mMotherTongueTextInput,getResources().getString(R.string.select_mother_tongue));
                setTextInputError(true, mReligionInput, getResources().getString(R.string.select_religion));
                setTextInputError(true, mCasteLayout, getResources().getString(R.string.select_caste));
                break;
        }
   }

    /**
     * Set text from multi selection
     */
   private void setMotherTongues(){
       if (isNullOrEmpty(partnerMotherTonguesIds)||isNullOrEmpty(partnerMotherTonguesTexts)){
           mSpinnerMotherTongue.setText("");}
       else { this.mSpinnerMotherTongue.setText(this.partnerMotherTonguesTexts); }
      }

      private void setReligion(String input) {}

}
