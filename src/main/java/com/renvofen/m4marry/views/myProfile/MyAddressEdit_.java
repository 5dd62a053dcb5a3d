/*
 * Edits the user's postal address. onCreate loads the stored profile from BundleUserDataEnum into
 * the fields and the country box. The OK button validates the entries and posts them through the
 * application's postEditCall, and the outcome comes back in editsuccess or editerror. The selected
 * country id drives pincode handling in two places, prefill and the country picker:
 * Constants.IndiaCountryCode gets a 6-character numeric field and every other country gets a
 * 20-character text field. Master data with the country map is cached in details and read through
 * getMaster(). initviews must run before setSavedUsersdata, because that method writes into the
 * country and pincode views.
 */
package com.renvofen.m4marry.views.myProfile;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.BundleUserDataEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAddressEdit_ extends BaseActivity implements EditCallbackResponse {
    /**
     * Prefill values decoded from the stored profile. They stay empty when the profile lacks them,
     * and setViews copies them into the edit fields.
     */
    private String address_1 = "";
    private String address_2 = "";
    private String cityState = "";
    private String pinCode = "";
    /**
     * Passed to TextUtil and to postEditCall as the callback target, so the network layer holds
     * the activity only weakly.
     */
    private WeakReference<MyAddressEdit_> fragmentWeakReference;

    private M4MApplication appcontroller;
    private WeakReference<Context> contextWeakReference;

    private ArrayList<String> countriesPosition;

    private TextInputEditText address1_edit, address2_edit, city_state_edit;
    private TextInputEditText country_spinner;
    private ImageView close;
    private TextView textviewHeading;
    private Button okbutton;
    private ProgressBar mProgress;
    private TextInputLayout mPincodeEditInput;
    private TextInputEditText pincode_edit;
    /**
     * Country id sent as the country parameter. It is empty until a stored country or a picker
     * choice sets it, and saveEditProfile refuses to post while it is empty.
     */
    private String countryId = "";
    private String country_text = "";
    private int country_living_spinner_position;
    /**
     * Never null: it starts empty, and the prefill substitutes an empty string for a missing
     * mother tongue. oneOfEquals depends on this because it calls equals on the value.
     */
    private String mMotherTongueID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_myaddress_new);
        // The application object is kept in the weak reference so that getAppcontroller can cast
        // it to M4MApplication.
        contextWeakReference = new WeakReference<Context>(getApplication());
        fragmentWeakReference = new WeakReference<MyAddressEdit_>(this);
        // Must run before the prefill, because it sets appcontroller and details, which
        // setSavedUsersdata reads through getMaster().
        getAppcontroller();
        initviews();
        // The prefill runs only when a profile is available from BundleUserDataEnum. Otherwise
        // every field starts empty and countryId stays empty, so a country must be picked before
        // saving.
        if (BundleUserDataEnum.hasData()) {
            setSavedUsersdata(BundleUserDataEnum.getData());
        }
        // Runs after the prefill because it copies address_1, address_2, cityState and pinCode
        // into the views.
        setViews();
    }

    private void initviews() {
        mProgress = (ProgressBar) findViewById(R.id.progress);
        textviewHeading = (TextView) findViewById(R.id.textviewHeading);
        close = (ImageView) findViewById(R.id.close);
        address1_edit = (TextInputEditText) findViewById(R.id.address1_edit);
        address2_edit = (TextInputEditText) findViewById(R.id.address2_edit);
        city_state_edit = (TextInputEditText) findViewById(R.id.city_state_edit);
        pincode_edit = (TextInputEditText) findViewById(R.id.pincode_edit);
        country_spinner = (TextInputEditText) findViewById(R.id.country_spinner);
        okbutton = (Button) findViewById(R.id.okbutton);
    }

    /**
     * Decodes each non-empty stored address field from HTML into plain text. When a stored country
     * id can be resolved through the master country map, it shows that country's name and sets the
     * pincode field's length limit and keyboard. The country and pincode views are written
     * directly, while the text values are only buffered for setViews.
     */
    private void setSavedUsersdata(UserProfileResponse userData) {
        if (userData != null) {
            if (userData != null) {
                if (userData.getProfileDetails() != null) {
                    ProfileDetails userDetails = userData.getProfileDetails();
                    mMotherTongueID = userDetails.getMotherTongue() != null ? userDetails.getMotherTongue() : "";
                    if (userDetails != null) {

                        if (!isNullOrEmpty(userDetails.getAddress1())) {
                            address_1 = Html.fromHtml(userDetails.getAddress1()).toString();
                        }

                        if (!isNullOrEmpty(userDetails.getAddress2())) {
                            address_2 = Html.fromHtml(userDetails.getAddress2()).toString();
                        }

                        if (!isNullOrEmpty(userDetails.getCityState())) {
                            cityState = Html.fromHtml(userDetails.getCityState()).toString();
                        }

                        if (!isNullOrEmpty(userDetails.getPinCode())) {
                            pinCode = Html.fromHtml(userDetails.getPinCode()).toString();
                        }

                        // The stored country is used only when master countries are loaded.
                        // Otherwise countryId stays empty and the user must pick a country before
                        // saving.
                        if (!isNullOrEmpty(userDetails.getCountry()) && getMaster() != null && getMaster().getCountries() != null) {
                            countryId = userDetails.getCountry();
                            country_text = M4MApplication.getValue(getMaster().getCountries(), userDetails.getCountry());
                            country_spinner.setText(country_text);
                            if (countryId.equals(Constants.IndiaCountryCode)) {
                                // For Constants.IndiaCountryCode the pincode is limited to 6
                                // characters on a numeric keyboard, and saveEditProfile also
                                // rejects fewer than 6.
                                pincode_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                                pincode_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                            } else {
                                pincode_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                                // Other countries allow up to 20 characters of text, using the
                                // visible-password text variation.
                                pincode_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Caches the application object and its master details once. The null check makes repeat calls
     * do nothing.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = ((M4MApplication) contextWeakReference.get());
            details = appcontroller.getMastersDetails();
        }
    }

    private void setViews() {
        TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.my_address);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        address1_edit.setText(address_1);
        address2_edit.setText(address_2);
        city_state_edit.setText(cityState);
        pincode_edit.setText(pinCode);
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditProfile();
            }
        });
        country_spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCountrySpinner();
            }
        });

    }

    /**
     * Opens a BottomListMenu over the master country map, passing in the country name currently
     * shown, and stores the returned name and id when the user makes a choice. If getMaster()
     * returns null, the NullPointerException is caught and nothing opens.
     */
    private void setCountrySpinner() {
        try {
            if (getMaster().getCountries() != null) {
                BottomListMenu.newInstance((menu, menuText, menuId) -> {
                    country_text = menuText;
                    countryId = menuId;
                    country_spinner.setText(menuText);
                    if (countryId.equals(Constants.IndiaCountryCode)) {
                        // The pincode is cleared on every country choice, including a repeat of
                        // the same one, because its allowed length and input type depend on the
                        // country and the old value may not fit.
                        pincode_edit.setText("");
                        pincode_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        pincode_edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        pincode_edit.setText("");
                        pincode_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        pincode_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }

                }, getMaster().getCountries(), 52, country_spinner.getText().toString(), true).show(getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException notFoundException) {
            notFoundException.printStackTrace();
        } catch (NullPointerException nullpointer) {
            nullpointer.printStackTrace();
        }
    }

    private void saveEditProfile() {
        if (!appcontroller.CheckNetWorkConnection()) {
            showSnackbar(getResources().getString(R.string.no_internet_connection), true);
            return;
        }
        String address_1 = "";
        String address_2 = "";
        String city_state = "";
        String pincode = "";

        if (address1_edit != null && !isNullOrEmpty(address1_edit.getText().toString().trim())) {
            address_1 = address1_edit.getText().toString().trim();
        }

        if (address2_edit != null && !isNullOrEmpty(address2_edit.getText().toString().trim())) {
            address_2 = address2_edit.getText().toString().trim();
        }

        if (city_state_edit != null && !isNullOrEmpty(city_state_edit.getText().toString().trim())) {
            city_state = city_state_edit.getText().toString().trim();
        }

        if (pincode_edit != null && !isNullOrEmpty(pincode_edit.getText().toString().trim())) {
            pincode = pincode_edit.getText().toString().trim();
        }
        // Address lines are mandatory only for these mother tongue ids
        if (oneOfEquals(mMotherTongueID,"1","2","10")) {
            if (address_1.length() == 0) {
                address1_edit.requestFocus();
                address1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (oneOfEquals(mMotherTongueID,"1","2","10")) {
            if (address_2.length() == 0) {
                address2_edit.requestFocus();
                address2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (city_state.length() == 0) {
            city_state_edit.requestFocus();
            city_state_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("access_token", appcontroller.getAccessToken());
        urlParams.put("section", "myAddres");
        urlParams.put("address1", address_1);
        urlParams.put("address2", address_2);
        urlParams.put("cityState", city_state);
        // Country is checked after the map is built, so an empty countryId returns before any
        // request is sent.
        if (isNullOrEmpty(countryId)) {
            showSnackbar(getResources().getString(R.string.please_enter_your_country), true);
            return;
        }
        urlParams.put("country", countryId);
        if (countryId.equals(Constants.IndiaCountryCode)) {
            if (isNullOrEmpty(pincode)) {
                showSnackbar(getResources().getString(R.string.please_enter_pincode), true);
                return;
            }
            // Added to the map before the length check, but a short pincode still returns before
            // the map is posted.
            urlParams.put("pinCode", pincode);
            if (pincode.length() < 6) {
                showSnackbar(getResources().getString(R.string.please_enter_valid_pincode), true);
                return;
            }
        } else {
            urlParams.put("pinCode", pincode);
        }
        // The progress bar stays visible until the response arrives, and both editsuccess and
        // editerror hide it.
        showProgress();
        // This activity is passed as the EditCallbackResponse, so the result is delivered to
        // editsuccess or editerror.
        appcontroller.postEditCall(urlParams, "loginNew", fragmentWeakReference.get());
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

    /**
     * Shows the info message, or the success message when info is absent, then sets RESULT_OK and
     * closes the screen, even when data is null.
     */
    @Override
    public void editsuccess(PostCallback data, String url) {
        hideProgress();
        if (data != null) {
            ErrorData error = data.getInfo();
            if (error == null) {
                error = data.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The server's message is only shown when its code is 402; otherwise the generic "unable to
     * process" text is shown. The screen stays open so the user can retry. When neither info nor
     * success carries a message, getError() is read.
     */
    @Override
    public void editerror(PostCallback data, String url) {
        hideProgress();
        String message = getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData info = data.getInfo();
            if (info == null) {
                info = data.getSuccess();
            }
            // An info or success message with a code other than 402 still keeps the else branch
            // from running, so getError() is not read and the generic text stays.
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    message = info.getMessage().toString();
                }
            } else {
                ErrorData error = data.getError();
                if (error != null && error.getCode() == 402) {
                    message = error.getMessage().toString();
                }
            }


        }
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Master data cached by getAppcontroller and refilled on demand by getMaster.
     */
    private MastersResponse details;

    /**
     * Returns the cached master data, or else reads it from the application. When the application
     * has none, its master_details field is cleared before getMastersDetails() is called a second
     * time. The result can still be null: setSavedUsersdata checks for this and setCountrySpinner
     * catches it.
     */
    public MastersResponse getMaster() {
        if (this.details != null) {
            return this.details;
        } else {
            if (appcontroller.getMastersDetails() != null) {
                this.details = appcontroller.getMastersDetails();

            } else {
                appcontroller.master_details = null;
                this.details = appcontroller.getMastersDetails();
            }
        }
        return details;
    }
    /**
     * True when value equals any of the three strings. value must be non-null because equals is
     * called on it. Example: "10" checked against "1", "2", "10" gives true.
     */
    public boolean oneOfEquals(String value, String s1, String s2,String s3) {
        return  value.equals(s1) || value.equals(s2)||value.equals(s3);
    }
}
