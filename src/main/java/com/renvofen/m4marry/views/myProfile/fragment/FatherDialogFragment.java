/*
 * A full-screen dialog for editing nine details about a father. It is filled from a saved
 * key-to-value map and hands the edited map back to a listener. newInstance packs a view id and
 * the saved map into the arguments. onCreate reads them back and takes the master lists from the
 * application object. onCreateView binds the views, wires the clicks and fills the fields.
 * Pressing OK runs isValidFiled, which rebuilds param; only if no field holds a digit is param
 * sent to the listener with the view id, and the dialog closed.
 */
package com.renvofen.m4marry.views.myProfile.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.base.BaseDilaogFragment;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomListMenu;
import com.renvofen.m4marry.views.myProfile.Listeners.MyFatherDialogListeners;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Depends on the listener passed to newInstance; that listener is held only in a field, not in the
 * arguments, so it is lost when the system rebuilds the fragment.
 */
public class FatherDialogFragment extends BaseDilaogFragment {


    private MyFatherDialogListeners myFatherDialogListeners;
    private RelativeLayout mParentLayout;
    private ImageView mClose;
    private MMTextView mTextviewHeading;
    private NestedScrollView mScrollLayout;
    private ProgressBar mProgress;
    private MaterialButton mOkbutton;
    private TextInputEditText mFathersNameTxt;
    private TextInputLayout mFathersNameInput;
    private TextInputEditText mFathersFamilyNameTxt;
    private TextInputLayout mFathersFamilyNameInput;
    private TextInputEditText mFathersAncestralHomePlaceTxt;
    private TextInputLayout mFathersAncestralHomePlaceInput;
    private TextInputEditText mFathersEducationTxt;
    private TextInputLayout mFathersEducationInput;
    private TextInputEditText mFatherEmployedInTxt;
    private TextInputLayout mFatherEmployedInInput;
    private TextInputEditText mFathersOccupationText;
    private TextInputLayout mFathersOccupationInput;
    private TextInputEditText mFathersCompanyNameTxt;
    private TextInputLayout mFathersCompanyNameInput;
    private TextInputEditText mFathersDesignationTxt;
    private TextInputLayout mFathersDesignationInput;
    private TextInputEditText mFathersCompanyLocationTxt;
    private TextInputLayout mFathersCompanyLocationInput;
    /**
     * Passed to BottomListMenu together with the employed-in list when the picker opens.
     */
    private static final int FAMILY_EMPLOYED = 409;

    /**
     * Holds the Application object, so the dialog never keeps a strong reference to the activity
     * through it.
     */
    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    /**
     * Supplied by the caller and sent back, as a string, with every OK event, so the caller can
     * tell which section was edited.
     */
    private int viewId;
    /**
     * Master lists cached from the application; getMaster reloads them when this is still null.
     */
    private MastersResponse details;
    /**
     * Rebuilt from scratch on each isValidFiled call; it holds only fields that passed, or blank
     * fields that had a saved value.
     */
    HashMap<String, String> param;
    private HashMap<String, String> savedDetails;
    /**
     * Label and id of the employed-in choice; the id, not the label, is what gets sent back.
     */
    String FatherEmployedIn = "";
    String FatherEmployedInid = "";


    /**
     * The same Bundle is given to setArguments and then filled, so the saved map placed after that
     * call still reaches onCreate.
     */
    public static FatherDialogFragment newInstance(MyFatherDialogListeners myFatherDialogListeners,
                                                   int viewId, HashMap<String, String> savedDetails) {
        FatherDialogFragment fatherDialogFragment = new FatherDialogFragment();
        fatherDialogFragment.myFatherDialogListeners = myFatherDialogListeners;
        Bundle arg = new Bundle();
        arg.putInt("id", viewId);
        fatherDialogFragment.setArguments(arg);
        arg.putSerializable("father", savedDetails);
        return fatherDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme; onStart also stretches the window to match the parent on both axes.
        setStyle(STYLE_NORMAL, R.style.dialog_full_theme);
        this.contextWeakReference = new WeakReference(getActivity().getApplication());
        // Must run after the weak reference is set, because it reads the application from it.
        getAppcontroller();
        Bundle arg = getArguments();
        viewId = arg.getInt("id");
        savedDetails = (HashMap<String, String>) arg.getSerializable("father");

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    /**
     * Caches the application once, then always copies its current master details into details,
     * even when details is already set.
     */
    private void getAppcontroller() {
        if (this.appcontroller == null) {
            this.appcontroller = (M4MApplication) this.contextWeakReference.get();
        }
        this.details = this.appcontroller.getMastersDetails();
    }

    /**
     * Returns the cached details if present, else asks the application again. When the application
     * has none, it first clears its master_details field before asking once more; what that second
     * call yields depends on the application class.
     */
    public MastersResponse getMaster() {
        if (this.details != null) {
            return this.details;
        } else if (this.appcontroller.getMastersDetails() != null) {
            this.details = this.appcontroller.getMastersDetails();
        } else {
            this.appcontroller.master_details = null;
            this.details = this.appcontroller.getMastersDetails();
        }
        return this.details;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.dialog_about_father, container, false);
        // Order matters: views must be bound before listeners are set and before saved values are
        // written into them.
        initView(rootView);
        oncliks();
        setSavedValues();
        // Recreated by the system (rotation, process restore), the dialog has lost the caller's
        // listener, so it closes.
        if (savedInstanceState != null && myFatherDialogListeners == null) dismiss();
        return rootView;

    }

    /**
     * Copies each saved entry into its view; an unknown key is silently ignored by setViewValues.
     */
    private void setSavedValues() {
        try {
            if (savedDetails != null && savedDetails.size() > 0) {
                for (Map.Entry<String, String> entry : savedDetails.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // A null value throws here, and the catch below then skips only that entry.
                    // HashMap iteration order is unspecified, but each key fills a
                    // different view, so the order does not matter.
                    try {
                        setViewValues(key, savedDetails.get(key).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void oncliks() {

        // Closing this way sends nothing to the listener.
        mClose.setOnClickListener(view -> {
            dismiss();
        });

        mOkbutton.setOnClickListener(view -> {
            // A field with a digit only shows its error here; the dialog stays open so the user
            // can correct it.
            if (isValidFiled()) {
                if (myFatherDialogListeners != null) {
                    myFatherDialogListeners.fatherDialoEvent(String.valueOf(viewId), "", param);
                }
                dismiss();
            }
        });

        // Opens the picker only when master data has an employed-in list; otherwise the tap does
        // nothing. The current label is passed in, and the callback keeps the label for display
        // and the id for sending.
        mFatherEmployedInTxt.setOnClickListener(view -> {
            if (getMaster() != null && getMaster().getEmployedIn() != null) {
                BottomListMenu.
                        newInstance((strData, strText, strId) -> {
                            FatherEmployedIn = strText;
                            FatherEmployedInid = strId;
                            mFatherEmployedInTxt.setText(strText);
                        }, getMaster().getEmployedIn(), FAMILY_EMPLOYED, mFatherEmployedInTxt.getText().toString(), true)
                        .show(getActivity().getSupportFragmentManager(), "");
            }

        });

        // Hides the keyboard on any touch of the scroll area; returning false lets the scroll view
        // still handle the gesture.
        mScrollLayout.setOnTouchListener((v, event) -> {
            hideKeyboard(v);
            return false;
        });

    }




    /**
     * Checks every field even after a failure, so each field with a digit shows its own error at
     * once. A non-blank field that passes adds its text; employed-in adds the chosen id instead. A
     * blank field adds a single space only if its key was in the saved map, so the caller can tell
     * a cleared value from one never set. Example: name "Ram2" fails and returns false, yet family
     * name "Rao" is still checked and added.
     */
    public boolean isValidFiled() {
        boolean flag = true;
        param = new HashMap<>();
        if (!isNullOrEmpty(mFathersNameTxt.getText().toString().trim())) {
            if (checkField(mFathersNameTxt,mFathersNameInput)) {
                param.put("fathersName", mFathersNameTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersName")){
                param.put("fathersName"," ");
            }
        }
        if (!isNullOrEmpty(mFathersFamilyNameTxt.getText().toString().trim())) {
            if (checkField(mFathersFamilyNameTxt,mFathersFamilyNameInput)) {
                param.put("fathersFamilyName", mFathersFamilyNameTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersFamilyName")){
                param.put("fathersFamilyName"," ");
            }
        }
        if (!isNullOrEmpty(mFathersAncestralHomePlaceTxt.getText().toString().trim())) {
            if (checkField(mFathersAncestralHomePlaceTxt,mFathersAncestralHomePlaceInput)) {
                param.put("ancestralPlace", mFathersAncestralHomePlaceTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("ancestralPlace")){
                param.put("ancestralPlace"," ");
            }
        }
        if (!isNullOrEmpty(mFathersEducationTxt.getText().toString().trim())) {
            if (checkField(mFathersEducationTxt,mFathersEducationInput)) {
                param.put("fathersEducation", mFathersEducationTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersEducation")){
                param.put("fathersEducation"," ");
            }
        }
        // Only the shown label is checked; an id filled from saved data whose label was not found
        // leaves this blank, so it is sent as a space.
        if (!isNullOrEmpty(mFatherEmployedInTxt.getText().toString().trim())) {
            if (checkField(mFatherEmployedInTxt,mFatherEmployedInInput)) {
                param.put("fatherEmployedIn", FatherEmployedInid);
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fatherEmployedIn")){
                param.put("fatherEmployedIn"," ");
            }
        }
        if (!isNullOrEmpty(mFathersOccupationText.getText().toString().trim())) {
            if (checkField(mFathersOccupationText,mFathersOccupationInput)) {
                param.put("fathersOccupation", mFathersOccupationText.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersOccupation")){
                param.put("fathersOccupation"," ");
            }
        }
        if (!isNullOrEmpty(mFathersDesignationTxt.getText().toString().trim())) {
            if (checkField(mFathersDesignationTxt,mFathersDesignationInput)) {
                param.put("fathersDesignation", mFathersDesignationTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersDesignation")){
                param.put("fathersDesignation"," ");
            }
        }
        if (!isNullOrEmpty(mFathersCompanyNameTxt.getText().toString().trim())) {
            if (checkField(mFathersCompanyNameTxt,mFathersCompanyNameInput)) {
                param.put("fathersCompany", mFathersCompanyNameTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersCompany")){
                param.put("fathersCompany"," ");
            }
        }
        if (!isNullOrEmpty(mFathersCompanyLocationTxt.getText().toString().trim())) {
            if (checkField(mFathersCompanyLocationTxt,mFathersCompanyLocationInput)) {
                param.put("fathersCompanyLocation", mFathersCompanyLocationTxt.getText().toString());
            } else {
                flag = false;
            }
        }else{
            if (savedDetails.containsKey("fathersCompanyLocation")){
                param.put("fathersCompanyLocation"," ");
            }
        }
        return flag;
    }

    /**
     * Fails if the trimmed text holds any digit anywhere; (?s) lets the dot match newlines, so a
     * digit on a later line is caught too. Example: "Street 5" fails with the error shown, "Main
     * Street" passes and any earlier error is cleared.
     */
    public boolean checkField(TextInputEditText textInputEditText,TextInputLayout textInputLayout) {
        if (textInputEditText.getText().toString().trim().matches(("(?s).*\\d.*"))) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
            return false;
        }
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        return true;
    }



    /**
     * Removes the error text and the focus from one layout.
     */
    public void clearLayoutErrorFocus(TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
        textInputLayout.clearFocus();
    }


    /**
     * Scrolls so the field is near the top of the scroll view. It adds the field's own top offset
     * to the top of its grandparent view, then requests focus.
     */
    public void focusOnView(TextInputEditText textInputEditText) {
        int top = ((View) textInputEditText.getParent().getParent()).getTop() + textInputEditText.getTop();
        mScrollLayout.smoothScrollTo(0, top);
        textInputEditText.requestFocus();
    }


    private void initView(View rootView) {
        mParentLayout = (RelativeLayout) rootView.findViewById(R.id.parentLayout);
        mClose = (ImageView) rootView.findViewById(R.id.close);
        mTextviewHeading = (MMTextView) rootView.findViewById(R.id.textviewHeading);
        mScrollLayout = (NestedScrollView) rootView.findViewById(R.id.scrollLayout);
        mProgress = (ProgressBar) rootView.findViewById(R.id.progress);
        mOkbutton = (MaterialButton) rootView.findViewById(R.id.okbutton);

        mFathersNameTxt = (TextInputEditText) rootView.findViewById(R.id.fathersNameTxt);
        mFathersFamilyNameTxt = (TextInputEditText) rootView.findViewById(R.id.fathersFamilyNameTxt);
        mFathersAncestralHomePlaceTxt = (TextInputEditText) rootView.findViewById(R.id.fathersAncestralHomePlaceTxt);
        mFathersEducationTxt = (TextInputEditText) rootView.findViewById(R.id.fathersEducationTxt);
        mFatherEmployedInTxt = (TextInputEditText) rootView.findViewById(R.id.fatherEmployedInTxt);
        mFathersOccupationText = (TextInputEditText) rootView.findViewById(R.id.fathersOccupationText);
        mFathersDesignationTxt = (TextInputEditText) rootView.findViewById(R.id.fathersDesignationTxt);
        mFathersCompanyNameTxt = (TextInputEditText) rootView.findViewById(R.id.fathersCompanyNameTxt);
        mFathersCompanyLocationTxt = (TextInputEditText) rootView.findViewById(R.id.fathersCompanyLocationTxt);

        mFathersNameInput = (TextInputLayout) rootView.findViewById(R.id.fathersNameInput);
        mFathersFamilyNameInput = (TextInputLayout) rootView.findViewById(R.id.fathersFamilyNameInput);
        mFathersAncestralHomePlaceInput = (TextInputLayout) rootView.findViewById(R.id.fathersAncestralHomePlaceInput);
        mFathersEducationInput = (TextInputLayout) rootView.findViewById(R.id.fathersEducationInput);
        mFatherEmployedInInput = (TextInputLayout) rootView.findViewById(R.id.fatherEmployedInInput);
        mFathersOccupationInput = (TextInputLayout) rootView.findViewById(R.id.fathersOccupationInput);
        mFathersDesignationInput = (TextInputLayout) rootView.findViewById(R.id.fathersDesignationInput);
        mFathersCompanyNameInput = (TextInputLayout) rootView.findViewById(R.id.fathersCompanyNameInput);
        mFathersCompanyLocationInput = (TextInputLayout) rootView.findViewById(R.id.fathersCompanyLocationInput);


    }

    /**
     * Values pass through Html.fromHtml, so stored HTML entities and tags appear as plain text.
     * For employed-in the value is an id: it is kept for sending back, and the shown label is
     * looked up in the master employed-in map by that id. If the id is missing from the map, the
     * text stays empty.
     */
    private void setViewValues(String key, String value) {
        if (key.equals("fathersName")) {
            mFathersNameTxt.setText(Html.fromHtml(value));
        } else if (key.equals("fathersFamilyName")) {
            mFathersFamilyNameTxt.setText(Html.fromHtml(value));
        } else if (key.equals("ancestralPlace")) {
            mFathersAncestralHomePlaceTxt.setText(Html.fromHtml(value));
        } else if (key.equals("fathersEducation")) {
            mFathersEducationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("fatherEmployedIn")) {
            FatherEmployedInid = value;
            if (getMaster().getEmployedIn() != null && getMaster().getEmployedIn().get(value) != null) {
                mFatherEmployedInTxt.setText(Html.fromHtml(getMaster().getEmployedIn().get(value)));
            }
        } else if (key.equals("fathersOccupation")) {
            mFathersOccupationText.setText(Html.fromHtml(value));
        } else if (key.equals("fathersDesignation")) {
            mFathersDesignationTxt.setText(Html.fromHtml(value));
        } else if (key.equals("fathersCompany")) {
            mFathersCompanyNameTxt.setText(Html.fromHtml(value));
        } else if (key.equals("fathersCompanyLocation")) {
            mFathersCompanyLocationTxt.setText(Html.fromHtml(value));
        }
    }
}
