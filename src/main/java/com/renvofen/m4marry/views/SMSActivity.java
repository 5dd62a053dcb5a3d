/*
 * Shows received and sent SMS lists as two swipeable pages in a ViewPager tied to a TabLayout,
 * with a title above them that names the active page and adds a count from the app-wide
 * statistics. onCreate reads the starting page from the "data" extra, fills the pager through
 * setupViewPager, selects that page and writes the matching title. From then on, a tab listener
 * rewrites the title each time a tab is picked. The application object is reached through a weak
 * reference to getApplication(), which getAppcontroller casts.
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
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.SMSReceivedFragment;
import com.renvofen.m4marry.views.Fragment.SMSSentFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Messages
 */
public class SMSActivity extends BaseActivity implements View.OnClickListener {
    public String                                    functionMasters = "loadMasters";
    public static MastersResponse          master_details;
    WeakReference<Context>                      contextWeakReference;
    WeakReference<SMSActivity> activityWeakReference;
    M4MApplication appcontroller;

    //View Pager
    private ViewPager                   viewPager;
    /**
     * Starting page index: 0 gives the received title, and any other value gives the sent title.
     */
    private int position = 0;


    /**
     * Stays null when the static statistics are not loaded; the titles then show no count in
     * brackets.
     */
    private StatisticsGson.Contact contact;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its custom fonts to inflated views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_activity);

        //Initialise context references
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference= new WeakReference<>(this);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        //Setting the actionbar to toolbar.
        setSupportActionBar(toolbar);
        // The toolbar serves as the action bar but its title is hidden, because the page title is
        // drawn in messages_title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getAppcontroller();

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //View Pager
        viewPager                       = findViewById(R.id.viewpager);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so the received page is the default.
            position = bundle.getInt("data");
        }

        // Both levels are checked because statisticsGson is a static that may not have been filled
        // yet.
        if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getStatistics() != null) {
            contact = M4MApplication.statisticsGson.getStatistics().getContact();
        }

        final TextView                      messages_title  = findViewById(R.id.messages_title);

        if(viewPager != null) {
            setupViewPager(viewPager);
            // The adapter must be set by setupViewPager before this call; otherwise there is no
            // page to select.
            viewPager.setCurrentItem(position, true);
            // Example: position 1 with getSmsSent() equal to 5 takes the else branch and passes
            // "(5)" with R.string.sms_sent.
            if (position == 0) {
                String string = "";

                if (contact != null) {
                    string = "(" + contact.getSmsReceived() + ")";
                }
                TextUtil.setText(activityWeakReference.get(), messages_title, R.string.sms_received, string);
            } else {
                String string = "";

                if (contact != null) {
                    string = "(" + contact.getSmsSent() + ")";
                }
                TextUtil.setText(activityWeakReference.get(), messages_title, R.string.sms_sent, string);
            }
        }

        TabLayout tabLayout             = findViewById(R.id.tabs);
        // Builds one tab per adapter page and takes each tab's label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

                // Repeats the title rule from onCreate for the picked tab; positions other than 0
                // and 1 leave the title unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        String string = "";

                        if (contact != null) {
                            string = "(" + contact.getSmsReceived() + ")";
                        }
                        TextUtil.setText(activityWeakReference.get(), messages_title, R.string.sms_received, string);
                        break;
                    case 1:
                        string = "";

                        if (contact != null) {
                            string = "(" + contact.getSmsSent() + ")";
                        }
                        TextUtil.setText(activityWeakReference.get(), messages_title, R.string.sms_sent, string);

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

    /**
     * The cast relies on contextWeakReference holding getApplication(), which must be an
     * M4MApplication.
     */
    private void getAppcontroller(){
        if(appcontroller == null){
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item is consumed with no action; leaving the screen goes through back_button
        // instead.
        if (id == android.R.id.home) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so index i
     * gives both the page and its title.
     */
    class Adapter extends FragmentPagerAdapter {
        private final List<Fragment>            mFragments          = new ArrayList<>();
        private final List<String>              mFragmentTitles     = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return  mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }
    }

    /**
     * The order of addFragment calls fixes the tab indexes (0 is received, 1 is sent), and the
     * title switch depends on that order.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        adapter.addFragment(new SMSReceivedFragment(), getResources().getString(R.string.Received));
        adapter.addFragment(new SMSSentFragment(), getResources().getString(R.string.sent));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
