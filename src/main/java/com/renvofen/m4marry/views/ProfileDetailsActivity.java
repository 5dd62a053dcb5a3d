/*
 * Shows who viewed a single profile, month by month. onCreate reads the profile fields from the
 * intent extras, builds the views and loads a thumbnail chosen by gender and image status. It then
 * passes an access-token header, a URL and this activity to the application's getProfiledetails.
 * The reply arrives through the UserContactInterface callbacks: contactDetails fills a month
 * spinner, and each spinner pick swaps the contents of the one list the recycler adapter shares;
 * contacterror shows a toast. The window is flagged secure, which blocks screenshots of the
 * screen.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvofen.m4marry.Adapter.AdapterProfileActivityList;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ProfileDetailsActivity extends BaseActivity implements View.OnClickListener, UserContactInterface {

    /**
     * Filled by getAppcontroller from the application context, and needed before onCreate reads
     * the access token.
     */
    private M4MApplication appcontroller;

    /**
     * Holds the Application object, which getAppcontroller casts to M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;

    /*
     * using weakreference to get reference to
	 * avoid memory leaks
	 */
    private WeakReference<ProfileDetailsActivity> activityWeakReference;
    private ArrayList<String> arrayListActivities;
    public String functionMasters = "loadMasters";
    public String data = "";
    private RecyclerView recyclerView;
    private AdapterProfileActivityList adapterProfileActivityList;
    /**
     * Request code passed with the profile-visits request.
     */
    public String getProfileActivities ="getProfileActivities";
    private TextView cancel, error_textview, totalviews;
    private ProgressBar progress;
    private MaterialSpinner spinner;
    /**
     * These "" defaults stay only when the intent carries no extras bundle at all.
     */
    private String profile_id = "", profile_name = "", profile_gender = "", profile_imageStatus = "", profile_images = "",fragment_parentCode="";
    private ImageView profile_image;
private RelativeLayout MessageView;
    public static MastersResponse master_details;
    private TextView profilename;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the screen out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.profileviews_detail);
        // Uses the application context, so the referent lives as long as the process.
        contextWeakReference = new WeakReference<Context>(getApplication());
        /*
        weak reference to this activity
		 */
        activityWeakReference = new WeakReference<ProfileDetailsActivity>(this);
        // Must follow the line above, because it reads contextWeakReference.
        getAppcontroller();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            profile_id = extras.getString("profile_id");
            profile_name = extras.getString("profile_name");
            profile_gender = extras.getString("profile_gender");
            profile_imageStatus = extras.getString("profile_imageStatus");
            profile_images = extras.getString("profile_images");
            fragment_parentCode = extras.getString("fragment_parentCode");
        }
        // initUi must run first: setdatas draws into profile_image and setAdapter attaches to
        // recyclerView.
        initUi();
        setdatas();
        setAdapter();
        Map<String, String> mainHeaders = new HashMap<>();
        mainHeaders.put("access_token", appcontroller.getAccessToken());
        String url="";


        // contains, not equals, picks the path. With id 123, "home" also holds "me" and gives
        // .../123/me, while "others" gives .../123/others.
        if(fragment_parentCode.contains("me")){
            url= "https://api.matrimony.example/v3/profilesVisited/"+profile_id+"/me";

        }else {
            url= "https://api.matrimony.example/v3/profilesVisited/"+profile_id+"/others";

        }


        if (url!=null&&!url.isEmpty()) {
            appcontroller.getProfiledetails(url,mainHeaders, getProfileActivities, activityWeakReference.get());
            // The progress bar stays up until contactDetails or contacterror hides it.
            showProgress();

        }
    }

    private void initUi() {
        recyclerView = (RecyclerView) findViewById(R.id.activityList);
        LinearLayoutManager mLayoutManagercompany = new LinearLayoutManager(activityWeakReference.get());
        mLayoutManagercompany.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManagercompany);
        progress = (ProgressBar) findViewById(R.id.progress);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(activityWeakReference.get());
        error_textview = (TextView) findViewById(R.id.error_textview);
        totalviews = (TextView) findViewById(R.id.totalviews);
        spinner=(MaterialSpinner)findViewById(R.id.spinner);
        profile_image=(ImageView) findViewById(R.id.profile_image);
        MessageView=(RelativeLayout) findViewById(R.id.MessageView);
        profilename=(TextView)findViewById(R.id.profile_name);
    }


    private void setdatas() {
        StatisticsGson StatisticsValues = M4MApplication.statisticsGson;
        String profileName = "";

        if (StatisticsValues != null) {
            if (StatisticsValues.getStatistics() != null) {
                StatisticsGson.Contact contact= StatisticsValues.getStatistics().getContact();
                if(contact!=null&&contact.getName()!=null)
                {
                    profileName=contact.getName();
                }
            }
        }
        // The heading is a fixed string resource and does not depend on the statistics name read
        // above.
        TextUtil.setText(activityWeakReference.get(), profilename, R.string.your_profile_activities);
        // Male images are the default, and only gender "f" (any case) switches both drawables to
        // the female set.
        int profiledrawable=R.drawable.defaultmale;
        int sampleimage=R.drawable.protectedsamplemale;
        if(profile_gender.equalsIgnoreCase("f")){
            profiledrawable=R.drawable.defaultfemale;
            sampleimage=R.drawable.protectedsamplefemale;
        }
        // Status "n" shows the plain avatar, while "p" shows the protected sample image.
        if(profile_imageStatus.equalsIgnoreCase("n")){
            Glide.with(activityWeakReference.get())
                    .load(profiledrawable).dontAnimate().placeholder(profiledrawable)
                    .error(profiledrawable)
                    .centerCrop().into(profile_image);
        }
        else if (profile_imageStatus.equalsIgnoreCase("p")) {


            Glide.with(activityWeakReference.get())
                    .load(sampleimage).dontAnimate().placeholder(sampleimage)
                    .error(sampleimage)
                    .centerCrop().into(profile_image);


        }
        else if (profile_imageStatus.equalsIgnoreCase("y")&& (profile_images!=null&&profile_images.length()>5)) {


            Glide.with(activityWeakReference.get())
                    .load(profile_images).dontAnimate().placeholder(profiledrawable)
                    .error(profiledrawable)
                    .centerCrop().into(profile_image);
        }


        else {
            Glide.with(activityWeakReference.get()).load(profiledrawable).dontAnimate().centerCrop().into(profile_image);

        }
    }


    /**
     * The adapter keeps this exact list instance, so changeAdapterValues edits it in place instead
     * of assigning a new list.
     */
    private void setAdapter() {
        arrayListActivities = new ArrayList<>();
        adapterProfileActivityList = new AdapterProfileActivityList(this, arrayListActivities);
        recyclerView.setAdapter(adapterProfileActivityList);


    }


    private void showProgress() {
        if (progress != null) {
            // Raised above its siblings so the list does not cover it.
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);

        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);

        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // Throws ClassCastException if the manifest's application class is not M4MApplication.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The home item is consumed here without leaving the screen.
            case android.R.id.home:

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            // The cancel text closes the screen.
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void contactDetails(UserContactDetails contactDetails, String getProfileActivities) {

        hideProgress();
        if (contactDetails != null) {
            UserContactDetails.Header header = contactDetails.getHeader();
            if (header != null) {
                Integer total = header.getTotal();
                // Only a positive total is written, so a zero or null total leaves totalviews
                // unchanged.
                if(total!=null&&total>0) {
                    TextUtil.setText(activityWeakReference.get(), totalviews, R.string.total_views, total);
                }
            }

          final  Map<String,ArrayList<String>> views=contactDetails.getViews();

            // With a null or empty map, the spinner and list stay empty.
            if (views != null&&!views.isEmpty()) {
                final ArrayList<String> months=new ArrayList<>();
                // Keys and values are taken from the same unmodified map, so they iterate in
                // matching order. Spinner position i therefore names the month whose entries sit
                // at valuesArray index i.
                months.addAll(views.keySet());
                final ArrayList<ArrayList<String>> valuesArray=new ArrayList<>();
                valuesArray.addAll(views.values());
                ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activityWeakReference.get(),R.layout.spinner_text,months);

                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //setting the ArrayAdapter data on the Spinner

                spinner.setAdapter(adapter1);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // Selecting a month shows that month's entries in the shared list.
                            changeAdapterValues(valuesArray.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }
        }
    }

    /**
     * Replaces the adapter's list contents in place and then tells the adapter to redraw.
     */
    private void changeAdapterValues(ArrayList<String> arrayList) {
            arrayListActivities.clear();
            arrayListActivities.addAll(arrayList);
            adapterProfileActivityList.notifyDataSetChanged();
    }

    @Override
    public void contacterror(PostCallback postCallback, String error) {
        hideProgress();
        String errormsg = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData info = postCallback.getInfo();
            // getSuccess is used only when getInfo is null.
            if (info == null) {
                info = postCallback.getSuccess();
            }
            // Once an info object with a message is found, getError is not consulted. For example,
            // info code 500 with a message keeps the generic text.
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    errormsg = info.getMessage().toString();
                }

            } else {
                ErrorData errorMessage = postCallback.getError();
                // getError is checked only when neither info source gave a message, and only code
                // 402 replaces the text.
                if (errorMessage != null && errorMessage.getCode() == 402)
                    errormsg = errorMessage.getMessage().toString();
            }
        }

        // The "" + concatenation turns the message into a String for the toast.
        Toast.makeText(activityWeakReference.get(), "" + errormsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void postContactDetails(UserContactDetails contactDetails, String requestCode) {

    }

}
