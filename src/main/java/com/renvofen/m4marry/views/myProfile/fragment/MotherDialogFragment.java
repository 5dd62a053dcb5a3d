/*
 * Edits the mother's details in a full-screen dialog. newInstance packs a view id and a saved
 * key/value map into the arguments, and onCreate reads them back. onCreateView then binds the
 * views, wires the clicks and fills the fields from that map. The employed-in field is picked from
 * the master list held by the application object, and its id rather than its label is kept. On OK,
 * isValidFiled rebuilds param from every field and rejects any that contain a digit; only when all
 * pass is param handed to the listener before the dialog closes.
 */
package com.renvofen.m4marry.views.myProfile.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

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
 * Full-screen dialog for editing the mother's details. It is pre-filled from a saved key/value map
 * and, on OK, passes a map with the same keys back through the caller's listener.
 */
public class MotherDialogFragment extends BaseDilaogFragment {

    private RelativeLayout mParentLayout;
    private ImageView mClose;
    private MMTextView mTextviewHeading;
    private NestedScrollView mScrollLayout;
    private TextInputLayout mMothersNameInput;
    private com.google.android.material.textfield.TextInputEditText mMothersName;
    private TextInputLayout mMothersFamilyNameInput;
    private com.google.android.material.textfield.TextInputEditText mMothersFamilyNameTxt;
    private TextInputLayout mMothersAncestralHomePlaceInput;
    private com.google.android.material.textfield.TextInputEditText mMothersAncestralHomePlaceTxt;
    private TextInputLayout mMothersEducationInput;
    private com.google.android.material.textfield.TextInputEditText mMothersEducationTxt;
    private TextInputLayout mMotherEmployedInInput;
    private com.google.android.material.textfield.TextInputEditText mMotherEmployedInTxt;
    private TextInputLayout mMothersOccupationInput;
    private com.google.android.material.textfield.TextInputEditText mMothersOccupationText;
    private TextInputLayout mMothersDesignationInput;
    private com.google.android.material.textfield.TextInputEditText mMothersDesignationTxt;
    private TextInputLayout mMothersCompanyNameInput;
    private com.google.android.material.textfield.TextInputEditText mMothersCompanyNameTxt;
    private TextInputLayout mMothersCompanyLocationInput;
    private com.google.android.material.textfield.TextInputEditText mMothersCompanyLocationTxt;
    private TextInputLayout mFathersFacebookPageIdInput;
    private com.google.android.material.button.MaterialButton mOkbutton;
    private ProgressBar mProgress;

    /**
     * Set only by newInstance and not stored in the arguments, so it is null after the system
     * recreates the fragment; the OK handler checks it and onCreateView closes the dialog in that
     * case.
     */
    private MyFatherDialogListeners myFatherDialogListeners;
    private M4MApplication appcontroller;
    /**
     * Holds the Application rather than the Activity, and is read back in getAppcontroller.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Master lists cached from the application object; getMaster refills it when it is null.
     */
    private MastersResponse details;
    /**
     * Label chosen in the bottom list; only the id in the next field goes into param.
     */
    String MotherEmployedIn = "";
    /**
     * Set both by a bottom-list pick and by setViewValues from the saved map, so an unchanged
     * saved choice is resubmitted on OK.
     */
    String MotherEmployedInId = "";

    /**
     * Passed to BottomListMenu together with the employed-in list when that field is tapped.
     */
    private static final int FAMILY_EMPLOYED = 410;

    /**
     * Read from the "id" argument and passed back as a string to the listener, so the caller can
     * tell which dialog answered.
     */
    private int viewId;
    /**
     * Rebuilt from scratch on every isValidFiled call; it is the map sent to the listener on OK.
     */
    HashMap<String,String> param;
    private HashMap<String,String> savedDetails;


    /**
     * The listener is stored directly on the instance, while the view id and saved map go into the
     * arguments Bundle.
     */
    public static MotherDialogFragment newInstance(MyFatherDialogListeners callback, int viewid, HashMap<String,String> details) {
        MotherDialogFragment frag = new MotherDialogFragment();
        frag.myFatherDialogListeners = callback;
        Bundle args = new Bundle();
        args.putInt("id", viewid);
        frag.setArguments(args);
        // The Bundle is already attached as the arguments, so this later put still reaches
        // onCreate.
        args.putSerializable("mother",details);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_full_theme);
        Bundle bundle = getArguments();
        // Needs an attached activity; keeping the application instead of the activity means the
        // reference does not hold on to the activity.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        getAppcontroller();
        viewId = bundle.getInt("id");
        // Unchecked cast; it is null when no map was passed, and setSavedValues handles that by
        // leaving the form blank.
        savedDetails = (HashMap<String, String>) bundle.getSerializable("mother");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill the screen, done here because the dialog and its
            // window exist by onStart.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about_mother, container, false);
        initView(view);
        oncliks();
        setSavedValues();
        // Recreated by the system (rotation, process restore), the dialog has lost the caller's
        // listener, so it closes.
        if (savedInstanceState != null && myFatherDialogListeners == null) dismiss();
        return view;
    }

    /**
     * Casts the weak reference's referent to M4MApplication and caches its master data; onCreate
     * calls it right after creating the reference.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
        details = appcontroller.getMastersDetails();
    }

    /**
     * Returns the cached master data when present; otherwise it asks the application again, first
     * clearing master_details if that read was also null, and caches the second read, which may
     * still be null.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        } else {
            if(appcontroller.getMastersDetails()!=null){
                details = appcontroller.getMastersDetails();
            }
            else{
                appcontroller.master_details = null;
                details = appcontroller.getMastersDetails();
            }
            return details;
        }

    }

    private void oncliks() {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mOkbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails the dialog stays open, leaving the error messages on the
                // rejected fields.
                if(isValidFiled()){
                    if (myFatherDialogListeners != null) {
                        // The second argument is always empty here; the edited values travel in
                        // param.
                        myFatherDialogListeners.fatherDialoEvent(String.valueOf(viewId), "", param);
                    }
                    dismiss();
                }
            }
        });
        mScrollLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideKeyboard(view);
                // Returning false lets the scroll view still handle the touch after the keyboard
                // is hidden.
                return false;
            }
        });
        mMotherEmployedInTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without master employed-in data the tap does nothing.
                if( getMaster()!=null && getMaster().getEmployedIn()!=null){
                    // The menu's callback writes the label into the text field and
                    // MotherEmployedIn, and the id into MotherEmployedInId, which is what
                    // isValidFiled submits.
                    BottomListMenu.newInstance((key, value, id) -> {
                        MotherEmployedIn = value;
                        MotherEmployedInId = id;
                        mMotherEmployedInTxt.setText(value);
                    }, getMaster().getEmployedIn(), FAMILY_EMPLOYED, mMotherEmployedInTxt.getText().toString(), true)
                            .show(getActivity().getSupportFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Checks the fields in order, each writing its key into param: empty gives "", non-empty and
     * passing gives the trimmed text, failing writes nothing and clears isvalid. Only the first
     * field can set isvalid to true and later ones can only clear it, so the result is true
     * exactly when every non-empty field passes. All fields are checked even after a failure, so
     * every error shows at once. Example: name "abc" and education "B2" show an education error,
     * return false and leave mothersEducation out of param.
     */
    public boolean isValidFiled(){
        boolean isvalid = false;
        param = new HashMap<>();
        if (!isNullOrEmpty(mMothersName.getText().toString())) {
            if(checkField(mMothersName,mMothersNameInput)){
                isvalid = true;
                param.put("mothersName",mMothersName.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            // An empty name is accepted and sent as an empty string.
            isvalid = true;
            param.put("mothersName","");
        }
        if (!isNullOrEmpty(mMothersFamilyNameTxt.getText().toString())) {
            if(checkField(mMothersFamilyNameTxt,mMothersFamilyNameInput)){
                param.put("mothersFamilyName", mMothersFamilyNameTxt.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersFamilyName","");
        }
        if (!isNullOrEmpty(mMothersAncestralHomePlaceTxt.getText().toString())) {
            if(checkField(mMothersAncestralHomePlaceTxt,mMothersAncestralHomePlaceInput)){
                param.put("mothersAncestralPlace", mMothersAncestralHomePlaceTxt.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersAncestralPlace","");
        }
        if (!isNullOrEmpty(mMothersEducationTxt.getText().toString())) {
            if(checkField(mMothersEducationTxt,mMothersEducationInput)){
                param.put("mothersEducation",mMothersEducationTxt.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersEducation","");
        }

        // The digit check runs on the label text, but the stored value is the selected id; an
        // empty label sends "" even if an id had been set.
        if (!isNullOrEmpty(mMotherEmployedInTxt.getText().toString())) {
            if(checkField(mMotherEmployedInTxt,mMotherEmployedInInput)){
                param.put("motherEmployedIn",MotherEmployedInId);
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("motherEmployedIn","");
        }
        if (!isNullOrEmpty(mMothersOccupationText.getText().toString())) {
            if(checkField(mMothersOccupationText,mMothersOccupationInput)){
                param.put("mothersOccupation",mMothersOccupationText.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersOccupation","");
        }
        if (!isNullOrEmpty(mMothersDesignationTxt.getText().toString())) {
            if(checkField(mMothersDesignationTxt,mMothersDesignationInput)){
                param.put("mothersDesignation",mMothersDesignationTxt.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersDesignation","");
        }

        if (!isNullOrEmpty(mMothersCompanyNameTxt.getText().toString())) {
            if(checkField(mMothersCompanyNameTxt,mMothersCompanyNameInput)){
                param.put("mothersCompany",mMothersCompanyNameTxt.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersCompany","");
        }

        if (!isNullOrEmpty(mMothersCompanyLocationTxt.getText().toString())) {
            if(checkField(mMothersCompanyLocationTxt,mMothersCompanyLocationInput)){
                param.put("mothersCompanyLocation",mMothersCompanyLocationTxt.getText().toString().trim());
            }
            else{
                isvalid = false;
            }
        }
        else{
            param.put("mothersCompanyLocation","");
        }

        return isvalid;
    }
    /**
     * The regex (?s).*\d.* matches a string with a digit anywhere, newlines included, so "Flat 4"
     * fails and "Teacher" passes. On failure the layout shows the numeric-not-allowed error; on
     * success any earlier error is cleared and error display is turned off.
     */
    public boolean checkField(com.google.android.material.textfield.TextInputEditText mField, TextInputLayout iField) {
        boolean valid;
        if (mField.getText().toString().trim().matches("(?s).*\\d.*") ) {
            valid = false;
            iField.setErrorEnabled(true);
            iField.setError(getResources().getString(R.string.this_field_shouldnot_contain_numeric));
        } else {
            iField.setError(null);
            iField.setErrorEnabled(false);
            valid = true;
        }
        return valid;
    }

    /**
     * Removes the error text and the focus from one input layout.
     */
    public void clearLayoutErrorFocus(TextInputLayout mInput) {
        mInput.setError(null);
        mInput.clearFocus();
    }
    /**
     * Scrolls so the field's top reaches the top of the scroll view. The offset is the
     * grandparent's top plus the field's top, for example 400 + 16 = 416, which is right only
     * while the grandparent sits directly in the scrolled content.
     */
    public void focusOnView(com.google.android.material.textfield.TextInputEditText mText) {
        View relativeLayoutParent = (View) mText.getParent().getParent();
        int scrollTo = relativeLayoutParent.getTop() + mText.getTop();
        mScrollLayout.smoothScrollTo(0, scrollTo);
        mText.requestFocus();
    }

    /**
     * Binds the views from dialog_about_mother; it must run before oncliks and setSavedValues,
     * which use these fields.
     */
    private void initView(View view) {
        mParentLayout = (RelativeLayout) view.findViewById(R.id.parentLayout);
        mClose = (ImageView) view.findViewById(R.id.close);
        mTextviewHeading = (MMTextView) view.findViewById(R.id.textviewHeading);
        mScrollLayout = (NestedScrollView) view.findViewById(R.id.scrollLayout);
        mMothersNameInput = (TextInputLayout) view.findViewById(R.id.mothers_nameInput);
        mMothersFamilyNameInput = (TextInputLayout) view.findViewById(R.id.mothers_family_nameInput);
        mMothersAncestralHomePlaceInput = (TextInputLayout) view.findViewById(R.id.mothers_ancestral_home_placeInput);
        mMothersEducationInput = (TextInputLayout) view.findViewById(R.id.mothers_educationInput);
        mMotherEmployedInInput = (TextInputLayout) view.findViewById(R.id.mother_employed_inInput);
        mMothersOccupationInput = (TextInputLayout) view.findViewById(R.id.mothers_occupationInput);
        mMothersDesignationInput = (TextInputLayout) view.findViewById(R.id.mothers_designationInput);
        mMothersCompanyNameInput = (TextInputLayout) view.findViewById(R.id.mothers_company_nameInput);
        mMothersCompanyLocationInput = (TextInputLayout) view.findViewById(R.id.mothers_company_locationInput);
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mOkbutton = (com.google.android.material.button.MaterialButton) view.findViewById(R.id.okbutton);
        mMothersName = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_name);
        mMothersFamilyNameTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_family_nameTxt);
        mMothersAncestralHomePlaceTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_ancestral_home_placeTxt);
        mMothersEducationTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_educationTxt);
        mMotherEmployedInTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mother_employed_inTxt);
        mMothersOccupationText = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_occupationText);
        mMothersDesignationTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_designationTxt);
        mMothersCompanyNameTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_company_nameTxt);
        mMothersCompanyLocationTxt = (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.mothers_company_locationTxt);
    }

    /**
     * Routes one saved key to its field and ignores keys it does not know. Text values go through
     * Html.fromHtml, so markup or entities in saved text show as rendered text.
     */
    private void setViewValues(String keys,String type)
    {
        if(keys.equals("mothersName") )
        {
            mMothersName.setText(Html.fromHtml(type));
        }
        else if(keys.equals("mothersFamilyName") )
        {
            mMothersFamilyNameTxt.setText(Html.fromHtml(type));
        }
        else if(keys.equals("mothersAncestralPlace") )
        {
            mMothersAncestralHomePlaceTxt.setText(Html.fromHtml(type));
        }
        else if(keys.equals("mothersEducation") )
        {
            mMothersEducationTxt.setText(Html.fromHtml(type));
        }
        else if(keys.equals("motherEmployedIn") )
        {

            // The argument is the saved value.
            if(!isInvalidValue(type))
            {
                // The id is kept even when no label matches, but isValidFiled then sends ""
                // because the text field stays empty.
                MotherEmployedInId=type;
                // The saved id is used as the key into the employed-in master map to find the
                // label shown.
                if( getMaster().getEmployedIn().get(type)!=null)
                {
                    mMotherEmployedInTxt.setText(Html.fromHtml(getMaster().getEmployedIn().get(type)));
                }
            }
        }
        else if(keys.equals("mothersOccupation") )
        {
            mMothersOccupationText.setText(Html.fromHtml(type));
        }
        else if(keys.equals("mothersDesignation") )
        {
            mMothersDesignationTxt.setText(Html.fromHtml(type));
        }
        else if(keys.equals("mothersCompany") )
        {
            mMothersCompanyNameTxt.setText(Html.fromHtml(type));
        }
        else if(keys.equals("mothersCompanyLocation") )
        {
            mMothersCompanyLocationTxt.setText(Html.fromHtml(type));
        }
    }

    /**
     * Walks the saved map once and fills each field through setViewValues; a null or empty map
     * leaves the form blank.
     */
    private void setSavedValues() {
        try
        {
            if (savedDetails!=null && savedDetails.size()>0) {
                for (Map.Entry<String, String> entry : savedDetails.entrySet()) {
                    // A null value throws here, as does a missing master list in the employed-in
                    // branch. The catch below then skips only that entry, and the remaining fields
                    // are still filled.
                    try {
                        String value = entry.getValue().toString();
                        setViewValues(entry.getKey(), value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
