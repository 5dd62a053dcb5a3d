/*
 * Lets the user edit and submit the birth details used for a horoscope: date of birth, time of
 * birth split across hour, minute, second and period spinners, place of birth with its coordinates
 * and time zone, birth-time correction, chart format and language. On create it reads an
 * "approved" intent extra that decides whether the date field is locked, then fetches the saved
 * horoscope details over Retrofit with a bearer token. Whether that fetch succeeds or fails,
 * setListenersandValues fills the fields and spinners, using master data held by the application
 * object. Each spinner's choice is written into a list that generateHoroscope later reads to build
 * its request. Place lookups and the final submit both go through the application's
 * postInterestAndOthers, and their replies come back through editsuccess and editerror, told apart
 * by the tag string sent with each request.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.Adapter.AutoCompleteAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.util.TextUtil;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class GenerateAstro extends BaseActivity implements View.OnClickListener, EditCallbackResponse {
    /**
     * Holds the Application, not the activity; getAppcontroller casts what it holds to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Weak reference to this activity, used as the context for toasts, button text updates and the
     * fragment manager that shows the date picker.
     */
    WeakReference<GenerateAstro> activityWeakReference;
    M4MApplication appcontroller;
    public String functionMasters = "loadMasters";
    public String data = "";
    private String profile_id = "";
    private String session_title_text = "";
    private EditText to_date_edit;
    public String getMessages = "getMessages";
    private AutoCompleteTextView placeofbirth;
    private TextInputLayout date_text_layout;
    private TextInputLayout place_text_layout;
    private ProgressBar places_loader,progress;
    private View back_button, reset;
    MaterialSpinner timecrctn, timeofbirth1, timeofbirth2, timeofbirth3, timeofbirth4, chatformatSpinner, language;
    EditText lat, lon, timezone;
    Switch generate_free_switch;
    private TextView genrt_hrcsp;
    AutoCompleteAdapter adapter;
    ArrayList<PostCallback.Places> placesArrayList;
    /**
     * Tag sent with place lookup requests; editsuccess and editerror compare the reply tag with it
     * to send the reply to the suggestion list.
     */
    public String placeOptions = "placeOptions";
    public String getContact = "getContact";
    private StatisticsGson.Contact contact;
    private View generate_free_detail;
    /**
     * Tag sent with the submit request; editsuccess compares the reply tag with it before setting
     * RESULT_FINISH.
     */
    private String generateAstro = "generateAstro";
    /**
     * Set in onCreate from the intent extra; when true, initViews disables the date of birth
     * field.
     */
    private boolean isApproved;
    String imageStatus = "y";
    public static MastersResponse master_details;
    private ViewPager viewPager;
    /**
     * Each of these lists holds at most one entry, the value last chosen in the matching spinner,
     * written by populateSpinner's listener. An empty list means nothing was chosen:
     * generateHoroscope rejects that for the four time lists and sends an empty string for the
     * others.
     */
    ArrayList<String> birthTimeSelection = new ArrayList<>();
    ArrayList<String> timeBirth1Selection = new ArrayList<>();
    ArrayList<String> timeBirth2Selection = new ArrayList<>();
    ArrayList<String> timeBirth3Selection = new ArrayList<>();
    ArrayList<String> timeBirth4Selection = new ArrayList<>();
    ArrayList<String> chatFormatSelection = new ArrayList<>();
    ArrayList<String> languageSpinner = new ArrayList<>();
    /**
     * Set when a suggestion is tapped, so that the text change caused by writing the chosen place
     * name into the field does not start another place lookup.
     */
    private boolean listClicked = false;
    /**
     * These saved values are filled by processHoroscope from the server reply and copied into the
     * views by setListenersandValues and setAutoCompleteAdapter; they stay empty strings when the
     * fetch fails or returns no body.
     */
    private String savedDOB = "";
    private String savedHour = "";
    private String savedSecond = "";
    private String savedMinute = "";
    private String savedPeriod = "";
    private String savedPlaceofBirth = "";
    private String savedLatitude = "";
    private String savedLongitude = "";
    private String savedTimeZone = "";
    private String savedBirthTimeCorrection = "";
    /**
     * Coordinates as three space-separated parts, e.g. parts 12, 58 and 3 give "12 58 3";
     * generateHoroscope sends these fields, not the text of the lat and lon views.
     */
    private String lattitudeModel = "";
    private String longitudeModel = "";
    /**
     * Result code set on a successful submit so the calling screen can tell that the horoscope was
     * saved.
     */
    private static final int RESULT_FINISH = 20;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.generate_astro);

        // Order matters: getAppcontroller reads contextWeakReference, and fetchAstro needs both
        // appcontroller and the views that initViews looks up.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<GenerateAstro>(GenerateAstro.this);
        String approved = getIntent().getStringExtra("approved");
        // A missing extra or any other value leaves the field editable; the comparison ignores
        // case, so "Yes" and "TRUE" both lock it.
        if (approved != null && (approved.equalsIgnoreCase("yes") || approved.equalsIgnoreCase("true"))) {
            isApproved = true;
        } else {
            isApproved = false;
        }
        getAppcontroller();
        initViews();
        fetchAstro();
    }

    private void initViews() {
        to_date_edit = findViewById(R.id.to_date_edit);

        if (isApproved) {
            to_date_edit.setEnabled(false);
        } else {
            to_date_edit.setEnabled(true);
        }
        placeofbirth = findViewById(R.id.placeofbirth);
        date_text_layout = findViewById(R.id.date_text_layout);
        place_text_layout = findViewById(R.id.place_text_layout);
        places_loader = findViewById(R.id.places_loader);
        back_button = findViewById(R.id.back_button);
        generate_free_detail = findViewById(R.id.generate_free_detail);
        generate_free_switch = findViewById(R.id.generate_free_switch);
        back_button.setOnClickListener(this);
        reset = findViewById(R.id.reset);
        reset.setOnClickListener(this);
        progress = findViewById(R.id.progress);
        timeofbirth1 = findViewById(R.id.timeofbirth1);
        timeofbirth2 = findViewById(R.id.timeofbirth2);
        timeofbirth3 = findViewById(R.id.timeofbirth3);
        timeofbirth4 = findViewById(R.id.timeofbirth4);
        chatformatSpinner = findViewById(R.id.chatformat);
        language = findViewById(R.id.language);
        timecrctn = findViewById(R.id.timecrctn);
        lat = findViewById(R.id.lat);
        lon = findViewById(R.id.lon);
        timezone = findViewById(R.id.timezone);
        genrt_hrcsp = findViewById(R.id.apply_btn);
        genrt_hrcsp.setOnClickListener(this);
        to_date_edit = findViewById(R.id.to_date_edit);


        // Toggling the switch shows or hides the free-generation details and swaps the button
        // label between generate and save.
        generate_free_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setVisibility(isChecked);
            }
        });
    }

    /**
     * Called only from the switch listener, so the panel and the button label keep their layout
     * defaults until the switch is first toggled.
     */
    private void setVisibility(boolean isChecked) {
        if (isChecked) {
            generate_free_detail.setVisibility(View.VISIBLE);
            TextUtil.setText(activityWeakReference.get(), genrt_hrcsp, R.string.generate);
        } else {
            TextUtil.setText(activityWeakReference.get(), genrt_hrcsp, R.string.save_astro);
            generate_free_detail.setVisibility(View.GONE);
        }

    }


    /**
     * Every outcome, whether a body, an empty body, an error status or a network failure, ends in
     * setListenersandValues, so the form is set up either way; saved values are filled in only
     * when a body arrives.
     */
    private void fetchAstro() {
        showProgress();
        String maintag = "Bearer " + appcontroller.getAccessToken();
        RestClient.get(appcontroller).getHoroscope("/v3/horoscope", maintag).enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                hideProgress();
                // A non-success status skips processHoroscope, so the saved fields keep their
                // empty initial values.
                if (response.isSuccessful()) {
                    PostCallback postCallback = response.body();
                    if (postCallback != null) {
                        processHoroscope(postCallback);
                    } else {
                        setListenersandValues();
                    }
                } else {
                    setListenersandValues();
                }
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                setListenersandValues();
                hideProgress();
            }
        });


    }

    private void processHoroscope(PostCallback postCallback) {
        if (postCallback != null) {
            PostCallback.AstroDetails astroDetails = postCallback.getAstroDetails();
            if (astroDetails != null) {
                // A date starting with "00" counts as unset. Otherwise, when day, month and year
                // are all non-empty, they are trimmed and joined with hyphens and replace
                // getDateOfBirth; e.g. "05", "03" and "1990" give "05-03-1990", the dd-MM-yyyy
                // form that showCalander parses and writes.
                savedDOB = astroDetails.getDateOfBirth();
                if (savedDOB != null && savedDOB.startsWith("00")) {
                    savedDOB = "";
                } else if (astroDetails.getDay() != null && astroDetails.getMonth() != null && astroDetails.getYear() != null &&
                        !astroDetails.getDay().equals("") && !astroDetails.getMonth().equals("") && !astroDetails.getYear().equals("")) {
                    savedDOB = astroDetails.getDay().trim() + "-" + astroDetails.getMonth().trim() + "-" + astroDetails.getYear().trim();
                }
                savedHour = astroDetails.getHour();
                savedSecond = astroDetails.getSecond();
                savedMinute = astroDetails.getMinute();
                savedPeriod = astroDetails.getPeriod();
                savedPlaceofBirth = astroDetails.getPlaceOfBirth();
                savedBirthTimeCorrection = astroDetails.getBirthTimeCorrection();
                // Joins the first part, a dot, then the second and third parts run together; e.g.
                // 12, 58 and 3 give "12.583". A null part turns into the text "null", which
                // setAutoCompleteAdapter checks for before showing the value.
                savedLatitude = astroDetails.getLat1() + "." + astroDetails.getLat2() + astroDetails.getLat3();
                savedLongitude = astroDetails.getLong1() + "." + astroDetails.getLong2() + astroDetails.getLong3();

                // Same parts kept in the space-separated form that generateHoroscope sends,
                // matching what a tapped suggestion produces.
                lattitudeModel = astroDetails.getLat1() + " " + astroDetails.getLat2() + " " + astroDetails.getLat3();

                longitudeModel = astroDetails.getLong1() + " " + astroDetails.getLong2() + " " + astroDetails.getLong3();

                savedTimeZone = astroDetails.getTimeZone();

            }
        }
        setListenersandValues();
    }

    private void setListenersandValues() {
        MastersResponse masterDetails = appcontroller.getMastersDetails();
        // The date click listener is attached even when master data is missing, so the date picker
        // works in every case.
        to_date_edit.setText(savedDOB);
        to_date_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalander(to_date_edit);
            }
        });
        // Without master data no spinner gets an adapter and the place autocomplete is never
        // wired, so the time spinners have nothing to choose from.
        if (masterDetails != null) {
            // The section name "dateOfBirth" makes populateSpinner preselect by the exact index
            // and store position + 1 instead of the label text.
            populateSpinner(masterDetails.getBirthTimeCorrection(), timecrctn, birthTimeSelection, "dateOfBirth", savedBirthTimeCorrection);
            populateSpinner(masterDetails.getLorbeNoLanguages(), language, languageSpinner, "language", "");
            populateSpinner(masterDetails.getChartFormat(), chatformatSpinner, chatFormatSelection, "chartFormat", "");
            // createNosList(1, 13) gives "01" to "12"; the minute and second lists from
            // createNosList(0, 60) give "00" to "59".
            populateSpinner(createNosList(1, 13), timeofbirth1, timeBirth1Selection, "hour", savedHour);

            ArrayList<String> minute = createNosList(0, 60);
            populateSpinner(minute, timeofbirth2, timeBirth2Selection, "minute", savedMinute);

            ArrayList<String> second = createNosList(0, 60);
            populateSpinner(second, timeofbirth3, timeBirth3Selection, "second", savedSecond);

            // The keys "pm" and "am" are the values sent to the server; the map values are the
            // localized labels shown. The spinner follows the map's iteration order, and
            // populateSpinner keeps keys and labels paired by position.
            Map<String, String> period_list = new HashMap<>();
            period_list.put("pm", getResources().getString(R.string.PM));
            period_list.put("am", getResources().getString(R.string.AM));

            // A saved period is preselected only when the app locale is "en", after uppercasing,
            // e.g. "pm" becomes "PM", which is then looked up among the labels; in other locales
            // period stays empty and nothing is preselected.
            String period = "";
            if (M4MApplication.localize.equals("en")) {
                period = savedPeriod;
                if (savedPeriod != null && !savedPeriod.isEmpty())
                    period = savedPeriod.toUpperCase();
                else
                    period = savedPeriod;
            }

            populateSpinner(period_list, timeofbirth4, timeBirth4Selection, "period", period);
            setAutoCompleteAdapter();
        }
    }

    private void setAutoCompleteAdapter() {
        // Starts with an empty suggestion list that fillPlacesAdapter refills in place, so the
        // adapter keeps the same list object.
        placesArrayList = new ArrayList<>();

        adapter = new AutoCompleteAdapter(GenerateAstro.this, android.R.layout.simple_spinner_dropdown_item, placesArrayList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        placeofbirth.setText(savedPlaceofBirth);

        // The dotted saved coordinates are shown only when none of their parts was null, since a
        // null part shows up as the text "null".
        if (savedLatitude != null && !savedLatitude.contains("null"))
            lat.setText(savedLatitude);
        if (savedLongitude != null && !savedLongitude.contains("null"))
            lon.setText(savedLongitude);
        timezone.setText(savedTimeZone);

        placeofbirth.setAdapter(adapter);
        placeofbirth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Tapping a suggestion writes the place, coordinates and time zone; both the visible
        // coordinate fields and the model fields get the space-separated form.
        placeofbirth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must be set before setText below, because setText fires afterTextChanged, which
                // checks this flag and clears it.
                listClicked = true;
                if (adapter.getItem(position) != null) {
                    PostCallback.Places item = adapter.getItem(position);
                    if (item != null) {
                        placeofbirth.setText(item.getPlace());
                        lat.setText(item.getLat1() + " " + item.getLat2() + " " + item.getLat3());
                        lattitudeModel = item.getLat1() + " " + item.getLat2() + " " + item.getLat3();

                        longitudeModel = item.getLong1() + " " + item.getLong2() + " " + item.getLong3();

                        lon.setText(item.getLong1() + " " + item.getLong2() + " " + item.getLong3());
                        timezone.setText(item.getTimeZone());
                    }
                }
            }
        });

        placeofbirth.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                String location = s.toString();
                // Completion text set by the dropdown itself also skips the lookup.
                if (placeofbirth.isPerformingCompletion()) {
                    // An item has been selected from the list. Ignore.
                    return;
                }
                if (listClicked) {
                    listClicked = false;
                    return;
                }
                // Lookups start only once the trimmed input is longer than two characters, e.g.
                // three letters start one but two do not; each further edit sends another request,
                // and the reply comes back under the placeOptions tag.
                if (location.trim().length() > 2) {
                    places_loader.setVisibility(View.VISIBLE);
                    Map<String, String> param = new HashMap<>();
                    param.put("place", location);
                    param.put("access_token", appcontroller.getAccessToken());
                    appcontroller.postInterestAndOthers("horoscope", "places", param, placeOptions, GenerateAstro.this);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }

    /**
     * Closes the soft keyboard of the focused view, if any, so it does not cover the date picker.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The picker opens at the date in the field when it parses as dd-MM-yyyy and at today
     * otherwise; a parse failure is ignored and leaves today's date.
     */
    private void showCalander(final EditText to_date_edit) {
        hideKeyboard();
        final Calendar calendar = Calendar.getInstance();
        if (to_date_edit != null && to_date_edit.getText() != null) {
            try {
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

                calendar.setTime(df.parse(to_date_edit.getText().toString()));
            } catch (ParseException e) {
            }
        }
        final DatePickerFragmentDialog datePickerDialog = DatePickerFragmentDialog.newInstance((DatePickerFragmentDialog.OnDateSetListener) null,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOkText(getResources().getString(R.string.OK));
        datePickerDialog.setCancelText(getResources().getString(R.string.cancel));

        // Bounds are counted back from the starting date: the maximum is 18 years before it and
        // the minimum 75 years before it (18 + 57); e.g. starting at 10-06-1990 gives a maximum of
        // 10-06-1972 and a minimum of 10-06-1915.
        calendar.add(Calendar.YEAR, -18);
        datePickerDialog.setMaxDate(calendar.getTimeInMillis());

        calendar.add(Calendar.YEAR, -57);

        datePickerDialog.setMinDate(calendar.getTimeInMillis());
        datePickerDialog.setOkColor(getResources().getColor(R.color.off_white_color));
        datePickerDialog.setCancelColor(getResources().getColor(R.color.off_white_color));
        datePickerDialog.setOnDateSetListener(new DatePickerFragmentDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear,
                                        int dayOfMonth) {
                // monthOfYear is zero-based, hence the + 1; day and month are zero-padded, e.g.
                // year 1990, month 2 and day 7 write "07-03-1990".
                String selectedMonth = (monthOfYear + 1) < 10 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                String selectedDay = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                to_date_edit.setText(selectedDay + "-" + selectedMonth + "-" + year);
            }

        });
        // This setMaxDate call sets the upper bound to the current moment and replaces the 18-year
        // maximum set above.
        Calendar max_calendar = Calendar.getInstance(Locale.ENGLISH);
        max_calendar.setTimeInMillis(System.currentTimeMillis());
        datePickerDialog.setMaxDate(max_calendar);
        datePickerDialog.setOkText(getResources().getString(R.string.OK));
        datePickerDialog.setCancelText(getResources().getString(R.string.cancel));

        if (!datePickerDialog.isAdded())
            datePickerDialog.show(activityWeakReference.get().getSupportFragmentManager(), "tag");
        else {
            Fragment prev = getSupportFragmentManager().findFragmentByTag("tag");
            getSupportFragmentManager().beginTransaction().remove(prev);
            DatePickerFragmentDialog pickerDialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                public final void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {
                    String selectedMonth = (monthOfYear + 1) < 10 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                    String selectedDay = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                    to_date_edit.setText(selectedDay + "-" + selectedMonth + "-" + year);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            Calendar max_calendar_picker = Calendar.getInstance(Locale.ENGLISH);
            max_calendar_picker.setTimeInMillis(System.currentTimeMillis());
            datePickerDialog.setMaxDate(max_calendar_picker);
            pickerDialog.show(activityWeakReference.get().getSupportFragmentManager(), "tag");
            datePickerDialog.setOkColor(getResources().getColor(R.color.off_white_color));
            datePickerDialog.setCancelColor(getResources().getColor(R.color.off_white_color));
        }

    }


    /**
     * start is inclusive and end exclusive, and each number is padded to two digits, e.g. (1, 4)
     * gives "01", "02", "03"; the list is empty when start is not less than end.
     */
    private ArrayList<String> createNosList(int start, int end) {
        ArrayList<String> nos = new ArrayList<String>();
        for (int i = start; i < end; i++) {
            nos.add("" + String.format("%02d", i));
        }
        return nos;
    }

    /**
     * content must be a Map, whose keys are the stored values and whose values are the shown
     * labels, or an ArrayList of labels; the casts are unchecked, and any other type makes the
     * ArrayList cast throw ClassCastException.
     */
    private void populateSpinner(final Object content, MaterialSpinner spinnername, final ArrayList<String> globalVal, final String section, String selected) {
        final ArrayList<String> spinnervalue = new ArrayList<>();
        final ArrayList<String> keys = new ArrayList<>();


        if (content instanceof Map || content instanceof HashMap) {
            Map<String, String> contentMap = ((Map<String, String>) content);
            // keySet and values of the same map iterate in matching order, so label i pairs with
            // keys.get(i), which the listener relies on.
            keys.addAll(contentMap.keySet());
            spinnervalue.addAll(contentMap.values());
        } else {
            spinnervalue.addAll((ArrayList<String>) content);
        }
        ArrayAdapter adapter;
        adapter = new ArrayAdapter(GenerateAstro.this, R.layout.spinner_text, spinnervalue);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnername.setAdapter(adapter);
        // The "dateOfBirth" section selects indexOf as it is, while all other sections add 1; e.g.
        // saved hour "03" in "01".."12" has index 2 and selects position 3. A value not in the
        // list makes indexOf return -1, so the other sections select position 0.
        if (selected != null && !selected.isEmpty()) {
            if (section.equalsIgnoreCase("dateOfBirth")) {
                spinnername.setSelection(spinnervalue.indexOf(selected));
            } else if (section.equalsIgnoreCase("period")) {
                spinnername.setSelection(spinnervalue.indexOf(selected) + 1);
            } else
                spinnername.setSelection(spinnervalue.indexOf(selected) + 1);
        }
        // The listener stores the choice in globalVal: the map key at that position, or for lists
        // position + 1 as text for "dateOfBirth", the position as text for "chartFormat", and the
        // label itself for the rest; e.g. chart format position 1 stores "1", while hour position
        // 0 stores "01".
        spinnername.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                try {
                    if (position != -1) {
                        // Clearing first keeps the list to a single entry; a position of -1 leaves
                        // it empty.
                        globalVal.clear();
                        if (!keys.isEmpty()) {
                            String selectedkey = keys.get(position).toString();
                            globalVal.add(selectedkey);
                        } else {
                            if (section.equals("dateOfBirth")) {
                                globalVal.add("" + (position + 1));
                            } else if (section.equals("chartFormat")) {
                                globalVal.add("" + (position));
                            } else {
                                globalVal.add(spinnervalue.get(position).toString());
                            }
                        }
                    } else {
                        globalVal.clear();
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its custom fonts to this
        // activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void showProgress() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
            // Raises the loader above its sibling views so the form does not cover it.
            progress.bringToFront();
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private void hidePlacesLoader() {
        if (places_loader != null) {
            places_loader.setVisibility(View.GONE);
        }
    }


    /**
     * Lazily fills appcontroller; the cast works only if the running Application is an
     * M4MApplication.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home item is consumed without doing anything, so the up arrow does not close
            // this screen; the separate back_button view does.
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_btn:
                generateHoroscope();
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.reset:
                resetFilter();
                break;
        }
    }

    /**
     * Clears earlier errors, then checks date, hour, minute, second and period in that order,
     * stops at the first empty one and marks it with an error, so only one error shows at a time.
     */
    private void generateHoroscope() {

        String dateofbirth, placefrombirth, latitude = "", longitude = "", timeZone;

        dateofbirth = to_date_edit.getText().toString();
        placefrombirth = placeofbirth.getText().toString();


        String generateFree = "n";
        if (generate_free_switch.isChecked())
            generateFree = "y";


        date_text_layout.setError(null);
        timeofbirth1.setError(null);
        timeofbirth2.setError(null);
        timeofbirth3.setError(null);
        timeofbirth4.setError(null);
        chatformatSpinner.setError(null);
        language.setError(null);

        if (dateofbirth.trim().isEmpty()) {
            date_text_layout.requestFocus();
            date_text_layout.setError(getString(R.string.fields_cannot_be_blank));
            return;
        } else if (timeBirth1Selection.isEmpty()) {
            timeofbirth1.requestFocus();
            timeofbirth1.setError(R.string.fields_cannot_be_blank);
            return;
        } else if (timeBirth2Selection.isEmpty()) {
            timeofbirth2.requestFocus();
            timeofbirth2.setError(R.string.fields_cannot_be_blank);
            return;
        } else if (timeBirth3Selection.isEmpty()) {
            timeofbirth3.requestFocus();
            timeofbirth3.setError(R.string.fields_cannot_be_blank);
            return;
        } else if (timeBirth4Selection.isEmpty()) {
            timeofbirth4.requestFocus();
            timeofbirth4.setError(R.string.fields_cannot_be_blank);
            return;
        } else if (placefrombirth.trim().isEmpty()) {
            // An empty place is an error only when free generation is on; otherwise coordinates
            // and time zone are sent empty.
            if (generateFree.equalsIgnoreCase("y")) {
                place_text_layout.requestFocus();
                place_text_layout.setError(getString(R.string.fields_cannot_be_blank));
                return;
            }
            latitude = "";
            longitude = "";
            timeZone = "";
        } else {
            // With a place entered, the model coordinates are sent together with the time zone
            // text as typed or filled from a suggestion.
            latitude = lattitudeModel;
            longitude = longitudeModel;
            timeZone = timezone.getText().toString();
        }

        // The spinner is hidden again in editsuccess or editerror when the request finishes.
        showProgress();
        Map<String, String> param = new HashMap<>();
        param.put("access_token", appcontroller.getAccessToken());
        param.put("generateFree", generateFree);
        param.put("dateOfBirth", dateofbirth);
        param.put("placeOfBirth", placefrombirth);
        // Birth-time correction, chart format and language fall back to an empty string; the four
        // time keys are set from their lists, which the checks above ensured are non-empty.
        if (!birthTimeSelection.isEmpty()) {
            param.put("birthTimeCorrection", birthTimeSelection.get(0));
        } else {
            param.put("birthTimeCorrection", "");
        }
        if (!timeBirth1Selection.isEmpty()) {
            param.put("hour", timeBirth1Selection.get(0));
        }
        if (!timeBirth2Selection.isEmpty()) {
            param.put("minute", timeBirth2Selection.get(0));
        }
        if (!timeBirth3Selection.isEmpty()) {
            param.put("second", timeBirth3Selection.get(0));
        }
        if (!timeBirth4Selection.isEmpty()) {
            param.put("period", timeBirth4Selection.get(0));
        }
        if (!chatFormatSelection.isEmpty()) {
            param.put("chartFormat", chatFormatSelection.get(0));
        } else {
            param.put("chartFormat", "");
        }
        if (!languageSpinner.isEmpty()) {
            param.put("language", languageSpinner.get(0));
        } else {
            param.put("language", "");
        }
        param.put("latitude", (latitude == null ? "" : latitude));
        param.put("longitude", (longitude == null ? "" : longitude));
        param.put("timeZone", timeZone);

        // The reply arrives in editsuccess or editerror under the generateAstro tag.
        appcontroller.postInterestAndOthers("horoscope","generate" ,param, generateAstro, GenerateAstro.this);
    }

    /**
     * Only the place, latitude, longitude and time zone text fields are cleared; the date, the
     * spinners and the model coordinate fields keep their values.
     */
    private void resetFilter() {

        if (placeofbirth != null) {
            placeofbirth.setText("");
        }
        if (lat != null) {
            lat.setText("");
        }
        if (lon != null) {
            lon.setText("");
        }
        if (timezone != null) {
            timezone.setText("");
        }


    }


    /**
     * Place replies refill the suggestions. For any other tag, a non-null body shows its info
     * message, or its success message when info is missing, then closes the screen, setting
     * RESULT_FINISH only for the submit tag; a null body leaves the screen open with no message.
     */
    @Override
    public void editsuccess(PostCallback editValues, String tag) {
        hideProgress();
        if (tag.equalsIgnoreCase(placeOptions)) {
            fillPlacesAdapter(editValues);
            return;
        } else {
            String msg = "";
            if (editValues != null) {
                ErrorData errorMessage = editValues.getInfo();
                if (errorMessage == null) {
                    errorMessage = editValues.getSuccess();
                }
                if (errorMessage != null && errorMessage.getMessage() != null) {
                    msg = "" + errorMessage.getMessage();
                    Toast.makeText(activityWeakReference.get(), msg, Toast.LENGTH_LONG).show();
                }
                if (tag.equalsIgnoreCase(generateAstro)) {
                    setResult(RESULT_FINISH, new Intent());
                }
                finish();
            }
        }
    }

    /**
     * A null reply is treated as no results; otherwise the suggestion list is replaced in place,
     * any earlier "no results" error is cleared, and the adapter is told to redraw.
     */
    private void fillPlacesAdapter(PostCallback validResponse) {
        hidePlacesLoader();
        if (validResponse != null) {
            place_text_layout.setError(null);
            placesArrayList.clear();
            placesArrayList.addAll(validResponse.getPlaces());
            adapter.notifyDataSetChanged();
        } else {
            setAutotextError();
        }
    }

    /**
     * Also empties the coordinate and time zone fields, so a failed lookup leaves no coordinates
     * from an earlier place on screen.
     */
    private void setAutotextError() {
        hidePlacesLoader();
        lat.setText("");
        lon.setText("");
        timezone.setText("");
        placesArrayList.clear();
        adapter.notifyDataSetChanged();
        place_text_layout.setError(getResources().getString(R.string.no_results_found));
    }

    /**
     * Every failure shows a toast, by default the generic unable-to-process text. The server's
     * message replaces it only when its code is 402: info is checked first, then success, and only
     * when neither has a message is the error entry checked.
     */
    @Override
    public void editerror(PostCallback editFailureValues, String tag) {
        hideProgress();
        // A failed place lookup also clears the suggestions and marks the place field before the
        // toast below is shown.
        if (tag.equalsIgnoreCase(placeOptions)) {
            setAutotextError();
        }
        String errMsg = getString(R.string.unable_to_process);
        if (editFailureValues != null) {
            ErrorData errorMessage = editFailureValues.getInfo();
            if (errorMessage == null) {
                errorMessage = editFailureValues.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    errMsg = "" + errorMessage.getMessage();
                }
            } else {
                errorMessage = editFailureValues.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    errMsg = "" + errorMessage.getMessage();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), errMsg, Toast.LENGTH_SHORT).show();
    }
}
