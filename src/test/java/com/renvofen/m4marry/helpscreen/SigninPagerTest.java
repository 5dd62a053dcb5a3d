/*
 * Checks under Robolectric that a SigninPager, given a three-page adapter and a
 * SigninPagerIndicator, leaves the indicator checking the button for the page made current.
 */
package com.renvofen.m4marry.helpscreen;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in pager's indicator follows the page shown. */
@RunWith(RobolectricTestRunner.class)
public class SigninPagerTest {

    @Test
    public void theIndicatorMarksThePageShown() {
        Context context = RuntimeEnvironment.getApplication();
        SigninPager pager = new SigninPager(context);
        SigninPagerIndicator indicator = new SigninPagerIndicator(context);
        // One indicator button per page, matching the adapter's count of three.
        indicator.setUpIndicators(3);
        pager.setAdapter(new Pages());
        pager.setIndicator(indicator);
        // Passing false to ViewPager's setCurrentItem switches pages without a smooth-scroll
        // animation, so the change is immediate.
        pager.setCurrentItem(2, false);
        // This passes only if the indicator's button ids equal the page indices, here 2 for the
        // third page.
        assertEquals(2, indicator.getCheckedRadioButtonId());
    }

    /** Three plain pages, each a SlidePage. */
    private static class Pages extends PagerAdapter {
        @Override public int getCount() { return 3; }
        /**
         * Each page is its own key object, because instantiateItem returns the view itself, so an
         * identity check is enough.
         */
        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
        @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new Page(container.getContext());
            container.addView(page);
            return page;
        }
        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Empty SlidePage methods, so any SlidePage call the pager makes leaves the page unchanged.
     */
    private static class Page extends View implements SlidePage {
        Page(Context context) { super(context); }
        @Override public void setHorizontalOffset(float offset) { }
        @Override public void setBottomMargin(int margin) { }
        @Override public void setContentVisibility(boolean visible) { }
    }
}
