/*
 * Base clickable span whose subclasses supply onClick. Drawing drops the underline and paints the
 * link with a color resource resolved from the stored context.
 */
package app.readmore

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat

abstract class ColoredLinkSpan(private val context: Context) : ClickableSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(context, com.renvofen.m4marry.R.color.text_color_red)
    }
}
