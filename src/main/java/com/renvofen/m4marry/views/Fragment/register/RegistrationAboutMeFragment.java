/*
 * Lets a user write an "about me" text during registration and send it to the server. onCreateView
 * takes master and statistics data from the bundle enums, fills in any saved text and wires the
 * save and back buttons. Saving validates the text, posts the "aboutMe" section through the
 * application's postEditCall with this fragment as callback, and disables the save button until a
 * reply comes. editsuccess logs an analytics event chosen by sendLensRegistrationStatus and hands
 * control to RegistrationActivity. editerror re-enables saving and shows a snackbar message.
 */
package com.renvofen.m4marry.views.Fragment.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseFragment;
import com.renvofen.m4marry.bundleEnums.BundleEnumMasterDetails;
import com.renvofen.m4marry.bundleEnums.BundleStatisticEnum;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RegistrationAboutMeFragment extends BaseFragment implements EditCallbackResponse {

    /**
     * Holds the Application weakly; getAppcontroller casts it to M4MApplication, so the app's
     * Application class must be that type.
     */
    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    private MastersResponse mMasterDetails;
    private WeakReference<Activity> parentactivityWeakReference;
    private WeakReference<RegistrationAboutMeFragment> fragmentWeakReference;
    private TextInputEditText mAboutMeEdit;
    private View mSaveBtn;
    private StatisticsGson mStatistics;
    private ProgressBar mProgressBar;
    private ImageView mBackBtn;
    /**
     * Set only in bindSavedData when the statistics carry a value; while it stays "", editsuccess
     * treats it as not "yes" and logs a registration step.
     */
    private String sendLensRegistrationStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_about_me_registration,container,false);


        if(BundleEnumMasterDetails.hasData())
            mMasterDetails = BundleEnumMasterDetails.getData();

        if(BundleStatisticEnum.hasData())
            mStatistics = BundleStatisticEnum.getData();

        // These must be set before getAppcontroller, which reads contextWeakReference, and intUI
        // must run before setListeners and bindSavedData, which use the views it finds.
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
             if(userDetails.getAboutMe()!=null){
                 // The stored text is parsed as HTML, so tags become styling and entities are
                 // decoded; on save the plain string from getText is posted, not the original
                 // markup.
                 mAboutMeEdit.setText(Html.fromHtml(userDetails.getAboutMe()));
             }
            }
        }

    }

    private void setListeners() {


        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RegistrationActivity)getActivity()).hideKeyBoard();
                saveAbooutMe();
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        AddFocusChange(mAboutMeEdit);
    }

    private void intUI(View view) {
        mAboutMeEdit = (TextInputEditText) view.findViewById(R.id.about_me_edit);
        mSaveBtn = view.findViewById(R.id.save_btn);
        mProgressBar = view.findViewById(R.id.progress);
        mBackBtn = (ImageView) view.findViewById(R.id.back_button);


    }

    private void getAppcontroller() {
        // Set once; later calls keep the first value even if the weak reference has since been
        // cleared.
        if(appcontroller==null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    private void saveAbooutMe() {
        if(!isValidatiionSuccess())
            return;

        // Raises the spinner above its siblings so it shows over the form while the request runs.
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        map.put("section", "aboutMe");
        // The untrimmed text is posted, even though validation checks the trimmed form.
        map.put("aboutMe", mAboutMeEdit.getText().toString());
       // The reply arrives through editsuccess or editerror on this fragment; the save button then
       // stays disabled, and only editerror enables it again.
       appcontroller.postEditCall(map,"loginNew",fragmentWeakReference.get());
        mSaveBtn.setEnabled(false);
    }

    private boolean isValidatiionSuccess() {

        String mAboutMe = mAboutMeEdit.getText().toString().trim();
        if(mAboutMe.length()==0){
            showError(getResources().getString(R.string.please_fill_about_me_field));
            return false;
        }
        // Words are separated by any run of whitespace, including line breaks.
        String[] words=mAboutMe.split("\\s+");
        if(words.length<10){
            showError(getString(R.string.please_enter_minimum10_words));
            return false;
        }else if(!ConditionalUtils.Companion.extractNumericalCount(mAboutMe,5)){
            showError(getString(R.string.text_count_alert));
            return false;
        }

        return true;
    }

    private void showError(String string) {
        // getView must be non-null, which holds while the fragment still has its view.
        Snackbar tumsnack = Snackbar.make(getView(),string, BaseTransientBottomBar.LENGTH_SHORT);
        View snackview = tumsnack.getView();
        snackview.setBackgroundResource(R.color.snackbarColour);
        tumsnack.show();
    }

    @Override
    public void editsuccess(PostCallback postCallback, String tag) {

        // Replies can arrive after the fragment is detached; without this guard getActivity, the
        // views or resources could fail.
        if(getActivity()!=null&&isAdded()) {
            mProgressBar.setVisibility(View.GONE);
            // The comparison ignores case, so "YES" also logs "Edited Profile"; any other value,
            // including the default "", logs the registration step.
            if(!sendLensRegistrationStatus.equalsIgnoreCase("yes")){
                registerLensRegistrationStep("Mobile Registration (About Me)");
            }else {
                registerAnalyticClicks("Edited Profile");
            }
            ((RegistrationActivity) getActivity()).onEditSuccess();
        }
    }

    @Override
    public void editerror(PostCallback postCallback, String tag) {
        if(getActivity()!=null&&isAdded()) {
            mSaveBtn.setEnabled(true);
            mProgressBar.setVisibility(View.GONE);
            // The default message; server text replaces it only when the matching code is 402.
            String message  = getString(R.string.unable_to_process);
            if(postCallback!=null){
                ErrorData info = postCallback.getInfo();
                // The success object is used only when info is null. Example: info null, success
                // has code 402 and message "M", so "M" is shown. If info has a message but code
                // 500, the default stays and getError is never read; info with a null message
                // falls through to getError.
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
