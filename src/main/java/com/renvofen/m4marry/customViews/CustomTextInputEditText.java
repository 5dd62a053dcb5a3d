/*
 * Reads up to four compound drawables from the CustomTextView styleable attributes on the view and
 * sets them on the start, top, end and bottom sides of this text field. Only the constructors that
 * receive an AttributeSet call initAttrs, after the superclass is set up. On API 21 and newer the
 * drawables come straight from the TypedArray, while older platforms resolve resource IDs first.
 */
package com.renvofen.m4marry.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.m4marry.R;

/**
 * TextInputEditText that reads its compound drawables from the CustomTextView attributes.
 */
public class CustomTextInputEditText extends TextInputEditText {

    /**
     * No AttributeSet is available here, so no drawables are read and the field starts without
     * any.
     */
    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Does nothing when attrs is null; otherwise every read below must happen before the
     * TypedArray is recycled at the end.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            Drawable drawableStart, drawableEnd, drawableTop, drawableBottom;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Indices 0 to 3 are positions within the CustomTextView styleable array, each
                // mapped to one side here; an absent attribute yields null.
                drawableStart = typedArray.getDrawable(2);
                drawableEnd = typedArray.getDrawable(1);
                drawableTop = typedArray.getDrawable(3);
                drawableBottom = typedArray.getDrawable(0);
            } else {
                // Older platforms load the drawables through AppCompatResources
                int drawableStartId = typedArray.getResourceId(2, -1);
                // getResourceId returns the -1 default when an attribute is absent, and the checks
                // below turn that into a null drawable for that side.
                int drawableEndId = typedArray.getResourceId(1, -1);
                int drawableTopId = typedArray.getResourceId(3, -1);
                int drawableBottomId = typedArray.getResourceId(0, -1);
                drawableStart = drawableStartId != -1 ? AppCompatResources.getDrawable(context, drawableStartId) : null;
                drawableEnd = drawableEndId != -1 ? AppCompatResources.getDrawable(context, drawableEndId) : null;
                drawableTop = drawableTopId != -1 ? AppCompatResources.getDrawable(context, drawableTopId) : null;
                drawableBottom = drawableBottomId != -1 ? AppCompatResources.getDrawable(context, drawableBottomId) : null;
            }
            // Argument order is start, top, end, bottom; the relative variant puts start on the
            // right in right-to-left layouts, and a null leaves that side empty.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, drawableTop, drawableEnd, drawableBottom);
            typedArray.recycle();
        }
    }
}
