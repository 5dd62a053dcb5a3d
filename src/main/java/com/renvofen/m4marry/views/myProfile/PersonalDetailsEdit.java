/*
 * Activity screen where the user edits the personal section of their profile and posts it to the
 * server. onCreate reads the cached profile from a static holder and turns each stored id into
 * display text through the masters lookup maps. It then binds the views, installs listeners and
 * copies the resolved values into the views. Each picker keeps two fields, an id that is posted
 * and a label that is shown, and the listeners keep these pairs and the visibility of dependent
 * sections in step. The OK button builds a parameter map from those fields and widgets and hands
 * it to the application's post call, whose outcome returns through editsuccess or editerror.
 */
package com.renvofen.m4marry.views.myProfile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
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
import com.renvofen.m4marry.views.Fragment.MyAccountsHome;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.motherTongue.MotherTongueActivity;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The overridden callbacks below (editsuccess, editerror, defaultCallback1, defaultCallback2 and
 * MailButtonClick) come from the two implemented interfaces. The application's post call and the
 * support sheet report back through them.
 */
public class PersonalDetailsEdit extends BaseActivityKt implements EditCallbackResponse, BottomDialogueSupportl.BottomListener {
    private static final String TAG = "PersonalDetailsEdit";
    /**
     * Holds the Application, not the activity. getAppcontroller casts it to M4MApplication, and it
     * is also the context for the MotherTongueActivity intent.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Points at this activity itself. It is handed to TextUtil, used for the date picker's
     * fragment manager, and passed to postEditCall as the object that receives editsuccess or
     * editerror.
     */
    private WeakReference<PersonalDetailsEdit> fragmentWeakReference;
    private M4MApplication appcontroller;
    /**
     * Masters lookup data cached by getMaster. Every id-to-label conversion and every bottom list
     * menu on this screen reads from it.
     */
    private MastersResponse details;
    private TextInputEditText spoken_languages, mother_tongue_spinner, mDisabilityValueTetxtview, mDisabilityStatusTextview, disabilityTypeTextview, mBloodGroupTextview, mBodyTypeTextview, mMaritalTextView, mChildrenLivingwithTextview, mComlexionTextview, date_of_birth, age_edit, name_edit;
    /**
     * The text fields start as "" so later code can call length, isEmpty or equals on them without
     * null checks. disabilityValue_Id has no initializer and starts null, which isNullOrEmpty
     * treats as empty.
     */
    private String name_text = "", gender_text = "", age_text = "", spokenLanguages_text = "", height_text_edit = "", weight_text_edit = "", bodyType_text = "", date_of_birth_text = "", bloodGroup_text = "", complexion_text = "", physicalStatus_text = "", disabilityType_text = "", disabilityStatus_text = "", disabilityValue_text = "", disabilityDescription_text = "", motherTongue_text = "", maritalStatusText = "", haveChildren_text = "", noOfChildren_text = "", childrenLivingWithText = "", facebookUserName = "", linkedInUserName = "", disabilityValue_Id;
    private TextView height_text;
    private TextView weight_text, textviewHeading;
    private boolean[] checkedItems = null;
    private SeekBar height_seekbar, weight_seekbar;
    /**
     * Positions checked when the spoken-language dialog was last confirmed. It is null until OK is
     * pressed once, and while null the checks are rebuilt from spokenLanguages_text.
     */
    private SparseBooleanArray spokenLanguage_checkedArray = null;
    /**
     * Index into mDataHeight of the chosen height. heightOnSeekbar sets it from the stored height,
     * the height seekbar sets it when the user drags, and saveEditProfile posts the key at this
     * index.
     */
    private int heightIndex;
    /**
     * mDataHeight holds the height master keys in map iteration order. spokenLanguagesPosition
     * holds the spoken-language keys in the same order as the labels shown in the dialog, so a
     * checked position maps straight to its key.
     */
    private ArrayList<String> mDataHeight, spokenLanguagesPosition, disabilityType_arrayPosition, disabliValue_arrayPosition, disabilityStatusPosition, bloodGroupPosition, complexion_arrayPosition, maritalstatusPosition, motherTonguePosition, childrenLivingWithPosition, bloodGroup, bodyType_arrayPosition;
    /**
     * Checked positions in the spoken-language list. saveEditProfile turns each one into a master
     * key through spokenLanguagesPosition.
     */
    private ArrayList<Integer> spokenLanguages_integerArray;
    private int blood_group_spinner_position, complexion_spinner_position, body_type_spinner_position, marital_spinner_position, disability_status_spinner_position, mother_tongue_position, disability_type_spinner_position, disability_value_spinner_position, children_livingwith_spinner_position;
    public String disabled = "";
    private Button okbutton;
    private ProgressBar mProgress;
    TextInputLayout disability_desc_TextInputLayout;
    /**
     * The spoken-language dialog currently built. Its list view supplies the checked positions
     * when OK is pressed, so it is assigned before the dialog is shown.
     */
    private AlertDialog alertChannel;
    private ImageView imageFemale, imageMale, close;
    private LinearLayout disability_layout, have_children_layout, children_layout;
    ScrollView mScroll;
    LinearLayout mFooter;
    /**
     * Set true only when the stored profile status equals "active".
     */
    private boolean profileActive = false;
    /**
     * format reads the stored yyyy-MM-dd date. format2 is the dd-MM-yyyy form shown in the date
     * field and parsed back by the picker. Both are created in initViews.
     */
    private SimpleDateFormat format, format2;
    /**
     * Mother-tongue and related ids are loaded in extractBundleValues and replaced by results from
     * MotherTongueActivity. They are forwarded as extras the next time that activity opens.
     */
    private String motherTongue_id = "", disabilityType_Id = "", disabilityStatus_Id = "", religionId, religionText, casteId, subCaste, belongsToId, belongsTo, starId, starText, casteText;
    private View disability_value_layout;
    /**
     * Request codes passed to BottomListMenu.newInstance, one per single-choice picker.
     */
    private int DISABILITY_STATUS = 7001, DISABILITY_TYPE = 7002, DISABILITY_TYPE_VALUE = 7003, BLOOD_GROUP_MENU = 7005, BODY_TYPE = 7006, COMLEXION_MENU = 7007, MARITALSTATUS = 7008;
    private String bloodGroup_Id = "";
    private String complexionId = "";
    private String bodyTypeId = "";
    private String maritalStatusId = "";
    private String childrenLivingWithId = "";
    private String spokenLanguagesId = "";
    /**
     * Request code given to startActivityForResult; onActivityResult matches it to pick up the
     * mother-tongue result.
     */
    private static final int MOTHER_TONGUE_ACTIVITY = 4003;
    private int CHILDRENLIVINGWITH = 7009;
    private String physicalStatusId = "";
    private String profileId = "";
    /**
     * Starting date for the picker. It is set from the stored date of birth, or falls back to
     * today in showCalenderDialogue.
     */
    private Calendar calendarDate;
    private TextInputLayout children_livingwith_layout;
    private MaterialButtonToggleGroup physical_status, have_children, no_of_children;
    private EditText disability_desc;

    /**
     * The order of steps matters. Profile values are extracted into fields first, then views are
     * found, then listeners are added, then the views are filled. Every setter dereferences views,
     * so none of them may run before initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.edit_personeldetails_new);
        // getApplication is used so getAppcontroller can cast the stored context to
        // M4MApplication.
        contextWeakReference = new WeakReference<>(getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        // Must run before anything calls getMaster, because getMaster dereferences appcontroller.
        getAppcontroller();

        spokenLanguages_integerArray = new ArrayList<>();
        disabled = getResources().getString(R.string.DISABLED);

        // The profile comes from a static enum holder rather than the intent. When the holder has
        // no data, every field keeps its default and the form opens mostly empty.
        if (BundleUserDataEnum.STATIC_DATA_HOLDER.hasData()) {
            BundleUserDataEnum bundleUserDataEnum = BundleUserDataEnum.STATIC_DATA_HOLDER;
            UserProfileResponse item = bundleUserDataEnum.getData();
            extractBundleValues(item);
        }
        initViews();
        // Toggle-group listeners are installed before setSavedViews checks buttons. Checking
        // "disabled" or "yes" there therefore also runs the listeners that show the dependent
        // sections.
        listenersOnclick();
        onClicks();

        setSavedViews();
        setComplexionSpinner();
        setBloodGroupSpinner();
        setBodyTypeSpinner();
        setDisabilityType();
        setDisabilityTypeValue();
        setDisabilityStatus();
        setMaritalStatusSpinner();
        setMotherTongueSpinner();
        // Also assigns spokenLanguagesPosition and precomputes spokenLanguages_integerArray from
        // the loaded labels. saveEditProfile relies on both even when the dialog is never opened.
        setSpokenLanguageAlert();
        setChildrenLivingWithSpinner();
    }

    /**
     * Wires each single-choice field to a BottomListMenu built from its master map, passing the
     * field's current text and its request code. Each selection callback stores both id and label
     * and writes the label into the view. A listener does nothing when its master map is null.
     */
    private void onClicks() {
        // This try only covers installing the listeners. Exceptions thrown later inside the click
        // handlers are not caught here.
        try {
            mDisabilityStatusTextview.setOnClickListener(view -> {
                if (getMaster().getDisabilityStatus() != null) {
                    BottomListMenu.newInstance((view1, string, id) -> {
                        disabilityStatus_Id = id;
                        disabilityStatus_text = string;
                        mDisabilityStatusTextview.setText(string);
                    }, getMaster().getDisabilityStatus(), DISABILITY_STATUS, mDisabilityStatusTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });
            // A new disability type makes the previously chosen value meaningless. The value's id,
            // label and text are cleared before the value section is shown or hidden.
            disabilityTypeTextview.setOnClickListener(view -> {
                if (getMaster().getDisabilityType() != null) {
                    BottomListMenu.newInstance((view1, disabilityType_text, id) -> {
                        disabilityType_Id = id;
                        PersonalDetailsEdit.this.disabilityType_text = disabilityType_text;
                        disabilityTypeTextview.setText(disabilityType_text);
                        disabilityValue_Id = "";
                        disabilityValue_text = "";
                        mDisabilityValueTetxtview.setText("");
                        // The value section is shown only when the master map has a non-empty list
                        // for the new type id. A type whose list is empty or missing, or an empty
                        // id, hides it.
                        if (!isNullOrEmpty(disabilityType_Id)) {

                            if (getMaster().getDisabilityValue().get(disabilityType_Id) != null) {
                                if (getMaster().getDisabilityValue().get(disabilityType_Id).size() > 0) {
                                    {
                                        disability_value_layout.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    disability_value_layout.setVisibility(View.GONE);

                                }

                            } else {
                                disability_value_layout.setVisibility(View.GONE);
                            }
                        } else {
                            disability_value_layout.setVisibility(View.GONE);
                        }
                    }, getMaster().getDisabilityType(), DISABILITY_TYPE, disabilityTypeTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });
            mDisabilityValueTetxtview.setOnClickListener(view -> {
                // Does nothing until a disability type is chosen, because the value list is looked
                // up by the type id.
                if (!isNullOrEmpty(disabilityType_Id)) {
                    if (getMaster().getDisabilityValue().get(disabilityType_Id) != null) {
                        BottomListMenu.newInstance((view1, string, id) -> {
                            disabilityValue_Id = id;
                            disabilityValue_text = string;
                            mDisabilityValueTetxtview.setText(string);

                        }, getMaster().getDisabilityValue().get(disabilityType_Id), DISABILITY_TYPE_VALUE, mDisabilityValueTetxtview.getText().toString(), true).show(getSupportFragmentManager(), "");
                    }

                }
            });
            mBloodGroupTextview.setOnClickListener(view -> {
                if (getMaster().getBloodGroup() != null) {
                    BottomListMenu.newInstance((view1, bloodGroup_text, id) -> {
                        bloodGroup_Id = id;
                        PersonalDetailsEdit.this.bloodGroup_text = bloodGroup_text;
                        mBloodGroupTextview.setText(bloodGroup_text);

                    }, getMaster().getBloodGroup(), BLOOD_GROUP_MENU, mBloodGroupTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });
            mBodyTypeTextview.setOnClickListener(view -> {
                if (getMaster().getBodyType() != null) {
                    BottomListMenu.newInstance((view1, bodyType_text, id) -> {
                        bodyTypeId = id;
                        PersonalDetailsEdit.this.bodyType_text = bodyType_text;
                        mBodyTypeTextview.setText(bodyType_text);

                    }, getMaster().getBodyType(), BODY_TYPE, mBodyTypeTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });
            mComlexionTextview.setOnClickListener(view -> {
                if (getMaster().getComplexion() != null) {
                    BottomListMenu.newInstance((view1, complexion_text, id) -> {
                        complexionId = id;
                        PersonalDetailsEdit.this.complexion_text = complexion_text;
                        mComlexionTextview.setText(complexion_text);

                    }, getMaster().getComplexion(), COMLEXION_MENU, mComlexionTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });
            mChildrenLivingwithTextview.setOnClickListener(view -> {
                if (getMaster().getChildrenLivingWith() != null) {
                    BottomListMenu.newInstance((view1, childrenLivingWithText, id) -> {
                        childrenLivingWithId = id;
                        PersonalDetailsEdit.this.childrenLivingWithText = childrenLivingWithText;
                        mChildrenLivingwithTextview.setText(childrenLivingWithText);

                    }, getMaster().getChildrenLivingWith(), CHILDRENLIVINGWITH, mChildrenLivingwithTextview.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });
            // Marital status drives the children section. Any id other than "1" shows the
            // have-children row. "1" hides all children rows, clears the have-children toggle and
            // clears the living-with id, so no children data is posted.
            mMaritalTextView.setOnClickListener(view -> {
                if (getMaster().getMaritalStatus() != null) {
                    BottomListMenu.newInstance((view1, maritalStatusText, id) -> {
                        maritalStatusId = id;
                        PersonalDetailsEdit.this.maritalStatusText = maritalStatusText;
                        mMaritalTextView.setText(maritalStatusText);
                        if (!id.equalsIgnoreCase("1")) {
                            have_children_layout.setVisibility(View.VISIBLE);

                        } else {
                            children_livingwith_layout.setVisibility(View.GONE);
                            have_children_layout.setVisibility(View.GONE);
                            have_children.clearChecked();
                            children_layout.setVisibility(View.GONE);
                            childrenLivingWithId = "";
                        }
                        // Scrolls to the bottom right away, then again from an emission delivered
                        // through the main-thread scheduler. That delivery runs on a later turn of
                        // the main loop, after the visibility changes from this callback have been
                        // applied.
                        mScroll.fullScroll(View.FOCUS_DOWN);
                        Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Integer>() {
                            @Override
                            public void onNext(Integer integer) {

                                mScroll.fullScroll(View.FOCUS_DOWN);
                                mFooter.requestFocus();
                                // The footer's bottom edge is the y position the scroll view moves
                                // to.
                                int x = mFooter.getBottom();
                                mScroll.smoothScrollTo(0, x);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                    }, getMaster().getMaritalStatus(), MARITALSTATUS, mMaritalTextView.getText().toString(), true).show(getSupportFragmentManager(), "");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the cached profile into the id and label fields, turning each id into text with
     * M4MApplication.getValue on the matching master map. The work is split into four try blocks,
     * so a failure in one group still leaves the earlier groups filled and lets the later groups
     * run. Within a block, fields after the failing line keep their defaults.
     */
    private void extractBundleValues(UserProfileResponse item) {
        if (item != null && item.getProfileDetails() != null) {
            profileId = item.getProfileId();
            ProfileDetails profileDetails = item.getProfileDetails();

            try {
                if (!isNullOrEmpty(profileDetails.getProfileStatus())) {
                    if (profileDetails.getProfileStatus().equals("active")) {
                        profileActive = true;
                    }
                }


                if (!isNullOrEmpty(profileDetails.getGender())) {
                    // Free-text values such as gender, name and age are passed through fromHtml
                    // before being stored.
                    gender_text = fromHtml(profileDetails.getGender());
                }


                if (!isNullOrEmpty(profileDetails.getName())) {
                    name_text = fromHtml(profileDetails.getName());
                }


                if (!isNullOrEmpty(profileDetails.getAge())) {
                    age_text = fromHtml(profileDetails.getAge());
                }


                // Spoken languages are stored as comma-separated ids. spokenLanguagesId keeps the
                // raw list, and the ids split at commas, for example "3,7" into "3" and "7", are
                // turned into labels by getListItemsInString.
                if (!isNullOrEmpty(profileDetails.getSpokenLanguages())) {
                    spokenLanguagesId = profileDetails.getSpokenLanguages();
                    spokenLanguages_text = M4MApplication.getListItemsInString(getMaster().getSpokenLanguages(), Arrays.asList(profileDetails.getSpokenLanguages().split(",")));
                }


                // The height label is resolved only when the height map exists. heightOnSeekbar
                // later finds this label among the map values to place the seekbar.
                if (!isNullOrEmpty(profileDetails.getHeight())) {
                    if (getMaster().getHeight() != null) {
                        height_text_edit = M4MApplication.getValue(getMaster().getHeight(), profileDetails.getHeight());
                    }
                }


                // Weight is kept as the raw string; setSavedViews parses it as whole kilograms.
                if (!isNullOrEmpty(profileDetails.getWeight()))
                    weight_text_edit = profileDetails.getWeight();

                if (!isNullOrEmpty(profileDetails.getBodyType())) {

                    if (getMaster().getBodyType() != null) {
                        bodyTypeId = profileDetails.getBodyType();
                        bodyType_text = M4MApplication.getValue(getMaster().getBodyType(), profileDetails.getBodyType());
                    }
                }
                if (!isNullOrEmpty(profileDetails.getDateOfBirth())) {
                    date_of_birth_text = profileDetails.getDateOfBirth();
                }


                // Blood group stores the same stored value as both id and label, with no master
                // lookup.
                if (!isNullOrEmpty(profileDetails.getBloodGroup())) {
                    bloodGroup_text = profileDetails.getBloodGroup();
                    bloodGroup_Id = profileDetails.getBloodGroup();
                }
                if (!isNullOrEmpty(profileDetails.getComplexion())) {
                    complexionId = profileDetails.getComplexion();
                    complexion_text = M4MApplication.getValue(getMaster().getComplexion(), profileDetails.getComplexion());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Disability fields are read only when the physical status id is "2". Any other
                // status leaves them empty, which matches what setSavedViews clears for the normal
                // state.
                if (!isNullOrEmpty(profileDetails.getPhysicalStatus())) {
                    physicalStatusId = profileDetails.getPhysicalStatus();
                    physicalStatus_text = M4MApplication.getValue(getMaster().getPhysicalStatus(), profileDetails.getPhysicalStatus());
                    if (profileDetails.getPhysicalStatus().equalsIgnoreCase("2")) {

                        if (!isNullOrEmpty(profileDetails.getDisabilityType())) {
                            disabilityType_Id = profileDetails.getDisabilityType();
                            disabilityType_text = M4MApplication.getValue(getMaster().getDisabilityType(), profileDetails.getDisabilityType());

                        }
                        if (!isNullOrEmpty(profileDetails.getDisabilityStatus())) {
                            disabilityStatus_Id = profileDetails.getDisabilityStatus();
                            disabilityStatus_text = M4MApplication.getValue(getMaster().getDisabilityStatus(), profileDetails.getDisabilityStatus());
                        }


                        // The value label is looked up in the list for the type, so it needs the
                        // type id resolved first.
                        if (!isNullOrEmpty(disabilityType_Id) && !isNullOrEmpty(profileDetails.getDisabilityValue())) {

                            disabilityValue_Id = profileDetails.getDisabilityValue();
                            disabilityValue_text = M4MApplication.getValue(getMaster().getDisabilityValue().get(disabilityType_Id), profileDetails.getDisabilityValue());

                        }

                        if (!isNullOrEmpty(profileDetails.getDisabilityDescription())) {
                            disabilityDescription_text = fromHtml(profileDetails.getDisabilityDescription());

                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Children fields are read only along this chain: marital id not "1", haveChildren
                // "yes", a count present and not "0", and a living-with id present and not "0".
                // For example, marital "2", "yes" and count "0" keeps the count "0" but loads no
                // living-with.
                if (!isNullOrEmpty(profileDetails.getMaritalStatus())) {
                    maritalStatusId = profileDetails.getMaritalStatus();
                    maritalStatusText = M4MApplication.getValue(getMaster().getMaritalStatus(), profileDetails.getMaritalStatus());
                    if (!maritalStatusId.equalsIgnoreCase("1")) {
                        if (!isNullOrEmpty(profileDetails.getHaveChildren())) {

                            haveChildren_text = profileDetails.getHaveChildren();
                            if (haveChildren_text.equalsIgnoreCase("yes")) {
                                if (!isNullOrEmpty(profileDetails.getNoOfChildren())) {
                                    noOfChildren_text = profileDetails.getNoOfChildren();
                                    if (noOfChildren_text.length() > 0) {
                                        if (!noOfChildren_text.equalsIgnoreCase("0")) {
                                            if (!isNullOrEmpty(profileDetails.getChildrenLivingWith()) && !profileDetails.getChildrenLivingWith().equals("0")) {

                                                childrenLivingWithId = profileDetails.getChildrenLivingWith();
                                                childrenLivingWithText = M4MApplication.getValue(getMaster().getChildrenLivingWith(), profileDetails.getChildrenLivingWith());

                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!isNullOrEmpty(profileDetails.getFacebookUserName())) {
                    facebookUserName = fromHtml(profileDetails.getFacebookUserName());
                }
                if (!isNullOrEmpty(profileDetails.getLinkedInUserName())) {
                    linkedInUserName = fromHtml(profileDetails.getLinkedInUserName());
                }
                if (!isNullOrEmpty(profileDetails.getMaritalStatus())) {
                    maritalStatusText = M4MApplication.getValue(getMaster().getMaritalStatus(), profileDetails.getMaritalStatus());
                }
                isNullOrEmpty(profileDetails.getMotherTongue());
                if (!isNullOrEmpty(profileDetails.getMotherTongue())) {

                    motherTongue_id = profileDetails.getMotherTongue();
                    motherTongue_text = M4MApplication.getValue(getMaster().getLanguages(), profileDetails.getMotherTongue());
                }


                isNullOrEmpty(profileDetails.getReligion());
                // Religion, caste, star and belongs-to are read only once a mother tongue id is
                // known. Stars and districts are keyed by that id in the master data, as
                // getStarsAll().get(motherTongue_id) shows.
                if (!isNullOrEmpty(motherTongue_id) && !isNullOrEmpty(profileDetails.getReligion()) && getMaster().getReligions() != null) {
                    religionId = profileDetails.getReligion();
                    religionText = M4MApplication.getValue(getMaster().getReligions(), profileDetails.getReligion());
                }


                if (!isNullOrEmpty(profileDetails.getCaste()) && !isNullOrEmpty(motherTongue_id)) {
                    // A caste of "0" is kept as "-1". The caste label is taken as-is from
                    // getCasteNames, and only when a religion id was also set.
                    casteId = profileDetails.getCaste().equals("0") ? "-1" : profileDetails.getCaste();
                    if (!isNullOrEmpty(casteId) && !isNullOrEmpty(religionId)) {

                        casteText = profileDetails.getCasteNames();
                    }
                }


                if (!isNullOrEmpty(profileDetails.getStar()) && !isNullOrEmpty(motherTongue_id)) {
                    starId = profileDetails.getStar();
                    if (!isNullOrEmpty(starId) && !isNullOrEmpty(motherTongue_id)) {
                        starText = M4MApplication.getValue(getMaster().getStarsAll().get(motherTongue_id), starId);
                    }
                }


                // Sub-caste is kept as stored text with no lookup.
                if (!isNullOrEmpty(profileDetails.getSubCaste())) {

                    subCaste = profileDetails.getSubCaste();
                }
                if (!isNullOrEmpty(profileDetails.getBelongsTo())) {
                    belongsToId = profileDetails.getBelongsTo();
                    if (!isNullOrEmpty(motherTongue_id) && !isNullOrEmpty(belongsToId)) {
                        belongsTo = M4MApplication.getValue(getMaster().getDistrictsAll().get(motherTongue_id), belongsToId);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Casts the application held by contextWeakReference, which requires the app's Application
     * class to be M4MApplication. It then caches master_details into details, which may still be
     * null; getMaster fetches it on demand in that case.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.master_details;
    }

    private void showProgress() {

        if (mProgress != null) {
            // bringToFront keeps the progress bar drawn above the form while the post is running.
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
     * Writes the loaded values into the views and sets up both seekbars. A failure in the first
     * try block skips the rest of that block, but the weight and height setup after it still run.
     */
    private void setSavedViews() {

        try {
            TextUtil.setText(fragmentWeakReference.get(), textviewHeading, R.string.personal_details);
            spoken_languages.setText(spokenLanguages_text);
            // Approved profiles cannot change the date of birth here. The arrow icon that marks
            // the field as editable is removed, and the click handler sends them to the support
            // sheet instead.
            if (isApproved()) {
                date_of_birth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                Drawable img = getResources().getDrawable(R.drawable.ic_keyboard_arrow_right_black_24dp);
                date_of_birth.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            }

            // SeekBar.getThumb exists only from API 16, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                height_seekbar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                weight_seekbar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
            }
            // Gender is shown only by highlighting one icon. saveEditProfile posts "m" only when
            // this stored value is "m", and "f" otherwise.
            if (gender_text != null) {
                if (gender_text.equalsIgnoreCase("m")) {
                    imageMale.setImageResource(R.drawable.ic_action_male_active);
                } else if (gender_text.equalsIgnoreCase("f")) {
                    imageFemale.setImageResource(R.drawable.ic_action_female_active);
                }
            }
            // haveChildren_text is never null. Anything other than "yes", including an empty
            // value, checks "no".
            if (haveChildren_text != null) {
                if (haveChildren_text.equalsIgnoreCase("yes")) {
                    have_children.check(R.id.children_yes);
                } else {
                    have_children.check(R.id.children_no);
                }

            }
            // setNoOfChildren parses the count with Integer.valueOf. Text that is neither a number
            // nor "5+" throws, and the outer catch then skips the rest of this block.
            if (!noOfChildren_text.isEmpty()) {
                setNoOfChildren(noOfChildren_text);

            }

            disability_desc.setText(disabilityDescription_text);
            name_edit.setText(Html.fromHtml(name_text));
            // Status "2" checks "disabled". Anything else, including no stored status, checks
            // "normal" and clears every disability id, label and text, so nothing stale is posted.
            if (!isNullOrEmpty(physicalStatusId)) {

                if (physicalStatusId.equals("2")) {
                    physical_status.check(R.id.disabled);
                    disability_layout.setVisibility(View.VISIBLE);

                } else {

                    physical_status.check(R.id.normal);

                    disability_layout.setVisibility(View.GONE);

                    disabilityStatus_Id = "";
                    disabilityStatus_text = "";
                    mDisabilityStatusTextview.setText("");

                    disabilityType_Id = "";
                    disabilityType_text = "";
                    disabilityTypeTextview.setText("");

                    disabilityValue_Id = "";
                    disabilityValue_text = "";
                    mDisabilityValueTetxtview.setText("");
                }
            } else {
                physical_status.check(R.id.normal);
                disability_layout.setVisibility(View.GONE);

                disabilityStatus_Id = "";
                disabilityStatus_text = "";
                mDisabilityStatusTextview.setText("");

                disabilityType_Id = "";
                disabilityType_text = "";
                disabilityTypeTextview.setText("");

                disabilityValue_Id = "";
                disabilityValue_text = "";
                mDisabilityValueTetxtview.setText("");
            }
            age_edit.setText(age_text);
            try {
                // The stored yyyy-MM-dd date is shown as dd-MM-yyyy, for example "1990-08-15"
                // becomes "15-08-1990", and calendarDate is seeded for the picker. An empty or
                // unparsable date throws ParseException and leaves both the field and calendarDate
                // unchanged.
                Date date = format.parse(date_of_birth_text);
                String dob = format2.format(date);
                date_of_birth.setText(dob);
                calendarDate = Calendar.getInstance();
                calendarDate.setTime(date);


            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A weight starting with "0" shows a fixed resource label. Any other weight is formatted
        // into the kilogram label, and an empty weight takes this second branch.
        if (weight_text_edit.startsWith("0")) {
            TextUtil.setText(fragmentWeakReference.get(), weight_text, R.string.weight_34);
        } else {
            TextUtil.setText(fragmentWeakReference.get(), weight_text, R.string.weight_kg, weight_text_edit);
        }
        // Seekbar progress equals kilograms minus 35, and the maximum of 116 gives a range of 35
        // to 151 kg. For example, "60" gives progress 25. An empty or non-numeric weight throws
        // NumberFormatException, which is ignored, leaving progress at 0.
        weight_seekbar.setMax(116);
        weight_seekbar.incrementProgressBy(1);

        try {
            weight_seekbar.setProgress(Integer.valueOf(weight_text_edit) - 35);
        } catch (NumberFormatException ignored) {

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // heightOnSeekbar is called in both branches. A null height map makes it throw inside
            // its own try, leaving the height seekbar unconfigured.
            if (getMaster() != null) {
                if (getMaster().getHeight() != null && getMaster().getHeight().size() > 0) {
                    heightOnSeekbar(getMaster().getHeight());
                } else {
                    appcontroller.master_details = null;
                    heightOnSeekbar(getMaster().getHeight());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the saved disability value label. It then shows or hides the value section by the same
     * rule the type picker's callback uses, so the section matches the loaded type.
     */
    private void setDisabilityTypeValue() {
        if (!isNullOrEmpty(disabilityValue_Id)) {
            if (getMaster().getDistricts() != null) {

                mDisabilityValueTetxtview.setText(disabilityValue_text);
            }
        }
        if (!isNullOrEmpty(disabilityType_Id)) {

            if (getMaster().getDisabilityValue().get(disabilityType_Id) != null) {
                if (getMaster().getDisabilityValue().get(disabilityType_Id).size() > 0) {
                    {
                        disability_value_layout.setVisibility(View.VISIBLE);
                    }

                } else {
                    disability_value_layout.setVisibility(View.GONE);

                }

            } else {
                disability_value_layout.setVisibility(View.GONE);
            }
        } else {
            disability_value_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Installs the listeners for the close button, the three toggle groups, the OK button, the
     * date field and the weight seekbar.
     */
    private void listenersOnclick() {
        close.setOnClickListener(view -> {
            // Closes with result code 1, which differs from the RESULT_OK returned after a
            // successful save.
            setResult(1);
            finish();
        });
        // A toggle group fires for both the button being unchecked and the one being checked. Only
        // the checked event is handled, so each change acts once.
        have_children.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (isChecked) {
                    if (checkedId == R.id.children_yes) {
                        children_layout.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.children_no) {
                        // "No" hides the count and living-with rows but leaves
                        // childrenLivingWithId as it is. saveEditProfile sends children fields
                        // only when "yes" is checked.
                        children_livingwith_layout.setVisibility(View.GONE);
                        children_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
        no_of_children.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (isChecked) {
                    // A count of 0 hides and clears living-with, since there are no children to
                    // live with anyone; any other count shows the row.
                    if (checkedId == R.id.children_0) {
                        children_livingwith_layout.setVisibility(View.GONE);
                        childrenLivingWithId = "";
                        mChildrenLivingwithTextview.setText("");
                    } else {
                        children_livingwith_layout.setVisibility(View.VISIBLE);

                    }
                }
            }
        });


        okbutton.setOnClickListener(v -> {
            saveEditProfile();
        });
        physical_status.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                if (isChecked) {
                    // Switching to normal clears the description and every disability id, label
                    // and text, so a previously chosen disability is not posted.
                    if (checkedId == R.id.normal) {
                        disability_desc_TextInputLayout.setVisibility(View.GONE);
                        disability_desc.setText("");
                        disabilityStatus_Id = "";
                        disabilityStatus_text = "";
                        mDisabilityStatusTextview.setText("");

                        disabilityType_Id = "";
                        disabilityType_text = "";
                        disabilityTypeTextview.setText("");

                        disabilityValue_Id = "";
                        disabilityValue_text = "";
                        mDisabilityValueTetxtview.setText("");
                        disability_layout.setVisibility(View.GONE);
                    }
                    if (checkedId == R.id.disabled) {
                        disability_layout.setVisibility(View.VISIBLE);
                        disability_desc_TextInputLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Only unapproved profiles get the date picker. Approved ones open the support sheet with
        // 3, the same value MailButtonClick maps to the date-of-birth mail.
        date_of_birth.setOnClickListener(v -> {
            try {
                if (!isApproved()) {
                    showCalenderDialogue();
                } else {
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("description", getResources().getString(R.string.date_of_birth_non_editabale));
                    supportSheet(stringStringMap, 3, motherTongue_id);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        weight_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Progress is turned back into kilograms as 35 plus progress, so 25 shows 60 kg. Only
            // user drags update the label; the programmatic setProgress in setSavedViews leaves
            // the stored label alone.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    TextUtil.setText(fragmentWeakReference.get(), weight_text, R.string.weight_kg, String.valueOf(35 + progress));
                }

            }
        });
    }

    /**
     * Opens the date picker on calendarDate; calendarDate is created in setSavedViews when the
     * stored date of birth parses as yyyy-MM-dd, otherwise here on today's date.
     */
    private void showCalenderDialogue() {
        DatePickerFragmentDialog datePickerFragmentDialog;
        Fragment fragment;
        if (calendarDate == null) {
            calendarDate = Calendar.getInstance();
        }
        // The field's current text, which may be a date picked earlier in this session, overrides
        // calendarDate. Unpadded text such as "5-8-1990" still parses with the dd-MM-yyyy pattern.
        if (date_of_birth != null) {
            if (date_of_birth.getText() != null) {
                String dateDOB = date_of_birth.getText().toString();
                if (dateDOB != null) {
                    if (!dateDOB.trim().isEmpty()) {
                        try {
                            Date dobDate = format2.parse(dateDOB);
                            calendarDate.setTime(dobDate);


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The picker's month is 0-based. The written text is day-month-year with month plus one
        // and no zero padding, so 5 August 1990 becomes "5-8-1990", and getAge is given the
        // 1-based month.
        datePickerFragmentDialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
            String calculatedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
            date_of_birth.setText(calculatedDate);
            String age = getAge(year, monthOfYear + 1, dayOfMonth);
            if (age != null) {
                if (age.length() > 0) {
                    age_edit.setText(age);
                }
            }
        }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));

        //Setting Styles
        datePickerFragmentDialog.setAccentColor(getResources().getColor(R.color.ColorPrimary));
        datePickerFragmentDialog.setOkColor(getResources().getColor(R.color.off_white_color));
        datePickerFragmentDialog.setCancelColor(getResources().getColor(R.color.off_white_color));
        datePickerFragmentDialog.setOkText(getResources().getString(R.string.OK));
        datePickerFragmentDialog.setCancelText(getResources().getString(R.string.cancel));
        if (!datePickerFragmentDialog.isAdded()) {
            datePickerFragmentDialog.show(fragmentWeakReference.get().getSupportFragmentManager(), "tag");
        } else {
            // Otherwise it builds a second picker with the same callback and start date and shows
            // it under the same "tag".
            fragment = getSupportFragmentManager().findFragmentByTag("tag");
            getSupportFragmentManager().beginTransaction().remove(fragment);
            DatePickerFragmentDialog datePickerFragmentDialog1 = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
                String calculatedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                date_of_birth.setText(calculatedDate);
                String age = getAge(year, monthOfYear + 1, dayOfMonth);
                if (age != null) {
                    if (age.length() > 0) {
                        age_edit.setText(age);
                    }
                }
            }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));
            datePickerFragmentDialog1.show(getSupportFragmentManager(), "tag");
            datePickerFragmentDialog1.setAccentColor(getResources().getColor(R.color.ColorPrimary));
            datePickerFragmentDialog.setOkColor(getResources().getColor(R.color.off_white_color));
            datePickerFragmentDialog.setCancelColor(getResources().getColor(R.color.off_white_color));
        }

    }

    /**
     * Finds every view, tints both seekbars' progress red and creates the two date formats. Every
     * later setter and listener depends on these fields being assigned first.
     */
    private void initViews() {
        okbutton = findViewById(R.id.okbutton);
        mProgress = findViewById(R.id.progress);
        close = findViewById(R.id.close);
        textviewHeading = findViewById(R.id.textviewHeading);
        spokenLanguages_integerArray.clear();
        name_edit = findViewById(R.id.name_edit);
        height_text = findViewById(R.id.height_text);
        weight_text = findViewById(R.id.weight_text);
        age_edit = findViewById(R.id.age);
        date_of_birth = findViewById(R.id.date_of_birth);
        disability_layout = findViewById(R.id.disability_layout);
        height_seekbar = findViewById(R.id.height_seekbar);
        height_seekbar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        weight_seekbar = findViewById(R.id.weight_seekbar);
        weight_seekbar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        mScroll = findViewById(R.id.scroll);

        mComlexionTextview = findViewById(R.id.comlexion_spinners);
        mBloodGroupTextview = findViewById(R.id.blood_group_spinners);
        mBodyTypeTextview = findViewById(R.id.body_type_spinners);
        physical_status = findViewById(R.id.physical_status);
        spoken_languages = findViewById(R.id.spoken_languages);
        disabilityTypeTextview = findViewById(R.id.disability_type_spinners);
        disability_value_layout = findViewById(R.id.disability_value_layout);
        disability_desc_TextInputLayout = findViewById(R.id.disability_desc_TextInputLayout);
        mDisabilityValueTetxtview = findViewById(R.id.disability_value_spinners);
        mDisabilityStatusTextview = findViewById(R.id.disability_status_spinners);
        disability_desc = findViewById(R.id.disability_desc);
        mMaritalTextView = findViewById(R.id.marital_spinners);
        have_children_layout = findViewById(R.id.have_children_layout);
        have_children = findViewById(R.id.have_children);
        children_layout = findViewById(R.id.children_layout);
        no_of_children = findViewById(R.id.no_of_children);
        mChildrenLivingwithTextview = findViewById(R.id.children_livingWith_spinners);
        children_livingwith_layout = findViewById(R.id.children_livingwith_layout);
        mother_tongue_spinner = findViewById(R.id.mother_tongue_spinners);
        name_edit = findViewById(R.id.name_edit);
        imageFemale = findViewById(R.id.imageFemale);
        imageMale = findViewById(R.id.imageMale);
        format = new SimpleDateFormat("yyyy-MM-dd");
        format2 = new SimpleDateFormat("dd-MM-yyyy");
        mFooter = findViewById(R.id.footer);

    }

    /**
     * Reads the static approval flag from MyAccountsHome: "yes" or "true", in any case, counts as
     * approved, and null or any other value does not. Approval locks the date of birth and the
     * mother tongue.
     */
    private boolean isApproved() {
        if (MyAccountsHome.isProfileApproved != null) {
            if (MyAccountsHome.isProfileApproved.equalsIgnoreCase("yes") || MyAccountsHome.isProfileApproved.equalsIgnoreCase("true")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies keys and values in the same map iteration order, so index i in mDataHeight and in
     * mData refer to the same entry. The seekbar runs from 0 to size minus 1. For example, with
     * three entries the maximum is 2, and a stored label at index 1 sets progress 1 so the save
     * posts the key at index 1.
     */
    private void heightOnSeekbar(Map<String, String> mDataMap) {
        try {
            mDataHeight = new ArrayList<>();
            mDataHeight.addAll(mDataMap.keySet());
            ArrayList<String> mData = new ArrayList<>();
            mData.addAll(mDataMap.values());
            if (height_text_edit.length() > 0) {
                heightIndex = mData.indexOf(height_text_edit);
            }
            height_seekbar.incrementProgressBy(3);
            height_seekbar.setMax(mData.size() - 1);
            height_seekbar.setProgress(heightIndex);
            height_text.setText(height_text_edit);
            height_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // Dragging shows the label at the new position and records it in heightIndex,
                // which is what saveEditProfile posts.
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        height_text.setText(mData.get(progress));
                        heightIndex = progress;
                    }

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the toggle matching a stored count. "5+" and 6 both check children_6, which
     * getNoofChildren turns back into 6. Numbers outside 0 to 6 check nothing.
     */
    private void setNoOfChildren(String noOfChildren_text) {
        if (noOfChildren_text.equalsIgnoreCase("5+")) {
            no_of_children.check(R.id.children_6);
        } else {
            switch (Integer.valueOf(noOfChildren_text)) {
                case 1:
                    no_of_children.check(R.id.children_1);
                    break;
                case 2:
                    no_of_children.check(R.id.children_2);
                    break;
                case 3:
                    no_of_children.check(R.id.children_3);
                    break;
                case 4:
                    no_of_children.check(R.id.children_4);
                    break;
                case 5:
                    no_of_children.check(R.id.children_5);
                    break;
                case 6:
                    no_of_children.check(R.id.children_6);
                    break;
                case 0:
                    no_of_children.check(R.id.children_0);
                    break;

            }

        }
    }

    private void setChildrenLivingWithSpinner() {

        try {
            // The label is written only when a living-with id was loaded.
            if (!isNullOrEmpty(childrenLivingWithId)) {

                mChildrenLivingwithTextview.setText(childrenLivingWithText);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "setChildrenLivingWithSpinner: ", e.getCause());
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "setChildrenLivingWithSpinner: ", e.getCause());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setChildrenLivingWithSpinner: ", e.getCause());
        }
    }

    /**
     * Age in whole years from a 1-based month. Example: born 15-08-1990, today 10-03-2024: 2024 -
     * 1990 = 34, and today's month and day (03-10) come before the birthday's (08-15), so the
     * result is 33.
     */
    private String getAge(int year, int month, int day) {
        String age;
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        int age1 = 0;
        // month is 1-based here, Calendar months are 0-based
        birthDate.set(year, month - 1, day);
        age1 = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);


        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            age1--;
        }

        Integer ageInt = new Integer(age1);
        age = ageInt.toString();
        return age;
    }

    /**
     * Assigns the key list in label order and sets the initial checked positions. Each
     * comma-separated label in spokenLanguages_text is matched against the master labels, ignoring
     * case and surrounding spaces. For example, "Tamil, English" adds the positions of those two
     * labels. It then makes the field open the dialog.
     */
    private void setSpokenLanguageAlert() {
        try {
            spoken_languages.setText(spokenLanguages_text);
            spokenLanguages_integerArray.clear();
            Map<String, String> spokenLang = getMaster().getSpokenLanguages();
            ArrayList<String> spokenLanguageList = new ArrayList<>();
            spokenLanguageList.addAll(spokenLang.values());
            spokenLanguagesPosition = new ArrayList<>();
            spokenLanguagesPosition.addAll(spokenLang.keySet());
            CharSequence[] cs = spokenLanguageList.toArray(new CharSequence[spokenLanguageList.size()]);
            checkedItems = new boolean[spokenLanguageList.size()];
            // spokenLanguage_checkedArray is null during onCreate, so on the first call the checks
            // always come from the loaded text.
            if (spokenLanguage_checkedArray != null && spokenLanguage_checkedArray.size() > 0) {
                for (int i = 0; i < spokenLanguage_checkedArray.size(); i++) {
                    int index = spokenLanguage_checkedArray.keyAt(i);

                    if (spokenLanguage_checkedArray.get(index)) {
                        checkedItems[index] = true;
                    }
                }
            } else {
                if (spokenLanguages_text.length() > 0) {

                    String[] strArray = spokenLanguages_text.split(",");
                    if (strArray.length > 0) {
                        for (int i = 0; i < strArray.length; i++) {
                            for (int j = 0; j < spokenLanguageList.size(); j++) {
                                if (spokenLanguageList.get(j).trim().equalsIgnoreCase(strArray[i].trim())) {
                                    spokenLanguages_integerArray.add(j);
                                    checkedItems[j] = true;
                                }
                            }

                        }
                    }
                }
            }
            spoken_languages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSpokenAlert();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setSpokenLanguageAlert: ", e.getCause());

        }
    }

    /**
     * Rebuilds the checked flags on every open: from the last confirmed dialog positions if any,
     * otherwise from the loaded label text. The contains check keeps repeated openings from adding
     * a position twice.
     */
    public void showSpokenAlert() {
        Map<String, String> spokenLang = getMaster().getSpokenLanguages();
        ArrayList<String> spokenLanguageList = new ArrayList<>();
        spokenLanguageList.addAll(spokenLang.values());
        CharSequence[] cs = spokenLanguageList.toArray(new CharSequence[spokenLanguageList.size()]);
        checkedItems = new boolean[spokenLanguageList.size()];
        if (spokenLanguage_checkedArray != null && spokenLanguage_checkedArray.size() > 0) {
            for (int i = 0; i < spokenLanguage_checkedArray.size(); i++) {
                int index = spokenLanguage_checkedArray.keyAt(i);

                if (spokenLanguage_checkedArray.get(index)) {
                    checkedItems[index] = true;
                }
            }
        } else {
            if (spokenLanguages_text.length() > 0) {

                String[] strArray = spokenLanguages_text.split(",");
                if (strArray.length > 0) {
                    for (int i = 0; i < strArray.length; i++) {
                        for (int j = 0; j < spokenLanguageList.size(); j++) {
                            if (spokenLanguageList.get(j).trim().equalsIgnoreCase(strArray[i].trim())) {
                                if (!spokenLanguages_integerArray.contains(j)) {
                                    spokenLanguages_integerArray.add(j);
                                }
                                checkedItems[j] = true;
                            }
                        }

                    }
                }
            }
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PersonalDetailsEdit.this);
        alertDialog.setTitle(getResources().getString(R.string.spoken_languuages));
        // The per-click listener is empty. Check state is read from the list view only when OK is
        // pressed, so cancelling discards the changes.
        alertDialog.setMultiChoiceItems(cs, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

            }
        });
        alertDialog.setPositiveButton(getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // OK rebuilds the position list from the list view. keyAt and get are both needed
                // because SparseBooleanArray can hold unchecked positions as false. Labels are
                // joined with commas and the trailing comma is dropped, so positions 0 and 2 give
                // "A,C". spokenLanguages_text is not updated, but the next open reads
                // spokenLanguage_checkedArray first.
                spokenLanguages_integerArray.clear();

                spokenLanguage_checkedArray = alertChannel.getListView().getCheckedItemPositions();
                String text = "";
                if (spokenLanguage_checkedArray != null && spokenLanguage_checkedArray.size() > 0) {
                    for (int i = 0; i < spokenLanguage_checkedArray.size(); i++) {
                        int index = spokenLanguage_checkedArray.keyAt(i);

                        if (spokenLanguage_checkedArray.get(index)) {
                            spokenLanguages_integerArray.add(index);
                            text = text + spokenLanguageList.get(index) + ",";
                        }

                    }
                }
                if (text.length() > 0 && text.charAt(text.length() - 1) == ',') {
                    text = text.substring(0, text.length() - 1);

                }
                spoken_languages.setText(text);
                dialog.dismiss();

            }
        });
        alertDialog.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // alertChannel is assigned before the dialog is shown, so the OK callback can read its
        // list view.
        alertChannel = alertDialog.create();
        alertChannel.show();
    }


    private void setComplexionSpinner() {

        try {
            // The label is written only when a complexion id was loaded.
            if (!isNullOrEmpty(complexionId)) {
                mComlexionTextview.setText(complexion_text);
            }
        } catch (Exception ignored) {

        }
    }

    private void setDisabilityStatus() {
        try {

            // The label is written only when a status id was loaded and the districts master map
            // is present.
            if (!isNullOrEmpty(disabilityStatus_Id)) {
                if (getMaster().getDistricts() != null) {

                    mDisabilityStatusTextview.setText(disabilityStatus_text);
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

    private void setDisabilityType() {
        try {
            if (!isNullOrEmpty(disabilityType_Id)) {
                if (getMaster().getDisabilityType() != null) {

                    disabilityTypeTextview.setText(disabilityType_text);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "setDisabilityType: ", e.getCause());
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "setDisabilityType: ", e.getCause());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setDisabilityType: ", e.getCause());
        }

    }

    private void setBodyTypeSpinner() {
        if (!isNullOrEmpty(bodyTypeId)) {
            mBodyTypeTextview.setText(bodyType_text);
        }
    }

    private void setBloodGroupSpinner() {

        try {
            if (!isNullOrEmpty(bloodGroup_Id)) {
                mBloodGroupTextview.setText(bloodGroup_text);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Applies the same children-section rule as the marital picker to the loaded id. For id "1",
     * extractBundleValues has already left childrenLivingWithId empty, so it is not cleared here.
     */
    private void setMaritalStatusSpinner() {
        try {
            if (!isNullOrEmpty(maritalStatusId)) {
                mMaritalTextView.setText(maritalStatusText);

                if (!maritalStatusId.equalsIgnoreCase("1")) {
                    have_children_layout.setVisibility(View.VISIBLE);

                } else {
                    children_livingwith_layout.setVisibility(View.GONE);
                    have_children_layout.setVisibility(View.GONE);
                    have_children.clearChecked();
                    children_layout.setVisibility(View.GONE);
                }

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "setMaritalStatusSpinner: ", e.getCause());
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "setMaritalStatusSpinner: ", e.getCause());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setMaritalStatusSpinner: ", e.getCause());
        }
    }

    private void setMotherTongueSpinner() {
        try {
            if (!isNullOrEmpty1(motherTongue_id)) {
                if (!isNullOrEmpty1(motherTongue_text)) {
                    mother_tongue_spinner.setText(motherTongue_text);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Unapproved profiles open MotherTongueActivity with the current ids and the edit
            // source as extras, and the result returns through onActivityResult. Approved profiles
            // get the support sheet with 2, which MailButtonClick maps to the mother-tongue mail.
            mother_tongue_spinner.setOnClickListener((v) -> {
                if (!isApproved()) {
                    Intent intent = new Intent(contextWeakReference.get(), MotherTongueActivity.class);
                    intent.putExtra("motherTongueId", motherTongue_id);
                    intent.putExtra("religionId", religionId);
                    intent.putExtra("casteId", casteId);
                    intent.putExtra(Constants.casteText, casteText);
                    intent.putExtra("starId", starId);
                    intent.putExtra("subCaste", subCaste);
                    intent.putExtra("belongsTo", belongsToId);
                    intent.putExtra(Constants.from, Constants.edit);

                    startActivityForResult(intent, MOTHER_TONGUE_ACTIVITY);
                } else {
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("description", getResources().getString(R.string.mothe_tongue_non_editable));
                    supportSheet(stringStringMap, 2, motherTongue_id);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "setMotherTongueSpinner: ", e.getCause());
        }


    }

    @Override
    public void MailButtonClick(int selection) {
        if (selection == 2) {
            String string = String.format(getResources().getString(R.string.mothertongue_change_mail_body), profileId);
            sendSupportEmail(getResources().getString(R.string.mothertongue_change_mail_subject), string);
        }
        if (selection == 3) {
            String string = String.format(getResources().getString(R.string.mail_body_dob_change), profileId);
            sendSupportEmail(getResources().getString(R.string.mail_subject_dob), string);
        }
    }

    /**
     * Turns the checked count button into a number. children_1, and the case where no button is
     * checked (getCheckedButtonId returns -1), both fall to the default of 1. children_6 gives 6.
     */
    private void getNoofChildren(Map<String, Object> params) {


        if (no_of_children != null) {
            int selectednNoOfChildren = 1;
            switch (no_of_children.getCheckedButtonId()) {
                case R.id.children_0:
                    selectednNoOfChildren = 0;
                    break;
                case R.id.children_2:
                    selectednNoOfChildren = 2;
                    break;
                case R.id.children_3:
                    selectednNoOfChildren = 3;
                    break;
                case R.id.children_4:
                    selectednNoOfChildren = 4;
                    break;
                case R.id.children_5:
                    selectednNoOfChildren = 5;
                    break;
                case R.id.children_6:
                    selectednNoOfChildren = 6;
                    break;
                case R.id.children_1:
                default:
                    selectednNoOfChildren = 1;
            }
            params.put("noOfChildren", selectednNoOfChildren);
        }
    }

    /**
     * Builds the personal-section parameter map and posts it. It returns without posting when
     * there is no network, the name is blank, an unapproved mother tongue is deprecated, or no
     * marital status is set. A missing mother tongue shows a snackbar but still posts, without the
     * motherTongue key.
     */
    private void saveEditProfile() {
        try {

            if (!appcontroller.CheckNetWorkConnection()) {
                Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                return;

            }
            Map<String, Object> params = new HashMap<String, Object>();
            // The defaults apply when nothing overrides them: gender "f" and physical status "1".
            String name_string = "", dob = "", age = "", mWeight = "", height = "", mGender = "f", mPhysicalStatus = "1", disability_description = "";

            String[] dobArray = new String[4];
            if (name_edit != null) {
                if (name_edit.getText() != null) {
                    name_string = name_edit.getText().toString();
                }
            }
            if (name_string.trim().length() == 0) {
                name_edit.setError(getResources().getString(R.string.fields_cannot_be_blank));
                return;
            }

            if (gender_text != null) {
                if (gender_text.equalsIgnoreCase("m")) {
                    mGender = "m";
                }

            }

            // The shown dd-MM-yyyy text is posted as yyyy-MM-dd and split into year, month and
            // day. For example, "5-8-1990" becomes "1990-08-05", which splits into "1990", "08"
            // and "05". On a parse failure, dob stays as the shown text and dobArray keeps its
            // null entries.
            if (date_of_birth != null) {
                dob = date_of_birth.getText().toString();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format2 = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date date = format2.parse(dob);
                    dob = format.format(date);
                    dobArray = dob.split("-");
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            if (age_edit != null) {
                age = age_edit.getText().toString();
            }
            if (age_edit != null) {
                age = age_edit.getText().toString();
            }
            // Height is posted as the master key at heightIndex, not as the shown label.
            if (mDataHeight != null) {
                if (mDataHeight.size() > heightIndex) {
                    height = mDataHeight.get(heightIndex);
                }
            }
            // Weight is read back from the label text, keeping the part before "Kg" when the label
            // contains it; for example, "60Kg" gives "60".
            if (weight_text != null) {
                mWeight = weight_text.getText().toString();
                if (mWeight.contains("Kg")) {
                    String[] s = mWeight.split("Kg");
                    if (s != null) {
                        if (s.length > 0) {
                            mWeight = s[0];
                        }
                    }
                }

            }

            // The access token and the section name "personal" identify which profile section this
            // post updates.
            params.put("access_token", appcontroller.getAccessToken());
            params.put("section", "personal");

            //PERSONAL
            params.put("name", name_string);
            params.put("gender", mGender);
            params.put("dob", dob);
            params.put("height", height);
            if (!isNullOrEmpty(motherTongue_id)) {
                // An approved profile cannot change its mother tongue, so the id is sent
                // unchanged. An unapproved one is blocked if the id is deprecated, so the user
                // must pick another.
                if (isApproved()) {

                    params.put("motherTongue", motherTongue_id);

                } else {
                    if (isDeprecatedMotherTongue(motherTongue_id)) {
                        showSnackbar(getResources().getString(R.string.select_mother_tongue_change_alert), true);
                        return;
                    }
                    params.put("motherTongue", motherTongue_id);
                }
            } else {
                showSnackbar(getResources().getString(R.string.select_mother_tongue), true);

            }
            params.put("day", dobArray[2]);
            params.put("month", dobArray[1]);
            params.put("year", dobArray[0]);
            params.put("age", age);
            // Weight is omitted when it starts with "0" or "35". Within the seekbar's 35 to 151 kg
            // range, only 35 starts with "35".
            if (mWeight.startsWith("0") || mWeight.startsWith("35")) {


            } else {

                params.put("weight", mWeight);
            }
            // Empty strings are posted instead of leaving keys out, so a cleared picker reaches
            // the server as empty.
            if (isNullOrEmpty(bloodGroup_Id)) {
                params.put("bloodGroup", "");
            } else {
                params.put("bloodGroup", bloodGroup_Id);
            }
            if (isNullOrEmpty(bodyTypeId)) {
                params.put("bodyType", "");
            } else {
                params.put("bodyType", bodyTypeId);
            }
            if (isNullOrEmpty(complexionId)) {
                params.put("complexion", "");
            } else {
                params.put("complexion", complexionId);
            }
            if (physical_status != null) {

                // Physical status comes from the toggle. With no button checked, it keeps the
                // default "1".
                switch (physical_status.getCheckedButtonId()) {

                    case R.id.normal:
                        mPhysicalStatus = "1";
                        break;
                    case R.id.disabled:
                        mPhysicalStatus = "2";
                        break;
                }

            }
            params.put("physicalStatus", mPhysicalStatus);//1 or 2

            if (isNullOrEmpty(disabilityType_Id)) {
                params.put("disabilityType", "");
            } else {
                params.put("disabilityType", disabilityType_Id);
            }
            if (isNullOrEmpty(disabilityValue_Id)) {
                params.put("disabilityValue", "");
            } else {
                params.put("disabilityValue", disabilityValue_Id);
            }
            if (isNullOrEmpty(disabilityStatus_Id)) {
                params.put("disabilityStatus", "");
            } else {
                params.put("disabilityStatus", disabilityStatus_Id);
            }

            // The count and living-with keys are added only when "yes" is checked. Otherwise only
            // haveChildren "no" is sent.
            String haveChildren = "no";
            if (have_children.getCheckedButtonId() == R.id.children_yes) {
                haveChildren = "yes";
                getNoofChildren(params);
                if (isNullOrEmpty(childrenLivingWithId)) {

                    params.put("childrenLivingWith", "");
                } else {
                    params.put("childrenLivingWith", childrenLivingWithId);

                }
            }
            params.put("haveChildren", haveChildren);
            if (disability_desc != null) {
                if (disability_desc.getText() != null) {
                    if (disability_desc.getText().length() > 0) {

                        disability_description = disability_desc.getText().toString();
                    }
                }

            }
            params.put("disabilityDescription", disability_description);

            // LANGUAGE KNOWN

            if (spokenLanguages_integerArray.size() > 0) {
                // Each checked position is posted as its own indexed key, spokenLanguages[0],
                // spokenLanguages[1] and so on, mapped to master keys through
                // spokenLanguagesPosition. With none checked, a single "spokenLanguages[]" key
                // with "" is sent.
                for (int i = 0; i < spokenLanguages_integerArray.size(); i++) {
                    params.put("spokenLanguages[" + i + "]", spokenLanguagesPosition.get(spokenLanguages_integerArray.get(i)));


                }
            } else {
                params.put("spokenLanguages[]", "");

            }
            // Marital status is checked only after the rest of the map is built. A missing one
            // stops the save with a snackbar.
            if (isNullOrEmpty(maritalStatusId)) {
                showSnackbar(getResources().getString(R.string.please_enter_marital_status), true);
                return;

            } else {
                params.put("maritalStatus", maritalStatusId);

            }

            // Both social user names are posted as empty strings; the values loaded in
            // extractBundleValues are not sent.
            params.put("facebookUserName", "");
            params.put("linkedInUserName", "");

            // The progress bar is hidden again in editsuccess or editerror.
            showProgress();


            // This activity is passed as the callback receiver, and "loginNew" is passed through
            // as the from argument.
            appcontroller.postEditCall(params, "loginNew", fragmentWeakReference.get());
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void defaultCallback1(int position) {

    }

    @Override
    public void defaultCallback2(int position) {

    }

    @Override
    public void editsuccess(PostCallback callback, String from) {
        hideProgress();
        if (callback != null) {
            ErrorData error = callback.getInfo();
            if (error == null) {

                error = callback.getSuccess();
            }
            if (error != null) {
                if (error.getMessage() != null) {
                    Toast.makeText(this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }


        }
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void editerror(PostCallback callback, String from) {
        hideProgress();
        String errorMessage = getResources().getString(R.string.unable_to_process);

        if (callback != null) {
            ErrorData error = callback.getInfo();
            if (error == null) {
                error = callback.getSuccess();
            }
            if (error != null) {
                if (error.getMessage() != null) {
                    if (error.getCode() == 402) {
                        errorMessage = error.getMessage().toString();
                    }
                }
            } else {
                error = callback.getError();
                if (error != null && error.getCode() == 402 && error.getMessage() != null) {
                    errorMessage = error.getMessage().toString();
                }
            }


        }
        Toast.makeText(this, "" + errorMessage, Toast.LENGTH_SHORT).show();

    }

    /**
     * Returns the cached masters if present, otherwise asks the application. When the first call
     * returns null, master_details is reset and the call is repeated. A null result is not cached,
     * so the next call tries again.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        }
        if (appcontroller.getMastersDetails() != null) {
            details = appcontroller.getMastersDetails();
        } else {
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MOTHER_TONGUE_ACTIVITY) {
            extractValues(data);
        }
    }


    /**
     * Copies each returned extra that is present and non-null; absent keys keep their previous
     * values. Only the mother-tongue label is written to the view. Of these ids, only
     * motherTongue_id is posted on save, and the rest are forwarded the next time
     * MotherTongueActivity opens.
     */
    private void extractValues(Intent data) {
        try {
            if (data.getExtras().containsKey("motherTongueId")) {
                if (data.getExtras().get("motherTongueId") != null) {
                    motherTongue_id = data.getExtras().getString("motherTongueId");

                }
            }
            if (data.getExtras().containsKey("motherTongue")) {
                if (data.getExtras().get("motherTongue") != null) {
                    motherTongue_text = data.getExtras().getString("motherTongue");
                    mother_tongue_spinner.setText(motherTongue_text);


                }
            }
            if (data.getExtras().containsKey("religionId")) {
                if (data.getExtras().get("religionId") != null) {
                    religionId = data.getExtras().getString("religionId");

                }
            }
            if (data.getExtras().containsKey("casteId")) {
                if (data.getExtras().get("casteId") != null) {
                    casteId = data.getExtras().getString("casteId");

                }
            }
            if (data.getExtras().containsKey(Constants.casteText)) {
                if (data.getExtras().get(Constants.casteText) != null) {
                    casteText = data.getExtras().getString(Constants.casteText);

                }
            }
            if (data.getExtras().containsKey("starId")) {
                if (data.getExtras().get("starId") != null) {
                    starId = data.getExtras().getString("starId");

                }
            }
            if (data.getExtras().containsKey("subCaste")) {
                if (data.getExtras().get("subCaste") != null) {
                    subCaste = data.getExtras().getString("subCaste");

                }
            }
            if (data.getExtras().containsKey("belongsTo")) {
                if (data.getExtras().get("belongsTo") != null) {
                    belongsToId = data.getExtras().getString("belongsTo");

                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
