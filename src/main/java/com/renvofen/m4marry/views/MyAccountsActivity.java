/*
 * Hosts three account screens in the accounts_frame container: the account home, profile edit and
 * activity log, switched by a bottom navigation bar. onCreate reads PAGE_ID and SECTION_ID from
 * the intent to choose the first fragment, and only after that does it attach the listeners. Each
 * fragment change records a named back-stack entry, and onBackPressed rewinds to the
 * "accountshome" entry before it leaves the activity. The preview button stores a single "me"
 * entry on the application object and then opens ProfileDetailActivity.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.views.Fragment.ActivityLogFragment;
import com.renvofen.m4marry.views.Fragment.MyAccountsHome;
import com.renvofen.m4marry.views.Fragment.myProfile.MyProfileEdit;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity hosting the account home, profile edit and activity log screens
 */
public class MyAccountsActivity extends BaseActivity {

    /**
     * Intent extra keys; SECTION_ID is also passed on as the argument key for MyProfileEdit.
     */
    public static final String PAGE_ID = "PAGE_ID";
    public static final String SECTION_ID = "SECTION_ID";
    /**
     * Holds the application object rather than the activity. getAppcontroller casts it to
     * M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;
    private BottomNavigationView mNavigationView;
    private int mPageId;
    private String mSection;
    private View mPreviewBtn;
    /**
     * Made as a field initializer on the main thread, so posted runnables run on the main looper.
     */
    private Handler handler = new Handler();
    private M4MApplication appcontroller;
    private View mBackBtn;
    private MMTextView titleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_accounts);
        contextWeakReference = new WeakReference<Context>(getApplication());
        // Must follow the weak reference assignment above, since it reads that reference;
        // callProfileDetails later depends on appcontroller being set.
        getAppcontroller();
        if (getIntent() != null) {
            // A missing PAGE_ID gives 0, which opens the account home.
            mPageId = getIntent().getIntExtra(PAGE_ID, 0);
            mSection = getIntent().getStringExtra(SECTION_ID);
        }
        mBackBtn = findViewById(R.id.back_button);
        mNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        mPreviewBtn = findViewById(R.id.preview_btn);

        titleTxt = (MMTextView) findViewById(R.id.title_txt);

        if (mPageId == 3) {
            // No listener is attached yet, so this only highlights the tab; the fragment comes
            // from the transaction below, which is the only path that passes mSection to
            // MyProfileEdit.
            mNavigationView.setSelectedItemId(R.id.profile_edit);
            Bundle bundle = new Bundle();
            bundle.putString(SECTION_ID, mSection);
            Fragment fragment = new MyProfileEdit();
            fragment.setArguments(bundle);

        	titleTxt.setText(Html.fromHtml(getResources().getString(R.string.my_profile)));
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at
            // the cost of losing this change if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.accounts_frame, fragment).addToBackStack("profileedit").commitAllowingStateLoss();
        } else {
        	titleTxt.setText(Html.fromHtml(getResources().getString(R.string.my_account)));
            getSupportFragmentManager().beginTransaction().replace(R.id.accounts_frame, new MyAccountsHome()).addToBackStack("accountshome").commitAllowingStateLoss();
        }
        setListeners();
    }

    /**
     * The cast fails if the application class is not M4MApplication. The null check makes repeat
     * calls a no-op.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    private void setListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        mNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
        
                // Posting runs the fragment swap after the listener has returned, rather than
                // inside the selection callback. A swap to a tab that is already showing still
                // adds a new back-stack entry.
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            switch (item.getItemId()) {
                                case R.id.activity_log:
                                    titleTxt.setText(Html.fromHtml(getResources().getString(R.string.activity_log)));
                                    getSupportFragmentManager().beginTransaction().replace(R.id.accounts_frame, new ActivityLogFragment()).addToBackStack("activityLog").commitAllowingStateLoss();
                                    break;
                                case R.id.profile_home:
                                    titleTxt.setText(Html.fromHtml(getResources().getString(R.string.my_account)));
                                    getSupportFragmentManager().beginTransaction().replace(R.id.accounts_frame, new MyAccountsHome()).addToBackStack("accountshome").commitAllowingStateLoss();
                                    break;
                                case R.id.profile_edit:
                                    titleTxt.setText(Html.fromHtml(getResources().getString(R.string.my_profile)));
                                    getSupportFragmentManager().beginTransaction().replace(R.id.accounts_frame, new MyProfileEdit()).addToBackStack("profileedit").commitAllowingStateLoss();
                                    break;
                            }
                        } catch (IllegalStateException i) {
                        }
                    }
                });
                // Returning true lets the navigation bar show the tapped item as selected.
                return true;
            }
        });
        mPreviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    callProfileDetails();
                }
            }
        });
    }

    public void hideProfilePreview() {
        mPreviewBtn.setVisibility(View.GONE);
    }

    public void showProfilePreview() {
        mPreviewBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the page-3 start in onCreate, this goes through the listener, so the MyProfileEdit it
     * opens gets no SECTION_ID argument.
     */
    public void openProfilePage() {
        mNavigationView.setSelectedItemId(R.id.profile_edit);
    }

    @Override
    public void onBackPressed() {
        if (!isFinishing()) {
            try {
                // With flags 0, popBackStackImmediate removes the entries above the latest
                // "accountshome" entry but keeps that entry. It returns false when nothing is
                // popped, for example when no such entry exists. When the back stack is empty,
                // this method does nothing.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    boolean popped = getSupportFragmentManager().popBackStackImmediate("accountshome", 0);
                    if (!popped && getSupportFragmentManager().findFragmentByTag("accountshome") == null) {
                        // Clears every entry so that super.onBackPressed does not just pop a
                        // fragment, and the activity closes instead.
                        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        super.onBackPressed();
                    } else {
                        // Otherwise the home tab is highlighted without running the nav listener.
                        titleTxt.setText(Html.fromHtml(getResources().getString(R.string.my_account)));
                        mNavigationView.getMenu().findItem(R.id.profile_home).setChecked(true);
                    }
                }
            } catch (IllegalStateException e) {
            }
        }
    }

    private void callProfileDetails() {
        Intent intent = new Intent(this, ProfileDetailActivity.class);
        // If ProfileDetailActivity is already in the task, the activities above it are cleared and
        // that instance receives the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        ArrayList<Map<String, String>> list_of_maps = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("id", "me");
        list_of_maps.add(map);
        // Passes the profile list through the application object, not the intent. The position 0
        // below refers to the single "me" entry in that list.
        appcontroller.setProfileActivityData(list_of_maps);
        bundle.putInt("position", 0);
        bundle.putString("parentcode", "my_profile");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        try {
            // Resets this static field of MyAccountsHome when the activity is destroyed, so the
            // next instance does not start with a value set earlier.
            MyAccountsHome.isProfileApproved = "";
            super.onDestroy();
        } catch (IllegalStateException e) {
        }
    }
}
