package com.renvofen.m4marry.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A strip as tall as the system status bar, placed at the top of full-screen layouts; screens set
 * its background to colour it.
 */
class BaseStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
