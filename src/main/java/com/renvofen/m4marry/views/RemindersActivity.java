/*
 * Hosts two tabs of reminders, messages and then interests, for either the sent or the received
 * direction, chosen by the "data" extra. setupViewPager builds the pager adapter, which gives both
 * fragments that same value as their "data" argument, and the tab layout is then linked to the
 * pager. The header shows a count from M4MApplication.statisticsGson; tab selection switches it to
 * the count for that tab and direction. If the statistics or the contact block are missing, the
 * header text is never set and no tab listener is added.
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
import com.renvofen.m4marry.views.Fragment.InterestsRemindersFragment;
import com.renvofen.m4marry.views.Fragment.MessagesRemindersFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RemindersActivity extends BaseActivity implements View.OnClickListener {
    public String functionMasters = "loadMasters";
    M4MApplication appcontroller;
    public static MastersResponse master_details;
    private ViewPager viewPager;
    /**
     * "sent" selects sent reminders; any other value, including the default "", means received.
     */
    public String data = "";
    private StatisticsGson.Contact contact;
    /**
     * The application context is held here, and getAppcontroller casts it to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<RemindersActivity> activityWeakReference;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its custom fonts apply to this activity's
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_activity);
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<RemindersActivity>(RemindersActivity.this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getAppcontroller();
        ImageView back = (ImageView) findViewById(R.id.back_button);
        back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            data = b.getString("data", "");
        }
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        TextView messages_title = (TextView) findViewById(R.id.messages_title);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        String title = "";
        if (data.equalsIgnoreCase("sent")) {
            title = getResources().getString(R.string.reminders_sent);
        } else {
            title = getResources().getString(R.string.reminders_received);
        }
        if (M4MApplication.statisticsGson != null) {
            if (M4MApplication.statisticsGson.getStatistics() != null) {
                contact = M4MApplication.statisticsGson.getStatistics().getContact();
                if (contact != null) {
                    if (data.equalsIgnoreCase("sent")) {
                        // The first count shown is the message count, matching the first tab,
                        // which is selected at start.
                        messages_title.setText(title + "(" + contact.getMessageReminderSent() + ")");
                    } else {
                        messages_title.setText(title + "(" + contact.getMessageReminderReceived() + ")");
                    }
                    // title is assigned more than once, so the anonymous listener needs this
                    // effectively final copy.
                    String finalTitle = title;
                    // Title count follows the selected tab: messages (0) or interests (1)
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Keeps the pager page in step with the tapped tab.
                            viewPager.setCurrentItem(tab.getPosition());
                            switch (tab.getPosition()) {
                                case 0:
                                    if (data.equalsIgnoreCase("sent")) {
                                        messages_title.setText(finalTitle + "(" + contact.getMessageReminderSent() + ")");
                                    } else {
                                        messages_title.setText(finalTitle + "(" + contact.getMessageReminderReceived() + ")");
                                    }
                                    break;
                                case 1:
                                    if (data.equalsIgnoreCase("sent")) {
                                        messages_title.setText(finalTitle + "(" + contact.getInterestReminderSent() + ")");
                                    } else {
                                        messages_title.setText(finalTitle + "(" + contact.getInterestReminderReceived() + ")");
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
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home item is consumed without any action.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tab order is messages first (position 0) and interests second (position 1), which the
        // title switch in onCreate relies on.
        RemindersActivity.Adapter adapter = new RemindersActivity.Adapter(getSupportFragmentManager(), data);
        adapter.addFragment(new MessagesRemindersFragment(), getResources().getString(R.string.messages));
        adapter.addFragment(new InterestsRemindersFragment(), getResources().getString(R.string.interests));
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Keeps fragments and titles in parallel lists indexed by page position. getCount reads the
     * list size, so every fragment must be added before the adapter is set on the pager.
     */
    class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();
        String datamessage = "";

        public Adapter(FragmentManager manager, String data) {
            super(manager);
            this.datamessage = data;
        }

        /**
         * Each fragment gets a new Bundle holding the direction under "data"; setArguments
         * replaces any arguments it had.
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
