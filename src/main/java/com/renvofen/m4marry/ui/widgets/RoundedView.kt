/*
 * Clips a FrameLayout's children to a rectangle with four separately sized rounded corners. Radii
 * are in pixels. They come from the RoundedView styled attributes when the view is built, and the
 * setters can replace them later. Each setter invalidates the view, so the next dispatchDraw
 * builds a new clip path from the current fields.
 */
package com.renvofen.m4marry.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renvofen.m4marry.R

class RoundedView : FrameLayout {
    private var topLeftCornerRadius = 0f
    private var topRightCornerRadius = 0f
    private var bottomLeftCornerRadius = 0f
    private var bottomRightCornerRadius = 0f

    fun setTopLeftCornerRadius(radius: Float) {
        topLeftCornerRadius = radius
        invalidate()
    }

    fun setTopRightCornerRadius(radius: Float) {
        topRightCornerRadius = radius
        invalidate()
    }

    fun setBottomLeftCornerRadius(radius: Float) {
        bottomLeftCornerRadius = radius
        invalidate()
    }

    fun setBottomRightCornerRadius(radius: Float) {
        bottomRightCornerRadius = radius
        invalidate()
    }
    /**
     * Neither constructor takes only a Context, so the view is built from XML or with an explicit
     * AttributeSet. The defStyleAttr given to the second constructor reaches only FrameLayout,
     * because loadAttributes reads the radii with no default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val attributes =  context.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0)
        attributes?.let {
            // The indices are positions in R.styleable.RoundedView. The bottom corners read 0 and
            // 1, and the top corners read 2 and 3.
            topLeftCornerRadius = it.getDimension(2, 0.0f)
            topRightCornerRadius = it.getDimension(3, 0.0f)
            bottomLeftCornerRadius = it.getDimension(0, 0.0f)
            bottomRightCornerRadius = it.getDimension(1, 0.0f)
            it.recycle()
        }
        // Software layer so that clipPath is applied when drawing
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    /**
     * Only children drawn by super.dispatchDraw are clipped. The view's own background is drawn
     * earlier by View.draw and keeps square corners.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        val path = Path()
        // The radii array holds one x,y pair per corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. A top-left radius of 16 gives a 16 by 16 arc
        // there.
        path.addRoundRect(
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
            floatArrayOf(topLeftCornerRadius, topLeftCornerRadius, topRightCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius),
            Path.Direction.CW
        )
        canvas.clipPath(path, Region.Op.INTERSECT)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

}
