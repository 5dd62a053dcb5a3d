/*
 * Edits the contact section of the user's profile. onCreate copies the cached profile from
 * BundleUserDataEnum into string fields and uses the masters data to turn stored ids into display
 * text, then binds the views, wires the listeners and fills the form from those fields. Country
 * codes come from BottomListMenu pickers, and relation and profile-creator come from dropdowns
 * whose display lists stay index-aligned with key lists. The primary-mobile dropdown is rebuilt
 * from whichever mobile numbers are typed. saveEditProfile validates the form and posts a
 * parameter map through M4MApplication, and the reply arrives at editsuccess or editerror on this
 * same activity.
 */
package com.renvofen.m4marry.views.myProfile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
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
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements EditCallbackResponse so that the post started in saveEditProfile reports back to
 * editsuccess or editerror on this instance.
 */
public class ContactDetailsEdit extends BaseActivity implements EditCallbackResponse {

    private ProgressBar mProgress;
    private TextView textviewHeading;
    private ImageView close;
    private TextInputEditText contact_person_edit;
    private AutoCompleteTextView relationto_spinner;
    private AutoCompleteTextView profile_created_spinner;
    private TextInputEditText convenient_spinner;
    private MaterialButtonToggleGroup preferred_contact_toggle;
    private TextInputEditText country_code_edit;
    private TextInputEditText area_code_edit;
    private TextInputEditText land_line_edit;
    private TextInputEditText mobile_country_1_edit;
    private TextInputEditText mobile_1_number_edit;
    private TextInputEditText mobile_country_2_edit;
    private TextInputEditText mobile_2_number_edit;
    private TextInputEditText internal_comm;
    private AutoCompleteTextView primary_mobile_spinner;
    private Button saveButton;
    private LinearLayout country2_layout;
    private TextView addmore_country2;

    /**
     * Holds the Application object; getAppcontroller casts it to M4MApplication, so it must be
     * assigned before that call in onCreate.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Passed as the callback target of postEditCall and as the context for TextUtil.setText, so
     * replies reach this activity's editsuccess and editerror.
     */
    private WeakReference<ContactDetailsEdit> fragmentWeakReference;
    private M4MApplication appcontroller;
    /**
     * Kept as a field because the OK listener in callCountryCodeList reads the checked row from
     * this dialog's list view, which exists only after builder.create().
     */
    private AlertDialog alertChannelCountries;
    /**
     * Built on primaryMobileList, so the focus listener in setPrimaryNumberSpinner can add or
     * remove rows in that list and call notifyDataSetChanged to refresh the dropdown.
     */
    private ArrayAdapter<String> dataAdapterPrimaryMobile;
    /**
     * Cache of the masters response, filled by getAppcontroller and refilled by getMaster when it
     * is still null.
     */
    private MastersResponse details;

    /**
     * All of these start as empty strings, and getSavedUsersdata overwrites them from the saved
     * profile. The *Text fields hold country names shown beside or used to preselect a code, while
     * the matching *Code fields hold the ISD code that is sent on save.
     */
    private String contactPerson = "", relationToUser = "", preferredTimeToCall = "", profileCreatedBy = "",
            preferredContactText = "", landline_text = "", mobile1_text = "",primaryMobile = "",
            landlineCountryCode = "",landlineCountryCodeText = "", landlineAreaCode = "",
            mobile2_text = "", mobile2CountryCode = "", mobile2CountryCodeText = "",
            contactNoInternal = "", landline = "", preferredContactId = "", mobile1CountryCodeText = "",
            mobile1CountryCode = "";
    /**
     * Indexes into the display lists of the three dropdowns. They stay 0 (the placeholder) until a
     * profile value or a click sets them, and saveEditProfile treats 0 or -1 as "nothing chosen".
     */
    private int relationto_spinner_position, profileCreatedBy_spinner_position, primary_mobile_spinner_position;
    /**
     * Key lists parallel to the dropdown display lists, with the same placeholder at index 0, so a
     * display index maps straight to the id sent to the server.
     */
    private ArrayList<String> relationtoPosition, profilecreatedByPosition;
    /**
     * Mirror of primaryMobileList used to resolve the saved primary mobile into an index; both
     * lists are edited together so their indexes match.
     */
    private ArrayList<String> mobArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_my_contact_details_new);

        // The Application context goes into a weak reference, and getAppcontroller then reads it.
        // That call must come before getSavedUsersdata, because getMaster dereferences
        // appcontroller.
        contextWeakReference = new WeakReference<Context>(getApplication());
        fragmentWeakReference = new WeakReference<ContactDetailsEdit>(this);
        getAppcontroller();

        landline = getResources().getString(R.string.landline);
        // Without cached profile data every field stays empty, and the form opens blank with the
        // mobile toggle checked.
        if (BundleUserDataEnum.hasData()) {
            UserProfileResponse profileResponse = BundleUserDataEnum.getData();
            getSavedUsersdata(profileResponse);
        }

        // initViews must run before onClicks and setViews because both dereference the bound
        // widgets, and getSavedUsersdata must already have filled the fields that setViews copies
        // into them.
        initViews();
        onClicks();
        setViews();
    }

    /**
     * Binds every widget field from the layout; none of them are set anywhere else, so any view
     * use before this call would dereference null.
     */
    private void initViews() {
        mProgress = (ProgressBar) findViewById(R.id.progress);
        textviewHeading = (TextView) findViewById(R.id.textviewHeading);
        close = (ImageView) findViewById(R.id.close);
        contact_person_edit = (TextInputEditText) findViewById(R.id.contact_person_edit);
        relationto_spinner = (AutoCompleteTextView) findViewById(R.id.relationto_spinner);
        convenient_spinner = (TextInputEditText) findViewById(R.id.convenient_edit);
        profile_created_spinner = (AutoCompleteTextView) findViewById(R.id.profile_created_spinner);
        preferred_contact_toggle = (MaterialButtonToggleGroup) findViewById(R.id.preferred_contact_toggle);
        country_code_edit = (TextInputEditText) findViewById(R.id.country_name_edit);
        area_code_edit = (TextInputEditText) findViewById(R.id.area_code_edit);
        land_line_edit = (TextInputEditText) findViewById(R.id.land_line_edit);
        mobile_country_1_edit = (TextInputEditText) findViewById(R.id.mobile_country_1_edit);
        mobile_1_number_edit = (TextInputEditText) findViewById(R.id.mobile_1_number_edit);
        addmore_country2 = (TextView) findViewById(R.id.addmore_country2);
        mobile_1_number_edit = (TextInputEditText) findViewById(R.id.mobile_1_number_edit);
        country2_layout = (LinearLayout) findViewById(R.id.country2_layout);
        mobile_country_2_edit = (TextInputEditText) findViewById(R.id.mobile_country_2_edit);
        mobile_2_number_edit = (TextInputEditText) findViewById(R.id.mobile_2_number_edit);
        primary_mobile_spinner = (AutoCompleteTextView) findViewById(R.id.primary_mobile_spinner);
        saveButton = (Button) findViewById(R.id.okbutton);
        internal_comm = (TextInputEditText) findViewById(R.id.internal_comm);
    }

    /**
     * Copies each non-empty profile value into its field. Relation, creator and contact type are
     * resolved through the masters maps when those maps exist, and the catch-all means an
     * exception midway leaves later fields empty rather than stopping the activity.
     */
    private void getSavedUsersdata(UserProfileResponse profileResponse) {
        try {
            if (profileResponse != null) {
                if (profileResponse != null && profileResponse.getProfileDetails() != null){
                    ProfileDetails profileDetails = profileResponse.getProfileDetails();

                    if (!isNullOrEmpty(profileDetails.getContactPerson())) {
                        // Contact person and preferred time pass through fromHtml, while phone
                        // numbers and codes are copied as they are.
                        contactPerson = fromHtml(profileDetails.getContactPerson());
                    }

                    if (!isNullOrEmpty(profileDetails.getRelationToUser())) {
                        if(getMaster().getRelationToUser() != null){
                            // The resolved value is later searched for among the relation map's
                            // values in setRelationToSpinner, so it is kept as display text rather
                            // than as the stored id.
                            relationToUser = M4MApplication.getValue(getMaster().getRelationToUser(),profileDetails.getRelationToUser());
                        }
                    }

                    if (!isNullOrEmpty(profileDetails.getPreferredTimeToCall())) {
                        preferredTimeToCall = fromHtml(profileDetails.getPreferredTimeToCall());
                    }

                    if (!isNullOrEmpty(profileDetails.getProfileCreatedBy())) {
                        if(getMaster().getProfileCreatedBy() != null){
                            profileCreatedBy = M4MApplication.getValue(getMaster().getProfileCreatedBy(),profileDetails.getProfileCreatedBy());
                        }
                    }


                    if (!isNullOrEmpty(profileDetails.getPreferredContactType())) {
                        if(getMaster().getPreferredContactType() != null){
                            // The raw id is kept separately because setViews checks it against "2"
                            // to pick the landline toggle; the resolved text is only for display.
                            preferredContactId = profileDetails.getPreferredContactType();
                            preferredContactText = M4MApplication.getValue(getMaster().getPreferredContactType(),profileDetails.getPreferredContactType());
                        }
                    }

                    if (!isNullOrEmpty(profileDetails.getLandline())) {
                        landline_text = profileDetails.getLandline();
                    }
                    if (!isNullOrEmpty(profileDetails.getMobile1())) {
                        mobile1_text = profileDetails.getMobile1();
                    }

                    if (!isNullOrEmpty(profileDetails.getPrimaryMobile())) {
                        // "1" and "2" become the same string resources that
                        // setPrimaryNumberSpinner puts in mobArray, so indexOf can find the saved
                        // choice; any other value leaves primaryMobile empty.
                        String primaryMobileStr = profileDetails.getPrimaryMobile();
                        if (primaryMobileStr != null && primaryMobileStr.equalsIgnoreCase("1")) {
                            primaryMobile = getResources().getString(R.string.mobile_1);
                        } else if (primaryMobileStr != null && primaryMobileStr.equalsIgnoreCase("2")) {
                            primaryMobile = getResources().getString(R.string.mobile_2);
                        }
                    }

                    if (!isNullOrEmpty(profileDetails.getLandlineCountryCode())) {
                        landlineCountryCode = profileDetails.getLandlineCountryCode();
                    }

                    if (!isNullOrEmpty(profileDetails.getLandlineAreaCode())) {
                        landlineAreaCode = profileDetails.getLandlineAreaCode();
                    }
                    if (!isNullOrEmpty(profileDetails.getMobile1CountryCode())) {
                        mobile1CountryCode = profileDetails.getMobile1CountryCode();
                    }
                    if (!isNullOrEmpty(profileDetails.getMobile2())) {
                        mobile2_text = profileDetails.getMobile2();
                    }
                    if (!isNullOrEmpty(profileDetails.getMobile2CountryCode())) {
                        mobile2CountryCode = profileDetails.getMobile2CountryCode();
                    }

                    if (!isNullOrEmpty(profileDetails.getContactNoInternal())) {
                        contactNoInternal = profileDetails.getContactNoInternal();
                    }
                }
            }
        }catch (Exception e){
            // An exception here, for example from a master map that getMaster could not load,
            // stops the copy at that point.
            e.printStackTrace();
        }
    }


    /**
     * Runs once: it casts the Application held in contextWeakReference to M4MApplication and
     * caches its masters details in details.
     */
    private void getAppcontroller(){
        if(appcontroller == null){
            appcontroller = (M4MApplication)contextWeakReference.get();
            details = appcontroller.getMastersDetails();
        }
    }

    /**
     * Fills the form from the fields in four independent try blocks so a failure in one group
     * still lets the next run. The dropdown setup is called after all of them, so it happens even
     * if every block fails.
     */
    private void setViews() {
        try {
            TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.my_contact_details);
            contact_person_edit.setText(contactPerson);
            convenient_spinner.setText(preferredTimeToCall);
            if (!isNullOrEmpty(landlineCountryCode)) {
                // Reverse lookup: the ISD map goes from a country key to its code, so the loop
                // finds the first key whose value equals the stored code, and countries.get(key)
                // gives its name. For a key K mapped to "+44", the text becomes the name under K.
                for (Map.Entry<String, String> entry : getMaster().getIsdCodes().entrySet()) {
                    if (entry.getValue().equals(landlineCountryCode)) {
                        landlineCountryCodeText = getMaster().getCountries().get(entry.getKey());
                        break;
                    }
                }
                // Landline shows "Name(code)", for example "Name(+44)", while the mobile fields
                // show only the code. TYPE_NULL stops the keyboard from opening, so the value can
                // only be changed through the picker set in onClicks.
                country_code_edit.setText(landlineCountryCodeText+"("+landlineCountryCode+")");
                country_code_edit.setInputType(InputType.TYPE_NULL);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            if (!isNullOrEmpty(landlineAreaCode)) {
                area_code_edit.setText(landlineAreaCode);
            }
            if (!isNullOrEmpty(landline_text)) {
                land_line_edit.setText(landline_text);
            }
            if (!isNullOrEmpty(mobile1CountryCode)) {
                for (Map.Entry<String, String> entry : getMaster().getIsdCodes().entrySet()) {
                    if (entry.getValue().equals(mobile1CountryCode)) {
                        mobile1CountryCodeText =  getMaster().getCountries().get(entry.getKey());
                        break;
                    }
                }
                // Only the code is written into the field; the looked-up country name stays in
                // mobile1CountryCodeText so the picker can preselect it.
                mobile_country_1_edit.setText(mobile1CountryCode);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            mobile_1_number_edit.setText(mobile1_text);
            mobile_2_number_edit.setText(mobile2_text);
            if (!isNullOrEmpty(mobile2CountryCode)) {
                for (Map.Entry<String, String> entry : getMaster().getIsdCodes().entrySet()) {
                    if (entry.getValue().equals(mobile2CountryCode)) {
                        mobile2CountryCodeText = getMaster().getCountries().get(entry.getKey());
                        break;
                    }
                }
                mobile_country_2_edit.setText(mobile2CountryCode);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The second mobile row opens only when a second country code was saved; otherwise the
            // "add more" link shows and the row stays hidden until the link's check passes.
            if (mobile2CountryCode.length() > 0) {
                addmore_country2.setVisibility(View.GONE);
                country2_layout.setVisibility(View.VISIBLE);
            } else {
                addmore_country2.setVisibility(View.VISIBLE);
                country2_layout.setVisibility(View.GONE);
                mobile_2_number_edit.setText(mobile2_text);
            }
            if (!isNullOrEmpty(contactNoInternal)) {
                internal_comm.setText(contactNoInternal);
            }
            // Id "2" selects landline; anything else, including an empty id, selects mobile. This
            // matches the "1"/"2" values that saveEditProfile sends.
            if (preferredContactId.equalsIgnoreCase("2")) {
                preferred_contact_toggle.check(R.id.landline);
            } else {
                preferred_contact_toggle.check(R.id.mobile);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setRelationToSpinner();
        setProfileCreatedSpinner();
        setPrimaryNumberSpinner();
    }

    private void onClicks() {
        try {
            // Both mobile number fields get the shared focus handling from AddFocusChange.
            AddFocusChange(mobile_1_number_edit);
            AddFocusChange(mobile_2_number_edit);
            // All validation and posting happen in saveEditProfile, so the button itself has no
            // checks.
            saveButton.setOnClickListener(viewArg -> saveEditProfile());

            close.setOnClickListener(v -> finish());

            mobile_country_1_edit.setOnClickListener(v -> getCountryCodeMobile());
            mobile_country_2_edit.setOnClickListener(v -> getCountryCodeMobile2());
            country_code_edit.setOnClickListener(v -> getCountryCodeLandLine());
            // The second mobile row can be opened only after something is typed in mobile 1; with
            // an empty mobile 1 a toast asks for it and the row stays hidden.
            addmore_country2.setOnClickListener(v -> {
                String mobileNoText = "";
                if (mobile_1_number_edit != null && mobile_1_number_edit.getText() != null){
                    mobileNoText = mobile_1_number_edit.getText().toString();
                }
                if(mobileNoText != null && !mobileNoText.isEmpty()){
                    country2_layout.setVisibility(View.VISIBLE);
                    addmore_country2.setVisibility(View.GONE);
                }else{
                    Toast.makeText(this,getResources().getString(R.string.please_enter_mobile1_number),Toast.LENGTH_SHORT).show();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the country picker for mobile 1, passing the current country name for preselection.
     * The callback stores the name from item2, looks up the ISD code in the master map with the
     * position value, and writes only that code into the field.
     */
    private void getCountryCodeMobile() {
        try{
            if (getMaster().getIsdCodes() != null) {
                BottomListMenu.newInstance((item1, item2, position) -> {
                    String isdCode = getMaster().getIsdCodes().get(position);
                    mobile1CountryCodeText = item2;
                    mobile1CountryCode = isdCode;
                    mobile_country_1_edit.setText(isdCode);
                }, getMaster().getCountries(), 52, mobile1CountryCodeText, true).show(getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getCountryCodeMobile, but it writes the second mobile's name, code and field.
     * saveEditProfile reads that field's text as the mobile 2 code.
     */
    private void getCountryCodeMobile2() {
        try{
            if (getMaster().getIsdCodes() != null) {
                BottomListMenu.newInstance((item1, item2, position) -> {
                    String isdCode = getMaster().getIsdCodes().get(position);
                    mobile2CountryCodeText = item2;
                    mobile2CountryCode = isdCode;
                    mobile_country_2_edit.setText(isdCode);
                }, getMaster().getCountries(), 52, mobile2CountryCodeText, true).show(getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Same picker for the landline. Unlike the mobile pickers, it writes "Name(code)" into the
     * field, which is why saveEditProfile sends the landlineCountryCode field and not the text.
     */
    private void getCountryCodeLandLine() {
        try{
            if (getMaster().getIsdCodes() != null) {
                BottomListMenu.newInstance((item1, item2, position) -> {
                    String isdCode = getMaster().getIsdCodes().get(position);
                    landlineCountryCodeText = item2;
                    landlineCountryCode = isdCode;
                    country_code_edit.setText(landlineCountryCodeText+"("+landlineCountryCode+")");
                }, getMaster().getCountries(), 52, landlineCountryCodeText, true).show(getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a single-choice dialog of country names and writes the chosen country's ISD code into
     * editCountry. The dialog opens preselected on the country whose code is already in the field,
     * or with no selection when getCountryPosition returns -1.
     */
    private void callCountryCodeList(EditText editCountry) {

        if (appcontroller.getMastersDetails() != null) {
            if (appcontroller.getMastersDetails().getCountries() != null) {
                Map<String, String> countries = appcontroller.getMastersDetails().getCountries();
                ArrayList<String> countriesId = new ArrayList<String>();
                // Names are shown and keys kept in a separate list at matching indexes; this
                // relies on values() and keySet() of the same map iterating in the same order.
                countriesId.addAll(countries.values());

                final ArrayList<String> countriesPosition = new ArrayList<String>();
                countriesPosition.addAll(countries.keySet());

                final CharSequence[] cs = countriesId.toArray(new CharSequence[countriesId.size()]);

                final AlertDialog.Builder builder = new AlertDialog.Builder(ContactDetailsEdit.this);
                final boolean[] changedValue = {false};

                builder.setTitle(getResources().getString(R.string.select_country));

                // The field's current text is treated as an ISD code and mapped back to a row
                // index, or -1 if it is blank or unknown.
                int position = getCountryPosition(countriesPosition, editCountry.getText().toString());

                builder.setSingleChoiceItems(cs, position, new DialogInterface.OnClickListener() {
                    // Remembers the last tapped row so a second tap on the same row can be
                    // detected; it starts at the preselected row.
                    int oldPos = position;

                    @Override
                    public void onClick(DialogInterface dialog, int newPos) {
                        // Any tap marks the choice as changed, which OK uses to tell "cleared on
                        // purpose" from "never touched".
                        changedValue[0] = true;
                        // tapping the already checked item clears the selection
                        if (oldPos == newPos) {
                            ((AlertDialog) dialog).getListView().setItemChecked(newPos, false);
                        }

                        oldPos = newPos;
                    }
                });


                builder.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Reads the checked row from the shown dialog. Example: open with row 3
                        // preselected and tap row 3 once; it becomes unchecked, pos is -1, and
                        // changedValue is true, so the field is cleared.
                        int pos = alertChannelCountries.getListView().getCheckedItemPosition();

                        if (pos >= 0) {
                            String countryCode = countriesPosition.get(pos);
                            Map<String, String> isdCodes = appcontroller.getMastersDetails().getIsdCodes();

                            if (isdCodes != null) {
                                // A country without an ISD entry leaves the field and its error
                                // unchanged; a match clears any earlier error before writing the
                                // code.
                                String isdVal = isdCodes.get(countryCode);
                                if (isdVal != null) {
                                    editCountry.setError(null);
                                    editCountry.setText(isdVal);
                                }
                            }

                        } else {
                            // With nothing checked and no tap at all, the field keeps its text.
                            if (changedValue[0]) {
                                editCountry.setText("");
                            }
                        }

                        dialog.dismiss();
                    }
                });


                builder.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Assigned before show() so that the OK listener, which runs later, finds the
                // dialog in this field.
                alertChannelCountries = builder.create();
                alertChannelCountries.show();
            }
        }
    }

    /**
     * Maps an ISD code to its index in countriesPosition by two scans: find a country key whose
     * ISD value matches ignoring case, then find that key's index in the list. It returns -1 for a
     * blank code, an empty list or no match.
     */
    private int getCountryPosition(ArrayList<String> countriesPosition, String isdCode) {

        if (isdCode != null && !isdCode.trim().isEmpty()) {
            if (countriesPosition != null && countriesPosition.size() > 0) {
                try {
                    ArrayList<String> keyList = new ArrayList<String>();
                    ArrayList<String> valueList = new ArrayList<String>();
                    Map<String, String> isdCodes = appcontroller.getMastersDetails().getIsdCodes();

                    keyList.addAll(isdCodes.keySet());
                    valueList.addAll(isdCodes.values());

                    // Example: if isdCodes holds K→"+91" at index i and countriesPosition holds K
                    // at index 5, a code of "+91" matches at i, gives key K and returns 5. The
                    // first matching value wins, so duplicate codes resolve to the earliest key.
                    for (int i = 0; i < valueList.size(); i++) {
                        if (valueList.get(i).equalsIgnoreCase(isdCode)) {
                            String countryValue = keyList.get(i);
                            for (int j = 0; j < countriesPosition.size(); j++) {
                                if (countriesPosition.get(j).equalsIgnoreCase(countryValue)) {
                                    return j;
                                }
                            }
                        }
                    }

                } catch (ArrayIndexOutOfBoundsException e) {

                }
            }
        }
        return -1;
    }

    /**
     * Sets up the relation dropdown from the masters map. The display list and the key list both
     * start with the same placeholder, so index 0 means "none" and every other index points at the
     * same entry in both.
     */
    private void setRelationToSpinner() {
        //relation to user spinner
        try {
            if (appcontroller.getMastersDetails() != null) {

                if (appcontroller.getMastersDetails().getRelationToUser() != null) {

                    Map<String, String> relationToUser = appcontroller.getMastersDetails().getRelationToUser();
                    ArrayList<String> relationToUserValues = new ArrayList<String>();

                    relationToUserValues.add(getResources().getString(R.string.select));
                    // Example: a map {a→"Father", b→"Mother"} gives display
                    // ["Select","Father","Mother"] and keys ["Select","a","b"]; choosing "Mother"
                    // stores index 2, and saveEditProfile sends "b".
                    relationToUserValues.addAll(relationToUser.values());

                    relationtoPosition = new ArrayList<String>();
                    relationtoPosition.add(getResources().getString(R.string.select));
                    relationtoPosition.addAll(relationToUser.keySet());

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, relationToUserValues);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    if (this.relationToUser != null && !this.relationToUser.equalsIgnoreCase("")) {
                        // If the saved display text is not in the list, indexOf returns -1, the
                        // text still shows in the field, and saveEditProfile sends an empty
                        // relation until the user picks one.
                        relationto_spinner_position = relationToUserValues.indexOf(this.relationToUser);
                        relationto_spinner.setText(this.relationToUser);
                    }

                    relationto_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The clicked text is mapped back through indexOf on the full list, so
                            // the index lines up with relationtoPosition even when the dropdown
                            // shows a filtered subset. Duplicate texts resolve to their first
                            // occurrence.
                            relationto_spinner_position = relationToUserValues.indexOf(parent.getItemAtPosition(position));
                        }
                    });

                    // The adapter is attached after the saved text is set; the index field, not
                    // the text, decides what is sent.
                    relationto_spinner.setAdapter(dataAdapter);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //this is to set profile created spinner
    private void setProfileCreatedSpinner() {
        //profile created spinner
        try {
            // Same pattern as setRelationToSpinner for the profile-creator dropdown: a placeholder
            // at index 0 in both lists, the saved display text resolved by indexOf, and clicks
            // mapped back through indexOf on the full list.
            if (appcontroller.getMastersDetails() != null) {

                if (appcontroller.getMastersDetails().getProfileCreatedBy() != null) {

                    Map<String, String> profileCreatedBy = appcontroller.getMastersDetails().getProfileCreatedBy();

                    ArrayList<String> profileCreatedByValues = new ArrayList<String>();
                    profileCreatedByValues.add(getResources().getString(R.string.select));
                    profileCreatedByValues.addAll(profileCreatedBy.values());

                    profilecreatedByPosition = new ArrayList<String>();
                    profilecreatedByPosition.add(getResources().getString(R.string.select));
                    profilecreatedByPosition.addAll(profileCreatedBy.keySet());

                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, profileCreatedByValues);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    if (this.profileCreatedBy != null && !this.profileCreatedBy.equalsIgnoreCase("")) {
                        profileCreatedBy_spinner_position = profileCreatedByValues.indexOf(this.profileCreatedBy);
                        profile_created_spinner.setText(this.profileCreatedBy);
                    }

                    profile_created_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            profileCreatedBy_spinner_position = profileCreatedByValues.indexOf(parent.getItemAtPosition(position));
                        }
                    });

                    profile_created_spinner.setAdapter(dataAdapter);
                }

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the primary-mobile dropdown from the saved numbers and keeps it in step with the
     * typed numbers through a focus listener. The placeholder is always at index 0, mobile 1 at
     * index 1 when present, and mobile 2 after it.
     */
    private void setPrimaryNumberSpinner() {
        //primary mobile spinner
        try {
            mobArray = new ArrayList<>();
            mobArray.add(getResources().getString(R.string.select_one));
            ArrayList<String> primaryMobileList = new ArrayList<>();
            primaryMobileList.add(getResources().getString(R.string.select_one));

            // The initial rows come from the saved profile values, not from the edit fields, which
            // setViews has already filled with the same strings.
            if(!mobile1_text.isEmpty()) {
                mobArray.add(getResources().getString(R.string.mobile_1));
                primaryMobileList.add(getResources().getString(R.string.mobile_1));
            }

            if(!mobile2_text.isEmpty()) {
                mobArray.add(getResources().getString(R.string.mobile_2));
                primaryMobileList.add(getResources().getString(R.string.mobile_2));
            }

            dataAdapterPrimaryMobile = new ArrayAdapter<>(this, R.layout.spinner_text, primaryMobileList);
            dataAdapterPrimaryMobile.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            if (primaryMobile != null && !primaryMobile.equalsIgnoreCase("")) {
                // The saved choice is resolved against mobArray. Example: with both numbers saved,
                // the list is [Select one, Mobile 1, Mobile 2], and a saved "2" maps to index 2.
                primary_mobile_spinner_position = mobArray.indexOf(primaryMobile);
                primary_mobile_spinner.setText(primaryMobile);
            }

            // Making the field focusable is what lets the focus listener below run when the user
            // moves into it.
            primary_mobile_spinner.setFocusable(true);
            primary_mobile_spinner.setFocusableInTouchMode(true);


            primary_mobile_spinner.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On each focus gain both lists are rebuilt to match the current text: mobile
                    // 1 is inserted at index 1 if typed, mobile 2 is appended if typed, and either
                    // is removed when its field is empty. Both lists are changed together so their
                    // indexes stay equal.
                    if (hasFocus && mobile_1_number_edit != null && mobArray != null) {
                        if (mobile_1_number_edit.getText() != null && !mobile_1_number_edit.getText().toString().isEmpty()) {
                            if (!mobArray.contains(getResources().getString(R.string.mobile_1))) {
                                mobArray.add(1, getResources().getString(R.string.mobile_1));
                                primaryMobileList.add(1, getResources().getString(R.string.mobile_1));
                            }
                        } else {
                            if(mobArray.contains(getResources().getString(R.string.mobile_1))) {
                                mobArray.remove(getResources().getString(R.string.mobile_1));
                                primaryMobileList.remove(getResources().getString(R.string.mobile_1));
                            }
                        }
                        if (mobile_2_number_edit.getText() != null && !mobile_2_number_edit.getText().toString().isEmpty()) {
                            if (!mobArray.contains(getResources().getString(R.string.mobile_2))) {
                                mobArray.add(getResources().getString(R.string.mobile_2));
                                primaryMobileList.add(getResources().getString(R.string.mobile_2));
                            }
                        } else {
                            if(mobArray.contains(getResources().getString(R.string.mobile_2))) {
                                mobArray.remove(getResources().getString(R.string.mobile_2));
                                primaryMobileList.remove(getResources().getString(R.string.mobile_2));
                            }
                        }
                        // The adapter holds primaryMobileList, so this refresh makes the dropdown
                        // show the rows that were just changed.
                        dataAdapterPrimaryMobile.notifyDataSetChanged();
                    }
                }
            });

            primary_mobile_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The index is taken from the current primaryMobileList, so 1 means the first
                    // number row and 2 the second; saveEditProfile turns 1 into "mobile1" and
                    // anything else above 0 into "mobile2".
                    primary_mobile_spinner_position = primaryMobileList.indexOf(parent.getItemAtPosition(position));
                }
            });

            primary_mobile_spinner.setAdapter(dataAdapterPrimaryMobile);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a field error or a
     * toast. It then builds the request map and posts it, and the progress bar is shown only once
     * every check has passed. Several locals share names with fields, so this. marks the field
     * reads.
     */
    private void saveEditProfile() {
        // Without a connection nothing is validated or sent.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(ContactDetailsEdit.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> params = new HashMap<String, String>();

        String contactPerson = "";
        if (contact_person_edit != null && contact_person_edit.getText() != null) {
            contactPerson = contact_person_edit.getText().toString();
        }

        // A contact person made only of spaces counts as blank and blocks the save.
        if (!(contactPerson.trim().length() > 0)) {
            contact_person_edit.requestFocus();
            contact_person_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }

        String preferredTimeToCall = "";
        if (convenient_spinner != null && convenient_spinner.getText() != null) {
            preferredTimeToCall = convenient_spinner.getText().toString();
        }

        String landlineCountryCode = "";
        if (country_code_edit != null && country_code_edit.getText() != null) {
            // The field shows "Name(code)", so the code is taken from the field set by setViews or
            // the picker, not from the edit text.
            landlineCountryCode = this.landlineCountryCode;
        }

        String landlineAreaCode = "";
        if (area_code_edit != null && area_code_edit.getText() != null) {
            landlineAreaCode = area_code_edit.getText().toString();
        }

        String landline = "";
        if (land_line_edit != null && land_line_edit.getText() != null) {
            landline = land_line_edit.getText().toString();
        }

        // Mobile 1's code comes from the field kept by the picker, while mobile 2's code below is
        // read from its edit text, which shows only the code.
        String mobile1CountryCode = "";
        if (this.mobile1CountryCode != null && !isNullOrEmpty(this.mobile1CountryCode)) {
            mobile1CountryCode = this.mobile1CountryCode;
        }

        String mobile1Number = "";
        if (mobile_1_number_edit != null && mobile_1_number_edit.getText() != null) {
            mobile1Number = mobile_1_number_edit.getText().toString();
        }

        String mobile2CountryCode = "";
        if (mobile_country_2_edit != null && mobile_country_2_edit.getText() != null) {
            mobile2CountryCode = mobile_country_2_edit.getText().toString();
        }

        String mobile2Number = "";
        if (mobile_2_number_edit != null && mobile_2_number_edit.getText() != null) {
            mobile2Number = mobile_2_number_edit.getText().toString();
        }

        // At least one of landline, mobile 1 or mobile 2 must be present before the per-group
        // checks run.
        if (landline.isEmpty() && mobile1Number.isEmpty() && mobile2Number.isEmpty()) {
            Toast.makeText(ContactDetailsEdit.this, getResources().getString(R.string.please_enter_landline_or_mobile_number), Toast.LENGTH_SHORT).show();
            return;
        }

        String preferredContact = "1"; // 1 = mobile; 2 = landline

        // The checked toggle must have a matching number: landline needs the landline number, and
        // mobile needs either mobile number.
        if (preferred_contact_toggle != null) {
            if (preferred_contact_toggle.getCheckedButtonId() == R.id.landline) {
                if (landline.isEmpty()) {
                    Toast.makeText(ContactDetailsEdit.this, getResources().getString(R.string.please_enter_landline_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                preferredContact = "2";
            } else {
                if (mobile1Number.isEmpty() && mobile2Number.isEmpty()) {
                    Toast.makeText(ContactDetailsEdit.this, getResources().getString(R.string.please_enter_a_mobile_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                preferredContact = "1";
            }
        }

        // The three landline parts are all-or-nothing: any one of country code, area code or
        // number requires the other two. These three blocks check each direction, and the first
        // missing part gets the error.
        if (!landlineCountryCode.isEmpty()) {
            if (landlineAreaCode.isEmpty()) {
                area_code_edit.requestFocus();
                area_code_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if(landline.isEmpty()) {
                land_line_edit.requestFocus();
                land_line_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!landlineAreaCode.isEmpty()) {
            if (landlineCountryCode.isEmpty()) {
                country_code_edit.requestFocus();
                country_code_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if(landline.isEmpty()) {
                land_line_edit.requestFocus();
                land_line_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!landline.isEmpty()) {
            if (landlineCountryCode.isEmpty()) {
                country_code_edit.requestFocus();
                country_code_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if(landlineAreaCode.isEmpty()) {
                area_code_edit.requestFocus();
                area_code_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }

        if (!mobile1CountryCode.isEmpty()) {
            if (mobile1Number.isEmpty()) {
                mobile_1_number_edit.requestFocus();
                mobile_1_number_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            // A mobile number must be 1 to 15 characters once trimmed. For example "   " passes
            // isEmpty but trims to length 0 and fails, and a 16-digit number also fails.
            if (mobile1Number.trim().length() < 1 || mobile1Number.trim().length() > 15) {
                mobile_1_number_edit.requestFocus();
                mobile_1_number_edit.setError(getResources().getString(R.string.please_enter_a_valid_mobile_number));
                return;
            }
        }
        // A mobile number without a country code is rejected on the picker field, the mirror of
        // the check above.
        if(!mobile1Number.isEmpty() && mobile1CountryCode.isEmpty()) {
            mobile_country_1_edit.requestFocus();
            mobile_country_1_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }
        if (!mobile2CountryCode.isEmpty()) {
            if (mobile2Number.isEmpty()) {
                mobile_2_number_edit.requestFocus();
                mobile_2_number_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (mobile2Number.trim().length() < 1 || mobile2Number.trim().length() > 15) {
                mobile_2_number_edit.requestFocus();
                mobile_2_number_edit.setError(getResources().getString(R.string.please_enter_a_valid_mobile_number));
                return;
            }
        }
        // Same pairing rule for mobile 2: its number needs a country code, and its code needs a
        // valid number.
        if (!mobile2Number.isEmpty() && mobile2CountryCode.isEmpty()) {
            mobile_country_2_edit.requestFocus();
            mobile_country_2_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
            return;
        }

        String internalComm = "";
        if (internal_comm != null && internal_comm.getText() != null) {
            internalComm = internal_comm.getText().toString();
        }

        // The section value tells the server which part of the profile this map updates; every
        // other key is a form value.
        params.put("access_token", appcontroller.getAccessToken());
        params.put("section", "contactDetails");
        params.put("contactPerson", contactPerson);

        // A placeholder or unmatched dropdown index (0 or -1) sends an empty id; otherwise the
        // parallel key list turns the index into the id.
        if (relationto_spinner_position <= 0) {
            params.put("relationToUser", "");
        } else {
            params.put("relationToUser", relationtoPosition.get(relationto_spinner_position));
        }

        params.put("preferredTimeToCall", preferredTimeToCall);

        if (profileCreatedBy_spinner_position <= 0) {
            params.put("profileCreatedBy", "");
        } else {
            params.put("profileCreatedBy", profilecreatedByPosition.get(profileCreatedBy_spinner_position));
        }

        params.put("preferredContactType", preferredContact);
        params.put("landlineCountryCode", landlineCountryCode);
        params.put("landlineAreaCode", landlineAreaCode);
        params.put("landline", landline);
        params.put("contactNoInternal", internalComm);

        // With no mobile 1 at all, mobile 2 is moved into the mobile 1 slots. If mobile 2 is
        // missing too, only an empty primaryMobile is sent and the mobile keys are left out.
        if(mobile1CountryCode.isEmpty() && mobile1Number.isEmpty()) {
            // only the second mobile is filled in: send it as mobile 1
            if (!mobile2CountryCode.isEmpty() && !mobile2Number.isEmpty()) {
                params.put("primaryMobile", "mobile1");
                params.put("mobile1CountryCode", mobile2CountryCode);
                params.put("mobile1", mobile2Number);
                params.put("mobile2CountryCode", "");
                params.put("mobile2", "");
            }else{
                params.put("primaryMobile", "");
            }
        }else{
            params.put("mobile1CountryCode", mobile1CountryCode);
            params.put("mobile1", mobile1Number);
            // A second mobile is sent only when its country code is present, and then the user
            // must have picked a primary number. Without a second mobile, mobile 1 is always
            // primary.
            if (!mobile2CountryCode.isEmpty()) {
                params.put("mobile2CountryCode", mobile2CountryCode);
                params.put("mobile2", mobile2Number);

                // This check comes after most of the map is built but before showProgress, so
                // returning here leaves no spinner showing.
                if (primary_mobile_spinner_position <= 0) {
                    showSnackbar(getResources().getString(R.string.please_select_primary_number), true);
                    return;
                }

                if(primary_mobile_spinner_position == 1) {
                    params.put("primaryMobile", "mobile1");
                }else{
                    params.put("primaryMobile", "mobile2");
                }
            } else {
                params.put("primaryMobile", "mobile1");
            }
        }
        showProgress();
        // The reply comes back asynchronously to editsuccess or editerror on this activity.
        appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
    }

    /**
     * bringToFront keeps the progress bar drawn above the form while the post is running.
     */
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
     * Shows the server's info message, or its success message when info is absent, then returns
     * RESULT_OK and closes. The activity closes even when the callback or its message is null.
     */
    @Override
    public void editsuccess(PostCallback postCallback, String successMsgID) {
        hideProgress();
        if (postCallback != null) {
            ErrorData myErrorMessage = null;
            myErrorMessage = postCallback.getInfo();
            if (myErrorMessage == null) {
                myErrorMessage = postCallback.getSuccess();
            }
            if (myErrorMessage != null && myErrorMessage.getMessage() != null) {
                Toast.makeText(ContactDetailsEdit.this, "" + myErrorMessage.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Hides the progress bar and shows a toast but leaves the activity open with the form intact,
     * so the user can correct the form and save again.
     */
    @Override
    public void editerror(PostCallback postCallback, String st) {
        hideProgress();
        // The generic unable_to_process text is the default, used whenever the reply carries no
        // usable 402 message.
        String returnMessage = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData myErrorMessage = null;
            myErrorMessage = postCallback.getInfo();
            if (myErrorMessage == null) {
                myErrorMessage = postCallback.getSuccess();
            }
            if (myErrorMessage != null && myErrorMessage.getMessage() != null) {
                Integer code = myErrorMessage.getCode();
                // Only code 402 lets the server's own text replace the generic message. The error
                // object is consulted only when neither info nor success carries a message.
                if (code == 402) {
                    returnMessage = myErrorMessage.getMessage().toString();
                }
            } else if (postCallback.getError() != null) {
                ErrorData errorMsg = postCallback.getError();
                int code = errorMsg.getCode();
                if (code == 402) {
                    returnMessage = errorMsg.getMessage().toString();
                }
            }
        }
        Toast.makeText(ContactDetailsEdit.this, "" + returnMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the cached masters response, fetching it from M4MApplication when details is still
     * null. The result can still be null, so callers either null-check its maps or sit inside
     * try/catch blocks.
     */
    public MastersResponse getMaster() {
        if(details != null){
            return details;
        }

        if(appcontroller.getMastersDetails() != null){
            details = appcontroller.getMastersDetails();
        }else{
            // When the application has no masters details, its master_details field is cleared
            // before asking again; whatever that second call returns, even null, is stored in
            // details.
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }
}
