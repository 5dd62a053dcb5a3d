/*
 * Shows two tab pages in a ViewPager, the user's favourites and the members who favourited the
 * user, with a TabLayout showing their titles. onCreate links the tabs to the pager, builds the
 * fragments and titles in setupViewPager, opens the page given by POSTION_KEY (default 0), and
 * shows a toast when the application reports no network connection. mFragments and viewpagerArray
 * are filled in the same order, so index i gives both a page and its tab title.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.views.Fragment.FavouritedMe;
import com.renvofen.m4marry.views.Fragment.FavouritesListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FavouritesActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout mTabLayout;
    private ArrayList<String> viewpagerArray;
    private List<Fragment> mFragments;
    private M4MApplication appcontroller;
    /**
     * Intent extra with the page index to open: 0 for favourites, 1 for members who favourited me.
     */
    public static final String POSTION_KEY = "position_key";
    private ImageView mBackBtn;
    private WeakReference<Context> contextWeakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourites_activity_layout);
        contextWeakReference = new WeakReference<Context>(getApplication());
        getAppcontroller();
        int position = getIntent().getIntExtra(POSTION_KEY, 0);
        mBackBtn = findViewById(R.id.back_btn);
        viewPager = (ViewPager) findViewById(R.id.pager);
        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setupWithViewPager(viewPager);
        setupViewPager();
        // Runs after setupViewPager has set the adapter, so the index refers to an existing page.
        viewPager.setCurrentItem(position);
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Caches the application object as M4MApplication from contextWeakReference.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }
    private void setupViewPager() {
        Adapter adapter = new Adapter(getSupportFragmentManager());
        viewpagerArray = new ArrayList<String>();
        mFragments = new ArrayList<>();
        mFragments.add(new FavouritesListView());
        viewpagerArray.add(getResources().getString(R.string.favourites));
        mFragments.add(new FavouritedMe());
        viewpagerArray.add(getResources().getString(R.string.members_favourited_me));
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves pages and tab titles by index from mFragments and viewpagerArray.
     */
    class Adapter extends FragmentPagerAdapter {
        public Adapter(FragmentManager fm) {
            super(fm);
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
            return viewpagerArray.get(position);
        }
    }

}
