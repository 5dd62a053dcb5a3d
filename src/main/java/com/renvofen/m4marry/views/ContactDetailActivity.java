/*
 * Shows one profile's contact details as a header with name and photo above a tab pager, with the
 * About, Education, Address and Family fragments refreshed here. Intent extras supply the profile
 * fields, and UserContactBundleEnum may already hold the details. onCreate runs initUi,
 * setViewpager, setTabLayout, setListeners and setDatas in that order, because each step uses
 * views or the adapter created by the one before. The tab data bundle is stored on the application
 * object through setContactBundle before the adapter is built, and it is stored again whenever
 * details arrive. If no details are cached, setDatas posts a contact request, and the results
 * return through the UserContactInterface callbacks.
 */
package com.renvofen.m4marry.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.Adapter.AdapterContactTabs;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.UserContactBundleEnum;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.ContactDetalsAbout;
import com.renvofen.m4marry.views.Fragment.ContactDetalsAddress;
import com.renvofen.m4marry.views.Fragment.ContactDetalsEducation;
import com.renvofen.m4marry.views.Fragment.ContactDetalsFamily;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"FieldCanBeLocal", "Convert2Lambda"})
public class ContactDetailActivity extends BaseActivity implements UserContactInterface {

    /**
     * Profile Tabs
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AdapterContactTabs adapterContactTabs;
    private TextView textMobileNumber;
    private ImageView imageViewProfile;
    private ImageView imageViewLinkedIn;
    private ImageView imageViewFb;
    private TextView textViewRemainContacts;


    private View textCancel;
    // Request code passed with the CALL_PHONE permission request, so the system's result can be
    // matched to it.
    private static final int PERMISSION_REQUEST_CODE = 4;

    public static MastersResponse master_details;

    WeakReference<Context> contextWeakReference;
    public String functionMasters = "loadMasters";
    public UserContactDetails data = null;
    WeakReference<ContactDetailActivity> activityWeakReference;

    M4MApplication appcontroller;
    private String profile_id = "";
    private String profile_name = "";
    private String profile_gender = "";
    private String profile_imageStatus = "";
    private String profile_images = "";

    private TextView textProfileName;
    public String getMessages = "getMessages";
    public String getContact = "getContact";
    private String postContact = "postContact";

    // Starts as "true", but onCreate overwrites it from the extras whenever any are present.
    private String showContctFlag = "true";
    private String welneZoMessage;
    private String parentcode;
    private String isRoyale;

    ArrayList<Map<String, String>> listSister;
    ArrayList<Map<String, String>> listBrother;

    private StatisticsGson.Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.full_contact_details);

        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);


        getAppcontroller();

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // Each getString replaces the field's default value, so a key missing from the extras
        // leaves that field null.
        if (b != null) {
            profile_id = b.getString("profile_id");
            profile_name = b.getString("profile_name");
            profile_gender = b.getString("profile_gender");
            profile_imageStatus = b.getString("profile_imageStatus");
            profile_images = b.getString("profile_images");
            showContctFlag = b.getString("showContctFlag");
            welneZoMessage = b.getString("welneZoMessage");
            this.parentcode = b.getString("parentcode");
            this.isRoyale = b.getString("isRoyale");

            // Details fetched earlier are taken from the shared holder only if it has data;
            // otherwise data stays null and setDatas requests them.
            if (UserContactBundleEnum.hasData()) {
                data = UserContactBundleEnum.getData();
            }
        }

        initUi();
        setViewpager();
        setTabLayout();
        setListeners();
        setDatas();
    }

    private void initUi() {
        textProfileName = findViewById(R.id.profile_name);

        textMobileNumber = findViewById(R.id.textMobileNumber);
        imageViewFb = findViewById(R.id.imageFb);
        imageViewLinkedIn = findViewById(R.id.imageLinkedin);
        imageViewProfile = findViewById(R.id.profile_image);
        textViewRemainContacts = findViewById(R.id.textRemainContacts);
        textCancel = findViewById(R.id.textClose);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);

        // When opened from the user's own profile, the remaining-views counter is hidden.
        if (parentcode != null) {
            if (parentcode.equalsIgnoreCase("my_profile")) {
                textViewRemainContacts.setVisibility(View.GONE);
            }
        }
    }

    // The bundle uses the keys data, cf, apm and isRoyale. data may still be null here, and
    // showFullContactDetails replaces the bundle once details exist.
    private void setViewpager() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("cf", showContctFlag);
        bundle.putString("apm", welneZoMessage);
        bundle.putString("isRoyale", isRoyale);

        ((M4MApplication) contextWeakReference.get()).setContactBundle(bundle);

        adapterContactTabs = new AdapterContactTabs(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapterContactTabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    // Gives each tab the adapter's custom view for its position. This must run after
    // setupWithViewPager has created the tabs, or getTabCount is zero.
    private void setTabLayout() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapterContactTabs.getTabView(i));
        }
    }

    private void setListeners() {
        if (tabLayout != null) {
            // Marks the first tab's custom view as selected so it looks active on first display;
            // this relies on setTabLayout having set that view.
            tabLayout.getTabAt(0).getCustomView().setSelected(true);
        }
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // A gender of "f" in either case picks the female drawables; any other value picks the male
    // ones. An image status of "p" shows the protected sample. A URL is loaded only when longer
    // than 5 characters, otherwise the default drawable is used.
    private void setDatas() {
        textProfileName.setText(profile_name);
        int defaultResId = R.drawable.defaultmale;
        int protectedImageByGender = R.drawable.protectedsamplemale;
        if (profile_gender.equalsIgnoreCase("f")) {
            defaultResId = R.drawable.defaultfemale;
            protectedImageByGender = R.drawable.protectedsamplefemale;
        }
        try {
            if (profile_imageStatus.equalsIgnoreCase("p")) {
                Glide.with(activityWeakReference.get())
                        .load(protectedImageByGender)
                        .dontAnimate().placeholder(protectedImageByGender).error(protectedImageByGender)
                        .centerCrop()
                        .into(imageViewProfile);
            } else {
                if (profile_images != null && profile_images.length() > 5) {
                    Glide.with(activityWeakReference.get())
                            .load(profile_images)
                            .dontAnimate().placeholder(defaultResId).error(defaultResId)
                            .centerCrop()
                            .into(imageViewProfile);
                } else {
                    Glide.with(activityWeakReference.get())
                            .load(defaultResId)
                            .dontAnimate()
                            .centerCrop()
                            .into(imageViewProfile);
                }
            }
        } catch (IllegalArgumentException ie) {
            //ignore
        }

        // Cached details are shown at once. Otherwise a contactinfo request is posted with the
        // postContact tag, and the reply comes back through this activity's callbacks.
        if (data != null) {
            showFullContactDetails(data);
        } else {
            showProgress();
            Map<String, String> postData = new HashMap<>();
            postData.put("access_token", appcontroller.getAccessToken());
            appcontroller.postContact(profile_id, "contactinfo", postData, postContact, activityWeakReference.get());
        }
    }


    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    // Both progress methods have empty bodies, so their calls produce no visible indicator.
    private void showProgress() {
    }

    private void hideProgress() {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    // Handled only when tag equals getContact. A showMessage entry must hold a Boolean because the
    // cast unboxes it. If it is true, the contactinfo request is posted; if false, nothing further
    // happens. Without that key, details are shown only when a remaining-views count is present.
    @Override
    public void contactDetails(UserContactDetails userContactDetails, String tag) {
        if (userContactDetails != null && tag.equalsIgnoreCase(getContact)) {
            Map<String, Object> contactDetail = userContactDetails.getContactDetails();
            if (contactDetail != null && contactDetail.containsKey("showMessage")) {
                boolean showMessage = (boolean) (contactDetail.get("showMessage"));
                if (showMessage) {
                    Map<String, String> postData = new HashMap<>();
                    postData.put("access_token", appcontroller.getAccessToken());
                    appcontroller.postContact(profile_id, "contactinfo", postData, postContact, activityWeakReference.get());
                }
            } else {
                hideProgress();

                if (userContactDetails.getRemainingContactViews() != null) {
                    showFullContactDetails(userContactDetails);
                }
            }
        }
    }

    // Writes the remaining-views count into the header, rebuilds and stores the tab bundle with
    // the new details plus the sibling lists, then asks the tab currently on screen to reload its
    // data.
    private void showFullContactDetails(UserContactDetails userContactDetails) {
        TextUtil.setText(this, textViewRemainContacts, R.string.remaining_n_contact_views, String.valueOf(userContactDetails.getRemainingContactViews()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", userContactDetails);
        bundle.putString("cf", showContctFlag);
        bundle.putString("apm", welneZoMessage);
        bundle.putString("isRoyale", isRoyale);
        bundle.putSerializable("sister", listSister);
        bundle.putSerializable("brother", listBrother);

        ((M4MApplication) contextWeakReference.get()).setContactBundle(bundle);


        // Finds the visible tab by the "android:switcher:<pager id>:<position>" tag that
        // FragmentPagerAdapter gives its fragments; a null result just skips the refresh.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + viewPager.getCurrentItem());
        if (fragment != null) {
            if (fragment instanceof ContactDetalsAbout) {
                ((ContactDetalsAbout) fragment).setDatas();
            } else if (fragment instanceof ContactDetalsEducation) {
                ((ContactDetalsEducation) fragment).setDatas();
            } else if (fragment instanceof ContactDetalsAddress) {
                ((ContactDetalsAddress) fragment).setDatas();
            } else if (fragment instanceof ContactDetalsFamily) {
                ((ContactDetalsFamily) fragment).setDatas();
            }
        }

    }

    @Override
    public void postContactDetails(UserContactDetails userNextContactDetails, String tag) {
        // Details are shown only when the response carries a remaining-views count.
        if (userNextContactDetails.getRemainingContactViews() != null) {
            showFullContactDetails(userNextContactDetails);
        }
    }

    // Shows unable_to_process unless the info or success entry, or failing those the error entry,
    // has code 402. In that case its message is shown instead.
    @Override
    public void contacterror(PostCallback data, String tag) {
        hideProgress();
        String message = "";
        message = getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData error = data.getInfo();
            if (error == null) {
                error = data.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                if (error.getCode() == 402) {
                    String newmsg = error.getMessage().toString();
                    message = newmsg;
                }
            } else {
                error = data.getError();
                if (error != null && error.getCode() == 402) {
                    String newmsg = error.getMessage().toString();
                    message = newmsg;
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), message, Toast.LENGTH_SHORT).show();
    }

    // True only when CALL_PHONE has already been granted.
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    // Asks the system for CALL_PHONE. The user's answer is delivered to onRequestPermissionsResult
    // with PERMISSION_REQUEST_CODE.
    public void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
    }


}
