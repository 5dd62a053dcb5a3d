package com.renvofen.m4marry.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * The app's text view: a TextView whose font type the selection binding adapters switch.
 */
class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    /** Font type 2 shows the text bold, any other type the regular weight. */
    fun setFontType(fontType: Int) {
        typeface = Typeface.create(typeface, if (fontType == 2) Typeface.BOLD else Typeface.NORMAL)
    }
}
