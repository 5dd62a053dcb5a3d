/*
 * ViewPager that drives per-page motion through the SlidePage interface, passes the selected page
 * to a SigninPagerIndicator, and replaces its internal scroller so page changes animate over a
 * fixed 1000 ms. Each child view must implement SlidePage, since the scroll callbacks cast
 * children to it.
 */
package com.renvofen.m4marry.helpscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SigninPager extends ViewPager {

    SigninPagerIndicator indicator;
    boolean countSet = false;

    public SigninPager(Context context) {
        super(context);
        init(null);
        setMyScroller();
    }

    public SigninPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
        setMyScroller();
    }

    void init(AttributeSet attrs){
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        addOnPageChangeListener(new PageListener());
    }

    private class PageListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int currentPage, float positionOffset, int positionOffsetPx) {
            // The child at the current index gets the offset and the next child gets its
            // complement, e.g. an offset of 0.3 gives 0.3 and 0.7.
            SlidePage incoming =(SlidePage) getChildAt(currentPage);
            incoming.setHorizontalOffset(positionOffset);

            // This check covers the last page, which has no following child.
            if (getChildCount() > currentPage + 1) {
                SlidePage outgoing = (SlidePage) getChildAt(currentPage + 1);
                outgoing.setHorizontalOffset(1.0F-positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if(indicator!=null){
                indicator.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }
    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        // Hover events are fed to the touch handler and always reported as consumed.
        onTouchEvent(event);
        return  true;
    }
    private void setMyScroller(){
        try{
            Class<?> viewpager = ViewPager.class;
            // mScroller is a private field of ViewPager; reflection swaps in MyScroller, and on
            // any failure the error is printed and the default scroller is kept.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new MyScroller(getContext()));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        trySetUpIndicator();
    }

    public void setIndicator(SigninPagerIndicator indicator){
        this.indicator = indicator;

        trySetUpIndicator();
    }
    void trySetUpIndicator(){

        // countSet lets the body run at most once, on whichever of setAdapter or setIndicator
        // supplies the second missing piece.
        if(getAdapter()!=null&&indicator!=null&&!countSet){
            countSet = true;


        }

    }


    public class MyScroller extends Scroller {

        public MyScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, 1000);
        }
    }
}
