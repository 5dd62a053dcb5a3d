/*
 * Shows received royal-match interests as three tabs, pending, accepted and rejected, in a
 * ViewPager linked to a TabLayout, under a header title with a count. onCreate reads the "data"
 * extra and builds the pager through setupViewPager. When the shared statistics in M4MApplication
 * hold a contact with royal-match figures, it sets the title to the received total and adds a
 * listener that swaps in the count for the chosen tab. The static isDataChanged flag asks onResume
 * to rebuild the pager and go back to the tab kept in mSelectedTab.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.views.Fragment.RoyalMatchInterestsAcceptedFragment;
import com.renvofen.m4marry.views.Fragment.RoyalMatchInterestsPendingFragment;
import com.renvofen.m4marry.views.Fragment.RoyalMatchInterestsRejectedFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RoyalActivity extends BaseActivity implements View.OnClickListener{
    private ViewPager viewPager;
    public String functionMasters = "loadMasters";
    public String data = "";
    M4MApplication appcontroller;
    public static MastersResponse master_details;
    WeakReference<Context> contextWeakReference;
    WeakReference<RoyalActivity> activityWeakReference;
    private StatisticsGson.Contact contact;
    /**
     * Last shown tab index, updated by swipes and by tab taps, so onResume can return to it.
     */
    private int mSelectedTab = 0;

    /**
     * Static and settable without an instance; onResume rebuilds the pager only while it is true,
     * then clears it.
     */
    public static boolean isDataChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_activity);
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        Toolbar tool_bar = findViewById(R.id.tool_bar);
        setSupportActionBar(tool_bar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getAppcontroller();
        ImageView back_button = findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = findViewById(R.id.viewpager);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getString without a default returns null when the extras lack "data", and that null
            // replaces the empty default and reaches every fragment's arguments.
            data = b.getString("data");
        }
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        // Uses the same layout as the interests screen, but no language or density text sizing is
        // applied here.
        TextView royal_title = findViewById(R.id.messages_title);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedTab = position;
            }
        });
        // The title is the received-interests string in every case; the data extra does not change
        // it.
        final String finalTitle = getResources().getString(R.string.royale_interest_received);
        if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getStatistics() != null) {
            contact = M4MApplication.statisticsGson.getStatistics().getContact();
            if (contact != null) {
                // Without royal-match figures the title is not set and no tab listener is added.
                StatisticsGson.RoyaleMatchInterests royalmatch = contact.getRoyaleMatchInterests();
                if(royalmatch!=null){
                    // The title opens with the overall total, not tab 0's pending count; with a
                    // total of 5 and 2 pending it shows (5) until tab 0 is selected again after
                    // another tab, since reselecting does nothing.
                    royal_title.setText(finalTitle + "("+royalmatch.getTotalRoyalMatchInterestsReceived()+")");
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            viewPager.setCurrentItem(tab.getPosition());
                            mSelectedTab = tab.getPosition();
                            // Positions follow setupViewPager order, 0 pending, 1 accepted, 2
                            // rejected; any other position leaves the title unchanged.
                            switch (tab.getPosition()){
                                case 0:
                                    royal_title.setText(finalTitle +"("+ royalmatch.getRoyalInterestReceivedPending()+")");
                                    break;
                                case 1:
                                    royal_title.setText(finalTitle +"("+ royalmatch.getRoyalInterestReceivedAccepted()+")");
                                    break;
                                case 2:
                                    royal_title.setText(finalTitle +"("+ royalmatch.getRoyalInterestReceivedRejected()+")");
                                    break;
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isDataChanged){
            // Copied into a local before the rebuild, because a new adapter can move the pager and
            // tabs back to the first page and the listeners would overwrite mSelectedTab.
            int selectedTab = mSelectedTab;
            setupViewPager(viewPager);
            viewPager.setCurrentItem(selectedTab);
            isDataChanged = false;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its fonts apply to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Sets appcontroller once from the Application in contextWeakReference, which onCreate assigns
     * before this call.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home item is consumed without action; back_button is what closes the screen.
            case android.R.id.home:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Builds a new adapter with new fragments on each call; the addFragment order sets the
     * positions the title listener reads.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager(),data);
        adapter.addFragment(new RoyalMatchInterestsPendingFragment(), getResources().getString(R.string.awaiting));
        adapter.addFragment(new RoyalMatchInterestsAcceptedFragment(), getResources().getString(R.string.accepted));
        adapter.addFragment(new RoyalMatchInterestsRejectedFragment(), getResources().getString(R.string.declined));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Holds fragments and titles in parallel lists indexed by position and passes the
     * constructor's data value to each fragment as its "data" argument.
     */
    class Adapter extends FragmentPagerAdapter {
        String datamessage = "";
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();
        public Adapter(FragmentManager manager, String data) {
            super(manager);
            datamessage = data;
        }
        /**
         * Both lists grow together, so a position always yields a matching fragment and title.
         */
        public void addFragment(Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("data", datamessage);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }
}
