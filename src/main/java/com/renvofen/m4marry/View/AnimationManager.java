/*
 * Hands out one shared instance that lazily loads four slide animations from resources and caches
 * each in a static field, so later calls return the same Animation object. The Context passed in
 * is only used on the first load of each animation and is ignored afterwards. Because every caller
 * gets the same objects, changing one animation's listener or settings affects all other users of
 * it.
 */
package com.renvofen.m4marry.View;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.renvofen.m4marry.R;

public class AnimationManager {
    private static AnimationManager instance = null;
    private RelativeLayout slideLayout;
    private static Animation slide_up;
    private static Animation slide_down;
    private static Animation slide_in_left;
    private static Animation slide_out_right;

    public static AnimationManager getInstance() {
        if (instance == null) {
            instance = new AnimationManager();
        }
        return instance;
    }
    public Animation loadSlideUp(Context context) {

        if (slide_up == null) {
            slide_up = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        }
        return slide_up;
    }
    public Animation loadSlideDown(Context context) {
        if (slide_down == null) {
            slide_down = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        }
        return slide_down;
    }

    public Animation loadSlideInLeft(Context context) {
        if (slide_in_left == null) {
            slide_in_left = AnimationUtils.loadAnimation(context, R.anim.slide_left_in);
        }
        return slide_in_left;
    }
    public Animation loadSlideOutRight(Context context) {
        if (slide_out_right == null) {
            slide_out_right = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        }
        return slide_out_right;
    }
}
