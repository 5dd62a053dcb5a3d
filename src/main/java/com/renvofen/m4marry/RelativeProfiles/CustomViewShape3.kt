/*
 * Fills a red region bounded by a cubic curve and by the view's right and bottom edges. The curve
 * runs from the view's bottom-left corner to its top-right corner. onSizeChanged caches the view's
 * size, and onDraw reads those cached values to rebuild and fill the path on every draw. The
 * constructors that take attributes also load three gradient colors from resources into colors.
 */
package com.renvofen.m4marry.RelativeProfiles

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renvofen.m4marry.R

class CustomViewShape3 : View {
    private var positions: Void? = null
    private var canvasWidth = 0
    private var canvasHeight = 0
    /**
     * Holds the start, center and end colors, in that order; it is assigned only by the
     * constructors that receive an AttributeSet.
     */
    lateinit var colors: IntArray

    private fun init(set: AttributeSet?) {
        colors = intArrayOf(
            ContextCompat.getColor(context, R.color.divider_gradient_start_color),
            ContextCompat.getColor(context, R.color.divider_gradient_center_color),
            ContextCompat.getColor(context,
                R.color.divider_gradient_end_color)
        )
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    /**
     * Stores the new size for onDraw to read; before the first layout both values are 0, so the
     * path collapses to a single point.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val fullWidth = w
        val fullHeight = h
        canvasWidth = fullWidth
        canvasHeight = fullHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Logic
        val fullWidth = canvasWidth
        val fullHeight = canvasHeight
        val point1: Point = Point(0, 0);
        val point2: Point = Point(fullWidth, 0);
        // These are tenths of the size, by integer division; they place the curve's second control
        // point.
        val h = fullHeight / 10
        val w = fullWidth / 10


        // Customize (Pick your favourite values)
        val boxColor = Paint(Paint.ANTI_ALIAS_FLAG)
        boxColor.setAntiAlias(true)
        boxColor.setColor(Color.parseColor("#D32F2F"))
        // With FILL_AND_STROKE and a 1px stroke, the outline is painted over the fill edge as well
        // as inside it.
        boxColor.setStyle(Paint.Style.FILL_AND_STROKE)
        boxColor.setStrokeWidth(1f)


        // Draw Curved line
        var point3: Point = Point(0, fullHeight);
        // For a 500x100 view, w=50 and h=10, so this point is (100, 20). For a 505-wide view, w is
        // still 50, so x becomes 105.
        var point4: Point = Point(fullWidth - (w * 8), fullHeight - (h * 8));

        val mPath = Path()

        // Move to first point
        mPath.moveTo(point3.x.toFloat(), point3.y.toFloat())

        // Create a curved line
        mPath.cubicTo(
            point3.x.toFloat(),
            point3.y.toFloat(),
            point4.x.toFloat(),
            point4.y.toFloat(),
            point2.x.toFloat(),
            point2.y.toFloat()
        )

        //next corner of fill
        mPath.lineTo(fullWidth.toFloat(), fullHeight.toFloat())
        // Together with the preceding lineTo, this encloses the area between the curve and the
        // bottom-right corner.
        mPath.lineTo(point3.x.toFloat(), point3.y.toFloat())
        // Close the left side
        mPath.close()

        //draw path
        canvas.drawPath(mPath, boxColor)
    }


}
