/*
 * Shows one drawable, scaled to the view's height, inside a horizontal scroller and pans it
 * endlessly from its left edge to its right edge by animating scrollX. User touches are ignored,
 * so only the animator moves the content. The animator is built on the first measure pass, once
 * the child width is known. It is cancelled on detach and started again on reattach.
 */
package com.renvofen.m4marry.helpscreen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvofen.m4marry.R;

public class AnimatedImageView extends HorizontalScrollView {

    ObjectAnimator animator;
    LinearLayout layout;
    /**
     * Drawable shown by init(); it must hold its final value before init runs, which is why the
     * attribute constructors call checkAttrs first.
     */
    private int mSrcId = R.drawable.introimage;
    private static final int ANIM_TIME = 60000;


    public AnimatedImageView(Context context) {
        super(context);
        init();
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkAttrs(attrs);
        init();
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        checkAttrs(attrs);
        init();
    }

    void checkAttrs(AttributeSet attrs) {
        if (isInEditMode()) {
            mSrcId = R.drawable.introimage;
        }
    }

    void init() {
        layout = new LinearLayout(getContext());
        ImageView image = new DynamicImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_START);
        image.setImageResource(mSrcId);
        image.setAdjustViewBounds(true);
        // The image keeps its aspect ratio at full height, so the inner layout is usually wider
        // than this view, and that extra width is the scroll range.
        layout.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Returning false from both touch hooks means finger drags never scroll the image.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured widths are only valid after super.onMeasure, so the animator is built here;
        // later measure passes reuse the existing one.
        setUpAnimation();
    }

    public void setUpAnimation(){
        if(animator==null){
            // The scroll range is the child width minus this view's width, e.g. a 1778 px image in
            // a 1080 px view pans from 0 to 698 px; the range is fixed at the first measure.
            animator = ObjectAnimator.ofInt(this, "scrollX",
                    0,  // calculate the difference from 0..til-the-end
                    layout.getMeasuredWidth() - getMeasuredWidth());
            // Each pass lasts 50 seconds with easing at both ends, and RESTART jumps back to
            // scrollX 0 instantly at the end of each pass.
            animator.setDuration(50000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);

            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check keeps a running animation from being reset to its beginning by a
        // second start().
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

}
