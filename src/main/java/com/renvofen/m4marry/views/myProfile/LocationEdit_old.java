/*
 * Shows and saves a profile's location section: country of residence, current location, district,
 * permanent location and residential status. onCreate reads the stored values from the launching
 * intent, then setViews fills four lists from the application's master data and preselects the
 * matching entries. Item listeners keep each spinner's selected index in a field, and
 * saveEditProfile turns those indexes back into master keys and posts them. The edit callbacks
 * hide the progress bar and report the result: success closes the screen, an error keeps it open.
 */
package com.renvofen.m4marry.views.myProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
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

public class LocationEdit_old extends BaseActivity implements EditCallbackResponse {

    /**
     * Set by getAppcontroller from contextWeakReference. It must be set before setViews, since
     * every spinner setup and the save path read it.
     */
    private M4MApplication appcontroller;
    /**
     * Passed as the callback target to postEditCall, so editsuccess and editerror of this activity
     * receive the reply.
     */
    private WeakReference<LocationEdit_old> fragmentWeakReference;
    private WeakReference<Context> contextWeakReference;
    private LinearLayout location_spinner_layout;
    private TextInputLayout location_edittext_layout;

    /**
     * Selected indexes into the display lists, with 0 meaning the Select entry. Each is set at
     * setup from indexOf on the stored value, updated by that spinner's listener, and read by
     * saveEditProfile.
     */
    private int country_living_spinner_position, residential_spinner_position,
     			permanent_location_spinner_position, belongsto_spinner_position, location_spinner_position;

    //Spinner Adapter Arraylist
    private ArrayList<String> countriesPosition, locationsPosition, residentialPosition, belongs_ToPosition;

    private ProgressBar mProgress;

    private EditText location_editext;
    private Spinner country_living_spinner, permanent_location_spinner;
    private Spinner residential_status_spinner, belongsto_spinner, location_spinner;
    private TextView residing_location_txt;

    /**
     * Start as empty strings so the equalsIgnoreCase and indexOf calls in setViews never see null
     * when the intent has no data. Overwritten only when the matching key holds a non-null value.
     */
    private String countryLivingIn_text="", currentLocation="", belongsTo="", permanentLocation="", residentialStatus="";
    /**
     * Holds the chosen location key, set only when the save uses the location spinner. editsuccess
     * copies it into the shared statistics object.
     */
    private String locationId;

    /**
     * Replaced with the localized string in setViews before any comparison is made. Every India
     * check compares country display names with this value, ignoring case.
     */
    private String india="India";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated here because setViews looks up its views by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_location_details);
        // Holds the Application object, which getAppcontroller casts to M4MApplication.
        contextWeakReference = new WeakReference<Context>(getApplication());
        fragmentWeakReference = new WeakReference<LocationEdit_old>(this);

        getAppcontroller();

        // Extras can be absent. In that case all stored values stay empty and every spinner starts
        // on Select, or on whatever setSelection does with the -1 that indexOf returns.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "data" extra carries the whole profile. Only its location details map is read
            // here.
            ProfileDetailsGson mShowAllSection = (ProfileDetailsGson)bundle.getSerializable("data");
            if(mShowAllSection!=null)
                if(mShowAllSection.getProfileDetails() != null) {
                        // Values are looked up by fixed key names. A key that is missing or mapped
                        // to null leaves the matching field at its empty default.
                        Map<String, String> mLocationDetails = mShowAllSection.getProfileDetails().getLocationDetails();
                        if(mLocationDetails.containsKey("countryLivingIn") && mLocationDetails.get("countryLivingIn") != null)
                        countryLivingIn_text = mLocationDetails.get("countryLivingIn");

                        if(mLocationDetails.containsKey("currentLocation") && mLocationDetails.get("currentLocation") != null)
                            currentLocation = Html.fromHtml(mLocationDetails.get("currentLocation")).toString();

                        if(mLocationDetails.containsKey("belongsTo") && mLocationDetails.get("belongsTo") != null)
                            belongsTo = mLocationDetails.get("belongsTo");

                        if(mLocationDetails.containsKey("permanentLocation") && mLocationDetails.get("permanentLocation") != null)
                            permanentLocation = Html.fromHtml(mLocationDetails.get("permanentLocation")).toString();

                        if(mLocationDetails.containsKey("residentialStatus") && mLocationDetails.get("residentialStatus") != null)
                            residentialStatus = mLocationDetails.get("residentialStatus");
                    }
        }
        // Runs after the stored values are copied, because the spinner setup preselects entries
        // from those fields.
        setViews();
    }

    private void getAppcontroller()
    {
        // Only assigns once, so a second call keeps the existing reference.
        if(appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    private void setViews() {
        // Progress
        mProgress = (ProgressBar) findViewById(R.id.progress);

        //Heading
        TextView mHeading = (TextView) findViewById(R.id.textviewHeading);
        // Passes the activity through the weak reference, which still points to this live activity
        // at this point.
        TextUtil.setText(fragmentWeakReference.get(), mHeading, R.string.location);

        // Must run before the visibility check below and before the country listener is attached,
        // since both compare against this value.
        india = getResources().getString(R.string.india);

        // Close_button
        ImageView close_button = (ImageView) findViewById(R.id.close);
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Exactly one of these two containers is shown at a time. saveEditProfile checks the
        // spinner container's visibility to decide whether to send a location key or free text.
        location_spinner_layout = (LinearLayout) findViewById(R.id.location_spinner_layout);
        location_edittext_layout = (TextInputLayout) findViewById(R.id.inputOtherLocation);

        country_living_spinner = (Spinner) findViewById(R.id.country_living_spinner);

        location_spinner = (Spinner) findViewById(R.id.livingLocationMenu);

        location_editext = (EditText) findViewById(R.id.locationEeditText);

        permanent_location_spinner = (Spinner) findViewById(R.id.permanent_location_spinner);

        residential_status_spinner = (Spinner) findViewById(R.id.residential_status_spinner);

        residential_status_spinner  = (Spinner) findViewById(R.id.residential_status_spinner);

        residing_location_txt = (TextView) findViewById(R.id.residing_location_txt);

        belongsto_spinner = (Spinner) findViewById(R.id.belongsto_spinner);

        // Sets the first layout from the stored country. The country listener below redoes the
        // same choice whenever a country is selected and also toggles residing_location_txt.
        if (countryLivingIn_text.equalsIgnoreCase(india)) {
            location_spinner_layout.setVisibility(View.VISIBLE);
            location_edittext_layout.setVisibility(View.GONE);
        } else {
            location_spinner_layout.setVisibility(View.GONE);
            location_edittext_layout.setVisibility(View.VISIBLE);
        }

        // Save_button
        Button save_button = (Button) findViewById(R.id.okbutton);
        save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditProfile();
            }
        });

        // SetSpinners

        //==============set Location spinner==============
        setLocationSpinner();
        //==============set Located Place spinner==============
        setbelongsToSpinner();
        //==============set Permanent Place spinner==============
        setpermanentLocationSpinner();
        //==============set residential spinner==============
        setResidentialStatusSpinner();

        // Set Location editext
        location_editext.setText(currentLocation);
    }

    /**
     * Builds two parallel lists from one master map: display values for the spinner and keys for
     * saving. Index i in one matches index i in the other only because values() and keySet() of
     * the same map are read in matching order. Example: a map {"R1":"Name1"} gives
     * ["Select","Name1"] and ["Select","R1"]; picking index 1 saves "R1".
     */
    private void setResidentialStatusSpinner() {
        // If master data or this map is missing, the spinner gets no adapter and
        // residentialPosition stays null.
        if (appcontroller.getMastersDetails() != null) {
            if (appcontroller.getMastersDetails().getResidentialStatus() != null) {
                Map<String, String> maplocations = appcontroller.getMastersDetails().getResidentialStatus();
                ArrayList<String> spinnerArray = new ArrayList<String>(); //listing spinners
                spinnerArray.add(getResources().getString(R.string.select));
                spinnerArray.addAll(maplocations.values());

                // For Maintaining the Postion
                residentialPosition = new ArrayList<String>(); //listing spinners
                residentialPosition.add(getResources().getString(R.string.select));
                residentialPosition.addAll(maplocations.keySet());

                ArrayAdapter<String> residential_status = new ArrayAdapter<String>(this, R.layout.spinner_text, spinnerArray);
                residential_status
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                residential_status_spinner.setPrompt(getResources().getString(R.string.select));
                residential_status_spinner.setAdapter(residential_status);

                // Matches the stored value against display names, not keys. When there is no
                // match, indexOf returns -1.
                residential_spinner_position = spinnerArray.indexOf(residentialStatus);
                residential_status_spinner.setSelection(residential_spinner_position);

                residential_status_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                            int position, long id) {
                        residential_spinner_position = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    /**
     * One countries map feeds two spinners, permanent location and country of residence. Both use
     * countriesPosition to turn an index back into a key, and the captured countries list is used
     * to detect India.
     */
    private void setpermanentLocationSpinner() {
        if (appcontroller.getMastersDetails() != null) {
            if (appcontroller.getMastersDetails().getCountries() != null) {
                Map<String, String> maplocations = appcontroller.getMastersDetails().getCountries();
                ArrayList<String> spinnerArray1 = new ArrayList<String>();
                spinnerArray1.add(getResources().getString(R.string.select));
                spinnerArray1.addAll(maplocations.values()); //listing spinners

                // For Maintaining the Postion
                countriesPosition = new ArrayList<String>(); //listing spinners
                countriesPosition.add(getResources().getString(R.string.select));
                countriesPosition.addAll(maplocations.keySet());

                final ArrayList<String> countries = spinnerArray1;

                // permanent_location
                ArrayAdapter<String> permanent_location = new ArrayAdapter<String>(this, R.layout.spinner_text, spinnerArray1);
                permanent_location
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                permanent_location_spinner.setAdapter(permanent_location);

                // Preselects the stored permanent location by its display name.
                permanent_location_spinner_position = spinnerArray1.indexOf(permanentLocation);
                permanent_location_spinner.setSelection(permanent_location_spinner_position);

                permanent_location_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                            int position, long id) {
                        permanent_location_spinner_position = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Country_living_spinner
                ArrayAdapter<String> country_living = new ArrayAdapter<String>(this, R.layout.spinner_text, spinnerArray1);
                country_living
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                country_living_spinner.setPrompt(getResources().getString(R.string.select));
                country_living_spinner.setAdapter(country_living);

                // The index recorded here is what the listener compares against on its first call.
                // That lets the stored free-text location survive the first selection event.
                country_living_spinner_position = spinnerArray1.indexOf(countryLivingIn_text);
                country_living_spinner.setSelection(country_living_spinner_position);

                country_living_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                        // countries holds display names, so the India check works on what the user
                        // sees. Index 0, the Select entry, takes the non-India branch.
                        if (countries.get(position).equalsIgnoreCase(india)) {
                            location_spinner_layout.setVisibility(View.VISIBLE);
                            residing_location_txt.setVisibility(View.VISIBLE);
                            location_edittext_layout.setVisibility(View.GONE);
                        } else {
                            location_spinner_layout.setVisibility(View.GONE);
                            location_edittext_layout.setVisibility(View.VISIBLE);
                            residing_location_txt.setVisibility(View.GONE);

                            if(country_living_spinner_position ==position){
                                location_editext.setText(currentLocation);
                            }else{
                                location_editext.setText("");
                            }
                        }
                        // Updated after the comparison above, so the check always tests the
                        // previous selection against the new one.
                        country_living_spinner_position = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // Set Location editext
                location_editext.setText(currentLocation);
            }
        }
    }

    /**
     * Fills the location list used when the country is India, with the same parallel display and
     * key lists as the other spinners.
     */
    private void setLocationSpinner() {
        if (appcontroller.getMastersDetails() != null) {
            if (appcontroller.getMastersDetails().getLocations() != null) {
                Map<String, String> maplocations = appcontroller.getMastersDetails().getLocations();
                ArrayList<String> spinnerArray2 = new ArrayList<String>();
                spinnerArray2.add(getResources().getString(R.string.select));
                spinnerArray2.addAll(maplocations.values()); //listing spinners

                // For Maintaining the Postion
                locationsPosition = new ArrayList<String>(); //listing spinners
                locationsPosition.add(getResources().getString(R.string.select));
                locationsPosition.addAll(maplocations.keySet());

                ArrayAdapter<String> location_spinneradapter = new ArrayAdapter<String>(this, R.layout.spinner_text, spinnerArray2);
                location_spinneradapter
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                location_spinner.setPrompt(getResources().getString(R.string.select));
                location_spinner.setAdapter(location_spinneradapter);

                // currentLocation has already been passed through fromHtml, so the match is made
                // against plain text.
                location_spinner_position = spinnerArray2.indexOf(currentLocation);
                location_spinner.setSelection(location_spinner_position);

                location_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                            int position, long id) {
                        location_spinner_position = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    /**
     * Fills the district list for the belongs-to field, following the same display and key
     * pattern.
     */
    private void setbelongsToSpinner() {
        if (appcontroller.getMastersDetails() != null) {
            if (appcontroller.getMastersDetails().getDistricts() != null) {
                Map<String, String> maplocations = appcontroller.getMastersDetails().getDistricts();
                ArrayList<String> spinnerArray3 = new ArrayList<String>();
                spinnerArray3.add(getResources().getString(R.string.select));
                spinnerArray3.addAll(maplocations.values()); //listing spinners

                // For Maintaining the Postion
                belongs_ToPosition = new ArrayList<String>(); //listing spinners
                belongs_ToPosition.add(getResources().getString(R.string.select));
                belongs_ToPosition.addAll(maplocations.keySet());

                ArrayAdapter<String> belongs_To = new ArrayAdapter<String>(this, R.layout.spinner_text, spinnerArray3);
                belongs_To
                        .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                belongsto_spinner.setPrompt(getResources().getString(R.string.select));
                belongsto_spinner.setAdapter(belongs_To);

                belongsto_spinner_position = spinnerArray3.indexOf(belongsTo);
                belongsto_spinner.setSelection(belongsto_spinner_position);

                belongsto_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                            int position, long id) {
                        belongsto_spinner_position = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }


    /**
     * Stops early with a toast when there is no network. It also stops when the free-text field is
     * visible and blank; in that case it sets the field error and sends nothing. Otherwise it
     * builds a form keyed by field name. Each field holds a master key, or an empty string when
     * Select is chosen, and the form is posted through the application with this activity as the
     * callback.
     */
    private void saveEditProfile() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(LocationEdit_old.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        // Stays empty if the field or its text is null. On the free-text path that empty value
        // fails the blank check below.
        String enterlocation = "";

        //location_editext
        if (location_editext != null) {
            if (location_editext.getText() != null) {
                enterlocation = location_editext.getText().toString();
            }
        }

        Map<String, String> options = new HashMap<String, String>();
        options.put("access_token", appcontroller.getAccessToken());
        // The fixed "location" section value goes with every save from this screen.
        options.put("section", "location");

        // Index 0 is the Select entry. Any other index is looked up in the key list, which lines
        // up with the display list.
        if(country_living_spinner_position == 0){
            options.put("countryLivingIn", "");

        }else{
            options.put("countryLivingIn", countriesPosition.get(country_living_spinner_position) );
        }

        // The container's visibility, set by the country listener, decides which branch runs. The
        // spinner branch sends the field currentLocation; the text branch sends locationText
        // instead.
        if (location_spinner_layout.getVisibility() == View.VISIBLE) {
            if(location_spinner_position == 0){
                options.put("currentLocation", "");
            }else{
                locationId = locationsPosition.get(location_spinner_position);
                options.put("currentLocation", locationsPosition.get(location_spinner_position));
            }
        } else {
            // trim means input of only spaces also counts as blank.
            if(enterlocation.trim().length() <= 0){
                location_editext.requestFocus();
                location_editext.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }else{
                // Clears an error left from an earlier failed attempt.
                location_editext.setError(null);
            }
            options.put("locationText", enterlocation);
        }

        // Uses <= so an unmatched -1 index is also sent as empty for this field.
        if(belongsto_spinner_position <= 0){
            options.put("belongsTo", "");
        }else{
            options.put("belongsTo", belongs_ToPosition.get(belongsto_spinner_position));
        }

        if(permanent_location_spinner_position == 0){
            options.put("permanentLocation", "");
        }else{
            // Permanent location also reads from countriesPosition, because its spinner was built
            // from the countries map.
            options.put("permanentLocation", countriesPosition.get( permanent_location_spinner_position));
        }

        if(residential_spinner_position == 0){
            options.put("residentialStatus", "");
        }else{
            options.put("residentialStatus", residentialPosition.get(residential_spinner_position ));
        }

        // The progress bar stays visible until editsuccess or editerror hides it.
        showProgress();
        // The reply comes back through the EditCallbackResponse methods below.
        appcontroller.postEditCall(options, "loginNew", fragmentWeakReference.get());
    }

    private void showProgress() {
        if (mProgress != null) {
            // Brought to the front so it is drawn above the form.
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
    public void editsuccess(PostCallback response, String eventMessage) {
        hideProgress();

        if (response != null) {
            ErrorData mErrorMessage = response.getInfo();

            if (mErrorMessage == null) {
                mErrorMessage = response.getSuccess();
                M4MApplication.statisticsGson.setLocationIdVal(locationId);
            }

            if (mErrorMessage != null) {
                if (mErrorMessage.getMessage() != null) {
                    // The empty-string prefix turns the message into a String for the toast.
                    Toast.makeText(LocationEdit_old.this, ""+mErrorMessage.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editerror(PostCallback response, String eventMessage) {
        hideProgress();
        String msg = getResources().getString(R.string.unable_to_process);

        if (response != null) {
            ErrorData mErrorMessage = response.getInfo();

            if (mErrorMessage == null)
                mErrorMessage = response.getSuccess();

            if (mErrorMessage != null) {
                if (mErrorMessage.getMessage() != null) {

                    // Messages with any other code are not shown; msg keeps the generic text.
                    if(mErrorMessage.getCode() == 402) {
                        msg = mErrorMessage.getMessage().toString();
                    }
                }
            } else {
                ErrorData mErrorMessage1 = response.getError();
                if(mErrorMessage1 != null && mErrorMessage1.getCode() == 402 && mErrorMessage1.getMessage() != null) {
                    msg = mErrorMessage1.getMessage().toString();
                }

            }
        }
        Toast.makeText(LocationEdit_old.this, ""+msg, Toast.LENGTH_SHORT).show();
    }
}
