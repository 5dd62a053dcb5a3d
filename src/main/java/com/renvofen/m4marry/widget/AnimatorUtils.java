package com.renvofen.m4marry.widget;

import android.animation.PropertyValuesHolder;

/**
 * Allows to easily create the required PropertyValuesHolder for an object animator.
 * <p/>
 * {@code
 * objectAnimator = ObjectAnimator.ofPropertyValuesHolder(objectToAnimate,
 * AnimatorUtils.rotation(1,2,3),
 * AnimatorUtils.scaleX(0,180,360),
 * AnimatorUtils.scaleY(0,180,360),
 * AnimatorUtils.translationX(1,2,3),
 * AnimatorUtils.translationY(1,2,3)
 * );
 * }
 */
public class AnimatorUtils {
    /**
     * Static helpers only, so instances are never needed.
     */
    private AnimatorUtils() {
    }

    // Below are some constants for the most common properties
    public static final String ROTATION = "rotation";
    /**
     * Each name must match a View setter, such as setTranslationX, because the animator finds the
     * setter by this string.
     */
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";

    /**
     * With a single value, the animator starts from the property's current value. With several
     * values, they are keyframes spread evenly over the duration.
     */
    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat(ROTATION, values);
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_Y, values);
    }

    public static PropertyValuesHolder scaleX(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_X, values);
    }

    public static PropertyValuesHolder scaleY(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_Y, values);
    }
}
