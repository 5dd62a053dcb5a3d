/*
 * Shows notifications in a ViewPager fed by a FragmentStatePagerAdapter, with an unread/read pair
 * of toggle buttons above it. The buttons and the pager's page listener call each other, keeping
 * the selected page and the button styling in step. Both toggle methods act only when the adapter
 * holds exactly two pages; onCreate adds one NotificationFragment, so as built here they change
 * nothing. The fragment reports back through onFragmentInteraction, which changes the title.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity class to handle notification actions
 */
public class NotificationActivityNew extends BaseActivity implements NotificationFragment.OnFragmentInteractionListener {

    /**
     * Refers to the application, not the activity, and supplies the context used to look up
     * colours.
     */
    private WeakReference<Context> contextWeakReference;
    private ViewPager mPager;
    private MyPageAdapter adapter;
    private ImageView mBackBtn;
    private TextView mTitleTxt;
    private TextView mUnReadBtn;
    private TextView mReadBtn;
    private TextView mDescText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_new_layout);
        contextWeakReference = new WeakReference<Context>(getApplication());
        initUI();
        List<Fragment> mListFragments = new ArrayList<>();
        // The only page; the argument 0 matches the unread position used by onPageSelected.
        mListFragments.add(NotificationFragment.newInstance(0));
        adapter = new MyPageAdapter(getSupportFragmentManager(), mListFragments);
        mPager.setAdapter(adapter);
        mBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {
                    }
                }

            }
        });
        mReadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReadButton();

            }
        });

        mUnReadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectUnReadButton();

            }
        });

        // Page 0 styles the unread button and page 1 the read button. When a toggle method runs
        // again from here, its setCurrentItem targets the page already shown, so the calls do not
        // loop.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {

                if (position == 0) {
                    selectUnReadButton();
                } else if (position == 1) {
                    selectReadButton();
                }

            }
        });

    }

    private void selectReadButton() {
        // The count check keeps setCurrentItem(1) from being asked of a pager with fewer pages.
        // With the single page added in onCreate, the method returns without any change.
        if (adapter != null && adapter.getCount() == 2) {
            mPager.setCurrentItem(1);
            // The selected button is disabled so it cannot be tapped again, while the other stays
            // clickable.
            mReadBtn.setEnabled(false);
            mUnReadBtn.setEnabled(true);

            mReadBtn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.color_white));
            mUnReadBtn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.normal_txt_color));

            mReadBtn.setBackgroundResource(R.drawable.flipper_button_right_select);
            mUnReadBtn.setBackgroundResource(R.drawable.flipper_button_left_unselect);
        }
    }

    private void selectUnReadButton() {
        if (adapter != null && adapter.getCount() == 2) {
            // This mirrors selectReadButton, with the colours and left/right backgrounds swapped.
            mPager.setCurrentItem(0);
            mReadBtn.setEnabled(true);
            mUnReadBtn.setEnabled(false);

            mReadBtn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.normal_txt_color));
            mUnReadBtn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.color_white));

            mReadBtn.setBackgroundResource(R.drawable.flipper_button_right_unselect);
            mUnReadBtn.setBackgroundResource(R.drawable.flipper_button_left_select);
        }
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated
     * notification_new_layout.
     */
    private void initUI() {
        mReadBtn = (TextView) findViewById(R.id.read_btn);
        String desc_text = getResources().getString(R.string.you_are_viewing);
        mUnReadBtn = (TextView) findViewById(R.id.unread_btn);
        mBackBtn = (ImageView) findViewById(R.id.back_button);
        mTitleTxt = (TextView) findViewById(R.id.title_txt);
        mDescText = (TextView) findViewById(R.id.desc_text);
        // The description string is parsed as HTML, so markup in it shows as styling.
        mDescText.setText(Html.fromHtml(desc_text));
        TextUtil.setText(this, mTitleTxt, R.string.notifications_new);
        mPager = (ViewPager) findViewById(R.id.notification_pager);
    }

    class MyPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Parcelable saveState() {
            // Removing the "states" array keeps page fragments' saved states out of the bundle,
            // which keeps it smaller. Pages rebuilt after a restore therefore start without their
            // earlier state.
            Bundle savedState = (Bundle) super.saveState();
            if (savedState != null) savedState.putParcelableArray("states", null);
            return savedState;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate rather than a new one, so each position
            // always maps to the same fragment object.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Any IllegalStateException thrown during destruction is ignored.
            super.onDestroy();
        } catch (IllegalStateException i) {
        }
    }

    @Override
    public void onFragmentInteraction(String count) {
        // The count argument is ignored; the title only switches to the notifications_new_val
        // string.
        TextUtil.setText(this, mTitleTxt, R.string.notifications_new_val);

    }
}
