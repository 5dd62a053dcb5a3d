/*
 * Collects and submits the contact step of a registration flow: contact person, who created the
 * profile, the mobile number's country and dial code, and the number itself. On creation the view
 * pulls master lookup tables and saved statistics from bundle holders, binds widgets, wires click
 * handlers and prefills fields from saved data. Tapping the country or created-by field asks the
 * hosting RegistrationActivity to show an option picker, whose choice returns through
 * onOptionSelected and updates both the stored id and the shown text. Saving validates every field
 * and posts a parameter map through the application object; the result comes back through
 * editsuccess or editerror, which either advance the host or show a snackbar.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrationContactDetailsFragment extends BaseFragment implements View.OnClickListener, OnOptionSelectedListener, EditCallbackResponse {
    /**
     * Options currently offered by the picker, keyed by id; onClick fills it and onOptionSelected
     * and setCountryCodeValue read the label for the chosen id, so it must still hold that
     * picker's options when the choice returns. The LinkedHashMap keeps the master order.
     */
    private Map<String, String> mOptions = new LinkedHashMap<>();


    private MastersResponse mMasterDetails;

    private EditText mContactPerson, mCreatedBy, mCountryName, mMobileNo;

    /**
     * Values kept alongside the visible text: mProfileCreatedBy holds the created-by id while the
     * field shows its label, mMobileCountryCode is what the country picker preselects, and
     * mPrimaryMobileNo is only sent back when present.
     */
    private String mPrimaryMobileNo, mMobileCountryCode, mProfileCreatedBy;

    /**
     * Holds the dial code actually sent as mobile1CountryCode; it is filled from saved data or the
     * ISD table, or typed by the user when the table has no code for the chosen country.
     */
    private TextInputEditText mobile_country_1_code_edit;


    private WeakReference<Activity> parentactivityWeakReference;

    private WeakReference<Context> contextWeakReference;


    private View mSaveBtn;

    private TextInputLayout mInputContactName, mProfileCreatedByinPut, mInputCountryNameEdit, mobile_country_code_input_edit,mMobileNumberEditInput;

    private StatisticsGson mStatistics;

    private ProgressBar mProgressBar;

    private M4MApplication appcontroller;

    /**
     * Passed to postEditCall as the object that receives the save result.
     */
    private WeakReference<RegistrationContactDetailsFragment> fragmentWeakReference;

    private ImageView mBackBtn;

    /**
     * Raw list handed to the picker as its preselected entries; it holds at most one value and is
     * cleared before each picker opens.
     */
    private ArrayList mSelectedPositions = new ArrayList();


 /**
  * Saved status from statistics; "yes" makes a successful save log a generic profile-edit event,
  * anything else, including this empty default, logs a registration step.
  */
 private String sendLensRegistrationStatus="";

    /**
     * Order matters: the weak references must exist before getAppcontroller reads the application
     * through contextWeakReference, and intUI must bind the widgets before setListeners and
     * bindSavedData touch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.new_contacts_registration, container, false);


        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData();
        }


        if (BundleStatisticEnum.hasData()) {
            mStatistics = BundleStatisticEnum.getData();
        }


        // The application context is stored so getAppcontroller can cast it to M4MApplication.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());

        fragmentWeakReference = new WeakReference<RegistrationContactDetailsFragment>(this);

        parentactivityWeakReference = new WeakReference<Activity>(getActivity());

        getAppcontroller();

        intUI(rootView);

        setListeners();

        bindSavedData();

        return rootView;
    }

    /**
     * Logs a named registration step through the tracker; editsuccess calls it when the status
     * flag is not "yes".
     */
    private void registerLensRegistrationStep(String STEP) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, STEP);
    }

    private void registerAnalyticClicks(String REGISTER_CLICK) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, REGISTER_CLICK);
    }

    /**
     * Prefills the form only when statistics with user details were found. For example, with a
     * saved dial code "91" and an ISD entry mapping some country id to "91", the country field
     * shows that country's name followed by "-(91)"; without a matching name it shows just "91".
     */
    private void bindSavedData() {

        if (mStatistics != null && mStatistics.getUserDetails() != null) {
            StatisticsGson.UserDetails mUserDetails = mStatistics.getUserDetails();

            if (mStatistics.getSendLensRegistrationStatus()!=null){
                sendLensRegistrationStatus=mStatistics.getSendLensRegistrationStatus();
            }

            // When no contact person was saved, the profile name is used instead, but only when
            // the mother tongue value is not "1".
            if (mUserDetails.getContactPerson() != null && !mUserDetails.getContactPerson().isEmpty()) {
                // Html.fromHtml decodes any HTML markup or entities in the stored text before
                // display.
                mContactPerson.setText(Html.fromHtml(mUserDetails.getContactPerson()));
            } else {
                if (!mUserDetails.getMotherTongue().equalsIgnoreCase("1")) {
                    mContactPerson.setText(Html.fromHtml(mUserDetails.getName()));
                }
            }

            if (mUserDetails.getProfilecreatedBy() != null) {
                mProfileCreatedBy = mUserDetails.getProfilecreatedBy();
            }

            if (mUserDetails.getPrimaryMobile() != null) {
                mPrimaryMobileNo = mUserDetails.getPrimaryMobile();

            }

            // The created-by label is looked up inside this block, so it stays blank when master
            // details or a saved dial code are missing.
            if (mMasterDetails != null && mUserDetails.getMobile1CountryCode() != null) {

                mMobileCountryCode = mUserDetails.getMobile1CountryCode();

                mobile_country_1_code_edit.setText(mUserDetails.getMobile1CountryCode());

                if (mMasterDetails.getCountries() != null) {
                    // Reverse lookup: finds the country id whose ISD code equals the saved dial
                    // code.
                    String mCountryId = getCountryCode(mMasterDetails.getIsdCodes(), mUserDetails.getMobile1CountryCode());

                    if (mCountryId != null && !isNullOrEmpty(mMasterDetails.getCountries().get(mCountryId))) {

                        mCountryName.setText(mMasterDetails.getCountries().get(mCountryId) + "-(" + mUserDetails.getMobile1CountryCode() + ")");
                    } else {
                        mCountryName.setText(mUserDetails.getMobile1CountryCode());
                    }
                }

                if (mMasterDetails.getProfileCreatedBy() != null) {
                    mCreatedBy.setText(mMasterDetails.getProfileCreatedBy().get(mProfileCreatedBy));
                }




            }

            if (mUserDetails.getMobile1() != null) {
                mMobileNo.setText(mUserDetails.getMobile1());
            }

        }
    }

    /**
     * Scans the ISD map in iteration order and returns the key of the first entry whose value
     * equals mobileCode, or null when none matches; when several countries share a code, the first
     * one wins.
     */
    public String getCountryCode(Map<String, String> isdCodeList, String mobileCode) {
        for (Map.Entry<String, String> entry : isdCodeList.entrySet()) {
            if(entry.getValue().equals(mobileCode)){
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns true when both arguments are the same reference or both null, otherwise defers to
     * value.equals; a null value with a non-null other gives false.
     */
    public boolean equals(Object value, Object that){
        if (value == that){
            return true;
        }

        //Java nullsafe comparison
        if (value != null){
            return value.equals(that);
        }
        return false;
    }



    /**
     * The country and created-by fields open pickers rather than taking typed input; the back
     * button hands off to the activity's back handling.
     */
    private void setListeners() {

        mCountryName.setOnClickListener(this);

        mCreatedBy.setOnClickListener(this);

        mSaveBtn.setOnClickListener(this);

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }


    /**
     * The TextInputLayouts are bound separately from their edit texts because validation errors
     * are shown on the layouts.
     */
    private void intUI(View v) {

        mContactPerson = (EditText) v.findViewById(R.id.contact_person_edit);

        mCreatedBy = (EditText) v.findViewById(R.id.created_by_edit);

        mCountryName = (EditText) v.findViewById(R.id.country_name_edit);

        mMobileNo = (EditText) v.findViewById(R.id.mobile_number_edit);

        mSaveBtn = v.findViewById(R.id.save_btn);

        mProgressBar = (ProgressBar) v.findViewById(R.id.progress);

        mBackBtn = (ImageView) v.findViewById(R.id.back_button);

        mobile_country_code_input_edit = (TextInputLayout) v.findViewById(R.id.mobile_country_code_edit_input);

        mobile_country_1_code_edit = (TextInputEditText) v.findViewById(R.id.mobile_country_1_edit);

        mInputContactName = (TextInputLayout) v.findViewById(R.id.input_contact_name);

        mProfileCreatedByinPut = (TextInputLayout) v.findViewById(R.id.profile_created_by_input);

        mInputCountryNameEdit = (TextInputLayout) v.findViewById(R.id.input_country_name_edit);

        mMobileNumberEditInput=(TextInputLayout) v.findViewById(R.id.mobile_number_edit_input);

    }


    /**
     * Resolves the application object once and caches it; contextWeakReference must already be
     * set.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    /**
     * Each picker branch clears and refills the shared option and selection state before opening,
     * so one picker never shows the other's entries. Nothing opens when master details were not
     * loaded. The two showOptions calls differ only in the third argument, true for the country
     * list.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.save_btn:
                ((RegistrationActivity) getActivity()).hideKeyBoard();
                saveContactDetails();
                break;

            case R.id.country_name_edit:

                mOptions.clear();

                mSelectedPositions.clear();

                if (mMasterDetails != null) {

                    mOptions.putAll(mMasterDetails.getCountries());

                    mSelectedPositions.add(mMobileCountryCode);

                    ((RegistrationActivity) getActivity()).showOptions(mOptions, (EditText) v, true, false, mSelectedPositions, this);
                }

                break;

            case R.id.created_by_edit:

                mOptions.clear();

                mSelectedPositions.clear();

                if (mMasterDetails != null) {

                    mOptions.putAll(mMasterDetails.getProfileCreatedBy());

                    mSelectedPositions.add(mProfileCreatedBy);

                    ((RegistrationActivity) getActivity()).showOptions(mOptions, (EditText) v, false, false, mSelectedPositions, this);
                }

                break;

        }

    }

    /**
     * Returns without side effects when any field fails validation. Otherwise it shows progress,
     * builds the request map, posts it and disables the save button so a second tap cannot post
     * again; editerror re-enables it. profileCreatedBy is sent as the stored id, not the label
     * text.
     */
    private void saveContactDetails() {
        try {
            if (!isValidatiionSuccess())
                return;

            mProgressBar.bringToFront();

            mProgressBar.setVisibility(View.VISIBLE);

            Map<String, Object> mContactEditPatamMap = new HashMap<>();

            mContactEditPatamMap.put("contactPerson", mContactPerson.getText().toString());

            mContactEditPatamMap.put("profileCreatedBy", mProfileCreatedBy);

            mContactEditPatamMap.put("mobile1CountryCode", mobile_country_1_code_edit.getText().toString());

            mContactEditPatamMap.put("mobile1", mMobileNo.getText().toString());

            // primaryMobile is included only when saved data supplied a non-empty value.
            if (mPrimaryMobileNo != null && !mPrimaryMobileNo.isEmpty()){
                mContactEditPatamMap.put("primaryMobile", mPrimaryMobileNo);
            }


            mContactEditPatamMap.put("access_token", appcontroller.getAccessToken());

            // The section name and preferred contact type are sent as fixed strings.
            mContactEditPatamMap.put("section", "contactDetails");

            mContactEditPatamMap.put("preferredContactType", "1");

            // The result is delivered to editsuccess or editerror on this fragment.
            appcontroller.postEditCall(mContactEditPatamMap, "loginNew", fragmentWeakReference.get());

            mSaveBtn.setEnabled(false);

        } catch (IllegalArgumentException ex) {
            // the save is silently skipped
        }
    }


    /**
     * Checks every field rather than stopping at the first failure, so all errors show at once,
     * and clears the error on each field that passes. Example: dial code "91" with number "98765"
     * fails because its length is 5, not 10; dial code "44" with the same number passes because 5
     * lies within 1 to 15.
     */
    private boolean isValidatiionSuccess() {

        boolean isSuccess = true;

        if (isEmpty(mContactPerson)) {
            setTextInputError(true, mInputContactName, getResources().getString(R.string.please_enter_contact_person));
            isSuccess = false;
        } else {
            setTextInputError(false, mInputContactName, "");
        }

        if (isEmpty(mCreatedBy)) {
            setTextInputError(true, mProfileCreatedByinPut, getResources().getString(R.string.please_select_profile_created_by));
            isSuccess = false;
        } else {
            setTextInputError(false, mProfileCreatedByinPut, "");
        }

        if (isEmpty(mCountryName)) {
            setTextInputError(true, mInputCountryNameEdit, getResources().getString(R.string.please_select_mobile1_country_code));
            isSuccess = false;
        } else {
            setTextInputError(false, mInputCountryNameEdit, "");
        }

        // The dial code is checked separately from the country name because a country without an
        // ISD entry leaves the code for the user to type.
        if (isEmpty(mobile_country_1_code_edit)) {
            setTextInputError(true, mobile_country_code_input_edit, getResources().getString(R.string.please_select_mobile1_country_code));
            isSuccess = false;
        } else {
            setTextInputError(false, mobile_country_code_input_edit, "");
        }


        if (isEmpty(mMobileNo)) {
           setTextInputError(true, mMobileNumberEditInput, getResources().getString(R.string.please_enter_mobile1_number));
            isSuccess = false;
        } else {
             // Both values are trimmed before the length checks; the number's characters are not
             // otherwise checked.
             String mobileNumber = mMobileNo.getText().toString().trim();

               String countryCode = mobile_country_1_code_edit.getText().toString().trim();

               // Indian numbers must have exactly 10 digits, others 1 to 15
               if (!isNullOrEmpty(countryCode) && countryCode.equals("91")) {
                   if (mobileNumber.length()!=10){
                       setTextInputError(true, mMobileNumberEditInput,getResources().getString(R.string.please_enter_a_valid_mobile_number));
                       isSuccess = false;
                   } else
                       setTextInputError(false, mMobileNumberEditInput,"");
               } else {
                   if (mobileNumber.length()<1||mobileNumber.length()>15){
                       setTextInputError(true, mMobileNumberEditInput,getResources().getString(R.string.please_enter_a_valid_mobile_number));
                       isSuccess = false;
                   } else
                       setTextInputError(false, mMobileNumberEditInput,"");
               }

        }


        return isSuccess;
    }

    /**
     * Whitespace-only text counts as empty.
     */
    private boolean isEmpty(TextView textView) {
        String value = textView.getText().toString();
        if (value == null || value.trim().length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Shows a short snackbar anchored on the fragment's root view, with the app's snackbar
     * background colour.
     */
    private void showError(String msg) {

        Snackbar snackbar = Snackbar.make(getView(), msg,
                Snackbar.LENGTH_SHORT);

        snackbar.getView().setBackgroundResource(R.color.snackbarColour);

        snackbar.show();
    }

    /**
     * Does nothing when the fragment is detached, since its views and activity may be gone. Hides
     * progress, logs either a registration step or a profile edit depending on the saved status,
     * then tells the host activity the step succeeded.
     */
    @Override
    public void editsuccess(PostCallback response, String type) {
        if (getActivity() != null && isAdded()) {
            mProgressBar.setVisibility(View.GONE);

            if (!sendLensRegistrationStatus.equalsIgnoreCase("yes")) {
                registerLensRegistrationStep("Mobile Registration (Contact Details)");
            } else {
                registerAnalyticClicks("Edited Profile");
            }

            ((RegistrationActivity) getActivity()).onEditSuccess();
        }
    }

    /**
     * Re-enables save and hides progress, then picks the message: the generic unable_to_process
     * text unless the server returned code 402, whose own message is shown instead. It reads info
     * first, then success, and looks at error only when neither carries a message. For example,
     * info null and success with code 402 and message "X" shows "X"; success with code 500 keeps
     * the generic text.
     */
    @Override
    public void editerror(PostCallback error, String type) {
        if (getActivity() != null && isAdded()) {
            mSaveBtn.setEnabled(true);

            mProgressBar.setVisibility(View.GONE);

            String errorMsg = getString(R.string.unable_to_process);

            if (error != null) {
                ErrorData response = error.getInfo();

                if (response == null) {
                    response = error.getSuccess();
                }

                if (response != null && response.getMessage() != null) {
                    int responseCode = response.getCode();

                    if (responseCode == 402) {
                        errorMsg = response.getMessage().toString();
                    }
                } else {

                    ErrorData errorList = error.getError();

                    if (errorList != null && errorList.getCode() == 402) {
                        errorMsg = errorList.getMessage().toString();
                    }

                }
            }
            showError(errorMsg);
        }
    }

    /**
     * Only the first selected id is used; an empty selection changes nothing. The edit text's id
     * tells which picker returned.
     */
    @Override
    public void onOptionSelected(EditText mEditText, ArrayList<String> selectedPositions) {

        if (selectedPositions.size() > 0) {

            String mSelectedId = selectedPositions.get(0);

            int selectedId = mEditText.getId();

            switch (selectedId) {

                case R.id.created_by_edit:
                    mProfileCreatedBy = mSelectedId;
                    mEditText.setText(mOptions.get(mSelectedId));
                    break;

                case R.id.country_name_edit:

                    setCountryCodeValue(mSelectedId);

                    break;


            }
        }
    }

    /**
     * When the ISD table has a non-empty code for the id, the dial code is filled in, its input
     * hidden, and the country shown as "Name-(code)". Otherwise the dial code is cleared and its
     * input shown so the user can type it, which validation then requires. mMasterDetails is
     * non-null here because the country picker only opens once it is loaded.
     */
    private void setCountryCodeValue(String selectedId) {
        mMobileCountryCode = selectedId;

        if (mMasterDetails.getIsdCodes().containsKey(mMobileCountryCode) && !isNullOrEmpty(mMasterDetails.getIsdCodes().get(mMobileCountryCode))) {

            String mCountryCode = mMasterDetails.getIsdCodes().get(mMobileCountryCode);

            mobile_country_code_input_edit.setVisibility(View.GONE);

            mobile_country_1_code_edit.setText(mCountryCode);

            mCountryName.setText(mOptions.get(selectedId) + "-(" + mCountryCode + ")");

        } else {
            mCountryName.setText(mOptions.get(selectedId));

            mobile_country_1_code_edit.setText("");

            mobile_country_code_input_edit.setVisibility(View.VISIBLE);
        }
    }

}
