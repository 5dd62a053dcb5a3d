/*
 * Shows one category of contact requests (photo, horoscope or profile update, chosen by the
 * REQUEST_TYPE extra) in the sent or received direction given by the "data" extra. onCreate reads
 * both extras, builds the tab pages through setupViewPager, and links a TabLayout to the
 * ViewPager. When cached contact statistics are loaded, the header shows the direction title
 * followed by a count in parentheses, and a tab listener swaps that count to match the selected
 * tab. mSelectedTab tracks the current page so onResume can rebuild the pages after
 * InterestsActivity's isDataChanged flag is raised and return to the same position.
 */
package com.renvofen.m4marry.views;

import android.annotation.SuppressLint;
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
import com.renvofen.m4marry.views.Fragment.HoroPasswordNewFragment;
import com.renvofen.m4marry.views.Fragment.HoroPasswordPendingFragment;
import com.renvofen.m4marry.views.Fragment.HoroPasswordRespondedFragment;
import com.renvofen.m4marry.views.Fragment.HoroscopeRequestsFragment;
import com.renvofen.m4marry.views.Fragment.PasswordNewFragment;
import com.renvofen.m4marry.views.Fragment.PasswordPendingFragment;
import com.renvofen.m4marry.views.Fragment.PasswordRespondedFragment;
import com.renvofen.m4marry.views.Fragment.PhotoRequestsFragment;
import com.renvofen.m4marry.views.Fragment.PremiumFieldsFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RequestsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the application object, not the activity; getAppcontroller casts it to M4MApplication.
     */
    WeakReference<Context> contextWeakReference;
    WeakReference<RequestsActivity> activityWeakReference;
    M4MApplication appcontroller;
    /**
     * Direction of the list, "sent" or "received", compared ignoring case; it decides the header
     * title, whether a "New" password tab exists and which count getters are read. It stays empty
     * when the intent carries no extras.
     */
    public String data = "";
    public static MastersResponse master_details;
    /**
     * Values for mSelectedRequestType; each one picks the page set in setupViewPager and the
     * counter getters used for the header.
     */
    public static final int PHOTO = 1;
    public static final int HOROSCOPE = 2;
    public static final int PROFILE_UPDATE = 3;
    /**
     * Intent extra key, read with getInt in onCreate.
     */
    public static final String REQUEST_TYPE = "request_type";
    private ViewPager viewPager;
    private StatisticsGson.Contact contact;
    // selected requestTYpe(photo password, horoscope password, profile update)
    private int mSelectedRequestType;
    /**
     * Index of the current page; it stays -1 until the user swipes or taps, because neither
     * listener fires for the initial page.
     */
    private int mSelectedTab=-1;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so views inflated by this activity get its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.requests_activity);
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<RequestsActivity>(this);

        Toolbar toolbar = findViewById((R.id.tool_bar));
        setSupportActionBar(toolbar);
        // Hides the toolbar's built-in title; the heading is written into messages_title below
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        getAppcontroller();

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Bundle.getInt returns 0 when REQUEST_TYPE is absent, which matches none of the three
        // constants, so the pager gets no pages and the header count is empty.
        Bundle data1=getIntent().getExtras();
        if (data1!=null)
        {
            data= data1.getString("data", "");
            mSelectedRequestType = data1.getInt(REQUEST_TYPE);
        }
        if (viewPager != null) {
            // Builds the pages before the TabLayout is linked, so the tabs take their labels from
            // the adapter's page titles.
            setupViewPager(viewPager);
        }
        final TextView messages_title = (TextView) findViewById(R.id.messages_title);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Records page changes from swipes as well as tab taps, so onResume can restore the page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedTab = position;
            }
        });
        final String title;
        if (data.equalsIgnoreCase("sent"))
            title = getResources().getString(R.string.requests_sent);
        else
            title = getResources().getString(R.string.requests_received);
        // Counts come from the statistics cached on M4MApplication.
        if (M4MApplication.statisticsGson != null && M4MApplication.statisticsGson.getStatistics() != null) {
            contact = M4MApplication.statisticsGson.getStatistics().getContact();
            if (contact != null) {
                boolean isSentData = data.equalsIgnoreCase("sent");
                String value;
                // The initial count belongs to tab 0, the general requests page, for the chosen
                // type and direction; for example, a received photo list shows
                // getPhotoRequestReceived.
                if (mSelectedRequestType ==PHOTO)
                    value =  isSentData ? contact.getPhotoRequestSent() : contact.getPhotoRequestReceived();
                else if (mSelectedRequestType == HOROSCOPE)
                    value =  isSentData ? contact.getHoroRequestSent() : contact.getHoroRequestReceived();
                else if (mSelectedRequestType == PROFILE_UPDATE)
                    value = isSentData ? contact.getPremEmptyRequestSent() : contact.getPremEmptyRequestReceived();
                else
                    value ="";
                messages_title.setText(title + "(" + value + ")");

                // Without contact statistics, no listener is attached, so the header keeps its
                // layout text.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        mSelectedTab=tab.getPosition();
                        viewPager.setCurrentItem(tab.getPosition());
                        // Tab positions follow the order in which setupViewPager adds pages. For
                        // received photo lists the tabs are requests, new, pending and responded,
                        // so tab 2 reads getPhotoPwdReceivedRequestPending. Sent lists lack the
                        // New tab, so tab 2 there is responded and reads
                        // getPhotoPwdSentRequestsResponded. Position 3 exists only for received
                        // lists, so that case needs no direction check.
                        String valueUpdt="";
                        boolean isSent= data.equalsIgnoreCase("sent");
                        if (mSelectedRequestType == PHOTO){
                            switch (tab.getPosition()) {
                                case 0:
                                    valueUpdt= isSent ? contact.getPhotoRequestSent() : contact.getPhotoRequestReceived();
                                    break;
                                case 1:
                                    valueUpdt= isSent? contact.getPhotoPwdSentRequestsPending() : contact.getPhotoPwdReceivedRequestNew();
                                    break;
                                case 2:
                                    valueUpdt =  isSent ? contact.getPhotoPwdSentRequestsResponded() : contact.getPhotoPwdReceivedRequestPending();
                                    break;
                                case 3:
                                    valueUpdt =  contact.getPhotoPwdReceivedRequestResponded();
                                    break;
                            }
                        }else if (mSelectedRequestType == HOROSCOPE){
                            // Uses the same position mapping as the photo branch, with the
                            // horoscope password counters.
                            switch (tab.getPosition()) {
                                case 0:
                                    valueUpdt= isSent ? contact.getHoroRequestSent() : contact.getHoroRequestReceived();
                                    break;
                                case 1:
                                    valueUpdt=  isSent ? contact.gethoroscopePwdSentRequestsPending() : contact.gethoroscopePwdReceivedRequestNew();
                                    break;
                                case 2:
                                    valueUpdt = isSent ? contact.gethoroscopePwdSentRequestsResponded() : contact.gethoroscopePwdReceivedRequestPending();
                                    break;
                                case 3:
                                    valueUpdt =  contact.gethoroscopePwdReceivedRequestResponded();
                                    break;
                            }
                        }else if (mSelectedRequestType == PROFILE_UPDATE){
                            // Profile update lists have a single page, so any other position
                            // clears the count.
                            switch (tab.getPosition()){
                                case 0:
                                    valueUpdt = isSent ? contact.getPremEmptyRequestSent() : contact.getPremEmptyRequestReceived();
                                    break;
                                 default:
                                     valueUpdt="";
                                     break;
                            }
                        }

                        messages_title.setText(title + "(" + valueUpdt + ")");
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
        if(InterestsActivity.isDataChanged) {

            // Captured before the rebuild; a value of -1 is clamped by ViewPager to the first
            // page.
            int pos =mSelectedTab;
            setupViewPager(viewPager);
            viewPager.setCurrentItem(pos);
            // Clears the shared flag so later resumes skip the rebuild until the flag is set
            // again.
            InterestsActivity.isDataChanged=false;
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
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
     * Creates a fresh adapter on each call, so a call from onResume replaces the whole page list;
     * every page receives the direction string through the adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getSupportFragmentManager(), data);
        if (mSelectedRequestType== PHOTO){
            adapter.addFragment(new PhotoRequestsFragment(), getResources().getString(R.string.photo_requests));
            // The "New" password tab is added only when data equals "received" ignoring case. This
            // shifts each later tab one position to the right compared with sent lists.
            if(data.equalsIgnoreCase("received"))
                adapter.addFragment(new PasswordNewFragment(), getResources().getString(R.string.photo_password_new));
            adapter.addFragment(new PasswordPendingFragment(), getResources().getString(R.string.photo_password_pending));
            adapter.addFragment(new PasswordRespondedFragment(), getResources().getString(R.string.photo_password_responded));
        }else if (mSelectedRequestType == HOROSCOPE){
            adapter.addFragment(new HoroscopeRequestsFragment(), getResources().getString(R.string.horoscope_requests));
            if(data.equalsIgnoreCase("received"))
                adapter.addFragment(new HoroPasswordNewFragment(), getResources().getString(R.string.horoscope_password_new));
            adapter.addFragment(new HoroPasswordPendingFragment(), getResources().getString(R.string.horoscope_password_pending));
            adapter.addFragment(new HoroPasswordRespondedFragment(), getResources().getString(R.string.horoscope_password_responded));
        }else if (mSelectedRequestType == PROFILE_UPDATE){
            adapter.addFragment(new PremiumFieldsFragment(), getResources().getString(R.string.profile_update_requests));
        }

        viewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


        }
    }

    /**
     * Pager adapter backed by two parallel lists; index i gives both the page and its tab title.
     */
    class Adapter extends FragmentPagerAdapter {
        String datamessage="";
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm,String datamsg) {
            super(fm);
            this.datamessage =datamsg;
        }

        /**
         * Gives the page the direction string under the "data" argument key, then appends page and
         * title together so the two lists stay aligned.
         */
        public void addFragment(Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("data",datamessage);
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
