/*
 * Collects a member's religion, caste and star for a registration or profile edit step and posts
 * them to the server. On view creation it reads the saved profile and the master lists, copies the
 * saved ids into string fields, and fills the fields from them. The pickers then rewrite those
 * same id and text fields. Save validates the form, builds a parameter map from the ids and waits
 * for editsuccess or editerror. Picking a religion clears caste and star and opens the caste
 * picker straight away.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.Listeners.OnOptionSelectedListener;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseFragmentKt;
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails;
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicItems;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicDialogListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registration step for religion, caste and star. Saved values come from StatisticsGson and the
 * master lists from MastersResponse. Edits are posted through the application and answered via
 * EditCallbackResponse.
 */
public class RegistrationReligiousDetailsFragment extends BaseFragmentKt implements View.OnClickListener, OnOptionSelectedListener, EditCallbackResponse {


    /**
     * Holds the application object; getAppcontroller later casts it to M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> parentactivityWeakReference;
    /**
     * The fragment handed to postEditCall as the EditCallbackResponse that receives editsuccess or
     * editerror.
     */
    private WeakReference<RegistrationReligiousDetailsFragment> fragmentWeakReference;
    /**
     * Set lazily by getAppcontroller; getMaster and saveReligiousDetails dereference it, so it
     * must be filled before either runs.
     */
    private M4MApplication appcontroller;
    private TextInputLayout mStarLayout, mCasteLayout;
    private TextInputEditText mStar, mCasteSpinner;
    private TextInputEditText mReligionSpinner;
    private TextInputLayout mReligionInput;
    private View mSaveBtn;
    private ImageView mBackBtn;
    /**
     * Cache for getMaster; once non-null it is returned without asking the application again.
     */
    private MastersResponse mMasterDetails;
    private StatisticsGson mStatistics;
    private ProgressBar mProgressBar;
    private LinearLayout mAstroLayout;
    private MaterialButton mArrow_button;
    /**
     * onOptionSelected looks the chosen key up here to get the text it writes into the field.
     */
    private Map<String, String> mOptions = new LinkedHashMap<>();
    private ArrayList mSelectedPositions = new ArrayList();
    /**
     * When this equals "yes" (ignoring case), editsuccess sends the "Edited Profile" generic event
     * instead of the registration step event.
     */
    private String sendLensRegistrationStatus = "";
    String any = "";


    /**
     * starId and starText are kept paired: setStarText clears both whenever either one is empty.
     */
    private String starId = "";
    private String starText = "";

    private String casteId;
    private String casteText;
    /**
     * Only bindSavedData sets this. The star and caste pickers refuse to open without it, and save
     * sends it unchanged.
     */
    private String motherTongueId;
    private String religionId, religionText;
    private String motherTongueTxt, mMotherTouge, mReligion;

    /**
     * Set to false when the caste dialog reports no data, which stops showCasteMenu from reopening
     * it; setCaste sets it back to true in both of its branches.
     */
    private boolean isCasteClickable = true;
    private boolean isAstroLayoutHidden = false;

    public RegistrationReligiousDetailsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order matters: weak references and appcontroller must exist before bindSavedData,
        // because setSavedValues may reach getMaster. setListeners runs before onClicks, so the
        // anonymous listeners replace this fragment on the religion, caste and star fields, and
        // only the save button keeps onClick(View).
        View v = inflater.inflate(R.layout.new_religion_registration, container, false);
        // If the holder has no data, the field stays null and getMaster falls back to the
        // application.
        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData();
        }
        if (BundleStatisticEnum.hasData()) {
            mStatistics = BundleStatisticEnum.getData();
        }
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        // Must follow the contextWeakReference assignment, which is what it reads.
        getAppcontroller();
        any = getResources().getString(R.string.any);
        intUI(v);
        setListeners();
        bindSavedData();
        onClicks();


        // Runs even when nothing was bound; with a null religionId it takes the last branch and
        // shows the astro layout expanded.
        setReligionTypeViews();
        return v;
    }

    /**
     * Three outcomes. Religion id "2" shows the layout and hides and disables the toggle button.
     * An id for which isChristanOrMuslim is true collapses the layout and offers "show" with a
     * down arrow. Any other id, null included, expands the layout and offers "hide" with an up
     * arrow.
     */
    private void setReligionTypeViews() {
        if (!isNullOrEmpty(religionId) && religionId.equals("2")) {
            mAstroLayout.setVisibility(View.VISIBLE);
            mArrow_button.setVisibility(View.GONE);
            String button_txt = getString(R.string.astro_details);
            // beginDelayedTransition captures the current state before the visibility change so
            // the change that follows is animated.
            TransitionManager.beginDelayedTransition(mAstroLayout);
            mAstroLayout.setVisibility(View.VISIBLE);
            mArrow_button.setText(button_txt);
            mArrow_button.setEnabled(false);
            mArrow_button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if(religionId!=null && isChristanOrMuslim(religionId)){
            mAstroLayout.setVisibility(View.GONE);
            mArrow_button.setVisibility(View.VISIBLE);
            String button_txt = getString(R.string.show) + "-" + getString(R.string.astro_details);
            mArrow_button.setText(button_txt);
            mArrow_button.setEnabled(true);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_primary_24dp);
            mArrow_button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            mAstroLayout.setVisibility(View.VISIBLE);
            mArrow_button.setVisibility(View.VISIBLE);
            String button_txt = getString(R.string.hide) + "-" + getString(R.string.astro_details);
            TransitionManager.beginDelayedTransition(mAstroLayout);
            mAstroLayout.setVisibility(View.VISIBLE);
            mArrow_button.setText(button_txt);
            mArrow_button.setEnabled(true);
            Drawable drawable = getResources().getDrawable(R.drawable.keyboard_arrow_up_primary);
            mArrow_button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        }
    }

    /**
     * Attaches the click handlers that win over those set in setListeners, because a view keeps
     * only its last OnClickListener.
     */
    private void onClicks() {
        mArrow_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle reads the layout's actual visibility, so it stays correct whichever
                // of setReligionTypeViews or setAstroButton last changed the layout.
                if (mAstroLayout.getVisibility() == View.VISIBLE) {
                    TransitionManager.beginDelayedTransition(mAstroLayout);
                    mAstroLayout.setVisibility(View.GONE);
                    isAstroLayoutHidden = false;
                    String button_txt = getString(R.string.show) + "-" + getString(R.string.astro_details);
                    mArrow_button.setText(button_txt);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_primary_24dp);
                    mArrow_button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    isAstroLayoutHidden = true;
                    String button_txt = getString(R.string.hide) + "-" + getString(R.string.astro_details);
                    TransitionManager.beginDelayedTransition(mAstroLayout);
                    mAstroLayout.setVisibility(View.VISIBLE);
                    mArrow_button.setText(button_txt);
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.keyboard_arrow_up_primary);
                    mArrow_button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });

        // Religion is offered without checking for a mother tongue; the caste picker opened after
        // a choice does that check.
        mReligionSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReligionMenuWithOutMotherTongue();

            }
        });

        mCasteSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCasteMenu();
            }
        });


        mStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStarMenu();
            }
        });
    }

    /**
     * Sends the registration step event; used by editsuccess for first-time registration.
     */
    private void registerLensRegistrationStep(String value) {
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(), this, value);
    }

    private void registerAnalyticClicks(String value) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, value);
    }

    /**
     * A saved mother tongue of "0" is replaced by "1" and the saved caste and star are skipped.
     * Any other non-empty value brings in caste id, caste text and star id. For example, saved
     * mother tongue "5" and religion "3": the inner setSavedValues call does nothing because
     * religionId is still null, and the final call fills caste, star and religion.
     */
    private void bindSavedData() {
        if (mStatistics != null) {
            StatisticsGson.UserDetails mUser = mStatistics.getUserDetails();

            // Keeps the empty default when absent, so editsuccess treats the save as a
            // registration step.
            if (mStatistics.getSendLensRegistrationStatus() != null) {
                sendLensRegistrationStatus = mStatistics.getSendLensRegistrationStatus();
            }
            if (!isNullOrEmpty(mUser.getMotherTongue())) {
                if (mUser.getMotherTongue().equalsIgnoreCase("0")) {
                    motherTongueId = "1";
                } else {
                    motherTongueId = mUser.getMotherTongue();
                    casteId = mUser.getCaste();
                    casteText = mUser.getCasteValue();
                    starId = mUser.getStar();
                }
                setSavedValues();
            }
            if (mUser.getReligion() != null) {
                religionId = mUser.getReligion();

            }
            setSavedValues();
        }
    }

    /**
     * Except for back, these listeners are replaced by onClicks on the same views, so only the
     * save button routes here in practice.
     */
    private void setListeners() {
        mReligionSpinner.setOnClickListener(this);
        mCasteSpinner.setOnClickListener(this);
        mStar.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

    }

    /**
     * Every other method assumes these views are non-null, so this must run before anything
     * touches them.
     */
    private void intUI(View v) {
        mArrow_button = v.findViewById(R.id.astro_button);
        mAstroLayout = v.findViewById(R.id.AstroLayout);
        mReligionSpinner = v.findViewById(R.id.religion_edit);
        mCasteSpinner = v.findViewById(R.id.caste_edit);
        mStar = v.findViewById(R.id.star_edit);
        mStarLayout = v.findViewById(R.id.star_layout_input);
        mCasteLayout = v.findViewById(R.id.caste_layout_input);
        mReligionInput = v.findViewById(R.id.input_religion_edit);
        mSaveBtn = v.findViewById(R.id.save_btn);
        mProgressBar = v.findViewById(R.id.progress);
        mBackBtn = v.findViewById(R.id.back_button);

    }

    /**
     * Only acts when isHindu is true. Inside setReligion, setReligionTypeViews runs right after it
     * and sets the final button text, icon and visibility.
     */
    private void setAstroButton(String religion) {
        if (isHindu(religion)) {
            mAstroLayout.setVisibility(View.VISIBLE);
            String button_txt = getString(R.string.hide) + "-" + getString(R.string.astro_details);
            mArrow_button.setText(button_txt);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.keyboard_arrow_up_primary);
            mArrow_button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Casts the application held by contextWeakReference; runs its body only while appcontroller
     * is still null.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    /**
     * Only the save button is handled. The cast requires the host activity to be a
     * RegistrationActivity, or a ClassCastException follows.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.save_btn) {
            ((RegistrationActivity) getActivity()).hideKeyBoard();
            saveReligiousDetails();
        }

    }



    /**
     * The save button stays disabled after posting; only editerror enables it again, while
     * editsuccess hands control to the activity.
     */
    private void saveReligiousDetails() {

        try {
            boolean validation_success = isValidatiionSuccess();
            if (!validation_success) {
                return;
            }

            mProgressBar.bringToFront();
            mProgressBar.setVisibility(View.VISIBLE);
            Map<String, Object> map = new HashMap<>();
            map.put("motherTongue", motherTongueId);
            map.put("religion", religionId);
            map.put("caste", casteId);
            // Star is sent only while the star layout is shown. Caste is sent as is, which can be
            // an empty string after clearing.
            if (mStarLayout.getVisibility() == View.VISIBLE) {
                map.put("star", starId);
            }
            map.put("access_token", appcontroller.getAccessToken());
            map.put("section", "religious");
            // The reply arrives through editsuccess or editerror on the fragment held in
            // fragmentWeakReference.
            appcontroller.postEditCall(map, "loginNew", fragmentWeakReference.get());
            mSaveBtn.setEnabled(false);
        } catch (IllegalArgumentException E) {

        }
    }



    /**
     * Caste is never checked. Star is required only when the star layout is visible, the star
     * field is empty, and isMalayalmHindu accepts the mother tongue, religion and the master's
     * Hindu lists. For example, an empty star with isMalayalmHindu false still passes.
     */
    private boolean isValidatiionSuccess() {

        if (isEmpty(mReligionSpinner)) {
            showError(getResources().getString(R.string.please_enter_religion));
            return false;
        } else if (mStarLayout.getVisibility() == View.VISIBLE) {
            if (isEmpty(mStar) && isMalayalmHindu(motherTongueId, religionId, getMaster().getHinduMotherTounges(), getMaster().getHinduId())) {
                showError(getResources().getString(R.string.please_enter_star));
                return false;
            }
        }
        return true;
    }

    /**
     * Whitespace counts as empty: "  " trims to length 0 and returns true.
     */
    private boolean isEmpty(TextView textview) {
        String values = textview.getText().toString();
        return values == null || values.trim().length() == 0;
    }

    /**
     * Anchored on the fragment's root view, so it needs the view to exist.
     */
    private void showError(String result) {
        Snackbar mSnackBar = Snackbar.make(getView(), result, Snackbar.LENGTH_SHORT);
        mSnackBar.getView().setBackgroundResource(R.color.snackbarColour);
        mSnackBar.show();
    }

    /**
     * The guard drops replies that arrive after the fragment has left its activity, before any
     * view is touched.
     */
    @Override
    public void editsuccess(PostCallback result, String error) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mProgressBar.setVisibility(View.GONE);

        if (!sendLensRegistrationStatus.equalsIgnoreCase("yes")) {
            registerLensRegistrationStep("Mobile Registration (Religious Details)");
        } else {
            registerAnalyticClicks("Edited Profile");
        }

        // The toast appears only when the success block carries a message; onEditSuccess is called
        // either way.
        if (result.getSuccess() != null && result.getSuccess().getMessage() != null)
            ((RegistrationActivity) getActivity()).showToast(result.getSuccess().getMessage().toString());
        ((RegistrationActivity) getActivity()).onEditSuccess();

    }

    /**
     * Re-enables save so the user can retry after the post-save disable.
     */
    @Override
    public void editerror(PostCallback result, String error) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSaveBtn.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
        // Falls back to a generic message. A server message is shown only when its code is 402.
        String checkValue = getString(R.string.unable_to_process);
        if (result != null) {
            // The info block is tried first, then success. The error block is consulted only when
            // both are absent or the chosen one has no message. For example, info with code 500
            // and a message shows the generic text without looking at error.
            ErrorData infoerror = result.getInfo();
            if (infoerror == null)
                infoerror = result.getSuccess();

            if (infoerror != null && infoerror.getMessage() != null) {
                int getcode = infoerror.getCode();
                if (getcode == 402) {
                    checkValue = infoerror.getMessage().toString();
                }
            } else {
                infoerror = result.getError();
                if (infoerror != null && infoerror.getMessage() != null) {
                    int getcode = infoerror.getCode();
                    if (getcode == 402) {
                        checkValue = infoerror.getMessage().toString();
                    }
                }
            }
        }
        showError(checkValue);
    }


    /**
     * Only the first selected key is used. A new religion clears caste and star, both ids and
     * field texts, because they depend on it.
     */
    @Override
    public void onOptionSelected(EditText whichone, ArrayList<String> result) {

        if (result != null && result.size() > 0) {
            String key = result.get(0);
            String value = mOptions.get(key);
            int id = whichone.getId();
            if (id == R.id.religion_edit) {
                religionId = key;
                casteId = "";
                starId = "";
                mCasteSpinner.setText("");
                mStar.setText("");
            } else if (id == R.id.caste_edit) {
                casteId = key;
            } else if (id == R.id.star_edit) {
                starId = key;
            }
            // The text comes from mOptions, so a key missing there leaves the field empty.
            whichone.setText(mOptions.get(key));
        }
    }


    /**
     * Whatever the second getMastersDetails call returns is stored and returned with no further
     * check.
     */
    public MastersResponse getMaster() {
        if (mMasterDetails != null) {
            return mMasterDetails;
        }

        if (appcontroller.getMastersDetails() != null) {
            mMasterDetails = appcontroller.getMastersDetails();
        } else {
            // Clearing master_details before asking again lets the application rebuild its master
            // data on that call.
            appcontroller.master_details = null;
            mMasterDetails = appcontroller.getMastersDetails();
        }
        return mMasterDetails;

    }

    /**
     * Caste "-1" is shown with the "any" string. Caste "40" with text "Others" is dropped unless
     * the mother tongue id is "1". A star with no entry in the star map is cleared. Any exception
     * is printed and swallowed.
     */
    private void setSavedValues() {
        // Both catch blocks only print the trace, so a failure part-way leaves earlier fields
        // already set.
        try {
            // Caste and star need both ids; the religion part further down needs only religionId.
            if (!isNullOrEmpty(motherTongueId) && !isNullOrEmpty(religionId)) {
                // Empty ids, or ids failing isValidId, are cleared to "" so later code sees a
                // non-null id.
                if (!isNullOrEmpty(casteId) && isValidId(casteId)) {
                    if (casteId.equals("-1")) {
                        casteText = getResources().getString(R.string.any);
                    }
                    setCaste();
                } else {
                    casteId = "";
                    casteText = "";
                    setCaste();
                }
                // Both branches above leave casteId non-null, so equals here cannot fail on a null
                // id.
                if (casteId.equals("40")) {
                    if (casteText != null && casteText.equalsIgnoreCase("Others")) {
                        if (!motherTongueId.equals("1")) {
                            casteId = "";
                            casteText = "";
                            setCaste();
                        }
                    }
                }

                // The star map is keyed first by mother tongue id, then by star id. For example, a
                // mother tongue with no star map gives a null starText, and setStarText then
                // clears starId.
                if (!isNullOrEmpty(starId) && isValidId(starId)) {
                    starText = getMaster().getStarsAll().get(motherTongueId) != null
                            ? getMaster().getStarsAll().get(motherTongueId).get(starId) : null;
                    setStarText();
                }
            }
            if (!isNullOrEmpty(religionId)) {
                religionText = getMaster().getReligions().get(religionId);

                setReligion();
            }
        } catch (NullPointerException E) {
            E.printStackTrace();
        } catch (Exception E) {
            E.printStackTrace();
        }
    }


    /**
     * enableStarLayout runs before setReligionTypeViews, so the latter decides the final astro
     * layout and button state.
     */
    private void setReligion() {
        if (isNullOrEmpty(religionId) || isNullOrEmpty(religionId)) {
            mReligionSpinner.setText("");
        } else {
            enableStarLayout(religionId);
            mReligionSpinner.setText(religionText);
            setReligionTypeViews();
        }
    }

    /**
     * Nothing in this class hides the star layout again, so once shown the star is part of
     * validation and of the saved map.
     */
    private void enableStarLayout(String data) {
        mStarLayout.setVisibility(View.VISIBLE);
        setAstroButton(data);
    }

    /**
     * A caste with an id but no text is cleared, so the field never shows an empty label for a
     * kept id.
     */
    private void setCaste() {

        if (isNullOrEmpty(casteId) || isNullOrEmpty(casteText)) {
            mCasteSpinner.setText("");
            isCasteClickable = true;
            casteId = "";
            casteId = "";
        } else {
            mCasteSpinner.setText(casteText);
            isCasteClickable = true;
        }
    }
    /**
     * Both recognised codes clear caste and star together; any other value changes nothing. The
     * religion picker passes 6001.
     */
    private void clearValues(int widget) {
        if (widget == 50) {
            casteText = "";
            casteId = "";
            starId = "";
            starText = "";
            setStarText();
            setCaste();
        }

        if (widget == 6001) {
            casteText = "";
            casteId = "";
            setCaste();
            starId = "";
            starText = "";
            setStarText();
        }
    }

    /**
     * Keeps id and text paired: both are set, or both are cleared along with the field.
     */
    private void setStarText() {
        if (isNullOrEmpty(starId) || isNullOrEmpty(starText)) {
            mStar.setText("");
            starId = "";
            starText = "";
        } else {
            mStarLayout.setVisibility(View.VISIBLE);
            mStar.setText(starText);
        }
    }


    /**
     * On a choice, the callback updates the religion views, wipes caste and star through
     * clearValues, then opens the caste picker at once.
     */
    private void showReligionMenuWithOutMotherTongue() {
        try {
            if (getMaster().getReligions() != null) {

                BottomListMenu.newInstance((widgetId, selectedValue, selectedKey) -> {
                            religionText = selectedValue;
                            religionId = selectedKey;
                            setReligion();
                            clearValues(6001);
                            showCasteMenu();
                        }
                        , getMaster().getReligions()
                        , 61
                        , mReligionSpinner.getText().toString(), true)
                        .show(getActivity().getSupportFragmentManager(), "");
            }


        } catch (Resources.NotFoundException E) {
            E.printStackTrace();
        } catch (NullPointerException E) {
            E.printStackTrace();
        }


    }

    /**
     * The star list is chosen by mother tongue id, so without one a snackbar is shown instead.
     */
    private void showStarMenu() {

        if (getMaster() == null || isNullOrEmpty(motherTongueId)) {
            showSnackbar(getResources().getString(R.string.select_mother_tongue), true);
        } else {

            BottomListMenu.newInstance((widgetId, selectedValue, selectedKey) -> {
                        starText = selectedValue;
                        starId = selectedKey;
                        setStarText();

                    }
                    , getMaster().getStarsAll().get(motherTongueId)
                    , 63
                    , mStar.getText().toString(), true)
                    .show(getActivity().getSupportFragmentManager(), "");
        }

    }

    /**
     * A missing mother tongue takes precedence: "select religion" is shown only when the mother
     * tongue is present and the religion is missing.
     */
    private void showCasteMenu() {
        try {
            if (isNullOrEmpty(religionId) || isNullOrEmpty(motherTongueId)) {
                if (isNullOrEmpty(motherTongueId) && isNullOrEmpty(religionId)) {
                    showSnackbar(getResources().getString(R.string.select_mother_tongue), true);
                } else if (isNullOrEmpty(motherTongueId)) {
                    showSnackbar(getResources().getString(R.string.select_mother_tongue), true);
                } else if (isNullOrEmpty(religionId)) {
                    showSnackbar(getResources().getString(R.string.select_religion), true);
                }
            } else {
                // Stays closed after a dismissal with no data, until setCaste runs again and sets
                // the flag back to true.
                if (isCasteClickable) {
                    Map<String, String> queryMap = new HashMap<>();
                    queryMap.put(Constants.motherTounge, motherTongueId);
                    queryMap.put("religionId", religionId);

                    BottomDynamicItems.newInstance(new BottomDynamicDialogListener() {
                                @Override
                                public void onDataSelected(String widget, String value, String key) {
                                    casteId = key;
                                    casteText = value;
                                    setCaste();
                                }

                                @Override
                                public void dynamicDialogDismiss(boolean data) {
                                    // A false flag writes the "no caste available" text into the
                                    // field, clears the ids and blocks reopening.
                                    if (!data) {
                                        mCasteSpinner.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                                        casteId = "";
                                        casteText = "";
                                        isCasteClickable = false;
                                    }
                                }
                            }
                            , queryMap
                            , Constants.No_Any
                            , mCasteSpinner.getText().toString())
                            .show(getActivity().getSupportFragmentManager(), "");
                }
            }
        } catch (Resources.NotFoundException E) {
            E.printStackTrace();
        } catch (NullPointerException E) {
            E.printStackTrace();
        }
    }



}
