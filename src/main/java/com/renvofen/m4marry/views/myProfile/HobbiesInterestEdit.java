/*
 * Edits a profile's hobbies and six interest categories (music, reading, movies, sports, dress and
 * food) and posts the changes. Saved values are turned into display text through master lookup
 * maps, and each category's checked flags are then rebuilt by matching that text against the
 * master labels. Tapping a field opens a picker activity with request code 1 to 7, and
 * onActivityResult stores the returned indices, flags and rank and redraws the field. Saving maps
 * the indices back to master keys and posts them; editsuccess clears the selections and closes,
 * while editerror shows a message and leaves the screen open. Index lists, flag arrays and rank
 * fields are shared by setup, result handling and save, so all of them must follow the same master
 * map order.
 */
package com.renvofen.m4marry.views.myProfile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.renvofen.m4marry.views.HobbiesEditActivity;
import com.renvofen.m4marry.views.InterestEditActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements EditCallbackResponse so the activity itself can be handed to postEditCall as the
 * receiver of the save outcome.
 */
public class HobbiesInterestEdit extends BaseActivity implements EditCallbackResponse {
    /**
     * Display text per category, shown in the fields and later split on commas to recover checked
     * indices; it stays empty when the saved profile has no value for that category.
     */
    private String hobbies_text = "";
    private String musicPreference_text = "";
    private String readingPreference_text = "";
    private String moviesPreference_text = "";
    private String foodPreference_text = "";
    private String sportsPreference_text = "";
    private String dressPreference_text = "";

    /**
     * Master keys per category, listed in the same order as that master map's values, so an index
     * picked against the labels maps to the key sent on save; hobbiesdata holds the hobby labels
     * in that same order.
     */
    private ArrayList<String> hobbiesPosition,musicPosition,readingPosition,moviesPosition,
            sportsPosition,dressPosition,foodPosition,hobbiesdata;
    private TextInputEditText hobbies_text_edit, loves_music__text, lovesreading__text,
            preferredmovies_text, preferredsports_text, preferreddress_text, preferredfood_text;

    private ProgressBar mProgress;
    /**
     * Holds the Application object, which getAppcontroller casts to M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Holds this activity itself; it is used as the context for setting the title and as the
     * callback for the save request.
     */
    private WeakReference<HobbiesInterestEdit> fragmentWeakReference;
    private M4MApplication appcontroller;
    /**
     * Master lookup data, filled once by getAppcontroller and loaded again by getMaster whenever
     * it is still null.
     */
    private MastersResponse details;

    /**
     * Selected master indices per category, in selection order; save reads them to pick keys, and
     * they are emptied after a successful save. They are created in onCreate because setViews
     * clears them and expects them to exist.
     */
    private ArrayList<Integer> hobbies_integerArray = null;
    private ArrayList<Integer> music_integerArray = null;
    private ArrayList<Integer> reading_integerArray = null;
    private ArrayList<Integer> movies_integerArray = null;
    private ArrayList<Integer> sports_integerArray = null;
    private ArrayList<Integer> dress_integerArray = null;
    private ArrayList<Integer> food_integerArray = null;
    /**
     * Checked state by master index. When non-null and non-empty it takes precedence over matching
     * the display text, and it is set to null after a successful save.
     */
    private SparseBooleanArray hobbies_checkedArray = null;
    private SparseBooleanArray music_checkedArray = null;
    private SparseBooleanArray reading_checkedArray = null;
    private SparseBooleanArray movies_checkedArray = null;
    private SparseBooleanArray sports_checkedArray = null;
    private SparseBooleanArray dress_checkedArray = null;
    private SparseBooleanArray food_checkedArray = null;

    /**
     * One flag per master entry, sized from the master map by each setup method and replaced by
     * the picker's result; it is sent to the picker so the picker opens with the current ticks.
     */
    private boolean[] checkedItemsmusic;
    private boolean[] checkedItemsreading;
    private boolean[] checkedItemsmovies;
    private boolean[] checkedItemssports;
    private boolean[] checkedItemsdress;
    private boolean[] checkedItemsfood;
    private boolean[] checkedItemshobbies;
    /**
     * Rank per hobby master index, 0 by default; it is filled from the saved comma-separated
     * rating text or from the hobby picker, and save reads it by index.
     */
    private int[] checkedItemsRanking;

    /**
     * Ratings kept as integer text. The hobby rating is a comma list aligned with the labels in
     * hobbies_text, while each other category holds one value, "0" by default, which
     * openInterestActivity parses and save posts unchanged.
     */
    private String hobbiesRatingTxt = "0";
    private String musicPreference = "0";
    private String readingPreference = "0";
    private String moviesPreference = "0";
    private String sportsPreference = "0";
    private String foodPreference = "0";
    private String dressPreference = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_hobbies);

        // getAppcontroller reads this reference, so it has to be set first.
        contextWeakReference = new WeakReference<>(getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        getAppcontroller();

        hobbies_integerArray = new ArrayList<Integer>();
        music_integerArray = new ArrayList<Integer>();
        reading_integerArray = new ArrayList<Integer>();
        movies_integerArray = new ArrayList<Integer>();
        sports_integerArray = new ArrayList<Integer>();
        dress_integerArray = new ArrayList<Integer>();
        food_integerArray = new ArrayList<Integer>();
        // Saved values become display text before setViews runs, because each setup method derives
        // its checked flags from that text; without saved data every field starts empty and every
        // rank stays at 0.
        if(BundleUserDataEnum.hasData()) {
            getSaveduserData(BundleUserDataEnum.getData());
        }

        setViews();
    }

    /**
     * Splits each category's saved comma-separated value into a list and hands it, with that
     * category's master map, to getListItemsInString for the display text; each non-empty rating
     * is then copied as text. An exception is only printed, so fields already set keep their
     * values and the rest stay at their defaults.
     */
    private void getSaveduserData(UserProfileResponse userProfileResponse) {
        try {
            if(userProfileResponse != null && userProfileResponse.getProfileDetails() != null) {
                ProfileDetails profileDetails = userProfileResponse.getProfileDetails();
                if (profileDetails != null) {
                    if (!isNullOrEmpty(profileDetails.getHobbies())) {
                        // setHobbiesAlert later splits the resulting text on commas again and
                        // matches each piece against the master labels, so the text must keep that
                        // comma-separated form.
                        List<String> selectedlist = Arrays.asList((profileDetails.getHobbies()).split(","));
                        hobbies_text = M4MApplication.getListItemsInString(getMaster().getHobbies(), selectedlist);
                    }
                    if (!isNullOrEmpty(profileDetails.getMusicPreference())) {
                        List<String> selectedlist = Arrays.asList((profileDetails.getMusicPreference()).split(","));
                        musicPreference_text = M4MApplication.getListItemsInString(getMaster().getMusic(), selectedlist);
                    }
                    if (!isNullOrEmpty(profileDetails.getReadingPreference())) {
                        List<String> selectedlist = Arrays.asList((profileDetails.getReadingPreference()).split(","));
                        readingPreference_text = M4MApplication.getListItemsInString(getMaster().getReading(), selectedlist);
                    }
                    if (!isNullOrEmpty(profileDetails.getMoviesPreference())) {
                        List<String> selectedlist = Arrays.asList((profileDetails.getMoviesPreference()).split(","));
                        moviesPreference_text = M4MApplication.getListItemsInString(getMaster().getMovies(), selectedlist);
                    }
                    if (!isNullOrEmpty(profileDetails.getSportsPreference())) {
                        List<String> selectedlist = Arrays.asList((profileDetails.getSportsPreference()).split(","));
                        sportsPreference_text = M4MApplication.getListItemsInString(getMaster().getSports(), selectedlist);
                    }
                    if (!isNullOrEmpty(profileDetails.getFoodPreference())) {
                        List<String> selectedlist = Arrays.asList((profileDetails.getFoodPreference()).split(","));
                        foodPreference_text = M4MApplication.getListItemsInString(getMaster().getFood(), selectedlist);
                    }
                    if (!isNullOrEmpty(profileDetails.getDressPreference())) {
                        List<String> selectedlist = Arrays.asList((profileDetails.getDressPreference()).split(","));
                        dressPreference_text = M4MApplication.getListItemsInString(getMaster().getDress(), selectedlist);
                    }
                }
                // Ratings are copied without parsing; they must be integer text because
                // Integer.parseInt reads them when a picker is opened and when hobby ranks are
                // matched.
                if (!isNullOrEmpty(profileDetails.getHobbiesRating())) {
                    hobbiesRatingTxt = profileDetails.getHobbiesRating();
                }
                if(!isNullOrEmpty(profileDetails.getMusicRating())){
                    musicPreference = profileDetails.getMusicRating();
                }
                if(!isNullOrEmpty(profileDetails.getReadingRating())){
                    readingPreference = profileDetails.getReadingRating();
                }
                if(!isNullOrEmpty(profileDetails.getMoviesRating())){
                    moviesPreference = profileDetails.getMoviesRating();
                }
                if(!isNullOrEmpty(profileDetails.getFoodRating())){
                    foodPreference = profileDetails.getFoodRating();
                }
                if(!isNullOrEmpty(profileDetails.getSportsRating())){
                    sportsPreference = profileDetails.getSportsRating();
                }
                if(!isNullOrEmpty(profileDetails.getDressRating())){
                    dressPreference = profileDetails.getDressRating();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The body runs only while appcontroller is null, so the application cast and the first master
     * read happen once; the Application object must be an M4MApplication or the cast throws.
     */
    private void getAppcontroller() {
        if(appcontroller == null){
            appcontroller = (M4MApplication)contextWeakReference.get();
            details = appcontroller.getMastersDetails();
        }
    }
    /**
     * Binds the views, wires the close and save buttons, and runs every category's setup once.
     * Each setup touches only its own category's fields, so their order among themselves does not
     * matter.
     */
    private void setViews() {

        // May be null when the layout has no such view; showProgress and hideProgress check for
        // that.
        mProgress = findViewById(R.id.progress);

        TextView title_text = findViewById(R.id.textviewHeading);
        TextUtil.setText(fragmentWeakReference.get(), title_text, R.string.hobbies_and_interests);

        // Finishing here sets no result, so the calling screen receives the default cancelled
        // result and nothing is saved.
        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each setup method also clears its own list, so a fresh start is kept even if one setup
        // is rerun alone.
        hobbies_integerArray.clear();
        music_integerArray.clear();
        reading_integerArray.clear();
        movies_integerArray.clear();
        sports_integerArray.clear();
        dress_integerArray.clear();
        food_integerArray.clear();

        hobbies_text_edit = findViewById(R.id.hobbies_text);

        loves_music__text = findViewById(R.id.loves_music__text);

        lovesreading__text = findViewById(R.id.lovesreading__text);

        preferredmovies_text = findViewById(R.id.preferredmovies_text);

        preferredsports_text = findViewById(R.id.preferredsports_text);

        preferreddress_text = findViewById(R.id.preferreddress_text);

        preferredfood_text = findViewById(R.id.preferredfood_text);
        // These calls need the text fields found above and the display text loaded in onCreate.
        setHobbiesAlert();
        setLovesMusicAlert();
        setLovesReadingAlert();
        setPreferredMoviesAlert();
        setPreferredSportsAlert();
        setPreferreddressAlert();
        setPreferredFoodAlert();

        // Saving takes whatever the index lists hold at the moment of the tap: the setup matches
        // or the last picker results.
        Button saveButton = findViewById(R.id.okbutton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditProfile();
            }
        });
    }


    /**
     * Puts the saved text into the hobby field and rebuilds the hobby labels, keys, flags and
     * ranks from the master map, then wires the field to open the hobby picker. A non-empty
     * hobbies_checkedArray supplies the flags directly; otherwise each comma-separated piece of
     * hobbies_text is compared with every master label, ignoring case and surrounding spaces.
     */
    private void setHobbiesAlert() {
        try {
            hobbies_integerArray.clear();
            hobbies_text_edit.setText(hobbies_text);
            if(getMaster() != null && getMaster().getHobbies() != null) {
                Map<String,String> hobbiestemp = getMaster().getHobbies();
                // Labels and keys are copied from the same map, so position j in hobbiesdata and
                // position j in hobbiesPosition describe the same master entry.
                hobbiesdata = new ArrayList<String>();
                hobbiesdata.addAll(hobbiestemp.values());
                hobbiesPosition = new ArrayList<String>();
                hobbiesPosition.addAll(hobbiestemp.keySet());
                // Both arrays are rebuilt at master size, so any flags or ranks from before are
                // dropped each time this runs.
                checkedItemshobbies = new boolean[hobbiesdata.size()];
                checkedItemsRanking = new int[hobbiesdata.size()];
                // Only the flags come from the sparse array; the index list and the ranks stay
                // empty on this path. Every key must be below the master size, or the write goes
                // out of bounds and the catch below ends the setup before the click listener is
                // attached.
                if(hobbies_checkedArray != null && hobbies_checkedArray.size() > 0 ) {
                    for (int i = 0; i < hobbies_checkedArray.size(); i++) {
                        int position = hobbies_checkedArray.keyAt(i);
                        if (hobbies_checkedArray.get(position)) {
                            checkedItemshobbies[position] = true;
                        }
                    }
                } else {
                    if(hobbies_text.length() > 0) {
                        String[] args = hobbies_text.split(",");
                        String[] rankingarray = hobbiesRatingTxt.split(",");
                        if (args.length > 0) {
                            // With hobbies_text "Music, Travel", rating "2,1" and labels [Cooking,
                            // Travel, Music], piece 0 matches j=2, giving index 2, flag 2 and rank
                            // 2, and piece 1 matches j=1 with rank 1. The result is the list [2,
                            // 1]. Pieces are taken in text order, and a label that occurs twice
                            // adds its index twice.
                            for (int i = 0; i < args.length; i++) {
                                for (int j = 0; j < hobbiesdata.size(); j++) {
                                    if ((hobbiesdata.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                        hobbies_integerArray.add(j);
                                        checkedItemshobbies[j] = true;
                                        // The rank comes from the same comma position as the
                                        // label; a missing or empty position leaves the rank at 0.
                                        // A rank that is not an integer throws, and the catch then
                                        // stops the rest of the matching along with the listener
                                        // setup.
                                        if(rankingarray != null && rankingarray.length > i && rankingarray[i] != null && !rankingarray[i].isEmpty()) {
                                            checkedItemsRanking[j] = Integer.parseInt(rankingarray[i]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The listener is attached only when the master has hobbies, so without master
                // data tapping the field does nothing.
                hobbies_text_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showHobbyActivity();
                    }
                });
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the flags and ranks, both by master index, with request code 1; the first case of
     * onActivityResult handles the answer.
     */
    private void showHobbyActivity() {
        Intent showActivity = new Intent(HobbiesInterestEdit.this, HobbiesEditActivity.class);
        showActivity.putExtra("CHECKED_HOBBIES",checkedItemshobbies);
        showActivity.putExtra("HOBBIES_RANKING",checkedItemsRanking);
        startActivityForResult(showActivity,1);
    }

    /**
     * Follows the hobby setup's flow without per-item ranks, since music has one rank in
     * musicPreference. The label list is final and captured at setup, while the flag array and
     * rank are fields read at click time, so reopening the picker shows its last result.
     */
    private void setLovesMusicAlert() {
        try {
            music_integerArray.clear();
            loves_music__text.setText(musicPreference_text);
            if(getMaster() != null && appcontroller.getMastersDetails().getMusic() != null) {
                Map<String, String> musictemp = getMaster().getMusic();
                final ArrayList<String> data = new ArrayList<String>();
                data.addAll(musictemp.values());
                musicPosition = new ArrayList<String>();
                musicPosition.addAll(musictemp.keySet());
                checkedItemsmusic = new boolean[data.size()];
                if(music_checkedArray != null && music_checkedArray.size() > 0 ) {
                    for (int i = 0; i < music_checkedArray.size(); i++) {
                        int position = music_checkedArray.keyAt(i);
                        if (music_checkedArray.get(position)) {
                            checkedItemsmusic[position] = true;
                        }
                    }
                } else {
                    if(musicPreference_text.length() > 0) {
                        String[] args = musicPreference_text.split(",");
                        if (args.length > 0) {
                            for (int i = 0; i < args.length; i++) {
                                for (int j = 0; j < data.size(); j++) {
                                    if ((data.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                        music_integerArray.add(j);
                                        checkedItemsmusic[j] = true;
                                    }
                                }
                            }
                        }
                    }
                }
                loves_music__text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openInterestActivity(data,checkedItemsmusic,musicPreference,getResources().getString(R.string.music),2);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared launcher for the six single-rank categories. It sends every label, the flags and the
     * title, and passes the rank as an int, so rankvalue must be integer text or parseInt throws.
     * The request code selects the handling case: 2 music, 3 reading, 4 movies, 5 sports, 6 dress,
     * 7 food.
     */
    private void openInterestActivity(ArrayList<String> data, boolean[] checkedItems,String rankvalue,String title,int callback)
    {
        Intent showActivity = new Intent(HobbiesInterestEdit.this, InterestEditActivity.class);
        showActivity.putStringArrayListExtra("ALL_DATA",data);
        showActivity.putExtra("CHECKED_ITEMS",checkedItems);
        showActivity.putExtra("RANK",Integer.parseInt(rankvalue));
        showActivity.putExtra("HEADER",title);
        startActivityForResult(showActivity,callback);
    }

    /**
     * Same flow as the music setup, using the reading master and fields, with request code 3.
     */
    private void setLovesReadingAlert() {
        try {
            lovesreading__text.setText(readingPreference_text);
            reading_integerArray.clear();
            if(getMaster() != null && getMaster().getReading() != null) {
                Map<String, String> readingtemp = getMaster().getReading();
                final ArrayList<String> data = new ArrayList<String>();
                data.addAll(readingtemp.values());
                readingPosition = new ArrayList<String>();
                readingPosition.addAll(readingtemp.keySet());
                checkedItemsreading = new boolean[data.size()];
                if(reading_checkedArray != null && reading_checkedArray.size() > 0 ) {
                    for (int i = 0; i < reading_checkedArray.size(); i++) {
                        int position = reading_checkedArray.keyAt(i);
                        if (reading_checkedArray.get(position)) {
                            checkedItemsreading[position] = true;
                        }
                    }
                } else {
                    if(readingPreference_text.length() > 0) {
                        String[] args = readingPreference_text.split(",");
                        if (args.length > 0) {
                            for (int i = 0; i < args.length; i++) {
                                for (int j = 0; j < data.size(); j++) {
                                    if ((data.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                        reading_integerArray.add(j);
                                        checkedItemsreading[j] = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // The field readingPreference and the flag array are read when the tap happens,
                // not when the listener is created.
                lovesreading__text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openInterestActivity(data,checkedItemsreading,readingPreference,getResources().getString(R.string.reading),3);
                    }
                });
            }
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for movies with request code 4. This method has no try block, so an exception
     * thrown here leaves setViews instead of only being printed.
     */
    private void setPreferredMoviesAlert() {
        preferredmovies_text.setText(moviesPreference_text);
        movies_integerArray.clear();
        if(getMaster() != null && getMaster().getMovies() != null) {
            Map<String, String> moviestemp = getMaster().getMovies();
            final ArrayList<String> moviesdata = new ArrayList<String>();
            moviesdata.addAll(moviestemp.values());
            moviesPosition = new ArrayList<String>();
            moviesPosition.addAll(moviestemp.keySet());
            checkedItemsmovies = new boolean[moviesdata.size()];
            if(movies_checkedArray != null && movies_checkedArray.size() > 0 ) {
                for (int i = 0; i < movies_checkedArray.size(); i++) {
                    int position = movies_checkedArray.keyAt(i);
                    if (movies_checkedArray.get(position)) {
                        checkedItemsmovies[position] = true;
                    }
                }
            } else {
                if(moviesPreference_text.length() > 0) {
                    String[] args = moviesPreference_text.split(",");
                    if (args.length > 0) {
                        for (int i = 0; i < args.length; i++) {
                            for (int j = 0; j < moviesdata.size(); j++) {
                                if ((moviesdata.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                    checkedItemsmovies[j] = true;
                                    movies_integerArray.add(j);
                                }
                            }
                        }
                    }
                }
            }
            preferredmovies_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInterestActivity(moviesdata,checkedItemsmovies,moviesPreference,getResources().getString(R.string.movies),4);
                }
            });
        }
    }

    /**
     * Same flow for sports with request code 5.
     */
    private void setPreferredSportsAlert() {
        try {
            preferredsports_text.setText(sportsPreference_text);
            sports_integerArray.clear();
            if(getMaster() != null && getMaster().getSports() != null) {
                Map<String, String> sportstemp = getMaster().getSports();
                final ArrayList<String> sportsdata = new ArrayList<String>();
                sportsdata.addAll(sportstemp.values());
                sportsPosition = new ArrayList<String>();
                sportsPosition.addAll(sportstemp.keySet());
                checkedItemssports = new boolean[sportsdata.size()];
                if(sports_checkedArray != null && sports_checkedArray.size() > 0 ) {
                    for (int i = 0; i < sports_checkedArray.size(); i++) {
                        int position = sports_checkedArray.keyAt(i);
                        if (sports_checkedArray.get(position)) {
                            checkedItemssports[position] = true;
                        }
                    }
                } else {
                    if(sportsPreference_text.length() > 0) {
                        String[] args = sportsPreference_text.split(",");
                        if (args.length > 0) {
                            for (int i = 0; i < args.length; i++) {
                                for (int j = 0; j < sportsdata.size(); j++) {
                                    if ((sportsdata.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                        checkedItemssports[j] = true;
                                        sports_integerArray.add(j);
                                    }
                                }
                            }
                        }
                    }
                }
                preferredsports_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openInterestActivity(sportsdata,checkedItemssports,sportsPreference,getResources().getString(R.string.sports),5);
                    }
                });
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for dress with request code 6.
     */
    private void setPreferreddressAlert() {
        try {
            preferreddress_text.setText(dressPreference_text);
            dress_integerArray.clear();
            if(getMaster() != null && getMaster().getDress() != null) {
                Map<String, String> dresstemp = getMaster().getDress();
                final ArrayList<String> dressvalue = new ArrayList<String>();
                dressvalue.addAll(dresstemp.values());
                dressPosition = new ArrayList<String>();
                dressPosition.addAll(dresstemp.keySet());
                checkedItemsdress = new boolean[dressvalue.size()];
                if(dress_checkedArray != null && dress_checkedArray.size() > 0 ) {
                    for (int i = 0; i < dress_checkedArray.size(); i++) {
                        int position = dress_checkedArray.keyAt(i);
                        if (dress_checkedArray.get(position)) {
                            checkedItemsdress[position] = true;
                        }
                    }
                } else {
                    if(dressPreference_text.length() > 0) {
                        String[] args = dressPreference_text.split(",");
                        if (args.length > 0) {
                            for (int i = 0; i < args.length; i++) {
                                for (int j = 0; j < dressvalue.size(); j++) {
                                    if ((dressvalue.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                        checkedItemsdress[j] = true;
                                        dress_integerArray.add(j);
                                    }
                                }
                            }
                        }
                    }
                }
                preferreddress_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openInterestActivity(dressvalue,checkedItemsdress,dressPreference,getResources().getString(R.string.dress),6);
                    }
                });
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for food with request code 7.
     */
    private void setPreferredFoodAlert() {
        try {
            preferredfood_text.setText(foodPreference_text);
            food_integerArray.clear();
            if(getMaster() != null && getMaster().getFood() != null) {
                Map<String, String> foodtemp = getMaster().getFood();
                final ArrayList<String> fooddata = new ArrayList<String>();
                fooddata.addAll(foodtemp.values());
                foodPosition = new ArrayList<String>();
                foodPosition.addAll(foodtemp.keySet());
                checkedItemsfood = new boolean[fooddata.size()];
                if(food_checkedArray != null && food_checkedArray.size() > 0 ) {
                    for (int i = 0; i < food_checkedArray.size(); i++) {
                        int position = food_checkedArray.keyAt(i);
                        if (food_checkedArray.get(position)) {
                            checkedItemsfood[position] = true;
                        }
                    }
                } else {
                    if(foodPreference_text.length() > 0) {
                        String[] args = foodPreference_text.split(",");
                        if (args.length > 0) {
                            for (int i = 0; i < args.length; i++) {
                                for (int j = 0; j < fooddata.size(); j++) {
                                    if ((fooddata.get(j).trim()).equalsIgnoreCase(args[i].trim())) {
                                        checkedItemsfood[j] = true;
                                        food_integerArray.add(j);
                                    }
                                }
                            }
                        }
                    }
                }
                preferredfood_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openInterestActivity(fooddata,checkedItemsfood,foodPreference,getResources().getString(R.string.food),7);
                    }
                });
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only RESULT_OK results are read, so a cancelled picker leaves the selections as they were; a
     * request code outside 1 to 7 matches no case and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // See which child activity is calling us back.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String selValueemp ="";
                    hobbies_integerArray.clear();
                    // The hobby picker returns ranks and flags by master index and the selected
                    // indices in selection order; the list is refilled in place rather than
                    // replaced.
                    checkedItemsRanking = data.getIntArrayExtra("SELECTED_HOBBIES_RANKING");
                    checkedItemshobbies = data.getBooleanArrayExtra("CHECKED_HOBBIES");
                    hobbies_integerArray.addAll(data.getIntegerArrayListExtra("SELECTED_HOBBIES"));
                    // With hobbiesdata [Cooking, Travel, Music] and indices [2, 1], the loop
                    // builds "Music,Travel," and the trailing comma is cut below, giving
                    // "Music,Travel". Labels are joined without spaces.
                    for (int i=0;i<hobbies_integerArray.size();i++) {
                        String selValue = hobbiesdata.get(hobbies_integerArray.get(i));
                        selValueemp = selValueemp.concat(selValue)+",";
                    }

                    // This check keeps substring from running on an empty string when nothing was
                    // selected.
                    if(selValueemp.length()>0)
                        selValueemp = selValueemp.substring(0,selValueemp.length()-1);
                    hobbies_text_edit.setText(selValueemp);
                    break;
                case 2:
                    // The returned list replaces the field, so later clears act on this list. The
                    // rank is 0 when the picker sends none, and it is stored as text for the next
                    // open and for save.
                    music_integerArray = data.getIntegerArrayListExtra("SELECTED_INTERESTS");
                    checkedItemsmusic = data.getBooleanArrayExtra("CHECKED_INTERESTS");
                    musicPreference = ""+data.getIntExtra("SELECTED_RANK",0);
                    // Redraws the field from the indices; the master map must be in the same order
                    // the picker saw, or other labels are shown.
                    showText(getMaster().getMusic(),music_integerArray,loves_music__text);
                    break;
                case 3:
                    reading_integerArray = data.getIntegerArrayListExtra("SELECTED_INTERESTS");
                    checkedItemsreading = data.getBooleanArrayExtra("CHECKED_INTERESTS");
                    readingPreference = ""+data.getIntExtra("SELECTED_RANK",0);
                    showText(getMaster().getReading(),reading_integerArray,lovesreading__text);
                    break;
                case 4:
                    movies_integerArray = data.getIntegerArrayListExtra("SELECTED_INTERESTS");
                    checkedItemsmovies = data.getBooleanArrayExtra("CHECKED_INTERESTS");
                    moviesPreference = ""+data.getIntExtra("SELECTED_RANK",0);
                    showText(getMaster().getMovies(),movies_integerArray,preferredmovies_text);
                    break;
                case 5:
                    sports_integerArray = data.getIntegerArrayListExtra("SELECTED_INTERESTS");
                    checkedItemssports = data.getBooleanArrayExtra("CHECKED_INTERESTS");
                    sportsPreference = ""+data.getIntExtra("SELECTED_RANK",0);
                    showText(getMaster().getSports(),sports_integerArray,preferredsports_text);
                    break;
                case 6:
                    dress_integerArray = data.getIntegerArrayListExtra("SELECTED_INTERESTS");
                    checkedItemsdress = data.getBooleanArrayExtra("CHECKED_INTERESTS");
                    dressPreference = ""+data.getIntExtra("SELECTED_RANK",0);
                    showText(getMaster().getDress(),dress_integerArray,preferreddress_text);
                    break;
                case 7:
                    food_integerArray = data.getIntegerArrayListExtra("SELECTED_INTERESTS");
                    checkedItemsfood = data.getBooleanArrayExtra("CHECKED_INTERESTS");
                    foodPreference = ""+data.getIntExtra("SELECTED_RANK",0);
                    showText(getMaster().getFood(),food_integerArray,preferredfood_text);
                    break;
            }
        }
    }

    /**
     * Turns master indices into comma-joined labels by indexing the master's values in iteration
     * order, the order the picker was given. Every index must be below the master size; a null or
     * empty list leaves the field empty.
     */
    private void showText(Map<String, String> master, ArrayList<Integer> selectedValues, TextView setTextArea){
        String selValuesemp ="",selValue;
        ArrayList<String> allValues = new ArrayList<String>();
        allValues.addAll(master.values());
        if(selectedValues != null && selectedValues.size()>0) {
            for (Integer id : selectedValues) {
                selValue = allValues.get(id);
                selValuesemp = selValuesemp + selValue + ",";
            }
            if(selValuesemp.length()>0)
                selValuesemp = selValuesemp.substring(0,selValuesemp.length()-1);
        }
        setTextArea.setText(selValuesemp);
    }

    /**
     * Builds the form body from the index lists, mapping each index through the category's key
     * list to a master key, then posts it. Without a network connection only a toast is shown and
     * nothing is sent.
     */
    private void saveEditProfile() {
        try {

            if (!appcontroller.CheckNetWorkConnection()) {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            } else {
                // A LinkedHashMap keeps the fields in insertion order: the token and section
                // first, then each category's items followed by its rating.
                Map<String, Object> bodyMap = new LinkedHashMap<>();
                bodyMap.put("access_token", appcontroller.getAccessToken());
                bodyMap.put("section", "hobbies");
                // Items go out as indexed fields. With indices [2, 1] and ranks 2 and 1 at those
                // positions, this gives hobbies[0] as the key at 2 with hobbiesRating[0]=2, then
                // hobbies[1] as the key at 1 with hobbiesRating[1]=1.
                if(hobbies_integerArray.size()>0) {
                    for (int i = 0; i < hobbies_integerArray.size(); i++) {
                        bodyMap.put("hobbies[" + i + "]", hobbiesPosition.get(hobbies_integerArray.get(i)).trim());
                        bodyMap.put("hobbiesRating[" + i + "]", checkedItemsRanking[hobbies_integerArray.get(i)]);
                    }
                } else {
                    // An empty selection is sent as one field with bare brackets and an empty
                    // value, so the category still appears in the body.
                    bodyMap.put("hobbies[]", "");
                    bodyMap.put("hobbiesRating[]", "");
                }
                if(music_integerArray.size()>0) {
                    for(int i=0;i < music_integerArray.size();i++) {
                        // Music and hobby keys are trimmed; the other categories send their keys
                        // as stored.
                        bodyMap.put("musicPreference[" + i + "]", musicPosition.get(music_integerArray.get(i)).trim());
                    }
                } else {
                    bodyMap.put("musicPreference[]", "");
                }
                // Each single rating is sent whether or not any item of its category is selected.
                bodyMap.put("musicRating",musicPreference);
                if(reading_integerArray.size()>0) {
                    for(int i=0;i < reading_integerArray.size();i++)
                        bodyMap.put("readingPreference[" + i + "]", readingPosition.get(reading_integerArray.get(i)));
                } else {
                    bodyMap.put("readingPreference[]", "");
                }
                bodyMap.put("readingRating",readingPreference);
                if(movies_integerArray.size()>0) {
                    for (int i = 0; i < movies_integerArray.size(); i++)
                        bodyMap.put("moviesPreference[" + i + "]", moviesPosition.get(movies_integerArray.get(i)));
                } else {
                    bodyMap.put("moviesPreference[]", "");
                }
                bodyMap.put("moviesRating",moviesPreference);
                if(sports_integerArray.size()>0) {
                    for (int i = 0; i < sports_integerArray.size(); i++)
                        bodyMap.put("sportsPreference[" + i + "]", sportsPosition.get(sports_integerArray.get(i)));
                } else {
                    bodyMap.put("sportsPreference[]", "");
                }
                bodyMap.put("sportsRating",sportsPreference);
                if(food_integerArray.size()>0) {
                    for (int i = 0; i < food_integerArray.size(); i++)
                        bodyMap.put("foodPreference[" + i + "]", foodPosition.get(food_integerArray.get(i)));
                } else {
                    bodyMap.put("foodPreference[]", "");
                }
                bodyMap.put("foodRating",foodPreference);
                if(dress_integerArray.size()>0) {
                    for (int i = 0; i < dress_integerArray.size(); i++)
                        bodyMap.put("dressPreference[" + i + "]", dressPosition.get(dress_integerArray.get(i)));
                } else {
                    bodyMap.put("dressPreference[]", "");
                }
                bodyMap.put("dressRating",dressPreference);
                // The progress bar is shown only once the body is complete, and editsuccess or
                // editerror hides it.
                showProgress();
                // The activity is passed as the EditCallbackResponse that receives the outcome;
                // "loginNew" is passed through as given.
                appcontroller.postEditCall(bodyMap, "loginNew", fragmentWeakReference.get());
            }
        }catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties every index list; editsuccess is the only caller.
     */
    private void setintegerArrayEmpty(){
        hobbies_integerArray.clear();
        music_integerArray.clear();
        reading_integerArray.clear();
        movies_integerArray.clear();
        sports_integerArray.clear();
        dress_integerArray.clear();
        food_integerArray.clear();
    }

    /**
     * Drops the sparse checked states, so a later setup would fall back to matching the display
     * text.
     */
    private void setsparseArrayEmpty(){
        hobbies_checkedArray = null;
        music_checkedArray = null;
        reading_checkedArray = null;
        movies_checkedArray = null;
        sports_checkedArray = null;
        dress_checkedArray = null;
        food_checkedArray = null;
    }

    /**
     * bringToFront keeps the bar above the form fields while the request runs.
     */
    private void showProgress() {
        if(mProgress != null) {
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress(){
        if(mProgress != null){
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server message, taken from the info block or else the success block, then closes
     * with RESULT_OK. The screen closes even when editProfile is null or carries no message.
     */
    @Override
    public void editsuccess(PostCallback editProfile,String response) {
        hideProgress();
        if (editProfile != null) {
            ErrorData info = editProfile.getInfo();
            if (info == null) {
                info = editProfile.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                Toast.makeText(this, "" + info.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // Selections are cleared only once the save has succeeded, so a failed save can be sent
        // again as picked.
        setintegerArrayEmpty();
        setsparseArrayEmpty();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows a generic message unless the server sent code 402 with a message, in which case that
     * text is shown. The error block is read only when neither info nor success has a message. The
     * screen stays open with the selections intact, so the same choices can be saved again.
     */
    @Override
    public void editerror(PostCallback editProfile,String response) {
        hideProgress();
        String errorMessage = getResources().getString(R.string.unable_to_process);
        if (editProfile != null) {
            ErrorData info = editProfile.getInfo();
            if (info == null) {
                info = editProfile.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                // A message that comes with any other code is ignored, and the generic text is
                // shown.
                if (info.getCode() == 402) {
                    errorMessage = info.getMessage().toString();
                }
            } else {
                ErrorData error = editProfile.getError();
                if (error != null && error.getCode() == 402 && error.getMessage() != null) {
                    errorMessage = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(this, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the cached master data, loading it from the application when nothing is cached. When
     * the application also has none, master_details is reset to null before the next read. The
     * result can still be null, and the setup methods check for that before using it.
     */
    public MastersResponse getMaster(){
        if (details != null) {
            return details;
        } else {
            if(appcontroller.getMastersDetails()==null) {
                appcontroller.master_details=null;
                details = appcontroller.getMastersDetails();
            } else {
                details = appcontroller.getMastersDetails();
            }
        }
        return details;
    }

}
