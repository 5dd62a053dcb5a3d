/*
 * Drives the address step of a registration or profile-edit flow, collecting flat, street,
 * city/state, pincode and a country code. On view creation it reads master lists and saved
 * statistics from the bundle enums, binds the views and listeners, then prefills the fields.
 * Picking a country goes through the host activity's option sheet, and the result comes back
 * through onOptionSelected, which resets the pincode rules. Saving validates the fields and posts
 * them through the application object with this fragment as callback. editsuccess or editerror
 * then hides the progress bar and either tracks the event and advances, or shows a message.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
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
import com.renvofen.m4marry.base.BaseFragmentKt;
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails;
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum;
import com.renvofen.m4marry.util.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves as its own click listener, option-selection listener and edit-call callback, so the save
 * result arrives in editsuccess or editerror below.
 */
public class RegistrationMyAddressFragment_ extends BaseFragmentKt implements View.OnClickListener, OnOptionSelectedListener, EditCallbackResponse {
    /**
     * Holds the Application rather than the Activity; it is used only to obtain appcontroller.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Passed to postEditCall as the callback target for the save request.
     */
    private WeakReference<RegistrationMyAddressFragment_> fragmentWeakReference;
    private WeakReference<Activity> parentactivityWeakReference;
    private M4MApplication appcontroller;
    private MastersResponse mMasterDetails;
    private StatisticsGson mStatistics;
    private TextInputEditText mFlatEdit, mStreetEdit, mCityEdit, mPinCodeEdit, mCountryEdit;
    private View mSaveBtn;
    private ImageView mBackBtn;
    private ProgressBar mProgressBar;
    /**
     * Insertion-ordered copy of the countries map, refilled each time the picker opens and used to
     * turn a selected code back into a display name.
     */
    private Map<String, String> mOptions = new LinkedHashMap<>();
    /**
     * Holds only the current country code, so the picker opens with it preselected.
     */
    private ArrayList mSelectedPositions = new ArrayList();
    /**
     * Country code used as the key into the master countries map; it stays null until it is
     * prefilled or picked.
     */
    private String mCountry;
    /**
     * The hint on mPincodeEditInput switches between required and optional wording in
     * setPincodevalidation.
     */
    private TextInputLayout mPincodeEditInput, pincodeEditInput;
    /**
     * "yes" (case-insensitive) marks a profile edit rather than a registration step when the save
     * succeeds; the empty default keeps the equalsIgnoreCase call null-free.
     */
    private String sendLensRegistrationStatus = "";
    /**
     * When this equals "1", flat and street become mandatory in validation.
     */
    private String mMotherTongueId = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.new_my_address_registration, container, false);

        // Each source is optional; the fields stay null otherwise, and later code null-checks
        // them.
        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData();
        }
        if (BundleStatisticEnum.hasData()) {
            mStatistics = BundleStatisticEnum.getData();
        }

        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        parentactivityWeakReference =  new WeakReference<>(getActivity());

        // Order matters: intUI must assign the view fields before setListeners and bindSavedData
        // touch them.
        getAppcontroller();
        intUI(layout);
        setListeners();
        bindSavedData();

        return layout;
    }

    private void registerLensRegistrationStep(String step) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, step);
    }

    private void registerAnalyticClicks(String label) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, label);
    }

    /**
     * Prefills from saved statistics; Html.fromHtml decodes any markup or entities stored in the
     * saved strings.
     */
    private void bindSavedData() {
        if (mStatistics != null) {
            StatisticsGson.UserDetails mUserDetails = mStatistics.getUserDetails();
            if (mStatistics.getSendLensRegistrationStatus() != null) {
                sendLensRegistrationStatus = mStatistics.getSendLensRegistrationStatus();
            }
            if (mUserDetails != null) {
                mMotherTongueId = mUserDetails.getMotherTongue();
                if (mUserDetails.getAddress1() != null) {
                    mFlatEdit.setText(Html.fromHtml(mUserDetails.getAddress1()));
                }
                if (mUserDetails.getAddress2() != null) {
                    mStreetEdit.setText(Html.fromHtml(mUserDetails.getAddress2()));
                }
                if (mUserDetails.getCitystate() != null) {
                    mCityEdit.setText(Html.fromHtml(mUserDetails.getCitystate()));
                }
                if (mUserDetails.getPincode() != null) {
                    mPinCodeEdit.setText(Html.fromHtml(mUserDetails.getPincode()));
                }

                // A stored country wins. The pincode rules are applied directly here instead of
                // through setPincodevalidation, so the pincode just prefilled is not cleared and
                // the hint is left unchanged.
                if (!isInvalidValue(mUserDetails.getCountry())) {
                    mCountry = mUserDetails.getCountry();
                    if (mMasterDetails != null && mMasterDetails.getCountries() != null && mMasterDetails.getCountries().get(mCountry) != null)
                        mCountryEdit.setText((CharSequence) mMasterDetails.getCountries().get(mCountry));
                    // India code: at most 6 numeric characters; any other country: up to 20
                    // characters of text.
                    if (mCountry.equals(Constants.IndiaCountryCode)) {
                        mPinCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        mPinCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        mPinCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        mPinCodeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else if (!isInvalidValue(mUserDetails.getCountryLivingIn())) {
                    if (mUserDetails.getCountryLivingIn().equals(Constants.IndiaCountryCode)) {
                        mCountry = Constants.IndiaCountryCode;
                        if (mMasterDetails != null && mMasterDetails.getCountries() != null)
                            mCountryEdit.setText((CharSequence) mMasterDetails.getCountries().get(mCountry));
                        setPincodevalidation();
                    }
                }
            }
        }
    }

    /**
     * Country and save clicks route to onClick; the back button defers to the activity's back
     * handling.
     */
    private void setListeners() {
        mCountryEdit.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        AddFocusChange(mFlatEdit);
        AddFocusChange(mCityEdit);
        AddFocusChange(mPinCodeEdit);
        AddFocusChange(mStreetEdit);
    }

    private void intUI(View layout) {
        mFlatEdit = layout.findViewById(R.id.flat_edit);
        mStreetEdit = layout.findViewById(R.id.street_edit);
        mCityEdit = layout.findViewById(R.id.city_edit);
        mPinCodeEdit = layout.findViewById(R.id.pincode_edit);
        mCountryEdit = (TextInputEditText) layout.findViewById(R.id.country_edit);
        mSaveBtn = layout.findViewById(R.id.save_btn);
        mProgressBar = (ProgressBar) layout.findViewById(R.id.progress);
        mBackBtn = (ImageView) layout.findViewById(R.id.back_button);
        mPincodeEditInput = (TextInputLayout) layout.findViewById(R.id.pincode_edit_input);
    }


    /**
     * Casts the held Application; the cast throws if the application is not an M4MApplication.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the two ids wired in setListeners reach this switch; other ids are ignored.
        switch (v.getId()) {
            case R.id.country_edit:
                // Without master countries the picker does not open. The choice is delivered to
                // onOptionSelected because this fragment is passed as the listener.
                if (mMasterDetails != null && mMasterDetails.getCountries() != null) {
                    mOptions.clear();
                    mSelectedPositions.clear();
                    mOptions.putAll(mMasterDetails.getCountries());
                    mSelectedPositions.add(mCountry);
                    ((RegistrationActivity) getActivity()).showOptions(mOptions, (EditText) v, true, false, mSelectedPositions, this);
                }
                break;
            case R.id.save_btn:
                ((RegistrationActivity) getActivity()).hideKeyBoard();
                saveMyAddressDetails();
                break;
        }

    }

    /**
     * Returns early without a request when validation fails. The save button stays disabled until
     * editerror re-enables it. For example, city "Pune" and country holding the India code post
     * cityState "Pune" and country set to that code, along with the token, the section and the
     * other fields.
     */
    private void saveMyAddressDetails() {
        try {
            if (!isValidatiionSuccess()) return;

            mProgressBar.bringToFront();
            mProgressBar.setVisibility(View.VISIBLE);

            Map<String, Object> mParams = new HashMap<>();
            mParams.put("access_token", appcontroller.getAccessToken());
            mParams.put("section", "myAddres");
            mParams.put("address1", mFlatEdit.getText().toString());
            mParams.put("address2", mStreetEdit.getText().toString());
            mParams.put("cityState", mCityEdit.getText().toString());
            mParams.put("pinCode", mPinCodeEdit.getText().toString());
            mParams.put("country", mCountry);
            appcontroller.postEditCall(mParams, "loginNew", fragmentWeakReference.get());
            mSaveBtn.setEnabled(false);
        } catch (IllegalArgumentException e) {
            mProgressBar.setVisibility(View.GONE);
            showError(getString(R.string.unable_to_process));
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one snackbar shows. Flat and
     * street are checked only when the mother tongue is "1". For the India code, an empty pincode
     * or one under 6 characters fails; "56001" (5 characters) shows the invalid-pincode message.
     */
    private boolean isValidatiionSuccess() {
        if ("1".equals(mMotherTongueId)) {
            if (isEmpty(mFlatEdit)) {
                showError(getResources().getString(R.string.please_enter_your_flat_no));
                return false;
            }
            if (isEmpty(mStreetEdit)) {
                showError(getResources().getString(R.string.please_enter_your_street));
                return false;
            }
        }

        if (isEmpty(mCityEdit)) {
            showError(getResources().getString(R.string.please_enter_your_city));
            return false;
        }
        if (isEmpty(mCountryEdit)) {
            showError(getResources().getString(R.string.please_select_your_country));
            return false;
        }
        if (mCountry.equals(Constants.IndiaCountryCode)) {
            if (isEmpty(mPinCodeEdit)) {
                showError(getResources().getString(R.string.please_enter_pincode));
                return false;
            } else if (mPinCodeEdit.getText().length() < 6) {
                showError(getResources().getString(R.string.please_enter_valid_pincode));
                return false;
            }
        }

        return true;
    }

    /**
     * Whitespace-only input counts as empty, so "   " fails the same as "".
     */
    private boolean isEmpty(TextView textView) {
        String enteredValue = textView.getText().toString();
        return (enteredValue == null || enteredValue.trim().length() == 0);
    }

    private void showError(String errorMessage) {
        // Anchored to the fragment's root view, which exists only while the view is created.
        Snackbar snackbar = Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundResource(R.color.snackbarColour);
        snackbar.show();
    }

    @Override
    public void editsuccess(PostCallback postCallback, String url) {
        // Results can arrive after the fragment is detached; the guard skips UI work then.
        if (getActivity() == null || !isAdded()) return;
        mProgressBar.setVisibility(View.GONE);
        // A registration flow records a registration-step event, while an edit records a generic
        // "Edited Profile" event; the activity then moves on.
        if (!sendLensRegistrationStatus.equalsIgnoreCase("yes")) {
            registerLensRegistrationStep("Mobile Registration (Address)");
        } else {
            registerAnalyticClicks("Edited Profile");
        }
        ((RegistrationActivity) getActivity()).onEditSuccess();
    }

    @Override
    public void editerror(PostCallback postCallback, String url) {
        // Re-enables saving so the user can retry after a failure.
        if (getActivity() == null || !isAdded()) return;
        mSaveBtn.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);

        String errorMessage = getString(R.string.unable_to_process);
        // The message source is info, then success; if neither carries a message, error is used.
        // Only code 402 replaces the generic text. Example: info null and success with a message
        // but code 500, so the generic text is shown.
        if (postCallback != null) {
            ErrorData responseMessage = postCallback.getInfo();
            if (responseMessage == null)
                responseMessage = postCallback.getSuccess();

            if (responseMessage == null || responseMessage.getMessage() == null) {
                responseMessage = postCallback.getError();
                if (responseMessage != null && responseMessage.getCode() == 402)
                    errorMessage = responseMessage.getMessage().toString();
            } else {
                if (responseMessage.getCode() == 402)
                    errorMessage = responseMessage.getMessage().toString();
            }
        }
        showError(errorMessage);
    }


    @Override
    public void onOptionSelected(EditText editText, ArrayList<String> selectedPositions) {

        int id = editText.getId();
        switch (id) {
            case R.id.country_edit:
                // An empty selection keeps the previous mCountry and just re-shows its name; a new
                // pick resets and clears the pincode.
                if (selectedPositions.size() > 0) {
                    mCountry = selectedPositions.get(0);
                    setPincodevalidation();
                }
                editText.setText(mOptions.get(mCountry));
                break;
        }
    }

    /**
     * Always clears the pincode. For the India code the hint reads as required, matching
     * validation; for any other country it reads optional, since validation skips the pincode
     * there.
     */
    public void setPincodevalidation() {
        if (mCountry.equals(Constants.IndiaCountryCode)) {
            mPincodeEditInput.setHint(getString(R.string.pincode));
            mPinCodeEdit.setText("");
            mPinCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            mPinCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mPincodeEditInput.setHint(getString(R.string.pincode_optional));
            mPinCodeEdit.setText("");
            mPinCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            mPinCodeEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }
}
