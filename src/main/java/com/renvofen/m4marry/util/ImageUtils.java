package com.renvofen.m4marry.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Drawable helpers of the older generation's screens. */
public class ImageUtils {

    /** Puts the drawable at the start of the text, keeping the view's other compound drawables. */
    public static void setLeftDrawable(TextView view, Context context, int drawableRes) {
        if (view == null || context == null) return;
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Drawable[] current = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3]);
    }
}
