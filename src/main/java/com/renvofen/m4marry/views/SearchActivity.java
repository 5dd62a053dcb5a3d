/*
 * Runs the search screen, which offers three modes on cards: profile-ID search, keyword search and
 * quick search. Past profile-ID and keyword searches are kept as JSON arrays in the default shared
 * preferences and shown in one ListView through two adapters; spinnerpos decides which history,
 * adapter and target screen are used. Submitting text, or tapping a history row, stamps the entry
 * with the current time, saves the array and opens either ProfileDetailActivity or
 * SearchResultActivity_. If the application has no masters data yet, a "masters" request goes out
 * through GetDatafromDB, and getJson forwards its callback to the application.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.renvofen.m4marry.Adapter.CustomListViewSearch;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.MastersInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.helpscreen.HelpScreenDialog;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.filter.AddFilterActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;
import com.renvofen.m4marry.views.search.QuickSearchActivity;
import com.renvofen.m4marry.views.search.SearchResultActivity_;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SearchActivity extends BaseActivity implements View.OnClickListener, AsyncResponseInterface, MastersInterface {

    /**
     * Tag for the masters request: passed as classfunctionname when the request is built, and
     * matched again in getJson to route the callback.
     */
    private final String functionMasters = "loadMasters";
    /**
     * Preference keys under which each history array is stored as a JSON string.
     */
    public String profileIdData = "profileIdData";
    public String keywordData = "keywordData";
    public static MastersResponse master_details;
    /**
     * Both are set once in setSharedValues and shared by every later read and write of history.
     * Every write goes through apply, so the disk write happens in the background.
     */
    SharedPreferences.Editor editor;
    SharedPreferences settings;
    /**
     * Each element is an object with "searchName" (the submitted text) and "searchDate" (a
     * formatted timestamp). New entries are appended at the end and are not de-duplicated.
     */
    JSONArray profileId_history;
    JSONArray keyword_history;
    /**
     * The context reference holds the Application, later cast to M4MApplication. The activity
     * reference is used in place of this for intents, adapters and listeners.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<SearchActivity> activityWeakReference;

    private TextView clear_all;
    private ListView listView;

    private CustomListViewSearch adapter_profileId;
    private CustomListViewSearch adapter_keyword;

    private CardView searchIdCard;
    private CardView searchKeywordCard;
    private CardView quicksearchCard;
    /**
     * Never assigned in this class, so it stays 0 and the screen always opens in profile-ID mode.
     */
    private int position;
    M4MApplication appcontroller;

    private EditText edit;
    private TextView titleTxt;
    private RelativeLayout edit_layout;
    /**
     * 0 means profile-ID mode and 1 means keyword mode. It picks the history list, the adapter,
     * the clear target and the launch path. No other value is ever assigned.
     */
    private int spinnerpos = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that the fonts it configures apply to views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.search_bar);
        // Must run before selectCard below, which calls activityWeakReference.get() when setting
        // the hint and title.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);

        searchIdCard = (CardView) findViewById(R.id.search_id);
        searchKeywordCard = (CardView) findViewById(R.id.search_keyword);
        quicksearchCard = (CardView) findViewById(R.id.quick_search);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        edit_layout = (RelativeLayout) findViewById(R.id.edit_layout);
        edit = findViewById(R.id.edit);

        // Intent extras are not read; because position is 0, this highlights the profile-ID card,
        // sets a numeric input type and sets its hint and title. It needs edit and the cards
        // already found above.
        if (getIntent() != null) {
            selectCard(position);
        }

        // Device Density Value
        float density = getResources().getDisplayMetrics().density;

        getAppcontroller();

        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(this);

        TextView add_filter = (TextView) findViewById(R.id.add_filter);
        add_filter.setOnClickListener(this);

        // A density of exactly 1.5 gets 15sp title and filter text. Every other density, including
        // 1.0 or 2.0, gets 16sp.
        if (density == 1.5) {
            titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            add_filter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            add_filter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        ImageView action_search = (ImageView) findViewById(R.id.action_search);
        action_search.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.listView);
        TextView empty = (TextView) findViewById(android.R.id.empty);
        // With no history rows, the ListView shows this view instead.
        listView.setEmptyView(empty);

        clear_all = (TextView) findViewById(R.id.clear_all);
        // Resolves to this activity, so a tap on clear_all reaches the R.id.clear_all case of
        // onClick.
        clear_all.setOnClickListener(activityWeakReference.get());

        // setSharedValues must come first: it builds the adapters that showHistory attaches, and
        // it needs listView already found above to install the row-click handler.
        setSharedValues();

        showHistory();

        // Only the keyboard's search action is handled. Empty text is ignored, but the action is
        // still consumed by returning true. Other actions return false so the default handling
        // applies.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edit != null && edit.getText() != null && edit.getText().length() > 0) {
                        action_searchClicked(edit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Quick search does not change spinnerpos or the highlighted card. It only hides the
        // keyboard and opens QuickSearchActivity.
        quicksearchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                Intent quickSearch = new Intent(activityWeakReference.get(), QuickSearchActivity.class);
                activityWeakReference.get().startActivity(quickSearch);
            }
        });

        // Switches to keyword mode: highlights the card, sets text input, attaches the keyword
        // adapter and shows clear_all only if keyword history is non-empty. It also clears any
        // text typed in the previous mode.
        searchKeywordCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCard(1);
                TextUtil.setText(activityWeakReference.get(), titleTxt, R.string.search_by_keyword);
                spinnerpos = 1;
                if (listView != null && adapter_keyword != null) {
                    listView.setAdapter(adapter_keyword);
                    if (keyword_history != null && keyword_history.length() > 0) {
                        clear_all.setVisibility(View.VISIBLE);
                    } else {
                        clear_all.setVisibility(View.GONE);
                    }
                }
                edit.setText("");
                TextUtil.setHint(activityWeakReference.get(), edit, R.string.enter_keyword);
                edit_layout.setVisibility(View.VISIBLE);
            }
        });

        // Mirror of the keyword handler for profile-ID mode, with numeric input and the profile-ID
        // history.
        searchIdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCard(0);
                TextUtil.setText(activityWeakReference.get(), titleTxt, R.string.search_by_profileID);
                spinnerpos = 0;
                if (listView != null && adapter_profileId != null) {
                    listView.setAdapter(adapter_profileId);
                    if (profileId_history != null && profileId_history.length() > 0) {
                        clear_all.setVisibility(View.VISIBLE);
                    } else {
                        clear_all.setVisibility(View.GONE);
                    }
                }
                edit.setText("");
                TextUtil.setHint(activityWeakReference.get(), edit, R.string.enter_profile_id);
                edit_layout.setVisibility(View.VISIBLE);
            }
        });

        // Shows the filter help dialog only while the "filterView" flag in "prefHelpScreen" is not
        // true.
        showHelpScreen("filterView", getString(R.string.helpFilter));

        // The masters request is sent only when the application holds no masters details, so
        // reopening this screen after a load sends no second request.
        if(appcontroller.getMastersDetails()==null)
        {
            callMasters();
        }
    }

    /**
     * Lazy and idempotent: the cast happens on the first call only, and later calls keep the
     * stored value.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Sends an empty parameter map, with "masters" as both the code and the parent code, page 1
     * and function name "loadMasters".
     */
    private void callMasters() {

        String Url = "masters";
        callGetDataFromDB(new HashMap<>(), Url, 1, Url, functionMasters);
    }

    /**
     * Packs the request into one map and hands it to GetDatafromDB, which gets the Application
     * context and this activity. The page number is stored as a String; for example, page 1
     * becomes "1".
     */
    public void callGetDataFromDB(Map<String, String> classdatamap, String url, int page,
                                  String parentcode, String classfunctionname) {
        HashMap<String, Object> classMap = new HashMap<>();
        // The "url" key carries the parameter map, while the url argument is stored under "code".
        classMap.put("url", classdatamap);
        classMap.put("code", url);
        classMap.put("classfunctionname", classfunctionname);
        classMap.put("pagenumber", String.valueOf(page));
        classMap.put("parentCode", parentcode);

        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(classMap);
    }

    /**
     * Checks the stored flag first, so the dialog, tagged "help_screen", appears only while that
     * flag is unset.
     */
    private void showHelpScreen(String helpScreenName, String helpDescription) {
        if (!alreadyViewedHelpScreen(helpScreenName)) {
            DialogFragment helpDialog = HelpScreenDialog.newInstance(helpDescription, helpScreenName, false);
            helpDialog.show(getSupportFragmentManager(), "help_screen");
        }
    }

    /**
     * A missing key reads as false, so the help dialog shows until something records the name as
     * true. A NullPointerException is also treated as not viewed.
     */
    private boolean alreadyViewedHelpScreen(String helpScreenName) {
        boolean isViewed = false;
        try {
            SharedPreferences viewedHelpScreenPrefs = getSharedPreferences("prefHelpScreen", Context.MODE_PRIVATE);
            isViewed = viewedHelpScreenPrefs.getBoolean(helpScreenName, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return isViewed;
    }

    /**
     * Attaches the adapter for the current position and syncs spinnerpos with it. clear_all is
     * visible only when that history has at least one entry. Nothing happens for a position other
     * than 0 or 1, or before the adapters exist.
     */
    private void showHistory() {
        if (position == 0) {
            spinnerpos = 0;
            if (listView != null && adapter_profileId != null) {
                listView.setAdapter(adapter_profileId);
                if (profileId_history != null && profileId_history.length() > 0) {
                    clear_all.setVisibility(View.VISIBLE);
                } else {
                    clear_all.setVisibility(View.GONE);
                }
            }
        } else if (position == 1) {
            spinnerpos = 1;
            if (listView != null && adapter_keyword != null) {
                listView.setAdapter(adapter_keyword);
                if (keyword_history != null && keyword_history.length() > 0) {
                    clear_all.setVisibility(View.VISIBLE);
                } else {
                    clear_all.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Resets all three cards to white, then highlights only the chosen one. Positions 0 and 1 also
     * set the hint, title and input type. Position 2 only changes the highlight.
     */
    private void selectCard(int position) {
        searchIdCard.setCardBackgroundColor(getResources().getColor(R.color.color_white));
        searchKeywordCard.setCardBackgroundColor(getResources().getColor(R.color.color_white));
        quicksearchCard.setCardBackgroundColor(getResources().getColor(R.color.color_white));
        if (position == 0) {
            TextUtil.setHint(activityWeakReference.get(), edit, R.string.enter_profile_id);
            TextUtil.setText(activityWeakReference.get(), titleTxt, R.string.search_by_profileID);
            edit.setInputType(InputType.TYPE_CLASS_NUMBER);
            searchIdCard.setCardBackgroundColor(getResources().getColor(R.color.lightest_yellow));
        } else if (position == 1) {
            TextUtil.setHint(activityWeakReference.get(), edit, R.string.enter_keyword);
            TextUtil.setText(activityWeakReference.get(), titleTxt, R.string.search_by_keyword);
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
            searchKeywordCard.setCardBackgroundColor(getResources().getColor(R.color.lightest_yellow));
        } else if (position == 2) {
            quicksearchCard.setCardBackgroundColor(getResources().getColor(R.color.lightest_yellow));
        }
    }

    /**
     * Starts both histories as empty arrays and replaces each one only when its key holds a
     * parseable JSON string. A missing key, a null value or malformed JSON leaves that history
     * empty.
     */
    private void setSharedValues() {

        settings = PreferenceManager.getDefaultSharedPreferences(activityWeakReference.get());
        editor = settings.edit();

        keyword_history = new JSONArray();
        profileId_history = new JSONArray();

        //load values
        if (settings.contains(profileIdData)) {
            String jsonProfileId = settings.getString(profileIdData, null);
            if (jsonProfileId != null) {
                try {
                    profileId_history = new JSONArray(jsonProfileId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (settings.contains(keywordData)) {
            String jsonKeyword = settings.getString(keywordData, null);
            if (jsonKeyword != null) {
                try {
                    keyword_history = new JSONArray(jsonKeyword);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Each adapter is built on the history array loaded above, so these must be created after
        // loading.
        adapter_profileId = new CustomListViewSearch(activityWeakReference.get(), profileId_history);

        adapter_keyword = new CustomListViewSearch(activityWeakReference.get(), keyword_history);

        // Tapping a history row re-runs that search. The row's date is refreshed and the whole
        // array is saved before the target screen opens.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String searchDate;
                int launchParam;

                // In this listener, position is the tapped row index and shadows the field of the
                // same name.
                if (spinnerpos == 0) {

                    if (profileId_history != null && profileId_history.length() > 0) {
                        try {
                            launchParam = 0;
                            Date c = new Date();
                            SimpleDateFormat formateDate = new SimpleDateFormat("dd MMM yyyy " + "hh:mm:ss a", Locale.ENGLISH);
                            searchDate = formateDate.format(c);

                            JSONObject JSonObject = profileId_history.getJSONObject(position);
                            // Only the timestamp changes; the entry keeps its place in the array,
                            // so list order stays insertion order.
                            JSonObject.put("searchDate", searchDate);

                            if (editor != null) {
                                editor.putString(profileIdData, profileId_history.toString());
                                editor.apply();
                            }

                            // JSONObject.get throws JSONException when "searchName" is missing.
                            // The catch then skips the launch, but the new date has already been
                            // saved.
                            Object listProductsSearch = JSonObject.get("searchName");

                            if (listProductsSearch != null) {
                                M4MApplication.profileIDStartTime = SystemClock.elapsedRealtime();
                                HashMap<String, String> searchList = new HashMap<>();
                                // ProfileDetailActivity receives a one-element list through the
                                // application, for example [{id=12345}], with position 0 selecting
                                // that only element.
                                ArrayList<Map<String, String>> dialog = new ArrayList<>();
                                searchList.put("id", listProductsSearch.toString());
                                dialog.add(searchList);
                                Intent sendData = new Intent(activityWeakReference.get(), ProfileDetailActivity.class);
                                Bundle data = new Bundle();
                                appcontroller.setProfileActivityData(dialog);
                                data.putInt("position", launchParam);
                                data.putString("show", "yes");
                                data.putString("parentcode", "keyword");
                                sendData.putExtras(data);
                                activityWeakReference.get().startActivity(sendData);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (spinnerpos == 1) {

                    // Same flow as profile-ID mode, except the keyword goes to
                    // SearchResultActivity_ as an extra with searchType "keyword", and the keyword
                    // start time is recorded instead.
                    try {
                        if (keyword_history != null && keyword_history.length() > 0) {
                            Date c = new Date();
                            SimpleDateFormat formateddate = new SimpleDateFormat("dd MMM yyyy " + "hh:mm:ss a", Locale.ENGLISH);
                            searchDate = formateddate.format(c);

                            JSONObject JSONObject = keyword_history.getJSONObject(position);
                            JSONObject.put("searchDate", searchDate);

                            if (editor != null) {
                                editor.putString(keywordData, keyword_history.toString());
                                editor.apply();
                            }

                            Object listKeywordSearch = JSONObject.get("searchName");

                            if (listKeywordSearch != null) {
                                M4MApplication.keywordStartTime = SystemClock.elapsedRealtime();
                                Intent sendData = new Intent(activityWeakReference.get(), SearchResultActivity_.class);
                                Bundle data = new Bundle();
                                data.putString("searchType", "keyword");
                                data.putString("searchKeyword", listKeywordSearch.toString());
                                sendData.putExtras(data);
                                activityWeakReference.get().startActivity(sendData);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Does nothing when no view has focus. Otherwise it hides the soft keyboard using the focused
     * view's window token.
     */
    private void hideKeyboard() {
        if (activityWeakReference.get().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activityWeakReference.get().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activityWeakReference.get().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches clicks for the search icon, add filter, back and clear_all. Only these views
        // registered this activity as their listener.
        switch (v.getId()) {
            case R.id.action_search:
                if (edit != null && edit.getText() != null && edit.getText().length() > 0) {
                    action_searchClicked(edit.getText().toString());
                }
                break;

            case R.id.add_filter:
                callFilterActivity();
                break;
            case R.id.back_button:
                finish();
                break;

            // Clears only the history of the current mode; the other mode's history and stored key
            // are left untouched.
            case R.id.clear_all:

                if (clear_all != null) {
                    clear_all.setVisibility(View.GONE);
                }

                if (spinnerpos == 0) {

                    if (adapter_profileId != null) {
                        if (editor != null && settings != null && settings.contains(profileIdData)) {
                            // The key is removed only if present, so clearing an already empty
                            // history makes no preference write.
                            editor.remove(profileIdData);
                            editor.apply();
                        }
                        // A new empty array replaces the old one, and the adapter is rebuilt on it
                        // so that the shown adapter wraps the same array that later searches
                        // append to.
                        profileId_history = new JSONArray();
                        adapter_profileId.clearSearch();
                        adapter_profileId.notifyDataSetChanged();
                        adapter_profileId = new CustomListViewSearch(activityWeakReference.get(), profileId_history);
                        listView.setAdapter(adapter_profileId);
                    }

                } else if (spinnerpos == 1) {
                    if (adapter_keyword != null) {
                        if (editor != null && settings != null && settings.contains(keywordData)) {
                            editor.remove(keywordData);
                            editor.apply();
                        }
                        keyword_history = new JSONArray();
                        adapter_keyword.clearSearch();
                        adapter_keyword.notifyDataSetChanged();
                        adapter_keyword = new CustomListViewSearch(activityWeakReference.get(), keyword_history);
                        listView.setAdapter(adapter_keyword);
                    }

                }

                break;
        }
    }

    private void callFilterActivity() {
        Intent fiterScreen = new Intent(activityWeakReference.get(), AddFilterActivity.class);
        activityWeakReference.get().startActivity(fiterScreen);
    }

    /**
     * Records the search in the current mode's history, saves it and notifies the adapter, then
     * opens the result screen. The launch sits outside the try, so it still happens if building
     * the history entry throws.
     */
    private void action_searchClicked(String nameOrField) {
        JSONObject JSonObject;
        // A new entry is about to be added, so clear_all is made visible if it was hidden.
        if (clear_all != null && clear_all.getVisibility() == View.GONE) {
            clear_all.setVisibility(View.VISIBLE);
        }
        if (spinnerpos == 0) {
            M4MApplication.profileIDStartTime = SystemClock.elapsedRealtime();

            JSonObject = new JSONObject();
            String searchdate;
            Date c = new Date();
            // Produces a day, an English three-letter month, a four-digit year and a 12-hour time
            // with seconds and an AM/PM marker, independent of the device locale.
            SimpleDateFormat formateDate = new SimpleDateFormat("dd MMM yyyy " + "hh:mm:ss a", Locale.ENGLISH);
            searchdate = formateDate.format(c);

            try {
                JSonObject.put("searchName", nameOrField);
                JSonObject.put("searchDate", searchdate);
                // Appended without checking for duplicates, so searching the same ID twice adds
                // two rows.
                profileId_history.put(JSonObject);
                if (editor != null) {
                    editor.putString(profileIdData, profileId_history.toString());
                    editor.apply();
                }
                if (adapter_profileId != null) {
                    adapter_profileId.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Hands ProfileDetailActivity a single map with "id" set to the entered text, using
            // the same extras as a history tap: position 0, show "yes" and parentcode "keyword".
            HashMap<String, String> searchList = new HashMap<>();
            ArrayList<Map<String, String>> dialog = new ArrayList<>();

            searchList.put("id", nameOrField);
            dialog.add(searchList);
            Intent sendData = new Intent(activityWeakReference.get(), ProfileDetailActivity.class);
            Bundle data = new Bundle();
            appcontroller.setProfileActivityData(dialog);
            data.putInt("position", 0);
            data.putString("show", "yes");
            data.putString("parentcode", "keyword");
            sendData.putExtras(data);
            activityWeakReference.get().startActivity(sendData);
        } else if (spinnerpos == 1) {
            // Keyword mode records its own start time, and the keyword then goes to
            // SearchResultActivity_ as the "searchKeyword" extra.
            M4MApplication.keywordStartTime = SystemClock.elapsedRealtime();

            JSonObject = new JSONObject();
            String searchdate;
            Date c = new Date();
            SimpleDateFormat formateddate = new SimpleDateFormat("dd MMM yyyy " + "hh:mm:ss a", Locale.ENGLISH);
            searchdate = formateddate.format(c);

            try {
                JSonObject.put("searchName", nameOrField);
                JSonObject.put("searchDate", searchdate);
                keyword_history.put(JSonObject);
                if (editor != null) {
                    editor.putString(keywordData, keyword_history.toString());
                    editor.apply();
                }
                if (adapter_keyword != null) {
                    adapter_keyword.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent sendData = new Intent(activityWeakReference.get(), SearchResultActivity_.class);
            Bundle data = new Bundle();
            data.putString("searchType", "keyword");
            data.putString("searchKeyword", nameOrField);
            sendData.putExtras(data);
            activityWeakReference.get().startActivity(sendData);
        }
    }

    @Override
    public void getJson(HashMap params, String url, String method,
                        boolean showProgress, String loaderMsg, String responseCode, String parentcode) {
        // Only callbacks whose responseCode matches "loadMasters", ignoring case, are forwarded to
        // the application's fetchjsonMasters along with this activity. All other codes are
        // dropped.
        if (responseCode.equalsIgnoreCase(functionMasters)) {
            appcontroller.fetchjsonMasters(params, url, method, showProgress, loaderMsg, responseCode, parentcode, activityWeakReference.get());
        }
    }

    @Override
    public void mastersCallback(MastersResponse masterDetails, String code) {

    }

    @Override
    public void mastersError(PostCallback error, String code) {

    }

    @Override
    public void dataFromDB(String code, String data) {

    }
}
