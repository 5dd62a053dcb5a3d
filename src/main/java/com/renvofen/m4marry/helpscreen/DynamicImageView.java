/*
 * Image view that takes its height from the parent and derives its width from the drawable's
 * aspect ratio.
 */
package com.renvofen.m4marry.helpscreen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class DynamicImageView extends AppCompatImageView {
    public DynamicImageView(Context context) {
        super(context);

    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable= getDrawable();
        if(drawable!=null){
            int height=View.MeasureSpec.getSize(heightMeasureSpec);
            // Width follows the aspect ratio, rounded up, and the width spec is ignored: height
            // 1000 with a 1600 by 900 drawable gives 1777.8, so 1778.
            int width=(int) Math.ceil((float) height *drawable.getIntrinsicWidth()/drawable.getIntrinsicHeight());
            setMeasuredDimension(width,height);

        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
