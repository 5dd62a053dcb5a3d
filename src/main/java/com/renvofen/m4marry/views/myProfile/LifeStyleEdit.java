/*
 * Lets the user edit three lifestyle fields of their profile (diet, smoking habit and drinking
 * habit) and posts the chosen ids to the server. onCreate reads the saved profile from
 * BundleUserDataEnum and turns each stored id into display text through the master lists. It then
 * binds the views, wires the close and save buttons, and fills the three text fields. Tapping a
 * field opens a BottomListMenu over the matching master list, and its callback writes the picked
 * text and id back into this activity's fields, which saveEditNewProfile reads when building the
 * request. The server's reply comes back through the EditCallbackResponse methods, which hide the
 * progress bar and show a message.
 */
package com.renvofen.m4marry.views.myProfile;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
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
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements EditCallbackResponse because this activity is passed to postEditCall, so editsuccess
 * or editerror runs when the request completes.
 */
public class LifeStyleEdit extends BaseActivity implements  EditCallbackResponse {

    private M4MApplication appcontroller;
    private ProgressBar mProgress;
    private ArrayList<String> diet_arrayPosition, smokingPosition, drinkingPosition;
    private Spinner diet_spinner, smoking_spinner, drinking_spinner;
    /**
     * Positions into the matching id lists, read only by saveEditProfile: a diet position below 0,
     * a drinking position of 0 or below, or a smoking position of exactly 0 is sent as an empty
     * value.
     */
    private int diet_spinner_position, smoking_spinner_position, drinking_spinner_position;
    private ImageView close;
    private Button saveButton;
    /**
     * These text fields show the chosen display text and act as tap targets that open the
     * selection menus.
     */
    TextInputEditText diet_spinners,smoking_spinners,drinking_spinners;

    /**
     * Holds the Application, not the activity, so getAppcontroller's cast relies on
     * getApplication() returning an M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Passed as the callback target to postEditCall and as the context for TextUtil.setText.
     */
    private WeakReference<LifeStyleEdit> fragmentWeakReference;
    private MastersResponse details;
    /**
     * Display text for each field. It starts empty and is replaced from the saved profile or from
     * a menu pick.
     */
    private String diet_text = "", smokingHabit_text = "", drinkingHabit_text = "";
    /**
     * Menu codes passed to BottomListMenu together with the list to show, one per field.
     */
    private int DIET_MENU = 900;
    private int SMOKING_MENU = 901;
    private int DRINKING_MENU = 902;
    /**
     * Selected master ids. An empty string or "0" counts as no choice, both when filling the
     * fields and when building the save request.
     */
    private String diet_Id = "";
    private String smokingHabitId = "";
    private String drinkingHabitId = "";

    private TextView textviewHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_lifestyle_details);

        contextWeakReference = new WeakReference<Context>(getApplication());
        fragmentWeakReference = new WeakReference<LifeStyleEdit>(this);

        // Must run before getSavedProfileValues, because getMaster dereferences appcontroller
        // whenever the cached details are null.
        getAppcontroller();
        // Without stored profile data the ids and texts stay empty and all three fields start
        // blank.
        if(BundleUserDataEnum.hasData()){
            getSavedProfileValues(BundleUserDataEnum.getData());
        }

        // The views must be bound before onClicks and setSavedValues, since both call methods on
        // them.
        initViews();

        onClicks();

        setSavedValues();

    }




    /**
     * For each non-empty id in the profile, stores the id and, if master data is available, looks
     * up its display text with M4MApplication.getValue. If the master is null, the id is kept but
     * the text stays empty, so the field shows blank while a save would still send the id. Any
     * exception is printed and swallowed, keeping whatever fields were already set.
     */
    private void getSavedProfileValues(UserProfileResponse data) {
        try {
            if (data != null) {
                if (data != null) {
                    if (data.getProfileDetails() != null) {
                        ProfileDetails details = data.getProfileDetails();
                        if (!isNullOrEmpty(details.getDiet())) {
                            diet_Id = details.getDiet();
                            if (getMaster() != null) diet_text = M4MApplication.getValue(getMaster().getDiet(), details.getDiet());
                        }
                        if (!isNullOrEmpty(details.getSmokingHabit())) {
                            smokingHabitId = details.getSmokingHabit();
                            if (getMaster() != null) smokingHabit_text = M4MApplication.getValue(getMaster().getSmokingHabit(), details.getSmokingHabit());
                        }
                        if (!isNullOrEmpty(details.getDrinkingHabit())) {
                            drinkingHabitId = details.getDrinkingHabit();
                            if (getMaster() != null) drinkingHabit_text = M4MApplication.getValue(getMaster().getDrinkingHabit(), details.getDrinkingHabit());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call does any work. It also caches the master details, which getMaster then
     * returns directly.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
            details = appcontroller.getMastersDetails();
        }
    }

    private void setSavedValues() {

        TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.lifestyle);
        setNewDietSpinner();
        setSmokingNewSpinner();
        setDrinkingNewSpinner();

    }

    private void initViews() {


        mProgress = findViewById(R.id.progress);
        textviewHeading = findViewById(R.id.textviewHeading);
        close = findViewById(R.id.close);

        diet_spinner = findViewById(R.id.diet_spinner);
        smoking_spinner = findViewById(R.id.smoking_spinner);
        drinking_spinner = findViewById(R.id.drinking_spinner);

        diet_spinners = findViewById(R.id.diet_spinners);
        smoking_spinners = findViewById(R.id.smoking_spinners);
        drinking_spinners = findViewById(R.id.drinking_spinners);

        saveButton = findViewById(R.id.okbutton);
    }

    private void onClicks() {
        close.setOnClickListener(v -> finish());
        saveButton.setOnClickListener(v -> saveEditNewProfile());
    }

    /**
     * The whole setup is guarded by the master and its drinking list. If either is null, the field
     * gets neither text nor a click handler, unlike the other two fields.
     */
    private void setDrinkingNewSpinner() {
        try {
            if (getMaster() != null) {
                if (getMaster().getDrinkingHabit() != null) {
                    if (!isNullOrEmpty(drinkingHabitId) && !drinkingHabitId.equals("0")) {
                        drinking_spinners.setText(drinkingHabit_text);
                    }

                    drinking_spinners.setOnClickListener( v ->

                            BottomListMenu.newInstance((s,drinkingHabit_text,drinkingHabitId) -> {

                                // The lambda parameters share the field names, so "this." is
                                // needed to write the pick into the fields that saveEditNewProfile
                                // reads; a bare assignment would only change the parameter.
                                this.drinkingHabit_text = drinkingHabit_text;
                                this.drinkingHabitId = drinkingHabitId;

                                drinking_spinners.setText(drinkingHabit_text);

                            }, getMaster().getDrinkingHabit(), DRINKING_MENU, drinking_spinners.getText().toString(),true)
                                    .show(getSupportFragmentManager(),"")
                    );

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSmokingNewSpinner() {
        try {
                    // Unlike the drinking field, the text is set without a master null check.
                    // The master is checked and getSmokingHabit() evaluated only when the field is tapped.
                    if (!isNullOrEmpty(smokingHabitId) && !smokingHabitId.equals("0")) {
                        smoking_spinners.setText(smokingHabit_text);
                    }

                    // Because the master is only checked when the field is tapped, a master list
                    // that becomes available after onCreate still opens the menu, and a tap while
                    // it is null does nothing.
                    smoking_spinners.setOnClickListener( v -> { if (getMaster() != null)

                        BottomListMenu.newInstance((s,smokingHabit_text,smokingHabitId) -> {

                            // Same shadowing as the drinking callback: "this." targets the fields
                            // that the save request reads.
                            this.smokingHabit_text = smokingHabit_text;
                            this.smokingHabitId = smokingHabitId;

                            smoking_spinners.setText(smokingHabit_text);

                        }, getMaster().getSmokingHabit(), SMOKING_MENU, smoking_spinners.getText().toString(),true)
                                .show(getSupportFragmentManager(),"");
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNewDietSpinner() {
        try {
                    if (!isNullOrEmpty(diet_Id) &&  !diet_Id.equals("0")) {
                        diet_spinners.setText(diet_text);
                    }

                 // Uses the same tap-time master check as the smoking field. The field's current
                 // text is passed along with the diet list and DIET_MENU.
                 diet_spinners.setOnClickListener( v -> { if (getMaster() != null)

                     BottomListMenu.newInstance((s,diet_text,diet_Id) -> {

                            this.diet_text = diet_text;
                            this.diet_Id = diet_Id;

                            diet_spinners.setText(diet_text);


                        }, getMaster().getDiet(), DIET_MENU, diet_spinners.getText().toString(),true)
                                .show(getSupportFragmentManager(),"");
                });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the access token, the section name "lifeStyle" and the three ids.
     * The network check comes before the ids are added, so with no connection only a toast
     * appears, with no progress and no post. An id of "0" or empty is sent as "", for example
     * diet_Id "0" gives diet="". Only Resources.NotFoundException is caught here.
     */
    private void saveEditNewProfile() {
        try {

            Map<String, Object> params = new HashMap<>();

            params.put("access_token", appcontroller.getAccessToken());
            params.put("section", "lifeStyle");

            if (!appcontroller.CheckNetWorkConnection()) {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                return;
            }

            params.put("diet", !isNullOrEmpty(diet_Id) && !diet_Id.equals("0") ? diet_Id : "");
            params.put("smokingHabit", !isNullOrEmpty(smokingHabitId) && !smokingHabitId.equals("0") ? smokingHabitId : "");
            params.put("drinkingHabit", !isNullOrEmpty(drinkingHabitId) && !drinkingHabitId.equals("0") ? drinkingHabitId : "");
            // The progress bar is shown just before the post and hidden again in editsuccess or
            // editerror.
            showProgress();
            appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Position-based variant: each id is read from its list at the spinner's position. For
     * example, drinking position 2 sends drinkingPosition.get(2), while position 0 sends "".
     */
    private void saveEditProfile() {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("access_token", appcontroller.getAccessToken());
        params.put("section", "lifeStyle");

        if (diet_spinner_position < 0) {
            params.put("diet", "");
        } else {
            params.put("diet", diet_arrayPosition.get(diet_spinner_position));
        }

        if (drinking_spinner_position <= 0) {
            params.put("drinkingHabit", "");
        } else {
            params.put("drinkingHabit", drinkingPosition.get(drinking_spinner_position));
        }

        if (smoking_spinner_position == 0) {
            params.put("smokingHabit", "");
        } else {
            params.put("smokingHabit", smokingPosition.get(smoking_spinner_position));
        }

        showProgress();
        appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
    }

    private void showProgress() {
        if (mProgress != null) {
            // bringToFront makes the bar draw above the form fields.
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
     * Shows the message from the info entry, or from the success entry if info is null. It then
     * returns RESULT_OK and closes, even when callBackMain is null or carries no message.
     */
    @Override
    public void editsuccess(PostCallback callBackMain, String tag) {
        hideProgress();
        if (callBackMain != null) {
            ErrorData error = callBackMain.getInfo();
            if (error == null) {
                error = callBackMain.getSuccess();
            }

            if (error != null && error.getMessage() != null) {
                Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Starts from the generic unable_to_process text, which server text replaces only when the
     * code is 402. The error entry is consulted only if info and success give no message. The
     * activity stays open, so the user can try saving again.
     */
    @Override
    public void editerror(PostCallback editResponseNew, String tag) {
        hideProgress();
        String message = getResources().getString(R.string.unable_to_process);

        if (editResponseNew != null) {
            ErrorData error = editResponseNew.getInfo();
            if (error == null) {
                error = editResponseNew.getSuccess();
            }

            if (error != null && error.getMessage() != null) {

                // A message from info or success with any other code is ignored, and the generic
                // text is shown.
                if (error.getCode() == 402) {
                    message = error.getMessage().toString();
                }
            } else {
                error = editResponseNew.getError();
                if (error != null && error.getCode() == 402 && error.getMessage() != null) {
                    message = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }



    /**
     * Returns the cached details if present, otherwise asks the application. If that gives null,
     * master_details is cleared and a second getMastersDetails call is made. The result can still
     * be null, which is why every caller checks it.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        }

        if (appcontroller.getMastersDetails() != null) {
            details = appcontroller.getMastersDetails();
        } else {
            // clear the cached master data so it is loaded again
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }

}
