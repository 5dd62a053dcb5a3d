/*
 * Collects the personal details step of registration (name, birth date, gender, height, marital
 * status, mother tongue) and posts it to the server. On creation it loads master lists and saved
 * statistics from bundle enums, wires listeners, then fills the form from the saved data. Height
 * uses a seek bar whose index points into the ordered keys of the master height map. Marital
 * status uses the host RegistrationActivity's option picker, and mother tongue opens
 * MotherTongueActivity. Saving validates the form and sends a "personal" section through the
 * application's postEditCall. The editsuccess or editerror callback then reports to
 * RegistrationActivity or shows a snackbar.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.renvofen.m4marry.base.BaseFragment;
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails;
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.motherTongue.MotherTongueActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterPersonalDetailsFragment extends BaseFragment implements View.OnClickListener,
        OnOptionSelectedListener, EditCallbackResponse {


    /**
     * Request code for MotherTongueActivity, checked in onActivityResult to recognise that
     * screen's result.
     */
    private static final int MOTHER_TONGUE_ACTIVITY = 4003;
    /**
     * These start as empty strings, so the extras sent to MotherTongueActivity are not null before
     * bindSavedData fills them. castId stays empty unless a religion is saved.
     */
    private String religionId="", starId="", castId ="",casteText ="" ;
    private String belongsToId;
    private String subCaste;

    private TextInputLayout mCalendar;
    private TextInputEditText mName, mMaritalStatus, mMotherTongue;
    private ImageView mMaleImg, mFemaleImg, mBackBtn;
    private SeekBar mHeightSeekBar;
    private TextView mDobTxt, mHeightTxt;
    private boolean isMale;
    private TextInputEditText mNameEdit;
    private WeakReference<Activity> parentactivityWeakReference;
    private String motherTongueId;
    /**
     * Keys of the master height map in its iteration order; a seek bar progress value is an index
     * into this list.
     */
    private ArrayList mHeightList;
    private TextView mCharacterLeftTxt;
    private ProgressBar mProgressBar;
    /**
     * Shared option map for the marital status picker. It is cleared and refilled on each open,
     * then read in onOptionSelected to turn the chosen key into display text.
     */
    private Map<String, String> mOptions;
    private String mEducationKey, mMartialStatusKey, mOccupationKey;
    /**
     * Holds the currently selected key so the picker can preselect it.
     */
    private ArrayList mSelectedPositions = new ArrayList();
    private WeakReference<Context> contextWeakReference;
    private WeakReference<RegisterPersonalDetailsFragment> fragmentWeakReference;
    private View mSaveBtn;
    private M4MApplication appcontroller;
    private MastersResponse mMasterDetails;
    private StatisticsGson mStatistics;
    /**
     * Key of the chosen height in the master height map, not its display text; null, empty or "0"
     * all count as no height chosen.
     */
    private String mHeight;
    /**
     * Copied from the statistics in bindSavedData. "yes" makes a successful save log a profile
     * edit instead of a registration step.
     */
    private String sendLensRegistrationStatus="";


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_personal_details_registration, container, false);

        // Master data or statistics may each be absent; bindSavedData then skips the parts that
        // need them.
        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData();
        }

        if(BundleStatisticEnum.hasData())
            mStatistics = BundleStatisticEnum.getData();

        mOptions = new LinkedHashMap<>();
        // Application context, later cast to M4MApplication in getAppcontroller and used to build
        // the mother tongue intent.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());

        // Order matters here. setListeners reads appcontroller and the views found by initView,
        // and bindSavedData fills those views, so it runs last.
        getAppcontroller();
        initView(view);
        setListeners();

        bindSavedData();
        return view;
    }

    private void registerAnalyticClicks(String label)
    {
        Tracker lensTracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(lensTracker, this, label);
    }

    private void registerLensRegistrationStep(String label)
    {
        Tracker lensTracker = Tracker.instance();
        TrackerEvents.trackRegistrationStepEvent(lensTracker, this, label);
    }

    /**
     * Fills the form from the saved statistics. Height, marital status, mother tongue, religion,
     * caste, star, sub-caste and belongs-to are read only when master data is present. Name, birth
     * date and gender are read whenever statistics exist. Any exception, such as one from a null
     * field, is printed and stops binding at that point, leaving the later fields unfilled.
     */
    private void bindSavedData() {
        try {
            if (mStatistics != null) {
                StatisticsGson.UserDetails mUserDetails = mStatistics.getUserDetails();

                if(mStatistics.getSendLensRegistrationStatus()!= null){
                    sendLensRegistrationStatus = mStatistics.getSendLensRegistrationStatus();
                }

                if (mMasterDetails != null) {
                    mHeight = mUserDetails.getHeight();

                    mHeightList = new ArrayList();
                    mHeightList.addAll(mMasterDetails.getHeight().keySet());
                    // indexOf gives -1 when the saved height key is not among the master keys.
                    int mProgress = mHeightList.indexOf(mHeight);
                    // The seek bar listener is already attached, so a change in progress here runs
                    // onProgressChanged. That sets mHeight from mHeightList and updates the height
                    // text.
                    mHeightSeekBar.setProgress(mProgress);
                    mHeightSeekBar.setMax(mHeightList.size() - 1);

                    mMartialStatusKey = mUserDetails.getMaritalStatus();
                    motherTongueId = mUserDetails.getMotherTongue();
                    religionId = mUserDetails.getReligion();
                    starId = mUserDetails.getStar();

                    if (!isNullOrEmpty(religionId)) {
                        // A saved caste of "0" is passed on as "-1". Caste and its text are read
                        // only when a religion id is saved.
                        castId = mUserDetails.getCaste().equals("0") ? "-1" :mUserDetails.getCaste();
                        casteText = mUserDetails.getCasteValue();
                    }
                    subCaste = mUserDetails.getSubCaste();
                    belongsToId = mStatistics.getBelongsTo();

                    // Display labels are looked up by the saved keys in the master maps; a key
                    // missing from the map yields null text.
                    mMaritalStatus.setText(mMasterDetails.getMaritalStatus().get(mMartialStatusKey));
                    mMotherTongue.setText(mMasterDetails.getLanguages().get(motherTongueId));
                }

                mName.setText(mUserDetails.getName());
                mDobTxt.setText(mUserDetails.getDateOfBirth());

                String mUserGender = mUserDetails.getGender();

                // A gender other than "M" or "F" (case ignored) leaves the images unchanged and
                // isMale false, so a later save sends "F".
                if (mUserGender != null && mUserDetails.getGender().equalsIgnoreCase("M")) {
                    changeMaleImage();
                } else if (mUserGender != null && mUserDetails.getGender().equalsIgnoreCase("F")) {
                    changeFemaleImage();
                }

            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the display text for the current mHeight key, and does nothing until master data and
     * mHeightList both exist.
     */
    private void setHeightBar() {

        if(mMasterDetails != null && mMasterDetails.getHeight()!=null && mHeightList != null) {
            String Height = mMasterDetails.getHeight().get(mHeight);

            mHeightTxt.setText(Height);
        }
    }

    /**
     * Caches the application cast to M4MApplication; it needs the weak reference to still hold the
     * application.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = ((M4MApplication) contextWeakReference.get());
        }

    }

    private void setListeners() {
        mMaritalStatus.setOnClickListener(this);
        mMotherTongue.setOnClickListener(this);

        // Gender images respond to clicks only when the application does not report the user as
        // approved.
        if (!appcontroller.isApprovedUser()) {
            mMaleImg.setOnClickListener(this);
            mFemaleImg.setOnClickListener(this);
        }

        mSaveBtn.setOnClickListener(this);

        mCalendar.setOnClickListener(this);
        mHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Skips the update when progress is past the end of the list. With 5 keys and a
                // max of 4, progress 4 picks the fifth key.
                if (mHeightList != null && mHeightList.size() > progress) {
                    mHeight = (String) mHeightList.get(progress);
                }

                setHeightBar();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });


        AddFocusChange(mNameEdit);

    }


    private void initView(View view) {
        mName = view.findViewById(R.id.name_edit);
        mMaritalStatus = view.findViewById(R.id.marital_status_edit);
        mMotherTongue = view.findViewById(R.id.mother_tongue_edit);
        mDobTxt = view.findViewById(R.id.dob_txt);
        mDobTxt.setOnClickListener(this);
        mMaleImg = view.findViewById(R.id.imageMale);
        mFemaleImg = view.findViewById(R.id.imageFemale);
        mCalendar = view.findViewById(R.id.dateOfbirth_text_input);
        mHeightSeekBar = view.findViewById(R.id.height_seekbar);
        mHeightTxt = view.findViewById(R.id.height_text);
        mBackBtn = view.findViewById(R.id.back_button);
        mProgressBar = view.findViewById(R.id.progress);
        mCharacterLeftTxt = view.findViewById(R.id.character_left);
        mSaveBtn = view.findViewById(R.id.save_btn);
        mNameEdit = (TextInputEditText) view.findViewById(R.id.name_edit);


    }


    private void changeMaleImage() {
        mMaleImg.setImageResource(R.drawable.ic_action_male_active_);
        mFemaleImg.setImageResource(R.drawable.ic_action_female_normal_);
        isMale = true;
    }

    private void changeFemaleImage() {
        mMaleImg.setImageResource(R.drawable.ic_action_male_normal_);
        mFemaleImg.setImageResource(R.drawable.ic_action_female_active_);
        isMale = false;
    }


    /**
     * Opens a date picker on the given date and writes the choice as year-month-day with two-digit
     * month and day. The picker month is zero-based, so month index 4 and day 7 are written as
     * "05" and "07".
     */
    private void showCalander(Calendar mDate) {
        new DatePickerDialog(parentactivityWeakReference.get(), (view, year, month, dayOfMonth) -> {
            int correctMonth = month + 1;
            String temMonth = correctMonth < 10 ? "0" + String.valueOf(correctMonth) : String.valueOf(correctMonth);
            String temDay = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
            mDobTxt.setText(year + "-" + temMonth + "-" + temDay);
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dob_txt:
                // The picker always opens on the current date, not on the date already shown.
                Calendar calendar = Calendar.getInstance();
                showCalander(calendar);
                break;
            case R.id.marital_status_edit:
                // Without master data the click does nothing.
                if (mMasterDetails != null) {
                    mOptions.clear();
                    mSelectedPositions.clear();
                    mOptions.putAll(mMasterDetails.getMaritalStatus());
                    mSelectedPositions.add(mMartialStatusKey);
                    ((RegistrationActivity) getActivity()).showOptions(mOptions, (EditText) v, false, false, mSelectedPositions, this);
                }
                break;
            case R.id.mother_tongue_edit: {
                Intent intent = new Intent(contextWeakReference.get(), MotherTongueActivity.class);
                intent.putExtra("motherTongueId", motherTongueId);
                intent.putExtra("religionId", religionId);
                intent.putExtra("casteId", castId);
                intent.putExtra(Constants.casteText, casteText);
                intent.putExtra("starId", starId);
                intent.putExtra("subCaste", subCaste);
                intent.putExtra("belongsTo", belongsToId);
                intent.putExtra(Constants.from, Constants.registration);
                // The result is handled in onActivityResult, which asks RegistrationActivity to
                // refresh status data instead of reading the returned intent.
                startActivityForResult(intent, MOTHER_TONGUE_ACTIVITY);
                break;
            }
            case R.id.save_btn: {

                ((RegistrationActivity) getActivity()).hideKeyBoard();
                savePresonalDetails();

                break;
            }

            case R.id.imageMale:
                changeMaleImage();

                break;
            case R.id.imageFemale:
                changeFemaleImage();

                break;

        }
    }

    @Override
    public void onOptionSelected(EditText editText, ArrayList<String> data) {
        // Only the first selected key is used.
        String selectedValue = data.get(0);
        int id = editText.getId();
        switch (id) {

            case R.id.marital_status_edit:
                mMartialStatusKey = selectedValue;
                break;
            case R.id.mother_tongue_edit:
                motherTongueId = selectedValue;
                break;

        }
        // The label comes from mOptions, which holds whichever option set was last loaded into it.
        editText.setText(mOptions.get(selectedValue));
    }


    /**
     * Builds the request only after validation passes; the height check here repeats the one in
     * validation. On sending, the save button is disabled; editerror re-enables it, while success
     * leaves it disabled.
     */
    private void savePresonalDetails() {
        Map<String, Object> postMap = new HashMap<>();

        if (!isValidatiionSuccess()) {
            return;
        }

        if (mHeight != null && !mHeight.isEmpty() && !mHeight.equalsIgnoreCase("0")) {

            mProgressBar.bringToFront();
            mProgressBar.setVisibility(View.VISIBLE);

            String height = mHeight;
            String name = mName.getText().toString();
            // Expects the date text as year-month-day, the form showCalander writes: dob[0] is the
            // year, dob[1] the month and dob[2] the day.
            String[] dob = mDobTxt.getText().toString().split("-");
            String gender = isMale ? "M" : "F";

            postMap.put("access_token", appcontroller.getAccessToken());
            postMap.put("section", "personal");
            postMap.put("height", height);
            postMap.put("maritalStatus", mMartialStatusKey);
            postMap.put("motherTongue", motherTongueId);
            postMap.put("name", name);
            postMap.put("gender", gender);
            postMap.put("day", dob[2]);
            postMap.put("month",dob[1]);
            postMap.put("year", dob[0]);

            // The fragment itself receives the editsuccess or editerror callback for this request,
            // tagged "loginNew".
            appcontroller.postEditCall(postMap, "loginNew", fragmentWeakReference.get());
            mSaveBtn.setEnabled(false);
        } else {
            showError(getResources().getString(R.string.select_height));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own snackbar. The
     * order is name, birth date, height, marital status, mother tongue, and finally whether the
     * mother tongue id is a refused one.
     */
    private boolean isValidatiionSuccess() {

        if (isEmpty(mName)) {
            showError(getResources().getString(R.string.please_enter_your_name));
            return false;
        }

        if (isEmpty(mDobTxt)) {
            showError(getResources().getString(R.string.please_enter_your_dob));
            return false;
        }

        if (mHeight == null || mHeight.isEmpty() || mHeight.equalsIgnoreCase("0")) {
            showError(getResources().getString(R.string.please_select_your_height));
            return false;
        }

        if (isEmpty(mMaritalStatus)) {
            showError(getResources().getString(R.string.please_select_your_marital_status));
            return false;
        }

        if (isEmpty(mMotherTongue)) {
            showError(getResources().getString(R.string.please_enter_your_mother_tongue));
            return false;
        }
        if (isEmpty(mMotherTongue)) {
            showError(getResources().getString(R.string.please_enter_your_mother_tongue));
            return false;
        }

        if (isDeprecatedMotherTongue()) {
            showError(getResources().getString(R.string.select_mother_tongue_change_alert));
            return false;
        }
        return true;
    }

    private boolean isDeprecatedMotherTongue() {
        // matches needs the whole string to fit, so only the ids "2" and "10" are refused; "20" or
        // "1" pass.
        if(motherTongueId.matches("2|10"))
            return true;
        return false;
    }


    private boolean isEmpty(TextView v) {
        String str = v.getText().toString();
        return (str == null || str.trim().length()==0);
    }

    /**
     * Attached to the fragment's root view, so it needs that view to exist.
     */
    private void showError(String message) {
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarColour);

        snackbar.show();

    }

    @Override
    public void editsuccess(PostCallback post, String tag) {
        // Ignores the callback once the fragment is no longer attached to an activity.
        if (getActivity() != null && isAdded()) {

            // Any status other than "yes", including the default empty string, logs a registration
            // step; "yes" logs a profile edit.
            if(!sendLensRegistrationStatus.equalsIgnoreCase("yes"))
                registerLensRegistrationStep("Mobile Registration (Personal Details)");
            else
                registerAnalyticClicks("Edited Profile");

            mProgressBar.setVisibility(View.GONE);
            ((RegistrationActivity) getActivity()).onEditSuccess();
        }

    }

    @Override
    public void editerror(PostCallback post, String tag) {
        if (getActivity() != null && isAdded()) {
            // Re-enables saving so the user can retry after a failed request.
            mSaveBtn.setEnabled(true);
            mProgressBar.setVisibility(View.GONE);

            // The default text is kept unless the server sends code 402 with a message. info is
            // checked first, then success, and error is used only when that part is null or has no
            // message. For example, null info and a success part with code 402 and message "m"
            // shows "m". A success part with code 500 and a message keeps the default without
            // looking at error.
            String errorMsg = getString(R.string.unable_to_process);

            if (post != null) {
                ErrorData mError = (post.getInfo() != null) ? post.getInfo() : post.getSuccess();
                if (mError != null && mError.getMessage() != null) {

                    if (mError.getCode() == 402) {
                        errorMsg = mError.getMessage().toString();
                    }

                } else {

                    mError = post.getError();

                    if (mError != null && mError.getCode() == 402) {
                        errorMsg = mError.getMessage().toString();
                    }
                }
            }

            showError(errorMsg);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request, including a cancelled return, triggers the status
        // refresh.
        if (requestCode == MOTHER_TONGUE_ACTIVITY) {
            ((RegistrationActivity) getActivity()).onUpdateStatusData();

        }
    }

    /**
     * Reloads statistics from the application's shared field and rebinds the form, replacing
     * unsaved edits with the saved values.
     */
    public void updateStatus() {
        mStatistics = M4MApplication.statisticsGson;
        bindSavedData();
    }
}
