package com.renvofen.m4marry.ui.widgets.zoomimage

import android.content.Context
import android.util.AttributeSet

/**
 * The image view of the full-screen photo and horoscope viewers. Callers set its image and
 * visibility only.
 */
class ImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageViewTouchBase(context, attrs, defStyleAttr)
