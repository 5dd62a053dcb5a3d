/*
 * Wraps its context for Calligraphy, then builds a toolbar screen whose title and three tabbed
 * pages all follow one string read from the "data" extra. Adapter stores that string when it is
 * built and copies it into each page's arguments as the page is added. It keeps pages and tab
 * titles in two parallel lists, and the tab strip reads its labels through getPageTitle once the
 * pager has its adapter.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.views.Fragment.MessagesAwaitingFragment;
import com.renvofen.m4marry.views.Fragment.MessagesNewFragment;
import com.renvofen.m4marry.views.Fragment.MessagesRespondedFragment;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The older generation's messages screen, written from its caller (the inbox opens it with "data"
 * set to "sent" or "received"), as its siblings SMSActivity and RemindersActivity are: the new,
 * awaiting and responded message lists as tabs, each page given the same "data".
 */
public class MessagesActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapping is done before super so that the activity's inflation goes through
        // Calligraphy's wrapper for its fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_activity);
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // The default title is hidden because the messages_title view shows it instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        Bundle b = getIntent().getExtras();
        // Absent extras or an absent key fall back to "received". Only "sent", in any case, titles
        // the screen Sent; any other text is titled Received but is still passed to the pages as
        // it is.
        String data = b != null && b.getString("data") != null ? b.getString("data") : "received";
        ((TextView) findViewById(R.id.messages_title)).setText(getString(R.string.messages) + " - "
                + getString("sent".equalsIgnoreCase(data) ? R.string.sent : R.string.Received));
        ViewPager viewPager = findViewById(R.id.viewpager);
        Adapter adapter = new Adapter(getSupportFragmentManager(), data);
        // The order pages are added in sets the tab order: New, awaiting and responded at
        // positions 0, 1 and 2.
        adapter.addFragment(new MessagesNewFragment(), getString(R.string.New));
        adapter.addFragment(new MessagesAwaitingFragment(), getString(R.string.awaiting));
        adapter.addFragment(new MessagesRespondedFragment(), getString(R.string.responded));
        // Set only after all three pages are added, because getCount is the list size.
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private final String data;

        Adapter(FragmentManager manager, String data) {
            super(manager);
            this.data = data;
        }

        /**
         * Arguments are set here, before the pager attaches the fragment.
         */
        void addFragment(Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
