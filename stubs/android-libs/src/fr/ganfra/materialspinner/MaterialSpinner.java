package fr.ganfra.materialspinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for the material spinner library (not served by a registry): a spinner that shows an error
 * text, set by setError, in red along its bottom edge (null clears it).
 */
public class MaterialSpinner extends AppCompatSpinner {
    private CharSequence error;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialSpinner(Context context) { this(context, null); }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(200, 30, 30));
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    public void setError(CharSequence error) {
        this.error = error;
        invalidate();
    }

    public void setError(int resId) {
        setError(getResources().getString(resId));
    }

    public CharSequence getError() { return error; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (error != null) canvas.drawText(error.toString(), getPaddingLeft(), getHeight() - paint.descent(), paint);
    }
}
