/*
 * Shows a full-screen form for one brother and his optional spouse, prefilled from the saved map
 * given to newInstance, and reports the entered values or a delete request to the caller's
 * SiblingDialogListeners. onCreateView binds the views, wires the handlers and then restores the
 * saved values, in that order, so restoring the marital status already shows or hides the spouse
 * card. On OK, isValidFiled rebuilds the param map from the fields, marks errors and scrolls
 * toward a bad field. Only a true result sends param to the listener and closes the dialog. Delete
 * asks for confirmation and hands back the original saved map.
 */
package com.renvofen.m4marry.views.myProfile.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.base.BaseDilaogFragment;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.views.myProfile.Listeners.SiblingDialogListeners;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen dialog for adding or editing a brother and, when he is married, his spouse. The
 * result goes to the caller's SiblingDialogListeners as a string map.
 */
public class BrotherDialogFragment extends BaseDilaogFragment {


    private ImageView mClose;
    private ImageView mDelete;
    private MMTextView mTextviewHeading;
    private TextInputEditText mBrotherNameTxt;
    private TextInputEditText mFewWordsAboutMyBrotherTxt;
    private TextInputEditText mBrotheEducationTxt;
    private TextInputEditText mBrotherCompanyNamLocationTxt;
    private TextInputEditText mBrotheDesignationTxt;
    private MaterialButtonToggleGroup mMaritalStatus;
    private MaterialButton mRadioMarried;
    private MaterialButton mRadioUnmarried;
    private MaterialCardView mLayoutSisterInLaw;
    private TextInputEditText mSisterInLawNameTxt;
    private TextInputEditText mSisterInLawFamilyNameTxt;
    private TextInputEditText mFewWordsAboutMySisterInLawTxt;
    private TextInputEditText mSisterInLawEducationTxt;
    private TextInputEditText mSisterInLawCompanyNameLocationTxt;
    private TextInputEditText mSisterInLawDesignationTxt;
    private ProgressBar mProgress;
    private MaterialButton mOkbutton;
    /**
     * Rebuilt from scratch by every isValidFiled call and read by the OK handler right after, so
     * it never carries values from an earlier attempt.
     */
    private HashMap<String, String> param;
    private TextInputLayout mBrotherNameTxtInput;
    private TextInputLayout mBrotherEducationTxtInput;
    private NestedScrollView mScrollLayout;
    private TextInputLayout mSisterInLawNameTxtInput;
    private TextInputLayout mSisterInLawEducationTxtInput;
    /**
     * Set by newInstance and cleared on detach.
     */
    SiblingDialogListeners siblingDialogListeners;
    private View mParentLayout;
    /**
     * The map passed to newInstance, read back from the arguments; when it is non-empty the dialog
     * is editing an existing brother, and on delete it is returned unchanged.
     */
    HashMap<String, String> savedDetails;

    /**
     * The saved map goes into the Bundle under "brother" and so survives recreation, but the
     * listener is only a field and does not; onCreateView closes a recreated dialog for that
     * reason.
     */
    public static BrotherDialogFragment newInstance(SiblingDialogListeners SiblingDilaogLsitener, HashMap<String, String> savedDetails) {
        BrotherDialogFragment fragment = new BrotherDialogFragment();
        fragment.siblingDialogListeners=SiblingDilaogLsitener;
        Bundle args = new Bundle();
        args.putSerializable("brother", savedDetails);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dropping the listener here makes the null checks in the OK and delete handlers skip the
     * callback after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        siblingDialogListeners=null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_full_theme);
        // Unchecked cast of the "brother" argument; it is null when newInstance was given null,
        // and setSavedValues checks for that.
        savedDetails = (HashMap<String, String>) getArguments().getSerializable("brother");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to MATCH_PARENT on both axes, since the dialog style
            // alone does not make it full-screen; getDialog is null when the fragment is not shown
            // as a dialog.
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about_brother, container, false);
        initView(view);
        // The handlers must be wired before setSavedValues so that checking a marital-status
        // button there fires the toggle listener and sets the spouse card's visibility.
        oncliks();
        setSavedValues();
        // Recreated by the system (rotation, process restore), the dialog has lost the caller's
        // listener, so it closes.
        if (savedInstanceState != null && siblingDialogListeners == null) dismiss();
        return view;
    }

    @Override
    public void hideKeyboard(View view) {
        // Uses the given view's window token with no flags, so any view in this dialog's window
        // can be passed in.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * An exception, such as a null value, skips only that entry; the error is only logged.
     */
    private void setSavedValues() {
        try {
            // The delete icon appears only when there are saved details, so a blank new-brother
            // form has nothing to delete.
            if(savedDetails!=null&&savedDetails.size()>0){
                mDelete.setVisibility(View.VISIBLE);
                String key;
                String value;
                for (Map.Entry<String, String> detailInput : savedDetails.entrySet()) {
                    value = detailInput.getValue();
                    key = detailInput.getKey();
                    try {
                        setViewValues(key,value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Maps one saved key to its field; keys not listed, such as "siblingId", are ignored. Values
     * go through Html.fromHtml, so entities such as "&amp;" show as "&" in the field.
     */
    private void setViewValues(String key, String value) {
        if(key.equals("married")){
            // Any value other than "yes", including "no", selects unmarried, which through the
            // toggle listener hides the spouse card and clears the spouse fields.
            if(value.equals("yes")){
                mRadioMarried.setChecked(true);
            }else{
                mRadioUnmarried.setChecked(true);
            }
        }else if(key.equals("aboutSibling")){
            mFewWordsAboutMyBrotherTxt.setText(Html.fromHtml(value));
        }else if (key.equals("name")){
            mBrotherNameTxt.setText(Html.fromHtml(value));
        }else if (key.equals("company")){
            mBrotherCompanyNamLocationTxt.setText(Html.fromHtml(value));
        }else if (key.equals("designation")){
            mBrotheDesignationTxt.setText(Html.fromHtml(value));
        }else if (key.equals("education")){
            mBrotheEducationTxt.setText(Html.fromHtml(value));
        }else if (key.equals("spouseName")){
            mSisterInLawNameTxt.setText(Html.fromHtml(value));
        }else if (key.equals("spouseFamilyName")){
            mSisterInLawFamilyNameTxt.setText(Html.fromHtml(value));
        }else if (key.equals("aboutSpouse")){
            mFewWordsAboutMySisterInLawTxt.setText(Html.fromHtml(value));
        }else if (key.equals("spouseCompany")){
            mSisterInLawCompanyNameLocationTxt.setText(Html.fromHtml(value));
        }else if (key.equals("spouseDesignation")){
            mSisterInLawDesignationTxt.setText(Html.fromHtml(value));
        }else if (key.equals("spouseEducation")){
            mSisterInLawEducationTxt.setText(Html.fromHtml(value));
        }
    }
    /**
     * Accepts the field only if its trimmed text has no digit; on failure it shows the error on
     * parent and scrolls to the top of parent. The caller only uses it for non-empty optional
     * fields.
     */
    public boolean checkField(TextInputEditText PersonalInfoTxt,TextInputLayout parent) {
        // (?s) lets "." match line breaks, so a digit on any line of multi-line text counts, e.g.
        // "Engineer 2" fails while "Engineer" passes.
        if (PersonalInfoTxt.getText().toString().trim().matches("(?s).*\\d.*")) {
            parent.setErrorEnabled(true);
            parent.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
            mScrollLayout.smoothScrollTo(0, parent.getTop());
            return false;
        } else {
            parent.setError(null);
            parent.setErrorEnabled(false);
            return true;
        }
    }
    private void oncliks() {
        mClose.setOnClickListener(v -> {
            dismiss();
        });

        // Validation runs on every tap and rebuilds param; the dialog stays open while it returns
        // false so the errors remain visible.
        mOkbutton.setOnClickListener(v -> {
            if(isValidFiled()){
                if (siblingDialogListeners != null) {
                    // imagePath is always empty here, since this form has no picture.
                    siblingDialogListeners.SiblingDialoEvent("", param);
                }
                dismiss();
            }
        });

        // The confirm dialog's positive button passes savedDetails, which holds the "siblingId" if
        // one was saved, to the listener and closes this dialog; the negative button does nothing
        // beyond the default close of the confirm dialog.
        mDelete.setOnClickListener(v -> {
            new MaterialAlertDialogBuilder(getActivity())
                    .setMessage(getActivity().getResources().getString(R.string.are_you_sure_you_want_to_delete))
                    .setPositiveButton(getActivity().getResources().getString(R.string.Continue), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (siblingDialogListeners != null) {
                                siblingDialogListeners.SiblingDeleteEvent(savedDetails);
                            }
                            dismiss();
                           }
                    })
                    .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        });

        // Every text field hides the soft keyboard when it loses focus.
        AddFocusChange(mSisterInLawDesignationTxt);
        AddFocusChange(mSisterInLawCompanyNameLocationTxt);
        AddFocusChange(mSisterInLawEducationTxt);
        AddFocusChange(mFewWordsAboutMySisterInLawTxt);
        AddFocusChange(mSisterInLawDesignationTxt);
        AddFocusChange(mSisterInLawFamilyNameTxt);
        AddFocusChange(mFewWordsAboutMyBrotherTxt);
        AddFocusChange(mBrotherCompanyNamLocationTxt);
        AddFocusChange(mBrotheDesignationTxt);
        AddFocusChange(mBrotheEducationTxt);
        AddFocusChange(mBrotherNameTxt);
        AddFocusChange(mSisterInLawNameTxt);

        // Only the checked event of a button acts; the unchecked event fired for the other button
        // in the group is ignored.
        mMaritalStatus.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {
                if (checkedId == R.id.RadioMarried) {
                    mLayoutSisterInLaw.setVisibility(View.VISIBLE);

                } else if (checkedId == R.id.RadioUnmarried) {
                    mLayoutSisterInLaw.setVisibility(View.GONE);
                    // Clearing the spouse fields on "unmarried" keeps stale spouse text out of
                    // param, although isValidFiled also skips every spouse field when married is
                    // not checked.
                    clearSisterInLawValues();
                }
            }

        });
    }

    /**
     * The parameter name is only a name; the listener is attached to whichever field is passed in.
     */
    public void AddFocusChange(TextInputEditText mSisterInLawDesignationTxt) {
        mSisterInLawDesignationTxt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(view);
            }
        });
    }

    private void clearSisterInLawValues() {
        mSisterInLawNameTxt.getText().clear();
        mSisterInLawFamilyNameTxt.getText().clear();
        mFewWordsAboutMySisterInLawTxt.getText().clear();
        mSisterInLawEducationTxt.getText().clear();
        mSisterInLawCompanyNameLocationTxt.getText().clear();
        mSisterInLawDesignationTxt.getText().clear();

        // Only the two required spouse fields, name and education, get their error reset here.
        mSisterInLawNameTxtInput.setError(null);
        mSisterInLawEducationTxtInput.setError(null);
    }


    /**
     * Looks up every view in the inflated layout; it must run before oncliks and setSavedValues,
     * which use these fields.
     */
    private void initView(View view) {
        mClose = (ImageView) view.findViewById(R.id.close);
        mDelete = (ImageView) view.findViewById(R.id.delete);
        mTextviewHeading = (MMTextView) view.findViewById(R.id.textviewHeading);
        mBrotherNameTxt = (TextInputEditText) view.findViewById(R.id.brother_nameTxt);
        mFewWordsAboutMyBrotherTxt = (TextInputEditText) view.findViewById(R.id.few_words_about_my_brotherTxt);
        mBrotheEducationTxt = (TextInputEditText) view.findViewById(R.id.brothe_educationTxt);
        mBrotherCompanyNamLocationTxt = (TextInputEditText) view.findViewById(R.id.brother_company_nam_locationTxt);
        mBrotheDesignationTxt = (TextInputEditText) view.findViewById(R.id.brothe_designationTxt);
        mMaritalStatus = (MaterialButtonToggleGroup) view.findViewById(R.id.marital_status);
        mRadioMarried = (MaterialButton) view.findViewById(R.id.RadioMarried);
        mRadioUnmarried = (MaterialButton) view.findViewById(R.id.RadioUnmarried);
        mLayoutSisterInLaw = (MaterialCardView) view.findViewById(R.id.LayoutSisterInLaw);
        mSisterInLawNameTxt = (TextInputEditText) view.findViewById(R.id.sister_in_law_nameTxt);
        mSisterInLawFamilyNameTxt = (TextInputEditText) view.findViewById(R.id.sister_in_law_family_nameTxt);

        mFewWordsAboutMySisterInLawTxt = (TextInputEditText) view.findViewById(R.id.few_words_about_my_sister_in_lawTxt);
        mSisterInLawEducationTxt = (TextInputEditText) view.findViewById(R.id.sister_in_law_educationTxt);
        mSisterInLawCompanyNameLocationTxt = (TextInputEditText) view.findViewById(R.id.sister_in_law_company_name_locationTxt);
        mSisterInLawDesignationTxt = (TextInputEditText) view.findViewById(R.id.sister_in_law_designationTxt);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mOkbutton = (MaterialButton) view.findViewById(R.id.okbutton);
        mBrotherNameTxtInput = (TextInputLayout) view.findViewById(R.id.brother_nameTxtInput);
        mBrotherEducationTxtInput = (TextInputLayout) view.findViewById(R.id.brotherEducationTxtInput);
        mScrollLayout = (NestedScrollView) view.findViewById(R.id.scrollLayout);
        mSisterInLawNameTxtInput = (TextInputLayout) view.findViewById(R.id.sister_in_law_nameTxtInput);
        mSisterInLawEducationTxtInput = (TextInputLayout) view.findViewById(R.id.sister_in_law_educationTxtInput);
        mParentLayout = view.findViewById(R.id.parentLayout);
        // Returning false lets the touch go on to the scroll view, so scrolling still works while
        // each touch hides the keyboard.
        mScrollLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v);
                return false;
            }
        });
    }

    /**
     * Checks every field in order, storing accepted values in a fresh param and setting errors on
     * bad ones. The result starts true only when the brother name is accepted, and any later
     * failure sets it false for good, so a bad name alone gives false. The focus flags make only
     * the first required-field error, in form order, schedule a scroll. For example, name "Ravi"
     * with empty education sets true at the name and back to false at education, with a scroll to
     * education.
     */
    public boolean isValidFiled() {
        param = new HashMap<>();
        boolean isValidFields = false;
        boolean focusRequested = false;
        // Stays set unless the spouse name is valid, so the spouse education field only grabs focus when nothing above did
        boolean spouseFocusRequested = true;
        // Carries the saved "siblingId" into param so the caller can tell an edit from a new
        // entry.
        if(savedDetails!=null&&savedDetails.containsKey("siblingId")){
            param.put("siblingId", savedDetails.get("siblingId"));
        }
        if (!isNullOrEmpty(mBrotherNameTxt.getText().toString().trim())) {
            // A false result from M4Utils.firstNameValidation is taken as an acceptable name; the
            // stored value is the untrimmed text.
            if (!M4Utils.firstNameValidation(mBrotherNameTxt.getText().toString())) {
                param.put("name", mBrotherNameTxt.getText().toString());
                clearLayoutErrorFocus(mBrotherNameTxtInput);
                isValidFields = true;
            }else{
                mBrotherNameTxtInput.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                // Marks that a scroll was already scheduled, so later required fields do not
                // scroll away from the name field.
                focusRequested = true;
                focusOnView(mBrotherNameTxt);
            }
        } else {
            mBrotherNameTxtInput.setError(getResources().getString(R.string.name_error));
            focusRequested = true;
            focusOnView(mBrotherNameTxt);
        }
        if (!isNullOrEmpty(mFewWordsAboutMyBrotherTxt.getText().toString())) {
            // The cast relies on the edit text sitting two levels below its TextInputLayout, the
            // usual nesting inside a Material text field.
            if(checkField(mFewWordsAboutMyBrotherTxt, (TextInputLayout) mFewWordsAboutMyBrotherTxt.getParent().getParent())){
                param.put("aboutSibling", mFewWordsAboutMyBrotherTxt.getText().toString());
            }else{
                isValidFields = false;
            }
        }
        if (!isNullOrEmpty(mBrotherCompanyNamLocationTxt.getText().toString())) {
            if(checkField(mBrotherCompanyNamLocationTxt, (TextInputLayout) mBrotherCompanyNamLocationTxt.getParent().getParent())){
                param.put("company", mBrotherCompanyNamLocationTxt.getText().toString());
            }else{
                isValidFields = false;
            }
        }

        // Education is required, unlike company and designation, which are checked only when
        // filled.
        if (!isNullOrEmpty(mBrotheEducationTxt.getText().toString().trim())) {
            clearLayoutErrorFocus(mBrotherEducationTxtInput);
            mBrotheEducationTxt.clearFocus();
            param.put("education", mBrotheEducationTxt.getText().toString());
        } else {
            mBrotherEducationTxtInput.setError(getResources().getString(R.string.education_error));
            // Scrolls to education only if the name check did not already schedule a scroll.
            if (!focusRequested) {
                focusOnView(mBrotheEducationTxt);
                focusRequested = true;
            }
            isValidFields = false;
        }
        if (!isNullOrEmpty(mBrotheDesignationTxt.getText().toString())) {
            if(checkField(mBrotheDesignationTxt, (TextInputLayout) mBrotheDesignationTxt.getParent().getParent())){
                param.put("designation", mBrotheDesignationTxt.getText().toString());
            }else{
                isValidFields = false;
            }
        }
        // When unmarried, only "married" = "no" is added and no spouse field is read or checked.
        if (mRadioMarried.isChecked()) {
            param.put("married", "yes");
            if (!isNullOrEmpty(mSisterInLawNameTxt.getText().toString().trim())) {
                if (!M4Utils.firstNameValidation(mSisterInLawNameTxt.getText().toString())) {
                    param.put("spouseName", mSisterInLawNameTxt.getText().toString());
                    clearLayoutErrorFocus(mSisterInLawNameTxtInput);
                    // Copies whether a scroll is already scheduled, so the spouse education check
                    // below scrolls only when no earlier field did; e.g. with the brother name
                    // empty and the spouse name "Ann", this copies true and a missing spouse
                    // education adds no scroll.
                    spouseFocusRequested = focusRequested;
                }else {
                    mSisterInLawNameTxtInput.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                    if (!focusRequested) {
                        focusOnView(mSisterInLawNameTxt);
                    }
                    // Neither spouse name failure sets focusRequested, but spouseFocusRequested
                    // stays true, so the spouse education check below schedules no second scroll.
                    isValidFields = false;
                }
            } else {
                mSisterInLawNameTxtInput.setError(getResources().getString(R.string.name_error));
                if (!focusRequested) {
                    focusOnView(mSisterInLawNameTxt);
                }
                isValidFields = false;
            }
            if (!isNullOrEmpty(mSisterInLawFamilyNameTxt.getText().toString())) {
                if(checkField(mSisterInLawFamilyNameTxt, (TextInputLayout) mSisterInLawFamilyNameTxt.getParent().getParent())){
                    param.put("spouseFamilyName", mSisterInLawFamilyNameTxt.getText().toString());
                }else{
                    isValidFields = false;
                }
            }
            if (!isNullOrEmpty(mFewWordsAboutMySisterInLawTxt.getText().toString())) {
                if(checkField(mFewWordsAboutMySisterInLawTxt, (TextInputLayout) mFewWordsAboutMySisterInLawTxt.getParent().getParent())){
                    param.put("aboutSpouse", mFewWordsAboutMySisterInLawTxt.getText().toString());
                }else{
                    isValidFields = false;
                }
            }
            if (!isNullOrEmpty(mSisterInLawEducationTxt.getText().toString().trim())) {
                clearLayoutErrorFocus(mSisterInLawEducationTxtInput);
                param.put("spouseEducation", mSisterInLawEducationTxt.getText().toString());
            } else {
                mSisterInLawEducationTxtInput.setError(getResources().getString(R.string.education_error));
                // Reads spouseFocusRequested, not focusRequested, so the spouse education check
                // can scroll only after an accepted spouse name when no earlier field scheduled
                // one.
                if (!spouseFocusRequested) {
                    focusOnView(mSisterInLawEducationTxt);
                }
                isValidFields = false;
            }
            if (!isNullOrEmpty(mSisterInLawCompanyNameLocationTxt.getText().toString())) {
                if(checkField(mSisterInLawCompanyNameLocationTxt, (TextInputLayout) mSisterInLawCompanyNameLocationTxt.getParent().getParent())){
                    param.put("spouseCompany", mSisterInLawCompanyNameLocationTxt.getText().toString());
                }else{
                    isValidFields = false;
                }
            }
            if (!isNullOrEmpty(mSisterInLawDesignationTxt.getText().toString())) {
                if(!checkField(mSisterInLawDesignationTxt, (TextInputLayout) mSisterInLawDesignationTxt.getParent().getParent())){
                    // Returns at once, so the partly built param is not used and the result is
                    // false whatever came before.
                    return false;
                }
                param.put("spouseDesignation", mSisterInLawDesignationTxt.getText().toString());
            }
        } else {
            param.put("married", "no");
        }
        // False when the name was rejected or any later check failed; with a true result, param
        // holds every accepted value plus "married".
        return isValidFields;
    }


    /**
     * Used on success paths to drop an earlier error message along with focus.
     */
    public void clearLayoutErrorFocus(TextInputLayout TextInputLayout) {
        TextInputLayout.setError(null);
        TextInputLayout.clearFocus();
    }

    /**
     * Despite its name this only scrolls: it reads the bottom edge of the field's accessibility
     * parent now and scrolls there 50 ms later, after any error text has been laid out.
     */
    public void focusOnView(TextInputEditText et) {
        final int pos = ((View) et.getParentForAccessibility()).getBottom();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollLayout.smoothScrollTo(0, pos);
            }
        }, 50);
    }
}
