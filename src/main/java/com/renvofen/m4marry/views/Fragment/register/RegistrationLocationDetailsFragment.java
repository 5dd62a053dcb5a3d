/*
 * A registration step where the user picks the country they live in, a state or free-text
 * location, a permanent location and a residential status, then posts them as the "location"
 * section. Saved statistics and master lookup maps are loaded when the view is created and shown
 * through the pick fields. Each field tap fills the shared options map from a master map, and the
 * chosen key comes back through onOptionSelected, which reads its label from that same map. Saving
 * validates the fields, posts them through the application object, and shows the outcome in
 * editsuccess or editerror.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrationLocationDetailsFragment extends BaseFragment implements View.OnClickListener, OnOptionSelectedListener, EditCallbackResponse {

    private M4MApplication appcontroller;
    private WeakReference<RegistrationLocationDetailsFragment> fragmentWeakReference;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> parentactivityWeakReference;

    private TextInputEditText mCountryLivingEdit, mStateEdit, mLocationEdit;
    private ImageView mBackBtn;
    private TextInputEditText mPermanentLocEdit, mResidentialStatusEdit;
    private View mLocationLayout, mStateLayout;
    private View mSaveBtn;
    private ProgressBar mProgressBar;
    /**
     * Raw list that holds only the current key of the tapped field, passed to the picker as its
     * preselection.
     */
    private ArrayList mSelectedPositions = new ArrayList<String>();

    /**
     * Shared by onClick and onOptionSelected: it must still hold the map loaded for the tapped
     * field when the selection arrives, or the label lookup reads the wrong master map. Being a
     * LinkedHashMap, it keeps the master map's iteration order.
     */
    private Map<String, String> mOptions;
    private MastersResponse mMasterDetails;
    private StatisticsGson mStatistics;
    private String mCountry;
    private String mState;
    private String mPermanentLocation;
    private String mResidentialStatus;
    /**
     * Compared with "yes" in editsuccess to choose which tracker event is sent.
     */
    private String sendLensRegistrationStatus = "";
    private String india = "India";
    private String mBelogsTo = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_loaction_registration, container, false);

        // Master maps and saved statistics must be loaded before bindSavedData runs, since binding
        // looks labels up in the master maps.
        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData();
        }

        if(BundleStatisticEnum.hasData()){
            mStatistics = BundleStatisticEnum.getData();
        }
        mOptions = new LinkedHashMap<>();
        // Holds the Application, which getAppcontroller later casts to M4MApplication.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        fragmentWeakReference = new WeakReference<RegistrationLocationDetailsFragment>(this);
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        india=getResources().getString(R.string.india);
        getAppcontroller();
        // Views are looked up before listeners are set and data is bound, because both of those
        // use the view fields.
        intUI(view);
        setListeners();
        bindSavedData();
        return view;
    }

    private void registerAnalyticClicks(String eventName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventName);
    }

    private void registerLensRegistrationStep(String eventName) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, eventName);
    }

    /**
     * Copies saved keys into the selection fields and shows their labels, then calls setLocation
     * to set which layout is visible. When no statistics were loaded, nothing is bound. Any
     * exception stops binding at that point and is only printed, so later fields stay empty.
     */
    private void bindSavedData() {
        try {
            if (mStatistics != null) {
                StatisticsGson.UserDetails userDetails = mStatistics.getUserDetails();
                sendLensRegistrationStatus = mStatistics.getSendLensRegistrationStatus() != null ? mStatistics.getSendLensRegistrationStatus() : "";
                mCountry = userDetails.getCountryLivingIn();
                mBelogsTo = mStatistics.getBelongsTo() != null ? mStatistics.getBelongsTo(): "";
                mState = userDetails.getLocationId();
                mResidentialStatus = userDetails.getResidentialStatus();
                if (userDetails.getLocationText() != null) {
                    // Location text is stored as HTML, so it is parsed before display.
                    mLocationEdit.setText(Html.fromHtml(userDetails.getLocationText()));
                }

                mPermanentLocation = userDetails.getPermanentLocation();
                if (!isInvalidValue(mPermanentLocation)) {
                    mPermanentLocEdit.setText((CharSequence) mMasterDetails.getCountries().get(userDetails.getPermanentLocation()));
                }

                if (!isInvalidValue(mResidentialStatus)) {
                    mResidentialStatusEdit.setText((CharSequence) mMasterDetails.getResidentialStatus().get(mResidentialStatus));
                }
                // Runs last, so the India defaults in setLocation see whether a permanent location
                // and residential status were already restored.
                setLocation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the country key to its label and chooses the layout. Example: if mCountry equals
     * Constants.IndiaCountryCode and has a label, the state layout shows, the free-text location
     * hides, and empty status and permanent location default to Constants.Citizen and the India
     * code. A country without a label hides both layouts and leaves the country field text
     * unchanged.
     */
    private void setLocation() {
        try {
            if (mMasterDetails != null) {
                String location = mMasterDetails.getCountries().get(mCountry);
                if (location != null && location.length() != 0) {
                    if (mCountry.equalsIgnoreCase(Constants.IndiaCountryCode)) {
                        mStateLayout.setVisibility(View.VISIBLE);
                        mLocationLayout.setVisibility(View.GONE);
                        mStateEdit.setText((CharSequence) mMasterDetails.getLocations().get(mState));
                        if (isInvalidValue(mResidentialStatus)) {
                            mResidentialStatus = Constants.Citizen;
                            mResidentialStatusEdit.setText((CharSequence) mMasterDetails.getResidentialStatus().get(mResidentialStatus));
                        }
                        if (isInvalidValue(mPermanentLocation)) {
                            mPermanentLocation = Constants.IndiaCountryCode;
                            mPermanentLocEdit.setText((CharSequence) mMasterDetails.getCountries().get(mPermanentLocation));
                        }
                    } else {
                        mStateLayout.setVisibility(View.GONE);
                        mLocationLayout.setVisibility(View.VISIBLE);
                    }
                    mCountryLivingEdit.setText(location);
                } else {
                    mStateLayout.setVisibility(View.GONE);
                    mLocationLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button is handled separately and is not routed through onClick.
     */
    private void setListeners() {
        mCountryLivingEdit.setOnClickListener(this);
        mStateEdit.setOnClickListener(this);
        mResidentialStatusEdit.setOnClickListener(this);
        mPermanentLocEdit.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        AddFocusChange(mLocationEdit);
    }

    private void intUI(View view) {
        mCountryLivingEdit = view.findViewById(R.id.country_living);
        mStateEdit = view.findViewById(R.id.state_edit);
        mLocationEdit = view.findViewById(R.id.location);
        mPermanentLocEdit = view.findViewById(R.id.permanent_location);
        mResidentialStatusEdit = view.findViewById(R.id.residential_status);
        mSaveBtn = view.findViewById(R.id.save_btn);
        mBackBtn = view.findViewById(R.id.back_button);
        mProgressBar = view.findViewById(R.id.progress);
        mStateLayout = view.findViewById(R.id.state_layout);
        mLocationLayout = view.findViewById(R.id.location_layout);
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Each pick field clears and refills the shared options map and the preselection list before
     * opening the activity's picker, with this fragment passed as the listener.
     */
    @Override
    public void onClick(View view) {

        RegistrationActivity activity = (RegistrationActivity) getActivity();

        switch (view.getId()) {

            case R.id.country_living:
                mOptions.clear();
                mSelectedPositions.clear();
                // Both country fields load the same countries map; the tapped view's id tells
                // onOptionSelected which key to update.
                mOptions.putAll(mMasterDetails.getCountries());
                mSelectedPositions.add(mCountry);
                activity.showOptions(mOptions, (EditText) view, true, false, mSelectedPositions, this);
                break;

            case R.id.state_edit:
                mOptions.clear();
                mSelectedPositions.clear();
                mOptions.putAll(mMasterDetails.getLocations());
                mSelectedPositions.add(mState);
                activity.showOptions(mOptions, (EditText) view, true, false, mSelectedPositions, this);
                break;

            case R.id.permanent_location:
                mOptions.clear();
                mSelectedPositions.clear();
                mOptions.putAll(mMasterDetails.getCountries());
                mSelectedPositions.add(mPermanentLocation);
                activity.showOptions(mOptions, (EditText) view, true, false, mSelectedPositions, this);
                break;

            case R.id.residential_status:
                mOptions.clear();
                mSelectedPositions.clear();
                mOptions.putAll(mMasterDetails.getResidentialStatus());
                mSelectedPositions.add(mResidentialStatus);
                activity.showOptions(mOptions, (EditText) view, true, false, mSelectedPositions, this);
                break;

            case R.id.save_btn:
                // The keyboard is hidden before validation so an error snackbar is not hidden
                // behind it.
                activity.hideKeyBoard();
                saveLocationDetails();
                break;
        }

    }

    @Override
    public void editsuccess(PostCallback section, String result) {
        if (getActivity() != null && isAdded()) {
            mProgressBar.setVisibility(View.GONE);
            // Unless the status is "yes", ignoring case, a successful save counts as a
            // registration step; otherwise it is tracked as a profile edit.
            if (!sendLensRegistrationStatus.equalsIgnoreCase("yes")) {
                registerLensRegistrationStep("Mobile Registration (Location)");

            } else{
                registerAnalyticClicks("Edited Profile");
            }
            RegistrationActivity activity = (RegistrationActivity) getActivity();
            activity.onEditSuccess();
        }
    }

    /**
     * Chooses the message to show. It defaults to unable_to_process and uses a server message only
     * when its code is 402. The info object, or else the success object, is checked first. The
     * error object is consulted only when neither has a message. Example: info and success both
     * null, and an error with code 402 and message "X", shows "X".
     */
    @Override
    public void editerror(PostCallback error, String typefrom) {
        if (getActivity() != null && isAdded()) {
            // Re-enables the save button that saveLocationDetails disabled, so the user can retry.
            mSaveBtn.setEnabled(true);
            mProgressBar.setVisibility(View.GONE);
            String errorMsg = getString(R.string.unable_to_process);
            if (error != null) {
                ErrorData info = null;
                info = error.getInfo();
                if (info == null) {
                    info = error.getSuccess();
                }
                if (info != null && info.getMessage() != null) {
                    int code = info.getCode();
                    if (code == 402) {
                        errorMsg = info.getMessage().toString();
                    }
                } else {
                    info = error.getError();
                    if (info != null && info.getCode() == 402 && info.getMessage() != null) {
                        errorMsg = info.getMessage().toString();
                    }
                }
            }
            showError(errorMsg);
        }
    }

    @Override
    public void onOptionSelected(EditText editText, ArrayList<String> selectedOptions) {
        String key = selectedOptions.get(0);
        switch (editText.getId()) {

            case R.id.country_living:
                mCountry = key;
                // Called before the text is set, so the state or location layout switches right
                // away when the country changes to or from India.
                setLocation();
                editText.setText(mOptions.get(key));
                break;

            case R.id.state_edit:
                // A new state key is not cleared when the country changes, but it is sent only
                // while the state layout is visible.
                mState = key;
                editText.setText(mOptions.get(key));
                break;

            case R.id.permanent_location:
                mPermanentLocation = key;
                editText.setText(mOptions.get(key));
                break;

            case R.id.residential_status:
                mResidentialStatus = key;
                editText.setText(mOptions.get(key));
                break;
        }
    }

    /**
     * Builds the request from the stored keys, not from field text, except for the free-text
     * location. The callback is this fragment through its weak reference, so the result arrives in
     * editsuccess or editerror.
     */
    private void saveLocationDetails() {

        try {
            if (!isValidatiionSuccess()) {
                return;
            }

            mProgressBar.bringToFront();
            mProgressBar.setVisibility(View.VISIBLE);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("countryLivingIn", mCountry);
            // Layout visibility, set by setLocation, decides whether the state key or the
            // free-text location is sent.
            if (mStateLayout.getVisibility() == View.VISIBLE) {
                params.put("currentLocation", mState);
            }

            if (mLocationLayout.getVisibility() == View.VISIBLE) {
                String locationText = mLocationEdit.getText().toString().trim();
                // Blank or whitespace-only location text is left out of the request entirely.
                if (locationText.trim().length() > 0) {
                    params.put("locationText", locationText);
                }
            }

            params.put("permanentLocation", mPermanentLocation);
            params.put("residentialStatus", mResidentialStatus);
            params.put("access_token", appcontroller.getAccessToken());
            params.put("section", "location");
            params.put("belongsTo",mBelogsTo);
            appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
            // Disabled after the call is posted to block duplicate submits until editerror
            // re-enables it.
            mSaveBtn.setEnabled(false);
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Checks run in field order and only the first failure is shown. A state is required only
     * while its layout is visible, so non-India countries skip that check.
     */
    private boolean isValidatiionSuccess() {
        if (isEmpty(mCountryLivingEdit)) {
            showError(getResources().getString(R.string.please_select_you_are_living));
            return false;
        } else if (mStateLayout.getVisibility() == View.VISIBLE && isEmpty(mStateEdit)) {
            showError(getResources().getString(R.string.please_select_your_current_location));
            return false;
        } else if (isEmpty(mPermanentLocEdit)) {
            showError(getResources().getString(R.string.please_select_your_permanent_location));
            return false;
        } else if (isEmpty(mResidentialStatusEdit)) {
            showError(getResources().getString(R.string.please_select_your_residential_status));
            return false;
        }
        return true;
    }

    /**
     * Text made only of whitespace counts as empty.
     */
    private boolean isEmpty(TextView textView) {
        String text = textView.getText().toString();
        return (text == null || text.trim().length() == 0);
    }

    /**
     * Anchored on the fragment's root view, so it needs the view to exist.
     */
    private void showError(String errorMsg) {
        Snackbar snackbar = Snackbar.make(getView(), errorMsg, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundResource(R.color.snackbarColour);
        snackbar.show();
    }
}
