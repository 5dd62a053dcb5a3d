package com.renvofen.m4marry.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renvofen.m4marry.R

/**
 * Shows profile completion as a filled pie slice over a grey disc. Royal members get the royal
 * colour, others the primary colour.
 */
class PieProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val piePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    /**
     * progress is a percentage; values outside 0..100 are clamped.
     */
    fun setProgress(progress: Int, isRoyal: Boolean) {
        this.progress = progress.coerceIn(0, 100)
        piePaint.color = ContextCompat.getColor(
            context,
            if (isRoyal) R.color.royal_purple_dark else R.color.colorPrimary
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + size, paddingTop + size)
        canvas.drawOval(bounds, trackPaint)
        canvas.drawArc(bounds, -90f, progress * 3.6f, true, piePaint)
    }
}
