/*
 * Custom view that draws a percentage as layered graphics: a background ring, a thin inner arc
 * starting at the bottom, a gradient arc over the ring starting at the top, and the number in the
 * center. Size, border, text size and ring color come from XML attributes or setters, and each
 * setter stores the value and calls invalidate so onDraw repaints from the fields. onDraw
 * recomputes center and radius from the current size and padding on every pass. onMeasure picks a
 * fixed square when a radius is set and otherwise limits unconstrained sides to 300 pixels.
 */
package com.renvofen.m4marry.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.renvofen.m4marry.R;

/**
 * Draws a ring (cpvRingColor, else outer_circle), a colored progress arc for mPercent, and the
 * number at the center.
 */
public class CirclePercentageView extends View {

    /**
     * Ring radius in pixels, where 0 makes both onMeasure and onDraw fit the ring to the available
     * space. The XML constructor replaces the 40 default with the attribute value or 0, while the
     * one-argument constructor keeps 40.
     */
    private int mRadius = 40;
    /**
     * Whole-number percentage that onDraw turns into a sweep of 3.6 degrees per unit.
     */
    private int mPercent = 0;
    private RectF mBox;
    /**
     * Stroke width of the background ring and the gradient arc; when the view is built from code
     * it stays 0 unless setBorderWidth is called.
     */
    private int mBorderWidth;
    private int mTextSize = 70;
    private int mArcOrImageColor = Color.RED;
    private int mOuterCircleColor = Color.GRAY;

    private Paint mImagePaint;
    private ColorFilter mFilter;
    private Paint paint;

    public CirclePercentageView(Context context) {
        super(context);
        init(context, null);
    }

    public CirclePercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute array is read by index, so 0 to 3 must match the order of the
        // CirclePercentageView styleable: border width, radius, ring color, text size.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CirclePercentageView, 0, 0);
        try {
            mRadius = a.getDimensionPixelSize(1, 0);
            // Without the attribute, the outer_stroke integer resource is used directly as a pixel
            // width.
            mBorderWidth = a.getDimensionPixelSize(0, getResources().getInteger(R.integer.outer_stroke));
            mTextSize = a.getDimensionPixelSize(3, mTextSize);
            mOuterCircleColor = a.getColor(2, getResources().getColor(R.color.outer_circle));

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws, and the array
            // must not be used after this.
            a.recycle();
        }

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mImagePaint = new Paint();
        mFilter = new PorterDuffColorFilter(mArcOrImageColor, PorterDuff.Mode.SRC_IN);
        mImagePaint.setColorFilter(mFilter);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        mBox = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int contentWidth = getWidth();
        int contentHeight = getHeight();

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int widthAvailable = contentWidth - (paddingRight + paddingLeft);
        int heightAvailable = contentHeight - (paddingBottom + paddingTop);

        // A radius of 0 means fit to the view, computed again on each draw from the current size.
        // Example: 200x160 available with border 10 gives 80 - 10 = 70.
        int radius = mRadius;
        if (radius == 0) {
            radius = (Math.min(widthAvailable, heightAvailable) / 2) - mBorderWidth;
        }

        int centerX = paddingLeft + (widthAvailable / 2);
        int centerY = paddingTop + (heightAvailable / 2);


        paint.setColor(mOuterCircleColor);
        paint.setStrokeWidth(mBorderWidth);
        canvas.drawCircle(centerX, centerY, radius, paint);

        // Example: mPercent 25 gives 360 * 25 * 0.01 = 90 degrees, which both arcs below use.
        float angle = 360 * mPercent * 0.01f;
        paint.setColor(getResources().getColor(R.color.inner_circle));
        int arcstroke = getResources().getInteger(R.integer.inner_stroke);
        paint.setStrokeWidth(arcstroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The shared paint may still hold the gradient shader from the previous draw, so it is
        // cleared before the solid inner arc is drawn.
        paint.setShader(null);
        mBox.setEmpty();
        // The inner arc's box is inset by its own stroke width on every side, and the arc starts
        // at 90 degrees, the bottom of the circle, sweeping clockwise.
        mBox.set(centerX - radius + arcstroke, centerY - radius + arcstroke, centerX + radius - arcstroke, centerY + radius - arcstroke);
        canvas.drawArc(mBox, 90, angle, false, paint);

        paint.setStrokeWidth(mBorderWidth);
        mBox.setEmpty();
        mBox.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Repeating the start color at the end lets the sweep gradient meet itself without a
        // visible seam, and null positions space the three colors evenly around the center.
        int[] colors = new int[3];
        colors[0] = getResources().getColor (R.color.arc_start);
        colors[1] = getResources().getColor (R.color.arc_end);
        colors[2] = getResources().getColor (R.color.arc_start);

        SweepGradient sweepGradient = new SweepGradient (centerX, centerY, colors, null);
        paint.setShader(sweepGradient);
        // Drawn over the ring at the same radius and width, starting from the top (270
        // degrees) and going clockwise.
        canvas.drawArc(mBox, 270, angle, false, paint);

        paint.setTextSize(mTextSize);
        paint.setFakeBoldText(false);
        paint.setStrokeWidth(0);
        paint.setColor(Color.BLUE);
        // The shader is cleared again so the number is painted in plain blue rather than with the
        // gradient.
        paint.setShader(null);
        // At 0 percent no number is drawn at all.
        if (mPercent > 0) {
            String text = "" + mPercent;
            Rect rtext = new Rect();
            paint.getTextBounds(text, 0, text.length(), rtext);
            // Centers the text on its measured bounds, half the width left of center with the
            // baseline half the height below it; e.g. 40x30 bounds around (100, 100) draw at (80,
            // 115).
            canvas.drawText("" + text, centerX - rtext.width() / 2, centerY + rtext.height() / 2, paint);
        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A set radius forces a square of twice radius plus border on each side and ignores the
        // parent's constraints; e.g. radius 40 with border 10 gives 100x100.
        if (mRadius != 0) {
            int desiredDimension = (mRadius + mBorderWidth) * 2;
            setMeasuredDimension(desiredDimension, desiredDimension);
        } else {

            // Without a fixed radius, 300 pixels is the preferred size: it is lowered to fit an
            // AT_MOST limit and used as is when unconstrained.
            switch (widthMode) {
                case MeasureSpec.EXACTLY:
                    // Must be this size
                    break;
                case MeasureSpec.AT_MOST:
                    // Can't be bigger than...
                    widthSize = Math.min(300, widthSize);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // Be whatever you want
                    widthSize = 300;
                    break;
            }

            switch (heightMode) {
                case MeasureSpec.EXACTLY:
                    // Must be this size
                    break;
                case MeasureSpec.AT_MOST:
                    // Can't be bigger than...
                    heightSize = Math.min(300, heightSize);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // Be whatever you want
                    heightSize = 300;
                    break;
            }

            setMeasuredDimension(widthSize, heightSize);
        }
    }

    /**
     * Only invalidate is called, which repaints without requesting a new measure pass, so the size
     * chosen by onMeasure stays until something else triggers layout.
     */
    public void setRadius(int mRadius) {
        this.mRadius = mRadius;
        invalidate();
    }

    public void setPercent(int mPercent) {
        this.mPercent = mPercent;
        invalidate();
    }

    public void setBorderWidth(int mBorderWidth) {
        this.mBorderWidth = mBorderWidth;
        invalidate();
    }

    public void setTextSize(int mTextSize) {
        this.mTextSize = mTextSize;
        invalidate();
    }
    public void setOuterCircleColor(int mOuterCircleColor) {
        this.mOuterCircleColor = mOuterCircleColor;
        invalidate();
    }
}
