/*
 * Shows a full-screen form for one sister's details and, when she is married, her spouse's
 * details, prefilled from a string map that newInstance stores in the arguments and onCreate reads
 * back. onCreateView binds the views (initView), then registers listeners (oncliks), then fills
 * the fields (setSavedValues). That order matters because the listeners and the prefill use the
 * fields initView assigns, and because the marital toggle listener is already registered when the
 * prefill checks a button, so the spouse card is shown or hidden to match. OK runs isValidFiled,
 * which rebuilds param from the fields, and hands param to the listener only when every check
 * passes. Delete asks for confirmation, then hands back the original savedDetails.
 */
package com.renvofen.m4marry.views.myProfile.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
 * Full-screen dialog for adding or editing one sister entry. Results go back only through the
 * caller's listener. A null or empty savedDetails means a new entry.
 */
public class SisterDialogFragment extends BaseDilaogFragment {
    private ImageView mClose;
    private ImageView mDelete;
    private MMTextView mTextviewHeading;
    private RelativeLayout mParentLayout;
    private MaterialButtonToggleGroup mMaritalStatus;
    private MaterialButton mRadioMarried;
    private MaterialButton mRadioUnmarried;
    private ProgressBar mProgress;
    private TextInputEditText mSisterNameTxt;
    private TextInputLayout mSisterNameTxtInput;
    private TextInputEditText mSisterEducationTxt;
    private TextInputLayout mSisterEducationTxtInput;
    private TextInputEditText mFewWordsAboutMySisterTxt;
    private TextInputEditText mSisterCompanyNameLocationTxt;
    private TextInputEditText mSisterDesignationTxt;
    private TextInputEditText mBrotherInLawNameTxt;
    private TextInputLayout mBrotherInLawNameTxtInput;
    private TextInputEditText mBrotherInLawFamilyNameTxt;
    private TextInputEditText mFewWordsAboutMyBrotherInLawTxt;
    private TextInputEditText mBrotherInLawEducationTxt;
    private TextInputLayout mBrotherInLaweducationTxtInput;
    private TextInputLayout mBrotherInLawCompanyNameLocationTxtInput;
    private TextInputEditText mBrotherInLawCompanyNameLocationTxt;
    private TextInputEditText mBrotherInLawDesignationTxt;
    /**
     * Spouse card. It becomes visible when the married button is checked; it is hidden and its
     * fields are cleared when unmarried is checked.
     */
    private MaterialCardView mLayoutBrotherInLaw;
    /**
     * Not kept in the arguments, so it is not restored when the fragment is recreated from its
     * arguments.
     */
    SiblingDialogListeners siblingDialogListeners;
    /**
     * Rebuilt from scratch on every isValidFiled call. It holds "married", the "siblingId" copied
     * from savedDetails if present, and only those text fields that passed their checks; OK passes
     * it to the listener.
     */
    HashMap<String, String> param;
    private MaterialButton mOkbutton;
    private NestedScrollView mScrollViewLayout;


    /**
     * Filled in onCreate from the arguments. When non-empty it drives the prefill and the delete
     * button, supplies the "siblingId" carried into param, and is passed unchanged to the delete
     * callback.
     */
    HashMap<String, String> savedDetails = null;

    /**
     * The listener goes into an instance field, while the map goes into the arguments under
     * "sister"; a null map is stored as null and read back as null in onCreate.
     */
    public static SisterDialogFragment newInstance(SiblingDialogListeners listeners, HashMap<String, String> savedDetails) {
        SisterDialogFragment fragment = new SisterDialogFragment();
        fragment.siblingDialogListeners = listeners;
        Bundle args = new Bundle();
        args.putSerializable("sister", savedDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the full-screen theme to apply
        // to it.
        setStyle(STYLE_NORMAL, R.style.dialog_full_theme);
        // Unchecked cast; the key must match the one newInstance uses.
        savedDetails = (HashMap<String, String>) getArguments().getSerializable("sister");

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists only once the dialog is created, so the match-parent size is applied
        // here on every start rather than earlier.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Hides the keyboard when the field loses focus; gaining focus does nothing here.
     */
    public void AddFocusChange(TextInputEditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(view);
                }
            }
        });


    }

    @Override
    public void hideKeyboard(View view) {
        // Hides the soft keyboard for whatever window the given view is attached to, with no extra
        // flags.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        IBinder binder = view.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(binder, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about_sister, container, false);
        initView(view);
        oncliks();
        setSavedValues();
        // Recreated by the system (rotation, process restore), the dialog has lost the caller's
        // listener, so it closes.
        if (savedInstanceState != null && siblingDialogListeners == null) dismiss();
        return view;
    }

    /**
     * Each entry is applied in its own try, so an entry that throws is logged and the remaining
     * entries are still applied; keys with no matching field, such as "siblingId", fall through
     * setViewValues unchanged.
     */
    private void setSavedValues() {
        try {
            if (savedDetails != null && savedDetails.size() > 0) {
                mDelete.setVisibility(View.VISIBLE);
                HashMap<String, String> data = savedDetails;

                for (Map.Entry<String, String> entry : data.entrySet()) {
                    String value = entry.getValue();
                    try {
                        setViewValues(entry.getKey(), value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else
                mDelete.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any "married" value other than "yes", including "no", checks the unmarried button, which
     * through the toggle listener hides the spouse card and clears the spouse fields. HashMap
     * iteration order is not defined, so spouse text that was set earlier in the same loop is
     * cleared again when that happens. Text values pass through Html.fromHtml, so HTML entities
     * and tags stored in the map are shown decoded, for example "A &amp; B" shows as "A & B".
     */
    private void setViewValues(String key, String value) {
        if (key.equals("married")) {
            if (value.equals("yes"))
                mRadioMarried.setChecked(true);
            else
                mRadioUnmarried.setChecked(true);
        } else if (key.equals("aboutSibling")) {
            mFewWordsAboutMySisterTxt.setText(Html.fromHtml(value));
        } else if (key.equals("name")) {
            mSisterNameTxt.setText(Html.fromHtml(value));
        } else if (key.equals("company")) {
            mSisterCompanyNameLocationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("designation")) {
            mSisterDesignationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("education")) {
            mSisterEducationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("spouseName")) {
            mBrotherInLawNameTxt.setText(Html.fromHtml(value));
        } else if (key.equals("spouseFamilyName")) {
            mBrotherInLawFamilyNameTxt.setText(Html.fromHtml(value));
        } else if (key.equals("aboutSpouse")) {
            mFewWordsAboutMyBrotherInLawTxt.setText(Html.fromHtml(value));
        } else if (key.equals("spouseCompany")) {
            mBrotherInLawCompanyNameLocationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("spouseDesignation")) {
            mBrotherInLawDesignationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("spouseEducation")) {
            mBrotherInLawEducationTxt.setText(Html.fromHtml(value));
        }
    }

    private void oncliks() {

        // Any touch on the scroll area hides the keyboard. Returning false leaves the event
        // unconsumed, so the scroll view still scrolls.
        mScrollViewLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v);
                return false;
            }
        });


        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The confirmation sends the original savedDetails, not the edited field values, and then
        // closes this dialog; cancel closes only the alert.
        mDelete.setOnClickListener(v -> {
            new MaterialAlertDialogBuilder(getActivity())
                    .setMessage(getActivity().getResources().getString(R.string.are_you_sure_you_want_to_delete))
                    .setPositiveButton(getActivity().getResources().getString(R.string.Continue), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener can be null after recreation because it is not kept in
                            // the arguments.
                            if (siblingDialogListeners != null)
                                siblingDialogListeners.SiblingDeleteEvent(savedDetails);
                            dismiss();
                        }
                    })
                    .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        });

        // isValidFiled builds param as a side effect, so it must run before param is read. When it
        // returns false the dialog stays open and shows the error messages.
        mOkbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidFiled()) {
                    if (siblingDialogListeners != null)
                        siblingDialogListeners.SiblingDialoEvent("", param);
                    dismiss();
                }
            }
        });

        // Each of the eleven edit texts gets the hide-keyboard-on-blur listener.
        AddFocusChange(mBrotherInLawDesignationTxt);
        AddFocusChange(mFewWordsAboutMyBrotherInLawTxt);
        AddFocusChange(mBrotherInLawEducationTxt);
        AddFocusChange(mBrotherInLawCompanyNameLocationTxt);
        AddFocusChange(mBrotherInLawFamilyNameTxt);
        AddFocusChange(mSisterDesignationTxt);
        AddFocusChange(mSisterEducationTxt);
        AddFocusChange(mFewWordsAboutMySisterTxt);
        AddFocusChange(mBrotherInLawNameTxt);
        AddFocusChange(mSisterNameTxt);
        AddFocusChange(mSisterCompanyNameLocationTxt);

        // The group also reports the previously checked button being unchecked; only the isChecked
        // event is acted on. Choosing unmarried clears the spouse fields, so switching back to
        // married shows them empty.
        mMaritalStatus.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                    if (isChecked) {
                        if (checkedId == R.id.RadioMarried) {
                            mLayoutBrotherInLaw.setVisibility(View.VISIBLE);
                        } else if (checkedId == R.id.RadioUnmarried) {
                            mLayoutBrotherInLaw.setVisibility(View.GONE);
                            clearSisterInLawValues();
                        }
                    }
            }
        });
    }

    /**
     * Looks up every view in dialog_about_sister; each cast must match the view type declared in
     * that layout.
     */
    private void initView(View view) {
        mParentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        mClose = (ImageView) view.findViewById(R.id.close);
        mDelete = (ImageView) view.findViewById(R.id.delete);
        mTextviewHeading = (MMTextView) view.findViewById(R.id.textviewHeading);
        mSisterNameTxtInput = (TextInputLayout) view.findViewById(R.id.sister_nameTxtInput);
        mSisterEducationTxtInput = (TextInputLayout) view.findViewById(R.id.sister_educationTxtInput);

        mMaritalStatus = (MaterialButtonToggleGroup) view.findViewById(R.id.marital_status);
        mRadioMarried = (MaterialButton) view.findViewById(R.id.RadioMarried);
        mRadioUnmarried = (MaterialButton) view.findViewById(R.id.RadioUnmarried);

        mLayoutBrotherInLaw = (MaterialCardView) view.findViewById(R.id.LayoutBrotherInLaw);
        mBrotherInLawNameTxtInput = (TextInputLayout) view.findViewById(R.id.brother_in_law_nameTxtInput);
        mBrotherInLawCompanyNameLocationTxtInput = (TextInputLayout) view.findViewById(R.id.brother_in_law_company_name_locationTxtInput);
        mBrotherInLawCompanyNameLocationTxt = (TextInputEditText) view.findViewById(R.id.brother_in_law_company_name_locationTxt);
        mBrotherInLawDesignationTxt = (TextInputEditText) view.findViewById(R.id.brother_in_law_designationTxt);


        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mOkbutton = (MaterialButton) view.findViewById(R.id.okbutton);
        mSisterNameTxt = (TextInputEditText) view.findViewById(R.id.sister_nameTxt);
        mFewWordsAboutMySisterTxt = (TextInputEditText) view.findViewById(R.id.few_words_about_my_sisterTxt);
        mSisterEducationTxt = (TextInputEditText) view.findViewById(R.id.sister_educationTxt);
        mSisterCompanyNameLocationTxt = (TextInputEditText) view.findViewById(R.id.sister_company_name_locationTxt);
        mSisterDesignationTxt = (TextInputEditText) view.findViewById(R.id.sister_designationTxt);
        mBrotherInLawNameTxt = (TextInputEditText) view.findViewById(R.id.brother_in_law_nameTxt);
        mBrotherInLawFamilyNameTxt = (TextInputEditText) view.findViewById(R.id.brother_in_law_family_nameTxt);
        mFewWordsAboutMyBrotherInLawTxt = (TextInputEditText) view.findViewById(R.id.few_words_about_my_brother_in_lawTxt);
        mBrotherInLawEducationTxt = (TextInputEditText) view.findViewById(R.id.brother_in_law_educationTxt);
        mBrotherInLaweducationTxtInput = (TextInputLayout) view.findViewById(R.id.brother_in_law_educationTxtInput);

        mScrollViewLayout = (NestedScrollView) view.findViewById(R.id.ScrollViewLayout);


    }

    /**
     * Checks fields in a fixed order. The required fields are sister name, sister education and,
     * when married, spouse name and spouse education. Optional fields are checked only when
     * non-empty and are rejected if they contain a digit. seterrorFocus lets only the first
     * failing required field scroll into view; optional-field failures set an error but never
     * scroll. Example: with name and education both empty, both get errors, the view scrolls to
     * the name, and the method returns false.
     */
    public boolean isValidFiled() {
        boolean isValid = true;
        boolean seterrorFocus = false;

        param = new HashMap<String, String>();
        // Copying the id lets the listener tell an edit of an existing entry from a new one.
        if (savedDetails != null && savedDetails.containsKey("siblingId"))
            param.put("siblingId", savedDetails.get("siblingId"));
        // Emptiness is tested on the trimmed text, but the untrimmed text is what goes into param.
        if (!isNullOrEmpty(mSisterNameTxt.getText().toString().trim())) {
            // The call's result is negated: true from M4Utils.firstNameValidation means a failure
            // and shows the no-numeric error.
            if (!M4Utils.firstNameValidation(mSisterNameTxt.getText().toString())) {
                param.put("name", mSisterNameTxt.getText().toString());
                clearLayoutErrorFocus(mSisterNameTxtInput);
            } else {
                mSisterNameTxtInput.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                focusOnView(mSisterNameTxt);
                seterrorFocus = true;
                isValid = false;
            }
        } else {
            mSisterNameTxtInput.setError(getResources().getString(R.string.name_error));
            focusOnView(mSisterNameTxt);
            seterrorFocus = true;
            isValid = false;
        }

        if (!isNullOrEmpty(mSisterCompanyNameLocationTxt.getText().toString())) {
            // A TextInputEditText sits in a frame inside its TextInputLayout, so the grandparent
            // is the layout that shows the error; the cast fails if the XML nesting changes.
            if (checkField(mSisterCompanyNameLocationTxt, (TextInputLayout) mSisterCompanyNameLocationTxt.getParent().getParent())) {
                param.put("company", mSisterCompanyNameLocationTxt.getText().toString());
            } else {
                isValid = false;
            }
        }

        if (!isNullOrEmpty(mFewWordsAboutMySisterTxt.getText().toString())) {
            if (checkField(mFewWordsAboutMySisterTxt, (TextInputLayout) mFewWordsAboutMySisterTxt.getParent().getParent())) {
                param.put("aboutSibling", mFewWordsAboutMySisterTxt.getText().toString());
            } else {
                isValid = false;
            }
        }

        // Unlike the name check, sister education only has to be non-empty; on success it also
        // drops focus.
        if (!isNullOrEmpty(mSisterEducationTxt.getText().toString().trim())) {
            clearLayoutErrorFocus(mSisterEducationTxtInput);
            mSisterEducationTxt.clearFocus();
            param.put("education", mSisterEducationTxt.getText().toString());
        } else {
            mSisterEducationTxtInput.setError(getResources().getString(R.string.education_error));
            if (!seterrorFocus)
                focusOnView(mSisterEducationTxt);
            seterrorFocus = true;
            isValid = false;
        }

        if (!isNullOrEmpty(mSisterCompanyNameLocationTxt.getText().toString())) {
            if (checkField(mSisterCompanyNameLocationTxt, (TextInputLayout) mSisterCompanyNameLocationTxt.getParent().getParent())) {
                param.put("company", mSisterCompanyNameLocationTxt.getText().toString());
            } else {
                isValid = false;
            }
        }

        if (!isNullOrEmpty(mSisterDesignationTxt.getText().toString())) {
            if (checkField(mSisterDesignationTxt, (TextInputLayout) mSisterDesignationTxt.getParent().getParent())) {
                param.put("designation", mSisterDesignationTxt.getText().toString());
            } else {
                isValid = false;
            }
        }

        // Spouse fields are checked and stored only when married is checked; otherwise param gets
        // "married"="no" and no spouse keys at all.
        if (mRadioMarried.isChecked()) {
            param.put("married", "yes");

            if (!isNullOrEmpty(mBrotherInLawNameTxt.getText().toString().trim())) {
                if (!M4Utils.firstNameValidation(mBrotherInLawNameTxt.getText().toString())) {
                    param.put("spouseName", mBrotherInLawNameTxt.getText().toString());
                    clearLayoutErrorFocus(mBrotherInLawNameTxtInput);
                } else {
                    mBrotherInLawNameTxtInput.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
                    if (!seterrorFocus)
                        focusOnView(mBrotherInLawNameTxt);
                    seterrorFocus = true;
                    isValid = false;
                }
            } else {
                mBrotherInLawNameTxtInput.setError(getResources().getString(R.string.name_error));
                if (!seterrorFocus)
                    focusOnView(mBrotherInLawNameTxt);
                seterrorFocus = true;
                isValid = false;
            }

            if (!isNullOrEmpty(mBrotherInLawFamilyNameTxt.getText().toString())) {
                if (checkField(mBrotherInLawFamilyNameTxt, (TextInputLayout) mBrotherInLawFamilyNameTxt.getParent().getParent())) {
                    param.put("spouseFamilyName", mBrotherInLawFamilyNameTxt.getText().toString());
                } else {
                    isValid = false;
                }
            }


            if (!isNullOrEmpty(mBrotherInLawCompanyNameLocationTxt.getText().toString())) {
                // Uses the stored layout field instead of looking up the grandparent.
                if (checkField(mBrotherInLawCompanyNameLocationTxt, mBrotherInLawCompanyNameLocationTxtInput)) {
                    param.put("spouseCompany", mBrotherInLawCompanyNameLocationTxt.getText().toString());
                } else {
                    isValid = false;
                }
            }

            if (!isNullOrEmpty(mBrotherInLawEducationTxt.getText().toString().trim())) {
                clearLayoutErrorFocus(mBrotherInLaweducationTxtInput);
                param.put("spouseEducation", mBrotherInLawEducationTxt.getText().toString());
            } else {
                mBrotherInLaweducationTxtInput.setError(getResources().getString(R.string.education_error));
                if (!seterrorFocus)
                    focusOnView(mBrotherInLawEducationTxt);
                seterrorFocus = true;
                isValid = false;
            }


            if (!isNullOrEmpty(mFewWordsAboutMyBrotherInLawTxt.getText().toString())) {
                if (checkField(mFewWordsAboutMyBrotherInLawTxt, (TextInputLayout) mFewWordsAboutMyBrotherInLawTxt.getParent().getParent())) {
                    param.put("aboutSpouse", mFewWordsAboutMyBrotherInLawTxt.getText().toString());
                } else {
                    isValid = false;
                }
            }


            if (!isNullOrEmpty(mBrotherInLawDesignationTxt.getText().toString())) {
                if (checkField(mBrotherInLawDesignationTxt, (TextInputLayout) mBrotherInLawDesignationTxt.getParent().getParent())) {
                    param.put("spouseDesignation", mBrotherInLawDesignationTxt.getText().toString());
                } else {
                    isValid = false;
                }
            }
        } else
            param.put("married", "no");

        return isValid;
    }

    public boolean checkField(TextInputEditText editText, TextInputLayout layout) {
        // The DOTALL pattern matches any text with at least one digit anywhere, including after a
        // line break in multi-line fields. For example "Pune 2" fails and "Pune" passes.
        if (editText.getText().toString().trim().matches("(?s).*\\d.*")) {
            layout.setErrorEnabled(true);
            layout.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
            return false;
        } else {
            layout.setError(null);
            // Disabling the error after clearing it also removes the space reserved below the
            // field for the error text.
            layout.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Removes the error text but leaves error display enabled, unlike the success path of
     * checkField.
     */
    public void clearLayoutErrorFocus(TextInputLayout layout) {
        layout.setError(null);
        layout.clearFocus();
    }

    public void focusOnView(TextInputEditText editText) {
        // getBottom is measured against that accessibility parent's own parent, and it is read now
        // rather than when the scroll runs.
        final int scrollTo = ((View) editText.getParentForAccessibility()).getBottom();
        // The Handler uses the calling thread's looper, which is the main thread here, and scrolls
        // 50 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollViewLayout.smoothScrollTo(0, scrollTo);
            }
        }, 50);

    }

    /**
     * Clears all six spouse text fields but resets errors only on the two required spouse layouts;
     * errors that checkField set on the optional ones remain.
     */
    private void clearSisterInLawValues() {
        mBrotherInLawNameTxt.getText().clear();
        mBrotherInLawFamilyNameTxt.getText().clear();
        mBrotherInLawCompanyNameLocationTxt.getText().clear();
        mBrotherInLawEducationTxt.getText().clear();
        mFewWordsAboutMyBrotherInLawTxt.getText().clear();
        mBrotherInLawDesignationTxt.getText().clear();
        mBrotherInLawNameTxtInput.setError(null);
        mBrotherInLaweducationTxtInput.setError(null);
    }

}
