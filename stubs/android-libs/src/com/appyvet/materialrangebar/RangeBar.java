/*
 * Ticks are spaced exactly one apart, so tickStart 1 and tickEnd 5 give indices 0 to 4, while the
 * library steps by its tick interval; only the line, the chosen span and two dots are drawn, with
 * no tick marks or value bubbles.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the material range bar library (not served by a registry): a bar of ticks from tickStart
 * to tickEnd (step 1) with two pins; a touch moves the nearer pin and reports the pins' indices and values
 * to the listener. Drawn as a grey line, the chosen range in blue and the pins as blue dots.
 */
public class RangeBar extends View {
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);
        void onTouchStarted(RangeBar rangeBar);
        void onTouchEnded(RangeBar rangeBar);
    }

    private float tickStart = 1, tickEnd = 5;
    private int leftIndex, rightIndex = 4;
    private float pinRadius = 12;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) { this(context, null); }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(48);
    }

    public float getTickStart() { return tickStart; }
    public float getTickEnd() { return tickEnd; }
    public int getLeftIndex() { return leftIndex; }
    public int getRightIndex() { return rightIndex; }
    public String getLeftPinValue() { return value(leftIndex); }
    public String getRightPinValue() { return value(rightIndex); }
    public void setPinRadius(float radius) { pinRadius = radius; invalidate(); }
    public void setOnRangeBarChangeListener(OnRangeBarChangeListener l) { listener = l; }

    public void setTickStart(float start) { tickStart = start; setRangePinsByIndices(leftIndex, rightIndex); }
    public void setTickEnd(float end) { tickEnd = end; setRangePinsByIndices(leftIndex, count() - 1); }

    public void setRangePinsByValue(float left, float right) {
        setRangePinsByIndices(Math.round(left - tickStart), Math.round(right - tickStart));
    }

    /**
     * Out-of-range indices are clamped to 0 through the last tick, with the right pin kept at or
     * after the left, where the library throws IllegalArgumentException.
     */
    public void setRangePinsByIndices(int left, int right) {
        int last = count() - 1;
        leftIndex = Math.max(0, Math.min(left, last));
        rightIndex = Math.max(leftIndex, Math.min(right, last));
        invalidate();
        if (listener != null) listener.onRangeChangeListener(this, leftIndex, rightIndex, getLeftPinValue(), getRightPinValue());
    }

    private int count() { return Math.max(1, Math.round(tickEnd - tickStart) + 1); }

    private String value(int index) {
        float v = tickStart + index;
        return v == (int) v ? String.valueOf((int) v) : String.valueOf(v);
    }

    private float x(int index) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (count() > 1 ? w * index / (count() - 1) : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        int index = w <= 0 ? 0 : Math.round((e.getX() - getPaddingLeft()) / w * (count() - 1));
        if (e.getAction() == MotionEvent.ACTION_DOWN && listener != null) listener.onTouchStarted(this);
        if (Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex) setRangePinsByIndices(index, rightIndex);
        else setRangePinsByIndices(leftIndex, Math.max(index, leftIndex));
        if (e.getAction() == MotionEvent.ACTION_UP && listener != null) listener.onTouchEnded(this);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(6);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(Color.rgb(33, 99, 200));
        canvas.drawLine(x(leftIndex), y, x(rightIndex), y, paint);
        float r = Math.max(pinRadius, 12);
        canvas.drawCircle(x(leftIndex), y, r, paint);
        canvas.drawCircle(x(rightIndex), y, r, paint);
    }
}
