/*
 * Edits the location section of the user's profile: country lived in, current location, belongs-to
 * district, permanent location and residential status. onCreate first resolves the application's
 * master lists and fills the id and text field pairs from the stored profile bundle. It then binds
 * the views, attaches the pickers and writes the filled texts into the views, so the field-filling
 * step has to run before the view-filling step. Each picker callback updates one id field and its
 * display text. saveEditProfile posts those ids, and the result comes back through editsuccess or
 * editerror, which this activity implements for EditCallbackResponse.
 */
package com.renvofen.m4marry.views.myProfile;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each picked value is held twice: an id field, which is what gets posted, and a matching text
 * field, which only feeds the view. A null or empty id means nothing has been chosen, and save
 * then sends an empty string for that key.
 */
public class LocationEdit extends BaseActivityKt implements EditCallbackResponse{

    private ProgressBar mProgress;
    private String motherTongueId;
    private String belongsId;
    private String permanentLocationId;
    private String residentialStatusId = "";

    private String residentialStatusText = "";
    private TextInputLayout mInputCountryLivingIn;
    private TextInputLayout mInputIndianLocation;
    private TextInputLayout mInputOtherLocation;
    private TextInputLayout mInputBelogsTo;
    private TextInputLayout mInputPermanentLocation;
    private TextInputLayout mInputResidentailStatus;
    private int residential_spinner_position;
    private int country_living_spinner_position;
    private int location_spinner_position;
    private int permanent_location_spinner_position;
    private int belongsto_spinner_position;
    private ArrayList<String> belongs_ToPosition;
    private ArrayList<String> countriesPosition;
    private ArrayList<String> locationsPosition;
    private ArrayList<String> residentialPosition;
    private LinearLayout location_spinner_layout;
    private EditText location_editext;
    private TextInputLayout location_edittext_layout;
    private TextView textviewHeading;
    private ImageView close;
    private Button saveButton;

    /**
     * Wraps the Application object rather than the activity. getAppcontroller later casts its
     * referent to M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;

    private M4MApplication appcontroller;
    /**
     * Points at this activity. It is passed to TextUtil and is the callback target given to
     * postEditCall.
     */
    private WeakReference<LocationEdit> fragmentWeakReference;

    /**
     * Cached master lists. getMaster fills it lazily and returns it, and every picker and every
     * profile lookup reads through getMaster.
     */
    private MastersResponse details;
    private SharedPreferences sharedPreferences;
    private String countryLivingIn_text = "";
    private String currentLocationText = "";
    private String belongsToText = "";
    private String permanentLocationText = "";
    private String india = "India";
    private String countryLivingIn_id = "";
    /**
     * "-1" is the sentinel for no Indian location picked. Save rejects it while the location
     * picker is visible, and setLocationSpinner shows no text for it.
     */
    private String currentLocationId = "-1";
    /**
     * Free-text location from the profile. It is shown in the text field used when the country is
     * not the India code.
     */
    private String currentLocation = "";


    private TextInputEditText mCountryLivingTextview;
    private TextInputEditText mLocationTextview;
    private TextInputEditText mPermanentLocationTextview;
    private TextInputEditText mBelongstoTextview;
    private TextInputEditText mResidentialStatusTextview;

    /**
     * Menu ids passed to BottomListMenu, one per picker, so each list dialog is told which field
     * it serves.
     */
    private int LOCATION_MENU = 200;
    private int COUNTRY_MENU = 201;
    private int PERMANENT_LOCATION = 202;
    private int BELONGS_TO = 203;
    private int RESIDENTIA_STATUS = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_location_details_new);

        // Must be set before getAppcontroller, which dereferences this reference to reach the
        // application object.
        contextWeakReference = new WeakReference<>(getApplication());

        fragmentWeakReference = new WeakReference<>(this);

        // Must run before getSavedUserValues, because the profile lookups go through getMaster,
        // and getMaster uses appcontroller.
        getAppcontroller();
        
        if (BundleUserDataEnum.hasData()) {
            getSavedUserValues(BundleUserDataEnum.getData());
        }

        initViews();

        onClicks();
        
        // Runs last because it writes into views that initViews has bound. The texts it writes
        // were prepared by getSavedUserValues.
        setSavedValues();
    }

    /**
     * Wires close and save, and gives each profile field a BottomListMenu picker. A picker opens
     * only when the master data it needs is available. Otherwise the tap does nothing.
     */
    private void onClicks() {
        close.setOnClickListener(v -> finish());

        saveButton.setOnClickListener(view -> saveEditProfile());

        // The current view text is passed in as the existing selection. The callback stores the
        // chosen text and id, then switches the location input to match the new country.
        mCountryLivingTextview.setOnClickListener(v -> { if (getMaster() != null) BottomListMenu.newInstance((selectedItem, textToShow, selectedValue) -> {
            countryLivingIn_text = textToShow;
            countryLivingIn_id = selectedValue;
            mCountryLivingTextview.setText(countryLivingIn_text);
            // Resets the Indian location choice so an id left over from an earlier country is not
            // posted. Save will then require a new pick while the spinner is shown.
            currentLocationId = "-1";
            // For the India country code, the location is chosen from the master locations list
            // and the free-text field is cleared. For any other country, the picker text is
            // cleared and a free-text field is shown instead.
            if (countryLivingIn_id.equalsIgnoreCase(Constants.IndiaCountryCode)) {
                location_spinner_layout.setVisibility(View.VISIBLE);
                location_edittext_layout.setVisibility(View.GONE);
                location_editext.setText("");
            } else {
                location_spinner_layout.setVisibility(View.GONE);
                mLocationTextview.setText("");
                location_edittext_layout.setVisibility(View.VISIBLE);
            }
        }, getMaster().getCountries(), COUNTRY_MENU, mCountryLivingTextview.getText().toString(), true).show(getSupportFragmentManager(), ""); });

        mLocationTextview.setOnClickListener(v -> { if (getMaster() != null) BottomListMenu.newInstance((selectedItem, textToShow, selectedValue) -> {
            currentLocationText = textToShow;
            currentLocationId = selectedValue;
            mLocationTextview.setText(currentLocationText);
            // Removes a blank-field error that an earlier failed save may have left on this input.
            inputErrorClear(mInputIndianLocation);
        }, getMaster().getLocations(), LOCATION_MENU, mLocationTextview.getText().toString(), true).show(getSupportFragmentManager(), ""); });


        // Permanent location is picked from the countries list, not the locations list, so its id
        // is a country id.
        mPermanentLocationTextview.setOnClickListener(v -> { if (getMaster() != null) BottomListMenu.newInstance((selectedItem, textToShow, selectedValue) -> {
           permanentLocationText = textToShow;
           permanentLocationId = selectedValue;
            mPermanentLocationTextview.setText(permanentLocationText);

        }, getMaster().getCountries(), PERMANENT_LOCATION, mPermanentLocationTextview.getText().toString(), true).show(getSupportFragmentManager(), ""); });

        // Districts are grouped by mother tongue id. Without a mother tongue from the saved
        // profile, this picker never opens.
        mBelongstoTextview.setOnClickListener(v -> {
            if (getMaster() != null && getMaster().getDistrictsAll() != null && !isNullOrEmpty(motherTongueId)) {
                BottomListMenu.newInstance((selectedItem, textToShow, selectedValue) -> {
                    belongsToText = textToShow;
                    belongsId = selectedValue;
                    mBelongstoTextview.setText(belongsToText);
                }, (Map<String, String>) getMaster().getDistrictsAll().get(motherTongueId), BELONGS_TO, mBelongstoTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
            }
        });

        mResidentialStatusTextview.setOnClickListener(v -> {
            if (getMaster() != null && getMaster().getResidentialStatus() != null)
                BottomListMenu.newInstance((selectedItem, textToShow, selectedValue) -> {
            residentialStatusText = textToShow;
            residentialStatusId = selectedValue;
            mResidentialStatusTextview.setText(residentialStatusText);
        }, getMaster().getResidentialStatus(), RESIDENTIA_STATUS, mResidentialStatusTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
        });
    }

    /**
     * Binds every view and adds a watcher that clears the free-text location error once something
     * non-blank is typed. Views that initViews never binds stay null.
     */
    private void initViews() {

        mProgress = (ProgressBar) findViewById(R.id.progress);
        location_spinner_layout = (LinearLayout) findViewById(R.id.location_spinner_layout);
        // location_edittext_layout and mInputOtherLocation are bound to the same
        // inputOtherLocation view.
        location_edittext_layout = (TextInputLayout) findViewById(R.id.inputOtherLocation);

        mCountryLivingTextview = findViewById(R.id.country_living_spinner);
        mLocationTextview = findViewById(R.id.livingLocationMenu);
        location_editext = (EditText) findViewById(R.id.locationEeditText);
        mPermanentLocationTextview = findViewById(R.id.permanent_location_spinner);
        mResidentialStatusTextview = findViewById(R.id.residential_status_spinner);
        mBelongstoTextview = findViewById(R.id.belongsto_spinner);

        textviewHeading = (TextView) findViewById(R.id.textviewHeading);
        close = (ImageView) findViewById(R.id.close);
        saveButton = (Button) findViewById(R.id.okbutton);

        mInputCountryLivingIn = (TextInputLayout) findViewById(R.id.inputCountryLivingIn);
        mInputIndianLocation = (TextInputLayout) findViewById(R.id.inputIndianLocation);
        mInputOtherLocation = (TextInputLayout) findViewById(R.id.inputOtherLocation);
        mInputBelogsTo = (TextInputLayout) findViewById(R.id.inputBelogsTo);
        mInputPermanentLocation = (TextInputLayout) findViewById(R.id.inputPermanentLocation);
        mInputResidentailStatus = (TextInputLayout) findViewById(R.id.inputResidentailStatus);

        location_editext.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {
                                                        // Only a non-blank value clears the error. Deleting
                                                        // back to empty does not set it again; that happens
                                                        // on the next save.
                                                        if (location_editext.getText().toString().trim().length() > 0) {
                                                            inputErrorClear(mInputOtherLocation);
                                                        }
                                                    }
                                                }
        );
    }

    /**
     * Copies the stored profile into the id and text fields. Each id is kept only when its master
     * list is non-empty, and its text is looked up by id in that list and then passed through
     * fromHtml. Any exception stops the copying at that point, so the remaining fields keep their
     * defaults.
     */
    private void getSavedUserValues(UserProfileResponse myProfile) {
        try {
            if (myProfile != null) {
                if (myProfile.getProfileDetails() != null) {
                    ProfileDetails profileDetails = myProfile.getProfileDetails();
                    if (!isNullOrEmpty(profileDetails.getMotherTongue())) {
                        motherTongueId = profileDetails.getMotherTongue();
                    }
                    if (!isNullOrEmpty(profileDetails.getCountryLivingIn())) {
                        // The id and text are set together, so a country id is never kept without
                        // its looked-up name.
                        if (isNotEmpty(getMaster().getCountries())) {
                            countryLivingIn_id = profileDetails.getCountryLivingIn();
                            countryLivingIn_text = M4MApplication.getValue(getMaster().getCountries(),profileDetails.getCountryLivingIn());
                            countryLivingIn_text = fromHtml(countryLivingIn_text);
                        }
                    }
                    if (!isNullOrEmpty(profileDetails.getLocationText())) {
                        currentLocation = profileDetails.getLocationText();
                        currentLocation = fromHtml(currentLocation);
                    }

                    if (!isNullOrEmpty(profileDetails.getLocationId())) {
                        // A location id of "0" is treated as unset, so currentLocationId keeps its
                        // "-1" default.
                        if (!profileDetails.getLocationId().equals("0")) {
                            if (isNotEmpty(getMaster().getLocations())) {
                                currentLocationId = profileDetails.getLocationId();
                                currentLocationText = M4MApplication.getValue(getMaster().getLocations(),(currentLocationId));
                                currentLocationText = fromHtml(currentLocationText);
                            }
                        }
                    }

                    if (!isNullOrEmpty(profileDetails.getBelongsTo())) {
                        if (!isNullOrEmpty(motherTongueId)) {
                            // Looks up the district map for the saved mother tongue, then the
                            // district name within that map.
                            if (getMaster().getDistrictsAll() != null) {
                                belongsId = profileDetails.getBelongsTo();
                                Map<String, String> districts = (Map<String, String>) getMaster().getDistrictsAll().get(motherTongueId);
                                belongsToText = M4MApplication.getValue(districts, profileDetails.getBelongsTo());
                                belongsToText = fromHtml(belongsToText);

                            }
                        }
                    }

                    if (!isNullOrEmpty(profileDetails.getPermanentLocation())) {
                        if (isNotEmpty(getMaster().getCountries())) {
                            permanentLocationId = profileDetails.getPermanentLocation();
                            permanentLocationText = M4MApplication.getValue(getMaster().getCountries(),(profileDetails.getPermanentLocation()));
                            permanentLocationText = fromHtml(permanentLocationText);
                        }
                    }

                    if (!isNullOrEmpty(profileDetails.getResidentialStatus())) {
                        if (isNotEmpty(getMaster().getResidentialStatus())) {
                            residentialStatusId = profileDetails.getResidentialStatus();
                            residentialStatusText = M4MApplication.getValue(getMaster().getResidentialStatus(),(profileDetails.getResidentialStatus()));
                            residentialStatusText = fromHtml(residentialStatusText);
                        }
                    }

                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs only while appcontroller is null, so the master details are fetched once per activity
     * instance.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
            details = appcontroller.getMastersDetails();
        }
    }


    /**
     * Sets the heading, then fills each picker view from the fields that getSavedUserValues
     * prepared.
     */
    private void setSavedValues() {

        india = getResources().getString(R.string.india);

        TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.location);

        setCountry();

        setLocationSpinner();
        setPermanentLocation();
        setbelongsToSpinner();
        setResidentialStatusSpinner();

        // Puts the saved free-text location into the text field. This happens after
        // setLocationSpinner has chosen which input is visible.
        location_editext.setText(currentLocation);
    }

    private void setResidentialStatusSpinner() {

        try {
            if (!isNullOrEmpty(residentialStatusId)) {
                if (isValid(residentialStatusId)) {
                    mResidentialStatusTextview.setText(residentialStatusText);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void setPermanentLocation() {
        // An id of "0" counts as unset and leaves the view empty, as it does in setCountry.
        if (!isNullOrEmpty(permanentLocationId)) {
            if (!permanentLocationId.equals("0")) {

                mPermanentLocationTextview.setText(permanentLocationText);
            }
        }
    }

    private void setCountry() {

        try {
            if (!isNullOrEmpty(countryLivingIn_id)) {
                if (!countryLivingIn_id.equals("0")) {

                    mCountryLivingTextview.setText(countryLivingIn_text);
                }

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the location spinner only when the saved country equals the India code, and the
     * free-text field otherwise. It then shows the saved location name unless the id is empty,
     * "-1" or "0". Example: country equals the India code and location id "12" shows the spinner
     * with the name looked up for "12"; any other country shows the free-text field holding
     * currentLocation.
     */
    private void setLocationSpinner() {
        try {
            if (!isNullOrEmpty(countryLivingIn_id) && countryLivingIn_id.equals(Constants.IndiaCountryCode)) {
                location_spinner_layout.setVisibility(View.VISIBLE);
                // Cleared before the check below, so a sentinel id leaves the spinner text empty
                // rather than showing stale text.
                mLocationTextview.setText("");
                location_edittext_layout.setVisibility(View.GONE);

            } else {
                location_spinner_layout.setVisibility(View.GONE);
                mLocationTextview.setText("");
                location_edittext_layout.setVisibility(View.VISIBLE);
                location_editext.setText(currentLocation);
            }

            if (!isNullOrEmpty(currentLocationId)) {
                if (!currentLocationId.equals("-1")) {
                    if (!currentLocationId.equals("0")) {
                        mLocationTextview.setText(currentLocationText);
                    }
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setbelongsToSpinner() {


        try {
            if (!isNullOrEmpty(belongsId)) {
                if (isValid(belongsId)) {
                    mBelongstoTextview.setText(belongsToText);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks the network, then builds the request map. The location requirement depends on which
     * input is visible: an Indian location needs a picked id other than "-1", and any other
     * location needs non-blank text. The remaining fields are always sent, as an empty string when
     * unset. The post is made only when the location check passed.
     */
    private void saveEditProfile() {
        try {
            boolean validLocation = false;
            String fieldsBlankMessage = getResources().getString(R.string.fields_cannot_be_blank);
            // With no connection, a snackbar is shown and nothing is validated or sent.
            if (!appcontroller.CheckNetWorkConnection()) {
                showSnackbar(getResources().getString(R.string.no_internet_connection), false);
                return;
            }

            String location_textview_value = "";
            if (location_editext != null) {
                if (location_editext.getText() != null) {
                    // The typed text is passed through fromHtml before being checked and sent as
                    // locationText.
                    location_textview_value = fromHtml(location_editext.getText().toString());
                }
            }
            Map<String, Object> params = new HashMap<>();
            params.put("access_token", appcontroller.getAccessToken());
            params.put("section", "location");

            if (isNullOrEmpty(countryLivingIn_id)) {
                params.put("countryLivingIn", "");
            } else {
                params.put("countryLivingIn", countryLivingIn_id);
            }
            // Visibility decides which key is sent. currentLocation carries an id for India, and
            // locationText carries free text for other countries; only one of them is ever put in
            // the map.
            if (location_spinner_layout.getVisibility() == View.VISIBLE) {
                if (isNullOrEmpty(currentLocationId) || currentLocationId.equals("-1")) {
                    showSnackbar(getResources().getString(R.string.fields_cannot_be_blank), true);
                    mLocationTextview.requestFocus();
                    inputError(mInputIndianLocation, fieldsBlankMessage);
                } else {
                    validLocation = true;
                    params.put("currentLocation", currentLocationId);
                    inputErrorClear(mInputIndianLocation);
                }
            } else {
                if (location_textview_value.trim().length() > 0) {
                    validLocation = true;
                    location_editext.setError(null);
                    params.put("locationText", location_textview_value);
                    inputErrorClear(mInputOtherLocation);
                } else {
                    location_editext.requestFocus();
                    inputError(mInputOtherLocation, fieldsBlankMessage);
                }

            }
            if (isNullOrEmpty(belongsId)) {
                params.put("belongsTo", "");
            } else {
                params.put("belongsTo", belongsId);
            }
            if (isNullOrEmpty(permanentLocationId)) {
                params.put("permanentLocation", "");
            } else {
                params.put("permanentLocation", permanentLocationId);
            }
            if (isNullOrEmpty(residentialStatusId)) {
                params.put("residentialStatus", "");
            } else {
                params.put("residentialStatus", residentialStatusId);
            }

            // The return sits after all params are built, so the error for the location field is
            // already shown when the save stops here.
            if (!validLocation) {
                return;
            }
            showProgress();
            // The "loginNew" tag and this activity as callback are passed on. The outcome is
            // delivered to editsuccess or editerror below.
            appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgress() {
        if (mProgress != null) {
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }


    @Override
    public void editsuccess(PostCallback postCallback, String responce) {
        ErrorData message = null;
        hideProgress();
        if (postCallback != null) {
            message = postCallback.getInfo();
            if (message == null) {
                message = postCallback.getSuccess();
                //saving location related info in shared preference
                M4MApplication.statisticsGson.setLocationId(currentLocationId);

                M4MApplication.statisticsGson.setCountryLivingIn(countryLivingIn_id);
                sharedPreferences = getSharedPref();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("locationId", currentLocationId);
                editor.putString("livingInId", countryLivingIn_id);
                editor.apply();

            }
            if (message != null) {
                if (message.getMessage() != null) {
                    Toast.makeText(this, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        setResult(Activity.RESULT_OK);
        this.finish();
    }

    /**
     * Lazily caches the default SharedPreferences for this context, so repeated saves reuse one
     * instance.
     */
    private SharedPreferences getSharedPref() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        return sharedPreferences;
    }

    @Override
    public void editerror(PostCallback postCallback,String error) {
        hideProgress();
        ErrorData errorMessage = null;
        String errorMessageStr = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            errorMessage = postCallback.getInfo();
            if (errorMessage == null) {
                errorMessage = postCallback.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode().intValue() == 402) {
                    errorMessageStr = errorMessage.getMessage().toString();
                }
            } else {

                errorMessage = postCallback.getError();
                if (errorMessage != null && errorMessage.getCode().intValue() == 402 && errorMessage.getMessage() != null) {
                    errorMessageStr = errorMessage.getMessage().toString();
                }

            }

        }
        Toast.makeText(this, "" + errorMessageStr, Toast.LENGTH_SHORT).show();
    }
    /**
     * Returns the cached master lists, or else fetches them from appcontroller and caches them.
     * Callers check the result for null before opening pickers, because it can still be null after
     * the retry branch.
     */
    public MastersResponse getMaster(){
        if(details != null){
            return details;
        }
        if (appcontroller.getMastersDetails() != null) {
            this.details = appcontroller.getMastersDetails();
        } else {
            appcontroller.master_details = null;
            this.details = appcontroller.getMastersDetails();
        }
        return this.details;
    }
}
