/*
 * Lets a user write an "about my family" text during registration and send it to the server.
 * onCreateView reads master and statistics data from the fragment arguments, fills in any saved
 * text and wires the save and back buttons. Saving checks only that the trimmed text is not empty,
 * posts the "aboutFamily" section through the application's postEditCall with this fragment as
 * callback, and disables the save button. editsuccess logs an analytics event and calls
 * RegistrationActivity.onEditSuccess; editerror re-enables saving and shows a snackbar.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RegistrationAboutMyFamilyFragment extends Fragment implements EditCallbackResponse {

    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    private MastersResponse mMasterDetails;
    private WeakReference<Activity> parentactivityWeakReference;
    private WeakReference<RegistrationAboutMyFamilyFragment> fragmentWeakReference;
    private EditText mAboutFamilyEdit;
    private ProgressBar mProgressBar;
    private ImageView mBackBtn;
    private View mSaveBtn;
    private StatisticsGson mStatistics;
    /**
     * Filled from the statistics data in bindSavedData; while it stays "", editsuccess logs a
     * registration step rather than "Edited Profile".
     */
    private String sendLensRegistrationStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_about_my_family_registration,container,false);
        // The fragment must be created with an arguments bundle, or getArguments returns null and
        // this throws; missing "master" or "data" entries just leave the fields null, which
        // bindSavedData tolerates.
        mMasterDetails = (MastersResponse) getArguments().getSerializable("master");
        mStatistics =(StatisticsGson) getArguments().getSerializable("data");
        // Set before getAppcontroller, which reads this reference; intUI then has to run before
        // setListeners and bindSavedData, which use its views.
        contextWeakReference = new WeakReference(getActivity().getApplication());
        fragmentWeakReference = new WeakReference(this);
        parentactivityWeakReference = new WeakReference(getActivity());
        getAppcontroller();
        intUI(view);
        setListeners();
        bindSavedData();

        return view;
    }

    private void registerAnalyticClicks(String viewName){
        TrackerEvents.trackGenericEvent(Tracker.instance(),this,viewName);
    }

    private void registerLensRegistrationStep(String viewName){
        TrackerEvents.trackRegistrationStepEvent(Tracker.instance(),this,viewName);
    }

    private void bindSavedData(){

        StatisticsGson statisticsGson = mStatistics;
        if(statisticsGson!=null){
            StatisticsGson.UserDetails userDetails = statisticsGson.getUserDetails();
            if(statisticsGson.getSendLensRegistrationStatus()!=null)
                sendLensRegistrationStatus = statisticsGson.getSendLensRegistrationStatus();
            if(userDetails!=null){
                if(userDetails.getAboutFamily()!=null){
                    // The saved value is parsed as HTML, so markup becomes styled text; on save
                    // the plain string from getText is posted instead.
                    mAboutFamilyEdit.setText(Html.fromHtml(userDetails.getAboutFamily()));
                }
            }
        }

    }

    private void setListeners() {
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RegistrationActivity)getActivity()).hideKeyBoard();
                saveAboutFamily();
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }


    private void intUI(View view) {
        mAboutFamilyEdit = view.findViewById(R.id.about_my_family_edit);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mSaveBtn = view.findViewById(R.id.save_btn);
        mBackBtn = (ImageView) view.findViewById(R.id.back_button);
    }

    private void getAppcontroller() {
        if(appcontroller==null) {
            // Assigned once; later calls keep the first value.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    private void saveAboutFamily() {
        if(!isValidatiionSuccess())
            return;

        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        map.put("section", "aboutFamily");
        // The raw, untrimmed text is posted, though validation trims it.
        map.put("aboutFamily", mAboutFamilyEdit.getText().toString());
        // Reply comes back through editsuccess or editerror here; the button stays disabled until
        // editerror enables it again.
        appcontroller.postEditCall(map,"loginNew",fragmentWeakReference.get());
        mSaveBtn.setEnabled(false);
    }

    private boolean isValidatiionSuccess() {

        // Only emptiness after trimming is checked: "   " is rejected, while a single word passes.
        String mAboutMe = mAboutFamilyEdit.getText().toString().trim();
        if(mAboutMe.length()==0){
            showError(getResources().getString(R.string.please_fill_about_my_family_field));
            return false;
        }

        return true;
    }

    private void showError(String string) {
        // Needs a non-null getView, which holds while the fragment's view exists.
        Snackbar tumsnack = Snackbar.make(getView(),string, BaseTransientBottomBar.LENGTH_SHORT);
        View snackview = tumsnack.getView();
        snackview.setBackgroundResource(R.color.snackbarColour);
        tumsnack.show();
    }

    @Override
    public void editsuccess(PostCallback postCallback, String tag) {
        // Skips work for replies that arrive after the fragment is detached, when the activity or
        // views may be gone.
        if(getActivity()!=null&&isAdded()) {
            mProgressBar.setVisibility(View.GONE);
            // Case-insensitive, so "Yes" logs "Edited Profile"; any other value, including "",
            // logs the registration step.
            if(!sendLensRegistrationStatus.equalsIgnoreCase("yes")){
                registerLensRegistrationStep("Mobile Registration (About Family)");
            }else {
                registerAnalyticClicks("Edited Profile");
            }
            ((RegistrationActivity) getActivity()).onEditSuccess();
        }
    }

    @Override
    public void editerror(PostCallback postCallback, String tag) {
        if(getActivity()!=null&&isAdded()){
            mSaveBtn.setEnabled(true);
            mProgressBar.setVisibility(View.GONE);
            // Kept unless the server sends code 402 with its own message.
            String message  = getString(R.string.unable_to_process);
            if(postCallback!=null){
                ErrorData info = postCallback.getInfo();
                // Falls back to the success object only when info is null; a present info with a
                // message decides alone, so with code 500 the default message stays and getError
                // is never read.
                if(info==null){
                    info = postCallback.getSuccess();
                }
                if(info!=null&&info.getMessage()!=null){
                    if(info.getCode()==402)
                        message = info.getMessage().toString();
                }else {
                    ErrorData error = postCallback.getError();
                    if(error!=null&&error.getCode()==402)
                        message = error.getMessage().toString();
                }
            }
            showError(message);
        }

    }
}
