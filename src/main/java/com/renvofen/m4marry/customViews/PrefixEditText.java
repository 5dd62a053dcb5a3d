/*
 * Shows the view's tag as fixed text before the editable content: the first measure widens the
 * left padding by the tag's rendered width, and each draw paints the tag into that space. The tag
 * must be a String set before the first measure.
 */
package com.renvofen.m4marry.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/*Draws the view's tag as a text prefix in front of the editable field*/
public class PrefixEditText extends AppCompatEditText {
    /**
     * -1 means the prefix is not yet measured; afterwards it holds the original compound left
     * padding, which is the x position of the prefix.
     */
    float mOriginalLeftPadding = -1;

    public PrefixEditText(Context context) {
        super(context);
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        calculatePrefix();
    }


    private void calculatePrefix() {
        if (mOriginalLeftPadding == -1) {
            String prefix = (String) getTag();
            float[] widths = new float[prefix.length()];
            getPaint().getTextWidths(prefix, widths);
            float textWidth = 0;
            for (float w : widths) {
                textWidth += w;
            }
            mOriginalLeftPadding = getCompoundPaddingLeft();
            // Example: glyph widths summing to 30 with a compound left padding of 16 give a left
            // padding of 46, and the prefix is drawn at x = 16. setPadding requests another
            // layout, which the -1 guard keeps from repeating.
            setPadding((int) (textWidth + mOriginalLeftPadding), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String prefix = (String) getTag();
        // getLineBounds returns the baseline of the first line, so the prefix shares a baseline
        // with the text.
        canvas.drawText(prefix, mOriginalLeftPadding, getLineBounds(0, null), getPaint());
    }

}
