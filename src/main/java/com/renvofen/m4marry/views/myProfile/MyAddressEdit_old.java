/*
 * Edits the user's postal address using contact info passed in the launching Intent under "data".
 * onCreate decodes the stored fields, setViews binds them to the inputs, and setCountrySpinner
 * fills an auto-complete country box from the application's master country map. The chosen country
 * is tracked as an index into two parallel lists, display names and ids, and saveEditProfile turns
 * that index back into an id before posting through postEditCall. The outcome arrives in
 * editsuccess, which closes the screen, or in editerror, which leaves it open.
 */
package com.renvofen.m4marry.views.myProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyAddressEdit_old extends BaseActivity implements EditCallbackResponse {
    private String address_1 = "";
    private String address_2 = "";
    private String cityState = "";
    private String pinCode = "";
    /**
     * Country display name from the stored profile, not an id. setCountrySpinner looks it up among
     * the names to recover the index.
     */
    private String country_text = "";
    private WeakReference<MyAddressEdit_old> fragmentWeakReference;

    private M4MApplication appcontroller;
    private WeakReference<Context> contextWeakReference;

    /**
     * Filled by setCountrySpinner, and stays null when master countries are missing.
     */
    private ArrayList<String> countriesPosition;

    private TextInputEditText address1_edit, address2_edit, city_state_edit, pincode_edit;
    private AutoCompleteTextView country_spinner;
    /**
     * Index of the chosen country in the names list: 0 is the select entry and -1 means the stored
     * name was not found. saveEditProfile accepts only values above 0.
     */
    private int country_living_spinner_position;
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_myaddress_new);
        contextWeakReference = new WeakReference<Context>(getApplication());
        fragmentWeakReference = new WeakReference<MyAddressEdit_old>(this);
        getAppcontroller();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The extra is cast to ProfileDetailsGson. Only its contact-info map is read, and each
            // key is used only when present with a non-null value.
            ProfileDetailsGson data = (ProfileDetailsGson) b.getSerializable("data");
            if (data != null && data.getProfileDetails() != null) {
                Map<String, String> profileDetails = data.getProfileDetails().getContactInfo();
                if (profileDetails != null) {

                    if (profileDetails.containsKey("address1") && profileDetails.get("address1") != null) {
                        // Stored text is HTML-decoded to plain text before it is shown for
                        // editing.
                        address_1 = Html.fromHtml(profileDetails.get("address1")).toString();
                    }

                    if (profileDetails.containsKey("address2") && profileDetails.get("address2") != null) {
                        address_2 = Html.fromHtml(profileDetails.get("address2")).toString();
                    }

                    if (profileDetails.containsKey("cityState") && profileDetails.get("cityState") != null) {
                        cityState = Html.fromHtml(profileDetails.get("cityState")).toString();
                    }

                    if (profileDetails.containsKey("pinCode") && profileDetails.get("pinCode") != null) {
                        pinCode = Html.fromHtml(profileDetails.get("pinCode")).toString();
                    }

                    if (profileDetails.containsKey("country") && profileDetails.get("country") != null) {
                        // The country name is kept undecoded, and setCountrySpinner matches it
                        // exactly against the master names.
                        country_text = profileDetails.get("country");
                    }

                }
            }
        }
        setViews();
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = ((M4MApplication) contextWeakReference.get());
        }

    }

    /**
     * Looks up every view and writes the decoded values into it. It must run after the Intent
     * extras are read, and it ends by building the country list.
     */
    private void setViews() {
        mProgress = (ProgressBar) findViewById(R.id.progress);

        TextView textviewHeading = (TextView) findViewById(R.id.textviewHeading);
        TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.my_address);
        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        address1_edit = (TextInputEditText) findViewById(R.id.address1_edit);
        address1_edit.setText(address_1);
        address2_edit = (TextInputEditText) findViewById(R.id.address2_edit);
        address2_edit.setText(address_2);
        city_state_edit = (TextInputEditText) findViewById(R.id.city_state_edit);
        city_state_edit.setText(cityState);
        pincode_edit = (TextInputEditText) findViewById(R.id.pincode_edit);
        pincode_edit.setText(pinCode);
        country_spinner = (AutoCompleteTextView) findViewById(R.id.country_spinner);

        Button okbutton = (Button) findViewById(R.id.okbutton);
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditProfile();
            }
        });

        setCountrySpinner();
    }

    /**
     * Builds the names list and the ids list from the same master map, each headed by the select
     * text. It attaches the names to the auto-complete box and sets the position from the stored
     * name. Nothing is built when master countries are missing, which leaves the position at 0, so
     * saving is refused.
     */
    private void setCountrySpinner() {
        if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getCountries() != null) {
            Map<String, String> countriesMap = appcontroller.getMastersDetails().getCountries();
            final ArrayList<String> countries = new ArrayList<>();
            countries.add(getResources().getString(R.string.select));
            countries.addAll(countriesMap.values());
            // Country ids, index-aligned with the displayed country names
            countriesPosition = new ArrayList<>();
            countriesPosition.add(getResources().getString(R.string.select));
            // Relies on values() and keySet() of the same map iterating in the same order, so that
            // index i names and identifies the same country.
            countriesPosition.addAll(countriesMap.keySet());
            ArrayAdapter spinner_countAdapter = new ArrayAdapter(this, R.layout.spinner_text, countries);
            spinner_countAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            if ((country_text != null) && !country_text.equalsIgnoreCase("")) {
                // Example: names [select, A, B] with stored name "B" give position 2, which
                // countriesPosition maps to the id of B. An unknown name gives -1.
                country_living_spinner_position = countries.indexOf(country_text);
                country_spinner.setText(country_text);
            }


            country_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The clicked item is looked up in the full names list because i counts
                    // positions in the drop-down, which the auto-complete box may have filtered.
                    country_living_spinner_position = countries.indexOf(String.valueOf(adapterView.getItemAtPosition(i)));
                }
            });
            country_spinner.setAdapter(spinner_countAdapter);
        }

    }

    private void saveEditProfile() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        String address_1 = "";
        String address_2 = "";
        String city_state = "";
        String pincode = "";

        if (address1_edit != null && address1_edit.getText() != null) {
            address_1 = address1_edit.getText().toString();
        }

        if (address2_edit != null && address2_edit.getText() != null) {
            address_2 = address2_edit.getText().toString();
        }

        if (city_state_edit != null && city_state_edit.getText() != null) {
            city_state = city_state_edit.getText().toString();
        }

        if (pincode_edit != null && pincode_edit.getText() != null) {
            pincode = pincode_edit.getText().toString();
        }


        if (address_1.length() == 0) {
            address1_edit.requestFocus();
            address1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }
        if (address_2.length() == 0) {
            address2_edit.requestFocus();
            address2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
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
        urlParams.put("pinCode", pincode);
        if (country_living_spinner_position > 0) {
            urlParams.put("country", countriesPosition.get(country_living_spinner_position));
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_enter_your_country), Toast.LENGTH_SHORT).show();
            return;
        }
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
     * Prefers the info message over the success message, then sets RESULT_OK and closes the
     * screen, even when data is null.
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
     * The server's message replaces the generic text only when its code is 402. The screen stays
     * open for another try. When neither info nor success carries a message, getError() is
     * read.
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
            // An info or success message with a code other than 402 still keeps the getError()
            // branch from running, so the generic text is shown.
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

}
