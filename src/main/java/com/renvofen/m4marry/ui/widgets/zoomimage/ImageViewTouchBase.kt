package com.renvofen.m4marry.ui.widgets.zoomimage

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The base of [ImageViewTouch]: how the image is fitted into the view (the horoscope viewer fits it to
 * the screen).
 */
open class ImageViewTouchBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    enum class DisplayType { NONE, FIT_TO_SCREEN }

    fun setDisplayType(type: DisplayType) {
        scaleType = if (type == DisplayType.FIT_TO_SCREEN) ScaleType.FIT_CENTER else ScaleType.MATRIX
    }
}
