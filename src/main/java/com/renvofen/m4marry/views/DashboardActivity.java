/*
 * Hosts a tabbed pager of DashboardFragment pages, chosen by the int TYPE extra of the starting
 * intent. SHORTLIST builds four tabs with section "SLProfile" and statuses all, pending, yes and
 * no. COMMUNICATION builds three tabs with section "Communication" and statuses unread, read and
 * awaiting. Each fragment gets its status and section as arguments through MyPageAdapter, and
 * TabLayout takes the tab titles from the adapter.
 */
package com.renvofen.m4marry.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends BaseActivity {

    public static final String TYPE = "type";
    public static final int SHORTLIST = 1;
    public static final int COMMUNICATION = 2;
    private TabLayout mTabLayout;
    private ViewPager mPager;
    private int mSelectdType;
    private View mBackBtn;
    private TextView mTitleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        mPager = (ViewPager) findViewById(R.id.viewpager);
        mBackBtn = findViewById(R.id.back_button);
        mTitleTxt = (TextView) findViewById(R.id.messages_title);
        // A missing extra gives 0, which matches neither type, so pageAdapter stays null and the
        // pager gets no adapter.
        mSelectdType = getIntent().getIntExtra(TYPE, 0);
        MyPageAdapter pageAdapter = null;

        if(mSelectdType == SHORTLIST) {
            TextUtil.setText(this, mTitleTxt, R.string.shortlisted_profile);
            pageAdapter = new MyPageAdapter(getSupportFragmentManager(), "SLProfile");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.all), "all");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.pending), "pending");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.accepted), "yes");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.rejected), "no");

        } else if(mSelectdType == COMMUNICATION) {
            TextUtil.setText(this, mTitleTxt, R.string.communication_with_support_executive);
            pageAdapter = new MyPageAdapter(getSupportFragmentManager(), "Communication");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.New), "unread");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.awaiting_your_reply), "read");
            pageAdapter.addFragment(new DashboardFragment(), getResources().getString(R.string.awaiting_support_executive_reply), "awaiting");
        }

        // All tabs are added before the adapter is attached, so getCount is final when the pager
        // and tabs first read it.
        mPager.setAdapter(pageAdapter);

        // Creates one tab per adapter page, titled by getPageTitle.
        mTabLayout.setupWithViewPager(mPager);

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing())
                    finish();
            }
        });
    }

    /**
     * Keeps fragments and their titles in two parallel lists indexed by tab position. mSection is
     * copied into every fragment's arguments.
     */
    class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<Fragment>();
        private List<String> mFragmentTitles = new ArrayList<String>();
        private String mSection;

        public MyPageAdapter(FragmentManager fm, String section) {
            super(fm);
            mSection = section;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Replaces the fragment's arguments with a bundle of status and section, then adds the
         * fragment and title at the same index. Must be called before the adapter is set on the
         * pager.
         */
        public void addFragment(Fragment fragment, String title, String status) {
            if(fragments != null) {
                Bundle bundle = new Bundle();
                bundle.putString("status", status);
                bundle.putString("section", mSection);
                fragment.setArguments(bundle);
                this.fragments.add(fragment);
                mFragmentTitles.add(title);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? this.fragments.size() : 0;
        }
    }

}
