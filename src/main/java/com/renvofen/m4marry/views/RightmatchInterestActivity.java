/*
 * Shows interests either sent or received, chosen by the "data" intent extra, as four tabs (new,
 * awaiting, accepted, declined) in a ViewPager linked to a TabLayout. onCreate reads the extra,
 * builds the pager through setupViewPager, sizes the header title by language and screen density,
 * and sets the title with a count when the shared statistics in M4MApplication carry a contact. A
 * tab listener then swaps in the count that belongs to the chosen tab. The static isDataChanged
 * flag lets onResume rebuild the pager while returning to the tab kept in mSelectedTab, and each
 * tab fragment gets the same "data" value in its arguments.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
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
import com.renvofen.m4marry.views.Fragment.InterestsAcceptedFragment;
import com.renvofen.m4marry.views.Fragment.InterestsAwaitingFragment;
import com.renvofen.m4marry.views.Fragment.InterestsDeclinedFragment;
import com.renvofen.m4marry.views.Fragment.InterestsNewFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RightmatchInterestActivity extends BaseActivity implements View.OnClickListener{
    private ViewPager viewPager;
    public String functionMasters = "loadMasters";
    public String data = "";
    M4MApplication appcontroller;
    public static MastersResponse master_details;
    /**
     * Holds the Application rather than the activity, so getAppcontroller can cast it to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<RightmatchInterestActivity> activityWeakReference;
    private StatisticsGson.Contact contact;
    /**
     * Index of the tab last shown, written by both the page-change and tab listeners so onResume
     * can restore it after a rebuild; starts at 0, the first tab.
     */
    private int mSelectedTab = 0;

    /**
     * Static, so it can be set without an instance; onResume rebuilds the tabs only while it is
     * true and then clears it.
     */
    public static boolean isDataChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_activity);
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        Toolbar tool_bar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(tool_bar);
        // The toolbar's own title is hidden; the header text goes into messages_title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getAppcontroller();
        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Missing extras or a missing key leave data as the empty string, which the
        // equalsIgnoreCase checks below treat as the received view.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            data = b.getString("data", "");
        }
        // The adapter is set before tabLayout.setupWithViewPager, so the tabs are filled from the
        // adapter's page titles when the two are linked.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        TextView messages_title = (TextView) findViewById(R.id.messages_title);
        // For Tamil the title gets 10sp, and that size stays because the density-based sizing
        // below skips Tamil.
        if(getLangTamil()!=null && !getLangTamil().isEmpty()){
            switch (getLangTamil()){
                case "ta":
                    messages_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f);
                    break;
            }
        }
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Records the visible page on swipes as well as taps, so mSelectedTab follows the pager
        // even when the tab listener below is never added.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedTab = position;
            }
        });
        final String finalTitle;
        // Any value other than "sent", ignoring case, including the empty default, gives the
        // received title.
        if(data.equalsIgnoreCase("sent")){
            finalTitle = getResources().getString(R.string.interests_sent);
        }
        else{
            finalTitle= getResources().getString(R.string.interests_received);
        }
        // Exact float comparison, so only density 1.5 gets 15sp and every other density gets 16sp,
        // except for Tamil, which keeps the size set above.
        if (!"ta".equals(getLangTamil())) {
            if (getResources().getDisplayMetrics().density == 1.5) {
                messages_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
            } else {
                messages_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
            }
        }
        // Counts come from statistics held in the static M4MApplication.statisticsGson; without
        // them or without a contact, the title text is not set here and no tab listener is added,
        // so switching tabs leaves the title as it is.
        if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getStatistics() != null) {
            contact = M4MApplication.statisticsGson.getStatistics().getContact();
            if (contact != null) {
                if(data.equalsIgnoreCase("sent")){
                    // The first count matches tab 0, the new interests; with a title string "Sent"
                    // and 3 new, the text is "Sent(3)", with no space before the bracket.
                    messages_title.setText(finalTitle + "("+contact.getInterestSentNew()+")");
                }
                else{
                    messages_title.setText(finalTitle + "("+contact.getInterestReceivedNew()+")");
                }
                // Each tab position maps to one pair of counters, sent and received, in the order
                // setupViewPager adds the fragments: new, pending, accepted, declined.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                        mSelectedTab = tab.getPosition();
                        // Example: choosing position 2 in the sent view shows finalTitle followed
                        // by getInterestSentAccepted() in brackets; a position outside 0 to 3
                        // leaves the title unchanged.
                        switch (tab.getPosition()){
                            case 0:
                                if(data.equalsIgnoreCase("sent")){
                                    messages_title.setText(finalTitle +"("+ contact.getInterestSentNew()+")");
                                }
                                else{
                                    messages_title.setText(finalTitle +"("+ contact.getInterestReceivedNew()+")");
                                }
                                break;
                            case 1:
                                if(data.equalsIgnoreCase("sent")){
                                    messages_title.setText(finalTitle + "("+contact.getInterestSentPendingAction()+")");
                                }
                                else{
                                    messages_title.setText(finalTitle + "("+contact.getInterestReceivedPending()+")");
                                }
                                break;
                            case 2:
                                if(data.equalsIgnoreCase("sent")){
                                    messages_title.setText(finalTitle +"("+ contact.getInterestSentAccepted()+")");
                                }
                                else{
                                    messages_title.setText(finalTitle +"("+ contact.getInterestReceivedAccepted()+")");
                                }
                                break;
                            case 3:
                                if(data.equalsIgnoreCase("sent")){
                                    messages_title.setText(finalTitle +"("+ contact.getInterestSentDeclined()+")");
                                }
                                else{
                                    messages_title.setText(finalTitle +"("+ contact.getInterestReceivedDeclined()+")");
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The index is copied into a local first because rebuilding can move the pager and tabs
        // back to the first page, and the listeners would then overwrite mSelectedTab; clearing
        // the flag stops the next resume from rebuilding again.
        if(isDataChanged){
            int selectedTab = mSelectedTab;
            setupViewPager(viewPager);
            viewPager.setCurrentItem(selectedTab);
            isDataChanged = false;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its fonts apply to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Fills appcontroller once from the Application in contextWeakReference, so onCreate must set
     * that reference before calling this.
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
            // The home item is consumed without action; leaving the screen is done through
            // back_button.
            case android.R.id.home:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Each call builds a new adapter with new fragments; the order of addFragment calls fixes the
     * tab positions 0 to 3 that the title listener relies on.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager(),data);
        adapter.addFragment(new InterestsNewFragment(), getResources().getString(R.string.New));
        adapter.addFragment(new InterestsAwaitingFragment(), getResources().getString(R.string.awaiting));
        adapter.addFragment(new InterestsAcceptedFragment(), getResources().getString(R.string.accepted));
        adapter.addFragment(new InterestsDeclinedFragment(), getResources().getString(R.string.declined));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by tab position and gives every
     * fragment the data value passed to the constructor.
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
         * Each fragment gets its own Bundle with the "data" key, and both lists grow together so
         * any position yields a matching fragment and title; calls belong before the adapter is
         * handed to the pager.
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
