/*
 * Shows SMS contact details for one profile and lets the user send that profile an SMS using one
 * of their own listed phone numbers. onCreate reads the profile extras, shows the name and a
 * picture chosen by gender and image status, then requests the details with appcontroller.getSMS,
 * passing this activity as the callback. contactDetails fills the form, or replaces it with a
 * server error. postContactDetails runs after a send, toasts the reply and reloads the details.
 * contacterror hides the form and shows a failure text. The progress bar is shown before each
 * request and hidden by the callback that ends it.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Messages
 */
public class SMSDetailActivity extends BaseActivity implements View.OnClickListener,UserContactInterface {
    public String                                    functionMasters = "loadMasters";
    public static MastersResponse          master_details;
    WeakReference<Context>                      contextWeakReference;
    WeakReference<SMSDetailActivity> activityWeakReference;
    M4MApplication appcontroller;




    private ProgressBar progress;
    public String data = "";
    public String getMessages = "getMessages";
    /**
     * Request name passed with each getSMS call.
     */
    public String getSMS = "getSMS";

    private String profile_id="";
    private String profile_name="";
    private String profile_gender="";
    private String profile_imageStatus="";
    private String profile_images="";
    private ImageView profile_image;
    private TextView profilename;
    private TextView select_mobile_txt;
    /**
     * Selected spinner index: it is -1 before any selection and 0 for the "Select" prompt, so real
     * numbers start at 1.
     */
    private int spinner_sms_position = -1;
    private EditText remaining_contacts;
    private MaterialSpinner spinner_sms;
    private TextView send;


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_sms_details);

        //Initialise context references
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference= new WeakReference<>(this);

        // Must run before the requests at the end of onCreate, which read the access token from
        // appcontroller.
        getAppcontroller();



        remaining_contacts       = findViewById(R.id.message);

        profile_image           = (ImageView)findViewById(R.id.profile_image);
        profilename             = findViewById(R.id.profile_name);
        progress                = findViewById(R.id.progress);
        // Stays visible until contactDetails or contacterror hides it.
        showProgress();




        Bundle bundle = getIntent().getExtras();

        if(bundle != null){
            if(bundle.getString("profile_id") != null){
                profile_id    = bundle.getString("profile_id");
            }
            if(bundle.getString("profile_name") != null){
                profile_name    = bundle.getString("profile_name");
            }


            // profile_gender and profile_images may stay null here, unlike the fields guarded
            // above; the later code checks both for null.
            profile_gender    = bundle.getString("profile_gender");

            if(bundle.getString("profile_imageStatus") != null){
                profile_imageStatus = bundle.getString("profile_imageStatus");
            }
            profile_images = bundle.getString("profile_images");

        }

        TextView cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(activityWeakReference.get());
        // sms_box and error_textview are fields declared near the end of the class.
        sms_box = findViewById(R.id.sms_box);
        error_textview = findViewById(R.id.error_textview);
        send = findViewById(R.id.send);
        spinner_sms = findViewById(R.id.spinner);
        select_mobile_txt = findViewById(R.id.select_mobile_txt);



        // Collapses each run of whitespace to one space; for example, "Anu \n Raj" becomes "Anu
        // Raj".
        profile_name  = profile_name.replaceAll("\\s+", " ");
        TextUtil.setText(activityWeakReference.get(), profilename, R.string.sms_details_of, profile_name);

        // Both stay 0 when no gender is given.
        int placeHolderImage = 0;
        int protectedImage   = 0;
        if(profile_gender != null){
            // Any gender value other than "f", in any case, gets the male drawables.
            if (profile_gender.equalsIgnoreCase("f")){
                placeHolderImage = R.drawable.defaultfemale;
                protectedImage   = R.drawable.protectedsamplefemale;
            }else{
                placeHolderImage = R.drawable.defaultmale;
                protectedImage   = R.drawable.protectedsamplemale;
            }

        }
        // Picks the image by status: "n" shows the placeholder, "p" the protected sample, and "y"
        // with a URL longer than 5 characters loads that URL with the placeholder as fallback;
        // anything else shows the placeholder.
        if (profile_imageStatus.equalsIgnoreCase("n")){
            Glide.with(activityWeakReference.get()).load(placeHolderImage).dontAnimate().placeholder(placeHolderImage).error(placeHolderImage).centerCrop().into(profile_image);
        }else if (profile_imageStatus.equalsIgnoreCase("p")){
            Glide.with(activityWeakReference.get()).load(protectedImage).dontAnimate().placeholder(protectedImage).error(protectedImage).centerCrop().into(profile_image);
        }else if (profile_imageStatus.equalsIgnoreCase("y") && profile_images != null && profile_images.length() > 5){
            Glide.with(activityWeakReference.get()).load(profile_images).dontAnimate().placeholder(placeHolderImage).error(placeHolderImage).centerCrop().into(profile_image);
        }
        else{
            Glide.with(activityWeakReference.get()).load(placeHolderImage).dontAnimate().centerCrop().into(profile_image);
        }

            Map<String, String>                     postData            = new HashMap<>();
            postData.put("access_token", appcontroller.getAccessToken());
            postData.put("profileId",  profile_id);

            // The reply arrives through contactDetails, or through contacterror on failure.
            appcontroller.getSMS(postData, getSMS, activityWeakReference.get());
    }

    private void showProgress() {
        if (progress != null) {
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private void registerLensCommunication(String event, String profileId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), SMSDetailActivity.this, event, profileId);
    }

    private void getAppcontroller(){
        if(appcontroller == null){
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }

    @Override
    public void contactDetails(UserContactDetails userContactDetails, String getSMS) {

            // Progress is hidden even when the details are null, which leaves the form in its
            // layout default state.
            hideProgress();
            if(userContactDetails != null){
                showFullSMSDetails(userContactDetails);
            }



    }

    private void showFullSMSDetails(UserContactDetails userContactDetails){
        TextView remaining_sms = findViewById(R.id.remaining_sms);
        TextUtil.setText(activityWeakReference.get(), remaining_sms, R.string.you_have_n_sms_remaining, userContactDetails.getSmsRem());

        TextView is_confirm = findViewById(R.id.is_confirm);
        TextView is_confirm_phone = findViewById(R.id.is_confirm_phone);
        final TextView sms_title_text = findViewById(R.id.sms_title_text);

        if(userContactDetails.getToConfirmPhone()){
            is_confirm_phone.setVisibility(View.VISIBLE);
        }
        if(userContactDetails.getToConfirm()){
            is_confirm.setText(profile_name+" ("+profile_id+") "+getResources().getString(R.string.toconfrm));
            is_confirm.setVisibility(View.VISIBLE);
        }

        // The form is hidden only when the message box is turned off and the error map has
        // entries; if the box is off but there is no error, the code falls through and shows the
        // form.
        if (!userContactDetails.getShowMesasgeBox()) {
            // The error is cast to a map read by its "msg" key; String.valueOf shows "null" if
            // that key is absent.
            Map<String, String> error = (Map<String, String>) userContactDetails.getError();
            if (error != null && !error.isEmpty()) {
                String message = error.get("msg");

                spinner_sms.setVisibility(View.GONE);
                select_mobile_txt.setVisibility(View.GONE);
                send.setVisibility(View.GONE);

                sms_box.setVisibility(View.GONE);
                error_textview.setVisibility(View.VISIBLE);
                error_textview.setText(String.valueOf(message));

                return;
            }
        }
            spinner_sms.setVisibility(View.VISIBLE);
            select_mobile_txt.setVisibility(View.VISIBLE);
            send.setVisibility(View.VISIBLE);


            sms_box.setVisibility(View.VISIBLE);

            String profileId = "";

            // The profile id placed in the title comes from the app-wide statistics, not from
            // profile_id, and stays "" if the statistics are not loaded.
            if (M4MApplication.statisticsGson != null) {
                StatisticsGson.Statistics statistics = M4MApplication.statisticsGson.getStatistics();
                if (statistics != null) {
                    profileId = statistics.getContact().getProfileId();
                }
            }


        final String finalProfileId = profileId;
            sms_title_text.setText(String.format(getResources().getString(R.string.interested_in_your_profile_kindly_contact), profileId));

        UserContactDetails.Myphones myphones = userContactDetails.getMyphones();
            // With no phones, the spinner gets no adapter and send gets no click listener.
            if(myphones.getPhone() != null){
                List<UserContactDetails.Phone> phone = myphones.getPhone();
                if(phone != null && phone.size() > 0){
                    // phones carries the "Select" prompt at index 0 while numbers does not, so
                    // spinner index i maps to numbers.get(i - 1). Example: phones
                    // ["Select","Home","Work"] and numbers [n1,n2]; picking "Work" gives i = 2,
                    // which selects n2.
                    final List<String> numbers = new ArrayList<>();
                    List<String> phones = new ArrayList<>();
                    phones.add(getResources().getString(R.string.select));
                    for(int i = 0; i < phone.size(); i++ ){
                        UserContactDetails.Phone phone1 = phone.get(i);
                        phones.add(phone1.getPhone());
                        numbers.add(phone1.getNumber());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String> (SMSDetailActivity.this,android.R.layout.simple_spinner_item,phones);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    spinner_sms.setAdapter(adapter);


                    spinner_sms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                            spinner_sms_position = i;

                            String string = String.format(getResources().getString(R.string.interested_in_your_profile_kindly_contact), finalProfileId);

                            // The prompt at index 0 shows the title alone; a real choice adds " -
                            // " and the chosen number.
                            if (i > 0) {
                                sms_title_text.setText(string + " - " + numbers.get(i - 1));
                            } else {
                                sms_title_text.setText(string);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });


                    send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Covers both -1 (nothing chosen yet) and 0 (the prompt).
                            if(spinner_sms_position <= 0){
                                spinner_sms.setError(getResources().getString(R.string.please_select_a_contact));
                            }else{
                                spinner_sms.setError(null);
                                    showProgress();

                                    Map<String, String> postData = new HashMap<>();
                                    postData.put("access_token", appcontroller.getAccessToken());
                                    postData.put("phone", numbers.get(spinner_sms_position - 1));
                                    postData.put("profileId", profile_id);

                                    // The result arrives at postContactDetails or contacterror,
                                    // and either one ends the progress shown above.
                                    appcontroller.postSMS(postData, postContact, activityWeakReference.get());

                            }


                        }
                    });
                }
            }




    }




    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Request name passed with each postSMS call.
     */
    private String postContact = "postContact";
    private TextView error_textview;
    private RelativeLayout sms_box;

    @Override
    public void postContactDetails(UserContactDetails userContactDetails, String postSMS) {
        // The tracking event is recorded before the reply is checked, so it also fires for a null
        // reply.
        registerLensCommunication("Sent SMS", profile_id);

        if(userContactDetails != null){
            // The reply message is looked up in order: info, then success, then the plain message
            // field.
            ErrorData success = userContactDetails.getInfo();
            if(success == null){
                success = userContactDetails.getSuccess();
            }
            String successmsg = "";
            if(success == null){
                successmsg = userContactDetails.getMessage();
            }else{
                successmsg =  success.getMessage().toString();
            }

            // A non-empty message reloads the details, and progress stays visible until
            // contactDetails hides it.
            if(successmsg != null && successmsg.length() > 0){
                Toast.makeText(activityWeakReference.get(), ""+successmsg, Toast.LENGTH_SHORT).show();


                Map<String, String> postData = new HashMap<>();
                postData.put("access_token", appcontroller.getAccessToken());
                postData.put("profileId", profile_id);

                appcontroller.getSMS(postData, getSMS, activityWeakReference.get());

            }else{
                hideProgress();
            }
        }else{
            hideProgress();
        }

    }

    @Override
    public void contacterror(PostCallback postCallback, String string) {
        hideProgress();
        // This default text is replaced only by a message that comes with code 402.
        String currently_not_able = getResources().getString(R.string.currently_not_able_to_communicate_try_again);
        if(postCallback != null){
            ErrorData success = postCallback.getInfo();
            if(success == null){
                success = postCallback.getSuccess();
            }
            // If success has a message but a code other than 402, the default is kept; the error
            // field is read only when success is missing or has no message.
            if(success != null && success.getMessage() != null){
                if(success.getCode() == 402){  currently_not_able =  success.getMessage().toString();  }
            }else{
                ErrorData errorMessage = postCallback.getError();
                if(errorMessage != null && errorMessage.getCode() == 402){  currently_not_able =  errorMessage.getMessage().toString();  }
            }
        }

        // Hides the whole send form for every failure, whether or not a 402 message was found.
        spinner_sms.setVisibility(View.GONE);
        select_mobile_txt.setVisibility(View.GONE);
        send.setVisibility(View.GONE);

        sms_box.setVisibility(View.GONE);
        error_textview.setVisibility(View.VISIBLE);
        error_textview.setText(currently_not_able);


    }
}
