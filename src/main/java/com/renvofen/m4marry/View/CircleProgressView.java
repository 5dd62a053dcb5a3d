/*
 * Text view subclass that also draws a circular progress ring: a light grey full circle with a
 * primary-colored arc on top whose sweep, in degrees, is set through setProgress. The geometry is
 * computed on the first draw from the measured size and then reused. Every draw paints the
 * transparent rectangle, the base circle, the arc clockwise from the top, and the transparent
 * center fill, in that order.
 */
package com.renvofen.m4marry.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.renvofen.m4marry.R;

public class CircleProgressView extends AutoResizeTextView {

	private static final int STROKE_WIDTH = 6;

	private Paint mBasePaint, mDegreesPaint, mCenterPaint;
	private Paint mRectPaint;
	private RectF mRect;

	/**
	 * Arc sweep in degrees rather than a fraction, so 180 draws half the ring.
	 */
	private float mProgress;
	private int centerX, centerY;
	private int radius;

	public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleProgressView(Context context) {
		super(context);
		init();
	}

	private void init() {
		mProgress = 0f;

		mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mRectPaint.setColor(Color.TRANSPARENT);
		mRectPaint.setStyle(Style.FILL);

		mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCenterPaint.setColor(Color.TRANSPARENT);
		mCenterPaint.setStyle(Style.FILL);

		mBasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBasePaint.setStyle(Style.STROKE);
		mBasePaint.setStrokeWidth(STROKE_WIDTH);
		mBasePaint.setColor(ContextCompat.getColor(getContext(), R.color.light_grey));

		mDegreesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDegreesPaint.setStyle(Style.STROKE);
		mDegreesPaint.setStrokeWidth(STROKE_WIDTH);
		mDegreesPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);

		// Runs only while mRect is unset, so later draws keep the first center and radius.
		if (mRect == null) {
			centerX = getMeasuredWidth() / 2;
			centerY = getMeasuredHeight() / 2;
			radius  = Math.min(centerX, centerY);

			// Insetting by half the stroke keeps the stroke inside the view; e.g. a 100x80 view
			// gives center (50, 40), radius 40 and a box from (13, 3) to (87, 77).
			mRect = new RectF(centerX - radius + STROKE_WIDTH / 2, centerY - radius + STROKE_WIDTH / 2,
					centerX + radius - STROKE_WIDTH / 2, centerY + radius - STROKE_WIDTH / 2);
		}

		c.drawRect(mRect, mRectPaint); // fill the bounding rectangle

		// The base circle uses the same inset radius as the arc box, 37 in the example above, so
		// the arc lies exactly on it.
		c.drawCircle(centerX, centerY, radius - STROKE_WIDTH / 2, mBasePaint); // Base
		c.drawArc(mRect, 270, mProgress, false, mDegreesPaint); // Animating part

		c.drawCircle(centerX, centerY, radius - STROKE_WIDTH, mCenterPaint); // fill
																				// the
																				// inside
																				// circle
	}

	public void setProgress(float degrees) {
		mProgress = degrees;
		invalidate();
	}

}
