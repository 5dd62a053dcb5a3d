/*
 * Lets the user view and change their mother tongue, religion, caste, star, native place and
 * sub-caste, posts them as a profile edit, and hands the chosen ids back to the calling screen.
 * onCreate binds the views, copies the incoming ids from the intent extras, then resolves each id
 * into display text through the masters response held by the application object. Each field opens
 * a bottom-sheet list. Choosing a mother tongue or religion clears the values that depend on it
 * and can chain into the caste list. The register button validates every field and passes this
 * activity, as its EditCallbackResponse, to postEditCall. editsuccess then returns the ids as the
 * activity result, and editerror shows a toast.
 */
package com.renvofen.m4marry.views.motherTongue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivityKt;
import com.renvofen.m4marry.util.Constants;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDynamicItems;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.Fragment.bottomFragment.listeners.BottomDynamicDialogListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * One click listener serves every field, and the EditCallbackResponse methods close the screen on
 * success or report the failure.
 */
public class MotherTongueActivity extends BaseActivityKt implements EditCallbackResponse, View.OnClickListener {
    private static final int PERMISSION_REQUEST_CODE = 4;
    /**
     * Used as the result code in editsuccess, so the caller can tell this screen's result apart.
     */
    private static final int MOTHER_TONGUE_ACTIVITY = 4003;
    private static final int RELIGION_SPINNER = 1;
    private static final int CASTE_SPINNER = 2;
    private static final int COUNTRY_SPINNER = 3;
    private static final int LOCATION_SPINNER = 4;
    private static final int MOTHER_TONGUE = 5;
    private static final int STARS = 6;
    private static final int NATIVEPLACE = 7;

    private TextInputLayout mMotherTongueTextInput;

    private TextInputEditText mReligionSpinner;
    private TextInputLayout mReligionSpinnertInput;
    private TextInputEditText mSpinnerMotherTongue;
    private TextInputEditText mCasteSpinner;
    private TextInputLayout mCasteDenominationInput;
    private MaterialCardView mCardViewWarning;
    private TextInputLayout mStarInput;
    private TextInputEditText mStar;
    private MaterialButton mRegister;
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mParaentView;
    private ImageView mCloseBtn;
    private TextInputEditText mNativePlace;
    private TextInputLayout mNativePlaceInput;
    private ProgressBar mProgress;
    private TextInputLayout mSubCasteDenominationInput;
    private TextInputEditText mSubCaste;
    private String mLastSelectedReligion = "";
    private final int TAG_CODE_COMPLETE_REGISTER = 1;
    /**
     * Masters response cached from the application object. getMaster reloads it when it is null.
     */
    private MastersResponse details;
    /**
     * Passed to postEditCall as the callback and used as the Toast context in editerror.
     */
    private WeakReference<MotherTongueActivity> mActivityWeakReference;
    /**
     * Holds the Application rather than the activity, and getAppcontroller casts it to
     * M4MApplication.
     */
    private WeakReference<Context> mContextWeakReference;
    public String functionStatus = "loadStatus";
    SharedPreferences settings;
    /**
     * Ids are kept as strings and an empty string means nothing is chosen. casteId "-1" or "0"
     * from the caller is treated as no caste in setSavedValues.
     */
    private String mFrom, postquickregister = "postquickregister", casteId = "", starId = "", motherTougeId = "", religionId = "",
            subCaste;
    /**
     * belongsToId starts as "0" and is replaced only when the intent carries a non-null belongsTo
     * extra.
     */
    private String india = "India", belongsToId = "0", belongsToTxt = "";
    private M4MApplication mAppcontroller;
    private SharedPreferences sharedPreferences;
    /**
     * religionText is overwritten from the masters religion map once a religionId is known.
     */
    private String religionText = "search_options", casteText = "", starText = "", motherTongueText = "";
    /**
     * Set to false when the caste dialog closes without success, so showCasteMenu stops reopening
     * it. setCaste sets it back to true, so a new mother tongue or religion, which clears the
     * caste, re-enables it.
     */
    private boolean isCasteClickable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mother_tongue2);
        india = getResources().getString(R.string.india);
        // Must run before getAppcontroller, which reads the application back out of this
        // reference.
        mContextWeakReference = new WeakReference<>(getApplication());
        mActivityWeakReference = new WeakReference<>(this);
        getAppcontroller();
        sharedPreferences = getSharedPref();
        // Views must exist and ids must be extracted before setSavedValues, which writes both into
        // the fields, so these three calls keep this order.
        initView();
        extractValues();
        settings = PreferenceManager.getDefaultSharedPreferences(this);
        setSavedValues();
    }

    /**
     * Lazily creates the default preferences once and returns the same instance afterwards.
     */
    private SharedPreferences getSharedPref() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
        return sharedPreferences;
    }

    /**
     * Turns the ids received from the caller into visible text by looking them up in the master
     * maps. Caste, star, native place and sub-caste are only processed when a mother tongue id
     * exists, because their lists are keyed by mother tongue. Any exception is printed and stops
     * the remaining fields from being filled.
     */
    private void setSavedValues() {
        try {
            if (!isNullOrEmpty(religionId)) {
                religionText = getMaster().getReligions().get(religionId);
                setReligion();
            }
            if (!isNullOrEmpty(motherTougeId)) {
                motherTongueText = getMaster().getLanguages().get(motherTougeId);
                setMotherTongue();
                // With no caste id the sub-caste input is hidden.
                if (!isNullOrEmpty(casteId)) {
                    if (casteId.equals("-1") || casteId.equals("0"))  {
                        casteText = "";
                        casteId = "";
                    }else if (casteId.equals("40")) {
                        if (casteText != null && casteText.equalsIgnoreCase("Others") && !motherTougeId.equals("1")) {
                            casteId = "";
                            casteText = "";
                        }
                    }
                    setCaste();
                } else {
                    mSubCasteDenominationInput.setVisibility(View.GONE);
                }
                if (!isNullOrEmpty(starId) && isValid(starId)) {
                    // Stars are a two-level map: mother tongue id to a map of star id to name. If
                    // no map exists for the tongue, starText becomes null and setStarText clears
                    // the star id too.
                    starText = getMaster().getStarsAll().get(motherTougeId) != null
                            ? getMaster().getStarsAll().get(motherTougeId).get(starId) : null;
                    setStarText();
                } else {
                    // Still called so that an invalid or empty star id is wiped along with its
                    // text.
                    setStarText();
                }
                if (!isNullOrEmpty(belongsToId) && isValid(belongsToId)) {
                    // Districts follow the same two-level lookup as stars, keyed first by mother
                    // tongue.
                    belongsToTxt = getMaster().getDistrictsAll().get(motherTougeId) != null
                            ? getMaster().getDistrictsAll().get(motherTougeId).get(belongsToId) : null;
                    setNativePlaces();
                } else {
                    belongsToTxt = "";
                    belongsToId = "";
                    setNativePlaces();
                }
                if (subCaste != null) {
                    mSubCaste.setText(fromHtml(subCaste));
                }
                // mFrom comes from the Constants.from extra. Coming from registration always hides
                // the sub-caste input.
                if (mFrom.equals(Constants.registration)) {
                    mSubCasteDenominationInput.setVisibility(View.GONE);
                }
            }
        } catch (NullPointerException E) {
            E.printStackTrace();
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    /**
     * Shows the tongue only when both id and text are present, otherwise blanks the field.
     */
    private void setMotherTongue() {
        if (!isNullOrEmpty(motherTougeId) && !isNullOrEmpty(motherTongueText)) {
            mSpinnerMotherTongue.setText(motherTongueText);
        } else {
            mSpinnerMotherTongue.setText("");
        }
    }

    /**
     * Besides the text, refreshes whether the star field is shown for the chosen religion.
     */
    private void setReligion() {
        if (!isNullOrEmpty(religionId) && !isNullOrEmpty(religionText)) {
            enableStarLayout();
            mReligionSpinner.setText(religionText);
        } else {
            mReligionSpinner.setText("");

        }
    }

    private void enableStarLayout() {
        // Star input is hidden when M4Utils.isContainValues matches religionId against the
        // master's Muslim id value.
        if (!M4Utils.isContainValues(religionId, getMaster().getMuslimId())) {
            mStarInput.setVisibility(View.VISIBLE);
        } else {
            mStarInput.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches set isCasteClickable to true, so any caste update lets the caste dialog open
     * again.
     */
    private void setCaste() {
        if (!isNullOrEmpty(casteId) && !isNullOrEmpty(casteText)) {
            mCasteSpinner.setText(casteText);
            isCasteClickable = true;
        } else {
            isCasteClickable = true;
            mCasteSpinner.setText("");

        }
    }

    /**
     * Code 5 is used after a mother tongue change and 6001 after a religion change. Both clear
     * caste, star and sub-caste, including the sub-caste field text, and any other code changes
     * nothing. Native place is not cleared here; the mother tongue handler does that itself.
     */
    private void clearValues(int i) {
        if (i == 5) {
            casteText = "";
            casteId = "";
            starId = "";
            starText = "";
            subCaste = "";
            mSubCaste.setText("");
            setStarText();
            setCaste();
        }
        if (i == 6001) {
            casteText = "";
            casteId = "";
            setCaste();
            starId = "";
            starText = "";
            subCaste = "";
            mSubCaste.setText("");
            setStarText();
        }
    }

    /**
     * Each id is copied only when its extra exists and is non-null, so the field defaults survive
     * otherwise. If there are no extras at all, the exception is caught, every default stays and
     * mFrom remains null.
     */
    private void extractValues() {
        try {
            Intent intent = getIntent();
            if (intent.getExtras().containsKey("motherTongueId") && intent.getExtras().get("motherTongueId") != null) {
                motherTougeId = intent.getExtras().getString("motherTongueId");
            }
            if (intent.getExtras().containsKey("religionId") && intent.getExtras().get("religionId") != null) {
                religionId = intent.getExtras().getString("religionId");
            }
            if (intent.getExtras().containsKey("casteId") && intent.getExtras().get("casteId") != null) {
                // The caste text is read only together with a caste id, so the name and id arrive
                // as a pair.
                casteId = intent.getExtras().getString("casteId");
                casteText = intent.getExtras().getString(Constants.casteText);
            }
            if (intent.getExtras().containsKey("starId") && intent.getExtras().get("starId") != null) {
                starId = intent.getExtras().getString("starId");
            }
            if (intent.getExtras().containsKey("subCaste") && intent.getExtras().get("subCaste") != null) {
                subCaste = intent.getExtras().getString("subCaste");
            }
            if (intent.getExtras().containsKey("belongsTo") && intent.getExtras().get("belongsTo") != null) {
                belongsToId = intent.getExtras().getString("belongsTo");
            }
            mFrom = intent.getExtras().getString(Constants.from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills mAppcontroller once from the weak reference and then reads the current masters
     * response into details.
     */
    private void getAppcontroller() {
        if (mAppcontroller == null) {
            mAppcontroller = (M4MApplication) mContextWeakReference.get();
        }
        details = mAppcontroller.getMastersDetails();
    }

    @Override
    public void onClick(View v) {
        // The sub-caste field is registered as well but has no case here, so tapping it just edits
        // text.
        switch (v.getId()) {
            case R.id.close_quickregister:
                finish();
                break;
            case R.id.EtMotherTongue:
                showMotherTongueMenu();
                break;
            case R.id.religion_spinner:
                // Religion is only offered once masters data is available.
                if (getMaster() != null) {
                    dismissWarningScreen();
                    showReligionMenuWithOutMotherTongue();
                }
                break;
            case R.id.casteTextview:
                showCasteMenu();
                break;
            case R.id.starInput:
                showStarMenu();
                break;
            case R.id.register:
                saveMotherTongueSession();
                break;
            case R.id.native_place:
                showNativePlacemenu();
                break;
        }
    }

    private void showNativePlacemenu() {
        // Returns silently when there is no mother tongue, since the district list is keyed by it.
        if (getMaster() == null || isNullOrEmpty(motherTougeId)) {
            return;
        }
        // Selection writes the name and id together and refreshes the field. The current field
        // text is passed into the list along with the tag 61.
        BottomListMenu.newInstance((tagName, txt, id) -> {
            belongsToTxt = txt;
            belongsToId = id;
            setNativePlaces();
        }, getMaster().getDistrictsAll().get(motherTougeId), 61, mNativePlace.getText().toString(), true).show(getSupportFragmentManager(), "");
    }

    private void showStarMenu() {
        // Unlike native place, a missing mother tongue prompts the user with a snackbar.
        if (getMaster() == null || isNullOrEmpty(this.motherTougeId)) {
            showSnackbar(getResources().getString(R.string.select_mother_tongue),true);
            return;
        }
        BottomListMenu.newInstance((tagName, txt, id) -> {
            starText = txt;
            starId = id;
            setStarText();
        }, getMaster().getStarsAll().get(this.motherTougeId), 63, mStar.getText().toString(), true).show(getSupportFragmentManager(), "");
        // Runs after the sheet is shown, so the warning card goes away once the star list opens.
        dismissWarningScreen();
    }



    /**
     * When a star is set, the star input is forced visible even if enableStarLayout hid it.
     * Clearing resets both id and text so they can't disagree.
     */
    private void setStarText() {
        if (!isNullOrEmpty(starId) && !isNullOrEmpty(starText)) {
            mStarInput.setVisibility(View.VISIBLE);
            mStar.setText(starText);
        } else {
            mStar.setText("");
            starId = "";
            starText = "";
        }
    }

    /**
     * The religion list does not depend on mother tongue, so it can be chosen first.
     */
    private void showReligionMenuWithOutMotherTongue() {
        try {
            if (getMaster().getReligions() != null) {
                BottomListMenu.newInstance((tagName, txt, id) -> {
                    religionText = txt;
                    religionId = id;
                    setReligion();
                    // A new religion invalidates caste, star and sub-caste. The caste list then
                    // opens at once, or prompts for the mother tongue if none is set.
                    clearValues(6001);
                    showCasteMenu();
                }, getMaster().getReligions(), 61, mReligionSpinner.getText().toString(), true).show(getSupportFragmentManager(), "");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Offers every language from the masters except the entries with keys "2" and "10".
     */
    private void showMotherTongueMenu() {
        try {
            if (getMaster().getLanguages() != null) {
                dismissWarningScreen();
                Map<String, String> mMap = new HashMap<>();
                // Copies the master map so that removing keys changes only this list and not the
                // shared masters response.
                mMap = new HashMap<>(getMaster().getLanguages());
                if (mMap.containsKey("2")) {
                    mMap.remove("2");
                }
                if (mMap.containsKey("10")) {
                    mMap.remove("10");
                }
                // The lambda parameters share the field names, which is why the fields are
                // assigned through this.
                BottomListMenu.newInstance((tagName, motherTongueText, motherTougeId) -> {
                    this.motherTongueText = motherTongueText;
                    this.motherTougeId = motherTougeId;
                    setMotherTongue();
                    clearValues(5);
                    // Districts are keyed by mother tongue, so the old native place no longer
                    // applies and is cleared.
                    belongsToId = "";
                    setNativePlaces();
                    // Caste opens automatically only when a religion is already chosen, because it
                    // needs both ids.
                    if (!isNullOrEmpty(religionId)) {
                        showCasteMenu();
                    }
                }, mMap, 60, mSpinnerMotherTongue.getText().toString(), true).show(getSupportFragmentManager(), "");

            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Needs both mother tongue and religion. Both are passed in the extra map to
     * BottomDynamicItems, which builds the caste list from them.
     */
    private void showCasteMenu() {
        try {
            if (!isNullOrEmpty(religionId) && !isNullOrEmpty(motherTougeId)) {
                dismissWarningScreen();
                if (isCasteClickable) {
                    Map<String, String> extra = new HashMap<>();
                    extra.put(Constants.motherTounge, motherTougeId);
                    extra.put("religionId", religionId);
                    BottomDynamicItems.newInstance(new BottomDynamicDialogListener() {
                        @Override
                        public void onDataSelected(String url, String selectedTxt, String selectedId) {
                            casteId = selectedId;
                            casteText = selectedTxt;
                            setCaste();
                        }

                        @Override
                        public void dynamicDialogDismiss(boolean isSuccess) {
                            // An unsuccessful dismissal shows the "no caste available" text,
                            // clears the caste and blocks the dialog until setCaste runs again.
                            if (!isSuccess) {
                                mCasteSpinner.setText(getResources().getString(R.string.no_caste_available_for_current_selection));
                                casteId = "";
                                casteText = "";
                                isCasteClickable = false;
                            }
                        }
                    }, extra, Constants.No_Any, mCasteSpinner.getText().toString()).show(getSupportFragmentManager(), "");
                }
            } else if (isNullOrEmpty(motherTougeId) && isNullOrEmpty(religionId)) {
                showSnackbar(getResources().getString(R.string.select_mother_tongue), true);
            } else if (isNullOrEmpty(motherTougeId)) {
                showSnackbar(getResources().getString(R.string.select_mother_tongue), true);
            } else if (isNullOrEmpty(religionId)) {
                showSnackbar(getResources().getString(R.string.select_religion), true);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Hides the warning card if it is showing. Called whenever a selection list opens.
     */
    private void dismissWarningScreen() {
        if (mCardViewWarning.getVisibility() == View.VISIBLE) {
            mCardViewWarning.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void enableRegisterButton() {
        if (mRegister != null) {
            mRegister.setEnabled(true);
        }
    }

    public void disableRegisterButton() {
        if (mRegister != null) {
            mRegister.setEnabled(false);
        }
    }

    @Override
    public void editsuccess(PostCallback postCallback, String tag) {
        dismissProgress(mProgress);
        if (postCallback != null) {
            ErrorData infoMessage = postCallback.getInfo();
            if (infoMessage == null) {
                infoMessage = postCallback.getSuccess();
            }
            if (infoMessage != null && infoMessage.getMessage() != null) {
                Toast.makeText(this, "" + infoMessage.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("userStar", starId);
                editor.apply();
            }
        }
        // Built even when postCallback is null, so the caller always receives the current
        // selection. Mother tongue and sub-caste text come from the fields, not from the stored
        // values.
        Intent newIntent = new Intent();
        newIntent.putExtra("motherTongueId", motherTougeId);
        newIntent.putExtra("motherTongue", mSpinnerMotherTongue.getText().toString());
        newIntent.putExtra("religionId", religionId);
        newIntent.putExtra("casteId", casteId);
        newIntent.putExtra(Constants.casteText, casteText);
        newIntent.putExtra("starId", starId);
        newIntent.putExtra("subCaste", mSubCaste.getText().toString());
        newIntent.putExtra("belongsTo", belongsToId);
        setResult(MOTHER_TONGUE_ACTIVITY, newIntent);
        finish();
    }

    @Override
    public void editerror(PostCallback errormodel, String tag) {
        dismissProgress(mProgress);
        if (tag.equalsIgnoreCase(postquickregister)) {
            enableRegisterButton();
        }
        dismissProgress(mProgress);
        String str = getString(R.string.unable_to_process);
        if (errormodel != null) {
            ErrorData errorMessage = errormodel.getError();
            // A validation_email error returns without any toast.
            if (errorMessage != null && errorMessage.getType() != null && errorMessage.getType().equalsIgnoreCase("validation_email")) {
                return;
            }
            ErrorData infoMessage = errormodel.getInfo();
            if (infoMessage == null) {
                infoMessage = errormodel.getSuccess();
            }
            // Looks for a message in info, then success, then error, and uses it only when that
            // entry's code is 402. For example, with info and success null and an error with code
            // 402, the error's message is shown.
            if (infoMessage != null && infoMessage.getMessage() != null) {
                if (infoMessage.getCode() == 402) {
                    str = infoMessage.getMessage().toString();
                }
            } else {
                ErrorData errorMessage1 = errormodel.getError();
                if (errorMessage1 != null && errorMessage1.getCode() == 402) {
                    str = errorMessage1.getMessage().toString();
                }
            }
        }
        Toast.makeText(mActivityWeakReference.get(), "" + str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same pattern as setStarText: either both id and text are shown, or both are cleared with the
     * field.
     */
    private void setNativePlaces() {
        if (!isNullOrEmpty(belongsToId) && !isNullOrEmpty(belongsToTxt)) {
            mNativePlace.setText(belongsToTxt);
        } else {
            mNativePlace.setText("");
            belongsToId = "";
            belongsToTxt = "";
        }
    }

    @Override
    public void onBackPressed() {
        // Does nothing while finishing. Otherwise an open right drawer is closed before back
        // navigation is allowed.
        if (!isFinishing())
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                super.onBackPressed();
            }
    }

    /**
     * Every selectable field and the close and register buttons route to onClick. The drawer is
     * locked closed, so it can't be swiped open.
     */
    private void initView() {
        mCardViewWarning = findViewById(R.id.CardViewWarning);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mParaentView = findViewById(R.id.paraentView);
        mCloseBtn = findViewById(R.id.close_quickregister);
        mCloseBtn.setOnClickListener(this);
        mMotherTongueTextInput = findViewById(R.id.mother_tongue_text_input);
        mSpinnerMotherTongue = findViewById(R.id.EtMotherTongue);
        mSpinnerMotherTongue.setOnClickListener(this);
        mReligionSpinnertInput = findViewById(R.id.inputIndianLocation);
        mReligionSpinner = findViewById(R.id.religion_spinner);
        mReligionSpinner.setOnClickListener(this);
        mCasteDenominationInput = findViewById(R.id.caste_denomination_input);
        mCasteSpinner = findViewById(R.id.casteTextview);
        mCasteSpinner.setOnClickListener(this);
        mSubCasteDenominationInput = findViewById(R.id.sub_caste_denomination_input);
        mSubCaste = findViewById(R.id.sub_caste);
        mSubCaste.setOnClickListener(this);
        mStarInput = findViewById(R.id.star_input);
        mStar = findViewById(R.id.starInput);
        mStar.setOnClickListener(this);
        mRegister = findViewById(R.id.register);
        mRegister.setOnClickListener(this);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mCloseBtn.bringToFront();
        mNativePlaceInput = findViewById(R.id.native_place_input);
        mNativePlace = findViewById(R.id.native_place);
        mNativePlace.setOnClickListener(this);
        mProgress = findViewById(R.id.progress);
    }

    /**
     * Delegates the map conversion to ConditionalUtils.getHasMap.
     */
    public HashMap<String, String> getStrigMap(HashMap<String, String> hashMaps) {
        return ConditionalUtils.Companion.getHasMap(hashMaps);
    }

    /**
     * Walks the view tree recursively and gives every non-EditText view a touch listener that
     * hides the keyboard. The listener returns false, so the touch still reaches the view's own
     * handling.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    M4Utils.hideSoftKeyboard(MotherTongueActivity.this);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Returns the cached masters response if present. Otherwise it asks the application again,
     * first setting master_details to null when no details are available.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        }
        if (mAppcontroller.getMastersDetails() != null) {
            details = mAppcontroller.getMastersDetails();
        } else {
            mAppcontroller.master_details = null;
            details = mAppcontroller.getMastersDetails();
        }
        return details;
    }

    /**
     * Stops with a snackbar when offline. Every check runs even after one fails, so all invalid
     * fields show their errors together. The post and the progress bar happen only if every check
     * passed.
     */
    private void saveMotherTongueSession() {
        if (!isConnected(mAppcontroller)) {
            showSnackbar(getResources().getString(R.string.no_internet_connection), true);
            return;
        }
        boolean register_status = true;
        Map<String, Object> values = new HashMap<>();
        values.put("access_token", mAppcontroller.getAccessToken());
        values.put("section", Constants.motherTounge);
        // Mother tongue and religion are required and checked with
        // ConditionalUtils.isInvalidValue.
        if (ConditionalUtils.Companion.isInvalidValue(motherTougeId)) {
            register_status = false;
            showSnackbar(getResources().getString(R.string.please_enter_your_mother_tongue), true);
            setTextInputError(true, mMotherTongueTextInput, getResources().getString(R.string.please_enter_your_mother_tongue));
        } else {
            values.put("motherTongue", motherTougeId);
            setTextInputError(false, mMotherTongueTextInput, "");
        }
        if (ConditionalUtils.Companion.isInvalidValue(religionId)) {
            register_status = false;
            showSnackbar(getResources().getString(R.string.please_enter_your_religion), true);
            setTextInputError(true, mReligionSpinnertInput, getResources().getString(R.string.please_enter_your_religion));
        } else {
            values.put("religion", religionId);
            setTextInputError(false, mReligionSpinnertInput, "");
        }
        // An empty caste is sent as "-1" rather than an empty string.
        if (isNullOrEmpty(casteId)) {
            values.put("caste", "-1");
        } else {
            values.put("caste", casteId);
        }
        if (!isNullOrEmpty(starId)) {
            values.put("star", starId);
            setTextInputError(false, mStarInput, "");
        } else if (isMalayalmHindu(motherTougeId, religionId, getMaster().getHinduMotherTounges(), getMaster().getHinduId())) {
            register_status = false;
            showSnackbar(getResources().getString(R.string.please_enter_your_star), true);
            setTextInputError(true, mStarInput, getResources().getString(R.string.please_enter_your_star));
        } else {
            values.put("star", "");
            setTextInputError(false, mStarInput, "");
        }
        if (isNullOrEmpty(belongsToId)) {
            values.put("belongsTo", "");
        } else {
            values.put("belongsTo", belongsToId);
        }
        // Sub-caste text is validated only when M4Utils.ConatinValues reports the field has
        // content. An empty field is sent as an empty string.
        if (M4Utils.ConatinValues(mSubCaste)) {
            if (!M4Utils.isContainValidText(mSubCaste.getText().toString())) {
                register_status = false;
                showSnackbar(getResources().getString(R.string.please_enter_valid_sub_caste), true);
                setTextInputError(true, mSubCasteDenominationInput, getResources().getString(R.string.please_enter_valid_sub_caste));
            } else {
                values.put("subCaste", mSubCaste.getText().toString());
                setTextInputError(false, mSubCasteDenominationInput, "");
            }
        } else {
            values.put("subCaste", "");
        }
        if (register_status) {
            // Posts the collected values with the loginNew tag, passing this activity as the
            // callback.
            mAppcontroller.postEditCall(values, "loginNew", mActivityWeakReference.get());
            showProgress(mProgress);
        }
    }
}
