/*
 * Collects the education and occupation step of registration, first filling both fields from
 * cached statistics and master data when both are present, then posting them. Education is a
 * multi-select: the chosen ids travel to and from EducationGroupActivity and are kept in
 * mEducationList. Occupation is a single choice made through the host RegistrationActivity's
 * option picker and kept in mOccupationId. Those two values are what saveEducationalDetails posts,
 * not the field text. The application reports the result back through editsuccess or editerror on
 * this fragment.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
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
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails;
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum;
import com.renvofen.m4marry.views.EducationGroupActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistrationEducationDetailsFragment extends Fragment implements View.OnClickListener,OnOptionSelectedListener,EditCallbackResponse {


    private EditText mEducationEdit;
    private EditText mOccupationEdit;
    private View mSaveBtn;
    private ProgressBar mProgressBar;

    private MastersResponse mMasterDetails;
    private Map<String, String> mOptions;
    private StatisticsGson mStatistics;
    private M4MApplication appcontroller;
    private WeakReference<Context> contextWeakReference;
    private WeakReference<RegistrationEducationDetailsFragment> fragmentWeakReference;
    private WeakReference<Activity> parentactivityWeakReference;
    private ArrayList mSelectedPosition;
    private ArrayList<String> mEducationList;
    private String mOccupationId;
    private ImageView mBackBtn;
    private String sendLensRegistrationStatus="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_education_registration, container, false);
        mOptions = new LinkedHashMap<>();
        // Both cached objects are optional; without them the fields are not prefilled, and tapping
        // occupation does nothing.
        if (BundleEnumMasterDetails.hasData()) {
            mMasterDetails = BundleEnumMasterDetails.getData();
        }
        if (BundleStatisticEnum.hasData()) {
            mStatistics = BundleStatisticEnum.getData();
        }

        // The application object is stored here so getAppcontroller can later cast it to
        // M4MApplication, which is why getAppcontroller must run after this line.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        fragmentWeakReference = new WeakReference<>(this);
        parentactivityWeakReference = new WeakReference<>(getActivity());
        mEducationList = new ArrayList<>();
        mSelectedPosition = new ArrayList();
        getAppcontroller();

        // Views must be bound before listeners are attached and saved data is written into them.
        intUI(view);
        setListeners();
        bindSavedData();

        return view;
    }


/**
 * Reports a registration-step event, which editsuccess uses for users still registering.
 */
private void registerLensRegistrationStep(String statusmessage) {
    Tracker tracker = Tracker.instance();
    TrackerEvents.trackRegistrationStepEvent(tracker, this,statusmessage);
}

/**
 * Reports a generic event, which editsuccess uses instead of the step event once the registration
 * status is "yes".
 */
private void registerAnalyticClicks(String statusmessage) {
    Tracker tracker = Tracker.instance();
    TrackerEvents.trackGenericEvent(tracker, this,statusmessage);
}

    private void intUI(View view) {
        mEducationEdit = view.findViewById(R.id.education_edit);
        mOccupationEdit = view.findViewById(R.id.occupation_edit);
        mSaveBtn = view.findViewById(R.id.save_btn);
        mProgressBar = view.findViewById(R.id.progress);
        mBackBtn=view.findViewById(R.id.back_button);

    }

    private void setListeners() {
        mEducationEdit.setOnClickListener(this);
        mOccupationEdit.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * For example, a saved education of "3, 7,99", where the master map knows only 3 and 7, gives
     * mEducationList [3, 7] and the text "Name3,Name7".
     */
    private void bindSavedData() {
        if (mStatistics != null && mMasterDetails != null) {
            StatisticsGson.UserDetails userDetails = mStatistics.getUserDetails();

            // The status is kept only to choose which tracking event editsuccess sends.
            if(mStatistics.getSendLensRegistrationStatus() !=null) {
                sendLensRegistrationStatus=mStatistics.getSendLensRegistrationStatus();
            }
            Map education = mMasterDetails.getEducation();
            if (userDetails.getEducation()!=null) {
                // Saved education is a comma separated list of ids; only known ids are kept
                String userEducation[] = userDetails.getEducation().split(",");
                String eduNames = "";
                for (String educationId : userEducation) {
                    String trimmedId = educationId.trim();
                    if (education.get(trimmedId) != null) {
                        mEducationList.add(trimmedId);
                        eduNames = eduNames + education.get(trimmedId) + ",";
                    }
                }
                // The loop adds a comma after every known id, so the last comma is removed; the
                // length check covers the case where no id matched.
                if(eduNames.length()>0){
                    if(eduNames.charAt(eduNames.length()-1) ==',') {
                        eduNames=eduNames.substring(0,eduNames.length()-1);
                    }
                }
                mEducationEdit.setText(eduNames);

            }
            // The id is taken as saved; when it is not in the occupation map the lookup gives null
            // and the field shows nothing, so validation will ask for an occupation.
            mOccupationId=userDetails.getOccupation();

                mOccupationEdit.setText((CharSequence) mMasterDetails.getOccupation().get(mOccupationId));



        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }



    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.education_edit:
                showEducationDetails();
                break;
            case R.id.occupation_edit:
                if (mMasterDetails == null) {
                    break;
                }
                // The options are rebuilt on each tap from the master occupation map. The current
                // id is passed as the preselection, and this fragment is passed as the listener,
                // so the choice comes back through onOptionSelected.
                mOptions.clear();
                mSelectedPosition.clear();
                mOptions.putAll(mMasterDetails.getOccupation());
                mSelectedPosition.add(mOccupationId);
                ((RegistrationActivity) getActivity()).showOptions(mOptions, (EditText) view, true, false, mSelectedPosition, this);
                break;
            case R.id.save_btn:
                ((RegistrationActivity)getActivity()).hideKeyBoard();
                saveEducationalDetails();
                break;

        }
    }

    /**
     * The current ids go out under "CHECKED_ITEMS", and request code 1 is the value
     * onActivityResult checks for.
     */
    private void showEducationDetails() {
        Intent educationIntent=new Intent(getActivity(), EducationGroupActivity.class);
        educationIntent.putStringArrayListExtra("CHECKED_ITEMS",mEducationList);
        educationIntent.putExtra("requestCode",1);
        startActivityForResult(educationIntent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Any dialog still shown under the tag "tager" is dismissed before the result is handled.
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("tager");
        if (prev != null) {
            final DialogFragment df = (DialogFragment) prev;
            df.dismissAllowingStateLoss();
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.remove(prev);
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        // When the activity is gone or finishing, the result is dropped.
        if (getActivity()==null || getActivity().isFinishing()){
            return;
        }

        if(requestCode==1 && resultCode==Activity.RESULT_OK){
            // Names are resolved from the application's master data, not from mMasterDetails;
            // without it the result is ignored and the old selection stays.
            if(appcontroller.getMastersDetails()==null || appcontroller.getMastersDetails().getEducation()==null){
                return;
            }
            Map education=  appcontroller.getMastersDetails().getEducation();
            if(data!=null){
                // The returned list fully replaces the previous selection, and the names are
                // joined in the order returned.
                if(mEducationList==null){
                    mEducationList=new ArrayList<>();
                }else{
                    mEducationList.clear();
                }
                mEducationList.addAll(data.getStringArrayListExtra("CHECKED_ITEMS"));

                String eduNames = "";
                for (String educationId : mEducationList) {
                    eduNames = eduNames + education.get(educationId) + ",";
                }
                if(eduNames.length()>0){
                    if(eduNames.charAt(eduNames.length()-1) ==',') {
                        eduNames=eduNames.substring(0,eduNames.length()-1);
                    }
                }
                mEducationEdit.setText(eduNames);
            }
        }


    }

    /**
     * Education is sent as indexed keys, so [3, 7] becomes education[0]=3 and education[1]=7,
     * followed by occupation, access_token and section.
     */
    private void saveEducationalDetails() {
        Map data = new HashMap();

        if (!isValidatiionSuccess()) {
            return;
        }
        // bringToFront keeps the spinner drawn above the form while the request runs.
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);

        for (int i = 0; i < mEducationList.size(); i++) {
            data.put("education[" + i + "]", mEducationList.get(i));
        }

        data.put("occupation", mOccupationId);
        data.put("access_token", appcontroller.getAccessToken());
        data.put("section", "education");

        // The save button stays disabled until editerror enables it again; editsuccess leaves it
        // disabled because the host moves on.
        appcontroller.postEditCall(data, "login"+"New", fragmentWeakReference.get());
        mSaveBtn.setEnabled(false);
    }

    /**
     * Checks run in the order education, then occupation, and only the first failure's message is
     * shown.
     */
    private boolean isValidatiionSuccess() {
        if (isEmpty(mEducationEdit)) {
            showError(getResources().getString(R.string.please_select_your_education));
            return false;
        }
        if (isEmpty(mOccupationEdit)) {
             showError(getResources().getString(R.string.please_select_your_occupation));
            return false;
        }
        return true;
    }


    /**
     * Text made only of whitespace counts as empty.
     */
    private boolean isEmpty(TextView text) {
        String value = text.getText().toString();
        if (value == null || value.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The Snackbar is anchored to this fragment's root view, so it needs the view to exist.
     */
    private void showError(String errorMessage) {
        Snackbar snackbar = Snackbar.make(getView(), errorMessage, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundResource(R.color.snackbarColour);
        snackbar.show();
    }

    /**
     * A result that arrives after the fragment has been detached is ignored. Otherwise the spinner
     * is hidden, one tracking event is sent according to the registration status, and the host's
     * onEditSuccess is called.
     */
    @Override
    public void editsuccess(PostCallback postCallback, String name) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mProgressBar.setVisibility(View.GONE);

        // The comparison ignores case, so "YES" also counts as already registered.
        if(!sendLensRegistrationStatus.equalsIgnoreCase("yes")) {
            registerLensRegistrationStep("Mobile Registration (Education)");
        }
        else
        {
            registerAnalyticClicks("Edited Profile");
        }
        if (getActivity() == null || (RegistrationActivity) getActivity() == null) {
            return;
        } else {
            ((RegistrationActivity)getActivity()).onEditSuccess();
        }

    }

    /**
     * A result that arrives after detaching is ignored; otherwise the form is usable again.
     */
    @Override
    public void editerror(PostCallback postCallback, String name) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        mSaveBtn.setEnabled(true);
        mProgressBar.setVisibility(View.GONE);
        String errorMessage=getString(R.string.unable_to_process);
        // The server's message is shown only when its code is 402; any other code shows the
        // generic unable_to_process text. The message is taken from info, falling back to success,
        // then to error. For example, a null info and a success with code 402 and message "X"
        // shows "X", while code 400 shows the generic text.
        if(postCallback!=null) {
            ErrorData info = postCallback.getInfo();
            if (info == null) {
                info = postCallback.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    errorMessage = info.getMessage().toString();
                }
                showError(errorMessage);
            } else {
                ErrorData error = postCallback.getError();
                if (error != null && error.getCode() == 402) {
                    errorMessage = error.getMessage().toString();
                }
                showError(errorMessage);
            }

        }else {
            showError(errorMessage);
        }

    }

    /**
     * A null selection leaves the field unchanged. Only the occupation field is handled, storing
     * the first selected id and showing its name from mOptions; any other field is cleared to
     * empty text.
     */
    @Override
    public void onOptionSelected(EditText optionEditText, ArrayList<String> selectedItem) {
        String option = "";
        if(selectedItem==null){
            return;
        }
        switch (optionEditText.getId()){
            case R.id.occupation_edit:
                mOccupationId=selectedItem.get(0);
                option=mOptions.get(mOccupationId);
                break;
        }
        optionEditText.setText(option);
    }
}
