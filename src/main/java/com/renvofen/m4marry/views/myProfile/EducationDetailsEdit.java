/*
 * Lets the user edit the education and work section of their profile and posts it to the server.
 * onCreate reads the saved profile from BundleUserDataEnum into string fields through
 * getBundleValues. setViews then copies those fields into the views, reveals extra school, college
 * and company rows that have saved names, and fills the dropdowns from the application's master
 * lists. Education is picked in EducationGroupActivity and comes back in onActivityResult as
 * master keys. saveEditProfile checks every row, builds a flat parameter map and hands it to the
 * application, which reports back through editsuccess or editerror.
 */
package com.renvofen.m4marry.views.myProfile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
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
import com.renvofen.m4marry.views.EducationGroupActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity passes itself to M4MApplication.postEditCall as the EditCallbackResponse, so
 * editsuccess and editerror below are where the outcome of a save lands.
 */
public class EducationDetailsEdit extends BaseActivity implements EditCallbackResponse {
    private static final String TAG = "EducationDetailsEdit";
    ArrayList<Integer> spokenLanguages_integerArray = null;
    boolean[] checkedItems = null;
    /**
     * Saved profile values filled by getBundleValues before any view exists and read later by the
     * setSaved* and spinner methods. They start as "" rather than null, so the trim() and
     * equalsIgnoreCase calls on them are safe when the profile lacks a value. The year and
     * education fields are also updated by the dropdown listeners and by onActivityResult, and
     * saveEditProfile reads the year fields from here.
     */
    private String date_of_birth_text = "", education_text = "", educationDetail = "", occupation_text = "", employedIn = "",
            annual_income_text = "", schoolName1_text = "", schoolName2_text = "", schoolName3_text = "", schoolPlace1_text = "",
            schoolPlace2_text = "", schoolPlace3_text = "", schoolyear1 = "", schoolyear2 = "", schoolyear3 = "", collegeName1 = "", collegeCourse1 = "", collegePlace1 = "", collegeYear1 = "",
            collegeName2 = "", collegeCourse2 = "", collegePlace2 = "", collegeYear2 = "", collegeName3 = "", collegeCourse3 = "", collegePlace3 = "", collegeYear3 = "",
            companyName1 = "", companyPlace1_text = "", companyDesignation1 = "",
            companyName2 = "", companyPlace2_text = "", companyDesignation2 = "",
            companyName3 = "", companyPlace3_text = "", companyDesignation3 = "";
    /**
     * Parts of the date of birth split on "-". Only the first part is parsed, as the birth year,
     * and the year dropdowns are built only when there are at least two parts.
     */
    private String[] dateofbirth_split = new String[0];
    /**
     * Current calendar year, set in setViews just before the year dropdowns are built; it is the
     * last entry in each year list.
     */
    private int year = 0;
    private SparseBooleanArray spokenLanguage_checkedArray = null;
    private AlertDialog alertChannel;
    /**
     * Text of the R.string.select label; it sits at index 0 of every dropdown list and of every
     * matching key list, so index 0 always means "nothing chosen".
     */
    private String select = "";
    /**
     * Key lists that run parallel to the shown dropdown labels: entry i holds the master key for
     * label i, with the Select label at 0. checkedEducationList holds the master keys of the
     * chosen education entries and is sent as education[0], education[1] and so on.
     */
    private ArrayList<String> spokenLanguagesPosition, occupationPosition, employedin_arrayPosition, income_arrayPosition, checkedEducationList;
    /**
     * contextWeakReference holds the Application object, which getAppcontroller casts to
     * M4MApplication; fragmentWeakReference points back at this activity for TextUtil and as the
     * save callback.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<EducationDetailsEdit> fragmentWeakReference;
    private M4MApplication appcontroller;
    private ProgressBar mProgress;
    private TextView textviewHeading;
    private MastersResponse mMasterDetails;
    private Button saveButton;
    private ImageView close;
    private TextView education_edit, education_details, addmore_school3, addmore_school2, addmore_college2, addmore_college3, addmore_company2, addmore_company3;
    private TextInputEditText school1_edit, school1_location_edit, college1_edit, college1_course_edit, college1_location_edit,
            company1_edit, company1_designation_edit, company1_location_edit, school2_edit, school2_location_edit, college2_edit, college2_course_edit, college2_location_edit, company2_edit, company2_designation_edit, company2_location_edit,
            company3_edit, company3_designation_edit, company3_location_edit, school3_edit, school3_location_edit;
    private EditText college3_edit, college3_course_edit, college3_location_edit;
    private AutoCompleteTextView occupation_spinner, employedin_spinner, annual_income_spinner,
            school1_year, school2_year, college1_year, college2_year, school3_year, college3_year;
    private LinearLayout college2_layout, college3_layout, company2_layout, company3_layout, school2_layout, school3_layout;
    /**
     * Indexes into the full label lists (and so into the parallel key lists). A value of 0 or
     * below, including -1 when a saved label is not found, is treated by saveEditProfile as no
     * choice.
     */
    private int occupation_spinner_position, employedin_spinner_position, annualincome_spinner_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_educationdetails_new);
        spokenLanguages_integerArray = new ArrayList<Integer>();
        contextWeakReference = new WeakReference<>(getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        // Must run before getBundleValues, because getMaster reads from appcontroller to turn
        // saved keys into labels.
        getAppcontroller();
        select = getResources().getString(R.string.select);
        // Profile values are copied into fields first; the views are looked up afterwards in
        // initViews and filled from those fields in setViews, so this order cannot be swapped.
        if (BundleUserDataEnum.hasData()) {
            getBundleValues(BundleUserDataEnum.getData());
        }
        initViews();
        onClicks();
        setViews();
    }

    /**
     * Wires the close and save buttons and the "add more" links. Each group (school, college,
     * company) shows at most three rows: the first add link reveals row 2 and swaps itself for the
     * row-3 link, and that link reveals row 3 and hides itself.
     */
    private void onClicks() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditProfile();
            }
        });
        addmore_school2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 2 is shown and the row-3 link takes this link's place, so the user can only
                // add rows in order.
                school2_layout.setVisibility(View.VISIBLE);
                addmore_school3.setVisibility(View.VISIBLE);
                addmore_school2.setVisibility(View.GONE);
            }
        });
        addmore_school3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both school links are hidden once the third row is showing, leaving no way to
                // add a fourth.
                school3_layout.setVisibility(View.VISIBLE);
                addmore_school3.setVisibility(View.GONE);
                addmore_school2.setVisibility(View.GONE);
            }
        });
        addmore_college2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                college2_layout.setVisibility(View.VISIBLE);
                addmore_college3.setVisibility(View.VISIBLE);
                addmore_college2.setVisibility(View.GONE);
            }
        });
        addmore_college3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                college3_layout.setVisibility(View.VISIBLE);
                addmore_college3.setVisibility(View.GONE);
            }
        });
        addmore_company2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-step reveal as for schools and colleges: after row 2 appears, only
                // the row-3 link remains.
                addmore_company2.setVisibility(View.GONE);
                addmore_company3.setVisibility(View.VISIBLE);
                company2_layout.setVisibility(View.VISIBLE);
            }
        });
        addmore_company3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addmore_company3.setVisibility(View.GONE);
                company3_layout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Looks up every view by id; onClicks and setViews dereference these fields without null
     * checks, so this must run before both.
     */
    private void initViews() {
        mProgress = (ProgressBar) findViewById(R.id.progress);
        textviewHeading = (TextView) findViewById(R.id.textviewHeading);
        close = (ImageView) findViewById(R.id.close);
        education_details = (TextView) findViewById(R.id.education_text);
        education_edit = (TextView) findViewById(R.id.education_edit);
        occupation_spinner = (AutoCompleteTextView) findViewById(R.id.occupation_spinner);
        employedin_spinner = (AutoCompleteTextView) findViewById(R.id.employedin_spinner);
        annual_income_spinner = (AutoCompleteTextView) findViewById(R.id.annual_income_spinner);
        school1_edit = (TextInputEditText) findViewById(R.id.school1_edit);
        school1_location_edit = (TextInputEditText) findViewById(R.id.school1_location_edit);
        school1_year = (AutoCompleteTextView) findViewById(R.id.school1_year);
        addmore_school3 = (TextView) findViewById(R.id.addmore_school3);
        addmore_school2 = (TextView) findViewById(R.id.addmore_school2);
        school2_layout = (LinearLayout) findViewById(R.id.school2_layout);
        school2_edit = (TextInputEditText) findViewById(R.id.school2_edit);
        school2_location_edit = (TextInputEditText) findViewById(R.id.school2_location_edit);
        school2_year = (AutoCompleteTextView) findViewById(R.id.school2_year);
        school3_layout = (LinearLayout) findViewById(R.id.school3_layout);
        school3_edit = (TextInputEditText) findViewById(R.id.school3_edit);
        school3_location_edit = (TextInputEditText) findViewById(R.id.school3_location_edit);
        school3_year = (AutoCompleteTextView) findViewById(R.id.school3_year);
        college1_edit = (TextInputEditText) findViewById(R.id.college1_edit);
        college1_course_edit = (TextInputEditText) findViewById(R.id.college1_course_edit);
        college1_location_edit = (TextInputEditText) findViewById(R.id.college1_location_edit);
        college1_year = (AutoCompleteTextView) findViewById(R.id.college1_year);
        addmore_college2 = (TextView) findViewById(R.id.addmore_college2);
        college2_layout = (LinearLayout) findViewById(R.id.college2_layout);
        college2_course_edit = (TextInputEditText) findViewById(R.id.college2_course_edit);
        college2_location_edit = (TextInputEditText) findViewById(R.id.college2_location_edit);
        college2_year = (AutoCompleteTextView) findViewById(R.id.college2_year);
        addmore_college3 = (TextView) findViewById(R.id.addmore_college3);
        college3_layout = (LinearLayout) findViewById(R.id.college3_layout);
        college3_edit = (EditText) findViewById(R.id.college3_edit);
        college3_course_edit = (EditText) findViewById(R.id.college3_course_edit);
        college3_location_edit = (EditText) findViewById(R.id.college3_location_edit);
        college3_year = (AutoCompleteTextView) findViewById(R.id.college3_year);
        company1_edit = (TextInputEditText) findViewById(R.id.company1_edit);
        company1_designation_edit = (TextInputEditText) findViewById(R.id.company1_designation_edit);
        company1_location_edit = (TextInputEditText) findViewById(R.id.company1_location_edit);
        addmore_company2 = (TextView) findViewById(R.id.addmore_company2);
        company2_layout = (LinearLayout) findViewById(R.id.company2_layout);
        company2_edit = (TextInputEditText) findViewById(R.id.company2_edit);
        company2_designation_edit = (TextInputEditText) findViewById(R.id.company2_designation_edit);
        company2_location_edit = (TextInputEditText) findViewById(R.id.company2_location_edit);
        addmore_company3 = (TextView) findViewById(R.id.addmore_company3);
        company3_layout = (LinearLayout) findViewById(R.id.company3_layout);
        company3_edit = (TextInputEditText) findViewById(R.id.company3_edit);
        company3_designation_edit = (TextInputEditText) findViewById(R.id.company3_designation_edit);
        company3_location_edit = (TextInputEditText) findViewById(R.id.company3_location_edit);
        saveButton = (Button) findViewById(R.id.okbutton);
        college2_edit=(TextInputEditText) findViewById(R.id.college2_edit);
    }

    /**
     * Fetches the application and its master data once; later calls keep the first values. The
     * cast assumes the Application object is an M4MApplication, otherwise it throws
     * ClassCastException.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
            mMasterDetails = appcontroller.getMastersDetails();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setViews() {
        // Order matters here: the saved text is put into the rows first, then the current year is
        // taken, because setSchoolYearSpinner needs year set to build its lists.
        TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.education);
        spokenLanguages_integerArray.clear();
        education_edit.setText(educationDetail);
        setSavedSchoolValues();
        setSavedCollegeValues();
        setSavedCompanyValues();
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        setEducationAlert();
        setEmployedInSpinner();
        setOccupationSpinner();
        setAnnualIncomeSpinner();
        setSchoolYearSpinner();
    }

    /**
     * Fills the three company rows from the loaded fields. Unlike setSavedSchoolValues, it does
     * not set the starting visibility of the add links; it only reveals row 2 or row 3 when the
     * saved name for that row is not blank. Row 3 is checked on its own, so a saved third company
     * shows even when the second name is empty.
     */
    @SuppressLint("SetTextI18n")
    private void setSavedCompanyValues() {
        try {
            company1_edit.setText(companyName1);
            company1_designation_edit.setText(companyDesignation1);
            company1_location_edit.setText(companyPlace1_text);
            company2_edit.setText(companyName2);
            company2_designation_edit.setText(companyDesignation2);
            company2_location_edit.setText(companyPlace2_text);
            // A non-blank second name means the row already holds data, so the row is opened and
            // the link moves on to row 3, matching what clicking the row-2 link would do.
            if (companyName2.trim().length() > 0) {
                company2_layout.setVisibility(View.VISIBLE);
                addmore_company2.setVisibility(View.GONE);
                addmore_company3.setVisibility(View.VISIBLE);
            }
            company3_edit.setText(companyName3);
            company3_designation_edit.setText(companyDesignation3);
            company3_location_edit.setText(companyPlace3_text);

            if (companyName3.trim().length() > 0) {
                company3_layout.setVisibility(View.VISIBLE);
                addmore_company3.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Any exception stops the remaining setText calls, so later rows keep whatever the
            // layout shows; the error is only printed.
            ex.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSavedCollegeValues() {
        try {
            college1_edit.setText(collegeName1);
            college1_course_edit.setText(collegeCourse1);
            college1_location_edit.setText(collegePlace1);
            college2_edit.setText(collegeName2);
            college2_course_edit.setText(collegeCourse2);
            college2_location_edit.setText(collegePlace2);
            if (collegeName2.trim().length() > 0) {
                college2_layout.setVisibility(View.VISIBLE);
                addmore_college2.setVisibility(View.GONE);
                addmore_college3.setVisibility(View.VISIBLE);
            }
            college3_edit.setText(collegeName3);
            college3_course_edit.setText(collegeCourse3);
            college3_location_edit.setText(collegePlace3);
            if (collegeName3.trim().length() > 0) {
                college3_layout.setVisibility(View.VISIBLE);
                addmore_college3.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSavedSchoolValues() {
        try {
            addmore_school2.setVisibility(View.VISIBLE);
            addmore_school3.setVisibility(View.GONE);
            school1_edit.setText(schoolName1_text);
            school1_location_edit.setText(schoolPlace1_text);
            school2_edit.setText(schoolName2_text);
            school2_location_edit.setText(schoolPlace2_text);
            if (schoolName2_text.trim().length() > 0) {
                addmore_school2.setVisibility(View.GONE);
                school2_layout.setVisibility(View.VISIBLE);
                addmore_school3.setVisibility(View.VISIBLE);
            }
            school3_edit.setText(schoolName3_text);
            school3_location_edit.setText(schoolPlace3_text);
            if (schoolName3_text.trim().length() > 0) {
                school3_layout.setVisibility(View.VISIBLE);
                addmore_school3.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setSchoolYearSpinner() {
        try  {
            final ArrayList year_array = new ArrayList();
            final ArrayList college_array = new ArrayList();
            int minYear = 0, sub_year = 0;
            if (dateofbirth_split.length > 1) {
                // Integer.valueOf throws NumberFormatException for a non-numeric first part; the
                // catch below then leaves every year box without an adapter.
                minYear = Integer.valueOf(dateofbirth_split[0]);

                // School years start three years after the birth year, college years ten years after it
                if (year > 0 && minYear < year) {
                    sub_year = minYear;
                    year_array.add(select);
                    // Example: with birth year Y and current year Y+25, school_array holds Select
                    // followed by Y+3 through Y+25, which is 23 years; the college loop below
                    // starts at Y+10 and gives 16 years. If the birth year is not below the
                    // current year, both lists stay empty.
                    for (int i = sub_year + 3; i <= year; i++) {
                        year_array.add("" + i);
                    }
                }
                if (year > 0 && minYear < year) {
                    sub_year = minYear;
                    college_array.add(select);
                    for (int i = sub_year + 10; i <= year; i++) {
                        college_array.add("" + i);
                    }
                }

                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, year_array);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The saved year is shown as text before the adapter is attached, so there is no
                // adapter yet to filter against the loaded value. The field keeps the saved value
                // until the user picks a new one.
                if (schoolyear1 != null && !schoolyear1.equalsIgnoreCase("")) {
                    school1_year.setText(schoolyear1);
                }
                school1_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // AutoCompleteTextView filters its rows as the user types, so the click
                        // position is a position in the filtered list. Looking the clicked item up
                        // in the full list gives its true index, and index 0 is the Select row.
                        position = year_array.indexOf(parent.getItemAtPosition(position));
                        if (position == 0) {
                            schoolyear1 = "";
                        } else {
                            schoolyear1 = year_array.get(position).toString();
                        }
                    }
                });
                school1_year.setAdapter(adapter);

                ArrayAdapter adapter2 = new ArrayAdapter(this, R.layout.spinner_text, year_array);
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (schoolyear2 != null && !schoolyear2.equalsIgnoreCase("")) {
                    int sy2 = year_array.indexOf(schoolyear2);
                    school2_year.setText(schoolyear2);
                }
                school2_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        position = year_array.indexOf(parent.getItemAtPosition(position));
                        if (position == 0) {
                            schoolyear2 = "";
                        } else {
                            schoolyear2 = year_array.get(position).toString();
                        }
                    }
                });
                school2_year.setAdapter(adapter2);

                ArrayAdapter adapter3 = new ArrayAdapter(this, R.layout.spinner_text, year_array);
                adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (schoolyear3 != null && !schoolyear3.equalsIgnoreCase("")) {
                    int sy3 = year_array.indexOf(schoolyear3);
                    school3_year.setText(schoolyear3);
                }
                school3_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        position = year_array.indexOf(parent.getItemAtPosition(position));
                        if (position == 0) {
                            schoolyear3 = "";
                        } else {
                            schoolyear3 = year_array.get(position).toString();
                        }
                    }
                });
                school3_year.setAdapter(adapter3);

                // The three college boxes share college_array, whose years start later than the
                // school years; otherwise they work exactly like the school boxes above.
                ArrayAdapter adapter4 = new ArrayAdapter(this, R.layout.spinner_text, college_array);
                adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (collegeYear1 != null && !collegeYear1.equalsIgnoreCase("")) {
                    int cl1 = college_array.indexOf(collegeYear1);
                    college1_year.setText(collegeYear1);
                }
                college1_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        position = college_array.indexOf(parent.getItemAtPosition(position));
                        if (position == 0) {
                            collegeYear1 = "";
                        } else {
                            collegeYear1 = college_array.get(position).toString();
                        }
                    }
                });
                college1_year.setAdapter(adapter4);

                ArrayAdapter adapter5 = new ArrayAdapter(this, R.layout.spinner_text, college_array);
                adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (collegeYear2 != null && !collegeYear2.equalsIgnoreCase("")) {
                    int cl2 = college_array.indexOf(collegeYear2);
                    college2_year.setText(collegeYear2);
                }
                college2_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        position = college_array.indexOf(parent.getItemAtPosition(position));
                        if (position == 0) {
                            collegeYear2 = "";
                        } else {
                            collegeYear2 = college_array.get(position).toString();
                        }
                    }
                });
                college2_year.setAdapter(adapter5);

                ArrayAdapter adapter6 = new ArrayAdapter(this, R.layout.spinner_text, college_array);
                adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (collegeYear3 != null && !collegeYear3.equalsIgnoreCase("")) {
                    college3_year.setText(collegeYear3);
                }
                college3_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        position = college_array.indexOf(parent.getItemAtPosition(position));
                        if (position == 0) {
                            collegeYear3 = "";
                        } else {
                            collegeYear3 = college_array.get(position).toString();
                        }
                    }
                });
                college3_year.setAdapter(adapter6);
            }
        } catch (NumberFormatException ex) {
            // Every failure is only logged. Parsing and null failures are caught separately but
            // handled the same way as any other exception.
            ex.printStackTrace();
            Log.e(TAG, "setSchoolYearSpinner: ", ex);
        } catch (NullPointerException nx) {
            nx.printStackTrace();
            Log.e(TAG, "setSchoolYearSpinner: ", nx);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setSchoolYearSpinner: ", e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setAnnualIncomeSpinner() {
        try {
            if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getIncome() != null) {
                Map<String, String> income = appcontroller.getMastersDetails().getIncome();
                ArrayList list = new ArrayList();
                // The labels come from values() and the keys from keySet() of the same map, and
                // the code pairs them by index, relying on both views listing entries in the same
                // order.
                list.add(select);
                list.addAll(income.values());
                income_arrayPosition = new ArrayList<>();
                income_arrayPosition.add(this.getResources().getString(R.string.select));
                income_arrayPosition.addAll(income.keySet());
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, list);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (annual_income_text != null && !annual_income_text.equalsIgnoreCase("")) {
                    // The starting position comes from the saved label. If that label is not in
                    // the list, indexOf gives -1, and save then sends an empty annualIncome unless
                    // the user picks again.
                    annualincome_spinner_position = list.indexOf(annual_income_text);
                    annual_income_spinner.setText(annual_income_text);
                }
                annual_income_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The picked label's position in the full list, which typing may have
                        // filtered. Picking Select (0) makes save send an empty annualIncome.
                        annualincome_spinner_position = list.indexOf(parent.getItemAtPosition(position));
                    }
                });
                annual_income_spinner.setAdapter(adapter);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setOccupationSpinner() {
        try {
            if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getOccupation() != null) {
                Map<String, String> occupation = appcontroller.getMastersDetails().getOccupation();
                ArrayList list = new ArrayList();
                list.add(select);
                list.addAll(occupation.values());
                occupationPosition = new ArrayList<>();
                occupationPosition.add(select);
                occupationPosition.addAll(occupation.keySet());

                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, list);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (occupation_text != null && !occupation_text.equalsIgnoreCase("")) {
                    // The loaded label becomes the starting position, so an unchanged occupation
                    // still passes the save check as long as the label is found in the list.
                    occupation_spinner_position = list.indexOf(occupation_text);

                    occupation_spinner.setText(occupation_text);


                }
                occupation_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked item is looked up in the full list because the adapter may
                        // be showing a filtered subset.
                        occupation_spinner_position = list.indexOf(parent.getItemAtPosition(position));
                    }
                });
                occupation_spinner.setAdapter(adapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setEmployedInSpinner() {
        try {
            if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getEmployedIn() != null) {
                Map<String, String> employedIn = appcontroller.getMastersDetails().getEmployedIn();
                ArrayList list = new ArrayList();
                list.add(select);
                list.addAll(employedIn.values());
                employedin_arrayPosition = new ArrayList<>();
                employedin_arrayPosition.add(select);
                employedin_arrayPosition.addAll(employedIn.keySet());
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_text, list);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (this.employedIn != null && !this.employedIn.equalsIgnoreCase("")) {
                    employedin_spinner_position = list.indexOf(this.employedIn);
                    employedin_spinner.setText(this.employedIn);
                }
                employedin_spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only rows past Select change the stored position.
                        position = list.indexOf(parent.getItemAtPosition(position));
                        if (position > 0)
                            employedin_spinner_position = position;
                    }
                });
                employedin_spinner.setAdapter(adapter);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setEducationAlert() {
        try {
            education_details.setText(education_text);
            if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getEducation() != null) {
                Map<String, String> education = appcontroller.getMastersDetails().getEducation();
                final ArrayList valList = new ArrayList();
                final ArrayList keyList = new ArrayList();
                valList.addAll(education.values());
                keyList.addAll(education.keySet());
                if (checkedEducationList == null) {
                    checkedEducationList = new ArrayList<>();
                }
                // Keys and labels are paired by index, the same way as in the dropdowns, so the
                // lookup only goes ahead when both lists have the same length.
                if (keyList.size() == valList.size()) {

                    // Map the saved education names back to their master keys
                    if (education_text != null && education_text.length() > 0) {
                        // Example: saved text "L1, L2" splits into "L1" and " L2"; after trimming,
                        // each is found in valList, say at indexes 3 and 7, and the keys at those
                        // indexes in keyList are added. Labels not found give -1 and are skipped,
                        // and a key already present is not added twice.
                        String[] educationArray = education_text.split(",");
                        if (educationArray != null && educationArray.length > 0) {
                            for (String val : educationArray) {
                                if (val != null) {
                                    int key = valList.indexOf(val.trim());
                                    if (key >= 0 && key < keyList.size()) {
                                        String educationKey = (String) keyList.get(key);
                                        if (!checkedEducationList.contains(educationKey)) {
                                            checkedEducationList.add(educationKey);
                                        }
                                    }
                                }

                            }
                        }


                    }
                }
            }

            education_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEducationDetails();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the multi-select screen with the current keys under "CHECKED_ITEMS". Request code 1 is
     * what onActivityResult matches when the result comes back.
     */
    private void showEducationDetails() {
        if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getEducation() != null) {
            Intent intent = new Intent(this, EducationGroupActivity.class);
            intent.putStringArrayListExtra("CHECKED_ITEMS", checkedEducationList);
            intent.putExtra("requestCode", 1);
            startActivityForResult(intent, 1);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives while the activity is finishing is ignored, so nothing is written
        // to views that are going away.
        if (!isFinishing()) {
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    if (appcontroller.getMastersDetails() != null && appcontroller.getMastersDetails().getEducation() != null) {
                        Map<String, String> education = appcontroller.getMastersDetails().getEducation();
                        if (data != null) {
                            if (checkedEducationList == null) {
                                checkedEducationList = new ArrayList<>();
                            } else {
                                checkedEducationList.clear();
                            }
                            // The returned list is copied in rather than stored, so
                            // checkedEducationList stays the one list object that
                            // showEducationDetails sends on the next open.
                            checkedEducationList.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));
                            String text = "";
                            // Example: returned keys K1 and K2 whose labels are L1 and L2 build
                            // "L1,L2,", and the trailing comma is removed below to give "L1,L2".
                            // An empty result leaves the text empty.
                            for (String item : checkedEducationList) {
                                String value = education.get(item);
                                text += value + ",";
                            }
                            if (text.length() > 0) {
                                if (text.charAt(text.length() - 1) == ',') {
                                    text = text.substring(0, text.length() - 1);
                                }
                            }

                            education_details.setText(text);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads every row, checks the required fields and the row rules in a fixed order, and posts
     * only when all checks pass. Each failed check shows one message (a toast or an error on the
     * field) and returns, so the user sees one problem at a time. On success the progress bar is
     * shown and the request goes out through appcontroller.
     */
    private void saveEditProfile() {
        // The network check comes first, so nothing is validated or built while offline.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, this.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> params = new HashMap<>();
        String sp_add = "", collegeCourse3 = "";
        // Each text field counts as filled only when its trimmed text is not empty, but the
        // untrimmed text is what gets sent. For example, "  " becomes "", while " Abc " is sent
        // with its spaces.
        if (education_edit != null && !isNullOrEmpty(education_edit.getText().toString().trim())) {
            sp_add = education_edit.getText().toString();

        }
        // These locals have the same names as the loaded fields and hide them for the rest of the
        // method, so rows are read from the views, not from the loaded values. The year values are
        // not read here; they still come from the fields that the dropdown listeners set.
        String schoolName1 = "";
        if (school1_edit != null && !isNullOrEmpty(school1_edit.getText().toString().trim())) {
            schoolName1 = school1_edit.getText().toString();

        }
        String schoolName2 = "";
        if (school2_edit != null && !isNullOrEmpty(school2_edit.getText().toString().trim())) {
            schoolName2 = school2_edit.getText().toString();

        }
        String schoolName3 = "";
        if (school3_edit != null && !isNullOrEmpty(school3_edit.getText().toString().trim())) {
            schoolName3 = school3_edit.getText().toString();

        }
        String schoolPlace1 = "";
        if (school1_location_edit != null && !isNullOrEmpty(school1_location_edit.getText().toString().trim())) {
            schoolPlace1 = school1_location_edit.getText().toString();

        }
        String schoolPlace2 = "";
        if (school2_location_edit != null && !isNullOrEmpty(school2_location_edit.getText().toString().trim())) {
            schoolPlace2 = school2_location_edit.getText().toString();

        }
        String schoolPlace3 = "";
        if (school3_location_edit != null && !isNullOrEmpty(school3_location_edit.getText().toString().trim())) {
            schoolPlace3 = school3_location_edit.getText().toString();

        }
        String collegeName1 = "";
        if (college1_edit != null && !isNullOrEmpty(college1_edit.getText().toString().trim())) {
            collegeName1 = college1_edit.getText().toString();
        }
        String collegeName2 = "";
        if (college2_edit != null && !isNullOrEmpty(college2_edit.getText().toString().trim())) {
            collegeName2 = college2_edit.getText().toString();
        }
        if (college2_edit != null && !isNullOrEmpty(college2_edit.getText().toString().trim())) {
            collegeName2 = college2_edit.getText().toString();
        }

        String collegeName3 = "";
        if (college3_edit != null && !isNullOrEmpty(college3_edit.getText().toString().trim())) {
            collegeName3 = college3_edit.getText().toString();

        }
        String collegeCourse1 = "";
        if (college1_course_edit != null && !isNullOrEmpty(college1_course_edit.getText().toString().trim())) {
            collegeCourse1 = college1_course_edit.getText().toString();

        }
        String collegeCourse2 = "";
        if (college2_course_edit != null && !isNullOrEmpty(college2_course_edit.getText().toString().trim())) {
            collegeCourse2 = college2_course_edit.getText().toString();

        }
        if (college3_course_edit != null && college3_course_edit.getText() != null) {
            collegeCourse3 = college3_course_edit.getText().toString();

        }
        String collegePlace1 = "";
        if (college1_location_edit != null && !isNullOrEmpty(college1_location_edit.getText().toString().trim())) {
            collegePlace1 = college1_location_edit.getText().toString();

        }
        String collegePlace2 = "";
        if (college2_location_edit != null && !isNullOrEmpty(college2_location_edit.getText().toString().trim())) {
            collegePlace2 = college2_location_edit.getText().toString();

        }
        String collegePlace3 = "";
        if (college3_location_edit != null && !isNullOrEmpty(college3_location_edit.getText().toString().trim())) {
            collegePlace3 = college3_location_edit.getText().toString();

        }
        String companyName1 = "";
        if (company1_edit != null && !isNullOrEmpty(company1_edit.getText().toString().trim())) {
            companyName1 = company1_edit.getText().toString();
        }
        String companyName2 = "";
        if (company2_edit != null && !isNullOrEmpty(company2_edit.getText().toString().trim())) {
            companyName2 = company2_edit.getText().toString();
        }
        String companyName3 = "";
        if (company3_edit != null && !isNullOrEmpty(company3_edit.getText().toString().trim())) {
            companyName3 = company3_edit.getText().toString();
        }
        String companyDesignation1 = "";
        if (company1_designation_edit != null && !isNullOrEmpty(company1_designation_edit.getText().toString().trim())) {
            companyDesignation1 = company1_designation_edit.getText().toString();
        }
        String companyDesignation2 = "";
        if (company2_designation_edit != null && !isNullOrEmpty(company2_designation_edit.getText().toString().trim())) {
            companyDesignation2 = company2_designation_edit.getText().toString();
        }
        String companyDesignation3 = "";
        if (company3_designation_edit != null && !isNullOrEmpty(company3_designation_edit.getText().toString().trim())) {
            companyDesignation3 = company3_designation_edit.getText().toString();
        }
        String companyPlace1 = "";
        if (company1_location_edit != null && !isNullOrEmpty(company1_location_edit.getText().toString().trim())) {
            companyPlace1 = company1_location_edit.getText().toString();
        }
        String companyPlace2 = "";
        if (company2_location_edit != null && !isNullOrEmpty(company2_location_edit.getText().toString().trim())) {
            companyPlace2 = company2_location_edit.getText().toString();
        }
        String companyPlace3 = "";
        if (company3_location_edit != null && !isNullOrEmpty(company3_location_edit.getText().toString().trim())) {
            companyPlace3 = company3_location_edit.getText().toString();
        }

        // Fixed entries: the access token from the application and section "education", which tell
        // the server which part of the profile this request edits.
        params.put("access_token", appcontroller.getAccessToken());
        params.put("section", "education");
        params.put("educationDetail", sp_add);
        // Occupation is required: without a real choice (position above 0) the save stops here
        // with a toast. The other two dropdowns fall back to sending "".
        if (occupation_spinner_position > 0) {
            params.put("occupation", occupationPosition.get(occupation_spinner_position));
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.please_select_your_occupation), Toast.LENGTH_SHORT).show();
            return;
        }
        if (employedin_spinner_position > 0) {
            params.put("employedIn", employedin_arrayPosition.get(employedin_spinner_position));
        } else {
            params.put("employedIn", "");
        }
        if (annualincome_spinner_position > 0) {
            params.put("annualIncome", income_arrayPosition.get(annualincome_spinner_position));
        } else {
            params.put("annualIncome", "");
        }

        // At least one education key is required. The keys go out as indexed names, e.g. two keys
        // K1 and K2 become education[0]=K1 and education[1]=K2.
        if (checkedEducationList != null && checkedEducationList.size() > 0) {
            for (int i = 0; i < checkedEducationList.size(); i++) {
                String item = checkedEducationList.get(i);
                String paramName = "education[" + i + "]";
                params.put(paramName, item);
            }
        } else {
            Toast.makeText(this, this.getResources().getString(R.string.please_select_your_education), Toast.LENGTH_SHORT).show();
            return;
        }

        // School row rules: a name, a place and a year must be given together, and a name may not
        // contain a digit. The pattern ".*\\d+.*" matches any text holding at least one digit, so
        // "St 5" is rejected while "St Five" passes. The three blocks per row start from the name,
        // the place and the year in turn, so filling any one of them forces the rest.
        if (!schoolName1.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (schoolName1.matches(shoolNameRegex)) {
                school1_edit.requestFocus();
                school1_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (schoolPlace1.isEmpty()) {
                school1_location_edit.requestFocus();
                school1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            // A missing year gets a toast rather than a field error, because the year is chosen
            // from the dropdown and held in a field, not typed into the text box.
            if (schoolyear1.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_school_1_year), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!schoolPlace1.isEmpty()) {
            if (schoolName1.isEmpty()) {
                school1_edit.requestFocus();
                school1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolyear1.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_school_1_year), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!schoolyear1.isEmpty()) {
            if (schoolName1.isEmpty()) {
                school1_edit.requestFocus();
                school1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolPlace1.isEmpty()) {
                school1_edit.requestFocus();
                school1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!schoolName2.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (schoolName2.matches(shoolNameRegex)) {
                school2_edit.requestFocus();
                school2_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (schoolPlace2.isEmpty()) {
                school2_location_edit.requestFocus();
                school2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolyear2.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_school_2_year), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!schoolPlace2.isEmpty()) {
            if (schoolName2.isEmpty()) {
                school2_edit.requestFocus();
                school2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolyear2.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_school_2_year), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!schoolyear2.isEmpty()) {
            if (schoolName2.isEmpty()) {
                school2_edit.requestFocus();
                school2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolPlace2.isEmpty()) {
                school2_edit.requestFocus();
                school2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!schoolName3.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (schoolName3.matches(shoolNameRegex)) {
                school3_edit.requestFocus();
                school3_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (schoolPlace3.isEmpty()) {
                school3_location_edit.requestFocus();
                school3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolyear3.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_school_3_year), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!schoolPlace3.isEmpty()) {
            if (schoolName3.isEmpty()) {
                school3_edit.requestFocus();
                school3_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolyear3.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_school_3_year), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (schoolyear2.length() > 0) {
            if (schoolName2.length() == 0) {
                school2_edit.requestFocus();
                school2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (schoolPlace2.length() == 0) {
                school2_edit.requestFocus();
                school2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        // College row rules: name, year, course and place go together, and neither the name nor
        // the course may contain a digit. Each block starts from one of the four values, so
        // filling any single one makes the others required, checked in the order shown.
        if (!collegeName1.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (collegeName1.matches(shoolNameRegex)) {
                college1_edit.requestFocus();
                college1_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (collegeYear1.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_1_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegeCourse1.isEmpty()) {
                college1_course_edit.requestFocus();
                college1_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegePlace1.isEmpty()) {
                college1_location_edit.requestFocus();
                college1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeYear1.isEmpty()) {
            if (collegeName1.isEmpty()) {
                college1_edit.requestFocus();
                college1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeCourse1.isEmpty()) {
                college1_course_edit.requestFocus();
                college1_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegePlace1.isEmpty()) {
                college1_location_edit.requestFocus();
                college1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeCourse1.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (collegeCourse1.matches(shoolNameRegex)) {
                college1_course_edit.requestFocus();
                college1_course_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (collegeName1.isEmpty()) {
                college1_edit.requestFocus();
                college1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeYear1.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_1_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegePlace1.isEmpty()) {
                college1_location_edit.requestFocus();
                college1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegePlace1.isEmpty()) {
            if (collegeName1.isEmpty()) {
                college1_edit.requestFocus();
                college1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeYear1.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_1_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegeCourse1.isEmpty()) {
                college1_course_edit.requestFocus();
                college1_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeName2.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (collegeName2.matches(shoolNameRegex)) {
                college2_edit.requestFocus();
                college2_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (collegeYear2.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_2_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegeCourse2.isEmpty()) {
                college2_course_edit.requestFocus();
                college2_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegePlace2.isEmpty()) {
                college2_location_edit.requestFocus();
                college2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeYear2.isEmpty()) {
            if (collegeName2.isEmpty()) {
                college2_edit.requestFocus();
                college2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeCourse2.isEmpty()) {
                college2_course_edit.requestFocus();
                college2_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegePlace2.isEmpty()) {
                college2_location_edit.requestFocus();
                college2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeCourse2.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (collegeCourse2.matches(shoolNameRegex)) {
                college2_course_edit.requestFocus();
                college2_course_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (collegeName2.isEmpty()) {
                college2_edit.requestFocus();
                college2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeYear2.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_2_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegePlace2.isEmpty()) {
                college2_location_edit.requestFocus();
                college2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegePlace2.isEmpty()) {
            if (collegeName2.isEmpty()) {
                college2_edit.requestFocus();
                college2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeYear2.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_2_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegeCourse2.isEmpty()) {
                college2_course_edit.requestFocus();
                college2_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        // Row 3 uses the plain EditText views looked up in initViews; setError and requestFocus
        // work on them the same way as on the TextInputEditText rows.
        if (!collegeName3.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (collegeName3.matches(shoolNameRegex)) {
                college3_edit.requestFocus();
                college3_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (collegeYear3.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_3_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegeCourse3.isEmpty()) {
                college3_course_edit.requestFocus();
                college3_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegePlace3.isEmpty()) {
                college3_location_edit.requestFocus();
                college3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeYear3.isEmpty()) {
            if (collegeName3.isEmpty()) {
                college3_edit.requestFocus();
                college3_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeCourse3.isEmpty()) {
                college3_course_edit.requestFocus();
                college3_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegePlace3.isEmpty()) {
                college3_location_edit.requestFocus();
                college3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegeCourse3.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (collegeCourse3.matches(shoolNameRegex)) {
                college3_course_edit.requestFocus();
                college3_course_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (collegeName3.isEmpty()) {
                college3_edit.requestFocus();
                college3_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeYear3.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_3_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegePlace3.isEmpty()) {
                college3_location_edit.requestFocus();
                college3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!collegePlace3.isEmpty()) {
            if (collegeName3.isEmpty()) {
                college3_edit.requestFocus();
                college3_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (collegeYear3.isEmpty()) {
                Toast.makeText(this, "" + this.getResources().getString(R.string.please_mention_college_3_year), Toast.LENGTH_SHORT).show();
                return;
            }
            if (collegeCourse3.isEmpty()) {
                college3_course_edit.requestFocus();
                college3_course_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        // Company row rules: name, designation and place go together. Only the designation is
        // checked for digits; company names and places may contain numbers.
        if (!companyName1.isEmpty()) {
            if (companyDesignation1.isEmpty()) {
                company1_designation_edit.requestFocus();
                company1_designation_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace1.isEmpty()) {
                company1_location_edit.requestFocus();
                company1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyDesignation1.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (companyDesignation1.matches(shoolNameRegex)) {
                company1_designation_edit.requestFocus();
                company1_designation_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (companyName1.isEmpty()) {
                company1_edit.requestFocus();
                company1_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace1.isEmpty()) {
                company1_location_edit.requestFocus();
                company1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyPlace1.isEmpty()) {
            if (companyDesignation1.isEmpty()) {
                company1_designation_edit.requestFocus();
                company1_designation_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace1.isEmpty()) {
                company1_location_edit.requestFocus();
                company1_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyName2.isEmpty()) {
            if (companyDesignation2.isEmpty()) {
                company2_designation_edit.requestFocus();
                company2_designation_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace2.isEmpty()) {
                company2_location_edit.requestFocus();
                company2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyDesignation2.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (companyDesignation2.matches(shoolNameRegex)) {
                company2_designation_edit.requestFocus();
                company2_designation_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (companyName2.isEmpty()) {
                company2_edit.requestFocus();
                company2_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace2.isEmpty()) {
                company2_location_edit.requestFocus();
                company2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyPlace2.isEmpty()) {
            if (companyDesignation2.isEmpty()) {
                company2_designation_edit.requestFocus();
                company2_designation_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace2.isEmpty()) {
                company2_location_edit.requestFocus();
                company2_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyName3.isEmpty()) {
            if (companyDesignation3.isEmpty()) {
                company3_designation_edit.requestFocus();
                company3_designation_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace3.isEmpty()) {
                company3_location_edit.requestFocus();
                company3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyDesignation3.isEmpty()) {
            String shoolNameRegex = ".*\\d+.*";
            if (companyDesignation3.matches(shoolNameRegex)) {
                company3_designation_edit.requestFocus();
                company3_designation_edit.setError(this.getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                return;
            }
            if (companyName3.isEmpty()) {
                company3_edit.requestFocus();
                company3_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace3.isEmpty()) {
                company3_location_edit.requestFocus();
                company3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        if (!companyPlace3.isEmpty()) {
            if (companyDesignation3.isEmpty()) {
                company3_designation_edit.requestFocus();
                company3_designation_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (companyPlace3.isEmpty()) {
                company3_location_edit.requestFocus();
                company3_location_edit.setError(this.getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }
        }
        // Every row is sent, including empty ones as "", so the server receives the full set of
        // school, college and company values each time. The map is a HashMap, so the order of
        // these put calls does not affect the request.
        params.put("schoolName1", schoolName1);
        params.put("schoolName2", schoolName2);
        params.put("schoolName3", schoolName3);
        params.put("schoolPlace1", schoolPlace1);
        params.put("schoolPlace2", schoolPlace2);
        params.put("schoolPlace3", schoolPlace3);
        params.put("schoolYear1", schoolyear1);
        params.put("schoolYear2", schoolyear2);
        params.put("schoolYear3", schoolyear3);
        params.put("collegeName1", collegeName1);
        params.put("collegeName2", collegeName2);
        params.put("collegeYear3", collegeYear3);
        params.put("collegeName3", collegeName3);
        params.put("collegeCourse1", collegeCourse1);
        params.put("collegeCourse2", collegeCourse2);
        params.put("collegeCourse3", collegeCourse3);
        params.put("collegePlace1", collegePlace1);
        params.put("collegePlace2", collegePlace2);
        params.put("collegePlace3", collegePlace3);
        params.put("collegeYear1", collegeYear1);
        params.put("collegeYear2", collegeYear2);
        params.put("companyName1", companyName1);
        params.put("companyName2", companyName2);
        params.put("companyName3", companyName3);
        params.put("companyDesignation1", companyDesignation1);
        params.put("companyDesignation2", companyDesignation2);
        params.put("companyDesignation3", companyDesignation3);
        params.put("companyPlace1", companyPlace1);
        params.put("companyPlace2", companyPlace2);
        params.put("companyPlace3", companyPlace3);
        // The progress bar is shown just before the request goes out and is hidden again in
        // editsuccess or editerror.
        showProgress();
        appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
    }

    /**
     * bringToFront raises the spinner above its sibling views so it is not hidden behind the form
     * while the request runs.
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

    @Override
    public void editsuccess(PostCallback postCallback, String display_text) {
        hideProgress();
        String msg = "";
        if (postCallback != null) {
            ErrorData errorInfo = postCallback.getInfo();
            // The message is taken from the info part first and from the success part when info is
            // absent; if neither holds a message, no toast appears but the screen still closes.
            if (errorInfo == null) {
                errorInfo = postCallback.getSuccess();
            }
            if (errorInfo != null && errorInfo.getMessage() != null) {
                msg += errorInfo.getMessage();
                Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editerror(PostCallback postCallback, String display_text) {
        hideProgress();
        String msg = this.getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData errorInfo = postCallback.getInfo();
            if (errorInfo == null) {
                errorInfo = postCallback.getSuccess();
            }
            if (errorInfo != null && errorInfo.getMessage() != null) {
                // Only a 402 code replaces the generic text. Messages with any other code are
                // dropped.
                if (errorInfo.getCode() == 402) {
                    msg = errorInfo.getMessage().toString();
                }
            } else {
                // The error part is only checked when info and success give no message.
                ErrorData errorInfo1 = postCallback.getError();
                if (errorInfo1 != null && errorInfo1.getCode() == 402 && errorInfo1.getMessage() != null) {
                    msg = errorInfo1.getMessage().toString();
                }
            }
        }
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the cached master data, or reads it from the application and caches it. When the
     * application also has none, its master_details field is cleared before asking again, and that
     * second answer is returned even if it is still null.
     */
    public MastersResponse getMaster() {
        if (mMasterDetails != null) {
            return mMasterDetails;
        } else if (appcontroller.getMastersDetails() != null) {
            mMasterDetails = appcontroller.getMastersDetails();
            return mMasterDetails;
        } else {
            appcontroller.master_details = null;
            mMasterDetails = appcontroller.getMastersDetails();
            return mMasterDetails;
        }
    }

    /**
     * Copies saved profile values into the string fields before any view exists; setViews puts
     * them on screen later. Keyed values (education, occupation, employedIn, income) are turned
     * into labels through the master maps, because the views and dropdowns work with labels. Any
     * exception ends the whole load, so fields after the failing one keep their "" defaults.
     */
    public void getBundleValues(UserProfileResponse userUserProfileResponse) {
        try {
            if (userUserProfileResponse != null && userUserProfileResponse != null) {
                if (userUserProfileResponse.getProfileDetails() != null) {

                    ProfileDetails userProfileDetails = userUserProfileResponse.getProfileDetails();
                    if (!isNullOrEmpty(userProfileDetails.getDateOfBirth())) {
                        date_of_birth_text = userProfileDetails.getDateOfBirth();
                        if (date_of_birth_text.length() > 0) {
                            // Only the first part, the birth year, is used later, as the starting
                            // point for the year dropdowns.
                            dateofbirth_split = date_of_birth_text.split("-");
                        }
                    }
                    if (!isNullOrEmpty(userProfileDetails.getEducation())) {
                        if (getMaster().getEducation() != null) {
                            // The saved education is a comma-separated list of keys. It becomes a
                            // label string here, and setEducationAlert maps it back to keys, so
                            // the two steps must stay in agreement on the comma separator.
                            education_text = fromHtml(M4MApplication.getListItemsInString(getMaster().getEducation(), Arrays.asList(userProfileDetails.getEducation().split(",")))).toString();
                        }

                    }
                    if (!isNullOrEmpty(userProfileDetails.getEducationDetail())) {
                        educationDetail = userProfileDetails.getEducationDetail();
                        educationDetail = fromHtml(educationDetail).toString();
                    }
                    if (!isNullOrEmpty(userProfileDetails.getOccupation())) {
                        if (getMaster().getOccupation() != null) {
                            String value = userProfileDetails.getOccupation();
                            // The occupation key is stored as its label, since
                            // setOccupationSpinner finds the starting position by the label's
                            // index in the shown list.
                            occupation_text = M4MApplication.getValue(getMaster().getOccupation(), value);
                        }
                    }
                    if (!isNullOrEmpty(userProfileDetails.getEmployedIn())) {
                        if (getMaster().getEmployedIn() != null) {
                            String value = userProfileDetails.getEmployedIn();
                            employedIn = M4MApplication.getValue(getMaster().getEmployedIn(), value);
                        }
                    }
                    if (!isNullOrEmpty(userProfileDetails.getAnnualIncome())) {
                        if (getMaster().getIncome() != null) {
                            String value = userProfileDetails.getAnnualIncome();
                            annual_income_text = M4MApplication.getValue(getMaster().getIncome(), value);
                        }
                    }
                    // Free-text fields are stored only when present, each passed through fromHtml
                    // before being shown; a missing value keeps its "" default.
                    if (!isNullOrEmpty(userProfileDetails.getSchoolName1())) {
                        schoolName1_text = userProfileDetails.getSchoolName1();
                        schoolName1_text = fromHtml(schoolName1_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolName2())) {
                        schoolName2_text = userProfileDetails.getSchoolName2();
                        schoolName2_text = fromHtml(schoolName2_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolName3())) {
                        schoolName3_text = userProfileDetails.getSchoolName3();
                        schoolName3_text = fromHtml(schoolName3_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolPlace1())) {
                        schoolPlace1_text = userProfileDetails.getSchoolPlace1();
                        schoolPlace1_text = fromHtml(schoolPlace1_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolPlace2())) {
                        schoolPlace2_text = userProfileDetails.getSchoolPlace2();
                        schoolPlace2_text = fromHtml(schoolPlace2_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolPlace3())) {
                        schoolPlace3_text = userProfileDetails.getSchoolPlace3();
                        schoolPlace3_text = fromHtml(schoolPlace3_text);
                    }

                    // Saved years go straight into the fields the year dropdowns write to, so an
                    // unchanged year is still sent on save without being picked again.
                    if (!isNullOrEmpty(userProfileDetails.getSchoolYear1())) {
                        schoolyear1 = userProfileDetails.getSchoolYear1();
                        schoolyear1 = fromHtml(schoolyear1);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolYear2())) {
                        schoolyear2 = userProfileDetails.getSchoolYear2();
                        schoolyear2 = fromHtml(schoolyear2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getSchoolYear3())) {
                        schoolyear3 = userProfileDetails.getSchoolYear3();
                        schoolyear3 = fromHtml(schoolyear3);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeName1())) {
                        collegeName1 = userProfileDetails.getCollegeName1();
                        collegeName1 = fromHtml(collegeName1);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeName2())) {
                        collegeName2 = userProfileDetails.getCollegeName2();
                        collegeName2 = fromHtml(collegeName2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeName3())) {
                        collegeName3 = userProfileDetails.getCollegeName3();
                        collegeName3 = fromHtml(collegeName3);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeCourse1())) {
                        collegeCourse1 = userProfileDetails.getCollegeCourse1();
                        collegeCourse1 = fromHtml(collegeCourse1);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeCourse2())) {
                        collegeCourse2 = userProfileDetails.getCollegeCourse2();
                        collegeCourse2 = fromHtml(collegeCourse2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeCourse3())) {
                        collegeCourse3 = userProfileDetails.getCollegeCourse3();
                        collegeCourse3 = fromHtml(collegeCourse3);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegePlace1())) {
                        collegePlace1 = userProfileDetails.getCollegePlace1();
                        collegePlace1 = fromHtml(collegePlace1);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegePlace2())) {
                        collegePlace2 = userProfileDetails.getCollegePlace2();
                        collegePlace2 = fromHtml(collegePlace2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegePlace3())) {
                        collegePlace3 = userProfileDetails.getCollegePlace3();
                        collegePlace3 = fromHtml(collegePlace3);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeYear1())) {
                        collegeYear1 = userProfileDetails.getCollegeYear1();
                        collegeYear1 = fromHtml(collegeYear1);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeYear2())) {
                        collegeYear2 = userProfileDetails.getCollegeYear2();
                        collegeYear2 = fromHtml(collegeYear2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCollegeYear3())) {
                        collegeYear3 = userProfileDetails.getCollegeYear3();
                        collegeYear3 = fromHtml(collegeYear3);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyName1())) {
                        companyName1 = userProfileDetails.getCompanyName1();
                        companyName1 = fromHtml(companyName1);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyPlace1())) {
                        companyPlace1_text = userProfileDetails.getCompanyPlace1();
                        companyPlace1_text = fromHtml(companyPlace1_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyDesignation1())) {
                        companyDesignation1 = userProfileDetails.getCompanyDesignation1();
                        companyDesignation1 = fromHtml(companyDesignation1);

                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyName2())) {
                        companyName2 = userProfileDetails.getCompanyName2();
                        companyName2 = fromHtml(companyName2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyPlace2())) {
                        companyPlace2_text = userProfileDetails.getCompanyPlace2();
                        companyPlace2_text = fromHtml(companyPlace2_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyDesignation2())) {
                        companyDesignation2 = userProfileDetails.getCompanyDesignation2();
                        companyDesignation2 = fromHtml(companyDesignation2);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyName3())) {
                        companyName3 = userProfileDetails.getCompanyName3();
                        companyName3 = fromHtml(companyName3);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyPlace3())) {
                        companyPlace3_text = userProfileDetails.getCompanyPlace3();
                        companyPlace3_text = fromHtml(companyPlace3_text);
                    }
                    if (!isNullOrEmpty(userProfileDetails.getCompanyDesignation3())) {
                        companyDesignation3 = userProfileDetails.getCompanyDesignation3();
                        companyDesignation3 = fromHtml(companyDesignation3);

                    }

                }
            }
        } catch (Exception e) {
            // The error is logged and the screen still opens, showing whatever was loaded before
            // the failure.
            e.printStackTrace();
            Log.e(TAG, "getBundleValues: ", e);
        }
    }

}
