/*
 * Shows right-match interests in a sent or received direction, given by the "data" intent extra,
 * as two tabbed pages: awaiting and accepted. onCreate builds the pages, links the TabLayout to
 * the ViewPager and logs a view event. When cached contact statistics hold mutual-match counts, it
 * also writes a count into the header and keeps that count in step with the selected tab. The
 * public static isDataChanged flag lets onResume rebuild the pages and return to the page recorded
 * in mSelectedTab.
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
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.views.Fragment.RightmatchInterestsAcceptedFragment;
import com.renvofen.m4marry.views.Fragment.RightmatchInterestsPendingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RightMatchesActivity extends BaseActivity implements View.OnClickListener {
    WeakReference<Context> contextWeakReference;
    WeakReference<RightMatchesActivity> activityWeakReference;
    M4MApplication appcontroller;
    public String functionMasters = "loadMasters";
    /**
     * Direction of the list. Only "sent", compared ignoring case, selects the sent title and sent
     * counts; any other value, including the empty default, uses the received ones.
     */
    public String data = "";
    public static MastersResponse master_details;
    private ViewPager viewPager;
    private StatisticsGson.Contact contact;
    /**
     * Index of the current page; it starts at 0 and is updated by both the page listener and the
     * tab listener.
     */
    private int mSelectedTab;
    /**
     * Checked and cleared in onResume; while it is true, the pages are rebuilt on resume.
     */
    public static boolean isDataChanged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the messages layout, which supplies the viewpager, tabs, messages_title and back
        // button looked up below.
        setContentView(R.layout.messages_activity);
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<RightMatchesActivity>(this);

        Toolbar toolbar = findViewById((R.id.tool_bar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getAppcontroller();

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        Bundle data1 = getIntent().getExtras();
        if (data1 != null) {
            data = data1.getString("data", "");
        }
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        final TextView messages_title = (TextView) findViewById(R.id.messages_title);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedTab = position;
            }
        });
        final String title;
        if (data.equalsIgnoreCase("sent")) {
            title = getResources().getString(R.string.right_match_sent);
        } else {
            title = getResources().getString(R.string.right_match_received);
        }
        // Logged before the statistics check, so the event is recorded even when no counts are
        // shown.
        registerAnalyticClicks("Viewed Right Matches");
        // The third check assigns contact while testing it; the block runs only when the
        // statistics and their contact section are loaded.
        if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getStatistics() != null &&
                (contact = M4MApplication.statisticsGson.getStatistics().getContact()) != null) {
            final StatisticsGson.RightMatchInterests rightmatch = contact.getMutMatchInterests();
            // Without mutual-match counts, onCreate returns here, leaving the header's layout text
            // and attaching no tab listener.
            if (rightmatch==null) return;
            if (data.equalsIgnoreCase("sent")) {

                messages_title.setText(title + "(" + rightmatch.getMutMatchInterestSentPending() + ")");
            } else {
                messages_title.setText(title + "(" + rightmatch.getMutMatchInterestReceivedPending() + ")");
            }
            // Position 0 is the awaiting page and 1 the accepted page, matching the order in
            // setupViewPager; for example, a sent list on tab 1 shows
            // getMutMatchInterestSentAccepted.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    viewPager.setCurrentItem(tab.getPosition());
                    mSelectedTab = tab.getPosition();
                    switch (tab.getPosition()) {
                        case 0:
                            if (data.equalsIgnoreCase("sent")) {

                                messages_title.setText(title + "(" + rightmatch.getMutMatchInterestSentPending() + ")");
                            } else {
                                messages_title.setText(title + "(" + rightmatch.getMutMatchInterestReceivedPending() + ")");
                            }
                            break;
                        case 1:
                            if (data.equalsIgnoreCase("sent")) {

                                messages_title.setText(title + "(" + rightmatch.getMutMatchInterestSentAccepted() + ")");
                            } else {
                                messages_title.setText(title + "(" + rightmatch.getMutMatchInterestReceivedAccepted() + ")");
                            }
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

    private void registerAnalyticClicks(String clicks) {
        // Sends the given text as a generic event through the Tracker returned by
        // Tracker.instance().
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackGenericEvent(tracker, this, clicks);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isDataChanged) {
            // Read before setupViewPager installs a new adapter, so the rebuilt pager can be
            // returned to the same page.
            int pos = mSelectedTab;
            setupViewPager(viewPager);
            viewPager.setCurrentItem(pos);
            isDataChanged = false;

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // Set only once, since later calls find appcontroller already non-null.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a new adapter on each call; both pages receive the direction string as their "data"
     * argument.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager(), data);
        adapter.addFragment(new RightmatchInterestsPendingFragment(), getResources().getString(R.string.awaiting));
        adapter.addFragment(new RightmatchInterestsAcceptedFragment(), getResources().getString(R.string.accepted));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


        }
    }

    /**
     * Pages and titles are kept in two parallel lists filled together by addFragment, so position
     * i gives both the page and its tab label.
     */
    class Adapter extends FragmentPagerAdapter {
        String datamessage = "";
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm, String datamsg) {
            super(fm);
            this.datamessage = datamsg;
        }

        /**
         * Attaches the direction under the "data" argument key, then appends page and title in
         * step.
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
